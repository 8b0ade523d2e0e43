/*
 * Makes the splash screen's action button visible once the animation finishes. The activity's
 * binding must be set by then, or the null check throws.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanrivia.Whats.Auto.Reply.app.ui.SplashActivity;

import app.ui.binding.AdButtonBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAnimationEndListener extends AnimatorListenerAdapter {

    public final SplashActivity activity;

    public SplashAnimationEndListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        AdButtonBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        // 0 is View.VISIBLE. onAnimationEnd is also called after an animator is canceled, so a
        // canceled animation still shows the button.
        binding.actionButton.setVisibility(0);
    }
}
