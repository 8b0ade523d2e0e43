/*
 * Holds the views of a settings panel: a toggle switch, three cards, several images, a
 * RecyclerView, a footer layout and two texts under a ConstraintLayout root. The constructor takes
 * twenty-two views in a fixed order and keeps twelve of them as public final fields. Many
 * arguments share a type, so their positions alone decide which view each field refers to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsPanelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set from the fourth argument, the first ImageView, even though the field shares its name
     * with the type.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Of the four CardViews, the first gets no field, and cardView2 to cardView4 become firstCard,
     * secondCard and thirdCard. avatarImage is imageView2, the ninth argument, and statusImage is
     * imageView5, the fourteenth. titleText and subtitleText are textView2 and textView3, the
     * twentieth and twenty-first arguments.
     */
    public SettingsPanelBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull CardView cardView,
            @NonNull ImageView imageView,
            @NonNull SwitchCompat switchCompat,
            @NonNull CardView cardView2,
            @NonNull CardView cardView3,
            @NonNull CardView cardView4,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull TextView textView,
            @NonNull View view,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull View view2,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.toggleSwitch = switchCompat;
        this.firstCard = cardView2;
        this.secondCard = cardView3;
        this.thirdCard = cardView4;
        this.avatarImage = imageView2;
        this.statusImage = imageView5;
        this.recyclerView = recyclerView;
        this.footerLayout = relativeLayout;
        this.titleText = textView2;
        this.subtitleText = textView3;
    }
}
