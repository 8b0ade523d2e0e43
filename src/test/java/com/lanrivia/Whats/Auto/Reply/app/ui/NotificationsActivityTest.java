/*
 * Checks NotificationsActivity, the reply-history list, against rows stored through AppsDB's
 * contactDao. setUp writes two rows through onWorker before any activity exists. Each test then
 * builds the activity and waits for the list or the adapter to fill, because the rows arrive only
 * after the load. One test checks the order, the three text fields of each row and the background
 * that marks the first sentMessageCount rows. The other walks through the clear-history dialog and
 * confirms that Yes empties both the adapter and the stored table.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppStat;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        resetAppState();
        // This static flag is reset before each test because it keeps its value across tests in
        // the same JVM.
        AdSettings.nativeNotification = false;
        app = RuntimeEnvironment.getApplication();
        // Two replies sent, the Telegram one last (the list shows the newest first).
        onWorker(() -> {
            // AppStat arguments are name, message, date and app name, and a row shows only the
            // last three. Insert order matters: this row is the older one and must appear second.
            AppsDB.getInstance(app).contactDao().insert(new AppStat("Alice", "I am busy", "01-Jan-2024", "WhatsApp"));
            AppsDB.getInstance(app).contactDao().insert(new AppStat("Bob", "Driving now", "02-Jan-2024", "Telegram"));
            return null;
        });
    }

    /**
     * Builds and fully starts the activity. Tests write their preferences first, so onCreate and
     * the list load see them.
     */
    private NotificationsActivity start() {
        return Robolectric.buildActivity(NotificationsActivity.class, new Intent(app, NotificationsActivity.class)).setup().get();
    }

    /**
     * Casts the view found by id; an id missing from the row layout throws a NullPointerException
     * here.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachReplyWithAppMessageAndDateAndMarksTheSentCount() throws Exception {
        // The preferences file is named by the app_name string and opened with mode 0 (private).
        // commit() writes synchronously, so the count is stored before start(). With a count of 1,
        // only list position 0 is highlighted.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().putInt("sentMessageCount", 1).commit();
        NotificationsActivity activity = start();
        RecyclerView list = activity.binding.recyclerView;
        // Rows appear only after the asynchronous load and a layout pass, so the test waits for
        // two child views instead of asserting at once.
        waitFor(() -> list.getChildCount() == 2);

        // With rows present, the list is shown and the empty-state image is hidden; the clear test
        // checks the reverse.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.binding.imageView.getVisibility());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Telegram", text(first, R.id.appName));
        assertEquals("Driving now", text(first, R.id.message));
        assertEquals("02-Jan-2024", text(first, R.id.currentDate));
        assertEquals("WhatsApp", text(second, R.id.appName));
        assertEquals("I am busy", text(second, R.id.message));
        assertEquals("01-Jan-2024", text(second, R.id.currentDate));
        // The first sentMessageCount rows are highlighted.
        assertEquals(ContextCompat.getColor(app, R.color.unselected_tabs_color), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(app, R.color.white), ((ColorDrawable) second.getBackground()).getColor());
    }

    @Test
    public void clearAsksFirstNoKeepsTheHistoryYesEmptiesItAndShowsTheEmptyImage() throws Exception {
        NotificationsActivity activity = start();
        // Waits on the adapter's item count rather than on laid-out children, since this test
        // never reads row views.
        waitFor(() -> activity.historyAdapter.getItemCount() == 2);

        activity.findViewById(R.id.clearHistory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.No).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves both rows in the adapter.
        assertEquals(2, activity.historyAdapter.getItemCount());

        activity.findViewById(R.id.clearHistory).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.Yes).performClick();
        assertFalse(again.isShowing());
        // Visibility is checked before any wait, so Yes must swap the list and the image inside
        // the click, while the emptied adapter is awaited.
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.imageView.getVisibility());
        waitFor(() -> activity.historyAdapter.getItemCount() == 0);
        // Reading the table itself shows the rows were deleted from storage and not only from the
        // adapter.
        assertEquals(0, (int) onWorker(() -> AppsDB.getInstance(app).contactDao().countByAppName("WhatsApp")));
    }
}
