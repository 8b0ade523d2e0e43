/*
 * Holds a search screen's ConstraintLayout root, search icon, EditText, RecyclerView and nested
 * toolbar binding. The constructor sets these once from views the caller has already resolved.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText searchInput;

    /**
     * searchInput is filled from the parameter named searchView, the last argument, which is an
     * EditText. The LinearLayout and RelativeLayout arguments get no field.
     */
    public SearchBarBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView searchIcon,
            @NonNull RelativeLayout relativeLayout,
            @NonNull EditText searchView) {
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.searchInput = searchView;
    }
}
