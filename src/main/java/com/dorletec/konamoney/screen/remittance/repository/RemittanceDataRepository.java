/*
 * Loads the user's prepaid cards, keeps those usable for remittance, and wraps the prepaid SDK's
 * gift-money calls, reporting each result to a BaseDataCallback. One shared instance holds the
 * card state. fetchCardList clears the list, favourite and pending cards, and
 * filterRemittableCards rebuilds them from the SDK response; the owner lookups then read that
 * stored list. Every network method except fetchPrepaidCardDetail checks connectivity first, then
 * calls onPreExecute, and on completion onSuccess or onFailure followed by onPostExecute. A
 * failure KonaNetworkUtil handles as maintenance ends there, with neither onFailure nor
 * onPostExecute.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konamoney.data.source.env.EnvCardService;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.util.CardInfoManager;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.card.FavoriteCardManager;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneySendData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyUseListener;

import java.util.ArrayList;
import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * Remittance Data Repository
 */
public class RemittanceDataRepository implements BaseDataSource {

    // Singleton Instance
    public static RemittanceDataRepository instance;

    /**
     * Created on the first call; every caller then shares the card fields below.
     */
    public static RemittanceDataRepository getInstance() {
        if (instance == null) instance = new RemittanceDataRepository();
        return instance;
    }

    public PrepaidCardDetailInfoData selectedCard;
    public PrepaidCardDetailInfoData pendingCard;
    public PrepaidCardDetailInfoData favoriteCard;
    /**
     * Holds PrepaidCardDetailInfoData items in display order; it is null until fetchCardList runs,
     * a case the getters cover by returning a new empty list.
     */
    public List cardList;

    /**
     * Makes no connectivity check, unlike the other calls. A null or empty result still reaches
     * onSuccess, as a blank PrepaidCardDetailInfoData rather than as a failure.
     */
    public void fetchPrepaidCardDetail(Activity context, String par, BaseDataCallback callback) {
        callback.onPreExecute();
        EnvCardService.getInstance().getPrepaidCardDetailList(par, new OnPrepaidCardDetailInfoListListener() {
            @Override
            public void onSuccess(List<PrepaidCardDetailInfoData> list) {
                if (list != null && list.size() > 0) {
                    callback.onSuccess(list.get(0));
                } else {
                    callback.onSuccess(new PrepaidCardDetailInfoData());
                }
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }
    /**
     * 송금가능한 카드 리스트를 조회한다.
     */
    public void fetchCardList(Activity context, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onNetworkConnectionError();
            return;
        }
        // Resetting here, after the network check but before the request, means a failed or
        // maintenance-ended request leaves an empty list and no favourite or pending card.
        cardList = new ArrayList();
        favoriteCard = null;
        pendingCard = null;

        callback.onPreExecute();

        EnvCardService.getInstance().getPrepaidCardDetailList(CardStatus.ALL, PrepaidCardListSortBy.basicCardAny, new OnPrepaidCardDetailInfoListListener() {
            @Override
            public void onSuccess(List<PrepaidCardDetailInfoData> list) {
                // filterRemittableCards also stores its result in cardList, so getCardList and the
                // owner queries reflect it by the time onSuccess runs.
                List cards = filterRemittableCards(context, list);
                callback.onSuccess(cards);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    /**
     * Returns the cards that can send money and stores them in cardList. With a null or empty
     * input it returns cardList unchanged, which after fetchCardList is the empty list created
     * there. Example: [suspended A, BASIC B rechargeable and remittable, C with balance 500 and
     * remittable, D with zero balance and not rechargeable] gives [C], or [B, C] when flag U is
     * set.
     */
    public final List filterRemittableCards(Context context, List list) {
        if (list == null || list.size() <= 0) return cardList;

        List remittableCardList = new ArrayList();
        PrepaidCardDetailInfoData basicCard = null;

        // Filter out non-remittable cards and separate BASIC type
        for (int i = 0; i < list.size(); i++) {
            PrepaidCardDetailInfoData cardInfo = (PrepaidCardDetailInfoData)list.get(i);

            // 정지된 카드는 거른다.
            if (cardInfo.getDisplayCardStatus() == CardStatus.SUSPENDED) {
                continue;
            }

            // 충전 가능하거나 잔액이 있고 'isRemittable' true 인 카드만 리스트 포함
            if (cardInfo.isRechargeable() || cardInfo.getBalance() != 0L) {
                if (cardInfo.isRemittable()) {
                    if (cardInfo.getPrepaidType() == PrepaidServiceType.BASIC) {
                        // Only one BASIC card is kept: a later BASIC card in the list replaces an
                        // earlier one.
                        basicCard = cardInfo;
                    } else {
                        remittableCardList.add(cardInfo);
                    }
                }
            }
        }

        // 2개 이상의 선불카드가 있는 경우 정렬한다.
        if (remittableCardList.size() >= 2) {
            // Sorting is skipped for zero or one card, since there is nothing to order.
            remittableCardList = CardInfoManager.Companion.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, remittableCardList);
        }

        // 즐겨찾기 해당 카드 정보 저장
        if (remittableCardList.size() >= 1) {
            String par = FavoriteCardManager.Companion.getInstance().getFavoriteCardPar();
            // Only the first card after sorting is compared with the saved favourite PAR, and
            // before the BASIC card is inserted, so a BASIC card is never stored as favoriteCard.
            // A null saved PAR makes equals false. This method does not clear favoriteCard;
            // fetchCardList does that first.
            if (((PrepaidCardDetailInfoData)remittableCardList.get(0)).getPar().equals(par)) {
                favoriteCard = (PrepaidCardDetailInfoData)remittableCardList.get(0);
            }
        }

        // 환경 flagU 설정시에만 Basic 카드 리스트에 포함한다.
        if (EnvAccess.isEnvFlagU() && basicCard != null) {
            remittableCardList.add(0, basicCard); // Basic 카드를 리스트 최상단에 추가
        }

        cardList = remittableCardList;
        return cardList;
    }

    public void inquireGiftMoneyUse(Activity context, String giftMoneyId, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();

        KonaPrePay.getInstance().getGift().inquiryGiftMoneyUse(giftMoneyId, new OnGiftMoneyUseListener() {
            @Override
            public void onSuccess(GiftMoneyUseData giftMoneyUseData) {
                callback.onSuccess(giftMoneyUseData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    public void sendGiftMoney(Activity context, String receiverName, String receiverPhoneNumber, long amount, PrepaidCardDetailInfoData cardInfo, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();

        GiftMoneySendData data = new GiftMoneySendData();
        data.setReceiverName(receiverName);
        data.setReceiverPhone(receiverPhoneNumber);

        // The SDK gets the card to pay from along with the amount; onInternal has an empty body,
        // so the caller hears only onSuccess or onFailure.
        KonaPrePay.getInstance().getGift().sendGiftMoney(data, amount, cardInfo, new OnTaskFinishWithIntlListener() {
            @Override
            public void onInternal(String internalCode, String internalMessage) {

            }

            @Override
            public void onSuccess() {
                // Mark that home and wallet data need to be refreshed
                MainTabUpdateManager.Companion.getInstance().markHomeAndWalletUpdated();
                // The success value is null because the send reports no data.
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    /**
     * Cancels the given sent gift through the SDK and reports null on success; unlike
     * sendGiftMoney it does not mark home and wallet for refresh and leaves the card fields
     * untouched.
     */
    public void cancelSentGiftMoney2(Activity context, GiftMoneyData giftMoney, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();

        KonaPrePay.getInstance().getGift().cancelSentGiftMoney(giftMoney, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    /**
     * Rejects the given gift through the SDK with the same flow as the cancel call: null on
     * success, with no refresh mark and no change to the card fields.
     */
    public void rejectGiftMoney2(Activity context, GiftMoneyData giftMoney, BaseDataCallback callback) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();

        KonaPrePay.getInstance().getGift().rejectGiftMoney(giftMoney, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String code, String message) {
                if (KonaNetworkUtil.handleMaintenanceError(context, code, message)) return;
                callback.onFailure(code, message);
                callback.onPostExecute();
            }
        });
    }

    public void setSelectedCard(PrepaidCardDetailInfoData selectedCard) {
        this.selectedCard = selectedCard;
    }

    public PrepaidCardDetailInfoData getSelectedCard() {
        return selectedCard;
    }

    /**
     * pendingCard is set only from outside this class and is cleared by each fetchCardList call.
     */
    public void setPendingCard(PrepaidCardDetailInfoData pendingCard) {
        this.pendingCard = pendingCard;
    }

    public PrepaidCardDetailInfoData getPendingCard() {
        return pendingCard;
    }

    public PrepaidCardDetailInfoData getFavoriteCard() {
        return favoriteCard;
    }

    /**
     * Returns the favourite only when the owner accepts it. A null favourite gives null and an
     * empty owner accepts any favourite. Otherwise the owner keys must match ignoring case, so
     * "ab12" matches "AB12", and a mismatch gives null.
     */
    public PrepaidCardDetailInfoData getFavoriteCardForOwner(String ownerKa) {
        if (favoriteCard == null) return favoriteCard;

        if (TextUtils.isEmpty(ownerKa)) return favoriteCard;

        if (ownerKa.equalsIgnoreCase(favoriteCard.getOwnerKa())) return favoriteCard;

        return null;
    }

    public List getCardList() {
        // Returns the stored list itself, not a copy, so changes made by the caller alter the
        // repository's list; only the null case gets a fresh list.
        if (cardList == null) return new ArrayList();

        return cardList;
    }

    public List getCardListByOwner(String ownerKa) {

        if (cardList == null || cardList.size() == 0) return new ArrayList();

        // An empty owner returns the stored list itself; otherwise a new list is built of the
        // cards whose owner key matches ignoring case, in stored order.
        if (TextUtils.isEmpty(ownerKa)) return cardList;

        List owners = new ArrayList();

        for (int i = 0; i < cardList.size(); i++) {
            PrepaidCardDetailInfoData cardInfo = (PrepaidCardDetailInfoData)cardList.get(i);

            if (ownerKa.equalsIgnoreCase(cardInfo.getOwnerKa())) {
                owners.add(cardInfo);
            }
        }

        return owners;
    }

    /**
     * Counts with the same matching as getCardListByOwner: an empty owner counts every stored
     * card, and a null or empty list counts 0.
     */
    public int countCardsByOwner(String ownerKa) {

        if (cardList == null || cardList.size() == 0) return 0;

        if (TextUtils.isEmpty(ownerKa)) return cardList.size();

        List owners = new ArrayList();

        for (int i = 0; i < cardList.size(); i++) {
            PrepaidCardDetailInfoData cardInfo = (PrepaidCardDetailInfoData)cardList.get(i);

            if (ownerKa.equalsIgnoreCase(cardInfo.getOwnerKa())) {
                owners.add(cardInfo);
            }
        }

        return owners.size();
    }

    @Override
    public void clearData() {
    }
}
