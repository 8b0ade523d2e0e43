/*
 * Lists MessageRecord entries, showing each message in full plus its first character as an
 * initial. Each row's delete icon gets a RowClickListener built from this adapter and the row
 * position. Binding reads items directly, with no filtering or copying.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MessageRecord;
import app.ui.binding.SavedContactItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class SenderAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder. A null list counts as zero rows, so
     * binding is never asked for a row.
     */
    public List<MessageRecord> items;
    public final SenderClickListener listener;

    public interface SenderClickListener {
        void onSenderClicked(MessageRecord messageRecord);
    }

    public SenderAdapter(Context context, SenderClickListener senderClickListener) {
        this.listener = senderClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        List<MessageRecord> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SenderHolder senderHolder = (SenderHolder) viewHolder;
        TextView textView = senderHolder.binding.firstNameText;
        String str = this.items.get(i).message;
        // The message must be non-empty, because substring(0, 1) throws
        // StringIndexOutOfBoundsException on an empty string. "Hi there" yields "H".
        String substring = str.substring(0, 1);
        textView.setText(substring);
        senderHolder.binding.nameText.setText(this.items.get(i).message);
        // Set again on every bind, so the listener carries the position this view currently shows.
        senderHolder.binding.deleteIcon.setOnClickListener(new RowClickListener(this, i));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SavedContactItemBinding inflate = SavedContactItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SenderHolder(inflate);
    }

    public static final class SenderHolder extends RecyclerView.ViewHolder {
        public SavedContactItemBinding binding;

        public SenderHolder(SavedContactItemBinding savedContactItemBinding) {
            super(savedContactItemBinding.rootLayout);
            this.binding = savedContactItemBinding;
        }
    }
}
