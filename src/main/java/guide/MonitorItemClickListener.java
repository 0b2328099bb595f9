/*
 * Handles a click on one monitor row: it passes its stored position to the adapter's Kotlin
 * itemClickListener when one is set.
 */
package guide;

import android.view.View;

import com.calsalix.sjjkmfzs.adapter.MonitorAdapter;

import kotlin.jvm.functions.Function1;

public final class MonitorItemClickListener implements View.OnClickListener {
    public final MonitorAdapter adapter;
    /**
     * The position is captured when the listener is created, not read when the click happens.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1 listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(position);
        }
    }

    public MonitorItemClickListener(MonitorAdapter monitorAdapter, int position) {
        this.adapter = monitorAdapter;
        this.position = position;
    }
}
