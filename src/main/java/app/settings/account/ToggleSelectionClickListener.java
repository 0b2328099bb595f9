/*
 * Click listener that lets at most one view on the suggestion screen be selected. The current one
 * is stored in activity.selectedView, and each view's selected flag is kept in step with it.
 */
package app.settings.account;

import android.view.View;

import com.calsalix.sjjkmfzs.ui.mine.SuggestionActivity;

public final class ToggleSelectionClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public ToggleSelectionClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only one view is selected at a time; clicking the selected one clears it.
        View selected = activity.selectedView;
        // With nothing selected yet, the clicked view becomes the selection.
        if (selected == null) {
            view.setSelected(true);
            activity.selectedView = view;
        } else if (selected == view) {
            view.setSelected(false);
            activity.selectedView = null;
        } else {
            // Another view was selected: for example, with A selected and B clicked, A is
            // deselected before B is selected, so only B stays selected.
            selected.setSelected(false);
            view.setSelected(true);
            activity.selectedView = view;
        }
    }
}
