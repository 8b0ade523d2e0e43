package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ReplyRule;

import java.util.List;

/**
 * Works with HolderTouchListener. That listener sets holder.selected on touch, and this one clears
 * it, so each touch lets through one reported change.
 */
public final class MessageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppListAdapter.AppViewHolder holder;
    public final AppListAdapter fragment;

    // Only reacts to changes that follow a touch on the holder, not to programmatic ones.
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final AppListAdapter.AppViewHolder holder = this.holder;
        final AppListAdapter fragment = this.fragment;
        if (holder.selected) {
            // The flag is cleared before the listener is notified. A later setChecked made in
            // code, with no touch before it, then is not reported as a user toggle.
            holder.selected = false;
            List<ReplyRule> apps = fragment.apps;
            kotlin.jvm.internal.Intrinsics.checkNotNull(apps);
            // getAdapterPosition() is -1 (NO_POSITION) while the holder is detached or an update
            // is pending; such a toggle is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            final ReplyRule replyRule = apps.get(position);
            replyRule.enabled = isChecked;
            fragment.listener.onAppClick(replyRule);
        }
    }

    public MessageCheckListener(AppListAdapter.AppViewHolder holder, AppListAdapter fragment) {
        super();
        this.holder = holder;
        this.fragment = fragment;
    }
}
