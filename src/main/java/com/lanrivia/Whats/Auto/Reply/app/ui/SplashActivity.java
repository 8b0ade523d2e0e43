/*
 * Launcher screen that binds the splash views and copies the stored purchase flag into
 * AdSettings.isPremium. It then creates the AdController, shows a loading dialog that cannot be
 * cancelled, and starts a Firebase Remote Config fetch whose completion goes to
 * RemoteConfigFetchListener. A tap on the action button goes through SplashStartListener.
 * proceed() picks the next screen from the first-run preference and AdSettings.spGetPremium, then
 * finishes this one. onDestroy cancels progressAnimator if it was ever set and releases the
 * AdController.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import ads.controller.AdController;
import app.listeners.RemoteConfigFetchListener;
import app.listeners.SplashStartListener;
import app.prefs.ReplySettings;
import app.ui.binding.AdButtonBinding;
import app.util.AdSettings;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * The launcher screen: loads the remote settings, shows the progress, then moves on.
 */
public class SplashActivity extends AppCompatActivity {
    public static int requestCode;
    public AdButtonBinding binding;
    public AdController adController;
    public ReplySettings replySettings;
    public ProgressDialog progressDialog;
    public ValueAnimator progressAnimator;
    public PiracyChecker piracyChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The binding is built from views of activity_splash, so setContentView must run first;
        // before it, every findViewById here would return null.
        binding = new AdButtonBinding(findViewById(R.id.rootLayout), findViewById(R.id.logo),
                findViewById(R.id.actionButton), findViewById(R.id.fl_adplaceholder),
                findViewById(R.id.progressLayout), findViewById(R.id.progressBar),
                findViewById(R.id.contentLayout));
        replySettings = ReplySettings.Companion.getInstance(this);
        // The stored purchase ("AppPurchased", written by the billing helper) turns the ads off.
        AdSettings.isPremium = ReplySettings.preferences.getBoolean("AppPurchased", false);
        adController = new AdController(this);
        // The Start button stays hidden (layout) until the progress animation ends.
        binding.actionButton.setOnClickListener(new SplashStartListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // Back cannot dismiss the dialog while the fetch is pending, and nothing in this class
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Passing this activity scopes the listener to it: the Tasks API removes the callback when
        // the activity stops. The listener gets both the config and the activity.
        remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigFetchListener(remoteConfig, this));
    }

    /** First run: the tutorial; then the premium offer when its flag says so, else the main screen. */
    public void proceed() {
        // The default true means a fresh install, with no key stored, always opens the tutorial.
        // The premium offer and the main screen are reachable only after other code stores false.
        if (ReplySettings.preferences.getBoolean("FirstTimeOpenNew", true)) {
            // The extra value "sp" marks the splash as the caller; the premium screen below gets
            // the same tag.
            startActivity(new Intent(this, WelcomeActivity.class).putExtra("WelcomeActivity.WELCOME_ACTIVITY", "sp"));
        } else if (AdSettings.spGetPremium) {
            startActivity(new Intent(this, GetPremiumActivity.class).putExtra("GetPremiumActivity.NEXT_ACTIVITY", "sp"));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // progressAnimator is assigned elsewhere and may still be null if the activity is
        // destroyed before the progress starts.
        if (progressAnimator != null) progressAnimator.cancel();
        adController.destroy();
        super.onDestroy();
    }
}
