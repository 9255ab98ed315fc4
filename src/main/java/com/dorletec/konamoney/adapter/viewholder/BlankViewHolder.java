package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemBrandDetailFooterBinding;

/**
 * Footer spacer. bind only forwards data and height to the base class.
 */
public class BlankViewHolder extends BaseViewHolder {

    public BlankViewHolder(ViewGroup parent) {
        super(ItemBrandDetailFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bind(Object data, int height) {
        // The footer is shown before the brand has loaded (data null); the base takes no null.
        if (data != null) super.bind(data, height);
    }
}
