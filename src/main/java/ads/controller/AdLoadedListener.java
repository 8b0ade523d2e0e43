/*
 * Takes a freshly loaded native ad, makes it the controller's current ad and shows it in the given
 * container. The public callback only passes the ad, controller and container to a private method.
 * That method destroys the ad the controller held before, stores the new one, and inflates a small
 * native layout. It then registers and fills each asset view, hands the ad to the view and swaps
 * the view into the container. The controller's adMobNativeAd field is shared state that this code
 * both reads and replaces.
 */
package ads.controller;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Both fields are fixed at construction, so every ad this listener receives is recorded on the
 * same controller and shown in the same container.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdController controller;
    public final FrameLayout container;

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        nativeAd(nativeAd, this.controller, this.container);
    }

    public AdLoadedListener(final AdController controller, final FrameLayout container) {
        this.controller = controller;
        this.container = container;
    }

    /**
     * Each call builds a new NativeAdView rather than reusing the one already in the container.
     */
    private void nativeAd(final NativeAd nativeAd, final AdController controller, final FrameLayout container) {
        // Destroying the earlier ad before overwriting the field keeps the controller holding one
        // live ad; on the first load the field is null and this step is skipped.
        if (controller.adMobNativeAd != null) {
            controller.adMobNativeAd.destroy();
        }
        controller.adMobNativeAd = nativeAd;

        // Inflated with no parent, so the view stays detached until it is added to the container
        // at the end.
        final NativeAdView adView = (NativeAdView) controller.inflater.inflate(R.layout.native_admob_small, null);

        final NativeAd ad = controller.adMobNativeAd;

        // Each asset view is registered before any content is set, because the fill steps below
        // read the views back through these getters; an id absent from the layout gives null, and
        // that asset is then skipped.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without checking for null or toggling visibility.
        if (adView.getHeadlineView()  != null) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }

        // Each optional asset below follows one rule: a null value hides its view with GONE so it
        // takes no space, otherwise the view is made visible and filled.
        if (adView.getBodyView() != null) {
            if (ad.getBody() == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
        }
        if (adView.getCallToActionView() != null) {
            if (ad.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
        }
        if (adView.getIconView() != null) {
            if (ad.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        ad.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getPriceView() != null) {
            if (ad.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(ad.getPrice());
            }
        }
        if (adView.getStoreView() != null) {
            if (ad.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(ad.getStore());
            }
        }
        // The rating is a Double converted with floatValue for the RatingBar, so 4.5 becomes 4.5f.
        if (adView.getStarRatingView() != null) {
            if (ad.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(ad.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getAdvertiserView() != null) {
            if (ad.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(ad);

        // Clearing first means an earlier ad view is replaced rather than stacked beside the new
        // one.
        container.removeAllViews();
        container.addView(adView);
    }
}
