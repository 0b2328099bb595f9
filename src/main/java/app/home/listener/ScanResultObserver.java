/*
 * Handles action codes from the scan-result screen, each using the activity's camera id. Code 1
 * adds that camera through AppUtils.addCamera with the login token. Code 2 opens the edit-name
 * screen and 3 opens the pull-stream screen, both with the id as the code extra. Null and other
 * codes do nothing.
 */
package app.home.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.EditNameActivity;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.home.ScanResultActivity;

import java.util.Objects;

import common.util.AppUtils;

/**
 * 扫码结果页动作观察者
 */
public final class ScanResultObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final ScanResultActivity activity;

    /**
     * 构造 ScanResultObserver
     *
     * @param activity 外部变量
     */
    public ScanResultObserver(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        if (it == null || it != 1) {
            if (it == null || it != 2) {
                if (it == null || it != 3) {
                    // 无匹配的情况
                } else {
                    String code = activity.cameraId;
                    // requireNonNull throws a NullPointerException when the camera id was never
                    // set, so nothing starts and no null extra goes into the intent.
                    Objects.requireNonNull(code);
                    activity.startActivity(new Intent(activity, PullActivity.class).putExtra("code", code));
                }
            } else {
                String code = activity.cameraId;
                Objects.requireNonNull(code);
                activity.startActivity(new Intent(activity, EditNameActivity.class).putExtra("code", code));
            }
        } else {
            String code = activity.cameraId;
            Objects.requireNonNull(code);
            AppUtils.addCamera(code, AppUtils.getToken(activity), new ScanResultAddMonitorCallback(activity));
        }
    }
}
