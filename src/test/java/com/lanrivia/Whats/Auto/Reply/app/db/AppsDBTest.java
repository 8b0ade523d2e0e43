/*
 * Runs the app's database against Robolectric's SQLite, through its DAOs, its repositories and one
 * view model. Each test first resets the singletons. It then writes through a repository task or
 * onWorker and blocks in await until the matching live list shows the expected rows. That way
 * assertions run only after background writes have reached observers. History and statistics read
 * the same database instance, so one history insert shows up in the sent count as well.
 */
package com.lanrivia.Whats.Auto.Reply.app.db;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import app.model.AppStat;
import app.model.ContactInfo;
import app.model.MessageRecord;
import app.model.ReplyConfig;
import app.model.ReplyRule;
import app.model.ResponseText;
import app.repository.AppRepository;
import app.repository.AutoReplyRepository;
import app.repository.BotReplyRepository;
import app.repository.ContactsRepository;
import app.repository.MessageRepository;
import app.repository.StatsRepository;
import app.viewmodel.DeleteViewModel;

/** The app's database on real SQLite: first-open prefill, and each table's write → live list → delete/clear round trip. */
@RunWith(RobolectricTestRunner.class)
public class AppsDBTest {
    /**
     * The application is fetched again in each setUp, after the reset, so AppsDB.getInstance
     * rebuilds the database for that test.
     */
    private Application app;

    @Before
    public void setUp() {
        resetAppState();
        app = RuntimeEnvironment.getApplication();
    }

    /** Observes the live list and idles the main looper until its value passes the check (background work lands meanwhile). */
    static <T> T await(LiveData<T> live, Predicate<T> check) {
        // A live list only loads while it has an active observer. The empty observer keeps it
        // active for the rest of the test and is never removed.
        live.observeForever(value -> { });
        // The null check must come first because a live list has no value until its first load.
        // The predicate only ever sees loaded lists.
        waitFor(() -> live.getValue() != null && check.test(live.getValue()));
        return live.getValue();
    }

    @Test
    public void firstOpenPrefillsTenDisabledAppsAndSevenMessagesWithOnlyBusySelected() throws Exception {
        AppsDB db = AppsDB.getInstance(app);
        // The prefill arrives in the background after the first getInstance, so the test waits for
        // exactly ten rows instead of reading at once.
        List<ReplyRule> apps = await(db.appDao().getAllApps(), list -> list.size() == 10);
        assertEquals("WhatsApp", apps.get(0).name);
        assertEquals("com.whatsapp", apps.get(0).packageName);
        assertEquals("com.whatsapp.w4b", apps.get(9).packageName);
        for (ReplyRule rule : apps) assertFalse(rule.enabled);

        List<ReplyConfig> messages = await(db.autoReplyMessageDao().getAllAutoReplies(), list -> list.size() == 7);
        List<String> selected = new ArrayList<>();
        for (ReplyConfig message : messages) if (message.enabled) selected.add(message.text);
        assertEquals(Collections.singletonList("I am busy, text you later"), selected);
    }

    @Test
    public void appToggleAndReplyMessagesRoundTripThroughTheirRepositories() throws Exception {
        MessageRepository apps = new MessageRepository(app);
        // Index 0 is the first prefilled app. Setting enabled only changes the object; the update
        // task and the wait that follows prove that the change was stored.
        ReplyRule whatsApp = await(apps.allMessages, list -> list.size() == 10).get(0);
        whatsApp.enabled = true;
        new MessageRepository.UpdateTask(apps.dao).execute(whatsApp);
        await(apps.allMessages, list -> list.get(0).enabled);

        AutoReplyRepository replies = new AutoReplyRepository(app);
        await(replies.allReplies, list -> list.size() == 7);
        new AutoReplyRepository.InsertAsyncTask(replies.dao).execute(new ReplyConfig("On holiday", false));
        // The new reply is read at index 0, so the list puts it ahead of the seven defaults.
        ReplyConfig added = await(replies.allReplies, list -> list.size() == 8).get(0);
        assertEquals("On holiday", added.text);
        new AutoReplyRepository.DeleteReplyTask(replies.dao).execute(added);
        await(replies.allReplies, list -> list.size() == 7 && !list.get(0).text.equals("On holiday"));
        // ClearStatisticsTask empties the reply list completely, defaults included, as the
        // following wait for an empty list shows.
        new AutoReplyRepository.ClearStatisticsTask(replies.dao).execute();
        await(replies.allReplies, List::isEmpty);
    }

    @Test
    public void botRulesGroupsAndSavedContactsRoundTrip() throws Exception {
        BotReplyRepository bots = new BotReplyRepository(app);
        new BotReplyRepository.InsertTask(bots.dao).execute(new ContactInfo("price", "It costs 5", "Contains"));
        // The ContactInfo's second constructor argument comes back as number, and the synchronous
        // read that follows shows the first argument as name.
        await(bots.allContacts, list -> list.size() == 1 && "It costs 5".equals(list.get(0).number));
        // The synchronous query goes through onWorker because DAO calls refuse the main thread.
        assertEquals("price", onWorker(() -> bots.dao.getAllBotRepliesSync()).get(0).name);
        new BotReplyRepository.DeleteAllTask(bots.dao).execute();
        await(bots.allContacts, List::isEmpty);

        DeleteViewModel groups = new DeleteViewModel(app);
        groups.insert(new ResponseText("Family"));
        ResponseText family = await(groups.items, list -> list.size() == 1).get(0);
        assertEquals("Family", family.text);
        groups.delete(family);
        await(groups.items, List::isEmpty);

        ContactsRepository contacts = new ContactsRepository(app);
        MessageRecord ann = new MessageRecord();
        ann.sender = "7";
        ann.message = "Ann";
        ann.timestamp = "+15550100";
        ann.sent = true;
        new ContactsRepository.InsertTask(contacts.dao).execute(ann);
        MessageRecord saved = await(contacts.allSenders, list -> list.size() == 1).get(0);
        assertEquals("Ann", saved.message);
        assertEquals("+15550100", onWorker(() -> contacts.dao.getAll()).get(0).timestamp);
        // The list is expected to be empty after UpdateTask, so for this repository the update
        // takes the saved row out of what allSenders shows.
        new ContactsRepository.UpdateTask(contacts.dao).execute(saved);
        await(contacts.allSenders, List::isEmpty);
    }

    @Test
    public void replyHistoryFeedsHistoryAndStatisticsUntilCleared() throws Exception {
        AppRepository history = new AppRepository(app);
        StatsRepository stats = new StatsRepository(app);
        // Callable needs a return value, so the insert returns null. The worker thread keeps the
        // call off the main thread.
        onWorker(() -> { history.dao.insert(new AppStat("Ann", "I am busy", "01-Jan-2026", "WhatsApp")); return null; });
        AppStat row = await(history.apps, list -> list.size() == 1).get(0);
        assertEquals("Ann", row.receiver);
        // One stored history row is expected to give a sent count of 1. The two sync counts below
        // group that same row by app name and by message text.
        await(stats.sentCount, count -> count == 1);
        assertEquals(1, (int) onWorker(() -> stats.dao.countByAppName("WhatsApp")));
        assertEquals(1, (int) onWorker(() -> stats.dao.countReceiversByMessage("I am busy")));

        new AppRepository.DeleteAllTask(history.dao).execute();
        await(history.apps, List::isEmpty);
        // Clearing history takes the statistics count back to 0, so the count is read from the
        // same table.
        await(stats.sentCount, count -> count == 0);
    }
}
