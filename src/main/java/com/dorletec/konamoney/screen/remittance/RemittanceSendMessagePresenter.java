/*
 * Carries out the final send of a transfer once the receiver, amount and money type are known.
 * These four fields can be restored from a saved Bundle. sendRemittance then picks either a
 * card-balance send or a point send based on the money type. Both paths parse the stored amount
 * text, pass the request to a repository singleton, and share one callback from createCallback.
 * That callback toggles the loading dialog, opens the completion screen on success, and turns
 * failures into alerts. The view is cast to Activity and Context for every screen action, and once
 * detachView clears it the callbacks skip all UI work.
 */
package com.dorletec.konamoney.screen.remittance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.ext.BundleExtKt;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceSendMessageContract;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.screen.remittance.repository.RemittancePointDataRepository;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import app.model2.OrderInfo;

import com.dorletec.konaprepaysdk.enums.MoneyType;

import remittance.RemittanceFlags;

/**
 * 송금하기 메시지 입력 프레젠터.
 */
public class RemittanceSendMessagePresenter implements RemittanceSendMessageContract.Presenter {

    private static final String TAG = "RemittanceMessage";
    /**
     * Set in the constructor and nulled by detachView; each callback checks it before touching the
     * screen, and asActivity/asContext cast it, so it must be an Activity.
     */
    @Nullable public RemittanceSendMessageContract.View view;

    /**
     * Public so the caller can fill these in before sending; onCreate may restore them and
     * onSaveInstanceState writes them back under matching keys.
     */
    public MoneyType moneyType;
    public String receiverName;
    public String receiverNumber;
    /**
     * Kept as text and only parsed into a long at send time, so a bad value surfaces when sending
     * rather than when it is set.
     */
    public String transferMoney;

    public RemittanceSendMessagePresenter(@NonNull RemittanceSendMessageContract.View view) {
        super();
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Values are restored only when recreating from a saved state; on a fresh start the fields
        // keep whatever the caller assigned.
        if (savedInstanceState != null) {
            this.receiverName = savedInstanceState.getString("receiver_name");
            this.receiverNumber = savedInstanceState.getString("receiver_number");
            this.transferMoney = savedInstanceState.getString("transfer_money");
            this.moneyType = BundleExtKt.getSerializable(savedInstanceState, "transfer_money_type", MoneyType.class);
        }

        // Falls back to BALANCE because switching on a null enum in sendRemittance would throw
        // NullPointerException.
        if (moneyType == null) {
            moneyType = MoneyType.BALANCE;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("receiver_name", this.receiverName);
        outState.putString("receiver_number", this.receiverNumber);
        outState.putString("transfer_money", this.transferMoney);
        outState.putSerializable("transfer_money_type", this.moneyType);
    }

    @Override
    public void sendRemittance(int imageId, String message) {
        // POINT_CARD sends nothing; POINT_USER goes to sendByPoint; BALANCE and any other value go
        // to sendByCard.
        switch (moneyType) {
            case POINT_CARD:
                break;

            case POINT_USER:
                sendByPoint(imageId, message);
                break;

            case BALANCE:
            default:
                sendByCard(imageId, message);
                break;
        }
    }

    @Override
    public MoneyType getMoneyType() {
        return moneyType;
    }

    /**
     * 카드 머니송금(충전금액의 송금).
     */
    public final void sendByCard(final int imageId, @NonNull final String message) {

        // 송금카드 정보 조회
        PrepaidCardDetailInfoData cardData = RemittanceDataRepository.getInstance().getSelectedCard();
        // Without a selected card there is nothing to send from, so the screen is closed.
        if (cardData == null) {
            KonaLog.d(TAG, "TransferCardData is null");
            asActivity().finish();
            return;
        }

        // 성공 시 송금 완료 화면으로 전달할 값
        final String par = cardData.getPar();

        // 송금 금액 변환
        long amount;
        // For example, "15000" becomes 15000. Null or non-numeric text such as "15,000" throws
        // NumberFormatException, which is logged, and the send stops without any alert.
        try {
            amount = Long.parseLong(transferMoney);
        } catch (NumberFormatException e) {
            KonaLog.d(TAG, e.getMessage());
            return;
        }
        // The card's par is carried into the callback so the completion screen can show it.
        RemittanceDataRepository.getInstance().sendGiftMoney(asActivity(), receiverName, receiverNumber, amount, cardData, createCallback(imageId, message, par));
    }

    /**
     * 포인트 송금.
     */
    public final void sendByPoint(final int imageId, @NonNull final String message) {

        long amount;
        try {
            // Same parsing rule as sendByCard; the callback gets a null par because no card is
            // involved.
            amount = Long.parseLong(transferMoney);
        } catch (NumberFormatException e) {
            KonaLog.d(TAG, e.getMessage());
            return;
        }

        // 포인트 송금
        RemittancePointDataRepository.getInstance().sendGiftPoint(asActivity(), receiverName, receiverNumber, amount, createCallback(imageId, message, null));
    }

    /**
     * 송금 요청 콜백.
     */
    @NonNull
    public final BaseDataCallback createCallback(final int imageId, @NonNull final String message, final String par) {
        // The anonymous callback captures imageId, message and par, but reads the receiver and
        // amount fields only when it fires.
        return new BaseDataCallback() {

            @Override
            public void onSuccess(Object result) {
                FirebaseAnalyticsUtil.logEvent("send_transfer");

                // Reuses OrderInfo as a carrier: order id holds the receiver name, user name holds
                // the number, receipt number holds the amount text, title holds par, quantity
                // holds the image id, and memo holds the message.
                if (view != null) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setOrderId(receiverName);
                    orderInfo.setUserName(receiverNumber);
                    orderInfo.setReceiptNo(transferMoney);
                    orderInfo.setTitle(par);
                    orderInfo.setQuantity(imageId);
                    orderInfo.setMemo(message);

                    ActivityUtil.openRemittanceComplete(asActivity(), orderInfo, moneyType);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retry goes back through sendRemittance, so the money type is read
                            // again from the field rather than reusing the earlier branch.
                            sendRemittance(imageId, message);
                        }

                        @Override
                        public void onNegative() {
                            // notting to do
                        }
                    });
                }

            }

            @Override
            public void onFailure(String code, String message) {
                if (view != null) {
                    // The selected card is fetched again at failure time, so point sends are also
                    // checked against whatever card is currently selected.
                    PrepaidCardDetailInfoData cardData = RemittanceDataRepository.getInstance().getSelectedCard();
                    // Checked in order: the specific 316 code first; then a card with fewer than 3
                    // days left (for example, 2 days gives the expiry alert); otherwise the
                    // server's own code and message.
                    if (RemittanceFlags.ERROR_CODE_ALERT1_316.equals(code)) {
                        view.showAlert(asContext().getString(R.string.alert1_316_title), asContext().getString(R.string.alert1_316_message));
                    } else if (cardData != null && cardData.getDaysLeftCardExpires() < 3) {
                        view.showAlert(asContext().getString(R.string.alert1_21_title), asContext().getString(R.string.alert1_21_message));
                    } else {
                        view.showErrorAlert(code, message);
                    }
                }
            }

            @Override
            public void onPreExecute() {
                // Shown before the request starts and hidden in onPostExecute, always through the
                // view.
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }
        };
    }

    @Nullable
    private Activity asActivity() {
        // Yields null once detachView has run.
        return (Activity) view;
    }

    @Nullable
    private Context asContext() {
        return (Context) view;
    }
}
