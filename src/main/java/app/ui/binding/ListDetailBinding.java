/*
 * Holds the views of a screen with two cards, two RecyclerViews, a progress bar and an empty-state
 * text under a ConstraintLayout root. The constructor decides which of its twelve arguments become
 * fields. Nothing here inflates or looks up views, so the caller must resolve every child before
 * building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDetailBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * primaryList is the first RecyclerView argument and secondaryList the second; swapping them
     * at the call site compiles and binds each list in the other's place.
     */
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView emptyText;

    /**
     * emptyText is the last argument, textView3, not either of the two TextViews passed right
     * after the cards; the View passed eighth gets no field.
     */
    public ListDetailBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull CardView cardView,
            @NonNull CardView cardView2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull View view,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2,
            @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.closeIcon = imageView2;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.progressBar = progressBar;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.emptyText = textView3;
    }
}
