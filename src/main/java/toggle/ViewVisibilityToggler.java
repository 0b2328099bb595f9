/*
 * Holds the footer's int state, starting at 1, which LoadMoreRetryListener resets from 3 to 1. Its
 * three methods each set visibility for one footer view: footer_loading, footer_loadmore or
 * footer_nodata.
 */
package toggle;

import com.calsalix.sjjkmfzs.R;
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseViewHolder;

public final class ViewVisibilityToggler {
    // 当前状态，默认为1
    public int state = 1;

    /**
     * type one
     */
    public final void setTypeOneVisible(BaseViewHolder helper, boolean flag) {
        // Each setter touches only its own view, so callers must hide the other two themselves.
        helper.setVisible(R.id.footer_loading, flag);
    }

    /**
     * type two
     */
    public final void setTypeTwoVisible(BaseViewHolder helper, boolean flag) {
        helper.setVisible(R.id.footer_loadmore, flag);
    }

    /**
     * type three
     */
    public final void setTypeThreeVisible(BaseViewHolder helper, boolean flag) {
        helper.setVisible(R.id.footer_nodata, flag);
    }
}
