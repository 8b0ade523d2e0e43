package app.dao;

import androidx.lifecycle.LiveData;

import app.model.MessageRecord;

import java.util.List;

/**
 * getAllItemsSync returns a plain list, while getAllItems returns LiveData instead.
 */
public interface ItemDao {
    LiveData<List<MessageRecord>> getAllItems();

    void insertItem(MessageRecord item);

    void updateItem(MessageRecord item);

    void clearItems();

    List<MessageRecord> getAllItemsSync();
}
