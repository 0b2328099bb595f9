/*
 * Handles a long press on a camera row in the home list. When the adapter has a child-click
 * listener and the holder exists, it reads the row's layout position and, for any row except the
 * last, shows a TipDialog from the fragment's activity. Confirming that dialog calls
 * HomeFragment.deleteCameraAt with the adapter, that index and the fragment.
 */
package adapter;

import android.view.View;

import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseQuickAdapter;
import com.calsalix.sjjkmfzs.base.recyclerviewbase.BaseViewHolder;
import com.calsalix.sjjkmfzs.ui.home.HomeFragment;

import app.home.listener.HomeAdapterChildListener;
import dialog.TipDialog;

/**
 *  整个item长按
 *  删除摄像头
 */
public class CameraLongClickListener implements View.OnLongClickListener {

    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public CameraLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.onItemChildClickListener != null && holder != null) {
            int position = holder.getLayoutPosition();
            // A negative position means the holder has no valid row, so the press is consumed
            // without a dialog.
            if (position < 0) {
                return true;
            }

            // 首页管理摄像头弹窗
            int index = holder.getLayoutPosition();
            // onItemChildClickListener must be a HomeAdapterChildListener for this cast.
            HomeFragment fragment = ((HomeAdapterChildListener) adapter.onItemChildClickListener).fragment;
            // The last data entry never gets the dialog; with 4 items, index 3 is skipped and
            // indexes 0 to 2 show it.
            if (index != adapter.data.size() - 1) {
                new TipDialog(fragment.requireActivity()).show("确认解除此摄像头吗?",
                        () -> HomeFragment.deleteCameraAt(adapter, index, fragment)
                        );
            }

        }
        // Returning true marks the long press as consumed in every branch.
        return true;
    }
}
