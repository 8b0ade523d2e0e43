package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens a chat with a number that is not saved in the contacts.
 */
public class DirectChatActivity extends AppCompatActivity {
}
