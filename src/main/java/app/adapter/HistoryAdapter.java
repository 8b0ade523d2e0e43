/*
 * Renders reply history in one of two row styles, chosen once by the constructor's int. The value
 * 0 gives message rows with an app icon, name, message and date. Any other value gives statistics
 * rows showing a message with its contact and message counts. getItemViewType, onCreateViewHolder
 * and onBindViewHolder all derive the row kind from that same value, so one adapter never mixes
 * the two styles. For message rows, selectedCount tints the leading rows differently from the
 * rest.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppStat;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.InfoCardBinding;

import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to resolve colors and drawables while binding.
     */
    public final Context context;
    public List<AppStat> items;
    /**
     * Rows at positions below this count get the unselected_tabs_color background. With
     * selectedCount 3, rows 0 to 2 are tinted and row 3 onward is white. Zero, the default, leaves
     * every row white.
     */
    public int selectedCount;
    /**
     * Fixed at construction. 0 selects message rows, and any other value, such as 1 or 7, selects
     * statistics rows.
     */
    public final int viewType;

    public HistoryAdapter(Context context, int i) {
        this.context = context;
        this.viewType = i;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        List<AppStat> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override 
    public int getItemViewType(int i) {
        // Ignores the position: every row reports the same type, which lets onCreateViewHolder
        // pick one layout for the whole list.
        return this.viewType == 0 ? 0 : 1;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Recomputed from the field instead of read from the holder, so the casts below rely on
        // onCreateViewHolder having built the matching holder class.
        int type = this.viewType == 0 ? 0 : 1;
        if (type != 0) {
            if (type == 1) {
                StatisticsHolder statisticsHolder = (StatisticsHolder) viewHolder;
                statisticsHolder.binding.titleText.setText(this.items.get(i).message);
                // The counts go through String.valueOf because TextView.setText(int) would treat a
                // bare int as a string resource ID.
                statisticsHolder.binding.subtitleText.setText(String.valueOf(this.items.get(i).contactCount));
                statisticsHolder.binding.footerText.setText(String.valueOf(this.items.get(i).messageCount));
                return;
            }
            return;
        }
        HistoryItemHolder historyItemHolder = (HistoryItemHolder) viewHolder;
        // Both branches set a color, so a recycled view never carries over the previous row's
        // background.
        if (i < this.selectedCount) {
            historyItemHolder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.unselected_tabs_color));
        } else {
            historyItemHolder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
        String str = this.items.get(i).appName;
        // Names are matched lowercased against fixed lowercase names, so "WhatsApp" and "WHATSAPP"
        // pick the same icon. "whatsapp business" reaches only its own branch, because the first
        // check needs exactly "whatsapp". A name matching none of these clears the image, so a
        // recycled row does not keep the previous app's icon.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // Pick the icon that matches the app name
        if (lowerCase.equals("whatsapp")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_whatsapp));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("messenger")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_messenger));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("messenger lite")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_messanger_lite));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("twitter")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_twitter));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("instagram")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_instagram));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("signal")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_signal));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("linkedin")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_linkedin));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("telegram")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_telegram));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("viber")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_viber));
        } else if (this.items.get(i).appName.toLowerCase(Locale.ROOT).equals("whatsapp business")) {
            historyItemHolder.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_whatsapp_bussiness));
        } else {
            historyItemHolder.binding.avatarImage.setImageDrawable(null);
        }
        // The appName value is also the row's visible name; the date goes into phoneText.
        historyItemHolder.binding.nameText.setText(this.items.get(i).appName);
        historyItemHolder.binding.statusText.setText(this.items.get(i).message);
        historyItemHolder.binding.phoneText.setText(this.items.get(i).currentDate);
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // missingId starts at R.id.message and is updated on each failed branch, so the exception
        // names the first view that was absent. A type-0 layout lacking currentDate reports
        // currentDate.
        int missingId = R.id.message;
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reply_history_list_item, viewGroup, false);
            ImageView appIcon = view.findViewById(R.id.appIcon);
            if (appIcon != null) {
                TextView appName = view.findViewById(R.id.appName);
                if (appName != null) {
                    TextView currentDate = view.findViewById(R.id.currentDate);
                    if (currentDate != null) {
                        // This cast throws ClassCastException unless the inflated root is a
                        // ConstraintLayout. The same view is also passed twice into the binding.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        TextView message = view.findViewById(R.id.message);
                        if (message != null) {
                            // The message lookup needs no else branch, because missingId already
                            // holds R.id.message from its initial value.
                            missingId = R.id.rectangle_7;
                            View rectangle = view.findViewById(R.id.rectangle_7);
                            if (rectangle != null) {
                                ContactItemBinding binding = new ContactItemBinding(layout, appIcon, appName, currentDate, layout, message, rectangle);
                                return new HistoryItemHolder(binding);
                            }
                        }
                    } else {
                        missingId = R.id.currentDate;
                    }
                } else {
                    missingId = R.id.appName;
                }
            } else {
                missingId = R.id.appIcon;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (i != 1) {
            // Unknown view type: fails with a NullPointerException
            return new HistoryItemHolder(null);
        } else {
            // Statistics rows set missingId before each lookup instead of in else branches. The
            // effect is the same: the exception names the first missing view.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reply_history_statistics_list_item, viewGroup, false);
            TextView message = view.findViewById(R.id.message);
            if (message != null) {
                missingId = R.id.replyContactCount;
                TextView replyContactCount = view.findViewById(R.id.replyContactCount);
                if (replyContactCount != null) {
                    missingId = R.id.replyMessageCount;
                    TextView replyMessageCount = view.findViewById(R.id.replyMessageCount);
                    if (replyMessageCount != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        InfoCardBinding binding = new InfoCardBinding(layout, message, replyContactCount, replyMessageCount);
                        return new StatisticsHolder(binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Wraps a ContactItemBinding, whose rootLayout becomes the holder's item view.
     */
    public static final class HistoryItemHolder extends RecyclerView.ViewHolder {
        public ContactItemBinding binding;

        public HistoryItemHolder(ContactItemBinding contactItemBinding) {
            super(contactItemBinding.rootLayout);
            this.binding = contactItemBinding;
        }
    }

    public static final class StatisticsHolder extends RecyclerView.ViewHolder {
        public InfoCardBinding binding;

        public StatisticsHolder(InfoCardBinding infoCardBinding) {
            super(infoCardBinding.rootLayout);
            this.binding = infoCardBinding;
        }
    }
}
