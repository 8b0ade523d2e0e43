/*
 * Lists ResponseText entries, showing each text in full plus its first character as an initial.
 * Each row's delete icon gets a SelectClickListener built from this adapter and the row position.
 * Nothing is filtered: binding reads items directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ResponseText;
import app.ui.binding.SavedContactItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ContactAdapter extends RecyclerView.Adapter {
    public List<ResponseText> items;
    public final ContactClickListener listener;

    public interface ContactClickListener {
        void onContactClicked(ResponseText responseText);
    }

    public ContactAdapter(ContactClickListener contactClickListener) {
        this.items = new ArrayList<>();
        this.listener = contactClickListener;
    }

    @Override
    public int getItemCount() {
        List<ResponseText> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactHolder contactHolder = (ContactHolder) viewHolder;
        TextView textView = contactHolder.binding.firstNameText;
        String str = this.items.get(i).text;
        // The text must be non-empty, because substring(0, 1) throws
        // StringIndexOutOfBoundsException on "". For "Hello" the initial shown is "H".
        String substring = str.substring(0, 1);
        textView.setText(substring);
        contactHolder.binding.nameText.setText(this.items.get(i).text);
        // A new listener is set on every bind and captures the position at bind time, so a
        // recycled view never keeps another row's index.
        contactHolder.binding.deleteIcon.setOnClickListener(new SelectClickListener(this, i));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SavedContactItemBinding inflate = SavedContactItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContactHolder(inflate);
    }

    /**
     * Static, unlike BotReplyHolder: it needs no adapter reference because clicks are wired in
     * onBindViewHolder.
     */
    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public SavedContactItemBinding binding;

        public ContactHolder(SavedContactItemBinding savedContactItemBinding) {
            super(savedContactItemBinding.rootLayout);
            this.binding = savedContactItemBinding;
        }
    }
}
