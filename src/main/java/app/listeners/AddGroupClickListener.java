/*
 * Handles the add button of the group-settings input dialog. A non-blank entry is either stored
 * right away or sent through an interstitial ad first, depending on premium status. Only the
 * length of the trimmed text decides whether anything happens. Blank input does nothing and leaves
 * the dialog open.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;
import ads.controller.AdController;
import app.model.ResponseText;
import app.ui.binding.InputFormBinding;
import app.util.AdSettings;
import app.viewmodel.DeleteViewModel;

public final class AddGroupClickListener implements View.OnClickListener {
    public final InputFormBinding dialogBinding;
    public final AlertDialog alertDialog;
    public final GroupSettingsActivity activity;

    public AddGroupClickListener(InputFormBinding inputFormBinding, AlertDialog alertDialog, GroupSettingsActivity groupSettingsActivity) {
        this.dialogBinding = inputFormBinding;
        this.alertDialog = alertDialog;
        this.activity = groupSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        InputFormBinding inputFormBinding = this.dialogBinding;
        AlertDialog alertDialog = this.alertDialog;
        GroupSettingsActivity groupSettingsActivity = this.activity;
        int i = GroupSettingsActivity.requestCode;
        String text = inputFormBinding.inputField.getText().toString();
        // Trim the input before checking that it is not blank
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        // For example, "  ab " ends with start 2 and end 3, a two-character slice, so it passes. "
        // " pushes start past end and gives an empty slice. So does an empty string, where end
        // starts at -1.
        if (text.subSequence(start, end + 1).toString().length() > 0) {
            if (!AdSettings.isPremium) {
                // For non-premium users the dialog is closed before the ad, unless it is already
                // hidden or the activity is finishing. GroupAddConfirmListener receives the
                // activity and the dialog binding.
                if (alertDialog.isShowing() && !groupSettingsActivity.isFinishing()) {
                    alertDialog.dismiss();
                }
                AdController adController = groupSettingsActivity.adController;
                if (adController != null) {
                    adController.showInterstitial(new GroupAddConfirmListener(groupSettingsActivity, inputFormBinding));
                }
            } else {
                DeleteViewModel deleteViewModel = groupSettingsActivity.viewModel;
                // Premium users skip the ad and the dialog stays open. The stored ResponseText
                // takes the raw field text, with surrounding whitespace kept.
                deleteViewModel.insert(new ResponseText(inputFormBinding.inputField.getText().toString()));
            }
        }
    }
}
