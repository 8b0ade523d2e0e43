/*
 * Inflates its layout by hand, builds a ContactFormBinding over the views and shows its root. The
 * chip and radio groups report to listeners that act on this activity. Checking the first radio at
 * start fires the radio listener before the user can save. save checks both texts, returns the
 * rule to the caller and finishes. The screen's banner comes from AdController and the AdSettings
 * bot-reply pair.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import ads.controller.AdController;
import app.listeners.AddBotReplyChipListener;
import app.listeners.AddBotReplyRadioListener;
import app.model.ContactInfo;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.util.NetworkUtils;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Adds a keyword (bot) reply rule and returns it to the custom replies screen.
 */
public class AddBotReplyActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared across the whole process.
     */
    public static int requestCode;
    public ContactFormBinding binding;
    /**
     * Filled by the radio listener, never by this class's own code; save passes it on as the
     * rule's match mode.
     */
    public String exactMatch;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own XML layout params are dropped;
        // setContentView then sizes it for the window.
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_add_bot_reply, null, false);
        // Views are passed by position, so the order must follow the binding constructor's
        // parameters, because save later reads the texts through the binding's fields.
        binding = new ContactFormBinding(root, LoadingBinding.bind(root.findViewById(R.id.loading)),
                root.findViewById(R.id.chipContactName), root.findViewById(R.id.chipFirstName), root.findViewById(R.id.nameInput),
                root.findViewById(R.id.lblIncomingMessage), root.findViewById(R.id.phoneInput), root.findViewById(R.id.lblReplyMessage),
                root.findViewById(R.id.lblMatchDescription), ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)),
                root.findViewById(R.id.chipLastName), root.findViewById(R.id.chipGroup), root.findViewById(R.id.radioContains),
                root.findViewById(R.id.radioExactMatch), root.findViewById(R.id.radioGroup), root.findViewById(R.id.save),
                root.findViewById(R.id.incomingMessage), root.findViewById(R.id.replyMessage));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.custom_reply_add);
        binding.chipGroup.setOnCheckedChangeListener(new AddBotReplyChipListener(this));
        binding.radioGroup.setOnCheckedChangeListener(new AddBotReplyRadioListener(this));
        // check fires the listener set on the line above, so the match mode starts at the first
        // radio's choice; that listener must be set before this call.
        binding.radioGroup.check(binding.radioFirst.getId());
        // The save button is looked up from the root again and calls save directly.
        root.findViewById(R.id.save).setOnClickListener(view -> save());

        adController = new AdController(this);
        adController.loadBanner(AdSettings.botReplyBanner, AdSettings.botReplyBannerPriority,
                root.findViewById(R.id.bannerContainer),
                getString(R.string.bot_reply_admob_banner_1), getString(R.string.bot_reply_fb_banner_1));
    }

    /**
     * Returns the rule under "model": name is the incoming message, lowercased as the reply engine
     * lowercases the message it compares; number is the reply; photoUri the match mode label.
     */
    public void save() {
        String message = String.valueOf(binding.emailInput.getText());
        String reply = String.valueOf(binding.noteInput.getText());
        // Whitespace-only input counts as empty; the snackbar explains and the screen stays open.
        // Text that passes is stored untrimmed.
        if (message.trim().isEmpty() || reply.trim().isEmpty()) {
            NetworkUtils.showSnackbar(binding.rootLayout, this, getString(R.string.empty_message_string), getString(R.string.done));
            return;
        }
        Intent intent = new Intent();
        // Example: the incoming text "Hello There" with the reply "Hi!" is stored as name "hello
        // there", number "Hi!", and photoUri set to whatever exactMatch holds. Lowercasing uses
        // the device's default locale.
        intent.putExtra("model", new ContactInfo(message.toLowerCase(Locale.getDefault()), reply, exactMatch));
        // The caller reads the rule from its activity result; leaving with back returns
        // RESULT_CANCELED with no data.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Here super.onDestroy runs before the controller is released, the reverse of the message
        // screen's order.
        super.onDestroy();
        adController.destroy();
    }
}
