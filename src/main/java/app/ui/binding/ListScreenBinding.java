/*
 * Holds a list screen's root, loading overlay, toolbar and RecyclerView, set once by the
 * constructor from views the caller has already resolved.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The trailing RelativeLayout argument gets no field, so only the root, the two nested
     * bindings and the list are exposed.
     */
    public ListScreenBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
