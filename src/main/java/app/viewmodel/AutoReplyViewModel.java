/*
 * Gives the UI the stored reply configs and a way to add one. The constructor builds an
 * AutoReplyRepository and keeps its allReplies LiveData as items. Each insert call builds a new
 * InsertAsyncTask on that repository's dao and executes it with the single config, and nothing is
 * returned to the caller.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.ReplyConfig;
import app.repository.AutoReplyRepository;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReplyViewModel extends AndroidViewModel {
    public final LiveData<List<ReplyConfig>> items;
    public final AutoReplyRepository repository;

    public AutoReplyViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        AutoReplyRepository getter = new AutoReplyRepository(application);
        this.repository = getter;
        this.items = getter.allReplies;
    }

    public final void insert(ReplyConfig replyConfig) {
        AutoReplyRepository repository = this.repository;
        Objects.requireNonNull(repository);
        new AutoReplyRepository.InsertAsyncTask(repository.dao).execute(new ReplyConfig[]{replyConfig});
    }
}
