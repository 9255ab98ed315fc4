/*
 * Shows recent search strings in a RecyclerView, each row a text with a delete button. Tapping a
 * row sends its string to the listener's onMoveSearchResult, and tapping delete sends the row
 * position to onItemDelete. The adapter removes nothing itself: the caller edits the data and
 * passes the updated list through setRecentSearches, which redraws. SearchRecentListHolder looks
 * up the text and button views once for each created row.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import java.util.List;

public class SearchRecentListAdapter extends RecyclerView.Adapter {
    public interface SearchRecentListAdapterListener {
        void onMoveSearchResult(String result);
        void onItemDelete(int position);
    }

    public LayoutInflater inflater;
    public List recentSearches;
    public SearchRecentListAdapterListener listener;

    /**
     * The given list is used directly. Changes made to it elsewhere appear only after a redraw.
     */
    public SearchRecentListAdapter(Context context, List<String> data) {
        this.inflater = LayoutInflater.from(context);
        this.recentSearches = data;
    }

    public void setRecentSearches(List recentSearches) {
        this.recentSearches = recentSearches;
        notifyDataSetChanged();
    }

    public void setListener(SearchRecentListAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchRecentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recent_searches, parent, false);
        return new SearchRecentListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SearchRecentListHolder)holder, position);
    }

    public void bindHolder(SearchRecentListHolder holder, int position){
        // Items are cast to CharSequence for display and to String on tap, so the list must hold
        // strings.
        holder.recentSearches.setText((CharSequence) recentSearches.get(position));

        // Listeners capture the position at bind time and are replaced on each bind.
        // setRecentSearches rebinds every row, which keeps those captured positions in step with
        // the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string is read from the current list at tap time, using the captured
                // position.
                listener.onMoveSearchResult((String) recentSearches.get(position));
            }
        });

        holder.recentSearchesDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only reports the position. The row stays until the caller supplies an
                // updated list.
                listener.onItemDelete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recentSearches.size();
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter.
     */
    public class SearchRecentListHolder extends RecyclerView.ViewHolder {
        public TextView recentSearches;
        public ImageButton recentSearchesDelete;

        public SearchRecentListHolder(@NonNull View itemView) {
            super(itemView);
            recentSearches = itemView.findViewById(R.id.itemRecentSearches_textView);
            recentSearchesDelete = itemView.findViewById(R.id.itemRecentSearchesDelete_imageView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after a deletion the following rows take new ids.
        return position;
    }
}
