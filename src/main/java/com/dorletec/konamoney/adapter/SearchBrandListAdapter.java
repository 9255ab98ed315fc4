/*
 * Shows the brands of a SearchBrandDataRoot in a RecyclerView, one SearchBrandListHolder per
 * brand. Both the count and each bind read data.getData().getBrands(). setData swaps the whole
 * result and redraws at once. The listener is handed to holders when they are created, so set it
 * before the list first lays out rows.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.viewholder.SearchBrandListHolder;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;

public class SearchBrandListAdapter extends RecyclerView.Adapter {
    public interface SearchBrandListAdapterListener {
        void onClickBrand(String key);
    }
    public SearchBrandDataRoot data;
    public SearchBrandListAdapterListener listener;
    public void setData(SearchBrandDataRoot data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(SearchBrandListAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no data yet, the list is empty and the result is not read at all.
        if (data == null) {
            return 0;
        } else {
            return data.getData().getBrands().size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchBrandListHolder)holder).bind(data.getData().getBrands().get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder receives the listener current at creation; later calls to setListener do not
        // reach existing holders.
        return new SearchBrandListHolder(parent, listener);
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions, so the same brand can get a different id after setData.
        return i;
    }
}
