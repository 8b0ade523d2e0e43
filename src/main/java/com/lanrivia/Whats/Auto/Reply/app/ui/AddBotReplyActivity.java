package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ContactFormBinding;

/**
 * Adds a keyword (bot) reply rule and returns it to the custom replies screen.
 */
public class AddBotReplyActivity extends AppCompatActivity {
    public static int requestCode;
    public ContactFormBinding binding;
    public String exactMatch;
}
