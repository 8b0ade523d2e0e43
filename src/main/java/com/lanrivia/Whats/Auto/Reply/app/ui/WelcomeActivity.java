/*
 * Welcome tutorial screen. It binds the pager and action button of activity_welcome, fills the
 * pager from the string resources in pages, and passes button taps to WelcomePageNextListener,
 * which receives this activity.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import app.adapter.WelcomePagerAdapter;
import app.listeners.WelcomePageNextListener;
import app.ui.binding.PagerButtonBinding;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * The welcome tutorial pager.
 */
public class WelcomeActivity extends AppCompatActivity {
    public static int requestCode;
    public PagerButtonBinding binding;
    /**
     * The array order is the page order, and its length is the page count the adapter is built
     * with.
     */
    public int[] pages = {R.string.welcome_page_apps, R.string.welcome_page_message, R.string.welcome_page_access};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        binding = new PagerButtonBinding(findViewById(R.id.rootLayout), findViewById(R.id.actionButton),
                findViewById(R.id.buttonContainer), findViewById(R.id.viewPager));
        binding.viewPager.setAdapter(new WelcomePagerAdapter(pages));
        binding.actionButton.setOnClickListener(new WelcomePageNextListener(this));
    }
}
