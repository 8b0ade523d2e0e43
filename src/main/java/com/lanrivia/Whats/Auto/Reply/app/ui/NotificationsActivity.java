package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import app.adapter.HistoryAdapter;
import app.ui.binding.ListToolbarBinding;

/**
 * The reply history: every reply sent, and clearing it.
 */
public class NotificationsActivity extends AppCompatActivity {
    public static int requestCode;
    public ListToolbarBinding binding;
    public HistoryAdapter historyAdapter;
    public AdController adController;
}
