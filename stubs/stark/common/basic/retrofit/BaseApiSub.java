// Stand-in for the stark framework's BaseApiSub (not served by any registry): an API whose service is
// made by Retrofit, with Gson for the replies and the subclass's OkHttp client when it gives one.
package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub extends BaseApi {

    public abstract Object createApiService();

    /**
     * The client for the requests, or null for Retrofit's default one.
     */
    public abstract OkHttpClient setClient();

    protected Retrofit initRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());
        OkHttpClient client = setClient();
        if (client != null) {
            builder.client(client);
        }
        return builder.build();
    }
}
