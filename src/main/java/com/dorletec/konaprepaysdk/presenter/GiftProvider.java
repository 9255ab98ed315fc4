/*
 * Declares the gift operations: received and sent gift boxes of cards and coupons, WithPay
 * requests, gift money, OvrsRemittance and gift points. Every method returns void and takes its
 * listener last, so results reach the caller only through that listener. The listener type sets
 * the shape of the answer. OnTaskFinishListener or OnTaskFinishWithIntlListener report a bare
 * outcome, and a dedicated listener from the gift package is used where data comes back. Several
 * operations come as overload pairs, where the longer form adds a status filter, sender fields or
 * a ci.
 */
package com.dorletec.konaprepaysdk.presenter;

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
import java.util.List;
import com.dorletec.konaprepaysdk.presenter.gift.OnAcceptGiftCardListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnApprovalWithPayListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnCanRemittanceUserHoldingLimitListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftListListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyCountListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyDirectInfoListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyLogInquiryListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyTransferListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyUseListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnLatestGiftMoneyRecordsListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceCurrencyListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceDetailListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceEstimateListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceExchangeListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceFieldListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceLimitListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceMethodListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceReceiptListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceReceivingUserListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceResultListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnOvrsRemittanceTermsListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnReceivedGiftCountListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnRecentWithPayParticipantListListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnRemittancePolicyListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPayCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPayMemberStatusListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPayParticipantListListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPayReceivedRequestListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPaySentRequestListener;
import com.dorletec.konaprepaysdk.presenter.gift.OnWithPayStatusListener;
import com.dorletec.konaprepaysdk.presenter.gift.OngetWithPayTransactionDetailListener;

public interface GiftProvider {

    /**
     * Takes no filter at all, so the count covers whatever the implementation counts as received;
     * it arrives through OnReceivedGiftCountListener.
     */
    void getReceivedGiftCount(OnReceivedGiftCountListener listener);

    /**
     * startNum and size set the paging window. sDate and eDate are plain strings, so their format
     * is a convention between caller and implementation. This form has no status filter.
     */
    void getReceivedGiftList(boolean memory, int startNum, int size, String sDate, String eDate, OnGiftListListener listener);

    /**
     * Same query as the shorter overload, narrowed by a GiftBoxInquiryStatus.
     */
    void getReceivedGiftList(boolean memory, int startNum, int size, String sDate, String eDate, GiftBoxInquiryStatus status, OnGiftListListener listener);

    /**
     * Accepting a card answers with data through OnAcceptGiftCardListener, while accepting a
     * coupon only reports completion.
     */
    void acceptGiftCard(GiftData giftData, OnAcceptGiftCardListener listener);

    void acceptGiftCoupon(GiftData giftData, OnTaskFinishListener listener);

    void rejectGiftCard(GiftData giftData, OnTaskFinishListener listener);

    void rejectGiftCoupon(GiftData giftData, OnTaskFinishListener listener);

    /**
     * Takes a single GiftData, not a collection, and reports only completion.
     */
    void deleteReceivedGiftList(GiftData giftData, OnTaskFinishListener listener);

    /**
     * Mirrors getReceivedGiftList for the sent side, with the same paging window and date strings.
     */
    void getSentGiftList(boolean memory, int startNum, int size, String sDate, String eDate, OnGiftListListener listener);

    void getSentGiftList(boolean memory, int startNum, int size, String sDate, String eDate, GiftBoxInquiryStatus status, OnGiftListListener listener);

    /**
     * Answers through OnGiftListListener, the same listener the list queries use, so one handler
     * can serve both.
     */
    void getDetailGiftData(GiftData giftData, OnGiftListListener listener);

    /**
     * The short form needs only receiver and phoneNo. The longer overload adds nickName, rid,
     * senderMessage and bgImg on top of those two.
     */
    void sendGiftCard(CardBasicModel cardData, String receiver, String phoneNo, OnTaskFinishListener listener);

    void sendGiftCard(CardBasicModel cardData, String nickName, String rid, String receiver, String phoneNo, String senderMessage, String bgImg, OnTaskFinishListener listener);

    void cancelSentGiftCard(GiftData giftData, OnTaskFinishListener listener);

    void cancelSentGiftCoupon(GiftData giftData, OnTaskFinishListener listener);

    void deleteSentGiftList(GiftData giftData, OnTaskFinishListener listener);

    /**
     * Unlike sendGiftCard, the longer coupon overload drops receiver and phoneNo and uses nickName
     * and rid instead.
     */
    void sendGiftCoupon(CouponBoxItemData couponData, String receiver, String phoneNo, OnTaskFinishListener listener);

    void sendGiftCoupon(CouponBoxItemData couponData, String nickName, String rid, String senderMessage, String bgImg, OnTaskFinishListener listener);

    /**
     * Keyed by a ci string, as are the WithPay participation check, the transaction detail and
     * several gift money calls.
     */
    void checkWithPayStatus(String ci, OnWithPayStatusListener listener);

    void getWithPayCardInfo(WithPayCardReqData reqData, OnWithPayCardInfoListener listener);

    void getWithPayParticipantList(WithPayParticipantReqData reqData, OnWithPayParticipantListListener listener);

    void getRecentWithPayParticipantList(RecentWithPayParticipantReqData reqData, OnRecentWithPayParticipantListListener listener);

    /**
     * Needs both the oid and the ci to pick the transaction.
     */
    void getWithPayTransactionDetail(String oid, String ci, OngetWithPayTransactionDetailListener listener);

    /**
     * Approval answers with data through its own listener, while request, reject and cancel only
     * report completion through OnTaskFinishWithIntlListener.
     */
    void approvalWithPay(ApprovalWithPayReqData reqData, OnApprovalWithPayListener listener);

    void requestWithPay(WithPayCreateReqData reqData, OnTaskFinishWithIntlListener listener);

    void rejectWithPay(RejectWithPayReqData reqData, OnTaskFinishWithIntlListener listener);

    void cancelWithPay(CancelWithPayReqData reqData, OnTaskFinishWithIntlListener listener);

    void getWithPayParticipationStatus(String ci, OnWithPayMemberStatusListener listener);

    void getWithPaySentRequestInfo(WithPaySentReqData reqData, OnWithPaySentRequestListener listener);

    void getWithPayReceivedRequestInfo(WithPayReceivedReqData reqData, OnWithPayReceivedRequestListener listener);

    void getGiftMoneyCount(OnGiftMoneyCountListener listener);

    /**
     * count is the number of most recent records requested.
     */
    void getLatestGiftMoneyRecords(int count, OnLatestGiftMoneyRecordsListener listener);

    void inquiryGiftMoneyUse(String ci, OnGiftMoneyUseListener listener);

    /**
     * Filters by GiftMoneyInquiryStatus plus InquiryRequestData for the given ci.
     * getGiftTransactionHistory uses the same inputs with an extra giftType.
     */
    void inquiryGiftMoneyHistory(GiftMoneyInquiryStatus status, InquiryRequestData reqData, String ci, OnGiftMoneyLogInquiryListener listener);

    void getGiftMoneyDirectInfo(String ci, OnGiftMoneyDirectInfoListener listener);

    /**
     * amount is a long, so amounts here are whole numbers checked against the holding limit for
     * ci.
     */
    void canRemittanceUserHoldingLimit(long amount, String ci, OnCanRemittanceUserHoldingLimitListener listener);

    /**
     * The shorter overload omits ci and otherwise matches the two-argument lookup by codekey.
     */
    void getGiftMoneyTransfer(String codekey, OnGiftMoneyTransferListener listener);

    void getGiftMoneyTransfer(String codekey, String ci, OnGiftMoneyTransferListener listener);

    void getRemittancePolicy(OnRemittancePolicyListener listener);

    /**
     * inputAmount travels separately from the GiftMoneySendData, and cardData names the card
     * involved.
     */
    void sendGiftMoney(GiftMoneySendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void sendGiftMoneyDirect(GiftMoneyDirectSendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    /**
     * Cancel and reject report through OnTaskFinishListener, while acceptGiftMoney takes a card
     * and reports through the WithIntl variant.
     */
    void cancelSentGiftMoney(GiftMoneyData giftData, OnTaskFinishListener listener);

    void acceptGiftMoney(GiftMoneyData giftData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void rejectGiftMoney(GiftMoneyData giftData, OnTaskFinishListener listener);

    void getOvrsRemittanceLimit(OnOvrsRemittanceLimitListener listener);

    /**
     * memory is an int here, unlike the boolean memory flag of the gift box lists.
     */
    void getOvrsRemittanceList(int memory, int startNum, OnOvrsRemittanceResultListener listener);

    void getOvrsRemittanceDetail(String remitCode, OnOvrsRemittanceDetailListener listener);

    void getOvrsRemittanceTerms(OnOvrsRemittanceTermsListener listener);

    /**
     * terms is a raw List, so no element type is fixed by the signature; only completion is
     * reported.
     */
    void setOvrsRemittanceTerms(List terms, OnTaskFinishListener listener);

    void getOvrsRemittanceCurrencyList(OnOvrsRemittanceCurrencyListener listener);

    /**
     * The method list and the input field query take the same OvrsRemittanceMethodReqData.
     */
    void getOvrsRemittanceMethodList(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceMethodListener listener);

    void getOvrsRemittanceInputField(OvrsRemittanceMethodReqData reqData, OnOvrsRemittanceFieldListener listener);

    /**
     * cCode is a boxed Integer rather than an int.
     */
    void getOvrsRemittanceReceivingUserInfo(Integer cCode, OnOvrsRemittanceReceivingUserListener listener);

    /**
     * The exchange rate and estimate queries share OvrsRemittanceExchangeReqData but answer
     * through different listeners.
     */
    void getOvrsRemittanceExchangeRate(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceExchangeListener listener);

    void generateOvrsRemittanceEstimate(OvrsRemittanceExchangeReqData reqData, OnOvrsRemittanceEstimateListener listener);

    void requestOvrsRemittance(OvrsRemittanceAaaReqData reqData, OnOvrsRemittanceListener listener);

    /**
     * Confirm and cancel are keyed by the remitCode string, the same key the detail and receipt
     * queries take.
     */
    void confirmOvrsRemittance(String remitCode, OnTaskFinishWithIntlListener listener);

    void cancelOvrsRemittance(String remitCode, OnTaskFinishWithIntlListener listener);

    void getOvrsRemittanceReceipt(String remitCode, OnOvrsRemittanceReceiptListener listener);

    /**
     * Adds a giftType string to the inputs of inquiryGiftMoneyHistory and answers through the same
     * OnGiftMoneyLogInquiryListener.
     */
    void getGiftTransactionHistory(String giftType, GiftMoneyInquiryStatus status, InquiryRequestData reqData, String ci, OnGiftMoneyLogInquiryListener listener);

    /**
     * Gift points mirror gift money. Send takes data, inputAmount and a card, and accept takes a
     * card and uses the WithIntl listener. Reject and cancel use the plain finish listener.
     */
    void sendGiftPoint(GiftPointSendData data, long inputAmount, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void acceptGiftPoint(GiftMoneyData giftData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void rejectGiftPoint(GiftMoneyData giftData, OnTaskFinishListener listener);

    void cancelGiftPoint(GiftMoneyData giftData, OnTaskFinishListener listener);
}
