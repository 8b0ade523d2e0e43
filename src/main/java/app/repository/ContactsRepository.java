/*
 * Takes the DAO behind the saved-contacts table from AppsDB.replyHistoryDao() and keeps its
 * observed list of all rows. Saved contacts travel in MessageRecord objects, so the field meanings
 * in the class comment hold for every read and write. Each write is an AsyncTask that holds only
 * the DAO.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.ItemDao;
import app.model.MessageRecord;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The contacts the user saved (tbl_my_contacts): sender is the contact id, message the name,
 * timestamp the number.
 */
public final class ContactsRepository {
    public final ItemDao dao;
    public final LiveData<List<MessageRecord>> allSenders;

    public ContactsRepository(Application application) {
        dao = AppsDB.getInstance(application).replyHistoryDao();
        allSenders = dao.observeAll();
    }

    /** Fired by a saved contact's delete icon: removes that contact. */
    public static class UpdateTask extends AsyncTask<MessageRecord, Void, Void> {
        private final ItemDao dao;

        public UpdateTask(ItemDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(MessageRecord... records) {
            // Only records[0] is removed; any further arguments are ignored.
            dao.delete(records[0]);
            return null;
        }
    }

    /** Fired by checking a contact in the picker: saves that contact. */
    public static class InsertTask extends AsyncTask<MessageRecord, Void, Void> {
        private final ItemDao dao;

        public InsertTask(ItemDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(MessageRecord... records) {
            // Only records[0] is saved. A contact checked twice reaches the DAO twice, so whether
            // a duplicate is kept depends on the DAO.
            dao.insert(records[0]);
            return null;
        }
    }
}
