package app.dao;

import androidx.lifecycle.LiveData;

import app.model.AppStat;

import java.util.List;

public interface ReplyHistoryDao {
    // Fetch all rows from the table
    LiveData<List<AppStat>> observeAll();

    void deleteAll();

    void insert(AppStat appStat);

    /**
     * Emits the current number of history rows.
     */
    LiveData<Integer> observeCount();

    // To Remove duplicate from appName
    LiveData<List<String>> observeAppNames();

    // To Remove duplicate from message
    LiveData<List<String>> observeMessages();

    int countByMessage(String messageText);

    int countByAppName(String appName);

    /**
     * Counts distinct receivers for one message text, not matching rows.
     */
    int countReceiversByMessage(String messageText);
}
