/*
 * Loads and shows banner, interstitial and native ads from AdMob and Facebook for one activity,
 * trying a primary network first and falling back once to the other when a load fails. Each loader
 * keeps its ad in a field, and showInterstitial, pause, resume and destroy later read those
 * fields. loadInterstitial stores both interstitial ids before either interstitial loader runs,
 * and showInterstitial prefers a loaded AdMob interstitial over a Facebook one. A DismissListener
 * is told when the interstitial flow ends, including when nothing was shown. When
 * AdSettings.isPremium is set, banner and native containers are emptied and hidden, and
 * interstitials are skipped.
 */
package ads.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzbbu;
import com.google.android.gms.internal.ads.zzbds;
import com.google.android.gms.internal.ads.zzbuy;
import com.lanrivia.Whats.Auto.Reply.app.R;

import common.logging.Logger;
import app.util.AdSettings;

import java.lang.ref.WeakReference;

public class AdController {
    public com.google.android.gms.ads.AdView adMobBannerView;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    public NativeAd adMobNativeAd;
    public com.facebook.ads.AdView facebookBannerAd;
    public InterstitialAd facebookInterstitialAd;
    public com.facebook.ads.NativeAd facebookNativeAd;
    /**
     * Set by loadInterstitial. Both interstitial loaders read the ids from these fields, so a
     * fallback load uses the ids the caller gave.
     */
    public String adMobInterstitialId;
    public String facebookInterstitialId;
    /**
     * Replaced on each showInterstitial call. notifyDismissed reads it from AdMob and Facebook
     * callbacks alike.
     */
    public DismissListener dismissListener;
    /**
     * Held weakly so pending ad callbacks do not keep the activity alive. Any get() may return
     * null once the activity is gone.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Built from the activity at construction and used only to inflate the Facebook native layout.
     */
    public final LayoutInflater inflater;

    /**
     * Shared by every AdMob interstitial that loads. Clearing the field as soon as the ad shows
     * stops showInterstitial from showing it again. Both end paths notify the listener, so the
     * caller moves on after a failed show as well as after a close.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            adMobInterstitialAd = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            adMobInterstitialAd = null;
            notifyDismissed();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            adMobInterstitialAd = null;
            notifyDismissed();
        }
    };

    public AdController(Activity context) {
        activityRef = new WeakReference<>(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Releases whichever ads were created, skipping fields that are still null. Exceptions are
     * printed here instead of reaching the caller.
     */
    public void destroy() {
        try {
            if (adMobNativeAd != null) adMobNativeAd.destroy();
            if (facebookNativeAd != null) facebookNativeAd.destroy();
            if (facebookBannerAd != null) facebookBannerAd.destroy();
            if (adMobBannerView != null) {
                // Destroys the AdMob banner through its remote ad manager
                zzbds adViewDelegate = adMobBannerView.d;
                try {
                    zzbbu adManager = adViewDelegate.i;
                    if (adManager != null) {
                        adManager.c();
                    }
                } catch (RemoteException e) {
                    Logger.logError("#007 Could not call remote method.", e);
                }
            }
            if (facebookInterstitialAd != null) facebookInterstitialAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // دالة إشعار الإغلاق
    public final void notifyDismissed() {
        try {
            // A null listener makes this a no-op. An exception thrown by the listener is printed
            // rather than passed back into the ad SDK callback that called this.
            if (dismissListener != null) dismissListener.onDismissed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 23 and later, only an active network with Wi-Fi or cellular transport counts, so a
     * network using any other transport returns false. Older versions use NetworkInfo.isConnected.
     * A missing ConnectivityManager also gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // استخدام الطريقة الحديثة للأندرويد الجديد
                NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                return capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            } else {
                // استخدام الطريقة القديمة للأندرويد القديم
                NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /** A screen's banner: loaded when its remote flag is on, otherwise its container is hidden. */
    public void loadBanner(boolean enabled, boolean primaryIsAdMob, LinearLayout container, String adMobId, String fbId) {
        if (enabled) {
            loadBanner(primaryIsAdMob, container, adMobId, fbId);
        } else {
            // Only visibility changes here, so any views already in the container are kept.
            container.setVisibility(View.GONE);
        }
    }

    public void loadBanner(boolean primaryIsAdMob, LinearLayout container, String adMobId, String fbId) {
        if (AdSettings.isPremium) {
            if (container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            return;
        }
        // AdMob as primary gets allowFallback true, so a failed AdMob load retries with Facebook.
        if (primaryIsAdMob) {
            loadAdMobBanner(container, true, adMobId, fbId);
        } else {
            // primaryIsAdMob is false here and is passed on as allowFallback. A Facebook failure
            // on this path therefore hides the container without trying AdMob.
            loadFacebookBanner(primaryIsAdMob, container, adMobId, fbId);
        }
    }

    public final void loadAdMobBanner(LinearLayout container, boolean allowFallback, String adMobId, String fbId) {
        if (AdSettings.isPremium) {
            if (container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            return;
        }
        adMobBannerView = new com.google.android.gms.ads.AdView(activityRef.get());
        adMobBannerView.setAdUnitId(adMobId);
        // Anchored adaptive banner size for the screen width in dp and the current orientation
        Activity activity = activityRef.get();
        Context context = activity;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Dividing pixels by density gives the screen width in dp. For example, 1080 px at density
        // 2.625 gives 411 dp.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        // The screen height in dp comes from application resources. The value -1 marks resources
        // or metrics that are unavailable, and it selects AdSize.INVALID below.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The banner may take at most 15% of the screen height and never more than 90 dp. For
            // example, an 800 dp screen gives min(90, 120) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Height comes from the widest standard banner that fits, scaled to the width. For
            // example, 411 dp falls to the last branch, giving round(411 / 320 * 50) = 64. A width
            // of 1000 dp gives round(1000 / 728 * 90) = 124.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // Height is capped at maxHeight and raised to at least 50. For example, 64 stays 64,
            // giving a 411x64 banner, while 124 is capped to 90.
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.d = true;
        adMobBannerView.setAdSize(adSize);
        adMobBannerView.loadAd(new AdRequest.Builder().build());
        adMobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                // The view is attached only after a successful load, and any older banner in the
                // container is cleared first.
                container.addView(adMobBannerView);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError err) {
                // A fallback call passes allowFallback true to loadFacebookBanner. Its failure
                // then calls loadAdMobBanner with false, so at most one more AdMob attempt
                // follows.
                if (allowFallback) {
                    loadFacebookBanner(allowFallback, container, adMobId, fbId);
                } else {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadFacebookBanner(boolean allowFallback, LinearLayout container, String adMobId, String fbId) {
        // The Facebook banner has a fixed 50-high size instead of the adaptive sizing used for
        // AdMob.
        facebookBannerAd = new com.facebook.ads.AdView(activityRef.get(), fbId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override public void onAdLoaded(Ad ad) {
                container.removeAllViews();
                container.addView(facebookBannerAd);
            }
            @Override public void onError(Ad ad, com.facebook.ads.AdError error) {
                if (allowFallback) {
                    // Passing false makes this the last attempt, so the two networks never retry
                    // each other endlessly.
                    loadAdMobBanner(container, false, adMobId, fbId);
                } else {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    public void loadInterstitial(boolean isActionTriggered, boolean primaryIsAdMob, String adMobId, String fbId) {
        // Nothing loads unless a triggering action is reported. Being offline also returns before
        // the ids are stored.
        if (AdSettings.isPremium || !isActionTriggered) return;
        if (!isNetworkAvailable(activityRef.get())) return; // Avoid loading if offline
        adMobInterstitialId = adMobId;
        facebookInterstitialId = fbId;
        if (primaryIsAdMob) loadAdMobInterstitial(true);
        else loadFacebookInterstitial(true);
    }

    public final void loadAdMobInterstitial(boolean allowFallback) {
        // The ad unit id is read from adMobInterstitialId, so loadInterstitial must have set it
        // first.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activityRef.get(), adMobInterstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                // The loaded ad waits in the field until showInterstitial. fullScreenCallback is
                // attached so that showing it clears the field.
                adMobInterstitialAd = ad;
                adMobInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
            }
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                adMobInterstitialAd = null;
                // The Facebook fallback is called with false, so its own failure does not return
                // to AdMob.
                if (allowFallback) loadFacebookInterstitial(false);
            }
        });
    }

    public final void loadFacebookInterstitial(boolean allowFallback) {
        // A previous interstitial is released before it is replaced.
        if (facebookInterstitialAd != null) facebookInterstitialAd.destroy();
        facebookInterstitialAd = new InterstitialAd(activityRef.get(), facebookInterstitialId);
        facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            // Closing a Facebook interstitial ends the flow for the caller. The field is not
            // cleared, so the next show relies on isAdLoaded and isAdInvalidated.
            @Override public void onInterstitialDismissed(Ad ad) { notifyDismissed(); }
            // A failure without fallback leaves the field set but not loaded. showInterstitial's
            // checks then skip it.
            @Override public void onError(Ad ad, com.facebook.ads.AdError adError) { if (allowFallback) loadAdMobInterstitial(false); }
            @Override public void onAdLoaded(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onInterstitialDisplayed(Ad ad) {}
        }).build());
    }

    public void loadNative(boolean primaryIsAdMob, FrameLayout container, String adMobId, String fbId) {
        if (AdSettings.isPremium) {
            if(container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            return;
        }
        // Being offline hides the container, but the load below still runs. A later successful
        // load adds views to the hidden container.
        if (!isNetworkAvailable(activityRef.get())) {
            if (container != null) container.setVisibility(View.GONE);
        }
        if (primaryIsAdMob) loadAdMobNative(true, container, adMobId, fbId);
        else loadFacebookNative(true, container, adMobId, fbId);
    }

    @SuppressLint("InflateParams")
    public final void loadAdMobNative(boolean allowFallback, FrameLayout container, String adMobId, String fbId) {
        if (AdSettings.isPremium) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        // Stops when the weak reference is cleared or the activity is finishing, so no loader is
        // built for a dead screen.
        if (activityRef.get() == null || activityRef.get().isFinishing()) return;

        try {
            AdLoader.Builder builder = new AdLoader.Builder(activityRef.get(), adMobId);
            // Receives the controller and the container to fill.
            AdLoadedListener loadedListener = new AdLoadedListener(this, container);
            try {
                builder.b.b2(new zzbuy(loadedListener));
            } catch (RemoteException e) {
                Logger.logFailure("Failed to add google native ad listener", e);
            }

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.a = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.d = videoOptions;
            NativeAdOptions adOptions = new NativeAdOptions(adOptionsBuilder);
            
            builder.withNativeAdOptions(adOptions);

            // Failure handling matches the other loaders: one fallback to Facebook, otherwise
            // empty and hide the container.
            AdListener failureListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    if (allowFallback) loadFacebookNative(false, container, adMobId, fbId);
                    else { container.removeAllViews(); container.setVisibility(View.GONE); }
                }
            };
            try {
                builder.b.N0(new zzazo(failureListener));
            } catch (RemoteException e) {
                Logger.logFailure("Failed to set AdListener.", e);
            }

            AdLoader adLoader = builder.build();
            // The request is asynchronous. Results arrive through loadedListener and
            // failureListener.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // A loader that cannot be built or started counts as a failed load.
            if (allowFallback) loadFacebookNative(false, container, adMobId, fbId);
            else { container.removeAllViews(); container.setVisibility(View.GONE); }
        }
    }

    public final void loadFacebookNative(boolean allowFallback, FrameLayout container, String adMobId, String fbId) {
        facebookNativeAd = new com.facebook.ads.NativeAd(activityRef.get(), fbId);
        facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for an ad that a newer load has already replaced in
                // facebookNativeAd.
                if (facebookNativeAd == null || facebookNativeAd != ad) return;
                @SuppressLint("InflateParams") View adContainer = inflater.inflate(R.layout.fb_native_ad_full_layout, null);
                Activity activity = activityRef.get();
                com.facebook.ads.NativeAd nativeAdInstance = facebookNativeAd;
                // Clears any earlier view registration before the ad is bound to the newly
                // inflated layout.
                nativeAdInstance.unregisterView();
                NativeAdLayout adViewRoot = adContainer.findViewById(R.id.ad_view_unified);
                LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
                // The AdChoices view is inserted at index 0 after the container is cleared, so
                // repeated loads do not stack icons.
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAdInstance, adViewRoot);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAdInstance.getAdvertiserName());
                nativeAdBody.setText(nativeAdInstance.getAdBodyText());
                nativeAdSocialContext.setText(nativeAdInstance.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when an ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeAdInstance.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAdInstance.getAdCallToAction());
                sponsoredLabel.setText(nativeAdInstance.getSponsoredTranslation());
                // Only the title and the call-to-action button respond to clicks. The media and
                // icon views are passed separately.
                java.util.ArrayList<View> clickableViews = new java.util.ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAdInstance.registerViewForInteraction(adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
                container.removeAllViews();
                // The finished layout replaces whatever the container held.
                container.addView(adContainer);
            }
            @Override public void onError(Ad ad, com.facebook.ads.AdError adError) {
                if (allowFallback) loadAdMobNative(false, container, adMobId, fbId);
                else container.setVisibility(View.GONE);
            }
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onMediaDownloaded(Ad ad) {}
        }).build());
    }

    public void showInterstitial(DismissListener listener) {
        // The listener is stored before anything is shown, so the dismissal callbacks of either
        // network can reach it.
        dismissListener = listener;
        try {
            if (!AdSettings.isPremium) {
                // AdMob is checked first whichever network was primary. Its field is non-null only
                // while a loaded ad has not yet been shown.
                if (adMobInterstitialAd != null) {
                    adMobInterstitialAd.show(activityRef.get());
                    return;
                } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded() && !facebookInterstitialAd.isAdInvalidated()) {
                    facebookInterstitialAd.show();
                    return;
                }
            }
            // Premium users, or no ready ad, end the flow at once so the caller continues. A
            // thrown exception does the same.
            notifyDismissed();
        } catch (Exception e) { notifyDismissed(); }
    }

    /**
     * Only the AdMob banner is paused here. Facebook views and interstitials are left untouched.
     */
    public void pause() {
        if (adMobBannerView != null) {
            // Pauses the AdMob banner through its remote ad manager
            zzbds adViewDelegate = adMobBannerView.d;
            try {
                zzbbu adManager = adViewDelegate.i;
                if (adManager != null) {
                    adManager.d();
                }
            } catch (RemoteException e) {
                Logger.logError("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Reverses pause for the AdMob banner and does nothing when no banner was created.
     */
    public void resume() {
        if (adMobBannerView != null) {
            // Resumes the AdMob banner through its remote ad manager
            zzbds adViewDelegate = adMobBannerView.d;
            try {
                zzbbu adManager = adViewDelegate.i;
                if (adManager != null) {
                    adManager.f();
                }
            } catch (RemoteException e) {
                Logger.logError("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Runs once the interstitial flow ends: after a close, after a failed show, or at once when no
     * ad is shown.
     */
    public interface DismissListener { void onDismissed(); }
}
