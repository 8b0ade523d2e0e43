/*
 * Runs the contact picker against a fake contacts provider backed by an in-memory SQLite table, so
 * the activity's own query, selection and sort run unchanged. setUp grants the contacts permission
 * and registers PhoneProvider before any activity is built; the tests then wait for the list,
 * filter it, check and uncheck rows, and read the reply history table through savedNames to see
 * what was stored. Each picked contact becomes one MessageRecord holding its name, contact id and
 * number.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.onWorker;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.row;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.rowNames;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.MessageRecord;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

/** The contact picker: lists the phone's mobile contacts, filters them, saves and removes the checked ones. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

    /** The phone's contacts: a real SQLite table queried with the app's own selection and order. */
    public static class PhoneProvider extends ContentProvider {
        /**
         * An in-memory database created with the provider, so each test starts from the same four
         * rows.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Columns carry the contact-data names the app's projection asks for: data1 holds the
            // number and data2 the phone type, where in the platform's contacts contract 2 is
            // mobile and 1 is home.
            db.execSQL("CREATE TABLE phone (_id INTEGER PRIMARY KEY, display_name TEXT, photo_uri TEXT, data1 TEXT,"
                    + " contact_id TEXT, has_phone_number INTEGER, data2 INTEGER)");
            // Two mobile contacts (Bob with two mobile numbers), and a home number that is not listed.
            row("Bob Jones", "+15550002", "7", 2);
            row("Anna Smith", "+15550001", "3", 2);
            row("Bob Jones", "+15550009", "7", 2);
            row("Carl Home", "+15550003", "9", 1);
            return true;
        }

        private void row(String name, String number, String contactId, int type) {
            ContentValues v = new ContentValues();
            v.put("display_name", name);
            v.put("data1", number);
            v.put("contact_id", contactId);
            v.put("has_phone_number", 1);
            v.put("data2", type);
            db.insert("phone", null, v);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection, arguments and sort order pass straight through, so whatever
            // filter and order the app sends is applied by SQLite itself.
            return db.query("phone", projection, selection, args, null, null, sortOrder);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetAppState();
        AdSettings.contactListBanner = false;
        // The permission is granted and the provider registered under the contacts authority
        // before any activity is built, so the screen's contact query reaches PhoneProvider.
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(PhoneProvider.class, "com.android.contacts");
    }

    /**
     * Reads the saved rows off the main thread and joins message, sender and timestamp with bars;
     * for Anna that gives Anna Smith|3|+15550001, so a picked contact's name, id and number land
     * in those three fields.
     */
    public static List<String> savedNames(Application app) throws Exception {
        List<String> names = new ArrayList<>();
        for (MessageRecord r : onWorker(() -> AppsDB.getInstance(app).replyHistoryDao().getAll())) {
            names.add(r.message + "|" + r.sender + "|" + r.timestamp);
        }
        return names;
    }

    @Test
    public void listsMobileContactsFiltersAndSavesTheCheckedOne() throws Exception {
        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class,
                new Intent(app, ContactListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> activity.loaded && list.getChildCount() == 2);
        // One row per contact, mobile numbers only, sorted by name; nothing is checked yet.
        assertEquals(List.of("Anna Smith", "Bob Jones"), rowNames(list));
        assertEquals("A", ((TextView) row(list, "Anna Smith").findViewById(R.id.contactFirstName)).getText().toString());

        ((EditText) activity.findViewById(R.id.searchContact)).setText("an");
        // "an" keeps Anna Smith only because the match ignores case, while Bob Jones contains no
        // "an" at all, so one row remains.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(List.of("Anna Smith"), rowNames(list));

        // A check while an update is pending is ignored, and the row is drawn unchecked again.
        CheckBox pending = row(list, "Anna Smith").findViewById(R.id.checkBox);
        // notifyDataSetChanged leaves the adapter with an update pending when the click lands.
        activity.adapter.notifyDataSetChanged();
        pending.performClick();
        waitFor(() -> !((CheckBox) row(list, "Anna Smith").findViewById(R.id.checkBox)).isChecked());
        assertTrue(savedNames(app).isEmpty());

        CheckBox box = row(list, "Anna Smith").findViewById(R.id.checkBox);
        box.performClick();
        // contacts counts the saved picks; waiting for it to reach one makes sure the save
        // finished before the database is read.
        waitFor(() -> activity.contacts.size() == 1);
        assertEquals(List.of("Anna Smith|3|+15550001"), savedNames(app));

        // The same box, clicked again, unchecks Anna and deletes her saved row.
        box.performClick();
        waitFor(() -> activity.contacts.isEmpty());
        assertTrue(savedNames(app).isEmpty());
    }

    @Test
    public void marksTheContactsAlreadySaved() throws Exception {
        AdSettings.contactListBanner = true;
        MessageRecord saved = new MessageRecord();
        // sender holds the contact id and message the name, the layout savedNames shows; id 7
        // matches both Bob Jones rows.
        saved.sender = "7";
        saved.message = "Bob Jones";
        saved.sent = true;
        onWorker(() -> { AppsDB.getInstance(app).replyHistoryDao().insert(saved); return null; });

        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class,
                new Intent(app, ContactListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> activity.loaded && list.getChildCount() == 2);
        assertTrue(((CheckBox) row(list, "Bob Jones").findViewById(R.id.checkBox)).isChecked());
        assertTrue(!((CheckBox) row(list, "Anna Smith").findViewById(R.id.checkBox)).isChecked());

        // Unchecking removes the saved row, found by its contact id.
        ((CheckBox) row(list, "Bob Jones").findViewById(R.id.checkBox)).performClick();
        waitFor(() -> activity.contacts.isEmpty());
        assertTrue(savedNames(app).isEmpty());
    }
}
