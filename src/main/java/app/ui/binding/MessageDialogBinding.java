/*
 * Keeps the LinearLayout root, title and message texts of a simple message dialog, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class MessageDialogBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * The first two TextViews become titleText and messageText; the third gets no field.
     */
    public MessageDialogBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.messageText = textView2;
    }
}
