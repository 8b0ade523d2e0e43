/*
 * Holds the views of a screen with a three-option radio group, two icons, a RecyclerView and
 * nested loading and toolbar bindings under a ConstraintLayout root. The constructor receives
 * seventeen views and keeps ten of them as public final fields. It performs no lookups, so the
 * caller must supply each view already resolved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioDialogBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * radioThird is passed after radioGroup in the argument list, so the three RadioButton
     * arguments are not consecutive.
     */
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * iconView is the first ImageView and closeIcon the second, the fifth argument. radioFirst and
     * radioSecond are the eleventh and twelfth arguments and radioThird the fourteenth, while the
     * three RelativeLayouts, two TextViews and two plain Views get no field.
     */
    public RadioDialogBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView2,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull View view,
            @NonNull ToolbarBinding toolbar,
            @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioButton3,
            @NonNull View view2,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout3) {
        this.rootLayout = constraintLayout;
        this.loadingIndicator = loadingIndicator;
        this.iconView = imageView;
        this.closeIcon = imageView2;
        this.toolbar = toolbar;
        this.radioFirst = radioButton;
        this.radioSecond = radioButton2;
        this.radioGroup = radioGroup;
        this.radioThird = radioButton3;
        this.recyclerView = recyclerView;
    }
}
