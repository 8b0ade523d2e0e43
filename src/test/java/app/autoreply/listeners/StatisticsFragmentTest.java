/*
 * Robolectric tests of StatisticsFragment, the third tab of MainActivity. setUp inserts three
 * stored replies, and the tests check the total count, the per-app and per-message lists, slow
 * loads, and the dialog that asks before clearing. Loads and clears run on MyApplication.executor
 * and post results to the main looper. afterLoad therefore drains the single worker and then idles
 * the looper, with waitFor polling for UI state in between.
 */
package app.autoreply.listeners;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppStat;
import app.ui.binding.ListDetailBinding;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    private Application app;
    private StatisticsFragment fragment;
    private ListDetailBinding binding;

    @Before
    public void setUp() throws Exception {
        resetAppState();
        AdSettings.nativeDeleteStatistics = false;
        // One worker thread, so flush() can wait for the app's queued loads and clears.
        MyApplication.executor = Executors.newSingleThreadExecutor();
        app = RuntimeEnvironment.getApplication();
        // The inserts run on the executor and get() waits for them, so the rows exist before any
        // test opens the tab. Room also rejects main-thread queries by default.
        MyApplication.executor.submit(() -> {
            // Three rows with the same text: two replies from one app to two receivers and one
            // from another app. That gives 3 replies, 2 apps and 2 distinct receivers.
            AppsDB.getInstance(app).contactDao().insert(new AppStat("Alice", "I am busy…", "01-Jan-2024", "WhatsApp"));
            AppsDB.getInstance(app).contactDao().insert(new AppStat("Bob", "I am busy…", "01-Jan-2024", "WhatsApp"));
            AppsDB.getInstance(app).contactDao().insert(new AppStat("Alice", "I am busy…", "02-Jan-2024", "Telegram"));
        }).get();
    }

    private void openStatistics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Index 2 selects the third tab.
        activity.binding.contentBinding.tabLayout.getTabAt(2).select();
        waitFor(() -> statisticsFragment(activity) != null);
        fragment = statisticsFragment(activity);
        binding = fragment.binding;
    }

    private static StatisticsFragment statisticsFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatisticsFragment && f.getView() != null) return (StatisticsFragment) f;
        }
        return null;
    }

    /** Lets the loads on the executor finish, then runs the updates they posted. */
    private static void afterLoad() throws Exception {
        // The worker runs tasks in order, so finishing an empty task means earlier loads are done.
        // Idling then runs the updates they posted.
        MyApplication.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads the laid-out child at that index, so its rows must be bound first.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsRepliesPerAppAndPerMessageAndTheSentCount() throws Exception {
        openStatistics();
        // The total of 3 is shown in emptyText, and the two per-app items may arrive before any
        // row is laid out.
        waitFor(() -> "3".equals(binding.emptyText.getText().toString()) && fragment.appsAdapter.items.size() == 2);
        afterLoad();
        // One per-message row because all three replies share the same text; two per-app rows.
        waitFor(() -> binding.primaryList.getChildCount() == 1 && binding.secondaryList.getChildCount() == 2);

        assertEquals(View.VISIBLE, binding.secondCard.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.firstCard.getVisibility());
        assertEquals(View.GONE, binding.closeIcon.getVisibility());
        // Per app: WhatsApp 2, Telegram 1.
        assertEquals("WhatsApp", fragment.appsAdapter.items.get(0).appName);
        // 2 for the first app plus 1 for the second gives the total of 3.
        assertEquals("2", text(binding.secondaryList, 0, R.id.count));
        assertEquals("Telegram", fragment.appsAdapter.items.get(1).appName);
        assertEquals("1", text(binding.secondaryList, 1, R.id.count));
        // Per message: 3 replies to 2 different receivers.
        assertEquals("I am busy…", text(binding.primaryList, 0, R.id.message));
        assertEquals("3", text(binding.primaryList, 0, R.id.replyMessageCount));
        // 3 replies reach only 2 receivers because one receiver was answered twice and is counted
        // once.
        assertEquals("2", text(binding.primaryList, 0, R.id.replyContactCount));
    }

    /** Loads that take longer than a second are shown once they finish. */
    @Test
    public void slowLoadsAreShownWhenDone() throws Exception {
        CountDownLatch slow = new CountDownLatch(1);
        // Blocks the only worker thread, so the fragment's loads queue behind this task.
        MyApplication.executor.execute(() -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        openStatistics();
        waitFor(() -> "3".equals(binding.emptyText.getText().toString()));
        // Moves the main clock 1.5 s forward while the loads are still blocked, past the
        // one-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Releasing the latch lets the queued loads run; their results must still reach the lists.
        slow.countDown();
        afterLoad();
        waitFor(() -> binding.primaryList.getChildCount() == 1 && binding.secondaryList.getChildCount() == 2);
        assertEquals(View.GONE, binding.closeIcon.getVisibility());
        assertEquals("3", text(binding.primaryList, 0, R.id.replyMessageCount));
    }

    @Test
    public void clearAsksFirstNoKeepsTheStatisticsYesEmptiesBothLists() throws Exception {
        openStatistics();
        waitFor(() -> "3".equals(binding.emptyText.getText().toString()));
        afterLoad();
        waitFor(() -> binding.primaryList.getChildCount() == 1);

        binding.iconView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.No).performClick();
        assertFalse(dialog.isShowing());
        // After No, draining shows no clear was queued: the count stays 3.
        afterLoad();
        assertEquals("3", binding.emptyText.getText().toString());

        binding.iconView.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Yes queues the clear; the count then drops to 0 and the per-app items empty.
        again.findViewById(R.id.Yes).performClick();
        assertFalse(again.isShowing());
        waitFor(() -> "0".equals(binding.emptyText.getText().toString()) && fragment.appsAdapter.items.isEmpty());
        afterLoad();
        // With nothing left, the primary list is hidden and closeIcon is shown.
        assertEquals(View.GONE, binding.primaryList.getVisibility());
        assertEquals(View.VISIBLE, binding.closeIcon.getVisibility());
        waitFor(() -> binding.secondaryList.getChildCount() == 0);
    }
}
