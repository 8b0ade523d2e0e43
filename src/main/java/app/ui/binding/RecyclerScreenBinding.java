/*
 * Holds a screen's ConstraintLayout root, loading overlay, toolbar and RecyclerView, set once by
 * the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments map one to one and in order to the four fields, and unlike ListScreenBinding there
     * is no trailing layout argument.
     */
    public RecyclerScreenBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
