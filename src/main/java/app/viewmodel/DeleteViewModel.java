/*
 * Publishes the RecordRepository's selectedContacts LiveData as items and offers delete and insert
 * for single ResponseText rows. Each write builds a new task on the repository's dao for that call
 * alone and executes it with one row. Neither method returns a result to the caller.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.ResponseText;
import app.repository.RecordRepository;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteViewModel extends AndroidViewModel {
    public final LiveData<List<ResponseText>> items;
    public final RecordRepository repository;

    public DeleteViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        RecordRepository getter = new RecordRepository(application);
        this.repository = getter;
        this.items = getter.selectedContacts;
    }

    public final void delete(ResponseText responseText) {
        RecordRepository repository = this.repository;
        Objects.requireNonNull(repository);
        new RecordRepository.DeleteAsyncTask(repository.dao).execute(new ResponseText[]{responseText});
    }

    /** Adds a group: the add-group dialog's Done. */
    public final void insert(ResponseText responseText) {
        // repository is final and set in the constructor, so it is non-null here just as it is in
        // delete.
        new RecordRepository.InsertAsyncTask(repository.dao).execute(responseText);
    }
}
