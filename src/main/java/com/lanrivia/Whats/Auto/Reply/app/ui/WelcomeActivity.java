package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PagerButtonBinding;

/**
 * The welcome tutorial pager.
 */
public class WelcomeActivity extends AppCompatActivity {
    public static int requestCode;
    public PagerButtonBinding binding;
    public int[] pages = new int[0];
}
