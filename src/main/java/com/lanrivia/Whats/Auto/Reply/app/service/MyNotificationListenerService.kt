/*
 * Sends an automatic reply to an incoming message notification and records that it was sent.
 * handleNotification dismisses the notification and looks for an action whose remote input looks
 * like a reply field. It tries the notification's own actions first, on API 24 and up, then falls
 * back to its wearable-extender actions. It then picks the reply text from keywordRules or the
 * default auto-reply text, fills in the contact placeholders, sends the reply through the action,
 * writes an AppStat record and bumps the sent counter. messageText, keywordRules, sourcePackage
 * and messageRepository are not set in this class, so callers must fill them before calling
 * handleNotification.
 */
package com.lanrivia.Whats.Auto.Reply.app.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.lanrivia.Whats.Auto.Reply.app.R
import app.dao.ReplyHistoryDao
import app.model.AppStat
import app.model.ContactInfo
import app.model.MessageRecord
import app.model.ReplyRule
import app.model.ResponseText
import app.model.notification.ReplyAction
import app.prefs.ReplySettings
import app.service.AutoReplyListenerService
import com.lanrivia.Whats.Auto.Reply.app.util.ReplyKeywords
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("OverrideAbstract")
class MyNotificationListenerService() : AutoReplyListenerService() {
    companion object{
        /**
         * Used as the loop bound when a notification has no actions array, so the first search
         * pass runs zero times.
         */
        const val FLAG_NONE = 0
    }
    @JvmField var extras: Bundle? = null
    @JvmField var messageRepository: ReplyHistoryDao?=null


    /**
     * Set to true after a successful send for a rule named "instagram" in any letter case, and set
     * to false when no reply action is found.
     */
    var isInstagram = false
    var replyList: MutableList<ReplyRule> = ArrayList()
    /**
     * When null or empty, the keyword pass is skipped and the default auto-reply text is used.
     */
    var keywordRules: MutableList<ContactInfo>? = ArrayList()
    var messageList: MutableList<MessageRecord> = ArrayList()
    var filterList: MutableList<ResponseText> = ArrayList()

    /**
     * Written as the first field of every AppStat history record.
     */
    @JvmField var sourcePackage = " "
    /**
     * Lowercased with the default locale before it is compared with rule names, and it must be
     * non-null whenever keyword rules run.
     */
    @JvmField var messageText: String? = " "
    var replyText: String? = ""

    /**
     * Rebuilds the shared singleton when either the instance or its preferences are missing, then
     * relies on setInstance having installed it for the !!.
     */
    private fun ensureSettings(context: Context): ReplySettings {
        if (ReplySettings.getInstance() == null || ReplySettings.getPreferences() == null) {
            ReplySettings.setInstance(ReplySettings(context))
        }
        return ReplySettings.getInstance()!!
    }

    /**
     * The key is lowercased but the keywords are not, so a keyword with capitals never matches. If
     * the list held "reply", the key "Quick_Reply" would match as "quick_reply". A null key
     * throws, which is why callers check for empty first.
     */
    private fun hasKeyword(resultKey: String?): Boolean {
        val normalizedKey = resultKey!!.lowercase()
        return ReplyKeywords.keywords.any { normalizedKey.contains(it) }
    }

    /**
     * key identifies the notification to dismiss. rule supplies the name stored in history and
     * checked for "instagram". Each contact name only needs to be non-null if its placeholder
     * appears in the reply.
     */
    fun handleNotification(key:String,notification: StatusBarNotification, contact_name:String?,contact_first_name:String?,contact_last_name:String?, rule: ReplyRule) {
        // Dismissed up front, so the notification goes away even when no reply action is found
        // later.
        cancelNotification(key)

        val foregroundNotification = notification.notification
        val notificationPackageName = notification.packageName
        var compatAction: NotificationCompat.Action?

        compatAction = null
        // The first action with any input key that passes hasKeyword wins. The inner break only
        // leaves the input loop, so the check after it is what ends the outer loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (index in 0 until (if (foregroundNotification.actions == null) FLAG_NONE else foregroundNotification.actions.size)) {
                val action = NotificationCompat.getAction(foregroundNotification, index)
                val remoteInputs= action!!.remoteInputs
                if (remoteInputs == null) {
                    continue
                }
                for (remoteInput in remoteInputs) {
                    if (!TextUtils.isEmpty(remoteInput.resultKey)&&hasKeyword(remoteInput.resultKey)) {
                        compatAction = action
                        break
                    }
                }
                if (compatAction != null) {
                    break
                }
            }
        }

        if (compatAction == null) {
            // The fallback also accepts any key containing "input", which the first pass does not.
            // A key such as "text_input" is taken here even when no keyword matches.
            for (action2 in NotificationCompat.WearableExtender(foregroundNotification).actions) {
                val remoteInputs2 = action2.remoteInputs
                if (remoteInputs2 == null) {
                    continue
                }
                for (remoteInput2 in remoteInputs2) {
                    if (!TextUtils.isEmpty(remoteInput2.resultKey)) {
                        if (hasKeyword(remoteInput2.resultKey)) {
                            compatAction = action2
                            break
                        }
                        if (remoteInput2.resultKey.lowercase().contains("input")) {
                            compatAction = action2
                            break
                        }
                    }
                }
                if (compatAction != null) {
                    break
                }
            }
        }

        val replyAction =
            if (compatAction == null) null else ReplyAction(compatAction, notificationPackageName, true)
        if (replyAction != null) {
            Log.i("NotificationService", "success")
            try {

                    // Fetched once for the bot-reply check and the default text, while later calls
                    // go back through ensureSettings.
                    val replySettings = ensureSettings(appContext!!)

                    // For these rules photoUri holds the match mode, name holds the trigger text
                    // and number holds the reply. replyText starts as the default auto-reply text,
                    // so a message no rule matches gets it. Each matching rule overwrites replyText,
                    // so the last match in the list wins. A rule of any other mode resets it to the
                    // default auto-reply text.
                    if (replySettings.isBotReply() && !keywordRules.isNullOrEmpty()) {
                        replyText = replySettings.getAutoReplyText()
                        for (item in keywordRules!!) {
                            replyText = if (item.photoUri == getString(R.string.exact_match)) {
                                // Compares against item.name as stored, so a rule name with
                                // capitals never matches exactly. For example, the message "Hi"
                                // becomes "hi", matches the rule name "hi", and replyText becomes
                                // that rule's number.
                                if (messageText!!.lowercase(Locale.getDefault()) == item.name) {
                                    item.number
                                } else {
                                    // Skips the assignment, so replyText keeps whatever earlier
                                    // rules or the default gave it.
                                    continue
                                }
                            } else {
                                if (item.photoUri == getString(R.string.contains)) {
                                    if (messageText!!.lowercase(Locale.getDefault())
                                            .contains(item.name!!)
                                    ) {
                                        item.number
                                    } else {
                                        continue
                                    }
                                } else {
                                    ensureSettings(appContext!!).getAutoReplyText()
                                }
                            }
                        }
                    } else {
                        // Bot reply off, or no rules, so the default auto-reply text is always
                        // used.
                        replyText = ensureSettings(appContext!!).getAutoReplyText()
                    }

                    // Each placeholder the reply holds is filled in, so one reply may use several.
                        if (replyText!!.contains(getString(R.string.contact_name))) {
                            Log.i("NotificationService", " inside contact_name ")
                            replyText = replyText!!.replace(
                                getString(R.string.contact_name),
                                contact_name!!
                            )

                        }

                        if (replyText!!.contains(getString(R.string.contact_first_name))) {
                            Log.i("NotificationService", " inside contact_first_name ")
                            replyText = replyText!!.replace(
                                getString(R.string.contact_first_name),
                                contact_first_name!!
                            )
                        }

                        if (replyText!!.contains(getString(R.string.contact_last_name))) {
                            Log.i("NotificationService", " inside contact_last_name ")
                            replyText = replyText!!.replace(
                                getString(R.string.contact_last_name),
                                contact_last_name!!
                            )
                        }
                    // A reply that is only whitespace after the placeholders are filled is neither
                    // sent, recorded nor counted.
                    replyText = replyText!!.trim()
                    if (!replyText.isNullOrEmpty()) {
                        // If send throws CanceledException, the history insert and the count
                        // update below are skipped, because they follow it in the same try.
                        replyAction.send(appContext, replyText)

                        if (rule.name.lowercase(Locale.getDefault()) == "instagram") {
                            isInstagram = true
                        }
                        val date: Date = Calendar.getInstance().time
                        // Stored as text in day-month-year order, with the month name taken from
                        // the default locale.
                        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                        val currentDate:String = df.format(date)
                        // Holds the source package, the exact text sent, the formatted day and the
                        // rule name.
                        val stat = AppStat(
                            sourcePackage,
                            replyText, currentDate,
                            rule.name
                        )
                        // messageRepository must be set before a reply is sent, because of the !!.
                        messageRepository!!.insert(stat)
                        ensureSettings(appContext!!)
                        // Reads the stored count and adds one, so 4 becomes 5, since +1 is just a
                        // unary plus.
                        var count = ensureSettings(appContext!!).getSentMessageCount()
                        count+=+1
                        // Written under the key "sentMessageCount". If getPreferences returns
                        // null, the safe calls skip the write without an error.
                        ReplySettings.getPreferences()?.edit()?.putInt("sentMessageCount",count)?.apply()

                    }

            } catch (e: PendingIntent.CanceledException) {
                // Only CanceledException is caught here, so any other exception from this block
                // reaches the caller.
                Log.i("NotificationService", "Failed Error " + e)
            }
        } else {
            isInstagram = false
            Log.i("NotificationService", "not success")
        }
    }
}
