/*
 * Retrofit interface of the tracking server. Each method maps to one relative path, and each reply
 * is parsed into a BaseTrackResponse whose content type depends on the call. Most calls post a
 * RequestBody built by the caller, who also chooses its media type. The GET and DELETE calls
 * instead pass the phone number or userUuid as a query parameter. Each method returns an
 * unexecuted Call that the caller must enqueue or execute.
 */
package com.calsalix.lib_trackz;

import com.calsalix.lib_trackz.bean.BaseTrackResponse;
import com.calsalix.lib_trackz.bean.BulletBean;
import com.calsalix.lib_trackz.bean.BuyResultBean;
import com.calsalix.lib_trackz.bean.DeleteResultBean;
import com.calsalix.lib_trackz.bean.MemberBean;
import com.calsalix.lib_trackz.bean.OpenBean;
import com.calsalix.lib_trackz.bean.SwitchBean;
import com.calsalix.lib_trackz.bean.UserBean;
import com.calsalix.lib_trackz.bean.WxLoginBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Requests of the tracking / ad-switch / account / billing server. The device header
 * (HeadConfig) is added to every request by NetManager.
 */
public interface AdService {
    // 启动上报
    @POST("track/open")
    Call<BaseTrackResponse<OpenBean>> open();

    // 广告开关配置
    @POST("track/config")
    Call<BaseTrackResponse<List<SwitchBean>>> getConfig(@Body RequestBody body);

    /**
     * The String content of this reply and the others like it is returned as is; nothing here
     * parses it further.
     */
    @POST("track/ad/show")
    Call<BaseTrackResponse<String>> showAd(@Body RequestBody body);

    @POST("track/ad/click")
    Call<BaseTrackResponse<String>> clickAd(@Body RequestBody body);

    @POST("track/feedback")
    Call<BaseTrackResponse<String>> addFeedBack(@Body RequestBody body);

    /**
     * The list content is filled by Gson and may be null when the reply carries no content.
     */
    @POST("track/bullet")
    Call<BaseTrackResponse<List<BulletBean>>> getBulletScreens(@Body RequestBody body);

    @POST("member/detail")
    Call<BaseTrackResponse<List<MemberBean>>> getMemberDetail(@Body RequestBody body);

    @POST("member/buy")
    Call<BaseTrackResponse<BuyResultBean>> buy(@Body RequestBody body);

    @POST("member/sign")
    Call<BaseTrackResponse<String>> userSign(@Body RequestBody body);

    @POST("member/free")
    Call<BaseTrackResponse<String>> takeFreeBenefits(@Body RequestBody body);

    @POST("user/update")
    Call<BaseTrackResponse<String>> updateInfo(@Body RequestBody body);

    // 返回文件上传地址（PUT），地址带查询串
    @POST("file/uploadUrl")
    Call<BaseTrackResponse<String>> generateUploadUrl(@Body RequestBody body);

    /**
     * The phone number goes into the query string, which Retrofit URL-encodes.
     */
    @GET("user/code")
    Call<BaseTrackResponse<String>> getVerificationCode(@Query("phoneNo") String phoneNo);

    /**
     * Like oneClickLogin, this login answers with DeleteResultBean, whose only field is userUuid.
     */
    @POST("user/login/code")
    Call<BaseTrackResponse<DeleteResultBean>> submitVerificationCode(@Body RequestBody body);

    /**
     * The reply carries a WxLoginBean holding the userUuid.
     */
    @POST("user/login/wx")
    Call<BaseTrackResponse<WxLoginBean>> loginByWx(@Body RequestBody body);

    @POST("user/login/oneClick")
    Call<BaseTrackResponse<DeleteResultBean>> oneClickLogin(@Body RequestBody body);

    @POST("user/login/test")
    Call<BaseTrackResponse<String>> testLogin(@Body RequestBody body);

    @GET("user/info")
    Call<BaseTrackResponse<UserBean>> getInfo(@Query("userUuid") String userUuid);

    // 注销，返回新的匿名 userUuid
    @DELETE("user/info")
    Call<BaseTrackResponse<DeleteResultBean>> delInfo(@Query("userUuid") String userUuid);
}
