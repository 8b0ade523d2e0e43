/*
 * Keeps typed references to a ConstraintLayout row with a label and an icon, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;

    /**
     * The TextView comes before the ImageView in the arguments, the reverse of how the fields
     * read.
     */
    public IconLabelBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.labelText = textView;
        this.iconView = imageView;
    }
}
