/*
 * Builds a chat link from a country code, a phone number and a message, and opens it with
 * ACTION_VIEW. It uses findViewById directly after setContentView instead of inflating a detached
 * root. One editor action on codeInput checks the number and either shows the error text or starts
 * the chat. A banner is loaded on entry.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import ads.controller.BannerAdUnits;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PhoneInputBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;

import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Opens a chat with a number that is not saved in the contacts: the picked country code and the
 * typed number, with the typed message, when the keyboard's Send is pressed.
 */
public class DirectChatActivity extends AppCompatActivity implements TextView.OnEditorActionListener {
    public PhoneInputBinding binding;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat);
        binding = new PhoneInputBinding(findViewById(R.id.directChatRoot),
                LoadingBinding.bind(findViewById(R.id.loading)), findViewById(R.id.cardNumber),
                findViewById(R.id.countryCodePicker), findViewById(R.id.phoneNumber),
                ToolbarBinding.bind(findViewById(R.id.toolbar)), findViewById(R.id.txtHint),
                findViewById(R.id.txtError), findViewById(R.id.chatMessage));
        // Any editor action from codeInput, whatever its actionId or event, runs onEditorAction.
        binding.codeInput.setOnEditorActionListener(this);

        adController = new AdController(this);
        adController.loadBanner(AdSettings.directChatBanner, AdSettings.directChatBannerPriority,
                findViewById(R.id.bannerContainer),
                getString(BannerAdUnits.admobDirectChatBanner.get(0)), getString(BannerAdUnits.fbDirectChatBanner.get(0)));
    }

    /** An empty number, or one with other than digits, shows the error instead of opening the chat. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String number = binding.phoneInput.getText().toString();
        // The empty case is tested separately because TextUtils.isDigitsOnly returns true for an
        // empty string. Spaces, a plus sign or dashes, as in "170 123", fail the digit test.
        if (number.isEmpty() || !TextUtils.isDigitsOnly(number)) {
            binding.errorText.setVisibility(View.VISIBLE);
            return true;
        }
        binding.errorText.setVisibility(View.GONE);
        // The country code is joined to the number without a plus: code 44 and number 12345 give
        // phone=4412345. Uri.encode percent-encodes the message so spaces or '&' cannot break the
        // query.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                + binding.countryCodePicker.getSelectedCountryCode() + number
                + "&text=" + Uri.encode(binding.codeInput.getText().toString()))));
        // Both paths return true, so the keyboard action is always consumed.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Here the controller is destroyed before the framework's own teardown.
        adController.destroy();
        super.onDestroy();
    }
}
