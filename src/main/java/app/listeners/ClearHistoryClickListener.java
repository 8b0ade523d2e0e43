/*
 * Clears the saved notification history when clicked. It starts the repository's delete-all task
 * through the activity's AppsViewModel, switches the screen to the empty-state image, closes the
 * dialog and destroys the activity's ad controller.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.repository.AppRepository;
import app.viewmodel.AppsViewModel;
import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final NotificationsActivity activity;
    public final AlertDialog dialog;

    public ClearHistoryClickListener(NotificationsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final NotificationsActivity activity = this.activity;
        final AlertDialog dialog = this.dialog;

        // Gets the AppsViewModel scoped to this activity; its repository supplies the DAO that the
        // delete-all task runs against.
        AppsViewModel viewModel = new ViewModelProvider(activity).get(AppsViewModel.class);
        AppRepository repository = viewModel.repository;
        new AppRepository.DeleteAllTask(repository.dao).execute();
        activity.historyAdapter.notifyDataSetChanged();
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.imageView.setVisibility(View.VISIBLE);

        // Dismissal is skipped while the activity is finishing, but the ad controller is destroyed
        // in either case.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
