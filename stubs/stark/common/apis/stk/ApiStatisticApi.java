// Stand-in for the stark framework's ApiStatisticApi (not served by any registry): the framework reports
// each service call to its statistics server; here each call is only logged (tag ApiStatisticApi).
package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public final class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    private ApiStatisticApi() {
    }

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int count, IReqRetCallback<Boolean> callback) {
        Log.i("ApiStatisticApi", keyType + " success=" + success + " count=" + count);
    }
}
