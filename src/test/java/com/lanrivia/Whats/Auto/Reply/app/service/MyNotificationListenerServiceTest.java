/*
 * Exercises the auto-reply service with notifications built like a messaging app's, each carrying
 * a RemoteInput reply action. Each test writes settings into the app's SharedPreferences, and
 * where needed adds database rows (saved contacts, groups, bot rules) through onWorker. It then
 * calls the two-argument onNotificationPosted. A reply is detected as a new broadcast from the
 * reply PendingIntent, and its text is read back from that broadcast's RemoteInput results.
 * Replies are delayed on the service's scheduler and finished on the app executor, so every post
 * is followed by settle before broadcasts, counters or active notifications are checked.
 */
package com.lanrivia.Whats.Auto.Reply.app.service;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.gson.Gson;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.model.ContactInfo;
import app.model.MessageRecord;
import app.model.ReplyRule;
import app.model.ResponseText;

/** The auto-reply engine, fed the way the framework feeds it: the two-argument onNotificationPosted. */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationListenerServiceTest {
    private Application app;
    private SharedPreferences prefs;
    private AppsDB db;
    private MyNotificationListenerService service;
    /**
     * Running count used both as the notification id and as the PendingIntent request code, so
     * each post gets its own reply intent and its own key.
     */
    private int posts;

    @Before
    public void setUp() {
        // The reset must come before getInstance so the service and the test share a new database.
        resetAppState();
        app = RuntimeEnvironment.getApplication();
        db = AppsDB.getInstance(app);
        // The rules as the supported-apps screen stores them: its ReplyRule list as Gson JSON.
        List<ReplyRule> rules = Arrays.asList(new ReplyRule("WhatsApp", "com.whatsapp", true, ""),
                new ReplyRule("Viber", "com.viber.voip", false, ""));
        // Mode 0 is MODE_PRIVATE. The file is named after the app_name string, so the service
        // reads these same preferences.
        prefs = app.getSharedPreferences(app.getString(R.string.app_name), 0);
        // commit writes synchronously, so the values are in place before the service is created
        // below. The rules enable one package and disable the other.
        prefs.edit().putString("autoReplyApps", new Gson().toJson(rules)).putBoolean("AutoReply", true)
                .putString("autoReplyText", "Hi {contact_first_name}, I am busy, text you later").commit();
        service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
    }

    /** A message notification with a RemoteInput reply action, as messaging apps post it, already active. */
    private StatusBarNotification message(String packageName, CharSequence title, String text, Bundle extras,
                                          String group, boolean summary) {
        int id = ++posts;
        // FLAG_MUTABLE lets the reply side fill RemoteInput results into the intent. setPackage
        // keeps the broadcast inside the app, where shadowOf(app) records it.
        PendingIntent replyIntent = PendingIntent.getBroadcast(app, id,
                new Intent("test.REPLY").setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE);
        Notification.Action reply = new Notification.Action.Builder(
                Icon.createWithResource(app, android.R.drawable.ic_menu_send), "Reply", replyIntent)
                .addRemoteInput(new RemoteInput.Builder("key_text_reply").setLabel("Reply").build()).build();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text)
                .addExtras(extras).setGroup(group).setGroupSummary(summary).addAction(reply).build();
        // With a distinct id on each post the notification keys differ, which is what dismissal
        // and the group-summary test depend on.
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, id, null, 10001, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // Registering the notification as active lets a test check, through
        // getActiveNotifications, that the service dismissed it.
        shadowOf(service).addActiveNotification(sbn);
        return sbn;
    }

    /** Waits until the 200 ms queue and the reply tasks on the app's executor are done. */
    private void settle() throws Exception {
        // Blocking on a task scheduled 300 ms out on the service's own scheduler waits past the
        // 200 ms delay of posts queued before it.
        service.scheduler.schedule(() -> null, 300, TimeUnit.MILLISECONDS).get();
        // The executor is assumed to be a ThreadPoolExecutor. Its task counts are approximate, so
        // the loop polls until completed catches up with submitted.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) MyApplication.executor;
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) Thread.sleep(10);
    }

    /** Delivers a message as the framework does; returns what the app wrote into its RemoteInput (null: no reply). */
    private String post(String packageName, CharSequence title, String text, Bundle extras) throws Exception {
        StatusBarNotification sbn = message(packageName, title, text, extras, null, false);
        // The broadcast count is taken before posting, so an unchanged count afterwards means no
        // reply was sent and the method returns null.
        int sentBefore = shadowOf(app).getBroadcastIntents().size();
        service.onNotificationPosted(sbn, null);
        settle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        if (sent.size() == sentBefore) return null;
        return RemoteInput.getResultsFromIntent(sent.get(sent.size() - 1)).getCharSequence("key_text_reply").toString();
    }

    private String post(String title, String text) throws Exception {
        return post("com.whatsapp", title, text, new Bundle());
    }

    @Test
    public void enabledAppsMessageGetsTheDefaultReplyAndIsRecorded() throws Exception {
        // For the title "First Last", {contact_first_name} is filled with the first word. The
        // reply is also counted by app and by message in the contact table, raises
        // sentMessageCount to 1 and removes the notification.
        assertEquals("Hi Ann, I am busy, text you later", post("Ann Lee", "Are you there?"));

        assertEquals(1, (int) onWorker(() -> db.contactDao().countByAppName("WhatsApp")));
        assertEquals(1, (int) onWorker(() -> db.contactDao().countByMessage("Hi Ann, I am busy, text you later")));
        assertEquals(1, prefs.getInt("sentMessageCount", 0));
        assertEquals(0, service.getActiveNotifications().length);

        // The same message posted again is not answered twice.
        assertNull(post("Ann Lee", "Are you there?"));
        // Every placeholder is filled in, also from a styled title.
        prefs.edit().putString("autoReplyText", "{contact_first_name} {contact_last_name}: {contact_name}").commit();
        // The bold span covers only the first word. The expected text shows the placeholders read
        // the title's plain characters: first name, last name and full name give each word and
        // then both words.
        SpannableString bold = new SpannableString("Bob Ray");
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        assertEquals("Bob Ray: Bob Ray", post("com.whatsapp", bold, "Hello", new Bundle()));
    }

    @Test
    public void nothingIsSentWithAutoReplyOffFromADisabledAppOrOutsideTheAudience() throws Exception {
        // With auto-reply off nothing is answered, and the next assertion shows nothing was
        // recorded for that message either.
        prefs.edit().putBoolean("AutoReply", false).commit();
        assertNull(post("Ann", "one"));
        prefs.edit().putBoolean("AutoReply", true).commit();
        // Nothing was kept of it, so the same message is answered once auto-reply is on.
        assertEquals("Hi Ann, I am busy, text you later", post("Ann", "one"));
        // This package is in the rules but disabled, so its message gets no reply.
        assertNull(post("com.viber.voip", "Ann", "two", new Bundle()));

        // The saved contact keeps the name in message, and the audience check matches the
        // notification title against it. With my_contact_list only that name is answered; with
        // except_my_contact_list only other names are answered.
        MessageRecord ann = new MessageRecord();
        ann.message = "Ann";
        ann.timestamp = "+15550100";
        onWorker(() -> { db.replyHistoryDao().insert(ann); return null; });
        prefs.edit().putString("contacts", app.getString(R.string.my_contact_list)).commit();
        assertNull(post("Bob", "three"));
        assertEquals("Hi Ann, I am busy, text you later", post("Ann", "four"));
        prefs.edit().putString("contacts", app.getString(R.string.except_my_contact_list)).commit();
        assertNull(post("Ann", "five"));
        assertEquals("Hi Bob, I am busy, text you later", post("Bob", "six"));
        // Three replies were sent in this test: the one after re-enabling, one to the saved
        // contact, and one to the name outside the saved list.
        assertEquals(3, prefs.getInt("sentMessageCount", 0));
    }

    @Test
    public void groupMessagesFollowTheGroupSettings() throws Exception {
        Bundle family = new Bundle();
        family.putBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, true);
        family.putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, "Family");
        // Group replies are off unless groupReply is set, so a group conversation gets nothing
        // here.
        assertNull(post("com.whatsapp", "Family: Ann", "one", family));

        // In selected-groups mode an unsaved group gets nothing. Once that group's title is
        // stored, the same conversation is answered.
        prefs.edit().putBoolean("groupReply", true).putString("groupReplyType", "Only selected groups").commit();
        assertNull(post("com.whatsapp", "Family: Ann", "two", family));
        onWorker(() -> { db.groupDao().insertGroup(new ResponseText("Family")); return null; });
        assertNotNull(post("com.whatsapp", "Family: Ann", "three", family));

        prefs.edit().putString("groupReplyType", app.getString(R.string.all_groups)).commit();
        // The copy keeps the group flag and changes only the conversation title. All-groups mode
        // answers this group even though it was never saved.
        Bundle work = new Bundle(family);
        work.putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, "Work");
        assertNotNull(post("com.whatsapp", "Work: Ann", "four", work));
    }

    @Test
    public void aMatchingBotRuleSendsItsReplyAndOtherMessagesGetTheDefault() throws Exception {
        // Contains matches a substring, so "What is the price?" hits the rule for "price". Exact
        // match ignores case, so "Hello" hits the rule for "hello", but "hello me when you land"
        // falls back to the default reply.
        prefs.edit().putBoolean("botReply", true).commit();
        onWorker(() -> {
            db.botReplyDao().insertBotReply(new ContactInfo("price", "It costs 5, {contact_name}", app.getString(R.string.contains)));
            db.botReplyDao().insertBotReply(new ContactInfo("hello", "Hello!", app.getString(R.string.exact_match)));
            return null;
        });
        assertEquals("Hi Ann, I am busy, text you later", post("Ann Lee", "are you free saturday?"));
        assertEquals("It costs 5, Ann Lee", post("Ann Lee", "What is the price?"));
        assertEquals("Hello!", post("Ann Lee", "Hello"));
        assertEquals("Hi Ann, I am busy, text you later", post("Ann Lee", "hello me when you land"));
        // A bot reply is recorded like a default one, counted once under its own text.
        assertEquals(1, (int) onWorker(() -> db.contactDao().countByMessage("Hello!")));
    }

    @Test
    public void aGroupSummaryTakesOverOnlyAPendingPostOfItsOwnGroup() throws Exception {
        // Both posts are made before settle, so they are pending at the same time. The second is a
        // summary for a different group.
        service.onNotificationPosted(message("com.whatsapp", "Ann", "hi", new Bundle(), "chat_ann", false), null);
        service.onNotificationPosted(message("com.whatsapp", "Bob", "2 new messages", new Bundle(), "chat_bob", true), null);
        settle();
        // Ann's post is answered and dismissed under its own key, not under Bob's summary key.
        assertEquals(0, service.getActiveNotifications().length);
    }
}
