package app.dao;

import androidx.lifecycle.LiveData;

import app.model.MessageRecord;

import java.util.List;

/**
 * getAll returns a plain list, while observeAll returns LiveData instead.
 */
public interface ItemDao {
    LiveData<List<MessageRecord>> observeAll();

    void insert(MessageRecord item);

    void delete(MessageRecord item);

    void deleteAll();

    List<MessageRecord> getAll();
}
