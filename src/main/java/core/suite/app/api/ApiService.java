package core.suite.app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The camera server's requests. Bodies are JSON; replies are JSON, errors come as a non-2xx status.
 */
public interface ApiService {

    /** Body: channel, codeVersion, deviceId, imei, oaid, phoneNo, position. Reply: {"token": "..."}. */
    @POST("login")
    Call<ResponseBody> login(@Body RequestBody body);

    /** Reply: a JSON array of the user's cameras. */
    @GET("camera/list")
    Call<ResponseBody> getCameraList(@Query("userId") String userId);

    /** Body: cameraId, userId. */
    @POST("camera/add")
    Call<ResponseBody> addCamera(@Body RequestBody body);

    /** Body: cameraId, userId. */
    @POST("camera/delete")
    Call<ResponseBody> deleteCamera(@Body RequestBody body);

    /** Reply: one camera. */
    @GET("camera/info")
    Call<ResponseBody> getCameraInfo(@Query("cameraId") String cameraId, @Query("userId") String userId);

    /**
     * Body: cameraId, pushStreamCamera, pushStreamElectricity, pushStreamStatus, cameraName,
     * focusStatus, orientationStatus, type.
     */
    @POST("camera/update")
    Call<ResponseBody> updateCamera(@Body RequestBody body);
}
