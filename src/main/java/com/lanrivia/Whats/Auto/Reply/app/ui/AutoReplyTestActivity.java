/*
 * Holds a chat-like list where typed messages are tried against the auto-reply. The send icon
 * hands this activity to SendMessageClickListener, which works with the public items list and
 * TestListAdapter. An interstitial is loaded on entry and shown on Back, and the activity finishes
 * only through FinishActivityCallback2.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ads.controller.AdController;
import ads.controller.InterstitialAdUnits;
import app.adapter.TestListAdapter;
import app.listeners.FinishActivityCallback2;
import app.listeners.SendMessageClickListener;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Tries messages in a chat-like list, each answered with the current auto-reply text.
 */
public class AutoReplyTestActivity extends AppCompatActivity {
    public SearchBarBinding binding;
    public List<String> items = new ArrayList<>();
    public TestListAdapter adapter;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_auto_reply_test, null, false);
        binding = new SearchBarBinding(root, root.findViewById(R.id.inputBar), ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.searchIcon), root.findViewById(R.id.layoutInput),
                root.findViewById(R.id.searchInput));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.nav_test_reply);
        adapter = new TestListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The listener receives the whole activity, so it can read the binding's input and update
        // items and adapter. This is why those fields are public.
        binding.searchIcon.setOnClickListener(new SendMessageClickListener(this));

        adController = new AdController(this);
        // Only index 0 of each network's unit list is used, so units after the first are never
        // requested from this screen.
        adController.loadInterstitial(AdSettings.testReplyInterstitial, AdSettings.testReplyInterstitialPriority,
                getString(InterstitialAdUnits.admobTestReplyInter.get(0)), getString(InterstitialAdUnits.fbTestReplyInter.get(0)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped. Leaving depends on FinishActivityCallback2 running after
        // the interstitial step.
        adController.showInterstitial(new FinishActivityCallback2(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the controller created in onCreate.
        adController.destroy();
    }
}
