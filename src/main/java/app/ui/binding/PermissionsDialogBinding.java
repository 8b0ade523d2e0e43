/*
 * Binds the permissions dialog layout. It finds and checks the four views the dialog needs and
 * keeps the root and both buttons for ContactPermissionListener to wire up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class PermissionsDialogBinding {
  /**
   * Passed to the AlertDialog as its content view.
   */
  public final LinearLayout rootView;

  public final TextView closeButton;

  public final TextView nextButton;

  // The message and title views are required to exist but are not kept.
  public PermissionsDialogBinding(LinearLayout rootView, TextView closeButton, TextView nextButton,
      TextView tvAlertMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
  }

  /**
   * Inflates with a null parent and no attach, so the root is free to be placed in the dialog. It
   * throws if any required id is absent.
   */
  public static PermissionsDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_permissions, null, false);
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id pointing at the
    // view that was missing.
    missingId: {
      id = R.id.close;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = rootView.findViewById(id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionsDialogBinding((LinearLayout) rootView, closeButton, nextButton,
          tvAlertMessage, tvTitle);
    }
    // For example, a missing close view gives a message ending in its full resource name, such as
    // ...:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
