package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with a checkbox and two lines of text.
 */
public final class CheckRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The View between the two TextViews is not kept. The TextView before it is the title and the
     * one after it is the subtitle.
     */
    public CheckRowBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull TextView textView,
            @NonNull View view,
            @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.checkBox = checkBox;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
