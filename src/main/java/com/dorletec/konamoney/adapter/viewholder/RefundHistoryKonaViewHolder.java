/*
 * Renders one refund history entry. bind chooses the icon, status text and date by whether the
 * refund result equals SUCCESS, formats the settle amount, and then wires a click that hands the
 * whole entry to the listener given at construction. Success rows show the success date and every
 * other result shows the registration date, each parsed as a long before formatting.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.RefundHistoryListContract.OnHistoryClickListener;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.enums.RefundTransferResult;
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import app.binding.RefundHistoryKonaItemBinding;

public class RefundHistoryKonaViewHolder extends BaseViewHolder
{
    public ImageView iconImageView;
    public TextView resultTextView;
    public TextView amountTextView;
    public TextView dateTextView;

    public OnHistoryClickListener historyClickListener = null;

    public RefundHistoryKonaViewHolder(ViewGroup parent, OnHistoryClickListener historyClickListener)
    {
        super(RefundHistoryKonaItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false));

        this.historyClickListener = historyClickListener;

        iconImageView  = this.itemView.findViewById(R.id.icon_imageView);
        resultTextView = this.itemView.findViewById(R.id.refundResult_textView);
        amountTextView = this.itemView.findViewById(R.id.amount_textView);
        dateTextView   = this.itemView.findViewById(R.id.approvalDate_textView);
    }

    @Override
    public void bind(final Object item, final int position)
    {
        super.bind(item, position);
        final RefundHistoryData data = (RefundHistoryData)item;

        // Any exception is logged and swallowed. The texts and click handler are cleared first so
        // that a failed bind leaves no data from the previous binding.
        resultTextView.setText("");
        amountTextView.setText("");
        dateTextView.setText("");
        itemView.setOnClickListener(null);
        try
        {
            // equals is called on the result, so a null result throws here and the catch leaves
            // the cleared row with no click handler.
            if(data.getRefundResult().equals(RefundTransferResult.SUCCESS))
            {
                GlideUtil.loadResourceCenterCrop(getContext(), R.drawable.ic_completion, iconImageView);
                resultTextView.setText(getContext().getString(R.string.ref_list_01_01_refund_completed));
                // Long.parseLong throws on a null or non-numeric string; for a success row with a
                // bad date, the icon and status text are already set, while the date and amount
                // stay "" and no click is attached.
                dateTextView.setText(KonaDateUtil.formatSlashDateTime(Long.parseLong(data.getSuccessDate())));
            }
            else
            {
                GlideUtil.loadResourceCenterCrop(getContext(), R.drawable.ic_ing_2, iconImageView);
                resultTextView.setText(getContext().getString(R.string.ref_list_01_01_refund_ing));
                dateTextView.setText(KonaDateUtil.formatSlashDateTime(Long.parseLong(data.getRegistered())));
            }
            amountTextView.setText(MoneyDateFormatter.formatWonAmount(data.getSettleAmt()));

            // The click is attached only after every field was set without error, so a row that
            // failed to bind is never clickable.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A null listener makes clicks do nothing.
                    if (historyClickListener != null)
                    {
                        historyClickListener.onClicked(data);
                    }
                }
            });
        }
        catch (Exception e)
        {
            KonaLog.e(e, "");
        }
    }
}
