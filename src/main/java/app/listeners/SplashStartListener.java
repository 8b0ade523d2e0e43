/*
 * Handles the splash start button, which has three outcomes. Offline, it shows a toast, opens
 * MainActivity and finishes the splash screen. Online as a premium user, it calls proceed at once.
 * Online otherwise, it shows an interstitial and proceeds only when SplashNextListener hears that
 * the ad was dismissed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.SplashActivity;

import ads.controller.AdController;
import app.util.AdSettings;
import app.util.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStartListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SplashActivity this$0 = activity;
        int i = SplashActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (NetworkUtils.isNetworkAvailable(this$0)) {
            if (!AdSettings.isPremium) {
                AdController adController = this$0.adController;
                // Non-premium users need an ad controller; a null controller throws here and no
                // navigation happens.
                Intrinsics.checkNotNull(adController);
                adController.showInterstitial(new SplashNextListener(this$0));
            } else {
                this$0.proceed();
            }
        } else {
            // The offline path skips proceed entirely and goes straight to MainActivity. finish
            // removes the splash screen from the back stack.
            NetworkUtils.showToast(this$0, R.string.desc_no_internet);
            this$0.startActivity(new Intent(this$0, MainActivity.class));
            this$0.finish();
        }
    }
}
