/*
 * Declares observing all ReplyConfig rows as LiveData, plus inserting, updating, deleting one, and
 * clearing them all.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ReplyConfig;

import java.util.List;

public interface AutoReplyDao {
    LiveData<List<ReplyConfig>> getAllAutoReplies();

    void insertAutoReply(ReplyConfig autoReply);

    void updateAutoReply(ReplyConfig autoReply);

    void deleteAutoReply(ReplyConfig autoReply);

    void clearAutoReplies();
}
