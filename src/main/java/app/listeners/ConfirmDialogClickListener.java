/*
 * Wires a button in a main-screen dialog to an interstitial ad whose dismissal closes that dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import ads.controller.AdController;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog alertDialog;

    public ConfirmDialogClickListener(MainActivity mainActivity, AlertDialog alertDialog) {
        this.activity = mainActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AlertDialog alertDialog = this.alertDialog;
        int i = MainActivity.requestCode;
        AdController adController = mainActivity.adController;
        // No premium check is made here, so the ad path is always taken. The dialog stays open
        // until DismissDialogCallback runs.
        adController.showInterstitial(new DismissDialogCallback(alertDialog));
    }
}
