package com.lanrivia.Whats.Auto.Reply.app.ui;

import c.m.b.p;

import ads.controller.AdController;
import ads.controller.AdManager;
import app.ui.binding.DrawerMainBinding;
import com.android.billingclient.api.SkuDetails;

/**
 * The main screen: drawer, the three tabs and the exit dialog.
 */
public class MainActivity extends p {
    public static int requestCode;
    public DrawerMainBinding binding;
    public AdController adController;
    public AdManager adManager;
    public SkuDetails bannerLayout;
}
