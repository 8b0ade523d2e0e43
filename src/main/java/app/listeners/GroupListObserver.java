/*
 * Observes the group list for the group settings screen. Each emission replaces the contact
 * adapter's items and redraws every row. It then toggles the empty state: a non-empty list shows
 * the recycler view and hides the close icon, and an empty list does the reverse. The activity's
 * adapter and binding must be set before the first emission, or the null checks throw.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

import java.util.List;

import app.adapter.ContactAdapter;
import app.ui.binding.RadioDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupListObserver implements Observer {

    public final GroupSettingsActivity groupSettingsActivity;

    public GroupListObserver(GroupSettingsActivity groupSettingsActivity) {
        super();
        this.groupSettingsActivity = groupSettingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final GroupSettingsActivity this$0 = groupSettingsActivity;
        List groupModels = (List) obj;
        int i = GroupSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactAdapter contactAdapter = this$0.contactAdapter;
        Intrinsics.checkNotNull(contactAdapter);
        // The adapter receives the emitted list object itself, and notifyDataSetChanged redraws
        // every row with no diffing.
        contactAdapter.items = groupModels;
        contactAdapter.notifyDataSetChanged();
        // A null emission fails this check only after the adapter has already been given null as
        // its items.
        Intrinsics.checkNotNullExpressionValue(groupModels, "groupModels");
        // Example: an emitted empty list makes the recycler view GONE and the close icon VISIBLE.
        if (!groupModels.isEmpty()) {
            RadioDialogBinding radioDialogBinding = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding);
            radioDialogBinding.recyclerView.setVisibility(View.VISIBLE);
            RadioDialogBinding radioDialogBinding2 = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding2);
            radioDialogBinding2.closeIcon.setVisibility(View.GONE);
        } else {
            RadioDialogBinding radioDialogBinding3 = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding3);
            radioDialogBinding3.recyclerView.setVisibility(View.GONE);
            RadioDialogBinding radioDialogBinding4 = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding4);
            radioDialogBinding4.closeIcon.setVisibility(View.VISIBLE);
        }
    }
}
