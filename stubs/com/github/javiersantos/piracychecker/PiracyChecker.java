package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.javiersantos.piracychecker.activities.LicenseActivity;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PiracyChecker: a licence check that always refuses, as the library does for a
 * copy that is not licensed (there is no licensing service here). No key, switch or hook lets it
 * pass. The app's configuration is written into the fields under their obfuscated names;
 * {@code c()} is start(). With no callback set (the app sets none) a refusal is shown the
 * library's default way: for {@link Display#ACTIVITY}, the licence screen {@link LicenseActivity}
 * is started and the calling activity is finished (nothing happens if it is already finishing).
 */
public class PiracyChecker {
    /** Google Play licensing enabled (enableGooglePlayLicensing). */
    public boolean e_3;
    /** The Google Play licence key (base64). */
    public String j;
    /** Further checks enabled by the app (recorded; the answer is a refusal whatever they say). */
    public boolean f;
    public boolean i;
    public boolean g_4;
    public boolean h;
    /** Installers that count as a store (enableInstallerId). */
    public final List<InstallerID> l = new ArrayList<>();
    /** How a refusal is shown. */
    public Display a_4 = Display.ACTIVITY;

    private final Context context;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /** start(): runs the check, which refuses. */
    public void c() {
        doNotAllow();
    }

    /**
     * The check flags, the licence key and a_4 are never read, so the result is always this
     * screen, while the library runs the enabled checks and lets a copy that passes go on.
     */
    private void doNotAllow() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        Intent intent = new Intent(context, LicenseActivity.class)
                .putExtra(LicenseActivity.EXTRA_CONTENT, LicenseActivity.DEFAULT_DESCRIPTION);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).finish();
    }
}
