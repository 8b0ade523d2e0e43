/*
 * Handles the save button of the auto-reply editor. Blank input shows a snackbar and keeps the
 * editor open. Otherwise premium users save at once, while others go through an interstitial whose
 * dismissal runs SaveAutoReplyCallback, which repeats the same save steps.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;
import ads.controller.AdController;
import app.model.ReplyConfig;
import app.ui.binding.ChatSettingsBinding;
import app.util.AdSettings;
import app.util.NetworkUtils;

public final class SaveAutoReplyClickListener implements View.OnClickListener {
    public final AddAutoReplyMessageActivity activity;

    public SaveAutoReplyClickListener(AddAutoReplyMessageActivity addAutoReplyMessageActivity) {
        this.activity = addAutoReplyMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        AddAutoReplyMessageActivity addAutoReplyMessageActivity = this.activity;
        int i = AddAutoReplyMessageActivity.requestCode;
        ChatSettingsBinding chatSettingsBinding = addAutoReplyMessageActivity.binding;
        // String.valueOf turns a null Editable into the text "null", which counts as non-blank.
        String text = String.valueOf(chatSettingsBinding.inputField.getText());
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
        // For example, " hi  " ends with start 1 and end 2, a two-character slice, so it is saved.
        // "  " and "" both give an empty slice and reach the snackbar.
        if (text.subSequence(start, end + 1).toString().length() > 0) {
            if (!AdSettings.isPremium) {
                // Without an adController, a click by a non-premium user has no effect: nothing is
                // saved and no snackbar appears.
                AdController adController = addAutoReplyMessageActivity.adController;
                if (adController != null) {
                    adController.showInterstitial(new SaveAutoReplyCallback(addAutoReplyMessageActivity));
                }
            } else {
                ReplyConfig replyConfig = addAutoReplyMessageActivity.model;
                ChatSettingsBinding binding = addAutoReplyMessageActivity.binding;
                // The saved text is the raw field value with whitespace kept; only the blank check
                // uses the trimmed form.
                replyConfig.text = String.valueOf(binding.inputField.getText());
                Intent intent = new Intent();
                intent.putExtra("model", addAutoReplyMessageActivity.model);
                // RESULT_OK is sent with the model under "model", the same steps
                // SaveAutoReplyCallback runs after the ad.
                addAutoReplyMessageActivity.setResult(-1, intent);
                addAutoReplyMessageActivity.finish();
            }
        } else {
            ChatSettingsBinding binding2 = addAutoReplyMessageActivity.binding;
            // The snackbar is shown on the binding's root view, with the empty-message string and
            // a done action label.
            NetworkUtils.showSnackbar(binding2.rootView, addAutoReplyMessageActivity, addAutoReplyMessageActivity.getString(R.string.empty_message_string), addAutoReplyMessageActivity.getString(R.string.done));
        }
    }
}
