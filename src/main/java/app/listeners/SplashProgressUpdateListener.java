/*
 * Copies each animated value of the splash animator into the splash activity's progress bar.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.lanrivia.Whats.Auto.Reply.app.ui.SplashActivity;

/**
 * Moves the splash progress bar with the progress animation.
 */
public final class SplashProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SplashActivity activity;

    public SplashProgressUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs the animator to produce Integer values, as an int animator does; a float
        // animator would throw here.
        activity.binding.progressBar.setProgress((Integer) animator.getAnimatedValue());
    }
}
