package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import app.adapter.BotReplyAdapter;
import app.ui.binding.ProfileBinding;
import app.viewmodel.ReplyListViewModel;

/**
 * Lists the keyword (bot) reply rules, with the on/off switch, add and delete-all.
 */
public class CustomReplyActivity extends AppCompatActivity {
    public String action;
    public BotReplyAdapter adapter;
    public ProfileBinding binding;
    public ReplyListViewModel viewModel;
    public AdController adController;

    public void onToggleChanged(boolean isChecked) {
    }
}
