/*
 * Narrows BotReplyAdapter.allItems to the contacts whose name contains the query, ignoring case.
 * It then hands the result back to the adapter as the new filteredItems and refreshes the whole
 * list.
 */
package app.adapter;

import android.widget.Filter;

import app.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BotReplyFilter extends Filter {
    public final BotReplyAdapter adapter;

    public BotReplyFilter(BotReplyAdapter botReplyAdapter) {
        this.adapter = botReplyAdapter;
    }

    @Override 
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        BotReplyAdapter botReplyAdapter = this.adapter;
        List<ContactInfo> arrayList = new ArrayList<>();
        // An empty query returns allItems itself rather than a copy, so afterwards the adapter
        // displays and shares that same list object.
        if (query.length() == 0) {
            arrayList = botReplyAdapter.allItems;
        } else {
            for (ContactInfo contactInfo : botReplyAdapter.allItems) {
                String str = contactInfo.name;
                // Both sides use Locale.ROOT, so matching does not vary with device language; the
                // query "an" matches "Joanna". A null name would throw here.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                if (lowerCase.contains(lowerQuery)) {
                    arrayList.add(contactInfo);
                }
            }
        }
        // This runs on a worker thread, so the shown filteredItems is only replaced in
        // publishResults.
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = arrayList;
        return filterResults;
    }

    @Override 
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        BotReplyAdapter botReplyAdapter = this.adapter;
        // This unchecked cast holds because values is always the List built in performFiltering.
        botReplyAdapter.filteredItems = (List) filterResults.values;
        botReplyAdapter.notifyDataSetChanged();
    }
}
