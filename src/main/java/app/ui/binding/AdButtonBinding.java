/*
 * Holds typed references to the views of a layout built around an action button, an ad container
 * frame and a progress bar, so callers can reach them without repeated lookups. The constructor
 * fills every field once, and nothing here inflates or searches for views.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class AdButtonBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments are matched by position: the third becomes actionButton, the fourth adContainer
     * and the sixth progressBar, so swapping two arguments of the same type would compile but wire
     * the wrong view.
     */
    public AdButtonBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull Button button,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout relativeLayout3) {
        this.rootLayout = relativeLayout;
        this.actionButton = button;
        this.adContainer = frameLayout;
        this.progressBar = progressBar;
    }
}
