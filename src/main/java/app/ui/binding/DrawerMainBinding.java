/*
 * Holds the top-level views of the main screen: a DrawerLayout root, a NavigationView, a nested
 * toolbar binding and the tab-pager binding for the content area, all set once by the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerMainBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TabPagerBinding contentBinding;
    /**
     * Filled from the third argument; if a caller passes the same DrawerLayout as the first
     * argument, drawerLayout and secondDrawer refer to one object.
     */
    @NonNull
    public final DrawerLayout secondDrawer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final NavigationView navigationView;

    public DrawerMainBinding(
            @NonNull DrawerLayout drawerLayout,
            @NonNull TabPagerBinding contentBinding,
            @NonNull DrawerLayout drawerLayout2,
            @NonNull ToolbarBinding toolbar,
            @NonNull NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.secondDrawer = drawerLayout2;
        this.toolbar = toolbar;
        this.navigationView = navigationView;
    }
}
