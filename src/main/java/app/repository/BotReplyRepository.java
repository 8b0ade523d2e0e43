/*
 * Keeps the keyword-rule DAO from the shared AppsDB and its LiveData list of every rule, under the
 * field name allContacts. InsertTask adds one rule and DeleteAllTask removes all of them. Each
 * runs in an AsyncTask that holds only the DAO.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.dao.BotReplyDao;
import app.model.ContactInfo;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.List;

/**
 * The keyword (bot) reply rules: name is the incoming text, number the reply, photoUri the match
 * mode.
 */
public final class BotReplyRepository {
    public final BotReplyDao dao;
    public final LiveData<List<ContactInfo>> allContacts;

    public BotReplyRepository(Application application) {
        dao = AppsDB.getInstance(application).botReplyDao();
        allContacts = dao.getAllBotReplies();
    }

    public static class InsertTask extends AsyncTask<ContactInfo, Void, Void> {
        private final BotReplyDao dao;

        public InsertTask(BotReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ContactInfo... rules) {
            // Only rules[0] is saved. Calling execute with no rule throws
            // ArrayIndexOutOfBoundsException in the background.
            dao.insertBotReply(rules[0]);
            return null;
        }
    }

    public static class DeleteAllTask extends AsyncTask<Void, Void, Void> {
        private final BotReplyDao dao;

        public DeleteAllTask(BotReplyDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Clears every rule in one call, so no rule survives this task.
            dao.clearBotReplies();
            return null;
        }
    }
}
