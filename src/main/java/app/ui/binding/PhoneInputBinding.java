/*
 * Holds the views of a phone-number entry screen: a CountryCodePicker, phone and code EditTexts,
 * hint and error texts, and nested loading and toolbar bindings. The constructor keeps these as
 * public final fields. Callers can then read the chosen country and the typed number from one
 * object.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class PhoneInputBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final EditText codeInput;

    /**
     * phoneInput is the fifth argument and codeInput the last, both EditText, so their order must
     * match at the call site. hintText and errorText follow the order of the two TextViews, and
     * the CardView gets no field.
     */
    public PhoneInputBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull CardView cardView,
            @NonNull CountryCodePicker countryCodePicker,
            @NonNull EditText editText,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull EditText editText2) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = editText;
        this.toolbar = toolbar;
        this.hintText = textView;
        this.errorText = textView2;
        this.codeInput = editText2;
    }
}
