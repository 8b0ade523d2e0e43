package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;
import app.adapter.ContactAdapter;
import app.ui.binding.RadioDialogBinding;
import app.viewmodel.DeleteViewModel;

/**
 * Chooses whether to reply in all groups or only in the saved ones, and keeps that list.
 */
public class GroupSettingsActivity extends AppCompatActivity {
    public static int requestCode;
    public RadioDialogBinding binding;
    public ContactAdapter contactAdapter;
    public DeleteViewModel viewModel;
    public AdController adController;
    public String replyType;
}
