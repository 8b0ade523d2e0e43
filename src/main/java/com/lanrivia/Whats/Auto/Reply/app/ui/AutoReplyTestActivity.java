package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ads.controller.AdController;
import app.adapter.TestListAdapter;
import app.ui.binding.SearchBarBinding;

/**
 * Tries messages in a chat-like list, each answered with the current auto-reply text.
 */
public class AutoReplyTestActivity extends AppCompatActivity {
    public SearchBarBinding binding;
    public List<String> items = new ArrayList<>();
    public TestListAdapter adapter;
    public AdController adController;
}
