/*
 * Checks the auto-reply test screen: each non-blank text sent through the input is added to the
 * activity's items and shown as a row whose subtitle is the stored auto-reply text, and the list
 * follows its newest message.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import app.adapter.TestListAdapter;
import app.prefs.ReplySettings;
import app.util.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class AutoReplyTestActivityTest {

    @Before
    public void reset() {
        resetAppState();
        AdSettings.testReplyInterstitial = false;
    }

    /**
     * Sets the text, presses the send icon, then advances the main looper by two seconds so any
     * delayed work the send posts has run before the caller asserts.
     */
    private static void send(AutoReplyTestActivity activity, String text) {
        activity.binding.searchInput.setText(text);
        activity.binding.searchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void sentMessagesAreListedWithTheReplyUnderEach() {
        ReplySettings.Companion.getInstance(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the reply text is stored before the activity is built.
        ReplySettings.preferences.edit().putString("autoReplyText", "I am busy, text you later").commit();
        // As the drawer's StartAutoReplyTestRunnable starts it.
        AutoReplyTestActivity activity = Robolectric.buildActivity(AutoReplyTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoReplyTestActivity.class)).setup().get();

        send(activity, "hello");
        send(activity, "   ");
        send(activity, "price?");
        // The all-space message was dropped rather than stored as an empty entry.
        assertEquals(Arrays.asList("hello", "price?"), activity.items);
        assertEquals("", activity.binding.searchInput.getText().toString());
        for (int i = 0; i < 2; i++) {
            TestListAdapter.TestHolder row = (TestListAdapter.TestHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals(activity.items.get(i), row.binding.titleText.getText().toString());
            assertEquals("I am busy, text you later", row.binding.subtitleText.getText().toString());
        }

        // A long chat scrolls to its newest message.
        for (int i = 0; i < 20; i++) {
            send(activity, "message " + i);
        }
        LinearLayoutManager layout = (LinearLayoutManager) activity.binding.recyclerView.getLayoutManager();
        // Two earlier items plus twenty more make 22, so index 21 being visible means the list
        // scrolled to its end.
        assertEquals(21, layout.findLastVisibleItemPosition());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
