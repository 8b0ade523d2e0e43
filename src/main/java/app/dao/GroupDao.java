/*
 * Declares inserting, deleting and reading ResponseText rows, either as LiveData or synchronously.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.model.ResponseText;

import java.util.List;

public interface GroupDao {
    LiveData<List<ResponseText>> getAllGroups();

    void insertGroup(ResponseText group);

    void deleteGroup(ResponseText group);

    List<ResponseText> getAllGroupsSync();
}
