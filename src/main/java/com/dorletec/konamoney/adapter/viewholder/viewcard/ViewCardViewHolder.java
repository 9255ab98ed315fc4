/*
 * Minimal RecyclerView holder that inflates the given layout against the parent without attaching
 * it, leaving RecyclerView to add the view; its bindData does nothing.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewCardViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    public ViewCardViewHolder(@NonNull ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        context = parent.getContext();
    }

    public void bindData(Object object) {

    }
}
