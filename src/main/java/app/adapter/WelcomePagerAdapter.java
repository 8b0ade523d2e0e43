/*
 * Feeds a RecyclerView-based pager one page per entry of pages. Each entry is a string resource id
 * that is set straight into the page's text view. Every page inflates the same item layout, and
 * the holder casts that layout's root to TextView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.Whats.Auto.Reply.app.R;

/**
 * The welcome tutorial's pages: one text page per string resource id in {@code pages}.
 */
public final class WelcomePagerAdapter extends RecyclerView.Adapter<WelcomePagerAdapter.PageHolder> {
    public final int[] pages;

    public WelcomePagerAdapter(int[] pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welcome_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // setText with an int treats the value as a resource id, so every entry must be a valid
        // string resource.
        holder.pageText.setText(pages[position]);
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    /** Holds a page's text view. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView pageText;

        public PageHolder(View itemView) {
            super(itemView);
            // The cast needs the item layout's root view to be a TextView, or creating the holder
            // throws ClassCastException.
            pageText = (TextView) itemView;
        }
    }
}
