/*
 * Builds a MessageRepository from the Application and publishes its allMessages LiveData as
 * messages. No method here changes data, so the UI uses it only to observe the list of ReplyRule
 * entries.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.ReplyRule;
import app.repository.MessageRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableMessagesViewModel extends AndroidViewModel {
    public final LiveData<List<ReplyRule>> messages;
    public final MessageRepository repository;

    public SelectableMessagesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MessageRepository messageRepository = new MessageRepository(application);
        this.repository = messageRepository;
        this.messages = messageRepository.allMessages;
    }
}
