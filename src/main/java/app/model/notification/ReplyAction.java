/*
 * Keeps one notification action together with the package that posted it and a canReply flag set
 * by whoever builds it; send is its only behaviour.
 */
package app.model.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

/**
 * A notification's reply action: sending puts the text into each of its remote inputs and fires its
 * intent, as when the user replies from the notification.
 */
public final class ReplyAction {
    public final NotificationCompat.Action action;
    public final String packageName;
    public final boolean canReply;

    public ReplyAction(NotificationCompat.Action action, String packageName, boolean canReply) {
        this.action = action;
        this.packageName = packageName;
        this.canReply = canReply;
    }

    public void send(Context context, String text) throws PendingIntent.CanceledException {
        RemoteInput[] remoteInputs = action.getRemoteInputs();
        Intent fillIn = new Intent();
        Bundle results = new Bundle();
        // Every remote input gets the same text under its own result key, so an action with
        // several inputs answers all of them alike.
        for (RemoteInput remoteInput : remoteInputs) {
            results.putCharSequence(remoteInput.getResultKey(), text);
        }
        // addResultsToIntent packs the bundle into the fill-in intent in the form that RemoteInput
        // readers expect.
        RemoteInput.addResultsToIntent(remoteInputs, fillIn, results);
        // The fill-in intent is merged into the action's pending intent when it is sent. A
        // cancelled pending intent throws CanceledException back to the caller.
        action.actionIntent.send(context, 0, fillIn);
    }
}
