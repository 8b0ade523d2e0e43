/*
 * Wraps one row of an app list: an icon, a name, a secondary text and an on/off switch under a
 * ConstraintLayout root. The static inflate creates the row from its layout and looks up each
 * child by ID. It passes those children to the constructor, which keeps the views callers read or
 * toggle.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class SwitchRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * The last argument is the row's divider, found as line_view in inflate; it gets no field.
     */
    public SwitchRowBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull SwitchCompat switchCompat,
            @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.toggleSwitch = switchCompat;
    }

    /** Inflates the application_names_list_item row. */
    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to LayoutInflater, which still uses parent for the
        // row's layout params when the flag is false.
        View root = inflater.inflate(R.layout.application_names_list_item, parent, attachToParent);
        // Lookups map appIcon to iconView, appName to titleText, appNotInstalled to subtitleText
        // and autoReplyOnOff to toggleSwitch, and line_view fills the last argument.
        return new SwitchRowBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.appIcon),
                (TextView) root.findViewById(R.id.appName), (TextView) root.findViewById(R.id.appNotInstalled),
                (SwitchCompat) root.findViewById(R.id.autoReplyOnOff), root.findViewById(R.id.line_view));
    }
}
