/*
 * Holds a list screen's ConstraintLayout root, an image, a nested toolbar binding and a
 * RecyclerView, all set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListToolbarBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments map one to one and in order to the four fields, so every view passed in is kept.
     */
    public ListToolbarBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
