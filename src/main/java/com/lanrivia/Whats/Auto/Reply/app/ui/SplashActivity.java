package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;

import ads.controller.AdController;
import app.prefs.ReplySettings;
import app.ui.binding.AdButtonBinding;
import com.github.javiersantos.piracychecker.PiracyChecker;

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

    public void proceed() {
    }
}
