/*
 * Built for one notification with its key and the DAOs it needs. run reads the settings, finds the
 * posting app's enabled rule, reloads the service's keyword, contact and group lists from the
 * database, and then filters the sender. Group conversations are judged by their title against the
 * saved groups; one-to-one chats are judged by the chosen audience. Only a post that passes every
 * check reaches service.handleNotification, with the sender title split into first and last name.
 * The lists are written into the service before filtering, so the helpers below read what this run
 * has just loaded.
 */
package app.service;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationListenerService;

import java.util.List;

import app.dao.BotReplyDao;
import app.dao.GroupDao;
import app.dao.ItemDao;
import app.model.MessageRecord;
import app.model.ReplyRule;
import app.model.ResponseText;
import app.prefs.ReplySettings;

/**
 * Decides whether a queued post gets an auto reply: auto reply is on, the posting app is enabled,
 * the sender is in the chosen audience and group posts pass the group settings. If so, the service
 * replies to it.
 */
public final class SendReplyTask implements Runnable {
    public final MyNotificationListenerService service;
    public final BotReplyDao botReplyDao;
    public final ItemDao contactsDao;
    public final GroupDao groupDao;
    public final StatusBarNotification sbn;
    public final String key;

    public SendReplyTask(MyNotificationListenerService service, BotReplyDao botReplyDao, ItemDao contactsDao,
                         GroupDao groupDao, StatusBarNotification sbn, String key) {
        this.service = service;
        this.botReplyDao = botReplyDao;
        this.contactsDao = contactsDao;
        this.groupDao = groupDao;
        this.sbn = sbn;
        this.key = key;
    }

    @Override
    public void run() {
        Context context = service.appContext;
        // If either static part of the settings is unset, a new instance is made from the
        // service's context before any setting is read.
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(context, null);
        }
        ReplySettings settings = ReplySettings.instance;
        ReplyRule rule = enabledRule(sbn.getPackageName());
        // The cheap checks come first, so the database is not read at all when auto reply is off
        // or the app has no enabled rule.
        if (!settings.isAutoReply() || rule == null) {
            return;
        }
        // Each run reloads all three lists, so a rule, contact or group saved a moment ago already
        // counts for this post.
        service.setKeywordRules(botReplyDao.getAllBotRepliesSync());
        service.setMessageList(contactsDao.getAll());
        service.setFilterList(groupDao.getAllGroupsSync());

        // The sender title comes from the service's sourcePackage. When that is unset it becomes
        // the empty string, so the string calls below never meet null.
        String title = service.sourcePackage == null ? "" : service.sourcePackage;
        Bundle extras = sbn.getNotification().extras;
        // Group posts skip the audience check entirely. A group chat without a conversation title
        // is named after the sender title instead.
        if (extras.getBoolean("android.isGroupConversation")) {
            CharSequence conversation = extras.getCharSequence("android.conversationTitle");
            String group = conversation == null ? title : conversation.toString();
            // A group post passes only when group reply is on and either the all-groups type is
            // chosen or the group's name is saved. For example, with a specific type chosen, a
            // group "Family" passes only if a saved group reads "family" in any letter case.
            if (!settings.isGroupReply()
                    || (!context.getString(R.string.all_groups).equals(settings.getGroupReplyType())
                    && !isSavedGroup(group))) {
                return;
            }
        } else if (!inAudience(context, settings.getContacts(), title)) {
            return;
        }
        // Example: the title "Alpha Beta Gamma" gives first "Alpha" and last "Beta Gamma". A
        // one-word title gives that word for both first and last.
        String first = title.trim().split("\\s+")[0];
        int space = title.trim().indexOf(' ');
        String last = space < 0 ? title.trim() : title.trim().substring(space + 1);
        service.handleNotification(key, sbn, title, first, last, rule);
    }

    /**
     * The first enabled rule whose packageName equals the post's package wins. Disabled rules are
     * skipped, and when no rule matches the result is null.
     */
    private ReplyRule enabledRule(String packageName) {
        for (ReplyRule rule : service.rules) {
            if (rule.enabled && packageName.equals(rule.packageName)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * Audience labels are compared with string resources, so the stored choice must match that
     * resource text exactly. Any value not matched here lets every sender through.
     */
    private boolean inAudience(Context context, String audience, String sender) {
        if (audience.equals(context.getString(R.string.my_contact_list))) {
            return isSavedContact(sender);
        }
        if (audience.equals(context.getString(R.string.except_my_contact_list))) {
            return !isSavedContact(sender);
        }
        if (audience.equals(context.getString(R.string.except_my_phone_contacts))) {
            return !isPhoneContact(context, sender);
        }
        return true;
    }

    /** Saved contacts keep the display name in message and the number in timestamp. */
    private boolean isSavedContact(String sender) {
        // Names match ignoring case, but numbers must match exactly; for example, the sender
        // "+15550100" only equals a number stored in exactly that form.
        for (MessageRecord contact : service.getMessageList()) {
            if (sender.equalsIgnoreCase(contact.message) || sender.equals(contact.timestamp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the group name with the service's filter list, which run has just reloaded; names
     * match ignoring case.
     */
    private boolean isSavedGroup(String group) {
        List<ResponseText> groups = service.getFilterList();
        for (ResponseText saved : groups) {
            if (group.equalsIgnoreCase(saved.text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPhoneContact(Context context, String sender) {
        // Asks the phone contacts provider for any row whose display name or number equals the
        // sender, passing the sender as both selection arguments; only the row count is used. A
        // null cursor counts as no contact, and try-with-resources closes the cursor. Reading this
        // provider needs the READ_CONTACTS permission; without it the query throws
        // SecurityException out of run.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ? OR "
                        + ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?",
                new String[]{sender, sender}, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }
}
