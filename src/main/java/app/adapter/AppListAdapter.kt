/*
 * Shows one row per ReplyRule with the rule's name, an icon picked from its name, a subtitle and
 * an on/off switch. The switch can be used only when the rule's package is installed, and the
 * subtitle appears only when it is not. The caller fills apps, and the holder wires its touch and
 * check listeners once, when it is created. Each bind then sets the row's text, icon and switch
 * from the rule at that position.
 */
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
import app.ui.binding.SwitchRowBinding

class AppListAdapter(private val context: Context, @JvmField val listener: OnAppClickListener) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {
    /**
     * Replacing this list does not refresh the view by itself, so the caller has to notify the
     * adapter after assigning it.
     */
    @JvmField var apps: List<ReplyRule> = ArrayList()


    @SuppressLint("ClickableViewAccessibility")
    inner class AppViewHolder(val binding: SwitchRowBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

        @JvmField var selected = false
        init {
            // Listeners are attached once per holder rather than on every bind, and they receive
            // the holder itself rather than a fixed position.
            binding.toggleSwitch.setOnTouchListener(HolderTouchListener(this))
            binding.toggleSwitch.setOnCheckedChangeListener(MessageCheckListener(this, this@AppListAdapter))
        }

    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {


        holder.binding.titleText.text = apps[position].name
        // The switch can only be used when the app is installed on the device
        if (appIsInstalled(context,apps[position].packageName)){
            holder.binding.subtitleText.visibility = View.GONE
            holder.binding.toggleSwitch.isEnabled = true
        }else {
            holder.binding.toggleSwitch.isEnabled = false
            holder.binding.subtitleText.visibility = View.VISIBLE
        }

        when {
            // Names are compared whole after lowercasing, so "WhatsApp Business" matches only the
            // last branch and not "whatsapp". A name matching no branch leaves the icon view as it
            // already was.
            apps[position].name.lowercase() == "whatsapp" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp))
            }
            apps[position].name.lowercase() == "messenger" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messenger))
            }
            apps[position].name.lowercase() == "messenger lite" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messanger_lite))
            }
            apps[position].name.lowercase() == "twitter" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twitter))
            }
            apps[position].name.lowercase() == "instagram" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_instagram))
            }
            apps[position].name.lowercase() == "signal" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_signal))
            }
            apps[position].name.lowercase() == "linkedin" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_linkedin))
            }
            apps[position].name.lowercase() == "telegram" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_telegram))
            }
            apps[position].name.lowercase() == "viber" -> {
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_viber))
            }
            apps[position].name.lowercase() =="whatsapp business"->{
                holder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp_bussiness))
            }

        }


        // The change listener set in init stays attached, so this assignment reaches
        // MessageCheckListener whenever it actually changes the switch state.
        holder.binding.toggleSwitch.isChecked = apps[position].enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {

        // The row is not attached to the parent here because RecyclerView adds it itself.
        return AppViewHolder(SwitchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return apps?.size ?: 0
    }

    /**
     * Callback that receives the ReplyRule of a row.
     */
    interface OnAppClickListener {

        fun onAppClick(rule: ReplyRule)
    }
}
