/*
 * Declares the SDK's server endpoints as a Retrofit 1 service. Each method's annotation gives the
 * HTTP verb and path, and each parameter is placed by its own annotation: @Body becomes the
 * request body, @Query and @QueryMap the query string, @Path a URL segment and @Header a request
 * header. getService and setService hold no state; they only route through getDelegate and
 * setDelegate, which an implementer must supply. Several method names are declared twice for one
 * path with different extra parameters, so the argument list a caller passes decides which form
 * goes on the wire.
 */
package com.dorletec.konaprepaysdk.communicator;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.data.ResultBooleanData;
import com.dorletec.konaprepaysdk.communicator.asp.data.TalvaRixDisconnectInfoResult;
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
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TalvaRixInquiryInfoV2Request;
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
import com.dorletec.konaprepaysdk.communicator.asp.response.CheckArsStatusResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.CheckArsStatusApiCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.LoginApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiCallback;
import com.dorletec.konaprepaysdk.communicator.vvan.request.EmvQrPaymentRequest;
import com.dorletec.konaprepaysdk.communicator.vvan.response.EmvQrPaymentResponse;
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData;
import com.dorletec.konaprepaysdk.model.data.ArsAuthNumber;
import com.dorletec.konaprepaysdk.model.data.AvailablePointData;
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData;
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
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.UseLimitAtCardPolicyData;
import com.dorletec.konaprepaysdk.model.data.UserMerchantCouponData;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;
import java.util.List;
import java.util.Map;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointAccumulatedResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DecryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonatePlanListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonatePresetPlanListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonateTransactionListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.EncryptionNFTFBankResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetAffiliatePointResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCardApplyFirstDeliveryInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetCompositePaymentPointInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetDeliveryMemoPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByLastResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByVisitResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPointInfoListFromParResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPurchasedCouponMapResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetUserCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetUserInformationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetWaitingDeliveryCardResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquireStampCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.InquiryDonateCampaignResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopAlarmListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopCeoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopManagerListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopOrderHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMenuResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MultiHomeMappingResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ReadAccountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RemainTimeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.SettingsOfPointUsageResponse;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData;
import com.dorletec.konaprepaysdk.model.data.BillingPlansData;
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData;
import com.dorletec.konaprepaysdk.model.data.CardWelcomeCostListData;
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData;
import com.dorletec.konaprepaysdk.model.data.ChallengeListData;
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData;
import com.dorletec.konaprepaysdk.model.data.CheckIssuedCardInfoData;
import com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData;
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData;
import com.dorletec.konaprepaysdk.model.data.CouponExtendData;
import com.dorletec.konaprepaysdk.model.data.CouponRefundFeeData;
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData;
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonateResult;
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData;
import com.dorletec.konaprepaysdk.model.data.DonateUserSummaryData;
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardProfileData;
import com.dorletec.konaprepaysdk.model.data.FavoriteCardInfo;
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData;
import com.dorletec.konaprepaysdk.model.data.LopCountData;
import com.dorletec.konaprepaysdk.model.data.LopCouponBookListData;
import com.dorletec.konaprepaysdk.model.data.LopCouponListData;
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData;
import com.dorletec.konaprepaysdk.model.data.LopManagerConfig2Data;
import com.dorletec.konaprepaysdk.model.data.LopMenuData;
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData;
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData;
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData;
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData;
import com.dorletec.konaprepaysdk.model.data.LopStampData;
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData;
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData;
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData;
import com.dorletec.konaprepaysdk.model.data.LopUserRankData;
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData;
import com.dorletec.konaprepaysdk.model.data.MileageCardListData;
import com.dorletec.konaprepaysdk.model.data.MileageCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.MileageHistoryListData;
import com.dorletec.konaprepaysdk.model.data.MileagePolicyInfoData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData;
import com.dorletec.konaprepaysdk.model.data.NamedCardData;
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData;
import com.dorletec.konaprepaysdk.model.data.ParInfoListData;
import com.dorletec.konaprepaysdk.model.data.PayableCardPolicyData;
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData;
import com.dorletec.konaprepaysdk.model.data.PocketMoneyAutoSetInfoData;
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData;
import com.dorletec.konaprepaysdk.model.data.PointInfoOnRechargeData;
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData;
import com.dorletec.konaprepaysdk.model.data.QueryRunData;
import com.dorletec.konaprepaysdk.model.data.RemainTimePointData;
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData;
import com.dorletec.konaprepaysdk.model.data.RequestingCountData;
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData;
import com.dorletec.konaprepaysdk.model.data.ServicePolicyData;
import com.dorletec.konaprepaysdk.model.data.StampCard2Data;
import com.dorletec.konaprepaysdk.model.data.StampCardListData;
import com.dorletec.konaprepaysdk.model.data.StampCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.StampHistoryListData;
import com.dorletec.konaprepaysdk.model.data.StampPolicyInfoData;
import com.dorletec.konaprepaysdk.model.data.StepInfoByRegistrationData;
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult;
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData;
import com.dorletec.konaprepaysdk.model.data.UserShippingListData;
import com.dorletec.konaprepaysdk.model.data.VerifyCertificateData;
import com.dorletec.konaprepaysdk.model.data.VvanPurchaseData;

/**
 * The SDK's server API as a Retrofit 1 service (AspInterfaceFactory builds it with RestAdapter on
 * BASE_URL). AspInterfaceImpl forwards every call to the delegate set through setDelegate or
 * setService. Asynchronous calls end with their callback; the rest return the response directly.
 */
public interface AspInterface {

    /**
     * The object the calls are forwarded to; the factory sets the Retrofit service here.
     */
    default AspInterface getService() {
        // Returns whatever getDelegate returns, so getService and getDelegate always agree, and a
        // null delegate makes getService null too.
        return getDelegate();
    }

    /**
     * Calls setDelegate, so whichever of setService or setDelegate ran last decides the target
     * that getService reports.
     */
    default void setService(AspInterface service) {
        setDelegate(service);
    }

    /**
     * The forwarding target that implementers keep; the default methods above store nothing of
     * their own, so everything depends on this setter and on getDelegate further down.
     */
    void setDelegate(AspInterface delegate);

    /**
     * The GiftPointAcceptRequest is written as the POST body by the adapter's converter. The
     * callback's type argument is Object, so no typed fields are declared for the result.
     */
    @POST("/api/sdk/accept-gift-point")
    void acceptGiftPoint(@Body GiftPointAcceptRequest request, ApiGateWayNullableCallback<Object> callback);

    @POST("/api/sdk/accept-order-by-staff")
    void acceptOrderByStaff(@Query("staffId") String staffId, @Body LopAcceptOrderStaffRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Body-only POST. The result is the plain ApiGateWayResponse envelope, the same type that many
     * status-only calls in this interface return.
     */
    @POST("/api/sdk/add-recommender")
    void addRecommender(@Body AddRecommenderRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Status-only POST with a nullable Object callback, the same shape as transferAffiliatePoint
     * and setAffiliatePointTermsAndConditions.
     */
    @POST("/api/sdk/apply-affiliate-point")
    void applyAffiliatePoint(@Body ApplyAffiliatePointRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Works alongside updateAddressOfCardDeliveryBeingRequested. Each of the two posts its own
     * request type and reports through a nullable Object callback.
     */
    @POST("/api/sdk/cancel-card-delivery-being-requested")
    void cancelCardDeliveryBeingRequested(@Body CancelCardDeliveryRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * storeId travels in the query string and the cancel details in the body. cancelDonation,
     * deliveryPickupDone and the other store-scoped calls below use the same query-plus-body
     * split.
     */
    @POST("/api/sdk/cancel-delivery-payment")
    void cancelDeliveryPayment(@Query("storeId") String storeId, @Body LopDeliveryCancelRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The body reuses TxDataRequest, and the wire parameter name comes from the annotation string
     * "storeId". Renaming the Java parameter changes nothing on the wire, but editing the string
     * does.
     */
    @POST("/api/sdk/cancel-donation")
    void cancelDonation(@Query("storeId") String storeId, @Body TxDataRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Takes GiftMoneyCancelRequest, the same body type as giftMoneyCancel. It posts to a different
     * path, and its callback is a nullable Object one rather than
     * ApiGateWayCallback<ApiGateWayResponse>.
     */
    @POST("/api/sdk/cancel-gift-point")
    void cancelGiftPoint(@Body GiftMoneyCancelRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * authToken is sent as an HTTP header literally named authToken, not as a query or body field.
     * changePin, foreignerRegistration, rechargeFromForeignerCreditCardV2 and secureLogin use the
     * same header name.
     */
    @POST("/api/sdk/cancel-recharge-from-foreigner-credit-card")
    void cancelRechargeFromForeignerCreditCard(@Body CancelRechargeForBasicCardRequest request, @Header("authToken") String authToken, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The body type is RechargeDoVoidWithKibnetRequest, and the ApiGateWayResponse envelope comes
     * back through the nullable callback variant.
     */
    @POST("/api/sdk/cancel-recharge-with-kibnet")
    void cancelRechargeWithKibnet(@Body RechargeDoVoidWithKibnetRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * The body is only a UserIdRequest, the same type that cancelReservedCoupon, getMaxRefundInfo
     * and checkDeliveryStaff post. The server therefore tells these calls apart by path alone.
     */
    @POST("/api/sdk/cancel-redeem-point")
    void cancelRedeemPoint(@Body UserIdRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * reserveCoupon returns a RemainTimeResponse; this path answers only with the
     * ApiGateWayResponse envelope.
     */
    @POST("/api/sdk/cancel-reserved-coupon")
    void cancelReservedCoupon(@Body UserIdRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The result is CardDownloadData, the same type returned by cloneTalvaRixByPar, issueBasicCard
     * and reDownloadCard. Code that consumes a downloaded card can treat the results of all four
     * alike.
     */
    @POST("/api/sdk/cards-gift-download")
    void cardsGiftDownload(@Body CardsGiftDownloadRequest request, ApiGateWayCallback<CardDownloadData> callback);

    /**
     * Posts UpdateBillingPlanRequest, the same body type as updateBillingPlans. Only the path
     * distinguishes the two calls, so nothing in the types stops a caller from using the wrong
     * method.
     */
    @POST("/api/sdk/change-billing-plans-status")
    void changeBillingPlansStatus(@Body UpdateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The body is ChangeCardStatusReqData from the model package rather than a communicator
     * request class. Editing that model's fields therefore changes this request's wire form.
     */
    @POST("/api/sdk/change-card-status")
    void changeCardStatus(@Body ChangeCardStatusReqData req, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * The path is under /api/user rather than /api/sdk. The authToken header is sent next to the
     * ChangeCredentialRequest body.
     */
    @POST("/api/user/changePin")
    void changePin(@Body ChangeCredentialRequest request, @Header("authToken") String authToken, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Reports through a nullable callback. updateRealUserInfo, updateUserInfoForCi and
     * updateUserInfoWithDi post other body types to their own paths and use the non-nullable
     * ApiGateWayCallback.
     */
    @POST("/api/sdk/change-user-info")
    void changeUserInfo(@Body ChangeUserInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * The name check that sends only AccountUserNameRequest. checkAccountUserNameWithPN sends a
     * different request type to a path outside /api/sdk.
     */
    @POST("/api/sdk/check-account-user-name")
    void checkAccountUserName(@Body AccountUserNameRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Unlike its sibling above, the path sits under /api/cs/identities. Both report through the
     * nullable ApiGateWayResponse callback.
     */
    @POST("/api/cs/identities/bankaccounts/owners/personalnumbers")
    void checkAccountUserNameWithPN(@Body AccountUserNameWithPNRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Being a GET, every input comes from the raw Map. Retrofit 1 writes each entry as key=value
     * using toString, skips entries whose value is null and throws IllegalArgumentException for a
     * null key.
     */
    @GET("/api/sdk/check-affiliate-point")
    void checkAffiliatePoint(@QueryMap Map request, ApiGateWayCallback<AffiliatePointInfoData> callback);

    /**
     * Looks up the status by the transactionId query. Its callback is a CheckArsStatusApiCallback
     * rather than one of the ApiGateWay callback types the other calls use.
     */
    @GET("/api/sdk/check-ars-authentication")
    void checkArsAuthentication(@Query("transactionId") String transactionId, CheckArsStatusApiCallback<CheckArsStatusResponse> callback);

    /**
     * cardId goes in the query and ChallengeUserIdRequest in the body. getEndedChallengeList,
     * getParticipatingChallengeList and getUserChallengeSpecific post the same body but key their
     * query on cardId, staffId and transaction respectively.
     */
    @POST("/api/sdk/check-challenge-affiliate-member")
    void checkChallengeAffiliateMember(@Query("cardId") String cardId, @Body ChallengeUserIdRequest request, ApiGateWayCallback<ChallengeUserInfoData> callback);

    /**
     * Uses a dedicated CheckCouponStatusRequest rather than the generic BaseCouponRequest that
     * extendCouponValidity takes.
     */
    @POST("/api/sdk/check-coupon-status")
    void checkCouponStatus(@Body CheckCouponStatusRequest request, ApiGateWayCallback<KonaCouponStatusData> callback);

    /**
     * userId replaces {userId} in the path, so it becomes part of the URL itself. Retrofit 1
     * URL-encodes it and throws IllegalArgumentException for a null path value before any request
     * is sent. The body is a DummyRequest.
     */
    @POST("/api/sdk/check-deduction-from-user/{userId}")
    void checkDeductionFromUser(@Path("userId") String userId, @Body DummyRequest request, ApiGateWayNullableCallback<ResultBooleanData> callback);

    /**
     * The store is named only by the storeId query, next to a DummyRequest body. The result type
     * is LopKaRecommendPolicyData.
     */
    @POST("/api/sdk/check-delivery-recommend-policy")
    void checkDeliveryRecommendPolicy(@Query("storeId") String storeId, @Body DummyRequest request, ApiGateWayCallback<LopKaRecommendPolicyData> callback);

    /**
     * storeId query plus LopRiderStatusRequest body. The answer comes back as LopRiderResultData
     * through the non-nullable callback.
     */
    @POST("/api/sdk/check-delivery-rider-status-by-staff")
    void checkDeliveryRiderStatusByStaff(@Query("storeId") String storeId, @Body LopRiderStatusRequest request, ApiGateWayCallback<LopRiderResultData> callback);

    /**
     * Answers through a nullable Object callback. A typed LopStaffInfoData comes only from
     * getDeliveryStaffInfo, which queries by cardId.
     */
    @POST("/api/sdk/check-delivery-staff")
    void checkDeliveryStaff(@Body UserIdRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Each key of the raw Map becomes a query parameter of that name, so the set of attributes
     * sent is decided entirely by the caller's map.
     */
    @GET("/api/sdk/check-issued-card-by-attribute")
    void checkIssuedCardByAttribute(@QueryMap Map request, ApiGateWayCallback<CheckIssuedCardInfoData> callback);

    /**
     * Body-only check returning RecommendCodeVerifyData. addRecommender and getOwnRecommendCode
     * also post to recommend paths, each with its own request and result types.
     */
    @POST("/api/sdk/check-recommend-code")
    void checkRecommendCode(@Body CheckRecommendCodeRequest request, ApiGateWayCallback<RecommendCodeVerifyData> callback);

    /**
     * userId is sent as the X-KM-UserId header, not in the body. Retrofit 1 omits a header whose
     * value is null instead of sending it empty.
     */
    @POST("/api/user/checkRegistrationId")
    void checkRegistrationId(@Body CheckRegistrationIdRequest request, @Header("X-KM-UserId") String userId, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Three separate query values, and any null one is left out of the URL. The answer is a
     * ResultBooleanData, the same type checkDeductionFromUser returns.
     */
    @GET("/api/sdk/check-remain-group-coupon")
    void checkRemainGroupCoupon(@Query("requestId") String requestId, @Query("cardId") String cardId, @Query("userId") String userId, ApiGateWayNullableCallback<ResultBooleanData> callback);

    /**
     * GET keyed only by the {userId} path segment. NamedUserCertInfoData arrives through the
     * non-nullable callback.
     */
    @GET("/api/sdk/check-uploaded-cert-file/{userId}")
    void checkUploadedCertFile(@Path("userId") String userId, ApiGateWayCallback<NamedUserCertInfoData> callback);

    /**
     * Returns CloneCardResponse. By contrast, cloneTalvaRixByPar takes a CloneCardByParRequest and
     * answers with CardDownloadData.
     */
    @POST("/api/sdk/clone-card")
    void cloneCard(@Body CloneCardRequest request, ApiGateWayCallback<CloneCardResponse> callback);

    /**
     * The second clone path. It answers like a card download, so its result can be handled the
     * same way as issueBasicCard or reDownloadCard.
     */
    @POST("/api/sdk/clone-talva-rix-by-par")
    void cloneTalvaRixByPar(@Body CloneCardByParRequest request, ApiGateWayCallback<CardDownloadData> callback);

    /**
     * The POST that performs the collection. verifyTotalAmountToCard is a GET on a parallel path
     * with the same CollectResultInfoData result, built from a raw query map instead of a body.
     */
    @POST("/api/sdk/collect-total-amount-to-card")
    void collectTotalAmountToCard(@Body CollectTotalAmountToCardRequest request, ApiGateWayCallback<CollectResultInfoData> callback);

    /**
     * One call of the billing-plan family: create, change status, update, update for card, delete
     * for card, retrieve for card, and get by cardId. Each posts its own request type, except that
     * changeBillingPlansStatus and updateBillingPlans share one.
     */
    @POST("/api/sdk/create-billing-plans")
    void createBillingPlans(@Body CreateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * storeId query plus DonatePlanRequest body. updateDonatePlan posts the same body type but
     * carries a par query instead.
     */
    @POST("/api/sdk/create-donate-plan")
    void createDonatePlan(@Query("storeId") String storeId, @Body DonatePlanRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Body-only creation with an ApiGateWayResponse result. getNFTFBankAccountInfo is the GET that
     * reads account data back from a query map.
     */
    @POST("/api/sdk/create-nftfbank-account")
    void createNFTFBankAccount(@Body CreateNFTFBankAccountRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * createPaymentAutoRecharge and deletePaymentAutoRecharge post the same
     * PaymentAutoRechargeRequest type, so only the path decides which of the two the server does.
     */
    @POST("/api/sdk/create-payment-auto-recharge")
    void createPaymentAutoRecharge(@Body PaymentAutoRechargeRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Creation posts PocketMoneyCreateAutoSetRequest, while updatePocketMoneyAutoSetting posts the
     * model class PocketMoneyUpdateData. getPocketMoneyAutoSetting reads the setting by productId.
     */
    @POST("/api/sdk/create-pocket-money-auto-setting")
    void createPocketMoneyAutoSetting(@Body PocketMoneyCreateAutoSetRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Paired with encryptionNFTFBank. Each of the two has its own request and response type and
     * uses the non-nullable callback.
     */
    @POST("/api/sdk/decryption-nftfbank")
    void decryptionNFTFBank(@Body DecryptionNFTFBankRequest request, ApiGateWayCallback<DecryptionNFTFBankResponse> callback);

    /**
     * Body-only delete reporting through ApiGateWayResponse. retriveBillingPlansForCard and
     * updateBillingPlansForCard are the other card-scoped billing paths.
     */
    @POST("/api/sdk/delete-billing-plans-for-card")
    void deleteBillingPlansForCard(@Body DeleteBillingPlansForCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * DeleteCouponRequest is the whole input, and the outcome comes back only as the
     * ApiGateWayResponse envelope.
     */
    @POST("/api/sdk/delete-coupon")
    void deleteCoupon(@Body DeleteCouponRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The card is named by the cardId query, and the body is a DummyRequest. The answer is a
     * nullable Object callback.
     */
    @POST("/api/sdk/delete-donate-plan-at-card")
    void deleteDonatePlanAtCard(@Query("cardId") String cardId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Shares the foreigner credit-card topic with registerForeignerCreditCard and
     * inquiryForeignerCreditCard. This path is under /api/sdk, whereas registration is under
     * /api/credit.
     */
    @POST("/api/sdk/delete-foreigner-credit-card")
    void deleteForeignerCreditCard(@Body DeleteForeignerCreditCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * staffId query plus body. setManagerConfigByStaff also sets manager data, but it keys on a
     * merchant query instead.
     */
    @POST("/api/sdk/delete-manager-by-staff")
    void deleteManagerByStaff(@Query("staffId") String staffId, @Body LopDeleteManagerRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Two query values (vanId and cardId) plus a UserIdRequest body. insertMultiHomeMapping and
     * updateMultiHomeMapping put everything in a MultiHomeMappingRequest body, and
     * inquiryMultiHomeMapping is a GET by cardId.
     */
    @POST("/api/sdk/delete-multi-home-mapping")
    void deleteMultiHomeMapping(@Query("vanId") String vanId, @Query("cardId") String cardId, @Body UserIdRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Takes the same request type as createPaymentAutoRecharge. A mix-up between the two methods
     * compiles without complaint and still sends a valid request.
     */
    @POST("/api/sdk/delete-payment-auto-recharge")
    void deletePaymentAutoRecharge(@Body PaymentAutoRechargeRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The delete side of the personalized-discount pair. Only setPersonalizedDiscountToMerchant
     * returns a typed response, SetPersonalizedDiscountToMerchantResponse.
     */
    @POST("/api/sdk/delete-personalized-discount-to-merchant")
    void deletePersonalizedDiscountToMerchant(@Body DeletePersonalizedDiscountToMerchantRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Posts GiftCardInfoRequest, which deleteSentGiftList, giftsCardinboxCard and
     * giftsCardoutboxCard also take. One request object can therefore drive both the lookup and
     * the deletion of a gift.
     */
    @POST("/api/sdk/delete-received-gift-list")
    void deleteReceivedGiftList(@Body GiftCardInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Same body type and callback as deleteReceivedGiftList. Only the path separates sent gifts
     * from received ones.
     */
    @POST("/api/sdk/delete-sent-gift-list")
    void deleteSentGiftList(@Body GiftCardInfoRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * DeleteTransactionRequest body, and the result is the ApiGateWayResponse envelope through the
     * non-nullable callback.
     */
    @POST("/api/sdk/delete-transaction")
    void deleteTransaction(@Body DeleteTransactionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * storeId query with a DummyRequest body, so the store id is the only input shown.
     * deliveryPickupReady and doneDeliveryDirect have the same shape.
     */
    @POST("/api/sdk/delivery-pickup-done")
    void deliveryPickupDone(@Query("storeId") String storeId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Same shape as deliveryPickupDone, on its own path, with a nullable Object callback.
     */
    @POST("/api/sdk/delivery-pickup-ready")
    void deliveryPickupReady(@Query("storeId") String storeId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The callback is typed with List<TalvaRixDisconnectInfoResult>, so the result arrives as a
     * list rather than a single object.
     */
    @POST("/api/sdk/disconnect-hce-service-from-talva-rix")
    void disconnectHceServiceFromTalvaRix(@Body DisconnectHceServiceFromTalvaRixRequest request, ApiGateWayCallback<List<TalvaRixDisconnectInfoResult>> callback);

    /**
     * storeId query plus DummyRequest body. orderDeliveryDirect is the direct-order path keyed by
     * vanId instead.
     */
    @POST("/api/sdk/done-delivery-direct")
    void doneDeliveryDirect(@Query("storeId") String storeId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * One of three coupon download paths (by coupon id, by group, by promotion) that differ only
     * in request type. All three answer with a nullable Object callback, so the downloaded coupon
     * comes back untyped.
     */
    @POST("/api/sdk/download-coupon-by-coupon-id")
    void downloadCouponByCouponId(@Body DownloadCouponByCouponIdRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Group-based download. checkRemainGroupCoupon is the GET that answers with a
     * ResultBooleanData for a requestId, cardId and userId.
     */
    @POST("/api/sdk/download-coupon-by-group")
    void downloadCouponByGroup(@Body DownloadCouponByGroupRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Promotion-based download, with the same callback type as the other two download paths.
     */
    @POST("/api/sdk/download-coupon-by-promotion")
    void downloadCouponByPromotion(@Body DownloadCouponByPromotionRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Counterpart of decryptionNFTFBank, with its own EncryptionNFTFBankResponse result.
     */
    @POST("/api/sdk/encryption-nftfbank")
    void encryptionNFTFBank(@Body EncryptionNFTFBankRequest request, ApiGateWayCallback<EncryptionNFTFBankResponse> callback);

    /**
     * Posts the generic BaseCouponRequest and returns CouponExtendData.
     */
    @POST("/api/sdk/extend-coupon-validity")
    void extendCouponValidity(@Body BaseCouponRequest request, ApiGateWayCallback<CouponExtendData> callback);

    /**
     * getExternalBankAccount is the GET that reads the account back by its ci query value.
     */
    @POST("/api/sdk/external-bank-account-complete")
    void externalBankAccountComplete(@Body ExternalBankAccountCompleteRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The method name and the path (/api/user/inquiry-user-name) differ. The server sees only the
     * path, so search for that string when tracing this call on the server side.
     */
    @POST("/api/user/inquiry-user-name")
    void findForeignerUserName(@Body FindForeignerUserNameRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts to /api/user/fapp-register with the authToken header. It returns
     * UserIdAndAuthTokenResponse, the same type as generateSetPassTokenForForeigner.
     */
    @POST("/api/user/fapp-register")
    void foreignerRegistration(@Body ForeignerRegistrationRequest request, @Header("authToken") String authToken, ApiGateWayCallback<UserIdAndAuthTokenResponse> callback);

    /**
     * Under /api/wallet rather than /api/user. getForgotUserInfo is the other call on the same
     * topic and posts GetForgotUserInfoRequest to /api/user/get-user-info.
     */
    @POST("/api/wallet/generateAuthCode/forget-username")
    void generateGetForgotUserInfoAuthCode(@Body GenerateGetForgotUserInfoAuthCodeRequest request, ApiGateWayCallback<GenerateGetForgotUserInfoAuthCodeResponse> callback);

    /**
     * The body type is VerifyMobileNumberRequest. updateMobileNumber posts
     * UpdateMobileNumberRequest to its own path.
     */
    @POST("/api/sdk/generate-mobile-number-change-token")
    void generateMobileNumberChangeToken(@Body VerifyMobileNumberRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Takes the same GenerateSetPassTokenRequest as generateSetPassToken and
     * generateSetPassTokenForForeigner, yet each of the three declares a different response type.
     * Pick the method by the result type the caller needs.
     */
    @POST("/api/sdk/generate-regist-card-token-for-foreigner")
    void generateRegistCardTokenForForeigner(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<GenerateSetPassTokenForForeignerResponse> callback);

    /**
     * The token header here is named X-KM-AUTH-TOKEN, not authToken as on the PIN and foreigner
     * calls. The two header names are not interchangeable.
     */
    @POST("/api/sdk/generate-security-token")
    void generateSecurityToken(@Body UserIdRequest request, @Header("X-KM-AUTH-TOKEN") String authToken, ApiGateWayCallback<GenerateAuthCodeResponse> callback);

    /**
     * Under /api/user. The foreigner variant below adds /fapp to the path and returns
     * UserIdAndAuthTokenResponse instead.
     */
    @POST("/api/user/generate-set-pass-token")
    void generateSetPassToken(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<GenerateSetPassTokenResponse> callback);

    /**
     * Same body as generateSetPassToken; only the /fapp path segment and the result type differ.
     */
    @POST("/api/user/fapp/generate-set-pass-token")
    void generateSetPassTokenForForeigner(@Body GenerateSetPassTokenRequest request, ApiGateWayCallback<UserIdAndAuthTokenResponse> callback);

    /**
     * GET keyed by the {userId} path segment, returning NamedIdentityInfoData. The path string,
     * not the method name, is what the server sees.
     */
    @GET("/api/sdk/ger-user-identity/{userId}")
    void gerUserIdentity(@Path("userId") String userId, ApiGateWayCallback<NamedIdentityInfoData> callback);

    /**
     * AccumulatedDiscountInfoRequest body and AccumulatedDiscountInfoData result, both through the
     * non-nullable callback.
     */
    @POST("/api/sdk/get-accumulated-discount-info")
    void getAccumulatedDiscountInfo(@Body AccumulatedDiscountInfoRequest request, ApiGateWayCallback<AccumulatedDiscountInfoData> callback);

    /**
     * The read side of setAffiliatePointTermsAndConditions. Although it only reads, it is a POST
     * with a body.
     */
    @POST("/api/sdk/get-affiliate-point-terms-and-conditions")
    void getAffiliatePointTermsAndConditions(@Body GetAffiliatePointTcRequest request, ApiGateWayCallback<AffiliatePointTcInfoData> callback);

    /**
     * Keyed by the vanId query and answered as GetAffiliatePointResponse. checkAffiliatePoint
     * instead builds its query from a raw map.
     */
    @GET("/api/sdk/get-affiliated-point")
    void getAffiliatedPoint(@Query("vanId") String vanId, ApiGateWayCallback<GetAffiliatePointResponse> callback);

    /**
     * Returns LopAlarmIntervalData, the same model that setAlarmIntervalByStaff posts as its body.
     * A fetched value can be edited and sent back without conversion.
     */
    @GET("/api/sdk/get-alarm-interval-by-staff")
    void getAlarmIntervalByStaff(@Query("staffId") String staffId, ApiGateWayCallback<LopAlarmIntervalData> callback);

    /**
     * The map is typed String to String, so every value is already text. The path is under
     * /api/identities rather than /api/sdk.
     */
    @GET("/api/identities/ars-authentication/number")
    void getArsAuthNumberByKibnet(@QueryMap Map<String, String> request, ApiGateWayCallback<ArsAuthNumber> callback);

    /**
     * Path /api/user/request-email-authcode. setNewEmailAddress then posts to
     * /api/user/update-email with a raw callback.
     */
    @POST("/api/user/request-email-authcode")
    void getAuthCodeEmailAddress(@Body GetAuthCodeEmailAddressRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Same response type as getMerchantPurchasableCoupons, and both build their query from a
     * String-to-String map.
     */
    @GET("/api/sdk/get-available-coupon-list-for-coupon-shop")
    void getAvailableCouponListForCouponShop(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<GetAvailableCouponListResponse> callback);

    /**
     * productId fills the path segment, and the result is a List<DiscountPolicyData> through the
     * nullable callback.
     */
    @GET("/api/sdk/get-available-custom-discount-of-product/{productId}")
    void getAvailableCustomDiscountOfProduct(@Path("productId") String productId, ApiGateWayNullableCallback<List<DiscountPolicyData>> callback);

    /**
     * Each map entry becomes a query parameter. The answer is AvailablePointData.
     */
    @GET("/api/sdk/get-available-point")
    void getAvailablePoint(@QueryMap Map<String, String> request, ApiGateWayCallback<AvailablePointData> callback);

    /**
     * GET by the cardId query. retriveBillingPlansForCard is the POST that returns
     * RetriveBillingPlansData instead of BillingPlansData.
     */
    @GET("/api/sdk/get-billing-plans")
    void getBillingPlans(@Query("cardId") String cardId, ApiGateWayCallback<BillingPlansData> callback);

    /**
     * UserIdRequest body; the answer is GetCardApplyFirstDeliveryInfoResponse.
     */
    @POST("/api/sdk/get-card-apply-first-delivery-info")
    void getCardApplyFirstDeliveryInfo(@Body UserIdRequest request, ApiGateWayCallback<GetCardApplyFirstDeliveryInfoResponse> callback);

    /**
     * Two path segments ({aspId}, {userId}) plus query-map extras. getUserPointBenefitInfo has the
     * same path shape without the map and returns the same PointBenefitInfoData.
     */
    @GET("/api/sdk/get-card-point-benefit-info/{aspId}/{userId}")
    void getCardPointBenefitInfo(@Path("aspId") String aspId, @Path("userId") String userId, @QueryMap Map<String, String> request, ApiGateWayNullableCallback<PointBenefitInfoData> callback);

    /**
     * The policy is found by serviceId alone. The variant below adds a {policyId} segment on its
     * own path.
     */
    @GET("/api/sdk/get-card-point-policy/{serviceId}")
    void getCardPointPolicy(@Path("serviceId") String serviceId, ApiGateWayCallback<CardPointPolicyData> callback);

    /**
     * Both path values must be non-null, because Retrofit 1 rejects a null path replacement before
     * sending.
     */
    @GET("/api/sdk/get-card-point-policy-with-policy-id/{serviceId}/{policyId}")
    void getCardPointPolicyWithPolicyId(@Path("serviceId") String serviceId, @Path("policyId") String policyId, ApiGateWayCallback<CardPointPolicyData> callback);

    /**
     * Path under /api/talvarix rather than /api/sdk. The V2 path below returns the same
     * TalvaRixInquiryInfoResult.
     */
    @POST("/api/talvarix/cards/info/token")
    void getTalvaRixInquiryInfo(@Body TalvaRixInquiryInfoRequest request, ApiGateWayCallback<TalvaRixInquiryInfoResult> callback);

    /**
     * Declared again near the end with an extra granttype query parameter. The two-argument form
     * sends no granttype at all.
     */
    @POST("/api/talvarix/cards/info/v2/token")
    void getTalvaRixInquiryInfoV2(@Body TalvaRixInquiryInfoV2Request request, ApiGateWayCallback<TalvaRixInquiryInfoResult> callback);

    /**
     * staffId, cardId and validity are separate query values. A null one is simply left out of the
     * URL.
     */
    @GET("/api/sdk/get-classified-user-coupon-list")
    void getClassifiedUserCouponList(@Query("staffId") String staffId, @Query("cardId") String cardId, @Query("validity") String validity, ApiGateWayCallback<ClassifiedCouponListData> callback);

    /**
     * GetCommerceLoginTokenRequest body; the token comes back in GetCommerceLoginTokenResponse.
     */
    @POST("/api/sdk/get-commerce-login-token")
    void getCommerceLoginToken(@Body GetCommerceLoginTokenRequest request, ApiGateWayCallback<GetCommerceLoginTokenResponse> callback);

    /**
     * A POST despite being a read; the request and response are dedicated
     * GetCompositePaymentPointInfo types.
     */
    @POST("/api/sdk/get-composite-payment-point-info")
    void getCompositePaymentPointInfo(@Body GetCompositePaymentPointInfoRequest request, ApiGateWayCallback<GetCompositePaymentPointInfoResponse> callback);

    /**
     * par fills the {par} path segment, and the result is CorpNamedInfoData through the nullable
     * callback.
     */
    @GET("/api/sdk/get-corp-named-info/{par}")
    void getCorpNamedInfo(@Path("par") String par, ApiGateWayNullableCallback<CorpNamedInfoData> callback);

    /**
     * Returns a single CardIssueCostData. getSimpleCostListOfCardIssue on a parallel path returns
     * CardWelcomeCostListData from a raw query map.
     */
    @GET("/api/sdk/get-cost-of-card-issue")
    void getCostOfCardIssue(@QueryMap Map request, ApiGateWayNullableCallback<CardIssueCostData> callback);

    /**
     * CouponEstimatedUseRequest body and CouponEstimatedUseData result.
     */
    @POST("/api/sdk/get-coupon-estimated-use")
    void getCouponEstimatedUse(@Body CouponEstimatedUseRequest request, ApiGateWayCallback<CouponEstimatedUseData> callback);

    /**
     * Three fixed query values plus a raw map. If a map key repeats one of the fixed names,
     * Retrofit 1 appends a second parameter with that name rather than replacing the first.
     */
    @GET("/api/sdk/get-coupon-info-by-merchant")
    void getCouponInfoByMerchant(@Query("staffId") String staffId, @Query("cardId") String cardId, @Query("storeId") String storeId, @QueryMap Map data, ApiGateWayCallback<LopCouponListData> callback);

    /**
     * Takes the same RefudCouponByShopRequest as refundCouponByShop, so one built request fits
     * both the fee lookup and the refund itself.
     */
    @POST("/api/sdk/get-coupon-refund-fee")
    void getCouponRefundFee(@Body RefudCouponByShopRequest data, ApiGateWayCallback<CouponRefundFeeData> callback);

    /**
     * String-to-String query map, and the result is a list of RegularDiscountMerchantData through
     * the nullable callback.
     */
    @GET("/api/sdk/get-current-personalized-discount-of-card")
    void getCurrentPersonalizedDiscountOfCard(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<List<RegularDiscountMerchantData>> callback);

    /**
     * Only the {aspId} segment identifies the request. getUserPointBenefitInfo adds a {userId}
     * segment.
     */
    @GET("/api/sdk/get-current-point-benefit-info/{aspId}")
    void getCurrentPointBenefitInfo(@Path("aspId") String aspId, ApiGateWayNullableCallback<GetCurrentPointBenefitInfoResponse> callback);

    /**
     * Three named query values plus a raw map of further parameters, all appended to one query
     * string.
     */
    @GET("/api/sdk/get-delivery-coupon-book-list")
    void getDeliveryCouponBookList(@Query("storeId") String storeId, @Query("nicknameId") String nicknameId, @Query("accountStatus") String accountStatus, @QueryMap Map request, ApiGateWayCallback<LopCouponBookListData> callback);

    /**
     * Single productId query; LopMadeInMemoData result.
     */
    @GET("/api/sdk/get-delivery-made-in-memo")
    void getDeliveryMadeInMemo(@Query("productId") String productId, ApiGateWayCallback<LopMadeInMemoData> callback);

    /**
     * Raw query map only, answered as GetDeliveryMemoPolicyListResponse.
     */
    @GET("/api/sdk/get-delivery-memo-policy-list")
    void getDeliveryMemoPolicyList(@QueryMap Map request, ApiGateWayCallback<GetDeliveryMemoPolicyListResponse> callback);

    /**
     * storeId query plus raw map. getDeliveryPlaceMenuInfo has the same inputs but returns
     * LopPlaceMenuResponse instead of LopMenuData.
     */
    @GET("/api/sdk/get-delivery-menu-info")
    void getDeliveryMenuInfo(@Query("storeId") String storeId, @QueryMap Map request, ApiGateWayCallback<LopMenuData> callback);

    /**
     * Keyed by storeId and nicknameId queries; LopMyStatisticsData result.
     */
    @GET("/api/sdk/get-delivery-my-statistics")
    void getDeliveryMyStatistics(@Query("storeId") String storeId, @Query("nicknameId") String nicknameId, ApiGateWayCallback<LopMyStatisticsData> callback);

    /**
     * The only delivery read keyed by storeId that uses the nullable callback, typed with
     * LopOrdererData.
     */
    @GET("/api/sdk/get-delivery-orderer-info")
    void getDeliveryOrdererInfo(@Query("storeId") String storeId, ApiGateWayNullableCallback<LopOrdererData> callback);

    /**
     * storeId query; LopPlaceData result through the non-nullable callback.
     */
    @GET("/api/sdk/get-delivery-place-info")
    void getDeliveryPlaceInfo(@Query("storeId") String storeId, ApiGateWayCallback<LopPlaceData> callback);

    /**
     * Same inputs as getDeliveryMenuInfo, on its own path.
     */
    @GET("/api/sdk/get-delivery-place-menu-info")
    void getDeliveryPlaceMenuInfo(@Query("storeId") String storeId, @QueryMap Map request, ApiGateWayCallback<LopPlaceMenuResponse> callback);

    /**
     * Store-scoped rank policy. getDeliveryUserRankPolicy is the card-scoped counterpart keyed by
     * cardId.
     */
    @GET("/api/sdk/get-delivery-place-rank-policy")
    void getDeliveryPlaceRankPolicy(@Query("storeId") String storeId, ApiGateWayCallback<LopPlaceRankPolicyData> callback);

    /**
     * storeId query; the result is LopPlaceReviewDetailListData.
     */
    @GET("/api/sdk/get-delivery-place-review")
    void getDeliveryPlaceReview(@Query("storeId") String storeId, ApiGateWayCallback<LopPlaceReviewDetailListData> callback);

    /**
     * storeId query; the result is LopPlaceReviewPolicyListData.
     */
    @GET("/api/sdk/get-delivery-place-review-policy")
    void getDeliveryPlaceReviewPolicy(@Query("storeId") String storeId, ApiGateWayCallback<LopPlaceReviewPolicyListData> callback);

    /**
     * Card-scoped read by the cardId query, returning LopOrderResultDetailData.
     */
    @GET("/api/sdk/get-delivery-result-detail")
    void getDeliveryResultDetail(@Query("cardId") String cardId, ApiGateWayCallback<LopOrderResultDetailData> callback);

    /**
     * cardId query; returns the typed LopStaffInfoData that checkDeliveryStaff does not.
     */
    @GET("/api/sdk/get-delivery-staff-info")
    void getDeliveryStaffInfo(@Query("cardId") String cardId, ApiGateWayCallback<LopStaffInfoData> callback);

    /**
     * cardId and managerId queries. getDeliveryStatisticsByUser takes the same two values but
     * returns LopStatisticsByUserData.
     */
    @GET("/api/sdk/get-delivery-statistics-by-asp")
    void getDeliveryStatisticsByAsp(@Query("cardId") String cardId, @Query("managerId") String managerId, ApiGateWayCallback<LopStatisticsByAspData> callback);

    /**
     * Same query values as getDeliveryStatisticsByAsp, on a different path and result type.
     */
    @GET("/api/sdk/get-delivery-statistics-by-user")
    void getDeliveryStatisticsByUser(@Query("cardId") String cardId, @Query("managerId") String managerId, ApiGateWayCallback<LopStatisticsByUserData> callback);

    /**
     * cardId query plus raw map; LopTipAmountData result.
     */
    @GET("/api/sdk/get-delivery-tip")
    void getDeliveryTip(@Query("cardId") String cardId, @QueryMap Map request, ApiGateWayCallback<LopTipAmountData> callback);

    /**
     * cardId and managerId queries; LopUserRankData result.
     */
    @GET("/api/sdk/get-delivery-user-rank")
    void getDeliveryUserRank(@Query("cardId") String cardId, @Query("managerId") String managerId, ApiGateWayCallback<LopUserRankData> callback);

    /**
     * cardId only; the result is LopUserRankPolicyData.
     */
    @GET("/api/sdk/get-delivery-user-rank-policy")
    void getDeliveryUserRankPolicy(@Query("cardId") String cardId, ApiGateWayCallback<LopUserRankPolicyData> callback);

    /**
     * cardId query plus raw map; LopPlaceReviewCountData result.
     */
    @GET("/api/sdk/get-delivery-user-review-count")
    void getDeliveryUserReviewCount(@Query("cardId") String cardId, @QueryMap Map request, ApiGateWayCallback<LopPlaceReviewCountData> callback);

    /**
     * cardId query plus raw map; LopCountData result.
     */
    @GET("/api/sdk/get-delivery-wait-count")
    void getDeliveryWaitCount(@Query("cardId") String cardId, @QueryMap Map request, ApiGateWayCallback<LopCountData> callback);

    /**
     * Sends cardId and customerId. The overload near the end uses this same path but sends par,
     * kaid and granttype instead, so the two forms put different query parameters on the wire.
     */
    @GET("/api/sdk/get-display-benefit-policy-grant")
    void getDisplayBenefitPolicyGrant(@Query("cardId") String cardId, @Query("customerId") String customerId, ApiGateWayCallback<PointDisplayBenefitData> callback);

    /**
     * kaid only. The overload near the end adds a granttype query parameter.
     */
    @GET("/api/sdk/get-display-benefit-policy-grant-by-kaid")
    void getDisplayBenefitPolicyGrantByKaid(@Query("kaid") String kaid, ApiGateWayCallback<PointDisplayBenefitData> callback);

    /**
     * staffId query; DonateCampaignData result.
     */
    @GET("/api/sdk/get-donate-campaign")
    void getDonateCampaign(@Query("staffId") String staffId, ApiGateWayCallback<DonateCampaignData> callback);

    /**
     * Raw query map; DonatePlanSummaryData result.
     */
    @GET("/api/sdk/get-donate-plan-summary")
    void getDonatePlanSummary(@QueryMap Map request, ApiGateWayCallback<DonatePlanSummaryData> callback);

    /**
     * productId query; the list comes back wrapped in DonatePresetPlanListResponse.
     * setDonatePresetPlan posts a DonatePresetPlanListRequest to change it.
     */
    @GET("/api/sdk/get-donate-preset-plan")
    void getDonatePresetPlan(@Query("productId") String productId, ApiGateWayCallback<DonatePresetPlanListResponse> callback);

    /**
     * kaid and productId queries; ProviderEntityData result.
     */
    @GET("/api/sdk/get-donate-service")
    void getDonateService(@Query("kaid") String kaid, @Query("productId") String productId, ApiGateWayCallback<ProviderEntityData> callback);

    /**
     * productId and policyId queries. getDonateSummaryInfoByKaId instead takes transactionId, kaId
     * and policyId and returns DonateUserSummaryData.
     */
    @GET("/api/sdk/get-donate-summary-info")
    void getDonateSummaryInfo(@Query("productId") String productId, @Query("policyId") String policyId, ApiGateWayCallback<DonateSummaryData> callback);

    @GET("/api/sdk/get-donate-summary-info-by-ka-id")
    void getDonateSummaryInfoByKaId(@Query("transactionId") String transactionId, @Query("kaId") String kaId, @Query("policyId") String policyId, ApiGateWayCallback<DonateUserSummaryData> callback);

    /**
     * Raw query map. updateDonateTermsAndConditions posts a DonateUpdateTcRequest with a par
     * query.
     */
    @GET("/api/sdk/get-donate-terms-and-conditions")
    void getDonateTermsAndConditions(@QueryMap Map request, ApiGateWayCallback<DonateTcInfoData> callback);

    /**
     * Raw query map; DonationCategoryListData result.
     */
    @GET("/api/sdk/get-donation-category")
    void getDonationCategory(@QueryMap Map request, ApiGateWayCallback<DonationCategoryListData> callback);

    /**
     * POST to /api/user/dormancy. releaseDormancyUser posts to /api/user/dormancy/change-active.
     */
    @POST("/api/user/dormancy")
    void getDormancyUserInfo(@Body GetDormancyUserInfoRequest request, ApiGateWayCallback<DormancyUserInfoData> callback);

    /**
     * cardId query with a ChallengeUserIdRequest body; returns the same ChallengeListData as
     * getParticipatingChallengeList.
     */
    @POST("/api/sdk/get-ended-challenge-list")
    void getEndedChallengeList(@Query("cardId") String cardId, @Body ChallengeUserIdRequest request, ApiGateWayCallback<ChallengeListData> callback);

    /**
     * The account is looked up by the ci query value; GetExternalBankAccountResponse result.
     */
    @GET("/api/sdk/get-external-bank-account")
    void getExternalBankAccount(@Query("ci") String ci, ApiGateWayCallback<GetExternalBankAccountResponse> callback);

    /**
     * Asynchronous form. The method below hits a separate path with the same productId query and
     * returns the data directly.
     */
    @GET("/api/sdk/get-external-public-key")
    void getExternalPublicKey(@Query("productId") String productId, ApiGateWayCallback<ExternalPublicKeyData> callback);

    /**
     * Blocking call. Retrofit 1 runs it on the calling thread and throws RetrofitError on failure
     * instead of calling back, so on Android it must run off the main thread, where network access
     * raises NetworkOnMainThreadException.
     */
    @GET("/api/sdk/get-external-public-key-synchronously")
    ExternalPublicKeyData getExternalPublicKeySynchronously(@Query("productId") String productId);

    /**
     * cardId query. setFavoriteCard posts a ParRequest with a transaction query.
     */
    @GET("/api/sdk/get-favorite-card")
    void getFavoriteCard(@Query("cardId") String cardId, ApiGateWayCallback<FavoriteCardInfo> callback);

    /**
     * POST to /api/user/get-user-info with GetForgotUserInfoRequest; GetForgotUserInfoResponse
     * result.
     */
    @POST("/api/user/get-user-info")
    void getForgotUserInfo(@Body GetForgotUserInfoRequest request, ApiGateWayCallback<GetForgotUserInfoResponse> callback);

    /**
     * Both values fill path segments ({senderAspId}, {receiverToken}), so each must be non-null
     * and is URL-encoded into the path.
     */
    @GET("/api/sdk/get-gift-money-direct-transfer-info/{senderAspId}/{receiverToken}")
    void getGiftMoneyDirectTransferInfo(@Path("senderAspId") String senderAspId, @Path("receiverToken") String receiverToken, ApiGateWayCallback<GiftMoneyDirectTransferInfoData> callback);

    /**
     * ParRequest body; IncomeDeductionData through the nullable callback.
     * registerIncomeDeductionV2 posts the registration.
     */
    @POST("/api/sdk/get-incom-deduction-v2")
    void getIncomDeductionV2(@Body ParRequest request, ApiGateWayNullableCallback<IncomeDeductionData> callback);

    /**
     * Declared again near the end with an extra granttype query. This two-argument form sends
     * none.
     */
    @POST("/api/sdk/get-link-expected-card-list")
    void getLinkExpectedCardList(@Body LinkExpectedCardListRequest request, ApiGateWayCallback<ParInfoListData> callback);

    /**
     * cardId and nicknameId queries; LopManagerConfig2Data result.
     */
    @GET("/api/sdk/get-manager-config-by-staff")
    void getManagerConfigByStaff(@Query("cardId") String cardId, @Query("nicknameId") String nicknameId, ApiGateWayCallback<LopManagerConfig2Data> callback);

    /**
     * productId query; LopAlarmListResponse through the nullable callback.
     */
    @GET("/api/sdk/get-manager-config-list-by-staff")
    void getManagerConfigListByStaff(@Query("productId") String productId, ApiGateWayNullableCallback<LopAlarmListResponse> callback);

    /**
     * GetUserInformationRequest body; GetUserInformationResponse result, posted under
     * /api/sdk/get-manager-info.
     */
    @POST("/api/sdk/get-manager-info")
    void getManagerInfo(@Body GetUserInformationRequest request, ApiGateWayCallback<GetUserInformationResponse> callback);

    /**
     * productId query; LopCeoListResponse result.
     */
    @GET("/api/sdk/get-manager-info-list-by-staff")
    void getManagerInfoListByStaff(@Query("productId") String productId, ApiGateWayCallback<LopCeoListResponse> callback);

    /**
     * productId query; LopManagerListResponse result.
     */
    @GET("/api/sdk/get-manager-list-by-staff")
    void getManagerListByStaff(@Query("productId") String productId, ApiGateWayCallback<LopManagerListResponse> callback);

    /**
     * UserIdRequest body; MaxRefundInfoData result.
     */
    @POST("/api/sdk/get-max-refund-info")
    void getMaxRefundInfo(@Body UserIdRequest request, ApiGateWayCallback<MaxRefundInfoData> callback);

    /**
     * GetUserMerchantCouponListRequest body; UserMerchantCouponData result.
     */
    @POST("/api/sdk/get-merchant-available-coupons")
    void getMerchantAvailableCoupons(@Body GetUserMerchantCouponListRequest request, ApiGateWayCallback<UserMerchantCouponData> callback);

    /**
     * cardId query plus a GetDeliveryStaffInfoRequest body; DeliveryStaffMerchantInfo result.
     */
    @POST("/api/sdk/get-merchant-info-by-user")
    void getMerchantInfoByUser(@Query("cardId") String cardId, @Body GetDeliveryStaffInfoRequest request, ApiGateWayCallback<DeliveryStaffMerchantInfo> callback);

    /**
     * getMerchantListbyLast and getMerchantListbyVisit post the same GetMerchantListRequest; only
     * the path and the response type differ.
     */
    @POST("/api/sdk/get-merchant-listby-last")
    void getMerchantListbyLast(@Body GetMerchantListRequest request, ApiGateWayCallback<GetMerchantListByLastResponse> callback);

    /**
     * Same body as getMerchantListbyLast, answered as GetMerchantListByVisitResponse.
     */
    @POST("/api/sdk/get-merchant-listby-visit")
    void getMerchantListbyVisit(@Body GetMerchantListRequest request, ApiGateWayCallback<GetMerchantListByVisitResponse> callback);

    /**
     * String-to-String query map; same response type as getAvailableCouponListForCouponShop.
     */
    @GET("/api/sdk/get-merchant-purchasable-coupons")
    void getMerchantPurchasableCoupons(@QueryMap Map<String, String> data, ApiGateWayNullableCallback<GetAvailableCouponListResponse> callback);

    /**
     * cardId and nicknameId queries plus a raw map; MileageCardListData result.
     */
    @GET("/api/sdk/get-mileage-card-list")
    void getMileageCardList(@Query("cardId") String cardId, @Query("nicknameId") String nicknameId, @QueryMap Map request, ApiGateWayCallback<MileageCardListData> callback);

    /**
     * cardId only; MileageCardSpecificData result.
     */
    @GET("/api/sdk/get-mileage-card-specific")
    void getMileageCardSpecific(@Query("cardId") String cardId, ApiGateWayCallback<MileageCardSpecificData> callback);

    /**
     * staffId, cardId and policyId queries; MileageEventCardSpecificData result.
     */
    @GET("/api/sdk/get-mileage-event-card-specific")
    void getMileageEventCardSpecific(@Query("staffId") String staffId, @Query("cardId") String cardId, @Query("policyId") String policyId, ApiGateWayCallback<MileageEventCardSpecificData> callback);

    /**
     * Three named queries plus a raw map; MileageHistoryListData result.
     */
    @GET("/api/sdk/get-mileage-history-on-policy")
    void getMileageHistoryOnPolicy(@Query("cardId") String cardId, @Query("nicknameId") String nicknameId, @Query("userId") String userId, @QueryMap Map request, ApiGateWayCallback<MileageHistoryListData> callback);

    /**
     * policyId query plus raw map; MileagePolicyInfoData result.
     */
    @GET("/api/sdk/get-mileage-policy-by-merchant")
    void getMileagePolicyByMerchant(@Query("policyId") String policyId, @QueryMap Map request, ApiGateWayCallback<MileagePolicyInfoData> callback);

    /**
     * GetMonthlyTransactionResultRequest body; MonthlyTxResultData result.
     */
    @POST("/api/sdk/get-monthly-transaction-result")
    void getMonthlyTransactionResult(@Body GetMonthlyTransactionResultRequest request, ApiGateWayCallback<MonthlyTxResultData> callback);

    /**
     * String-to-String query map; NFTFBankAccountData result.
     */
    @GET("/api/sdk/get-nftfbank-account-info")
    void getNFTFBankAccountInfo(@QueryMap Map<String, String> request, ApiGateWayCallback<NFTFBankAccountData> callback);

    /**
     * ParRequest body; NamedCardData through the nullable callback. registerNamedCardV2 posts the
     * registration.
     */
    @POST("/api/sdk/get-named-card-v2")
    void getNamedCardV2(@Body ParRequest request, ApiGateWayNullableCallback<NamedCardData> callback);

    /**
     * No query at all. The overload near the end adds an aspId query on the same path.
     */
    @GET("/api/asps/additionalInfo/nationalInfoList")
    void getNationalInfoList(ApiGateWayNullableCallback<GetNationalInfoListResponse> callback);

    /**
     * Despite its name, this overload is asynchronous and sends the token in a header named
     * refreshToken. The blocking overload near the end uses X-KM-REFRESH-TOKEN and returns the raw
     * Response.
     */
    @GET("/api/wallet/refreshToken")
    void getNewXAuthTokenSynchronously(@Header("refreshToken") String refreshToken, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * OnlinePaymentBenefitRequest body; OnlinePaymentBenefitData result.
     */
    @POST("/api/sdk/get-online-payment-benefit")
    void getOnlinePaymentBenefit(@Body OnlinePaymentBenefitRequest request, ApiGateWayCallback<OnlinePaymentBenefitData> callback);

    /**
     * The callback is a raw ApiGateWayCallback with no type argument, so no result type is
     * declared and the caller must cast what arrives.
     */
    @GET("/api/sdk/get-order-waiting-count-for-delivery")
    void getOrderWaitingCountForDelivery(@Query("cardId") String cardId, ApiGateWayCallback callback);

    /**
     * UserIdRequest body; OwnRecommendData result.
     */
    @POST("/api/sdk/get-own-recommend-code")
    void getOwnRecommendCode(@Body UserIdRequest request, ApiGateWayCallback<OwnRecommendData> callback);

    /**
     * staffId query with a ChallengeUserIdRequest body; same ChallengeListData result as
     * getEndedChallengeList.
     */
    @POST("/api/sdk/get-participating-challenge-list")
    void getParticipatingChallengeList(@Query("staffId") String staffId, @Body ChallengeUserIdRequest request, ApiGateWayCallback<ChallengeListData> callback);

    /**
     * GetPayableCardListFromChallengeRequest body; ChallengeCardListData result.
     */
    @POST("/api/sdk/get-payable-card-list-from-challenge")
    void getPayableCardListFromChallenge(@Body GetPayableCardListFromChallengeRequest request, ApiGateWayCallback<ChallengeCardListData> callback);

    /**
     * staffId query; LopServiceFeeData result.
     */
    @GET("/api/sdk/get-payment-of-service-fee-by-staff")
    void getPaymentOfServiceFeeByStaff(@Query("staffId") String staffId, ApiGateWayCallback<LopServiceFeeData> callback);

    /**
     * The query parameter name is merchant; PaymentPolicyData result.
     */
    @GET("/api/sdk/get-payment-policy")
    void getPaymentPolicy(@Query("merchant") String merchant, ApiGateWayCallback<PaymentPolicyData> callback);

    /**
     * productId query; PocketMoneyAutoSetInfoData result.
     */
    @GET("/api/sdk/get-pocket-money-auto-setting")
    void getPocketMoneyAutoSetting(@Query("productId") String productId, ApiGateWayCallback<PocketMoneyAutoSetInfoData> callback);

    /**
     * userId and par queries; PointHoldingData result.
     */
    @GET("/api/sdk/get-point-holding")
    void getPointHolding(@Query("userId") String userId, @Query("par") String par, ApiGateWayCallback<PointHoldingData> callback);

    /**
     * requestId query; GetPointInfoListFromParResponse through the nullable callback.
     */
    @GET("/api/sdk/get-point-info-list-from-par")
    void getPointInfoListFromPar(@Query("requestId") String requestId, ApiGateWayNullableCallback<GetPointInfoListFromParResponse> callback);

    /**
     * cardId and nicknameId queries plus a raw map; PointInfoOnRechargeData result.
     */
    @GET("/api/sdk/get-point-info-on-recharge")
    void getPointInfoOnRecharge(@Query("cardId") String cardId, @Query("nicknameId") String nicknameId, @QueryMap Map request, ApiGateWayCallback<PointInfoOnRechargeData> callback);

    /**
     * productId fills the path and the map adds query text; the result is a
     * List<DiscountBasicPolicyData> through the nullable callback.
     */
    @GET("/api/sdk/get-product-discount-information-of-specific-merchant/{productId}")
    void getProductDiscountInformationOfSpecificMerchant(@Path("productId") String productId, @QueryMap Map<String, String> data, ApiGateWayNullableCallback<List<DiscountBasicPolicyData>> callback);

    /**
     * String-to-String query map; GetProspectiveCardListResponse through the nullable callback.
     */
    @GET("/api/sdk/get-prospective-card-list")
    void getProspectiveCardList(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<GetProspectiveCardListResponse> callback);

    /**
     * Single card by PurchasedCardRequest. getPurchasedCardList below returns the list form.
     */
    @POST("/api/sdk/get-purchased-card")
    void getPurchasedCard(@Body PurchasedCardRequest request, ApiGateWayCallback<PurchasedCardResponse> callback);

    /**
     * PurchasedCardListRequest body; PurchasedCardListResponse result.
     */
    @POST("/api/sdk/get-purchased-card-list")
    void getPurchasedCardList(@Body PurchasedCardListRequest request, ApiGateWayCallback<PurchasedCardListResponse> callback);

    /**
     * GetPurchasedCouponListRequest body, answered as GetPurchasedCouponMapResponse.
     */
    @POST("/api/sdk/get-purchased-coupon-map")
    void getPurchasedCouponMap(@Body GetPurchasedCouponListRequest request, ApiGateWayCallback<GetPurchasedCouponMapResponse> callback);

    /**
     * The productId string itself is the whole body rather than a field of a request object, so
     * how it appears on the wire depends on the adapter's converter.
     */
    @POST("/api/sdk/get-rpgpurchase-data")
    void getRPGPurchaseData(@Body String productId, ApiGateWayCallback<PPGPurchaseResponse> callback);

    /**
     * String-to-String query map; ReissuanceCostData result.
     */
    @GET("/api/sdk/get-re-issuance-cost")
    void getReIssuanceCost(@QueryMap Map<String, String> request, ApiGateWayCallback<ReissuanceCostData> callback);

    /**
     * The path has no /api prefix (/policies/reissuance), unlike nearly every other path here.
     */
    @GET("/policies/reissuance")
    void getReIssuancePolicy(@Query("productId") String productId, ApiGateWayNullableCallback<PayableCardPolicyData> callback);

    /**
     * Raw query map and raw callback, so neither the parameters nor the result type are declared.
     */
    @GET("/api/sdk/get-recharge-limit-user-info")
    void getRechargeLimitUserInfo(@QueryMap Map request, ApiGateWayCallback callback);

    /**
     * String-to-String query map; ForeignerRechargeSummaryAndPolicyData result.
     */
    @GET("/api/sdk/get-recharge-policy-and-summary")
    void getRechargePolicyAndSummary(@QueryMap Map<String, String> request, ApiGateWayCallback<ForeignerRechargeSummaryAndPolicyData> callback);

    /**
     * RefundAccountRequest body; ReadAccountResponse result.
     */
    @POST("/api/sdk/get-refund-account-list")
    void getRefundAccountList(@Body RefundAccountRequest request, ApiGateWayCallback<ReadAccountResponse> callback);

    /**
     * RefundFeeInquiryRequest body; RefundFeeData result.
     */
    @POST("/api/sdk/get-refund-fee")
    void getRefundFee(@Body RefundFeeInquiryRequest request, ApiGateWayCallback<RefundFeeData> callback);

    /**
     * userId query. reserveCoupon returns a RemainTimeResponse when the reservation is made.
     */
    @GET("/api/sdk/get-remain-reservation-time")
    void getRemainReservationTime(@Query("userId") String userId, ApiGateWayCallback<RemainTimeCouponData> callback);

    /**
     * The query parameter is named transaction; RemainTimePointData result.
     */
    @GET("/api/sdk/get-remain-timeof-redeem")
    void getRemainTimeofRedeem(@Query("transaction") String transaction, ApiGateWayCallback<RemainTimePointData> callback);

    /**
     * merchant query; RemittanecPolicyData result.
     */
    @GET("/api/sdk/get-remittance-policy")
    void getRemittancePolicy(@Query("merchant") String merchant, ApiGateWayCallback<RemittanecPolicyData> callback);

    /**
     * userId fills the path segment under /api/user/request-welcome-card/userId;
     * RequestedWelcomeCardInfoData result.
     */
    @GET("/api/user/request-welcome-card/userId/{userId}")
    void getRequestedWelcomeCardList(@Path("userId") String userId, ApiGateWayCallback<RequestedWelcomeCardInfoData> callback);

    /**
     * Sends a merchant query. The overload near the end sends a refresh_token header and a
     * grant_type query instead.
     */
    @GET("/api/sdk/get-requesting-count-of-welcome-card")
    void getRequestingCountOfWelcomeCard(@Query("merchant") String merchant, ApiGateWayCallback<RequestingCountData> callback);

    /**
     * staffId and cardId queries; the result is a List<ServicePolicyData>.
     */
    @GET("/api/sdk/get-service-policy")
    void getServicePolicy(@Query("staffId") String staffId, @Query("cardId") String cardId, ApiGateWayCallback<List<ServicePolicyData>> callback);

    /**
     * Raw query map. setSettingsOfPointUsage posts a SettingsOfPointUsageRequest and returns the
     * same SettingsOfPointUsageResponse.
     */
    @GET("/api/sdk/get-settings-of-point-usage")
    void getSettingsOfPointUsage(@QueryMap Map request, ApiGateWayCallback<SettingsOfPointUsageResponse> callback);

    /**
     * Raw query map, answered through the nullable callback with CardWelcomeCostListData.
     */
    @GET("/api/sdk/get-simple-cost-list-of-card-issue")
    void getSimpleCostListOfCardIssue(@QueryMap Map request, ApiGateWayNullableCallback<CardWelcomeCostListData> callback);

    /**
     * productId fills the path; SimpleServiceInfoData result.
     */
    @GET("/api/sdk/get-simple-service-info/{productId}")
    void getSimpleServiceInfo(@Path("productId") String productId, ApiGateWayCallback<SimpleServiceInfoData> callback);

    /**
     * merchant query plus raw map; StampCard2Data result.
     */
    @GET("/api/sdk/get-stamp-card-by-merchant")
    void getStampCardByMerchant(@Query("merchant") String merchant, @QueryMap Map request, ApiGateWayCallback<StampCard2Data> callback);

    /**
     * transaction and merchant queries plus a raw map; StampCardListData result.
     */
    @GET("/api/sdk/get-stamp-card-list")
    void getStampCardList(@Query("transaction") String transaction, @Query("merchant") String merchant, @QueryMap Map request, ApiGateWayCallback<StampCardListData> callback);

    /**
     * transaction query only; StampCardSpecificData result.
     */
    @GET("/api/sdk/get-stamp-card-specific")
    void getStampCardSpecific(@Query("transaction") String transaction, ApiGateWayCallback<StampCardSpecificData> callback);

    /**
     * transaction, merchant and eventId queries. getStampEventCardSpecificOfBusan returns the same
     * StampEventCardSpecificData from transaction alone.
     */
    @GET("/api/sdk/get-stamp-event-card-specific")
    void getStampEventCardSpecific(@Query("transaction") String transaction, @Query("merchant") String merchant, @Query("eventId") String eventId, ApiGateWayCallback<StampEventCardSpecificData> callback);

    /**
     * Same result type as getStampEventCardSpecific, on its own path with a single query.
     */
    @GET("/api/sdk/get-stamp-event-card-specific-of-busan")
    void getStampEventCardSpecificOfBusan(@Query("transaction") String transaction, ApiGateWayCallback<StampEventCardSpecificData> callback);

    /**
     * Three named queries plus a raw map; StampHistoryListData result.
     */
    @GET("/api/sdk/get-stamp-history-on-policy")
    void getStampHistoryOnPolicy(@Query("transaction") String transaction, @Query("merchant") String merchant, @Query("eventId") String eventId, @QueryMap Map request, ApiGateWayCallback<StampHistoryListData> callback);

    /**
     * Same inputs as getStampHistoryOnPolicy, answered as LopStampData.
     */
    @GET("/api/sdk/get-stamp-info-by-merchant")
    void getStampInfoByMerchant(@Query("transaction") String transaction, @Query("merchant") String merchant, @Query("eventId") String eventId, @QueryMap Map request, ApiGateWayCallback<LopStampData> callback);

    /**
     * merchant query plus raw map; StampPolicyInfoData result.
     */
    @GET("/api/sdk/get-stamp-policy-by-merchant")
    void getStampPolicyByMerchant(@Query("merchant") String merchant, @QueryMap Map request, ApiGateWayCallback<StampPolicyInfoData> callback);

    /**
     * POST to /api/user/join/step/info with StepInfoByRegistrationRequest.
     */
    @POST("/api/user/join/step/info")
    void getStepInfoByRegistration(@Body StepInfoByRegistrationRequest request, ApiGateWayCallback<StepInfoByRegistrationData> callback);

    /**
     * Reads by the cardId query. setUseLimitAtCardPolicy posts the same UseLimitAtCardPolicyData
     * model, but under the query name card.
     */
    @GET("/api/sdk/get-use-limit-at-card-policy")
    void getUseLimitAtCardPolicy(@Query("cardId") String cardId, ApiGateWayCallback<UseLimitAtCardPolicyData> callback);

    /**
     * transaction query with a ChallengeUserIdRequest body; UserChallengeInfoData result.
     */
    @POST("/api/sdk/get-user-challenge-specific")
    void getUserChallengeSpecific(@Query("transaction") String transaction, @Body ChallengeUserIdRequest request, ApiGateWayCallback<UserChallengeInfoData> callback);

    /**
     * GetUserCouponListRequest body; GetUserCouponListResponse result.
     */
    @POST("/api/sdk/get-user-coupon-list")
    void getUserCouponList(@Body GetUserCouponListRequest request, ApiGateWayCallback<GetUserCouponListResponse> callback);

    /**
     * UserInfoByMobileRequest body; UserInfoByMobileData result.
     */
    @POST("/api/sdk/get-user-info-by-mobile")
    void getUserInfoByMobile(@Body UserInfoByMobileRequest request, ApiGateWayCallback<UserInfoByMobileData> callback);

    /**
     * {aspId} and {userId} path segments; same PointBenefitInfoData result as
     * getCardPointBenefitInfo, without its query map.
     */
    @GET("/api/sdk/get-user-point-benefit-info/{aspId}/{userId}")
    void getUserPointBenefitInfo(@Path("aspId") String aspId, @Path("userId") String userId, ApiGateWayNullableCallback<PointBenefitInfoData> callback);

    /**
     * Only the {aspId} segment; UserPointPolicyData result.
     */
    @GET("/api/sdk/get-user-point-policy/{aspId}")
    void getUserPointPolicy(@Path("aspId") String aspId, ApiGateWayCallback<UserPointPolicyData> callback);

    /**
     * GetVerifyCertificateRequest body; VerifyCertificateData through the nullable callback.
     */
    @POST("/api/sdk/get-verify-certificate")
    void getVerifyCertificate(@Body GetVerifyCertificateRequest request, ApiGateWayNullableCallback<VerifyCertificateData> callback);

    /**
     * productId query; LopPlaceVroongListData result. mappingVroongPlace posts a
     * MappingVroongReqData.
     */
    @GET("/api/sdk/get-vroong-place-list")
    void getVroongPlaceList(@Query("productId") String productId, ApiGateWayCallback<LopPlaceVroongListData> callback);

    /**
     * Raw query map; GetWaitingDeliveryCardResponse through the nullable callback.
     */
    @GET("/api/sdk/get-waiting-delivery-card")
    void getWaitingDeliveryCard(@QueryMap Map request, ApiGateWayNullableCallback<GetWaitingDeliveryCardResponse> callback);

    /**
     * The path is /api/getWalletVersionInfo, directly under /api; it takes a String-to-String
     * query map.
     */
    @GET("/api/getWalletVersionInfo")
    void getWalletVersionInfo(@QueryMap Map<String, String> request, ApiGateWayCallback<WalletVersionInfoResponse> callback);

    /**
     * One of four coupon-gift calls (accept, cancel, reject, transfer). Each posts its own request
     * type and all return the ApiGateWayResponse envelope.
     */
    @POST("/api/sdk/gift-coupon-accept")
    void giftCouponAccept(@Body GiftCouponAcceptRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftCouponCancelRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/gift-coupon-cancel")
    void giftCouponCancel(@Body GiftCouponCancelRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftCouponRejectRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/gift-coupon-reject")
    void giftCouponReject(@Body GiftCouponRejectRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftCouponTransferRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/gift-coupon-transfer")
    void giftCouponTransfer(@Body GiftCouponTransferRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * One of the gift-money calls that all return ApiGateWayResponse through the non-nullable
     * callback. The gift-point calls on similar paths use nullable Object callbacks instead.
     */
    @POST("/api/sdk/gift-money-accept")
    void giftMoneyAccept(@Body GiftMoneyAcceptRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftMoneyCancelRequest is also the body of cancelGiftPoint, which posts to a different path.
     */
    @POST("/api/sdk/gift-money-cancel")
    void giftMoneyCancel(@Body GiftMoneyCancelRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftMoneyDirectTransmissionRequest body. getGiftMoneyDirectTransferInfo reads
     * direct-transfer data by path segments.
     */
    @POST("/api/sdk/gift-money-direct-transfer")
    void giftMoneyDirectTransfer(@Body GiftMoneyDirectTransmissionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * GiftMoneyRejectRequest is also the body of rejectGiftPoint.
     */
    @POST("/api/sdk/gift-money-reject")
    void giftMoneyReject(@Body GiftMoneyRejectRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * String-to-String query map; GetGiftUserPointHistoryResponse result.
     */
    @GET("/api/sdk/gift-money-transactions-inquiry")
    void giftMoneyTransactionsInquiry(@QueryMap Map<String, String> request, ApiGateWayCallback<GetGiftUserPointHistoryResponse> callback);

    /**
     * GiftMoneyTransmissionRequest body. sendGiftPoint posts a GiftPointTransmissionRequest on its
     * own path.
     */
    @POST("/api/sdk/gift-money-transfer")
    void giftMoneyTransfer(@Body GiftMoneyTransmissionRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * String-to-String query map; GiftMoneyCountData result.
     */
    @GET("/api/sdk/gift-money-transfer-count")
    void giftMoneyTransferCount(@QueryMap Map<String, String> request, ApiGateWayCallback<GiftMoneyCountData> callback);

    /**
     * String-to-String query map; GiftMoneyUseData result.
     */
    @GET("/api/sdk/gift-money-use-inquiry")
    void giftMoneyUseInquiry(@QueryMap Map<String, String> request, ApiGateWayCallback<GiftMoneyUseData> callback);

    /**
     * The inbox and outbox list calls return the same GiftsCardboxListResponse, so one list
     * handler can serve both boxes.
     */
    @POST("/api/sdk/gifts-card-inbox-list")
    void giftsCardInboxList(@Body GiftsCardInboxListRequest request, ApiGateWayCallback<GiftsCardboxListResponse> callback);

    /**
     * Same response type as giftsCardInboxList, built from its own request type.
     */
    @POST("/api/sdk/gifts-card-outbox-list")
    void giftsCardOutboxList(@Body GiftsCardOutboxListRequest request, ApiGateWayCallback<GiftsCardboxListResponse> callback);

    /**
     * Dedicated request and response types that carry a count.
     */
    @POST("/api/sdk/gifts-cardinbox-beingreceived-count")
    void giftsCardinboxBeingreceivedCount(@Body GiftsCardinboxBeingreceivedCountRequest request, ApiGateWayCallback<GiftsCardinboxBeingreceivedCountResponse> callback);

    /**
     * GiftCardInfoRequest body. giftsCardoutboxCard takes the same body and returns the same
     * GiftsCardboxResponse.
     */
    @POST("/api/sdk/gifts-cardinbox-card")
    void giftsCardinboxCard(@Body GiftCardInfoRequest request, ApiGateWayCallback<GiftsCardboxResponse> callback);

    /**
     * Outbox counterpart of giftsCardinboxCard.
     */
    @POST("/api/sdk/gifts-cardoutbox-card")
    void giftsCardoutboxCard(@Body GiftCardInfoRequest request, ApiGateWayCallback<GiftsCardboxResponse> callback);

    /**
     * The card-gift cancel, reject and transmission calls all answer with a nullable
     * ApiGateWayResponse callback.
     */
    @POST("/api/sdk/gifts-cards-cancel")
    void giftsCardsCancel(@Body GiftsCardsCancelRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * GiftsCardsRejectRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/gifts-cards-reject")
    void giftsCardsReject(@Body GiftsCardsRejectRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * GiftsCardsTransmissionRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/gifts-cards-transmission")
    void giftsCardsTransmission(@Body GiftsCardsTransmissionRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * initializeWallet and initializeWalletV2 take and return identical types, so only the path
     * selects the server behaviour.
     */
    @POST("/api/sdk/initialize-wallet")
    void initializeWallet(@Body WalletInitializationRequest request, ApiGateWayCallback<WalletInitializationResponse> callback);

    /**
     * Same signature as initializeWallet, on the -v2 path.
     */
    @POST("/api/sdk/initialize-wallet-v2")
    void initializeWalletV2(@Body WalletInitializationRequest request, ApiGateWayCallback<WalletInitializationResponse> callback);

    /**
     * merchant query with an InquireStampCardListRequest body, although the call reads data.
     */
    @POST("/api/sdk/inquire-stamp-card-list")
    void inquireStampCardList(@Query("merchant") String merchant, @Body InquireStampCardListRequest request, ApiGateWayCallback<InquireStampCardListResponse> callback);

    /**
     * validity query plus raw map; AffiliatePointAccumulatedResponse result.
     */
    @GET("/api/sdk/inquiry-affiliate-point-accumulated")
    void inquiryAffiliatePointAccumulated(@Query("validity") String validity, @QueryMap Map request, ApiGateWayCallback<AffiliatePointAccumulatedResponse> callback);

    /**
     * Same inputs as inquiryAffiliatePointAccumulated; AffiliatePointHistoryResponse result.
     */
    @GET("/api/sdk/inquiry-affiliate-point-history")
    void inquiryAffiliatePointHistory(@Query("validity") String validity, @QueryMap Map request, ApiGateWayCallback<AffiliatePointHistoryResponse> callback);

    /**
     * vanId query plus raw map. The by-staff variant below takes only the map; both return
     * LopOrderHistoryResponse through the nullable callback.
     */
    @GET("/api/sdk/inquiry-delivery-result-history")
    void inquiryDeliveryResultHistory(@Query("vanId") String vanId, @QueryMap Map request, ApiGateWayNullableCallback<LopOrderHistoryResponse> callback);

    /**
     * Map-only form of the delivery history inquiry.
     */
    @GET("/api/sdk/inquiry-delivery-result-history-by-staff")
    void inquiryDeliveryResultHistoryByStaff(@QueryMap Map request, ApiGateWayNullableCallback<LopOrderHistoryResponse> callback);

    @GET("/api/sdk/inquiry-donate-campaign-list")
    void inquiryDonateCampaignList(@QueryMap Map params, @QueryMap Map queryMap, ApiGateWayCallback<InquiryDonateCampaignResponse> callback);

    /**
     * Raw query map only. The overload near the end adds grant_type and client_id queries.
     */
    @GET("/api/sdk/inquiry-donate-plan-list")
    void inquiryDonatePlanList(@QueryMap Map request, ApiGateWayCallback<DonatePlanListResponse> callback);

    /**
     * The query names are granttype and clientId, spelled differently from the grant_type and
     * client_id used by other overloads.
     */
    @GET("/api/sdk/inquiry-donate-transaction-list")
    void inquiryDonateTransactionList(@Query("granttype") String granttype, @Query("clientId") String clientId, @QueryMap Map request, ApiGateWayCallback<DonateTransactionListResponse> callback);

    /**
     * String-to-String query map; InquiryForeignerCreditCardResponse through the nullable
     * callback.
     */
    @GET("/api/sdk/inquiry-foreigner-credit-card")
    void inquiryForeignerCreditCard(@QueryMap Map<String, String> request, ApiGateWayNullableCallback<InquiryForeignerCreditCardResponse> callback);

    /**
     * cardId query; MultiHomeMappingResponse result.
     */
    @GET("/api/sdk/inquiry-multi-home-mapping")
    void inquiryMultiHomeMapping(@Query("cardId") String cardId, ApiGateWayCallback<MultiHomeMappingResponse> callback);

    /**
     * String-to-String query map; PointSummaryInfoData result.
     */
    @GET("/api/sdk/inquiry-point-summary")
    void inquiryPointSummary(@QueryMap Map<String, String> request, ApiGateWayCallback<PointSummaryInfoData> callback);

    /**
     * UserShippingListRequest body; UserShippingListData result.
     */
    @POST("/api/sdk/inquiry-user-shipping-list")
    void inquiryUserShippingList(@Body UserShippingListRequest request, ApiGateWayCallback<UserShippingListData> callback);

    /**
     * insertMultiHomeMapping and updateMultiHomeMapping post the same MultiHomeMappingRequest;
     * only the path differs.
     */
    @POST("/api/sdk/insert-multi-home-mapping")
    void insertMultiHomeMapping(@Body MultiHomeMappingRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * BasicCardIssueRequest body; the card comes back as CardDownloadData.
     */
    @POST("/api/sdk/issue-basic-card")
    void issueBasicCard(@Body BasicCardIssueRequest request, ApiGateWayCallback<CardDownloadData> callback);

    /**
     * IssueCouponByCouponShopRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/issue-coupon-by-coupon-shop")
    void issueCouponByCouponShop(@Body IssueCouponByCouponShopRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * KonaCardSummaryRequest body; KonaCardSummaryData result.
     */
    @POST("/api/sdk/kona-card-summary")
    void konaCardSummary(@Body KonaCardSummaryRequest request, ApiGateWayCallback<KonaCardSummaryData> callback);

    /**
     * vanId query with a MappingVroongReqData body from the model package.
     */
    @POST("/api/sdk/mapping-vroong-place")
    void mappingVroongPlace(@Query("vanId") String vanId, @Body MappingVroongReqData request, ApiGateWayNullableCallback<Object> callback);

    /**
     * MoveCardInfomationToNewCardRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/move-card-infomation-to-new-card")
    void moveCardInfomationToNewCard(@Body MoveCardInfomationToNewCardRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * staffId query with a LopOpenServiceRequest body. The pause calls below take a
     * LopPauseServiceRequest.
     */
    @POST("/api/sdk/open-delivery-service-by-staff")
    void openDeliveryServiceByStaff(@Query("staffId") String staffId, @Body LopOpenServiceRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * vanId query with a DummyRequest body.
     */
    @POST("/api/sdk/order-delivery-direct")
    void orderDeliveryDirect(@Query("vanId") String vanId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * pauseDeliveryServiceByStaff, pausePlaceDeliveryByStaff and pausePlacePickupByStaff share
     * LopPauseServiceRequest and a staffId query. Only the path picks what is paused.
     */
    @POST("/api/sdk/pause-delivery-service-by-staff")
    void pauseDeliveryServiceByStaff(@Query("staffId") String staffId, @Body LopPauseServiceRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Same inputs as the other two pause calls.
     */
    @POST("/api/sdk/pause-place-delivery-by-staff")
    void pausePlaceDeliveryByStaff(@Query("staffId") String staffId, @Body LopPauseServiceRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Same inputs as the other two pause calls.
     */
    @POST("/api/sdk/pause-place-pickup-by-staff")
    void pausePlacePickupByStaff(@Query("staffId") String staffId, @Body LopPauseServiceRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * PocketMoneySendDirectRequest body; nullable Object result.
     */
    @POST("/api/sdk/pocket-money-direct-transfer")
    void pocketMoneyDirectTransfer(@Body PocketMoneySendDirectRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * purchaseCancelCouponByShop and purchaseCouponByShop each post their own request and return
     * the ApiGateWayResponse envelope.
     */
    @POST("/api/sdk/purchase-cancel-coupon-by-shop")
    void purchaseCancelCouponByShop(@Body PurchaseCancelCouponByShopRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * PurchaseCouponByShopRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/purchase-coupon-by-shop")
    void purchaseCouponByShop(@Body PurchaseCouponByShopRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * ReDownloadCardRequest body; the card comes back as CardDownloadData.
     */
    @POST("/api/sdk/re-download-card")
    void reDownloadCard(@Body ReDownloadCardRequest request, ApiGateWayCallback<CardDownloadData> callback);

    /**
     * Sends the authToken header next to the RechargeFromForeignerCardRequest body.
     * cancelRechargeFromForeignerCreditCard sends the same header.
     */
    @POST("/api/sdk/recharge-from-foreigner-credit-card-v2")
    void rechargeFromForeignerCreditCardV2(@Body RechargeFromForeignerCardRequest request, @Header("authToken") String authToken, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Same body type as getCouponRefundFee; the result is CouponRefundResultData.
     */
    @POST("/api/sdk/refund-coupon-by-shop")
    void refundCouponByShop(@Body RefudCouponByShopRequest request, ApiGateWayCallback<CouponRefundResultData> callback);

    /**
     * Path under /api/external. The overload near the end adds a granttype query.
     */
    @POST("/api/external/cards/register")
    void registerExternalCard(@Body RegisterExternalCardRequest request, ApiGateWayCallback<ExternalCardProfileData> callback);

    /**
     * Path under /api/credit. The overload near the end adds a granttype query.
     */
    @POST("/api/credit/creditcards/register")
    void registerForeignerCreditCard(@Body RegisterForeignerCreditCardRequest request, ApiGateWayCallback<RegisterForeignerCreditCardResponse> callback);

    /**
     * RegisterIncomeDeductionV2Request body. getIncomDeductionV2 reads the data back with a
     * ParRequest.
     */
    @POST("/api/sdk/register-income-deduction-v2")
    void registerIncomeDeductionV2(@Body RegisterIncomeDeductionV2Request request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * RegisterNamedCardRequest body. getNamedCardV2 reads the card back with a ParRequest.
     */
    @POST("/api/sdk/register-named-card-v2")
    void registerNamedCardV2(@Body RegisterNamedCardRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * registerUser and registerWalletUser have identical parameters and differ only in path
     * (/api/user/register against /api/v2/user/register). registrationId is a query value on a
     * POST.
     */
    @POST("/api/user/register")
    void registerUser(@Body UserRegistrationRequest request, @Query("registrationId") String registrationId, ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * Path under /api/map/v3, returning UserRegistrationExResponse rather than
     * UserRegistrationResponse.
     */
    @POST("/api/map/v3/user/registration/prepare")
    void registerUserPrepare(@Body RegisterUserExRequest request, ApiGateWayCallback<UserRegistrationExResponse> callback);

    /**
     * Same signature as registerUser, on the /api/v2 path.
     */
    @POST("/api/v2/user/register")
    void registerWalletUser(@Body UserRegistrationRequest request, @Query("registrationId") String registrationId, ApiGateWayCallback<UserRegistrationResponse> callback);

    /**
     * GiftMoneyRejectRequest body, the same as giftMoneyReject, but with a nullable Object
     * callback.
     */
    @POST("/api/sdk/reject-gift-point")
    void rejectGiftPoint(@Body GiftMoneyRejectRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * staffId query with a LopRejectOrderStaffRequest body.
     */
    @POST("/api/sdk/reject-order-by-staff")
    void rejectOrderByStaff(@Query("staffId") String staffId, @Body LopRejectOrderStaffRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Sends registrationId as a query value. The overload near the end sends no query and takes a
     * raw nullable callback.
     */
    @POST("/api/user/dormancy/change-active")
    void releaseDormancyUser(@Body ReleaseDormancyUserRequest request, @Query("registrationId") String registrationId, ApiGateWayNullableCallback<Object> callback);

    /**
     * TransactionKeyReplenishRequest body; KeyReplenishResponse result.
     */
    @POST("/api/sdk/replenish-key-set")
    void replenishKeySet(@Body TransactionKeyReplenishRequest request, ApiGateWayCallback<KeyReplenishResponse> callback);

    /**
     * staffId query with a LopAcceptAndDeliveryStaffRequest body.
     */
    @POST("/api/sdk/request-accept-and-delivery-by-staff")
    void requestAcceptAndDeliveryByStaff(@Query("staffId") String staffId, @Body LopAcceptAndDeliveryStaffRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * RequestBalanceCirculationRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/request-balance-circulation")
    void requestBalanceCirculation(@Body RequestBalanceCirculationRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * RequestCertByCiRequest body; nullable Object result.
     */
    @POST("/api/sdk/request-cert-by-ci")
    void requestCertByCi(@Body RequestCertByCiRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * RequestCheckOnlinePurchaseRequest body; VvanPurchaseData result.
     */
    @POST("/api/sdk/request-check-online-purchase")
    void requestCheckOnlinePurchase(@Body RequestCheckOnlinePurchaseRequest request, ApiGateWayCallback<VvanPurchaseData> callback);

    /**
     * staffId query with a DummyRequest body.
     */
    @POST("/api/sdk/request-delivery-order-by-staff")
    void requestDeliveryOrderByStaff(@Query("staffId") String staffId, @Body DummyRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Retrofit 1 writes the boolean saveOrderer as the text true or false in the query string.
     */
    @POST("/api/sdk/request-delivery-payment")
    void requestDeliveryPayment(@Query("saveOrderer") boolean saveOrderer, @Body LopPaymentRequest request, ApiGateWayCallback<LopPaymentResultData> callback);

    /**
     * flag goes into the query as true or false. Both delivery payment calls return
     * LopPaymentResultData.
     */
    @POST("/api/sdk/request-delivery-pickup-payment")
    void requestDeliveryPickupPayment(@Query("flag") boolean flag, @Body LopPickupPaymentRequest request, ApiGateWayCallback<LopPaymentResultData> callback);

    /**
     * storeId and userId queries plus a RequestDonationRequest body; DonateResult result.
     */
    @POST("/api/sdk/request-donation")
    void requestDonation(@Query("storeId") String storeId, @Query("userId") String userId, @Body RequestDonationRequest request, ApiGateWayCallback<DonateResult> callback);

    /**
     * The request and response types come from the vvan package rather than asp.
     */
    @POST("/api/sdk/request-emv-qr-purchase")
    void requestEmvQrPurchase(@Body EmvQrPaymentRequest request, ApiGateWayCallback<EmvQrPaymentResponse> callback);

    /**
     * RequestWelcomeCardForLostCardRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/request-new-card-for-lost")
    void requestNewCardForLost(@Body RequestWelcomeCardForLostCardRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * The callback is the non-nullable ApiGateWayCallback, but typed with Object, so no result
     * fields are declared.
     */
    @POST("/api/sdk/request-online-purchase")
    void requestOnlinePurchase(@Body RequestOnlinePurchaseRequest request, ApiGateWayCallback<Object> callback);

    /**
     * PaymentForChallengeRequest body; nullable Object result.
     */
    @POST("/api/sdk/request-payment-for-challenge")
    void requestPaymentForChallenge(@Body PaymentForChallengeRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * productId query with a QueryRunRequest body; QueryRunData result.
     */
    @POST("/api/sdk/request-query-run")
    void requestQueryRun(@Query("productId") String productId, @Body QueryRunRequest request, ApiGateWayCallback<QueryRunData> callback);

    /**
     * requestRPGPayment and requestRPGPurchase both return KonaRPGTransactionResponse from
     * different request types.
     */
    @POST("/api/sdk/request-rpgpayment")
    void requestRPGPayment(@Body KonaRPGTransactionRequest request, ApiGateWayCallback<KonaRPGTransactionResponse> callback);

    /**
     * CommerceRPGTransactionRequest body; KonaRPGTransactionResponse result.
     */
    @POST("/api/sdk/request-rpgpurchase")
    void requestRPGPurchase(@Body CommerceRPGTransactionRequest request, ApiGateWayCallback<KonaRPGTransactionResponse> callback);

    /**
     * Path under /api/cams; the result type IssuedCardInfoData comes from the asp.data package.
     */
    @POST("/api/cams/prepay-cards/expired/pay/reissue")
    void requestReissuanceOfCard(@Body RequestReissuanceOfCardRequest request, ApiGateWayCallback<IssuedCardInfoData> callback);

    /**
     * TransactionHistoryReportRequest body; TrHistoryResult result.
     */
    @POST("/api/sdk/request-transaction-history-report")
    void requestTransactionHistoryReport(@Body TransactionHistoryReportRequest request, ApiGateWayCallback<TrHistoryResult> callback);

    /**
     * The body is the NamedInfo model. The ...ByDriverLicense and ...ByResidence forms add a
     * {userId} path segment and return NamedCertInfoData.
     */
    @POST("/api/sdk/request-user-named")
    void requestUserNamed(@Body NamedInfo request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * userId fills the path, so it must be non-null.
     */
    @POST("/api/sdk/request-user-named-by-driver-license/{userId}")
    void requestUserNamedByDriverLicense(@Path("userId") String userId, @Body NamedInfoByDriveLicenseRequest request, ApiGateWayCallback<NamedCertInfoData> callback);

    /**
     * Same shape as the driver-license form, with a NamedInfoByResidenceRequest body.
     */
    @POST("/api/sdk/request-user-named-by-residence/{userId}")
    void requestUserNamedByResidence(@Path("userId") String userId, @Body NamedInfoByResidenceRequest request, ApiGateWayCallback<NamedCertInfoData> callback);

    /**
     * Uses a transaction query instead of a path segment; the result is the same
     * NamedCertInfoData.
     */
    @POST("/api/sdk/request-user-named-for-foreigner")
    void requestUserNamedForForeigner(@Query("transaction") String transaction, @Body NamedInfoForForeignerRequest request, ApiGateWayCallback<NamedCertInfoData> callback);

    /**
     * RequestWelcomeCardRequest body. The foreigner form below posts ForeignerWelcomeCardRequest.
     */
    @POST("/api/sdk/request-welcome-card")
    void requestWelcomeCard(@Body RequestWelcomeCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * ForeignerWelcomeCardRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/request-welcome-card-for-foreigner")
    void requestWelcomeCardForForeigner(@Body ForeignerWelcomeCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * POST to /api/user/resendData. verifyAuthCode posts to /api/user/verify-auth-code.
     */
    @POST("/api/user/resendData")
    void resendAuthenticationData(@Body ResendAuthenticationDataRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * ReserveCouponRequest body; RemainTimeResponse result. cancelReservedCoupon posts a
     * UserIdRequest.
     */
    @POST("/api/sdk/reserve-coupon")
    void reserveCoupon(@Body ReserveCouponRequest request, ApiGateWayCallback<RemainTimeResponse> callback);

    /**
     * Uses ApiCallback from the map package instead of an ApiGateWay callback.
     * retrieveNotificationUsingSecureFilter shares the same request and callback types.
     */
    @POST("/api/sdk/retrieve-message-non-securely")
    void retrieveMessageNonSecurely(@Body RetrieveRNSMessageRequest request, ApiCallback<RetrieveRNSMessageResponse> callback);

    /**
     * Same types as retrieveMessageNonSecurely; only the path differs.
     */
    @POST("/api/sdk/retrieve-notification-using-secure-filter")
    void retrieveNotificationUsingSecureFilter(@Body RetrieveRNSMessageRequest request, ApiCallback<RetrieveRNSMessageResponse> callback);

    /**
     * RetriveBillingPlanForCardRequest body; RetriveBillingPlansData result.
     */
    @POST("/api/sdk/retrive-billing-plans-for-card")
    void retriveBillingPlansForCard(@Body RetriveBillingPlanForCardRequest request, ApiGateWayCallback<RetriveBillingPlansData> callback);

    /**
     * storeId query with the LopOrderReviewReqData model as body.
     */
    @POST("/api/sdk/review-delivery-order")
    void reviewDeliveryOrder(@Query("storeId") String storeId, @Body LopOrderReviewReqData request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Path /api/map/v2/wallet/login with the authToken header. Its callback is a LoginApiCallback
     * rather than an ApiGateWay callback.
     */
    @POST("/api/map/v2/wallet/login")
    void secureLogin(@Body SecureLoginRequest request, @Header("authToken") String authToken, LoginApiCallback<LoginBaseResponse> callback);

    /**
     * Same body and callback types as secureLogin, but under /api/sdk and without the authToken
     * header.
     */
    @POST("/api/sdk/secure-login-ex")
    void secureLoginEx(@Body SecureLoginRequest request, LoginApiCallback<LoginBaseResponse> callback);

    /**
     * GiftPointTransmissionRequest body; nullable Object result.
     */
    @POST("/api/sdk/send-gift-point")
    void sendGiftPoint(@Body GiftPointTransmissionRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * SetAffiliatePointTcRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-affiliate-point-terms-and-conditions")
    void setAffiliatePointTermsAndConditions(@Body SetAffiliatePointTcRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * staffId query with a LopSetAlarmRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-alarm-config-by-staff")
    void setAlarmConfigByStaff(@Query("staffId") String staffId, @Body LopSetAlarmRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The body is the same LopAlarmIntervalData model that getAlarmIntervalByStaff returns.
     */
    @POST("/api/sdk/set-alarm-interval-by-staff")
    void setAlarmIntervalByStaff(@Query("staffId") String staffId, @Body LopAlarmIntervalData request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The header is named token, the same name validatePasswordFormat uses, and distinct from
     * authToken.
     */
    @POST("/api/sdk/set-bc-online-password")
    void setBcOnlinePassword(@Body SetBcOnlinePasswordRequest request, @Header("token") String token, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * merchant query with a LopSetTimeRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-delivery-time-by-staff")
    void setDeliveryTimeByStaff(@Query("merchant") String merchant, @Body LopSetTimeRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * merchant query with a DonatePresetPlanListRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-donate-preset-plan")
    void setDonatePresetPlan(@Query("merchant") String merchant, @Body DonatePresetPlanListRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The query parameter is transaction and the body is a ParRequest; nullable Object result.
     */
    @POST("/api/sdk/set-favorite-card")
    void setFavoriteCard(@Query("transaction") String transaction, @Body ParRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * merchant query with a LopSetManagerRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-manager-config-by-staff")
    void setManagerConfigByStaff(@Query("merchant") String merchant, @Body LopSetManagerRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * Raw ApiGateWayCallback with no type argument, so no result type is declared.
     */
    @POST("/api/user/update-email")
    void setNewEmailAddress(@Body SetNewEmailAddressRequest request, ApiGateWayCallback callback);

    /**
     * SetNicknameAtCardRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/set-nickname-at-card")
    void setNicknameAtCard(@Body SetNicknameAtCardRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * merchant query with a LopSetOrderableAreaRequest body; nullable Object result.
     */
    @POST("/api/sdk/set-orderable-area-by-staff")
    void setOrderableAreaByStaff(@Query("merchant") String merchant, @Body LopSetOrderableAreaRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The only personalized-discount call with a typed response, delivered through the nullable
     * callback.
     */
    @POST("/api/sdk/set-personalized-discount-to-merchant")
    void setPersonalizedDiscountToMerchant(@Body SetPersonalizedDiscountRequest request, ApiGateWayNullableCallback<SetPersonalizedDiscountToMerchantResponse> callback);

    /**
     * SetRedeemPointRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/set-redeem-point")
    void setRedeemPoint(@Body SetRedeemPointRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Returns the same SettingsOfPointUsageResponse as getSettingsOfPointUsage.
     */
    @POST("/api/sdk/set-settings-of-point-usage")
    void setSettingsOfPointUsage(@Body SettingsOfPointUsageRequest request, ApiGateWayCallback<SettingsOfPointUsageResponse> callback);

    /**
     * The query parameter here is named card, whereas getUseLimitAtCardPolicy sends cardId.
     */
    @POST("/api/sdk/set-use-limit-at-card-policy")
    void setUseLimitAtCardPolicy(@Query("card") String card, @Body UseLimitAtCardPolicyData request, ApiGateWayNullableCallback<Object> callback);

    /**
     * TransferAffiliatePointRequest body; nullable Object result. transferAffiliatePointOnce
     * returns a typed AffiliatePointSwapResultData.
     */
    @POST("/api/sdk/transfer-affiliate-point")
    void transferAffiliatePoint(@Body TransferAffiliatePointRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * TransferAffiliatePointOnceRequest body; AffiliatePointSwapResultData result.
     */
    @POST("/api/sdk/transfer-affiliate-point-once")
    void transferAffiliatePointOnce(@Body TransferAffiliatePointOnceRequest request, ApiGateWayCallback<AffiliatePointSwapResultData> callback);

    /**
     * UpdateAddressOfCardDeliveryRequest body; nullable Object result.
     */
    @POST("/api/sdk/update-address-of-card-delivery-being-requested")
    void updateAddressOfCardDeliveryBeingRequested(@Body UpdateAddressOfCardDeliveryRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * updateAtc and updateAtcExpiry share AtcUpdateRequest and AtcUpdateResponse; only the path
     * tells them apart.
     */
    @POST("/api/sdk/update-atc")
    void updateAtc(@Body AtcUpdateRequest request, ApiGateWayCallback<AtcUpdateResponse> callback);

    /**
     * Same signature as updateAtc, on its own path.
     */
    @POST("/api/sdk/update-atc-expiry")
    void updateAtcExpiry(@Body AtcUpdateRequest request, ApiGateWayCallback<AtcUpdateResponse> callback);

    /**
     * Same body type as changeBillingPlansStatus, on its own path.
     */
    @POST("/api/sdk/update-billing-plans")
    void updateBillingPlans(@Body UpdateBillingPlanRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * UpdateBillingPlanForCardRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/update-billing-plans-for-card")
    void updateBillingPlansForCard(@Body UpdateBillingPlanForCardRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The query parameter is par, whereas createDonatePlan sends storeId with the same body type.
     */
    @POST("/api/sdk/update-donate-plan")
    void updateDonatePlan(@Query("par") String par, @Body DonatePlanRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * par query with a DonateUpdateTcRequest body; nullable Object result.
     */
    @POST("/api/sdk/update-donate-terms-and-conditions")
    void updateDonateTermsAndConditions(@Query("par") String par, @Body DonateUpdateTcRequest request, ApiGateWayNullableCallback<Object> callback);

    /**
     * UpdateMobileNumberRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/update-mobile-number")
    void updateMobileNumber(@Body UpdateMobileNumberRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Same body type as insertMultiHomeMapping.
     */
    @POST("/api/sdk/update-multi-home-mapping")
    void updateMultiHomeMapping(@Body MultiHomeMappingRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * The body is the PocketMoneyUpdateData model, not a communicator request class.
     */
    @POST("/api/sdk/update-pocket-money-auto-setting")
    void updatePocketMoneyAutoSetting(@Body PocketMoneyUpdateData request, ApiGateWayNullableCallback<Object> callback);

    /**
     * The method is named for a push token, but the path is /api/wallet/update-wallet-info.
     */
    @POST("/api/wallet/update-wallet-info")
    void updatePushToken(@Body UpdatePushTokenRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * UpdateRealUserInfoRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/update-real-user-info")
    void updateRealUserInfo(@Body UpdateRealUserInfoRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * Posts UpdatePolicyRequest with a typed nullable callback. The overload at the end posts
     * UpdateTermsAndConditionRequest with an Object callback, and Java picks between them by the
     * static type of the first argument.
     */
    @POST("/api/sdk/update-terms-and-conditions")
    void updateTermsAndConditions(@Body UpdatePolicyRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * UpdateUserInfoForCiRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/update-user-info-for-ci")
    void updateUserInfoForCi(@Body UpdateUserInfoForCiRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * UpdateUserInfoByDiRequest body; ApiGateWayResponse result.
     */
    @POST("/api/sdk/update-user-info-with-di")
    void updateUserInfoWithDi(@Body UpdateUserInfoByDiRequest request, ApiGateWayCallback<ApiGateWayResponse> callback);

    /**
     * useChargingCoupon and useExchangeCoupon return the same KonaCouponResponseData from
     * different request types.
     */
    @POST("/api/sdk/use-charging-coupon")
    void useChargingCoupon(@Body UseChargingCouponRequest request, ApiGateWayCallback<KonaCouponResponseData> callback);

    /**
     * UseExchangeCouponRequest body; KonaCouponResponseData result.
     */
    @POST("/api/sdk/use-exchange-coupon")
    void useExchangeCoupon(@Body UseExchangeCouponRequest request, ApiGateWayCallback<KonaCouponResponseData> callback);

    /**
     * ChangeUserStateRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/sdk/user-delete")
    void userDelete(@Body ChangeUserStateRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * Path /api/password/validate. The V2 form posts to /api/map/user/validation/password; both
     * send the token header.
     */
    @POST("/api/password/validate")
    void validatePasswordFormat(@Body ValidatePasswordFormatRequest request, @Header("token") String token, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * ValidatePasswordFormatV2Request body with the token header; nullable ApiGateWayResponse
     * result.
     */
    @POST("/api/map/user/validation/password")
    void validatePasswordFormatV2(@Body ValidatePasswordFormatV2Request request, @Header("token") String token, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * VerifyAuthenticationDataRequest body; nullable ApiGateWayResponse result.
     */
    @POST("/api/user/verify-auth-code")
    void verifyAuthCode(@Body VerifyAuthenticationDataRequest request, ApiGateWayNullableCallback<ApiGateWayResponse> callback);

    /**
     * GET counterpart of collectTotalAmountToCard, built from a raw query map.
     */
    @GET("/api/sdk/verify-total-amount-to-card")
    void verifyTotalAmountToCard(@QueryMap Map request, ApiGateWayCallback<CollectResultInfoData> callback);

    /**
     * Sits among the endpoints without an HTTP annotation. getService returns whatever this
     * yields.
     */
    AspInterface getDelegate();

    /**
     * Same path and types as the two-argument getTalvaRixInquiryInfoV2, plus a granttype query.
     * Pass a non-null value to have it sent.
     */
    @POST("/api/talvarix/cards/info/v2/token")
    void getTalvaRixInquiryInfoV2(@Body TalvaRixInquiryInfoV2Request request, @Query("granttype") String granttype, ApiGateWayCallback<TalvaRixInquiryInfoResult> callback);

    /**
     * Sends par, kaid and granttype, where the earlier overload on this path sends cardId and
     * customerId. Java tells them apart by arity, three strings against two.
     */
    @GET("/api/sdk/get-display-benefit-policy-grant")
    void getDisplayBenefitPolicyGrant(@Query("par") String par, @Query("kaid") String kaid, @Query("granttype") String granttype, ApiGateWayCallback<PointDisplayBenefitData> callback);

    /**
     * Adds granttype to the kaid query on the same path as the one-string overload.
     */
    @GET("/api/sdk/get-display-benefit-policy-grant-by-kaid")
    void getDisplayBenefitPolicyGrantByKaid(@Query("kaid") String kaid, @Query("granttype") String granttype, ApiGateWayCallback<PointDisplayBenefitData> callback);

    /**
     * The earlier request plus a granttype query value.
     */
    @POST("/api/sdk/get-link-expected-card-list")
    void getLinkExpectedCardList(@Body LinkExpectedCardListRequest request, @Query("granttype") String granttype, ApiGateWayCallback<ParInfoListData> callback);

    /**
     * Adds an aspId query to the path that the one-argument overload calls bare.
     */
    @GET("/api/asps/additionalInfo/nationalInfoList")
    void getNationalInfoList(@Query("aspId") String aspId, ApiGateWayNullableCallback<GetNationalInfoListResponse> callback);

    /**
     * Blocking form returning Retrofit 1's raw Response, whose status, headers and body are left
     * for the caller to read. Like any Retrofit 1 synchronous call it throws RetrofitError on
     * failure and must run off the main thread.
     */
    @GET("/api/wallet/refreshToken")
    Response getNewXAuthTokenSynchronously(@Header("X-KM-REFRESH-TOKEN") String refreshToken);

    /**
     * Sends a refresh_token header and a grant_type query instead of the merchant query of the
     * earlier overload.
     */
    @GET("/api/sdk/get-requesting-count-of-welcome-card")
    void getRequestingCountOfWelcomeCard(@Header("refresh_token") String refresh_token, @Query("grant_type") String grant_type, ApiGateWayCallback<RequestingCountData> callback);

    /**
     * Adds grant_type and client_id queries to the raw map of the earlier overload. These names
     * use underscores, unlike the granttype and clientId of inquiryDonateTransactionList.
     */
    @GET("/api/sdk/inquiry-donate-plan-list")
    void inquiryDonatePlanList(@QueryMap Map request, @Query("grant_type") String grant_type, @Query("client_id") String client_id, ApiGateWayCallback<DonatePlanListResponse> callback);

    /**
     * Adds a granttype query to registerExternalCard.
     */
    @POST("/api/external/cards/register")
    void registerExternalCard(@Body RegisterExternalCardRequest request, @Query("granttype") String granttype, ApiGateWayCallback<ExternalCardProfileData> callback);

    /**
     * Adds a granttype query to registerForeignerCreditCard.
     */
    @POST("/api/credit/creditcards/register")
    void registerForeignerCreditCard(@Body RegisterForeignerCreditCardRequest request, @Query("granttype") String granttype, ApiGateWayCallback<RegisterForeignerCreditCardResponse> callback);

    /**
     * Sends no registrationId query, and its callback is raw, so no result type is declared.
     */
    @POST("/api/user/dormancy/change-active")
    void releaseDormancyUser(@Body ReleaseDormancyUserRequest request, ApiGateWayNullableCallback callback);

    /**
     * Posts UpdateTermsAndConditionRequest with a nullable Object callback, whereas the earlier
     * overload posts UpdatePolicyRequest with a typed ApiGateWayResponse callback.
     */
    @POST("/api/sdk/update-terms-and-conditions")
    void updateTermsAndConditions(@Body UpdateTermsAndConditionRequest request, ApiGateWayNullableCallback<Object> callback);
}
