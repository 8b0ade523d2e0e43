/*
 * Shows a list of strings, each paired with the current auto-reply text from the shared
 * ReplySettings instance. Titles come from items, while every row gets the same subtitle. That
 * subtitle is read fresh on each bind, so a changed setting appears as rows are rebound. The
 * settings object is created lazily inside onBindViewHolder when no usable one exists.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ReplySettings;
import app.ui.binding.TwoLineBinding;

import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.ArrayList;
import java.util.List;

public final class TestListAdapter extends RecyclerView.Adapter {
    /**
     * Kept so a ReplySettings instance can be built when none is usable.
     */
    public final Context context;
    public List<String> items;

    public TestListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TestHolder testHolder = (TestHolder) viewHolder;
        testHolder.binding.titleText.setText(this.items.get(i));
        // Create the shared settings instance on first use
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(this.context, null);
        }
        ReplySettings settings = ReplySettings.instance;
        testHolder.binding.subtitleText.setText(settings.getAutoReplyText());
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.auto_reply_test_list_item, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view. If rlSender is missing, that ID's resource name is reported.
        int missingId = R.id.receiver;
        TextView receiver = view.findViewById(R.id.receiver);
        if (receiver != null) {
            missingId = R.id.rlReceiver;
            RelativeLayout rlReceiver = view.findViewById(R.id.rlReceiver);
            if (rlReceiver != null) {
                missingId = R.id.rlSender;
                RelativeLayout rlSender = view.findViewById(R.id.rlSender);
                if (rlSender != null) {
                    missingId = R.id.sender;
                    TextView sender = view.findViewById(R.id.sender);
                    if (sender != null) {
                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        TwoLineBinding binding = new TwoLineBinding((ConstraintLayout) view, receiver, rlReceiver, rlSender, sender);
                        return new TestHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the TwoLineBinding whose rootLayout serves as the row's item view.
     */
    public static final class TestHolder extends RecyclerView.ViewHolder {
        public TwoLineBinding binding;

        public TestHolder(TwoLineBinding twoLineBinding) {
            super(twoLineBinding.rootLayout);
            this.binding = twoLineBinding;
        }
    }
}
