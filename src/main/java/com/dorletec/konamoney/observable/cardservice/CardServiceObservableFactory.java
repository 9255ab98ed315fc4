package com.dorletec.konamoney.observable.cardservice;

import android.app.Activity;

import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;

import io.reactivex.Observable;

/**
 * Builds the card-service observables. Each create call returns a new, unsubscribed Observable,
 * and every subscription to one sends its own request.
 */
public class CardServiceObservableFactory {

    public static CardServiceObservableFactory instance;

    /**
     * Creates the shared instance on first use and returns that same one afterwards.
     */
    public static CardServiceObservableFactory getInstance() {
        if (instance == null) {
            instance = new CardServiceObservableFactory();
        }

        return instance;
    }

    /**
     * The static shortcuts forward to the shared instance's create methods. createBasicCard and
     * createRechargeCancel have no shortcut and must be called through getInstance().
     */
    static public Observable getPrepaidCardPar(String parValue) {
        return CardServiceObservableFactory.getInstance().createPrepaidCardPar(parValue);
    }

    static public Observable getPrepaidCardList() {
        return CardServiceObservableFactory.getInstance().createPrepaidCardList();
    }

    static public Observable getPrepaidCardListExcludeBasic(Activity activity, String kaId, YnStatus useOwnerKaYn) {
        return CardServiceObservableFactory.getInstance().createPrepaidCardListExcludeBasic(activity, kaId, useOwnerKaYn);
    }

    static public Observable getLostCardList(String goodsId) {
        return CardServiceObservableFactory.getInstance().createLostCardList(goodsId);
    }

    static public Observable getCardSummary() {
        return CardServiceObservableFactory.getInstance().createCardSummary();
    }

    static public Observable getUserIdentity() {
        return CardServiceObservableFactory.getInstance().createUserIdentity();
    }

    static public Observable getWalletCardList(Activity activity) {
        return CardServiceObservableFactory.getInstance().createWalletCardList(activity);
    }

    public Observable createBasicCard() {
        return new BasicObServer();
    }

    public Observable createPrepaidCardPar(String parValue) {
        return new PrepaidCardParObServer(parValue);
    }

    /**
     * The activity, kaId and useOwnerKaYn are passed through unchanged to the new observable.
     */
    public Observable createPrepaidCardListExcludeBasic(Activity activity, String kaId, YnStatus useOwnerKaYn) {
        return new GetPrepaidCardListExcludeBasicObServer(activity, kaId, useOwnerKaYn);
    }

    public Observable createPrepaidCardList() {
        return new PrepaidCardListObServer();
    }

    public Observable createRechargeCancel(TransactionLogData txLogData) {
        return new RequestRechargeCancelObserver(txLogData);
    }

    public Observable createLostCardList(String goodsId) {
        return new GetLostCardListFromHistoryObserver(goodsId);
    }

    public Observable createCardSummary() {
        return new GetKonaCardSummaryObserver();
    }

    public Observable createUserIdentity() {
        return new GetUserIdentityObserver();
    }

    public Observable createWalletCardList(Activity activity) {
        return new WalletCardListObServer(activity);
    }
}
