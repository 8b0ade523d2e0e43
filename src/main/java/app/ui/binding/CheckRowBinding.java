/*
 * Wraps one row of a contact list: a check box with a title text and a subtitle text under a
 * ConstraintLayout root. The static inflate creates the row from its layout and looks up each
 * child by ID. It then passes those children to the constructor, which keeps the four views that
 * callers use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class CheckRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The fourth argument is the row's divider, found as line_view in inflate; this binding gives
     * it no field.
     */
    public CheckRowBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull TextView textView,
            @NonNull View view,
            @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.checkBox = checkBox;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /** Inflates the contact_list_item row. */
    @NonNull
    public static CheckRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to LayoutInflater, which still uses parent for the
        // row's layout params when the flag is false.
        View root = inflater.inflate(R.layout.contact_list_item, parent, attachToParent);
        // titleText is read from contactFirstName and subtitleText from name, so the field names
        // and the IDs do not match one to one.
        return new CheckRowBinding((ConstraintLayout) root, (AppCompatCheckBox) root.findViewById(R.id.checkBox),
                (TextView) root.findViewById(R.id.contactFirstName), root.findViewById(R.id.line_view),
                (TextView) root.findViewById(R.id.name));
    }
}
