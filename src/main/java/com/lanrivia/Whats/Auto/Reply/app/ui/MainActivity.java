/*
 * Hosts the drawer, the three-tab pager and the exit dialog. Navigation items and the
 * notifications icon are handed to listeners that receive this activity. The same titles array
 * drives both the pager adapter and TabLayoutMediator, so tab labels line up with pages by index.
 * AdManager reports the remove-ads product into bannerLayout. Back never leaves directly: it only
 * shows the exit dialog built once in onCreate.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.controller.AdController;
import ads.controller.AdManager;
import ads.controller.BannerAdUnits;
import app.adapter.TitlesPagerAdapter;
import app.listeners.ConfirmDialogClickListener;
import app.listeners.DialogCancelListener;
import app.listeners.ExitDialogConfirmListener;
import app.listeners.MainNavigationItemListener;
import app.listeners.OpenNotificationsClickListener;
import app.listeners.TabTitleStrategy;
import app.ui.binding.DrawerMainBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * The main screen: drawer, the three tabs and the exit dialog.
 */
public class MainActivity extends AppCompatActivity implements AdManager.Listener {
    public static int requestCode;
    public DrawerMainBinding binding;
    public AdController adController;
    public AdManager adManager;
    /**
     * The product details for the remove-ads purchase are stored here. The field stays null until
     * onSkuDetailsLoaded runs.
     */
    public SkuDetails bannerLayout;
    /**
     * The exit dialog is built once and reused for every Back press.
     */
    public AlertDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        TabPagerBinding contentBinding = new TabPagerBinding(findViewById(R.id.content),
                LoadingBinding.bind(findViewById(R.id.loading)), findViewById(R.id.tabLayout),
                findViewById(R.id.viewPager));
        binding = new DrawerMainBinding(drawerLayout, contentBinding, drawerLayout,
                ToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.navigationView));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, binding.toolbar.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState is called after the listener is added, so the toolbar icon matches the
        // drawer's current state, for example after recreation.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(new MainNavigationItemListener(this));
        findViewById(R.id.notifications).setOnClickListener(new OpenNotificationsClickListener(this));

        // The array order is the tab order: index 0 auto-reply, 1 contacts, 2 statistics.
        String[] titles = {getString(R.string.tab_auto_reply), getString(R.string.tab_contacts),
                getString(R.string.tab_statistics)};
        contentBinding.viewPager.setAdapter(new TitlesPagerAdapter(this, titles));
        // attach() needs the pager's adapter already set, which is why this line comes after
        // setAdapter.
        new TabLayoutMediator(contentBinding.tabLayout, contentBinding.viewPager, new TabTitleStrategy(titles)).attach();

        adManager = new AdManager(this, this);
        adController = new AdController(this);
        adController.loadBanner(AdSettings.mainScreenBanner, AdSettings.mainScreenBannerPriority,
                findViewById(R.id.bannerContainer),
                getString(BannerAdUnits.admobMainBanner.get(0)), getString(BannerAdUnits.fbMainBanner.get(0)));
        // The exit interstitial loads up front, so it can be ready before the dialog is confirmed.
        adController.loadInterstitial(AdSettings.exitInterstitialEnable, AdSettings.exitInterstitialPriority,
                getString(R.string.exit_admob_inter_1), getString(R.string.exit_fb_inter_1));

        View exitView = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        exitDialog = new AlertDialog.Builder(this).setView(exitView).create();
        // The window exists once create() has run, so the background can be made transparent
        // before the first show.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitView.findViewById(R.id.Yes).setOnClickListener(new ExitDialogConfirmListener(exitDialog, this));
        exitView.findViewById(R.id.No).setOnClickListener(new ConfirmDialogClickListener(this, exitDialog));
        // Cancelling the dialog by touching outside it or pressing Back goes to
        // DialogCancelListener.
        exitDialog.setOnCancelListener(new DialogCancelListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving depends on the dialog's Yes listener.
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        adController.destroy();
        // Both the ad controller and the billing manager are released before the framework's own
        // teardown.
        adManager.destroy();
        super.onDestroy();
    }

    @Override
    public void onNotPurchased() {
    }

    /** The product the drawer's remove-ads item buys. */
    @Override
    public void onSkuDetailsLoaded(SkuDetails skuDetails) {
        // The last details received replace any earlier ones.
        bannerLayout = skuDetails;
    }
}
