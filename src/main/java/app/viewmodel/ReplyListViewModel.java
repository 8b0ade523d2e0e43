/*
 * Builds a BotReplyRepository from the Application and publishes its allContacts LiveData as
 * items. It offers no writes, so observers receive ContactInfo lists exactly as the repository
 * emits them.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.ContactInfo;
import app.repository.BotReplyRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyListViewModel extends AndroidViewModel {
    public final LiveData<List<ContactInfo>> items;
    public final BotReplyRepository repository;

    public ReplyListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        BotReplyRepository getter = new BotReplyRepository(application);
        this.repository = getter;
        this.items = getter.allContacts;
    }
}
