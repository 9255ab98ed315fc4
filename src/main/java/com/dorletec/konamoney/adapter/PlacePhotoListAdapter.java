/*
 * A RecyclerView adapter showing a place's Card images through TagImageViewHolder, with one view
 * type. The single-item addItems appends; the list addItems replaces the contents. Neither
 * notifies, so callers follow them with notifyDataAll. The click listener is passed to the holder
 * on every bind, so a new listener applies to rows as they are rebound.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.contract.PlacePhotoListContract;
import com.dorletec.konamoney.adapter.viewholder.TagImageViewHolder;
import com.dorletec.konamoney.data.jackson.item.Card;
import com.dorletec.konamoney.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////////////////
//Adapter 1.장소 사진 리스트
///////////////////////////////////////////////////////////////////////////////////////////
public class PlacePhotoListAdapter extends RecyclerView.Adapter implements PlacePhotoListContract.Model, PlacePhotoListContract.View {
    // 조회 이미지 리스트
    public List items;
    /**
     * Given to each holder during onBindViewHolder, not at creation.
     */
    public OnItemClickListener itemClickListener;


    public PlacePhotoListAdapter() {
    }

    /* 아이템 클릭시 수행 */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // 아이템 클릭시 리스너 등록
        itemClickListener = listener;
    }

    /* 리스트에서 Item 반환 */
    @Override
    public Card getItem(int index) {
        // Returns null past the end. index must not be negative.
        if (items != null && items.size() > index) {
            return (Card) items.get(index);
        }
        return null;
    }

    /* 아이템 리스트 처리 */
    @Override
    public void addItems(Card data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Appends one card and creates the list on first use.
        items.add(data);
    }

    /* 아이템 리스트 처리 */
    @Override
    public void addItems(List items) {
        // Copies the cards into the adapter's own list, replacing any earlier contents. Later
        // changes to the caller's list do not affect it, and a null argument throws.
        if (this.items == null) {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    /* 모든 아이템 Clear */
    @Override
    public void removeAllItems() {
        if (items != null) {
            items.clear();
            // After clearing, getItemCount reports 0 and getItem returns null until items are
            // added again.
            items = null;
        }
    }

    /* 정보 갱신 */
    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    /* ViewHolder Item 생성 처리 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every row uses the same holder type, since getItemViewType is not overridden.
        holder = new TagImageViewHolder(parent);
        return holder;
    }

    /* 데이턹와 리스트와 매치 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagImageViewHolder) holder).bindItem(items.get(position), position, itemClickListener);
    }

    /* 아이템 갯수 처리 */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
