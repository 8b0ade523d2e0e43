/*
 * Runs the auto-reply control panel: a switch and a card turn auto-reply on or off, the choice is
 * stored through the shared ReplySettings instance, and the notification service is started or
 * stopped to match. Turning it on is checked against two conditions, that this package is in the
 * system's enabled notification listener list and that its notifications are allowed; when either
 * fails, the permission dialog or the app's notification settings screen is shown instead. Results
 * from that settings screen and from the message editor both come back through onActivityResult,
 * which updates the stored state, the panel and the saved reply list held by the view model. The
 * list adapter calls onEdit and onDelete on this fragment, and onResume checks access again each
 * time the panel comes back into view. onCreateView builds the binding and the permission dialog,
 * and every other handler depends on both, so it has to run first.
 */
package app.autoreply.listeners;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.controller.AdController;
import app.adapter.MessageAdapter;
import app.model.ReplyConfig;
import app.prefs.ReplySettings;
import app.repository.AutoReplyRepository;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.PermissionsDialogBinding;
import app.ui.binding.SettingsPanelBinding;
import app.util.AdSettings;
import app.util.NetworkUtils;
import app.viewmodel.AutoReplyViewModel;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationService;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

import java.util.Objects;

public final class AutoReplyFragment extends Fragment implements MessageAdapter.MessageActionListener {
    public static final int NO_FLAG = 0;
    /**
     * Built in onCreateView from the checked views. Nearly every method passes it to
     * Objects.requireNonNull, so calling them before onCreateView throws a NullPointerException.
     */
    public SettingsPanelBinding binding;
    /**
     * Starts from the stored auto-reply flag when the tab opens, follows the switch and the card
     * after each toggle, and is cleared when access is missing. When disabling, it decides whether
     * the service may be stopped.
     */
    public boolean isServiceEnabled;
    /**
     * Read only for the premium check in onCreateView, which hides its ad container when it is
     * non-null; nothing in this class assigns it.
     */
    public DeleteDialogBinding adLayout;
    /**
     * Makes blocked notifications open the settings screen on every other attempt. With
     * notifications off, the first enable opens settings and sets it true, the second only resets
     * it to false, and the third opens settings again.
     */
    public boolean isSettingsOpened;
    /**
     * Built in onCreateView; onDestroy and onResume require it non-null, so they must not run
     * before onCreateView.
     */
    public AlertDialog permissionDialog;
    /**
     * Taken from ViewModelProvider in onCreateView. Its list feeds the adapter, and its repository
     * is used directly by the update and delete tasks.
     */
    public AutoReplyViewModel viewModel;
    /**
     * Built with this fragment as its action listener, so a row's edit or delete comes back
     * through onEdit and onDelete.
     */
    public MessageAdapter adapter;
    /**
     * Compared with "update" and "insert" when the editor returns its result. Any other value,
     * null included, means the returned reply is not written to the database.
     */
    public String action;
    /**
     * Created in onCreateView from the host activity and destroyed in onDestroy. The null check
     * there covers a fragment whose view was never created.
     */
    public AdController helper;

    /**
     * Applies one on/off state to the stored flag, the switch, the subtitle, the footer background
     * and the status icon. When enabling, it may also start the service, show the permission
     * dialog or open the notification settings; when disabling, it may stop the service.
     */
    public final void setAutoReplyEnabled(boolean isAutoReply) {
        if (isAutoReply) {
            Context requireContext = requireContext();
            // ReplySettings is a shared static instance, rebuilt from this context whenever the
            // instance or its static preferences is null. The same guard appears before each use
            // below, so every call works even if the preferences were dropped in between.
            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                ReplySettings.instance = new ReplySettings(requireContext, null);
            }
            ReplySettings companion = ReplySettings.instance;
            Objects.requireNonNull(companion);
            // The stored flag is set to true before any access check, so it reads as on even when
            // the permission dialog or the settings screen is shown next.
            companion.setAutoReply(true);
            SettingsPanelBinding settingsPanelBinding = this.binding;
            Objects.requireNonNull(settingsPanelBinding);
            settingsPanelBinding.subtitleText.setText(getString(R.string.auto_reply_on));
            SettingsPanelBinding settingsPanelBinding2 = this.binding;
            Objects.requireNonNull(settingsPanelBinding2);
            settingsPanelBinding2.toggleSwitch.setChecked(true);
            // The listener access is granted when this package is in the enabled listeners list
            String enabledListeners = Settings.Secure.getString(requireContext().getContentResolver(), "enabled_notification_listeners");
            // A null setting means no listener list can be read, and this falls to the permission
            // dialog just as a missing package does.
            if (enabledListeners != null) {
                String packageName = requireContext().getPackageName();
                // A plain substring test on the raw setting value, which holds the enabled
                // listener components joined together.
                if (enabledListeners.contains(packageName)) {
                    Context context2 = requireContext();
                    if (NotificationManagerCompat.from(context2).areNotificationsEnabled()) {
                        Context requireContext2 = requireContext();
                        // The service is started only when the system reports it is not running
                        // and the stored flag also says it is not. After the start, the flag is
                        // set so that a later call does not start it a second time.
                        if (!NetworkUtils.isServiceRunning(MyNotificationService.class, requireContext2)) {
                            Context requireContext3 = requireContext();
                            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                ReplySettings.instance = new ReplySettings(requireContext3, null);
                            }
                            ReplySettings companion2 = ReplySettings.instance;
                            Objects.requireNonNull(companion2);
                            if (!companion2.isServiceRunning()) {
                                // startForegroundService works on every API level: from API 26 it
                                // starts a foreground service, and below that it falls back to a
                                // plain start.
                                ContextCompat.startForegroundService(requireContext(), new Intent(getContext(), MyNotificationService.class));
                                Context requireContext4 = requireContext();
                                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                    ReplySettings.instance = new ReplySettings(requireContext4, null);
                                }
                                ReplySettings companion3 = ReplySettings.instance;
                                Objects.requireNonNull(companion3);
                                companion3.setServiceRunning(true);
                            }
                        }
                    } else if (!this.isSettingsOpened) {
                        // Notifications are blocked: open the app's notification settings once
                        this.isSettingsOpened = true;
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Below API 26 the settings screen reads the package name and uid from
                        // these two extras. From API 26 it reads the public package-name extra
                        // instead, so only one of the two blocks runs.
                        if (sdkInt < 26) {
                            intent.putExtra("app_package", requireContext().getPackageName());
                            intent.putExtra("app_uid", requireContext().getApplicationInfo().uid);
                        }
                        if (sdkInt >= 26) {
                            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().getPackageName());
                        }
                        // Request code 12 is handled in onActivityResult, which checks access again when the user
                        // comes back.
                        startActivityForResult(intent, 12);
                    } else {
                        // Reached on a second attempt while notifications are still blocked.
                        // Clearing the flag here means the next attempt opens the settings screen
                        // again.
                        this.isSettingsOpened = false;
                    }
                } else {
                    // The package is not in the listener list, so the dialog asks the user for
                    // listener access; its buttons were wired in onCreateView.
                    Dialog dialog = this.permissionDialog;
                    Objects.requireNonNull(dialog);
                    dialog.show();
                }
            } else {
                Dialog dialog2 = this.permissionDialog;
                Objects.requireNonNull(dialog2);
                dialog2.show();
            }
            // The on-state footer and icon are applied whatever the access checks found, so the
            // panel looks switched on even while a dialog or the settings screen is open.
            SettingsPanelBinding settingsPanelBinding3 = this.binding;
            Objects.requireNonNull(settingsPanelBinding3);
            settingsPanelBinding3.footerLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.auto_reply_on_bg_color));
            SettingsPanelBinding settingsPanelBinding4 = this.binding;
            Objects.requireNonNull(settingsPanelBinding4);
            settingsPanelBinding4.statusImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_reply_on));
            return;
        }
        Context requireContext5 = requireContext();
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(requireContext5, null);
        }
        ReplySettings companion4 = ReplySettings.instance;
        Objects.requireNonNull(companion4);
        // Turning off always clears the stored flag and resets the visuals, whatever access the
        // app has.
        companion4.setAutoReply(false);
        SettingsPanelBinding settingsPanelBinding5 = this.binding;
        Objects.requireNonNull(settingsPanelBinding5);
        settingsPanelBinding5.subtitleText.setText(getString(R.string.auto_reply_off));
        SettingsPanelBinding settingsPanelBinding6 = this.binding;
        Objects.requireNonNull(settingsPanelBinding6);
        settingsPanelBinding6.toggleSwitch.setChecked(false);
        SettingsPanelBinding settingsPanelBinding7 = this.binding;
        Objects.requireNonNull(settingsPanelBinding7);
        settingsPanelBinding7.footerLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.auto_reply_off_bg_color));
        SettingsPanelBinding settingsPanelBinding8 = this.binding;
        Objects.requireNonNull(settingsPanelBinding8);
        settingsPanelBinding8.statusImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_reply_icon_off));
        Context requireContext6 = requireContext();
        // The service is stopped only when three things hold: the system reports it running,
        // isServiceEnabled is true, and the stored flag says running. While isServiceEnabled is
        // false, for example during the first call from onCreateView, turning off leaves a running
        // service alone.
        if (NetworkUtils.isServiceRunning(MyNotificationService.class, requireContext6) && this.isServiceEnabled) {
            Context requireContext7 = requireContext();
            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                ReplySettings.instance = new ReplySettings(requireContext7, null);
            }
            ReplySettings companion5 = ReplySettings.instance;
            Objects.requireNonNull(companion5);
            if (companion5.isServiceRunning()) {
                // The stored flag is cleared only after stopService has been called, so it keeps
                // matching the last start or stop this fragment made.
                requireContext().stopService(new Intent(getContext(), MyNotificationService.class));
                Context requireContext8 = requireContext();
                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                    ReplySettings.instance = new ReplySettings(requireContext8, null);
                }
                ReplySettings companion6 = ReplySettings.instance;
                Objects.requireNonNull(companion6);
                companion6.setServiceRunning(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 12) {
            if (requestCode != 1212) {
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled editor or any other result changes nothing.
            if (resultCode == -1) {
                // A successful editor result must carry a ReplyConfig under "model", or the
                // requireNonNull calls throw.
                Objects.requireNonNull(data);
                ReplyConfig serializableExtra = (ReplyConfig) data.getSerializableExtra("model");
                Context requireContext = requireContext();
                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                    ReplySettings.instance = new ReplySettings(requireContext, null);
                }
                Objects.requireNonNull(ReplySettings.instance);
                Objects.requireNonNull(serializableExtra);
                String text = serializableExtra.text;
                // The text is written straight into the static preferences under "autoReplyText".
                // The write is skipped without notice when those preferences are null.
                SharedPreferences preferences = ReplySettings.preferences;
                if (preferences != null) {
                    preferences.edit().putString("autoReplyText", text).apply();
                }
                // The notification, the title and the stored text are all updated before the
                // action is checked, so they change even when the action is neither "update" nor
                // "insert".
                String str = serializableExtra.text;
                Objects.requireNonNull(str);
                showAutoReplyNotification(str);
                SettingsPanelBinding settingsPanelBinding = this.binding;
                Objects.requireNonNull(settingsPanelBinding);
                settingsPanelBinding.titleText.setText(serializableExtra.text);
                // For "update" the record keeps its id and goes to the repository's update task,
                // then the method returns without reaching the insert step below.
                if (Objects.equals(this.action, "update")) {
                    AutoReplyViewModel autoReplyViewModel = this.viewModel;
                    Objects.requireNonNull(autoReplyViewModel);
                    AutoReplyRepository repository = autoReplyViewModel.repository;
                    Objects.requireNonNull(repository);
                    new AutoReplyRepository.UpdateReplyTask(repository.dao).execute(new ReplyConfig[]{serializableExtra});
                    return;
                } else if (Objects.equals(this.action, "insert")) {
                    // New entries get their id from the database
                    if (serializableExtra.id != 0) {
                        serializableExtra.id = 0;
                    }
                } else {
                    return;
                }
                // Only the "insert" branch reaches this point, with the id already cleared, so the
                // view model stores the reply as a new row.
                AutoReplyViewModel model = this.viewModel;
                Objects.requireNonNull(model);
                model.insert(serializableExtra);
                return;
            }
            return;
        }
        // Stays false unless both checks pass: the package is in the listener list and its
        // notifications are enabled.
        boolean notificationsAllowed = false;
        if (requestCode != -1) {
            try {
                // The binding is read once here and used for the rest of the branch; it is checked
                // for null only just before its first use.
                SettingsPanelBinding settingsPanelBinding2 = this.binding;
                String enabledListeners = Settings.Secure.getString(requireContext().getContentResolver(), "enabled_notification_listeners");
                if (enabledListeners != null) {
                    String packageName = requireContext().getPackageName();
                    if (enabledListeners.contains(packageName)) {
                        Context requireContext2 = requireContext();
                        notificationsAllowed = NotificationManagerCompat.from(requireContext2).areNotificationsEnabled();
                    }
                }
                // With access granted, the panel is switched on, the service state is brought up
                // to date, and the user is then shown the text-selection dialog.
                if (notificationsAllowed) {
                    Context settingsContext = requireContext();
                    if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                        ReplySettings.instance = new ReplySettings(settingsContext, null);
                    }
                    ReplySettings companion2 = ReplySettings.instance;
                    Objects.requireNonNull(companion2);
                    companion2.setAutoReply(true);
                    Objects.requireNonNull(settingsPanelBinding2);
                    settingsPanelBinding2.subtitleText.setText(getString(R.string.auto_reply_on));
                    settingsPanelBinding2.toggleSwitch.setChecked(true);
                    settingsPanelBinding2.footerLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.auto_reply_on_bg_color));
                    settingsPanelBinding2.statusImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_reply_on));
                    // setAutoReplyEnabled(true) sets the same stored flag and visuals again, and
                    // on this path it can start the service; with access granted it neither shows
                    // the permission dialog nor opens settings.
                    setAutoReplyEnabled(true);
                    // isServiceEnabled is set only after the call above, so a later switch to off
                    // can stop the service.
                    this.isServiceEnabled = true;
                    Context requireContext4 = requireContext();
                    if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                        ReplySettings.instance = new ReplySettings(requireContext4, null);
                    }
                    ReplySettings companion3 = ReplySettings.instance;
                    Objects.requireNonNull(companion3);
                    companion3.setServiceRunning(true);
                    Context requireContext5 = requireContext();
                    if (!NetworkUtils.isServiceRunning(MyNotificationService.class, requireContext5)) {
                        Context requireContext6 = requireContext();
                        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                            ReplySettings.instance = new ReplySettings(requireContext6, null);
                        }
                        ReplySettings companion4 = ReplySettings.instance;
                        Objects.requireNonNull(companion4);
                        if (!companion4.isServiceRunning()) {
                            ContextCompat.startForegroundService(requireContext(), new Intent(getContext(), MyNotificationService.class));
                            Context requireContext7 = requireContext();
                            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                ReplySettings.instance = new ReplySettings(requireContext7, null);
                            }
                            ReplySettings companion5 = ReplySettings.instance;
                            Objects.requireNonNull(companion5);
                            companion5.setServiceRunning(true);
                        }
                    }
                    // Shown only after access is confirmed on return from settings, never on the
                    // no-access path below.
                    showSelectTextDialog();
                    return;
                }
                // Without access, any open permission dialog is closed first, so the panel is not
                // left behind a modal it no longer needs.
                Dialog dialog = this.permissionDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        AlertDialog shownDialog = this.permissionDialog;
                        Objects.requireNonNull(shownDialog);
                        shownDialog.dismiss();
                    }
                }
                Context requireContext8 = requireContext();
                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                    ReplySettings.instance = new ReplySettings(requireContext8, null);
                }
                ReplySettings companion6 = ReplySettings.instance;
                Objects.requireNonNull(companion6);
                companion6.setAutoReply(false);
                Objects.requireNonNull(settingsPanelBinding2);
                settingsPanelBinding2.subtitleText.setText(getString(R.string.auto_reply_off));
                settingsPanelBinding2.toggleSwitch.setChecked(false);
                settingsPanelBinding2.footerLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.auto_reply_off_bg_color));
                settingsPanelBinding2.statusImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_auto_reply_icon_off));
                // setAutoReplyEnabled(false) runs while isServiceEnabled still holds its earlier
                // value. If that value was true, the service may already be stopped inside the
                // call, before the check below runs.
                setAutoReplyEnabled(false);
                this.isServiceEnabled = false;
                // The stored service flag is cleared only after the stop check below, which needs
                // it to still say the service runs.
                Context requireContext10 = requireContext();
                // Stops the service regardless of isServiceEnabled, which has just been cleared,
                // as long as both the system and the stored flag report it running.
                if (NetworkUtils.isServiceRunning(MyNotificationService.class, requireContext10)) {
                    Context requireContext11 = requireContext();
                    if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                        ReplySettings.instance = new ReplySettings(requireContext11, null);
                    }
                    ReplySettings companion8 = ReplySettings.instance;
                    Objects.requireNonNull(companion8);
                    if (companion8.isServiceRunning()) {
                        requireContext().stopService(new Intent(getContext(), MyNotificationService.class));
                        Context requireContext12 = requireContext();
                        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                            ReplySettings.instance = new ReplySettings(requireContext12, null);
                        }
                        ReplySettings companion9 = ReplySettings.instance;
                        Objects.requireNonNull(companion9);
                        companion9.setServiceRunning(false);
                    }
                }
                Context requireContext9 = requireContext();
                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                    ReplySettings.instance = new ReplySettings(requireContext9, null);
                }
                ReplySettings companion7 = ReplySettings.instance;
                Objects.requireNonNull(companion7);
                // Runs on every no-access return, so the stored flag ends up false even when no
                // service was found to stop.
                companion7.setServiceRunning(false);
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Inflates the text-selection dialog, checks that both of its required views exist, and shows
     * it as a non-cancelable dialog with a transparent window.
     */
    public final void showSelectTextDialog() {
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_select_autoreply_text, (ViewGroup) null, false);
        // Holds the id of the view being checked, so the exception below names the first view that
        // was missing: R.id.No if the button is absent, otherwise tvAlertMessage.
        int missingId = R.id.No;
        TextView noButton = (TextView) inflate.findViewById(R.id.No);
        if (noButton != null) {
            missingId = R.id.tvAlertMessage;
            if ((TextView) inflate.findViewById(R.id.tvAlertMessage) != null) {
                LinearLayout root = (LinearLayout) inflate;
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(root);
                AlertDialog dialog = builder.create();
                // Back and outside taps do not close it, so the No button, through the listener
                // built around this dialog, is the only way out shown here.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // drawn behind the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                noButton.setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Posts a status notification with the given reply text, but only when the stored flag says
     * the service is running; otherwise the call does nothing.
     */
    public final void showAutoReplyNotification(String msg) {
        Context requireContext = requireContext();
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(requireContext, null);
        }
        ReplySettings companion = ReplySettings.instance;
        Objects.requireNonNull(companion);
        if (companion.isServiceRunning()) {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            // Request code 0 with no flags. Tapping the notification opens MainActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(requireContext(), 0, intent, 0);
            // Posted to the channel with id "MyNotificationListener_Service", using the app name
            // followed by " ON" as the title.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireContext(), "MyNotificationListener_Service");
            builder.setContentTitle(getString(R.string.app_name) + " ON");
            builder.setContentText(msg);
            builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            builder.setLargeIcon(BitmapFactory.decodeResource(requireContext().getResources(), R.mipmap.ic_launcher_foreground));
            // Not ongoing, so the user can swipe the notification away.
            builder.setOngoing(false);
            builder.setContentIntent(pendingIntent);
            Notification build = builder.build();
            NotificationManager systemService = (NotificationManager) requireActivity().getSystemService("notification");
            Objects.requireNonNull(systemService);
            // Uses notification id 1 on every call, so each new text replaces the previous
            // notification instead of adding another.
            systemService.notify(1, build);
        }
    }

    /**
     * Inflates the home layout and looks up each required view in turn; the first one that is
     * missing aborts creation with an exception. Once all are found it builds the binding and
     * permission dialog, applies the stored state, sets up the list and view model, and wires the
     * click handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, container, false);
        // Tracks the view id reported when a required view is missing
        int missingId = R.id.AutoReplyOnOffView;
        ConstraintLayout autoReplyOnOffView = (ConstraintLayout) root.findViewById(R.id.AutoReplyOnOffView);
        if (autoReplyOnOffView != null) {
            missingId = R.id.AutoReplySelectedText;
            CardView autoReplySelectedText = (CardView) root.findViewById(R.id.AutoReplySelectedText);
            if (autoReplySelectedText != null) {
                missingId = R.id.addNewMessage;
                ImageView addNewMessage = (ImageView) root.findViewById(R.id.addNewMessage);
                if (addNewMessage != null) {
                    missingId = R.id.autoReplyOnOff;
                    SwitchCompat autoReplyOnOff = (SwitchCompat) root.findViewById(R.id.autoReplyOnOff);
                    if (autoReplyOnOff != null) {
                        missingId = R.id.cardAutoReply;
                        CardView cardAutoReply = (CardView) root.findViewById(R.id.cardAutoReply);
                        if (cardAutoReply != null) {
                            missingId = R.id.cardAutoReplyText;
                            CardView cardAutoReplyText = (CardView) root.findViewById(R.id.cardAutoReplyText);
                            if (cardAutoReplyText != null) {
                                missingId = R.id.cardDirectChat;
                                CardView cardDirectChat = (CardView) root.findViewById(R.id.cardDirectChat);
                                if (cardDirectChat != null) {
                                    missingId = R.id.deleteAllReplies;
                                    ImageView deleteAllReplies = (ImageView) root.findViewById(R.id.deleteAllReplies);
                                    if (deleteAllReplies != null) {
                                        missingId = R.id.directChat;
                                        ImageView directChat = (ImageView) root.findViewById(R.id.directChat);
                                        if (directChat != null) {
                                            missingId = R.id.editReply;
                                            ImageView editReply = (ImageView) root.findViewById(R.id.editReply);
                                            if (editReply != null) {
                                                missingId = R.id.lblAutoReplyText;
                                                TextView lblAutoReplyText = (TextView) root.findViewById(R.id.lblAutoReplyText);
                                                if (lblAutoReplyText != null) {
                                                    missingId = R.id.line_view;
                                                    View lineView = root.findViewById(R.id.line_view);
                                                    if (lineView != null) {
                                                        missingId = R.id.logoAutoReply;
                                                        ImageView logoAutoReply = (ImageView) root.findViewById(R.id.logoAutoReply);
                                                        if (logoAutoReply != null) {
                                                            missingId = R.id.logoAutoReplyEdit;
                                                            ImageView logoAutoReplyEdit = (ImageView) root.findViewById(R.id.logoAutoReplyEdit);
                                                            if (logoAutoReplyEdit != null) {
                                                                missingId = R.id.logoDirectChat;
                                                                ImageView logoDirectChat = (ImageView) root.findViewById(R.id.logoDirectChat);
                                                                if (logoDirectChat != null) {
                                                                    missingId = R.id.rectangle_7;
                                                                    View rectangle7 = root.findViewById(R.id.rectangle_7);
                                                                    if (rectangle7 != null) {
                                                                        missingId = R.id.recyclerView;
                                                                        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
                                                                        if (recyclerView != null) {
                                                                            missingId = R.id.rlAutoReply;
                                                                            RelativeLayout rlAutoReply = (RelativeLayout) root.findViewById(R.id.rlAutoReply);
                                                                            if (rlAutoReply != null) {
                                                                                missingId = R.id.txtAutoReply;
                                                                                TextView txtAutoReply = (TextView) root.findViewById(R.id.txtAutoReply);
                                                                                if (txtAutoReply != null) {
                                                                                    missingId = R.id.txtAutoReplyOnOff;
                                                                                    TextView txtAutoReplyOnOff = (TextView) root.findViewById(R.id.txtAutoReplyOnOff);
                                                                                    if (txtAutoReplyOnOff != null) {
                                                                                        missingId = R.id.txtDirectChat;
                                                                                        TextView txtDirectChat = (TextView) root.findViewById(R.id.txtDirectChat);
                                                                                        if (txtDirectChat != null) {
                                                                                            // The root of the inflated layout must be a
                                                                                            // ConstraintLayout, or this cast throws.
                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                            this.binding = new SettingsPanelBinding(rootLayout, autoReplyOnOffView, autoReplySelectedText,
                                                                                                    addNewMessage, autoReplyOnOff, cardAutoReply, cardAutoReplyText, cardDirectChat,
                                                                                                    deleteAllReplies, directChat, editReply, lblAutoReplyText, lineView,
                                                                                                    logoAutoReply, logoAutoReplyEdit, logoDirectChat, rectangle7, recyclerView,
                                                                                                    rlAutoReply, txtAutoReply, txtAutoReplyOnOff, txtDirectChat);
                                                                                            // The permission dialog is created once per view and
                                                                                            // kept in permissionDialog, so the later show and
                                                                                            // dismiss calls all work on this one instance.
                                                                                            PermissionsDialogBinding inflate = PermissionsDialogBinding.inflate(getLayoutInflater());
                                                                                            Context requireContext = requireContext();
                                                                                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
                                                                                            builder.setView(inflate.rootView);
                                                                                            AlertDialog createdDialog = builder.create();
                                                                                            this.permissionDialog = createdDialog;
                                                                                            Objects.requireNonNull(createdDialog);
                                                                                            Window window = createdDialog.getWindow();
                                                                                            Objects.requireNonNull(window);
                                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                                            Dialog dialog = this.permissionDialog;
                                                                                            Objects.requireNonNull(dialog);
                                                                                            // Not cancelable, so the user has to leave it
                                                                                            // through the next or close button wired just below.
                                                                                            dialog.setCancelable(false);
                                                                                            // The next button's listener and the close button's
                                                                                            // listener are each built around this fragment.
                                                                                            inflate.nextButton.setOnClickListener(new NotificationSettingsClickListener(this));
                                                                                            inflate.closeButton.setOnClickListener(new PermissionDeniedClickListener(this));
                                                                                            Context context = requireContext();
                                                                                            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                                                                                ReplySettings.instance = new ReplySettings(context, null);
                                                                                            }
                                                                                            ReplySettings companion = ReplySettings.instance;
                                                                                            Objects.requireNonNull(companion);
                                                                                            // The stored flag is applied while isServiceEnabled
                                                                                            // still holds its default false value, so a stored
                                                                                            // "off" at startup does not stop a running service.
                                                                                            // isServiceEnabled is synced to the stored flag only
                                                                                            // on the next line.
                                                                                            setAutoReplyEnabled(companion.isAutoReply());
                                                                                            this.isServiceEnabled = companion.isAutoReply();
                                                                                            Context requireContext2 = requireContext();
                                                                                            this.adapter = new MessageAdapter(requireContext2, this);
                                                                                            SettingsPanelBinding settingsPanelBinding1 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding1);
                                                                                            RecyclerView recyclerView2 = settingsPanelBinding1.recyclerView;
                                                                                            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                                            SettingsPanelBinding settingsPanelBinding = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding);
                                                                                            // The list's own size does not depend on how many
                                                                                            // replies it shows, so RecyclerView can skip
                                                                                            // re-measuring when items change.
                                                                                            settingsPanelBinding.recyclerView.setHasFixedSize(true);
                                                                                            SettingsPanelBinding settingsPanelBinding2 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding2);
                                                                                            settingsPanelBinding2.recyclerView.setAdapter(this.adapter);
                                                                                            TextView textView = this.binding.titleText;
                                                                                            Context requireContext3 = requireContext();
                                                                                            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                                                                                ReplySettings.instance = new ReplySettings(requireContext3, null);
                                                                                            }
                                                                                            ReplySettings companion2 = ReplySettings.instance;
                                                                                            Objects.requireNonNull(companion2);
                                                                                            // Shows the stored reply text first; the checks
                                                                                            // below replace it with the demo text when nothing
                                                                                            // usable is stored.
                                                                                            textView.setText(companion2.getAutoReplyText());
                                                                                            FragmentActivity activity = getActivity();
                                                                                            this.helper = new AdController(activity);
                                                                                            Context requireContext4 = requireContext();
                                                                                            if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                                                                                ReplySettings.instance = new ReplySettings(requireContext4, null);
                                                                                            }
                                                                                            ReplySettings companion3 = ReplySettings.instance;
                                                                                            Objects.requireNonNull(companion3);
                                                                                            // Stored text of null or "" both end up showing the
                                                                                            // demo text; any other stored value is kept as it
                                                                                            // is.
                                                                                            if (companion3.getAutoReplyText() != null) {
                                                                                                Context requireContext5 = requireContext();
                                                                                                if (ReplySettings.instance == null || ReplySettings.preferences == null) {
                                                                                                    ReplySettings.instance = new ReplySettings(requireContext5, null);
                                                                                                }
                                                                                                ReplySettings companion4 = ReplySettings.instance;
                                                                                                Objects.requireNonNull(companion4);
                                                                                                if (Objects.equals(companion4.getAutoReplyText(), "")) {
                                                                                                    this.binding.titleText.setText(getString(R.string.demo_edit_text));
                                                                                                }
                                                                                            } else {
                                                                                                this.binding.titleText.setText(getString(R.string.demo_edit_text));
                                                                                            }
                                                                                            // Premium users have the ad container hidden, but
                                                                                            // only when adLayout has been assigned.
                                                                                            if (AdSettings.isPremium && this.adLayout != null) {
                                                                                                DeleteDialogBinding deleteDialogBinding = this.adLayout;
                                                                                                deleteDialogBinding.adContainer.setVisibility(View.GONE);
                                                                                            }
                                                                                            // The view model must exist before the list observer
                                                                                            // is attached; the observer is tied to getViewLifecycleOwner().
                                                                                            AutoReplyViewModel autoReplyViewModel = new ViewModelProvider(this).get(AutoReplyViewModel.class);
                                                                                            this.viewModel = autoReplyViewModel;
                                                                                            Objects.requireNonNull(autoReplyViewModel);
                                                                                            // The observer is removed automatically when the
                                                                                            // view is destroyed, so list updates stop reaching a
                                                                                            // binding that no longer exists.
                                                                                            autoReplyViewModel.items.observe(getViewLifecycleOwner(), new MessageListObserver(this));
                                                                                            SettingsPanelBinding settingsPanelBinding3 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding3);
                                                                                            // The first card and the switch each get their own
                                                                                            // listener; the onResume notes show the switch
                                                                                            // listener also reacts to setChecked calls made in
                                                                                            // code.
                                                                                            settingsPanelBinding3.firstCard.setOnClickListener(new ToggleOptionClickListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding4 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding4);
                                                                                            settingsPanelBinding4.toggleSwitch.setOnCheckedChangeListener(new AutoReplyCheckedListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding5 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding5);
                                                                                            // The remaining cards and images each open their own
                                                                                            // action through a listener built around this
                                                                                            // fragment.
                                                                                            settingsPanelBinding5.secondCard.setOnClickListener(new EditMessageClickListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding6 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding6);
                                                                                            settingsPanelBinding6.thirdCard.setOnClickListener(new DirectChatClickListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding7 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding7);
                                                                                            settingsPanelBinding7.avatarImage.setOnClickListener(new PreviewDialogClickListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding8 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding8);
                                                                                            settingsPanelBinding8.imageView.setOnClickListener(new AddMessageClickListener(this));
                                                                                            SettingsPanelBinding settingsPanelBinding9 = this.binding;
                                                                                            Objects.requireNonNull(settingsPanelBinding9);
                                                                                            // Returns the root the binding was built on, which
                                                                                            // is the same view that was inflated above.
                                                                                            ConstraintLayout root2 = settingsPanelBinding9.rootLayout;
                                                                                            return root2;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the exception names that view's resource
        // so the bad layout can be found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the ad controller and closes the permission dialog if it is still showing, so it
     * does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdController adController = this.helper;
        if (adController != null) {
            adController.destroy();
        }
        Dialog dialog = this.permissionDialog;
        // Requires onCreateView to have run; a fragment destroyed without a view throws here.
        Objects.requireNonNull(dialog);
        if (dialog.isShowing()) {
            AlertDialog shownDialog = this.permissionDialog;
            Objects.requireNonNull(shownDialog);
            shownDialog.dismiss();
        }
    }

    /**
     * Called by the adapter when a row is chosen. It makes that reply's text the current one: it
     * shows it as the title, posts the notification if the service is running, and stores it.
     */
    @Override
    public void onEdit(ReplyConfig model) {
        SettingsPanelBinding settingsPanelBinding = this.binding;
        Objects.requireNonNull(settingsPanelBinding);
        TextView titleText = settingsPanelBinding.titleText;
        // The model and its text must both be non-null, or the requireNonNull calls throw before
        // anything is stored.
        Objects.requireNonNull(model);
        titleText.setText(model.text);
        String str = model.text;
        Objects.requireNonNull(str);
        showAutoReplyNotification(str);
        Context context = requireContext();
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(context, null);
        }
        Objects.requireNonNull(ReplySettings.instance);
        SettingsPanelBinding settingsPanelBinding2 = this.binding;
        Objects.requireNonNull(settingsPanelBinding2);
        // Reads the text back from the title view rather than the model, so what gets stored is
        // the view's toString form of the text just set.
        String text = settingsPanelBinding2.titleText.getText().toString();
        SharedPreferences preferences = ReplySettings.preferences;
        if (preferences != null) {
            preferences.edit().putString("autoReplyText", text).apply();
        }
    }

    /**
     * Called by the adapter for a row's delete action. It hands the record to the repository's
     * delete task through the view model's repository and dao.
     */
    @Override
    public void onDelete(ReplyConfig model) {
        AutoReplyViewModel autoReplyViewModel = this.viewModel;
        Objects.requireNonNull(autoReplyViewModel);
        AutoReplyRepository repository = autoReplyViewModel.repository;
        Objects.requireNonNull(repository);
        new AutoReplyRepository.DeleteReplyTask(repository.dao).execute(new ReplyConfig[]{model});
    }

    /**
     * Closes the permission dialog and checks access again. Without access the switch is unchecked
     * and then isServiceEnabled cleared, so the switch's listener turns auto-reply off and can still
     * stop a running service.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Closes the permission dialog left open when the user went to the settings screen, before
        // access is checked again below.
        Dialog dialog = this.permissionDialog;
        Objects.requireNonNull(dialog);
        if (dialog.isShowing()) {
            AlertDialog shownDialog = this.permissionDialog;
            Objects.requireNonNull(shownDialog);
            shownDialog.dismiss();
        }
        boolean notificationsAllowed = false;
        // Uses the same two checks as setAutoReplyEnabled: the listener list contains this package
        // and its notifications are enabled.
        String enabledListeners = Settings.Secure.getString(requireContext().getContentResolver(), "enabled_notification_listeners");
        if (enabledListeners != null) {
            String packageName = requireContext().getPackageName();
            if (enabledListeners.contains(packageName)) {
                Context context = requireContext();
                notificationsAllowed = NotificationManagerCompat.from(context).areNotificationsEnabled();
            }
        }
        // With access granted nothing changes here, so a panel that is already on stays on and its
        // service state is left as it is.
        if (!notificationsAllowed) {
            SettingsPanelBinding settingsPanelBinding = this.binding;
            Objects.requireNonNull(settingsPanelBinding);
            settingsPanelBinding.toggleSwitch.setChecked(false);
            this.isServiceEnabled = false;
        }
    }
}
