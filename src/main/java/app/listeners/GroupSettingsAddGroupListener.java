/*
 * Builds and shows the add-group dialog. It inflates the layout, finds five child views by ID, and
 * wraps them with the root in an InputFormBinding. It then shows the binding in a cancelable
 * AlertDialog with a transparent window background. The binding's titleText gets a
 * DismissDialogClickListener for the dialog. The subtitleText gets an AddGroupClickListener with
 * the binding, dialog and activity. Every click creates a new dialog and a new binding.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

import app.ui.binding.InputFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSettingsAddGroupListener implements View.OnClickListener {

    public final GroupSettingsActivity activity;

    public GroupSettingsAddGroupListener(GroupSettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final GroupSettingsActivity this$0 = activity;
        int i = GroupSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LayoutInflater inflate = LayoutInflater.from(this$0);

        // The layout is inflated with no parent and is not attached, so only the dialog's setView
        // places it.
        View layoutView = inflate.inflate(R.layout.dialog_add_group, null, false);

        // i2 always holds the ID currently being looked up. When a lookup returns null, the nested
        // checks fall through to the exception, which names exactly that ID. Example: if groupName
        // is missing, i2 is R.id.groupName and the message ends with that resource's name.
        int i2 = R.id.Cancel;
        TextView textView = (TextView) layoutView.findViewById(R.id.Cancel);
        if (textView != null) {
            i2 = R.id.Done;
            TextView textView2 = (TextView) layoutView.findViewById(R.id.Done);
            if (textView2 != null) {
                i2 = R.id.groupName;
                EditText editText = (EditText) layoutView.findViewById(R.id.groupName);
                if (editText != null) {
                    i2 = R.id.lblGroupName;
                    TextView textView3 = (TextView) layoutView.findViewById(R.id.lblGroupName);
                    if (textView3 != null) {
                        i2 = R.id.lblGroupNameInfo;
                        TextView textView4 = (TextView) layoutView.findViewById(R.id.lblGroupNameInfo);
                        if (textView4 != null) {
                            // The root view is cast to LinearLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            InputFormBinding inputFormBinding = new InputFormBinding((LinearLayout) layoutView, textView, textView2, editText, textView3, textView4);
                            Intrinsics.checkNotNullExpressionValue(inputFormBinding, "inflate(LayoutInflater.from(this))");
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this$0);
                            builder.setView(inputFormBinding.rootLayout);
                            builder.setCancelable(true);
                            AlertDialog create = builder.create();
                            Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
                            Window window = create.getWindow();
                            Intrinsics.checkNotNull(window);
                            // Color 0 is fully transparent, so the layout's own background is what
                            // shows behind the dialog content. A dialog with no window fails the
                            // null check above.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            create.show();
                            // The listeners are attached right after show(), within the same click
                            // callback on the main thread, so no tap can be handled before they
                            // are set.
                            inputFormBinding.titleText.setOnClickListener(new DismissDialogClickListener(create));
                            TextView subtitleText = inputFormBinding.subtitleText;

                            subtitleText.setOnClickListener(new AddGroupClickListener(inputFormBinding, create, this$0));
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed; getResourceName turns i2 into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(i2)));
    }
}
