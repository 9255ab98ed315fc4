/*
 * Holds the views of one swipeable transaction history row: the container and menu layouts plus
 * the icon, text and hide views. It implements SwipeMenuProvider by reporting the width of the
 * menu layout. transactionData and connectionType are public fields, and itemClickListener
 * forwards the clicked view's id with whatever transactionData holds at click time, so that field
 * must be set before clicks arrive. The constructor stores the touch helper and listener passed in
 * but attaches no click listener itself.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.TransactionListContract;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.swipe.ItemTouchHelperExtension;
import com.dorletec.konamoney.custom.swipe.SwipeMenuProvider;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

import app.binding.ItemUsagehistoryListSwipeBinding;

public class TransactionLogViewHolder extends BaseViewHolder implements SwipeMenuProvider
{
    public TransactionLogData transactionData;
    /**
     * Set once from the constructor argument and not changed in this class.
     */
    public ConnectionType     connectionType;
    public ImageView iconImageView;
    public TextView paymentTypeTextView;
    public TextView amountTextView;
    public TextView merchantNameTextView;
    public TextView approvalDateTextView;
    public TextView merchantNameDetailTextView;
    public TextView discountAmountTextView;
    public TextView pointAmountTextView;
    public CustomTextView hideTextView;
    public View menuLayout;
    public View containerLayout;
    /**
     * Kept from the constructor; null unless a helper is passed in.
     */
    public ItemTouchHelperExtension touchHelper = null;
    public TransactionListContract.OnTransactionListener transactionListener = null;

    public TransactionLogViewHolder(ViewGroup parent, ConnectionType connectionType
                                  , TransactionListContract.OnTransactionListener transactionListener
                                  , ItemTouchHelperExtension touchHelper) {
        super(ItemUsagehistoryListSwipeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.touchHelper        = touchHelper;
        this.menuLayout         = itemView.findViewById(R.id.menu_layout);
        this.containerLayout    = itemView.findViewById(R.id.container_layout);
        this.connectionType     = connectionType;

        iconImageView               = itemView.findViewById(R.id.icon_imageView);
        paymentTypeTextView         = itemView.findViewById(R.id.paymentType_textView);
        amountTextView              = itemView.findViewById(R.id.amount_textView);
        merchantNameTextView        = itemView.findViewById(R.id.merchantName_textView);
        approvalDateTextView        = itemView.findViewById(R.id.approvalDate_textView);
        merchantNameDetailTextView  = itemView.findViewById(R.id.merchantName_detail_textView);
        discountAmountTextView      = itemView.findViewById(R.id.discountamount_textView);
        pointAmountTextView         = itemView.findViewById(R.id.pointamount_textView);
        hideTextView                = itemView.findViewById(R.id.hide_textView);
        this.transactionListener     = transactionListener;
    }

    @Override
    public float getMenuWidth() {
        // getWidth returns 0 until the menu layout has been laid out, so before layout the
        // reported menu width is 0.
        return menuLayout.getWidth();
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The view id lets one listener serve several views in the row. There is no null
            // check, so a non-null transaction listener is required wherever this click listener
            // is attached.
            transactionListener.onItemClick(v.getId(), transactionData);
        }
    };
}
