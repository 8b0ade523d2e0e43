/*
 * Observes the reply history for the notifications screen. On each emission, it first swaps
 * between the recycler view and the empty-state image. It then gives the history adapter the new
 * list and the sent-message count read from the shared settings, and redraws every row. The
 * activity's binding and adapter must be set before the first emission.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

import java.util.List;

import app.ui.binding.ListToolbarBinding;
import app.adapter.HistoryAdapter;
import app.prefs.ReplySettings;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyHistoryObserver implements Observer {

    public final NotificationsActivity notificationsActivity;

    public ReplyHistoryObserver(NotificationsActivity notificationsActivity) {
        super();
        this.notificationsActivity = notificationsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        final NotificationsActivity this$0 = notificationsActivity;
        List replyHistoryModels = (List) obj;
        int i = NotificationsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission throws here, before any view or adapter is touched.
        Intrinsics.checkNotNullExpressionValue(replyHistoryModels, "replyHistoryModels");
        // Example: an empty list makes the recycler view GONE and the image VISIBLE. The adapter
        // still receives that empty list below.
        if (!replyHistoryModels.isEmpty()) {
            ListToolbarBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setVisibility(View.VISIBLE);
            ListToolbarBinding binding2 = this$0.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.imageView.setVisibility(View.GONE);
        } else {
            ListToolbarBinding binding = this$0.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setVisibility(View.GONE);
            ListToolbarBinding binding2 = this$0.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.imageView.setVisibility(View.VISIBLE);
        }
        HistoryAdapter historyAdapter = this$0.historyAdapter;
        Intrinsics.checkNotNull(historyAdapter);
        Intrinsics.checkNotNullParameter(this$0, "context");
        // Lazily create the shared settings instance
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(this$0, null);
        }
        ReplySettings replySettings = ReplySettings.instance;
        Intrinsics.checkNotNull(replySettings);
        // The count is read again on every emission, so selectedCount matches the stored value at
        // the time of the latest change. Example: three history entries with a stored count of 5
        // give the adapter three items and a selectedCount of 5.
        int sentMessageCount = replySettings.getSentMessageCount();
        historyAdapter.items = replyHistoryModels;
        historyAdapter.selectedCount = sentMessageCount;
        historyAdapter.notifyDataSetChanged();
    }
}
