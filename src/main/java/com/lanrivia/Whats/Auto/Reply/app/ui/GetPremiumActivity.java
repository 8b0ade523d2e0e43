/*
 * Offers the purchase that removes ads and decides where to go afterwards. AdManager is built with
 * this activity as its listener, so the product details arrive through onSkuDetailsLoaded and are
 * kept in the adView field. The two click listeners receive the activity and so can reach that
 * field and proceed().
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;

import ads.controller.AdManager;
import app.listeners.GetPremiumActionListener;
import app.listeners.GetPremiumButtonListener;
import app.ui.binding.IconTitleBinding;
import com.android.billingclient.api.SkuDetails;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Offers the purchase that removes the ads.
 */
public class GetPremiumActivity extends AppCompatActivity implements AdManager.Listener {
    public static int requestCode;
    public IconTitleBinding binding;
    public AdManager adManager;
    /**
     * This stays null until onSkuDetailsLoaded runs, so anything reading it must handle that case.
     */
    public SkuDetails adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_premium);
        binding = new IconTitleBinding(findViewById(R.id.rootLayout), findViewById(R.id.closeIcon),
                findViewById(R.id.premiumImage), findViewById(R.id.premiumTitle),
                findViewById(R.id.premiumDescription), findViewById(R.id.buyText),
                findViewById(R.id.featureNoAds), findViewById(R.id.featureNoInterstitials),
                findViewById(R.id.featureOnce));
        binding.titleText.setOnClickListener(new GetPremiumButtonListener(this));
        binding.iconView.setOnClickListener(new GetPremiumActionListener(this));
        // This activity is passed as the AdManager.Listener, so onSkuDetailsLoaded and
        // onNotPurchased are called back here.
        adManager = new AdManager(this, this);
    }

    /** "rmvAds" (from the main screen) goes back; "dm"/"sp" (welcome, splash) go on to the main screen. */
    public void proceed() {
        // A missing extra gives null, which is not "rmvAds", so the main screen starts. Only the
        // exact value "rmvAds" skips it.
        if (!"rmvAds".equals(getIntent().getStringExtra("GetPremiumActivity.NEXT_ACTIVITY"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        // The activity finishes in both cases, so this screen never stays on the back stack.
        finish();
    }

    @Override
    public void onNotPurchased() {
    }

    /** The product's details: the buy control (GetPremiumAdRunnable) launches its purchase. */
    @Override
    public void onSkuDetailsLoaded(SkuDetails skuDetails) {
        adView = skuDetails;
    }

    @Override
    protected void onDestroy() {
        // The billing manager is released before the framework's own teardown.
        adManager.destroy();
        super.onDestroy();
    }
}
