/*
 * Shows a searchable list of ContactInfo rows in a RecyclerView, with each contact's name as the
 * title and its number as the subtitle. Two lists are kept: allItems is the full set, and
 * filteredItems is what getItemCount and onBindViewHolder read, so only filteredItems reaches the
 * screen. BotReplyFilter reads allItems and swaps in a new filteredItems. Each holder attaches a
 * click listener, built from this adapter and the holder, when the holder is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContactInfo;
import app.ui.binding.TitleSubtitleBinding;

import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.ArrayList;
import java.util.List;

public final class BotReplyAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Used only as the source for filtering and never read by binding, so replacing it changes
     * nothing on screen until filteredItems is also set or a filter runs.
     */
    public List<ContactInfo> allItems;
    /**
     * Rows actually displayed. BotReplyFilter replaces this reference, and an empty query makes it
     * the very same list object as allItems.
     */
    public List<ContactInfo> filteredItems;
    public final ReplyClickListener listener;

    public interface ReplyClickListener {
        void onReplyClicked(ContactInfo contactInfo);
    }

    public BotReplyAdapter(Context context, ReplyClickListener replyClickListener) {
        this.listener = replyClickListener;
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        List<ContactInfo> list = this.filteredItems;
        return list != null ? list.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new BotReplyFilter over this adapter, so a fresh filter is made per
        // request.
        return new BotReplyFilter(this);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BotReplyHolder botReplyHolder = (BotReplyHolder) viewHolder;
        botReplyHolder.binding.titleText.setText(this.filteredItems.get(i).name);
        botReplyHolder.binding.subtitleText.setText(this.filteredItems.get(i).number);
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bot_reply_list_item, viewGroup, false);
        // missingId is moved forward just before each lookup, so the exception names the first
        // absent view; a layout without replyMessage fails with replyMessage's resource name.
        int missingId = R.id.incomingMessage;
        TextView incomingMessage = view.findViewById(R.id.incomingMessage);
        if (incomingMessage != null) {
            missingId = R.id.replyMessage;
            TextView replyMessage = view.findViewById(R.id.replyMessage);
            if (replyMessage != null) {
                // This cast requires the inflated root to be a ConstraintLayout.
                TitleSubtitleBinding binding = new TitleSubtitleBinding((ConstraintLayout) view, incomingMessage, replyMessage);
                return new BotReplyHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Non-static so its constructor can pass BotReplyAdapter.this to the click listener. The
     * listener is attached once per holder, not on every bind.
     */
    public final class BotReplyHolder extends RecyclerView.ViewHolder {
        public TitleSubtitleBinding binding;

        public BotReplyHolder(TitleSubtitleBinding titleSubtitleBinding) {
            super(titleSubtitleBinding.rootLayout);
            this.binding = titleSubtitleBinding;
            this.binding.rootLayout.setOnClickListener(new ItemClickListener(BotReplyAdapter.this, this));
        }
    }
}
