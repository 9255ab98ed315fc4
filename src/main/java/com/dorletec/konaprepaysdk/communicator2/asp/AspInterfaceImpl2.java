/*
 * Forwards each PrepayRetrofitService call to one replaceable delegate and exposes a shared
 * instance through a nested holder class. Callers get the instance with getInstance, install a
 * working implementation with setDelegate, and then call any service method. Each service method
 * other than setDelegate and copyService passes its arguments unchanged, in the same order, to the
 * same-named method on the delegate. It returns the delegate's Call without running it. The
 * delegate field is the only state, and every caller of the singleton shares it. It starts null,
 * so setDelegate must run before any forwarding call, or that call throws NullPointerException.
 */
package com.dorletec.konaprepaysdk.communicator2.asp;

import com.dorletec.konaprepaysdk.communicator.asp.data.CanRemittanceUserHoldingLimitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.NiceIdentityInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterData;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AffiliateBarcodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AgreeConsentPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AgreeOneConsentPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AllowanceUserInfoListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsCddRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsEddInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsGroupCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAfterKrwAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthAndRegisterAutoRechargeAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthAndRegisterRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsAuthenticationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ArsToRegisterTransferPayAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtmOtpResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtmRefundInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AutoWithdrawRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardListForMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardListWithMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AvailableCardPointListByMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BalanceRefundRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BankCodeByServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BenefitBasicCashbackRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandDetailInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BrandRecommendListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelAtmWithdrawalRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelCnvgCardDeliveryBeingRequestedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelMicropayRechargeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelRechargeCnvgCardBeyondRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelWithPayRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CarbonPointDateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardBalanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardSummaryAtHomeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckDonationV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckPasswordAtBusanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckingCnvgCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CnvgUserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectBalanceToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectPointToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectTotalAmountToCardRequestV2;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConfirmOvrsRemittanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConnectCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConsentServiceAndPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateMicropayTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaCreativesIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaInventoryListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DaInventoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteMultiBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DetailCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DisconnectCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonationV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.EMAutoConversionDonationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.EMParticipationStatusForIntroRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExchangeStableCoinByAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExchangeStableCoinRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExpandableCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExtRequestTradeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExtTransactionHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateOvrsRemittanceEstimateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateTokenByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCardBenefitMonthlyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCardBenefitSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCnvgCardListForCanConvertedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCoCardAccumulationInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDonationCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmChallengeStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmDailyStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmJoinInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmNoticeDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmNoticeListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmProgressChallengeListV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmRestrictionUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmTotalAmountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetEmYearlyStatisticsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetGlobalCardBenefitMonthlyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetIntegratedCardShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetLoginNonceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPaymentSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPhysicalTalvaRixInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointBenefitInfosRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointPriorityInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPointSummaryInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetProductConditionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundInfosRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRefundPointListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetRegisteredMicropayInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetTxBenefitLogListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetTxDiscountLogsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyTransferRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GlobalPaymentAvailableRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GlobalTransactionLogsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.IncreaseDaRepeatCntV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.InitializeCnvgWalletRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.JoinEmChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.JoinPinoMemberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCodeForBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCodeOnChangeDeviceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KrwAuthCompletionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LatestGiftMoneyRecordsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LoginNonceV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopFolderKaidRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MerchantListByRemotePaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardBuyCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardPurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardShopBrandInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardShopListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MobileGiftCardUsageHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MultiBankAccountListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsAtmLmtUpRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceBaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OvrsRemittanceTermsRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParForUiccRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PersonalDeliveryShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PhysicalCnvgCardWaitingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PhysicalDeliveryRequiredRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PinoDocumentListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PinoMemberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointGovInfoDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointGovSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PointTxLogInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PrepaidCardInfoListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseStableCoinByAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseStableCoinRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PushEventListV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReIssuableCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RealTalvaRixTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReceiveMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RecentWithPayParticipantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeCnvgCardBeyondRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeFeeInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeWithKibnetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterCnvgTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterEasyPayCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterEpayRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseAtmWithdrawLockCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseEasyPayCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RemoveCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfCardV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfMobileCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuanceOfPhysicalCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestIssuedCardActivationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestMicropayRechargeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissuanceOfCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissuanceOfCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissueExpiredCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReserveAtmWithdrawalRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ResetPinoPvPasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnIssuedCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnReissueCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReturnReissueCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SendMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetEmPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetLopFolderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetMainBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetNewPasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetRedeemPointV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.SimpleCnvgCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionLogWithNrRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferEmToPointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferMobileGiftCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TreatPinoDocumentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateAddressOfCnvgCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateEmCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateEmDailyCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateLopFolderListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePinoPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePushTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoV3InfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserBenefitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserCouponAndStampInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserInfoV3Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserOnboardingDetailRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserOwnedMobileGiftCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyKrwAuthCodeForBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyKrwAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyTokenByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WalletInitializationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayCreateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayParticipantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayReceivedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPaySentRequestInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WithPayTransactionDetailRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.request.InAppPaymentRequest;
import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.CancelGiftedMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData;
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData;
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseCancelReqData;
import com.dorletec.konaprepaysdk.model.data.PaymentTrReqData;
import com.dorletec.konaprepaysdk.model.data.PlaceIdListReqData;
import com.dorletec.konaprepaysdk.model.data.PointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData;
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeLimitUserInfoReqData;
import com.dorletec.konaprepaysdk.model.data.RejectWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinUuidData;
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData;
import com.dorletec.konaprepaysdk.model.data.TradeWithStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoReqData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Implements the service purely by delegation and holds no request logic, so changes in behaviour
 * belong in the delegate. Adding a method to PrepayRetrofitService needs one more forwarding
 * override here, with the same signature and the same argument order passed through.
 */
public class AspInterfaceImpl2 implements PrepayRetrofitService {

    // Holder class for the lazily created singleton.
    public static class InnerAspInterfaceImpl2 {
        /**
         * Created when InnerAspInterfaceImpl2 is first initialized. The JVM performs that step
         * once, under its class-initialization lock, so concurrent first callers of getInstance
         * all receive this same object without explicit synchronization. The object starts with a
         * null delegate.
         */
        private static final PrepayRetrofitService INSTANCE = new AspInterfaceImpl2();

        /**
         * Private, so the holder itself cannot be instantiated from outside; it exists only to
         * carry INSTANCE and its accessor.
         */
        private InnerAspInterfaceImpl2() {
        }

        /**
         * The first read of INSTANCE triggers holder initialization; every later call returns the
         * object already built.
         */
        public static PrepayRetrofitService getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Routes through the holder, so loading or referring to AspInterfaceImpl2 does not build the
     * instance until this method first runs. The return type is the interface, so callers reach
     * setDelegate and the service methods only through PrepayRetrofitService.
     */
    public static PrepayRetrofitService getInstance() {
        return InnerAspInterfaceImpl2.getInstance();
    }

    /**
     * Target of every forwarding method. It is read again on each call rather than captured, so a
     * later setDelegate affects only calls made after it. It is public, so code can also assign it
     * directly and bypass setDelegate. Both routes change the same state, which all users of
     * getInstance share.
     */
    public PrepayRetrofitService delegate = null;

    /**
     * Replaces the target for all later calls on this shared instance. Call objects already handed
     * out by the previous delegate stay with that delegate. Passing null restores the starting
     * state, in which every forwarding method throws NullPointerException.
     */
    @Override
    public void setDelegate(PrepayRetrofitService delegate) {
        this.delegate = delegate;
    }

    /**
     * Like the other forwarding methods, it dereferences delegate without a null check and returns
     * whatever Call the delegate builds, without executing or enqueuing it. Any exception the
     * delegate throws propagates unchanged, and the caller must run the Call itself.
     */
    @Override
    public Call fetchNFilterPublicKey(String keyboardId) {
        return this.delegate.fetchNFilterPublicKey(keyboardId);
    }

    /**
     * removeCardOptionV2, removeCardOption and deleteConvergenceCard all accept a
     * RemoveCardRequest, yet each reaches its own delegate method. The method chosen, not the
     * request type, decides which delegate operation is built.
     */
    @Override
    public Call removeCardOptionV2(RemoveCardRequest removeReq) {
        return this.delegate.removeCardOptionV2(removeReq);
    }

    /**
     * Takes a map of string headers, while fetchPreIssuedCardsPhysicalWaitingV2 takes a map named
     * queryMap. The two reach different delegate methods. The map is passed on as the same object,
     * never copied or read here.
     */
    @Override
    public Call fetchPreIssuedCardsPhysicalWaiting(Map<String, String> headerMap) {
        return this.delegate.fetchPreIssuedCardsPhysicalWaiting(headerMap);
    }

    /**
     * The placeId string goes through as is. fetchLopManagerSetting takes a placeId in the same
     * form but reaches a different delegate method.
     */
    @Override
    public Call fetchLopOrderWaiting(String placeId) {
        return this.delegate.fetchLopOrderWaiting(placeId);
    }

    /**
     * Accepts a raw String body. registerGlobalPaymentAvailable instead takes a typed
     * GlobalPaymentAvailableRequest and reaches a separate delegate method, so the two cannot be
     * swapped for each other.
     */
    @Override
    public Call fetchGlobalPaymentAvailable(String body) {
        return this.delegate.fetchGlobalPaymentAvailable(body);
    }

    /**
     * The body string reaches the delegate untouched. No trimming, encoding or validation happens
     * here, so an empty or null body gets whatever handling the delegate gives it.
     */
    @Override
    public Call fetchExtTradeInfo(String body) {
        return this.delegate.fetchExtTradeInfo(body);
    }

    /**
     * The header map is forwarded as the same object; this class never reads, adds or removes its
     * entries.
     */
    @Override
    public Call fetchExistPersonalDelivery(Map<String, String> headerMap) {
        return this.delegate.fetchExistPersonalDelivery(headerMap);
    }

    /**
     * UserIdRequest is the parameter type of many methods here, including
     * fetchMultiBankMainAccountInfo, fetchVosUserStatus and fetchAutoWithdrawPlans. Nothing in
     * this class mutates a request, so one request object can be passed to several of them.
     */
    @Override
    public Call fetchAtmWithdrawLockCards(UserIdRequest request) {
        return this.delegate.fetchAtmWithdrawLockCards(request);
    }

    /**
     * Forwards the header map by reference; the String-to-String typing means callers must convert
     * any non-string header values before calling.
     */
    @Override
    public Call fetchKodPoliciesPlatform(Map<String, String> headerMap) {
        return this.delegate.fetchKodPoliciesPlatform(headerMap);
    }

    /**
     * Reads plans from a header map, while terminateAutoRechargePlans takes a UserIdRequest. A
     * caller that reads plans and then terminates them must build both kinds of argument.
     */
    @Override
    public Call fetchAutoRechargePlans(Map<String, String> headerMap) {
        return this.delegate.fetchAutoRechargePlans(headerMap);
    }

    /**
     * The V2 form is keyed by a query map rather than the header map of
     * fetchPreIssuedCardsPhysicalWaiting. Each version is forwarded separately, so switching
     * versions means switching methods.
     */
    @Override
    public Call fetchPreIssuedCardsPhysicalWaitingV2(Map<String, String> queryMap) {
        return this.delegate.fetchPreIssuedCardsPhysicalWaitingV2(queryMap);
    }

    /**
     * The request is forwarded as the same object; the result is the delegate's Call, with no
     * wrapping or retry added here.
     */
    @Override
    public Call fetchMultiBankMainAccountInfo(UserIdRequest request) {
        return this.delegate.fetchMultiBankMainAccountInfo(request);
    }

    /**
     * The returned Call is the delegate's own object, so cancelling or cloning it behaves as that
     * implementation defines.
     */
    @Override
    public Call fetchVosUserStatus(UserIdRequest request) {
        return this.delegate.fetchVosUserStatus(request);
    }

    /**
     * Read side of auto withdrawal. registerAutoWithdraw and deregisterAutoWithdraw use
     * AutoWithdrawRequest instead of UserIdRequest.
     */
    @Override
    public Call fetchAutoWithdrawPlans(UserIdRequest request) {
        return this.delegate.fetchAutoWithdrawPlans(request);
    }

    /**
     * Takes the body as a plain String; nothing here parses it, checks it for null, or stores it.
     */
    @Override
    public Call refreshWalletToken(String body) {
        return this.delegate.refreshWalletToken(body);
    }

    /**
     * Uses a String body, whereas fetchCnvgIssueSimpleInfo takes a Map<String, Object>. The
     * argument forms differ even though both method names end in SimpleInfo.
     */
    @Override
    public Call fetchCnvgParSimpleInfo(String body) {
        return this.delegate.fetchCnvgParSimpleInfo(body);
    }

    /**
     * The map values are typed Object, so any value type can be passed. Turning them into request
     * text is left to the delegate.
     */
    @Override
    public Call fetchCnvgIssueSimpleInfo(Map<String, Object> headerMap) {
        return this.delegate.fetchCnvgIssueSimpleInfo(headerMap);
    }

    /**
     * The policy is requested with a String body, while fetchAtmReservationInfo takes a
     * UserIdRequest; each forwards to its own delegate method.
     */
    @Override
    public Call fetchAtmReservationPolicy(String body) {
        return this.delegate.fetchAtmReservationPolicy(body);
    }

    /**
     * Takes a Map<String, Object>, unlike fetchCardParInfo below, which needs String values only.
     */
    @Override
    public Call fetchCardIssueExist(Map<String, Object> headerMap) {
        return this.delegate.fetchCardIssueExist(headerMap);
    }

    /**
     * String-valued header map, forwarded unchanged and uncopied.
     */
    @Override
    public Call fetchCardParInfo(Map<String, String> headerMap) {
        return this.delegate.fetchCardParInfo(headerMap);
    }

    /**
     * The map is named queryParams and holds Object values; like the other map parameters, it is
     * handed over by reference.
     */
    @Override
    public Call fetchCloverDrawStatistics(Map<String, Object> queryParams) {
        return this.delegate.fetchCloverDrawStatistics(queryParams);
    }

    /**
     * params is a String-to-String map passed on unchanged; this class adds no defaults to it.
     */
    @Override
    public Call fetchDeliveryImage(Map<String, String> params) {
        return this.delegate.fetchDeliveryImage(params);
    }

    /**
     * headers carries Object values. Nothing here checks for required keys, so a missing entry
     * surfaces only in the delegate or the server response.
     */
    @Override
    public Call fetchChargeLimitAccumulation(Map<String, Object> headers) {
        return this.delegate.fetchChargeLimitAccumulation(headers);
    }

    /**
     * Looks up bank codes with a String map, while fetchBankCodeByService takes a typed
     * BankCodeByServiceRequest. The two are separate delegate methods.
     */
    @Override
    public Call fetchBankCodes(Map<String, String> params) {
        return this.delegate.fetchBankCodes(params);
    }

    /**
     * Creates no new object. It returns the current delegate itself, so the caller and this
     * singleton then share one instance, and the result is null when no delegate has been set. It
     * does not call through delegate, so unlike the forwarding methods it never throws for a
     * missing delegate.
     */
    @Override
    public PrepayRetrofitService copyService() {
        return this.delegate;
    }

    /**
     * registerArsBankAccountAsync and registerArsBankAccount take the same
     * ArsAuthAndRegisterRequest and both return a Call. Nothing here runs asynchronously; the two
     * differ only in which delegate method is invoked.
     */
    @Override
    public Call registerArsBankAccountAsync(ArsAuthAndRegisterRequest request) {
        return this.delegate.registerArsBankAccountAsync(request);
    }

    /**
     * userId comes first and conId second, the same order as fetchAtmAccumulatedAmount. Swapping
     * them would still compile because both are Strings.
     */
    @Override
    public Call fetchLostCardHistory(String userId,String conId) {
        return this.delegate.fetchLostCardHistory(userId, conId);
    }


    /**
     * One of several calls that take only a UserIdRequest; the request object is forwarded, not
     * copied.
     */
    @Override
    public Call fetchPointGovAlarmCheckup(UserIdRequest request) {
        return this.delegate.fetchPointGovAlarmCheckup(request);
    }


    /**
     * Lists easy-pay cards from a raw String body. Registering and releasing go through
     * registerEasyPayCard and releaseEasyPayCard, which use typed requests.
     */
    @Override
    public Call fetchEasyPayCardList(String body) {
        return this.delegate.fetchEasyPayCardList(body);
    }


    /**
     * atmUniqueNo comes before the header map and reaches the delegate in that position; the map
     * is not merged or inspected.
     */
    @Override
    public Call fetchRemainTimeV2(String atmUniqueNo, Map<String, String> headerMap) {
        return this.delegate.fetchRemainTimeV2(atmUniqueNo, headerMap);
    }


    /**
     * userId is a String and headerMap holds Object values; both are passed as given, in that
     * order.
     */
    @Override
    public Call fetchUnauthorizedPurchaseList(String userId, Map<String, Object> headerMap) {
        return this.delegate.fetchUnauthorizedPurchaseList(userId, headerMap);
    }


    /**
     * The map is named headers and forwarded as is. fetchOvrsRemittanceExchangeRate takes the same
     * kind of map to a different delegate method.
     */
    @Override
    public Call fetchOvrsRemittanceFields(Map<String, Object> headers) {
        return this.delegate.fetchOvrsRemittanceFields(headers);
    }


    /**
     * Takes a UserIdRequest, while fetchCardSummaryAtHome takes its own CardSummaryAtHomeRequest;
     * the two home summaries are fetched independently.
     */
    @Override
    public Call fetchLuckySummaryAtHome(UserIdRequest request) {
        return this.delegate.fetchLuckySummaryAtHome(request);
    }


    /**
     * Same map form as fetchOvrsRemittanceFields. The two are forwarded separately, so each needs
     * its own delegate implementation.
     */
    @Override
    public Call fetchOvrsRemittanceExchangeRate(Map<String, Object> headers) {
        return this.delegate.fetchOvrsRemittanceExchangeRate(headers);
    }


    /**
     * Keyed by placeId. The other Lop manager methods, for alarms and order acceptance, are keyed
     * by a kaid string instead.
     */
    @Override
    public Call fetchLopManagerSetting(String placeId) {
        return this.delegate.fetchLopManagerSetting(placeId);
    }


    /**
     * Takes only a userId String, unlike fetchWithPayParticipationStatus, which needs a
     * collectionId plus a UserIdRequest.
     */
    @Override
    public Call fetchWithPayStatus(String userId) {
        return this.delegate.fetchWithPayStatus(userId);
    }


    /**
     * Forwards the UserIdRequest held in a parameter named userId; the name differs from the type,
     * but the object goes through unchanged.
     */
    @Override
    public Call terminateAutoRechargePlans(UserIdRequest userId) {
        return this.delegate.terminateAutoRechargePlans(userId);
    }


    /**
     * Takes a params map, and fetchMobileGiftCardGiftHistoryDetail takes the same kind of map. Any
     * filter or identifier keys must be put into the map by the caller.
     */
    @Override
    public Call fetchMobileGiftCardGiftHistory(Map<String, Object> params) {
        return this.delegate.fetchMobileGiftCardGiftHistory(params);
    }


    /**
     * The type string is forwarded unchanged; no allowed set of values is checked here.
     */
    @Override
    public Call fetchCardBrandInfo(String type) {
        return this.delegate.fetchCardBrandInfo(type);
    }


    /**
     * Keyed by a cardNo String, as is fetchAnnualFeeRefundEstimate; neither method formats or
     * masks the number before forwarding.
     */
    @Override
    public Call fetchRechargeBlockPolicy(String cardNo) {
        return this.delegate.fetchRechargeBlockPolicy(cardNo);
    }


    /**
     * Takes a singular header map; the result is the delegate's Call, untouched.
     */
    @Override
    public Call fetchRecentExistIssueCard(Map<String, Object> header) {
        return this.delegate.fetchRecentExistIssueCard(header);
    }


    /**
     * Header map with Object values, passed on as the same object.
     */
    @Override
    public Call fetchOvrsReceivingMethods(Map<String, Object> header) {
        return this.delegate.fetchOvrsReceivingMethods(header);
    }


    /**
     * Takes only a ci String. fetchKaHoldingLimit needs countryCode before ci, and
     * fetchCanRemittanceUserHoldingLimit uses a typed request.
     */
    @Override
    public Call fetchUserHoldingLimit(String ci) {
        return this.delegate.fetchUserHoldingLimit(ci);
    }


    /**
     * header is a Map<String, Object>, forwarded by reference without inspection.
     */
    @Override
    public Call fetchSuggestedBankInfo(Map<String, Object> header) {
        return this.delegate.fetchSuggestedBankInfo(header);
    }


    /**
     * userId comes first and the UpdatePushTokenRequest second; both reach the delegate in that
     * order.
     */
    @Override
    public Call updateWalletPushToken(String userId, UpdatePushTokenRequest request) {
        return this.delegate.updateWalletPushToken(userId, request);
    }


    /**
     * PersonalUserInfoRequest is shared by registerPersonalAuthInfo, saveAuthInfosWithHeader,
     * savePersonalUserInfoWithHeader and savePersonalUserInfo. Each forwards to a different
     * delegate method, so the method name picks the operation.
     */
    @Override
    public Call registerPersonalAuthInfo(PersonalUserInfoRequest request) {
        return this.delegate.registerPersonalAuthInfo(request);
    }


    /**
     * placeId precedes the params map; a caller building the map must not repeat placeId in it
     * unless the delegate expects that.
     */
    @Override
    public Call fetchLopPlaceMemo(String placeId, Map<String, Object> params) {
        return this.delegate.fetchLopPlaceMemo(placeId, params);
    }


    /**
     * url is just a String argument passed beside params; this class neither builds nor validates
     * the address.
     */
    @Override
    public Call fetchTermsAndConditionsDetail(String url, Map<String, Object> params) {
        return this.delegate.fetchTermsAndConditionsDetail(url, params);
    }


    /**
     * countryCode comes first and ci second. Both are Strings, so a reversed call compiles but
     * sends the values in the wrong slots.
     */
    @Override
    public Call fetchKaHoldingLimit(String countryCode, String ci) {
        return this.delegate.fetchKaHoldingLimit(countryCode, ci);
    }


    /**
     * Forwards the UserIdRequest; the response is whatever the delegate's Call later yields when
     * run.
     */
    @Override
    public Call fetchUserInfoDataFromServer(UserIdRequest request) {
        return this.delegate.fetchUserInfoDataFromServer(request);
    }


    /**
     * Another UserIdRequest-only call; the same request object can be reused across these methods.
     */
    @Override
    public Call fetchPrepaidCardLiteList(UserIdRequest request) {
        return this.delegate.fetchPrepaidCardLiteList(request);
    }


    /**
     * updateCarbonPointUser, confirmCarbonPointUser, registerCarbonPoint and
     * registerCarbonPointSignup all take a UserIdRequest. Only the method chosen tells them apart.
     */
    @Override
    public Call updateCarbonPointUser(UserIdRequest request) {
        return this.delegate.updateCarbonPointUser(request);
    }

    /**
     * Takes a type String. fetchDbStatusAll takes a type String as well but reaches its own
     * delegate method.
     */
    @Override
    public Call fetchDbStatus(String type) {
        return this.delegate.fetchDbStatus(type);
    }


    /**
     * The aspCallbackId String is forwarded alone. verifyCollectionValue takes a header map rather
     * than this id.
     */
    @Override
    public Call fetchCollectionTrData(String aspCallbackId) {
        return this.delegate.fetchCollectionTrData(aspCallbackId);
    }


    /**
     * Reads reservation info with a UserIdRequest. reserveAtmWithdrawal and cancelAtmWithdrawal
     * take dedicated request types.
     */
    @Override
    public Call fetchAtmReservationInfo(UserIdRequest request) {
        return this.delegate.fetchAtmReservationInfo(request);
    }


    /**
     * Same UserIdRequest argument as updateCarbonPointUser, yet a distinct delegate method.
     */
    @Override
    public Call confirmCarbonPointUser(UserIdRequest request) {
        return this.delegate.confirmCarbonPointUser(request);
    }

    /**
     * Keyed by a userId String. The stable coin history and transaction calls take maps instead.
     */
    @Override
    public Call fetchStableCoinWallet(String userId) {
        return this.delegate.fetchStableCoinWallet(userId);
    }

    /**
     * cardNo String only; no amount or date is passed, so any such input must already be known to
     * the delegate or the server.
     */
    @Override
    public Call fetchAnnualFeeRefundEstimate(String cardNo) {
        return this.delegate.fetchAnnualFeeRefundEstimate(cardNo);
    }

    /**
     * Header map with Object values. fetchStableCoinTransactions takes the same map form to a
     * separate delegate method.
     */
    @Override
    public Call fetchStableCoinHistory(Map<String, Object> headerMap) {
        return this.delegate.fetchStableCoinHistory(headerMap);
    }

    /**
     * Counterpart of fetchMobileGiftCardGiftHistory with the same params map form; which entry is
     * detailed depends only on the map's contents.
     */
    @Override
    public Call fetchMobileGiftCardGiftHistoryDetail(Map<String, Object> params) {
        return this.delegate.fetchMobileGiftCardGiftHistoryDetail(params);
    }

    /**
     * Reads the last address with a UserIdRequest. updateCnvgCardDeliveryAddress changes an
     * address through its own request type.
     */
    @Override
    public Call fetchLastDeliveryAddress(UserIdRequest request) {
        return this.delegate.fetchLastDeliveryAddress(request);
    }


    /**
     * Forwards as given; calling it twice sends two separate requests, because nothing here
     * remembers earlier calls.
     */
    @Override
    public Call registerCarbonPointSignup(UserIdRequest request) {
        return this.delegate.registerCarbonPointSignup(request);
    }





    /**
     * UserIdRequest forwarded; any token in the eventual response is not cached by this class.
     */
    @Override
    public Call fetchConsentAccessToken(UserIdRequest request) {
        return this.delegate.fetchConsentAccessToken(request);
    }


    /**
     * Same argument type as fetchConsentAccessToken. Nothing here passes the access token between
     * the two calls, so callers must do that if it is required.
     */
    @Override
    public Call fetchConsentServiceList(UserIdRequest request) {
        return this.delegate.fetchConsentServiceList(request);
    }


    /**
     * The request comes first and requestKey second, the reverse of header-first methods such as
     * saveAuthInfosWithHeader. The order must match the interface declaration.
     */
    @Override
    public Call setNewPassword(SetNewPasswordRequest request, String requestKey) {
        return this.delegate.setNewPassword(request, requestKey);
    }


    /**
     * UserIdRequest only. The multi bank account list uses a separate MultiBankAccountListRequest.
     */
    @Override
    public Call fetchRechargeBankAccountList(UserIdRequest request) {
        return this.delegate.fetchRechargeBankAccountList(request);
    }


    /**
     * email precedes the LopFolderKaidRequest. Several Lop folder calls share that request type
     * but differ in the String that comes before it.
     */
    @Override
    public Call checkLopPlaceRegisterPossible(String email, LopFolderKaidRequest request) {
        return this.delegate.checkLopPlaceRegisterPossible(email, request);
    }




    /**
     * Header map with Object values, forwarded unchanged.
     */
    @Override
    public Call fetchCardIssueCost(Map<String, Object> header) {
        return this.delegate.fetchCardIssueCost(header);
    }


    /**
     * cardType comes first and the params map second. fetchCardDeliveryMethodList instead takes an
     * aspId and a headers map.
     */
    @Override
    public Call fetchCardDeliveryMethod(String cardType, Map<String, Object> params) {
        return this.delegate.fetchCardDeliveryMethod(cardType, params);
    }


    /**
     * String-valued header map, passed on as the same object.
     */
    @Override
    public Call fetchQuickRegistrationCompanies(Map<String, String> header) {
        return this.delegate.fetchQuickRegistrationCompanies(header);
    }


    /**
     * The map here is named header; the stable coin history call uses a map named headerMap of the
     * same type.
     */
    @Override
    public Call fetchStableCoinTransactions(Map<String, Object> header) {
        return this.delegate.fetchStableCoinTransactions(header);
    }



    /**
     * Takes a typed PolicyRequest. The detail call uses a url String plus a params map instead.
     */
    @Override
    public Call fetchTermsAndConditions(PolicyRequest request) {
        return this.delegate.fetchTermsAndConditions(request);
    }


    /**
     * The header String comes before the request. saveAuthInfosWithHeader and
     * savePersonalUserInfoWithHeader share this shape but reach different delegate methods.
     */
    @Override
    public Call saveAuthInfosWithHeader(String header, PersonalUserInfoRequest request) {
        return this.delegate.saveAuthInfosWithHeader(header, request);
    }


    /**
     * type String only; fetchSimpleServiceInfo does no lookup of its own.
     */
    @Override
    public Call fetchSimpleServiceInfo(String type) {
        return this.delegate.fetchSimpleServiceInfo(type);
    }


    /**
     * Sibling of fetchDbStatus that takes the same type String; choose by method, not argument.
     */
    @Override
    public Call fetchDbStatusAll(String type) {
        return this.delegate.fetchDbStatusAll(type);
    }


    /**
     * UserIdRequest forwarded; the reply comes only when the caller runs the returned Call.
     */
    @Override
    public Call fetchRegisteredSubsidyCondition(UserIdRequest request) {
        return this.delegate.fetchRegisteredSubsidyCondition(request);
    }

    /**
     * Version without the V2 suffix; it takes the same RemoveCardRequest as removeCardOptionV2.
     */
    @Override
    public Call removeCardOption(RemoveCardRequest removeReq) {
        return this.delegate.removeCardOption(removeReq);
    }

    /**
     * id comes first, then the LopFolderKaidRequest. fetchLopFolderRegisteredCheck uses the same
     * shape for a different delegate method.
     */
    @Override
    public Call fetchLopFolderContent(String id, LopFolderKaidRequest request) {
        return this.delegate.fetchLopFolderContent(id, request);
    }

    /**
     * String-valued header map; no default headers are added here.
     */
    @Override
    public Call fetchTerminalTransactionPolicy(Map<String, String> headerMap) {
        return this.delegate.fetchTerminalTransactionPolicy(headerMap);
    }

    /**
     * checkPinoMemberExist, deactivatePinoService, fetchPinoPolicyList and fetchPinoMemberInfo all
     * take a PinoMemberRequest and differ only by method.
     */
    @Override
    public Call checkPinoMemberExist(PinoMemberRequest request) {
        return this.delegate.checkPinoMemberExist(request);
    }

    /**
     * Forwards the fee inquiry request; no fee is computed in this class.
     */
    @Override
    public Call inquireRechargeFee(RechargeFeeInquiryRequest request) {
        return this.delegate.inquireRechargeFee(request);
    }


    /**
     * requestUiccIssue and redownloadUiccIssueInfo both take a ParForUiccRequest and forward to
     * separate delegate methods.
     */
    @Override
    public Call requestUiccIssue(ParForUiccRequest request) {
        return this.delegate.requestUiccIssue(request);
    }


    /**
     * Takes no arguments, so the delegate alone decides what is sent. The only precondition is a
     * non-null delegate.
     */
    @Override
    public Call fetchOvrsReceivingCurrencies() {
        return this.delegate.fetchOvrsReceivingCurrencies();
    }


    /**
     * userId comes first and token second, both Strings; the token is passed through and never
     * stored here.
     */
    @Override
    public Call fetchOvrsAtmLimitPolicy(String userId, String token) {
        return this.delegate.fetchOvrsAtmLimitPolicy(userId, token);
    }


    /**
     * Forwards the authentication request. Registration after authentication goes through
     * registerArsAfterAuth or registerArsAfterKrwAuth; nothing here enforces that order.
     */
    @Override
    public Call authenticateArs(ArsAuthenticationRequest request) {
        return this.delegate.authenticateArs(request);
    }


    /**
     * fetchInitialInventory and collectCreativesList both take a DaInventoryRequest, while
     * fetchInitialInventoryList takes a DaInventoryListRequest.
     */
    @Override
    public Call fetchInitialInventory(DaInventoryRequest request) {
        return this.delegate.fetchInitialInventory(request);
    }


    /**
     * id comes before the OvrsRemittanceBaseRequest. fetchOvrsRemittanceReceipt has the same shape
     * for a different delegate method.
     */
    @Override
    public Call fetchOvrsRemittanceDetail(String id,OvrsRemittanceBaseRequest request) {
        return this.delegate.fetchOvrsRemittanceDetail(id, request);
    }

    /**
     * Forwards the recharge request. No amount check or duplicate guard is applied here, so each
     * call returns a fresh Call.
     */
    @Override
    public Call rechargeWithKibnet(RechargeWithKibnetRequest request) {
        return this.delegate.rechargeWithKibnet(request);
    }


    /**
     * DaCreativesIdRequest is shared with exposeRepeatedCreatives and clickDaSubject, and the last
     * of these also takes a headers map.
     */
    @Override
    public Call clickDaCreatives(DaCreativesIdRequest request) {
        return this.delegate.clickDaCreatives(request);
    }


    /**
     * Same PinoMemberRequest type as the Pino lookups; a request object built for a lookup can
     * reach this method too, so pick the method with care.
     */
    @Override
    public Call deactivatePinoService(PinoMemberRequest request) {
        return this.delegate.deactivatePinoService(request);
    }

    /**
     * The refund request is forwarded once; nothing here retries or reverses it on failure.
     */
    @Override
    public Call refundWalletBalance(BalanceRefundRequest request) {
        return this.delegate.refundWalletBalance(request);
    }


    /**
     * fetchEmChallengeInfo and fetchEmManagementChallengeInfo take the same
     * GetEmChallengeInfoRequest but reach different delegate methods.
     */
    @Override
    public Call fetchEmChallengeInfo(GetEmChallengeInfoRequest request) {
        return this.delegate.fetchEmChallengeInfo(request);
    }


    /**
     * ParRequest is shared with payCardAnnualFee and fetchConvergenceCardPointInfo, so the method
     * name alone picks the operation.
     */
    @Override
    public Call checkCnvgConnectedHistory(ParRequest request) {
        return this.delegate.checkCnvgConnectedHistory(request);
    }


    /**
     * Typed CardBalanceRequest, forwarded unchanged.
     */
    @Override
    public Call fetchCardBalance(CardBalanceRequest request) {
        return this.delegate.fetchCardBalance(request);
    }


    /**
     * Same userId-then-conId order as fetchLostCardHistory; both are Strings.
     */
    @Override
    public Call fetchAtmAccumulatedAmount(String userId, String conId) {
        return this.delegate.fetchAtmAccumulatedAmount(userId, conId);
    }


    /**
     * One of four carbon point calls that take only a UserIdRequest.
     */
    @Override
    public Call registerCarbonPoint(UserIdRequest request) {
        return this.delegate.registerCarbonPoint(request);
    }


    /**
     * The original history call. fetchTransactionHistoryV3 uses TransactionHistoryV3Request, and
     * the two request types are not interchangeable.
     */
    @Override
    public Call fetchTransactionHistory(TransactionHistoryRequest request) {
        return this.delegate.fetchTransactionHistory(request);
    }

    /**
     * VerifyKrwAuthCodeRequest is shared by verifyKrwAuthCodeIdentity,
     * verifyKrwAuthCodeAccountWithHeader, verifyKrwAuthCodeWithHeader and verifyKrwAuthCode, and
     * each reaches its own delegate method.
     */
    @Override
    public Call verifyKrwAuthCodeIdentity(VerifyKrwAuthCodeRequest request) {
        return this.delegate.verifyKrwAuthCodeIdentity(request);
    }


    /**
     * Its request type comes from the vvan request package rather than the asp one, yet it is
     * forwarded in the same way.
     */
    @Override
    public Call purchaseInAppPayment(InAppPaymentRequest request) {
        return this.delegate.purchaseInAppPayment(request);
    }


    /**
     * The request comes first and the header map second. fetchPrepaidCardInfoList takes its map
     * first, so argument order varies between methods.
     */
    @Override
    public Call fetchOvrsRemittanceReceivers(OvrsRemittanceBaseRequest request, Map<String, Object> headerMap) {
        return this.delegate.fetchOvrsRemittanceReceivers(request, headerMap);
    }


    /**
     * GetRefundHistoryRequest forwarded; fetchRefundInfos and fetchRefundPointList use their own
     * request types.
     */
    @Override
    public Call fetchRefundHistory(GetRefundHistoryRequest request) {
        return this.delegate.fetchRefundHistory(request);
    }


    /**
     * Same id-then-request form as fetchOvrsRemittanceDetail; both Strings and requests go through
     * unchanged.
     */
    @Override
    public Call fetchOvrsRemittanceReceipt(String id,OvrsRemittanceBaseRequest request) {
        return this.delegate.fetchOvrsRemittanceReceipt(id, request);
    }


    /**
     * Typed merchant request, forwarded; the list itself comes from the delegate's Call.
     */
    @Override
    public Call fetchAvailableCardsWithMerchant(AvailableCardListWithMerchantRequest request) {
        return this.delegate.fetchAvailableCardsWithMerchant(request);
    }


    /**
     * Takes only the base request, with no id or headers, unlike the detail and list calls.
     */
    @Override
    public Call fetchOvrsRemittanceLimit(OvrsRemittanceBaseRequest request) {
        return this.delegate.fetchOvrsRemittanceLimit(request);
    }


    /**
     * PointTxLogInquiryRequest passed through as the same object.
     */
    @Override
    public Call fetchPointTxLogs(PointTxLogInquiryRequest request) {
        return this.delegate.fetchPointTxLogs(request);
    }


    /**
     * Takes a map named headerParams with Object values; no key is checked here.
     */
    @Override
    public Call verifyCollectionValue(Map<String, Object> headerParams) {
        return this.delegate.verifyCollectionValue(headerParams);
    }


    /**
     * ReIssuableCardListRequest forwarded; reissuance itself goes through requestCardReissuance.
     */
    @Override
    public Call fetchReissuableCards(ReIssuableCardListRequest request) {
        return this.delegate.fetchReissuableCards(request);
    }


    /**
     * Takes a JoinEmChallengeRequest, the same type joinEmChallenge takes, yet reaches a different
     * delegate method.
     */
    @Override
    public Call reserveEmChallengeProgress(JoinEmChallengeRequest request) {
        return this.delegate.reserveEmChallengeProgress(request);
    }


    /**
     * Typed list request, forwarded unchanged.
     */
    @Override
    public Call fetchAllowanceUserInfoList(AllowanceUserInfoListRequest request) {
        return this.delegate.fetchAllowanceUserInfoList(request);
    }


    /**
     * registerAutoWithdraw and deregisterAutoWithdraw take the same AutoWithdrawRequest, and the
     * method picks register or deregister.
     */
    @Override
    public Call registerAutoWithdraw(AutoWithdrawRequest request) {
        return this.delegate.registerAutoWithdraw(request);
    }


    /**
     * Forwards the condition request; no condition is evaluated in this class.
     */
    @Override
    public Call checkProductCondition(GetProductConditionRequest request) {
        return this.delegate.checkProductCondition(request);
    }


    /**
     * PinoMemberRequest again; this method lists policies, and updatePinoPolicyAgreement uses an
     * UpdatePinoPolicyRequest.
     */
    @Override
    public Call fetchPinoPolicyList(PinoMemberRequest request) {
        return this.delegate.fetchPinoPolicyList(request);
    }


    /**
     * The method name and the request type name differ (registerPhysicalPrepayCard takes
     * RegisterTalvaRixRequest), so match methods by parameter type when wiring calls.
     */
    @Override
    public Call registerPhysicalPrepayCard(RegisterTalvaRixRequest request) {
        return this.delegate.registerPhysicalPrepayCard(request);
    }


    /**
     * Uses ConsentServiceAndPolicyRequest, the same type fetchConsentServiceAndPolicy takes, so
     * one request object can serve both.
     */
    @Override
    public Call withdrawAffiliateConsent(ConsentServiceAndPolicyRequest request) {
        return this.delegate.withdrawAffiliateConsent(request);
    }


    /**
     * Map named headerParams with Object values, forwarded by reference.
     */
    @Override
    public Call fetchAffiliatePointSwapPolicy(Map<String, Object> headerParams) {
        return this.delegate.fetchAffiliatePointSwapPolicy(headerParams);
    }


    /**
     * fetchCarbonPointAnnualActions and fetchCarbonPointActions share CarbonPointDateRequest and
     * reach separate delegate methods.
     */
    @Override
    public Call fetchCarbonPointAnnualActions(CarbonPointDateRequest request) {
        return this.delegate.fetchCarbonPointAnnualActions(request);
    }


    /**
     * Original nonce call with GetLoginNonceRequest. generateLoginNonceV3 uses
     * LoginNonceV3Request, so the two versions cannot share a request object.
     */
    @Override
    public Call generateLoginNonce(GetLoginNonceRequest request) {
        return this.delegate.generateLoginNonce(request);
    }


    /**
     * Takes the same RemoveCardRequest as both removeCardOption variants but reaches its own
     * delegate method.
     */
    @Override
    public Call deleteConvergenceCard(RemoveCardRequest removeReq) {
        return this.delegate.deleteConvergenceCard(removeReq);
    }


    /**
     * Takes a DummyRequest, as fetchConnectableAspIds does; this class puts no data into it.
     */
    @Override
    public Call blacklistSessionToken(DummyRequest request) {
        return this.delegate.blacklistSessionToken(request);
    }


    /**
     * registerEmAutoConversionConfig and updateEmAutoConversionCard share
     * EMAutoConversionDonationRequest, so the method name decides between register and update.
     */
    @Override
    public Call registerEmAutoConversionConfig(EMAutoConversionDonationRequest request) {
        return this.delegate.registerEmAutoConversionConfig(request);
    }


    /**
     * Counterpart of registerArsBankAccountAsync with an identical argument.
     */
    @Override
    public Call registerArsBankAccount(ArsAuthAndRegisterRequest request) {
        return this.delegate.registerArsBankAccount(request);
    }


    /**
     * The body String comes first and the queryParams map second; both are forwarded unchanged.
     */
    @Override
    public Call fetchAffiliateBarcodeBrandList(String body, Map<String, Object> queryParams) {
        return this.delegate.fetchAffiliateBarcodeBrandList(body, queryParams);
    }


    /**
     * V2 issuance request. Mobile and physical issuance have their own methods and request types.
     */
    @Override
    public Call requestCardIssuanceV2(RequestIssuanceOfCardV2Request request) {
        return this.delegate.requestCardIssuanceV2(request);
    }


    /**
     * The header value comes first and the request second. verifyKrwAuthCodeWithHeader has the
     * same shape, but its String is named acceptLanguage.
     */
    @Override
    public Call verifyKrwAuthCodeAccountWithHeader(String headerValue, VerifyKrwAuthCodeRequest request) {
        return this.delegate.verifyKrwAuthCodeAccountWithHeader(headerValue, request);
    }


    /**
     * The headers map comes before the request here, the reverse of fetchOvrsRemittanceReceivers.
     */
    @Override
    public Call fetchPrepaidCardInfoList(Map<String, Object> headers, PrepaidCardInfoListRequest request) {
        return this.delegate.fetchPrepaidCardInfoList(headers, request);
    }


    /**
     * No arguments; the result depends only on the delegate.
     */
    @Override
    public Call fetchMobileGiftCardTemplates() {
        return this.delegate.fetchMobileGiftCardTemplates();
    }


    /**
     * BrandListRequest forwarded; detail, coupon and recommendation calls use their own request
     * types.
     */
    @Override
    public Call fetchBrandList(BrandListRequest request) {
        return this.delegate.fetchBrandList(request);
    }


    /**
     * Takes a ParRequest, shared with checkCnvgConnectedHistory and fetchConvergenceCardPointInfo.
     */
    @Override
    public Call payCardAnnualFee(ParRequest request) {
        return this.delegate.payCardAnnualFee(request);
    }


    /**
     * BrandDetailInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchBrandDetail(BrandDetailInfoRequest request) {
        return this.delegate.fetchBrandDetail(request);
    }


    /**
     * BrandCouponListRequest forwarded unchanged.
     */
    @Override
    public Call fetchBrandCoupons(BrandCouponListRequest request) {
        return this.delegate.fetchBrandCoupons(request);
    }


    /**
     * BrandRecommendListRequest forwarded unchanged.
     */
    @Override
    public Call fetchRecommendedBrands(BrandRecommendListRequest request) {
        return this.delegate.fetchRecommendedBrands(request);
    }


    /**
     * sensitiveFields is a String passed before the request. This class does not encrypt, log or
     * inspect it.
     */
    @Override
    public Call verifyBusanTaxiPassword(String sensitiveFields, CheckPasswordAtBusanRequest request) {
        return this.delegate.verifyBusanTaxiPassword(sensitiveFields, request);
    }


    /**
     * Takes an ArsRegNoData from the model data package rather than a request class; it is still
     * forwarded as is.
     */
    @Override
    public Call registerArsAfterAuth(ArsRegNoData request) {
        return this.delegate.registerArsAfterAuth(request);
    }


    /**
     * PersonalDeliveryShippingListRequest forwarded. fetchIntegratedCardShippingList has its own
     * request type.
     */
    @Override
    public Call fetchPersonalDeliveryShippingList(PersonalDeliveryShippingListRequest request) {
        return this.delegate.fetchPersonalDeliveryShippingList(request);
    }


    /**
     * reissueReturnedCard, reissueReturnedPrepayCard and reissueReturnedCnvgCard each take a
     * different request type and reach separate delegate methods.
     */
    @Override
    public Call reissueReturnedCard(ReturnIssuedCardInfoRequest request) {
        return this.delegate.reissueReturnedCard(request);
    }


    /**
     * AMLS steps are separate calls with separate request types; nothing here chains
     * executeAmlsCdd to fetchAmlsCddResult.
     */
    @Override
    public Call executeAmlsCdd(AmlsCddRequest request) {
        return this.delegate.executeAmlsCdd(request);
    }


    /**
     * registerAmlsEdd and registerAmlsEddWithHeader take the same AmlsEddInfoRequest; the header
     * form adds a leading String.
     */
    @Override
    public Call registerAmlsEdd(AmlsEddInfoRequest request) {
        return this.delegate.registerAmlsEdd(request);
    }


    /**
     * The leading String is named body but is passed before the request. It is forwarded as given.
     */
    @Override
    public Call registerAmlsEddWithHeader(String body, AmlsEddInfoRequest request) {
        return this.delegate.registerAmlsEddWithHeader(body, request);
    }


    /**
     * Takes a raw List with no element type, so the compiler cannot check what the caller puts in
     * it. The list goes to the delegate uncopied.
     */
    @Override
    public Call executeAmlsEddUpload(List list) {
        return this.delegate.executeAmlsEddUpload(list);
    }


    /**
     * AmlsResultRequest forwarded; polling or retry, if needed, is up to the caller.
     */
    @Override
    public Call fetchAmlsCddResult(AmlsResultRequest request) {
        return this.delegate.fetchAmlsCddResult(request);
    }


    /**
     * UserIdRequest only, like many lookups here.
     */
    @Override
    public Call fetchAmlsTargetInfo(UserIdRequest request) {
        return this.delegate.fetchAmlsTargetInfo(request);
    }


    /**
     * AmlsGroupCodeRequest forwarded unchanged.
     */
    @Override
    public Call fetchAmlsGroupCodes(AmlsGroupCodeRequest request) {
        return this.delegate.fetchAmlsGroupCodes(request);
    }


    /**
     * Uses ReturnReissueCardRequest, which differs from the ReturnIssuedCardInfoRequest of
     * reissueReturnedCard.
     */
    @Override
    public Call reissueReturnedPrepayCard(ReturnReissueCardRequest request) {
        return this.delegate.reissueReturnedPrepayCard(request);
    }


    /**
     * UserSummaryRequest passed through unchanged.
     */
    @Override
    public Call fetchUserSummary(UserSummaryRequest request) {
        return this.delegate.fetchUserSummary(request);
    }


    /**
     * UserBenefitRequest passed through unchanged.
     */
    @Override
    public Call fetchUserBenefit(UserBenefitRequest request) {
        return this.delegate.fetchUserBenefit(request);
    }


    /**
     * fetchPointGovSummary and fetchPointGovInfoDetail each take their own request type.
     */
    @Override
    public Call fetchPointGovSummary(PointGovSummaryRequest request) {
        return this.delegate.fetchPointGovSummary(request);
    }


    /**
     * DetailCardInfoRequest forwarded as the same object.
     */
    @Override
    public Call fetchDetailCardInfo(DetailCardInfoRequest request) {
        return this.delegate.fetchDetailCardInfo(request);
    }


    /**
     * Detail counterpart of fetchPointGovSummary, using PointGovInfoDetailRequest.
     */
    @Override
    public Call fetchPointGovInfoDetail(PointGovInfoDetailRequest request) {
        return this.delegate.fetchPointGovInfoDetail(request);
    }


    /**
     * The leading String named body comes first, then the PersonalUserInfoRequest; it reaches a
     * delegate method distinct from saveAuthInfosWithHeader.
     */
    @Override
    public Call savePersonalUserInfoWithHeader(String body, PersonalUserInfoRequest request) {
        return this.delegate.savePersonalUserInfoWithHeader(body, request);
    }


    /**
     * GetRefundInfosRequest forwarded unchanged.
     */
    @Override
    public Call fetchRefundInfos(GetRefundInfosRequest request) {
        return this.delegate.fetchRefundInfos(request);
    }


    /**
     * Activation request forwarded. Issuance and activation are separate calls, and nothing here
     * links them.
     */
    @Override
    public Call requestIssuedCardActivation(RequestIssuedCardActivationRequest request) {
        return this.delegate.requestIssuedCardActivation(request);
    }


    /**
     * ExtRequestTradeRequest forwarded. fetchExtTradeInfo takes a String body instead.
     */
    @Override
    public Call transferExtTrade(ExtRequestTradeRequest request) {
        return this.delegate.transferExtTrade(request);
    }


    /**
     * ExtTransactionHistoryRequest forwarded unchanged.
     */
    @Override
    public Call fetchExtTransactionHistory(ExtTransactionHistoryRequest request) {
        return this.delegate.fetchExtTransactionHistory(request);
    }


    /**
     * Mobile issuance uses RequestIssuanceOfMobileCardRequest, distinct from the V2 and physical
     * issuance requests.
     */
    @Override
    public Call requestMobileCardIssuance(RequestIssuanceOfMobileCardRequest request) {
        return this.delegate.requestMobileCardIssuance(request);
    }


    /**
     * RealTalvaRixTokenRequest forwarded as the same object.
     */
    @Override
    public Call fetchRealTalvaRixTokens(RealTalvaRixTokenRequest request) {
        return this.delegate.fetchRealTalvaRixTokens(request);
    }


    /**
     * GetTxBenefitLogListRequest forwarded; fetchTxDiscountLogs is a separate call.
     */
    @Override
    public Call fetchTxBenefitLogs(GetTxBenefitLogListRequest request) {
        return this.delegate.fetchTxBenefitLogs(request);
    }


    /**
     * RequestReissuanceOfCardRequest forwarded. The Cnvg reissuance uses its own request type.
     */
    @Override
    public Call requestCardReissuance(RequestReissuanceOfCardRequest request) {
        return this.delegate.requestCardReissuance(request);
    }


    /**
     * WalletInitializationRequest forwarded. initializeCnvgWallet takes
     * InitializeCnvgWalletRequest and is a separate delegate method.
     */
    @Override
    public Call completeWalletInitialization(WalletInitializationRequest request) {
        return this.delegate.completeWalletInitialization(request);
    }


    /**
     * Registers the auto recharge account from its own ARS request type rather than
     * ArsAuthAndRegisterRequest.
     */
    @Override
    public Call registerArsAutoRechargeAccount(ArsAuthAndRegisterAutoRechargeAccountRequest request) {
        return this.delegate.registerArsAutoRechargeAccount(request);
    }


    /**
     * CardSummaryAtHomeRequest forwarded; compare fetchLuckySummaryAtHome, which uses a
     * UserIdRequest.
     */
    @Override
    public Call fetchCardSummaryAtHome(CardSummaryAtHomeRequest request) {
        return this.delegate.fetchCardSummaryAtHome(request);
    }


    /**
     * GetPointBenefitInfosRequest forwarded unchanged.
     */
    @Override
    public Call fetchPointBenefitInfos(GetPointBenefitInfosRequest request) {
        return this.delegate.fetchPointBenefitInfos(request);
    }


    /**
     * Summary form; the monthly forms take GetCardBenefitMonthlyRequest or
     * GetGlobalCardBenefitMonthlyRequest.
     */
    @Override
    public Call fetchCardBenefitSummary(GetCardBenefitSummaryRequest request) {
        return this.delegate.fetchCardBenefitSummary(request);
    }


    /**
     * GlobalTransactionLogsRequest forwarded unchanged.
     */
    @Override
    public Call fetchGlobalTransactionLogs(GlobalTransactionLogsRequest request) {
        return this.delegate.fetchGlobalTransactionLogs(request);
    }


    /**
     * Takes GlobalTransactionSummaryReqData from the model package, not a request class, even
     * though the logs call uses a request class.
     */
    @Override
    public Call fetchGlobalTransactionSummary(GlobalTransactionSummaryReqData request) {
        return this.delegate.fetchGlobalTransactionSummary(request);
    }


    /**
     * The header-free form of savePersonalUserInfoWithHeader, with the same request type.
     */
    @Override
    public Call savePersonalUserInfo(PersonalUserInfoRequest request) {
        return this.delegate.savePersonalUserInfo(request);
    }


    /**
     * Typed registration. fetchGlobalPaymentAvailable reads with a String body.
     */
    @Override
    public Call registerGlobalPaymentAvailable(GlobalPaymentAvailableRequest request) {
        return this.delegate.registerGlobalPaymentAvailable(request);
    }


    /**
     * id comes before the LopFolderKaidRequest, the same shape as fetchLopFolderContent.
     */
    @Override
    public Call fetchLopFolderRegisteredCheck(String id, LopFolderKaidRequest request) {
        return this.delegate.fetchLopFolderRegisteredCheck(id, request);
    }


    /**
     * Takes only the LopFolderKaidRequest, with no leading String.
     */
    @Override
    public Call fetchLopFolderList(LopFolderKaidRequest request) {
        return this.delegate.fetchLopFolderList(request);
    }


    /**
     * SetLopFolderRequest forwarded unchanged.
     */
    @Override
    public Call setLopFolderRemark(SetLopFolderRequest request) {
        return this.delegate.setLopFolderRemark(request);
    }


    /**
     * CreateLopFolderRequest forwarded. removeLopFolder takes a kaid plus a
     * DeleteLopFolderRequest.
     */
    @Override
    public Call createLopFolder(CreateLopFolderRequest request) {
        return this.delegate.createLopFolder(request);
    }


    /**
     * UpdateLopFolderListRequest forwarded unchanged.
     */
    @Override
    public Call updateLopFolderList(UpdateLopFolderListRequest request) {
        return this.delegate.updateLopFolderList(request);
    }


    /**
     * kaid comes first, then the DeleteLopFolderRequest; both go through in that order.
     */
    @Override
    public Call removeLopFolder(String kaid, DeleteLopFolderRequest request) {
        return this.delegate.removeLopFolder(kaid, request);
    }


    /**
     * ExpandableCardListRequest forwarded. The extension itself goes through
     * extendIssuedCardExpiry.
     */
    @Override
    public Call fetchExpandableCardList(ExpandableCardListRequest request) {
        return this.delegate.fetchExpandableCardList(request);
    }


    /**
     * Takes ExtendExpirationReqData from the model package; no date arithmetic happens here.
     */
    @Override
    public Call extendIssuedCardExpiry(ExtendExpirationReqData request) {
        return this.delegate.extendIssuedCardExpiry(request);
    }


    /**
     * GetIntegratedCardShippingListRequest forwarded unchanged.
     */
    @Override
    public Call fetchIntegratedCardShippingList(GetIntegratedCardShippingListRequest request) {
        return this.delegate.fetchIntegratedCardShippingList(request);
    }


    /**
     * SetRedeemPointV2Request forwarded unchanged.
     */
    @Override
    public Call refreshRedeemPointAgreement(SetRedeemPointV2Request request) {
        return this.delegate.refreshRedeemPointAgreement(request);
    }


    /**
     * Lists donation cards. simulateDonationV2 and submitDonationV2 follow as separate calls, and
     * nothing here enforces their order.
     */
    @Override
    public Call fetchDonationCards(GetDonationCardListRequest request) {
        return this.delegate.fetchDonationCards(request);
    }


    /**
     * CheckDonationV2Request forwarded; nothing is submitted by this method.
     */
    @Override
    public Call simulateDonationV2(CheckDonationV2Request request) {
        return this.delegate.simulateDonationV2(request);
    }


    /**
     * Three arguments in the order userId, cardNo, request. Both Strings come first, so a reversed
     * call still compiles.
     */
    @Override
    public Call submitDonationV2(String userId, String cardNo, DonationV2Request request) {
        return this.delegate.submitDonationV2(userId, cardNo, request);
    }


    /**
     * PointPolicyReqData forwarded unchanged.
     */
    @Override
    public Call fetchCardPointPolicies(PointPolicyReqData request) {
        return this.delegate.fetchCardPointPolicies(request);
    }


    /**
     * Monthly benefit request forwarded unchanged.
     */
    @Override
    public Call fetchCardBenefitMonthly(GetCardBenefitMonthlyRequest request) {
        return this.delegate.fetchCardBenefitMonthly(request);
    }


    /**
     * GetPaymentSummaryRequest forwarded unchanged.
     */
    @Override
    public Call fetchGlobalPaymentSummary(GetPaymentSummaryRequest request) {
        return this.delegate.fetchGlobalPaymentSummary(request);
    }


    /**
     * Header-free form; registerEasyPayCardWithHeader takes the same request plus a cardTokenId
     * String.
     */
    @Override
    public Call registerEasyPayCard(RegisterEasyPayCardRequest request) {
        return this.delegate.registerEasyPayCard(request);
    }


    /**
     * cardTokenId comes before the RegisterEasyPayCardRequest and is forwarded untouched.
     */
    @Override
    public Call registerEasyPayCardWithHeader(String cardTokenId, RegisterEasyPayCardRequest request) {
        return this.delegate.registerEasyPayCardWithHeader(cardTokenId, request);
    }


    /**
     * ReleaseEasyPayCardRequest forwarded unchanged.
     */
    @Override
    public Call releaseEasyPayCard(ReleaseEasyPayCardRequest request) {
        return this.delegate.releaseEasyPayCard(request);
    }


    /**
     * ResetRalveTroReqData forwarded unchanged.
     */
    @Override
    public Call resetRalveTroCount(ResetRalveTroReqData request) {
        return this.delegate.resetRalveTroCount(request);
    }


    /**
     * PhysicalCnvgCardWaitingListRequest forwarded. fetchSimpleCnvgCardWaitingList uses
     * SimpleCnvgCardListRequest.
     */
    @Override
    public Call fetchPhysicalCnvgCardWaitingList(PhysicalCnvgCardWaitingListRequest request) {
        return this.delegate.fetchPhysicalCnvgCardWaitingList(request);
    }


    /**
     * Takes RegisterCnvgTalvaRixRequest, the Cnvg counterpart of registerPhysicalPrepayCard's
     * request.
     */
    @Override
    public Call registerPhysicalCnvgCard(RegisterCnvgTalvaRixRequest request) {
        return this.delegate.registerPhysicalCnvgCard(request);
    }


    /**
     * ReturnReissueCnvgCardRequest forwarded unchanged.
     */
    @Override
    public Call reissueReturnedCnvgCard(ReturnReissueCnvgCardRequest request) {
        return this.delegate.reissueReturnedCnvgCard(request);
    }


    /**
     * RequestReissuanceOfCnvgCardRequest forwarded. Expired-card reissue is a separate method.
     */
    @Override
    public Call requestCnvgCardReissuance(RequestReissuanceOfCnvgCardRequest request) {
        return this.delegate.requestCnvgCardReissuance(request);
    }


    /**
     * RequestReissueExpiredCnvgCardRequest forwarded unchanged.
     */
    @Override
    public Call requestExpiredCnvgCardReissue(RequestReissueExpiredCnvgCardRequest request) {
        return this.delegate.requestExpiredCnvgCardReissue(request);
    }


    /**
     * UpdateAddressOfCnvgCardDeliveryRequest forwarded unchanged.
     */
    @Override
    public Call updateCnvgCardDeliveryAddress(UpdateAddressOfCnvgCardDeliveryRequest request) {
        return this.delegate.updateCnvgCardDeliveryAddress(request);
    }


    /**
     * CheckingCnvgCardListRequest forwarded unchanged.
     */
    @Override
    public Call fetchCheckingCnvgCards(CheckingCnvgCardListRequest request) {
        return this.delegate.fetchCheckingCnvgCards(request);
    }


    /**
     * CancelCnvgCardDeliveryBeingRequestedRequest forwarded unchanged.
     */
    @Override
    public Call cancelCnvgCardDeliveryRequest(CancelCnvgCardDeliveryBeingRequestedRequest request) {
        return this.delegate.cancelCnvgCardDeliveryRequest(request);
    }


    /**
     * Header-free form. requestNiceIdentityWithHeader takes the same request plus an
     * acceptLanguage String.
     */
    @Override
    public Call requestNiceIdentity(NiceIdentityInfoRequest request) {
        return this.delegate.requestNiceIdentity(request);
    }


    /**
     * acceptLanguage comes before the request and is passed through as given.
     */
    @Override
    public Call requestNiceIdentityWithHeader(String acceptLanguage, NiceIdentityInfoRequest request) {
        return this.delegate.requestNiceIdentityWithHeader(acceptLanguage, request);
    }


    /**
     * Typed holding-limit request, separate from fetchUserHoldingLimit and fetchKaHoldingLimit.
     */
    @Override
    public Call fetchCanRemittanceUserHoldingLimit(CanRemittanceUserHoldingLimitRequest request) {
        return this.delegate.fetchCanRemittanceUserHoldingLimit(request);
    }


    /**
     * GetTxDiscountLogsRequest forwarded unchanged.
     */
    @Override
    public Call fetchTxDiscountLogs(GetTxDiscountLogsRequest request) {
        return this.delegate.fetchTxDiscountLogs(request);
    }


    /**
     * Global monthly benefit request forwarded unchanged.
     */
    @Override
    public Call fetchGlobalCardBenefitMonthly(GetGlobalCardBenefitMonthlyRequest request) {
        return this.delegate.fetchGlobalCardBenefitMonthly(request);
    }


    /**
     * GetCnvgCardListForCanConvertedRequest forwarded unchanged.
     */
    @Override
    public Call fetchCanConvertedCnvgCards(GetCnvgCardListForCanConvertedRequest request) {
        return this.delegate.fetchCanConvertedCnvgCards(request);
    }


    /**
     * V3 nonce request. Its type differs from generateLoginNonce's, so each version needs its own
     * request object.
     */
    @Override
    public Call generateLoginNonceV3(LoginNonceV3Request request) {
        return this.delegate.generateLoginNonceV3(request);
    }


    /**
     * Same ParForUiccRequest as requestUiccIssue, but a separate delegate method.
     */
    @Override
    public Call redownloadUiccIssueInfo(ParForUiccRequest request) {
        return this.delegate.redownloadUiccIssueInfo(request);
    }


    /**
     * PhysicalDeliveryRequiredRequest forwarded unchanged.
     */
    @Override
    public Call checkPhysicalDeliveryRequired(PhysicalDeliveryRequiredRequest request) {
        return this.delegate.checkPhysicalDeliveryRequired(request);
    }


    /**
     * GetCoCardAccumulationInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchCoCardAccumulation(GetCoCardAccumulationInfoRequest request) {
        return this.delegate.fetchCoCardAccumulation(request);
    }


    /**
     * Takes PlaceIdListReqData rather than a single placeId String.
     */
    @Override
    public Call fetchLopPlaceOrderCount(PlaceIdListReqData request) {
        return this.delegate.fetchLopPlaceOrderCount(request);
    }


    /**
     * kaid comes first, then LopAlarmIntervalData. fetchLopManagerAlarmInterval reads with only
     * the kaid.
     */
    @Override
    public Call updateLopManagerAlarm(String kaid, LopAlarmIntervalData request) {
        return this.delegate.updateLopManagerAlarm(kaid, request);
    }


    /**
     * Only a kaid String; no interval data is sent.
     */
    @Override
    public Call fetchLopManagerAlarmInterval(String kaid) {
        return this.delegate.fetchLopManagerAlarmInterval(kaid);
    }


    /**
     * kaid comes first, then ManagerOrderAcceptableReqData.
     */
    @Override
    public Call updateLopManagerOrderAcceptable(String kaid, ManagerOrderAcceptableReqData request) {
        return this.delegate.updateLopManagerOrderAcceptable(kaid, request);
    }


    /**
     * Header-free form; the WithHeader variant below takes the same request type.
     */
    @Override
    public Call fetchPhysicalTalvaRixInfo(GetPhysicalTalvaRixInfoRequest request) {
        return this.delegate.fetchPhysicalTalvaRixInfo(request);
    }


    @Override
    public Call fetchPhysicalTalvaRixInfoWithHeader(String acceptLanguage, GetPhysicalTalvaRixInfoRequest request) {
        // acceptLanguage comes first. fetchPhysicalTalvaRixInfo takes the same request without it
        // and forwards to a different delegate method.
        return this.delegate.fetchPhysicalTalvaRixInfoWithHeader(acceptLanguage, request);
    }


    /**
     * Same DaCreativesIdRequest as clickDaCreatives; it reaches a distinct delegate method.
     */
    @Override
    public Call exposeRepeatedCreatives(DaCreativesIdRequest request) {
        return this.delegate.exposeRepeatedCreatives(request);
    }


    /**
     * Uses DaInventoryRequest, shared with fetchInitialInventory.
     */
    @Override
    public Call collectCreativesList(DaInventoryRequest request) {
        return this.delegate.collectCreativesList(request);
    }


    /**
     * authorization comes before the request and is forwarded untouched; this class does not build
     * or store it.
     */
    @Override
    public Call registerUserByEasyPrepare(String authorization, RegisterUserByEasyPrepareRequest request) {
        return this.delegate.registerUserByEasyPrepare(authorization, request);
    }


    /**
     * GenerateTokenByEasyPrepareRequest forwarded. Nothing here carries the result into
     * verifyEasyPrepareToken or registerUserByEasyPrepare.
     */
    @Override
    public Call generateEasyPrepareAuthCode(GenerateTokenByEasyPrepareRequest request) {
        return this.delegate.generateEasyPrepareAuthCode(request);
    }


    /**
     * VerifyTokenByEasyPrepareRequest forwarded unchanged.
     */
    @Override
    public Call verifyEasyPrepareToken(VerifyTokenByEasyPrepareRequest request) {
        return this.delegate.verifyEasyPrepareToken(request);
    }


    /**
     * GetEmChallengeDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmChallengeDetail(GetEmChallengeDetailRequest request) {
        return this.delegate.fetchEmChallengeDetail(request);
    }


    /**
     * GetEmChallengeListRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmChallengeList(GetEmChallengeListRequest request) {
        return this.delegate.fetchEmChallengeList(request);
    }


    /**
     * V2 progress list request forwarded unchanged.
     */
    @Override
    public Call fetchEmProgressChallengeListV2(GetEmProgressChallengeListV2Request request) {
        return this.delegate.fetchEmProgressChallengeListV2(request);
    }


    /**
     * TransferEmToPointRequest forwarded; nothing is computed here.
     */
    @Override
    public Call convertEmToPoint(TransferEmToPointRequest request) {
        return this.delegate.convertEmToPoint(request);
    }


    /**
     * GetEmHistoryRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmHistory(GetEmHistoryRequest request) {
        return this.delegate.fetchEmHistory(request);
    }


    /**
     * GetEmTotalAmountRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmMileageTotal(GetEmTotalAmountRequest request) {
        return this.delegate.fetchEmMileageTotal(request);
    }


    /**
     * UpdateEmCountRequest forwarded. updateEmDailyJoinCount uses UpdateEmDailyCountRequest.
     */
    @Override
    public Call updateEmJoinCount(UpdateEmCountRequest request) {
        return this.delegate.updateEmJoinCount(request);
    }


    /**
     * GetEmJoinInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmJoinInfo(GetEmJoinInfoRequest request) {
        return this.delegate.fetchEmJoinInfo(request);
    }


    /**
     * Reads policies with GetEmPolicyRequest. agreeEmPolicy sends SetEmPolicyRequest.
     */
    @Override
    public Call fetchEmPolicies(GetEmPolicyRequest request) {
        return this.delegate.fetchEmPolicies(request);
    }


    /**
     * SetEmPolicyRequest forwarded unchanged.
     */
    @Override
    public Call agreeEmPolicy(SetEmPolicyRequest request) {
        return this.delegate.agreeEmPolicy(request);
    }


    /**
     * Daily statistics request forwarded unchanged.
     */
    @Override
    public Call fetchEmDailyStatistics(GetEmDailyStatisticsRequest request) {
        return this.delegate.fetchEmDailyStatistics(request);
    }


    /**
     * Yearly statistics request forwarded unchanged.
     */
    @Override
    public Call fetchEmYearlyStatistics(GetEmYearlyStatisticsRequest request) {
        return this.delegate.fetchEmYearlyStatistics(request);
    }


    /**
     * Challenge statistics request forwarded unchanged.
     */
    @Override
    public Call fetchEmChallengeStatistics(GetEmChallengeStatisticsRequest request) {
        return this.delegate.fetchEmChallengeStatistics(request);
    }


    /**
     * GetEmNoticeListRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmNoticeList(GetEmNoticeListRequest request) {
        return this.delegate.fetchEmNoticeList(request);
    }


    /**
     * GetEmNoticeDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmNoticeDetail(GetEmNoticeDetailRequest request) {
        return this.delegate.fetchEmNoticeDetail(request);
    }


    /**
     * Same JoinEmChallengeRequest as reserveEmChallengeProgress; the method decides which delegate
     * call is built.
     */
    @Override
    public Call joinEmChallenge(JoinEmChallengeRequest request) {
        return this.delegate.joinEmChallenge(request);
    }


    /**
     * GetEmRestrictionUserInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmRestrictionUserInfo(GetEmRestrictionUserInfoRequest request) {
        return this.delegate.fetchEmRestrictionUserInfo(request);
    }


    /**
     * GetPointSummaryInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchPointSummaryInfo(GetPointSummaryInfoRequest request) {
        return this.delegate.fetchPointSummaryInfo(request);
    }


    /**
     * ReserveAtmWithdrawalRequest forwarded. Cancel, OTP result and lock release are separate
     * calls, and nothing here orders them.
     */
    @Override
    public Call reserveAtmWithdrawal(ReserveAtmWithdrawalRequest request) {
        return this.delegate.reserveAtmWithdrawal(request);
    }


    /**
     * AtmOtpResultRequest forwarded unchanged.
     */
    @Override
    public Call fetchAtmOtpResult(AtmOtpResultRequest request) {
        return this.delegate.fetchAtmOtpResult(request);
    }


    /**
     * CancelAtmWithdrawalRequest forwarded unchanged.
     */
    @Override
    public Call cancelAtmWithdrawal(CancelAtmWithdrawalRequest request) {
        return this.delegate.cancelAtmWithdrawal(request);
    }


    /**
     * ReleaseAtmWithdrawLockCardRequest forwarded. fetchAtmWithdrawLockCards lists with a
     * UserIdRequest.
     */
    @Override
    public Call releaseAtmWithdrawLockCard(ReleaseAtmWithdrawLockCardRequest request) {
        return this.delegate.releaseAtmWithdrawLockCard(request);
    }


    /**
     * AtmRefundInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchAtmRefundInfo(AtmRefundInfoRequest request) {
        return this.delegate.fetchAtmRefundInfo(request);
    }


    /**
     * acceptLanguage comes first, then the shared VerifyKrwAuthCodeRequest.
     */
    @Override
    public Call verifyKrwAuthCodeWithHeader(String acceptLanguage, VerifyKrwAuthCodeRequest request) {
        return this.delegate.verifyKrwAuthCodeWithHeader(acceptLanguage, request);
    }


    /**
     * Estimate request forwarded. requestOvrsRemittance and confirmOvrsRemittance follow as
     * separate calls.
     */
    @Override
    public Call quoteOvrsRemittanceEstimate(GenerateOvrsRemittanceEstimateRequest request) {
        return this.delegate.quoteOvrsRemittanceEstimate(request);
    }


    /**
     * OvrsRemittanceRequest forwarded unchanged.
     */
    @Override
    public Call requestOvrsRemittance(OvrsRemittanceRequest request) {
        return this.delegate.requestOvrsRemittance(request);
    }


    /**
     * ConfirmOvrsRemittanceRequest forwarded unchanged.
     */
    @Override
    public Call confirmOvrsRemittance(ConfirmOvrsRemittanceRequest request) {
        return this.delegate.confirmOvrsRemittance(request);
    }


    /**
     * The request comes first, then the headers map, the same order as
     * fetchOvrsRemittanceReceivers.
     */
    @Override
    public Call fetchOvrsRemittanceList(OvrsRemittanceBaseRequest request, Map<String, Object> headers) {
        return this.delegate.fetchOvrsRemittanceList(request, headers);
    }


    /**
     * A String named acceptLanguage comes before the base request and is forwarded as given.
     */
    @Override
    public Call cancelOvrsRemittance(String acceptLanguage, OvrsRemittanceBaseRequest request) {
        return this.delegate.cancelOvrsRemittance(acceptLanguage, request);
    }


    /**
     * Takes PaymentTrReqData from the model package.
     */
    @Override
    public Call fetchBarcodeTransaction(PaymentTrReqData request) {
        return this.delegate.fetchBarcodeTransaction(request);
    }


    /**
     * CollectBalanceToCardRequest forwarded unchanged.
     */
    @Override
    public Call collectBalanceToCard(CollectBalanceToCardRequest request) {
        return this.delegate.collectBalanceToCard(request);
    }


    /**
     * CollectPointToCardRequest forwarded unchanged.
     */
    @Override
    public Call collectPointToCard(CollectPointToCardRequest request) {
        return this.delegate.collectPointToCard(request);
    }


    /**
     * The method name has no V2 suffix, but its parameter type is
     * CollectTotalAmountToCardRequestV2.
     */
    @Override
    public Call collectTotalAmountToCard(CollectTotalAmountToCardRequestV2 request) {
        return this.delegate.collectTotalAmountToCard(request);
    }


    /**
     * GetRefundPointListRequest forwarded unchanged.
     */
    @Override
    public Call fetchRefundPointList(GetRefundPointListRequest request) {
        return this.delegate.fetchRefundPointList(request);
    }


    /**
     * Reads terms with the base request. consentOvrsRemittanceTerms sends
     * OvrsRemittanceTermsRequest.
     */
    @Override
    public Call fetchOvrsRemittanceTerms(OvrsRemittanceBaseRequest request) {
        return this.delegate.fetchOvrsRemittanceTerms(request);
    }


    /**
     * OvrsRemittanceTermsRequest forwarded unchanged.
     */
    @Override
    public Call consentOvrsRemittanceTerms(OvrsRemittanceTermsRequest request) {
        return this.delegate.consentOvrsRemittanceTerms(request);
    }


    /**
     * KrwAuthCompletionRequest forwarded unchanged.
     */
    @Override
    public Call checkKrwAuthCompletion(KrwAuthCompletionRequest request) {
        return this.delegate.checkKrwAuthCompletion(request);
    }


    /**
     * Reads with UserInfoV3Request. updateUserInfoV3 writes with UpdateUserInfoV3InfoRequest.
     */
    @Override
    public Call fetchUserInfoV3(UserInfoV3Request request) {
        return this.delegate.fetchUserInfoV3(request);
    }


    /**
     * CnvgUserRegistrationRequest forwarded unchanged.
     */
    @Override
    public Call prepareCnvgUserRegistration(CnvgUserRegistrationRequest request) {
        return this.delegate.prepareCnvgUserRegistration(request);
    }


    /**
     * InitializeCnvgWalletRequest forwarded unchanged.
     */
    @Override
    public Call initializeCnvgWallet(InitializeCnvgWalletRequest request) {
        return this.delegate.initializeCnvgWallet(request);
    }


    /**
     * Takes DeliveryReceiptReqData from the model package.
     */
    @Override
    public Call confirmCardDeliveryReceipt(DeliveryReceiptReqData request) {
        return this.delegate.confirmCardDeliveryReceipt(request);
    }


    /**
     * SimpleCnvgCardListRequest forwarded unchanged.
     */
    @Override
    public Call fetchSimpleCnvgCardWaitingList(SimpleCnvgCardListRequest request) {
        return this.delegate.fetchSimpleCnvgCardWaitingList(request);
    }


    /**
     * Shares GetEmChallengeInfoRequest with fetchEmChallengeInfo.
     */
    @Override
    public Call fetchEmManagementChallengeInfo(GetEmChallengeInfoRequest request) {
        return this.delegate.fetchEmManagementChallengeInfo(request);
    }


    /**
     * UpdateEmDailyCountRequest forwarded unchanged.
     */
    @Override
    public Call updateEmDailyJoinCount(UpdateEmDailyCountRequest request) {
        return this.delegate.updateEmDailyJoinCount(request);
    }


    /**
     * The headers map has Integer values, unlike the String or Object maps elsewhere, so callers
     * must supply numbers; the request comes first.
     */
    @Override
    public Call fetchWithPayParticipants(WithPayParticipantRequest request, Map<String, Integer> headers) {
        return this.delegate.fetchWithPayParticipants(request, headers);
    }


    /**
     * WithPayCreateRequest forwarded unchanged.
     */
    @Override
    public Call createWithPayCollection(WithPayCreateRequest request) {
        return this.delegate.createWithPayCollection(request);
    }


    /**
     * WithPaySentRequestInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchWithPaySentRequests(WithPaySentRequestInfoRequest request) {
        return this.delegate.fetchWithPaySentRequests(request);
    }


    /**
     * WithPayReceivedRequest forwarded unchanged.
     */
    @Override
    public Call fetchWithPayReceivedRequests(WithPayReceivedRequest request) {
        return this.delegate.fetchWithPayReceivedRequests(request);
    }


    /**
     * Takes ApprovalWithPayReqData; rejectWithPayRequest takes RejectWithPayReqData.
     */
    @Override
    public Call approveWithPayRequest(ApprovalWithPayReqData request) {
        return this.delegate.approveWithPayRequest(request);
    }


    /**
     * CancelWithPayRequest forwarded unchanged.
     */
    @Override
    public Call cancelWithPay(CancelWithPayRequest request) {
        return this.delegate.cancelWithPay(request);
    }


    /**
     * RejectWithPayReqData forwarded unchanged.
     */
    @Override
    public Call rejectWithPayRequest(RejectWithPayReqData request) {
        return this.delegate.rejectWithPayRequest(request);
    }


    /**
     * RecentWithPayParticipantRequest forwarded unchanged.
     */
    @Override
    public Call fetchRecentWithPayParticipants(RecentWithPayParticipantRequest request) {
        return this.delegate.fetchRecentWithPayParticipants(request);
    }


    /**
     * DeleteMultiBankAccountRequest forwarded unchanged.
     */
    @Override
    public Call deleteMultiBankAccount(DeleteMultiBankAccountRequest request) {
        return this.delegate.deleteMultiBankAccount(request);
    }


    /**
     * SetMainBankAccountRequest forwarded unchanged.
     */
    @Override
    public Call registerMainBankAccount(SetMainBankAccountRequest request) {
        return this.delegate.registerMainBankAccount(request);
    }


    /**
     * WithPayCardInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchWithPayCardInfo(WithPayCardInfoRequest request) {
        return this.delegate.fetchWithPayCardInfo(request);
    }


    /**
     * RegisterEpayRequest forwarded unchanged.
     */
    @Override
    public Call registerEpayCard(RegisterEpayRequest request) {
        return this.delegate.registerEpayCard(request);
    }


    /**
     * MultiBankAccountListRequest forwarded unchanged.
     */
    @Override
    public Call fetchMultiBankAccountList(MultiBankAccountListRequest request) {
        return this.delegate.fetchMultiBankAccountList(request);
    }


    /**
     * collectionId comes first, then the UserIdRequest, both forwarded in that order.
     */
    @Override
    public Call fetchWithPayParticipationStatus(String collectionId, UserIdRequest request) {
        return this.delegate.fetchWithPayParticipationStatus(collectionId, request);
    }


    /**
     * WithPayTransactionDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchWithPayTransactionDetail(WithPayTransactionDetailRequest request) {
        return this.delegate.fetchWithPayTransactionDetail(request);
    }


    /**
     * DaInventoryListRequest forwarded unchanged.
     */
    @Override
    public Call fetchInitialInventoryList(DaInventoryListRequest request) {
        return this.delegate.fetchInitialInventoryList(request);
    }


    /**
     * Typed counterpart to the map-based fetchBankCodes.
     */
    @Override
    public Call fetchBankCodeByService(BankCodeByServiceRequest request) {
        return this.delegate.fetchBankCodeByService(request);
    }


    /**
     * Same AutoWithdrawRequest as registerAutoWithdraw.
     */
    @Override
    public Call deregisterAutoWithdraw(AutoWithdrawRequest request) {
        return this.delegate.deregisterAutoWithdraw(request);
    }


    /**
     * EMParticipationStatusForIntroRequest forwarded unchanged.
     */
    @Override
    public Call fetchEmParticipationStatusForIntro(EMParticipationStatusForIntroRequest request) {
        return this.delegate.fetchEmParticipationStatusForIntro(request);
    }


    /**
     * The headers map comes first, then the shared DaCreativesIdRequest.
     */
    @Override
    public Call clickDaSubject(Map<String, Object> headers, DaCreativesIdRequest request) {
        return this.delegate.clickDaSubject(headers, request);
    }


    /**
     * UserCouponAndStampInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchUserCouponAndStampInfo(UserCouponAndStampInfoRequest request) {
        return this.delegate.fetchUserCouponAndStampInfo(request);
    }


    /**
     * UpdateUserInfoV3InfoRequest forwarded unchanged.
     */
    @Override
    public Call updateUserInfoV3(UpdateUserInfoV3InfoRequest request) {
        return this.delegate.updateUserInfoV3(request);
    }


    /**
     * UserOnboardingDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchUserOnboardingDetail(UserOnboardingDetailRequest request) {
        return this.delegate.fetchUserOnboardingDetail(request);
    }


    /**
     * JoinPinoMemberRequest forwarded unchanged.
     */
    @Override
    public Call joinPinoMember(JoinPinoMemberRequest request) {
        return this.delegate.joinPinoMember(request);
    }


    /**
     * PinoDocumentListRequest forwarded unchanged.
     */
    @Override
    public Call fetchPinoDocumentList(PinoDocumentListRequest request) {
        return this.delegate.fetchPinoDocumentList(request);
    }


    /**
     * sensitiveFields comes before the request and is never inspected here.
     */
    @Override
    public Call treatPinoDocument(String sensitiveFields, TreatPinoDocumentRequest request) {
        return this.delegate.treatPinoDocument(sensitiveFields, request);
    }


    /**
     * UpdatePinoPolicyRequest forwarded unchanged.
     */
    @Override
    public Call updatePinoPolicyAgreement(UpdatePinoPolicyRequest request) {
        return this.delegate.updatePinoPolicyAgreement(request);
    }


    /**
     * Shares PinoMemberRequest with the other Pino member calls.
     */
    @Override
    public Call fetchPinoMemberInfo(PinoMemberRequest request) {
        return this.delegate.fetchPinoMemberInfo(request);
    }


    /**
     * sensitiveFields comes first, then ResetPinoPvPasswordRequest, both untouched.
     */
    @Override
    public Call resetPinoPvPassword(String sensitiveFields, ResetPinoPvPasswordRequest request) {
        return this.delegate.resetPinoPvPassword(sensitiveFields, request);
    }


    /**
     * Shares ParRequest with payCardAnnualFee.
     */
    @Override
    public Call fetchConvergenceCardPointInfo(ParRequest request) {
        return this.delegate.fetchConvergenceCardPointInfo(request);
    }


    /**
     * DisconnectCnvgCardRequest forwarded. connectCnvgCard uses ConnectCnvgCardRequest.
     */
    @Override
    public Call disconnectCnvgCard(DisconnectCnvgCardRequest request) {
        return this.delegate.disconnectCnvgCard(request);
    }


    /**
     * The DummyRequest comes first and the headers map second.
     */
    @Override
    public Call fetchConnectableAspIds(DummyRequest request, Map<String, Object> headers) {
        return this.delegate.fetchConnectableAspIds(request, headers);
    }


    /**
     * ConnectCnvgCardRequest forwarded unchanged.
     */
    @Override
    public Call connectCnvgCard(ConnectCnvgCardRequest request) {
        return this.delegate.connectCnvgCard(request);
    }


    /**
     * RechargeCnvgCardBeyondRequest forwarded. cancelBeyondCnvgCardRecharge takes its own cancel
     * request.
     */
    @Override
    public Call rechargeBeyondCnvgCard(RechargeCnvgCardBeyondRequest request) {
        return this.delegate.rechargeBeyondCnvgCard(request);
    }


    /**
     * CancelRechargeCnvgCardBeyondRequest forwarded unchanged.
     */
    @Override
    public Call cancelBeyondCnvgCardRecharge(CancelRechargeCnvgCardBeyondRequest request) {
        return this.delegate.cancelBeyondCnvgCardRecharge(request);
    }


    /**
     * Takes RechargeLimitUserInfoReqData from the model package.
     */
    @Override
    public Call fetchRechargeLimitUserInfo(RechargeLimitUserInfoReqData request) {
        return this.delegate.fetchRechargeLimitUserInfo(request);
    }


    /**
     * OvrsAtmLmtUpRequest forwarded. fetchOvrsAtmLimitPolicy reads with userId and token Strings.
     */
    @Override
    public Call raiseOvrsAtmLimit(OvrsAtmLmtUpRequest request) {
        return this.delegate.raiseOvrsAtmLimit(request);
    }


    /**
     * V3 history request forwarded unchanged.
     */
    @Override
    public Call fetchTransactionHistoryV3(TransactionHistoryV3Request request) {
        return this.delegate.fetchTransactionHistoryV3(request);
    }


    /**
     * TransactionSummaryRequest forwarded unchanged.
     */
    @Override
    public Call fetchTransactionSummary(TransactionSummaryRequest request) {
        return this.delegate.fetchTransactionSummary(request);
    }


    /**
     * LatestGiftMoneyRecordsRequest forwarded unchanged.
     */
    @Override
    public Call fetchLatestGiftMoneyRecords(LatestGiftMoneyRecordsRequest request) {
        return this.delegate.fetchLatestGiftMoneyRecords(request);
    }


    /**
     * TransactionLogWithNrRequest forwarded unchanged.
     */
    @Override
    public Call fetchTransactionLogWithNr(TransactionLogWithNrRequest request) {
        return this.delegate.fetchTransactionLogWithNr(request);
    }


    /**
     * IncreaseDaRepeatCntV2Request forwarded. Each call sends one request, so repeated calls are
     * not merged here.
     */
    @Override
    public Call increaseDaRepeatCount(IncreaseDaRepeatCntV2Request request) {
        return this.delegate.increaseDaRepeatCount(request);
    }


    /**
     * GiftMoneyTransferRequest forwarded unchanged.
     */
    @Override
    public Call fetchGiftMoneyDetails(GiftMoneyTransferRequest request) {
        return this.delegate.fetchGiftMoneyDetails(request);
    }


    /**
     * Takes AvailablePointConversionReqData. transferPointConversion uses PointConversionReqData.
     */
    @Override
    public Call fetchPointConversionTarget(AvailablePointConversionReqData request) {
        return this.delegate.fetchPointConversionTarget(request);
    }


    /**
     * PointConversionReqData forwarded unchanged.
     */
    @Override
    public Call transferPointConversion(PointConversionReqData request) {
        return this.delegate.transferPointConversion(request);
    }


    /**
     * Shares ConsentServiceAndPolicyRequest with withdrawAffiliateConsent.
     */
    @Override
    public Call fetchConsentServiceAndPolicy(ConsentServiceAndPolicyRequest request) {
        return this.delegate.fetchConsentServiceAndPolicy(request);
    }


    /**
     * AgreeConsentPolicyRequest forwarded. The single-consent form also takes a tcDefinitionId.
     */
    @Override
    public Call updateAffiliateConsent(AgreeConsentPolicyRequest request) {
        return this.delegate.updateAffiliateConsent(request);
    }


    /**
     * RequestIssuanceOfPhysicalCardRequest forwarded unchanged.
     */
    @Override
    public Call requestPhysicalCardIssuance(RequestIssuanceOfPhysicalCardRequest request) {
        return this.delegate.requestPhysicalCardIssuance(request);
    }


    /**
     * tcDefinitionId comes first, then AgreeOneConsentPolicyRequest.
     */
    @Override
    public Call updateAffiliateOneConsent(String tcDefinitionId, AgreeOneConsentPolicyRequest request) {
        return this.delegate.updateAffiliateOneConsent(tcDefinitionId, request);
    }


    /**
     * Shares CarbonPointDateRequest with fetchCarbonPointAnnualActions.
     */
    @Override
    public Call fetchCarbonPointActions(CarbonPointDateRequest request) {
        return this.delegate.fetchCarbonPointActions(request);
    }


    /**
     * Takes OvrsBenefitRegisterData from the asp data package.
     */
    @Override
    public Call registerOvrsBenefit(OvrsBenefitRegisterData request) {
        return this.delegate.registerOvrsBenefit(request);
    }


    /**
     * SupplementServiceApproachListData forwarded unchanged.
     */
    @Override
    public Call submitSupplementServiceApproach(SupplementServiceApproachListData request) {
        return this.delegate.submitSupplementServiceApproach(request);
    }


    /**
     * MerchantListByRemotePaymentRequest forwarded unchanged.
     */
    @Override
    public Call fetchMerchantListByRemotePayment(MerchantListByRemotePaymentRequest request) {
        return this.delegate.fetchMerchantListByRemotePayment(request);
    }


    /**
     * VirtualAccountInfoReqData forwarded unchanged.
     */
    @Override
    public Call fetchVirtualAccountInfo(VirtualAccountInfoReqData request) {
        return this.delegate.fetchVirtualAccountInfo(request);
    }


    /**
     * aspId comes first, then the headers map.
     */
    @Override
    public Call fetchCardDeliveryMethodList(String aspId, Map<String, Object> headers) {
        return this.delegate.fetchCardDeliveryMethodList(aspId, headers);
    }


    /**
     * Reads with GetPointPriorityInfoRequest. fetchCustomPointPaymentPriority uses
     * PointPaymentPrityReqData.
     */
    @Override
    public Call fetchPointPriorityInfo(GetPointPriorityInfoRequest request) {
        return this.delegate.fetchPointPriorityInfo(request);
    }


    /**
     * PointPaymentPrityReqData forwarded unchanged.
     */
    @Override
    public Call fetchCustomPointPaymentPriority(PointPaymentPrityReqData request) {
        return this.delegate.fetchCustomPointPaymentPriority(request);
    }


    /**
     * GetRegisteredMicropayInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchRegisteredMicropayInfo(GetRegisteredMicropayInfoRequest request) {
        return this.delegate.fetchRegisteredMicropayInfo(request);
    }


    /**
     * CreateMicropayTransactionRequest forwarded unchanged.
     */
    @Override
    public Call createMicropayTransaction(CreateMicropayTransactionRequest request) {
        return this.delegate.createMicropayTransaction(request);
    }


    /**
     * Recharge and cancelMicropayRecharge are separate calls; nothing here pairs them.
     */
    @Override
    public Call requestMicropayRecharge(RequestMicropayRechargeRequest request) {
        return this.delegate.requestMicropayRecharge(request);
    }


    /**
     * CancelMicropayRechargeRequest forwarded unchanged.
     */
    @Override
    public Call cancelMicropayRecharge(CancelMicropayRechargeRequest request) {
        return this.delegate.cancelMicropayRecharge(request);
    }


    /**
     * ArsToRegisterTransferPayAccountRequest forwarded unchanged.
     */
    @Override
    public Call registerArsTransferPayAccount(ArsToRegisterTransferPayAccountRequest request) {
        return this.delegate.registerArsTransferPayAccount(request);
    }


    /**
     * AvailableCardPointListByMerchantRequest forwarded unchanged.
     */
    @Override
    public Call fetchAvailableCardPointsByMerchant(AvailableCardPointListByMerchantRequest request) {
        return this.delegate.fetchAvailableCardPointsByMerchant(request);
    }


    /**
     * Same request type as registerEmAutoConversionConfig.
     */
    @Override
    public Call updateEmAutoConversionCard(EMAutoConversionDonationRequest request) {
        return this.delegate.updateEmAutoConversionCard(request);
    }


    /**
     * AffiliateBarcodeRequest forwarded unchanged.
     */
    @Override
    public Call generateAffiliateBarcode(AffiliateBarcodeRequest request) {
        return this.delegate.generateAffiliateBarcode(request);
    }


    /**
     * aspId comes first and brandId second, both Strings, so a swapped call still compiles.
     */
    @Override
    public Call fetchAffiliateBarcodeBrandDetail(String aspId, String brandId) {
        return this.delegate.fetchAffiliateBarcodeBrandDetail(aspId, brandId);
    }


    /**
     * Generates the code. The verify calls take VerifyKrwAuthCodeForBankAccountRequest.
     */
    @Override
    public Call generateKrwAuthCodeForBankAccount(KrwAuthCodeForBankAccountRequest request) {
        return this.delegate.generateKrwAuthCodeForBankAccount(request);
    }


    /**
     * Header-free form of verifyKrwAuthCodeForBankAccountWithHeader.
     */
    @Override
    public Call verifyKrwAuthCodeForBankAccount(VerifyKrwAuthCodeForBankAccountRequest request) {
        return this.delegate.verifyKrwAuthCodeForBankAccount(request);
    }


    /**
     * sensitiveFields comes before the request and is forwarded untouched.
     */
    @Override
    public Call verifyKrwAuthCodeForBankAccountWithHeader(String sensitiveFields,
            VerifyKrwAuthCodeForBankAccountRequest request) {
        return this.delegate.verifyKrwAuthCodeForBankAccountWithHeader(sensitiveFields, request);
    }


    /**
     * ArsAfterKrwAuthCodeRequest forwarded unchanged.
     */
    @Override
    public Call registerArsAfterKrwAuth(ArsAfterKrwAuthCodeRequest request) {
        return this.delegate.registerArsAfterKrwAuth(request);
    }


    /**
     * KrwAuthCodeOnChangeDeviceRequest forwarded unchanged.
     */
    @Override
    public Call requestKrwAuthOnDeviceChange(KrwAuthCodeOnChangeDeviceRequest request) {
        return this.delegate.requestKrwAuthOnDeviceChange(request);
    }


    /**
     * Plain form of the shared VerifyKrwAuthCodeRequest calls.
     */
    @Override
    public Call verifyKrwAuthCode(VerifyKrwAuthCodeRequest request) {
        return this.delegate.verifyKrwAuthCode(request);
    }


    /**
     * The method drops the V2 suffix, but its parameter type is PushEventListV2Request.
     */
    @Override
    public Call fetchPushEventList(PushEventListV2Request request) {
        return this.delegate.fetchPushEventList(request);
    }

    /**
     * MobileGiftCardPurchaseRequest forwarded. Cancel, extend and refund are separate calls.
     */
    @Override
    public Call purchaseMobileGiftCard(MobileGiftCardPurchaseRequest request) {
        return this.delegate.purchaseMobileGiftCard(request);
    }

    /**
     * Takes MobileGiftCardPurchaseCancelReqData from the model package.
     */
    @Override
    public Call cancelMobileGiftCardPurchase(MobileGiftCardPurchaseCancelReqData request) {
        return this.delegate.cancelMobileGiftCardPurchase(request);
    }

    /**
     * Takes MobileGiftCardExtensionReqData from the model package.
     */
    @Override
    public Call extendMobileGiftCardExpiry(MobileGiftCardExtensionReqData request) {
        return this.delegate.extendMobileGiftCardExpiry(request);
    }

    /**
     * MobileGiftCardStatusRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardStatus(MobileGiftCardStatusRequest request) {
        return this.delegate.fetchMobileGiftCardStatus(request);
    }

    /**
     * MobileGiftCardShopListRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardShopList(MobileGiftCardShopListRequest request) {
        return this.delegate.fetchMobileGiftCardShopList(request);
    }

    /**
     * MobileGiftCardUsageHistoryRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardUsageHistory(MobileGiftCardUsageHistoryRequest request) {
        return this.delegate.fetchMobileGiftCardUsageHistory(request);
    }

    /**
     * MobileGiftCardPurchaseHistoryRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardPurchaseHistory(MobileGiftCardPurchaseHistoryRequest request) {
        return this.delegate.fetchMobileGiftCardPurchaseHistory(request);
    }

    /**
     * MobileGiftCardPurchaseDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardPurchaseDetail(MobileGiftCardPurchaseDetailRequest request) {
        return this.delegate.fetchMobileGiftCardPurchaseDetail(request);
    }

    /**
     * MobileGiftCardDetailRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardDetail(MobileGiftCardDetailRequest request) {
        return this.delegate.fetchMobileGiftCardDetail(request);
    }

    /**
     * The parameter sits on its own line, but the forwarding is the same as elsewhere.
     */
    @Override
    public Call fetchAvailableCardsForMobileGiftCard(
            AvailableCardListForMobileGiftCardRequest request) {
        return this.delegate.fetchAvailableCardsForMobileGiftCard(request);
    }

    /**
     * RefundMobileGiftCardRequest forwarded unchanged.
     */
    @Override
    public Call refundMobileGiftCard(RefundMobileGiftCardRequest request) {
        return this.delegate.refundMobileGiftCard(request);
    }

    /**
     * UserOwnedMobileGiftCardListRequest forwarded unchanged.
     */
    @Override
    public Call fetchUserOwnedMobileGiftCards(UserOwnedMobileGiftCardListRequest request) {
        return this.delegate.fetchUserOwnedMobileGiftCards(request);
    }

    /**
     * MobileGiftCardShopBrandInfoRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardShopBrandInfo(MobileGiftCardShopBrandInfoRequest request) {
        return this.delegate.fetchMobileGiftCardShopBrandInfo(request);
    }

    /**
     * Named transfer but takes SendMobileGiftCardRequest, while collectMobileGiftCard takes
     * TransferMobileGiftCardRequest; match by parameter type.
     */
    @Override
    public Call transferMobileGiftCard(SendMobileGiftCardRequest request) {
        return this.delegate.transferMobileGiftCard(request);
    }

    /**
     * Takes ReceiveMobileGiftCardRequest.
     */
    @Override
    public Call acceptMobileGiftCard(ReceiveMobileGiftCardRequest request) {
        return this.delegate.acceptMobileGiftCard(request);
    }

    /**
     * Takes TransferMobileGiftCardRequest despite the collect name.
     */
    @Override
    public Call collectMobileGiftCard(TransferMobileGiftCardRequest request) {
        return this.delegate.collectMobileGiftCard(request);
    }

    /**
     * MobileGiftCardBuyCountRequest forwarded unchanged.
     */
    @Override
    public Call fetchMobileGiftCardBuyCount(MobileGiftCardBuyCountRequest request) {
        return this.delegate.fetchMobileGiftCardBuyCount(request);
    }

    /**
     * Takes CancelGiftedMobileGiftCardReqData from the model package.
     */
    @Override
    public Call cancelGiftedMobileGiftCard(CancelGiftedMobileGiftCardReqData request) {
        return this.delegate.cancelGiftedMobileGiftCard(request);
    }

    /**
     * BenefitBasicCashbackRequest forwarded unchanged.
     */
    @Override
    public Call fetchBasicCashbackBenefit(BenefitBasicCashbackRequest request) {
        return this.delegate.fetchBasicCashbackBenefit(request);
    }

    /**
     * Card form. purchaseStableCoinByAccount takes PurchaseStableCoinByAccountRequest.
     */
    @Override
    public Call purchaseStableCoinByCard(PurchaseStableCoinRequest request) {
        return this.delegate.purchaseStableCoinByCard(request);
    }

    /**
     * Account form of the stable coin purchase.
     */
    @Override
    public Call purchaseStableCoinByAccount(PurchaseStableCoinByAccountRequest request) {
        return this.delegate.purchaseStableCoinByAccount(request);
    }

    /**
     * Card form of the exchange, taking ExchangeStableCoinRequest.
     */
    @Override
    public Call exchangeStableCoinByCard(ExchangeStableCoinRequest request) {
        return this.delegate.exchangeStableCoinByCard(request);
    }

    /**
     * Account form, taking ExchangeStableCoinByAccountRequest.
     */
    @Override
    public Call exchangeStableCoinByAccount(ExchangeStableCoinByAccountRequest request) {
        return this.delegate.exchangeStableCoinByAccount(request);
    }

    /**
     * Takes TradeWithStableCoinReqData. cancelStableCoinTransfer takes StableCoinUuidData.
     */
    @Override
    public Call transferStableCoin(TradeWithStableCoinReqData request) {
        return this.delegate.transferStableCoin(request);
    }

    /**
     * Takes StableCoinUuidData and forwards it. Like every forwarding method, it fails with
     * NullPointerException if no delegate has been set.
     */
    @Override
    public Call cancelStableCoinTransfer(StableCoinUuidData request) {
        return this.delegate.cancelStableCoinTransfer(request);
    }
}
