/*
 * Shows one merchant row. bind writes the name and, only when both coordinates are nonzero, shows
 * the arrow and wires a click that passes the merchant's details to the listener given at
 * construction. Rows without coordinates get no click handler, and the previous handler is removed
 * so a recycled holder keeps nothing from its last binding.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Merchant;
import com.dorletec.konamoney.listener.MerchantSelectListener;

import app.binding.MerchantListItemBinding;

public class MerchantListHolder extends BaseViewHolder
{
    public MerchantSelectListener clickListener = null;
    public CustomTextView nameTextView;
    public ImageView arrowImageView;


    public MerchantListHolder(ViewGroup parent, MerchantSelectListener listener) {
        super(MerchantListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.clickListener = listener;
        this.nameTextView = (CustomTextView)this.itemView.findViewById(R.id.textView);
        this.arrowImageView = (ImageView)this.itemView.findViewById(R.id.imageview_Arrow);
    }

    @Override
    public void bind(final Object item, final int position) {
        super.bind(item, position);
        final Merchant merchant = (Merchant)item;
        // Appending "" means a null name is shown as the text "null" instead of being passed to
        // setText as null.
        this.nameTextView.setText(merchant.getRoleName() + "");
        // Only merchants with a known location show the arrow and are clickable
        if (merchant.getLongitude() != 0.0 && merchant.getLatitude() != 0.0) {
            this.arrowImageView.setVisibility(View.VISIBLE);
            this.itemView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(View v) {
                    if (MerchantListHolder.this.clickListener != null) {
                        // The phone argument joins both numbers with no separator, each null
                        // replaced by an empty string; for example, a first number "1234" with a
                        // null second number gives "1234".
                        MerchantListHolder.this.clickListener.onMerchantSelect(merchant.getRoleNo(), merchant.getRoleName(), merchant.getLatitude(), merchant.getLongitude(), merchant.getAddress(), (merchant.getTelNo1() != null ? merchant.getTelNo1() : "") + (merchant.getTelNo2() != null ? merchant.getTelNo2() : ""));
                    }
                }
            });
        }
        else {
            // The arrow keeps its space, so names stay aligned.
            this.arrowImageView.setVisibility(View.INVISIBLE);
            // Holders are recycled, so without this reset a row without coordinates would keep the
            // click handler of a located merchant bound earlier.
            this.itemView.setOnClickListener((View.OnClickListener)null);
        }
    }
}
