package com.lanrivia.Whats.Auto.Reply.app.ui;

import androidx.appcompat.app.AppCompatActivity;

import ads.controller.AdController;

/**
 * Lists the supported messaging apps with their on/off switch.
 */
public class ApplicationsListActivity extends AppCompatActivity {
    public static int requestCode;
    public AdController adController;
}
