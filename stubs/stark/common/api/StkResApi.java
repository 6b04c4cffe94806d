// Stand-in for the stark framework's StkResApi (not served by any registry): fetches one page of a tag's
// resources over HTTP (OkHttp, off the main thread) from the content server and hands the parsed StkResBean list
// to the callback on the main thread. The server it talks to is replaced by stubs/contentserver/ContentServer.
// Setting: the system property stk.res.baseUrl (or setBaseUrl) replaces the request URL's scheme, host and port,
// e.g. -Dstk.res.baseUrl=http://127.0.0.1:8089; without it the URL is used as given.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    public static final String BASE_URL_PROPERTY = "stk.res.baseUrl";
    private static final Gson GSON = new Gson();
    // Daemon threads, so a pending request never keeps the process alive.
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "StkResApi");
                thread.setDaemon(true);
                return thread;
            })))
            .build();
    private static volatile String baseUrl;

    /** Overrides the stk.res.baseUrl property; null falls back to it. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /**
     * GETs url with params as its query; the server answers {"code":0,"msg":..,"data":{"list":[..]}}. Failures
     * (bad URL, no connection, HTTP error, code other than 0, unreadable body) give success=false with a message.
     * Nothing is delivered once owner is destroyed. cache is accepted as the callers pass it (true) and unused.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          IReqRetCallback<List<StkResBean>> callback) {
        HttpUrl.Builder builder;
        try {
            builder = HttpUrl.get(resolve(url)).newBuilder();
        } catch (IllegalArgumentException e) {
            deliver(owner, callback, false, "bad url: " + url, null);
            return;
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(owner, callback, false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        deliver(owner, callback, false, "HTTP " + response.code(), null);
                        return;
                    }
                    JsonObject json = GSON.fromJson(body.string(), JsonObject.class);
                    String msg = json.has("msg") ? json.get("msg").getAsString() : null;
                    if (!json.has("code") || json.get("code").getAsInt() != 0) {
                        deliver(owner, callback, false, msg != null ? msg : "bad response", null);
                        return;
                    }
                    List<StkResBean> list = GSON.fromJson(json.getAsJsonObject("data").get("list"),
                            new TypeToken<List<StkResBean>>() {}.getType());
                    deliver(owner, callback, true, msg, list);
                } catch (IOException | RuntimeException e) {
                    deliver(owner, callback, false, "bad response: " + e.getMessage(), null);
                }
            }
        });
    }

    /** The configured base URL (scheme, host, port and an optional path prefix) in place of url's own. */
    static String resolve(String url) {
        String base = baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl given = HttpUrl.get(url);
        String query = given.encodedQuery();
        return base.replaceAll("/+$", "") + given.encodedPath() + (query != null ? "?" + query : "");
    }

    private static void deliver(LifecycleOwner owner, IReqRetCallback<List<StkResBean>> callback, boolean success,
                                String msg, List<StkResBean> data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
