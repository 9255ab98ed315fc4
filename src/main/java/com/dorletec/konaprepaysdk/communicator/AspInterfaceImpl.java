/*
 * Forwards every AspInterface call to a replaceable delegate held by one shared object.
 * getInstance returns the single instance that a nested holder class builds. setDelegate installs
 * the object that does the real work, and getDelegate reads it back. Each overriding method passes
 * its arguments, in the same order, to the same-named delegate method and hands over the caller's
 * callback untouched. Most return nothing; the synchronous ones return whatever the delegate
 * returns. The delegate starts as null, so setDelegate (or a direct write to the public field)
 * must run before any other call, or that call throws NullPointerException.
 */
package com.dorletec.konaprepaysdk.communicator;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.data.TalvaRixDisconnectInfoResult;
import com.dorletec.konaprepaysdk.communicator.asp.data.ResultBooleanData;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccountUserNameRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccountUserNameWithPNRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AccumulatedDiscountInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AddRecommenderRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ApplyAffiliatePointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AtcUpdateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BaseCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.BasicCardIssueRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelRechargeForBasicCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.CardsGiftDownloadRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChallengeUserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeCredentialRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserStateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckCouponStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckRecommendCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckRegistrationIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CloneCardByParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CloneCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CollectTotalAmountToCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CommerceRPGTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CouponEstimatedUseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateBillingPlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateNFTFBankAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DecryptionNFTFBankRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteBillingPlansForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteForeignerCreditCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeletePersonalizedDiscountToMerchantRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DeleteTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DisconnectHceServiceFromTalvaRixRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonatePlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonatePresetPlanListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DonateUpdateTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByCouponIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByGroupRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DownloadCouponByPromotionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.EncryptionNFTFBankRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ExternalBankAccountCompleteRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.FindForeignerUserNameRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerWelcomeCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateGetForgotUserInfoAuthCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GenerateSetPassTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetAffiliatePointTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetAuthCodeEmailAddressRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCommerceLoginTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCompositePaymentPointInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDeliveryStaffInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetDormancyUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetForgotUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetMerchantListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetMonthlyTransactionResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPayableCardListFromChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetPurchasedCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserInformationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetUserMerchantCouponListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetVerifyCertificateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCardInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftCouponTransferRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyDirectTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftMoneyTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftPointAcceptRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftPointTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardInboxListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardOutboxListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardinboxBeingreceivedCountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsRejectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GiftsCardsTransmissionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.InquireStampCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.IssueCouponByCouponShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KonaCardSummaryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.KonaRPGTransactionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LinkExpectedCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopAcceptAndDeliveryStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopAcceptOrderStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopDeleteManagerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopDeliveryCancelRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopOpenServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPauseServiceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopPickupPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopRejectOrderStaffRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopRiderStatusRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetAlarmRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetManagerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetOrderableAreaRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.LopSetTimeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MoveCardInfomationToNewCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.MultiHomeMappingRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoByDriveLicenseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoByResidenceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.NamedInfoForForeignerRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.OnlinePaymentBenefitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PaymentAutoRechargeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PaymentForChallengeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PocketMoneyCreateAutoSetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PocketMoneySendDirectRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseCancelCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchaseCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchasedCardListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PurchasedCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.QueryRunRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReDownloadCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeDoVoidWithKibnetRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeFromForeignerCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefudCouponByShopRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundAccountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RefundFeeInquiryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterExternalCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterForeignerCreditCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterIncomeDeductionV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterNamedCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserExRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseDormancyUserRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestBalanceCirculationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestCertByCiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestCheckOnlinePurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestDonationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestOnlinePurchaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestReissuanceOfCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestWelcomeCardForLostCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestWelcomeCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ResendAuthenticationDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReserveCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RetrieveRNSMessageRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RetriveBillingPlanForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SecureLoginRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetAffiliatePointTcRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetBcOnlinePasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetNewEmailAddressRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetNicknameAtCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetPersonalizedDiscountRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SetRedeemPointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SettingsOfPointUsageRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.StepInfoByRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionHistoryReportRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransactionKeyReplenishRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferAffiliatePointOnceRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TransferAffiliatePointRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TxDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateAddressOfCardDeliveryRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateBillingPlanForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateBillingPlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateMobileNumberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePushTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateRealUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateTermsAndConditionRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoByDiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateUserInfoForCiRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UseChargingCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UseExchangeCouponRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserInfoByMobileRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserShippingListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ValidatePasswordFormatRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ValidatePasswordFormatV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyAuthenticationDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.VerifyMobileNumberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.WalletInitializationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtcUpdateResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CloneCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateAuthCodeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateGetForgotUserInfoAuthCodeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateSetPassTokenForForeignerResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateSetPassTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetAvailableCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCommerceLoginTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCurrentPointBenefitInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetExternalBankAccountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetForgotUserInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetGiftUserPointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetNationalInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetProspectiveCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardboxListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardboxResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardinboxBeingreceivedCountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquiryForeignerCreditCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KeyReplenishResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KonaRPGTransactionResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LoginBaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PPGPurchaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RegisterForeignerCreditCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RetrieveRNSMessageResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.SetPersonalizedDiscountToMerchantResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserIdAndAuthTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationExResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletVersionInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.CheckArsStatusApiCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.LoginApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiCallback;
import com.dorletec.konaprepaysdk.communicator.vvan.request.EmvQrPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.response.EmvQrPaymentResponse;
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData;
import com.dorletec.konaprepaysdk.model.data.ArsAuthNumber;
import com.dorletec.konaprepaysdk.model.data.AvailablePointData;
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData;
import com.dorletec.konaprepaysdk.model.data.CorpNamedInfoData;
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.ExternalPublicKeyData;
import com.dorletec.konaprepaysdk.model.data.ForeignerRechargeSummaryAndPolicyData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyDirectTransferInfoData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData;
import com.dorletec.konaprepaysdk.model.data.KonaCouponStatusData;
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData;
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData;
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData;
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData;
import com.dorletec.konaprepaysdk.model.data.MaxRefundInfoData;
import com.dorletec.konaprepaysdk.model.data.NFTFBankAccountData;
import com.dorletec.konaprepaysdk.model.data.NamedCertInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedIdentityInfoData;
import com.dorletec.konaprepaysdk.model.data.NamedInfo;
import com.dorletec.konaprepaysdk.model.data.NamedUserCertInfoData;
import com.dorletec.konaprepaysdk.model.data.OwnRecommendData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyUpdateData;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfoData;
import com.dorletec.konaprepaysdk.model.data.PointHoldingData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData;
import com.dorletec.konaprepaysdk.model.data.RecommendCodeVerifyData;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;
import com.dorletec.konaprepaysdk.model.data.ReissuanceCostData;
import com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData;
import com.dorletec.konaprepaysdk.model.data.RequestedWelcomeCardInfoData;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoData;
import com.dorletec.konaprepaysdk.model.data.UseLimitAtCardPolicyData;
import com.dorletec.konaprepaysdk.model.data.UserMerchantCouponData;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public class AspInterfaceImpl implements AspInterface {
    /**
     * Target of every forwarded call. It is public, so code can assign it directly without going
     * through setDelegate; both routes write this same field, which getDelegate returns. While it
     * is null, each forwarding method throws NullPointerException at its delegate call. It must
     * not be set to this same object: each method would then call itself until a
     * StackOverflowError.
     */
    public AspInterface delegate = null;

    /**
     * Returns the shared instance from the holder instead of building a new one, so every caller
     * that goes through here sees and changes the same delegate field. The declared type is
     * AspInterface, so callers reach setDelegate and getDelegate through the interface.
     */
    public static AspInterface getInstance () {
        return InnerAspInterfaceImpl.getInstance();
    }

    /**
     * The JVM runs this class's static initializer, and with it the INSTANCE field initializer, on
     * the first active use of the class, which here is the first getInstance call. Class
     * initialization happens once per class loader, so later calls return that same object.
     */
    public static class InnerAspInterfaceImpl {
        /**
         * Built with delegate still null. It keeps that value until a delegate is installed on it.
         */
        private static final AspInterface INSTANCE = new AspInterfaceImpl() ;

        /**
         * Private, so the holder is never instantiated; it only carries the static field and its
         * accessor.
         */
        private InnerAspInterfaceImpl() {}

        public static AspInterface getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Stores the given reference without a null check and without copying it. A later call
     * replaces it, and calls forwarded after the swap go to the new delegate, while calls already
     * handed to the old one carry on there. The write is not synchronized and the field is not
     * volatile, so another thread is guaranteed to see the new value only if something else orders
     * the two threads.
     */
    @Override
    public void setDelegate(AspInterface delegate) {
        this.delegate = delegate;
    }

    /**
     * The callback is the raw ApiGateWayNullableCallback type, so the result type is not fixed
     * here; whatever the delegate passes to it arrives without any check from this class.
     */
    @Override
    public void acceptGiftPoint(GiftPointAcceptRequest request, ApiGateWayNullableCallback callback) {
        delegate.acceptGiftPoint(request, callback);
    }

    /**
     * The staffId String goes before the request object, matching the delegate's parameter order.
     */
    @Override
    public void acceptOrderByStaff(String staffId, LopAcceptOrderStaffRequest request, ApiGateWayNullableCallback callback) {
        delegate.acceptOrderByStaff(staffId, request, callback);
    }

    /**
     * Uses the raw ApiGateWayCallback, unlike the typed callbacks of checkRecommendCode and
     * getOwnRecommendCode. Whatever result type the delegate reports is therefore unchecked at
     * compile time.
     */
    @Override
    public void addRecommender(AddRecommenderRequest request, ApiGateWayCallback callback) {
        delegate.addRecommender(request, callback);
    }

    @Override
    public void applyAffiliatePoint(@Body ApplyAffiliatePointRequest request, ApiGateWayNullableCallback<Object> callback) {
        delegate.applyAffiliatePoint(request, callback);
    }

    /**
     * A nullable-callback variant. The caller's callback instance is what the delegate receives,
     * so any success or failure it reports comes from the delegate, not from this class.
     */
    @Override
    public void cancelCardDeliveryBeingRequested(CancelCardDeliveryRequest request, ApiGateWayNullableCallback callback) {
        delegate.cancelCardDeliveryBeingRequested(request, callback);
    }

    /**
     * The storeId travels as a separate String next to the request body. Both go to the delegate
     * in the same order.
     */
    @Override
    public void cancelDeliveryPayment(String storeId, LopDeliveryCancelRequest request, ApiGateWayNullableCallback callback) {
        delegate.cancelDeliveryPayment(storeId, request, callback);
    }

    /**
     * Takes a TxDataRequest together with a storeId. Like the other forwarding methods, it does
     * not return or wait for a result; completion reaches the caller only through the callback.
     */
    @Override
    public void cancelDonation(String storeId, TxDataRequest request, ApiGateWayNullableCallback callback) {
        delegate.cancelDonation(storeId, request, callback);
    }

    /**
     * Takes GiftMoneyCancelRequest, the same request type as giftMoneyCancel. This form pairs it
     * with a nullable callback, while giftMoneyCancel uses ApiGateWayCallback, so the two are not
     * interchangeable for callers.
     */
    @Override
    public void cancelGiftPoint(GiftMoneyCancelRequest request, ApiGateWayNullableCallback callback) {
        delegate.cancelGiftPoint(request, callback);
    }

    /**
     * The authToken is a separate argument between the body and the callback, not a field of the
     * request. Its middle position is kept on the delegate call.
     */
    @Override
    public void cancelRechargeFromForeignerCreditCard(@Body CancelRechargeForBasicCardRequest request, String authToken, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.cancelRechargeFromForeignerCreditCard(request, authToken, callback);
    }

    /**
     * The callback is typed to ApiGateWayResponse, so handlers receive that type rather than a raw
     * object.
     */
    @Override
    public void cancelRechargeWithKibnet(@Body RechargeDoVoidWithKibnetRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.cancelRechargeWithKibnet(request, callback);
    }

    /**
     * Takes only a UserIdRequest, the same request type as cancelReservedCoupon and several
     * others. It is the method chosen, not the request, that decides which operation the delegate
     * performs.
     */
    @Override
    public void cancelRedeemPoint(UserIdRequest request, ApiGateWayCallback callback) {
        delegate.cancelRedeemPoint(request, callback);
    }

    /**
     * Shares its signature with cancelRedeemPoint: a UserIdRequest and a raw ApiGateWayCallback.
     * Calling the wrong one of the two still compiles.
     */
    @Override
    public void cancelReservedCoupon(UserIdRequest request, ApiGateWayCallback callback) {
        delegate.cancelReservedCoupon(request, callback);
    }

    /**
     * Delivers CardDownloadData, the same result type as cloneTalvaRixByPar, issueBasicCard and
     * reDownloadCard, so one handler class can serve all four.
     */
    @Override
    public void cardsGiftDownload(@Body CardsGiftDownloadRequest request, ApiGateWayCallback<CardDownloadData> callback) {
        delegate.cardsGiftDownload(request, callback);
    }

    /**
     * Uses UpdateBillingPlanRequest, the same request type as updateBillingPlans, with the same
     * typed callback. Only the method name tells the delegate which action is wanted.
     */
    @Override
    public void changeBillingPlansStatus(@Body UpdateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.changeBillingPlansStatus(request, callback);
    }

    /**
     * Takes a model-layer ChangeCardStatusReqData instead of a class from the request package. It
     * is forwarded unchanged like the other bodies.
     */
    @Override
    public void changeCardStatus(@Body ChangeCardStatusReqData req, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.changeCardStatus(req, callback);
    }

    /**
     * Passes the authToken String as a second argument next to the ChangeCredentialRequest. The
     * delegate receives both, plus the typed nullable callback, in the order given.
     */
    @Override
    public void changePin(@Body ChangeCredentialRequest request, String authToken, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.changePin(request, authToken, callback);
    }

    /**
     * Forwards ChangeUserInfoRequest with a nullable callback typed to ApiGateWayResponse.
     */
    @Override
    public void changeUserInfo(@Body ChangeUserInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.changeUserInfo(request, callback);
    }

    /**
     * Has the same shape as checkAccountUserNameWithPN, but takes a different request class, so
     * the compiler rejects mixing up the two requests.
     */
    @Override
    public void checkAccountUserName(@Body AccountUserNameRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.checkAccountUserName(request, callback);
    }

    @Override
    public void checkAccountUserNameWithPN(@Body AccountUserNameWithPNRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.checkAccountUserNameWithPN(request, callback);
    }

    /**
     * Takes a raw Map, so keys and values of any type compile. No conversion to strings or check
     * of the contents happens before the map reaches the delegate.
     */
    @Override
    public void checkAffiliatePoint(Map request, ApiGateWayCallback callback) {
        delegate.checkAffiliatePoint(request, callback);
    }

    /**
     * Uses CheckArsStatusApiCallback rather than an ApiGateWay callback, and sends only the
     * transactionId String with no request object.
     */
    @Override
    public void checkArsAuthentication(String transactionId, CheckArsStatusApiCallback callback) {
        delegate.checkArsAuthentication(transactionId, callback);
    }

    /**
     * The cardId is passed separately from the ChallengeUserIdRequest. getEndedChallengeList,
     * getParticipatingChallengeList and getUserChallengeSpecific share this pattern of a leading
     * String plus the same request type.
     */
    @Override
    public void checkChallengeAffiliateMember(String cardId, ChallengeUserIdRequest request, ApiGateWayCallback callback) {
        delegate.checkChallengeAffiliateMember(cardId, request, callback);
    }

    @Override
    public void checkCouponStatus(@Body CheckCouponStatusRequest request, ApiGateWayCallback<KonaCouponStatusData> callback) {
        delegate.checkCouponStatus(request, callback);
    }

    @Override
    public void checkDeductionFromUser(@Path("userId") String userId, DummyRequest request, ApiGateWayNullableCallback<ResultBooleanData> callback) {
        delegate.checkDeductionFromUser(userId, request, callback);
    }

    /**
     * The storeId and a DummyRequest are forwarded as given, with the raw callback.
     */
    @Override
    public void checkDeliveryRecommendPolicy(String storeId, DummyRequest request, ApiGateWayCallback callback) {
        delegate.checkDeliveryRecommendPolicy(storeId, request, callback);
    }

    @Override
    public void checkDeliveryRiderStatusByStaff(String storeId, LopRiderStatusRequest request, ApiGateWayCallback callback) {
        delegate.checkDeliveryRiderStatusByStaff(storeId, request, callback);
    }

    /**
     * Sends only a UserIdRequest, with a nullable callback.
     */
    @Override
    public void checkDeliveryStaff(UserIdRequest request, ApiGateWayNullableCallback callback) {
        delegate.checkDeliveryStaff(request, callback);
    }

    /**
     * Another raw-Map entry point. The map reference itself is handed over, so if the caller
     * changes the map after this call returns, the delegate may see those changes depending on
     * when it reads it.
     */
    @Override
    public void checkIssuedCardByAttribute(Map request, ApiGateWayCallback callback) {
        delegate.checkIssuedCardByAttribute(request, callback);
    }

    /**
     * The callback is typed to RecommendCodeVerifyData, which addRecommender's raw callback does
     * not guarantee.
     */
    @Override
    public void checkRecommendCode(@Body CheckRecommendCodeRequest request, ApiGateWayCallback<RecommendCodeVerifyData> callback) {
        delegate.checkRecommendCode(request, callback);
    }

    @Override
    public void checkRegistrationId(@Body CheckRegistrationIdRequest request, @Header("X-KM-UserId") String userId, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.checkRegistrationId(request, userId, callback);
    }

    /**
     * Three String parameters in a row (requestId, cardId, userId). Swapping any two would still
     * compile, so their order must be matched against the delegate's when this is edited.
     */
    @Override
    public void checkRemainGroupCoupon(String requestId, String cardId, String userId, ApiGateWayNullableCallback callback) {
        delegate.checkRemainGroupCoupon(requestId, cardId, userId, callback);
    }

    /**
     * Only the userId String goes out; the result type is NamedUserCertInfoData.
     */
    @Override
    public void checkUploadedCertFile(@Path("userId") String userId, ApiGateWayCallback<NamedUserCertInfoData> callback) {
        delegate.checkUploadedCertFile(userId, callback);
    }

    /**
     * The typed CloneCardResponse callback distinguishes this from cloneTalvaRixByPar, which
     * reports CardDownloadData.
     */
    @Override
    public void cloneCard(@Body CloneCardRequest request, ApiGateWayCallback<CloneCardResponse> callback) {
        delegate.cloneCard(request, callback);
    }

    @Override
    public void cloneTalvaRixByPar(@Body CloneCardByParRequest request, ApiGateWayCallback<CardDownloadData> callback) {
        delegate.cloneTalvaRixByPar(request, callback);
    }

    /**
     * A raw callback; the matching verifyTotalAmountToCard takes a raw Map rather than a typed
     * request.
     */
    @Override
    public void collectTotalAmountToCard(CollectTotalAmountToCardRequest request, ApiGateWayCallback callback) {
        delegate.collectTotalAmountToCard(request, callback);
    }

    @Override
    public void createBillingPlans(@Body CreateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.createBillingPlans(request, callback);
    }

    /**
     * The storeId String leads; the DonatePlanRequest follows. updateDonatePlan takes the same
     * request type with a String it names par.
     */
    @Override
    public void createDonatePlan(String storeId, DonatePlanRequest request, ApiGateWayNullableCallback callback) {
        delegate.createDonatePlan(storeId, request, callback);
    }

    /**
     * Forwards CreateNFTFBankAccountRequest with the raw callback. The result shape is set by the
     * delegate, not here.
     */
    @Override
    public void createNFTFBankAccount(CreateNFTFBankAccountRequest request, ApiGateWayCallback callback) {
        delegate.createNFTFBankAccount(request, callback);
    }

    /**
     * Shares PaymentAutoRechargeRequest with deletePaymentAutoRecharge. Both use nullable
     * callbacks, so only the method name decides between creating and deleting.
     */
    @Override
    public void createPaymentAutoRecharge(PaymentAutoRechargeRequest request, ApiGateWayNullableCallback callback) {
        delegate.createPaymentAutoRecharge(request, callback);
    }

    @Override
    public void createPocketMoneyAutoSetting(PocketMoneyCreateAutoSetRequest request, ApiGateWayNullableCallback callback) {
        delegate.createPocketMoneyAutoSetting(request, callback);
    }

    /**
     * A pair with encryptionNFTFBank. Each takes its own request class and a raw callback, and
     * neither transforms data in this class.
     */
    @Override
    public void decryptionNFTFBank(DecryptionNFTFBankRequest request, ApiGateWayCallback callback) {
        delegate.decryptionNFTFBank(request, callback);
    }

    @Override
    public void deleteBillingPlansForCard(DeleteBillingPlansForCardRequest request, ApiGateWayCallback callback) {
        delegate.deleteBillingPlansForCard(request, callback);
    }

    /**
     * The callback is typed to ApiGateWayResponse, unlike the raw callbacks on the other coupon
     * operations near it.
     */
    @Override
    public void deleteCoupon(@Body DeleteCouponRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.deleteCoupon(request, callback);
    }

    /**
     * Takes a cardId and a DummyRequest and forwards both as they are.
     */
    @Override
    public void deleteDonatePlanAtCard(String cardId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.deleteDonatePlanAtCard(cardId, request, callback);
    }

    @Override
    public void deleteForeignerCreditCard(DeleteForeignerCreditCardRequest request, ApiGateWayCallback callback) {
        delegate.deleteForeignerCreditCard(request, callback);
    }

    /**
     * The staffId String comes first. The Lop-prefixed staff operations around it all place the
     * identifying String before the request.
     */
    @Override
    public void deleteManagerByStaff(String staffId, LopDeleteManagerRequest request, ApiGateWayNullableCallback callback) {
        delegate.deleteManagerByStaff(staffId, request, callback);
    }

    /**
     * Two Strings (vanId, cardId) precede the UserIdRequest, and swapping them would compile.
     * insertMultiHomeMapping, updateMultiHomeMapping and inquiryMultiHomeMapping cover the other
     * operations on the same mapping.
     */
    @Override
    public void deleteMultiHomeMapping(String vanId, String cardId, UserIdRequest request, ApiGateWayCallback callback) {
        delegate.deleteMultiHomeMapping(vanId, cardId, request, callback);
    }

    @Override
    public void deletePaymentAutoRecharge(PaymentAutoRechargeRequest request, ApiGateWayNullableCallback callback) {
        delegate.deletePaymentAutoRecharge(request, callback);
    }

    /**
     * Forwards the delete request. The matching setPersonalizedDiscountToMerchant reports a
     * SetPersonalizedDiscountToMerchantResponse instead.
     */
    @Override
    public void deletePersonalizedDiscountToMerchant(@Body DeletePersonalizedDiscountToMerchantRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.deletePersonalizedDiscountToMerchant(request, callback);
    }

    /**
     * Shares GiftCardInfoRequest with deleteSentGiftList, giftsCardinboxCard and
     * giftsCardoutboxCard. The method picked decides the action.
     */
    @Override
    public void deleteReceivedGiftList(@Body GiftCardInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.deleteReceivedGiftList(request, callback);
    }

    @Override
    public void deleteSentGiftList(@Body GiftCardInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.deleteSentGiftList(request, callback);
    }

    /**
     * The callback is typed to ApiGateWayResponse.
     */
    @Override
    public void deleteTransaction(@Body DeleteTransactionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.deleteTransaction(request, callback);
    }

    /**
     * deliveryPickupDone, deliveryPickupReady and doneDeliveryDirect all take a storeId plus
     * DummyRequest with a nullable callback.
     */
    @Override
    public void deliveryPickupDone(String storeId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.deliveryPickupDone(storeId, request, callback);
    }

    @Override
    public void deliveryPickupReady(String storeId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.deliveryPickupReady(storeId, request, callback);
    }

    /**
     * The result arrives as a List of TalvaRixDisconnectInfoResult, not a single object.
     */
    @Override
    public void disconnectHceServiceFromTalvaRix(@Body DisconnectHceServiceFromTalvaRixRequest request, ApiGateWayCallback<List<TalvaRixDisconnectInfoResult>> callback) {
        delegate.disconnectHceServiceFromTalvaRix(request, callback);
    }

    @Override
    public void doneDeliveryDirect(String storeId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.doneDeliveryDirect(storeId, request, callback);
    }

    /**
     * The three downloadCoupon methods take different request classes but the same raw nullable
     * callback type.
     */
    @Override
    public void downloadCouponByCouponId(DownloadCouponByCouponIdRequest request, ApiGateWayNullableCallback callback) {
        delegate.downloadCouponByCouponId(request, callback);
    }

    @Override
    public void downloadCouponByGroup(DownloadCouponByGroupRequest request, ApiGateWayNullableCallback callback) {
        delegate.downloadCouponByGroup(request, callback);
    }

    @Override
    public void downloadCouponByPromotion(DownloadCouponByPromotionRequest request, ApiGateWayNullableCallback callback) {
        delegate.downloadCouponByPromotion(request, callback);
    }

    @Override
    public void encryptionNFTFBank(EncryptionNFTFBankRequest request, ApiGateWayCallback callback) {
        delegate.encryptionNFTFBank(request, callback);
    }

    /**
     * Takes BaseCouponRequest, the base-named request type, not a request class of its own.
     */
    @Override
    public void extendCouponValidity(BaseCouponRequest request, ApiGateWayCallback callback) {
        delegate.extendCouponValidity(request, callback);
    }

    /**
     * The callback is typed to ApiGateWayResponse.
     */
    @Override
    public void externalBankAccountComplete(@Body ExternalBankAccountCompleteRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.externalBankAccountComplete(request, callback);
    }

    @Override
    public void findForeignerUserName(FindForeignerUserNameRequest request, ApiGateWayCallback callback) {
        delegate.findForeignerUserName(request, callback);
    }

    /**
     * The authToken travels as a separate argument after the request, as in
     * rechargeFromForeignerCreditCardV2.
     */
    @Override
    public void foreignerRegistration(ForeignerRegistrationRequest request, String authToken, ApiGateWayCallback callback) {
        delegate.foreignerRegistration(request, authToken, callback);
    }

    /**
     * The result is typed to GenerateGetForgotUserInfoAuthCodeResponse. getForgotUserInfo, which
     * takes its own request, reports GetForgotUserInfoResponse.
     */
    @Override
    public void generateGetForgotUserInfoAuthCode(@Body GenerateGetForgotUserInfoAuthCodeRequest request, ApiGateWayCallback<GenerateGetForgotUserInfoAuthCodeResponse> callback) {
        delegate.generateGetForgotUserInfoAuthCode(request, callback);
    }

    /**
     * Despite the generate name, this takes a VerifyMobileNumberRequest. updateMobileNumber takes
     * a separate UpdateMobileNumberRequest.
     */
    @Override
    public void generateMobileNumberChangeToken(@Body VerifyMobileNumberRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.generateMobileNumberChangeToken(request, callback);
    }

    /**
     * Takes GenerateSetPassTokenRequest, like generateSetPassToken and
     * generateSetPassTokenForForeigner. The three differ in the response type their callbacks
     * receive.
     */
    @Override
    public void generateRegistCardTokenForForeigner(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<GenerateSetPassTokenForForeignerResponse> callback) {
        delegate.generateRegistCardTokenForForeigner(request, callback);
    }

    @Override
    public void generateSecurityToken(@Body UserIdRequest request, @Header("X-KM-AUTH-TOKEN") String authToken, ApiGateWayCallback<GenerateAuthCodeResponse> callback) {
        delegate.generateSecurityToken(request, authToken, callback);
    }

    @Override
    public void generateSetPassToken(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<GenerateSetPassTokenResponse> callback) {
        delegate.generateSetPassToken(request, callback);
    }

    /**
     * Shares its request type with generateSetPassToken but reports UserIdAndAuthTokenResponse.
     */
    @Override
    public void generateSetPassTokenForForeigner(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<UserIdAndAuthTokenResponse> callback) {
        delegate.generateSetPassTokenForForeigner(request, callback);
    }

    @Override
    public void gerUserIdentity(@Path("userId") String userId, ApiGateWayCallback<NamedIdentityInfoData> callback) {
        delegate.gerUserIdentity(userId, callback);
    }

    /**
     * The result is AccumulatedDiscountInfoData.
     */
    @Override
    public void getAccumulatedDiscountInfo(@Body AccumulatedDiscountInfoRequest request, ApiGateWayCallback<AccumulatedDiscountInfoData> callback) {
        delegate.getAccumulatedDiscountInfo(request, callback);
    }

    @Override
    public void getAffiliatePointTermsAndConditions(GetAffiliatePointTcRequest request, ApiGateWayCallback callback) {
        delegate.getAffiliatePointTermsAndConditions(request, callback);
    }

    /**
     * Only the vanId String is sent.
     */
    @Override
    public void getAffiliatedPoint(String vanId, ApiGateWayCallback callback) {
        delegate.getAffiliatedPoint(vanId, callback);
    }

    @Override
    public void getAlarmIntervalByStaff(String staffId, ApiGateWayCallback callback) {
        delegate.getAlarmIntervalByStaff(staffId, callback);
    }

    /**
     * The Map is typed String to String, unlike the raw maps elsewhere, so only String keys and
     * values compile.
     */
    @Override
    public void getArsAuthNumberByKibnet(@QueryMap Map<String, String> request, ApiGateWayCallback<ArsAuthNumber> callback) {
        delegate.getArsAuthNumberByKibnet(request, callback);
    }

    @Override
    public void getAuthCodeEmailAddress(GetAuthCodeEmailAddressRequest request, ApiGateWayCallback callback) {
        delegate.getAuthCodeEmailAddress(request, callback);
    }

    /**
     * Reports GetAvailableCouponListResponse, the same type getMerchantPurchasableCoupons
     * delivers.
     */
    @Override
    public void getAvailableCouponListForCouponShop(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<GetAvailableCouponListResponse> callback) {
        delegate.getAvailableCouponListForCouponShop(request, callback);
    }

    /**
     * The nullable callback receives a List of DiscountPolicyData.
     */
    @Override
    public void getAvailableCustomDiscountOfProduct(@Path("productId") String productId, ApiGateWayNullableCallback<List<DiscountPolicyData>> callback) {
        delegate.getAvailableCustomDiscountOfProduct(productId, callback);
    }

    @Override
    public void getAvailablePoint(@QueryMap Map<String, String> request, ApiGateWayCallback<AvailablePointData> callback) {
        delegate.getAvailablePoint(request, callback);
    }

    /**
     * Takes only the cardId, while retriveBillingPlansForCard takes a request object. Both use raw
     * callbacks.
     */
    @Override
    public void getBillingPlans(String cardId, ApiGateWayCallback callback) {
        delegate.getBillingPlans(cardId, callback);
    }

    @Override
    public void getCardApplyFirstDeliveryInfo(UserIdRequest request, ApiGateWayCallback callback) {
        delegate.getCardApplyFirstDeliveryInfo(request, callback);
    }

    /**
     * Two Strings (aspId, userId) come before the query map, and swapping them compiles.
     * getUserPointBenefitInfo reports the same PointBenefitInfoData without the map.
     */
    @Override
    public void getCardPointBenefitInfo(@Path("aspId") String aspId, @Path("userId") String userId, @QueryMap Map<String, String> request, ApiGateWayNullableCallback<PointBenefitInfoData> callback) {
        delegate.getCardPointBenefitInfo(aspId, userId, request, callback);
    }

    @Override
    public void getCardPointPolicy(@Path("serviceId") String serviceId, ApiGateWayCallback<CardPointPolicyData> callback) {
        delegate.getCardPointPolicy(serviceId, callback);
    }

    /**
     * Adds a policyId to getCardPointPolicy's serviceId. Both are Strings, so their order must
     * match the delegate's.
     */
    @Override
    public void getCardPointPolicyWithPolicyId(@Path("serviceId") String serviceId, @Path("policyId") String policyId, ApiGateWayCallback<CardPointPolicyData> callback) {
        delegate.getCardPointPolicyWithPolicyId(serviceId, policyId, callback);
    }

    /**
     * The single-request form with a typed TalvaRixInquiryInfoResult callback. Overloads of the V2
     * call appear with and without a granttype argument.
     */
    @Override
    public void getTalvaRixInquiryInfo(@Body TalvaRixInquiryInfoRequest request, ApiGateWayCallback<TalvaRixInquiryInfoResult> callback) {
        delegate.getTalvaRixInquiryInfo(request, callback);
    }

    /**
     * The V2 form without granttype uses a raw callback. Java picks between this and the
     * three-argument overload by argument count.
     */
    @Override
    public void getTalvaRixInquiryInfoV2(TalvaRixInquiryInfoV2Request request, ApiGateWayCallback callback) {
        delegate.getTalvaRixInquiryInfoV2(request, callback);
    }

    /**
     * Three Strings (staffId, cardId, validity) in sequence; their order is not checked by the
     * compiler.
     */
    @Override
    public void getClassifiedUserCouponList(String staffId, String cardId, String validity, ApiGateWayCallback callback) {
        delegate.getClassifiedUserCouponList(staffId, cardId, validity, callback);
    }

    /**
     * The result is GetCommerceLoginTokenResponse.
     */
    @Override
    public void getCommerceLoginToken(@Body GetCommerceLoginTokenRequest request, ApiGateWayCallback<GetCommerceLoginTokenResponse> callback) {
        delegate.getCommerceLoginToken(request, callback);
    }

    @Override
    public void getCompositePaymentPointInfo(GetCompositePaymentPointInfoRequest request, ApiGateWayCallback callback) {
        delegate.getCompositePaymentPointInfo(request, callback);
    }

    /**
     * Only the par String is sent; the result may arrive through the nullable callback as
     * CorpNamedInfoData.
     */
    @Override
    public void getCorpNamedInfo(@Path("par") String par, ApiGateWayNullableCallback<CorpNamedInfoData> callback) {
        delegate.getCorpNamedInfo(par, callback);
    }

    /**
     * A raw Map with a nullable callback, the same shape as getSimpleCostListOfCardIssue.
     */
    @Override
    public void getCostOfCardIssue(Map request, ApiGateWayNullableCallback callback) {
        delegate.getCostOfCardIssue(request, callback);
    }

    @Override
    public void getCouponEstimatedUse(@Body CouponEstimatedUseRequest request, ApiGateWayCallback<CouponEstimatedUseData> callback) {
        delegate.getCouponEstimatedUse(request, callback);
    }

    /**
     * Three Strings and a raw Map. Only the Map's position is fixed by type, so the String order
     * must be matched by hand.
     */
    @Override
    public void getCouponInfoByMerchant(String staffId, String cardId, String storeId, Map data, ApiGateWayCallback callback) {
        delegate.getCouponInfoByMerchant(staffId, cardId, storeId, data, callback);
    }

    /**
     * Uses RefudCouponByShopRequest, the same request class as refundCouponByShop. The fee inquiry
     * and the refund itself differ only by method.
     */
    @Override
    public void getCouponRefundFee(RefudCouponByShopRequest data, ApiGateWayCallback callback) {
        delegate.getCouponRefundFee(data, callback);
    }

    @Override
    public void getCurrentPersonalizedDiscountOfCard(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<List<RegularDiscountMerchantData>> callback) {
        delegate.getCurrentPersonalizedDiscountOfCard(request, callback);
    }

    /**
     * Only aspId is sent, with a nullable callback typed to GetCurrentPointBenefitInfoResponse.
     */
    @Override
    public void getCurrentPointBenefitInfo(@Path("aspId") String aspId, ApiGateWayNullableCallback<GetCurrentPointBenefitInfoResponse> callback) {
        delegate.getCurrentPointBenefitInfo(aspId, callback);
    }

    /**
     * Three Strings then a raw Map, forwarded in this order.
     */
    @Override
    public void getDeliveryCouponBookList(String storeId, String nicknameId, String accountStatus, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryCouponBookList(storeId, nicknameId, accountStatus, request, callback);
    }

    @Override
    public void getDeliveryMadeInMemo(String productId, ApiGateWayCallback callback) {
        delegate.getDeliveryMadeInMemo(productId, callback);
    }

    @Override
    public void getDeliveryMemoPolicyList(Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryMemoPolicyList(request, callback);
    }

    @Override
    public void getDeliveryMenuInfo(String storeId, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryMenuInfo(storeId, request, callback);
    }

    /**
     * Two Strings, storeId then nicknameId, with no map.
     */
    @Override
    public void getDeliveryMyStatistics(String storeId, String nicknameId, ApiGateWayCallback callback) {
        delegate.getDeliveryMyStatistics(storeId, nicknameId, callback);
    }

    /**
     * One of the few delivery lookups that use a nullable callback instead of ApiGateWayCallback.
     */
    @Override
    public void getDeliveryOrdererInfo(String storeId, ApiGateWayNullableCallback callback) {
        delegate.getDeliveryOrdererInfo(storeId, callback);
    }

    @Override
    public void getDeliveryPlaceInfo(String storeId, ApiGateWayCallback callback) {
        delegate.getDeliveryPlaceInfo(storeId, callback);
    }

    @Override
    public void getDeliveryPlaceMenuInfo(String storeId, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryPlaceMenuInfo(storeId, request, callback);
    }

    @Override
    public void getDeliveryPlaceRankPolicy(String storeId, ApiGateWayCallback callback) {
        delegate.getDeliveryPlaceRankPolicy(storeId, callback);
    }

    @Override
    public void getDeliveryPlaceReview(String storeId, ApiGateWayCallback callback) {
        delegate.getDeliveryPlaceReview(storeId, callback);
    }

    @Override
    public void getDeliveryPlaceReviewPolicy(String storeId, ApiGateWayCallback callback) {
        delegate.getDeliveryPlaceReviewPolicy(storeId, callback);
    }

    @Override
    public void getDeliveryResultDetail(String cardId, ApiGateWayCallback callback) {
        delegate.getDeliveryResultDetail(cardId, callback);
    }

    @Override
    public void getDeliveryStaffInfo(String cardId, ApiGateWayCallback callback) {
        delegate.getDeliveryStaffInfo(cardId, callback);
    }

    /**
     * getDeliveryStatisticsByAsp and getDeliveryStatisticsByUser have the same parameters (cardId,
     * managerId) and raw callback, so choosing the wrong one still compiles.
     */
    @Override
    public void getDeliveryStatisticsByAsp(String cardId, String managerId, ApiGateWayCallback callback) {
        delegate.getDeliveryStatisticsByAsp(cardId, managerId, callback);
    }

    @Override
    public void getDeliveryStatisticsByUser(String cardId, String managerId, ApiGateWayCallback callback) {
        delegate.getDeliveryStatisticsByUser(cardId, managerId, callback);
    }

    /**
     * A cardId and a raw Map. getDeliveryUserReviewCount and getDeliveryWaitCount share this
     * shape.
     */
    @Override
    public void getDeliveryTip(String cardId, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryTip(cardId, request, callback);
    }

    @Override
    public void getDeliveryUserRank(String cardId, String managerId, ApiGateWayCallback callback) {
        delegate.getDeliveryUserRank(cardId, managerId, callback);
    }

    @Override
    public void getDeliveryUserRankPolicy(String cardId, ApiGateWayCallback callback) {
        delegate.getDeliveryUserRankPolicy(cardId, callback);
    }

    @Override
    public void getDeliveryUserReviewCount(String cardId, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryUserReviewCount(cardId, request, callback);
    }

    @Override
    public void getDeliveryWaitCount(String cardId, Map request, ApiGateWayCallback callback) {
        delegate.getDeliveryWaitCount(cardId, request, callback);
    }

    /**
     * Two-String form of getDisplayBenefitPolicyGrant. An overload with a third granttype String
     * is picked when three Strings are passed.
     */
    @Override
    public void getDisplayBenefitPolicyGrant(String cardId, String customerId, ApiGateWayCallback callback) {
        delegate.getDisplayBenefitPolicyGrant(cardId, customerId, callback);
    }

    /**
     * Single-String form of getDisplayBenefitPolicyGrantByKaid. A two-String overload adding
     * granttype also exists, and the argument count decides which runs.
     */
    @Override
    public void getDisplayBenefitPolicyGrantByKaid(String kaid, ApiGateWayCallback callback) {
        delegate.getDisplayBenefitPolicyGrantByKaid(kaid, callback);
    }

    @Override
    public void getDonateCampaign(String staffId, ApiGateWayCallback callback) {
        delegate.getDonateCampaign(staffId, callback);
    }

    @Override
    public void getDonatePlanSummary(Map request, ApiGateWayCallback callback) {
        delegate.getDonatePlanSummary(request, callback);
    }

    @Override
    public void getDonatePresetPlan(String productId, ApiGateWayCallback callback) {
        delegate.getDonatePresetPlan(productId, callback);
    }

    @Override
    public void getDonateService(String kaid, String productId, ApiGateWayCallback callback) {
        delegate.getDonateService(kaid, productId, callback);
    }

    @Override
    public void getDonateSummaryInfo(String productId, String policyId, ApiGateWayCallback callback) {
        delegate.getDonateSummaryInfo(productId, policyId, callback);
    }

    /**
     * Three Strings (transactionId, kaId, policyId); getDonateSummaryInfo takes only productId and
     * policyId.
     */
    @Override
    public void getDonateSummaryInfoByKaId(String transactionId, String kaId, String policyId, ApiGateWayCallback callback) {
        delegate.getDonateSummaryInfoByKaId(transactionId, kaId, policyId, callback);
    }

    @Override
    public void getDonateTermsAndConditions(Map request, ApiGateWayCallback callback) {
        delegate.getDonateTermsAndConditions(request, callback);
    }

    @Override
    public void getDonationCategory(Map request, ApiGateWayCallback callback) {
        delegate.getDonationCategory(request, callback);
    }

    @Override
    public void getDormancyUserInfo(GetDormancyUserInfoRequest request, ApiGateWayCallback callback) {
        delegate.getDormancyUserInfo(request, callback);
    }

    @Override
    public void getEndedChallengeList(String cardId, ChallengeUserIdRequest request, ApiGateWayCallback callback) {
        delegate.getEndedChallengeList(cardId, request, callback);
    }

    /**
     * Only the ci String goes out, carried as a query value per its annotation; the result is
     * GetExternalBankAccountResponse.
     */
    @Override
    public void getExternalBankAccount(@Query("ci") String ci, ApiGateWayCallback<GetExternalBankAccountResponse> callback) {
        delegate.getExternalBankAccount(ci, callback);
    }

    @Override
    public void getExternalPublicKey(String productId, ApiGateWayCallback callback) {
        delegate.getExternalPublicKey(productId, callback);
    }

    /**
     * Unlike the callback form, returns the delegate's ExternalPublicKeyData directly. The
     * caller's thread waits as long as the delegate's method takes, and a null from the delegate
     * is returned as null.
     */
    @Override
    public ExternalPublicKeyData getExternalPublicKeySynchronously(String productId) {
        return delegate.getExternalPublicKeySynchronously(productId);
    }

    @Override
    public void getFavoriteCard(String cardId, ApiGateWayCallback callback) {
        delegate.getFavoriteCard(cardId, callback);
    }

    @Override
    public void getForgotUserInfo(@Body GetForgotUserInfoRequest request, ApiGateWayCallback<GetForgotUserInfoResponse> callback) {
        delegate.getForgotUserInfo(request, callback);
    }

    /**
     * Two Strings, senderAspId then receiverToken. Their order must match the delegate's because
     * the compiler cannot tell them apart.
     */
    @Override
    public void getGiftMoneyDirectTransferInfo(@Path("senderAspId") String senderAspId, @Path("receiverToken") String receiverToken, ApiGateWayCallback<GiftMoneyDirectTransferInfoData> callback) {
        delegate.getGiftMoneyDirectTransferInfo(senderAspId, receiverToken, callback);
    }

    /**
     * Takes ParRequest, the same request class as getNamedCardV2 and setFavoriteCard.
     */
    @Override
    public void getIncomDeductionV2(ParRequest request, ApiGateWayNullableCallback callback) {
        delegate.getIncomDeductionV2(request, callback);
    }

    @Override
    public void getLinkExpectedCardList(LinkExpectedCardListRequest request, ApiGateWayCallback callback) {
        delegate.getLinkExpectedCardList(request, callback);
    }

    @Override
    public void getManagerConfigByStaff(String cardId, String nicknameId, ApiGateWayCallback callback) {
        delegate.getManagerConfigByStaff(cardId, nicknameId, callback);
    }

    @Override
    public void getManagerConfigListByStaff(String productId, ApiGateWayNullableCallback callback) {
        delegate.getManagerConfigListByStaff(productId, callback);
    }

    @Override
    public void getManagerInfo(GetUserInformationRequest request, ApiGateWayCallback callback) {
        delegate.getManagerInfo(request, callback);
    }

    @Override
    public void getManagerInfoListByStaff(String productId, ApiGateWayCallback callback) {
        delegate.getManagerInfoListByStaff(productId, callback);
    }

    @Override
    public void getManagerListByStaff(String productId, ApiGateWayCallback callback) {
        delegate.getManagerListByStaff(productId, callback);
    }

    /**
     * The UserIdRequest is forwarded, and the result is typed to MaxRefundInfoData.
     */
    @Override
    public void getMaxRefundInfo(@Body UserIdRequest request, ApiGateWayCallback<MaxRefundInfoData> callback) {
        delegate.getMaxRefundInfo(request, callback);
    }

    /**
     * The result is UserMerchantCouponData.
     */
    @Override
    public void getMerchantAvailableCoupons(@Body GetUserMerchantCouponListRequest request, ApiGateWayCallback<UserMerchantCouponData> callback) {
        delegate.getMerchantAvailableCoupons(request, callback);
    }

    @Override
    public void getMerchantInfoByUser(String cardId, GetDeliveryStaffInfoRequest request, ApiGateWayCallback callback) {
        delegate.getMerchantInfoByUser(cardId, request, callback);
    }

    /**
     * getMerchantListbyLast and getMerchantListbyVisit share GetMerchantListRequest and a raw
     * callback.
     */
    @Override
    public void getMerchantListbyLast(GetMerchantListRequest request, ApiGateWayCallback callback) {
        delegate.getMerchantListbyLast(request, callback);
    }

    @Override
    public void getMerchantListbyVisit(GetMerchantListRequest request, ApiGateWayCallback callback) {
        delegate.getMerchantListbyVisit(request, callback);
    }

    @Override
    public void getMerchantPurchasableCoupons(@QueryMap Map<String, String> data, ApiGateWayNullableCallback<GetAvailableCouponListResponse> callback) {
        delegate.getMerchantPurchasableCoupons(data, callback);
    }

    @Override
    public void getMileageCardList(String cardId, String nicknameId, Map request, ApiGateWayCallback callback) {
        delegate.getMileageCardList(cardId, nicknameId, request, callback);
    }

    @Override
    public void getMileageCardSpecific(String cardId, ApiGateWayCallback callback) {
        delegate.getMileageCardSpecific(cardId, callback);
    }

    @Override
    public void getMileageEventCardSpecific(String staffId, String cardId, String policyId, ApiGateWayCallback callback) {
        delegate.getMileageEventCardSpecific(staffId, cardId, policyId, callback);
    }

    /**
     * Three Strings then a raw Map. The Strings' order (cardId, nicknameId, userId) must match the
     * delegate's.
     */
    @Override
    public void getMileageHistoryOnPolicy(String cardId, String nicknameId, String userId, Map request, ApiGateWayCallback callback) {
        delegate.getMileageHistoryOnPolicy(cardId, nicknameId, userId, request, callback);
    }

    @Override
    public void getMileagePolicyByMerchant(String policyId, Map request, ApiGateWayCallback callback) {
        delegate.getMileagePolicyByMerchant(policyId, request, callback);
    }

    @Override
    public void getMonthlyTransactionResult(GetMonthlyTransactionResultRequest request, ApiGateWayCallback callback) {
        delegate.getMonthlyTransactionResult(request, callback);
    }

    /**
     * The result is NFTFBankAccountData, typed, unlike the raw callbacks of the other NFTFBank
     * methods.
     */
    @Override
    public void getNFTFBankAccountInfo(@QueryMap Map<String, String> request, ApiGateWayCallback<NFTFBankAccountData> callback) {
        delegate.getNFTFBankAccountInfo(request, callback);
    }

    @Override
    public void getNamedCardV2(ParRequest request, ApiGateWayNullableCallback callback) {
        delegate.getNamedCardV2(request, callback);
    }

    /**
     * The no-argument form with a raw callback. The overload taking an aspId reports
     * GetNationalInfoListResponse.
     */
    @Override
    public void getNationalInfoList(ApiGateWayNullableCallback callback) {
        delegate.getNationalInfoList(callback);
    }

    /**
     * Despite its name, this overload returns nothing here. Any result reaches the caller only
     * through the callback the delegate invokes. The overload taking just the refresh token
     * returns a retrofit Response instead.
     */
    @Override
    public void getNewXAuthTokenSynchronously(String refreshToken, ApiGateWayCallback callback) {
        delegate.getNewXAuthTokenSynchronously(refreshToken, callback);
    }

    @Override
    public void getOnlinePaymentBenefit(OnlinePaymentBenefitRequest request, ApiGateWayCallback callback) {
        delegate.getOnlinePaymentBenefit(request, callback);
    }

    @Override
    public void getOrderWaitingCountForDelivery(String cardId, ApiGateWayCallback callback) {
        delegate.getOrderWaitingCountForDelivery(cardId, callback);
    }

    /**
     * Sends a UserIdRequest and reports OwnRecommendData.
     */
    @Override
    public void getOwnRecommendCode(@Body UserIdRequest request, ApiGateWayCallback<OwnRecommendData> callback) {
        delegate.getOwnRecommendCode(request, callback);
    }

    @Override
    public void getParticipatingChallengeList(String staffId, ChallengeUserIdRequest request, ApiGateWayCallback callback) {
        delegate.getParticipatingChallengeList(staffId, request, callback);
    }

    @Override
    public void getPayableCardListFromChallenge(GetPayableCardListFromChallengeRequest request, ApiGateWayCallback callback) {
        delegate.getPayableCardListFromChallenge(request, callback);
    }

    @Override
    public void getPaymentOfServiceFeeByStaff(String staffId, ApiGateWayCallback callback) {
        delegate.getPaymentOfServiceFeeByStaff(staffId, callback);
    }

    @Override
    public void getPaymentPolicy(String merchant, ApiGateWayCallback callback) {
        delegate.getPaymentPolicy(merchant, callback);
    }

    @Override
    public void getPocketMoneyAutoSetting(String productId, ApiGateWayCallback callback) {
        delegate.getPocketMoneyAutoSetting(productId, callback);
    }

    /**
     * Two query Strings, userId then par. Swapping them compiles, and the result is
     * PointHoldingData.
     */
    @Override
    public void getPointHolding(@Query("userId") String userId, @Query("par") String par, ApiGateWayCallback<PointHoldingData> callback) {
        delegate.getPointHolding(userId, par, callback);
    }

    @Override
    public void getPointInfoListFromPar(String requestId, ApiGateWayNullableCallback callback) {
        delegate.getPointInfoListFromPar(requestId, callback);
    }

    @Override
    public void getPointInfoOnRecharge(String cardId, String nicknameId, Map request, ApiGateWayCallback callback) {
        delegate.getPointInfoOnRecharge(cardId, nicknameId, request, callback);
    }

    /**
     * A productId String plus a String-to-String map, with the nullable callback delivering a List
     * of DiscountBasicPolicyData.
     */
    @Override
    public void getProductDiscountInformationOfSpecificMerchant(@Path("productId") String productId, @QueryMap Map<String, String> data, ApiGateWayNullableCallback<List<DiscountBasicPolicyData>> callback) {
        delegate.getProductDiscountInformationOfSpecificMerchant(productId, data, callback);
    }

    @Override
    public void getProspectiveCardList(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<GetProspectiveCardListResponse> callback) {
        delegate.getProspectiveCardList(request, callback);
    }

    /**
     * getPurchasedCard and getPurchasedCardList take distinct request and response classes.
     */
    @Override
    public void getPurchasedCard(@Body PurchasedCardRequest request, ApiGateWayCallback<PurchasedCardResponse> callback) {
        delegate.getPurchasedCard(request, callback);
    }

    @Override
    public void getPurchasedCardList(@Body PurchasedCardListRequest request, ApiGateWayCallback<PurchasedCardListResponse> callback) {
        delegate.getPurchasedCardList(request, callback);
    }

    @Override
    public void getPurchasedCouponMap(GetPurchasedCouponListRequest request, ApiGateWayCallback callback) {
        delegate.getPurchasedCouponMap(request, callback);
    }

    /**
     * The body is a plain String productId rather than a request object; it is forwarded as given.
     */
    @Override
    public void getRPGPurchaseData(@Body String productId, ApiGateWayCallback<PPGPurchaseResponse> callback) {
        delegate.getRPGPurchaseData(productId, callback);
    }

    @Override
    public void getReIssuanceCost(@QueryMap Map<String, String> request, ApiGateWayCallback<ReissuanceCostData> callback) {
        delegate.getReIssuanceCost(request, callback);
    }

    @Override
    public void getReIssuancePolicy(String productId, ApiGateWayNullableCallback callback) {
        delegate.getReIssuancePolicy(productId, callback);
    }

    @Override
    public void getRechargeLimitUserInfo(Map request, ApiGateWayCallback callback) {
        delegate.getRechargeLimitUserInfo(request, callback);
    }

    /**
     * The result is ForeignerRechargeSummaryAndPolicyData.
     */
    @Override
    public void getRechargePolicyAndSummary(@QueryMap Map<String, String> request, ApiGateWayCallback<ForeignerRechargeSummaryAndPolicyData> callback) {
        delegate.getRechargePolicyAndSummary(request, callback);
    }

    @Override
    public void getRefundAccountList(RefundAccountRequest request, ApiGateWayCallback callback) {
        delegate.getRefundAccountList(request, callback);
    }

    /**
     * The result is RefundFeeData.
     */
    @Override
    public void getRefundFee(@Body RefundFeeInquiryRequest request, ApiGateWayCallback<RefundFeeData> callback) {
        delegate.getRefundFee(request, callback);
    }

    /**
     * Only the userId String goes out; RemainTimeCouponData comes back through the callback.
     */
    @Override
    public void getRemainReservationTime(@Query("userId") String userId, ApiGateWayCallback<RemainTimeCouponData> callback) {
        delegate.getRemainReservationTime(userId, callback);
    }

    @Override
    public void getRemainTimeofRedeem(String transaction, ApiGateWayCallback callback) {
        delegate.getRemainTimeofRedeem(transaction, callback);
    }

    @Override
    public void getRemittancePolicy(String merchant, ApiGateWayCallback callback) {
        delegate.getRemittancePolicy(merchant, callback);
    }

    @Override
    public void getRequestedWelcomeCardList(@Path("userId") String userId, ApiGateWayCallback<RequestedWelcomeCardInfoData> callback) {
        delegate.getRequestedWelcomeCardList(userId, callback);
    }

    /**
     * One-String form. An overload with two Strings (refresh_token, grant_type) goes to the
     * delegate's two-String method.
     */
    @Override
    public void getRequestingCountOfWelcomeCard(String merchant, ApiGateWayCallback callback) {
        delegate.getRequestingCountOfWelcomeCard(merchant, callback);
    }

    @Override
    public void getServicePolicy(String staffId, String cardId, ApiGateWayCallback callback) {
        delegate.getServicePolicy(staffId, cardId, callback);
    }

    @Override
    public void getSettingsOfPointUsage(Map request, ApiGateWayCallback callback) {
        delegate.getSettingsOfPointUsage(request, callback);
    }

    @Override
    public void getSimpleCostListOfCardIssue(Map request, ApiGateWayNullableCallback callback) {
        delegate.getSimpleCostListOfCardIssue(request, callback);
    }

    @Override
    public void getSimpleServiceInfo(@Path("productId") String productId, ApiGateWayCallback<SimpleServiceInfoData> callback) {
        delegate.getSimpleServiceInfo(productId, callback);
    }

    @Override
    public void getStampCardByMerchant(String merchant, Map request, ApiGateWayCallback callback) {
        delegate.getStampCardByMerchant(merchant, request, callback);
    }

    /**
     * Two Strings then a raw Map; the order (transaction, merchant) must be kept.
     */
    @Override
    public void getStampCardList(String transaction, String merchant, Map request, ApiGateWayCallback callback) {
        delegate.getStampCardList(transaction, merchant, request, callback);
    }

    @Override
    public void getStampCardSpecific(String transaction, ApiGateWayCallback callback) {
        delegate.getStampCardSpecific(transaction, callback);
    }

    /**
     * Three Strings in a row (transaction, merchant, eventId); getStampHistoryOnPolicy and
     * getStampInfoByMerchant add a raw Map after the same three.
     */
    @Override
    public void getStampEventCardSpecific(String transaction, String merchant, String eventId, ApiGateWayCallback callback) {
        delegate.getStampEventCardSpecific(transaction, merchant, eventId, callback);
    }

    @Override
    public void getStampEventCardSpecificOfBusan(String transaction, ApiGateWayCallback callback) {
        delegate.getStampEventCardSpecificOfBusan(transaction, callback);
    }

    @Override
    public void getStampHistoryOnPolicy(String transaction, String merchant, String eventId, Map request, ApiGateWayCallback callback) {
        delegate.getStampHistoryOnPolicy(transaction, merchant, eventId, request, callback);
    }

    @Override
    public void getStampInfoByMerchant(String transaction, String merchant, String eventId, Map request, ApiGateWayCallback callback) {
        delegate.getStampInfoByMerchant(transaction, merchant, eventId, request, callback);
    }

    @Override
    public void getStampPolicyByMerchant(String merchant, Map request, ApiGateWayCallback callback) {
        delegate.getStampPolicyByMerchant(merchant, request, callback);
    }

    @Override
    public void getStepInfoByRegistration(StepInfoByRegistrationRequest request, ApiGateWayCallback callback) {
        delegate.getStepInfoByRegistration(request, callback);
    }

    /**
     * The read side of setUseLimitAtCardPolicy, which takes the same card identifier plus
     * UseLimitAtCardPolicyData.
     */
    @Override
    public void getUseLimitAtCardPolicy(String cardId, ApiGateWayCallback callback) {
        delegate.getUseLimitAtCardPolicy(cardId, callback);
    }

    @Override
    public void getUserChallengeSpecific(String transaction, ChallengeUserIdRequest request, ApiGateWayCallback callback) {
        delegate.getUserChallengeSpecific(transaction, request, callback);
    }

    @Override
    public void getUserCouponList(GetUserCouponListRequest request, ApiGateWayCallback callback) {
        delegate.getUserCouponList(request, callback);
    }

    @Override
    public void getUserInfoByMobile(UserInfoByMobileRequest request, ApiGateWayCallback callback) {
        delegate.getUserInfoByMobile(request, callback);
    }

    /**
     * Sends two Strings, aspId then userId, without getCardPointBenefitInfo's query map.
     */
    @Override
    public void getUserPointBenefitInfo(@Path("aspId") String aspId, @Path("userId") String userId, ApiGateWayNullableCallback<PointBenefitInfoData> callback) {
        delegate.getUserPointBenefitInfo(aspId, userId, callback);
    }

    @Override
    public void getUserPointPolicy(@Path("aspId") String aspId, ApiGateWayCallback<UserPointPolicyData> callback) {
        delegate.getUserPointPolicy(aspId, callback);
    }

    @Override
    public void getVerifyCertificate(GetVerifyCertificateRequest request, ApiGateWayNullableCallback callback) {
        delegate.getVerifyCertificate(request, callback);
    }

    @Override
    public void getVroongPlaceList(String productId, ApiGateWayCallback callback) {
        delegate.getVroongPlaceList(productId, callback);
    }

    @Override
    public void getWaitingDeliveryCard(Map request, ApiGateWayNullableCallback callback) {
        delegate.getWaitingDeliveryCard(request, callback);
    }

    /**
     * The result is WalletVersionInfoResponse.
     */
    @Override
    public void getWalletVersionInfo(@QueryMap Map<String, String> request, ApiGateWayCallback<WalletVersionInfoResponse> callback) {
        delegate.getWalletVersionInfo(request, callback);
    }

    /**
     * The four giftCoupon operations each take their own request class, with raw callbacks.
     */
    @Override
    public void giftCouponAccept(GiftCouponAcceptRequest request, ApiGateWayCallback callback) {
        delegate.giftCouponAccept(request, callback);
    }

    @Override
    public void giftCouponCancel(GiftCouponCancelRequest request, ApiGateWayCallback callback) {
        delegate.giftCouponCancel(request, callback);
    }

    @Override
    public void giftCouponReject(GiftCouponRejectRequest request, ApiGateWayCallback callback) {
        delegate.giftCouponReject(request, callback);
    }

    @Override
    public void giftCouponTransfer(GiftCouponTransferRequest request, ApiGateWayCallback callback) {
        delegate.giftCouponTransfer(request, callback);
    }

    /**
     * The giftMoney operations use non-nullable ApiGateWayCallback. The GiftPoint-named methods
     * that reuse GiftMoney request classes use nullable callbacks.
     */
    @Override
    public void giftMoneyAccept(GiftMoneyAcceptRequest request, ApiGateWayCallback callback) {
        delegate.giftMoneyAccept(request, callback);
    }

    @Override
    public void giftMoneyCancel(GiftMoneyCancelRequest request, ApiGateWayCallback callback) {
        delegate.giftMoneyCancel(request, callback);
    }

    @Override
    public void giftMoneyDirectTransfer(GiftMoneyDirectTransmissionRequest request, ApiGateWayCallback callback) {
        delegate.giftMoneyDirectTransfer(request, callback);
    }

    @Override
    public void giftMoneyReject(GiftMoneyRejectRequest request, ApiGateWayCallback callback) {
        delegate.giftMoneyReject(request, callback);
    }

    /**
     * The result is GetGiftUserPointHistoryResponse.
     */
    @Override
    public void giftMoneyTransactionsInquiry(@QueryMap Map<String, String> request, ApiGateWayCallback<GetGiftUserPointHistoryResponse> callback) {
        delegate.giftMoneyTransactionsInquiry(request, callback);
    }

    @Override
    public void giftMoneyTransfer(GiftMoneyTransmissionRequest request, ApiGateWayCallback callback) {
        delegate.giftMoneyTransfer(request, callback);
    }

    /**
     * The results are typed: giftMoneyTransferCount gives GiftMoneyCountData and
     * giftMoneyUseInquiry gives GiftMoneyUseData.
     */
    @Override
    public void giftMoneyTransferCount(@QueryMap Map<String, String> request, ApiGateWayCallback<GiftMoneyCountData> callback) {
        delegate.giftMoneyTransferCount(request, callback);
    }

    @Override
    public void giftMoneyUseInquiry(@QueryMap Map<String, String> request, ApiGateWayCallback<GiftMoneyUseData> callback) {
        delegate.giftMoneyUseInquiry(request, callback);
    }

    /**
     * Inbox and outbox lists both report GiftsCardboxListResponse, so one handler can serve
     * either.
     */
    @Override
    public void giftsCardInboxList(@Body GiftsCardInboxListRequest request, ApiGateWayCallback<GiftsCardboxListResponse> callback) {
        delegate.giftsCardInboxList(request, callback);
    }

    @Override
    public void giftsCardOutboxList(@Body GiftsCardOutboxListRequest request, ApiGateWayCallback<GiftsCardboxListResponse> callback) {
        delegate.giftsCardOutboxList(request, callback);
    }

    /**
     * The result is GiftsCardinboxBeingreceivedCountResponse.
     */
    @Override
    public void giftsCardinboxBeingreceivedCount(@Body GiftsCardinboxBeingreceivedCountRequest request, ApiGateWayCallback<GiftsCardinboxBeingreceivedCountResponse> callback) {
        delegate.giftsCardinboxBeingreceivedCount(request, callback);
    }

    @Override
    public void giftsCardinboxCard(@Body GiftCardInfoRequest request, ApiGateWayCallback<GiftsCardboxResponse> callback) {
        delegate.giftsCardinboxCard(request, callback);
    }

    @Override
    public void giftsCardoutboxCard(@Body GiftCardInfoRequest request, ApiGateWayCallback<GiftsCardboxResponse> callback) {
        delegate.giftsCardoutboxCard(request, callback);
    }

    /**
     * The cancel, reject and transmission calls for gift cards all report to nullable callbacks
     * typed to ApiGateWayResponse.
     */
    @Override
    public void giftsCardsCancel(@Body GiftsCardsCancelRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.giftsCardsCancel(request, callback);
    }

    @Override
    public void giftsCardsReject(@Body GiftsCardsRejectRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.giftsCardsReject(request, callback);
    }

    @Override
    public void giftsCardsTransmission(@Body GiftsCardsTransmissionRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.giftsCardsTransmission(request, callback);
    }

    /**
     * initializeWallet and initializeWalletV2 take the same request and response types. Only the
     * method name picks the delegate's path.
     */
    @Override
    public void initializeWallet(@Body WalletInitializationRequest request, ApiGateWayCallback<WalletInitializationResponse> callback) {
        delegate.initializeWallet(request, callback);
    }

    @Override
    public void initializeWalletV2(@Body WalletInitializationRequest request, ApiGateWayCallback<WalletInitializationResponse> callback) {
        delegate.initializeWalletV2(request, callback);
    }

    @Override
    public void inquireStampCardList(String merchant, InquireStampCardListRequest request, ApiGateWayCallback callback) {
        delegate.inquireStampCardList(merchant, request, callback);
    }

    /**
     * A validity String then a raw Map; inquiryAffiliatePointHistory has the same shape.
     */
    @Override
    public void inquiryAffiliatePointAccumulated(String validity, Map request, ApiGateWayCallback callback) {
        delegate.inquiryAffiliatePointAccumulated(validity, request, callback);
    }

    @Override
    public void inquiryAffiliatePointHistory(String validity, Map request, ApiGateWayCallback callback) {
        delegate.inquiryAffiliatePointHistory(validity, request, callback);
    }

    @Override
    public void inquiryDeliveryResultHistory(String vanId, Map request, ApiGateWayNullableCallback callback) {
        delegate.inquiryDeliveryResultHistory(vanId, request, callback);
    }

    @Override
    public void inquiryDeliveryResultHistoryByStaff(Map request, ApiGateWayNullableCallback callback) {
        delegate.inquiryDeliveryResultHistoryByStaff(request, callback);
    }

    /**
     * Two raw Maps (params, queryMap). They are interchangeable to the compiler, so their order
     * has to be kept by hand.
     */
    @Override
    public void inquiryDonateCampaignList(Map params, Map queryMap, ApiGateWayCallback callback) {
        delegate.inquiryDonateCampaignList(params, queryMap, callback);
    }

    /**
     * The one-Map form. An overload adding grant_type and client_id Strings after the map also
     * exists.
     */
    @Override
    public void inquiryDonatePlanList(Map request, ApiGateWayCallback callback) {
        delegate.inquiryDonatePlanList(request, callback);
    }

    /**
     * Two Strings (granttype, clientId) before the raw Map, in that order.
     */
    @Override
    public void inquiryDonateTransactionList(String granttype, String clientId, Map request, ApiGateWayCallback callback) {
        delegate.inquiryDonateTransactionList(granttype, clientId, request, callback);
    }

    /**
     * The nullable callback receives InquiryForeignerCreditCardResponse.
     */
    @Override
    public void inquiryForeignerCreditCard(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<InquiryForeignerCreditCardResponse> callback) {
        delegate.inquiryForeignerCreditCard(request, callback);
    }

    @Override
    public void inquiryMultiHomeMapping(String cardId, ApiGateWayCallback callback) {
        delegate.inquiryMultiHomeMapping(cardId, callback);
    }

    /**
     * The result is PointSummaryInfoData.
     */
    @Override
    public void inquiryPointSummary(@QueryMap Map<String, String> request, ApiGateWayCallback<PointSummaryInfoData> callback) {
        delegate.inquiryPointSummary(request, callback);
    }

    @Override
    public void inquiryUserShippingList(UserShippingListRequest request, ApiGateWayCallback callback) {
        delegate.inquiryUserShippingList(request, callback);
    }

    @Override
    public void insertMultiHomeMapping(MultiHomeMappingRequest request, ApiGateWayCallback callback) {
        delegate.insertMultiHomeMapping(request, callback);
    }

    /**
     * Delivers CardDownloadData, like the other card download calls.
     */
    @Override
    public void issueBasicCard(@Body BasicCardIssueRequest request, ApiGateWayCallback<CardDownloadData> callback) {
        delegate.issueBasicCard(request, callback);
    }

    @Override
    public void issueCouponByCouponShop(IssueCouponByCouponShopRequest request, ApiGateWayNullableCallback callback) {
        delegate.issueCouponByCouponShop(request, callback);
    }

    /**
     * The result is KonaCardSummaryData.
     */
    @Override
    public void konaCardSummary(@Body KonaCardSummaryRequest request, ApiGateWayCallback<KonaCardSummaryData> callback) {
        delegate.konaCardSummary(request, callback);
    }

    /**
     * Takes a model-layer MappingVroongReqData with a vanId String and a nullable callback.
     */
    @Override
    public void mappingVroongPlace(String vanId, MappingVroongReqData request, ApiGateWayNullableCallback callback) {
        delegate.mappingVroongPlace(vanId, request, callback);
    }

    @Override
    public void moveCardInfomationToNewCard(MoveCardInfomationToNewCardRequest request, ApiGateWayNullableCallback callback) {
        delegate.moveCardInfomationToNewCard(request, callback);
    }

    @Override
    public void openDeliveryServiceByStaff(String staffId, LopOpenServiceRequest request, ApiGateWayNullableCallback callback) {
        delegate.openDeliveryServiceByStaff(staffId, request, callback);
    }

    @Override
    public void orderDeliveryDirect(String vanId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.orderDeliveryDirect(vanId, request, callback);
    }

    /**
     * pauseDeliveryServiceByStaff, pausePlaceDeliveryByStaff and pausePlacePickupByStaff all take
     * a staffId and LopPauseServiceRequest. Only the name separates them.
     */
    @Override
    public void pauseDeliveryServiceByStaff(String staffId, LopPauseServiceRequest request, ApiGateWayNullableCallback callback) {
        delegate.pauseDeliveryServiceByStaff(staffId, request, callback);
    }

    @Override
    public void pausePlaceDeliveryByStaff(String staffId, LopPauseServiceRequest request, ApiGateWayNullableCallback callback) {
        delegate.pausePlaceDeliveryByStaff(staffId, request, callback);
    }

    @Override
    public void pausePlacePickupByStaff(String staffId, LopPauseServiceRequest request, ApiGateWayNullableCallback callback) {
        delegate.pausePlacePickupByStaff(staffId, request, callback);
    }

    @Override
    public void pocketMoneyDirectTransfer(PocketMoneySendDirectRequest request, ApiGateWayNullableCallback callback) {
        delegate.pocketMoneyDirectTransfer(request, callback);
    }

    @Override
    public void purchaseCancelCouponByShop(PurchaseCancelCouponByShopRequest request, ApiGateWayCallback callback) {
        delegate.purchaseCancelCouponByShop(request, callback);
    }

    @Override
    public void purchaseCouponByShop(PurchaseCouponByShopRequest request, ApiGateWayCallback callback) {
        delegate.purchaseCouponByShop(request, callback);
    }

    @Override
    public void reDownloadCard(@Body ReDownloadCardRequest request, ApiGateWayCallback<CardDownloadData> callback) {
        delegate.reDownloadCard(request, callback);
    }

    /**
     * The authToken travels as the middle argument, not inside the request.
     */
    @Override
    public void rechargeFromForeignerCreditCardV2(RechargeFromForeignerCardRequest request, String authToken, ApiGateWayCallback callback) {
        delegate.rechargeFromForeignerCreditCardV2(request, authToken, callback);
    }

    @Override
    public void refundCouponByShop(RefudCouponByShopRequest request, ApiGateWayCallback callback) {
        delegate.refundCouponByShop(request, callback);
    }

    @Override
    public void registerExternalCard(RegisterExternalCardRequest request, ApiGateWayCallback callback) {
        delegate.registerExternalCard(request, callback);
    }

    /**
     * The two-argument form. An overload with an extra granttype String reports the same
     * RegisterForeignerCreditCardResponse.
     */
    @Override
    public void registerForeignerCreditCard(@Body RegisterForeignerCreditCardRequest request, ApiGateWayCallback<RegisterForeignerCreditCardResponse> callback) {
        delegate.registerForeignerCreditCard(request, callback);
    }

    @Override
    public void registerIncomeDeductionV2(RegisterIncomeDeductionV2Request request, ApiGateWayNullableCallback callback) {
        delegate.registerIncomeDeductionV2(request, callback);
    }

    @Override
    public void registerNamedCardV2(RegisterNamedCardRequest request, ApiGateWayNullableCallback callback) {
        delegate.registerNamedCardV2(request, callback);
    }

    /**
     * registerUser and registerWalletUser have the same parameters and callback type, so choosing
     * one over the other still compiles. The registrationId is a separate String after the body.
     */
    @Override
    public void registerUser(@Body UserRegistrationRequest request, String registrationId, ApiGateWayCallback<UserRegistrationResponse> callback) {
        delegate.registerUser(request, registrationId, callback);
    }

    /**
     * The result is UserRegistrationExResponse, not UserRegistrationResponse.
     */
    @Override
    public void registerUserPrepare(@Body RegisterUserExRequest request, ApiGateWayCallback<UserRegistrationExResponse> callback) {
        delegate.registerUserPrepare(request, callback);
    }

    @Override
    public void registerWalletUser(@Body UserRegistrationRequest request, String registrationId, ApiGateWayCallback<UserRegistrationResponse> callback) {
        delegate.registerWalletUser(request, registrationId, callback);
    }

    /**
     * Takes GiftMoneyRejectRequest, the request class of giftMoneyReject, but with a nullable
     * callback.
     */
    @Override
    public void rejectGiftPoint(GiftMoneyRejectRequest request, ApiGateWayNullableCallback callback) {
        delegate.rejectGiftPoint(request, callback);
    }

    @Override
    public void rejectOrderByStaff(String staffId, LopRejectOrderStaffRequest request, ApiGateWayNullableCallback callback) {
        delegate.rejectOrderByStaff(staffId, request, callback);
    }

    /**
     * The form with a registrationId String. An overload without it also forwards the same request
     * type.
     */
    @Override
    public void releaseDormancyUser(ReleaseDormancyUserRequest request, String registrationId, ApiGateWayNullableCallback callback) {
        delegate.releaseDormancyUser(request, registrationId, callback);
    }

    /**
     * The result is KeyReplenishResponse.
     */
    @Override
    public void replenishKeySet(@Body TransactionKeyReplenishRequest request, ApiGateWayCallback<KeyReplenishResponse> callback) {
        delegate.replenishKeySet(request, callback);
    }

    @Override
    public void requestAcceptAndDeliveryByStaff(String staffId, LopAcceptAndDeliveryStaffRequest request, ApiGateWayNullableCallback callback) {
        delegate.requestAcceptAndDeliveryByStaff(staffId, request, callback);
    }

    @Override
    public void requestBalanceCirculation(@Body RequestBalanceCirculationRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.requestBalanceCirculation(request, callback);
    }

    @Override
    public void requestCertByCi(RequestCertByCiRequest request, ApiGateWayNullableCallback callback) {
        delegate.requestCertByCi(request, callback);
    }

    @Override
    public void requestCheckOnlinePurchase(RequestCheckOnlinePurchaseRequest request, ApiGateWayCallback callback) {
        delegate.requestCheckOnlinePurchase(request, callback);
    }

    @Override
    public void requestDeliveryOrderByStaff(String staffId, DummyRequest request, ApiGateWayNullableCallback callback) {
        delegate.requestDeliveryOrderByStaff(staffId, request, callback);
    }

    /**
     * The boolean is sent ahead of the body; the result is LopPaymentResultData.
     */
    @Override
    public void requestDeliveryPayment(@Query("saveOrderer") boolean saveOrderer, @Body LopPaymentRequest request, ApiGateWayCallback<LopPaymentResultData> callback) {
        delegate.requestDeliveryPayment(saveOrderer, request, callback);
    }

    /**
     * The boolean flag comes first, as in requestDeliveryPayment, but this form uses a raw
     * callback.
     */
    @Override
    public void requestDeliveryPickupPayment(boolean flag, LopPickupPaymentRequest request, ApiGateWayCallback callback) {
        delegate.requestDeliveryPickupPayment(flag, request, callback);
    }

    /**
     * Two Strings, storeId then userId, then the request. Their order is not enforced by type.
     */
    @Override
    public void requestDonation(String storeId, String userId, RequestDonationRequest request, ApiGateWayCallback callback) {
        delegate.requestDonation(storeId, userId, request, callback);
    }

    /**
     * Takes and returns types from the vvan package, not the asp package, while still using
     * ApiGateWayCallback.
     */
    @Override
    public void requestEmvQrPurchase(@Body EmvQrPaymentRequest request, ApiGateWayCallback<EmvQrPaymentResponse> callback) {
        delegate.requestEmvQrPurchase(request, callback);
    }

    @Override
    public void requestNewCardForLost(RequestWelcomeCardForLostCardRequest request, ApiGateWayNullableCallback callback) {
        delegate.requestNewCardForLost(request, callback);
    }

    /**
     * The callback is typed to Object, so handlers must cast whatever the delegate delivers.
     */
    @Override
    public void requestOnlinePurchase(@Body RequestOnlinePurchaseRequest request, ApiGateWayCallback<Object> callback) {
        delegate.requestOnlinePurchase(request, callback);
    }

    @Override
    public void requestPaymentForChallenge(PaymentForChallengeRequest request, ApiGateWayNullableCallback callback) {
        delegate.requestPaymentForChallenge(request, callback);
    }

    @Override
    public void requestQueryRun(String productId, QueryRunRequest request, ApiGateWayCallback callback) {
        delegate.requestQueryRun(productId, request, callback);
    }

    /**
     * requestRPGPayment and requestRPGPurchase take different request classes but both report
     * KonaRPGTransactionResponse.
     */
    @Override
    public void requestRPGPayment(@Body KonaRPGTransactionRequest request, ApiGateWayCallback<KonaRPGTransactionResponse> callback) {
        delegate.requestRPGPayment(request, callback);
    }

    @Override
    public void requestRPGPurchase(@Body CommerceRPGTransactionRequest request, ApiGateWayCallback<KonaRPGTransactionResponse> callback) {
        delegate.requestRPGPurchase(request, callback);
    }

    @Override
    public void requestReissuanceOfCard(RequestReissuanceOfCardRequest request, ApiGateWayCallback callback) {
        delegate.requestReissuanceOfCard(request, callback);
    }

    @Override
    public void requestTransactionHistoryReport(TransactionHistoryReportRequest request, ApiGateWayCallback callback) {
        delegate.requestTransactionHistoryReport(request, callback);
    }

    /**
     * Takes a model-layer NamedInfo object; the driver-licence, residence and foreigner variants
     * take their own request classes.
     */
    @Override
    public void requestUserNamed(NamedInfo request, ApiGateWayCallback callback) {
        delegate.requestUserNamed(request, callback);
    }

    /**
     * A userId String and a body; the result is NamedCertInfoData, as for
     * requestUserNamedByResidence.
     */
    @Override
    public void requestUserNamedByDriverLicense(@Path("userId") String userId, @Body NamedInfoByDriveLicenseRequest request, ApiGateWayCallback<NamedCertInfoData> callback) {
        delegate.requestUserNamedByDriverLicense(userId, request, callback);
    }

    @Override
    public void requestUserNamedByResidence(@Path("userId") String userId, @Body NamedInfoByResidenceRequest request, ApiGateWayCallback<NamedCertInfoData> callback) {
        delegate.requestUserNamedByResidence(userId, request, callback);
    }

    @Override
    public void requestUserNamedForForeigner(String transaction, NamedInfoForForeignerRequest request, ApiGateWayCallback callback) {
        delegate.requestUserNamedForForeigner(transaction, request, callback);
    }

    /**
     * The welcome-card requests for residents and foreigners take different request classes but
     * report the same ApiGateWayResponse type.
     */
    @Override
    public void requestWelcomeCard(@Body RequestWelcomeCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.requestWelcomeCard(request, callback);
    }

    @Override
    public void requestWelcomeCardForForeigner(@Body ForeignerWelcomeCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.requestWelcomeCardForForeigner(request, callback);
    }

    @Override
    public void resendAuthenticationData(@Body ResendAuthenticationDataRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.resendAuthenticationData(request, callback);
    }

    @Override
    public void reserveCoupon(ReserveCouponRequest request, ApiGateWayCallback callback) {
        delegate.reserveCoupon(request, callback);
    }

    /**
     * Uses ApiCallback from the map package rather than an ApiGateWay callback, as does
     * retrieveNotificationUsingSecureFilter. Both take the same RetrieveRNSMessageRequest.
     */
    @Override
    public void retrieveMessageNonSecurely(@Body RetrieveRNSMessageRequest request, ApiCallback<RetrieveRNSMessageResponse> callback) {
        delegate.retrieveMessageNonSecurely(request, callback);
    }

    @Override
    public void retrieveNotificationUsingSecureFilter(@Body RetrieveRNSMessageRequest request, ApiCallback<RetrieveRNSMessageResponse> callback) {
        delegate.retrieveNotificationUsingSecureFilter(request, callback);
    }

    @Override
    public void retriveBillingPlansForCard(RetriveBillingPlanForCardRequest request, ApiGateWayCallback callback) {
        delegate.retriveBillingPlansForCard(request, callback);
    }

    @Override
    public void reviewDeliveryOrder(String storeId, LopOrderReviewReqData request, ApiGateWayNullableCallback callback) {
        delegate.reviewDeliveryOrder(storeId, request, callback);
    }

    /**
     * Passes a separate authToken and uses a raw LoginApiCallback. secureLoginEx takes the same
     * request without a token and with a callback typed to LoginBaseResponse.
     */
    @Override
    public void secureLogin(SecureLoginRequest request, String authToken, LoginApiCallback callback) {
        delegate.secureLogin(request, authToken, callback);
    }

    @Override
    public void secureLoginEx(@Body SecureLoginRequest request, LoginApiCallback<LoginBaseResponse> callback) {
        delegate.secureLoginEx(request, callback);
    }

    @Override
    public void sendGiftPoint(GiftPointTransmissionRequest request, ApiGateWayNullableCallback callback) {
        delegate.sendGiftPoint(request, callback);
    }

    @Override
    public void setAffiliatePointTermsAndConditions(SetAffiliatePointTcRequest request, ApiGateWayNullableCallback callback) {
        delegate.setAffiliatePointTermsAndConditions(request, callback);
    }

    @Override
    public void setAlarmConfigByStaff(String staffId, @Body LopSetAlarmRequest request, ApiGateWayNullableCallback<Object> callback) {
        delegate.setAlarmConfigByStaff(staffId, request, callback);
    }

    @Override
    public void setAlarmIntervalByStaff(String staffId, LopAlarmIntervalData request, ApiGateWayNullableCallback callback) {
        delegate.setAlarmIntervalByStaff(staffId, request, callback);
    }

    /**
     * The token String is passed between the body and the callback.
     */
    @Override
    public void setBcOnlinePassword(@Body SetBcOnlinePasswordRequest request, String token, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.setBcOnlinePassword(request, token, callback);
    }

    @Override
    public void setDeliveryTimeByStaff(String merchant, LopSetTimeRequest request, ApiGateWayNullableCallback callback) {
        delegate.setDeliveryTimeByStaff(merchant, request, callback);
    }

    @Override
    public void setDonatePresetPlan(String merchant, DonatePresetPlanListRequest request, ApiGateWayNullableCallback callback) {
        delegate.setDonatePresetPlan(merchant, request, callback);
    }

    /**
     * A transaction String with a ParRequest; getFavoriteCard reads by a cardId String alone.
     */
    @Override
    public void setFavoriteCard(String transaction, ParRequest request, ApiGateWayNullableCallback callback) {
        delegate.setFavoriteCard(transaction, request, callback);
    }

    @Override
    public void setManagerConfigByStaff(String merchant, LopSetManagerRequest request, ApiGateWayNullableCallback callback) {
        delegate.setManagerConfigByStaff(merchant, request, callback);
    }

    @Override
    public void setNewEmailAddress(SetNewEmailAddressRequest request, ApiGateWayCallback callback) {
        delegate.setNewEmailAddress(request, callback);
    }

    @Override
    public void setNicknameAtCard(@Body SetNicknameAtCardRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.setNicknameAtCard(request, callback);
    }

    @Override
    public void setOrderableAreaByStaff(String merchant, LopSetOrderableAreaRequest request, ApiGateWayNullableCallback callback) {
        delegate.setOrderableAreaByStaff(merchant, request, callback);
    }

    /**
     * The nullable callback is typed to SetPersonalizedDiscountToMerchantResponse.
     */
    @Override
    public void setPersonalizedDiscountToMerchant(@Body SetPersonalizedDiscountRequest request, ApiGateWayNullableCallback<SetPersonalizedDiscountToMerchantResponse> callback) {
        delegate.setPersonalizedDiscountToMerchant(request, callback);
    }

    @Override
    public void setRedeemPoint(SetRedeemPointRequest request, ApiGateWayCallback callback) {
        delegate.setRedeemPoint(request, callback);
    }

    @Override
    public void setSettingsOfPointUsage(SettingsOfPointUsageRequest request, ApiGateWayCallback callback) {
        delegate.setSettingsOfPointUsage(request, callback);
    }

    /**
     * Takes a model-layer UseLimitAtCardPolicyData with a card String and a nullable callback.
     */
    @Override
    public void setUseLimitAtCardPolicy(String card, UseLimitAtCardPolicyData request, ApiGateWayNullableCallback callback) {
        delegate.setUseLimitAtCardPolicy(card, request, callback);
    }

    /**
     * Typed to Object like applyAffiliatePoint. transferAffiliatePointOnce takes a separate
     * request class with a raw callback.
     */
    @Override
    public void transferAffiliatePoint(@Body TransferAffiliatePointRequest request, ApiGateWayNullableCallback<Object> callback) {
        delegate.transferAffiliatePoint(request, callback);
    }

    @Override
    public void transferAffiliatePointOnce(TransferAffiliatePointOnceRequest request, ApiGateWayCallback callback) {
        delegate.transferAffiliatePointOnce(request, callback);
    }

    @Override
    public void updateAddressOfCardDeliveryBeingRequested(UpdateAddressOfCardDeliveryRequest request, ApiGateWayNullableCallback callback) {
        delegate.updateAddressOfCardDeliveryBeingRequested(request, callback);
    }

    /**
     * updateAtc and updateAtcExpiry share both request and response types, so only the method name
     * tells the delegate which update is wanted.
     */
    @Override
    public void updateAtc(@Body AtcUpdateRequest request, ApiGateWayCallback<AtcUpdateResponse> callback) {
        delegate.updateAtc(request, callback);
    }

    @Override
    public void updateAtcExpiry(@Body AtcUpdateRequest request, ApiGateWayCallback<AtcUpdateResponse> callback) {
        delegate.updateAtcExpiry(request, callback);
    }

    @Override
    public void updateBillingPlans(@Body UpdateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.updateBillingPlans(request, callback);
    }

    @Override
    public void updateBillingPlansForCard(UpdateBillingPlanForCardRequest request, ApiGateWayCallback callback) {
        delegate.updateBillingPlansForCard(request, callback);
    }

    /**
     * A par String then DonatePlanRequest, the request class createDonatePlan uses with its
     * storeId.
     */
    @Override
    public void updateDonatePlan(String par, DonatePlanRequest request, ApiGateWayNullableCallback callback) {
        delegate.updateDonatePlan(par, request, callback);
    }

    @Override
    public void updateDonateTermsAndConditions(String par, DonateUpdateTcRequest request, ApiGateWayNullableCallback callback) {
        delegate.updateDonateTermsAndConditions(par, request, callback);
    }

    @Override
    public void updateMobileNumber(@Body UpdateMobileNumberRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.updateMobileNumber(request, callback);
    }

    @Override
    public void updateMultiHomeMapping(MultiHomeMappingRequest request, ApiGateWayCallback callback) {
        delegate.updateMultiHomeMapping(request, callback);
    }

    /**
     * Takes a model-layer PocketMoneyUpdateData, while createPocketMoneyAutoSetting takes a
     * request-package class.
     */
    @Override
    public void updatePocketMoneyAutoSetting(PocketMoneyUpdateData request, ApiGateWayNullableCallback callback) {
        delegate.updatePocketMoneyAutoSetting(request, callback);
    }

    @Override
    public void updatePushToken(@Body UpdatePushTokenRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.updatePushToken(request, callback);
    }

    @Override
    public void updateRealUserInfo(@Body UpdateRealUserInfoRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.updateRealUserInfo(request, callback);
    }

    /**
     * Overloaded with another one-request form taking UpdateTermsAndConditionRequest. Java picks
     * by the static type of the first argument, so a bare null literal there would be ambiguous
     * and fail to compile.
     */
    @Override
    public void updateTermsAndConditions(@Body UpdatePolicyRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.updateTermsAndConditions(request, callback);
    }

    /**
     * updateUserInfoForCi and updateUserInfoWithDi take different request classes but both report
     * ApiGateWayResponse.
     */
    @Override
    public void updateUserInfoForCi(@Body UpdateUserInfoForCiRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.updateUserInfoForCi(request, callback);
    }

    @Override
    public void updateUserInfoWithDi(@Body UpdateUserInfoByDiRequest request, ApiGateWayCallback<ApiGateWayResponse> callback) {
        delegate.updateUserInfoWithDi(request, callback);
    }

    @Override
    public void useChargingCoupon(@Body UseChargingCouponRequest request, ApiGateWayCallback<KonaCouponResponseData> callback) {
        delegate.useChargingCoupon(request, callback);
    }

    @Override
    public void useExchangeCoupon(UseExchangeCouponRequest request, ApiGateWayCallback callback) {
        delegate.useExchangeCoupon(request, callback);
    }

    @Override
    public void userDelete(@Body ChangeUserStateRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.userDelete(request, callback);
    }

    /**
     * Paired with validatePasswordFormatV2. Each takes its own request class and a token String,
     * and V2 uses a raw nullable callback.
     */
    @Override
    public void validatePasswordFormat(@Body ValidatePasswordFormatRequest request, String token, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.validatePasswordFormat(request, token, callback);
    }

    @Override
    public void validatePasswordFormatV2(ValidatePasswordFormatV2Request request, String token, ApiGateWayNullableCallback callback) {
        delegate.validatePasswordFormatV2(request, token, callback);
    }

    @Override
    public void verifyAuthCode(@Body VerifyAuthenticationDataRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback) {
        delegate.verifyAuthCode(request, callback);
    }

    /**
     * A raw Map with a raw callback, forwarded as is.
     */
    @Override
    public void verifyTotalAmountToCard(Map request, ApiGateWayCallback callback) {
        delegate.verifyTotalAmountToCard(request, callback);
    }

    /**
     * Returns the field itself, not a copy, and returns null until a delegate is installed. Since
     * the field is public, the value can differ from the last setDelegate argument if code wrote
     * the field directly.
     */
    @Override
    public AspInterface getDelegate() {
        return delegate;
    }

    /**
     * The granttype variant, with a callback typed to TalvaRixInquiryInfoResult. The two-argument
     * V2 form uses a raw callback instead.
     */
    @Override
    public void getTalvaRixInquiryInfoV2(@Body TalvaRixInquiryInfoV2Request request, String granttype, ApiGateWayCallback<TalvaRixInquiryInfoResult> callback) {
        delegate.getTalvaRixInquiryInfoV2(request, granttype, callback);
    }

    /**
     * Three Strings (par, kaid, granttype). The two-String overload receives different
     * identifiers, so the argument count matters.
     */
    @Override
    public void getDisplayBenefitPolicyGrant(String par, String kaid, String granttype, ApiGateWayCallback callback) {
        delegate.getDisplayBenefitPolicyGrant(par, kaid, granttype, callback);
    }

    @Override
    public void getDisplayBenefitPolicyGrantByKaid(String kaid, String granttype, ApiGateWayCallback callback) {
        delegate.getDisplayBenefitPolicyGrantByKaid(kaid, granttype, callback);
    }

    @Override
    public void getLinkExpectedCardList(LinkExpectedCardListRequest request, String granttype, ApiGateWayCallback callback) {
        delegate.getLinkExpectedCardList(request, granttype, callback);
    }

    /**
     * Sends aspId and expects GetNationalInfoListResponse through the nullable callback.
     */
    @Override
    public void getNationalInfoList(@Query("aspId") String aspId, ApiGateWayNullableCallback<GetNationalInfoListResponse> callback) {
        delegate.getNationalInfoList(aspId, callback);
    }

    /**
     * Returns the delegate's retrofit Response as is, so callers read its status, headers and body
     * themselves. A null from the delegate comes back as null, and the calling thread waits for
     * the delegate to finish.
     */
    @Override
    public Response getNewXAuthTokenSynchronously(@Header("X-KM-REFRESH-TOKEN") String refreshToken) {
        return delegate.getNewXAuthTokenSynchronously(refreshToken);
    }

    /**
     * Two Strings (refresh_token, grant_type) whose order must match the delegate's. Only the
     * argument count separates this from the one-String form.
     */
    @Override
    public void getRequestingCountOfWelcomeCard(String refresh_token, String grant_type, ApiGateWayCallback callback) {
        delegate.getRequestingCountOfWelcomeCard(refresh_token, grant_type, callback);
    }

    /**
     * A raw Map then two Strings (grant_type, client_id); swapping the Strings compiles.
     */
    @Override
    public void inquiryDonatePlanList(Map request, String grant_type, String client_id, ApiGateWayCallback callback) {
        delegate.inquiryDonatePlanList(request, grant_type, client_id, callback);
    }

    @Override
    public void registerExternalCard(RegisterExternalCardRequest request, String granttype, ApiGateWayCallback callback) {
        delegate.registerExternalCard(request, granttype, callback);
    }

    /**
     * Adds a granttype String between the body and the callback, reporting the same
     * RegisterForeignerCreditCardResponse as the two-argument form.
     */
    @Override
    public void registerForeignerCreditCard(@Body RegisterForeignerCreditCardRequest request, String granttype, ApiGateWayCallback<RegisterForeignerCreditCardResponse> callback) {
        delegate.registerForeignerCreditCard(request, granttype, callback);
    }

    /**
     * The form without a registrationId. It reaches the delegate's two-argument method, not the
     * three-argument one.
     */
    @Override
    public void releaseDormancyUser(ReleaseDormancyUserRequest request, ApiGateWayNullableCallback callback) {
        delegate.releaseDormancyUser(request, callback);
    }

    /**
     * Takes UpdateTermsAndConditionRequest with a raw nullable callback. The other overload takes
     * UpdatePolicyRequest and reports ApiGateWayResponse.
     */
    @Override
    public void updateTermsAndConditions(UpdateTermsAndConditionRequest request, ApiGateWayNullableCallback callback) {
        delegate.updateTermsAndConditions(request, callback);
    }
}
