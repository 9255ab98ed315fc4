/*
 * Declares the Retrofit contract for the prepaid wallet backend. Each annotated method pairs an
 * HTTP verb and a relative path with its inputs: a request body, path variables, query values or
 * maps, and headers. Each returns an unexecuted Call typed to the class the response body is
 * converted into. Most endpoints are POST with a body object. Several endpoints come in two forms:
 * one under the /secure-filter prefix with no header, and a WithHeader form that sends the
 * X-KM-SENSITIVE-FIELDS header to the same path without the prefix. Two methods have no HTTP
 * annotation and belong to whatever class implements this interface.
 */
package com.dorletec.konaprepaysdk.communicator2.asp;

import com.dorletec.konaprepaysdk.communicator.asp.data.CanRemittanceUserHoldingLimitRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardApplyNoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.CnvgIssueSimpleInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.ExistIssueCardInfo;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCnvgCardProfileData;
import com.dorletec.konaprepaysdk.communicator.asp.data.NiceIdentityInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterData;
import com.dorletec.konaprepaysdk.communicator.asp.data.OvrsBenefitRegisterResultData;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalIdentityServerResultData;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.ResultBooleanData;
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
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointSwapPolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AllowanceUserInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApprovalWithPayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ArsAuthenticationByKibnetResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmAccumulatedAmountResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmReservationPolicyInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtmWithdrawLockCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AutoWithdrawResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AvailableCardListWithMerchantResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BankInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BrandCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BrandDetailInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BrandListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BrandRecommendListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CanRemittanceUserHoldingLimitResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CardPointPoliciesResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CheckingCnvgCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.CnvgUserPointInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ConsentServiceAndPolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DbStatusAllResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DonationCardInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ExpiryPointListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmDailyStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmNoticeListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmProgressChallengeListV2Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmRestrictionUserInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmYearlyStatisticsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetExpandableCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetOvrsRemittanceTermsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetParInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPublicKeyForNFilterResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPushEventListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetRefundHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetTxBenefitLogListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetTxDiscountLogsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GiftMoneyTransferResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GlobalTransactionLogsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GlobalTransactionSummaryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.IsLopPlaceFolderResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KodPoliciesPlatformResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LastDeliveryAddressResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LatestGiftMoneyRecordsResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMemoPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MerchantListByRemotePaymentResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardGiftHistoryDetailResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardGiftHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardPurchaseDetailResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardPurchaseHistoryListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardShopListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.MobileGiftCardUsageHistoryListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.OvrsRemittanceListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PersonalDeliveryShippingListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PointGovAlarmCheckupResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PointGovSummaryListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PointTxLogInquiryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardDetailInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardLiteListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RealTalvaRixTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RecentWithPayParticipantListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.RegisterEpayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ReturnedIssueCardInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.StableCoinHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.StableCoinWalletResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionLogWithNrResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionSummaryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UiccIssueInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserIdAndAuthTokenResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserInfoV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserOwnedMobileGiftCardListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationExResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.VirtualAccountInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WithPayParticipantListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WithPayParticipationStatusResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WithPayReceivedRequestInfoResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WithPayStatusResponse;
import com.dorletec.konaprepaysdk.communicator.vvan.request.InAppPaymentRequest;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandDetailInfo;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandListInfo;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeData;
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData;
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoListData;
import com.dorletec.konaprepaysdk.model.data.AmlStatusData;
import com.dorletec.konaprepaysdk.model.data.AmlTargetData;
import com.dorletec.konaprepaysdk.model.data.ApprovalWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.ArsRegNoData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpReservationData;
import com.dorletec.konaprepaysdk.model.data.AtmOtpResultData;
import com.dorletec.konaprepaysdk.model.data.AtmRefundInfo;
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData;
import com.dorletec.konaprepaysdk.model.data.AvailableCardListForMobileGiftCardData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.AvailablePointListByMerchantData;
import com.dorletec.konaprepaysdk.model.data.BankCodeByServiceData;
import com.dorletec.konaprepaysdk.model.data.BenefitBasicCashbackData;
import com.dorletec.konaprepaysdk.model.data.CanConvertedCardListData;
import com.dorletec.konaprepaysdk.model.data.CancelGiftedMobileGiftCardReqData;
import com.dorletec.konaprepaysdk.model.data.CancelMicropayRechargeResult;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionAnnualData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionListData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointMatchingData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointSignupData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointUserInfo;
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeePaymentResData;
import com.dorletec.konaprepaysdk.model.data.CardAnnualFeeRefundEstimateResData;
import com.dorletec.konaprepaysdk.model.data.CardBalanceData;
import com.dorletec.konaprepaysdk.model.data.CardBenefitMonthlyData;
import com.dorletec.konaprepaysdk.model.data.CardBenefitSummaryData;
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData;
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3;
import com.dorletec.konaprepaysdk.model.data.CardSummaryAtHomeData;
import com.dorletec.konaprepaysdk.model.data.CddResultData;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData;
import com.dorletec.konaprepaysdk.model.data.CloverDrawResData;
import com.dorletec.konaprepaysdk.model.data.CnvgCardSimpleListData;
import com.dorletec.konaprepaysdk.model.data.CnvgConnAspIdListData;
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo;
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData;
import com.dorletec.konaprepaysdk.model.data.CoCardAccumulationInfoData;
import com.dorletec.konaprepaysdk.model.data.CollectResultBalanceData;
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData;
import com.dorletec.konaprepaysdk.model.data.CollectResultPointInfoData;
import com.dorletec.konaprepaysdk.model.data.CollectionTrData;
import com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData;
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData;
import com.dorletec.konaprepaysdk.model.data.DaCreativeListData;
import com.dorletec.konaprepaysdk.model.data.DbStatusData;
import com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData;
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData;
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData;
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData;
import com.dorletec.konaprepaysdk.model.data.EasyCardReason;
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData;
import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData;
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData;
import com.dorletec.konaprepaysdk.model.data.EmJoinResultData;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData;
import com.dorletec.konaprepaysdk.model.data.EmPaymentData;
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData;
import com.dorletec.konaprepaysdk.model.data.EpayQuickRegiData;
import com.dorletec.konaprepaysdk.model.data.ExistPersonalDeliveryInfo;
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData;
import com.dorletec.konaprepaysdk.model.data.ExtTradeResultData;
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryListData;
import com.dorletec.konaprepaysdk.model.data.ExtendExpirationReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalCardBenefitMonthlyData;
import com.dorletec.konaprepaysdk.model.data.GlobalPaymentAvailableData;
import com.dorletec.konaprepaysdk.model.data.GlobalTransactionSummaryReqData;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData;
import com.dorletec.konaprepaysdk.model.data.KaHoldingLimitInfo;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeRegNoData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCompletionData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceData;
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData;
import com.dorletec.konaprepaysdk.model.data.LopFolderContentData;
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData;
import com.dorletec.konaprepaysdk.model.data.LopFolderListData;
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData;
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData;
import com.dorletec.konaprepaysdk.model.data.LopOrderWaitingData;
import com.dorletec.konaprepaysdk.model.data.LopOrderWaitingListData;
import com.dorletec.konaprepaysdk.model.data.LostCardListData;
import com.dorletec.konaprepaysdk.model.data.LuckySummaryAtHomeData;
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData;
import com.dorletec.konaprepaysdk.model.data.MicropayRedirectUrlInfo;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardBuyCountData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardDetailInfo;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardDetailInfoAndTransactionData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardExtensionResData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftIdData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseCancelReqData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseResData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopBrandInfoData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardTemplateListData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountListData;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityResultData;
import com.dorletec.konaprepaysdk.model.data.OvrsAtmLimitPolicyInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsPaymentSummaryData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceCurrencyInfos;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceDetailInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceEstimateData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceExchangeInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceFieldData;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceLimitPolicyInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceMethodInfos;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceiptInfo;
import com.dorletec.konaprepaysdk.model.data.OvrsRemittanceReceivingUserInfo;
import com.dorletec.konaprepaysdk.model.data.PaymentTrReqData;
import com.dorletec.konaprepaysdk.model.data.PaymentTrResult;
import com.dorletec.konaprepaysdk.model.data.PhysicalDeliveryRequiredData;
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyListData;
import com.dorletec.konaprepaysdk.model.data.PlaceIdListReqData;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;
import com.dorletec.konaprepaysdk.model.data.PointConversionReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData;
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PointPrityInfo;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo;
import com.dorletec.konaprepaysdk.model.data.PolicyDetailData;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCnvgCardListData;
import com.dorletec.konaprepaysdk.model.data.ProductConditionData;
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData;
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData;
import com.dorletec.konaprepaysdk.model.data.RechargeCnvgCardResult;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult;
import com.dorletec.konaprepaysdk.model.data.RechargeLimitUserInfoReqData;
import com.dorletec.konaprepaysdk.model.data.RefundInfosData;
import com.dorletec.konaprepaysdk.model.data.RefundPointListData;
import com.dorletec.konaprepaysdk.model.data.RegisteredMicropayData;
import com.dorletec.konaprepaysdk.model.data.RegisteredSubsidyConditionData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;
import com.dorletec.konaprepaysdk.model.data.RejectWithPayReqData;
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data;
import com.dorletec.konaprepaysdk.model.data.RemotePaymentResData;
import com.dorletec.konaprepaysdk.model.data.RequestMicropayRechargeResult;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroResData;
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfoV2Data;
import com.dorletec.konaprepaysdk.model.data.StableCoinTransactionData;
import com.dorletec.konaprepaysdk.model.data.StableCoinUuidData;
import com.dorletec.konaprepaysdk.model.data.SuggestBankInfo;
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData;
import com.dorletec.konaprepaysdk.model.data.TerminalTrPolicyData;
import com.dorletec.konaprepaysdk.model.data.TradeWithStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.TradeWithStableCoinResult;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaResultData;
import com.dorletec.konaprepaysdk.model.data.UnauthorizedPurchaseListData;
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData;
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo;
import com.dorletec.konaprepaysdk.model.data.UserHoldingLimitInfo;
import com.dorletec.konaprepaysdk.model.data.UserInfoDataFromServer;
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData;
import com.dorletec.konaprepaysdk.model.data.VirtualAccountInfoReqData;
import com.dorletec.konaprepaysdk.model.data.VosUserStatusData;
import com.dorletec.konaprepaysdk.model.data.WithPayPayerCardInfo;
import com.dorletec.konaprepaysdk.model.data.WithPaySentInfo;
import com.dorletec.konaprepaysdk.model.data.WithPayTransactionInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Nothing is sent until the caller runs execute or enqueue on the returned Call. A Call can run
 * only once, so a retry needs clone. Every path starts with a slash, so Retrofit resolves it
 * against the host root and drops any path segments in the base URL; for example, a base URL
 * ending in a/b/ still sends fetchCardBalance to /api/balance. Path values are URL-encoded, so a
 * slash inside a value becomes %2F. A QueryMap that is null, or that holds a null key or value,
 * makes Retrofit throw before any request is sent.
 */
public interface PrepayRetrofitService {

    // -- delegate --
    PrepayRetrofitService copyService ();
    /**
     * copyService and setDelegate carry no HTTP annotation. A proxy built by Retrofit.create would
     * throw IllegalArgumentException if either were called on it, so they only work on a class
     * that implements this interface itself. Neither takes part in any request declared below.
     * What copying returns, and how a delegate is used, is decided by that implementing class.
     */
    void setDelegate (PrepayRetrofitService service);

    // 송금 가능 보유 한도 조회
    @POST("/api/cs/recharge/limit/holding-amount")
    Call<CanRemittanceUserHoldingLimitResponse> fetchCanRemittanceUserHoldingLimit (@Body CanRemittanceUserHoldingLimitRequest request);
    // 니스 신원정보
    @POST("/secure-filter/api/uis/v1/users/nice-auth-info")
    Call<NiceIdentityResultData> requestNiceIdentity (@Body NiceIdentityInfoRequest request);
    // 해외혜택 등록
    @POST("/api/pp/ovrsBenefitRegister")
    Call<OvrsBenefitRegisterResultData> registerOvrsBenefit (@Body OvrsBenefitRegisterData request);
    // 사용자 정보 서버 저장
    @POST("/secure-filter/api/uis/v1/users/auth-infos/save")
    Call<PersonalIdentityServerResultData> savePersonalUserInfo (@Body PersonalUserInfoRequest request);
    // 제휴사 바코드 생성
    @POST("/secure-filter/api/vvan/v1/ext/zlgoon/barcode/generate")
    Call<AffiliateBarcodeData> generateAffiliateBarcode (@Body AffiliateBarcodeRequest request);
    // 제휴사 약관 업데이트
    @POST("/api/eas/openplatform/affiliates/services/user/update")
    Call<Void> updateAffiliateConsent (@Body AgreeConsentPolicyRequest request);
    // 사용자 간략 정보 리스트 조회
    @POST("/api/wallet/users/simple/info")
    Call<AllowanceUserInfoListResponse> fetchAllowanceUserInfoList (@Body AllowanceUserInfoListRequest request);
    // AML/CFT CDD 사용자 실행
    @POST("/api/amls/cdd/user/execution")
    Call<AmlStatusData> executeAmlsCdd (@Body AmlsCddRequest request);
    // AML/CFT EDD 사용자 등록
    @POST("/secure-filter/api/amls/edd/user/registration")
    Call<AmlEddInfoData> registerAmlsEdd (@Body AmlsEddInfoRequest request);
    // AML/CFT 조회용 그룹명 코드 정보
    @POST("/api/amls/code/group-codes/info")
    Call<AmlGroupInfoListData> fetchAmlsGroupCodes (@Body AmlsGroupCodeRequest request);
    // AML/CFT CDD 실행 결과 정보 조회
    @POST("/api/amls/cdd/user/execution/info")
    Call<CddResultData> fetchAmlsCddResult (@Body AmlsResultRequest request);
    // 1원 인증 후 ARS 인증 정보 등록
    @POST("/api/cs/bank-accounts/auth-ars/after-auth-krw")
    Call<ArsRegNoData> registerArsAfterKrwAuth (@Body ArsAfterKrwAuthCodeRequest request);
    // ARS 인증 정보 등록 (자동충전 계좌)
    @POST("/api/cs/bank-accounts/as-rcg-svc/ars/register")
    Call<ArsRegNoData> registerArsAutoRechargeAccount (@Body ArsAuthAndRegisterAutoRechargeAccountRequest request);
    // ARS 출금계좌 등록
    @POST("/api/cs/bank-accounts/ars/register")
    Call<ArsRegNoData> registerArsBankAccount (@Body ArsAuthAndRegisterRequest request);
    // ARS 인증
    @POST("/api/identities/ars-authentication")
    Call<ArsAuthenticationByKibnetResponse> authenticateArs (@Body ArsAuthenticationRequest request);
    // ARS 인증 정보 등록 (계좌이체 결제 계좌)
    @POST("/api/cs/bank-accounts/acc-transfer-pay/ars/register")
    Call<ArsRegNoData> registerArsTransferPayAccount (@Body ArsToRegisterTransferPayAccountRequest request);
    // ATM 출금 예약 OTP 정보 조회
    @POST("/secure-filter/api/rs/refunds/atms/reservation/otp/info")
    Call<AtmOtpResultData> fetchAtmOtpResult (@Body AtmOtpResultRequest request);
    // ATM 환급 정보 조회
    @POST("/api/rs/refunds/atms/inquiry")
    Call<AtmRefundInfo> fetchAtmRefundInfo (@Body AtmRefundInfoRequest request);

    // 계좌이체 결제 해지
    @POST("/api/cs/account/transfer/payments/deregister")
    Call<Void> deregisterAutoWithdraw (@Body AutoWithdrawRequest request);
    // 모바일기프트카드 구매시 사용가능한 카드 목록 조회
    @POST("/api/pcsi/user/mobileGift/availableCards")
    Call<AvailableCardListForMobileGiftCardData> fetchAvailableCardsForMobileGiftCard (@Body AvailableCardListForMobileGiftCardRequest request);
    // 가맹점별 사용가능 카드 목록 조회
    @POST("/api/merchant/availableCards")
    Call<AvailableCardListWithMerchantResponse> fetchAvailableCardsWithMerchant (@Body AvailableCardListWithMerchantRequest request);
    // 가맹점별 사용가능 카드 포인트 조회
    @POST("/api/pcsi/merchant/availableCardPoint")
    Call<AvailablePointListByMerchantData> fetchAvailableCardPointsByMerchant (@Body AvailableCardPointListByMerchantRequest request);
    // 지갑 잔액 환불
    @POST("/secure-filter/api/refunds/wallet")
    Call<Void> refundWalletBalance (@Body BalanceRefundRequest request);
    // 서비스별 은행 코드 조회
    @POST("/api/cs/bank-accounts/bank-info/as-rcg-svc/inquiry/v2")
    Call<BankCodeByServiceData> fetchBankCodeByService (@Body BankCodeByServiceRequest request);
    // 기본 캐시백 혜택 조회
    @POST("/api/pcsi/user/benefit/basicCashback")
    Call<BenefitBasicCashbackData> fetchBasicCashbackBenefit (@Body BenefitBasicCashbackRequest request);
    // V3 브랜드 쿠폰/스탬프 리스트
    @POST("/api/pcsi/v3/brand/coupons")
    Call<BrandCouponListResponse> fetchBrandCoupons (@Body BrandCouponListRequest request);
    // V3 브랜드 상세정보
    @POST("/api/pcsi/v3/brand/detail")
    Call<BrandDetailInfoResponse> fetchBrandDetail (@Body BrandDetailInfoRequest request);
    // V3 브랜드(가맹점) 전체 리스트
    @POST("/api/pcsi/v3/brand/list")
    Call<BrandListResponse> fetchBrandList (@Body BrandListRequest request);
    // V3 추천 브랜드
    @POST("/api/pcsi/v3/brand/list/recommend")
    Call<BrandRecommendListResponse> fetchRecommendedBrands (@Body BrandRecommendListRequest request);
    // ATM 출금 예약 취소
    @POST("/secure-filter/api/rs/refunds/atms/reservation/cancel")
    Call<Object> cancelAtmWithdrawal (@Body CancelAtmWithdrawalRequest request);
    // 컨버지드 카드 배송 신청 취소
    @POST("/api/cams/convergence-cards/cancel")
    Call<Void> cancelCnvgCardDeliveryRequest (@Body CancelCnvgCardDeliveryBeingRequestedRequest request);
    // 소액결제 충전 취소
    @POST("/secure-filter/api/payments/recharges/micropay/cancel")
    Call<CancelMicropayRechargeResult> cancelMicropayRecharge (@Body CancelMicropayRechargeRequest request);
    // 타 ASP 카드 충전 취소
    @POST("/api/recharges/beyond-asps-cards/cancel")
    Call<Object> cancelBeyondCnvgCardRecharge (@Body CancelRechargeCnvgCardBeyondRequest request);
    // 결제요청 취소
    @POST("/api/cops/collection/cancel")
    Call<Void> cancelWithPay (@Body CancelWithPayRequest request);
    // 탄소포인트 일자별 활동 조회
    @POST("/api/eas/carbon-point/user/actions")
    Call<CarbonPointActionListData> fetchCarbonPointActions (@Body CarbonPointDateRequest request);
    // 잔액 조회
    @POST("/api/balance")
    Call<CardBalanceData> fetchCardBalance (@Body CardBalanceRequest request);
    // 홈 화면 카드 요약 정보
    @POST("/api/pcsi/user/card/history")
    Call<CardSummaryAtHomeData> fetchCardSummaryAtHome (@Body CardSummaryAtHomeRequest request);
    // 기부 Simulation V2
    @POST("/api/dms/donations/transactions/simulation")
    Call<CheckDonationV2ResData> simulateDonationV2 (@Body CheckDonationV2Request request);
    // 컨버지드 카드 리스트 조회
    @POST("/api/pcsi/convergence-card/list")
    Call<CheckingCnvgCardListResponse> fetchCheckingCnvgCards (@Body CheckingCnvgCardListRequest request);
    // 컨버지드 사용자 등록 준비
    @POST("/api/map/open-api/v3/user/registration/prepare")
    Call<CnvgUserIdData> prepareCnvgUserRegistration (@Body CnvgUserRegistrationRequest request);
    // 카드 잔액 회수
    @POST("/api/collection/balance")
    Call<CollectResultBalanceData> collectBalanceToCard (@Body CollectBalanceToCardRequest request);
    // 포인트 회수
    @POST("/api/collection/point")
    Call<CollectResultPointInfoData> collectPointToCard (@Body CollectPointToCardRequest request);
    // 전체 금액 회수
    @POST("/api/collection/value/v2")
    Call<CollectResultInfoData> collectTotalAmountToCard (@Body CollectTotalAmountToCardRequestV2 request);
    // 해외송금 확인
    @POST("/api/ors/remittance/confirm")
    Call<Object> confirmOvrsRemittance (@Body ConfirmOvrsRemittanceRequest request);
    // 컨버지드 카드 연결
    @POST("/api/cams/convergence-cards/connect")
    Call<Object> connectCnvgCard (@Body ConnectCnvgCardRequest request);
    // 제휴사 동의내역 조회
    @POST("/api/eas/openplatform/affiliates/services/user")
    Call<ConsentServiceAndPolicyResponse> fetchConsentServiceAndPolicy (@Body ConsentServiceAndPolicyRequest request);
    // lop 폴더 생성
    @POST("/api/lop/folder")
    Call<LopFolderInfoData> createLopFolder (@Body CreateLopFolderRequest request);
    // 소액결제 충전 트랜잭션 생성
    @POST("/secure-filter/api/payments/recharges/micropay/transaction/register")
    Call<MicropayRedirectUrlInfo> createMicropayTransaction (@Body CreateMicropayTransactionRequest request);
    // da 반복 광고 지면 노출 기록
    @POST("/api/dapm/expose/repeated/creatives")
    Call<Void> exposeRepeatedCreatives (@Body DaCreativesIdRequest request);
    // da 초기 인벤토리 리스트 노출
    @POST("/api/dapm/expose/initial/inventory/list")
    Call<DaCreativeListData> fetchInitialInventoryList (@Body DaInventoryListRequest request);
    // da 광고 리스트 수집 (deprecated)
    @POST("/api/dapm/expose/collect/creatives/list")
    @Deprecated
    Call<DaCreativeItemData> collectCreativesList (@Body DaInventoryRequest request);
    // multiBank 출금계좌 삭제
    @POST("/api/cs/multi-bank-accounts/delete")
    Call<Void> deleteMultiBankAccount (@Body DeleteMultiBankAccountRequest request);
    // 카드 상세 정보 조회
    @POST("/api/pcsi/user/cards/details")
    Call<PrepaidCardDetailInfoListResponse> fetchDetailCardInfo (@Body DetailCardInfoRequest request);
    // 컨버지드 카드 연결해제
    @POST("/api/cms/cpar/disconnect/both")
    Call<Void> disconnectCnvgCard (@Body DisconnectCnvgCardRequest request);

    // 세션 토큰 블랙리스트 등록
    @POST("/api/session/blacklist-token")
    Call<Void> blacklistSessionToken (@Body DummyRequest request);
    // 연결 가능한 ASP ID 리스트 조회
    @POST("/api/cams/convergence-cards/connectable/aspIdList")
    Call<CnvgConnAspIdListData> fetchConnectableAspIds (@Body DummyRequest request, @QueryMap Map<String, Object> queryParams);
    // 마일리지 자동전환 카드 설정
    @POST("/api/ems/v2/auto-conversion-config/card")
    Call<Void> updateEmAutoConversionCard (@Body EMAutoConversionDonationRequest request);
    // Easy Mileage 인트로 참여 여부
    @POST("/api/ems/v2/challenge/progress/user/intro/inquiry")
    Call<EMParticipationStatusForIntroData> fetchEmParticipationStatusForIntro (@Body EMParticipationStatusForIntroRequest request);
    // 스테이블코인 계좌로 환전
    @POST("/api/kscm/account/exchange")
    Call<Void> exchangeStableCoinByAccount (@Body ExchangeStableCoinByAccountRequest request);
    // 스테이블코인 카드로 환전
    @POST("/api/kscm/card/exchange")
    Call<Void> exchangeStableCoinByCard (@Body ExchangeStableCoinRequest request);
    // 만료기간 연장 가능한 카드 리스트 조회
    @POST("/api/pcsi/expiry/extension/avaliableCards")
    Call<GetExpandableCardListResponse> fetchExpandableCardList (@Body ExpandableCardListRequest request);
    // 외부 이체 요청
    @POST("/api/tss/v1/transfer")
    Call<ExtTradeResultData> transferExtTrade (@Body ExtRequestTradeRequest request);
    // 외부 이체 거래 내역 조회
    @POST("/api/tss/v1/transactions")
    Call<ExtTxHistoryListData> fetchExtTransactionHistory (@Body ExtTransactionHistoryRequest request);
    // 해외송금 예상 금액 조회
    @POST("/api/ors/quote")
    Call<OvrsRemittanceEstimateData> quoteOvrsRemittanceEstimate (@Body GenerateOvrsRemittanceEstimateRequest request);
    // easyPrepare authCode 생성
    @POST("/api/map/generate-auth-code")
    Call<UserIdAndAuthTokenResponse> generateEasyPrepareAuthCode (@Body GenerateTokenByEasyPrepareRequest request);
    // 카드혜택 월간상세 정보
    @POST("/api/pcsi/card/benefitMonthly")
    Call<CardBenefitMonthlyData> fetchCardBenefitMonthly (@Body GetCardBenefitMonthlyRequest request);
    // 카드혜택 요약 정보
    @POST("/api/pcsi/card/benefit/summary")
    Call<CardBenefitSummaryData> fetchCardBenefitSummary (@Body GetCardBenefitSummaryRequest request);
    // 전환 가능한 컨버지드 카드 리스트
    @POST("/api/pcsi/convergence-cards/conversion/list")
    Call<CanConvertedCardListData> fetchCanConvertedCnvgCards (@Body GetCnvgCardListForCanConvertedRequest request);
    // 법인카드 적립 정보 조회
    @POST("/api/pcsi/corporation-card/accumulation")
    Call<CoCardAccumulationInfoData> fetchCoCardAccumulation (@Body GetCoCardAccumulationInfoRequest request);
    // dms 기부카드 리스트
    @POST("/api/dms/user/cards")
    Call<DonationCardInfoListResponse> fetchDonationCards(@Body GetDonationCardListRequest request);
    // 마일리지 챌린지 상세 정보
    @POST("/api/ems/v2/challenge/progress/user/detail/inquiry")
    Call<EmChallengeDetailData> fetchEmChallengeDetail (@Body GetEmChallengeDetailRequest request);
    // Easy Mileage 관리자가 설정한 챌린지 기본 정보
    @POST("/api/ems/v2/challenge/progress/management/inquiry")
    Call<EmChallengeManagementData> fetchEmManagementChallengeInfo (@Body GetEmChallengeInfoRequest request);
    // Easy Mileage 챌린지 리스트 조회
    @POST("/api/ems/v2/challenge/progress/inquiry")
    Call<GetEmChallengeListResponse> fetchEmChallengeList (@Body GetEmChallengeListRequest request);
    // Easy Mileage 통계 화면 챌린지 조회
    @POST("/api/ems/v2/statistics/challenge/inquiry")
    Call<GetEmChallengeStatisticsResponse> fetchEmChallengeStatistics (@Body GetEmChallengeStatisticsRequest request);
    // Easy Mileage 사용자 일간 통계 조회
    @POST("/api/ems/v2/statistics/user/daily/inquiry")
    Call<GetEmDailyStatisticsResponse> fetchEmDailyStatistics (@Body GetEmDailyStatisticsRequest request);
    // 마일리지 히스토리 조회
    @POST("/api/ems/v2/convert/mileage/history")
    Call<GetEmHistoryResponse> fetchEmHistory (@Body GetEmHistoryRequest request);
    // Easy Mileage 사용자 가입 정보 조회
    @POST("/api/ems/v2/user/join/info/inquiry")
    Call<EmUserJoinInfoData> fetchEmJoinInfo (@Body GetEmJoinInfoRequest request);
    // Easy Mileage 공지사항 상세 정보
    @POST("/api/ems/v2/announcement/inquiry")
    Call<EmNoticeDetailData> fetchEmNoticeDetail (@Body GetEmNoticeDetailRequest request);
    // Easy Mileage 공지사항 리스트 조회
    @POST("/api/ems/v2/announcement/list")
    Call<GetEmNoticeListResponse> fetchEmNoticeList (@Body GetEmNoticeListRequest request);
    // Easy Mileage 약관 리스트 조회
    @POST("/api/ems/v2/terms/inquiry")
    Call<GetEmPolicyListResponse> fetchEmPolicies (@Body GetEmPolicyRequest request);
    // Easy Mileage 사용자가 진행 중인 챌린지 리스트 V2 조회
    @POST("/api/ems/v2/challenge/progress/user/inquiry")
    Call<GetEmProgressChallengeListV2Response> fetchEmProgressChallengeListV2 (@Body GetEmProgressChallengeListV2Request request);
    // Easy Mileage 제한대상 사용자 정보 조회
    @POST("/api/ems/v2/restriction/user/info")
    Call<GetEmRestrictionUserInfoResponse> fetchEmRestrictionUserInfo (@Body GetEmRestrictionUserInfoRequest request);
    // 마일리지 전환 총액 조회
    @POST("/api/ems/v2/convert/mileage/total")
    Call<EmMileageTotalAmountData> fetchEmMileageTotal (@Body GetEmTotalAmountRequest request);
    // Easy Mileage 사용자 연간 통계 조회
    @POST("/api/ems/v2/statistics/user/yearly/inquiry")
    Call<GetEmYearlyStatisticsResponse> fetchEmYearlyStatistics (@Body GetEmYearlyStatisticsRequest request);
    // 해외 카드 월간 혜택 조회
    @POST("/api/pcsi/user/global/cards/benefitMonthly")
    Call<GlobalCardBenefitMonthlyData> fetchGlobalCardBenefitMonthly (@Body GetGlobalCardBenefitMonthlyRequest request);
    // 통합 카드 배송 리스트 조회
    @POST("/api/pcsi/user/integration/issued-cards/list")
    Call<IntegratedCardShippingListData> fetchIntegratedCardShippingList (@Body GetIntegratedCardShippingListRequest request);
    // login nonce 생성
    @POST("/api/map/user/generate/login/nonce")
    Call<LoginNonceData> generateLoginNonce (@Body GetLoginNonceRequest request);
    // 해외 결제 요약 정보
    @POST("/api/pcsi/global/payment/summary")
    Call<OvrsPaymentSummaryData> fetchGlobalPaymentSummary (@Body GetPaymentSummaryRequest request);
    // 실물 카드 SE 정보 조회
    @POST("/secure-filter/api/pcsi/card/physical/info")
    Call<TalvaRixInquiryInfoResultV3> fetchPhysicalTalvaRixInfo (@Body GetPhysicalTalvaRixInfoRequest request);
    // 사용자 포인트 혜택 정보 조회
    @POST("/api/pcsi/user/point/benefit")
    Call<PointBenefitInfosData> fetchPointBenefitInfos (@Body GetPointBenefitInfosRequest request);
    // KPS 포인트사용 우선순위 정보 조회
    @POST("/api/kps/point/priority/info")
    Call<PointPrityInfo> fetchPointPriorityInfo (@Body GetPointPriorityInfoRequest request);
    // 포인트 요약 정보 조회
    @POST("/api/kps/point/inquiry/info")
    Call<PointSummaryInfo> fetchPointSummaryInfo (@Body GetPointSummaryInfoRequest request);
    // 상품 조건 확인
    @POST("/api/pcsi/check")
    Call<ProductConditionData> checkProductCondition (@Body GetProductConditionRequest request);
    // 환급 이력 조회
    @POST("/api/refundList")
    Call<GetRefundHistoryResponse> fetchRefundHistory (@Body GetRefundHistoryRequest request);
    // 카드 환급 정보 리스트 조회
    @POST("/api/pcsi/user/cards/refund/list")
    Call<RefundInfosData> fetchRefundInfos (@Body GetRefundInfosRequest request);
    // 환급 포인트 상세 조회
    @POST("/api/kps/point/transaction/deductions/inquiry/refund")
    Call<RefundPointListData> fetchRefundPointList (@Body GetRefundPointListRequest request);
    // 등록된 소액결제 정보 조회
    @POST("/api/payments/recharges/micropay/registered/inquiry")
    Call<RegisteredMicropayData> fetchRegisteredMicropayInfo (@Body GetRegisteredMicropayInfoRequest request);
    // 혜택 사용 내역 조회
    @POST("/api/pcsi/txBenefitLogs")
    Call<GetTxBenefitLogListResponse> fetchTxBenefitLogs (@Body GetTxBenefitLogListRequest request);
    // 결제 내역별 할인 로그 조회
    @POST("/api/pcsi/txDiscountLogs")
    Call<GetTxDiscountLogsResponse> fetchTxDiscountLogs (@Body GetTxDiscountLogsRequest request);
    // 선물머니 송금 상세조회
    @POST("/api/gifts/money/details")
    Call<GiftMoneyTransferResponse> fetchGiftMoneyDetails (@Body GiftMoneyTransferRequest request);
    // 해외결제 사용 설정
    @POST("/api/cms/par/international")
    Call<Void> registerGlobalPaymentAvailable (@Body GlobalPaymentAvailableRequest request);
    // 해외 거래내역 조회
    @POST("/api/pcsi/global/transaction")
    Call<GlobalTransactionLogsResponse> fetchGlobalTransactionLogs (@Body GlobalTransactionLogsRequest request);
    // da 광고 반복 카운트 증가
    @POST("/api/dapm/expose/repeated/creatives/list")
    Call<Void> increaseDaRepeatCount (@Body IncreaseDaRepeatCntV2Request request);
    // 컨버지드 지갑 초기화
    @POST("/api/map/open-api/v1/user/initializeWallet")
    Call<CnvgMpaIdData> initializeCnvgWallet (@Body InitializeCnvgWalletRequest request);
    // 챌린지 참여
    @POST("/api/ems/v2/challenge/progress/join")
    Call<EmJoinResultData> joinEmChallenge (@Body JoinEmChallengeRequest request);
    // pino 회원 가입
    @POST("/secure-filter/api/sdts/v1/auth/exif/member/join")
    Call<Void> joinPinoMember (@Body JoinPinoMemberRequest request);
    // 출금계좌 등록 1원 인증 코드 생성
    @POST("/api/cs/bank-accounts/auth-krw/generate")
    Call<KrwAuthCodeRegNoData> generateKrwAuthCodeForBankAccount (@Body KrwAuthCodeForBankAccountRequest request);
    // 1원 인증
    @POST("/api/map/v3/user/account-auth")
    Call<KrwAuthData> requestKrwAuthOnDeviceChange (@Body KrwAuthCodeOnChangeDeviceRequest request);
    // 1원 인증 완료 여부 확인
    @POST("/api/cs/identities/krw-auth/completed-check")
    Call<KrwAuthCompletionData> checkKrwAuthCompletion (@Body KrwAuthCompletionRequest request);
    // 최근 선물머니 송금 리스트 조회
    @POST("/api/gifts/money/recent")
    Call<LatestGiftMoneyRecordsResponse> fetchLatestGiftMoneyRecords (@Body LatestGiftMoneyRecordsRequest request);
    // login nonce 생성 v3
    @POST("/api/map/v3/user/generate/login/nonce")
    Call<LoginNonceData> generateLoginNonceV3 (@Body LoginNonceV3Request request);
    // 등록된 lop 폴더 리스트 조회
    @POST("/api/lop/folder/registered/inquiry")
    Call<LopFolderListData> fetchLopFolderList (@Body LopFolderKaidRequest request);
    // 원격결제 가맹점 리스트 조회
    @POST("/api/ias/getUntcTranMerchantList")
    Call<MerchantListByRemotePaymentResponse> fetchMerchantListByRemotePayment (@Body MerchantListByRemotePaymentRequest request);
    // 모바일기프트카드 구매 횟수
    @POST("/api/kps/point/mobileGift/inquiry/gfctGpt/user")
    Call<MobileGiftCardBuyCountData> fetchMobileGiftCardBuyCount (@Body MobileGiftCardBuyCountRequest request);
    // 모바일기프트카드 상세정보
    @POST("/api/pcsi/user/mobileGift/detail")
    Call<MobileGiftCardDetailInfo> fetchMobileGiftCardDetail (@Body MobileGiftCardDetailRequest request);
    // 모바일기프트카드 구매 상세 조회
    @POST("/api/pcsi/user/mobileGift/transaction/details")
    Call<MobileGiftCardPurchaseDetailResponse> fetchMobileGiftCardPurchaseDetail (@Body MobileGiftCardPurchaseDetailRequest request);
    // 모바일기프트카드 구매 이력 조회
    @POST("/api/pcsi/user/mobileGift/transactions")
    Call<MobileGiftCardPurchaseHistoryListResponse> fetchMobileGiftCardPurchaseHistory (@Body MobileGiftCardPurchaseHistoryRequest request);
    // 모바일기프트카드 구매
    @POST("/secure-filter/api/vvan/mobile-gift/purchase")
    Call<MobileGiftCardPurchaseResData> purchaseMobileGiftCard (@Body MobileGiftCardPurchaseRequest request);
    // 모바일기프트카드 상점 브랜드 정보
    @POST("/api/kps/point/mobileGift/shop/brand/info")
    Call<MobileGiftCardShopBrandInfoData> fetchMobileGiftCardShopBrandInfo (@Body MobileGiftCardShopBrandInfoRequest request);
    // 모바일기프트카드 상점 판매 정보 리스트
    @POST("/api/kps/point/mobileGift/shop/sale/info")
    Call<MobileGiftCardShopListResponse> fetchMobileGiftCardShopList (@Body MobileGiftCardShopListRequest request);
    // 모바일기프트카드 보유 상태 조회
    @POST("/api/kps/point/mobileGift/inquiry/holding/mbGfctId")
    Call<MobileGiftCardDetailInfoAndTransactionData> fetchMobileGiftCardStatus (@Body MobileGiftCardStatusRequest request);
    // 모바일기프트카드 사용 이력 조회
    @POST("/api/kps/point/mobileGift/inquiry/transaction/mbGfctId")
    Call<MobileGiftCardUsageHistoryListResponse> fetchMobileGiftCardUsageHistory (@Body MobileGiftCardUsageHistoryRequest request);
    // multiBank 출금계좌 리스트
    @POST("/api/cs/multi-bank-accounts/as-rcg-svc/inquiry")
    Call<MultiBankAccountListData> fetchMultiBankAccountList (@Body MultiBankAccountListRequest request);
    // 해외 ATM 한도 상향 요청
    @POST("/api/refunds/atms/limit/up")
    Call<Object> raiseOvrsAtmLimit (@Body OvrsAtmLmtUpRequest request);
    // 해외 송금 약관 리스트
    @POST("/api/ors/terms/list")
    Call<GetOvrsRemittanceTermsResponse> fetchOvrsRemittanceTerms (@Body OvrsRemittanceBaseRequest request);
    // 해외송금 조회
    @POST("/api/ors/remittance/list")
    Call<OvrsRemittanceListResponse> fetchOvrsRemittanceList (@Body OvrsRemittanceBaseRequest request, @QueryMap Map<String, Object> options);
    // 해외 송금 신청
    @POST("/api/ors/remittance/request")
    Call<OvrsRemittanceData> requestOvrsRemittance (@Body OvrsRemittanceRequest request);
    // 해외송금 약관 동의
    @POST("/api/ors/terms/consent")
    Call<Object> consentOvrsRemittanceTerms (@Body OvrsRemittanceTermsRequest request);
    // UICC 발급 정보 재다운로드
    @POST("/api/cams/uicc/issue/redownload")
    Call<UiccIssueInfoResponse> redownloadUiccIssueInfo (@Body ParForUiccRequest request);
    // 컨버지드 카드 유저 포인트정보 조회
    @POST("/api/pcsi/convergence-card/point/inquiry")
    Call<CnvgUserPointInfoResponse> fetchConvergenceCardPointInfo (@Body ParRequest request);
    // 발급 카드 배송 리스트 조회
    @POST("/api/pcsi/v3/issued-cards/list")
    Call<PersonalDeliveryShippingListResponse> fetchPersonalDeliveryShippingList (@Body PersonalDeliveryShippingListRequest request);
    // 실물 수령 대기 컨버지드 카드 리스트
    @POST("/api/pcsi/convergence-cards/waiting/list")
    Call<PreIssuedCnvgCardListData> fetchPhysicalCnvgCardWaitingList (@Body PhysicalCnvgCardWaitingListRequest request);
    // 재발급 시 실물 배송 필요 여부 조회
    @POST("/api/cams/convergence-cards/reissue/physical-delivery-required")
    Call<PhysicalDeliveryRequiredData> checkPhysicalDeliveryRequired (@Body PhysicalDeliveryRequiredRequest request);
    // 전자문서 리스트 조회
    @POST("/api/sdts/v1/docs/exif/elecdoc/list")
    Call<PinoDocumentListData> fetchPinoDocumentList (@Body PinoDocumentListRequest request);
    // pino 사용자 상태정보
    @POST("/api/sdts/v1/auth/exif/member/info")
    Call<PinoMemberInfo> fetchPinoMemberInfo (@Body PinoMemberRequest request);
    // 포인트만료정보상세조회
    @POST("/api/kps/point/gov/info/detail")
    Call<ExpiryPointListResponse> fetchPointGovInfoDetail (@Body PointGovInfoDetailRequest request);
    // 정부 포인트 요약 조회
    @POST("/api/pcsi/user/point/gov/summary")
    Call<PointGovSummaryListResponse> fetchPointGovSummary (@Body PointGovSummaryRequest request);
    // 포인트 거래 내역 조회
    @POST("/api/pointLogs")
    Call<PointTxLogInquiryResponse> fetchPointTxLogs (@Body PointTxLogInquiryRequest request);
    // 약관 조회
    @POST("/api/user/getTermsAndConditions")
    Call<PolicyResponse> fetchTermsAndConditions (@Body PolicyRequest request);
    // 스테이블코인 계좌로 구매
    @POST("/api/kscm/account/purchase")
    Call<Void> purchaseStableCoinByAccount (@Body PurchaseStableCoinByAccountRequest request);
    // 스테이블코인 카드로 구매
    @POST("/api/kscm/card/purchase")
    Call<Void> purchaseStableCoinByCard (@Body PurchaseStableCoinRequest request);
    // 푸시 이벤트 리스트 조회
    @POST("/api/km/notifications-post/push")
    Call<GetPushEventListResponse> fetchPushEventList (@Body PushEventListV2Request request);
    // 재발급 가능 카드 조회
    @POST("/api/reissuableCards")
    Call<ReissuableCardListData> fetchReissuableCards (@Body ReIssuableCardListRequest request);
    // 실물카드 SE 토큰 조회
    @POST("/secure-filter/api/talvarix/cards/info/v2/talvaRixPar/list")
    Call<RealTalvaRixTokenResponse> fetchRealTalvaRixTokens (@Body RealTalvaRixTokenRequest request);
    // 선물 모바일기프트카드 수락
    @POST("/api/gifts/mobile-gift/accept")
    Call<MobileGiftCardGiftIdData> acceptMobileGiftCard (@Body ReceiveMobileGiftCardRequest request);
    // 최근 결제요청 참여자
    @POST("/api/cops/participant/recent/list")
    Call<RecentWithPayParticipantListResponse> fetchRecentWithPayParticipants (@Body RecentWithPayParticipantRequest request);
    // 타 ASP 카드 충전
    @POST("/api/cs/recharges/beyond-asps-cards")
    Call<RechargeCnvgCardResult> rechargeBeyondCnvgCard (@Body RechargeCnvgCardBeyondRequest request);

    // 충전 수수료 조회
    @POST("/api/recharges/inquiry")
    Call<RechargeFeeInfo> inquireRechargeFee (@Body RechargeFeeInquiryRequest request);
    // kibnet 충전
    @POST("/secure-filter/api/payments/recharges/kibnet")
    Call<RechargeKibnetResult> rechargeWithKibnet (@Body RechargeWithKibnetRequest request);

    // 모바일기프트카드 환불
    @POST("/secure-filter/api/rs/refunds/mobile-gift")
    Call<Void> refundMobileGiftCard (@Body RefundMobileGiftCardRequest request);
    // 실물 선불카드 등록
    @POST("/api/cams/prepay-cards/physical/register")
    Call<IssuedCardInfoData> registerPhysicalPrepayCard (@Body RegisterTalvaRixRequest request);
    // 컨버지드 실물 카드 등록
    @POST("/api/cams/convergence-cards/physical/register")
    Call<IssuedCnvgCardProfileData> registerPhysicalCnvgCard (@Body RegisterCnvgTalvaRixRequest request);
    // 간편결제카드 등록
    @POST("/api/ezps/easy-pay-cards/register")
    Call<EasyCardReason> registerEasyPayCard (@Body RegisterEasyPayCardRequest request);
    // e페이카드 등록
    @POST("/api/cas/e-pay/card/register")
    Call<RegisterEpayResponse> registerEpayCard (@Body RegisterEpayRequest request);
    // ATM 출금 잠금 카드 해제
    @POST("/api/rs/refunds/card/limit/clear")
    Call<Object> releaseAtmWithdrawLockCard (@Body ReleaseAtmWithdrawLockCardRequest request);
    // 간편결제카드 해제
    @POST("/api/ezps/easy-pay-cards/release")
    Call<EasyCardReason> releaseEasyPayCard (@Body ReleaseEasyPayCardRequest request);
    // 카드를 지갑에서 삭제
    @POST("/api/cards/option/delete")
    Call<Void> removeCardOption (@Body RemoveCardRequest request);
    // 카드발급 v2
    @POST("/api/cams/v2/prepay-cards/pay/issue")
    Call<IssuedCardInfoData> requestCardIssuanceV2 (@Body RequestIssuanceOfCardV2Request request);
    // 모바일카드 발급
    @POST("/api/cams/prepay-cards/issue/digital-only")
    Call<IssuedCardInfoData> requestMobileCardIssuance (@Body RequestIssuanceOfMobileCardRequest request);
    // 플라스틱카드 발급 요청
    @POST("/api/cams/prepay-cards/pay/issue/physical-only")
    Call<IssuedCardInfoData> requestPhysicalCardIssuance (@Body RequestIssuanceOfPhysicalCardRequest request);
    // 수령한 실물카드 활성화
    @POST("/api/cams/issued-cards/physical-card-arrived/activation")
    Call<Object> requestIssuedCardActivation (@Body RequestIssuedCardActivationRequest request);
    // 소액결제 충전 요청
    @POST("/secure-filter/api/payments/recharges/micropay")
    Call<RequestMicropayRechargeResult> requestMicropayRecharge (@Body RequestMicropayRechargeRequest request);

    // 사용자에게 발급된 쿠폰, 스탬프 정보 리스트 조회
    @POST("/api/pcsi/user/coupon-and-stamp/inquiry")
    Call<UserCouponAndStampInfo> fetchUserCouponAndStampInfo(@Body UserCouponAndStampInfoRequest request);
    // AMLS 대상 여부 조회
    @POST("/api/amls/users/target/info")
    Call<AmlTargetData> fetchAmlsTargetInfo (@Body UserIdRequest request);
    // 선불카드 정보 리스트 조회
    @POST("/api/pcsi/v3/card/users/inquiry")
    Call<PrepaidCardInfoListResponse> fetchPrepaidCardInfoList (@QueryMap Map<String, Object> options, @Body PrepaidCardInfoListRequest request);
    // 만료 카드 재발급 요청
    @POST("/api/cams/prepay-cards/expired/pay/reissue")
    Call<IssuedCardInfoData> requestCardReissuance (@Body RequestReissuanceOfCardRequest request);
    // 컨버지드 카드 재발급
    @POST("/api/cams/convergence-cards/pay/reissue")
    Call<CardApplyNoData> requestCnvgCardReissuance (@Body RequestReissuanceOfCnvgCardRequest request);
    // 만료 컨버지드 카드 재발급
    @POST("/api/cams/convergence-cards/expired/pay/reissue")
    Call<IssuedCardInfoData> requestExpiredCnvgCardReissue (@Body RequestReissueExpiredCnvgCardRequest request);
    // ATM 출금 예약
    @POST("/secure-filter/api/rs/refunds/atms/reservation/approval/partial")
    Call<AtmOtpReservationData> reserveAtmWithdrawal (@Body ReserveAtmWithdrawalRequest request);
    // 반송 카드 재발급 정보 조회
    @POST("/api/pcsi/v3/returned-card/reissue")
    Call<ReturnedIssueCardInfoResponse> reissueReturnedCard (@Body ReturnIssuedCardInfoRequest request);
    // 반송 선불카드 재발급
    @POST("/api/cams/prepay-cards/returned-cards/reissue")
    Call<IssuedCardInfoData> reissueReturnedPrepayCard (@Body ReturnReissueCardRequest request);
    // 반송 컨버지드 카드 재발급
    @POST("/api/cams/convergence-cards/returned-cards/reissue")
    Call<CardApplyNoData> reissueReturnedCnvgCard (@Body ReturnReissueCnvgCardRequest request);
    // 선물 모바일기프트카드 전송
    @POST("/api/gifts/mobile-gift/transfer")
    Call<MobileGiftCardGiftIdData> transferMobileGiftCard (@Body SendMobileGiftCardRequest request);
    // Easy Mileage 약관 동의
    @POST("/api/ems/v2/terms/agreement")
    Call<Void> agreeEmPolicy (@Body SetEmPolicyRequest request);
    // lop 폴더 리마크 (메모)
    @POST("/api/lop/folder/remark")
    Call<Void> setLopFolderRemark (@Body SetLopFolderRequest request);
    // 기본 계좌정보 등록
    @POST("/api/cs/multi-bank-accounts/main-account/register")
    Call<Void> registerMainBankAccount (@Body SetMainBankAccountRequest request);
    // 새 비밀번호 설정
    @POST("/api/user/set-new-password")
    Call<Object> setNewPassword (@Body SetNewPasswordRequest request, @Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields);
    // 포인트 사용 동의 갱신
    @POST("/api/kps/agreement/v2/refresh")
    Call<RemainTimeV2Data> refreshRedeemPointAgreement (@Body SetRedeemPointV2Request request);
    // 컨버지드 카드 대기 리스트 조회
    @POST("/api/pcsi/v2/convergence-card/waiting/list")
    Call<CnvgCardSimpleListData> fetchSimpleCnvgCardWaitingList (@Body SimpleCnvgCardListRequest request);
    // 거래 내역 조회
    @POST("/api/txLogs")
    Call<TransactionHistoryResponse> fetchTransactionHistory (@Body TransactionHistoryRequest request);
    // 거래 내역 조회v3
    @POST("/api/pcsi/v3/txLogs")
    Call<TransactionHistoryV3Response> fetchTransactionHistoryV3 (@Body TransactionHistoryV3Request request);
    // NR 번호 거래 내역 조회
    @POST("/api/pcsi/nrNumber/txLog")
    Call<TransactionLogWithNrResponse> fetchTransactionLogWithNr (@Body TransactionLogWithNrRequest request);
    // 거래 요약 조회
    @POST("/api/pcsi/transaction/summary")
    Call<TransactionSummaryResponse> fetchTransactionSummary (@Body TransactionSummaryRequest request);

    // 마일리지 포인트 전환
    @POST("/api/ems/v2/convert/mileage")
    Call<EmPaymentData> convertEmToPoint (@Body TransferEmToPointRequest request);
    // 모바일기프트카드 회수
    @POST("/api/collection/mobile-gift")
    Call<Void> collectMobileGiftCard (@Body TransferMobileGiftCardRequest request);
    // 컨버지드 카드 배송지 수정
    @POST("/api/cams/convergence-cards/delivery/address")
    Call<IssuedCardInfoData> updateCnvgCardDeliveryAddress (@Body UpdateAddressOfCnvgCardDeliveryRequest request);
    // Easy Mileage 사용자 카운트 업데이트
    @POST("/api/ems/v2/user/join/info/update/count")
    Call<EmDailyCountResponseData> updateEmJoinCount (@Body UpdateEmCountRequest request);
    // Easy Mileage 사용자 일별 카운트 업데이트
    @POST("/api/ems/v2/user/join/info/daily/update/count")
    Call<EmDailyCountResponseData> updateEmDailyJoinCount (@Body UpdateEmDailyCountRequest request);
    // lop 폴더 리스트 업데이트
    @POST("/api/lop/folder/list")
    Call<Void> updateLopFolderList (@Body UpdateLopFolderListRequest request);
    // pino 약관 동의 업데이트
    @POST("/api/sdts/v1/auth/exif/agrmnt/ext")
    Call<Void> updatePinoPolicyAgreement (@Body UpdatePinoPolicyRequest request);
    // 사용자 정보 업데이트 v3
    @POST("/secure-filter/api/map/v3/user/update")
    Call<Void> updateUserInfoV3 (@Body UpdateUserInfoV3InfoRequest request);
    // 사용자 혜택 정보 조회
    @POST("/api/pcsi/user/benefit")
    Call<UserBenefitInfoData> fetchUserBenefit (@Body UserBenefitRequest request);
    // 사용자 정보 조회 v3
    @POST("/secure-filter/api/map/v3/user")
    Call<UserInfoV3Response> fetchUserInfoV3 (@Body UserInfoV3Request request);
    // 사용자 온보딩 정보 조회
    @POST("/api/pcsi/user/onboarding/inquiry")
    Call<UserOnboardingData> fetchUserOnboardingDetail (@Body UserOnboardingDetailRequest request);
    // 사용자 보유 모바일기프트카드 리스트 조회
    @POST("/api/pcsi/user/mobileGift/inquiry")
    Call<UserOwnedMobileGiftCardListResponse> fetchUserOwnedMobileGiftCards (@Body UserOwnedMobileGiftCardListRequest request);

    // 사용자 요약 정보 조회
    @POST("/api/pcsi/user/summary")
    Call<UserSummaryInfoData> fetchUserSummary (@Body UserSummaryRequest request);

    // 출금계좌 1원 인증 확인
    @POST("/api/cs/bank-accounts/auth-krw/verify")
    Call<Object> verifyKrwAuthCodeForBankAccount (@Body VerifyKrwAuthCodeForBankAccountRequest request);
    // 1원 인증 확인 v3
    @POST("/api/map/v3/user/account-auth/verify")
    Call<Object> verifyKrwAuthCode (@Body VerifyKrwAuthCodeRequest request);
    // easyPrepare 토큰 확인
    @POST("/api/map/v3/user/kyc/verify")
    Call<UserIdAndAuthTokenResponse> verifyEasyPrepareToken (@Body VerifyTokenByEasyPrepareRequest request);

    // 지갑 등록 완료
    @POST("/api/v3/user/registration/completed")
    Call<WalletInitializationResponse> completeWalletInitialization (@Body WalletInitializationRequest request);

    // 결제요청 카드 정보 조회
    @POST("/api/cops/card/info")
    Call<WithPayPayerCardInfo> fetchWithPayCardInfo (@Body WithPayCardInfoRequest request);

    // 결제요청 등록
    @POST("/api/cops/collection/creation")
    Call<Void> createWithPayCollection (@Body WithPayCreateRequest request);
    // 결제요청 참여자 리스트 조회
    @POST("/api/cops/participant/list")
    Call<WithPayParticipantListResponse> fetchWithPayParticipants (@Body WithPayParticipantRequest request, @QueryMap Map<String, Integer> options);
    // 수신한 결제요청건 조회
    @POST("/api/cops/collection/get-received-requests")
    Call<WithPayReceivedRequestInfoResponse> fetchWithPayReceivedRequests (@Body WithPayReceivedRequest request);

    // 보낸 결제요청건 조회
    @POST("/api/cops/collection/get-sent-requests")
    Call<WithPaySentInfo> fetchWithPaySentRequests (@Body WithPaySentRequestInfoRequest request);

    // 결제요청 트랜잭션 상세
    @POST("/api/pcsi/collection/transaction/detail")
    Call<WithPayTransactionInfo> fetchWithPayTransactionDetail (@Body WithPayTransactionDetailRequest request);

    // 인앱 결제 요청
    @POST("/secure-filter/api/vvan/mobile/purchase")
    Call<RemotePaymentResData> purchaseInAppPayment (@Body InAppPaymentRequest request);
    // 수신한 결제요청건 결제승인 요청
    @POST("/api/cops/collection/received-request/approval")
    Call<ApprovalWithPayResponse> approveWithPayRequest (@Body ApprovalWithPayReqData request);

    // ARS 인증 후 계좌 등록
    @POST("/api/cs/bank-accounts/after-auth-ars/register")
    Call<Object> registerArsAfterAuth (@Body ArsRegNoData request);

    // 포인트 전환 대상 조회
    @POST("/api/kps/point/cvsn/trgt")
    Call<AvailablePointConversionData> fetchPointConversionTarget (@Body AvailablePointConversionReqData request);

    // 선물 모바일기프트카드 취소
    @POST("/api/gifts/mobile-gift/cancel")
    Call<Void> cancelGiftedMobileGiftCard (@Body CancelGiftedMobileGiftCardReqData request);

    // 카드 배송 수령 확인
    @POST("/api/cams/card/delivery/receipt/confirm")
    Call<Object> confirmCardDeliveryReceipt (@Body DeliveryReceiptReqData request);

    // 발급 카드 만기 연장
    @POST("/api/cams/issued-cards/expiry/extension")
    Call<Object> extendIssuedCardExpiry (@Body ExtendExpirationReqData request);

    // 해외 거래 요약 조회
    @POST("/api/pcsi/global/transaction/summary")
    Call<GlobalTransactionSummaryResponse> fetchGlobalTransactionSummary (@Body GlobalTransactionSummaryReqData request);

    // 모바일기프트카드 만료일 연장
    @POST("/api/kps/point/mobileGift/expiry/extension")
    Call<MobileGiftCardExtensionResData> extendMobileGiftCardExpiry (@Body MobileGiftCardExtensionReqData request);

    // 모바일기프트카드 구매취소
    @POST("/api/vvan/mobile-gift/cancel")
    Call<Void> cancelMobileGiftCardPurchase (@Body MobileGiftCardPurchaseCancelReqData request);

    // 바코드 결제 거래 조회
    @POST("/api/getBarcodeTransaction")
    Call<PaymentTrResult> fetchBarcodeTransaction (@Body PaymentTrReqData request);

    // 장소별 주문 대기 개수 조회
    @POST("/api/lop/place/list/order/count")
    Call<LopOrderWaitingListData> fetchLopPlaceOrderCount (@Body PlaceIdListReqData request);

    // 포인트 전환
    @POST("/secure-filter/api/kps/point/cvsn/transfer")
    Call<Void> transferPointConversion (@Body PointConversionReqData request);

    // 포인트 사용우선순위 사용자 설정
    @POST("/api/kps/point/priority/custom")
    Call<PointPaymentPrityResData> fetchCustomPointPaymentPriority (@Body PointPaymentPrityReqData request);

    // 카드별 포인트 정책 정보 조회
    @POST("/api/kps/point/policy/card/serviceId/policyIds")
    Call<CardPointPoliciesResponse> fetchCardPointPolicies (@Body PointPolicyReqData request);

    // 충전 한도 사용자 정보 조회
    @POST("/api/pcsi/convergence-card/recharge/inquiry")
    Call<ChargeLimitUserData> fetchRechargeLimitUserInfo (@Body RechargeLimitUserInfoReqData request);

    // 결제요청 거절
    @POST("/api/cops/collection/received-request/reject")
    Call<Void> rejectWithPayRequest (@Body RejectWithPayReqData request);

    // CVC 오류횟수 초기화
    @POST("/api/pcs/cards/reset-cvc-validation-err-count")
    Call<ResetRalveTroResData> resetRalveTroCount (@Body ResetRalveTroReqData request);

    // 스테이블코인 이체 취소
    @POST("/api/kscm/transfer/cancel")
    Call<Void> cancelStableCoinTransfer (@Body StableCoinUuidData request);

    // 부가서비스 접근 기록
    @POST("/api/prs/spps/approach")
    Call<Void> submitSupplementServiceApproach (@Body SupplementServiceApproachListData request);

    // 스테이블코인 이체
    @POST("/api/kscm/transfer")
    Call<TradeWithStableCoinResult> transferStableCoin (@Body TradeWithStableCoinReqData request);

    // 가상계좌 정보 조회
    @POST("/api/vam/v1/virtual-account/one")
    Call<VirtualAccountInfoResponse> fetchVirtualAccountInfo (@Body VirtualAccountInfoReqData request);

    // 사용자의 lop 매니저 알림 간격 조회
    @GET("/api/lop/manager/{userId}/alarm")
    Call<LopAlarmIntervalData> fetchLopManagerAlarmInterval (@Path("userId") String userId);

    // 니스 신원정보
    @POST("/api/uis/v1/users/nice-auth-info")
    Call<NiceIdentityResultData> requestNiceIdentityWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body NiceIdentityInfoRequest request);
    // 사용자 인증 정보 등록
    @POST("/api/uis/v1/users/auth-infos")
    Call<PersonalIdentityServerResultData> savePersonalUserInfoWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body PersonalUserInfoRequest request);

    // 제휴사 개별 약관 동의
    @POST("/api/eas/openplatform/affiliates/services/consents/{tcDefinitionId}/user/update")
    Call<Void> updateAffiliateOneConsent (@Path("tcDefinitionId") String tcDefinitionId, @Body AgreeOneConsentPolicyRequest request);
    // AML/CFT EDD 사용자 등록
    @POST("/api/amls/edd/user/registration")
    Call<AmlEddInfoData> registerAmlsEddWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body AmlsEddInfoRequest request);

    // 부산 택시 비밀번호 확인
    @POST("/api/mis/user/verify/busan/taxi")
    Call<Object> verifyBusanTaxiPassword (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body CheckPasswordAtBusanRequest request);
    // lop 폴더 삭제
    @POST("/api/lop/folder/{folderId}/remove")
    Call<Object> removeLopFolder (@Path("folderId") String folderId, @Body DeleteLopFolderRequest request);
    // 실물 카드 SE 정보 조회
    @POST("/api/pcsi/card/physical/info")
    Call<TalvaRixInquiryInfoResultV3> fetchPhysicalTalvaRixInfoWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body GetPhysicalTalvaRixInfoRequest request);
    // lop 폴더 등록 여부 확인
    @POST("/api/lop/folder/{placeId}/isRegistered/check")
    Call<LopFolderRemarkedData> fetchLopFolderRegisteredCheck (@Path("placeId") String placeId, @Body LopFolderKaidRequest request);
    // 해외송금 취소
    @POST("/api/ors/remittance/{remittanceId}/cancel")
    Call<Object> cancelOvrsRemittance (@Path("remittanceId") String remittanceId, @Body OvrsRemittanceBaseRequest request);
    // 간편결제카드 등록
    @POST("/api/ezps/easy-pay-cards/register")
    Call<EasyCardReason> registerEasyPayCardWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body RegisterEasyPayCardRequest request);
    // easyPrepare 회원가입 준비
    @POST("/api/map/v3/user/easy/registration/prepare")
    Call<UserRegistrationExResponse> registerUserByEasyPrepare (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body RegisterUserByEasyPrepareRequest request);
    // 사용자 증명서 비밀번호 초기화 요청
    @POST("/api/sdts/v1/auth/exif/cert/reIssue")
    Call<Void> resetPinoPvPassword (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body ResetPinoPvPasswordRequest request);
    // 전자문서 처리
    @POST("/api/sdts/v1/docs/exif/elecdoc/treat")
    Call<TreatBrisaLiaResultData> treatPinoDocument (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body TreatPinoDocumentRequest request);
    // 지갑 푸시 토큰 업데이트
    @POST("/api/wallet/update-wallet-info")
    Call<Void> updateWalletPushToken (@Header("X-KM-Accept-language") String languageCode, @Body UpdatePushTokenRequest request);
    // 결제요청 참여 상태 조회
    @POST("/api/cops/collection/{collectionId}/participation-status")
    Call<WithPayParticipationStatusResponse> fetchWithPayParticipationStatus (@Path("collectionId") String collectionId, @Body UserIdRequest request);

    // 출금계좌 1원 인증 확인
    @POST("/api/cs/bank-accounts/auth-krw/verify")
    Call<Object> verifyKrwAuthCodeForBankAccountWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body VerifyKrwAuthCodeForBankAccountRequest request);
    // 1원 인증 확인
    @POST("/api/cs/identities/krw-auth/verification")
    Call<Object> verifyKrwAuthCodeWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body VerifyKrwAuthCodeRequest request);


    // lop 매니저 알림 간격 변경
    @POST("/api/lop/manager/{userId}/alarm")
    Call<Void> updateLopManagerAlarm (@Path("userId") String userId, @Body LopAlarmIntervalData alarmInterval);
    // lop 매니저 주문 수락 설정 변경
    @POST("/api/lop/user/{userId}/manager/order/acceptable")
    Call<Void> updateLopManagerOrderAcceptable (@Path("userId") String userId, @Body ManagerOrderAcceptableReqData orderAcceptable);

    // 제휴 바코드 브랜드 상세 정보
    @GET("/api/kod/v2/asps/{aspId}/policies/affiliate/barcode/brands/{brandId}")
    Call<AffiliateBarcodeBrandDetailInfo> fetchAffiliateBarcodeBrandDetail (@Path("aspId") String aspId, @Path("brandId") String brandId);
    // 기부 확정처리
    @POST("/secure-filter/api/dms/donations/v2/{campaignId}/users/{userId}")
    Call<Object> submitDonationV2 (@Path("campaignId") String campaignId, @Path("userId") String userId, @Body DonationV2Request request);
    // 카드 배송 수단 리스트 조회
    @GET("/api/cams/v2/card/delivery/route/aspId/{aspId}")
    Call<CardDeliveryMethodListData> fetchCardDeliveryMethodList (@Path("aspId") String aspId, @QueryMap Map<String, Object> options);



    // AML/CFT EDD 서류 업로드
    @Multipart
    @POST("/api/amls/edd/user/execution")
    Call<AmlStatusData> executeAmlsEddUpload (@Part List<MultipartBody.Part> parts);


    // 제휴사 포인트 스왑 정책 조회
    @GET("/api/eas/point-swap/policy")
    Call<AffiliatePointSwapPolicyResponse> fetchAffiliatePointSwapPolicy (@QueryMap Map<String, Object> options);
    // da 광고 클릭
    @POST("/api/dapm/click/subject")
    Call<Void> clickDaSubject (@QueryMap Map<String, Object> customPath, @Body DaCreativesIdRequest request);



    // 모바일기프트카드 템플릿 리스트
    @GET("/api/gifts/mobile-gift/image-templates")
    Call<MobileGiftCardTemplateListData> fetchMobileGiftCardTemplates ();
    // 사용자 인증 정보 등록
    @POST("/secure-filter/api/uis/v1/users/auth-infos")
    Call<PersonalIdentityServerResultData> registerPersonalAuthInfo (@Body PersonalUserInfoRequest request);
    // ARS 인증 비동기 요청
    @POST("/api/cs/bank-accounts/auth-ars/async")
    Call<ArsRegNoData> registerArsBankAccountAsync (@Body ArsAuthAndRegisterRequest request);
    // 계좌이체 결제 등록
    @POST("/api/cs/account/transfer/payments/register")
    Call<Void> registerAutoWithdraw (@Body AutoWithdrawRequest request);
    // 탄소포인트 연간 활동 조회
    @POST("/api/eas/carbon-point/user/actions/annual")
    Call<CarbonPointActionAnnualData> fetchCarbonPointAnnualActions (@Body CarbonPointDateRequest request);
    // 제휴사 동의 철회
    @POST("/api/eas/openplatform/affiliates/services/user/withdrawal")
    Call<Void> withdrawAffiliateConsent (@Body ConsentServiceAndPolicyRequest request);
    // da 광고 클릭
    @POST("/api/dapm/click/creatives")
    Call<Void> clickDaCreatives (@Body DaCreativesIdRequest request);
    // da 초기 인벤토리 노출
    @POST("/api/dapm/expose/initial/inventory")
    Call<DaCreativeItemData> fetchInitialInventory (@Body DaInventoryRequest request);
    // Easy Mileage 자동전환 설정
    @POST("/api/ems/v2/auto-conversion-config")
    Call<Void> registerEmAutoConversionConfig (@Body EMAutoConversionDonationRequest request);
    // Easy Mileage 챌린지 정보 조회
    @POST("/api/ems/v2/challenge/inquiry")
    Call<EmChallengeInfoData> fetchEmChallengeInfo (@Body GetEmChallengeInfoRequest request);
    // Easy Mileage 챌린지 참여 예약
    @POST("/api/ems/v2/challenge/progress/reservation")
    Call<EmJoinResultData> reserveEmChallengeProgress (@Body JoinEmChallengeRequest request);
    // 해외송금 한도 조회
    @POST("/api/ors/remittance/limit")
    Call<OvrsRemittanceLimitPolicyInfo> fetchOvrsRemittanceLimit (@Body OvrsRemittanceBaseRequest request);
    // 해외송금 수취인 정보
    @POST("/api/ors/remittance/receivers")
    Call<OvrsRemittanceReceivingUserInfo> fetchOvrsRemittanceReceivers (@Body OvrsRemittanceBaseRequest request, @QueryMap Map<String, Object> options);

    // UICC 발급 요청
    @POST("/api/cams/uicc/issue/request")
    Call<UiccIssueInfoResponse> requestUiccIssue (@Body ParForUiccRequest request);
    // 카드연회비 결제
    @POST("/api/afs/payment")
    Call<CardAnnualFeePaymentResData> payCardAnnualFee (@Body ParRequest request);
    // pino 사용자 약관 리스트
    @POST("/api/sdts/v1/auth/exif/agrmnt/list")
    Call<PinoPolicyListData> fetchPinoPolicyList (@Body PinoMemberRequest request);
    // 컨버지드 카드 삭제
    @POST("/api/pcs/cards/convergence/delete")
    Call<Void> deleteConvergenceCard (@Body RemoveCardRequest request);


    /**
     * The annotation stands above the Korean comment but still applies to
     * fetchRechargeBankAccountList. Callers get a compile-time deprecation warning, but Retrofit
     * ignores the annotation, so the request is still built and sent normally. The method after
     * it, verifyKrwAuthCodeIdentity, posts to the same path as verifyKrwAuthCodeWithHeader. The
     * only difference is that it omits the X-KM-SENSITIVE-FIELDS header.
     */
    @Deprecated
    // 자동충전 출금계좌 조회
    @POST("/api/cs/bank-accounts/as-rcg-svc/inquiry")
    Call<RechargeBankAccountListData> fetchRechargeBankAccountList (@Body UserIdRequest request);
    // 1원 인증 확인
    @POST("/api/cs/identities/krw-auth/verification")
    Call<Object> verifyKrwAuthCodeIdentity (@Body VerifyKrwAuthCodeRequest request);




    // 보안 키패드 Public key 조회
    @GET("/api/secure-keyboard/get-key/secure-keyboard-id/{keyboardId}")
    Call<GetPublicKeyForNFilterResponse> fetchNFilterPublicKey (@Path("keyboardId") String keyboardId);
    // 사용자 정보 서버 저장
    @POST("/api/uis/v1/users/auth-infos/save")
    Call<PersonalIdentityServerResultData> saveAuthInfosWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body PersonalUserInfoRequest request);

    // lop 폴더 콘텐츠 조회
    @POST("/api/lop/folder/{customFolderId}/content/inquiry")
    Call<LopFolderContentData> fetchLopFolderContent (@Path("customFolderId") String customFolderId, @Body LopFolderKaidRequest request);
    // 해외송금 영수증 정보 조회
    @POST("/api/ors/remittance/{remittanceId}/receipt")
    Call<OvrsRemittanceReceiptInfo> fetchOvrsRemittanceReceipt (@Path("remittanceId") String remittanceId, @Body OvrsRemittanceBaseRequest request);
    // 1원 인증 확인 v3
    @POST("/api/map/v3/user/account-auth/verify")
    Call<Object> verifyKrwAuthCodeAccountWithHeader (@Header("X-KM-SENSITIVE-FIELDS") String sensitiveFields, @Body VerifyKrwAuthCodeRequest request);

    /**
     * This deprecated GET differs from fetchOvrsAtmLimitPolicy only by the rs segment in its path
     * and by its response type; both take a user id and a date string. The date is placed into the
     * path unchanged apart from URL encoding. Nothing here checks that it matches the format the
     * placeholder's name suggests, so a wrongly formatted value simply reaches the server as it
     * is.
     */
    @Deprecated
    // ATM 출금 일 누적금액 조회
    @GET("/api/rs/refunds/atms/users/{userId}/summary/date/{yyyyMMdd}")
    Call<AtmAccumulatedAmountResponse> fetchAtmAccumulatedAmount (@Path("userId") String userId, @Path("yyyyMMdd") String date);
    // 제휴 바코드 브랜드 리스트
    @GET("/api/kod/v2/asps/{aspId}/policies/affiliate/barcode/brands")
    Call<AffiliateBarcodeBrandListInfo> fetchAffiliateBarcodeBrandList (@Path("aspId") String aspId, @QueryMap Map<String, Object> options);
    // 회수 결과 확인
    @GET("/api/collection/value/verify/v2")
    Call<CollectResultInfoData> verifyCollectionValue (@QueryMap Map<String, Object> options);
    // 해외 송금 가능 통화 리스트
    @GET("/api/ors/receiving-item/currencies")
    Call<OvrsRemittanceCurrencyInfos> fetchOvrsReceivingCurrencies ();

    // 컨버지드 카드 연결 이력 확인
    @POST("/api/check/cms/cpar/connected-history")
    Call<ResultBooleanData> checkCnvgConnectedHistory (@Body ParRequest request);
    // pino 서비스 비활성화
    @POST("/api/sdts/v1/auth/exif/member/service/deactivate")
    Call<Void> deactivatePinoService (@Body PinoMemberRequest request);
    // 카드를 지갑에서 삭제 v2
    @POST("/api/cards/option/v2/delete")
    Call<Void> removeCardOptionV2 (@Body RemoveCardRequest request);
    // 탄소포인트 등록
    @POST("/api/eas/carbon-point/user/register")
    Call<CarbonPointMatchingData> registerCarbonPoint (@Body UserIdRequest request);
    // 상품 기본 정보 조회
    @GET("/api/kod/v2/products/{productId}/basicInfo")
    Call<SimpleServiceInfoV2Data> fetchSimpleServiceInfo (@Path("productId") String requestURIPathParameter);
    // 폴더에 등록 가능한지 여부 조회
    @POST("/api/lop/folder/{placeId}/register/possible/check")
    Call<IsLopPlaceFolderResponse> checkLopPlaceRegisterPossible (@Path("placeId") String placeId, @Body LopFolderKaidRequest request);
    // 해외송금 상세조회
    @POST("/api/ors/remittance/{remittanceId}")
    Call<OvrsRemittanceDetailInfo> fetchOvrsRemittanceDetail (@Path("remittanceId") String remittanceId, @Body OvrsRemittanceBaseRequest request);

    // par 값으로 분실 카드 이력 조회
    @GET("/api/pcsi/cards/pars/{par}/map/history")
    Call<LostCardListData> fetchLostCardHistory (@Path("par") String par, @Query("version") String version);

    // lop 메모 조회
    @GET("/api/lop/place/{placeId}/memo")
    Call<LopPlaceMemoPolicyListResponse> fetchLopPlaceMemo (@Path("placeId") String placeId, @QueryMap Map<String, Object> options);
    // 제휴 단말 거래 정책 조회
    @GET("/api/kod/v2/policies/affiliate/terminal/transaction")
    Call<TerminalTrPolicyData> fetchTerminalTransactionPolicy (@QueryMap Map<String, String> options);

    // pino 회원 존재 여부 조회
    @POST("/api/sdts/v1/auth/exif/member/exist")
    Call<PinoMemberData> checkPinoMemberExist (@Body PinoMemberRequest request);
    // 대상자 여부 조회
    @POST("/api/kps/point/gov/alarm/checkup")
    Call<PointGovAlarmCheckupResponse> fetchPointGovAlarmCheckup (@Body UserIdRequest request);

    // db 상태 전체 조회
    @GET
    Call<DbStatusAllResponse> fetchDbStatusAll (@Url String dbKeyUrl);
    // 해외 ATM 한도 정책 조회
    @GET("/api/refunds/atms/users/{userId}/summary/date/{yyyyMMdd}")
    Call<OvrsAtmLimitPolicyInfo> fetchOvrsAtmLimitPolicy (@Path("userId") String userId, @Path("yyyyMMdd") String date);
    // 약관 상세 조회
    @GET("/api/map/aggregated/terms-and-conditions/{tcId}")
    Call<PolicyDetailData> fetchTermsAndConditionsDetail (@Path("tcId") String tcId, @QueryMap Map<String, Object> options);
    // 카드 발급 비용 조회
    @GET("/api/cams/convergence-cards/issue/cost")
    Call<CardIssueCostData> fetchCardIssueCost (@QueryMap Map<String, Object> options);
    // 지원금 대상 자격 조회
    @POST("/secure-filter/api/rfs/recommend/users/qual/inquiry")
    Call<RegisteredSubsidyConditionData> fetchRegisteredSubsidyCondition (@Body UserIdRequest request);

    /**
     * This GET sends userId as a query parameter. If userId is null, Retrofit leaves the parameter
     * out entirely instead of failing, and the server receives a request with no user id. The same
     * holds for each Query argument of fetchKaHoldingLimit just below: a null aspId or kaId drops
     * only that one parameter.
     */
    @GET("/api/ezps/easy-pay-cards/list")
    Call<EasyCardInfoListData> fetchEasyPayCardList (@Query("userId") String userId);
    // 보유한도 조회
    @GET("/api/cs/recharge/limit/ka-policy")
    Call<KaHoldingLimitInfo> fetchKaHoldingLimit (@Query("aspId") String aspId,
                                                  @Query("kaId") String kaId);
    // 카드 배송 수단 조회
    @GET("/api/cams/card/delivery/route/aspId/{aspId}")
    Call<CardDeliveryMethodData> fetchCardDeliveryMethod (@Path("aspId") String aspId, @QueryMap Map<String, Object> options);
    // 실물 발급 대기 카드 리스트 조회
    @GET("/api/pcsi/cards/pre-issue/waiting/physical")
    Call<PreIssuedCardListData> fetchPreIssuedCardsPhysicalWaiting (@QueryMap Map<String, String> options);
    // 사용자 상세 정보 조회
    @POST("/secure-filter/api/map/users?details=true")
    Call<UserInfoDataFromServer> fetchUserInfoDataFromServer (@Body UserIdRequest request);
    // 장소별 주문 대기 개수 조회
    @GET("/api/lop/place/{placeId}/order/count")
    Call<LopOrderWaitingData> fetchLopOrderWaiting (@Path("placeId") String placeId);
    // 포인트 사용 동의 남은 기간 조회
    @GET("/api/kps/agreement/v2/period/remain/user/{userId}")
    Call<RemainTimeV2Data> fetchRemainTimeV2 (@Path("userId") String userId, @QueryMap Map<String, String> options);
    // 간편 등록 가능 회사 리스트
    @GET("/api/cams/issued-cards/quick-reg-info/quick-com-list")
    Call<EpayQuickRegiData> fetchQuickRegistrationCompanies (@QueryMap Map<String, String> options);
    // 사용자 카드 간략 리스트
    @POST("/api/pcsi/user/cards/lite")
    Call<PrepaidCardLiteListResponse> fetchPrepaidCardLiteList (@Body UserIdRequest request);
    // 해외결제 가능 여부 조회
    @GET("/api/cms/par/international")
    Call<GlobalPaymentAvailableData> fetchGlobalPaymentAvailable (@Query("par") String par);
    // 무승인 매입 미수금 조회
    @GET("/api/clearing/noapv/receivables/{userId}")
    Call<UnauthorizedPurchaseListData> fetchUnauthorizedPurchaseList (@Path("userId") String userId, @QueryMap Map<String, Object> options);
    // 스테이블코인 거래 조회
    @GET("/api/kscm/transaction")
    Call<StableCoinTransactionData> fetchStableCoinTransactions (@QueryMap Map<String, Object> options);
    // 탄소포인트 사용자 정보 업데이트
    @POST("/api/eas/carbon-point/user/update")
    Call<CarbonPointMatchingData> updateCarbonPointUser (@Body UserIdRequest request);
    // 외부 이체 정보 조회
    @GET("/api/tss/v1/transfer/{userId}")
    Call<ExtTradeInfoData> fetchExtTradeInfo (@Path("userId") String userId);
    // 해외 송금 필드 리스트
    @GET("/api/ors/receiving-item/fields")
    Call<OvrsRemittanceFieldData> fetchOvrsRemittanceFields (@QueryMap Map<String, Object> options);

    // db 상태 조회
    @GET
    Call<DbStatusData> fetchDbStatus (@Url String dbKeyUrl);
    // 첫 배송 미완료 정보 조회
    @GET("/api/cams/issued-cards/first-delivered/not-complete")
    Call<ExistPersonalDeliveryInfo> fetchExistPersonalDelivery (@QueryMap Map<String, String> options);
    // ATM 출금 한도 설정 카드 리스트
    @POST("/api/pcsi/user/cards/atm-defray-limit")
    Call<AtmWithdrawLockCardListResponse> fetchAtmWithdrawLockCards (@Body UserIdRequest request);
    // 회수 거래 조회
    @GET("/api/collection/cards/inquiry/v2")
    Call<CollectionTrData> fetchCollectionTrData (@Query("transactionId") String transactionId);

    // 해외 송금 환율 조회
    @GET("/api/ors/quote/rate")
    Call<OvrsRemittanceExchangeInfo> fetchOvrsRemittanceExchangeRate (@QueryMap Map<String, Object> options);
    // ATM 출금 예약 정보 조회
    @POST("/api/rs/refunds/atms/reservation/info")
    Call<AtmOtpReservationData> fetchAtmReservationInfo (@Body UserIdRequest request);
    // lop 매니저 설정 조회
    @GET("/api/lop/user/{userId}/manager/setting")
    Call<LopManagerAlarmData> fetchLopManagerSetting (@Path("userId") String userId);
    // 플랫폼 정책 조회
    @GET("/api/policies/platform")
    Call<KodPoliciesPlatformResponse> fetchKodPoliciesPlatform (@QueryMap Map<String, String> options);

    // 탄소포인트 사용자 확인
    @POST("/secure-filter/api/eas/carbon-point/user/confirmation")
    Call<CarbonPointUserInfo> confirmCarbonPointUser (@Body UserIdRequest request);
    // 결제요청 상태 조회
    @GET("/api/cops/collection/{collectionId}/status")
    Call<WithPayStatusResponse> fetchWithPayStatus (@Path("collectionId") String collectionId);
    // 자동충전 계획 리스트 조회
    @GET("/api/cs/auto/recharges/plans")
    Call<AutoRechargePlanListData> fetchAutoRechargePlans (@QueryMap Map<String, String> options);
    // 자동충전 해지 요청
    @POST("/api/cs/auto/recharges/plans/terminate")
    Call<Object> terminateAutoRechargePlans (@Body UserIdRequest request);
    // 스테이블코인 지갑 정보 조회
    @GET("/api/kscm/wallet")
    Call<StableCoinWalletResponse> fetchStableCoinWallet (@Query("userId") String userId);

    // 실물 발급 대기 카드 리스트 조회 v2
    @GET("/api/pcsi/v2/cards/pre-issue/waiting/physical")
    Call<PreIssuedCardListData> fetchPreIssuedCardsPhysicalWaitingV2 (@QueryMap Map<String, String> options);

    // 주 계좌 정보 조회
    @POST("/api/cs/multi-bank-accounts/main-account/as-rcg-svc/inquiry")
    Call<MultiBankAccountInfo> fetchMultiBankMainAccountInfo (@Body UserIdRequest request);
    // 연회비 환불 예상 금액 조회
    @GET("/api/afs/refund/estimate/{par}")
    Call<CardAnnualFeeRefundEstimateResData> fetchAnnualFeeRefundEstimate (@Path("par") String par);

    // 모바일기프트카드 선물 이력 조회
    @GET("/api/gifts/mobile-gift/list")
    Call<MobileGiftCardGiftHistoryResponse> fetchMobileGiftCardGiftHistory (@QueryMap Map<String, Object> options);
    // VOS 사용자 상태 조회
    @POST("/api/mas_vos/v1/user/status")
    Call<VosUserStatusData> fetchVosUserStatus (@Body UserIdRequest request);
    // BIN 으로 카드 브랜드 정보 조회
    @GET("/api/ezps/cards/bins/{bin}/org-info")
    Call<CardBrandInfoData> fetchCardBrandInfo (@Path("bin") String bin);
    // 스테이블코인 거래내역 조회
    @GET("/api/kscm/transactions")
    Call<StableCoinHistoryResponse> fetchStableCoinHistory (@QueryMap Map<String, Object> options);
    // 계좌이체 결제 계획 조회
    @POST("/api/cs/account/transfer/payments/plans")
    Call<AutoWithdrawResponse> fetchAutoWithdrawPlans (@Body UserIdRequest request);
    // 충전 일시중지 정책 조회
    @GET("/api/kod/v2/asps/{aspId}/policies/temporaryRechargeStop")
    Call<RechargeBlockPolicyListData> fetchRechargeBlockPolicy (@Path("aspId") String aspId);

    // 모바일기프트카드 선물 상세
    @GET("/api/gifts/mobile-gift/detail")
    Call<MobileGiftCardGiftHistoryDetailResponse> fetchMobileGiftCardGiftHistoryDetail (@QueryMap Map<String, Object> options);
    /**
     * This POST sends a UserIdRequest body and expects the last delivery address back. Retrofit
     * throws IllegalArgumentException when the Body argument is null, so callers must always pass
     * an object, even if its fields are empty. The refreshWalletToken method that follows returns
     * the raw ResponseBody. The caller must close that body once it has been read.
     */
    @POST("/api/cams/issued-cards/last-delivered")
    Call<LastDeliveryAddressResponse> fetchLastDeliveryAddress (@Body UserIdRequest request);

    // 지갑 토큰 갱신
    @GET("/api/wallet/refreshToken")
    Call<ResponseBody> refreshWalletToken (@Header("X-KM-REFRESH-TOKEN") String token);

    // 최근 발급 카드 존재 여부 조회
    @GET("/api/cams/issued-cards/recent-exist")
    Call<ExistIssueCardInfo> fetchRecentExistIssueCard (@QueryMap Map<String, Object> options);

    // 탄소포인트 가입
    @POST("/api/eas/carbon-point/user")
    Call<CarbonPointSignupData> registerCarbonPointSignup (@Body UserIdRequest request);

    // 컨버지드 par 간략 정보 조회
    @GET("/api/cms/cpar")
    Call<CnvgParSimpleInfo> fetchCnvgParSimpleInfo (@Query("par") String par);

    // 해외 송금 수취 수단 리스트 조회
    @GET("/api/ors/receiving-item/methods")
    Call<OvrsRemittanceMethodInfos> fetchOvrsReceivingMethods (@QueryMap Map<String, Object> options);

    // 제휴사 access token 조회
    @POST("/api/eas/openplatform/affiliates/services/user/token")
    Call<ConsentAccessTokenInfo> fetchConsentAccessToken (@Body UserIdRequest request);

    // 보유한도 정책 조회
    @GET("/api/cs/recharge/limit/policy")
    Call<UserHoldingLimitInfo> fetchUserHoldingLimit (@Query("aspId") String aspId);

    // 컨버지드 카드 발급 간략 정보 조회
    @GET("/api/cams/convergence-cards/cvg-issue/inquiry")
    Call<CnvgIssueSimpleInfoData> fetchCnvgIssueSimpleInfo (@QueryMap Map<String, Object> options);

    // 사용자가 동의한 제휴사 정보 조회
    @POST("/api/eas/openplatform/affiliates/services/info")
    Call<ConsentServiceListData> fetchConsentServiceList (@Body UserIdRequest request);

    // ASP 별 ATM 예약 정책 조회
    @GET("/api/rs/refunds/atms/policies/asps/{aspId}")
    Call<AtmReservationPolicyInfoResponse> fetchAtmReservationPolicy (@Path("aspId") String requestURIPathParameter);
    // 추천 은행 정보
    @GET("/api/cs/bank-accounts/recommend-banks")
    Call<SuggestBankInfo> fetchSuggestedBankInfo (@QueryMap Map<String, Object> options);

    // 카드 발급 여부 조회
    @GET("/api/cams/card/issue/exist")
    Call<ExistIssueCardInfo> fetchCardIssueExist (@QueryMap Map<String, Object> options);
    // 카드 par 정보 조회
    @GET("/api/cms/cards")
    Call<GetParInfoResponse> fetchCardParInfo (@QueryMap Map<String, String> options);
    // 홈 화면 행운 요약 정보
    @POST("/api/lss/user/summary")
    Call<LuckySummaryAtHomeData> fetchLuckySummaryAtHome (@Body UserIdRequest request);
    // 클로버 추첨 회차 통계 조회
    @GET("/api/lss/clover-draw/policy/round/statistics")
    Call<CloverDrawResData> fetchCloverDrawStatistics (@QueryMap Map<String, Object> options);
    // 배송 이미지 조회
    @GET("/api/lop/image")
    Call<DeliveryImageOfData> fetchDeliveryImage (@QueryMap Map<String, String> options);

    // 충전 한도 누적 사용금액 조회
    @GET("/api/cs/recharge/limit/policy-accumulation/inquiry")
    Call<ChargeLimitUserData> fetchChargeLimitAccumulation (@QueryMap Map<String, Object> options);
    // 은행 코드 조회
    @GET("/api/misc/bankCodes")
    Call<BankInfoResponse> fetchBankCodes (@QueryMap Map<String, String> options);
}
