/*
 * Binds a loading overlay whose root LinearLayout contains a tvLoading text. bind checks that the
 * text exists and builds the binding, and only the root is exposed as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class LoadingBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public LoadingBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // The view passed in must be the overlay's root LinearLayout itself, not a parent of it;
        // any other type fails this cast with ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) view.findViewById(R.id.tvLoading);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvLoading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is passed twice because, in this layout, the root and its container are the
        // same view.
        return new LoadingBinding(linearLayout, linearLayout, textView);
    }
}
