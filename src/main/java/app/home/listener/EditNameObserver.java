/*
 * Reacts to action codes posted for the edit-name screen. On code 1 it reads the typed camera name
 * and shows a toast if it is empty. Otherwise it passes the camera code and login token to
 * AppUtils.getMonitorInfo, with a callback that carries the name.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.home.EditNameActivity;

import common.util.AppUtils;

/**
 * 编辑名称页动作观察者：校验输入的名称后提交
 */
public final class EditNameObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final EditNameActivity activity;

    /**
     * 构造 EditNameObserver
     *
     * @param activity 外部变量
     */
    public EditNameObserver(EditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        // Null and any code other than 1 are ignored.
        if (it != null && it == 1) {
            final String name = activity.binding.etName.getText().toString();
            if (name.length() == 0) {
                AppUtils.showToast(activity, "请输入摄像头名称");
            } else {
                final String token = AppUtils.getToken(activity);
                AppUtils.getMonitorInfo(
                        activity.cameraCode,
                        token,
                        new EditNameInfoCallback(activity, name));
            }
        }
    }
}
