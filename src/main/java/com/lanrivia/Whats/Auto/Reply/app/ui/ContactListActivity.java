/*
 * Lists the phone's contacts with check boxes and turns each check change into a database write.
 * The view model's items LiveData reaches the screen through ContactListObserver, and typed search
 * text goes to ContactSearchWatcher. Both get the activity itself, so they work on its public
 * fields. onContactChecked picks an insert or an update task by the record's sent flag, and all
 * writes use the DAO of the view model's repository. A banner is loaded on entry and its
 * controller is destroyed with the activity.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.controller.AdController;
import app.adapter.ContactListAdapter;
import app.listeners.ContactListObserver;
import app.listeners.ContactSearchWatcher;
import app.model.MessageRecord;
import app.repository.ContactsRepository;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AdSettings;
import app.viewmodel.RecordViewModel;
import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * Lists the phone's mobile contacts so the user can pick whom to save.
 */
public class ContactListActivity extends AppCompatActivity {
    /**
     * onContactChecked scans this list for saved rows that match a sender. It starts empty, so
     * unchecking before any data has arrived matches nothing and writes nothing.
     */
    public List<MessageRecord> contacts = new ArrayList<>();
    public boolean loaded;
    public ContactListAdapter adapter;
    public ListScreenBinding binding;
    public RecordViewModel viewModel;
    public AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_contact_list, null, false);
        binding = new ListScreenBinding(root, LoadingBinding.bind(root.findViewById(R.id.loading)),
                ToolbarBinding.bind(root.findViewById(R.id.layoutToolbar)), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.searchLayout));
        setContentView(binding.rootLayout);
        binding.toolbar.toolbar.setTitle(R.string.contacts_my_contacts);
        adapter = new ContactListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        ((EditText) root.findViewById(R.id.searchContact)).addTextChangedListener(new ContactSearchWatcher(this));
        viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        viewModel.items.observe(this, new ContactListObserver(this));

        adController = new AdController(this);
        adController.loadBanner(AdSettings.contactListBanner, AdSettings.contactListBannerPriority,
                root.findViewById(R.id.bannerContainer),
                getString(R.string.contact_list_admob_banner_1), getString(R.string.contact_list_fb_banner_1));
    }

    /** A contact's box changed: a checked one is saved, an unchecked one's saved row is removed. */
    public void onContactChecked(MessageRecord record) {
        // The record's sent flag is read as the box's new checked state. true inserts the record
        // itself and returns at once.
        if (record.sent) {
            new ContactsRepository.InsertTask(viewModel.repository.dao).execute(record);
            return;
        }
        // Every saved row with an equal sender gets its own UpdateTask. Two saved rows for one
        // sender give two tasks. Objects.equals also counts two null senders as equal.
        for (MessageRecord saved : contacts) {
            if (Objects.equals(saved.sender, record.sender)) {
                // The stored row, not the incoming record, is handed to the task.
                new ContactsRepository.UpdateTask(viewModel.repository.dao).execute(saved);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the banner controller created in onCreate.
        adController.destroy();
    }
}
