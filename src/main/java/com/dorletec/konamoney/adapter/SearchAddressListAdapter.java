/*
 * A RecyclerView adapter for address search results, bound by SearchAdderssListHolder. addItems
 * appends and refreshes at once, and clearItems empties the list and refreshes. The click
 * listener, context and listType are fixed into each holder at creation. The street-name mode is
 * pushed into a holder on every bind, so changing it takes effect as rows rebind.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.contract.SearchAddressAdapterContract;
import com.dorletec.konamoney.adapter.viewholder.SearchAdderssListHolder;
import com.dorletec.konamoney.listener.AddressSearchListener;
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract.LIST_TYPE;

import java.util.ArrayList;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////////////////
// 주소 List
///////////////////////////////////////////////////////////////////////////////////////////
public class SearchAddressListAdapter extends RecyclerView.Adapter implements SearchAddressAdapterContract.Model, SearchAddressAdapterContract.View {
    public List items;
    /**
     * Refers only to the holder bound most recently.
     */
    public SearchAdderssListHolder holder;
    public AddressSearchListener addressClickListener;
    public Context context;
    /**
     * Passed to each holder's setSelectable on bind. The default is true.
     */
    public boolean streetNameMode = true;
    public LIST_TYPE listType;

    public SearchAddressListAdapter(Context context, LIST_TYPE listType) {
        this.context = context;
        this.listType = listType;
    }

    /* 주소 아이템 Click Listener 처리 */
    @Override
    public void setOnAddressClickListener(AddressSearchListener listener) {
        addressClickListener = listener;
    }

    /* 현재 리스트에 담길 아이템 처리 */
    @Override
    public void addItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Appends to the results already shown and refreshes immediately. The argument must be
        // non-null.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    /* 아이템 클리어 */
    @Override
    public void clearItems() {
        if (items != null) {
            items.clear();
            // Setting the list to null makes both count methods report 0, and the next addItems
            // starts a new list.
            items = null;
            notifyDataAll();
        }
    }

    /* 정보 갯수 처리 */
    @Override
    public int getItemSize() {
        return items != null ? items.size() : 0;
    }

    /* 아이템 갯수 처리 */
    @Override
    public int getItemCount() {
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
        // The listener, context and list type are captured here. Changing the listener later does
        // not reach holders that already exist.
        return new SearchAdderssListHolder(parent, addressClickListener, context, listType);
    }

    /* 데이턹와 리스트와 매치 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.holder = ((SearchAdderssListHolder) holder);
        // Applied on every bind, so rows still on screen keep the old mode until they are rebound,
        // for example after notifyDataAll.
        this.holder.setSelectable(streetNameMode);

        this.holder.bind(items.get(position), position);
    }


    @Override
    public void isStreetName(boolean streetNameMode) {
        // Stores the mode without refreshing. Callers call notifyDataAll for rows already shown to
        // pick it up.
        this.streetNameMode = streetNameMode;
    }
}
