// Stand-in for the stark framework's Baidu-translate helper (not served by any registry). The framework
// fetches the translate service key from its own server, which can't be had: no key is ever available.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;

public class BdTranslateApiHelper {

    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IReqRetCallback<String> callback) {
        if (callback != null) {
            callback.onResult(false, "No key service for " + keyType, null);
        }
    }
}
