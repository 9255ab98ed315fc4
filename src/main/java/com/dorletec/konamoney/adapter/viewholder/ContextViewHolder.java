/*
 * Base class for RecyclerView holders that inflate a given layout into the parent without
 * attaching it and keep the parent's Context; subclasses override the empty bindData to fill the
 * row.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContextViewHolder extends RecyclerView.ViewHolder
{
    public Context context;

    public ContextViewHolder(ViewGroup parent, int layoutId)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        context = parent.getContext();
    }

    public Context getContext()
    {
        return context;
    }

    public void bindData(Object item)
    {

    }
}
