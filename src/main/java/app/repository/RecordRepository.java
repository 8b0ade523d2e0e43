/*
 * Takes the group DAO from AppsDB and keeps its LiveData of every chosen group, under the name
 * selectedContacts. Choosing a group inserts it and removing it deletes it, each through its own
 * AsyncTask that holds only the DAO. SendReplyTask reads the same table synchronously through
 * GroupDao to match group names.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.GroupDao;
import app.model.ResponseText;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The groups chosen for group replies (tbl_groups).
 */
public final class RecordRepository {
    public final GroupDao dao;
    public final LiveData<List<ResponseText>> selectedContacts;

    public RecordRepository(Application application) {
        dao = AppsDB.getInstance(application).groupDao();
        selectedContacts = dao.getAllGroups();
    }

    public static class InsertAsyncTask extends AsyncTask<ResponseText, Void, Void> {
        private final GroupDao dao;

        public InsertAsyncTask(GroupDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ResponseText... groups) {
            // Only groups[0] is inserted; an empty call throws in the background.
            dao.insertGroup(groups[0]);
            return null;
        }
    }

    public static class DeleteAsyncTask extends AsyncTask<ResponseText, Void, Void> {
        private final GroupDao dao;

        public DeleteAsyncTask(GroupDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ResponseText... groups) {
            // Only groups[0] is deleted; any others passed are ignored.
            dao.deleteGroup(groups[0]);
            return null;
        }
    }
}
