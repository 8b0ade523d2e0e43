/*
 * Keeps the root, an icon and a title from a ConstraintLayout that holds two images and six texts;
 * the constructor takes them all and keeps three.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTitleBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    /**
     * iconView takes the first ImageView, and titleText takes textView3, the sixth argument
     * overall; the other image and text views get no field.
     */
    public IconTitleBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6) {
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.titleText = textView3;
    }
}
