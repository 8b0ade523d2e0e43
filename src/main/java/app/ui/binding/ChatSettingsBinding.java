/*
 * Gathers the views of a settings screen made of a card with chips, a chip group, a text input and
 * nested loading and toolbar bindings. Callers get the root, the two nested bindings and the few
 * views they read or change. All of these are fixed once in the constructor, which takes every
 * child and keeps only some of them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ChatSettingsBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Position matters: titleView comes from the sixteenth argument, textView6, not from any of
     * the five TextViews passed earlier, and inputField from the last argument; reordering
     * arguments of the same type compiles but binds the wrong view.
     */
    public ChatSettingsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull CardView cardView,
            @NonNull Chip chip,
            @NonNull Chip chip2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ImageView imageView,
            @NonNull ToolbarBinding toolbar,
            @NonNull Chip chip3,
            @NonNull ChipGroup chipGroup,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView6,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextInputEditText inputField) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.chipGroup = chipGroup;
        this.titleView = textView6;
        this.inputField = inputField;
    }
}
