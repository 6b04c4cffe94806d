/*
 * Retrofit API holder for the Baidu translation endpoint: it builds a BdTranslateService on the
 * fixed base URL and returns null from setClient. The public appId and appKey fields are left for
 * callers to set.
 */
package translate;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.translate.BdTranslateService;

public final class BdTranslateApi extends BaseApiSub {
    public String appId;
    public String appKey;

    @Override
    public final Object createApiService() {
        return initRetrofit("https://fanyi-api.baidu.com/api/").create(BdTranslateService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
