/*
 * Gets the auto-reply DAO from the shared AppsDB and keeps one LiveData list of all saved replies
 * for observers. Each write is its own AsyncTask that takes the DAO in its constructor and makes
 * its single DAO call in doInBackground, never on the calling thread. No task returns a value or
 * reports when it is done.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.AutoReplyDao;
import app.model.ReplyConfig;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The saved auto-reply messages and the tasks that add, edit, delete and clear them off the main
 * thread.
 */
public final class AutoReplyRepository {
    public final AutoReplyDao dao;
    public final LiveData<List<ReplyConfig>> allReplies;

    public AutoReplyRepository(Application application) {
        dao = AppsDB.getInstance(application).autoReplyMessageDao();
        allReplies = dao.getAllAutoReplies();
    }

    /**
     * Saves one new reply message.
     */
    public static class InsertAsyncTask extends AsyncTask<ReplyConfig, Void, Void> {
        private final AutoReplyDao dao;

        public InsertAsyncTask(AutoReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ReplyConfig... configs) {
            // Only configs[0] is used. Calling execute with no argument throws
            // ArrayIndexOutOfBoundsException in the background, and extra arguments are ignored.
            dao.insertAutoReply(configs[0]);
            return null;
        }
    }

    /**
     * Writes back an edited reply message; as with insert, only the first config is used.
     */
    public static class UpdateReplyTask extends AsyncTask<ReplyConfig, Void, Void> {
        private final AutoReplyDao dao;

        public UpdateReplyTask(AutoReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ReplyConfig... configs) {
            dao.updateAutoReply(configs[0]);
            return null;
        }
    }

    /**
     * Removes one reply message; only the first config passed to execute is deleted.
     */
    public static class DeleteReplyTask extends AsyncTask<ReplyConfig, Void, Void> {
        private final AutoReplyDao dao;

        public DeleteReplyTask(AutoReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ReplyConfig... configs) {
            dao.deleteAutoReply(configs[0]);
            return null;
        }
    }

    /** The home tab's "delete all" dialog: removes every saved reply message. */
    public static class ClearStatisticsTask extends AsyncTask<Void, Void, Void> {
        private final AutoReplyDao dao;

        public ClearStatisticsTask(AutoReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // One call removes every saved reply; the call takes no argument, so nothing is
            // filtered.
            dao.clearAutoReplies();
            return null;
        }
    }
}
