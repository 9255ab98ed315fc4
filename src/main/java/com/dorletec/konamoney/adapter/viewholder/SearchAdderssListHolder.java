/*
 * Shows one address search result. bind writes either the getRoadAddrPart1 plus getRoadAddrPart2
 * address or the getJibunAddr address, depending on the list type fixed at construction, then the
 * zip code, and routes clicks to the listener together with that address and list type.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.Juso;
import com.dorletec.konamoney.listener.AddressSearchListener;
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract;

import app.binding.AddressListItemBinding;

public class SearchAdderssListHolder extends BaseViewHolder
{
    public Context context;
    public TextView addressTextView;
    public TextView postNumberTextView;
    public AddressSearchListener addressListener = null;
    public AddressSearchSubContract.LIST_TYPE listType;
    public boolean selectable = true;

    public SearchAdderssListHolder(ViewGroup parent, AddressSearchListener addressListener, Context context, AddressSearchSubContract.LIST_TYPE listType)
    {
        super(AddressListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.context = context;
        this.addressListener = addressListener;
        this.listType = listType;

        addressTextView = itemView.findViewById(R.id.tvAddress);
        postNumberTextView = itemView.findViewById(R.id.tvPostNumber);
    }

    @Override
    public void bind(final Object item, final int position)
    {
        super.bind(item, position);
        final Juso juso = (Juso)item;

        // The list type comes from the constructor, so every row in one adapter uses the same
        // address form.
        if (listType == AddressSearchSubContract.LIST_TYPE.STREET)
        {
            // Both parts are joined with no separator, and a null part appears as the text "null".
            addressTextView.setText(juso.getRoadAddrPart1() + juso.getRoadAddrPart2());
        }
        else
        {
            addressTextView.setText(juso.getJibunAddr());
        }

        postNumberTextView.setText(juso.getZipNo());

        // The click handler is replaced on each bind so a recycled holder always reports its
        // current address.
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // There is no null check, so the listener passed to the constructor must be
                // non-null or a click throws NullPointerException.
                addressListener.onJusoSelect(juso, listType);
            }
        });
    }

    public void setSelectable(boolean selectable)
    {
        this.selectable = selectable;

    }
}
