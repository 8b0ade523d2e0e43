/*
 * Opens this app's details page in the system settings from the permission dialog's next button,
 * then dismisses the dialog. This is the only way left to grant READ_CONTACTS after a permanent
 * denial.
 */
package app.autoreply.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;
    public final AlertDialog alertDialog;

    public OpenSettingsClickListener(ContactsFragment contactsFragment, AlertDialog alertDialog) {
        this.fragment = contactsFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment contactsFragment = this.fragment;
        AlertDialog alertDialog = this.alertDialog;
        int i = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        Context requireContext = contactsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // Opens this app's page in the system settings.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It lets the settings screen be started from
        // a plain Context as well as an Activity.
        intent.addFlags(268435456);
        // The data URI has the form package:<this app's package name>, which selects the page for
        // this app.
        intent.setData(Uri.fromParts("package", requireContext.getPackageName(), null));
        requireContext.startActivity(intent);
        // The dialog is dismissed after the launch request. If startActivity throws, the dialog
        // stays open.
        alertDialog.dismiss();
    }
}
