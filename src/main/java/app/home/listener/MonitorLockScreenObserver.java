/*
 * Handles a Boolean lock-screen flag for MonitorActivity. True shows a TipDialog whose confirm
 * callback reveals the mask view, while false hides the mask at once, so turning the mask on needs
 * the user's confirmation and turning it off does not.
 */
package app.home.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import dialog.TipDialog;
import com.calsalix.sjjkmfzs.ui.home.MonitorActivity;

public final class MonitorLockScreenObserver implements Observer {
    public final MonitorActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Boolean locked = (Boolean) t;
        if (locked) {
            // The mask is not shown here; MonitorMaskCallback makes it visible only if the user
            // confirms the dialog.
            new TipDialog(activity)
                    .show("\u624b\u52a8\u7184\u5c4f\u540e,\u5c4f\u5e55\u4f1a\u9ed1\u5c4f(\u90e8\u5206\u673a\u578b\u4ecd\u7136\u4f1a\u6709\u80cc\u5149)\u5e76\u4e14\u5f55\u5236\u4e0d\u4f1a\u505c\u6b62,\u60a8\u65e0\u9700\u518d\u52a8\u624b\u9501\u5c4f,\u518d\u6b21\u70b9\u51fb\u5c4f\u5e55\u53ef\u4eae\u5c4f",
                    new MonitorMaskCallback(activity));
        } else {
            // GONE rather than INVISIBLE, so the mask takes no layout space and gets no touches.
            activity.binding.maskView.setVisibility(View.GONE);
        }
    }

    public MonitorLockScreenObserver(MonitorActivity activity) {
        this.activity = activity;
    }
}
