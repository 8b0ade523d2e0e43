/*
 * Continues the splash flow by calling the activity's proceed method once the interstitial ad is
 * dismissed. SplashStartListener passes this listener to showInterstitial.
 */
package app.listeners;

import com.lanrivia.Whats.Auto.Reply.app.ui.SplashActivity;

import ads.controller.AdController;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNextListener implements AdController.DismissListener {

    public final SplashActivity activity;

    public SplashNextListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        final SplashActivity this$0 = activity;
        int i = SplashActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.proceed();
    }
}
