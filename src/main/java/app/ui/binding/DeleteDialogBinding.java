/*
 * Builds and holds the views of a yes/no delete confirmation dialog that also carries an ad
 * placeholder. inflate creates the layout without a parent and checks that each required child
 * exists, in a fixed order. Only when all four are found does it call the constructor. The first
 * missing child ends the call with a NullPointerException that names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class DeleteDialogBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView noButton;
    @NonNull
    public final TextView yesButton;
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attach false, inflate returns the layout's own root, detached,
        // which is what the LinearLayout cast below relies on; the caller decides where to place
        // it.
        View inflate = layoutInflater.inflate(R.layout.dialog_delete, null, false);
        // i always holds the ID being checked, so the code after the nested ifs reports the first
        // missing view; for example, if No and Yes exist but fl_adplaceholder does not, i is
        // R.id.fl_adplaceholder at the throw.
        int i = R.id.No;
        TextView textView = (TextView) inflate.findViewById(R.id.No);
        if (textView != null) {
            i = R.id.Yes;
            TextView textView2 = (TextView) inflate.findViewById(R.id.Yes);
            if (textView2 != null) {
                i = R.id.fl_adplaceholder;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.fl_adplaceholder);
                if (frameLayout != null) {
                    i = R.id.tvAlertMessage;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tvAlertMessage);
                    // tvAlertMessage must exist for the binding to be built, even though the
                    // constructor gives it no field.
                    if (textView3 != null) {
                        return new DeleteDialogBinding((LinearLayout) inflate, textView, textView2, frameLayout, textView3);
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the failing ID, which is
        // appended to the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * noButton is the first TextView and yesButton the second, matching the order of the No and
     * Yes lookups in inflate.
     */
    public DeleteDialogBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.noButton = textView;
        this.yesButton = textView2;
        this.adContainer = frameLayout;
    }
}
