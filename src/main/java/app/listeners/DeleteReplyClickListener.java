/*
 * Clears every saved bot reply through the repository held by the activity's own view model. It
 * then closes the dialog and destroys the activity's ad controller.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.repository.BotReplyRepository;
import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

/**
 *
 * Starts the repository's delete task and dismisses the dialog.
 */
public final class DeleteReplyClickListener implements View.OnClickListener {

    public final CustomReplyActivity activity;
    public final AlertDialog dialog;

    public DeleteReplyClickListener(CustomReplyActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final CustomReplyActivity activity = this.activity;
        final AlertDialog dialog = this.dialog;

        BotReplyRepository repository = activity.viewModel.repository;
        new BotReplyRepository.DeleteAllTask(repository.dao).execute();
        // The dialog is dismissed only while it is still showing and the activity is not
        // finishing. The ad controller is destroyed either way.
        if (dialog.isShowing() && !activity.isFinishing()) {

            dialog.dismiss();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
