/*
 * Header row of the refund screen. bind casts the item to PrepaidCardDetailInfoData, and
 * updateCardInfo wraps it in WalletDisplayCardData to show the balance, the amount waiting for
 * deposit, and a title formatted with EnvAccess.getServiceUrl(). One shared click listener serves
 * two areas and tells them apart by view id: the waiting-deposit title opens a dialog with a
 * notice, and the info area opens the guide.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.WalletDisplayCardData;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import app.binding.RefundKonamoneyHeaderBinding;

public class RefundKonaMoneyHeaderHolder extends BaseViewHolder
{
    public CustomTextView amountTextView;
    public CustomTextView waitingAmountTextView;
    public CustomTextView basicCardBalanceTextView;

    public RefundKonaMoneyHeaderHolder(ViewGroup parent) {
        super(RefundKonamoneyHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        amountTextView                  = itemView.findViewById(R.id.amount_textView);
        waitingAmountTextView           = itemView.findViewById(R.id.waiting_amount_textview);
        basicCardBalanceTextView        = itemView.findViewById(R.id.tvBasicCardBalance);

        //안내 트레이 열기
        itemView.findViewById(R.id.refudinfo_layout).setOnClickListener(clickListener);
        //입금대기내역
        itemView.findViewById(R.id.waiting_title_layout).setOnClickListener(clickListener);

    }

    @Override
    public void bind(final Object item, final int position) {
        super.bind(item,position);

        PrepaidCardDetailInfoData selectDetail = (PrepaidCardDetailInfoData) item;
        updateCardInfo(selectDetail);

    }

    /**
     * Shared by both clickable areas; getContext() is read at click time, not at construction.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.waiting_title_layout) {
                //입금대기내역
                String title = getContext().getString(R.string.alert1_643_title);
                String message = getContext().getString(R.string.deposit_notice_02);


                CommonUtil.showSingleChoiceDialog(getContext(), title, message, true, Boolean.TRUE, null);

            }else if (v.getId() == R.id.refudinfo_layout) {
                //안내트레이
                ActivityUtil.openTotalGuide((Activity)getContext(), 4, "", true);

            }
        }
    };

    public void updateCardInfo(PrepaidCardDetailInfoData cardInfo) {
        // A null item leaves whatever the views showed before, including values from an earlier
        // binding.
        if (cardInfo == null) {
            return;
        }
        WalletDisplayCardData displayCardData = new WalletDisplayCardData(cardInfo,false);

        // The balance uses plain number formatting, while the waiting amount below uses the won
        // formatter.
        amountTextView.setText(MoneyDateFormatter.formatIntNumber(displayCardData.getBalanceByDeposit()));

        waitingAmountTextView.setText(MoneyDateFormatter.formatWonInt(displayCardData.getDepositAmt()));

        basicCardBalanceTextView.setText(getContext().getString(R.string.conaaccount_im_02_title, EnvAccess.getServiceUrl()));
    }
}
