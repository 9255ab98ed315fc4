/*
 * Wraps KonaPrePay and EnvCardService card calls behind BaseDataCallback. Most methods send
 * onPreExecute and start the request. On success they deliver the result and then onPostExecute.
 * On failure they first let KonaNetworkUtil.handleMaintenanceError absorb maintenance errors, and
 * otherwise report onFailure and onPostExecute. getListWalletCard keeps its cards as
 * WalletCardData in the static sListWalletCardData. The exclude-basic variants instead filter by
 * owner and affiliate type, order the cards with reorderWalletCardData and return plain
 * PrepaidCardData. TalvaRix verification data is built synchronously from a barcode, a card number
 * or an NFC tag.
 */
package com.dorletec.konamoney.data.source.wallet;

import android.app.Activity;
import android.content.Context;
import android.nfc.Tag;
import android.text.TextUtils;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.WalletCardData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.env.EnvCardService;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.util.CardInfoManager;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konamoney.util.env.CardUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnTalvaRixInquiryInfoListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListListener;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 최소한의 내용만으로 카드 정보를 관리하기 위한 객체
 * </pre>
 */

public class WalletCardDataRepository implements WalletCardRemoteDataSource {

    /**
     * Lazily created by getInstance. destroyInstance and clearMock both null it, so the next
     * getInstance makes a new one.
     */
    private static WalletCardDataRepository sInstance;

    /**
     * Starts as an empty summary object rather than null. setKonaCardSummary swaps the reference
     * and getKonaCardSummary returns whatever is current.
     */
    private KonaCardSummaryData cardSummaryData = new KonaCardSummaryData();

    /**
     * Static, so it is shared by every instance and outlives destroyInstance or setMock. It is
     * null until the first getListWalletCard success and again after clearData.
     */
    private static List<WalletCardData> sListWalletCardData;

    public static void destroyInstance() {
        sInstance = null;
    }

    public static WalletCardDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new WalletCardDataRepository();
        }
        return sInstance;
    }

    /**
     * Returns the shared list reference itself, not a copy, so edits made by a caller show up in
     * what getListWalletCard later fills.
     */
    public static List getListWalletCardData() {
        return sListWalletCardData;
    }

    public static void setListWalletCardData(List listWalletCardData) {
        sListWalletCardData = listWalletCardData;
    }

    public static WalletCardDataRepository setMock(WalletCardDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void clearMock() {
        sInstance = null;
    }

    @Override
    public void clearData() {
        // The list is emptied before the reference is dropped, so any holder of the old list from
        // an earlier onSuccess sees it become empty.
        if (sListWalletCardData != null) {
            sListWalletCardData.clear();
            sListWalletCardData = null;
        }
    }

    @Override
    public void disconnectHceFromTalvaRix(final Activity activity, PrepaidCardData prepaidCardData, final BaseDataCallback callback) {

        callback.onPreExecute();
        KonaPrePay.getInstance().getTalvaRix().disconnectHceFromTalvaRix(prepaidCardData, new OnTaskFinishListener() {

            @Override
            public void onSuccess() {
                // The SDK task listener carries no data, so success is reported with a null
                // payload.
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getTalvaRixInquiryInfo(final Activity activity, TalvaRixVerificationData talvaRixVerificationData, final BaseDataCallback callback) {

        callback.onPreExecute();
        KonaPrePay.getInstance().getTalvaRix().getTalvaRixInquiryInfo(talvaRixVerificationData, new OnTalvaRixInquiryInfoListener() {

            @Override
            public void onSuccess(TalvaRixInquiryInfoResult result) {

                // Server statuses SUSPENDED and DELETED are turned into onFailure with the local
                // codes 32_0005_SUSPENDED and 32_0005_DELETED and a string resource message; every
                // other status is a success. onPostExecute follows in all three cases.
                switch (result.getStatus()) {
                    case SUSPENDED :
                        callback.onFailure("32_0005_SUSPENDED", activity.getString(R.string.alert1_185_message));
                        break;
                    case DELETED :
                        callback.onFailure("32_0005_DELETED", activity.getString(R.string.alert1_10002_message));
                        break;
                    default :
                        callback.onSuccess(result);
                        break;
                }

                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getTalvaRixVerificationDataFromBarcode(String barcodeValue, BaseDataCallback callback) {

        callback.onPreExecute();
        // Runs synchronously. A MandatoryValidationException is logged and reported as code
        // 30_1000 with its message, and onPostExecute is sent after either outcome.
        try {
            TalvaRixVerificationData talvaRixVerificationData = KonaPrePay.getInstance().getTalvaRix().getTalvaRixVerificationDataFromBarcode(barcodeValue);
            callback.onSuccess(talvaRixVerificationData);
        }
        catch (MandatoryValidationException e) {
            KonaLog.e(e, "");
            callback.onFailure("30_1000", e.getMessage());
        }
        callback.onPostExecute();
    }

    @Override
    public void getTalvaRixVerificationDataFromCardNumber(String nfc, String cardNumber, String pin, BaseDataCallback callback) {

        // On a validation error onFailure, with code 30_1000, then onPostExecute are sent before returning.
        callback.onPreExecute();
        TalvaRixVerificationData talvaRixVerificationData;
        try {
            talvaRixVerificationData = KonaPrePay.getInstance().getTalvaRix().getTalvaRixVerificationDataFromCardNumber(nfc, cardNumber, pin);
        }
        catch (MandatoryValidationException e) {
            KonaLog.e(e, "");
            callback.onFailure("30_1000", e.getMessage());
            callback.onPostExecute();
            return;
        }
        callback.onSuccess(talvaRixVerificationData);
        callback.onPostExecute();
    }

    @Override
    public void getTalvaRixVerificationDataFromNfc(Tag nfc, BaseDataCallback callback) {

        callback.onPreExecute();
        // Synchronous like the barcode variant, but without a catch, so onSuccess receives
        // whatever the SDK returns.
        TalvaRixVerificationData talvaRixVerificationData = KonaPrePay.getInstance().getTalvaRix().getTalvaRixVerificationDataFromNfc(nfc);
        callback.onSuccess(talvaRixVerificationData);
        callback.onPostExecute();
    }

    public KonaCardSummaryData getKonaCardSummary() {
        return cardSummaryData;
    }

    @Override
    public void getListWalletCard(final Activity activity, final BaseDataCallback callback) {

        callback.onPreExecute();
        // Requests cards of every status with the basicCardNone sort.
        EnvCardService.getInstance().getPrepaidCardList(CardStatus.ALL, PrepaidCardListSortBy.basicCardNone, new OnPrepaidCardDataListListener() {

            @Override
            public void onSuccess(List<PrepaidCardData> datas) {

                // The shared list is created on the first success and cleared in place afterwards,
                // so references kept from earlier calls see the new contents. The same list object
                // is then passed to onSuccess.
                if (getListWalletCardData() == null) {
                    setListWalletCardData(new ArrayList<WalletCardData>());
                }
                else {
                    getListWalletCardData().clear();
                }

                // Only cards kept by CardInfoManager's filter are wrapped; this list is not passed
                // through reorderWalletCardData.
                List<PrepaidCardData> filterPrepaidCards = CardInfoManager.Companion.getInstance().filterPrepaidCards(datas);

                for (PrepaidCardData data : filterPrepaidCards) {
                    getListWalletCardData().add(new WalletCardData(data));
                }

                callback.onSuccess(getListWalletCardData());
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getListWalletExcludeBasic(final Activity activity, final String kaId, final YnStatus useOwnerKaYn, final BaseDataCallback callback) {

        callback.onPreExecute();
        // Only ACTIVE cards are requested here.
        EnvCardService.getInstance().getPrepaidCardList(CardStatus.ACTIVE, PrepaidCardListSortBy.basicCardNone, new OnPrepaidCardDataListListener() {

            @Override
            public void onSuccess(List<PrepaidCardData> result) {
                List<WalletCardData> listWalletCardData = new ArrayList<>();

                for (PrepaidCardData data : result) {
                    String ownerKa = data.getOwnerKa();

                    // 소유자 회원 경우는 ka id가 일치하는 본인 record만 노출
                    if ((!TextUtils.isEmpty(ownerKa) && ownerKa.equals(kaId) && useOwnerKaYn == YnStatus.Y) || useOwnerKaYn == YnStatus.N) {
                        listWalletCardData.add(new WalletCardData(data));
                    }
                }

                // After ordering, each WalletCardData is unwrapped, so the callback receives
                // PrepaidCardData in wallet order rather than WalletCardData.
                List<WalletCardData> orderedWalletCardData = reorderWalletCardData(activity, listWalletCardData);
                List<PrepaidCardData> prepaidCardDatas = new ArrayList<>();
                for (WalletCardData d : orderedWalletCardData) {
                    prepaidCardDatas.add(d.getPrepaidCardData());
                }
                callback.onSuccess(prepaidCardDatas);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void getListWalletExcludeBasicCo(final Activity activity, final String campaignKaId, final YnStatus useOwnerKaYn, final BaseDataCallback callback) {

        callback.onPreExecute();
        EnvCardService.getInstance().getPrepaidCardList(CardStatus.ACTIVE, PrepaidCardListSortBy.basicCardNone, new OnPrepaidCardDataListListener() {

            @Override
            public void onSuccess(List<PrepaidCardData> result) {
                List<WalletCardData> listWalletCardData = new ArrayList<>();

                for (PrepaidCardData data : result) {
                    String ownerKa = data.getOwnerKa();

                    // 법인카드는 제외, 소유자 회원 경우는 ka id가 일치하는 본인 record만 노출
                    if (data.getAffiliateType() != AffiliateTypeStatus.CORPORATION_CARD
                            && ((!TextUtils.isEmpty(ownerKa) && ownerKa.equals(campaignKaId) && useOwnerKaYn == YnStatus.Y) || useOwnerKaYn == YnStatus.N)) {
                        listWalletCardData.add(new WalletCardData(data));

                    }
                }

                // Ordering also drops any card whose display status is neither ACTIVE nor EXPIRED,
                // although only ACTIVE cards were requested.
                List<WalletCardData> orderedWalletCardData = reorderWalletCardData(activity, listWalletCardData);
                List<PrepaidCardData> prepaidCardDatas = new ArrayList<>();
                for (WalletCardData d : orderedWalletCardData) {
                    prepaidCardDatas.add(d.getPrepaidCardData());
                }
                callback.onSuccess(prepaidCardDatas);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    @Override
    public void removeTalvaRix(final Activity activity, PrepaidCardData prepaidCardData, final BaseDataCallback callback) {

        callback.onPreExecute();
        KonaPrePay.getInstance().getCardService().removeTalvaRix(prepaidCardData, new OnTaskFinishWithIntlListener() {

            @Override
            public void onSuccess() {
                // Removal, like disconnect, reports success with a null payload.
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }

            @Override
            public void onInternal(String code, String message) {
            }
        });
    }

    @Override
    public List<WalletCardData> reorderWalletCardData(Context context, List<WalletCardData> listWallet) {

        List<WalletCardData> activedHavingBalanceCards = new ArrayList<>();      // 활성이고 잔액이 존재하는 카드
        List<WalletCardData> activedHavingBalanceSeCards = new ArrayList<>();    // 활성이고 잔액이 존재하는 Se 카드
        List<WalletCardData> activedRechargeableCards = new ArrayList<>();       // 활성이고 충전가능한 카드
        List<WalletCardData> activedRechargeableSeCards = new ArrayList<>();     // 활성이고 충전가능한 카드
        List<WalletCardData> activedNotRechargeableCards = new ArrayList<>();    // 활성이고 충전불가능한 카드
        List<WalletCardData> expiredHavingBalanceCards = new ArrayList<>();      // 기간만료된 카드
        List<WalletCardData> expiredNotHavingBalanceCards = new ArrayList<>();   // 기간만료된 카드

        CardUtil cardUtil;
        PrepaidCardData pcdata;
        KonaPointInfoData koPointInfo;

        for (WalletCardData aListWallet : listWallet) {

            pcdata = aListWallet.getPrepaidCardData();

            // A card whose display status is neither ACTIVE nor EXPIRED matches no bucket and does
            // not appear in the result.
            if (pcdata.getDisplayCardStatus() == CardStatus.ACTIVE) {
                // NOTE 카드 잔액 및 포인트 정보가 있는지 체크
                koPointInfo = KonaCardUtil.INSTANCE.findCorporateCashPoint(pcdata).getFirst();

                // Only a balance strictly above zero counts as having balance; zero or negative
                // goes on to the rechargeability check.
                if (pcdata.getBalance() > 0.) {
                    // The Se buckets take active cards for which findCorporateCashPoint yields a
                    // non-null first element.
                    if (koPointInfo != null) {
                        activedHavingBalanceSeCards.add(aListWallet);
                    }
                    else {
                        activedHavingBalanceCards.add(aListWallet);
                    }
                }
                else {
                    if (pcdata.getRechargeable()) {
                        if (koPointInfo != null) {
                            activedRechargeableSeCards.add(aListWallet);
                        }
                        else {
                            activedRechargeableCards.add(aListWallet);
                        }
                    }
                    else {
                        // Active cards with no balance that are not rechargeable go here whether
                        // or not they have a cash point.
                        activedNotRechargeableCards.add(aListWallet);
                    }
                }
            }
            else if (pcdata.getDisplayCardStatus() == CardStatus.EXPIRED) {
                if (pcdata.getBalance() > 0.) {
                    expiredHavingBalanceCards.add(aListWallet);
                }
                else {
                    expiredNotHavingBalanceCards.add(aListWallet);
                }
            }
        }

        // Example: an input of [expired with balance E, active rechargeable R, active with balance
        // and cash point S] comes out as [S, R, E].
        List<WalletCardData> reordered = new ArrayList<>();
        reordered.addAll(activedHavingBalanceSeCards);
        reordered.addAll(activedHavingBalanceCards);
        reordered.addAll(activedRechargeableSeCards);
        reordered.addAll(activedRechargeableCards);
        reordered.addAll(activedNotRechargeableCards);
        reordered.addAll(expiredHavingBalanceCards);
        reordered.addAll(expiredNotHavingBalanceCards);

        // addAll copied the element references into reordered, so clearing the buckets leaves the
        // result intact.
        activedHavingBalanceCards.clear();
        activedHavingBalanceSeCards.clear();
        activedRechargeableCards.clear();
        activedRechargeableSeCards.clear();
        activedNotRechargeableCards.clear();
        expiredHavingBalanceCards.clear();
        expiredNotHavingBalanceCards.clear();

        cardUtil = new CardUtil();
        String favoriteCardId = cardUtil.getFavoriteCard();

        // With no favorite, or an empty one, the bucket order is returned as is.
        if (favoriteCardId != null && favoriteCardId.length() > 0) {

            List<WalletCardData> newListWalletCardInfo = new ArrayList<>();

            for (WalletCardData aListCardInfo : reordered) {

                // Only an ACTIVE card whose id matches is moved, by inserting it at index 0.
                // Example: [A, B, F] with favorite F active becomes [F, A, B]; if F is expired the
                // order stays the same. If several cards share the id, the last one ends up first.
                if (favoriteCardId.equals(aListCardInfo.getCardId()) && aListCardInfo.getDisplayCardStatus() == CardStatus.ACTIVE) {
                    newListWalletCardInfo.add(0, aListCardInfo);
                }
                else {
                    newListWalletCardInfo.add(aListCardInfo);
                }
            }

            return newListWalletCardInfo;
        }
        else {
            return reordered;
        }
    }

    /**
     * Replaces the reference returned by getKonaCardSummary; a null argument is stored as is.
     */
    public void setKonaCardSummary(KonaCardSummaryData summaryData) {
        this.cardSummaryData = summaryData;
    }

    @Override
    public void getListWalletCard(final Activity activity, CardStatus intlStatus, PrepaidCardListSortBy byMerIdx, final BaseDataCallback callback) {

        callback.onPreExecute();
        // Status and sort are passed straight through. The result is a new list holding the raw
        // PrepaidCardData, copied element by element and not wrapped, filtered, reordered or
        // stored in sListWalletCardData.
        EnvCardService.getInstance().getPrepaidCardList(intlStatus, byMerIdx, new OnPrepaidCardDataListListener() {

            @Override
            public void onSuccess(List<PrepaidCardData> datas) {

                List listWalletCardData = new ArrayList<>();

                for (PrepaidCardData data : datas) {
                    listWalletCardData.add(data);
                }

                callback.onSuccess(listWalletCardData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {

                if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
                    return;
                }

                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

}
