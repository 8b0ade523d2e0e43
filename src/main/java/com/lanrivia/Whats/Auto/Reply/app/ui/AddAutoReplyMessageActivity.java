package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import app.model.ReplyConfig;
import app.ui.binding.ChatSettingsBinding;

/**
 * Adds or edits the auto-reply message and returns it to the home tab.
 */
public class AddAutoReplyMessageActivity extends AppCompatActivity {
    public static int requestCode;
    public ChatSettingsBinding binding;
    public ReplyConfig model = new ReplyConfig();
    public AdController adController;
}
