/*
 * Stores whether group messages get replies in every group or only in a saved list, and manages
 * that list. The saved groups reach ContactAdapter through GroupListObserver, and a row's delete
 * icon comes back here as onContactClicked. The radio group's listener is registered before the
 * stored choice is applied, so the listener also runs for that initial state. Interstitial and
 * banner ads are loaded on entry.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.controller.AdController;
import app.adapter.ContactAdapter;
import app.listeners.GroupListObserver;
import app.listeners.GroupSettingsAddGroupListener;
import app.listeners.GroupSettingsReplyTypeListener;
import app.model.ResponseText;
import app.prefs.ReplySettings;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RadioDialogBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.viewmodel.DeleteViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Chooses whether to reply in all groups or only in the saved ones, and keeps that list.
 */
public class GroupSettingsActivity extends AppCompatActivity implements ContactAdapter.ContactClickListener {
    public static int requestCode;
    public RadioDialogBinding binding;
    public ContactAdapter contactAdapter;
    public DeleteViewModel viewModel;
    public AdController adController;
    public String replyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_group_settings, null, false);
        // The layout has only the views the binding keeps; the ones it only takes are passed as null.
        binding = new RadioDialogBinding(root, LoadingBinding.bind(root.findViewById(R.id.loading)),
                root.findViewById(R.id.addGroup), null, root.findViewById(R.id.emptyList), null, null, null, null,
                ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)), root.findViewById(R.id.rdoAllGroups),
                root.findViewById(R.id.rdoSelectedGroups), root.findViewById(R.id.rdoGroup), null, null,
                root.findViewById(R.id.recyclerView), null);
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.contacts_group_reply);
        viewModel = new ViewModelProvider(this).get(DeleteViewModel.class);
        // The activity is the adapter's click listener, so delete taps arrive at onContactClicked.
        contactAdapter = new ContactAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(contactAdapter);
        // The observer receives this activity and fills contactAdapter from the view model's
        // items.
        viewModel.items.observe(this, new GroupListObserver(this));
        // The add icon goes to GroupSettingsAddGroupListener.
        binding.iconView.setOnClickListener(new GroupSettingsAddGroupListener(this));
        // Registered first, so checking the stored choice also sets the list's visibility.
        binding.radioGroup.setOnCheckedChangeListener(new GroupSettingsReplyTypeListener(this));
        // equals is called on the stored value, so it must not be null. Any value other than the
        // all-groups string, an unknown one included, checks the second button.
        String stored = ReplySettings.Companion.getInstance(this).getGroupReplyType();
        (stored.equals(getString(R.string.all_groups)) ? binding.radioFirst : binding.radioSecond).setChecked(true);

        // The interstitial is loaded here, but nothing in this class shows it.
        adController = new AdController(this);
        adController.loadInterstitial(AdSettings.groupInterstitial, AdSettings.groupInterstitialPriority,
                getString(R.string.group_admob_inter_1), getString(R.string.group_fb_inter_1));
        // The group-setting banner has no priority flag: AdMob first.
        adController.loadBanner(AdSettings.groupSettingBanner, true, root.findViewById(R.id.bannerContainer),
                getString(R.string.group_setting_admob_banner_1), getString(R.string.group_setting_fb_banner_1));
    }

    /** A group row's delete icon: removes that group. */
    @Override
    public void onContactClicked(ResponseText responseText) {
        // The view model does the delete. The observed list then loses the row, with no direct
        // adapter change.
        viewModel.delete(responseText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases both ads loaded in onCreate.
        adController.destroy();
    }
}
