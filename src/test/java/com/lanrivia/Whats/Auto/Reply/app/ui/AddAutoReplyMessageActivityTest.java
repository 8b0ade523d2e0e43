/*
 * Builds the message editor once per test with premium turned off, then drives it through its view
 * binding. The tests type into inputField, tap a placeholder chip and tap titleView, which acts as
 * Save. The result code and the Serializable "model" extra are what the calling screen would
 * receive. Whitespace-only text keeps the activity open and shows a snackbar instead.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.ReplyConfig;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddAutoReplyMessageActivityTest {
    private AddAutoReplyMessageActivity activity;

    @Before
    public void setUp() {
        // isPremium is static, so it is set before each build to keep the tests independent of
        // their order.
        AdSettings.isPremium = false;
        activity = Robolectric.buildActivity(AddAutoReplyMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAutoReplyMessageActivity.class)).setup().get();
    }

    /** A chip appends its tag to the text; Save then returns it as the "model" result. */
    @Test
    public void chipAppendsItsTagAndSaveReturnsTheModel() {
        activity.binding.inputField.setText("Hi");
        activity.findViewById(R.id.chipFirstName).performClick();
        // The chip adds a space before and after its tag: "Hi" becomes "Hi {contact_first_name} ".
        assertEquals("Hi {contact_first_name} ", activity.binding.inputField.getText().toString());
        activity.binding.titleView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ReplyConfig model = (ReplyConfig) shadowOf(activity).getResultIntent().getSerializableExtra("model");
        assertEquals("Hi {contact_first_name} ", model.text);
        assertTrue(activity.isFinishing());
    }

    /** A blank Save is refused with the empty_message_string snackbar. */
    @Test
    public void blankSaveShowsTheSnackbar() {
        // Whitespace-only text counts as blank, so the text is trimmed before the emptiness check.
        activity.binding.inputField.setText("   ");
        activity.binding.titleView.performClick();
        // The snackbar's views are added by posted work, so the looper is idled before the view
        // tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.empty_message_string)));
    }

    /** Back leaves with no result. */
    @Test
    public void backFinishesWithoutResult() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string. Hidden views are
     * included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
