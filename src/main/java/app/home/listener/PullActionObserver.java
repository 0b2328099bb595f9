package app.home.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.databinding.ActivityPullBinding;
import com.calsalix.sjjkmfzs.databinding.DialogEditNameBinding;
import com.calsalix.sjjkmfzs.ui.home.PullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullFullActivity;
import com.calsalix.sjjkmfzs.ui.home.PullLandActivity;
import com.calsalix.sjjkmfzs.ui.home.PullViewModel;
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
        PullActivity activity = this.activity;
        Integer it = (Integer) o;
        int defaultValue = PullActivity.DEFAULT_VALUE;
        Boolean falseValue = Boolean.FALSE;
        // Codes 1 to 8 each select one branch. Null or any other value falls through every test
        // and does nothing.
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
                                        // Each code 8 builds a new dialog wrapper, together with a
                                        // callback bound to this activity.
                                        EditNameDialog dialog = new EditNameDialog(activity);
                                        PullRenameDialogCallback callback = new PullRenameDialogCallback(activity);
                                        // 首次显示时创建弹窗
                                        if (dialog.dialog == null) {
                                            LayoutInflater inflater = LayoutInflater.from(activity);
                                            int bindingValue = DialogEditNameBinding.DEFAULT_VALUE;
                                            dialog.binding = DataBindingUtil.inflate(inflater,
                                                    2131558528, null, false, DataBindingUtil.getDefaultComponent());
                                            (dialog.dialog = new Dialog(dialog.context)).setContentView(dialog.binding.getRoot());
                                            // Both a tap outside the dialog and the back key
                                            // dismiss it.
                                            dialog.dialog.setCanceledOnTouchOutside(true);
                                            dialog.dialog.setCancelable(true);
                                            dialog.binding.cancelButton.setOnClickListener(new EditNameDismissListener(dialog));
                                        }
                                        dialog.binding.confirmButton.setOnClickListener(new EditNameConfirmListener(dialog, callback));
                                        dialog.dialog.show();
                                        // Window changes come after show(), and a dialog without a
                                        // window skips them. The background is cleared and the
                                        // width is stretched to match the window.
                                        Window window = dialog.dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(null);
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            window.setAttributes(attributes);
                                        }
                                    }
                                } else {
                                    // Only the exact text "标清" switches to "高清" and posts "0". Any
                                    // other text, including "高清", switches to "标清" and posts "1".
                                    // postValue may be called from any thread, and observers
                                    // receive the value later on the main thread.
                                    if (Objects.equals(((ActivityPullBinding) activity.binding).likeCountText.getText(), "标清")) {
                                        ((ActivityPullBinding) activity.binding).likeCountText.setText("高清");
                                        AppState appState = AppState.INSTANCE;
                                        AppState.quality.postValue("0");
                                    } else {
                                        ((ActivityPullBinding) activity.binding).likeCountText.setText("标清");
                                        AppState appState = AppState.INSTANCE;
                                        AppState.quality.postValue("1");
                                    }
                                    // Code 7 sends the stored camera fields with "0" as the sixth
                                    // argument and 1 as the last. The new text and the posted
                                    // status are not passed in.
                                    String cameraId = activity.cameraId;
                                    String pushStreamCamera = activity.pushStreamCamera;
                                    String electricity = activity.electricity;
                                    String pushStreamStatus = activity.pushStreamStatus;
                                    String cameraName = activity.cameraName;
                                    String town = activity.orientationStatus;
                                    PullQualitySwitchCallback callback2 = new PullQualitySwitchCallback(activity);
                                    AppUtils.updateCamera(cameraId, pushStreamCamera, electricity, pushStreamStatus, cameraName, "0", town, 1, callback2);
                                }
                            } else {
                                // Code 6 sends the same stored fields, but with "1" as the sixth
                                // argument.
                                String cameraId = activity.cameraId;
                                String pushStreamCamera = activity.pushStreamCamera;
                                String electricity = activity.electricity;
                                String pushStreamStatus = activity.pushStreamStatus;
                                String cameraName = activity.cameraName;
                                String town = activity.orientationStatus;
                                PullFocusCallback callback3 = new PullFocusCallback(activity);
                                AppUtils.updateCamera(cameraId, pushStreamCamera, electricity, pushStreamStatus, cameraName, "1", town, 1, callback3);
                            }
                        } else {
                            // Code 5 passes "1" where the other branches pass orientationStatus.
                            // It then opens PullLandActivity without waiting for the callback.
                            String cameraId = activity.cameraId;
                            String pushStreamCamera = activity.pushStreamCamera;
                            String electricity = activity.electricity;
                            String pushStreamStatus = activity.pushStreamStatus;
                            String cameraName = activity.cameraName;
                            String town = activity.orientationStatus;
                            PullOrientationSwitchCallback callback3 = new PullOrientationSwitchCallback(activity);
                            AppUtils.updateCamera(cameraId, pushStreamCamera, electricity, pushStreamStatus, cameraName, "0", "1", 1, callback3);
                            String code = activity.cameraId;
                            // A null cameraId is sent on as an empty "code" extra.
                            if (code == null) {
                                code = "";
                            }
                            Context context = activity;
                            context.startActivity(new Intent(context, PullLandActivity.class).putExtra("code", code));
                            // This page finishes right after starting the next one, while the
                            // update request may still be pending with this activity held in its
                            // callback.
                            activity.finish();
                        }
                    } else {
                        // Code 4: a stored false sends "0", and true or no value at all sends "1".
                        // The callback receives the chosen value too.
                        String pushStreamStatus = null;
                        if (Objects.equals(((PullViewModel) activity.viewModel).pushStatusLive.getValue(), falseValue)) {
                            pushStreamStatus = "0";
                        } else {
                            pushStreamStatus = "1";
                        }
                        String cameraId = activity.cameraId;
                        String pushStreamCamera = activity.pushStreamCamera;
                        String electricity = activity.electricity;
                        String cameraName = activity.cameraName;
                        String town = activity.orientationStatus;
                        PullPushSwitchCallback callback3 = new PullPushSwitchCallback(activity, pushStreamStatus);
                        AppUtils.updateCamera(cameraId, pushStreamCamera, electricity, pushStreamStatus, cameraName, "0", town, 1, callback3);
                    }
                } else {
                    // Code 3 uses the same mapping, from cameraOnlineLive into pushStreamCamera. A
                    // missing value counts as "1".
                    String pushStreamCamera = null;
                    if (Objects.equals(((PullViewModel) activity.viewModel).cameraOnlineLive.getValue(), falseValue)) {
                        pushStreamCamera = "0";
                    } else {
                        pushStreamCamera = "1";
                    }
                    String cameraId = activity.cameraId;
                    String electricity = activity.electricity;
                    String pushStreamStatus = activity.pushStreamStatus;
                    String cameraName = activity.cameraName;
                    String town = activity.orientationStatus;
                    PullCameraSwitchCallback callback3 = new PullCameraSwitchCallback(activity, pushStreamCamera);
                    AppUtils.updateCamera(cameraId, pushStreamCamera, electricity, pushStreamStatus, cameraName, "0", town, 1, callback3);
                }
            } else {
                // Code 2 opens LearnActivity on top of this page and does not finish it.
                Context context = activity;
                context.startActivity(new Intent(context, LearnActivity.class));
            }
        } else {
            // Code 1 always passes an empty "code" extra, not cameraId.
            Context context = activity;
            context.startActivity(new Intent(context, PullFullActivity.class).putExtra("code", ""));
        }
    }
}
