/*
 * Declares reads and writes of ContactInfo rows, with both a LiveData list and a synchronous list
 * read.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ContactInfo;

import java.util.List;

public interface BotReplyDao {
    LiveData<List<ContactInfo>> getAllBotReplies();

    void insertBotReply(ContactInfo botReply);

    void updateBotReply(ContactInfo botReply);

    void clearBotReplies();

    List<ContactInfo> getAllBotRepliesSync();
}
