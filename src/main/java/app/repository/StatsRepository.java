/*
 * Gets the database singleton for the Application and takes its DAO for reply history. From that
 * DAO it keeps three LiveData streams: message strings, app names and a sent-message count. Each
 * stream is requested once in the constructor and stored in a final field, so every reader of one
 * repository shares the same LiveData objects. If the DAO or any stream comes back null, the null
 * checks throw and construction fails.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.dao.ReplyHistoryDao;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatsRepository {
    public final ReplyHistoryDao dao;
    public final LiveData<List<String>> messages;
    public final LiveData<List<String>> apps;
    public final LiveData<Integer> sentCount;

    public StatsRepository(Application application) {
        super();
        List<String> senders = new ArrayList<>();
        List<String> names = new ArrayList<>();
        ReplyHistoryDao d = AppsDB.getInstance(application).contactDao();
        Intrinsics.checkNotNullExpressionValue(d, "db.replyHistoryDao()");
        this.dao = d;
        LiveData<List<String>> observeMessages = d.observeMessages();
        Intrinsics.checkNotNullExpressionValue(observeMessages, "myDao.allMessages");
        this.messages = observeMessages;
        LiveData<List<String>> observeAppNames = this.dao.observeAppNames();
        Intrinsics.checkNotNullExpressionValue(observeAppNames, "myDao.allApps");
        this.apps = observeAppNames;
        LiveData<Integer> observeCount = this.dao.observeCount();
        Intrinsics.checkNotNullExpressionValue(observeCount, "myDao.sentMessagesTotalCount");
        this.sentCount = observeCount;
    }
}
