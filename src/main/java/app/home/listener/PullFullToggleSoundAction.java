/*
 * Flips the full-screen page's soundOn flag on each call.
 */
package app.home.listener;

import androidx.lifecycle.MutableLiveData;

import com.calsalix.sjjkmfzs.ui.home.PullFullViewModel;
import app.command.ActionCallback;

public final class PullFullToggleSoundAction implements ActionCallback {
    public final PullFullViewModel viewModel;

    @Override // app.command.ActionCallback
    public final void call() {
        MutableLiveData<Boolean> soundOn = this.viewModel.soundOn;
        Boolean value = soundOn.getValue();
        // soundOn must already hold a value: negating a null Boolean unboxes it and throws
        // NullPointerException. Example: true becomes false.
        soundOn.setValue(!value);
    }

    public PullFullToggleSoundAction(PullFullViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
