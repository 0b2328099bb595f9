package core.suite.app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * Hands out the ApiService. The base URL comes from the setting "app.baseUrl"; replies are
 * delivered on the main thread.
 */
public class RetrofitClient {

    public static final RetrofitClient instance = new RetrofitClient();

    private ApiService api;
    private String baseUrl;

    private RetrofitClient() {
    }

    /** Built again when the setting changed since the last build. */
    public synchronized ApiService getApi() {
        String url = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
        if (api == null || !url.equals(baseUrl)) {
            baseUrl = url;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
