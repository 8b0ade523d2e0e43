/*
 * Robolectric tests of ContactsFragment, the main screen's second tab. They cover the audience
 * radio buttons and their stored "contacts" preference, the group-reply switch and settings
 * shortcut, the contacts saved through ContactListActivity, and the READ_CONTACTS flow through
 * Dexter. setUp turns banners off. The tab's fragment is found by type and only once it has a
 * view, because ViewPager2 creates it after the tab is selected. Rows and the fake contacts
 * provider come from TestSupport and ContactListActivityTest.
 */
package app.autoreply.listeners;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.row;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.rowNames;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivityTest.savedNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.prefs.ReplySettings;
import app.util.AdSettings;
import com.karumi.dexter.DexterActivity;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivityTest;
import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/** The contacts tab (second tab of the main screen): audience, group replies, saved contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {
    private static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        resetAppState();
        AdSettings.mainScreenBanner = false;
        AdSettings.contactListBanner = false;
    }

    /** Opens the main screen on its second tab and returns the tab's view. */
    private View openTab() {
        // setup() drives the activity to resumed, so the pager exists before the tab switch.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        ((ViewPager2) main.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Even without smooth scrolling the fragment is created later, so the tab is polled for.
        waitFor(() -> tab() != null);
        return tab().requireView();
    }

    private ContactsFragment tab() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so callers wait until the tab's view has been
            // created.
            if (f instanceof ContactsFragment && f.getView() != null) {
                return (ContactsFragment) f;
            }
        }
        return null;
    }

    @Test
    public void audienceChoiceIsStoredAndRestored() {
        View view = openTab();
        assertTrue(((RadioButton) view.findViewById(R.id.rdoEveryone)).isChecked());
        assertEquals(View.GONE, view.findViewById(R.id.addContact).getVisibility());

        view.findViewById(R.id.rdoExceptMyContacts).performClick();
        // The stored value is the option's display text.
        assertEquals("Except my contact list", ReplySettings.preferences.getString("contacts", null));
        assertEquals(View.VISIBLE, view.findViewById(R.id.addContact).getVisibility());

        // recreate rebuilds the activity and its fragments; the rebuilt tab must show the choice
        // made above.
        main.recreate();
        waitFor(() -> tab() != null);
        View reopened = tab().requireView();
        assertTrue(((RadioButton) reopened.findViewById(R.id.rdoExceptMyContacts)).isChecked());
        assertFalse(((RadioButton) reopened.findViewById(R.id.rdoEveryone)).isChecked());
    }

    @Test
    public void groupSwitchIsStoredAndGroupIconOpensGroupSettings() {
        View view = openTab();
        view.findViewById(R.id.groupReply).performClick();
        assertTrue(ReplySettings.preferences.getBoolean("groupReply", false));
        // Turning group reply on tints the group icon with the primary color in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(app, R.color.primary_color), PorterDuff.Mode.SRC_IN),
                ((ImageView) view.findViewById(R.id.groupSettings)).getColorFilter());

        view.findViewById(R.id.groupSettings).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(GroupSettingsActivity.class.getName(), started.getComponent().getClassName());

        View card = view.findViewById(R.id.layoutGroups);
        // expandView toggles the groups card: the first tap hides it and the second shows it
        // again.
        view.findViewById(R.id.expandView).performClick();
        assertEquals(View.GONE, card.getVisibility());
        view.findViewById(R.id.expandView).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void contactCheckedInThePickerIsListedAndRemovedThere() throws Exception {
        shadowOf(app).grantPermissions(READ_CONTACTS);
        // Registers the fake phone provider under the contacts authority, so the picker lists its
        // two people.
        Robolectric.setupContentProvider(ContactListActivityTest.PhoneProvider.class, "com.android.contacts");
        ContactListActivity picker = Robolectric.buildActivity(ContactListActivity.class,
                new Intent(app, ContactListActivity.class)).setup().get();
        RecyclerView pickerList = picker.findViewById(R.id.recyclerView);
        waitFor(() -> pickerList.getChildCount() == 2);
        row(pickerList, "Anna Smith").findViewById(R.id.checkBox).performClick();
        // Checking the box saves that contact; picker.contacts reaches one when the save is done.
        waitFor(() -> picker.contacts.size() == 1);

        // The tab opens only after the pick, so it loads the saved contact when it starts.
        View view = openTab();
        RecyclerView saved = view.findViewById(R.id.recyclerView);
        waitFor(() -> saved.getChildCount() == 1);
        assertEquals(List.of("Anna Smith"), rowNames(saved));
        assertEquals(View.GONE, view.findViewById(R.id.emptyList).getVisibility());

        // Deleting from the tab removes the stored contact, as savedNames confirms, and brings the
        // empty-list view back.
        row(saved, "Anna Smith").findViewById(R.id.deleteContact).performClick();
        waitFor(() -> view.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE);
        assertTrue(savedNames(app).isEmpty());
    }

    /** Selects "My contact list" and taps the add-contact control it shows. */
    private void tapAddContact() {
        View view = openTab();
        view.findViewById(R.id.rdoMyContacts).performClick();
        view.findViewById(R.id.addContact).performClick();
        // Runs the posted permission handling before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedContactsPermissionOpensThePicker() {
        shadowOf(app).grantPermissions(READ_CONTACTS);
        tapAddContact();
        Intent picker = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ContactListActivity.class.getName(), picker.getComponent().getClassName());
        // The flags must be exactly FLAG_ACTIVITY_SINGLE_TOP, so a picker already on top is reused
        // rather than stacked.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, picker.getFlags());
    }

    @Test
    public void permanentlyDeniedContactsPermissionOffersTheAppSettings() {
        // Without the permission Dexter opens its own screen, which asks the system; the system says no.
        tapAddContact();
        Intent dexter = shadowOf(main.get()).getNextStartedActivity();
        Robolectric.buildActivity(DexterActivity.class, dexter).setup().get()
                .onRequestPermissionsResult(42, new String[]{READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs what Dexter posted after the denial, which shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.next).performClick();
        Intent settings = shadowOf(main.get()).getNextStartedActivity();
        // Next opens this app's details page through a package: URI and also closes the dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }
}
