/*
 * Builds a ContactsRepository from the Application and publishes its allSenders LiveData as items.
 * It has no write methods, so through it the UI can only observe MessageRecord rows, not change
 * them.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.MessageRecord;
import app.repository.ContactsRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecordViewModel extends AndroidViewModel {
    public final LiveData<List<MessageRecord>> items;
    public final ContactsRepository repository;

    public RecordViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        ContactsRepository getter = new ContactsRepository(application);
        this.repository = getter;
        this.items = getter.allSenders;
    }
}
