/*
 * Holds a ConstraintLayout screen with a ViewPager2, a button container and an action button, set
 * once by the constructor from views the caller has resolved.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerButtonBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments map in order to actionButton, buttonContainer and viewPager, so all four views
     * passed in are kept.
     */
    public PagerButtonBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Button button,
            @NonNull LinearLayout linearLayout,
            @NonNull ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.actionButton = button;
        this.buttonContainer = linearLayout;
        this.viewPager = viewPager2;
    }
}
