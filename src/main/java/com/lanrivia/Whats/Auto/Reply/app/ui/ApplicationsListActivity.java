/*
 * Shows the messaging apps auto-reply can act on, each with a switch, and saves each switch
 * change. onCreate wraps the inflated views in a RecyclerScreenBinding. It also connects the view
 * model's messages LiveData to the adapter through ApplicationsListObserver, so the list follows
 * this activity's lifecycle. A toggled row comes back through onAppClick, which hands the rule to
 * the repository's UpdateTask. Back goes through the ad controller's interstitial step, and the
 * activity finishes only through FinishActivityCallback.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.controller.AdController;
import app.adapter.AppListAdapter;
import app.listeners.ApplicationsListObserver;
import app.listeners.FinishActivityCallback;
import app.model.ReplyRule;
import app.repository.MessageRepository;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.viewmodel.SelectableMessagesViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Lists the supported messaging apps with their on/off switch.
 */
public class ApplicationsListActivity extends AppCompatActivity implements AppListAdapter.OnAppClickListener {
    public static int requestCode;
    public AdController adController;
    public RecyclerScreenBinding binding;
    public SelectableMessagesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with a null parent and attachToRoot false, so it stays detached
        // until setContentView adds it. The binding has to be built from it first, because
        // setContentView takes binding.rootLayout.
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_applications_list, null, false);
        binding = new RecyclerScreenBinding(root, LoadingBinding.bind(root.findViewById(R.id.loading)),
                ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)), root.findViewById(R.id.recyclerView));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.nav_supported_apps);
        AppListAdapter adapter = new AppListAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A ViewModelProvider scoped to this activity returns the same SelectableMessagesViewModel
        // across configuration changes, and onAppClick later reaches its repository DAO.
        viewModel = new ViewModelProvider(this).get(SelectableMessagesViewModel.class);
        viewModel.messages.observe(this, new ApplicationsListObserver(this, adapter));

        // The controller is created only after inflation because the banner needs the
        // bannerContainer view. onDestroy releases it.
        adController = new AdController(this);
        adController.loadBanner(AdSettings.supportedAppsBanner, AdSettings.supportedAppsBannerPriority,
                root.findViewById(R.id.bannerContainer),
                getString(R.string.supported_apps_admob_banner_1), getString(R.string.supported_apps_fb_banner_1));
        adController.loadInterstitial(AdSettings.supportedAppsInterstitial, AdSettings.supportedAppsInterstitialPriority,
                getString(R.string.supported_apps_admob_inter_1), getString(R.string.supported_apps_fb_inter_1));
    }

    /** A switch the user toggled: its rule already holds the new state. */
    @Override
    public void onAppClick(ReplyRule rule) {
        // The rule is passed on unchanged, so the adapter must already have written the new switch
        // state into it. The task gets the DAO held by the view model's repository.
        new MessageRepository.UpdateTask(viewModel.repository.dao).execute(rule);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. Back closes the screen only when the interstitial
        // step runs FinishActivityCallback, so without that callback Back would do nothing.
        adController.showInterstitial(new FinishActivityCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the controller created in onCreate, after the framework's own teardown.
        adController.destroy();
    }
}
