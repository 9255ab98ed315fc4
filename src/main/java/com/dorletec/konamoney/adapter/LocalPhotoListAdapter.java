/*
 * Shows a list of merchant images in a RecyclerView, one MerchantImageViewHolder per photo, with
 * the shared click listener handed to every bind. The photo list may be null: either addItems
 * overload creates it, removeAllItems sets it back to null, and getItemCount and getItem treat
 * null as empty. Callers refresh the view through notifyDataAll after changing the list.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.contract.LocalPhotoListContract;
import com.dorletec.konamoney.adapter.viewholder.MerchantImageViewHolder;
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem;
import com.dorletec.konamoney.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LocalPhotoListAdapter extends RecyclerView.Adapter implements LocalPhotoListContract.Model, LocalPhotoListContract.View {
    public List photos;
    // 아이템 클릭 리스너
    public OnItemClickListener itemClickListener;

    /**
     * Create a new ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantImageViewHolder(parent);
    }

    /**
     * Bind the photo at the given position to the holder.
     *
     * @param holder   {@link RecyclerView.ViewHolder}.
     * @param position position of the photo in the list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MerchantImageViewHolder merchantImageViewHolder = (MerchantImageViewHolder) holder;
        // photos is non-null here because RecyclerView binds only positions below getItemCount,
        // which is 0 while photos is null.
        merchantImageViewHolder.bindItem(photos.get(position), position, itemClickListener);
    }

    @Override
    public void addItems(List items) {
        // Replaces rather than appends: any previous photos are dropped before the new ones are
        // copied in.
        if (photos == null) {
            photos = new ArrayList();
            photos.addAll(items);
        } else {
            photos.clear();
            photos.addAll(items);
        }
    }

    @Override
    public void addItems(MerchantImageItem items) {
        if (photos == null) {
            photos = new ArrayList();
        }

        photos.add(items);
    }

    @Override
    public int getItemCount() {
        return photos != null ? photos.size() : 0;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void removeAllItems() {
        if (photos != null) {
            photos.clear();
            // Setting the list to null after clearing means the next add builds a fresh list.
            photos = null;
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public MerchantImageItem getItem(int pos) {

        MerchantImageItem item = null;
        // A missing list or a position past the end gives null instead of an exception.
        if (photos != null && photos.size() > pos) {
            item = (MerchantImageItem) photos.get(pos);
        }

        return item;
    }
}
