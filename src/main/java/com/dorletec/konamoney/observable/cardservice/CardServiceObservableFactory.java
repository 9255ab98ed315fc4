/*
 * Hands out the card-service Observables used by the app. A lazily created singleton owns one
 * create method per observable type, each returning a new object. Static getters reach several of
 * them through getInstance. The factory keeps no state besides its own instance, so nothing is
 * cached between calls.
 */
package com.dorletec.konamoney.observable.cardservice;

import android.app.Activity;

import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.LostCardListData;
import com.dorletec.konaprepaysdk.model.data.NamedIdentityInfoData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import java.util.List;

import io.reactivex.Observable;

public class CardServiceObservableFactory {

    /**
     * Set on the first getInstance call. The factory has no other fields, so this instance only
     * serves as the receiver for the create methods.
     */
    public static CardServiceObservableFactory instance;

    public static CardServiceObservableFactory getInstance() {
        if (instance == null) {
            instance = new CardServiceObservableFactory();
        }

        return instance;
    }

    /**
     * Each static getter calls getInstance first, so callers need no setup. It then delegates to
     * the matching create method with the same arguments.
     */
    static public Observable<PrepaidCardData> getPrepaidCardPar(String parValue) {
        return CardServiceObservableFactory.getInstance().createPrepaidCardPar(parValue);
    }

    static public Observable<List<PrepaidCardData>> getPrepaidCardList() {
        return CardServiceObservableFactory.getInstance().createPrepaidCardList();
    }

    static public Observable<List<PrepaidCardData>> getPrepaidCardListExcludeBasic(Activity activity, String kaId, YnStatus useOwnerKaYn) {
        return CardServiceObservableFactory.getInstance().createPrepaidCardListExcludeBasic(activity, kaId, useOwnerKaYn);
    }

    static public Observable<LostCardListData> getLostCardList(String goodsId) {
        return CardServiceObservableFactory.getInstance().createLostCardList(goodsId);
    }

    static public Observable<KonaCardSummaryData> getCardSummary() {
        return CardServiceObservableFactory.getInstance().createCardSummary();
    }

    static public Observable<NamedIdentityInfoData> getUserIdentity() {
        return CardServiceObservableFactory.getInstance().createUserIdentity();
    }

    static public Observable<List<PrepaidCardData>> getWalletCardList(Activity activity) {
        return CardServiceObservableFactory.getInstance().createWalletCardList(activity);
    }

    /**
     * There is no static shortcut for this method or for createRechargeCancel, so callers reach
     * both through getInstance.
     */
    public Observable<PrepaidCardData> createBasicCard() {
        // BasicObServer extends raw Observable, so returning it as Observable<PrepaidCardData> is
        // an unchecked conversion. The element type rests on what its Listener passes to onNext.
        return new BasicObServer();
    }

    public Observable<PrepaidCardData> createPrepaidCardPar(String parValue) {
        // The par value is only stored here; the SDK lookup starts when the observable is
        // subscribed.
        return new PrepaidCardParObServer(parValue);
    }

    public Observable<List<PrepaidCardData>> createPrepaidCardListExcludeBasic(Activity activity, String kaId, YnStatus useOwnerKaYn) {
        // The Activity, kaId and useOwnerKaYn go straight into the observable's constructor, with
        // no checks here.
        return new GetPrepaidCardListExcludeBasicObServer(activity, kaId, useOwnerKaYn);
    }

    public Observable<List<PrepaidCardData>> createPrepaidCardList() {
        return new PrepaidCardListObServer();
    }

    public Observable<String> createRechargeCancel(TransactionLogData txLogData) {
        return new RequestRechargeCancelObserver(txLogData);
    }

    public Observable<LostCardListData> createLostCardList(String goodsId) {
        return new GetLostCardListFromHistoryObserver(goodsId);
    }

    public Observable<KonaCardSummaryData> createCardSummary() {
        return new GetKonaCardSummaryObserver();
    }

    public Observable<NamedIdentityInfoData> createUserIdentity() {
        return new GetUserIdentityObserver();
    }

    public Observable<List<PrepaidCardData>> createWalletCardList(Activity activity) {
        // The Activity is kept by the observable and passed to the wallet repository at subscribe
        // time.
        return new WalletCardListObServer(activity);
    }
}
