/*
 * Lists reply configs as rows that show each config's text. A tap on a row goes to the listener's
 * onEdit, and a tap on the delete icon goes to onDelete. onCreateViewHolder inflates the row and
 * checks for its three views. Each MessageViewHolder wires its two click listeners once, in its
 * constructor. Those listeners look up the item in messages by the holder's current adapter
 * position, so messages is state shared by getItemCount, onBindViewHolder and both listeners.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.Whats.Auto.Reply.app.R;
import app.ui.binding.RelativeIconBinding;
import app.model.ReplyConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    /**
     * Receives both row actions. The constructor checks that it is non-null.
     */
    public final MessageActionListener listener;
    public List<ReplyConfig> messages;

    public interface MessageActionListener {
        void onDelete(ReplyConfig replyConfig);

        void onEdit(ReplyConfig replyConfig);
    }

        /**
         * Not static, so its listeners can be given the enclosing adapter through
         * MessageAdapter.this. Each holder therefore belongs to exactly one adapter.
         */
        public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public RelativeIconBinding binding;

        public MessageViewHolder(RelativeIconBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Wired once per holder rather than on each bind, because the listeners read the
            // position at click time and a holder can be rebound to different rows.
            binding.rootLayout.setOnClickListener(new EditClickListener(MessageAdapter.this, this));
            this.binding.iconView.setOnClickListener(new DeleteClickListener(MessageAdapter.this, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<ReplyConfig> list = this.messages;
        // A null list counts as empty.
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MessageViewHolder messageViewHolder, int i) {
        MessageViewHolder holder = messageViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = holder.binding.labelText;
        List<ReplyConfig> list = this.messages;
        Intrinsics.checkNotNull(list);
        // Only the text is bound here. The delete icon and the click wiring stay as they were set
        // when the holder was created.
        textView.setText(list.get(i).text);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.auto_reply_message_list_item, viewGroup, false);
        // id tracks the ID looked up most recently, so the exception below names the first missing
        // view, checked in order: delete icon, message text, inner layout.
        int id = R.id.ic_delete;
        ImageView imageView = (ImageView) inflate.findViewById(id);
        if (imageView != null) {
            id = com.karumi.dexter.R.id.message;
            TextView textView = (TextView) inflate.findViewById(id);
            if (textView != null) {
                id = R.id.rel;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(id);
                if (relativeLayout != null) {
                    // The inflated root must itself be a RelativeLayout. It is a separate view
                    // from the rel layout found inside it.
                    RelativeIconBinding binding = new RelativeIconBinding((RelativeLayout) inflate, imageView, textView, relativeLayout);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new MessageViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    public MessageAdapter(Context context, MessageActionListener messageActionListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageActionListener, "listener");
        this.listener = messageActionListener;
        // Starts empty, so no rows show until messages is filled.
        this.messages = new ArrayList();
    }
}
