/*
 * Runs a one-time startup chain for the app and then acts as the single gateway for its backend
 * calls and ad reporting. init stores the Application and channel, fills the shared HeadConfig
 * with base device data, then asks for an OAID. If the OAID comes back empty it retries once after
 * 500 ms. onOAIDFinish adds the IMEI, OAID and device id to the header and starts uploadOpen. A
 * successful open response stores the user uuid and the ad allocations, then getConfig loads the
 * switch list, sets up SNAdSdk and calls finishTrack, which notifies the config callback. The
 * later feedback, member, login, upload and ad show/click calls read mHeaderConfig, mUserUuid and
 * the switch list, so they only carry full data once that chain has succeeded.
 */
package com.calsalix.lib_trackz;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.calsalix.lib_trackz.bean.AdBean;
import com.calsalix.lib_trackz.bean.AdMapBean;
import com.calsalix.lib_trackz.bean.AdMapDetailBean;
import com.calsalix.lib_trackz.bean.BaseTrackResponse;
import com.calsalix.lib_trackz.bean.BulletBean;
import com.calsalix.lib_trackz.bean.BuyRequestBean;
import com.calsalix.lib_trackz.bean.BuyResultBean;
import com.calsalix.lib_trackz.bean.DeleteResultBean;
import com.calsalix.lib_trackz.bean.HeadConfig;
import com.calsalix.lib_trackz.bean.MemberBean;
import com.calsalix.lib_trackz.bean.OpenBean;
import com.calsalix.lib_trackz.bean.SwitchBean;
import com.calsalix.lib_trackz.bean.UserBean;
import com.calsalix.lib_trackz.bean.WxLoginBean;
import com.calsalix.lib_trackz.callback.OnTrackListener;
import com.calsalix.lib_trackz.utils.AppInfoUtils;
import com.calsalix.lib_trackz.utils.DeviceUtils;
import com.calsalix.lib_trackz.utils.NetworkUtils;
import com.calsalix.lib_trackz.utils.TrackLog;
import com.calsalix.lib_trackz.utils.TrackRomUtils;
import com.calsalix.lib_trackz.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.k.b.a.a;
import n.k.b.a.b;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * There is one instance per process, created by AdManagerHolder; the constructor is private, so
 * callers reach it through getInstance and share every field below.
 */
public class TrackManager {
    // 开屏广告开关字段
    public static final String KEY_SPLASH_STATUS = "splashStatus";
    // 信息流广告开关字段
    public static final String KEY_NATIVE_STATUS = "infoStreamAd";
    // 插屏广告开关字段
    public static final String KEY_INTERSTITIAL_STATUS = "insertScreenAd";
    // 激励视频开关字段
    public static final String KEY_REWARD_STATUS = "videoAd";
    // 上报开关字段
    public static final String KEY_REPORT_STATUS = "reportStatus";
    // 上报 id 字段
    public static final String KEY_REPORT_ID = "reportIdStatus";
    // 总开关字段
    public static final String KEY_VALUE = "value";
    /**
     * This is the value the switch list must hold for a flag to count as on; isAllEnable and the
     * reportStatus check in getConfig compare against it with exact string equality, so "01" or "
     * 1" would read as off.
     */
    public static final String STATUS_OPEN = "1";
    // 关闭开关标识，1 开启，0 关闭
    public static final String STATUS_CLOSE = "0";

    // 打印 TAG
    private static final String TAG = "TrackZ-Manager::";

    // 请求广告接口的 service
    private AdService mAdService = new NetManager().createService(AdService.class);
    // 渠道
    private AdChannel mChannel;
    // 渠道后缀
    private String mSuffix;

    /**
     * This stays null until a successful open response, and it is overwritten by the phone and
     * one-click logins, loginByWx and delInfo; request bodies read it as userUuid, and Gson leaves
     * out a null value.
     */
    private String mUserUuid;
    // 是否上报
    private boolean mReportEnable;
    // 后台返回的开关
    private List<SwitchBean> mSwitchBeanList;
    /**
     * Holds a single listener; init and setTrackConfigCallback replace it, and finishTrack calls
     * it on each end of the startup chain.
     */
    private OnTrackConfigCallback mCallback;
    /**
     * The same object for the whole process, filled in two phases: base fields in
     * initBaseHeaderConfig, then imei, oaid and deviceId after the OAID step; the request methods
     * copy channel, version code, package name and oaid from it.
     */
    private final HeadConfig mHeaderConfig = new HeadConfig();
    /**
     * Holds application.getApplicationContext() from init, so the singleton keeps no Activity
     * alive; it is null until init runs.
     */
    public Context mContext;
    /**
     * Set to true by finishTrack whether startup succeeded or failed, and never reset;
     * setTrackConfigCallback uses it to decide between calling back at once and storing the
     * listener.
     */
    private boolean mHasConfigFetchFinish = false;
    private boolean mForceFetchOaid = false;
    /**
     * The three-argument init overwrites this before initBaseHeaderConfig writes its toString into
     * the header; the shorter init passes GRO_MORE explicitly.
     */
    private AdAccessType mAccessType = AdAccessType.GRO_MORE;

    /**
     * Used only by showAd and clickAd; errorCode is the server's code when a body arrived,
     * otherwise 500.
     */
    public interface OnTrackCallback {
        void onSuccess();

        void onFailure(int errorCode, String message);
    }

    /**
     * Called once per run of the startup chain: true after a config with a non-null switch list,
     * false after any failed open or config step.
     */
    public interface OnTrackConfigCallback {
        /**
         * 初始化完成回调
         *
         * @param isSuccess 成功或者失败
         */
        void onFinish(boolean isSuccess);
    }

    /**
     * Holder idiom: sInstance is built when the JVM first initializes this class, which happens on
     * the first getInstance call, and class initialization runs once even under concurrent access;
     * lint is suppressed because the singleton stores a Context field.
     */
    public static class AdManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TrackManager sInstance = new TrackManager();

        private AdManagerHolder() {
        }
    }

    /**
     * Every end of the chain goes through here: an open response without code 100, an open
     * transport failure, a config response without a usable list, a config transport failure, and
     * config success. The listener is not cleared afterwards, so running the chain again would
     * notify it again.
     */
    private void finishTrack(boolean isSuccess) {
        Log.e(TAG, "finishTrack: 结束初始化流程 isSuccess: " + isSuccess);
        mHasConfigFetchFinish = true;
        if (mCallback != null) {
            mCallback.onFinish(isSuccess);
        }
    }

    /**
     * Private so that AdManagerHolder.sInstance is the only instance.
     */
    private TrackManager() {
    }

    // 广告 bean
    private AdBean mAdBean;
    // 合并上报广告 bean
    private AdMapBean mAdMapBean;
    // debug 模式
    private boolean mDebugMode;

    /**
     * Returns the live shared object, not a copy, so changes a caller makes are seen by every
     * later request built from it.
     */
    public HeadConfig getHeaderConfig() {
        return mHeaderConfig;
    }

    /**
     * Builds a device id from a chain of fallbacks and returns the first non-empty one. It tries
     * android_id, skipping an empty value and the one fixed value the check rejects, then
     * k.a.c0(), then k.a.a0(), then k.a.X(context). Each fallback result is cached in a static
     * field of a, so a source is queried at most once per process. The result may still be "" when
     * every source is empty; a null context only skips the android_id step.
     */
    private String getDeviceId(Context context) {
        String deviceId = "";
        // 首先尝试获取android_id，但是有可能是错误的"9774d56d682e549c"
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Both conditions must hold; for example an empty android_id, or the rejected literal,
            // leaves deviceId as "" and moves on to the cached fallbacks.
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                deviceId = androidId;
            }
        }

        // 依次尝试其它设备标识，每种只获取一次并缓存
        if (TextUtils.isEmpty(deviceId)) {
            // Double-checked locking on a.class: the outer test avoids taking the lock once the
            // value exists, and the inner test stops a second thread from calling k.a.c0() after
            // the first thread has filled the field.
            if (a.b == null) {
                synchronized (a.class) {
                    if (a.b == null) {
                        a.b = k.a.c0();
                    }
                }
            }
            // Turning a null result into "" matters: the field is then no longer null, so later
            // calls reuse the empty value and never call k.a.c0() again, even if it would now
            // succeed.
            if (a.b == null) {
                a.b = "";
            }
            deviceId = a.b;
        }

        // Same cached, lock-guarded pattern for the second fallback, stored in a.c; it is reached
        // only while deviceId is still empty.
        if (TextUtils.isEmpty(deviceId)) {
            if (a.c == null) {
                synchronized (a.class) {
                    if (a.c == null) {
                        a.c = k.a.a0();
                    }
                }
            }
            if (a.c == null) {
                a.c = "";
            }
            deviceId = a.c;
        }

        // Last fallback, stored in a.d; it is the only one that receives the context, and it is
        // not re-queried once cached, even as "".
        if (TextUtils.isEmpty(deviceId)) {
            if (a.d == null) {
                synchronized (a.class) {
                    if (a.d == null) {
                        a.d = k.a.X(context);
                    }
                }
            }
            if (a.d == null) {
                a.d = "";
            }
            deviceId = a.d;
        }
        return deviceId;
    }

    /**
     * Forces AdManagerHolder to initialize on first use, so no instance exists before the first
     * call.
     */
    public static TrackManager getInstance() {
        return AdManagerHolder.sInstance;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    /**
     * 初始化
     *
     * @param application     application
     * @param channel         渠道
     * @param configCallback  初始化配置回调
     */
    public void init(@NonNull Application application, @NonNull AdChannel channel, @Nullable OnTrackConfigCallback configCallback) {
        // Convenience overload that fixes the access type to GRO_MORE.
        init(application, channel, AdAccessType.GRO_MORE, configCallback);
    }

    /**
     * 初始化
     *
     * @param application     application
     * @param channel         渠道
     * @param configCallback  初始化配置回调
     */
    public void init(@NonNull Application application, @NonNull AdChannel channel,
                     @NonNull AdAccessType accessType, @Nullable OnTrackConfigCallback configCallback) {
        // The @NonNull annotations are not enforced at runtime, so application is checked by hand;
        // channel is not checked here, and initBaseHeaderConfig calls toString on it.
        if (application == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        // These fields must be set before initBaseHeaderConfig, which reads mContext, mChannel and
        // mAccessType, and before initAd, which uses mApplication.
        mApplication = application;
        mContext = application.getApplicationContext();
        mChannel = channel;
        mCallback = configCallback;
        mAccessType = accessType;

        // The base header is filled synchronously; the OAID step is asynchronous and later adds
        // imei, oaid and deviceId to the same header object.
        initBaseHeaderConfig(application);
        requestOAID(application);
    }

    /**
     * Counts OAID retries for the whole process and is never reset, so only one retry ever
     * happens, even if init is called again.
     */
    private int mFetchOaidRetryCount = 0;

    /**
     * Both listener outcomes end in onOAIDFinish; an error is treated as an empty OAID, which
     * leads to the single retry.
     */
    private void requestOAID(Context context) {
        k.a.Z(context, new b() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                Log.d(TAG, "step1: onOAIDGetComplete: " + oaid);
                onOAIDFinish(context, oaid);
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Log.d(TAG, "step1: onOAIDGetError: " + error);
                onOAIDFinish(context, "");
            }
        });
    }

    /**
     * Bound to the main looper, so the delayed retry of requestOAID runs on the main thread
     * whatever thread delivered the OAID result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Either retries or carries on with the chain. With an empty oaid on the first result, the
     * count goes from 0 to 1, a retry is posted for 500 ms later and the method returns. If the
     * second result is also empty, the count is no longer below 1, so the chain continues with
     * oaid "". A non-empty oaid always continues at once.
     */
    private void onOAIDFinish(Context context, String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            if (mFetchOaidRetryCount < 1) {
                mFetchOaidRetryCount++;
                Log.w(TAG, "onOAIDFinish: oaid 为空，重新获取 oaid");
                // 重试多一次
                mHandler.postDelayed(() -> requestOAID(context), 500);
                return;
            }
        }

        // Computed again here rather than reused from initBaseHeaderConfig; the static caches in a
        // mean the fallback sources are not queried again.
        String deviceId = getDeviceId(context);

        Log.d(TAG, "step1: onOAIDFinish: oaid: " + oaid + ", deviceId: " + deviceId);

        // imei 只获取一次并缓存，Android 10 及以上或无权限时为空
        if (a.a == null) {
            synchronized (a.class) {
                if (a.a == null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String imei = "";
                    // Below 23 runtime permissions do not exist, so the grant check is skipped;
                    // from 23 up to 28 the permission decides.
                    if (sdkInt < 29 && mContext != null
                            && (sdkInt < 23 || mContext.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0)) {
                        // A missing IMEI falls back to the MEID; any Exception or Error, such as a
                        // SecurityException or a missing method, is swallowed and leaves imei as
                        // "".
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                            String deviceImei = telephonyManager.getImei();
                            imei = TextUtils.isEmpty(deviceImei) ? telephonyManager.getMeid() : deviceImei;
                        } catch (Exception | Error ignored) {
                        }
                    }
                    a.a = imei;
                }
            }
        }
        // Guards against a null left in the cache, so the header never receives a null imei.
        if (a.a == null) {
            a.a = "";
        }
        // These three setters overwrite the deviceId written earlier by initBaseHeaderConfig; oaid
        // may be "" after a failed retry.
        mHeaderConfig.setImei(a.a)
                .setOaid(oaid)
                .setDeviceId(deviceId);
        TrackLog.d(TAG, "init: " + mHeaderConfig.toString());
        // The OAID and IMEI values are in place before the open call starts.
        uploadOpen(context);
    }

    /**
     * Gathers static device and app facts into mHeaderConfig. The channel is the channel's
     * toString followed by mSuffix when the suffix is non-empty. The OS version field receives
     * DeviceUtils.getModel() and the device type receives DeviceUtils.getBrand(). The network type
     * and SIM state are read once here and not refreshed later.
     */
    private void initBaseHeaderConfig(Context context) {
        Log.w(TAG, "initBaseHeaderConfig: 初始化基础配置");
        String packageName = context.getPackageName();
        // Version code and device id use the application context stored in init; the package name
        // uses the passed context, which is the same application.
        long versionCode = AppInfoUtils.getAppVersionCode(mContext);
        String deviceId = getDeviceId(mContext);
        String deviceType = DeviceUtils.getBrand();
        String romValue = TrackRomUtils.getName();
        String deviceBrand = DeviceUtils.getModel();
        // True if any one of the three proxy or VPN checks is true, and it is sent as "1" or "0";
        // for example, a Wi-Fi proxy alone gives "1".
        boolean vpn = NetworkUtils.isWifiProxy() || NetworkUtils.isVPNActive(context) || NetworkUtils.isVPN();
        // mSuffix is read here only, so a suffix set after init does not reach the header.
        mHeaderConfig.setChannel(mChannel.toString() + (TextUtils.isEmpty(mSuffix) ? "" : mSuffix))
                .setAndroidVersionCode(versionCode + "")
                .setOsVersion(deviceBrand)
                .setDeviceId(deviceId)
                .setRomValue(romValue)
                .setPackageName(packageName)
                .setAndroidSysVersion(Build.VERSION.RELEASE)
                .setNetworkType(NetworkUtils.getNetworkType(context))
                .setAccessType(mAccessType.toString())
                .setIsSimCard(NetworkUtils.getSimCardInserted(context))
                .setVpn(vpn ? "1" : "0")
                .setDeviceType(deviceType);
    }

    /**
     * Posts the startup event without a body. On code 100 it stores the OpenBean and its userUuid,
     * parses advAllocation into AdBean, and parses the two map allocations into an AdMapBean. It
     * then calls getConfig. Any other body, a null body or a transport failure ends the chain with
     * finishTrack(false).
     */
    private void uploadOpen(Context context) {
        Log.w(TAG, "step2: uploadOpen: 上报启动");
        mAdService
                .open()
                .enqueue(new Callback<BaseTrackResponse<OpenBean>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<OpenBean>> call, Response<BaseTrackResponse<OpenBean>> response) {
                        BaseTrackResponse<OpenBean> openBean = response.body();
                        TrackLog.d(TAG, "uploadOpen - onResponse: " + openBean);
                        // 100 is the success code for every endpoint in this class; any other
                        // code, including other 2xx-style codes, counts as failure.
                        if (openBean != null && openBean.getCode() == 100) {
                            Log.w(TAG, "onResponse: 启动上报成功");
                            mOpenBean = openBean.getContent();
                            setUserUuid(mOpenBean.userUuid, "open");
                            // A parse failure is only logged, so the chain still goes on to
                            // getConfig with mAdBean unchanged.
                            if (!TextUtils.isEmpty(openBean.getContent().advAllocation)) {
                                try {
                                    Gson gson = new Gson();
                                    mAdBean = gson.fromJson(openBean.getContent().advAllocation, AdBean.class);
                                } catch (Exception e) {
                                    Log.e(TAG, "onResponse: ", e);
                                }
                                TrackLog.d(TAG, "ad bean: " + mAdBean);
                            }
                            // Parsed from the ykhAdvAllocation field; it stays null when the
                            // string is empty or not valid JSON.
                            AdMapDetailBean ylhAdBean = null;
                            if (!TextUtils.isEmpty(openBean.getContent().ykhAdvAllocation)) {
                                try {
                                    Gson gson = new Gson();
                                    ylhAdBean = gson.fromJson(openBean.getContent().ykhAdvAllocation, AdMapDetailBean.class);
                                } catch (Exception e) {
                                    Log.e(TAG, "parse ylh onResponse: ", e);
                                }
                            }
                            // Same rule for ksAdvAllocation: an empty string or a parse error
                            // leaves this half null.
                            AdMapDetailBean ksAdBean = null;
                            if (!TextUtils.isEmpty(openBean.getContent().ksAdvAllocation)) {
                                try {
                                    Gson gson = new Gson();
                                    ksAdBean = gson.fromJson(openBean.getContent().ksAdvAllocation, AdMapDetailBean.class);
                                } catch (Exception e) {
                                    Log.e(TAG, "parse ks onResponse: ", e);
                                }
                            }
                            // Always replaces the previous map bean, so missing allocations in a
                            // new response clear any old values.
                            mAdMapBean = new AdMapBean(ylhAdBean, ksAdBean);
                            TrackLog.d(TAG, "ad map bean: " + mAdMapBean);
                            // Passes mChannel itself, so the config request carries the channel
                            // without the suffix the header uses.
                            getConfig(context,  mChannel);
                            return;
                        }
                        Log.e(TAG, "onResponse: 启动上报失败");
                        finishTrack(false);
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<OpenBean>> call, Throwable t) {
                        TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                        Log.e(TAG, "onResponse: 启动上报失败");
                        finishTrack(false);
                    }
                });
    }

    /**
     * Null until the first open response with code 100.
     */
    public OpenBean getOpenBean() {
        return mOpenBean;
    }

    /**
     * Loads the switch list. On code 100 with a non-null list it stores the list, reads the report
     * id and report flag, calls initAd and then finishTrack(true). Any other outcome calls
     * finishTrack(false) and leaves the previous list in place. The method is public, so a direct
     * call repeats initAd and notifies the config callback again.
     */
    public void getConfig(Context context, AdChannel channel) {
        Log.w(TAG, "step3: getConfig: 获取 config 数据");

        long versionCode = AppInfoUtils.getAppVersionCode(mContext);
        String packageName = context.getPackageName();
        Map<String, String> map = new HashMap<>();
        // Built from the argument rather than the header, so the body has no channel suffix.
        map.put("channel", channel.toString());
        map.put("codeVersion", "" + versionCode);
        map.put("packageName", packageName);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "showAd: map: " + json);
        // The media type string is passed to MediaType.parse as written; the same string is used
        // for every JSON body in this class.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService
                .getConfig(requestBody)
                .enqueue(new Callback<BaseTrackResponse<List<SwitchBean>>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<List<SwitchBean>>> call, Response<BaseTrackResponse<List<SwitchBean>>> response) {
                        TrackLog.d(TAG, "onResponse: " + response.body() + ", mForceFetchOaid: " + mForceFetchOaid);
                        BaseTrackResponse<List<SwitchBean>> body = response.body();
                        // An empty list still counts as success; getValue then returns the default
                        // for every key and isAllEnable returns false.
                        if (body != null && body.getCode() == 100) {
                            mSwitchBeanList = body.getContent();
                            if (mSwitchBeanList != null) {
                                Log.w(TAG, "onResponse: 请求 config 成功 size: " + mSwitchBeanList.size());
                                // An absent reportIdStatus key yields "", which initAd treats as
                                // "do not use SNAdSdk".
                                mReportId = getValue(KEY_REPORT_ID);
                                // Both checks compare the reportStatus value with "1", so only an
                                // exact "1" enables reporting; a missing key gives "" and false.
                                mReportEnable = STATUS_OPEN.equals(getValue(KEY_REPORT_STATUS)) ||
                                        TextUtils.equals(getValue(KEY_REPORT_STATUS), STATUS_OPEN);

                                // Runs before finishTrack so mReportAdEnable is settled by the
                                // time the config callback fires.
                                initAd(mChannel, mReportId);
                                finishTrack(true);
                                return;
                            }
                        }
                        Log.w(TAG, "onResponse: 请求 config 失败");
                        finishTrack(false);
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<List<SwitchBean>>> call, Throwable t) {
                        TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                        finishTrack(false);
                    }
                });
    }

    /**
     * debug 模式下打印所有的属性
     */
    public void debugPrintAllMsg() {
        // Gathers the loaded state into one log entry; the getters it calls do not change any
        // fields.
        TrackLog.d(TAG, "isAllEnable: " + isAllEnable() + "\n" +
                "switchList: " + getSwitchList() + "\n" +
                "adBean: " + getAdBean() + "\n" +
                "adMapBean: " + getAdMapBean() + "\n" +
                "userUuid: " + getUserUuid() + "\n");
    }

    private void checkInit() {
    }


    /**
     * 是否所有都开启状态
     *
     * @return true-所有开启    false-不都开启了
     */
    public boolean isAllEnable() {
        // False while the config is unloaded; once loaded, only an exact "1" under the "value" key
        // counts as all enabled.
        checkInit();
        if (mSwitchBeanList == null) {
            return false;
        }
        return TextUtils.equals(STATUS_OPEN, getValue(KEY_VALUE));
    }

    /**
     * 获取键值
     *
     * @param key 键值
     * @return 键值对应的数值，查询不到默认返回空
     */
    public String getValue(String key) {
        // An unknown key or an unloaded config both give "", which callers cannot tell apart.
        return getValue(key, "");
    }

    /**
     * 获取键值
     *
     * @param key 键值
     * @param defaultValue 默认值 成功相应获取不到时默认值
     * @return 键值对应的数值，查询不到默认返回 def
     */
    public String getValue(String key, String defaultValue) {
        // Linear scan that returns the first entry whose fieldKey matches, so with duplicate keys
        // the earlier entry wins; a matching entry with a null fieldValue returns null, not the
        // default.
        if (mSwitchBeanList == null || mSwitchBeanList.isEmpty()) {
            return defaultValue;
        }

        for (int i = 0; i < mSwitchBeanList.size(); i++) {
            SwitchBean switchBean = mSwitchBeanList.get(i);
            if (TextUtils.equals(switchBean.fieldKey, key)) {
                return switchBean.fieldValue;
            }
        }
        return defaultValue;
    }

    // 合并上报广告 id
    private String mReportId;
    /**
     * True whenever the report id is non-empty, set before SNAdSdk setup is tried, so it stays
     * true even if setup throws; showAd and clickAd use it to decide whether to also call Utils.
     */
    private boolean mReportAdEnable;

    /**
     * Sets up SNAdSdk only when an appId is present. The builder takes the appId, the OAID as user
     * id (possibly ""), the debug flag and the channel name. Then three lifecycle calls run in the
     * order the SDK's Application hooks would use. Every Exception or Error is caught; it is
     * logged only in debug mode, and startup still reports success.
     */
    private void initAd(AdChannel channel, String appId) {
        Log.d(TAG, "initAd: id: " + appId + ", oaid: " + mHeaderConfig.getOaid());
        // An empty id switches the extra reporting off, so a later config without an id disables
        // it even after an earlier success.
        if (TextUtils.isEmpty(appId)) {
            mReportAdEnable = false;
        } else {
            mReportAdEnable = true;
            try {
                // The OAID is read from the header here, which is why the chain waits for the OAID
                // step before the open and config requests.
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder()
                        .withAppId(appId)
                        .withUserId(mHeaderConfig.getOaid())
                        .withDebug(mDebugMode)
                        .withChannel(channel.toString());
                // Privacy consent is set before the attach and create calls, and the attach call
                // must come before create; all three use the stored Application from init.
                SNAdSdk.updatePrivacyAgreed(mApplication, true);
                SNAdSdk.onApplicationAttachBaseContext(mApplication, builder.build());
                SNAdSdk.onApplicationCreate(mApplication);
            } catch (Exception | Error error) {
                if (mDebugMode) {
                    Log.e(TAG, "initAd: ", error);
                }
            }
        }
        Log.d(TAG, "initAd: channel: " + channel + ", mReportAdEnable: " + mReportAdEnable);
    }

    /**
     * Stores the flag; the only place shown that reads it is the log line in getConfig.
     */
    public void setForceFetchOaid(boolean force) {
        mForceFetchOaid = force;
    }

    /**
     * A null argument removes the stored listener. If startup has already finished, the new
     * listener is called at once, with true when a switch list exists and false otherwise, and it
     * is not stored. Otherwise it replaces the listener for finishTrack.
     */
    public void setTrackConfigCallback(OnTrackConfigCallback callback) {
        if (callback == null) {
            mCallback = null;
            return;
        }

        if (mHasConfigFetchFinish) {
            if (mSwitchBeanList == null) {
                callback.onFinish(false);
            } else {
                callback.onFinish(true);
            }
        } else {
            mCallback = callback;
        }
    }

    /**
     * Must be called before the config response arrives to affect SNAdSdk's debug setting, and
     * before a failure to get that failure logged.
     */
    public void setDebugMode(boolean debugMode) {
        this.mDebugMode = debugMode;
    }

    /**
     * Read only by initBaseHeaderConfig, so it has to run before init to change the header
     * channel.
     */
    private void setChannelSuffix(String suffix) {
        mSuffix = suffix;
    }

    /**
     * Overwrites the uuid unconditionally, including with null; the from tag is used only in the
     * log line.
     */
    private void setUserUuid(String userUuid, String from) {
        mUserUuid = userUuid;
        TrackLog.d(TAG, "setUserUuid: userUuid=" + userUuid + ", from=" + from);
    }

    /**
     * Returns the stored list itself, so changes a caller makes alter what getValue and
     * isAllEnable see.
     */
    @Nullable
    public List<SwitchBean> getSwitchList() {
        return mSwitchBeanList;
    }

    /**
     * Set by init and used only by initAd for the SNAdSdk calls.
     */
    private Application mApplication;

    public AdBean getAdBean() {
        checkInit();
        return mAdBean;
    }

    public AdMapBean getAdMapBean() {
        checkInit();
        return mAdMapBean;
    }

    /**
     * Assigned from the content of the first open response with code 100.
     */
    private OpenBean mOpenBean;

    /**
     * 1) 新增-反馈
     *
     * @param contactInfo 联系方式
     * @param imgUrl      反馈图片链接
     * @param content     反馈内容
     * @param callback    回调
     */
    public void addFeedback(@Nullable String contactInfo,
                            @Nullable String imgUrl,
                            @NonNull String content,
                            String contentType,
                            OnTrackListener<Void> callback) {


        // Builds the feedback body; Gson leaves out map entries whose value is null by default, so
        // a null contactInfo or imgUrl, or a userUuid still null before the open response, is
        // simply absent from the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("contactInfo", contactInfo);
        map.put("imgUrl", imgUrl);
        map.put("content", content);
        map.put("contentType", contentType);
        map.put("channel", mHeaderConfig.getChannel());
        // The version code comes from the header, so it is empty until init has run
        // initBaseHeaderConfig.
        map.put("codeVersion", mHeaderConfig.getAndroidVersionCode());
        map.put("packageName", mHeaderConfig.getPackageName());
        map.put("userUuid", getUserUuid());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "addFeedback: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.addFeedBack(requestBody)
                .enqueue(new Callback<BaseTrackResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<String>> call,
                                           Response<BaseTrackResponse<String>> response) {
                        BaseTrackResponse<String> body = response.body();
                        TrackLog.d(TAG, "addFeedback-onResponse: " + body);

                        // Success needs only code 100, content is ignored and onSuccess gets null.
                        // A body with another code passes the server message on. A null body, such
                        // as a non-2xx HTTP reply under Retrofit, gives the fixed failure text.
                        if (body != null && body.getCode() == 100) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                        TrackLog.d(TAG, "addFeedback-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            // Transport errors pass Throwable.getMessage(), which can be null.
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 2) 获取弹幕屏
     *
     * @param callback 回调
     */
    public void getBulletScreens(OnTrackListener<List<BulletBean>> callback) {
        // The body is an empty JSON object "{}"; nothing from the header or user is added here.
        Map<String, String> map = new HashMap<>();

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "getBulletScreens: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.getBulletScreens(requestBody)
                .enqueue(new Callback<BaseTrackResponse<List<BulletBean>>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<List<BulletBean>>> call,
                                           Response<BaseTrackResponse<List<BulletBean>>> response) {
                        BaseTrackResponse<List<BulletBean>> body = response.body();
                        TrackLog.d(TAG, "getBulletScreens-onResponse: " + body);

                        // Unlike addFeedback, a code 100 with null content is routed to onFailure
                        // with the server's message.
                        if (body != null && body.getCode() == 100 && body.getContent() != null) {
                            if (callback != null) {
                                callback.onSuccess(body.getContent());
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<List<BulletBean>>> call, Throwable t) {
                        TrackLog.d(TAG, "getBulletScreens-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Null before the open response or after a login that returned null.
     */
    public String getUserUuid() {
        return mUserUuid;
    }

    /**
     * 5) 获取会员详情
     *
     * @param callback 回调
     */
    public void getMemberDetail(OnTrackListener<List<MemberBean>> callback) {
        // Same empty "{}" body and same rule that code 100 also needs non-null content.
        Map<String, String> map = new HashMap<>();

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "getMemberDetail: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.getMemberDetail(requestBody)
                .enqueue(new Callback<BaseTrackResponse<List<MemberBean>>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<List<MemberBean>>> call,
                                           Response<BaseTrackResponse<List<MemberBean>>> response) {
                        BaseTrackResponse<List<MemberBean>> body = response.body();
                        TrackLog.d(TAG, "getMemberDetail-onResponse: " + body);

                        if (body != null && body.getCode() == 100 && body.getContent() != null) {
                            if (callback != null) {
                                callback.onSuccess(body.getContent());
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<List<MemberBean>>> call, Throwable t) {
                        TrackLog.d(TAG, "getMemberDetail-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 6) 购买
     *
     * @param requestBean 请求
     * @param callback    回调
     */
    public void buy(@NonNull BuyRequestBean requestBean, OnTrackListener<BuyResultBean> callback) {
        // Combines header fields and the current user uuid with every field of the purchase
        // request; any null getter value is left out of the JSON by Gson.
        Map<String, String> map = new HashMap<>();
        map.put("channel", mHeaderConfig.getChannel());
        map.put("oaid", mHeaderConfig.getOaid());
        map.put("packageName", mHeaderConfig.getPackageName());
        // Reads the field directly; the value is the same as getUserUuid.
        map.put("userUuid", mUserUuid);
        map.put("androidVersionCode", mHeaderConfig.getAndroidVersionCode());
        map.put("cheapStatus", requestBean.getCheapStatus());
        map.put("firstSignPay", requestBean.getFirstSignPay());
        map.put("memberDays", requestBean.getMemberDays());
        map.put("memberName", requestBean.getMemberName());
        map.put("memberType", requestBean.getMemberType());
        map.put("payType", requestBean.getPayType());
        map.put("signMemStatus", requestBean.getSignMemStatus());
        map.put("todayPrice", requestBean.getTodayPrice());
        map.put("userValue", requestBean.getUserValue());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "getMemberDetail: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.buy(requestBody)
                .enqueue(new Callback<BaseTrackResponse<BuyResultBean>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<BuyResultBean>> call,
                                           Response<BaseTrackResponse<BuyResultBean>> response) {
                        BaseTrackResponse<BuyResultBean> body = response.body();
                        TrackLog.d(TAG, "buy-onResponse: " + body);

                        // Success needs code 100 and a non-null BuyResultBean; that bean is what
                        // the listener receives.
                        if (body != null && body.getCode() == 100 && body.getContent() != null) {
                            if (callback != null) {
                                callback.onSuccess(body.getContent());
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<BuyResultBean>> call, Throwable t) {
                        TrackLog.d(TAG, "buy-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 7) userSign 请求
     *
     * @param callback 回调
     */
    public void userSign(OnTrackListener<String> callback) {
        // Sends only identity fields: channel, oaid, package name and user uuid.
        Map<String, String> map = new HashMap<>();
        map.put("channel", mHeaderConfig.getChannel());
        map.put("oaid", mHeaderConfig.getOaid());
        map.put("packageName", mHeaderConfig.getPackageName());
        map.put("userUuid", mUserUuid);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "userSign: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.userSign(requestBody)
                .enqueue(new Callback<BaseTrackResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<String>> call,
                                           Response<BaseTrackResponse<String>> response) {
                        BaseTrackResponse<String> body = response.body();
                        TrackLog.d(TAG, "userSign-onResponse: " + body);

                        // Success needs code 100 and a non-empty string; an empty string with code
                        // 100 becomes onFailure with the server's message.
                        if (body != null && body.getCode() == 100 && !TextUtils.isEmpty(body.getContent())) {
                            if (callback != null) {
                                callback.onSuccess(body.getContent());
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                        TrackLog.d(TAG, "userSign-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 8) 领取免费权益
     *
     * @param callback 回调
     */
    public void takeFreeBenefits(String freeDays, OnTrackListener<Void> callback) {
        // freeDays is passed through as given; a null value is omitted from the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("freeDays", freeDays);
        map.put("oaid", mHeaderConfig.getOaid());
        map.put("channel", mHeaderConfig.getChannel());
        map.put("codeVersion", mHeaderConfig.getAndroidVersionCode());
        map.put("packageName", mHeaderConfig.getPackageName());
        map.put("userUuid", getUserUuid());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "takeFreeBenefits: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.takeFreeBenefits(requestBody)
                .enqueue(new Callback<BaseTrackResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<String>> call,
                                           Response<BaseTrackResponse<String>> response) {
                        BaseTrackResponse<String> body = response.body();
                        TrackLog.d(TAG, "takeFreeBenefits-onResponse: " + body);

                        // Code 100 alone counts as success, and the listener receives null.
                        if (body != null && body.getCode() == 100) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                        TrackLog.d(TAG, "takeFreeBenefits-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 9) 修改用户信息
     *
     * @param callback 回调
     */
    public void updateInfo(String iconPath, String nickName, OnTrackListener<Void> callback) {
        // Empty or null iconPath and nickName are left out, so a call with both empty sends only
        // packageName and userUuid. The key name nikeName is what the server receives.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(iconPath)) {
            map.put("iconPath", iconPath);
        }
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nikeName", nickName);
        }
        map.put("packageName", mHeaderConfig.getPackageName());
        map.put("userUuid", getUserUuid());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "updateInfo: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.updateInfo(requestBody)
                .enqueue(new Callback<BaseTrackResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<String>> call,
                                           Response<BaseTrackResponse<String>> response) {
                        BaseTrackResponse<String> body = response.body();
                        TrackLog.d(TAG, "updateInfo-onResponse: " + body);

                        if (body != null && body.getCode() == 100) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                        TrackLog.d(TAG, "updateInfo-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 10) 获取上传链接并上传文件
     *
     * @param localFilePath 本地文件路径
     * @param fileName      远程文件名字
     * @return 返回实际文件地址，失败返回 ""
     */
    public String uploadFileAsync(String localFilePath, String fileName) throws IOException {
        Log.d(TAG, "uploadFileAsync: filePath=" + localFilePath + ", fileName=" + fileName);
        Map<String, String> map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("packageName", mHeaderConfig.getPackageName());

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "uploadFile: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        BaseTrackResponse<String> body = mAdService.generateUploadUrl(requestBody)
                .execute().body();

        if (body == null || body.getCode() != 100 || TextUtils.isEmpty(body.getContent())) {
            return "";
        }
        String url = body.getContent();
        File file = new File(localFilePath);
        // The file check comes after the URL request, so a missing file still costs one round
        // trip.
        if (!file.exists()) {
            return "";
        }

        // A fresh client is built for this PUT rather than going through AdService, because the
        // target is the returned absolute URL.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Request request = new Request.Builder()
                .url(url)
                .method("PUT", fileBody)
                .build();

        // The response is closed without reading its status, so the stripped URL is returned
        // whenever execute does not throw.
        client.newCall(request).execute().close();
        return getImgUrl(url);
    }

    /**
     * Cuts the URL at the first "?", for example "path/a.png?sig=1" gives "path/a.png". The URL
     * must contain "?": with none, indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private String getImgUrl(String url) {
        int queryStart = url.indexOf("?");
        return url.substring(0, queryStart);
    }

    /**
     * 11) 获取验证码
     *
     * @param phoneNo  手机号码
     * @param callback 回调
     */
    public void getVerificationCode(String phoneNo, OnTrackListener<String> callback) {
        // The phone number goes straight to AdService.getVerificationCode as an argument, not
        // inside a JSON body; success needs code 100 and a non-empty string.
        mAdService.getVerificationCode(phoneNo).enqueue(new Callback<BaseTrackResponse<String>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call,
                                   Response<BaseTrackResponse<String>> response) {
                BaseTrackResponse<String> body = response.body();
                TrackLog.d(TAG, "getVerificationCode-onResponse: " + body);

                if (body != null && body.getCode() == 100 && !TextUtils.isEmpty(body.getContent())) {
                    if (callback != null) {
                        callback.onSuccess(body.getContent());
                    }
                } else if (body != null) {
                    if (callback != null) {
                        callback.onFailure(body.getMessage());
                    }
                } else if (callback != null) {
                    callback.onFailure("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.d(TAG, "delInfo-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * 12) 手机号码-验证码登录
     *
     * @param phoneNo          手机号码
     * @param verificationCode 验证码
     * @param callback         回调
     */
    public void submitVerificationCode(@NonNull String phoneNo,
                                       @NonNull String verificationCode,
                                       OnTrackListener<Void> callback) {
        // Sends only the phone number and code; neither header fields nor the current uuid are
        // included.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        map.put("verificationCode", verificationCode);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "submitVerificationCode: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.submitVerificationCode(requestBody)
                .enqueue(new Callback<BaseTrackResponse<DeleteResultBean>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call,
                                           Response<BaseTrackResponse<DeleteResultBean>> response) {
                        BaseTrackResponse<DeleteResultBean> body = response.body();
                        TrackLog.d(TAG, "submitVerificationCode-onResponse: " + body);

                        if (body != null && body.getCode() == 100) {
                            // The uuid is replaced only when the response carries a non-empty one,
                            // but the listener is told of success either way on code 100.
                            if (body.getContent() != null && !TextUtils.isEmpty(body.getContent().userUuid)) {
                                TrackManager.this.setUserUuid(body.getContent().userUuid, "submitVerificationCode");
                            }
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
                        TrackLog.d(TAG, "submitVerificationCode-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the login code and, on code 100 with content, stores the returned userUuid
     * without an emptiness check, so a null there clears the current uuid.
     */
    public void loginByWx(@NonNull String wxLoginCode, OnTrackListener<WxLoginBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("code", wxLoginCode);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "loginByWx: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.loginByWx(requestBody)
                .enqueue(new Callback<BaseTrackResponse<WxLoginBean>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<WxLoginBean>> call,
                                           Response<BaseTrackResponse<WxLoginBean>> response) {
                        BaseTrackResponse<WxLoginBean> body = response.body();
                        TrackLog.d(TAG, "loginByWx-onResponse: " + body);

                        if (body != null && body.getCode() == 100 && body.getContent() != null) {
                            TrackManager.this.setUserUuid(body.getContent().userUuid, "wxLogin");
                            if (callback != null) {
                                callback.onSuccess(body.getContent());
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<WxLoginBean>> call, Throwable t) {
                        TrackLog.d(TAG, "loginByWx-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Same shape as submitVerificationCode: on code 100 the uuid changes only if a non-empty one
     * is returned.
     */
    public void oneClickLogin(@NonNull String phoneCode, OnTrackListener<Void> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneCode", phoneCode);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "oneClickLogin: map: " + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.oneClickLogin(requestBody)
                .enqueue(new Callback<BaseTrackResponse<DeleteResultBean>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call,
                                           Response<BaseTrackResponse<DeleteResultBean>> response) {
                        BaseTrackResponse<DeleteResultBean> body = response.body();
                        TrackLog.d(TAG, "oneClickLogin-onResponse: " + body);

                        if (body != null && body.getCode() == 100) {
                            if (body.getContent() != null && !TextUtils.isEmpty(body.getContent().userUuid)) {
                                TrackManager.this.setUserUuid(body.getContent().userUuid, "oneClickLogin");
                            }
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
                        TrackLog.d(TAG, "oneClickLogin-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the user name is logged, not the password; a successful response does not change the
     * stored uuid.
     */
    public void testLogin(@NonNull String userName, @NonNull String password, OnTrackListener<Void> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The full JSON body holding the password is built but not logged, unlike the other
        // request methods.
        TrackLog.d(TAG, "testLogin: userName: " + userName);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);

        mAdService.testLogin(requestBody)
                .enqueue(new Callback<BaseTrackResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseTrackResponse<String>> call,
                                           Response<BaseTrackResponse<String>> response) {
                        BaseTrackResponse<String> body = response.body();
                        TrackLog.d(TAG, "testLogin-onResponse: " + body);
                        if (body != null && body.getCode() == 100) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        } else if (body != null) {
                            if (callback != null) {
                                callback.onFailure(body.getMessage());
                            }
                        } else if (callback != null) {
                            callback.onFailure("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                        TrackLog.d(TAG, "testLogin-onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 1) 获取用户信息
     *
     * @param callback 回调
     */
    public void getInfo(OnTrackListener<UserBean> callback) {
        // Passes the current uuid, possibly null, as the service argument rather than in a JSON
        // body; success needs non-null content.
        mAdService.getInfo(getUserUuid()).enqueue(new Callback<BaseTrackResponse<UserBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<UserBean>> call,
                                   Response<BaseTrackResponse<UserBean>> response) {
                BaseTrackResponse<UserBean> body = response.body();
                TrackLog.d(TAG, "getInfo-onResponse: " + body);

                if (body != null && body.getCode() == 100 && body.getContent() != null) {
                    if (callback != null) {
                        callback.onSuccess(body.getContent());
                    }
                } else if (body != null) {
                    if (callback != null) {
                        callback.onFailure(body.getMessage());
                    }
                } else if (callback != null) {
                    callback.onFailure("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<UserBean>> call, Throwable t) {
                TrackLog.d(TAG, "getInfo-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * 2) 删除用户信息
     *
     * @param callback 回调
     */
    public void delInfo(OnTrackListener<Void> callback) {
        // Success needs a non-empty userUuid in the response, which replaces the stored one; a
        // code 100 without it goes to onFailure with the server's message.
        mAdService.delInfo(getUserUuid()).enqueue(new Callback<BaseTrackResponse<DeleteResultBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call,
                                   Response<BaseTrackResponse<DeleteResultBean>> response) {
                BaseTrackResponse<DeleteResultBean> body = response.body();
                TrackLog.d(TAG, "delInfo-onResponse: " + body);

                if (body != null && body.getCode() == 100 && body.getContent() != null &&
                        !TextUtils.isEmpty(body.getContent().userUuid)) {
                    setUserUuid(body.getContent().userUuid, "delInfo");
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else if (body != null) {
                    if (callback != null) {
                        callback.onFailure(body.getMessage());
                    }
                } else if (callback != null) {
                    callback.onFailure("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
                TrackLog.d(TAG, "delInfo-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * Overload without a listener; the report is still sent and its outcome is only logged.
     */
    public void clickAd(String adId, String showId, AdPlatform adSource, AdType adType, String ecpm) {
        clickAd(adId, showId, adSource, adType, ecpm, null);
    }

    /**
     * Posts a click report to the backend whatever the report switches say, then forwards the same
     * click to Utils.clickAd when mReportAdEnable is true. The forward runs right after the
     * request is queued, without waiting for the response. adSource and adType must be non-null
     * because their toString is called.
     */
    public void clickAd(String adId, String showId, AdPlatform adSource, AdType adType, String ecpm, @Nullable OnTrackCallback callback) {
        Log.d(TAG, "clickAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        // 上报
        Map<String, String> map = new HashMap<>();
        map.put("adId", adId);
        map.put("showId", showId);
        map.put("adSource", adSource.toString());
        map.put("adType", adType.toString());
        map.put("ecpm", ecpm);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "click: map: " + json);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.clickAd(requestBody).enqueue(new Callback<BaseTrackResponse<String>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                TrackLog.d(TAG, "clickAd - onResponse: " + response.body());
                BaseTrackResponse<String> result = response.body();
                // Any body other than code 100 is a failure: the server's code and message are
                // used when a body exists, otherwise 500 with a fixed text.
                if (result == null || result.getCode() != 100) {
                    if (callback != null) {
                        if (result != null) {
                            callback.onFailure(result.getCode(), result.getMessage());
                        } else {
                            callback.onFailure(500, "请求失败！");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.d(TAG, "clickAd - onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    // Transport failures are also reported as 500, with a message that may be
                    // null.
                    callback.onFailure(500, t.getMessage());
                }
            }
        });

        // Depends on initAd having seen a non-empty report id; before config or with no id, only
        // the backend report is sent.
        if (mReportAdEnable) {
            Utils.clickAd(adId, showId, adSource);
        }
    }

    /**
     * Overload without a listener; view may be null and is used only by Utils.showAd.
     */
    public void showAd(@Nullable View view, String adId, String showId, AdPlatform adSource, AdType adType, String ecpm) {
        showAd(view, adId, showId, adSource, adType, ecpm, null);
    }

    /**
     * Mirrors clickAd for impressions: it always posts to the backend, with the same failure-code
     * rules, and forwards the view, ids, source and ecpm to Utils.showAd only when mReportAdEnable
     * is true. adType is sent to the backend but not forwarded.
     */
    public void showAd(@Nullable View view, String adId, String showId, AdPlatform adSource, AdType adType, String ecpm, @Nullable OnTrackCallback callback) {
        Log.d(TAG, "showAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        // 上报
        Map<String, String> map = new HashMap<>();
        map.put("adId", adId);
        map.put("showId", showId);
        map.put("adSource", adSource.toString());
        map.put("adType", adType.toString());
        map.put("ecpm", ecpm);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        TrackLog.d(TAG, "showAd: map: " + json);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
        mAdService.showAd(requestBody).enqueue(new Callback<BaseTrackResponse<String>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                TrackLog.d(TAG, "onResponse: " + response.body());
                BaseTrackResponse<String> result = response.body();
                // Same mapping as clickAd: the server's code when a body exists, 500 when the body
                // is null.
                if (result == null || result.getCode() != 100) {
                    if (callback != null) {
                        if (result != null) {
                            callback.onFailure(result.getCode(), result.getMessage());
                        } else {
                            callback.onFailure(500, "请求失败！");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    callback.onFailure(500, t.getMessage());
                }
            }
        });

        // The forward happens in the same call as the enqueue, so Utils.showAd runs even if the
        // backend report later fails.
        if (mReportAdEnable) {
            Utils.showAd(view, adId, showId, adSource, ecpm);
        }
    }
}
