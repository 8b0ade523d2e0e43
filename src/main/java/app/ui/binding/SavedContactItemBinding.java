/*
 * Creates and wraps one row of the saved contacts list: first-name and name texts, a delete icon
 * and a divider under a ConstraintLayout root. inflate builds the row, optionally adds it to the
 * given parent, then checks each required child in turn. When all children are found it calls the
 * constructor; the first missing one stops it with a NullPointerException that names that view's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class SavedContactItemBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView nameText;

    @NonNull
    public static SavedContactItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup,
            boolean z) {
        // Inflating detached and adding by hand keeps view as the row's own root; inflate with
        // attach true would return viewGroup instead. viewGroup is still used for the row's layout
        // params.
        View view = layoutInflater.inflate(
                R.layout.saved_contacts_list_item, viewGroup, false);
        // When z is true the row is added before its children are checked, so it stays in
        // viewGroup even if a lookup below then throws.
        if (z) {
            viewGroup.addView(view);
        }
        // i tracks the ID under check; for example, if contactFirstName and deleteContact exist
        // but line_view does not, i is R.id.line_view when the message is built.
        int i = R.id.contactFirstName;
        TextView textView = (TextView) view.findViewById(R.id.contactFirstName);
        if (textView != null) {
            i = R.id.deleteContact;
            ImageView imageView = (ImageView) view.findViewById(R.id.deleteContact);
            if (imageView != null) {
                i = R.id.line_view;
                // line_view only has to exist as some View; its type is not checked.
                View findViewById = view.findViewById(R.id.line_view);
                if (findViewById != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) view.findViewById(R.id.name);
                    if (textView2 != null) {
                        return new SavedContactItemBinding((ConstraintLayout) view, textView, imageView, findViewById, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * firstNameText comes from contactFirstName and nameText from name, while the divider passed
     * fourth gets no field.
     */
    public SavedContactItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView,
            @NonNull View view,
            @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.firstNameText = textView;
        this.deleteIcon = imageView;
        this.nameText = textView2;
    }
}
