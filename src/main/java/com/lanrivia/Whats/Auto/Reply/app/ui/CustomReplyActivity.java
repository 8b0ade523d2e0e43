/*
 * Manages the keyword reply rules: it lists and filters them, toggles the bot-reply flag, adds
 * rules and deletes them all. The view model's items reach the screen through
 * BotReplyListObserver, and the SearchView sends query text straight into the adapter's filter.
 * Adding a rule returns here through onActivityResult, which inserts it only when the action field
 * says "insert". The delete-all dialog is built fresh on each tap and may carry a native ad from
 * the same controller. Back finishes through FinishCustomReplyCallback after the interstitial
 * step.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.controller.AdController;
import ads.controller.BannerAdUnits;
import ads.controller.InterstitialAdUnits;
import app.adapter.BotReplyAdapter;
import app.listeners.AddBotReplyClickListener;
import app.listeners.BotReplyListObserver;
import app.listeners.CustomReplyCancelListener;
import app.listeners.DeleteReplyClickListener;
import app.listeners.DismissDialogClickListener2;
import app.listeners.FinishCustomReplyCallback;
import app.listeners.ToggleCheckedListener;
import app.model.ContactInfo;
import app.prefs.ReplySettings;
import app.repository.BotReplyRepository;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.viewmodel.ReplyListViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Lists the keyword (bot) reply rules, with the on/off switch, add and delete-all.
 */
public class CustomReplyActivity extends AppCompatActivity implements BotReplyAdapter.ReplyClickListener, SearchView.OnQueryTextListener {
    /**
     * This must equal "insert" when the add screen returns, or the returned rule is dropped.
     * Nothing in this class sets it.
     */
    public String action;
    public BotReplyAdapter adapter;
    public ProfileBinding binding;
    public ReplyListViewModel viewModel;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_custom_reply, null, false);
        // The views are passed positionally, so their order must match the ProfileBinding
        // constructor. toggleSwitch, iconView and recyclerView are used below.
        binding = new ProfileBinding(root, LoadingBinding.bind(root.findViewById(R.id.loading)),
                root.findViewById(R.id.addBotReply), root.findViewById(R.id.botReplyOnOff), root.findViewById(R.id.layoutToggle),
                root.findViewById(R.id.card), root.findViewById(R.id.thumbnailImage), root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.lblBotReplyInfo), ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.lblAdd), root.findViewById(R.id.layoutAdd),
                root.findViewById(R.id.titleText));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.nav_custom_reply);
        adapter = new BotReplyAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ReplyListViewModel.class);
        viewModel.items.observe(this, new BotReplyListObserver(this));

        // The switch is set from the stored flag before its listener is attached. Restoring it
        // here therefore does not fire onToggleChanged and write the value back.
        binding.toggleSwitch.setChecked(ReplySettings.Companion.getInstance(this).isBotReply());
        binding.toggleSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this));
        binding.iconView.setOnClickListener(new AddBotReplyClickListener(this));
        ((SearchView) root.findViewById(R.id.searchView)).setOnQueryTextListener(this);
        // Each tap builds a new dialog through showDeleteDialog.
        root.findViewById(R.id.deleteAll).setOnClickListener(view -> showDeleteDialog());

        adController = new AdController(this);
        // The custom-reply banner has no priority flag: AdMob first.
        adController.loadBanner(AdSettings.customReplyBanner, true, root.findViewById(R.id.bannerContainer),
                getString(BannerAdUnits.admobCustomReplyBanner.get(0)), getString(BannerAdUnits.fbCustomReplyBanner.get(0)));
        // The interstitial loaded here is the one onBackPressed shows.
        adController.loadInterstitial(AdSettings.customReplyInterstitial, AdSettings.customReplyInterstitialPriority,
                getString(InterstitialAdUnits.admobCustomReplyInter.get(0)), getString(InterstitialAdUnits.fbCustomReplyInter.get(0)));
    }

    /** The switch state is the "botReply" flag the reply engine reads. */
    public void onToggleChanged(boolean isChecked) {
        // Its return value is discarded. The call comes before the static
        // ReplySettings.preferences field is read.
        ReplySettings.Companion.getInstance(this);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A reader in the same process therefore sees the new flag immediately.
        ReplySettings.preferences.edit().putBoolean("botReply", isChecked).apply();
    }

    /** The rule from AddBotReplyActivity (request 1313) is stored when the action is "insert". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: request code 1313, RESULT_OK, and action "insert". A cancelled add
        // returns RESULT_CANCELED and changes nothing. When they hold, data is dereferenced
        // directly.
        if (requestCode == 1313 && resultCode == RESULT_OK && "insert".equals(action)) {
            // The extra must be a ContactInfo, because any other Serializable type fails the cast.
            ContactInfo rule = (ContactInfo) data.getSerializableExtra("model");
            new BotReplyRepository.InsertTask(viewModel.repository.dao).execute(rule);
        }
    }

    /** The delete-all dialog, with the custom-reply native ad in it. */
    public void showDeleteDialog() {
        DeleteDialogBinding dialogBinding = DeleteDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.rootLayout).create();
        // A premium user, or a disabled native flag, gets the ad area set to GONE, so it takes no
        // space in the dialog.
        if (!AdSettings.isPremium && AdSettings.nativeCustomReply) {
            adController.loadNative(AdSettings.nativeCustomReplyPriority, dialogBinding.adContainer,
                    getString(R.string.admob_native_custom_reply), getString(R.string.fb_native_custom_reply));
        } else {
            dialogBinding.adContainer.setVisibility(View.GONE);
        }
        dialog.setOnCancelListener(new CustomReplyCancelListener(this));
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Yes and No both receive the dialog so they can close it.
        dialogBinding.yesButton.setOnClickListener(new DeleteReplyClickListener(this, dialog));
        dialogBinding.noButton.setOnClickListener(new DismissDialogClickListener2(dialog, this));
        dialog.show();
    }

    /** A row tap has nothing to do on this screen. */
    @Override
    public void onReplyClicked(ContactInfo contactInfo) {
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filter.filter works on a worker thread and posts results back on the UI thread, so rows
        // change shortly after typing. Returning true marks the change as handled.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView do its default submit action. Filtering already
        // happened as the text changed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, and FinishCustomReplyCallback does the finishing.
        adController.showInterstitial(new FinishCustomReplyCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the controller, including any native ad loaded for the dialog.
        adController.destroy();
    }
}
