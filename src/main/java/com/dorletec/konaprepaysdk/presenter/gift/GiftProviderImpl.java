/*
 * Implements GiftProvider as a pass-through: every interface method hands its arguments and
 * listener to one of six handler classes (GiftCardInfo, GiftCouponInfo, WithPayInfo,
 * GiftMoneyInfo, OvsrRemittanceInfo, GiftPointInfo), fetched through getInstance() on each call.
 * Every method is void, so results reach the caller only through the listener. The provider keeps
 * no handler references and no state beyond its log tag, so separate instances behave alike and no
 * call order is enforced here. Shorter overloads fill omitted parameters with null before
 * delegating. Validation, network work and error reporting happen in the handlers, not in this
 * class.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus;
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.CancelWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.GiftData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyDirectSendData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneySendData;
import com.dorletec.konaprepaysdk.model.data.GiftPointSendData;
import com.dorletec.konaprepaysdk.model.data.InquiryRequestData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceAaaReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceExchangeReqData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceMethodReqData;
import com.dorletec.konaprepaysdk.model.data.RecentWithPayParticipantReqData;
import com.dorletec.konaprepaysdk.model.data.RejectWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayCardReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayCreateReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayParticipantReqData;
import com.dorletec.konaprepaysdk.model.data.WithPayReceivedReqData;
import com.dorletec.konaprepaysdk.model.data.WithPaySentReqData;
import com.dorletec.konaprepaysdk.presenter.GiftProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.List;

/**
 * Methods are grouped by handler: gift cards and coupons first, then WithPay, gift money, overseas
 * remittance, and gift points at the end.
 */
public class GiftProviderImpl implements GiftProvider {
    /**
     * Public and mutable; within this class it is only used to label the constructor's log line.
     */
    public String logTag;
    public GiftProviderImpl(){
        // getSimpleName() yields "GiftProviderImpl", so the tag follows the class name if it is
        // renamed, and KonaLog.d records every construction.
        logTag = GiftProviderImpl.class.getSimpleName();
        KonaLog.d(logTag, "Create");
    }

    @Override
    public void getReceivedGiftCount(OnReceivedGiftCountListener listener) {
        // Nothing is cached here, so each call goes back to GiftCardInfo and the count arrives
        // only through the listener.
        GiftCardInfo.getInstance().getReceivedGiftCount(listener);
    }

    @Override
    public void getReceivedGiftList(boolean memory, int startNum, int size, String sDate, String eDate, OnGiftListListener listener) {
        // Passes null as the status; the overload below forwards the same paging values (memory,
        // startNum, size, sDate, eDate) with a real status to the same getInboxList.
        GiftCardInfo.getInstance().getInboxList(memory, startNum, size, sDate, eDate,null, listener);
    }

    @Override
    public void getReceivedGiftList(boolean memory, int startNum, int size, String sDate, String eDate, GiftBoxInquiryStatus status, OnGiftListListener listener) {
        GiftCardInfo.getInstance().getInboxList(memory, startNum, size, sDate, eDate, status, listener);
    }

    @Override
    public void acceptGiftCard(GiftData giftData, OnAcceptGiftCardListener listener) {
        // Cards are accepted through GiftCardInfo with a card-specific listener, while coupons go
        // to GiftCouponInfo with a plain OnTaskFinishListener.
        GiftCardInfo.getInstance().acceptGiftCard(giftData, listener);
    }

    @Override
    public void acceptGiftCoupon(GiftData giftData, OnTaskFinishListener listener) {
        GiftCouponInfo.getInstance().acceptGift(giftData, listener);
    }

    @Override
    public void rejectGiftCard(GiftData giftData, OnTaskFinishListener listener) {
        // Reject, like accept and cancel, is split between GiftCardInfo and GiftCouponInfo, so new
        // gift kinds need a matching pair of methods.
        GiftCardInfo.getInstance().rejectGift(giftData, listener);
    }

    @Override
    public void rejectGiftCoupon(GiftData giftData, OnTaskFinishListener listener) {
        GiftCouponInfo.getInstance().rejectGift(giftData, listener);
    }

    @Override
    public void deleteReceivedGiftList(GiftData giftData, OnTaskFinishListener listener) {
        // Deleting a received entry has no card/coupon split; it always goes to
        // GiftCardInfo.deleteReceivedGift.
        GiftCardInfo.getInstance().deleteReceivedGift(giftData, listener);
    }

    @Override
    public void getSentGiftList(boolean memory, int startNum, int size, String sDate, String eDate, OnGiftListListener listener) {
        // Same null-status pattern as the inbox query, but routed to getOutboxList.
        GiftCardInfo.getInstance().getOutboxList(memory, startNum, size, sDate, eDate,null, listener);
    }

    @Override
    public void getSentGiftList(boolean memory, int startNum, int size, String sDate, String eDate, GiftBoxInquiryStatus status, OnGiftListListener listener) {
        GiftCardInfo.getInstance().getOutboxList(memory, startNum, size, sDate, eDate, status, listener);
    }

    @Override
    public void getDetailGiftData(GiftData giftData, OnGiftListListener listener) {
        // Detail lookup reports through OnGiftListListener, the same listener type the list
        // queries use.
        GiftCardInfo.getInstance().getGiftCard(giftData, listener);
    }

    @Override
    public void sendGiftCard(CardBasicModel cardData, String receiver, String phoneNo, OnTaskFinishListener listener) {
        GiftCardInfo.getInstance().transmitGiftCard(cardData,null, receiver, phoneNo,null,null,null, listener);
    }

    @Override
    public void sendGiftCard(CardBasicModel cardData, String nickName, String rid, String receiver, String phoneNo, String senderMessage, String bgImg, OnTaskFinishListener listener) {
        // Forwards all seven values in the same order as this method's own parameters.
        GiftCardInfo.getInstance().transmitGiftCard(cardData, nickName, rid, receiver, phoneNo, senderMessage, bgImg, listener);
    }

    @Override
    public void cancelSentGiftCard(GiftData giftData, OnTaskFinishListener listener) {
        // Cancelling a sent card goes to GiftCardInfo, while the coupon variant below goes to
        // GiftCouponInfo.
        GiftCardInfo.getInstance().cancelGift(giftData, listener);
    }

    @Override
    public void cancelSentGiftCoupon(GiftData giftData, OnTaskFinishListener listener) {
        GiftCouponInfo.getInstance().cancelGift(giftData, listener);
    }

    @Override
    public void deleteSentGiftList(GiftData giftData, OnTaskFinishListener listener) {
        // Like the received-side delete, this always goes to GiftCardInfo regardless of gift kind.
        GiftCardInfo.getInstance().deleteSentGift(giftData, listener);
    }

    @Override
    public void sendGiftCoupon(CouponBoxItemData couponData, String receiver, String phoneNo, OnTaskFinishListener listener) {
        GiftCouponInfo.getInstance().checkAndTransferCoupon(couponData, null, receiver, phoneNo,null, listener);
    }

    @Override
    public void sendGiftCoupon(CouponBoxItemData couponData, String nickName, String rid, String senderMessage, String bgImg, OnTaskFinishListener listener) {
        // Coupon sending goes through checkAndTransferCoupon; this overload's parameter list has
        // no receiver or phone number.
        GiftCouponInfo.getInstance().checkAndTransferCoupon(couponData, nickName, rid, senderMessage, bgImg, listener);
    }

    @Override
    public void checkWithPayStatus(String ci, OnWithPayStatusListener listener) {
        // Status and member-status lookups take only the ci string; the other WithPay calls take a
        // request-data object.
        WithPayInfo.getInstance().getWithPayStatus(ci, listener);
    }

    @Override
    public void getWithPayCardInfo(WithPayCardReqData reqData, OnWithPayCardInfoListener listener) {
        WithPayInfo.getInstance().getWithPayCardInfo(reqData, listener);
    }

    @Override
    public void getWithPayParticipantList(WithPayParticipantReqData reqData, OnWithPayParticipantListListener listener) {
        WithPayInfo.getInstance().getWithPayParticipantList(reqData, listener);
    }

    @Override
    public void getRecentWithPayParticipantList(RecentWithPayParticipantReqData reqData, OnRecentWithPayParticipantListListener listener) {
        WithPayInfo.getInstance().getRecentWithPayParticipantList(reqData, listener);
    }

    @Override
    public void getWithPayTransactionDetail(String oid, String ci, OngetWithPayTransactionDetailListener listener) {
        WithPayInfo.getInstance().getWithPayTransactionDetail(oid, ci, listener);
    }

    @Override
    public void approvalWithPay(ApprovalWithPayReqData reqData, OnApprovalWithPayListener listener) {
        // approvalWithPay maps to approveWithPay with a dedicated listener, whereas request,
        // reject and cancel below report through OnTaskFinishWithIntlListener.
        WithPayInfo.getInstance().approveWithPay(reqData, listener);
    }

    @Override
    public void requestWithPay(WithPayCreateReqData reqData, OnTaskFinishWithIntlListener listener) {
        // The public name requestWithPay maps to the handler's createWithPay.
        WithPayInfo.getInstance().createWithPay(reqData, listener);
    }

    @Override
    public void rejectWithPay(RejectWithPayReqData reqData, OnTaskFinishWithIntlListener listener) {
        WithPayInfo.getInstance().rejectWithPay(reqData, listener);
    }

    @Override
    public void cancelWithPay(CancelWithPayReqData reqData, OnTaskFinishWithIntlListener listener) {
        WithPayInfo.getInstance().cancelWithPay(reqData, listener);
    }

    @Override
    public void getWithPayParticipationStatus(String ci, OnWithPayMemberStatusListener listener) {
        // Maps to getWithPayMemberStatus, which is a different handler call from the
        // getWithPayStatus used by checkWithPayStatus.
        WithPayInfo.getInstance().getWithPayMemberStatus(ci, listener);
    }

    @Override
    public void getWithPaySentRequestInfo(WithPaySentReqData reqData, OnWithPaySentRequestListener listener) {
        WithPayInfo.getInstance().getWithPaySentRequestInfo(reqData, listener);
    }

    @Override
    public void getWithPayReceivedRequestInfo(WithPayReceivedReqData reqData, OnWithPayReceivedRequestListener listener) {
        WithPayInfo.getInstance().getWithPayReceivedRequestInfo(reqData, listener);
    }

    @Override
    public void getGiftMoneyCount(OnGiftMoneyCountListener listener) {
        GiftMoneyInfo.getInstance().inquireGiftMoneyCount(listener);
    }

    @Override
    public void getLatestGiftMoneyRecords(int count, OnLatestGiftMoneyRecordsListener listener) {
        // count is forwarded unchecked, so zero or negative values reach
        // inquireLatestGiftMoneyRecords as passed.
        GiftMoneyInfo.getInstance().inquireLatestGiftMoneyRecords(count, listener);
    }

    @Override
    public void inquiryGiftMoneyUse(String ci, OnGiftMoneyUseListener listener) {
        GiftMoneyInfo.getInstance().inquireGiftMoneyUse(ci, listener);
    }

    @Override
    public void inquiryGiftMoneyHistory(GiftMoneyInquiryStatus status, InquiryRequestData reqData, String ci, OnGiftMoneyLogInquiryListener listener) {
        // This history goes to GiftMoneyInfo; getGiftTransactionHistory near the end of the class
        // adds a giftType and goes to GiftPointInfo instead.
        GiftMoneyInfo.getInstance().inquireGiftMoneyLog(status, reqData, ci, listener);
    }

    @Override
    public void getGiftMoneyDirectInfo(String ci, OnGiftMoneyDirectInfoListener listener) {
        GiftMoneyInfo.getInstance().inquireDirectTransferInfo(ci, listener);
    }

    @Override
    public void canRemittanceUserHoldingLimit(long amount, String ci, OnCanRemittanceUserHoldingLimitListener listener) {
        // amount is forwarded as a long with no range check here.
        GiftMoneyInfo.getInstance().checkRemittanceUserHoldingLimit(amount, ci, listener);
    }

    @Override
    public void getGiftMoneyTransfer(String codekey, OnGiftMoneyTransferListener listener) {
        // Passes null for ci; the overload below supplies one to the same
        // inquireGiftMoneyTransfer.
        GiftMoneyInfo.getInstance().inquireGiftMoneyTransfer(codekey, null, listener);
    }

    @Override
    public void getGiftMoneyTransfer(String codekey, String ci, OnGiftMoneyTransferListener listener) {
        GiftMoneyInfo.getInstance().inquireGiftMoneyTransfer(codekey, ci, listener);
    }

    @Override
    public void getRemittancePolicy(OnRemittancePolicyListener listener) {
        GiftMoneyInfo.getInstance().inquireRemittancePolicy(listener);
    }

    @Override
    public void sendGiftMoney(GiftMoneySendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener) {
        // Differs from sendGiftMoneyDirect only in its data type and handler method (sendGiftMoney
        // versus sendDirectGiftMoney); both take the amount and the source card.
        GiftMoneyInfo.getInstance().sendGiftMoney(data, inputAmount, cardData, listener);
    }

    @Override
    public void sendGiftMoneyDirect(GiftMoneyDirectSendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener) {
        GiftMoneyInfo.getInstance().sendDirectGiftMoney(data, inputAmount, cardData, listener);
    }

    @Override
    public void cancelSentGiftMoney(GiftMoneyData giftData, OnTaskFinishListener listener) {
        // Cancel and reject take only the gift and report through OnTaskFinishListener, while
        // accept also needs the card and reports through OnTaskFinishWithIntlListener.
        GiftMoneyInfo.getInstance().cancelGiftMoney(giftData, listener);
    }

    @Override
    public void acceptGiftMoney(GiftMoneyData giftData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener) {
        GiftMoneyInfo.getInstance().acceptGiftMoney(giftData, cardData, listener);
    }

    @Override
    public void rejectGiftMoney(GiftMoneyData giftData, OnTaskFinishListener listener) {
        GiftMoneyInfo.getInstance().rejectGiftMoney(giftData, listener);
    }

    @Override
    public void getOvrsRemittanceLimit(OnOvrsRemittanceLimitListener listener) {
        // Overseas remittance calls go to the handler class OvsrRemittanceInfo, whose name differs
        // from the Ovrs prefix of these public methods, so search for both.
        OvsrRemittanceInfo.getInstance().getLimitPolicy(listener);
    }

    @Override
    public void getOvrsRemittanceList(int memory, int startNum, OnOvrsRemittanceResultListener listener) {
        // memory is an int here, unlike the boolean memory flag of the gift list queries.
        OvsrRemittanceInfo.getInstance().getRemittanceList(memory, startNum, listener);
    }

    @Override
    public void getOvrsRemittanceDetail(String remitCode, OnOvrsRemittanceDetailListener listener) {
        OvsrRemittanceInfo.getInstance().getRemittanceDetail(remitCode, listener);
    }

    @Override
    public void getOvrsRemittanceTerms(OnOvrsRemittanceTermsListener listener) {
        OvsrRemittanceInfo.getInstance().getTerms(listener);
    }

    @Override
    public void setOvrsRemittanceTerms(List terms, OnTaskFinishListener listener) {
        // The raw List is passed on as the same reference, and no element type is checked here.
        OvsrRemittanceInfo.getInstance().agreeToTerms(terms, listener);
    }

    @Override
    public void getOvrsRemittanceCurrencyList(OnOvrsRemittanceCurrencyListener listener) {
        OvsrRemittanceInfo.getInstance().getCurrencies(listener);
    }

    @Override
    public void getOvrsRemittanceMethodList(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceMethodListener listener) {
        OvsrRemittanceInfo.getInstance().getRemittanceMethods(reqData, listener);
    }

    @Override
    public void getOvrsRemittanceInputField(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceFieldListener listener) {
        // Input fields are requested with the same OvrsRemittanceMethodReqData type used for the
        // method list.
        OvsrRemittanceInfo.getInstance().getReceivingFields(reqData, listener);
    }

    @Override
    public void getOvrsRemittanceReceivingUserInfo(Integer cCode, OnOvrsRemittanceReceivingUserListener listener) {
        // cCode is a boxed Integer, so a null value can reach getReceivingUsers.
        OvsrRemittanceInfo.getInstance().getReceivingUsers(cCode, listener);
    }

    @Override
    public void getOvrsRemittanceExchangeRate(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceExchangeListener listener) {
        OvsrRemittanceInfo.getInstance().getExchangeInfo(reqData, listener);
    }

    @Override
    public void generateOvrsRemittanceEstimate(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceEstimateListener listener) {
        // Exchange rate and estimate share the OvrsRemittanceExchangeReqData type, so one request
        // object can be passed to both.
        OvsrRemittanceInfo.getInstance().generateEstimate(reqData, listener);
    }

    @Override
    public void requestOvrsRemittance(OvrsRemittanceAaaReqData reqData, OnOvrsRemittanceListener listener) {
        // Submission takes OvrsRemittanceAaaReqData and has its own listener; confirm, cancel and
        // receipt identify a remittance only by remitCode.
        OvsrRemittanceInfo.getInstance().submitRemittance(reqData, listener);
    }

    @Override
    public void confirmOvrsRemittance(String remitCode, OnTaskFinishWithIntlListener listener) {
        OvsrRemittanceInfo.getInstance().confirmRemittance(remitCode, listener);
    }

    @Override
    public void cancelOvrsRemittance(String remitCode, OnTaskFinishWithIntlListener listener) {
        OvsrRemittanceInfo.getInstance().cancelRemittance(remitCode, listener);
    }

    @Override
    public void getOvrsRemittanceReceipt(String remitCode, OnOvrsRemittanceReceiptListener listener) {
        OvsrRemittanceInfo.getInstance().getReceipt(remitCode, listener);
    }

    @Override
    public void getGiftTransactionHistory(String giftType, GiftMoneyInquiryStatus status, InquiryRequestData reqData, String ci, OnGiftMoneyLogInquiryListener listener) {
        // Passes giftType ahead of the same status, reqData and ci arguments that
        // inquiryGiftMoneyHistory uses.
        GiftPointInfo.getInstance().inquireGiftMoneyLog(giftType, status, reqData, ci, listener);
    }

    @Override
    public void sendGiftPoint(GiftPointSendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener) {
        // Each public point method is bound to one numbered handler method (sendGiftPoint3 here,
        // acceptGiftPoint2 and cancelGiftPoint3 below).
        GiftPointInfo.getInstance().sendGiftPoint3(data, inputAmount, cardData, listener);
    }

    @Override
    public void acceptGiftPoint(GiftMoneyData giftData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener) {
        GiftPointInfo.getInstance().acceptGiftPoint2(giftData, cardData, listener);
    }

    @Override
    public void rejectGiftPoint(GiftMoneyData giftData, OnTaskFinishListener listener) {
        // Rejecting points calls GiftPointInfo.rejectGiftMoney with the same GiftMoneyData type
        // used for gift money.
        GiftPointInfo.getInstance().rejectGiftMoney(giftData, listener);
    }

    @Override
    public void cancelGiftPoint(GiftMoneyData giftData, OnTaskFinishListener listener) {
        GiftPointInfo.getInstance().cancelGiftPoint3(giftData, listener);
    }
}
