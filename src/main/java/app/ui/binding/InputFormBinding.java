/*
 * Keeps the root LinearLayout, two texts and an editable field of a simple input form, set once by
 * the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class InputFormBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText inputField;

    /**
     * titleText and subtitleText are the first two TextViews and inputField is the EditText; the
     * two TextViews after it get no field.
     */
    public InputFormBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull EditText editText,
            @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.inputField = editText;
    }
}
