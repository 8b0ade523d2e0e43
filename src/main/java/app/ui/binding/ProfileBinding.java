/*
 * Holds the views of a profile or settings screen: a toggle switch, a card with a thumbnail, an
 * inner content layout, a RecyclerView, a title and nested loading and toolbar bindings. The
 * constructor takes fourteen views in a fixed order and keeps ten of them. Because several
 * arguments share a type, the order at the call site decides which view lands in which field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Three ConstraintLayouts arrive: the first becomes rootLayout, the eighth (constraintLayout4)
     * becomes contentLayout, and the fifth gets no field. titleText is the last argument,
     * textView3, not the TextViews passed ninth or twelfth.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull ImageView imageView,
            @NonNull SwitchCompat switchCompat,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull CardView cardView,
            @NonNull ImageView imageView2,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull TextView textView,
            @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.iconView = imageView;
        this.toggleSwitch = switchCompat;
        this.card = cardView;
        this.thumbnailImage = imageView2;
        this.contentLayout = constraintLayout4;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = textView3;
    }
}
