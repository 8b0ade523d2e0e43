/*
 * Wraps one StatsRepository built from the Application and passes its three LiveData streams
 * through unchanged: message strings, app names and the sent count. Observers of these fields get
 * exactly what the repository's streams emit, with no mapping or merging here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.StatsRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatsViewModel extends AndroidViewModel {
    public final StatsRepository repository;
    public final LiveData<List<String>> messages;
    public final LiveData<List<String>> apps;
    public final LiveData<Integer> sentCount;

    public StatsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        StatsRepository statsRepository = new StatsRepository(application);
        this.repository = statsRepository;
        this.messages = statsRepository.messages;
        this.apps = statsRepository.apps;
        this.sentCount = statsRepository.sentCount;
    }
}
