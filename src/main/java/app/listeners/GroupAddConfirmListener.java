/*
 * Runs when the ad controller reports that its ad was dismissed, and then saves the new group. It
 * reads the typed name from the add-group dialog's input field and inserts it through the group
 * settings activity's view model. The dialog binding is captured when the listener is built, so
 * its views must still hold the typed text when the ad closes.
 */
package app.listeners;

import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

import ads.controller.AdController;
import app.model.ResponseText;
import app.ui.binding.InputFormBinding;
import app.viewmodel.DeleteViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAddConfirmListener implements AdController.DismissListener {

    public final GroupSettingsActivity groupSettingsActivity;

    public final InputFormBinding addGroupBinding;

    public GroupAddConfirmListener(GroupSettingsActivity groupSettingsActivity, InputFormBinding addGroupBinding) {
        super();
        this.groupSettingsActivity = groupSettingsActivity;
        this.addGroupBinding = addGroupBinding;
    }

    @Override
    public final void onDismissed() {
        final GroupSettingsActivity this$0 = groupSettingsActivity;
        final InputFormBinding dialogAddGroupBinding = addGroupBinding;
        int i = GroupSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialogAddGroupBinding, "$dialogAddGroupBinding");
        DeleteViewModel deleteViewModel = this$0.viewModel;
        // A null view model throws here, so no insert happens.
        Intrinsics.checkNotNull(deleteViewModel);
        // The text is read at dismiss time, not when the listener was built. It is passed to
        // insert() wrapped in ResponseText, with no empty check.
        deleteViewModel.insert(new ResponseText(dialogAddGroupBinding.inputField.getText().toString()));
    }
}
