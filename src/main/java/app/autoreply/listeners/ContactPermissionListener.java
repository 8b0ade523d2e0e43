/*
 * Reacts to the result of the contacts permission check started by
 * ContactsPermissionClickListener. A grant opens ContactListActivity. A permanent denial shows a
 * dialog whose buttons lead to the app's settings page or close it. A rationale request simply
 * lets the check carry on.
 */
package app.autoreply.listeners;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivity;
import app.ui.binding.PermissionsDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPermissionListener implements PermissionListener {
    public final ContactsFragment fragment;

    public ContactPermissionListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Intrinsics.checkNotNullParameter(permissionGrantedResponse, "response");
        Intent intent = new Intent(this.fragment.getActivity(), ContactListActivity.class);
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so if ContactListActivity is already on
        // top of the stack it is reused instead of stacked again.
        intent.setFlags(536870912);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Intrinsics.checkNotNullParameter(permissionDeniedResponse, "response");
        // Only a permanent denial shows the dialog, because the system will no longer prompt. A
        // plain denial does nothing, and the user can tap again to be asked again.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            ContactsFragment contactsFragment = this.fragment;
            int i = ContactsFragment.DEFAULT_ARG;
            PermissionsDialogBinding inflate = PermissionsDialogBinding.inflate(contactsFragment.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            AlertDialog.Builder builder = new AlertDialog.Builder(contactsFragment.requireContext());
            builder.setView(inflate.rootView);
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
            // Back and outside taps cannot dismiss it, so only the two buttons wired below can
            // close it.
            create.setCancelable(false);
            Window window = create.getWindow();
            Intrinsics.checkNotNull(window);
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows and not the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            create.show();
            // Both listeners get the dialog so they can dismiss it. The next button opens the
            // app's settings and the close button only dismisses.
            inflate.nextButton.setOnClickListener(new OpenSettingsClickListener(contactsFragment, create));
            inflate.closeButton.setOnClickListener(new DismissDialogClickListener(create));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionRequest, "permission");
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // No rationale is shown. Continuing the token lets the system permission prompt appear
        // directly.
        permissionToken.continuePermissionRequest();
    }
}
