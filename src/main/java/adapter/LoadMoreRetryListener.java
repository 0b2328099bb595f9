/*
 * Retries loading more items when the footer is clicked. It acts only when loadMoreToggler.state
 * is 3, sets the state back to 1, and asks the adapter to redraw the footer row.
 */
package adapter;

import android.view.View;

import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter;

/**
 * The type Load more retry listener.
 */
public class LoadMoreRetryListener implements View.OnClickListener {

    public final BaseQuickAdapter adapter;

    public LoadMoreRetryListener(BaseQuickAdapter baseQuickAdapter) {
        adapter = baseQuickAdapter;
    }

    @Override
    public void onClick(View v) {

        int state = adapter.loadMoreToggler.state;
        if (state != 3) {
            return;
        }

        adapter.loadMoreToggler.state = 1;

        // The footer sits one past the data, so with 10 items position 10 is redrawn.
        adapter.notifyItemChanged(adapter.data.size());
    }
}
