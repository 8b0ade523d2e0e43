package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbds;

/**
 * Stand-in for Google Mobile Ads' banner AdView: a real (empty) FrameLayout. No ad ever loads;
 * each loadAd reports onAdFailedToLoad asynchronously on the main looper to the listener set at
 * that time (the app sets the listener after calling loadAd).
 */
public class AdView extends FrameLayout {
    /** Internal ad-view delegate; never null (the app reads {@code d.i} without a null check on d). */
    public final zzbds d = new zzbds();
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * There is no check that the ad unit ID and size were set, while the library throws
     * IllegalStateException when they are missing.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
