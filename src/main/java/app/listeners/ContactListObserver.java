/*
 * Turns the observed records into a contact picker list. Each change stores the records on the
 * activity. Only the first change, guarded by the activity's loaded flag, does more: it queries
 * the phone's mobile numbers, keeps one row per contact ID, marks the rows whose ID matches a
 * stored record's sender and fills the adapter.
 */
package app.listeners;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

import androidx.lifecycle.Observer;

import app.model.MessageRecord;
import app.model.NotificationText;
import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *
 * Stores the observed contacts and, on first load, fills the adapter with the
 * phone's mobile contacts, marking the ones found in the observed list.
 */
public final class ContactListObserver implements Observer {

    public final ContactListActivity activity;

    public ContactListObserver(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object t) {
        final ContactListActivity activity = this.activity;
        final List<MessageRecord> list = (List<MessageRecord>) t;

        // Stored on every change, so the activity holds the latest records even after the adapter
        // fill below has been skipped.
        activity.contacts = list;

        // The loaded flag, set at the end of this block, limits the contacts query and adapter
        // fill to the first change. Later changes leave the sent marks as they were.
        if(!activity.loaded) {
            ArrayList<MessageRecord> dataList = new ArrayList<>();
            Cursor cursor;
            ContentResolver contentResolver;
            contentResolver = activity.getContentResolver();
            Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{BaseColumns._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
            // Only rows that have a phone number of the mobile type are read, sorted by display
            // name from A to Z.
            cursor = contentResolver.query(contactUri, projection, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " > 0 and " + ContactsContract.CommonDataKinds.Phone.TYPE + "="
                    + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            ArrayList<NotificationText> contactsList = new ArrayList<>();
            while (cursor.moveToNext()) {
                NotificationText temp = new NotificationText();

                // Prefixing with "" turns a null column value into the text "null" rather than
                // leaving the field null.
                temp.title = "" + cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                temp.body = "" + cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                // subText holds the contact ID, which both the duplicate check and the sent match
                // compare against.
                temp.subText = "" + cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                // Skip contacts already added with another number
                boolean found = false;
                // This is a linear scan of the rows kept so far. For a contact with two mobile
                // numbers, say contact ID 7, only the first row read is kept and the second number
                // is dropped.
                for (NotificationText notificationText: contactsList) {
                    if(Objects.equals(notificationText.subText, temp.subText)) {
                        found = true;
                        break;
                    }
                }
                if(found)
                    continue;
                contactsList.add(temp);
            }
            cursor.close();

            // Each kept contact becomes a record: sender is the contact ID, timestamp is the
            // number and message is the display name.
            for (NotificationText notificationText: contactsList) {
                MessageRecord messageRecord = new MessageRecord();

                // sent is set when any observed record's sender equals this contact ID; with no
                // match it is left as a new MessageRecord has it.
                for (final MessageRecord messageRecord1: activity.contacts)
                {
                    if(Objects.equals(notificationText.subText, messageRecord1.sender))
                    {
                        messageRecord.sent = true;
                        break;
                    }
                }
                messageRecord.sender = notificationText.subText;
                messageRecord.timestamp = notificationText.body;
                messageRecord.message = notificationText.title;

                dataList.add(messageRecord);
            }

            // contacts keeps dataList itself while filteredContacts gets copies of its entries, so
            // later changes to filteredContacts leave contacts as loaded.
            activity.adapter.contacts = dataList;
            activity.adapter.filteredContacts.clear();
            activity.adapter.filteredContacts.addAll(dataList);
            activity.adapter.notifyDataSetChanged();
            // Set only after the adapter is filled, so the query runs again on the next change if
            // an exception stops this block early.
            activity.loaded = true;
        }
    }
}
