package com.dorletec.konaprepaysdk.presenter.transaction;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.enums.SeType;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.model.SeModel;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.reactiveandroid.query.Select;

import java.util.List;

/**
 * Class providing access to the HCE default payment service setting and the main HCE card.
 */
public class TransactionHceInfo extends KonaPrePayApiHelper {

    public TransactionHceInfo() {
        TAG = TransactionHceInfo.class.getSimpleName();
    }

    public static TransactionHceInfo getInstance() {
        return InnerTransactionHceInfo.getInstance();
    }

    /**
     * Holder class: INSTANCE is created once, when this class is first loaded.
     */
    public static class InnerTransactionHceInfo {
        private static final TransactionHceInfo INSTANCE = new TransactionHceInfo();

        private InnerTransactionHceInfo() {}

        public static TransactionHceInfo getInstance() {
            return INSTANCE;
        }
    }


    /**
     * Show the Default Payment Screen if the given service is not yet the default
     * @param context The Context
     * @param hceServiceClass The HCE Service Class of the App to set as Default
     */
    public void showSettingTapAndPayPrePaySDKCard(Context context, Class hceServiceClass) {
        // NfcAdapter.getDefaultAdapter returns null without NFC, and CardEmulation can refuse
        // devices without HCE. These failures are only logged, so the call silently does nothing
        // on such devices.
        try {
            if (!isDefaultPaymentService(context, hceServiceClass)) {
                requestDefaultPaymentService(context, hceServiceClass);
            }

        } catch (UnsupportedOperationException e) {
            KonaLog.d(TAG, e);
        } catch (NullPointerException e) {
            KonaLog.d(TAG, e);
        } catch (IllegalArgumentException e) {
            KonaLog.d(TAG, e);
        }
    }

    /**
     * Not guarded like the method above, so direct callers receive the same exceptions.
     */
    public final boolean isDefaultPaymentService(Context context, Class hceServiceClass) {
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(context);

        CardEmulation mCardEmu = CardEmulation.getInstance(mAdapter);

        String category = CardEmulation.CATEGORY_PAYMENT;

        return mCardEmu.isDefaultServiceForCategory(new ComponentName(context, hceServiceClass),
                category);
    }

    public final void requestDefaultPaymentService(Context activity, final Class hceServiceClass) {
        // Opens the system prompt asking the user to make this service the payment default. The
        // user may decline, so re-check with isDefaultPaymentService.
        Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(activity, hceServiceClass));
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        activity.startActivity(intent);
    }

    public String getMainHCECardId() {
        // Loads only Id and defaultCardId of the HCE row. Returns null when no HCE row exists.
        SeModel seModel = Select.columns("Id", "defaultCardId").from(SeModel.class).where("seType=?", SeType.HCE.getCode()).fetchSingle();
        if(seModel != null) {
            return seModel.getDefaultCardId();
        } else {
            return null;
        }
    }

    /**
     * Sets the given card as the default HCE card if it is one of the saved cards
     * @param cardId card ID to set as default
     */
    public void refreshCardStatus(final String cardId) {

        if(TextUtils.isEmpty(cardId)) {
            KonaLog.d(TAG, "cardId 가 없습니다");
            return;
        }

        List<String> cardIdList = getCardIdList();

        boolean mainHceCardInQue = false;

        for (String savedCardId : cardIdList) {
            if (savedCardId.equals(cardId)) {
                mainHceCardInQue = true;
                break;
            }
        }

        // An ID not among the saved cards is only logged, and the stored default stays unchanged.
        if (mainHceCardInQue) {
            SeModelDaoImpl.getInstance().saveDefaultCardId(cardId);
        } else {
            KonaLog.d(TAG, "카드 상태를 확인해주세요");
        }
    }
}
