/*
 * Keeps a ConstraintLayout root with two text lines, set once by the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLineBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText is the first argument's TextView and subtitleText the last argument; the two
     * RelativeLayouts between them get no field.
     */
    public TwoLineBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
