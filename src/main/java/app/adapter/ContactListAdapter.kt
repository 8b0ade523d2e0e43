package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.model.MessageRecord
import app.ui.binding.CheckRowBinding
import java.util.ArrayList

/**
 * Rows come from filteredContacts only; contacts is the full list that the filter rebuilds it
 * from.
 */
class ContactListAdapter : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>(), Filterable {

    @JvmField var contacts = ArrayList<MessageRecord>()
    @JvmField var filteredContacts = ArrayList<MessageRecord>()

    class ContactViewHolder(val binding: CheckRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {



        val singleMessage = filteredContacts[position]

        holder.binding.subtitleText.text = singleMessage.message

        // Show the first letter of the name as the contact's initial; a blank name shows none
        if( holder.binding.subtitleText.text.toString().trim { it <= ' ' }.length > 0){

            holder.binding.titleText.text = holder.binding.subtitleText.text.toString().substring(0, 1)
        } else holder.binding.titleText.text = ""


        // A recycled holder's listener from its previous bind is detached first, so assigning the
        // state below is not reported as a user toggle.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = singleMessage.sent
        try {
            holder.binding.checkBox.setOnCheckedChangeListener(EnabledSwitchListener(this ,holder))
        } catch (e: IndexOutOfBoundsException) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {

        return ContactViewHolder(CheckRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)) }

    override fun getItemCount(): Int {
        if (filteredContacts.isNotEmpty()){
            return  filteredContacts.size
        }
        return 0
    }

    override fun getFilter(): Filter {

        return ContactFilter()
    }

    inner class ContactFilter : Filter() {

        /**
         * The match is a case-insensitive substring on message, so "an" keeps "Anna" and "Dan". An
         * empty query copies every contact. A null message throws.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {

            val searchText = charSequence.toString()
            // This runs on a worker thread, so the result is built in a new list and the shown
            // filteredContacts is only replaced in publishResults.
            val newFilteredList = ArrayList<MessageRecord>()

            if (searchText.isEmpty()) {
                newFilteredList.addAll(  contacts)
            } else {

                for (singleMessage in contacts) {

                    if (singleMessage.message!!.lowercase().contains(searchText.lowercase())) {

                        newFilteredList.add(singleMessage)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = newFilteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

            // The cast matches the ArrayList that performFiltering stores, and every row is
            // redrawn.
            filteredContacts = filterResults.values as ArrayList<MessageRecord>
            notifyDataSetChanged()
        }
    }

}
