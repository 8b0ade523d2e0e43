/*
 * Binds a toolbar layout whose root is a Toolbar containing a toolbar_logo image. bind checks that
 * the logo exists and builds the binding. When it is built that way, toolbar and toolbarView are
 * one and the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lanrivia.Whats.Auto.Reply.app.R;

public final class ToolbarBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final ImageView logoImage;

    public ToolbarBinding(
            @NonNull Toolbar toolbar,
            @NonNull Toolbar toolbarView,
            @NonNull ImageView logoImage) {
        this.toolbar = toolbar;
        this.toolbarView = toolbarView;
        this.logoImage = logoImage;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // The view passed in must be the Toolbar itself; any other type fails this cast with
        // ClassCastException.
        Toolbar toolbar = (Toolbar) view;
        ImageView logoImage = view.findViewById(R.id.toolbar_logo);
        if (logoImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbar_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is passed for both Toolbar parameters because, in this layout, the root view is
        // the toolbar.
        return new ToolbarBinding(toolbar, toolbar, logoImage);
    }
}
