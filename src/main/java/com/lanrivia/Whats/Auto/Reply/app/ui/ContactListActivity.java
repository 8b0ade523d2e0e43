package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ContactListAdapter;
import app.model.MessageRecord;

/**
 * Lists the phone's mobile contacts so the user can pick whom to save.
 */
public class ContactListActivity extends AppCompatActivity {
    public List<MessageRecord> contacts = new ArrayList<>();
    public boolean loaded;
    public ContactListAdapter adapter;
}
