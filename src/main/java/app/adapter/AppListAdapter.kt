package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ReplyRule
import app.util.appIsInstalled
import com.lanrivia.Whats.Auto.Reply.app.R
import com.lanrivia.Whats.Auto.Reply.app.databinding.ApplicationNamesListItemBinding

/**
 * Binds each ReplyRule to a row with its name, an icon picked by name, an installed-state notice
 * and an on/off switch.
 */
class AppListAdapter(private val context: Context, val listener: OnAppClickListener) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {
    var apps: List<ReplyRule> = ArrayList()


    @SuppressLint("ClickableViewAccessibility")
    inner class AppViewHolder(val binding: ApplicationNamesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var selected = false
        init {
            // Listeners are attached once per holder, not on every bind, so a recycled holder
            // keeps the same listener objects; they get the holder and adapter rather than a fixed
            // position.
            binding.autoReplyOnOff.setOnTouchListener(HolderTouchListener(this))
            binding.autoReplyOnOff.setOnCheckedChangeListener(MessageCheckListener(this, this@AppListAdapter))
        }

    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {


        holder.binding.appName.text = apps[position].name
        // The switch can only be used when the app is installed on the device
        if (appIsInstalled(context,apps[position].packageName)){
            // Both branches set both the switch and the notice, so a recycled row never keeps the
            // previous row's installed state.
            holder.binding.appNotInstalled.visibility = View.GONE
            holder.binding.autoReplyOnOff.isEnabled = true
        }else {
            holder.binding.autoReplyOnOff.isEnabled = false
            holder.binding.appNotInstalled.visibility = View.VISIBLE
        }

        when {
            // The match is on the lowercased display name, so "WhatsApp" and "whatsapp" both hit;
            // "whatsapp business" needs an exact match and is not caught by the "whatsapp" branch.
            apps[position].name.lowercase() == "whatsapp" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp))
            }
            apps[position].name.lowercase() == "messenger" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messenger))
            }
            apps[position].name.lowercase() == "messenger lite" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messanger_lite))
            }
            apps[position].name.lowercase() == "twitter" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twitter))
            }
            apps[position].name.lowercase() == "instagram" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_instagram))
            }
            apps[position].name.lowercase() == "signal" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_signal))
            }
            apps[position].name.lowercase() == "linkedin" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_linkedin))
            }
            apps[position].name.lowercase() == "telegram" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_telegram))
            }
            apps[position].name.lowercase() == "viber" -> {
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_viber))
            }
            apps[position].name.lowercase() =="whatsapp business"->{
                holder.binding.appIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp_bussiness))
            }

        }


        // This is set after the listeners exist, so assigning a value that differs from the
        // recycled row's state runs MessageCheckListener.
        holder.binding.autoReplyOnOff.isChecked = apps[position].enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {

        return AppViewHolder(ApplicationNamesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        return apps?.size ?: 0
    }

    interface OnAppClickListener {

        fun onAppClick(rule: ReplyRule)
    }
}
