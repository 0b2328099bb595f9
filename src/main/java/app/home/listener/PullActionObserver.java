/*
 * Dispatches action codes posted for the pull-stream screen, and ignores null and unknown codes.
 * Codes 1 and 2 open the full-screen and learn screens, and 8 shows the rename dialog. Codes 3, 4,
 * 6 and 7 resend the activity's current camera settings through AppUtils.updateCamera with one
 * value changed and a matching callback. Code 5 also opens the landscape screen and closes this
 * one.
 */
package app.home.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;
import com.calsalix.sjjkmfzs.ui.mine.LearnActivity;

import java.util.Objects;

import dialog.EditNameConfirmListener;
import dialog.EditNameDialog;
import dialog.EditNameDismissListener;
import app.state.AppState;
import common.util.AppUtils;

/**
 * 拉流页动作观察者：按动作码切换页面、更新推流设置或弹出改名弹窗
 */
public final class PullActionObserver implements Observer {

    /**
     * 依赖外部对象
     */
    public final PullActivity activity;

    /**
     * 构造 PullActionObserver
     *
     * @param activity 外部变量
     */
    public PullActionObserver(PullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Integer it = (Integer) o;
        if (it == null || it != 1) {
            if (it == null || it != 2) {
                if (it == null || it != 3) {
                    if (it == null || it != 4) {
                        if (it == null || it != 5) {
                            if (it == null || it != 6) {
                                if (it == null || it != 7) {
                                    if (it == null || it != 8) {
                                        // 无匹配的情况
                                    } else {
                                        // A fresh EditNameDialog and a rename callback tied to
                                        // this activity are created for each code 8.
                                        EditNameDialog dialog = new EditNameDialog(activity);
                                        PullRenameDialogCallback callback = new PullRenameDialogCallback(activity);
                                        // 首次显示时创建弹窗
                                        if (dialog.dialog == null) {
                                            LayoutInflater inflater = LayoutInflater.from(activity);
                                            // The layout is inflated without a parent and set as
                                            // the content of a new Dialog on the wrapper's
                                            // context; touching outside and the back key can both
                                            // dismiss it.
                                            dialog.binding = DataBindingUtil.inflate(inflater,
                                                    R.layout.dialog_edit_name, null, false, DataBindingUtil.getDefaultComponent());
                                            (dialog.dialog = new Dialog(dialog.context)).setContentView(dialog.binding.getRoot());
                                            dialog.dialog.setCanceledOnTouchOutside(true);
                                            dialog.dialog.setCancelable(true);
                                            // The cancel listener is set only when the dialog is
                                            // built, while the confirm listener below is set on
                                            // every show so it carries the current callback.
                                            dialog.binding.cancelButton.setOnClickListener(new EditNameDismissListener(dialog));
                                        }
                                        dialog.binding.confirmButton.setOnClickListener(new EditNameConfirmListener(dialog, callback));
                                        dialog.dialog.show();
                                        // The window is read after show(); its background is
                                        // cleared and its width set to MATCH_PARENT so the dialog
                                        // spans the screen width.
                                        Window window = dialog.dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(null);
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            window.setAttributes(attributes);
                                        }
                                    }
                                } else {
                                    // Toggles quality by the label's current text: 标清 becomes 高清
                                    // and posts "0" to AppState.quality, and any other text
                                    // becomes 标清 and posts "1".
                                    if (Objects.equals(activity.binding.likeCountText.getText(), "标清")) {
                                        activity.binding.likeCountText.setText("高清");
                                        AppState.quality.postValue("0");
                                    } else {
                                        activity.binding.likeCountText.setText("标清");
                                        AppState.quality.postValue("1");
                                    }
                                    // The quality choice is not among the updateCamera arguments;
                                    // it travels through AppState.quality above.
                                    AppUtils.updateCamera(activity.cameraId, activity.pushStreamCamera, activity.electricity, activity.pushStreamStatus, activity.cameraName, "0", activity.orientationStatus, 1, new PullQualitySwitchCallback(activity));
                                }
                            } else {
                                // Code 6 resends the current settings with the sixth argument set
                                // to "1", the only call here that does so.
                                AppUtils.updateCamera(activity.cameraId, activity.pushStreamCamera, activity.electricity, activity.pushStreamStatus, activity.cameraName, "1", activity.orientationStatus, 1, new PullFocusCallback(activity));
                            }
                        } else {
                            // Orientation is sent as "1" before the landscape screen opens. A null
                            // camera id becomes an empty code extra, and finish() keeps this
                            // screen off the back stack.
                            AppUtils.updateCamera(activity.cameraId, activity.pushStreamCamera, activity.electricity, activity.pushStreamStatus, activity.cameraName, "0", "1", 1, new PullOrientationSwitchCallback(activity));
                            String code = activity.cameraId;
                            if (code == null) {
                                code = "";
                            }
                            activity.startActivity(new Intent(activity, PullLandActivity.class).putExtra("code", code));
                            activity.finish();
                        }
                    } else {
                        String pushStreamStatus;
                        // Only an explicit FALSE gives "0"; TRUE or a still-null live value gives
                        // "1". The derived value is also handed to the callback.
                        if (Objects.equals(activity.viewModel.pushStatusLive.getValue(), Boolean.FALSE)) {
                            pushStreamStatus = "0";
                        } else {
                            pushStreamStatus = "1";
                        }
                        AppUtils.updateCamera(activity.cameraId, activity.pushStreamCamera, activity.electricity, pushStreamStatus, activity.cameraName, "0", activity.orientationStatus, 1, new PullPushSwitchCallback(activity, pushStreamStatus));
                    }
                } else {
                    String pushStreamCamera;
                    // Same rule for the camera switch: FALSE maps to "0", and TRUE or null maps to
                    // "1". The result replaces the activity's pushStreamCamera in this request.
                    if (Objects.equals(activity.viewModel.cameraOnlineLive.getValue(), Boolean.FALSE)) {
                        pushStreamCamera = "0";
                    } else {
                        pushStreamCamera = "1";
                    }
                    AppUtils.updateCamera(activity.cameraId, pushStreamCamera, activity.electricity, activity.pushStreamStatus, activity.cameraName, "0", activity.orientationStatus, 1, new PullCameraSwitchCallback(activity, pushStreamCamera));
                }
            } else {
                activity.startActivity(new Intent(activity, LearnActivity.class));
            }
        } else {
            // The full-screen screen is started with an empty code extra, not the camera id.
            activity.startActivity(new Intent(activity, PullFullActivity.class).putExtra("code", ""));
        }
    }
}
