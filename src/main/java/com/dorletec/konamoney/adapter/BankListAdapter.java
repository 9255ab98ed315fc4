/*
 * Feeds a RecyclerView with bank entries kept in a raw list, creating one BankViewHolder per row
 * and binding each with its position and the shared registration account data. Callers fill the
 * list with addItems, set the click listener before rows are created, and call notifyDataAll to
 * redraw. removeAllItems clears and drops the list, so the next addItems adopts a fresh list
 * instead of appending.
 */
package com.dorletec.konamoney.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.adapter.contract.BankListContract;
import com.dorletec.konamoney.adapter.viewholder.BankViewHolder;
import com.dorletec.konamoney.data.RegistrationAccountData;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter implements BankListContract.Model, BankListContract.View {
    public List items;
    public OnItemClickListener onItemClickListener;
    public RegistrationAccountData registrationAccountData;

    @Override
    public void addItems(List items) {
        // The first call keeps the caller's list itself rather than a copy. Later calls append
        // into that same list, so the caller's list grows as well.
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
    }

    @Override
    public void removeAllItems() {
        if (items != null) {
            items.clear();
        }
        // Clearing also empties the list that was adopted from the caller. Nulling makes
        // getItemCount return 0 and lets the next addItems take a new list.
        items = null;
    }

    @Override
    public void setRegistrationAccountData(RegistrationAccountData registrationAccountData) {
        this.registrationAccountData = registrationAccountData;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BankInfoData getItem(int position) {
        // Returns null instead of throwing for positions at or past the end. For example, with 3
        // items, position 3 yields null.
        return (items != null && items.size() > position) ? (BankInfoData) items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((BankViewHolder) viewHolder).bind(items.get(position), position, registrationAccountData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the listener in place at creation time. Calling setOnItemClickListener
        // later does not reach holders that already exist.
        return new BankViewHolder(parent, onItemClickListener);
    }
}
