/*
 * Declares observing all ReplyRule rows as LiveData, plus updating and inserting one.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ReplyRule;

import java.util.List;

public interface AppDao {
    LiveData<List<ReplyRule>> getAllApps();

    void updateApp(ReplyRule app);

    void insertApp(ReplyRule app);
}
