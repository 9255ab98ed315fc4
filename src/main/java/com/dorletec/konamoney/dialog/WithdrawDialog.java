/*
 * Shows a withdrawal summary built from RefundFeeData: balance, fee, discount and final amount. It
 * also shows either the registered bank account or a button to register one. onCreate looks up
 * every view, wires all buttons to one shared listener, then binds the fee data and then the
 * account. Register calls onAccountRegist and confirm calls onPositive, each before dismissing.
 * Cancel and close only dismiss, and onNegative is never called here.
 */
package com.dorletec.konamoney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.util.MaskingUtil;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

public class WithdrawDialog extends BaseDialog {

    public interface OnDialogCallback{
        void onPositive();
        void onNegative();

        /**
         * 은행 계좌 등록 하기 위한 callback
         */
        void onAccountRegist();
    }
    /**
     * May be null; every call in the click listener checks it first.
     */
    public OnDialogCallback callback;

    public TextView priceText,
            feeText,
            discountText,
            totalText,
            titleText;

    public RelativeLayout inputAccountLayout;
    public LinearLayout myAccountLayout;
    public LinearLayout confirmLayout;
    public LinearLayout closeLayout;

    public CustomTextView bankNameText;
    public CustomTextView bankAccountText;

    public RefundFeeData refundFee;
    /**
     * Kept from the constructor and passed to showRegisteredAccount only in onCreate.
     */
    public RegisteredAccountData registeredAccount;

    public WithdrawDialog(@NonNull Context context,
                          RefundFeeData refundFee,
                          RegisteredAccountData registeredAccount,
                          OnDialogCallback callback) {

        super(context);
        this.callback = callback;
        this.refundFee = refundFee;
        this.registeredAccount = registeredAccount;
    }

    /**
     * Needs the views found in onCreate; calling it earlier hits null fields. With an account, the
     * account and confirm/cancel buttons are shown. Without one (or with the empty record the refund
     * screen hands on when no account is registered), the register button and close are shown.
     */
    public void showRegisteredAccount(RegisteredAccountData registeredAccount){

        if(registeredAccount != null && !TextUtils.isEmpty(registeredAccount.getBankAccountNumber())){
            //은행 계좌 가져오기
            myAccountLayout.setVisibility(View.VISIBLE);
            inputAccountLayout.setVisibility(View.GONE);//계좌 등록 버튼 숨김

            bankNameText.setText(registeredAccount.getBankName());
            // Only the masked number is shown; the full number stays in registeredAccount.
            bankAccountText.setText(MaskingUtil.maskBankAccount(registeredAccount.getBankAccountNumber()));

            closeLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);

        }else{
            //은행 계좌가 등록 되어 있지 않을 때
            myAccountLayout.setVisibility(View.GONE);//계좌 정보 숨김
            inputAccountLayout.setVisibility(View.VISIBLE);//계좌 등록 하기 버튼 노출

            closeLayout.setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null refundFee and the views found in onCreate. Fee and discount go through the
     * deduction formatter; balance and final amount go through the plain won formatter.
     */
    public void bindRefundFee(RefundFeeData refundFee){

        double balance,
                discountAmount,
                refundFeeValue,
                refundAmount;

        // No arithmetic happens here; the total shown is refundAmount exactly as given.
        balance = refundFee.getBalance();
        discountAmount = refundFee.getDiscountAmount();
        refundFeeValue = refundFee.getRefundFee();
        refundAmount = refundFee.getRefundAmount();

        priceText.setText(MoneyDateFormatter.formatWonAmount(balance));
        feeText.setText(MoneyDateFormatter.formatDeductionWon(refundFeeValue));
        totalText.setText(MoneyDateFormatter.formatWonAmount(refundAmount));
        discountText.setText(MoneyDateFormatter.formatDeductionWon(discountAmount));

        //타이틀 문구
        String withdrawInfo = getContext().getString(R.string.withdraw_information, EnvAccess.getServiceUrl());
        titleText.setText(withdrawInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_withdraw);

        priceText = findViewById(R.id.price_textView);
        feeText = findViewById(R.id.fee_textView);
        discountText = findViewById(R.id.discount_textView);
        totalText = findViewById(R.id.total_textView);
        titleText = findViewById(R.id.title_textView);

        myAccountLayout = findViewById(R.id.myAccount_linearLayout);
        bankNameText = findViewById(R.id.bankName_textView);
        bankAccountText = findViewById(R.id.bankAccount_textView);

        inputAccountLayout = findViewById(R.id.inputAccount_RelativeLayout);
        // All four buttons share one listener, which tells them apart by view id.
        inputAccountLayout.setOnClickListener(clickListener);

        findViewById(R.id.confirm_textView).setOnClickListener(clickListener);
        findViewById(R.id.cancel_textView).setOnClickListener(clickListener);
        findViewById(R.id.close_textView).setOnClickListener(clickListener);

        closeLayout = findViewById(R.id.close_LinearLayout);
        confirmLayout = findViewById(R.id.confirm_LinearLayout);

        // Must come after every findViewById above, since both methods write into the fields set
        // here.
        bindRefundFee(refundFee);
        showRegisteredAccount(registeredAccount);
    }

    /**
     * A field initialiser, so it already exists when onCreate hands it to setOnClickListener.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if(view.getId() == R.id.inputAccount_RelativeLayout) {
                //은행 계좌 등록하기
                if(callback!=null) callback.onAccountRegist();
                // The callback runs before dismiss, so the dialog is still showing when
                // registration starts.
                dismiss();

            }else if(view.getId() == R.id.cancel_textView){
                //닫기 버튼
                dismiss();


            }else if(view.getId() == R.id.confirm_textView){
                //해지하기 버튼
                if(callback!=null) callback.onPositive();
                dismiss();
            }else if(view.getId() == R.id.close_textView){
                //확인 버튼
                dismiss();
            }
        }
    };
}
