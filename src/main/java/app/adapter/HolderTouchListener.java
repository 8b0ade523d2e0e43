/*
 * Sets the holder's selected flag on every touch event it receives. It returns false so the touch
 * is not consumed and the view still handles it. MessageCheckListener reads and clears this flag
 * to tell touched toggles apart from ones made in code.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {
    public final AppListAdapter.AppViewHolder holder;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppListAdapter.AppViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.selected = true;
        return false;
    }

    public HolderTouchListener(AppListAdapter.AppViewHolder holder) {
        super();
        this.holder = holder;
    }
}
