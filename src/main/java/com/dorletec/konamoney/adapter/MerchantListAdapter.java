/*
 * A RecyclerView adapter for merchant rows. addItems appends to the existing list and does not
 * notify, so the caller calls notifyDataAll afterwards. clearItems empties the list and refreshes
 * at once. Binding is done in MerchantListHolder. Click handling uses the listener passed to each
 * holder when it is created, so it should be set before the first layout.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.contract.MerchantAdapterContract;
import com.dorletec.konamoney.adapter.viewholder.MerchantListHolder;
import com.dorletec.konamoney.listener.MerchantSelectListener;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////////////////
// 상가 List
///////////////////////////////////////////////////////////////////////////////////////////
public class MerchantListAdapter extends RecyclerView.Adapter implements MerchantAdapterContract.Model, MerchantAdapterContract.View {
    public List items;
    public MerchantSelectListener merchantClickListener;

    public MerchantListAdapter() {

    }

    /* 상가 아이템 Click Listener 처리 */
    @Override
    public void setOnMerchantClickListener(MerchantSelectListener listener) {
        merchantClickListener = listener;
    }

    /* 현재 리스트에 담길 아이템 처리 */
    @Override
    public void addItems(List items) {
        // The list is created on first use and then grows across calls. It is never replaced.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The argument must be non-null, since addAll on null throws.
        this.items.addAll(items);
    }


    /* 아이템 클리어 */
    @Override
    public void clearItems() {
        if (items != null) {
            items.clear();
            // Setting the list to null makes getItemCount report 0, and the next addItems starts a
            // fresh list.
            items = null;
            // Refreshes only when a list existed, so clearing an empty adapter does nothing.
            notifyDataAll();
        }
    }

    /* 정보 갯수 처리 */
    @Override
    public int getItemSize() {
        return items != null ? items.size() : 0;
    }

    /* 정보 갱신 */
    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    /* 현재 ViewHodler 새로 생성 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is captured when the holder is created. Setting a new one later does not
        // reach holders that already exist.
        return new MerchantListHolder(parent, merchantClickListener);
    }

    /* 데이턹와 리스트와 매치 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MerchantListHolder) holder).bind(items.get(position), position);
    }

    /* 아이템 갯수 처리 */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
