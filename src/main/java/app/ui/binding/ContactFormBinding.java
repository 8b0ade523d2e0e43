/*
 * Holds the views of a contact entry form: name and phone fields, email and note text inputs, a
 * chip group, a two-button radio group, and nested loading and toolbar bindings. The constructor
 * receives every child of the layout in a fixed order and keeps the ones callers use as public
 * final fields. It does no lookups of its own, so whoever calls it must resolve each view first.
 */
package app.ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ContactFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nested binding for the shared loading overlay; its root view is reached as
     * loadingIndicator.rootLayout.
     */
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText noteInput;

    /**
     * Mapping is by position: nameInput is the fifth argument and phoneInput the seventh, both
     * AppCompatEditText. labelText is textView3, the ninth argument. radioFirst and radioSecond
     * follow the order of the two RadioButton arguments, and emailInput and noteInput are the last
     * two TextInputEditText values, in that order; the three Chips and the RelativeLayout get no
     * field.
     */
    public ContactFormBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull Chip chip,
            @NonNull Chip chip2,
            @NonNull AppCompatEditText appCompatEditText,
            @NonNull TextView textView,
            @NonNull AppCompatEditText appCompatEditText2,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull ToolbarBinding toolbar,
            @NonNull Chip chip3,
            @NonNull ChipGroup chipGroup,
            @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2,
            @NonNull RadioGroup radioGroup,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputEditText textInputEditText2) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.nameInput = appCompatEditText;
        this.phoneInput = appCompatEditText2;
        this.labelText = textView3;
        this.toolbar = toolbar;
        this.chipGroup = chipGroup;
        this.radioFirst = radioButton;
        this.radioSecond = radioButton2;
        this.radioGroup = radioGroup;
        this.emailInput = textInputEditText;
        this.noteInput = textInputEditText2;
    }
}
