/*
 * Shows the history of sent replies and offers to clear it. The view model's apps LiveData reaches
 * HistoryAdapter through ReplyHistoryObserver, which receives this activity. The clear button
 * builds a new confirmation dialog each time, and that dialog may carry a native ad. The ad
 * controller here loads only that native ad.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.controller.AdController;
import app.adapter.HistoryAdapter;
import app.listeners.ClearHistoryClickListener;
import app.listeners.DismissNotificationsDialogListener;
import app.listeners.NotificationsCancelListener;
import app.listeners.ReplyHistoryObserver;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.ListToolbarBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.viewmodel.AppsViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * The reply history: every reply sent, and clearing it.
 */
public class NotificationsActivity extends AppCompatActivity {
    public static int requestCode;
    public ListToolbarBinding binding;
    public HistoryAdapter historyAdapter;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_notifications, null, false);
        binding = new ListToolbarBinding(root, root.findViewById(R.id.emptyList),
                ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)), root.findViewById(R.id.recyclerView));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.nav_notifications);
        // The controller is created early because showClearDialog needs it. No banner or
        // interstitial is loaded on this screen.
        adController = new AdController(this);
        historyAdapter = new HistoryAdapter(this, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(historyAdapter);
        // A local variable is enough here: the observer registration, tied to this activity's
        // lifecycle, keeps the updates coming.
        AppsViewModel viewModel = new ViewModelProvider(this).get(AppsViewModel.class);
        viewModel.apps.observe(this, new ReplyHistoryObserver(this));
        root.findViewById(R.id.clearHistory).setOnClickListener(view -> showClearDialog());
    }

    /** The clear-history dialog, with the notifications native ad in it. */
    public void showClearDialog() {
        DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.rootLayout).create();
        // A premium user, or a disabled native flag, gets the ad area set to GONE.
        if (!AdSettings.isPremium && AdSettings.nativeNotification) {
            adController.loadNative(AdSettings.nativeNotificationPriority, dialogBinding.adContainer,
                    getString(R.string.admob_native_notification), getString(R.string.fb_native_notification));
        } else {
            dialogBinding.adContainer.setVisibility(View.GONE);
        }
        dialog.setOnCancelListener(new NotificationsCancelListener(this));
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The clear listener receives both the activity and the dialog, so it can clear the
        // history and close the dialog.
        dialogBinding.yesButton.setOnClickListener(new ClearHistoryClickListener(this, dialog));
        dialogBinding.noButton.setOnClickListener(new DismissNotificationsDialogListener(dialog, this));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the controller and any native ad it loaded.
        adController.destroy();
    }
}
