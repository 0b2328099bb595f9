/*
 * Static helpers shared across the app. Saved values all live in one private preferences file.
 * Each network helper builds its call from the Retrofit ApiService, turns parameter maps into JSON
 * bodies and passes the call to request, which converts the reply body to the type the caller asks
 * for and reports to a ResultCallback.
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.calsalix.sjjkmfzs.bean.MonitorInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.callback.ResultCallback;
import core.suite.app.api.ApiService;
import core.suite.app.api.RetrofitClient;
import core.suite.mvvm.binding.command.BindingCommand;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Toasts, saved flags and ids, camera requests, play time and the click binding adapter.
 */
public class AppUtils {

    /**
     * LoginCallback writes the token into a file of the same name, so getToken reads what the
     * login stored.
     */
    private static final String PREFS = "JUZHEN_Account_DATA";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PERMISSION_DENIED = "permissionDenied";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Click binding adapter: a click runs the command.
     */
    public static void bindClickCommand(View view, final BindingCommand command, boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (command != null) {
                    command.execute();
                }
            }
        });
    }

    /**
     * The token the login stored; the camera server keeps cameras under it.
     */
    public static String getToken(Context context) {
        // Empty string when no login has stored a token yet.
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void setPermissionDenied(Context context, boolean denied) {
        prefs(context).edit().putBoolean(KEY_PERMISSION_DENIED, denied).apply();
    }

    public static boolean isPermissionDenied(Context context) {
        // False until setPermissionDenied stores a value; apply writes to disk later, but reads in
        // this process see the new value at once.
        return prefs(context).getBoolean(KEY_PERMISSION_DENIED, false);
    }

    /**
     * Total play time in ms stored under the camera id.
     */
    public static long getPlayedTime(Context context, String cameraId) {
        // Camera ids are used directly as keys in the same file as the token and flags; an id
        // never stored gives 0.
        return prefs(context).getLong(cameraId, 0L);
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Runs task once inside a coroutine of scope; the returned Job can stop it before it starts,
     * but a running task has no suspension points to cancel at.
     */
    public static Job launch(CoroutineScope scope, final Runnable task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> {
                    task.run();
                    return Unit.INSTANCE;
                });
    }

    public static RequestBody toRequestBody(Map<String, ?> params) {
        // Gson turns the map into a JSON object: cameraId=c1 and userId=u1 become
        // {"cameraId":"c1","userId":"u1"}, and entries with null values are left out under Gson's
        // defaults.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params));
    }

    private static ApiService api() {
        // Fetched on every call, so a changed base URL setting applies from the next request on.
        return RetrofitClient.instance.getApi();
    }

    public static void requestCameraList(String userId, ResultCallback callback) {
        // The reply is parsed as a JSON array; a body that is not one reaches onError.
        request(api().getCameraList(userId), callback, JSONArray.class);
    }

    public static void addCamera(String cameraId, String userId, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("cameraId", cameraId);
        params.put("userId", userId);
        request(api().addCamera(toRequestBody(params)), callback, String.class);
    }

    public static void getMonitorInfo(String cameraId, String userId, ResultCallback callback) {
        request(api().getCameraInfo(cameraId, userId), callback, MonitorInfoBean.class);
    }

    public static void updateCamera(String cameraId, String pushStreamCamera, String electricity,
                                    String pushStreamStatus, String cameraName, String focusStatus,
                                    String orientationStatus, int type, ResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cameraId", cameraId);
        params.put("pushStreamCamera", pushStreamCamera);
        // The electricity argument goes out under the key pushStreamElectricity.
        params.put("pushStreamElectricity", electricity);
        params.put("pushStreamStatus", pushStreamStatus);
        params.put("cameraName", cameraName);
        params.put("focusStatus", focusStatus);
        params.put("orientationStatus", orientationStatus);
        params.put("type", type);
        request(api().updateCamera(toRequestBody(params)), callback, String.class);
    }

    /**
     * Runs the call and hands the body to onSuccess as a String, a JSONArray or, through Gson, an
     * object of the given class; a failed call or a non-2xx reply goes to onError.
     */
    public static void request(Call<ResponseBody> call, final ResultCallback callback, final Class<?> type) {
        // Runs asynchronously; RetrofitClient posts both callbacks to the main thread, so the
        // ResultCallback runs there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The HTTP status as text, e.g. "404". It is passed to onError both for non-2xx
                // replies and for failures to read or parse the body.
                String code = String.valueOf(response.code());
                Object data;
                try {
                    if (!response.isSuccessful()) {
                        ResponseBody error = response.errorBody();
                        callback.onError(code, response.message(), error == null ? "" : error.string());
                        return;
                    }
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    if (type == String.class) {
                        data = text;
                    } else if (type == JSONArray.class) {
                        data = new JSONArray(text);
                    } else {
                        // Gson returns null for an empty body, so onSuccess may receive null when
                        // an object type is asked for.
                        data = GSON.fromJson(text, type);
                    }
                } catch (IOException | JSONException | JsonParseException e) {
                    // Keeps the HTTP status, e.g. "200" for a reply whose body did not parse; a
                    // null exception message becomes the text "null".
                    callback.onError(code, String.valueOf(e.getMessage()), "");
                    return;
                }
                // Called outside the try, so an exception thrown by the callback itself is not
                // reported back through onError.
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers calls that got no HTTP reply at all, such as a refused connection or a
                // timeout; they are reported with code "-1".
                callback.onError("-1", String.valueOf(t.getMessage()), "");
            }
        });
    }
}
