/*
 * Builds a hand-made binding over the layout's views, prefills the message when editing, and wires
 * the tag chips and the save control to listeners that act on this activity's fields. An
 * AdController owned by the activity loads this screen's banner and interstitial, using the static
 * AdSettings switches and the first unit id of each list. Back goes through the interstitial with
 * a finish listener, and onDestroy releases the controller.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import ads.controller.BannerAdUnits;
import ads.controller.InterstitialAdUnits;
import app.listeners.AddAutoReplyChipListener;
import app.listeners.AddAutoReplyFinishListener;
import app.listeners.SaveAutoReplyClickListener;
import app.model.ReplyConfig;
import app.ui.binding.ChatSettingsBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;

import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Adds or edits the auto-reply message and returns it to the home tab.
 */
public class AddAutoReplyMessageActivity extends AppCompatActivity {
    /**
     * Static, so it holds one value for the whole process rather than one per screen.
     */
    public static int requestCode;
    public ChatSettingsBinding binding;
    /**
     * A fresh ReplyConfig for each instance of the screen.
     */
    public ReplyConfig model = new ReplyConfig();
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_auto_reply_message);
        // The binding's constructor takes the views by position, so the arguments must follow its
        // parameter order, or views land in the wrong fields.
        binding = new ChatSettingsBinding(findViewById(R.id.addReplyRoot),
                LoadingBinding.bind(findViewById(R.id.loading)), findViewById(R.id.cardMessage),
                findViewById(R.id.chipName), findViewById(R.id.chipFirstName),
                findViewById(R.id.lblMessageInfo), findViewById(R.id.lblSaveInfo),
                findViewById(R.id.lblTags), findViewById(R.id.lblTagsInfo),
                findViewById(R.id.lblTitle), findViewById(R.id.imgTags),
                ToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.chipLastName),
                findViewById(R.id.chipGroup), findViewById(R.id.content),
                findViewById(R.id.save), findViewById(R.id.saveBar),
                findViewById(R.id.inputMessage));
        // The edit card passes the current text to start from.
        String messageString = getIntent().getStringExtra("messageString");
        if (messageString != null) {
            // Only when a text was passed in; a new message opens empty.
            binding.inputField.setText(messageString);
        }
        binding.chipGroup.setOnCheckedChangeListener(new AddAutoReplyChipListener(this));
        // Saving is wired to titleView, whichever view the binding put in that field.
        binding.titleView.setOnClickListener(new SaveAutoReplyClickListener(this));

        adController = new AdController(this);
        // Each ad call gets the on switch, its Priority flag and two unit ids. The ids are
        // resolved here with getString from the first resource id in each list, so an empty list
        // throws.
        adController.loadBanner(AdSettings.messageActivityBanner, AdSettings.messageActivityBannerPriority,
                findViewById(R.id.bannerContainer),
                getString(BannerAdUnits.admobMsgActivityBanner.get(0)), getString(BannerAdUnits.fbMsgActivityBanner.get(0)));
        adController.loadInterstitial(AdSettings.msgInterstitial, AdSettings.msgInterstitialPriority,
                getString(InterstitialAdUnits.admobMsgActivityInter.get(0)), getString(InterstitialAdUnits.fbMsgActivityInter.get(0)));
    }

    /** Leaving without saving goes through the interstitial, then finishes with no result. */
    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; finishing is left to the listener given to
        // the interstitial.
        adController.showInterstitial(new AddAutoReplyFinishListener(this));
    }

    @Override
    protected void onDestroy() {
        // The controller is released before the activity's own teardown runs.
        adController.destroy();
        super.onDestroy();
    }
}
