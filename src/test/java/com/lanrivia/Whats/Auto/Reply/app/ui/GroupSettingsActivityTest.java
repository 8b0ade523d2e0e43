/*
 * Tests the group settings screen: the reply-type radio buttons, stored as a label under
 * groupReplyType, decide whether the add control and group list are shown, and groups added
 * through the add dialog are kept in the group table and listed newest first. add opens a fresh
 * dialog, types a name and taps Done, while savedGroups reads the table back to compare with the
 * rows. The second test runs with ad flags on, then deletes a row and adds again as a premium
 * user.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.row;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.rowNames;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.ResponseText;
import app.prefs.ReplySettings;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

/** Group settings: the reply type, and adding and deleting the chosen groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets shared state and switches off this screen's banner and interstitial flags; the
        // second test turns both on itself.
        resetAppState();
        AdSettings.groupSettingBanner = false;
        AdSettings.groupInterstitial = false;
    }

    private GroupSettingsActivity open() {
        return Robolectric.buildActivity(GroupSettingsActivity.class, new Intent(app, GroupSettingsActivity.class))
                .setup().get();
    }

    /**
     * Reads the group table off the main thread and returns the names in the DAO's order, newest
     * first as the assertions show.
     */
    private List<String> savedGroups() throws Exception {
        List<String> names = new ArrayList<>();
        for (ResponseText group : onWorker(() -> AppsDB.getInstance(app).groupDao().getAllGroupsSync())) {
            names.add(group.text);
        }
        return names;
    }

    /** Types a name into a fresh add-group dialog and taps Done; returns the dialog. */
    private Dialog add(GroupSettingsActivity activity, String name) {
        activity.findViewById(R.id.addGroup).performClick();
        // The newest dialog is the one the add button just opened, so each call works on a fresh
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.groupName)).setText(name);
        dialog.findViewById(R.id.Done).performClick();
        // The dialog is returned so the caller can check whether Done closed it.
        return dialog;
    }

    @Test
    public void replyTypeIsStoredShowsTheListAndIsRestored() {
        GroupSettingsActivity activity = open();
        // Default: All Groups, with the add control and the list hidden.
        assertTrue(((RadioButton) activity.findViewById(R.id.rdoAllGroups)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.addGroup).getVisibility());

        activity.findViewById(R.id.rdoSelectedGroups).performClick();
        // The choice is stored as the literal label in groupReplyType, which the reopened screen
        // below restores.
        assertEquals("Only selected groups", ReplySettings.preferences.getString("groupReplyType", null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addGroup).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());

        GroupSettingsActivity reopened = open();
        assertTrue(((RadioButton) reopened.findViewById(R.id.rdoSelectedGroups)).isChecked());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.addGroup).getVisibility());

        // Switching back stores All Groups and hides both the add control and the list again.
        reopened.findViewById(R.id.rdoAllGroups).performClick();
        assertEquals("All Groups", ReplySettings.preferences.getString("groupReplyType", null));
        assertEquals(View.GONE, reopened.findViewById(R.id.addGroup).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void addsNamedGroupsIgnoresBlankAndDeletesOne() throws Exception {
        // The screen's banner and interstitial are on; neither loads, so Done goes straight on.
        AdSettings.groupSettingBanner = true;
        AdSettings.groupInterstitial = true;
        GroupSettingsActivity activity = open();
        activity.findViewById(R.id.rdoSelectedGroups).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The empty-list view shows once the still-empty list has loaded.
        waitFor(() -> activity.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);

        // Done closes the dialog and, after the interstitial, stores the group.
        assertFalse(add(activity, "Family").isShowing());
        // Done closes the dialog at once but the row appears later, so the test waits for it.
        waitFor(() -> list.getChildCount() == 1);
        add(activity, "Work");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("Work", "Family"), rowNames(list));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyList).getVisibility());

        // A blank name adds nothing and leaves the dialog open; Cancel closes it.
        Dialog blank = add(activity, "   ");
        // A name of only spaces leaves the dialog open, and nothing is stored.
        assertTrue(blank.isShowing());
        blank.findViewById(R.id.Cancel).performClick();
        assertFalse(blank.isShowing());
        assertEquals(List.of("Work", "Family"), savedGroups());

        // The delete button in the Work row removes that group from the table, leaving Family.
        row(list, "Work").findViewById(R.id.deleteContact).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("Family"), savedGroups());

        // A premium user's Done stores the group with no interstitial.
        AdSettings.isPremium = true;
        add(activity, "Friends");
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("Friends", "Family"), savedGroups());
    }
}
