/*
 * Holds the content area of a tabbed screen: a TabLayout, a ViewPager2 and a nested loading
 * overlay. The constructor sets these once.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    public final LoadingBinding loadingIndicator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The ConstraintLayout root is received but gets no field, so this binding exposes only the
     * loading overlay, the tabs and the pager.
     */
    public TabPagerBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LoadingBinding loadingIndicator,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager2) {
        this.loadingIndicator = loadingIndicator;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
