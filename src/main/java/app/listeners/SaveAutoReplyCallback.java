/*
 * Completes a save in the auto-reply editor after an interstitial ad is dismissed. The current
 * input becomes the model's text and the model is returned to the caller.
 */
package app.listeners;

import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;
import ads.controller.AdController;
import app.model.ReplyConfig;
import app.ui.binding.ChatSettingsBinding;

public final class SaveAutoReplyCallback implements AdController.DismissListener {
    public final AddAutoReplyMessageActivity activity;

    public SaveAutoReplyCallback(AddAutoReplyMessageActivity addAutoReplyMessageActivity) {
        this.activity = addAutoReplyMessageActivity;
    }

    @Override
    public final void onDismissed() {
        AddAutoReplyMessageActivity addAutoReplyMessageActivity = this.activity;
        int i = AddAutoReplyMessageActivity.requestCode;
        ReplyConfig replyConfig = addAutoReplyMessageActivity.model;
        ChatSettingsBinding binding = addAutoReplyMessageActivity.binding;
        // The input is read at dismissal time, not at the click, and is stored without trimming.
        replyConfig.text = String.valueOf(binding.inputField.getText());
        Intent intent = new Intent();
        intent.putExtra("model", addAutoReplyMessageActivity.model);
        // -1 is Activity.RESULT_OK; the caller receives the updated model under the "model" extra
        // before the editor finishes.
        addAutoReplyMessageActivity.setResult(-1, intent);
        addAutoReplyMessageActivity.finish();
    }
}
