package com.github.javiersantos.piracychecker.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for PiracyChecker's licence screen: a plain page saying that the app is not
 * licensed, shown when the licence check refuses. Needs a manifest entry.
 */
public class LicenseActivity extends Activity {
    /** Intent extra: the explanation shown under the title. */
    public static final String EXTRA_CONTENT = "content";
    public static final String TITLE = "This app is not licensed";
    public static final String DEFAULT_DESCRIPTION =
            "This copy of the app is not licensed. Please install it from Google Play.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the content extra is read and the page is built in code; PiracyChecker's own screen
        // inflates its layout and also honours colour and custom-layout extras.
        String content = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_CONTENT);
        if (content == null) content = DEFAULT_DESCRIPTION;

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText(TITLE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView description = new TextView(this);
        description.setText(content);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setGravity(Gravity.CENTER);
        description.setPadding(0, pad / 2, 0, 0);
        root.addView(description);

        setContentView(root);
    }
}
