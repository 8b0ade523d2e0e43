/*
 * Keeps a RelativeLayout root with an icon and a label, set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RelativeIconBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;

    /**
     * The second RelativeLayout, passed last, gets no field; only the root, icon and label are
     * kept.
     */
    public RelativeIconBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull RelativeLayout relativeLayout3) {
        this.rootLayout = relativeLayout;
        this.iconView = imageView;
        this.labelText = textView;
    }
}
