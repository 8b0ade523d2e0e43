/*
 * Opens the shared AppsDB, takes its contactDao and keeps that DAO's observed list of all history
 * rows for the screens. DeleteAllTask takes the DAO directly, so the task holds no reference to
 * the repository.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.ReplyHistoryDao;
import app.model.AppStat;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The reply history: every reply sent, newest first, and the task that clears it.
 */
public final class AppRepository {
    public final ReplyHistoryDao dao;
    public final LiveData<List<AppStat>> apps;

    public AppRepository(Application application) {
        dao = AppsDB.getInstance(application).contactDao();
        // Asked for once at construction; every caller observes this same LiveData.
        apps = dao.observeAll();
    }

    /** Empties the history table. */
    public static class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        private final ReplyHistoryDao dao;

        public DeleteAllTask(ReplyHistoryDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs in doInBackground, so the whole table is cleared off the thread that called
            // execute.
            dao.deleteAll();
            return null;
        }
    }
}
