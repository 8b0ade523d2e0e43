/*
 * Runs a foreground service that shows an ongoing "ON" notification while auto-reply is enabled.
 * When the service is destroyed, it replaces that notification with a tappable "OFF" one that
 * opens MainActivity. Both notifications use the "MyNotificationListener_Service" channel and id
 * 1, so each one replaces the other. onCreate sets appContext and replyPreferences before anything
 * else, and buildOnNotification returns null until both are set.
 */
package com.lanrivia.Whats.Auto.Reply.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.lanrivia.Whats.Auto.Reply.app.R
import app.prefs.ReplySettings
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity

class MyNotificationService : Service() {
    /**
     * Set to the service itself in onCreate and null before that, which the null checks below
     * guard against.
     */
    var appContext: Context? = null
    /**
     * Captured once in onCreate from the shared singleton and never reassigned afterwards.
     */
    var replyPreferences: ReplySettings? = null

   /**
    * Posts only when auto-reply is currently off. It reads the live singleton, rebuilding it if
    * needed, rather than replyPreferences, and it swallows every exception, so a failure posts
    * nothing.
    */
   fun showOffNotification() {
        try {
            if (appContext != null) {
                if (ReplySettings.getInstance() == null || ReplySettings.getPreferences() == null) {
                    ReplySettings.setInstance(ReplySettings(appContext!!))
                }
                if (ReplySettings.getInstance() != null) {
                    if (!ReplySettings.getInstance()!!.isAutoReply()) {
                        val myIntent = Intent(this, MainActivity::class.java)
                        val pendingIntent = PendingIntent.getActivity(this, 0, myIntent, 0)
                        // On API 26 and up a notification needs an existing channel, so the
                        // channel is created before the builder runs.
                        createNotificationChannel()
                        val notification = NotificationCompat.Builder(this, "MyNotificationListener_Service")
                            .setContentTitle(getString(R.string.app_name) + " OFF")
                            .setContentText("Click to Turn On Auto Reply")
                            .setSmallIcon(R.mipmap.ic_launcher_foreground)
                            .setLargeIcon(
                                BitmapFactory.decodeResource(
                                    appContext!!.resources,
                                    R.mipmap.ic_launcher_foreground
                                )
                            )
                            .setOngoing(false)
                            .setContentIntent(pendingIntent)
                            .build()
                        val manager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        // Uses the same id 1 as the foreground notification, so it takes that
                        // notification's place.
                        manager.notify(1, notification)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Returns null when the context or settings are missing, or when auto-reply is off. An error
     * while building is not caught, so it reaches the caller with its cause.
     */
    fun buildOnNotification(): Notification? {
        if (appContext == null || replyPreferences == null) {
            return null
        }
        // The content text shows the auto-reply text at build time, so it reflects whatever the
        // user has set.
        if (replyPreferences!!.isAutoReply()) {
                createNotificationChannel()
                val notificationIntent = Intent(this, MainActivity::class.java)
                val pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0)
                return NotificationCompat.Builder(this, "MyNotificationListener_Service")
                    .setContentTitle(getString(R.string.app_name) + " ON") // this shows notification title
                    .setContentText(replyPreferences!!.getAutoReplyText()) // this shows notification message
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            appContext!!.resources, R.mipmap.ic_launcher_foreground
                        )
                    )
                    .setOngoing(true)
                    .setContentIntent(pendingIntent) // it's (optional) to write what would happen when tap on notification
                    .build()
        }

        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before buildOnNotification, which returns null while appContext or
        // replyPreferences is unset.
        appContext = this
        if (ReplySettings.getInstance() == null || ReplySettings.getPreferences() == null) {
            ReplySettings.setInstance(ReplySettings(this))
        }
        replyPreferences = ReplySettings.getInstance()
        // Starting the service assumes auto-reply is on, since buildOnNotification returns null
        // otherwise and the !! does not allow that.
        startForeground(1, buildOnNotification()!!)
    }


    /**
     * Does anything only on API 26 and up, at default importance. Callers invoke it on every
     * build, and any exception is ignored.
     */
    fun createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val serviceChannel = NotificationChannel(
                    "MyNotificationListener_Service",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val manager = getSystemService(
                    NotificationManager::class.java
                )
                manager!!.createNotificationChannel(serviceChannel)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Binding is not supported, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            val mNotificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The ongoing notification is removed first. showOffNotification then posts the off
            // notice with the same id, but only if auto-reply has been turned off.
            mNotificationManager.cancel(1)
            showOffNotification()
        } catch (e: Exception) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Rebuilds the on notification on every start request, so its text matches the auto-reply
        // text at that moment.
        startForeground(1, buildOnNotification()!!)
        return 1
    }
}
