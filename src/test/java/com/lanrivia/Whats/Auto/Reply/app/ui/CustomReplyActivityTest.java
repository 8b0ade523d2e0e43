/*
 * Exercises the custom-reply list and its add form, reading the bot-reply table directly to
 * compare what is shown with what is stored. add drives the whole round trip: tap the add icon,
 * build AddBotReplyActivity from the intent the list started, fill and save it, then hand its
 * result back to the list by hand. Other tests cover refusing a blank field, the bot-reply switch
 * kept in ReplySettings, and the delete-all dialog.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.model.ContactInfo;
import app.prefs.ReplySettings;
import app.util.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class CustomReplyActivityTest {
    private Application app;

    @Before
    public void reset() {
        // Four static ad flags are switched off before each test, which is also why the delete
        // dialog's ad placeholder is expected to be hidden.
        resetAppState();
        AdSettings.customReplyBanner = false;
        AdSettings.customReplyInterstitial = false;
        AdSettings.nativeCustomReply = false;
        AdSettings.botReplyBanner = false;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads every stored rule off the main thread; the list comes back newest first, which the
     * index checks below rely on.
     */
    private List<ContactInfo> rules() throws Exception {
        return onWorker(() -> AppsDB.getInstance(app).botReplyDao().getAllBotRepliesSync());
    }

    private CustomReplyActivity open() {
        // As the drawer's StartCustomReplyRunnable starts it.
        return Robolectric.buildActivity(CustomReplyActivity.class, new Intent(app, CustomReplyActivity.class)).setup().get();
    }

    /** Opens the add screen from the list, fills it and hands its result back as the system does. */
    private AddBotReplyActivity add(CustomReplyActivity activity, String message, String reply, boolean exactMatch) {
        activity.binding.iconView.performClick();
        // The add screen must be started for a result with request code 1313; receiveResult below
        // finds that request again through the same intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1313, started.requestCode);
        // The form is built from the exact intent the list sent, so it receives whatever extras
        // the list attached.
        AddBotReplyActivity form = Robolectric.buildActivity(AddBotReplyActivity.class, started.intent).setup().get();
        form.binding.emailInput.setText(message);
        form.binding.noteInput.setText(reply);
        if (exactMatch) {
            // Clicking the second radio button selects exact match; left alone, the form keeps the
            // contains mode.
            form.binding.radioSecond.performClick();
        }
        form.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not pass a result between activities built separately, so the form's
        // result code and intent are fed back into the list by hand; a refused form passes
        // RESULT_CANCELED here.
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        return form;
    }

    @Test
    public void addedRulesAreListedStoredForTheEngineAndFiltered() throws Exception {
        CustomReplyActivity activity = open();
        waitFor(() -> activity.binding.thumbnailImage.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());

        add(activity, "Price", "It costs 5", false);
        add(activity, "hi", "Hello!", true);
        waitFor(() -> activity.adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.thumbnailImage.getVisibility());
        View firstRow = activity.binding.recyclerView.getChildAt(0);
        assertEquals("hi", ((TextView) firstRow.findViewById(R.id.incomingMessage)).getText().toString());
        assertEquals("Hello!", ((TextView) firstRow.findViewById(R.id.replyMessage)).getText().toString());

        // Newest first; the message is stored lowercased, the mode as the label the engine compares.
        List<ContactInfo> stored = rules();
        assertEquals("hi", stored.get(0).name);
        // ContactInfo fields are reused for rules: name holds the incoming message, number the
        // reply and photoUri the mode label.
        assertEquals(app.getString(R.string.exact_match), stored.get(0).photoUri);
        assertEquals("price", stored.get(1).name);
        assertEquals("It costs 5", stored.get(1).number);
        assertEquals(app.getString(R.string.contains), stored.get(1).photoUri);

        // A row tap while an update is pending is ignored.
        activity.adapter.notifyDataSetChanged();
        firstRow.performClick();

        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("pri", false);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("price", activity.adapter.filteredItems.get(0).name);
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        CustomReplyActivity activity = open();
        // The reply is a single space, which counts as empty, so the form stays open and sets no
        // OK result.
        AddBotReplyActivity form = add(activity, "hi", " ", false);
        assertFalse(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        TextView snackbar = form.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.empty_message_string), snackbar.getText().toString());
        // A chip appends its placeholder to the reply.
        form.findViewById(R.id.chipFirstName).performClick();
        // The field held one space and the chip added " {contact_first_name} ", giving two leading
        // spaces, the placeholder and a trailing space.
        assertEquals("  {contact_first_name} ", form.binding.noteInput.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rules().isEmpty());
    }

    @Test
    public void theSwitchStoresBotReply() {
        CustomReplyActivity activity = open();
        assertFalse(activity.binding.toggleSwitch.isChecked());
        activity.binding.toggleSwitch.performClick();
        assertTrue(ReplySettings.Companion.getInstance(app).isBotReply());
        // A second activity opened after the click shows the switch on, so the state comes from
        // settings rather than from the first view.
        assertTrue(open().binding.toggleSwitch.isChecked());
        activity.binding.toggleSwitch.performClick();
        assertFalse(ReplySettings.Companion.getInstance(app).isBotReply());
    }

    @Test
    public void deleteAllEmptiesTheListOnlyOnYes() throws Exception {
        onWorker(() -> {
            // Rules are seeded straight through the DAO with the mode labels written literally, so
            // the list starts with two rows without going through the form.
            AppsDB.getInstance(app).botReplyDao().insertBotReply(new ContactInfo("price", "It costs 5", "Contains"));
            AppsDB.getInstance(app).botReplyDao().insertBotReply(new ContactInfo("hi", "Hello!", "Exact match"));
            return null;
        });
        CustomReplyActivity activity = open();
        waitFor(() -> activity.adapter.getItemCount() == 2);

        activity.findViewById(R.id.deleteAll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's ad slot stays hidden with the native ad flag off.
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_adplaceholder).getVisibility());
        dialog.findViewById(R.id.No).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rules().size());

        activity.findViewById(R.id.deleteAll).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Yes).performClick();
        assertFalse(dialog.isShowing());
        // Waiting for the placeholder makes sure the delete has finished before the database is
        // read.
        waitFor(() -> activity.binding.thumbnailImage.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        assertTrue(rules().isEmpty());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
