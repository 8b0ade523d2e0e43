/*
 * Robolectric tests that open MainActivity and take its first-tab AutoReplyFragment by tag. They
 * check how the toggle, cards, permission dialog and reply list change ReplySettings, the services
 * started or stopped, and the UI. Notification access is faked by writing the
 * enabled_notification_listeners secure setting before the activity starts. A running service is
 * faked on the ActivityManager shadow. Reply edits run on MyApplication.executor, so the tests
 * poll with waitFor or drain the executor and then the main looper.
 */
package app.autoreply.listeners;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ReplyConfig;
import app.prefs.ReplySettings;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationService;
import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.DirectChatActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home tab, driven in MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyFragmentTest {
    private Application app;
    private MainActivity activity;
    private AutoReplyFragment fragment;

    @Before
    public void setUp() {
        resetAppState();
        AdSettings.nativeDeleteHome = false;
        // A fresh single-thread executor for each test: waiting on an empty submitted task proves
        // that everything queued before it has run.
        MyApplication.executor = Executors.newSingleThreadExecutor();
        app = RuntimeEnvironment.getApplication();
    }

    private void open(boolean listenerAccess) {
        if (listenerAccess) {
            // The value uses the system's package/class form for enabled listeners.
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    app.getPackageName() + "/com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationListenerService");
        }
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Runs posted work, such as creating the pager's fragments, before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags fragments "f" plus the item id, so "f0" is the
        // first tab.
        fragment = (AutoReplyFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void switchOnThenOffStartsAndStopsTheService() {
        open(true);
        fragment.binding.toggleSwitch.performClick();
        assertEquals(MyNotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(ReplySettings.instance.isAutoReply());
        assertTrue(ReplySettings.instance.isServiceRunning());
        assertEquals(app.getString(R.string.auto_reply_on), fragment.binding.subtitleText.getText().toString());

        // Reports the service as running before the second tap, which then has to stop it.
        markServiceRunning();
        fragment.binding.toggleSwitch.performClick();
        assertStopped();
    }

    /** Opened with auto-reply stored on and the service running, one card tap turns it off. */
    @Test
    public void openedOnCardTapStopsTheService() {
        // Replaces the static settings instance before the activity opens, so the fragment starts
        // from these stored flags.
        ReplySettings.instance = new ReplySettings(app, null);
        ReplySettings.instance.setAutoReply(true);
        ReplySettings.instance.setServiceRunning(true);
        markServiceRunning();
        open(true);
        assertTrue(fragment.binding.toggleSwitch.isChecked());
        fragment.binding.firstCard.performClick();
        assertStopped();
    }

    private void markServiceRunning() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyNotificationService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
    }

    private void assertStopped() {
        // getNextStoppedService removes the oldest stop request, so each assertStopped call uses
        // up one.
        assertEquals(MyNotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(ReplySettings.instance.isAutoReply());
        assertFalse(ReplySettings.instance.isServiceRunning());
        assertEquals(app.getString(R.string.auto_reply_off), fragment.binding.subtitleText.getText().toString());
    }

    /** Without access the permission dialog shows; Next opens the listener settings, and coming back with access starts the service. */
    @Test
    public void switchOnWithoutAccessAsksForIt() {
        open(false);
        fragment.binding.toggleSwitch.performClick();
        // Without access the tap only shows the dialog; nothing is started yet.
        assertTrue(fragment.permissionDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedService());
        fragment.permissionDialog.findViewById(R.id.next).performClick();
        // The listener settings screen is started for a result; the fragment receives that result
        // when it comes back.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.getAction());
        // Any component under the app's package is enough here for the fragment to treat access as
        // granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/x");
        // RESULT_CANCELED still leads to the service start: what matters is the access found on
        // return, not the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MyNotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opened on with the service running but notification access revoked: the tab turns off and stops the service. */
    @Test
    public void openedWithoutAccessStopsTheService() {
        ReplySettings.instance = new ReplySettings(app, null);
        ReplySettings.instance.setAutoReply(true);
        ReplySettings.instance.setServiceRunning(true);
        markServiceRunning();
        open(false);
        // On open, revoked access overrides the stored flag. The switch shows off and the stop
        // path runs without any tap.
        assertFalse(fragment.binding.toggleSwitch.isChecked());
        assertStopped();
    }

    /** Close on the permission dialog turns auto-reply off again. */
    @Test
    public void permissionDialogCloseTurnsOff() {
        open(false);
        fragment.binding.toggleSwitch.performClick();
        fragment.permissionDialog.findViewById(R.id.close).performClick();
        assertFalse(fragment.permissionDialog.isShowing());
        assertFalse(ReplySettings.instance.isAutoReply());
        assertFalse(fragment.binding.toggleSwitch.isChecked());
    }

    /** Add "Back at 5", edit it to "Back at 6", pick a row, delete it, and clear all through the dialog. */
    @Test
    public void addEditPickAndDeleteReplies() throws Exception {
        open(true);
        // The add button starts the add screen for a result; save() runs that screen and returns
        // its result.
        fragment.binding.imageView.performClick();
        save("Back at 5", null);
        // The insert runs on the executor, so the list is polled instead of read at once.
        waitFor(() -> texts().contains("Back at 5"));
        assertEquals("Back at 5", fragment.binding.titleText.getText().toString());
        assertEquals("Back at 5", ReplySettings.instance.getAutoReplyText());

        // secondCard opens the editor on the current reply, which is why save expects "Back at 5"
        // prefilled.
        fragment.binding.secondCard.performClick();
        save("Back at 6", "Back at 5");
        waitFor(() -> texts().contains("Back at 6"));
        assertEquals("Back at 6", ReplySettings.instance.getAutoReplyText());

        RecyclerView list = fragment.binding.recyclerView;
        // Measuring and laying out the list makes the RecyclerView create view holders that can be
        // clicked.
        layout(list);
        int first = texts().indexOf("Back at 5");
        // Tapping a row makes it the current reply: it is shown in titleText and stored in
        // ReplySettings.
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        assertEquals("Back at 5", fragment.binding.titleText.getText().toString());
        assertEquals("Back at 5", ReplySettings.instance.getAutoReplyText());
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.ic_delete).performClick();
        waitFor(() -> !texts().contains("Back at 5"));
        assertTrue(texts().contains("Back at 6"));

        // Edit and delete taps while an update is pending are ignored.
        layout(list);
        RecyclerView.ViewHolder pending = list.findViewHolderForAdapterPosition(texts().indexOf("Back at 6"));
        // notifyDataSetChanged leaves the existing holders waiting for the next layout; the two
        // taps below run in that state.
        fragment.adapter.notifyDataSetChanged();
        pending.itemView.performClick();
        pending.itemView.findViewById(R.id.ic_delete).performClick();
        List<String> before = texts();
        // Draining the executor and then the main looper shows the taps queued nothing. The list
        // is unchanged, and the title still shows the deleted reply's text.
        MyApplication.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, texts());
        assertEquals("Back at 5", fragment.binding.titleText.getText().toString());

        // A fresh layout rebinds the holders before the next taps.
        layout(list);
        fragment.binding.avatarImage.performClick();
        // avatarImage asks before clearing all; Yes in the latest dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
        waitFor(() -> texts().isEmpty());
    }

    @Test
    public void directChatCardOpensDirectChat() {
        open(true);
        fragment.binding.thirdCard.performClick();
        assertEquals(DirectChatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the add screen the fragment started, saves text there, and hands its result back. */
    private void save(String text, String expectedPrefill) {
        // Takes the oldest result request, so save must follow the tap that started the add
        // screen.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddAutoReplyMessageActivity.class.getName(), started.intent.getComponent().getClassName());
        AddAutoReplyMessageActivity add = Robolectric.buildActivity(AddAutoReplyMessageActivity.class, started.intent).setup().get();
        // A null expectedPrefill means a new reply, so the input starts empty.
        assertEquals(expectedPrefill == null ? "" : expectedPrefill, add.binding.inputField.getText().toString());
        add.binding.inputField.setText(text);
        // titleView acts as the save control here; after it, the add screen must be finishing.
        add.binding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());
        // Copies the add screen's result code and data into the fragment's result handler, as the
        // system does on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        // Reads adapter.messages directly, so it reflects the adapter's data even before rows are
        // laid out.
        for (ReplyConfig c : fragment.adapter.messages) out.add(c.text);
        return out;
    }

    private static void layout(RecyclerView list) {
        // A 1080×1920 frame gives the list room to bind every row the tests click.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }
}
