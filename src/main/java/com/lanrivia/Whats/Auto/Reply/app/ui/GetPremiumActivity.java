package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdManager;
import app.ui.binding.IconTitleBinding;
import com.android.billingclient.api.SkuDetails;

/**
 * Offers the purchase that removes the ads.
 */
public class GetPremiumActivity extends AppCompatActivity {
    public static int requestCode;
    public IconTitleBinding binding;
    public AdManager adManager;
    public SkuDetails adView;

    public void proceed() {
    }
}
