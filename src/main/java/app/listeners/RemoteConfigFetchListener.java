/*
 * Runs when a Firebase Remote Config task finishes on the splash screen. It copies remote values
 * into the app's SharedPreferences and then into static AdSettings fields that other code reads.
 * When task.l() is true it stores the splash time, a long run of ad, priority and piracy flags
 * under the same keys as the remote parameters, and three premium flags through
 * ReplySettings.setEnabledFor; when false, nothing is written and earlier stored values or the
 * read defaults apply. It then closes the activity's progress dialog, loads every stored value
 * into AdSettings, and starts a progress-bar animation that lasts the splash time. Last, it
 * requests splash ads for non-premium users and, if enabled, configures and runs a PiracyChecker.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import ads.controller.AdController;
import ads.controller.InterstitialAdUnits;
import app.util.AdSettings;
import app.prefs.ReplySettings;
import app.ui.binding.AdButtonBinding;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.SplashActivity;

import java.util.Arrays;
import java.util.Objects;

/**
 * Task completion callback that ties one FirebaseRemoteConfig to one SplashActivity. Apart from
 * the two constructor references it keeps no state; every other value it touches lives on the
 * activity, in the static ReplySettings.preferences, or in AdSettings statics.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {

    /**
     * Config instance whose values are copied out when the task succeeds. Its b method is called
     * once per boolean key, and its h handler is used only for the splash time.
     */
    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Activity whose fields are both read and replaced here. replySettings and progressDialog are
     * read, progressAnimator and piracyChecker are assigned, and binding and adController must be
     * non-null for the animation and native-ad steps.
     */
    public final SplashActivity splashActivity;

    /**
     * Works in three stages whose order matters: copy remote values into preferences (only when
     * task.l() is true), read every stored value into AdSettings, then start the UI and ad work
     * that depends on those AdSettings values. The read stage runs either way, so a failed task
     * still yields a usable configuration from an earlier launch or from the read defaults.
     */
    @Override
    public final void onComplete(Task task) {

        // Local copies of the two fields; every later step goes through these, so the listener's
        // own fields are read only once.
        FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
        SplashActivity splashActivity = this.splashActivity;
        // Gate for the whole write stage. When task.l() returns false, no preference is touched,
        // and the read stage further down sees whatever an earlier successful run stored, or its
        // hard-coded defaults for keys never stored.
        if (task.l()) {
            firebaseRemoteConfig.a();

            // requireNonNull on the instance throws NullPointerException if the activity has no
            // ReplySettings yet, even though the write itself goes through the static
            // ReplySettings.preferences. The same check precedes every key written below.
            ReplySettings replySettings = splashActivity.replySettings;
            Objects.requireNonNull(replySettings);
            // Splash time: active value first, then the default value, else 0
            ConfigGetParameterHandler configGetParameterHandler = firebaseRemoteConfig.h;
            // The lookup yields a boxed Long, so null can signal that no value was found; a null
            // here falls through to the second lookup on the handler's d field.
            Long activeValue = ConfigGetParameterHandler.c(configGetParameterHandler.c, "auto_reply_splash_time");
            long longValue = 0L;
            // Example: if the first lookup yields 5, this branch runs, longValue becomes 5 and 5
            // is stored; the second lookup is never made.
            if (activeValue != null) {
                // This extra call on the handler is made only when the first lookup hits, before
                // the value is unboxed.
                configGetParameterHandler.a("auto_reply_splash_time", ConfigGetParameterHandler.b(configGetParameterHandler.c));
                longValue = activeValue.longValue();
            } else {
                Long defaultValue = ConfigGetParameterHandler.c(configGetParameterHandler.d, "auto_reply_splash_time");
                if (defaultValue != null) {
                    // Example: first lookup null and second lookup 8, so 8 is stored and the side
                    // call above is skipped.
                    longValue = defaultValue.longValue();
                } else {
                    // When both lookups are null, longValue stays 0 and that 0 is still written
                    // below. The read default of 8 seconds then no longer applies, and the splash
                    // animation gets a duration of 0 ms and ends at once.
                    ConfigGetParameterHandler.d("auto_reply_splash_time", "Long");
                }
            }
            // A write is skipped, not failed, when the static preferences object is null. The read
            // stage later calls requireNonNull on the same object, so a null here still ends in a
            // NullPointerException further down.
            SharedPreferences sharedPreferences = ReplySettings.preferences;
            if (sharedPreferences != null) {
                // apply() updates the in-memory preferences at once and saves to disk in the
                // background. That is why the getLong and getBoolean calls in the read stage
                // already see the values written here in the same call.
                sharedPreferences.edit().putLong("auto_reply_splash_time", longValue).apply();
            }

            // The same pattern repeats for each boolean key: check replySettings, take the boolean
            // from b under the key, and store it under the identical preference key so the read
            // stage can find it by that name.
            ReplySettings replySettings2 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings2);
            // Each feature key is followed by a matching _priority key. Both are stored as plain
            // booleans and later land in paired AdSettings fields, which the ad calls take
            // together.
            boolean value = firebaseRemoteConfig.b("auto_reply_main_screen_banner");
            SharedPreferences sharedPreferences2 = ReplySettings.preferences;
            if (sharedPreferences2 != null) {
                sharedPreferences2.edit().putBoolean("auto_reply_main_screen_banner", value).apply();
            }
            // Because b returns a primitive boolean, every key in this run gets some value written
            // on each successful fetch while preferences is non-null; no key is left out because
            // its remote value is missing.
            ReplySettings replySettings3 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings3);
            boolean value2 = firebaseRemoteConfig.b("auto_reply_main_screen_banner_priority");
            SharedPreferences sharedPreferences3 = ReplySettings.preferences;
            if (sharedPreferences3 != null) {
                sharedPreferences3.edit().putBoolean("auto_reply_main_screen_banner_priority", value2).apply();
            }
            ReplySettings replySettings4 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings4);
            boolean value3 = firebaseRemoteConfig.b("auto_reply_direct_chat_banner");
            SharedPreferences sharedPreferences4 = ReplySettings.preferences;
            if (sharedPreferences4 != null) {
                sharedPreferences4.edit().putBoolean("auto_reply_direct_chat_banner", value3).apply();
            }
            ReplySettings replySettings5 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings5);
            boolean value4 = firebaseRemoteConfig.b("auto_reply_direct_chat_banner_priority");
            SharedPreferences sharedPreferences5 = ReplySettings.preferences;
            if (sharedPreferences5 != null) {
                sharedPreferences5.edit().putBoolean("auto_reply_direct_chat_banner_priority", value4).apply();
            }
            ReplySettings replySettings6 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings6);
            boolean value5 = firebaseRemoteConfig.b("auto_reply_message_activity_banner");
            SharedPreferences sharedPreferences6 = ReplySettings.preferences;
            if (sharedPreferences6 != null) {
                sharedPreferences6.edit().putBoolean("auto_reply_message_activity_banner", value5).apply();
            }
            ReplySettings replySettings7 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings7);
            boolean value6 = firebaseRemoteConfig.b("auto_reply_message_activity_banner_priority");
            SharedPreferences sharedPreferences7 = ReplySettings.preferences;
            if (sharedPreferences7 != null) {
                sharedPreferences7.edit().putBoolean("auto_reply_message_activity_banner_priority", value6).apply();
            }
            ReplySettings replySettings8 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings8);
            boolean value7 = firebaseRemoteConfig.b("auto_reply_supported_apps_banner");
            SharedPreferences sharedPreferences8 = ReplySettings.preferences;
            if (sharedPreferences8 != null) {
                sharedPreferences8.edit().putBoolean("auto_reply_supported_apps_banner", value7).apply();
            }
            ReplySettings replySettings9 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings9);
            boolean value8 = firebaseRemoteConfig.b("auto_reply_supported_apps_banner_priority");
            SharedPreferences sharedPreferences9 = ReplySettings.preferences;
            if (sharedPreferences9 != null) {
                sharedPreferences9.edit().putBoolean("auto_reply_supported_apps_banner_priority", value8).apply();
            }
            ReplySettings replySettings10 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings10);
            boolean value9 = firebaseRemoteConfig.b("auto_reply_contact_list_banner");
            SharedPreferences sharedPreferences10 = ReplySettings.preferences;
            if (sharedPreferences10 != null) {
                sharedPreferences10.edit().putBoolean("auto_reply_contact_list_banner", value9).apply();
            }
            ReplySettings replySettings11 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings11);
            boolean value10 = firebaseRemoteConfig.b("auto_reply_contact_list_banner_priority");
            SharedPreferences sharedPreferences11 = ReplySettings.preferences;
            if (sharedPreferences11 != null) {
                sharedPreferences11.edit().putBoolean("auto_reply_contact_list_banner_priority", value10).apply();
            }
            ReplySettings replySettings12 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings12);
            boolean value11 = firebaseRemoteConfig.b("auto_reply_custom_reply_banner");
            SharedPreferences sharedPreferences12 = ReplySettings.preferences;
            if (sharedPreferences12 != null) {
                sharedPreferences12.edit().putBoolean("auto_reply_custom_reply_banner", value11).apply();
            }
            ReplySettings replySettings13 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings13);
            boolean value12 = firebaseRemoteConfig.b("auto_reply_custom_reply_banner_priority");
            SharedPreferences sharedPreferences13 = ReplySettings.preferences;
            if (sharedPreferences13 != null) {
                sharedPreferences13.edit().putBoolean("auto_reply_custom_reply_banner_priority", value12).apply();
            }
            ReplySettings replySettings14 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings14);
            boolean value13 = firebaseRemoteConfig.b("auto_reply_group_setting_banner");
            SharedPreferences sharedPreferences14 = ReplySettings.preferences;
            if (sharedPreferences14 != null) {
                sharedPreferences14.edit().putBoolean("auto_reply_group_setting_banner", value13).apply();
            }
            ReplySettings replySettings15 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings15);
            boolean value14 = firebaseRemoteConfig.b("auto_reply_group_setting_banner_priority");
            SharedPreferences sharedPreferences15 = ReplySettings.preferences;
            if (sharedPreferences15 != null) {
                sharedPreferences15.edit().putBoolean("auto_reply_group_setting_banner_priority", value14).apply();
            }
            ReplySettings replySettings16 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings16);
            boolean value15 = firebaseRemoteConfig.b("auto_reply_bot_reply_banner");
            SharedPreferences sharedPreferences16 = ReplySettings.preferences;
            if (sharedPreferences16 != null) {
                sharedPreferences16.edit().putBoolean("auto_reply_bot_reply_banner", value15).apply();
            }
            ReplySettings replySettings17 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings17);
            boolean value16 = firebaseRemoteConfig.b("auto_reply_bot_reply_banner_priority");
            SharedPreferences sharedPreferences17 = ReplySettings.preferences;
            if (sharedPreferences17 != null) {
                sharedPreferences17.edit().putBoolean("auto_reply_bot_reply_banner_priority", value16).apply();
            }
            ReplySettings replySettings18 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings18);
            // Interstitial flags start here. Of these, only the splash pair is used by this
            // listener itself, as the two flags passed to loadInterstitial further down.
            boolean value17 = firebaseRemoteConfig.b("auto_reply_supported_apps_interstitial");
            SharedPreferences sharedPreferences18 = ReplySettings.preferences;
            if (sharedPreferences18 != null) {
                sharedPreferences18.edit().putBoolean("auto_reply_supported_apps_interstitial", value17).apply();
            }
            ReplySettings replySettings19 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings19);
            boolean value18 = firebaseRemoteConfig.b("auto_reply_supported_apps_interstitial_priority");
            SharedPreferences sharedPreferences19 = ReplySettings.preferences;
            if (sharedPreferences19 != null) {
                sharedPreferences19.edit().putBoolean("auto_reply_supported_apps_interstitial_priority", value18).apply();
            }
            ReplySettings replySettings20 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings20);
            // The splash interstitial key and its _priority key are written apart, with the msg
            // pair between them. Each write uses its own key, so the order among these writes does
            // not change what is stored.
            boolean value19 = firebaseRemoteConfig.b("auto_reply_splash_interstitial");
            SharedPreferences sharedPreferences20 = ReplySettings.preferences;
            if (sharedPreferences20 != null) {
                sharedPreferences20.edit().putBoolean("auto_reply_splash_interstitial", value19).apply();
            }
            ReplySettings replySettings21 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings21);
            boolean value20 = firebaseRemoteConfig.b("auto_reply_msg_interstitial");
            SharedPreferences sharedPreferences21 = ReplySettings.preferences;
            if (sharedPreferences21 != null) {
                sharedPreferences21.edit().putBoolean("auto_reply_msg_interstitial", value20).apply();
            }
            ReplySettings replySettings22 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings22);
            boolean value21 = firebaseRemoteConfig.b("auto_reply_msg_interstitial_priority");
            SharedPreferences sharedPreferences22 = ReplySettings.preferences;
            if (sharedPreferences22 != null) {
                sharedPreferences22.edit().putBoolean("auto_reply_msg_interstitial_priority", value21).apply();
            }
            ReplySettings replySettings23 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings23);
            boolean value22 = firebaseRemoteConfig.b("auto_reply_splash_interstitial_priority");
            SharedPreferences sharedPreferences23 = ReplySettings.preferences;
            if (sharedPreferences23 != null) {
                sharedPreferences23.edit().putBoolean("auto_reply_splash_interstitial_priority", value22).apply();
            }
            ReplySettings replySettings24 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings24);
            boolean value23 = firebaseRemoteConfig.b("auto_reply_group_interstitial");
            SharedPreferences sharedPreferences24 = ReplySettings.preferences;
            if (sharedPreferences24 != null) {
                sharedPreferences24.edit().putBoolean("auto_reply_group_interstitial", value23).apply();
            }
            ReplySettings replySettings25 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings25);
            boolean value24 = firebaseRemoteConfig.b("auto_reply_group_interstitial_priority");
            SharedPreferences sharedPreferences25 = ReplySettings.preferences;
            if (sharedPreferences25 != null) {
                sharedPreferences25.edit().putBoolean("auto_reply_group_interstitial_priority", value24).apply();
            }
            ReplySettings replySettings26 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings26);
            boolean value25 = firebaseRemoteConfig.b("auto_reply_custom_reply_interstitial");
            SharedPreferences sharedPreferences26 = ReplySettings.preferences;
            if (sharedPreferences26 != null) {
                sharedPreferences26.edit().putBoolean("auto_reply_custom_reply_interstitial", value25).apply();
            }
            ReplySettings replySettings27 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings27);
            boolean value26 = firebaseRemoteConfig.b("auto_reply_custom_reply_interstitial_priority");
            SharedPreferences sharedPreferences27 = ReplySettings.preferences;
            if (sharedPreferences27 != null) {
                sharedPreferences27.edit().putBoolean("auto_reply_custom_reply_interstitial_priority", value26).apply();
            }
            ReplySettings replySettings28 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings28);
            boolean value27 = firebaseRemoteConfig.b("auto_reply_test_reply_interstitial");
            SharedPreferences sharedPreferences28 = ReplySettings.preferences;
            if (sharedPreferences28 != null) {
                sharedPreferences28.edit().putBoolean("auto_reply_test_reply_interstitial", value27).apply();
            }
            ReplySettings replySettings29 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings29);
            boolean value28 = firebaseRemoteConfig.b("auto_reply_test_reply_interstitial_priority");
            SharedPreferences sharedPreferences29 = ReplySettings.preferences;
            if (sharedPreferences29 != null) {
                sharedPreferences29.edit().putBoolean("auto_reply_test_reply_interstitial_priority", value28).apply();
            }
            ReplySettings replySettings30 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings30);
            // The exit flag uses the _enable suffix rather than the bare name, and the read stage
            // looks it up under that same suffixed key; a rename must change both places.
            boolean value29 = firebaseRemoteConfig.b("auto_reply_exit_interstitial_enable");
            SharedPreferences sharedPreferences30 = ReplySettings.preferences;
            if (sharedPreferences30 != null) {
                sharedPreferences30.edit().putBoolean("auto_reply_exit_interstitial_enable", value29).apply();
            }
            ReplySettings replySettings31 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings31);
            boolean value30 = firebaseRemoteConfig.b("auto_reply_exit_interstitial_priority");
            SharedPreferences sharedPreferences31 = ReplySettings.preferences;
            if (sharedPreferences31 != null) {
                sharedPreferences31.edit().putBoolean("auto_reply_exit_interstitial_priority", value30).apply();
            }
            ReplySettings replySettings32 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings32);
            // Native-ad flags begin here. Only the native_splash pair is consumed in this
            // listener, deciding whether the splash native ad is requested and with which priority
            // flag.
            boolean value31 = firebaseRemoteConfig.b("auto_reply_native_delete_home");
            SharedPreferences sharedPreferences32 = ReplySettings.preferences;
            if (sharedPreferences32 != null) {
                sharedPreferences32.edit().putBoolean("auto_reply_native_delete_home", value31).apply();
            }
            ReplySettings replySettings33 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings33);
            boolean value32 = firebaseRemoteConfig.b("auto_reply_native_delete_home_priority");
            SharedPreferences sharedPreferences33 = ReplySettings.preferences;
            if (sharedPreferences33 != null) {
                sharedPreferences33.edit().putBoolean("auto_reply_native_delete_home_priority", value32).apply();
            }
            ReplySettings replySettings34 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings34);
            boolean value33 = firebaseRemoteConfig.b("auto_reply_native_delete_statistics");
            SharedPreferences sharedPreferences34 = ReplySettings.preferences;
            if (sharedPreferences34 != null) {
                sharedPreferences34.edit().putBoolean("auto_reply_native_delete_statistics", value33).apply();
            }
            ReplySettings replySettings35 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings35);
            boolean value34 = firebaseRemoteConfig.b("auto_reply_native_delete_statistics_priority");
            SharedPreferences sharedPreferences35 = ReplySettings.preferences;
            if (sharedPreferences35 != null) {
                sharedPreferences35.edit().putBoolean("auto_reply_native_delete_statistics_priority", value34).apply();
            }
            ReplySettings replySettings36 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings36);
            boolean value35 = firebaseRemoteConfig.b("auto_reply_native_custom_reply");
            SharedPreferences sharedPreferences36 = ReplySettings.preferences;
            if (sharedPreferences36 != null) {
                sharedPreferences36.edit().putBoolean("auto_reply_native_custom_reply", value35).apply();
            }
            ReplySettings replySettings37 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings37);
            boolean value36 = firebaseRemoteConfig.b("auto_reply_native_custom_reply_priority");
            SharedPreferences sharedPreferences37 = ReplySettings.preferences;
            if (sharedPreferences37 != null) {
                sharedPreferences37.edit().putBoolean("auto_reply_native_custom_reply_priority", value36).apply();
            }
            ReplySettings replySettings38 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings38);
            boolean value37 = firebaseRemoteConfig.b("auto_reply_native_notification");
            SharedPreferences sharedPreferences38 = ReplySettings.preferences;
            if (sharedPreferences38 != null) {
                sharedPreferences38.edit().putBoolean("auto_reply_native_notification", value37).apply();
            }
            ReplySettings replySettings39 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings39);
            boolean value38 = firebaseRemoteConfig.b("auto_reply_native_notification_priority");
            SharedPreferences sharedPreferences39 = ReplySettings.preferences;
            if (sharedPreferences39 != null) {
                sharedPreferences39.edit().putBoolean("auto_reply_native_notification_priority", value38).apply();
            }
            ReplySettings replySettings40 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings40);
            boolean value39 = firebaseRemoteConfig.b("auto_reply_native_splash");
            SharedPreferences sharedPreferences40 = ReplySettings.preferences;
            if (sharedPreferences40 != null) {
                sharedPreferences40.edit().putBoolean("auto_reply_native_splash", value39).apply();
            }
            ReplySettings replySettings41 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings41);
            boolean value40 = firebaseRemoteConfig.b("auto_reply_native_splash_priority");
            SharedPreferences sharedPreferences41 = ReplySettings.preferences;
            if (sharedPreferences41 != null) {
                sharedPreferences41.edit().putBoolean("auto_reply_native_splash_priority", value40).apply();
            }
            ReplySettings replySettings42 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings42);
            // The piracy flag has no auto_reply_ prefix; the read stage uses the same unprefixed
            // key, and its value decides below whether a PiracyChecker is built at all.
            boolean value41 = firebaseRemoteConfig.b("piracy_checker_enable");
            SharedPreferences sharedPreferences42 = ReplySettings.preferences;
            if (sharedPreferences42 != null) {
                sharedPreferences42.edit().putBoolean("piracy_checker_enable", value41).apply();
            }
            ReplySettings replySettings43 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings43);
            // The three premium flags go through setEnabledFor instead of a direct putBoolean, and
            // are read back with isEnabledFor. Their storage format is whatever ReplySettings
            // chooses, so writes and reads must keep using that same pair of methods.
            replySettings43.setEnabledFor("auto_reply_sp_get_premium", firebaseRemoteConfig.b("auto_reply_sp_get_premium"));
            ReplySettings replySettings44 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings44);
            replySettings44.setEnabledFor("auto_reply_welcome_get_premium", firebaseRemoteConfig.b("auto_reply_welcome_get_premium"));
            ReplySettings replySettings45 = splashActivity.replySettings;
            Objects.requireNonNull(replySettings45);
            replySettings45.setEnabledFor("auto_reply_remove_ads_get_premium", firebaseRemoteConfig.b("auto_reply_remove_ads_get_premium"));
        }
        // Dismissal runs whether or not the write stage ran, so the dialog closes on both outcomes
        // of the task.
        try {
            ProgressDialog progressDialog = splashActivity.progressDialog;
            if (progressDialog != null) {
                Objects.requireNonNull(progressDialog);
                // The dialog is dismissed only while it is showing and the activity is not
                // finishing. The surrounding catch drops any exception, so the read stage,
                // animation and ad requests still run.
                if (progressDialog.isShowing() && !splashActivity.isFinishing()) {
                    ProgressDialog progressDialog2 = splashActivity.progressDialog;
                    Objects.requireNonNull(progressDialog2);
                    progressDialog2.dismiss();
                }
            }
        } catch (Exception unused) {
        }


        // Read stage. Every value comes back from ReplySettings.preferences, which must be
        // non-null here, since requireNonNull on it throws instead of skipping as the write stage
        // did.
        ReplySettings replySettings46 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings46);
        SharedPreferences sharedPreferences43 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences43);
        // The default 8 applies only when the key was never stored. Example: first launch with
        // task.l() false gives 8, so the animation below runs 8 * 1000 = 8000 ms; a stored 3 gives
        // 3000 ms.
        AdSettings.splashTime = sharedPreferences43.getLong("auto_reply_splash_time", 8L);
        ReplySettings replySettings47 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings47);
        SharedPreferences sharedPreferences44 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences44);
        // Boolean reads default to true, so on a device where nothing was ever stored, every ad
        // slot and priority flag starts enabled.
        AdSettings.mainScreenBanner = sharedPreferences44.getBoolean("auto_reply_main_screen_banner", true);
        ReplySettings replySettings48 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings48);
        SharedPreferences sharedPreferences45 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences45);
        // Each priority field is read right after its feature field, mirroring the write order for
        // the banner keys; only the key strings link the two stages.
        AdSettings.mainScreenBannerPriority = sharedPreferences45.getBoolean("auto_reply_main_screen_banner_priority", true);
        ReplySettings replySettings49 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings49);
        SharedPreferences sharedPreferences46 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences46);
        AdSettings.directChatBanner = sharedPreferences46.getBoolean("auto_reply_direct_chat_banner", true);
        ReplySettings replySettings50 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings50);
        SharedPreferences sharedPreferences47 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences47);
        AdSettings.directChatBannerPriority = sharedPreferences47.getBoolean("auto_reply_direct_chat_banner_priority", true);
        ReplySettings replySettings51 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings51);
        SharedPreferences sharedPreferences48 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences48);
        AdSettings.messageActivityBanner = sharedPreferences48.getBoolean("auto_reply_message_activity_banner", true);
        ReplySettings replySettings52 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings52);
        SharedPreferences sharedPreferences49 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences49);
        AdSettings.messageActivityBannerPriority = sharedPreferences49.getBoolean("auto_reply_message_activity_banner_priority", true);
        ReplySettings replySettings53 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings53);
        SharedPreferences sharedPreferences50 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences50);
        AdSettings.supportedAppsBanner = sharedPreferences50.getBoolean("auto_reply_supported_apps_banner", true);
        ReplySettings replySettings54 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings54);
        SharedPreferences sharedPreferences51 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences51);
        AdSettings.supportedAppsBannerPriority = sharedPreferences51.getBoolean("auto_reply_supported_apps_banner_priority", true);
        ReplySettings replySettings55 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings55);
        SharedPreferences sharedPreferences52 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences52);
        AdSettings.contactListBanner = sharedPreferences52.getBoolean("auto_reply_contact_list_banner", true);
        ReplySettings replySettings56 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings56);
        SharedPreferences sharedPreferences53 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences53);
        AdSettings.contactListBannerPriority = sharedPreferences53.getBoolean("auto_reply_contact_list_banner_priority", true);
        ReplySettings replySettings57 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings57);
        SharedPreferences sharedPreferences54 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences54);
        AdSettings.customReplyBanner = sharedPreferences54.getBoolean("auto_reply_custom_reply_banner", true);
        ReplySettings replySettings58 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings58);
        SharedPreferences sharedPreferences55 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences55);
        sharedPreferences55.getBoolean("auto_reply_custom_reply_banner_priority", true);
        ReplySettings replySettings59 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings59);
        SharedPreferences sharedPreferences56 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences56);
        AdSettings.groupSettingBanner = sharedPreferences56.getBoolean("auto_reply_group_setting_banner", true);
        ReplySettings replySettings60 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings60);
        SharedPreferences sharedPreferences57 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences57);
        sharedPreferences57.getBoolean("auto_reply_group_setting_banner_priority", true);
        ReplySettings replySettings61 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings61);
        SharedPreferences sharedPreferences58 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences58);
        AdSettings.botReplyBanner = sharedPreferences58.getBoolean("auto_reply_bot_reply_banner", true);
        ReplySettings replySettings62 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings62);
        SharedPreferences sharedPreferences59 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences59);
        AdSettings.botReplyBannerPriority = sharedPreferences59.getBoolean("auto_reply_bot_reply_banner_priority", true);
        ReplySettings replySettings63 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings63);
        SharedPreferences sharedPreferences60 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences60);
        // Interstitial flags are read back in a different order from the writes. Only the key
        // names tie the two stages together, so a renamed key must change in both places or the
        // read falls back to true.
        AdSettings.supportedAppsInterstitial = sharedPreferences60.getBoolean("auto_reply_supported_apps_interstitial", true);
        ReplySettings replySettings64 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings64);
        SharedPreferences sharedPreferences61 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences61);
        AdSettings.supportedAppsInterstitialPriority = sharedPreferences61.getBoolean("auto_reply_supported_apps_interstitial_priority", true);
        ReplySettings replySettings65 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings65);
        SharedPreferences sharedPreferences62 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences62);
        // splashInterstitial and splashInterstitialPriority are the values passed to
        // loadInterstitial further down, so they must be set before that call.
        AdSettings.splashInterstitial = sharedPreferences62.getBoolean("auto_reply_splash_interstitial", true);
        ReplySettings replySettings66 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings66);
        SharedPreferences sharedPreferences63 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences63);
        AdSettings.splashInterstitialPriority = sharedPreferences63.getBoolean("auto_reply_splash_interstitial_priority", true);
        ReplySettings replySettings67 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings67);
        SharedPreferences sharedPreferences64 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences64);
        AdSettings.groupInterstitial = sharedPreferences64.getBoolean("auto_reply_group_interstitial", true);
        ReplySettings replySettings68 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings68);
        SharedPreferences sharedPreferences65 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences65);
        AdSettings.groupInterstitialPriority = sharedPreferences65.getBoolean("auto_reply_group_interstitial_priority", true);
        ReplySettings replySettings69 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings69);
        SharedPreferences sharedPreferences66 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences66);
        AdSettings.customReplyInterstitial = sharedPreferences66.getBoolean("auto_reply_custom_reply_interstitial", true);
        ReplySettings replySettings70 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings70);
        SharedPreferences sharedPreferences67 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences67);
        AdSettings.customReplyInterstitialPriority = sharedPreferences67.getBoolean("auto_reply_custom_reply_interstitial_priority", true);
        ReplySettings replySettings71 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings71);
        SharedPreferences sharedPreferences68 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences68);
        AdSettings.testReplyInterstitial = sharedPreferences68.getBoolean("auto_reply_test_reply_interstitial", true);
        ReplySettings replySettings72 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings72);
        SharedPreferences sharedPreferences69 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences69);
        AdSettings.testReplyInterstitialPriority = sharedPreferences69.getBoolean("auto_reply_test_reply_interstitial_priority", true);
        ReplySettings replySettings73 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings73);
        SharedPreferences sharedPreferences70 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences70);
        AdSettings.msgInterstitial = sharedPreferences70.getBoolean("auto_reply_msg_interstitial", true);
        ReplySettings replySettings74 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings74);
        SharedPreferences sharedPreferences71 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences71);
        AdSettings.msgInterstitialPriority = sharedPreferences71.getBoolean("auto_reply_msg_interstitial_priority", true);
        ReplySettings replySettings75 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings75);
        SharedPreferences sharedPreferences72 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences72);
        AdSettings.exitInterstitialEnable = sharedPreferences72.getBoolean("auto_reply_exit_interstitial_enable", true);
        ReplySettings replySettings76 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings76);
        SharedPreferences sharedPreferences73 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences73);
        AdSettings.exitInterstitialPriority = sharedPreferences73.getBoolean("auto_reply_exit_interstitial_priority", true);
        ReplySettings replySettings77 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings77);
        SharedPreferences sharedPreferences74 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences74);
        AdSettings.nativeDeleteHome = sharedPreferences74.getBoolean("auto_reply_native_delete_home", true);
        ReplySettings replySettings78 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings78);
        SharedPreferences sharedPreferences75 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences75);
        AdSettings.nativeDeleteHomePriority = sharedPreferences75.getBoolean("auto_reply_native_delete_home_priority", true);
        ReplySettings replySettings79 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings79);
        SharedPreferences sharedPreferences76 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences76);
        AdSettings.nativeDeleteStatistics = sharedPreferences76.getBoolean("auto_reply_native_delete_statistics", true);
        ReplySettings replySettings80 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings80);
        SharedPreferences sharedPreferences77 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences77);
        AdSettings.nativeDeleteStatisticsPriority = sharedPreferences77.getBoolean("auto_reply_native_delete_statistics_priority", true);
        ReplySettings replySettings81 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings81);
        SharedPreferences sharedPreferences78 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences78);
        AdSettings.nativeCustomReply = sharedPreferences78.getBoolean("auto_reply_native_custom_reply", true);
        ReplySettings replySettings82 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings82);
        SharedPreferences sharedPreferences79 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences79);
        AdSettings.nativeCustomReplyPriority = sharedPreferences79.getBoolean("auto_reply_native_custom_reply_priority", true);
        ReplySettings replySettings83 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings83);
        SharedPreferences sharedPreferences80 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences80);
        AdSettings.nativeNotification = sharedPreferences80.getBoolean("auto_reply_native_notification", true);
        ReplySettings replySettings84 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings84);
        SharedPreferences sharedPreferences81 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences81);
        AdSettings.nativeNotificationPriority = sharedPreferences81.getBoolean("auto_reply_native_notification_priority", true);
        ReplySettings replySettings85 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings85);
        SharedPreferences sharedPreferences82 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences82);
        // nativeSplash decides below between requesting a native ad into the binding's adContainer
        // and hiding the placeholder frame.
        AdSettings.nativeSplash = sharedPreferences82.getBoolean("auto_reply_native_splash", true);
        ReplySettings replySettings86 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings86);
        SharedPreferences sharedPreferences83 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences83);
        AdSettings.nativeSplashPriority = sharedPreferences83.getBoolean("auto_reply_native_splash_priority", true);
        ReplySettings replySettings87 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings87);
        SharedPreferences sharedPreferences84 = ReplySettings.preferences;
        Objects.requireNonNull(sharedPreferences84);
        // With the default true, a device that never stored this key still runs the PiracyChecker
        // block at the end.
        AdSettings.piracyCheckerEnable = sharedPreferences84.getBoolean("piracy_checker_enable", true);
        ReplySettings replySettings88 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings88);
        // Premium flags are read with isEnabledFor, the counterpart of the setEnabledFor writes
        // above. AdSettings.isPremium, which gates the ads below, is not set in this method.
        AdSettings.spGetPremium = replySettings88.isEnabledFor("auto_reply_sp_get_premium");
        ReplySettings replySettings89 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings89);
        AdSettings.welcomeGetPremium = replySettings89.isEnabledFor("auto_reply_welcome_get_premium");
        ReplySettings replySettings90 = splashActivity.replySettings;
        Objects.requireNonNull(replySettings90);
        AdSettings.removeAdsGetPremium = replySettings90.isEnabledFor("auto_reply_remove_ads_get_premium");

        // Progress animation over the splash time (in seconds)
        int[] progressRange = new int[2];
        // The animation runs from 0 to the progress bar's own maximum, so it fills the bar
        // whatever maximum the layout gives it.
        progressRange[0] = 0;
        AdButtonBinding binding = splashActivity.binding;
        Objects.requireNonNull(binding);
        // getMax() is read from the binding's progressBar, so the binding must exist by now or
        // requireNonNull throws.
        progressRange[1] = binding.progressBar.getMax();
        ValueAnimator animator = ValueAnimator.ofInt(progressRange);
        // The animator is stored on the activity before it is configured. Each later step re-reads
        // that field, and the listeners, which receive the activity, can reach it the same way.
        splashActivity.progressAnimator = animator;
        Objects.requireNonNull(animator);
        // splashTime is in seconds, and the long multiplication converts it to milliseconds. For
        // example, 5 becomes 5000 ms; a stored 0 gives an animation that finishes at once.
        animator.setDuration(AdSettings.splashTime * 1000);
        ValueAnimator progressAnimator = splashActivity.progressAnimator;
        Objects.requireNonNull(progressAnimator);
        // Both listeners are added before start(), so no update or end event is missed.
        // SplashAnimationEndListener is the one notified when the bar reaches its maximum.
        progressAnimator.addUpdateListener(new SplashProgressUpdateListener(splashActivity));
        ValueAnimator progressAnimator2 = splashActivity.progressAnimator;
        Objects.requireNonNull(progressAnimator2);
        progressAnimator2.addListener(new SplashAnimationEndListener(splashActivity));
        ValueAnimator progressAnimator3 = splashActivity.progressAnimator;
        Objects.requireNonNull(progressAnimator3);
        // start() runs before any ad request below, so the bar already advances while the ads are
        // being requested.
        progressAnimator3.start();
        // Premium users get no ad requests; for them the ad placeholder frame is hidden instead.
        if (!AdSettings.isPremium) {
            // Only the first entry of each unit list is used. Each entry is a resource id held as
            // a Number, turned into the unit id string with getString. An empty list would throw
            // IndexOutOfBoundsException here.
            Object admobIdRes = InterstitialAdUnits.admobSplashInter.get(0);
            String admobInterstitialId = splashActivity.getString(((Number) admobIdRes).intValue());
            Object fbIdRes = InterstitialAdUnits.fbSplashInter.get(0);
            String fbInterstitialId = splashActivity.getString(((Number) fbIdRes).intValue());
            AdController adController = splashActivity.adController;
            // A null adController skips the interstitial silently. The native branch below calls
            // requireNonNull on the same field, so nativeSplash true with no controller throws
            // there.
            if (adController != null) {
                // Both splash flags read above are passed with the admob and fb unit ids, so the
                // controller gets everything for the splash interstitial in one call.
                adController.loadInterstitial(AdSettings.splashInterstitial, AdSettings.splashInterstitialPriority, admobInterstitialId, fbInterstitialId);
            }
            if (AdSettings.nativeSplash) {
                AdController adController2 = splashActivity.adController;
                Objects.requireNonNull(adController2);
                boolean nativeSplashPriority = AdSettings.nativeSplashPriority;
                AdButtonBinding binding2 = splashActivity.binding;
                Objects.requireNonNull(binding2);
                // The native ad goes into binding.adContainer, with nativeSplashPriority as its
                // priority flag and both unit ids taken from string resources.
                adController2.loadNative(nativeSplashPriority, binding2.adContainer, splashActivity.getString(R.string.admob_native_id_splash), splashActivity.getString(R.string.fb_native_id_splash));
            } else {
                ((FrameLayout) splashActivity.findViewById(R.id.fl_adplaceholder)).setVisibility(8);
            }
        } else {
            ((FrameLayout) splashActivity.findViewById(R.id.fl_adplaceholder)).setVisibility(8);
        }
        // The checker is built only when the flag is true. Any exception during setup or the c()
        // call is swallowed, so the splash flow carries on without it.
        if (AdSettings.piracyCheckerEnable) {
            try {
                // The new checker is stored on the activity first, and every following setting is
                // applied through that activity field.
                PiracyChecker checker = new PiracyChecker(splashActivity);
                splashActivity.piracyChecker = checker;
                Objects.requireNonNull(checker);
                // The key comes from a string resource read inside the try, so a missing resource
                // is caught like any other setup failure.
                String licenseKey = splashActivity.getString(R.string.product_purchase_lisence);
                // Google Play licensing with the app's license key
                checker.e_3 = true;
                checker.j = licenseKey;
                PiracyChecker piracyChecker = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker);
                // f, i, g_4 and h are each set to true on the same checker before c() runs.
                piracyChecker.f = true;
                PiracyChecker piracyChecker2 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker2);
                piracyChecker2.i = true;
                PiracyChecker piracyChecker3 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker3);
                piracyChecker3.g_4 = true;
                PiracyChecker piracyChecker4 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker4);
                InstallerID[] installerIds = {InstallerID.GOOGLE_PLAY};
                // GOOGLE_PLAY is added to the checker's l collection. Arrays.copyOf with length 1
                // only copies the one-element array before asList wraps it.
                piracyChecker4.l.addAll(Arrays.asList((InstallerID[]) Arrays.copyOf(installerIds, 1)));
                PiracyChecker piracyChecker5 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker5);
                piracyChecker5.h = true;
                PiracyChecker piracyChecker6 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker6);
                Display display = Display.ACTIVITY;
                // Display.ACTIVITY is assigned to a_4 on the same checker.
                piracyChecker6.a_4 = display;
                PiracyChecker piracyChecker7 = splashActivity.piracyChecker;
                Objects.requireNonNull(piracyChecker7);
                // c() is the last call, made once every setting above is in place.
                piracyChecker7.c();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Only stores both references, with no checks. A null activity shows up as a
     * NullPointerException when onComplete first reads its fields.
     */
    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, SplashActivity splashActivity) {
        this.remoteConfig = remoteConfig;
        this.splashActivity = splashActivity;
    }
}
