/*
 * Shows one row per app statistic, with the message count as text and an icon chosen from the app
 * name. onCreateViewHolder inflates the row layout, checks that it has its views and wraps them in
 * an IconLabelBinding held by StatsViewHolder. getItemCount and onBindViewHolder both read the
 * shared items list. Binding lower-cases the name with Locale.ROOT and tests it against a fixed
 * chain of names, using appNameEquals for every test after the first. After items changes, the
 * usual RecyclerView notify calls are needed before the rows redraw.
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

import com.lanrivia.Whats.Auto.Reply.app.R;
import app.ui.binding.IconLabelBinding;
import app.model.AppStat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatsAdapter extends RecyclerView.Adapter<AppStatsAdapter.StatsViewHolder> {
    /**
     * Used only to load icon drawables in onBindViewHolder.
     */
    public final Context context;
    /**
     * Starts as an empty list. It may be set to null, and getItemCount then reports no rows. Any
     * row that is bound needs a non-null list, or the null check in onBindViewHolder throws.
     */
    public List<AppStat> items;

    /**
     * Keeps the binding so that binding can reach the count text and the icon without looking them
     * up again. The binding's root layout becomes itemView.
     */
    public static final class StatsViewHolder extends RecyclerView.ViewHolder {
        public IconLabelBinding binding;

        public StatsViewHolder(IconLabelBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<AppStat> list = this.items;
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(StatsViewHolder statsViewHolder, int i) {
        StatsViewHolder holder = statsViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = holder.binding.labelText;
        List<AppStat> list = this.items;
        Intrinsics.checkNotNull(list);
        // The count is turned into its decimal string first, because setText with a bare int would
        // read it as a string resource ID.
        textView.setText(String.valueOf(list.get(i).messageCount));
        List<AppStat> appStats = this.items;
        Intrinsics.checkNotNull(appStats);
        String appName = appStats.get(i).appName;
        // A null app name throws here, so every item must carry a name.
        Intrinsics.checkNotNull(appName);
        // Locale.ROOT keeps the lower-casing independent of the device language, so names that
        // contain letters with special casing rules in some locales still match.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = appName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        // The tests compare whole strings. A two-word name therefore never takes the branch of its
        // first word, and it reaches its own test further down the chain.
        if (Intrinsics.areEqual(lowerCase, "whatsapp")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp));
        } else if (appNameEquals(i, locale, "messenger")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messenger));
        } else if (appNameEquals(i, locale, "messenger lite")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_messanger_lite));
        } else if (appNameEquals(i, locale, "twitter")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twitter));
        } else if (appNameEquals(i, locale, "instagram")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_instagram));
        } else if (appNameEquals(i, locale, "signal")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_signal));
        } else if (appNameEquals(i, locale, "linkedin")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_linkedin));
        } else if (appNameEquals(i, locale, "telegram")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_telegram));
        } else if (appNameEquals(i, locale, "viber")) {
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_viber));
        } else {
            // A name that matches none of the listed apps clears the icon and returns, so a recycled
            // row does not keep the previous app's icon.
            if (!appNameEquals(i, locale, "whatsapp business")) {
                holder.binding.iconView.setImageDrawable(null);
                return;
            }
            // The last listed name reuses the drawable of the first branch, so both names show the
            // same icon.
            ImageView imageView = holder.binding.iconView;
            Context context = this.context;
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public StatsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies layout parameters.
        View inflate = from.inflate(R.layout.apps_statistics_list_item, viewGroup, false);
        // id always holds the ID looked up most recently, so the exception below names the first
        // required view that is missing: the count, then the logo.
        int id = R.id.count;
        TextView textView = (TextView) inflate.findViewById(id);
        if (textView != null) {
            id = R.id.logo;
            ImageView imageView = (ImageView) inflate.findViewById(id);
            if (imageView != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root must be of
                // that type or a ClassCastException is thrown.
                IconLabelBinding binding = new IconLabelBinding((ConstraintLayout) inflate, textView, imageView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new StatsViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    public AppStatsAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The list starts empty and non-null, so a new adapter shows no rows until items is
        // filled.
        this.items = new ArrayList();
        this.context = context;
    }

    // Compares the lower-cased app name at the given position with the given name.
    public final boolean appNameEquals(int i, Locale locale, final String name) {
        // Needs a non-null items list, a position in range and a non-null stored name. Only the
        // stored name is lower-cased, so the caller must pass name already in lower case or it
        // never matches.
        List<AppStat> list = this.items;
        Intrinsics.checkNotNull(list);
        String appName = list.get(i).appName;
        Intrinsics.checkNotNull(appName);
        String lowerCase = appName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        return Intrinsics.areEqual(lowerCase, name);
    }
}
