/*
 * Keeps the app-list DAO from AppsDB and its LiveData of every supported app. UpdateTask writes
 * one ReplyRule back in the background, for example after its switch is flipped.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.AppDao;
import app.model.ReplyRule;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The supported messaging apps (tbl_apps) with their on/off switch.
 */
public final class MessageRepository {
    public final AppDao dao;
    public final LiveData<List<ReplyRule>> allMessages;

    public MessageRepository(Application application) {
        dao = AppsDB.getInstance(application).appDao();
        allMessages = dao.getAllApps();
    }

    public static class UpdateTask extends AsyncTask<ReplyRule, Void, Void> {
        private final AppDao dao;

        public UpdateTask(AppDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ReplyRule... rules) {
            // Only rules[0] is written; any further rules passed to execute are ignored.
            dao.updateApp(rules[0]);
            return null;
        }
    }
}
