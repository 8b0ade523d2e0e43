/*
 * Keeps typed references to a ConstraintLayout card holding three text lines, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoCardBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * The three TextViews map in order to titleText, subtitleText and footerText, so their order
     * at the call site decides which text shows where.
     */
    public InfoCardBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }
}
