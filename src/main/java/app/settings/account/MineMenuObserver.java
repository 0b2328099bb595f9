/*
 * Observer that turns a menu item number into a navigation action from the fragment. Items 1 and 3
 * start SuggestionActivity and AboutUsActivity, items 2 and 4 to 6 open WebViewActivity with
 * different arguments, and item 7 switches the host's tab instead of starting a screen.
 */
package app.settings.account;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.calsalix.sjjkmfzs.ui.MainActivity;
import com.calsalix.sjjkmfzs.ui.WebViewActivity;
import com.calsalix.sjjkmfzs.ui.mine.AboutUsActivity;
import com.calsalix.sjjkmfzs.ui.mine.MineFragment;
import com.calsalix.sjjkmfzs.ui.mine.SuggestionActivity;

public final class MineMenuObserver implements Observer {
    public final MineFragment fragment;

    public MineMenuObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer item = (Integer) obj;
        // A null value is ignored, and so is any number outside 1 to 7 through the default branch.
        if (item == null) {
            return;
        }
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached when a value arrives.
        switch (item) {
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), SuggestionActivity.class));
                break;
            case 2:
                // The second launcher argument differs per item: item 2 passes 1, item 4 passes 0,
                // item 5 passes 4 and item 6 passes 5.
                WebViewActivity.launcher(fragment.requireContext(), 1);
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                break;
            case 4:
                WebViewActivity.launcher(fragment.requireContext(), 0);
                break;
            case 5:
                WebViewActivity.launcher(fragment.requireContext(), 4);
                break;
            case 6:
                WebViewActivity.launcher(fragment.requireContext(), 5);
                break;
            // Item 7 assumes the fragment's host is MainActivity, and the cast throws
            // ClassCastException otherwise. It sets currentTabIndex to 1 on that activity's
            // viewModel.
            case 7:
                ((MainActivity) fragment.requireActivity()).viewModel.currentTabIndex.setValue(1);
                break;
            default:
                break;
        }
    }
}
