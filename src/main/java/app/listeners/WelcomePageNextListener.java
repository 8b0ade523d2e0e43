/*
 * Handles the welcome pager's Next button. While more pages remain, it moves forward one page.
 * Past the last page, it picks a destination, starts it, and finishes the welcome screen. If the
 * screen was started with the extra WELCOME_ACTIVITY set to "sp", it clears the FirstTimeOpenNew
 * flag and opens MainActivity. Otherwise it opens GetPremiumActivity with the NEXT_ACTIVITY extra
 * set to "dm" when welcomeGetPremium is on, or MainActivity when it is off.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.WelcomeActivity;

import app.common.PreferenceHelper;
import app.prefs.ReplySettings;
import app.ui.binding.PagerButtonBinding;
import app.util.AdSettings;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomePageNextListener implements View.OnClickListener {

    public final WelcomeActivity activity;

    public WelcomePageNextListener(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final WelcomeActivity this$0 = activity;
        int i = WelcomeActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PagerButtonBinding pagerButtonBinding = this$0.binding;
        Intrinsics.checkNotNull(pagerButtonBinding);
        // Example: with 3 pages, a tap on index 1 moves to index 2. A tap on index 2 gives 3,
        // which is not below the length, so the pager stays put and navigation starts.
        int currentItem = pagerButtonBinding.viewPager.getCurrentItem() + 1;
        int[] iArr = this$0.pages;
        Intrinsics.checkNotNull(iArr);
        if (currentItem < iArr.length) {
            PagerButtonBinding pagerButtonBinding1 = this$0.binding;
            Intrinsics.checkNotNull(pagerButtonBinding1);
            pagerButtonBinding1.viewPager.setCurrentItem(currentItem);
        } else {
            Intent intent;
            // areEqual handles a missing extra: a null value never equals "sp", so that case falls
            // to the branches below.
            if (this$0.getIntent() != null && Intrinsics.areEqual(this$0.getIntent().getStringExtra("WelcomeActivity.WELCOME_ACTIVITY"), "sp")) {
                Intrinsics.checkNotNullParameter(this$0, "context");
                // Lazily create the shared settings instance
                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                    ReplySettings.instance = new ReplySettings(this$0, null);
                }
                Intrinsics.checkNotNull(ReplySettings.instance);
                SharedPreferences prefs = ReplySettings.preferences;
                // Without preferences the flag write is skipped, but navigation to MainActivity
                // still happens.
                if (prefs != null) {
                    PreferenceHelper.putBooleanAndApply(prefs, "FirstTimeOpenNew", false);
                }
                intent = new Intent(this$0, MainActivity.class);
            } else if (AdSettings.welcomeGetPremium) {
                Class<GetPremiumActivity> classz = GetPremiumActivity.class;
                intent = new Intent(this$0, classz).putExtra("GetPremiumActivity.NEXT_ACTIVITY", "dm");
            } else {
                intent = new Intent(this$0, MainActivity.class);
            }
            // finish runs after startActivity, so the welcome screen leaves the back stack and
            // pressing Back on the destination does not return to it.
            this$0.startActivity(intent);
            this$0.finish();
        }
    }
}
