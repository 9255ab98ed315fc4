/*
 * Gives callers one entry point for building the point-related Observables. Each static method
 * fetches the shared instance through getInstance and calls the matching create method. That
 * method returns a new Observable holding only the given arguments, and no request runs until
 * something subscribes. Every call yields a new object, and the shown Observables query the SDK
 * inside subscribeActual, so subscribing twice sends the request twice.
 */
package com.dorletec.konamoney.observable.point;

import android.app.Activity;

import com.dorletec.konamoney.data.KonaPointData;
import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;

import io.reactivex.Observable;

public class PointObservableProvider {
    /**
     * Created lazily by getInstance. Because it is public and non-final, any code can also replace
     * or clear it, and a null value is simply rebuilt on the next call.
     */
    public static PointObservableProvider instance;

    public static PointObservableProvider getInstance(){
        if (instance == null){
            instance = new PointObservableProvider();
        }
        return instance;
    }

    public static Observable<KonaPointData> accumulatedUserPoint() {
        return getInstance().createAccumulatedUserPoint();
    }

    public static Observable allianceTransactionAccuLog() {
        return getInstance().createAllianceTransactionAccuLog();
    }

    public static Observable allianceTransactionLog(AffiliatePointHistoryReqData request) {
        return getInstance().createAllianceTransactionLog(request);
    }

    public static Observable cardCashNote(Activity activity, String alliId) {
        return getInstance().createCardCashNote(activity, alliId);
    }

    public static Observable displayBenefitPolicyGrant(String policyId, String affiliateProviderGroupId) {
        return getInstance().createDisplayBenefitPolicyGrant(policyId, affiliateProviderGroupId);
    }

    public static Observable<UserPointPolicyData> userPointPolicyInfo() {
        return getInstance().createUserPointPolicyInfo();
    }

    public static Observable<String> cancelRedeemTime() {
        return getInstance().createCancelRedeemTime();
    }

    /**
     * The names shift on the way down: the KonaPointModel named amount becomes
     * RedeemPointObServer's point, and feeRate becomes its Long amount, so a feeRate of 5 reaches
     * setRedeemPoint as 5L.
     */
    public static Observable<String> redeemPoint(CardBasicModel cardBasicModel, KonaPointModel amount, int feeRate) {
        return getInstance().createRedeemPoint(cardBasicModel, amount, feeRate);
    }

    /**
     * pageNumber and the two dates pass through unchanged, while the page size of 1000 and the
     * descending order are fixed inside GetTransactionLogForUserPoint.
     */
    public static Observable<PageInfoData> transactionLogForUser(int pageNumber, String fromDate, String toDate) {
        return getInstance().createTransactionLogForUser(pageNumber, fromDate, toDate);
    }

    public static Observable transferAffiliatePoint(String affiliateProviderGroupId, int amount) {
        return getInstance().createTransferAffiliatePoint(affiliateProviderGroupId, amount);
    }

    /**
     * Emits the SDK's remaining time as a boxed Long, e.g. a callback value of 90 arrives as
     * onNext(90L).
     */
    public static Observable<Long> remainRedeemTime() {
        return getInstance().createRemainRedeemTime();
    }

    public Observable<KonaPointData> createAccumulatedUserPoint(){
        return new AccumulatedUserPointObServer();
    }

    public Observable createAllianceTransactionAccuLog(){
        return new GetAllianceTransactionAccuLogData();
    }

    public Observable createAllianceTransactionLog(AffiliatePointHistoryReqData request){
        return new GetAllianceTransactionLogData(request);
    }

    public Observable createCardCashNote(Activity activity, String alliId){
        return new CardCashNoteObServer(activity, alliId);
    }

    public Observable createDisplayBenefitPolicyGrant(String policyId, String affiliateProviderGroupId){
        return new GetDisplayBenefitPolicyGrantObserver(policyId, affiliateProviderGroupId);
    }

    public Observable<UserPointPolicyData> createUserPointPolicyInfo(){
        return new UserPointPolicyInfoObServer();
    }

    public Observable createCancelRedeemTime(){
        return new CancelRedeemTimeObServer();
    }

    public Observable createRedeemPoint(CardBasicModel cardBasicModel, KonaPointModel amount, int feeRate){
        return new RedeemPointObServer(cardBasicModel, amount, feeRate);
    }

    /**
     * The raw return type is what lets transactionLogForUser hand this out as
     * Observable<PageInfoData>; the real item type is set by what the Listener passes to onNext.
     */
    public Observable createTransactionLogForUser(int pageNumber, String fromDate, String toDate){
        return new GetTransactionLogForUserPoint(pageNumber, fromDate, toDate);
    }

    public Observable createTransferAffiliatePoint(String affiliateProviderGroupId, int amount){
        return new TransferAffiliatePointObserver(affiliateProviderGroupId, amount);
    }

    public Observable createRemainRedeemTime(){
        return new RemainRedeemTimeObServer();
    }
}
