/*
 * Gives the UI the app statistics list. It creates its own AppRepository from the Application and
 * publishes that repository's apps LiveData unchanged. As an AndroidViewModel it outlives
 * configuration changes, so the repository is built once for each ViewModel instance.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.model.AppStat;
import app.repository.AppRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppsViewModel extends AndroidViewModel {
    public final LiveData<List<AppStat>> apps;
    public final AppRepository repository;

    public AppsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        AppRepository appRepository = new AppRepository(application);
        this.repository = appRepository;
        this.apps = appRepository.apps;
    }
}
