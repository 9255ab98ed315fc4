/*
 * Shows one brand search result: bind writes the player name and wires a click that passes the
 * player number, converted to a string, to the adapter's listener.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.SearchBrandListAdapter;
import com.dorletec.konamoney.data.jackson.SearchBrandData;

import app.binding.ItemSearchBrandBinding;

public class SearchBrandListHolder extends BaseViewHolder
{
    public TextView brandTextView;

    public SearchBrandListAdapter.SearchBrandListAdapterListener brandListener = null;

    public SearchBrandListHolder(ViewGroup parent, SearchBrandListAdapter.SearchBrandListAdapterListener brandListener)
    {
        super(ItemSearchBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.brandTextView = itemView.findViewById(R.id.searchBrand_textView);
        this.brandListener = brandListener;
    }

    @Override
    public void bind(final Object item, final int position)
    {
        super.bind(item, position);
        final SearchBrandData searchBrandData = (SearchBrandData)item;

        brandTextView.setText(searchBrandData.getPlayerName());

        // The handler is replaced on each bind, so a recycled holder reports the brand it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A null listener makes clicks do nothing.
                if (brandListener != null)
                {
                    // String.valueOf turns the number into text, so a player number of 123 is
                    // passed as "123".
                    brandListener.onClickBrand(String.valueOf(searchBrandData.getPlayerNo()));
                }
            }
        });
    }
}
