/*
 * Keeps typed references to the views of one contact entry: an avatar image, name, phone and
 * status texts, and an inner layout, all under a ConstraintLayout root set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactItemBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView statusText;

    /**
     * itemLayout comes from the fifth argument, a second ConstraintLayout separate from
     * rootLayout. statusText is the sixth, and the final View argument gets no field.
     */
    public ContactItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull TextView textView3,
            @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.avatarImage = imageView;
        this.nameText = textView;
        this.phoneText = textView2;
        this.itemLayout = constraintLayout3;
        this.statusText = textView3;
    }
}
