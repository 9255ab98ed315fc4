/*
 * Collects the app's screen-opening helpers in one singleton object. Each method builds an
 * explicit Intent for one Activity, copies the caller's data into named extras and chooses task
 * flags. It then starts the screen plainly, for a result under a fixed request code, or through an
 * ActivityResultLauncher. Many helpers first pass shared gates: isClickTooFast, whose single
 * lastActionTime makes a tap in any helper block every other helper for 900 ms;
 * KonaApplication.getRunningActivity, to skip a screen that is already on top; and
 * KonaApplication.isStatusLogin, which falls back to startLogin. Content links and app links enter
 * through openLinkContent and openScreenByCode, which parse short "key=value" strings and route to
 * the other helpers. Callers match the request codes in onActivityResult, so the pairing of each
 * helper with its code has to stay stable.
 */
package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.AuthGuideActivity
import com.dorletec.konamoney.screen.account.RegistrationAccountActivity
import com.dorletec.konamoney.screen.account.RegistrationAccountOpActivity
import com.dorletec.konamoney.screen.account.firmbank.FirmBankArsActivity
import com.dorletec.konamoney.screen.alarm.AlarmMainActivity
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponMainActivity
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity
import com.dorletec.konamoney.screen.customer.guide.PopupUsagePointInfoActivity
import com.dorletec.konamoney.screen.menu.refund.RefundCardDetailActivity
import com.dorletec.konamoney.screen.merchantowner.main.MOStartActivity
import com.dorletec.konamoney.screen.openbank.OpenBankGateActivity
import com.dorletec.konamoney.screen.pay.onlinepay.IcrPackCheckActivity
import com.dorletec.konamoney.screen.rechargeop.AutoRechargeOpActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleModeActivity
import com.dorletec.konamoney.screen.registration.CardMainRegistrationGateActivity
import com.dorletec.konamoney.screen.usage.UsageHistoryActivity
import com.dorletec.konamoney.screen.usage.UsageOpHistoryActivity
import usage.UsageType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.BillingPlansData
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.UserDeleteDialogActivity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.RechargeType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.IntroActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChangeCardActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChargeCompleteActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixCheckBalanceActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixNfcChargeActivity
import com.dorletec.konamoney.screen.zalbenix.ZalbenixNfcChargeGuideActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSearchListActivity
import com.dorletec.konamoney.screen.donate.DonateHistoryActivity
import com.dorletec.konamoney.screen.donate.DonateManagementActivity
import com.dorletec.konamoney.screen.ezl.util.EzlConfig
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayBarcodeCancelActivity
import com.dorletec.konamoney.screen.main.BigImageDetailActivity
import com.dorletec.konamoney.screen.main.MainLinkActivity
import com.dorletec.konamoney.screen.main.MainMenuLinkActivity
import com.dorletec.konamoney.screen.main.password.CreatePasswordActivity
import com.dorletec.konamoney.screen.mainop.MainOpActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity
import com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity
import com.dorletec.konamoney.screen.pay.payqr.PayQrReaderActivity
import com.dorletec.konamoney.screen.remittance.RemittanceAcceptActivity
import com.dorletec.konamoney.screen.usage.PastUsageHistoryActivity
import com.dorletec.konamoney.screen.webview.KonaWebViewActivity
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konaprepaysdk.enums.MoneyType
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.screen.banner.TotalBannerListActivity
import com.dorletec.konamoney.screen.customer.guide.BasicCardGuideActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBrandDetailActivity
import com.dorletec.konamoney.screen.policy.TermListActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentActivity
import com.dorletec.konamoney.screen.remittance.RemittanceCardBalanceActivity
import com.dorletec.konamoney.screen.remittance.RemittanceCompleteActivity
import com.dorletec.konamoney.screen.remittance.RemittanceUserPointActivity
import app.model2.OrderInfo
import remittance.RemittanceFlags
import com.dorletec.konamoney.screen.transfer.PageSubType
import com.dorletec.konamoney.screen.transfer.PageType
import java.util.Arrays
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.ServicePageType
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.screen.card.extendexpirydate.ExpiryDatePageType
import kr.co.norsano.util.TaxiNavigator
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.ApplinkSplashDialog
import com.dorletec.konamoney.enums.PolicyType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.push.fcm.PushBaseActivity
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.BaseViewActivity
import com.dorletec.konamoney.screen.benefit.BenefitDetailActivity
import com.dorletec.konamoney.screen.certification.CertificationPolicyDetailActivity
import com.dorletec.konamoney.screen.emergency.EmergencyPushActivity
import com.dorletec.konamoney.screen.emergency.EmergencyPushGateActivity
import com.dorletec.konamoney.screen.link.LinkPageActivity
import com.dorletec.konamoney.screen.local.LocalPhotoDetailActivity
import com.dorletec.konamoney.screen.main.MarketingPolicyDetailActivity
import com.dorletec.konamoney.screen.main.MerchantListActivity
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity
import com.dorletec.konamoney.screen.map.MapsActivity
import com.dorletec.konamoney.screen.member.locked.LockedMemberActivity
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportKonaLostMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBrandListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryGateActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.OrderAddrActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailNewActivity
import com.dorletec.konamoney.screen.product.SpecialBenefitMerchantListActivity
import com.dorletec.konamoney.screen.registration.CheckCardRegistrationCompleteActivity
import com.dorletec.konamoney.screen.remittance.RemittanceSelectCardActivity
import com.dorletec.konamoney.screen.remittance.RemittanceSendMessageActivity
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import app.lop.LopOrderInfo
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.dialForResult
import com.dorletec.konamoney.screen.ServerStatusErrorActivity
import com.dorletec.konamoney.screen.address.AddressSelectActivity
import com.dorletec.konamoney.screen.brand.BrandDetailActivity
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity
import com.dorletec.konamoney.screen.ezl.recharge.EzlRechargeActivity
import com.dorletec.konamoney.screen.ezl.switchselect.DorleTroSelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCardSelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCardSelectActivity
import com.dorletec.konamoney.screen.main.password.CheckPasswordWithFingerPrintActivity
import com.dorletec.konamoney.screen.menu.refund.RequestRefundCardActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MODetailActivity
import com.dorletec.konamoney.screen.pay.mobileonline.MobileOnlineSelectFavoriteCardActivity
import com.dorletec.konamoney.screen.placediscount.PlacePhotoDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryReviewActivity
import com.dorletec.konamoney.screen.policy.PolicyDetailActivity
import com.dorletec.konamoney.screen.policy.PolicyDetailLineActivity
import com.dorletec.konamoney.screen.registration.UploadCardCompleteActivity
import com.dorletec.konamoney.screen.search.SearchMainActivity
import com.dorletec.konamoney.screen.stamp.StampDetailActivity
import com.dorletec.konamoney.screen.usage.UsageDetailActivity
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import java.io.Serializable
import card.registration.CardRegistrationState
import com.dorletec.konamoney.screen.card.extend.ExtendCompleteCardActivity
import com.dorletec.konamoney.screen.card.extend.ExtendConsentCardActivity
import com.dorletec.konamoney.screen.card.extendexpirydate.CardExtendExpiryDateNoticeActivity
import com.dorletec.konamoney.screen.coupon.my.CouponDetailActivity
import com.dorletec.konamoney.screen.customer.notice.NoticeWebViewActivity
import com.dorletec.konamoney.screen.ezl.recharge.EzlRechargeCompleteActivity
import com.dorletec.konamoney.screen.gate.AppLinkGateActivity
import com.dorletec.konamoney.screen.member.findidpw.FindIdPwActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardRegistActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardSecurityInputActivity
import com.dorletec.konamoney.screen.member.signup.SignupCardUploadActivity
import com.dorletec.konamoney.screen.member.signup.SignupCompleteActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetCancelReasonActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetDeliveryInfoActivity
import com.dorletec.konamoney.screen.merchantowner.main.MONotFoundActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOSetMultipleActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOSetPickupTimeActivity
import com.dorletec.konamoney.screen.pay.OnlinePayPurchaseNewActivity
import com.dorletec.konamoney.screen.pay.onlinepay.IcrFoodMallFailActivity
import com.dorletec.konamoney.screen.pay.onlinepay.OnlineShopMainActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryPaymentActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpGateActivity
import com.dorletec.konamoney.screen.usage.UsageDetailOpActivity
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import app.ezl.EzlRechargeCompleteData
import app.point.model.OnlineShopPayData
import app.walk.ext.startGate
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.screen.card.extend.ExtendSelectCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopDetailActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopListActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopMyPageActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPaymentCompleteActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPurchaseDetailActivity
import com.dorletec.konamoney.screen.donate.DonateDetailActivity
import com.dorletec.konamoney.screen.inquiry.InquiryActivity
import com.dorletec.konamoney.screen.inquiry.InquiryDetailActivity
import com.dorletec.konamoney.screen.inquiry.InquiryModifyActivity
import com.dorletec.konamoney.screen.inquiry.InquiryRequestActivity
import com.dorletec.konamoney.screen.member.signup.SignupCreateIdActivity
import com.dorletec.konamoney.screen.member.signup.SignupCreatePasswordActivity
import com.dorletec.konamoney.screen.member.signup.SignupPolicyListActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetRiderMemoActivity
import com.dorletec.konamoney.screen.merchantowner.main.MOStopPopupActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryPolicyActivity
import com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryTierBenefitActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryPaymentCompleteActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliverySelectFavoriteCardActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.SpecialDiscountBenefitListActivity
import com.dorletec.konamoney.screen.recharge.AutoRechargeSelectActivity
import com.dorletec.konamoney.screen.rechargeop.AutoRechargeOpCompleteActivity
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpActivity
import com.dorletec.konamoney.screen.rechargesimpleop.RechargeSimpleOpCompleteActivity
import com.dorletec.konamoney.screen.recommend.RecommendActivity
import com.dorletec.konamoney.screen.registration.CardMainRegistrationActivity
import com.dorletec.konamoney.screen.stamp.StampHistoryActivity
import com.dorletec.konamoney.screen.stamp.StampListActivity
import com.dorletec.konamoney.screen.usage.UsageOpHistoryForBasicActivity
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konamoney.screen.offerwall.ZenrovelAdServiceType
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.screen.account.BankListActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.card.reissueexpirydate.CardReissueExpiryDateNoticeActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPurchaseHistoryActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSelectCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSelectFavoriteCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSettingActivity
import com.dorletec.konamoney.screen.donate.DonateListActivity
import com.dorletec.konamoney.screen.donate.DonateSelectCardActivity
import com.dorletec.konamoney.screen.eco.EcoDetailActivity
import com.dorletec.konamoney.screen.eco.EcoGateActivity
import com.dorletec.konamoney.screen.eco.EcoGuideActivity
import com.dorletec.konamoney.screen.integrationpay.IntegrationPayActivity
import com.dorletec.konamoney.screen.main.BigImageActivity
import com.dorletec.konamoney.screen.mainop.MainOpWalletListEditActivity
import com.dorletec.konamoney.screen.menu.kaselect.KaSelectActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueChangeActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueDeliveryRequestOpActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueExpiredRequestOpActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestOpActivity
import com.dorletec.konamoney.screen.movemoney.SwitchBasicActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCardPickerActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCheckMoneyActivity
import com.dorletec.konamoney.screen.offerwall.zenrovel.ZenrovelAdActivity
import com.dorletec.konamoney.screen.offerwall.avatyeop2.ZenrovelAdOp2Activity
import com.dorletec.konamoney.screen.openbank.OpenbankPolicyListActivity
import com.dorletec.konamoney.screen.popup.MainKaPopupActivity
import com.dorletec.konamoney.screen.stt.KonaSpeechToTextActivity
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.screen.aml.cdd.CddActivity
import com.dorletec.konamoney.screen.aml.cdd.CddCompleteActivity
import com.dorletec.konamoney.screen.aml.cdd.CddExistingActivity
import com.dorletec.konamoney.screen.banner.BannerListForDdaActivity
import com.dorletec.konamoney.screen.card.cvcerrorlist.RalveTroListActivity
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.totallist.DATotalListActivity
import com.dorletec.konamoney.screen.eco.EcoInstallGuideActivity
import com.dorletec.konamoney.screen.eco.EcoMainActivity
import com.dorletec.konamoney.screen.eco.EcoMileageCardSelectActivity
import com.dorletec.konamoney.screen.eco.EcoMileageSwapActivity
import com.dorletec.konamoney.screen.eco.EcoWithdrawActivity
import com.dorletec.konamoney.screen.mainop.MainOpAutomaticUseAmountActivity
import com.dorletec.konamoney.screen.mainop.MainOpChangePaymentActivity
import com.dorletec.konamoney.screen.mainop.MainOpMerchantMapActivity
import com.dorletec.konamoney.screen.mainop.MainOpTermsConsentActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2FenviRixActivity
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2IncentiveActivity
import com.dorletec.konamoney.screen.menu.konamoney.BasicCardMainActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteOpActivity
import com.dorletec.konamoney.screen.movemoney.SwitchMoneyCompleteActivity
import com.dorletec.konamoney.screen.payable.PayableMerchantListActivity
import com.dorletec.konamoney.screen.payable.PayableMerchantMapActivity
import com.dorletec.konamoney.screen.paybarcode.BarcodePaymentActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBannerListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.DeliveryBookMarkFolderActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryBasketActivity
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import data.search.PayableMerchantHistoryData
import service.AccountActionType
import android.graphics.Rect
import com.dorletec.konamoney.pelib.PelibWebView
import com.dorletec.konamoney.screen.aml.cdd.CddNationalityActivity
import com.dorletec.konamoney.screen.aml.cdd.CddRejectActivity
import com.dorletec.konamoney.screen.aml.edd.EddActivity
import com.dorletec.konamoney.screen.aml.edd.EddIdCardAuthActivity
import com.dorletec.konamoney.screen.aml.edd.EddOcrActivity
import com.dorletec.konamoney.screen.aml.edd.EddOcrRecognizeActivity
import com.dorletec.konamoney.screen.certification.CertificationActivity
import com.dorletec.konamoney.screen.certification.KGInicisActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayCompleteActivity
import com.dorletec.konamoney.screen.main.MainSetCashActivity
import com.dorletec.konamoney.screen.main.MarketingPolicyActivity
import com.dorletec.konamoney.screen.pay.OnlinePaySelectCardActivity
import com.dorletec.konamoney.screen.pay.payqr.EmvQrCompleteActivity
import com.dorletec.konamoney.screen.pino.PinoAuthPwActivity
import com.dorletec.konamoney.screen.pino.PinoConsentActivity
import com.dorletec.konamoney.screen.pino.PinoGateActivity
import com.dorletec.konamoney.screen.placediscount.delivery.PickUpMapActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailActivity
import com.dorletec.konamoney.screen.transfer.TransferActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountOthersActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountSelfActivity
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import app.pay.model.PayResultData
import app.pay.model.RemotePayMerchantData
import app.transfer.TransferData
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.droidx3.exit.ExitActivity
import com.dorletec.konamoney.screen.address.AddressSearchActivity
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBIActivity
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBgActivity
import com.dorletec.konamoney.screen.customer.bizcardinfo.BizCardInfoActivity
import com.dorletec.konamoney.screen.main.RequestTransportationCardActivity
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsActivity
import com.dorletec.konamoney.screen.main.jalleza.JalleZaActivity
import com.dorletec.konamoney.screen.main.tssmember.TssMemberCompleteActivity
import com.dorletec.konamoney.screen.main.tssmember.TssMemberGuideActivity
import com.dorletec.konamoney.screen.mainop2.extraservice.ExtraServiceEditActivity
import com.dorletec.konamoney.screen.member.login.LoginChangeRedownloadActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportLostDetailActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportLostMainActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOAlarmCycleInfoActivity
import com.dorletec.konamoney.screen.pay.payqr.EmvQrResultActivity
import com.dorletec.konamoney.screen.pino.PinoMainActivity
import com.dorletec.konamoney.screen.pino.PinoMyInfoActivity
import com.dorletec.konamoney.screen.pino.PinoPwActivity
import com.dorletec.konamoney.screen.pino.PinoRegisterActivity
import com.dorletec.konamoney.screen.placediscount.IcrDiscountBenefitDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryDetailActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.MerchantMapActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konamoney.screen.policy.PolicyActivity
import com.dorletec.konamoney.screen.registration.CheckCardRegistrationActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountSelfCashActivity
import com.dorletec.konamoney.screen.transfer.TransferSuccessOthersActivity
import com.dorletec.konamoney.screen.transfer.TransferSuccessSelfActivity
import com.dorletec.konamoney.screen.transfer.TransferWriteMessageActivity
import com.dorletec.konamoney.screen.usage.LostCardSelectorActivity
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import app.ezl.EzlTagData
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardActivity
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardDetailActivity
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCheckActivity
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCompleteActivity
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchPickerActivity
import com.dorletec.konamoney.screen.affiliatecard.webview.AffiliateCardWebViewActivity
import com.dorletec.konamoney.screen.compound.CompoundGateActivity
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponSendActivity
import com.dorletec.konamoney.screen.donate.NewDonateRequestActivity
import com.dorletec.konamoney.screen.donate.NewDonateTypeActivity
import com.dorletec.konamoney.screen.ezl.incomplete.EzlIncompleteHistoryActivity
import com.dorletec.konamoney.screen.ezl.nfctag.EzlNfcTagActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCheckInfoActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownCompleteActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownListActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownRequestActivity
import com.dorletec.konamoney.screen.menu.myinfo.MyinfoMainActivity
import com.dorletec.konamoney.screen.menu.myinfo.ResetMobileActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOAlarmInfoActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MODistanceInfoActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerInfoActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMadeInMemoActivity
import com.dorletec.konamoney.screen.policy.PolicyListActivity
import com.dorletec.konamoney.screen.registration.UploadCardActivity
import com.dorletec.konamoney.screen.registration.UploadKonaCardActivity
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import android.provider.Settings
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.enums.MessageCategory
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointCardSelectActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointHistoryActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointMainActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointTransferActivity
import com.dorletec.konamoney.screen.compound.CompoundUseActivity
import com.dorletec.konamoney.screen.compound.CompoundUseCancelActivity
import com.dorletec.konamoney.screen.ezl.userguide.EzlUseGuideActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCompleteActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyGateActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyKASelectActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCheckInfoActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyOpCompleteActivity
import com.dorletec.konamoney.screen.menu.sidemenu.SideMenuActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetArrivalTimeActivity
import com.dorletec.konamoney.screen.merchantowner.more.MOMoreNoticeActivity
import com.dorletec.konamoney.screen.merchantowner.search.MOSearchActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerSearchActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOPaymentInfoActivity
import com.dorletec.konamoney.screen.ocr.OcrActivity
import com.dorletec.konamoney.screen.ocr.OcrRecognizeActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMapDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMerchantDetailActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity
import com.dorletec.konamoney.screen.policy.PolicyServiceDetailListActivity
import com.dorletec.konamoney.screen.popup.PopupActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpCompleteActivity
import com.dorletec.konamoney.screen.setting.SettingMainActivity
import com.dorletec.konamoney.screen.setting.SettingPolicyActivity
import com.dorletec.konamoney.screen.setting.SettingWithdrawActivity
import com.dorletec.konamoney.screen.usage.UsageOpLostCardActivity
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo
import com.dorletec.konaprepaysdk.model.data.LostCardData

object ActivityUtil {

    /**
     * Simple class name, used as the log tag in showUserDeleteDialog, in the APP_LINK log line of
     * openLinkContent and in openPolicyList.
     */
    @JvmField
    val TAG: String = ActivityUtil::class.java.simpleName

    /**
     * Wall-clock time in milliseconds of the last action that isClickTooFast let through. There is
     * one value for the whole object, so the window is global: a tap that opens one screen blocks
     * every guarded helper, not just the same one. Only isClickTooFast writes it, and it resets it
     * to 0 when the clock reads earlier than the stored time.
     */
    @JvmField
    var lastActionTime = 0L

    // 알람
    @JvmStatic
    fun startAlarmMain(activity: Activity, pageNo: Int) {
        // This checks the passed activity itself, not KonaApplication.getRunningActivity(), so a
        // call from AlarmMainActivity is dropped. When logged in, CLEAR_TOP clears any screens
        // above an existing AlarmMainActivity and relaunches it with PAGE_NO. When logged out, the
        // call goes to startLogin. Unlike openAlarmMain, no result comes back.
        if (activity is AlarmMainActivity) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, AlarmMainActivity::class.java)
            intent.apply {
                putExtra("PAGE_NO", pageNo)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        } else {
            startLogin(activity)
        }

    }

    // 쿠폰함 (첫 번째 탭)
    @JvmStatic
    fun openCouponBox(activity: Activity) {
        // Same as openCouponList with tab 0 and isRegist false, so the click guard in
        // openCouponList still applies. openScreenByCode reaches it through code 78.
        openCouponList(activity)
    }

    // 펌뱅킹 화면으로 - FirmBankArsActivity
    @JvmStatic
    fun openFirmBankArs(activity: Activity, autoRechargeAccountData: AutoRechargeAccountData) {
        // Drops the call while FirmBankArsActivity is already on top, so a double tap cannot stack
        // two ARS screens. The account data travels as a single extra, and the caller reads the
        // outcome under request code 3400.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is FirmBankArsActivity) {
            return
        }

        val intent = Intent(activity, FirmBankArsActivity::class.java)
        intent.putExtra("auto_recharge_account_data", autoRechargeAccountData)
        activity.startActivityForResult(intent, 3400)
    }

    // 공통 새 웹뷰 오픈
    @JvmStatic
    fun openWebView(activity: Activity, url: String, title: String? = null, key: String? = null) {
        // Click-guarded entry point. An empty url makes title the address instead: url "" with
        // title "/page" loads "/page", and url "" with a null title loads "". The named
        // requestCode -1 selects the overload with the requestCode parameter, which adds CLEAR_TOP
        // and starts without a result.
        if (isClickTooFast()) return
        openWebView(activity, if (url.isEmpty()) title.orEmpty() else url, requestCode = -1)
    }

    // 카드 충전
    @JvmStatic
    fun startRechargeOp(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        pointBenefitInfosData: PointBenefitInfosData,
        chargeLimitUserData: ChargeLimitUserData,
        bankAccountInfo: MultiBankAccountInfo,
        rechargeFeeInfo: RechargeFeeInfo,
        notificationData: ContentInfo,
        goToWallet: Boolean,
        isCompleteNoticePopup: Boolean,
        fromPayment: Boolean
    ) {
        // Every piece of recharge context (card, benefit, limit, bank account, fee, notice) goes
        // as its own extra, and the three booleans pass through unchanged under the RECHARGE_*
        // keys. The result comes back under 4030, the same code openRechargeOpGate uses, so the
        // caller cannot tell the two screens apart by code alone.
        val intent = Intent(activity, RechargeOpActivity::class.java)
        intent.apply {
            putExtra("intent_card_data", cardData)
            putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
            putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
            putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
            putExtra("RECHARGE_FEE_INFO", rechargeFeeInfo)
            putExtra("RECHARGE_NOTIFICATION_DATA", notificationData)
            putExtra("RECHARGE_GO_TO_WALLET", goToWallet)
            putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isCompleteNoticePopup)
            putExtra("RECHARGE_FROM_PAYMENT", fromPayment)
        }

        activity.startActivityForResult(intent, 4030)
    }

    // 쿠폰함
    @JvmStatic
    fun openCouponList(activity: Activity, tabNo: Int = 0, isRegist: Boolean? = false) {
        // Click-guarded. tabNo picks the starting tab and defaults to 0; isRegist may be null and
        // travels as is. CLEAR_TOP without SINGLE_TOP clears screens above an existing
        // CouponListActivity and relaunches it with the new extras, instead of stacking a second
        // list.
        if (isClickTooFast()) return
        val intent = Intent(activity, CouponListActivity::class.java)
        intent.apply {
            putExtra("couponbox_movetab", tabNo)
            putExtra("couponbox_is_regist", isRegist)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * Opens the gift coupon main screen for result 1076. openGiftCouponMain opens the same screen
     * with request code 3006, and openScreenByCode maps 105 here and 106 there, so the caller's
     * result handling differs by entry.
     */
    @JvmStatic
    fun startGiftCouponMain(activity: Activity) {
        val intent = Intent(activity, GiftCouponMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 1076)
    }

    @JvmStatic
    fun startUsageHistory(
        activity: Activity,
        tab: UsageType = UsageType.CARD,
        parForUserCash: String = "",
        code: TxPaymentCode? = null
    ) {
        // Three routes by tab. CARD opens the wallet tab's usage pane through openMainTab with an
        // empty par. USERCASH goes to startUsageOpHistory in user-cash mode. Only the remaining
        // UsageType values reach UsageHistoryActivity.
        if (tab == UsageType.CARD) {
            val reqData = MainTabReqData()

            reqData.tabType = TabType.MY_WALLET
            reqData.par = ""
            reqData.myCardTabType = CardOperationType.USAGE

            openMainTab(activity, reqData)
        } else if (tab == UsageType.USERCASH) {
            // Named and positional arguments mix here. The bare true lands in isUserCash because
            // it sits in that parameter's position, right after policyId.
            startUsageOpHistory(
                activity,
                par = "",
                policyId = "",
                true,
                parForUserCash = parForUserCash,
                code = code
            )
        } else {

            // Skipped when the caller is already UsageHistoryActivity. Login is checked before the
            // click guard, so a logged-out tap goes straight to startLogin without touching
            // lastActionTime.
            if (activity !is UsageHistoryActivity) {
                if (KonaApplication.isStatusLogin()) {
                    if (isClickTooFast()) return

                    val intent = Intent(activity, UsageHistoryActivity::class.java)
                    intent.apply {
                        putExtra("param_tab", tab)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    // The selected tab travels as param_tab, and the result comes back under 1020.
                    // openSignupCreateId also uses 1020.
                    activity.startActivityForResult(intent, 1020)
                } else {
                    startLogin(activity)
                }
            }
        }
    }

    /**
     * Unguarded sibling of startAlarmMain: there is no login, running-screen or click check, and
     * the caller gets a result under 3006, a code many helpers here share.
     */
    fun openAlarmMain(activity: Activity, pageNo: Int) {
        val intent = Intent(activity, AlarmMainActivity::class.java)
        intent.putExtra("PAGE_NO", pageNo)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    // 이용 가이드 웹뷰 열기 - type 에 따라 경로와 앵커가 정해짐
    @JvmStatic
    fun openTotalGuide(activity: Activity, type: Int, key: String? = "", enableChatbot: Boolean = true) {
        // type picks a path: 0 and 1 map to card application, 2 and 3 to charge, 5 to payment, and
        // anything else (4, 6 or a negative) to refund. Only 3, 5 and 6 add an anchor. Example:
        // type 3 with an empty key gives the charge path, the chargeReserve anchor,
        // useAppLinkBtn=false, and the favorite card id as kaId.
        val link = when (type) {
            0, 1 -> "/card-application"
            2, 3 -> "/charge"
            5 -> "/payment"
            else -> "/refund"
        }
        val anchor = when (type) {
            3 -> "#chargeReserve"
            5 -> "#nationwide"
            6 -> "#refundPolicy"
            else -> ""
        }

        // Only type 0 turns on the app link button in the guide page.
        val isPersonal = type == 0
        // The chatbot is on only when the caller allows it and the stored chatbot setting under
        // the name.check_chatbot_setting preferences is true.
        val chatBot =
            enableChatbot && SharedPrefsManager.getBoolean(activity, "name.check_chatbot_setting", "key.check_chatbot_setting")

        // The anchor is appended after the last query parameter, so it becomes the URL fragment.
        // kaId falls back to FavoriteCardHelper.getFavoriteCardId() when key is null or empty;
        // that id is formatted through a string template.
        openWebView(
            activity, "https://guide.example/total-guide$link?" +
                    "aspId=YOUR_ASP_ID" + "&kaId=" + (if (key?.isNotEmpty() == true) {
                key
            } else {
                "${FavoriteCardHelper.getFavoriteCardId()}"
            }) +
                    "&useChatbot=$chatBot" +
                    "&useAppLinkBtn=$isPersonal" + "&toolbar=false" +
                    anchor
        )
    }

    /**
     * 충전간편 설정 화면
     */
    @JvmStatic
    fun openRechargeSimpleMode(activity: Activity, data: SimpleModeData) {
        // No guard of any kind. The simple mode data travels under RECHARGE_SIMPLE_MODE_DATA, and
        // no result comes back.
        val intent = Intent(activity, RechargeSimpleModeActivity::class.java)
        intent.putExtra("RECHARGE_SIMPLE_MODE_DATA", data)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. The guide returns its outcome under request code 1066.
     */
    @JvmStatic
    fun openAuthGuide(activity: Activity) {
        if (isClickTooFast()) return

        val intent = Intent(activity, AuthGuideActivity::class.java)
        activity.startActivityForResult(
            intent, 1066
        )
    }

    @JvmStatic
    fun startUsageOpHistory(
        activity: Activity,
        par: String,
        policyId: String,
        isUserCash: Boolean = false,
        parForUserCash: String = "",
        isCnvgCard: Boolean = false,
        code: TxPaymentCode? = null
    ) {
        // Login is checked before the click guard, so a logged-out caller reaches startLogin at
        // once. parForUserCash is sent even when empty and code even when null. CLEAR_TOP clears
        // screens above an existing UsageOpHistoryActivity. The result comes back under 1024.
        if (KonaApplication.isStatusLogin()) {
            if (isClickTooFast()) return
            val intent = Intent(activity, UsageOpHistoryActivity::class.java)
            intent.apply {
                putExtra("PAR_VALUE", par)
                putExtra("PAR_VALUE_FOR_USER_CASH", parForUserCash)// userCash 전용
                putExtra("CARD_POLICY_ID", policyId)
                putExtra("IS_USER_CASH", isUserCash)
                putExtra("IS_CNVG_CARD", isCnvgCard)
                putExtra("param_filter", code)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivityForResult(
                intent, 1024
            )
        } else {
            startLogin(activity)
        }
    }

    // 자동충전 관리 화면 - RechargeOpGateActivity
    @JvmStatic
    fun startRechargeOpGate(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        resultCode: Int,
        gateType: RechargeOpGateActivity.Type = RechargeOpGateActivity.Type.AUTO_RECHARGE
    ) {
        // Only resultCode 1 forces AUTO_PAY; 0 and every other value keep gateType, which defaults
        // to AUTO_RECHARGE. Example: resultCode 2 with the default sends AUTO_RECHARGE. The result
        // comes back under 4032, shared with openAutoRechargeOp.
        val intent = Intent(activity, RechargeOpGateActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        when (resultCode) {
            0 -> {
                intent.putExtra("RECHARGE_OP_TYPE", gateType)
            }
            1 -> {
                intent.putExtra("RECHARGE_OP_TYPE", RechargeOpGateActivity.Type.AUTO_PAY)
            }
            else -> {
                intent.putExtra("RECHARGE_OP_TYPE", gateType)
            }
        }

        activity.startActivityForResult(intent, 4032)
    }

    /**
     * Click-guarded. CLEAR_TOP with SINGLE_TOP keeps an IcrPackCheckActivity already in the task
     * and hands it the new URL and link_url through onNewIntent instead of creating a second one.
     */
    @JvmStatic
    fun openIcrPackCheck(activity: Activity, url: String?, linkUrl: String?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, IcrPackCheckActivity::class.java)
        intent.apply {
            putExtra("URL", url)
            putExtra("link_url", linkUrl)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * Opens the merchant owner start screen with empty place id, name and type.
     * startMerchantOwnerMain supplies the click guard and the already-on-top check.
     */
    @JvmStatic
    fun startMerchantOwner(activity: Activity) = startMerchantOwnerMain(activity, "", "", "")

    // 계좌 등록 타입이면 RegistrationAccountOpActivity 로, 아니면 OpenBankGateActivity 로 이동
    @JvmStatic
    fun openOpenBankGate(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // Returns early while OpenBankGateActivity is on top, and this guard covers both branches
        // below. The gate intent is built first but is used only when the type is not
        // REGISTRATION_ACCOUNT; that type is handed to startRegistrationAccountOp with the same
        // data. Either way the caller's result comes back under
        // registrationAccountData.requestCode, for example 1004 from startAccountRegistration or
        // 3300 from startOpenBank.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is OpenBankGateActivity) {
            return
        }

        val intent = Intent(activity, OpenBankGateActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)

        if (registrationAccountData.openBankType == OpenBankGateType.REGISTRATION_ACCOUNT) {
            startRegistrationAccountOp(activity, registrationAccountData)
        } else {
            activity.startActivityForResult(intent, registrationAccountData.requestCode)
        }
    }

    /**
     * Same start screen for a known place: the id and name are passed on, and the type is empty.
     */
    @JvmStatic
    fun startMerchantOwnerPlace(activity: Activity, placeId: String, placeName: String) {
        startMerchantOwnerMain(activity, placeId, placeName, "")
    }

    /**
     * Request code 1004 with REGISTRATION_ACCOUNT makes openOpenBankGate hand off to
     * RegistrationAccountOpActivity, which answers under 1004. openScreenByCode code 101 lands
     * here.
     */
    @JvmStatic
    fun startAccountRegistration(activity: Activity) {
        val data = RegistrationAccountData()
        data.requestCode = 1004
        data.openBankType = OpenBankGateType.REGISTRATION_ACCOUNT

        openOpenBankGate(activity, data)
    }

    /**
     * The click guard runs first, so even a logged-out tap updates lastActionTime before
     * startLogin. When logged in, an already visible point popup is not stacked again. popupType
     * and a possibly null policyId pass through, and no result comes back.
     */
    @JvmStatic
    fun startUsagePointInfoPopup(activity: Activity, popupType: Int, policyId: String?) {

        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            // 포인트 팝업.
            val runningActivity = KonaApplication.getRunningActivity()
            if (runningActivity is PopupUsagePointInfoActivity) {
                return
            }

            val intent = Intent(activity, PopupUsagePointInfoActivity::class.java)
            intent.putExtra("intent_popuptype", popupType)
            intent.putExtra("policyId", policyId)
            activity.startActivity(intent)
        } else {
            startLogin(activity)
        }
    }

    /**
     * rechargePolicyData is copied into an ArrayList because the putExtra overload needs a
     * Serializable, and the List interface is not one. resultCode travels as recharge_auto_type.
     * The result comes back under 4032.
     */
    @JvmStatic
    fun openAutoRechargeOp(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        resultCode: Int,
        chargeLimitUserData: ChargeLimitUserData,
        billingPlansData: BillingPlansData,
        rechargePolicyData: List<*>,
        bankAccountInfo: MultiBankAccountInfo
    ) {

        val intent = Intent(activity, AutoRechargeOpActivity::class.java)
        intent.apply {
            putExtra("intent_card_data", cardData)
            putExtra("recharge_auto_type", resultCode)
            putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
            putExtra("RECHARGE_BILLING_PLANS_DATA", billingPlansData)
            putExtra("RECHARGE_POLICY_DATA", ArrayList(rechargePolicyData))
            putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
        }
        activity.startActivityForResult(intent, 4032)
    }

    /**
     * Click guard first, then a skip while MOStartActivity is on top. type may be null and then
     * travels as a null extra. No result comes back.
     */
    @JvmStatic
    fun startMerchantOwnerMain(activity: Activity, placeId: String, placeName: String, type: String?) {
        if (isClickTooFast()) return

        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is MOStartActivity) {
            return
        }

        val intent = Intent(activity, MOStartActivity::class.java)
        intent.putExtra("delivery_place_id", placeId)
        intent.putExtra("delivery_place_name", placeName)
        intent.putExtra("delivery_place_type", type)
        activity.startActivity(intent)

    }

    /**
     * Request code 3300 with OPEN_BANK makes openOpenBankGate start OpenBankGateActivity itself
     * for result 3300. openOpenbankPolicyList uses the same code.
     */
    @JvmStatic
    fun startOpenBank(activity: Activity) {
        val data = RegistrationAccountData()
        data.requestCode = 3300
        data.openBankType = OpenBankGateType.OPEN_BANK

        openOpenBankGate(activity, data)
    }

    @JvmStatic
    fun playVideo(activity: Activity, videoUrl: String) {
        val str = Intent(Intent.ACTION_VIEW)
        str.setDataAndType(Uri.parse(videoUrl), "video/*")
        activity.startActivity(
            str
        )
    }

    // 은행 계좌 등록 - RegistrationAccountActivity
    @JvmStatic
    fun startRegistrationAccount(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // Skipped while RegistrationAccountActivity is on top. Unlike startRegistrationAccountOp,
        // the result always comes back under 3301, whatever requestCode the data carries.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RegistrationAccountActivity) {
            return
        }

        val intent = Intent(activity, RegistrationAccountActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)
        activity.startActivityForResult(intent, 3301)
    }

    /**
     * The running-screen check comes before the login check, so a repeated tap is dropped even
     * when logged out. The refund history item travels as INTENT_REFUND_DETAIL.
     */
    @JvmStatic
    fun openRefundCardDetail(activity: Activity, refundHistoryData: RefundHistoryData) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RefundCardDetailActivity) {
            return
        }

        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, RefundCardDetailActivity::class.java)
            intent.putExtra("INTENT_REFUND_DETAIL", refundHistoryData)
            activity.startActivity(intent)
        } else {
            startLogin(activity)
        }

    }

    // 계좌 등록 - RegistrationAccountOpActivity
    @JvmStatic
    fun startRegistrationAccountOp(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // The result comes back under the data's own requestCode, so the caller chooses the code;
        // startAccountRegistration, through openOpenBankGate, uses 1004.
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity is RegistrationAccountOpActivity) {
            return
        }

        val intent = Intent(activity, RegistrationAccountOpActivity::class.java)
        intent.putExtra("registration_account_data", registrationAccountData)
        activity.startActivityForResult(intent, registrationAccountData.requestCode)
    }

    // 카드 등록 게이트 화면
    // goToWallet - 지갑 화면으로 가야할 때
    // isFromEco - 골목화 화면에서 왔을 때
    @JvmStatic
    fun startCardRegistrationGate(
        activity: Activity,
        goToWallet: Boolean,
        isFromEco: Boolean,
        isCheckCard: Boolean = true,
        isFromHome: Boolean = false
    ) {
        // Builds UploadCardData for the gate. When both flags are set, isFromHome wins: isFromHome
        // true with isFromEco true gives FROM_HOME. isCheckCard defaults to true. The result comes
        // back under 4070, shared with startCheckCardRegistration.
        val intent = Intent(activity, CardMainRegistrationGateActivity::class.java)
        val data = UploadCardData()
        data.goToWallet = goToWallet
        data.fromScreen = when {
            isFromHome -> HomeEntrySource.FROM_HOME
            isFromEco -> HomeEntrySource.FROM_ECO
            else -> HomeEntrySource.NONE
        }
        data.checkCard = isCheckCard
        intent.putExtra("upload_card_data", data)
        activity.startActivityForResult(intent, 4070)
    }


    /**
     * Skipped while the history screen is on top, and kaId may be null. The result comes back
     * under 4043. openDonateHistory2 opens the same screen without this check and with 3006.
     */
    @JvmStatic
    fun openDonateHistory(activity: Activity, kaId: String?) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is DonateHistoryActivity) {
            val intent = Intent(activity, DonateHistoryActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            activity.startActivityForResult(intent, 4043)
        }
    }

    /**
     * Delegates with an empty Bundle, so openMainOp2 adds no extras.
     */
    @JvmStatic
    fun openMainOp(activity: Activity) {
        openMainOp2(activity, Bundle())
    }

    /**
     * Does nothing when no activity is registered as running. Exact class comparison, not an
     * instanceof test, chooses the target. bundle is dereferenced with !!, so callers must pass a
     * non-null Bundle despite the nullable type; the default is an empty one.
     */
    @JvmStatic
    @JvmOverloads
    fun openMainOp2(activity: Activity, bundle: Bundle? = Bundle()) {
        val runningActivity: Activity? = KonaApplication.getRunningActivity()
        if (runningActivity != null) {
            var intent: Intent?
            // MainOp2Activity unless it is the running screen, then MainOpActivity
            intent = if ((runningActivity.javaClass != MainOp2Activity::class.java)) {
                Intent(activity, MainOp2Activity::class.java)
            } else if ((runningActivity.javaClass != MainOpActivity::class.java)) {
                Intent(activity, MainOpActivity::class.java)
            } else {
                null
            }
            // CLEAR_TOP with SINGLE_TOP lets an existing main screen receive the bundle through
            // onNewIntent. The isFinishing check keeps a closing caller from starting anything.
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtras(bundle!!)
                if (!activity.isFinishing) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * No guards. The merchant request data travels under merchant_info, and no result comes back.
     */
    @JvmStatic
    fun openCouponShopSearch(activity: Activity, merchantReqData: MerchantReqData) {
        val intent = Intent(activity, CouponShopSearchListActivity::class.java)
        intent.putExtra("merchant_info", merchantReqData)
        activity.startActivity(intent)
    }

    /**
     * Skipped while IntroActivity is on top. bundle is dereferenced with !!, so callers must pass
     * a non-null Bundle.
     */
    @JvmStatic
    fun openIntro(activity: Activity, bundle: Bundle?) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is IntroActivity) {
            val intent = Intent(activity, IntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtras(bundle!!)
            activity.startActivity(intent)
        }
    }

    /**
     * Needs a running activity; with none, nothing opens. MY_WALLET goes to MainOp2MyCardActivity,
     * and every other tab, NONE included, goes to MainOp2Activity. The whole MainTabReqData
     * travels as INTENT_MY_CARD_REQ_DATA, and CLEAR_TOP with SINGLE_TOP hands it to an existing
     * instance through onNewIntent.
     */
    @JvmStatic
    fun openMainTab(activity: Activity, mainTabReqData: MainTabReqData) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity != null) {
            var intent: Intent?
            intent = if (mainTabReqData.tabType === TabType.MY_WALLET) {
                Intent(activity, MainOp2MyCardActivity::class.java)
            } else {
                Intent(activity, MainOp2Activity::class.java)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("INTENT_MY_CARD_REQ_DATA", mainTabReqData)
            activity.startActivity(intent)
        }
    }

    /**
     * 등록 화면에서 지정한 이동 페이지(메인 탭 idx)로 메인 화면 이동. 탭 idx가 아니면 홈 탭.
     */
    @JvmStatic
    fun openMovePage(activity: Activity, srtPage: Int) {
        // Matches TabType by its value field and never yields NONE. A srtPage equal to NONE's
        // value, or one with no match, becomes HOME.
        val mainTabReqData = MainTabReqData()
        mainTabReqData.tabType = TabType.entries.firstOrNull { it.value == srtPage && it != TabType.NONE } ?: TabType.HOME
        openMainTab(activity, mainTabReqData)
    }

    /**
     * A null par becomes "", so the wallet opens without a selected card. No click guard here,
     * unlike openMyWalletTab.
     */
    @JvmStatic
    fun openMyWallet(activity: Activity, par: String? = null) {
        val mainTabReqData = MainTabReqData()
        mainTabReqData.tabType = TabType.MY_WALLET
        mainTabReqData.par = (par ?: "")
        openMainTab(activity, mainTabReqData)
    }

    /**
     * Click-guarded. cnvg defaults to false and travels as intent_issuance_cnvg. The result comes
     * back under 4010.
     */
    @JvmStatic
    fun openIssuanceStatus(activity: Activity, cnvg: Boolean = false) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, IssuanceStatusActivity::class.java)
        intent.putExtra("intent_issuance_cnvg", cnvg)
        activity.startActivityForResult(intent, 4010)
    }

    /**
     * No guards. The result comes back under 7003.
     */
    @JvmStatic
    fun openZalbenixChangeCard(activity: Activity) {
        activity.startActivityForResult(Intent(activity, ZalbenixChangeCardActivity::class.java),
            7003)
    }

    /**
     * Skipped while the management screen is on top. kaId and type may both be null. The result
     * comes back under 4042, a code openAutoRechargeOpComplete also uses.
     */
    @JvmStatic
    fun openDonateManagement(
        activity: Activity, kaId: String?,
        type: DonateManagementActivity.TYPE?,
    ) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is DonateManagementActivity) {
            val intent = Intent(activity, DonateManagementActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("donate_management_type", type)
            activity.startActivityForResult(intent, 4042)
        }
    }

    /**
     * linkData may be null. There is no guard and no result; openMainLink2 is the variant that
     * returns a result under 3006.
     */
    @JvmStatic
    fun openMainLink(activity: Activity, linkData: String?) {
        val intent = Intent(activity, MainLinkActivity::class.java)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. The intent carries the card, its par, the init type (RECHARGE by default) and
     * the two RECHARGE_* flags. The result comes back under 4030, the same code as
     * startRechargeOp.
     */
    @JvmStatic
    fun openRechargeOpGate(
        activity: Activity,
        cardData: PrepaidCardDetailInfoData,
        cardPar: String? = null,
        fromPayment: Boolean = false,
        withCard: Boolean = false,
        goToWallet: Boolean = false,
        isCompleteNoticePopup: Boolean = true,
        registrationInitType: RegistrationInitType = RegistrationInitType.RECHARGE,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, RechargeOpGateActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("card_par", cardPar)
        intent.putExtra("registration_init_type", registrationInitType)
        intent.putExtra("RECHARGE_GO_TO_WALLET", goToWallet)
        intent.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isCompleteNoticePopup)
        activity.startActivityForResult(intent, 4030)
    }

    /**
     * Click-guarded. Both amounts travel as nullable strings; the extra key spells ORIGNAL as
     * written, and the screen must read it with that spelling. The result comes back under 7004.
     */
    @JvmStatic
    fun openZalbenixChargeComplete(
        activity: Activity,
        original: String?,
        charge: String?,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixChargeCompleteActivity::class.java)
        intent.putExtra("INTENT_ZALBENIX_ORIGNAL_AMOUNT", original)
        intent.putExtra("INTENT_ZALBENIX_CHARGE_AMOUNT", charge)
        activity.startActivityForResult(intent, 7004)
    }

    /**
     * isClickTooFast runs before the size test, so an empty list still updates lastActionTime
     * before returning. A BigImageDetailActivity already on top also blocks the start.
     */
    @JvmStatic
    fun openBigImageDetail(activity: Activity, listData: ArrayList<out Parcelable?>) {
        if (isClickTooFast() || listData.size <= 0) {
            return
        }
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is BigImageDetailActivity) {
            val intent = Intent(activity, BigImageDetailActivity::class.java)
            intent.putParcelableArrayListExtra("bigimage_contentlist", listData)
            activity.startActivity(intent)
        }
    }

    /**
     * Balance-only mode: INTENT_ZALBENIX_IS_CHARGE is false and the request code is 7005.
     * openZalbenixCheckBalanceCharge opens the same screen in charge mode under 7001.
     */
    @JvmStatic
    fun openZalbenixCheckBalance(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixCheckBalanceActivity::class.java)
        intent.putExtra("INTENT_ZALBENIX_IS_CHARGE", false)
        activity.startActivityForResult(intent, 7005)
    }

    /**
     * The change flag extra is added only when changePassword is true; otherwise it is absent. The
     * phone and social numbers always travel. The result comes back under 1055, the same code
     * openSignupCreatePassword uses.
     */
    @JvmStatic
    fun openCreatePassword(
        activity: Activity,
        changePassword: Boolean,
        phoneNumber: String,
        socialNo: String,
    ) {
        val intent = Intent(activity, CreatePasswordActivity::class.java)
        if (changePassword) intent.putExtra("INTENT_CHANGE_PASSWORD", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        activity.startActivityForResult(intent, 1055)
    }

    /**
     * No guards. linkType is a RechargeType and travels as menu_link_type, next to FROM_MENU.
     */
    @JvmStatic
    fun openMainMenuLink(activity: Activity, linkType: RechargeType, fromMenu: Boolean = false) {
        val intent = Intent(activity, MainMenuLinkActivity::class.java)
        intent.putExtra("menu_link_type", linkType)
        intent.putExtra("FROM_MENU", fromMenu)
        activity.startActivity(intent)
    }

    /**
     * With logoutFirst, SessionManager2.logout() runs before the dialog. A failure there is only
     * logged, and the dialog opens anyway.
     */
    @JvmStatic
    fun showUserDeleteDialog(context: Context, logoutFirst: Boolean) {
        if (logoutFirst) {
            try {
                SessionManager2.logout()
            } catch (e: Exception) {
                KonaLog.e(TAG, e.message)
            }
        }
        val userDeleteIntent = Intent(context, UserDeleteDialogActivity::class.java)
        // setFlags replaces every earlier flag, then CLEAR_TOP is added. NEW_TASK is needed
        // because context may be a non-Activity Context, and Android starts activities from those
        // only in a new task.
        userDeleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        userDeleteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        userDeleteIntent.putExtra("TITLE",
            context.getString(R.string.noti_case_user_delete_title))
        userDeleteIntent.putExtra("MESSAGE",
            context.getString(R.string.noti_case_user_delete_message))
        context.startActivity(userDeleteIntent)
    }

    /**
     * Click-guarded. On an emulator, as EzlConfig reports it, no NFC screen is shown and
     * openEzlRecharge runs instead. Otherwise the NFC charge screen opens with CLEAR_TOP and
     * returns under 7006.
     */
    @JvmStatic
    fun openZalbenixNfcCharge(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        if (EzlConfig.INSTANCE.isEmulator) {
            openEzlRecharge(activity)
        } else {
            val intent = Intent(activity, ZalbenixNfcChargeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 7006)
        }
    }

    /**
     * Second entry of the password. REPEAT is always true, the change flag is added only when
     * changePassword is true, and authCode may be null. The result comes back under 1056, distinct
     * from 1055 of the first entry, so the caller knows which step finished.
     */
    @JvmStatic
    fun openCreatePasswordRepeat(
        activity: Activity,
        changePassword: Boolean,
        phoneNumber: String,
        socialNo: String,
        authCode: String? = "",
    ) {
        val intent = Intent(activity, CreatePasswordActivity::class.java)
        intent.putExtra("REPEAT", true)
        if (changePassword) intent.putExtra("INTENT_REPEAT_CHANGE_PASSWORD", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        intent.putExtra("intent_auth_code", authCode)
        activity.startActivityForResult(intent, 1056)
    }

    /**
     * requestCode -1, the default, means a plain start with no result. Any other value, 0
     * included, starts for a result under that code. CLEAR_TOP clears screens above an existing
     * KonaWebViewActivity.
     */
    @JvmStatic
    fun openWebView(
        activity: Activity, url: String, animationType: TransitionType = TransitionType.RIGHT,
        requestCode: Int = -1, multiToolbar: Boolean = false,
    ) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("IS_WEBVIEW_MULTI_TOOLBAR", multiToolbar)
        intent.putExtra("animation_type", animationType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (requestCode == -1) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Click-guarded, then skipped while the guide is on top. No result comes back.
     */
    @JvmStatic
    fun openZalbenixNfcChargeGuide(activity: Activity) {
        if (isClickTooFast()) {
            return
        }
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is ZalbenixNfcChargeGuideActivity) {
            activity.startActivity(Intent(activity, ZalbenixNfcChargeGuideActivity::class.java))
        }
    }

    /**
     * Click-guarded. amount and the possibly null merchant card travel with the charge flag below.
     */
    @JvmStatic
    fun openZalbenixCheckBalanceCharge(
        activity: Activity,
        amount: Int,
        merchantCard: MerchantAvailableCardData?,
    ) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, ZalbenixCheckBalanceActivity::class.java)
        // Same activity as openZalbenixCheckBalance. The charge flag and request code 7001 (vs
        // 7005) let the caller tell the two flows apart in onActivityResult.
        intent.putExtra("INTENT_ZALBENIX_IS_CHARGE", true)
        intent.putExtra("INTENT_ZALBENIX_AMOUNT", amount)
        intent.putExtra("INTENT_ZALBENIX_MERCHANT_CARD", merchantCard)
        activity.startActivityForResult(intent, 7001)
    }

    /**
     * CustomTab으로 웹 페이지 열기
     */
    @JvmStatic
    fun openCustomTab(activity: Activity, url: String) {
        // Opens the URL in a Custom Tab with the light color scheme and a URL bar that hides on
        // scroll. The tab runs outside the app's activities, so no result comes back.
        val tabIntent =
            CustomTabsIntent.Builder().setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                .setUrlBarHidingEnabled(true)
                .build()
        tabIntent.launchUrl(activity, Uri.parse(url))
    }

    /**
     * Login is checked before the click guard. CLEAR_TOP clears screens above an existing
     * past-usage screen, and no result comes back.
     */
    @JvmStatic
    fun openPastUsageHistory(activity: Activity) {
        if (KonaApplication.isStatusLogin()) {
            if (isClickTooFast()) {
                return
            }
            val intent = Intent(activity, PastUsageHistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Skipped while RemittanceAcceptActivity is on top. The gift data and money type travel as
     * extras, and the result comes back under 1096.
     */
    @JvmStatic
    fun openRemittanceAccept(activity: Activity, giftMoneyData: GiftMoneyData, moneyType: MoneyType) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is RemittanceAcceptActivity) {
            val intent = Intent(activity, RemittanceAcceptActivity::class.java)
            intent.putExtra("receiver_data", giftMoneyData)
            intent.putExtra("transfer_money_type",
                moneyType)
            activity.startActivityForResult(intent, 1096)
        }
    }

    /**
     * Skipped while the cancel screen is on top. The card par, track 2 data and amount all travel
     * as strings, and the result comes back under 1064.
     */
    @JvmStatic
    fun openPayBarcodeCancel(
        activity: Activity, par: String, track2Data: String,
        amount: String,
    ) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity !is PayBarcodeCancelActivity) {
            val intent = Intent(activity, PayBarcodeCancelActivity::class.java)
            intent.putExtra("card_par", par)
            intent.putExtra("intent_pay_track2_data", track2Data)
            intent.putExtra("AMOUNT", amount)
            activity.startActivityForResult(intent, 1064)
        }
    }

    /**
     * Order: click guard, login, then the already-on-top check. The result comes back under 1204,
     * which openIntegrationPay (non-barcode) and the EMV QR screens also use.
     */
    @JvmStatic
    fun openPayQrReader(
        activity: Activity, cardData: PrepaidCardDetailInfoData,
        isBasicCard: Boolean,
    ) {
        if (isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            val runningActivity = KonaApplication.getRunningActivity()
            if (runningActivity !is PayQrReaderActivity) {
                val intent = Intent(activity, PayQrReaderActivity::class.java)
                intent.putExtra("prepaidcard_data", cardData)
                intent.putExtra("intent_isbasiccard", isBasicCard)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivityForResult(intent, 1204)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Click-guarded, then skipped while the balance screen is on top. The result comes back under
     * 1097.
     */
    @JvmStatic
    fun openRemittanceCardBalance(activity: Activity, par: String) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is RemittanceCardBalanceActivity) {
            val intent = Intent(activity, RemittanceCardBalanceActivity::class.java)
            intent.putExtra("card_par", par)
            activity.startActivityForResult(intent, 1097)
        }
    }

    /**
     * tcIdList is copied into an ArrayList so it can travel as a Serializable extra; null ids in
     * the list are kept.
     */
    @JvmStatic
    fun openTermList(activity: Activity, tcIdList: List<String?>) {
        if (KonaApplication.getRunningActivity() !is TermListActivity) {
            val intent = Intent(activity, TermListActivity::class.java)
            intent.putExtra("tc_id_list", ArrayList(tcIdList))
            activity.startActivity(intent)
        }
    }

    /**
     * Turns chatbot mode on. There is no CLEAR_TOP, so a second web view stacks over an existing
     * one, and no result comes back.
     */
    @JvmStatic
    fun openWebView(activity: Activity, url: String, animationType: TransitionType = TransitionType.RIGHT) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("animation_type", animationType)
        intent.putExtra("intent_chatbot_use_mode", true)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded, then skipped while the user point screen is on top. The result comes back
     * under 1098.
     */
    @JvmStatic
    fun openRemittanceUserPoint(activity: Activity) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is RemittanceUserPointActivity) {
            activity.startActivityForResult(
                Intent(activity, RemittanceUserPointActivity::class.java),
                1098
            )
        }
    }

    /**
     * Click-guarded. This compares the running activity's exact class, so a subclass of
     * TotalBannerListActivity on top does not block the start. Each list extra is added only when
     * its argument is non-null, and the TBOS list is copied into an ArrayList first.
     */
    @JvmStatic
    fun openTotalBannerList(activity: Activity, bannerList: ArrayList<*>? = null, bannerListTBOS: List<String>? = null) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity()::class.java != TotalBannerListActivity::class.java) {
            val intent = Intent(activity, TotalBannerListActivity::class.java)
            bannerList?.let {
                intent.putExtra("total_banner_data", it)
            }
            bannerListTBOS?.let {
                intent.putExtra("total_banner_data_tbos", ArrayList(it))
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the guide is on top. CLEAR_TOP clears screens above an existing guide.
     */
    @JvmStatic
    fun openBasicCardGuide(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is BasicCardGuideActivity) {
            val intent = Intent(activity, BasicCardGuideActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the completion screen is on top. moneyType may be null. The result comes back
     * under 1093.
     */
    @JvmStatic
    fun openRemittanceComplete(activity: Activity, completeData: OrderInfo, moneyType: MoneyType?) {
        if (KonaApplication.getRunningActivity() !is RemittanceCompleteActivity) {
            val intent = Intent(activity, RemittanceCompleteActivity::class.java)
            intent.putExtra("transfer_complete", completeData)
            intent.putExtra("transfer_money_type", moneyType)
            activity.startActivityForResult(intent, 1093)
        }
    }

    /**
     * A content link without an image or splash: the image is null and both splash values are -1.
     */
    @JvmStatic
    fun openLink(activity: Activity, type: ContentType2?, value: String?) {
        openLinkContent(activity, type, value, null, -1, null, -1)
    }

    /**
     * The POINT_USER flag picks the USER_CASH subpage, and any other moneyType picks CARD_BALANE.
     * No request code is passed, so openTransfer starts the screen in a new task without a result.
     */
    @JvmStatic
    fun openTransferHistory(activity: Activity, moneyType: Int) {
        openTransfer(activity, PageType.TRANSFER_HISTORY,
            when (moneyType) {
                RemittanceFlags.POINT_USER -> PageSubType.USER_CASH
                else -> PageSubType.CARD_BALANE
            }
        )
    }

    /**
     * The tab parameter is moneyType + 1, so 0 opens tab 1. The chatbot flag comes from the stored
     * setting.
     */
    @JvmStatic
    fun openChatbotGuide(activity: Activity, moneyType: Int) {
        openWebView(activity, "https://charge-guide.example/guide/charge?aspId=ASP_ID_PLACEHOLDER&useChatbot=${SharedPrefsManager.getBoolean(activity, "name.check_chatbot_setting", "key.check_chatbot_setting")}&tab=${moneyType + 1}")
    }

    /**
     * Click guard first, so a null card still updates lastActionTime and then opens nothing. The
     * product id is taken from the card's service id, and the card and movePage travel beside it.
     */
    @JvmStatic
    fun openBcBuyingAgentDetail(activity: Activity, prepaidCardDetailInfoData: PrepaidCardDetailInfoData?, movePage: Int) {
        if (isClickTooFast()) return

        prepaidCardDetailInfoData?.let {
            val intent = Intent(activity, BcBuyingAgentActivity::class.java).apply {
                putExtra("product_id", it.getServiceId())
                putExtra("prepaidcard_detail_info_data", it)
                putExtra("bcbuying_movepage", movePage)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Needed for ContentType2.BI, whose branch requires a non-null linkImage.
     */
    @JvmStatic
    fun openLinkWithImage(activity: Activity, type: ContentType2?, value: String?, imageLink: LinkImage?) {
        openLinkContent(activity, type, value, imageLink, -1, null, -1)
    }

    /**
     * Click guard first. A null or empty value then opens nothing.
     */
    @JvmStatic
    fun openBcBuyingAgentById(activity: Activity, value: String?) {
        if (isClickTooFast()) return

        value?.let {
            if (it.isNotEmpty()) {
                val intent = Intent(activity, BcBuyingAgentActivity::class.java).apply {
                    putExtra("product_id", it)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Despite the name, this opens the brand detail screen: openDeliveryBrandDetail with recomm
     * false and the given tab.
     */
    @JvmStatic
    fun openDeliveryBrandList(activity: Activity, kaId: String, category: ArrayList<*>?, brandShopId: String, moveTab: String) {
        openDeliveryBrandDetail(activity, kaId, category, brandShopId, false, moveTab)
    }

    // Opens the screen that matches the content type of a link
    @JvmStatic
    fun openLinkContent(
        activity: Activity,
        type: ContentType2?,
        value: String?,
        linkImage: LinkImage?,
        splashType: Int,
        splashImage: Image?,
        splashIndex: Int
    ) {
        // A null type does nothing. Each content type routes to one helper, and types with no
        // branch fall to the empty else.
        if (type == null) return
        when (type) {
            ContentType2.PRODUCT -> openBcBuyingAgentById(activity, value)
            ContentType2.PARTNER -> openDeliveryPageWithData(activity, "delivery_gate_detail", "", value)
            ContentType2.URL -> openLinkOrDial(activity, value)
            // BI requires linkImage; it is dereferenced with !!.
            ContentType2.BI -> openBigImage(activity, linkImage!!)
            ContentType2.HO -> {
                // A null value returns before anything opens.
                if (value == null) return
                openMainLink(activity, value)
            }
            ContentType2.AM -> openLinkPage(activity, value)
            // VIDEO requires a value; it is dereferenced with !!.
            ContentType2.VIDEO -> playVideo(activity, value!!)
            ContentType2.TB -> {
                if (!value.isNullOrEmpty()) {
                    // Matches the DisplayTabCodeType constant by exact name: "SHOP" gives
                    // MERCHANT_MAP and "FUND" gives BENEFIT. A name with other casing, such as
                    // "shop", gives NONE, and then nothing opens.
                    val tabType = when (DisplayTabCodeType.values().firstOrNull { it.name == value }) {
                        DisplayTabCodeType.HOME -> TabType.HOME
                        DisplayTabCodeType.SHOP -> TabType.MERCHANT_MAP
                        DisplayTabCodeType.LIFE -> TabType.LIFE
                        DisplayTabCodeType.FUND -> TabType.BENEFIT
                        DisplayTabCodeType.TALK -> TabType.PARTICIPANT
                        else -> TabType.NONE
                    }
                    if (tabType != TabType.NONE) {
                        val data = MainTabReqData()
                        data.tabType = tabType
                        openMainTab(activity, data)
                    }
                }
            }
            ContentType2.SV -> {
                if (!value.isNullOrEmpty()) {
                    // value is the service code, and the terms consent screen opens in
                    // ENTER_SERVICE mode.
                    startTermsConsent(activity, value, ServiceRequestType.ENTER_SERVICE)
                }
            }
            ContentType2.IA -> {
                if (value != null) {
                    // A null value is ignored. Otherwise the page opens in a Custom Tab.
                    openCustomTab(activity, value)
                }
            }
            ContentType2.APP_LINK -> {
                if (value == null) return
                // Format: "<screen code>_<parameter>"
                val parts = value.split("_").toTypedArray()
                KonaLog.e(TAG, "APP_LINK : " + Arrays.toString(parts))
                // A non-numeric head such as "x_1" gives -1, which openScreenByCode sends to its
                // else branch, runActivityCleanup.
                val screenCode = try {
                    parts[0].toInt()
                } catch (e: NumberFormatException) {
                    -1
                }
                // The parameter is everything after the first underscore, so later underscores
                // survive. "88_os1_x" gives code 88 and "os1_x", while "17" alone gives code 17
                // and a null parameter.
                val parameter = if (parts.size > 1) value.substring((parts[0] + "_").length) else null
                // The target screen opens only from the splash listener. The argument order maps
                // splashType to showSplashImage's requiredVersion and splashIndex to its
                // splashType parameter.
                showSplashImage(activity, splashType, splashImage, splashIndex) {
                    openScreenByCode(activity, screenCode, parameter)
                }
            }
            else -> {}
        }
    }

    /**
     * Click guard, then a skip while DeliveryBrandDetailActivity is on top. category goes through
     * putExtraIfNotNull, so a null list leaves that extra out.
     */
    @JvmStatic
    fun openDeliveryBrandDetail(activity: Activity, kaId: String, category: ArrayList<*>?, brandShopId: String, recomm: Boolean, moveTab: String) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is DeliveryBrandDetailActivity) {
            val intent = Intent(activity, DeliveryBrandDetailActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            intent.putExtraIfNotNull("delivery_category_list", category)
            intent.putExtra("delivery_brand_shop_id", brandShopId)
            intent.putExtra("delivery_brand_shop_is_recomm", recomm)
            intent.putExtra("delivery_brand_shop_tab", moveTab)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the transfer page with the default subpage and empty TransferData. With no request
     * code, openTransfer starts it in a new task without a result.
     */
    @JvmStatic
    fun openTransferMoney(activity: Activity) {
        openTransfer(activity, PageType.TRANSFER)
    }

    /** Opens the service page a link names: merchant tab, simple recharge or payable merchant list. */
    @JvmStatic
    fun openServicePage(activity: Activity, type: ServicePageType) {
        when (type) {
            ServicePageType.BENEFIT_MERCHANT -> openMainTab(activity, MainTabReqData().apply { tabType = TabType.MERCHANT })
            ServicePageType.SIMPLE_RECHARGE -> openRechargeSimpleOpGate(activity)
            // The payable list gets an empty kaId, which openPayableMerchantList leaves out of the
            // intent, and an empty tag.
            ServicePageType.PAYABLE_MERCHANT -> openPayableMerchantList(activity, "", "")
        }
    }

    /**
     * 액티비티 이동 코드에 따른 액티비티 오픈
     *
     * @param activity 현재 acitivity
     * @param code     이동 코드
     */
    @JvmStatic
    fun openScreenByCode(activity: Activity, code: Int, value: String?) {
        // value carries the code's parameter, often "key=value" pairs joined by "&". In codes 51,
        // 61, 62, 79, 85 and 97 a pair that does not split into exactly two parts is skipped, and
        // a repeated key keeps its last value. Codes with no branch go to runActivityCleanup,
        // which only dismisses the splash; 6, 75, 137 and 138 call nothing.
        when (code) {
            // Opens the main screen through openMainOp2 with its default empty Bundle.
            2 -> openMainOp2(activity)

            // Opens the card registration gate with neither the wallet nor the eco flag, and with
            // the card check on by default.
            3 -> startCardRegistrationGate(activity, false, false)

            5 -> openSettingMain(activity)

            6 -> Unit

            7 -> openMyInfo(activity)

            8 -> openTotalBannerList(activity)

            // An empty url makes the url/title/key overload load value itself, after that
            // overload's click guard. A null value loads "".
            12 -> openWebView(activity, "", value, "")

            13 -> openMyWallet(activity)

            // value is required here; it is dereferenced with !! into the welcome card's kaId.
            14 -> {
                val data = WelcomeCardData().apply {
                    kaId = value!!
                }
                openCardApplyGate(activity, data)
            }

            17 -> openNoticeMain(activity)

            23 -> openWebView(activity, "http:///m/member/auth_partner.asp", value, "")

            // A missing or non-numeric value opens the notice web view with 0.
            26 -> openNoticeWebView(activity, value?.toIntOrNull() ?: 0)

            // Example: "kaId=A&recomId=B&page=C" opens the delivery gate main page with kaId A,
            // dataRec B and movePage C; the data is empty. A null value leaves all three empty.
            51 -> {
                var kaId = ""
                var recomId = ""
                var confirm = ""
                if (value != null) {
                    val params = value.split("&")
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("recomId" == keys[0]) {
                                recomId = keys[1]
                            }
                            if ("page" == keys[0]) {
                                confirm = keys[1]
                            }
                        }
                    }
                } else {
                    kaId = ""
                    recomId = ""
                    confirm = ""
                }
                openDeliveryGateInternal(
                    activity,
                    "delivery_gate_main",
                    "",
                    kaId,
                    recomId,
                    confirm,
                )
            }

            64 -> openBreakdownList(activity)

            66 -> openAffiliatePointHistory(activity)

            // 67 and 68 open my-info pages 1 and 2; 35 and 73 also open page 1.
            67 -> openMyInfoPage(activity, 1)

            68 -> openMyInfoPage(activity, 2)

            69 -> startPolicy(activity)

            70 -> openSettingMain(activity)

            71 -> openRechargeSimpleOpGate(activity)

            72 -> openRefundCard(activity)

            73 -> openMyInfoPage(activity, 1)

            74 -> openFaq(activity)

            75 -> Unit

            // Codes 76, 81 and 86 open the wallet tab with appLink set to the code and
            // homeBackPress false, so the opened screen can tell which link brought it. 86 also
            // picks the usage pane.
            76 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    appLink = 76
                    homeBackPress = false
                },
            )

            77 -> openMyWallet(activity)

            78 -> openCouponBox(activity)

            // "linkHomeId=H" opens the main link screen with H. Without that key the screen gets
            // "".
            79 -> {
                var linkHomeId = ""
                if (value != null) {
                    for (param in value.split(Regex("&")).toTypedArray()) {
                        val keys = param.split(Regex("=")).toTypedArray()
                        if (keys.size == 2 && "linkHomeId" == keys[0]) {
                            linkHomeId = keys[1]
                        }
                    }
                }
                openMainLink(activity, linkHomeId)
            }

            80 -> openBasicCardMain(activity)

            81 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MY_WALLET
                    appLink = 81
                    homeBackPress = false
                },
            )

            // Passes a fixed default kaId and the code 83 to TaxiNavigator.startGate.
            83 -> TaxiNavigator.startGate(activity, "000000000000000", code)

            84 -> startPolicy(activity)

            // Example: "kaId=K&tag=T" opens the payable merchant list for K with default tag T. A
            // null value gives "" for both.
            85 -> {
                var kaId = ""
                var tag: String
                if (value != null) {
                    val params = value.split("&")
                    tag = ""
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("tag" == keys[0]) {
                                tag = keys[1]
                            }
                        }
                    }
                } else {
                    tag = ""
                }
                openPayableMerchantList(activity, kaId, tag)
            }

            86 -> {
                val host = MainTabReqData()
                host.tabType = TabType.MY_WALLET
                host.appLink = 86
                host.myCardTabType = CardOperationType.USAGE
                host.homeBackPress = false
                openMainTab(activity, host)
            }

            // Codes 34, 87, 117 and 120 hand value unchanged to the app link gate, together with
            // their own code.
            87 -> openAppLinkGate(activity, 87, value)

            88 -> {
                // "접두어_값" 형식: 접두어가 os1 이면 나머지 값으로 웹 화면을 연다
                var param: String? = null
                var prefix: String? = null
                // Example: "os1_abc_d" gives prefix "os1" and param "abc_d", which the web view
                // loads as its address. "os1" alone leaves param null, and the overload then loads
                // "". Any other prefix, or a null value, only dismisses the splash.
                if (value != null) {
                    val parts = value.split("_")
                    val head = if (parts.isNotEmpty()) parts[0] else null
                    if (parts.size > 1) {
                        param = value.substring("${head}_".length)
                    }
                    prefix = head
                }
                if ("os1" == prefix) {
                    openWebView(activity, "", param, "")
                } else {
                    runActivityCleanup(activity)
                }
            }

            // The favorite card's kaId from getKaIdAspYn() is appended as a query parameter;
            // openExternalUrl then handles the scheme and the {userId} placeholder.
            89 -> openExternalUrl(
                activity,
                "https://?toolbar=false&ka=" + FavoriteCardManager.getInstance().getKaIdAspYn(),
            )

            90 -> openSideMenu(activity)

            91 -> openBasicCardMain(activity)

            92 -> openServicePage(activity, ServicePageType.BENEFIT_MERCHANT)

            // Accepts exactly one "kaId=X" pair. "kaId=X" gives X, but "kaId=X&p=1" splits into
            // three parts on "=" and keeps the default kaId.
            93 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            94 -> openCouponList(activity)

            // Same single-pair kaId parse as 93. The code itself, 95, 96 or 98, tells startGate
            // which screen to open.
            95, 96, 98 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            // Example: "kaId=K&popupId=P" calls startGate with K and popup id P. Missing keys keep
            // the default kaId and an empty popup id.
            97 -> {
                var kaId = "000000000000000"
                var popId = ""
                if (value != null) {
                    val params = value.split("&")
                    for (param in params) {
                        val keys = param.split("=")
                        if (keys.size == 2) {
                            if ("kaId" == keys[0]) {
                                kaId = keys[1]
                            }
                            if ("popupId" == keys[0]) {
                                popId = keys[1]
                            }
                        }
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, popId)
            }

            // Identity check in DEFAULT mode; the change-device flag is false.
            100 -> startCertification(activity, NiceMode.DEFAULT, false)

            101 -> startAccountRegistration(activity)

            105 -> startGiftCouponMain(activity)

            106 -> openGiftCouponMain(activity)

            // Example: "kaId=K&challengeId=T" calls openProviderByKaId(K, T), which forwards both
            // to startGate.
            109 -> {
                var kaId = ""
                var tokenId: String
                if (value != null) {
                    val params = value.split("&")
                    tokenId = ""
                    for (param in params) {
                        val keys = param.split("=")
                        if ("kaId" == keys[0]) {
                            kaId = keys[1]
                        }
                        if ("challengeId" == keys[0]) {
                            tokenId = keys[1]
                        }
                    }
                } else {
                    tokenId = ""
                }
                openProviderByKaId(activity, kaId, tokenId)
            }

            // "bbsNo=7" opens the alarm list at page 7. A null value, any other key or a
            // non-numeric number gives -1.
            110 -> {
                var bbsNo: Int
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "bbsNo" == params[0]) {
                        bbsNo = try {
                            params[1].toInt()
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        bbsNo = -1
                    }
                } else {
                    bbsNo = -1
                }
                startAlarmMain(activity, bbsNo)
            }

            117 -> openAppLinkGate(activity, 117, value)

            119 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.TIP_NEWS
                },
            )

            120 -> openAppLinkGate(activity, 120, value)

            121 -> openMainTab(
                activity,
                MainTabReqData().apply {
                    tabType = TabType.MERCHANT
                },
            )

            // A null value becomes "" before it is passed to the gate.
            122 -> openPinoGate(activity, value ?: "")

            // Codes 123 and 136 both open the offerwall on POINT_HOME with no user data, no policy
            // data and no launcher.
            123 -> openZenrovelAdOp2(activity, null, ZenrovelAdServiceType.POINT_HOME, null, null)

            // Only an exact "serviceCode=X" opens terms consent for X; any other shape does
            // nothing.
            124 -> {
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "serviceCode" == params[0]) {
                        val serviceCode = params[1]
                        startTermsConsent(
                            activity,
                            serviceCode,
                            ServiceRequestType.ENTER_SERVICE,
                        )
                    }
                }
            }

            126 -> openAffiliatePointMain(activity)

            // value is split on "@". One part is a tab spec for parseMainTab; two parts add a tab
            // parameter; a null value, an empty list or three or more parts go to
            // runActivityCleanup. 128 also sets isTabRefresh. Example: "SHOP|c=1&m=2" opens
            // MERCHANT_MAP with category 1 and merchant 2.
            127, 128 -> {
                val list = value?.split("@") ?: emptyList()
                when (list.size) {
                    1 -> {
                        val tuple = parseMainTab(list[0])
                        if (tuple.first != TabType.NONE) {
                            val data = MainTabReqData()
                            data.tabType = tuple.first
                            data.isTabRefresh = code == 128
                            data.categoryId = tuple.second
                            data.merchantId = tuple.third
                            data.konaPlaceNo = tuple.fourth
                            openMainTab(activity, data)
                        }
                    }

                    // With a second part, the tab opens only when that part contains "_". The
                    // place number from parseMainTab is not set in this branch.
                    2 -> {
                        val tuple = parseMainTab(list[0])
                        if (tuple.first != TabType.NONE) {
                            val tabParam = list[1]
                            if (tabParam.split("_").size > 1) {
                                val data = MainTabReqData()
                                data.tabType = tuple.first
                                data.tabParam = tabParam
                                data.isTabRefresh = code == 128
                                data.categoryId = tuple.second
                                data.merchantId = tuple.third
                                openMainTab(activity, data)
                            }
                        }
                    }

                    else -> runActivityCleanup(activity)
                }
            }

            // Same single-pair kaId parse as 93, with the code telling startGate which of the
            // three screens to open.
            129, 130, 131 -> {
                var kaId = "000000000000000"
                if (value != null) {
                    val splitValues = value.split("=")
                    if (splitValues.size == 2 && "kaId" == splitValues[0]) {
                        kaId = splitValues[1]
                    }
                }
                TaxiNavigator.startGate(activity, kaId, code, "")
            }

            136 -> openZenrovelAdOp2(activity, null, ZenrovelAdServiceType.POINT_HOME, null, null)

            137 -> Unit

            138 -> Unit

            // Codes 361 and 362 require a value; it is dereferenced with !! and opened as an
            // external URL.
            361 -> openExternalUrl(activity, value!!)

            362 -> openExternalUrl(activity, value!!)

            // The part before the first "_" goes into openDeliveryPage's kaId position: "A_B"
            // gives "A", and a null value gives "".
            28 -> {
                val tabCode = if (value == null) {
                    ""
                } else {
                    value.split("_")[0]
                }
                openDeliveryPage(activity, "delivery_gate_main", tabCode)
            }

            29 -> openWebView(activity, "", value, "")

            30 -> openWebView(activity, "", value, "")

            33 -> openSettingMain(activity)

            34 -> openAppLinkGate(activity, 34, value)

            35 -> openMyInfoPage(activity, 1)

            36 -> openMyWallet(activity, value)

            37 -> openServicePage(activity, ServicePageType.SIMPLE_RECHARGE)

            38 -> openMyWallet(activity)

            39 -> openWebView(activity, "https://", value)

            40 -> openDeliveryGate(
                activity,
                "delivery_gate_detail",
                value,
                "",
                "",
            )

            42 -> openCardApplyGate(activity, null)

            43 -> openWebView(
                activity,
                "https:///mw/member_sso/login_act_sso_partner.do",
                value,
                "",
            )

            // A value equal to the POINT_USER type string, ignoring case, opens the point variant
            // of the expiry notice. Anything else, null included, opens the default one.
            44 -> if (MoneyType.POINT_USER.type.equals(value, ignoreCase = true)) {
                openCardExtendExpiryNotice(activity, ExpiryDatePageType.POINT)
            } else {
                openCardExtendExpiryNotice(activity, ExpiryDatePageType.DEFAULT)
            }

            // A null value does nothing. Otherwise value goes as startGate's fourth argument with
            // the default kaId.
            46 -> if (value != null) {
                TaxiNavigator.startGate(activity, "000000000000000", code, value)
            }

            47 -> openBenefitDetail(activity, value)

            48 -> openServicePage(activity, ServicePageType.PAYABLE_MERCHANT)

            49 -> openBreakdownList(activity)

            // "ecoServiceId=E" passes E, and any other shape passes "". openEcoMain opens only a
            // CYCLING service and otherwise shows the update dialog.
            53 -> {
                var ecoServiceId = ""
                if (value != null) {
                    val params = value.split("=")
                    if (params.size == 2 && "ecoServiceId" == params[0]) {
                        ecoServiceId = params[1]
                    }
                }
                openEcoMain(activity, ecoServiceId)
            }

            54 -> openWebView(activity, "", value, "")

            55 -> openNoticeMain(activity)

            56 -> runActivityCleanup(activity)

            60 -> openWebView(activity, "https://", value, "")

            // "kaId=K" among "&" pairs opens the delivery brand list for K.
            61 -> {
                var kaId = ""
                if (value != null) {
                    val values = value.split("&")
                    for (param in values) {
                        val paramKey = param.split("=")
                        if (paramKey.size == 2 && "kaId" == paramKey[0]) {
                            kaId = paramKey[1]
                        }
                    }
                }
                openDeliveryPage(activity, "delivery_brand_list", kaId)
            }

            // The whole value goes as gate data for the brand detail page, and the parsed kaId
            // selects the area.
            62 -> {
                var kaId = ""
                var brandShopId: String
                if (value != null) {
                    val values = value.split("&")
                    for (param in values) {
                        val paramKey = param.split("=")
                        if (paramKey.size == 2) {
                            if ("kaId" == paramKey[0]) {
                                kaId = paramKey[1]
                            }
                            if ("brandShopId" == paramKey[0]) {
                                brandShopId = paramKey[1]
                            }
                        }
                    }
                }
                openDeliveryGate(
                    activity,
                    "delivery_brand_detail",
                    value,
                    kaId,
                    "",
                )
            }

            else -> runActivityCleanup(activity)
        }
    }

    @JvmField
    var lastClickTime: Long = 0

    /**
     * Click-guarded. CLEAR_TOP with SINGLE_TOP hands the JSON list, position and prefix to an
     * existing BcBuyingAgentBenefitDetailNewActivity through onNewIntent.
     */
    @JvmStatic
    fun openBcBuyingAgentBenefitDetail(
        activity: Activity,
        json: String,
        position: Int,
        prefix: String
    ) {

        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, BcBuyingAgentBenefitDetailNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_benefit_discount_list_position", position)
        intent.putExtra("intent_benefit_prefix", prefix)
        intent.putExtra("intent_benefit_discount_list_json", json)
        activity.startActivity(intent)
    }

    /**
     * No guards. linkData may be null and travels as link_page_data.
     */
    @JvmStatic
    fun openLinkPage(activity: Activity, linkData: String?) {
        val intent = Intent(activity, LinkPageActivity::class.java)
        intent.putExtra("link_page_data", linkData)
        activity.startActivity(intent)
    }

    /**
     * Splits on "|": the first field is the tab code, and the second, read only for SHOP, is a
     * "key=value&key=value" query.
     */
    @JvmStatic
    fun parseMainTab(data: String?): Tuple4<TabType, String, String, String> {
        val parserList = data?.split("|")

        var c = ""
        var m = ""
        var kpn = ""

        // A null data fails here through !!. A first field that is not a DisplayTabCodeType
        // constant maps to TabType.NONE. Only the SHOP tab reads the query part after the '|'.
        val displayTabCode = parserList?.get(0)!!.let { code -> DisplayTabCodeType.values().firstOrNull { it.name == code } }
        // Example: "SHOP|c=10&m=20&kpn=30" gives (MERCHANT_MAP, "10", "20", "30"). "SHOP" alone,
        // or a query without some of these keys, leaves those fields "".
        if (displayTabCode == DisplayTabCodeType.SHOP) {
            parserList.getOrNull(1)?.let { itemMap ->
                val query =
                    itemMap.split("&").associate {
                        // Destructuring reads only the first two parts, so "c=1=2" keeps "1".
                        val (left, right) = it.split("=")
                        left to right
                    }

                c = query["c"] ?: ""
                m = query["m"] ?: ""
                kpn = query["kpn"] ?: ""
            }
        }
        // Any other tab code maps to TabType.NONE.
        return when (displayTabCode) {
            DisplayTabCodeType.HOME -> Tuple4(TabType.HOME, "", "", "")
            DisplayTabCodeType.SHOP -> Tuple4(TabType.MERCHANT_MAP, c, m, kpn)
            DisplayTabCodeType.LIFE -> Tuple4(TabType.LIFE, "", "", "")
            DisplayTabCodeType.FUND -> Tuple4(TabType.BENEFIT, "", "", "")
            DisplayTabCodeType.TALK -> Tuple4(TabType.PARTICIPANT, "", "", "")
            else -> Tuple4(TabType.NONE, "", "", "")
        }
    }

    /**
     * Same as openLocalPhotoDetail with the page indicator shown.
     */
    @JvmStatic
    fun openLocalPhotoDetailWithPage(activity: Activity, curPage: Int, list: ArrayList<MerchantImageItem>?) {
        openLocalPhotoDetail(activity, curPage, list, true)
    }

    /**
     * Wraps the single content in a list so MapsActivity reads one shape of extra. Skipped while a
     * map is on top.
     */
    @JvmStatic
    fun openMapsWithContent(activity: Activity, content: Content) {
        if (KonaApplication.getRunningActivity() !is MapsActivity) {
            val contentList = arrayListOf<Content>()
            contentList.add(content)
            val intent = Intent(activity, MapsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "maps_contents",
                ArrayList<Content>(contentList)
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the card selector is on top. sendOrAccept tells the screen the direction, and
     * the result comes back under 1091.
     */
    @JvmStatic
    fun openRemittanceSelectCard(
        activity: Activity,
        sendOrAccept: Boolean,
        kaId: String,
        par: String
    ) {
        if (KonaApplication.getRunningActivity() !is RemittanceSelectCardActivity) {
            val intent = Intent(activity, RemittanceSelectCardActivity::class.java)
            intent.putExtra("remittance_send_or_accept", sendOrAccept)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("card_par", par)
            activity.startActivityForResult(intent, 1091)
        }
    }

    /**
     * requiredVersion is the lowest app version the link's splash needs. Nothing is returned; the
     * work continues inside the listener.
     */
    @JvmStatic
    fun showSplashImage(
        activity: Activity,
        requiredVersion: Int,
        image: Image?,
        splashType: Int,
        onSplashImageReadyListener: ApplinkSplashDialog.OnSplashImageReadyListener
    ) {
        // When CommonUtil.getRequiredVersion() is below requiredVersion, the update dialog shows
        // and the listener is never called, so the linked screen does not open. An activity of
        // none of the five base types gets no splash, and its listener is dropped as well.
        if (CommonUtil.getRequiredVersion() < requiredVersion) {
            showUpdateDialog(activity) // 최신 앱 업데이트
        } else {
            // 현재 버전이 스플래시가 적용된 버전인 경우에만 스플래시 화면을 잠시 보여줌
            when (activity) {
                is BaseActivity<*> -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseExActivity<*> -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseTracerActivity<*> -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseViewActivity -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is PushBaseActivity -> {
                    activity.showApplinkSplash(image, splashType, onSplashImageReadyListener).show()
                }
                else -> {}
            }
        }
    }

    /**
     * No guards. linkData may be null and travels as link_data.
     */
    @JvmStatic
    fun openBenefitDetail(activity: Activity, linkData: String?) {
        val intent = Intent(activity, BenefitDetailActivity::class.java)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    /**
     * Opens the brand list without recommendation mode.
     */
    @JvmStatic
    fun openDeliveryBrandListPage(activity: Activity, kaId: String, list: ArrayList<*>?){
        openDeliveryBrandList(activity, kaId, list, false)
    }

    /**
     * Click guard before login, so even a logged-out tap updates lastActionTime. curPage picks the
     * first photo, and showPage toggles the page indicator.
     */
    @JvmStatic
    fun openLocalPhotoDetail(
        activity: Activity,
        curPage: Int,
        list: ArrayList<MerchantImageItem>?,
        showPage: Boolean
    ) {

        if (isClickTooFast()) {
            return
        }

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is LocalPhotoDetailActivity) {
                val intent = Intent(activity, LocalPhotoDetailActivity::class.java)
                intent.putExtra("intent_place_photo_detail_position", curPage)
                intent.putExtra("intent_place_photo_detail_list", list)
                intent.putExtra("intent_place_photo_show_page", showPage)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * contentList is copied into an ArrayList because putParcelableArrayListExtra needs that type.
     */
    @JvmStatic
    fun openMapsWithContents(activity: Activity, contentList: List<Content>) {
        if (KonaApplication.getRunningActivity() !is MapsActivity) {
            val intent = Intent(activity, MapsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "maps_contents",
                ArrayList<Content>(contentList)
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the message screen is on top. Every field may be null, and the money stays a
     * string. The result comes back under 1094.
     */
    @JvmStatic
    fun openRemittanceSendMessage(
        activity: Activity,
        name: String?,
        number: String?,
        money: String?,
        type: MoneyType?
    ) {
        if (KonaApplication.getRunningActivity() !is RemittanceSendMessageActivity) {
            val intent = Intent(activity, RemittanceSendMessageActivity::class.java)
            intent.putExtra("receiver_name", name)
            intent.putExtra("receiver_number", number)
            intent.putExtra("transfer_money", money)
            intent.putExtra("transfer_money_type", type)
            activity.startActivityForResult(intent, 1094)
        }
    }

    /**
     * Click guard, then a skip while the brand list is on top. A null list leaves
     * delivery_category_list out.
     */
    @JvmStatic
    fun openDeliveryBrandList(activity: Activity, kaId: String, list: ArrayList<*>?, isRecomm: Boolean) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is DeliveryBrandListActivity) {
            val intent = Intent(activity, DeliveryBrandListActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            intent.putExtraIfNotNull("delivery_category_list", list)
            intent.putExtra("delivery_category_list_is_recomm", isRecomm)
            activity.startActivity(intent)
        }
    }

    /**
     * No guards. id travels as link_data.
     */
    @JvmStatic
    fun openEmergencyPush(activity: Activity, id: String) {
        val intent = Intent(activity, EmergencyPushActivity::class.java)
        intent.putExtra("link_data", id)
        activity.startActivity(intent)
    }

    /**
     * Locked-member screen without a certification result.
     */
    @JvmStatic
    fun openLockedMember(activity: Activity, data: DormancyUserInfoData) {
        openLockedMemberWithData(activity, data, null)
    }

    /**
     * 실행 중인 Activity를 모두 종료
     */
    @JvmStatic
    fun finishAffinityOfRunningActivity() {
        // finishAffinity closes the running activity and those below it in the same task that
        // share its affinity. Nothing happens when no activity is registered or it is already
        // finishing.
        val activity = KonaApplication.getRunningActivity()
        if (activity != null && !activity.isFinishing) {
            activity.finishAffinity()
        }
    }

    /**
     * Opens the delivery gate with empty data and dataRec.
     */
    @JvmStatic
    fun openDeliveryPage(activity: Activity, page: String, kaId: String) {
        openDeliveryGate(activity, page, "", kaId, "")
    }

    /**
     * type picks the gate's mode, and linkData travels under link_data. No guards and no result.
     */
    @JvmStatic
    fun openEmergencyPushGate(activity: Activity, type: EMERGENCY_PUSH_GATE_TYPE, linkData: String) {
        val intent = Intent(activity, EmergencyPushGateActivity::class.java)
        intent.putExtra("TYPE", type)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    /**
     * Both the dormancy info and the certification result may be null; the screen gets whatever
     * was passed.
     */
    @JvmStatic
    fun openLockedMemberWithData(activity: Activity, userData: DormancyUserInfoData?, nidaData: NiceRegistrationData?) {
        val intent = Intent(activity, LockedMemberActivity::class.java)
        intent.putExtra("intent_dormancy_user_info_data", userData)
        intent.putExtra("intent_dormancy_nice_registration_data", nidaData)
        activity.startActivity(intent)
    }

    /**
     * Skipped while the marketing policy detail is on top. url travels as URL.
     */
    @JvmStatic
    fun openMarketingPolicyDetail(activity: Activity, url: String) {
        if (KonaApplication.getRunningActivity() !is MarketingPolicyDetailActivity) {
            val intent = Intent(activity, MarketingPolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            activity.startActivity(intent)
        }
    }

    /**
     * The two indexes pick the policy and the agency on the detail screen. The result comes back
     * under 4080.
     */
    @JvmStatic
    fun openCertificationPolicyDetail(activity: Activity, policyPos: Int, agencyPos: Int, policyType: PolicyType) {
        val intent = Intent(activity, CertificationPolicyDetailActivity::class.java)
        intent.putExtra("intent_certification_policy_index", policyPos)
        intent.putExtra("intent_certification_agency_index", agencyPos)
        intent.putExtra("intent_certification_policy_type", policyType)
        activity.startActivityForResult(intent, 4080)
    }

    /**
     * 배달 서비스 페이지 열기, 연계되어야하는 화면이 있을 경우 완료 후 data를 데이터를 전달
     */
    @JvmStatic
    fun openDeliveryPageWithData(activity: Activity, page: String, kaId: String, data: String?) {
        // Forwards data as the gate data; dataRec is empty.
        openDeliveryGate(activity, page, data, kaId, "")
    }

    /**
     * 로그인
     */
    @JvmStatic
    fun openLoginMain(activity: Activity) {
        // Click-guarded. Opens login without the bank-account follow-up, and the result comes back
        // under 1051.
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.putExtra("GO_TO_BANK_ACCOUNT", false)
        activity.startActivityForResult(intent, 1051)
    }

    /** Login opened with the certification result, the reviewer flag or a login id to prefill. */
    fun openLoginMain(activity: Activity, data: NiceRegistrationData? = null, isReviewer: Boolean = false, loginIdFallback: String = "") {
        // A call with only an activity resolves to the one-argument openLoginMain, because Kotlin
        // prefers the candidate that needs no default values. This overload runs only when at
        // least one more argument is given, and then no result comes back.
        startLoginMain(activity, data, isReviewer, loginIdFallback)
    }

    /**
     * No guards. merchantId may be null, and brandName labels the list.
     */
    @JvmStatic
    fun openMerchantList(activity: Activity, merchantId: String?, brandName: String) {
        val intent = Intent(activity, MerchantListActivity::class.java)
        intent.putExtra("merchant_id", merchantId)
        intent.putExtra("brand_name", brandName)
        activity.startActivity(intent)
    }

    /**
     * 코나머니 분실 신고 페이지 열기
     */
    @JvmStatic
    fun openReportKonaLost(activity: Activity) {
        // Click guard, then a skip while the lost-report screen is on top. The result comes back
        // under 4025.
        if (isClickTooFast()) {
            return
        }

        if (KonaApplication.getRunningActivity() !is ReportKonaLostMainActivity) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    ReportKonaLostMainActivity::class.java
                ), 4025
            )
        }
    }

    /**
     * 가맹점 리스트 열기 (특별혜택 더보기)
     */
    @JvmStatic
    fun openSpecialBenefitMerchantList(activity: Activity, kaId: String, discountItem: BenefitItem) {
        // Click-guarded. CLEAR_TOP with SINGLE_TOP hands the new benefit item to an existing list
        // through onNewIntent.
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, SpecialBenefitMerchantListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_benefit_discount_list", discountItem)
        intent.putExtra("intent_benefit_discount_list_ka_id", kaId)
        activity.startActivity(intent);
    }

    /**
     * Click-guarded. cardPar may be null, and no result comes back.
     */
    @JvmStatic
    fun openCheckCardRegistrationComplete(activity: Activity, cardPar: String?) {
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, CheckCardRegistrationCompleteActivity::class.java)
        intent.putExtra("card_par", cardPar)
        activity.startActivity(intent)
    }

    /**
     * Opens the gate without a movePage.
     */
    @JvmStatic
    fun openDeliveryGate(activity: Activity, page: String, data: String?, kaId: String, dataRec: String?) {
        openDeliveryGateInternal(activity, page, data, kaId, dataRec, "")
    }

    /**
     * 배달 게이트 열기. 현재 표시 중인 kaId의 배달 내역 요청은 게이트를 거치지 않고 바로 이동
     */
    @JvmStatic
    fun openDeliveryGateInternal(activity: Activity, page: String, data: String?, kaId: String, dataRec: String?, movePage: String?) {
        // The gate intent is built first but is used only when the history shortcut below does not
        // apply.
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        intent.putExtra("delivery_gate_page", page)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.putExtra("delivery_gate_data_rec", dataRec)
        intent.putExtra("delivery_gate_data_move_page", movePage)

        // The shortcut applies only outside app-link mode, for page "delivery_gate_history", with
        // non-empty data, when the kaId shown now is non-empty and equal to kaId. data is
        // dereferenced with !! only after the first two tests pass, so such history calls must
        // pass data.
        val existingKaId = DeliveryPolicyRepository.getInstance(activity).getDisplayKaId()
        if (!DeliveryPolicyRepository.getInstance(activity).getIsAppLink() && page == "delivery_gate_history" && data!!.isNotEmpty() && existingKaId != "" && existingKaId == kaId) {
            val message = activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue())
            val serviceCode = ServiceCodeType.DELIVERY.type

            // 배달 히스토리 AppLink로는 진입 못함
            if (OrderAddrUtil.needsLocationRefresh(activity, kaId)) {
                // When the location needs a refresh, the policy list opens first and then
                // OrderAddrActivity with the history move page. requestCode 0 makes openPolicyList
                // start it without a result.
                val bundle = Bundle()
                bundle.putString("delivery_data_kaid", kaId)
                bundle.putString("delivery_gate_data_move_page", "history")
                bundle.putString("delivery_gate_data", data)
                openPolicyList(activity,message,
                    Policy.ActionType.UNKNOWN, serviceCode, OrderAddrActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, 0)
                return
            } else {
                // Otherwise the policy list leads to DeliveryMainActivity on its history tab, with
                // the data, under result 3210.
                val bundle = Bundle()
                bundle.putString("KA_ID", kaId)
                bundle.putSerializable("delivery_tab", DeliveryMainActivity.TAB.HISTORY)
                bundle.putString("delivery_tab_data", data)
                openPolicyList(activity,
                    message,Policy.ActionType.UNKNOWN, serviceCode, DeliveryMainActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, 3210)
                return
            }
        }

        // Normal path: CLEAR_TOP with SINGLE_TOP reuses a DeliveryGateActivity already in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Sets FeatureFlags.enabled as startLogin does, but only adds CLEAR_TOP; openLoginIntro2
     * clears the whole task instead.
     */
    @JvmStatic
    fun openLoginIntro(activity: Activity) {

        FeatureFlags.enabled = true

        val intent = Intent(activity, LoginIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * 비밀번호 확인
     */
    @JvmStatic
    fun openCheckPassword(activity: Activity, requestCode: Int) {
        // Logged out goes to startLogin. Otherwise the plain password check opens under the
        // caller's requestCode; startCheckPassword opens the fingerprint variant instead.
        if (KonaApplication.isStatusLogin()) {
            activity.startActivityForResult(Intent(activity, CheckPasswordActivity::class.java), requestCode)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Same as openEzlRecharge with both flags false.
     */
    @JvmStatic
    fun startEzlScreen(activity: Activity) {
        openEzlRecharge(activity)
    }

    /**
     * Click guard before login. The position picks the first photo, and a list already on top is
     * not stacked again.
     */
    @JvmStatic
    fun openPlacePhotoDetail(activity: Activity, position: Int, list: ArrayList<*>?) {
        if (isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is PlacePhotoDetailActivity) {
                val intent = Intent(activity, PlacePhotoDetailActivity::class.java)
                intent.putExtra("intent_place_photo_detail_position", position)
                intent.putExtra("intent_place_photo_detail_list", list)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Refund request without a preselected card.
     */
    @JvmStatic
    fun openRefundCard(activity: Activity) {
        startRefundCardWithPar(activity, "")
    }

    /**
     * Running check first, then login. par preselects a card, and "" means none. The result comes
     * back under 1041.
     */
    @JvmStatic
    fun startRefundCardWithPar(activity: Activity, par: String) {
        if (KonaApplication.getRunningActivity() !is RequestRefundCardActivity) {
            if (KonaApplication.isStatusLogin()) {
                val intent = Intent(activity, RequestRefundCardActivity::class.java)
                intent.putExtra("card_par", par)
                activity.startActivityForResult(intent, 1041)
            } else {
                startLogin(activity)
            }
        }
    }

    /**
     * The URL and title come from the policy data, which also travels whole as POLICY_1.
     */
    @JvmStatic
    fun startPolicyDetail(activity: Activity, policyData: PolicyData) {
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("POLICY_1", policyData)
            intent.putExtra("URL", policyData.getUrl())
            intent.putExtra("TITLE", policyData.getTitle())
            activity.startActivity(intent)
        }
    }

    /**
     * Registration terms under the string resource title regist_01_1_title.
     */
    @JvmStatic
    fun startRegistrationPolicy(activity: Activity, url: String) {
        startPolicyUrl(activity, url, activity.getString(R.string.regist_01_1_title))
    }

    /**
     * Same screen as startPolicyDetail but from a bare URL and title, with no POLICY_1 extra.
     */
    @JvmStatic
    fun startPolicyUrl(activity: Activity, url: String, title: String?) {
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            activity.startActivity(intent)
        }
    }

    /**
     * Adds PINO_POLICY, which startPolicyUrl leaves out.
     */
    @JvmStatic
    fun startPinoPolicy(activity: Activity, url: String, title: String?, pinoPolicy: Boolean) {
        if (KonaApplication.getRunningActivity() !is PolicyDetailActivity) {
            val intent = Intent(activity, PolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("PINO_POLICY", pinoPolicy)
            activity.startActivity(intent)
        }
    }

    /**
     * Click-guarded. Only the policy data travels; the line-detail screen reads the rest from it.
     */
    @JvmStatic
    fun openPolicyDetailLine(activity: Activity, policyData: PolicyData) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, PolicyDetailLineActivity::class.java)
        intent.putExtra("POLICY_1", policyData)
        activity.startActivity(intent)
    }

    /**
     * Opens the card selection with the selected flag false.
     */
    @JvmStatic
    fun startCardApplySelect(activity: Activity, welcomeCardData: WelcomeCardData?) {
        startCardApplySelectWithFlag(activity, welcomeCardData, false)
    }

    /**
     * Blocked while either the old or the Op selection screen is on top, but it always opens
     * CardApplyOpCardSelectActivity. The result comes back under 4061.
     */
    @JvmStatic
    fun startCardApplySelectWithFlag(activity: Activity, welcomeCardData: WelcomeCardData?, selected: Boolean?) {
        if (KonaApplication.getRunningActivity() !is CardApplyCardSelectActivity
            && KonaApplication.getRunningActivity() !is CardApplyOpCardSelectActivity
        ) {
            val intent = Intent(activity, CardApplyOpCardSelectActivity::class.java)
            intent.putExtra("welcomecard_data", welcomeCardData)
            intent.putExtra("welcomecard_selected", selected)
            activity.startActivityForResult(intent, 4061)
        }
    }

    /**
     * No guards. A null keyword opens an empty search.
     */
    @JvmStatic
    fun startSearch(activity: Activity, keyword: String?) {
        val intent = Intent(activity, SearchMainActivity::class.java)
        intent.putExtra("search_keyword", keyword)
        activity.startActivity(intent)
    }

    /**
     * Opens the fingerprint password check with no alarm data and no tracking code.
     */
    @JvmStatic
    fun startCheckPassword(activity: Activity, requestCode: Int) {
        startCheckPasswordWithData(activity, requestCode, null, "")
    }

    /**
     * Logged out goes to startLogin. alarm_data is added only when alarmData is non-null, and the
     * tracking code only when it is non-empty.
     */
    @JvmStatic
    fun startCheckPasswordWithData(activity: Activity, requestCode: Int, alarmData: AlarmData? = null, gaCode: String = "") {
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, CheckPasswordWithFingerPrintActivity::class.java)
            if (alarmData != null) {
                intent.putExtra("alarm_data", alarmData)
            }
            if (gaCode.isEmpty() == false) {
                intent.putExtra("intent_password_from_ga_code", gaCode)
            }
            activity.startActivityForResult(intent, requestCode)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Same screen, but the result goes to the caller's launcher instead of a request code.
     */
    @JvmStatic
    fun startCheckPasswordWithLauncher(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, CheckPasswordWithFingerPrintActivity::class.java)
            resultLauncher.launch(intent)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Back to the login step after the session ends: login main when a login id is stored on this
     * device, else the login intro. Either way the new screen is the only one in its task.
     */
    @JvmStatic
    fun openDefaultLoginCheck(activity: Activity) {
        // The stored login id lives under the name.user preferences, key key.loginId.
        val loginId = SharedPrefsManager.getString(activity, "name.user", "key.loginId")
        if (loginId.isNullOrEmpty()) {
            openLoginIntro2(activity)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Sets FeatureFlags.enabled before the start. NEW_TASK with CLEAR_TASK empties the task, so
     * login becomes its only screen and back leaves the app. Many helpers here fall back to this
     * when logged out.
     */
    @JvmStatic
    fun startLogin(activity: Activity) {
        FeatureFlags.enabled = true
        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with a fresh MainOp2Activity.
     */
    @JvmStatic
    fun startMainOp2(activity: Activity) {
        val intent = Intent(activity, MainOp2Activity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Same target choice as openMainOp2, but the task is cleared so the main screen becomes its
     * root. The Bundle is non-null here, and a finishing caller starts nothing.
     */
    @JvmStatic
    fun startMain(activity: Activity, bundle: Bundle) {
        val runningActivity = KonaApplication.getRunningActivity()
        if (runningActivity != null) {
            // Opens MainOp2Activity unless it is already on top, otherwise MainOpActivity
            var intent: Intent? = null
            if (runningActivity.javaClass != MainOp2Activity::class.java) {
                intent = Intent(activity, MainOp2Activity::class.java)
            } else if (runningActivity.javaClass != MainOpActivity::class.java) {
                intent = Intent(activity, MainOpActivity::class.java)
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtras(bundle)
                if (!activity.isFinishing) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * A finishing caller starts nothing. CLEAR_TOP with SINGLE_TOP shows the message on an
     * existing error screen instead of stacking another.
     */
    @JvmStatic
    fun openServerStatusError(activity: Activity, message: String) {
        if (!activity.isFinishing) {
            val intent = Intent(activity, ServerStatusErrorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("MESSAGE", message)
            activity.startActivity(intent)
        }
    }

    /**
     * Click-guarded. data may be null. requestCode defaults to 1300 and comes back with the chosen
     * address.
     */
    @JvmStatic
    fun openAddressSelect(activity: Activity, data: AddressForIssueCardData? = null, requestCode: Int = 1300) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, AddressSelectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("address_for_issue_card_data", data)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Click-guarded. The result comes back under 4078.
     */
    @JvmStatic
    fun openUploadCardComplete(activity: Activity, uploadCardData: UploadCardData) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, UploadCardCompleteActivity::class.java)
        intent.putExtra("upload_card_data", uploadCardData)
        activity.startActivityForResult(intent, 4078)
    }

    /**
     * Click-guarded. A null or empty link does nothing, and a "tel:" link goes to the dial
     * extension.
     */
    @JvmStatic
    fun openLinkOrDial(activity: Activity, link_url: String?) {
        if (isClickTooFast()) {
            return
        }
        if (!TextUtils.isEmpty(link_url)) {
            var redirectUrl = link_url ?: ""
            if (redirectUrl.startsWith("tel:")) {
                redirectUrl.dial(activity)
            } else {
                try {
                    val intent: Intent
                    intent = if (redirectUrl.startsWith("tel:")) {
                        Intent(Intent.ACTION_DIAL)
                    } else {
                        Intent(Intent.ACTION_VIEW)
                    }
                    if (redirectUrl.startsWith("tel:") == false && redirectUrl.startsWith("http://") == false && redirectUrl.startsWith("https://") == false) {
                        redirectUrl = "http://$redirectUrl"
                    }
                    // Replace the user id placeholder with the logged-in user's id
                    if (redirectUrl.contains("{userId}")) {
                        // Every "{userId}" is replaced with the logged-in user's id from
                        // KonaPrePay's account.
                        redirectUrl = redirectUrl.replace("\\{userId\\}".toRegex(), KonaPrePay.getInstance().account.userInformation.userId)
                    }
                    intent.data = Uri.parse(redirectUrl)
                    // Assigning flags replaces earlier ones; NEW_TASK lets an outside app handle
                    // the link in its own task. Any failure, such as no app to handle it, is
                    // caught and ignored.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Click guard, then a skip while the stamp detail is on top. CLEAR_TOP with SINGLE_TOP reuses
     * an existing one.
     */
    @JvmStatic
    fun openStampDetail(activity: Activity, policyId: String?, type: StampMileageType?) {
        if (isClickTooFast()) {
            return
        }
        if (isRunningActivityInstance(StampDetailActivity::class.java)) {
            return
        }
        val intent = Intent(activity, StampDetailActivity::class.java)
        intent.putExtra("stamp_policy_id", policyId)
        intent.putExtra("stamp_type", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Click guard, then a skip while the review screen is on top. kaId defaults to "", and the
     * result comes back under 3205.
     */
    @JvmStatic
    fun startDeliveryReview(activity: Activity, orderId: String, merchantName: String, kaId: String = "", placeId: String) {
        if (isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is DeliveryHistoryReviewActivity) {
            val intent = Intent(activity, DeliveryHistoryReviewActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_merchant_name", merchantName)
            intent.putExtra("delivery_data_kaid", kaId)
            intent.putExtra("delivery_place_id", placeId)
            activity.startActivityForResult(intent, 3205)
        }
    }

    /**
     * Same review screen, but reached through the delivery policy list: it opens
     * DeliveryHistoryReviewActivity with the bundle, no extra flags and result 3205.
     */
    @JvmStatic
    fun startDeliveryReviewWithPolicy(activity: Activity, orderId: String, merchantName: String, kaId: String, placeId: String?) {
        val bundle = Bundle()
        bundle.putString("delivery_order_id", orderId)
        bundle.putString("delivery_merchant_name", merchantName)
        bundle.putString("delivery_data_kaid", kaId)
        bundle.putString("delivery_place_id", placeId)

        openPolicyList(
            activity,
            activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue()),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DELIVERY.type,
            DeliveryHistoryReviewActivity::class.java.name,
            0,
            bundle,
            3205
        )
    }

    /**
     * Click guard first, then an empty orderId returns. The screen is not stacked while on top,
     * and the result comes back under 3500.
     */
    @JvmStatic
    fun startMODetail(activity: Activity, orderId: String, data: LopPlaceData? = null, reqData: LopOrderInfo? = null) {
        if (isClickTooFast()) {
            return
        }
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (KonaApplication.getRunningActivity() !is MODetailActivity) {
            val intent = Intent(activity, MODetailActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_lopplacedata", data)
            intent.putExtra("delivery_MORequestDeliveryData", reqData)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 3500)
        }
    }

    /**
     * Unlike startMODetail, there is no click or running-screen guard, so every call starts the
     * detail.
     */
    @JvmStatic
    fun startMODetailById(activity: Activity, orderId: String) {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val intent = Intent(activity, MODetailActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("delivery_order_id", orderId)
        // The cast picks the Serializable overload of putExtra for the null literal, which would
        // otherwise match several overloads.
        intent.putExtra("delivery_MORequestDeliveryData", null as Serializable?)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3500)
    }

    /**
     * Click-guarded. When logged in, the card selection replaces the whole task, with empty VAT
     * and card id, under request code 1072.
     */
    @JvmStatic
    fun startMobileOnlinePay(activity: Activity, refrenceId: String?) {
        if (isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(activity, MobileOnlineSelectFavoriteCardActivity::class.java)
            intent.putExtra("INTENT_REFERENCE_ID", refrenceId)
            intent.putExtra("INTENT_ONLINE_PAY_VAT", "")
            intent.putExtra("CARD_ID", "")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivityForResult(intent, 1072)
        } else {
            // When logged out, login opens in a cleared task carrying SCHEME_PAYMENT and the
            // reference id as SCHEME_ID.
            FeatureFlags.enabled = true
            val intent = Intent(activity, LoginMainActivity::class.java)
            intent.putExtra("SCHEME", "SCHEME_PAYMENT")
            intent.putExtra("SCHEME_ID", refrenceId)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the selector is on top. The result goes to the caller's launcher.
     */
    @JvmStatic
    fun openDorleTroSelect(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        if (isRunningActivityInstance(DorleTroSelectActivity::class.java)) {
            return
        }
        val intent = Intent(activity, DorleTroSelectActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Skipped while the recharge screen is on top. isMain adds CLEAR_TOP. SINGLE_TOP alone only
     * reuses the screen if it is already top.
     */
    @JvmStatic
    fun openEzlRecharge(activity: Activity, is_refresh: Boolean = false, isMain: Boolean = false) {
        if (isRunningActivityInstance(EzlRechargeActivity::class.java)) {
            return
        }
        val intent = Intent(activity, EzlRechargeActivity::class.java)
        intent.putExtra("INTENT_EZL_RECHARGE_REFRESH", is_refresh)
        if (isMain) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Skipped while the notice main is on top. CLEAR_TOP clears screens above an existing one.
     */
    @JvmStatic
    fun openNoticeMain(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is NoticeMainActivity) {
            val intent = Intent(activity, NoticeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * Click guard first; an empty playerNo then opens nothing.
     */
    @JvmStatic
    fun openBrandDetail(activity: Activity, playerNo: String) {
        if (isClickTooFast()) {
            return
        }
        if (playerNo.isNotEmpty()) {
            val intent = Intent(activity, BrandDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("playerNo", playerNo)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the detail is on top.
     */
    @JvmStatic
    fun startUsageDetail(
        activity: Activity,
        prepaidCardDetailInfoData: PrepaidCardDetailInfoData?,
        transactionLogData: TransactionLogData,
        cardId: String,
        isBasic: Boolean,
        isOwner: Boolean,
        isLost: Boolean
    ) {
        if (KonaApplication.getRunningActivity() !is UsageDetailActivity) {
            val intent = Intent(activity, UsageDetailActivity::class.java)
            intent.putExtra("CARD_ID", cardId)
            intent.putExtra("intent_isbasic", isBasic)
            intent.putExtra("intent_isowner", isOwner)
            intent.putExtra("param_is_lost_card", isLost)
            intent.putExtra("param_is_card_data", prepaidCardDetailInfoData)
            intent.putExtra("param_is_log_data", transactionLogData)
            // The log is also handed to TransactionDataRepository before the start. A lost card
            // opens without a result, and any other card returns under 1021.
            TransactionDataRepository.setTransactionLogData(transactionLogData)
            if (isLost) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, 1021)
            }
        }
    }

    /**
     * Click guard, then a skip while the pickup time screen is on top. pickupTime travels as an
     * Int, and no result comes back.
     */
    fun openMOSetPickupTime(activity: Activity, placeId: String, pickupTime: Int) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is MOSetPickupTimeActivity) {
            val intent = Intent(activity, MOSetPickupTimeActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.putExtra("merchant_owner_pickup_time", pickupTime)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            activity.startActivity(intent)
        }
    }

    /**
     * Click guard, then a skip while the not-found screen is on top. No result comes back.
     */
    @JvmStatic
    fun openMerchantNotFound(activity: Activity) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is MONotFoundActivity) {
            val intent = Intent(activity, MONotFoundActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the completion screen is on top. The result goes to the caller's launcher.
     */
    @JvmStatic
    fun openEzlRechargeComplete(activity: Activity, completeData: EzlRechargeCompleteData, resultLauncher: ActivityResultLauncher<Intent>) {
        if (isRunningActivityInstance(EzlRechargeCompleteActivity::class.java)) return
        val intent = Intent(activity, EzlRechargeCompleteActivity::class.java)
        intent.putExtra("INTENT_EZL_RECHARGE_COMPLETE_DATA", completeData)
        resultLauncher.launch(intent)
    }

    /**
     * No guards. The page type picks the point or default notice, and the result comes back under
     * 5004.
     */
    fun openCardExtendExpiryNotice(activity: Activity, pageType: ExpiryDatePageType) {
        val intent = Intent(activity, CardExtendExpiryDateNoticeActivity::class.java)
        intent.putExtra("TYPE", pageType)
        activity.startActivityForResult(intent, 5004)
    }

    /**
     * Each display flag defaults to false. The result comes back under 1073.
     */
    @JvmStatic
    fun openCouponDetail(activity: Activity, data: CouponBoxItemData, barcode_show: Boolean = false, barcode_use: Boolean = false, auto_use_popup: Boolean = false) {
        val intent = Intent(activity, CouponDetailActivity::class.java)
        intent.putExtra("mobile_couponbox_data", data)
        intent.putExtra("couponbox_barcode_show", barcode_show)
        intent.putExtra("intent_couponbox_barcode_use", barcode_use)
        intent.putExtra("mobile_couponbox_auto_use_popup", auto_use_popup)

        activity.startActivityForResult(intent, 1073)
    }

    /**
     * Unguarded coupon list with CLEAR_TOP, under shared request code 3006.
     */
    fun openCouponList2(activity: Activity) {
        val intent = Intent(activity, CouponListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * tabtype may be null. CLEAR_TOP with SINGLE_TOP reuses an existing delivery main, and the
     * result comes back under 3210.
     */
    @JvmStatic
    fun openDeliveryMain(activity: Activity, kaId: String, tabtype: DeliveryMainActivity.TAB?, data: String) {
        val intent = Intent(activity, DeliveryMainActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("delivery_tab", tabtype)
        intent.putExtra("delivery_tab_data", data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        activity.startActivityForResult(intent, 3210)
    }

    /**
     * Skipped while the notice web view is on top. times travels as intent_notice_data.
     */
    @JvmStatic
    fun openNoticeWebView(activity: Activity, times: Int) {

        if (KonaApplication.getRunningActivity() !is NoticeWebViewActivity) {
            val intent = Intent(activity, NoticeWebViewActivity::class.java).apply {

                putExtra("intent_notice_data", times)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }

            activity.startActivity(intent)
        }
    }

    /**
     * Click guard, then a skip while the screen is on top.
     */
    fun openMOSetMultiple(activity: Activity) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is MOSetMultipleActivity) {
            val intent = Intent(activity, MOSetMultipleActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the purchase screen is on top. simple travels as the only-one-card flag, and
     * the result comes back under 1072.
     */
    @JvmStatic
    fun openOnlinePayPurchase(activity: Activity, referenceId: String?, vat: String?, cardId: String?, simple: Boolean) {
        if (isRunningActivityInstance(OnlinePayPurchaseNewActivity::class.java)) return

        val intent = Intent(activity, OnlinePayPurchaseNewActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", referenceId)
        intent.putExtra("INTENT_ONLINE_PAY_VAT", vat)
        intent.putExtra("CARD_ID", cardId)
        intent.putExtra("INTENT_ONLINE_PAY_ONLY_ONE_CARD", simple)
        activity.startActivityForResult(intent, 1072)
    }

    /**
     * Same as openOnlinePayPurchase, but a null cardId becomes "" and the result goes to the
     * launcher.
     */
    @JvmStatic
    fun openOnlinePayPurchaseWithLauncher(activity: Activity, referenceId: String?, vat: String?, cardId: String?, simple: Boolean, resultLauncher: ActivityResultLauncher<Intent>) {
        if (isRunningActivityInstance(OnlinePayPurchaseNewActivity::class.java)) return

        val intent = Intent(activity, OnlinePayPurchaseNewActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", referenceId)
        intent.putExtra("INTENT_ONLINE_PAY_VAT", vat)
        intent.putExtra("CARD_ID", cardId ?: "")
        intent.putExtra("INTENT_ONLINE_PAY_ONLY_ONE_CARD", simple)
        resultLauncher.launch(intent)
    }

    /**
     * Click-guarded. from is the page the flow came from, and the result comes back under 1016.
     */
    fun openSignupCardUpload(activity: Activity, from: Int, data: CardRegistrationState?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, SignupCardUploadActivity::class.java).also {
            it.putExtra("REGISTRATION_MOVEPAGE", from)
            it.putExtra("membernew_data", data)
        }
        activity.startActivityForResult(intent, 1016)
    }

    /**
     *
     * @param activity : 호출하는 액티비티
     * @param cardRegistrationData : 카드 정보
     */
    fun openSignupCardRegist(activity: Activity, cardRegistrationData: CardRegistrationState?, from: Int) {
        // Click-guarded. The result comes back under 1019, shared with openSignupCardSecurity.
        if (isClickTooFast()) return

        val intent = Intent(activity, SignupCardRegistActivity::class.java)
        intent.putExtra("membernew_data", cardRegistrationData)
        intent.putExtra("REGISTRATION_MOVEPAGE", from)
        activity.startActivityForResult(intent, 1019)
    }

    /**
     * No click guard here, unlike the two neighbouring signup steps. The result comes back under
     * 1019.
     */
    fun openSignupCardSecurity(activity: Activity, verificationData: TalvaRixVerificationData?, from: Int, cardRegistrationData: CardRegistrationState?) {
        val intent = Intent(activity, SignupCardSecurityInputActivity::class.java).also {
            it.putExtra("card_verification_data", verificationData)
            it.putExtra("REGISTRATION_MOVEPAGE", from)
            it.putExtra("membernew_data", cardRegistrationData)
        }

        activity.startActivityForResult(intent, 1019)
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openSignupComplete(activity: Activity) {
        activity.startActivity(Intent(activity, SignupCompleteActivity::class.java))
    }

    /**
     * With filter data, this opens the op history for the filter's policy; without it, the wallet
     * tab's usage pane for par.
     */
    @JvmStatic
    fun openUsageFilter(activity: Activity, par: String = "", filterData: UsageFilterData? = null) {
        if (filterData != null) {
            startUsageOpHistory(activity, par, filterData.policyId, false)
        } else {
            val reqData = MainTabReqData()
            reqData.tabType = TabType.MY_WALLET
            reqData.par = par
            reqData.myCardTabType = CardOperationType.USAGE

            openMainTab(activity, reqData)
        }
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openIcrFoodMallFail(activity: Activity) {
        activity.startActivity(Intent(activity, IcrFoodMallFailActivity::class.java))
    }

    /**
     * Payment-side recharge: no card data, not to the wallet, no completion popup, FROM_PAYMENT
     * true. The result comes back under 4033, the code openReissueRequestComplete also uses.
     */
    fun openRechargeOpGate(activity: Activity, amount: String, cardPar: String) {
        val intent = Intent(activity, RechargeOpGateActivity::class.java).also {
            it.putExtra("card_par", cardPar)
            it.putExtra("registration_init_type", RegistrationInitType.RECHARGE)
            it.putExtra("RECHARGE_GO_TO_WALLET", false)
            it.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", false)
            it.putExtra("RECHARGE_FROM_PAYMENT", true)
        }

        activity.startActivityForResult(intent, 4033)
    }

    /**
     * linkPath is appLink with as many leading characters removed as mallUrl has. With no mallUrl,
     * linkPath is the whole appLink, and with no appLink it stays unset.
     */
    @JvmStatic
    fun openOnlineShop(activity: Activity, url: String, appLink: String?, mallUrl: String?) {
        val data = OnlineShopPayData().apply {
            this.url = url

            // The link path is the app link with the mall URL prefix cut off.
            if (!TextUtils.isEmpty(appLink)) {
                if (TextUtils.isEmpty(mallUrl))
                    this.linkPath = appLink
                else {
                    try {
                        // Example: a 10-character mallUrl and an 18-character appLink leave the
                        // last 8 characters. An appLink shorter than mallUrl throws, which is
                        // caught and logged, and linkPath stays unset.
                        val beforeUrl = appLink!!.substring(mallUrl!!.length)
                        this.linkPath = beforeUrl

                    } catch (e: Exception) {
                        KonaLog.d("OnlineShop", mallUrl + " > " + "appLink : " + appLink)
                    }
                }
            }
        }

        val intent = Intent(activity, OnlineShopMainActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PAY_DATA", data)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. Same linkPath rule as openOnlineShop, but the screen starts for a result
     * under 3006.
     */
    fun openOnlineShopWithLauncher(activity: Activity, url: String, appLink: String?, mallUrl: String?) {
        if (isClickTooFast()) return

        val data = OnlineShopPayData().apply {
            this.url = url

            // The link path is the app link with the mall URL prefix cut off.
            if (!TextUtils.isEmpty(appLink)) {
                if (TextUtils.isEmpty(mallUrl))
                    this.linkPath = appLink
                else {
                    try {
                        val beforeUrl = appLink!!.substring(mallUrl!!.length)
                        this.linkPath = beforeUrl

                    } catch (e: Exception) {
                        KonaLog.d("OnlineShop", mallUrl + " > " + "appLink : " + appLink)
                    }
                }
            }
        }

        val intent = Intent(activity, OnlineShopMainActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PAY_DATA", data)
        activity.startActivityForResult(intent, 3006)
    }

    fun openMember(activity: Activity, par: String, paramData: Any?) {
        // Nothing is done here.
    }

    /**
     * Goes straight to the policy list: par is the service name, there is no next screen, and the
     * result comes back under activityResultLaunch when that is above 0. fromPolicy fills the
     * isUserGrade parameter.
     */
    @JvmStatic
    fun launchWithViewPosition(activity: Activity, par: String? = "", viewPositionType: String, activityResultLaunch: Int, fromPolicy: Boolean = false) {
        openPolicyList(activity, par, Policy.ActionType.UNKNOWN, viewPositionType, null, 0, null, activityResultLaunch, fromPolicy)
    }

    /**
     * Skipped while the op detail is on top.
     */
    @JvmStatic
    fun openUsageDetail(activity: Activity, cardData: PrepaidCardDetailInfoData?,
        txLogData: TransactionLogV3Data, policyId: String = "", par: String = "",
        userCash: Boolean = false, lostCard: Boolean = false,
        isCNVCard: Boolean = false, isBasicCard: Boolean = false, activityResultLaunch: Int = 0) {
        if (KonaApplication.getRunningActivity() !is UsageDetailOpActivity) {

            val intent = Intent(activity, UsageDetailOpActivity::class.java)
            intent.putExtra("param_is_card_data", cardData)
            intent.putExtra("param_is_log_data", txLogData)
            intent.putExtra("param_is_policy_id", policyId)
            intent.putExtra("param_par", par)
            intent.putExtra("param_is_lost_card", lostCard)

            intent.putExtra("IS_USER_CASH", userCash)
            intent.putExtra("IS_CNVG_CARD", isCNVCard)
            intent.putExtra("intent_is_basic_card", isBasicCard)

            // Any positive activityResultLaunch gives request code 1021; the value itself is not
            // passed on. 0 or below starts without a result.
            if (activityResultLaunch > 0)
                activity.startActivityForResult(intent, 1021)
            else
                activity.startActivity(intent)

        }
    }

    /**
     * Click-guarded. Opens the FAQ page with the toolbar hidden.
     */
    @JvmStatic
    fun openFaq(activity: Activity) {
        if (isClickTooFast()) return
        openWebView(activity, "https://support.cardservice.example/card/faq?toolbar=false")
    }

    /**
     * fromLogin may be null. The result comes back under 4140.
     */
    @JvmStatic
    fun openFindIdPw(activity: Activity, fromLogin: Boolean? = false) {
        val intent = Intent(activity, FindIdPwActivity::class.java)
        intent.putExtra("intent_password_from_login", fromLogin)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4140)
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 3508.
     */
    fun openMOSetCancelReason(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is MOSetCancelReasonActivity) {
            val intent = Intent(activity, MOSetCancelReasonActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3508)
        }
    }

    /**
     * cardList is copied into an ArrayList to go as a Serializable extra. The result comes back
     * under 5008.
     */
    fun openExtendCompleteCard(activity: Activity, cardList: List<*>) {
        val intent = Intent(activity, ExtendCompleteCardActivity::class.java)
        intent.putExtra("CARD_EXTEND_DATA", ArrayList(cardList))
        activity.startActivityForResult(intent, 5008)
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 3506.
     */
    fun openMOSetDeliveryInfo(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is MOSetDeliveryInfoActivity) {
            val intent = Intent(activity, MOSetDeliveryInfoActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 3506)
        }
    }

    /**
     * The list is copied as in openExtendCompleteCard. The result comes back under 5007.
     */
    fun openExtendConsentCard(activity: Activity, cardList: List<*>) {
        val intent = Intent(activity, ExtendConsentCardActivity::class.java)
        intent.putExtra("CARD_EXTEND_DATA", ArrayList(cardList))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 5007)
    }

    /**
     * Click guard, then a skip while the payment screen is on top. The result comes back under
     * 3203.
     */
    fun openDeliveryPayment(activity: Activity, orderData: DeliveryPickupOrderData?, fromType: Int, kaId: String?, isDelivery: Boolean?) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is DeliveryPaymentActivity) {
            val intent = Intent(activity, DeliveryPaymentActivity::class.java)
            intent.putExtra("delivery_order_data", orderData)
            intent.putExtra("delivery_from_type", fromType)
            intent.putExtra("delivery_data_kaid", kaId)
            intent.putExtra("delivery_is_delivery", isDelivery)
            activity.startActivityForResult(intent, 3203)
        }
    }

    /**
     * Gift coupon main with CLEAR_TOP under shared code 3006; startGiftCouponMain uses 1076
     * instead.
     */
    @JvmStatic
    fun openGiftCouponMain(activity: Activity) {
        val intent = Intent(activity, GiftCouponMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openRechargeSimpleOpGate(activity: Activity) {
        activity.startActivity(Intent(activity, RechargeSimpleOpGateActivity::class.java))
    }

    /**
     * No guards. The gate receives the app link code and its raw extra string.
     */
    fun openAppLinkGate(activity: Activity, appLink: Int, extraData: String?) {
        val intent = Intent(activity, AppLinkGateActivity::class.java)
        intent.putExtra("gate_app_link", appLink)
        intent.putExtra("gate_extra_data", extraData)
        activity.startActivity(intent)
    }

    /**
     * Same payment screen as openDeliveryPayment, fed by a lop order result and place instead of a
     * pickup order. The result comes back under 3203.
     */
    fun openDeliveryPaymentByLopOrder(activity: Activity, orderResultData: LopOrderResultDetailData?, placeData: LopPlaceData?, fromType: Int, kaId: String?, isDelivery: Boolean?) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is DeliveryPaymentActivity) {
            val intent = Intent(activity, DeliveryPaymentActivity::class.java)
            intent.putExtra("delivery_LopOrderResultDetailData", orderResultData)
            intent.putExtra("delivery_lopplacedata", placeData)
            intent.putExtra("delivery_from_type", fromType)
            intent.putExtra("delivery_data_kaid", kaId)
            intent.putExtra("delivery_is_delivery", isDelivery)
            activity.startActivityForResult(intent, 3203)
        }
    }

    /**
     * 기본 카드 사용내역 화면으로 이동 "intent_basic_card_par"
     * @param context
     * @param par : 정규 프리페이드 카드 번호
     */
    fun openBasicUsageHistory(context: Activity, par: String) {
        // Click guard, then a skip while the basic history is on top. CLEAR_TOP with SINGLE_TOP
        // reuses an existing one.
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is UsageOpHistoryForBasicActivity) {
            val intent = Intent(context, UsageOpHistoryForBasicActivity::class.java)
            intent.putExtra("intent_basic_card_par", par)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * 연장 카드 선택 화면으로 이동
     * @param activity : context reference
     * @param list : 프리페이드 카드 리스트
     * @param isCardChange : 카드 변경 여부
     */
    fun startExtendCardSelect(activity: Activity, list: List<*>, isCardChange: Boolean) {
        // The list is copied into an ArrayList for the extra. The result comes back under 5006,
        // shared with openPolicyWebView.
        val intent = Intent(activity, ExtendSelectCardActivity::class.java)
        intent.putExtra(
            "CARD_EXTEND_DATA",
            ArrayList(list)
        )
        intent.putExtra(
            "CARD_EXTEND_IS_CARD_CHANGE",
            isCardChange
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            5006
        )
    }

    /**
     * 쿠폰북상점 쿠폰 상세 화면으로 이동
     * @param context
     * @param availableCouponData : 쿠폰 데이터
     * @param isBuyProcess : 구매 화면에서 띄운 화면인지 여부
     */
    fun openCouponShopDetail(
        context: Activity,
        availableCouponData: AvailableCouponData,
        isBuyProcess: Boolean
    ) {
        // No guards and no result. isBuyProcess tells the screen it was opened from a purchase.
        val intent = Intent(context, CouponShopDetailActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", availableCouponData)
        intent.putExtra("couponbox_is_buy_process", isBuyProcess)
        context.startActivity(intent)
    }

    /**
     * 배달특례 결제 완료 화면으로 이동
     * @param context
     * @param lopPaymentResultData : 결제 결과 데이터
     * @param cardPar : 카드번호
     */
    fun openDeliveryPaymentComplete(
        context: Activity,
        lopPaymentResultData: LopPaymentResultData?,
        cardPar: String?
    ) {
        // Skipped while the completion screen is on top. No result comes back.
        if (KonaApplication.getRunningActivity() !is DeliveryPaymentCompleteActivity) {
            val intent = Intent(context, DeliveryPaymentCompleteActivity::class.java)
            intent.putExtra("delivery_payment_data", lopPaymentResultData)
            intent.putExtra("card_par", cardPar)
            context.startActivity(intent)
        }
    }

    /**
     * 특별 할인 혜택 리스트 화면으로 이동
     * @param context
     * @param url : "&" 로 구분된 "키=값" 파라미터 문자열
     */
    fun openSpecialDiscountBenefitList(context: Activity, url: String?) {
        // isClickTooFast runs before the null test, so a null url still updates lastActionTime.
        if (isClickTooFast()
            || url == null
            || KonaApplication.getRunningActivity() is SpecialDiscountBenefitListActivity
        ) {
            return
        }
        // Example: "title=A&kaId=K&x=1" sets TITLE A and KA_ID K. The unknown key x and any pair
        // without exactly one "=" are dropped.
        val urlTemp = url.split("&")
        val intent = Intent(context, SpecialDiscountBenefitListActivity::class.java)
        for (i in urlTemp) {
            val temp = i.split("=")
            if (temp.size == 2) {
                when (temp[0]) {
                    "title" -> {
                        intent.putExtra("TITLE", temp[1])
                    }
                    "siNm" -> {
                        intent.putExtra("SI_NAME", temp[1])
                    }
                    "sggNm" -> {
                        intent.putExtra("SGG_NAME", temp[1])
                    }
                    "kaId" -> {
                        intent.putExtra("KA_ID", temp[1])
                    }
                    "policyId" -> {
                        intent.putExtra("policyId", temp[1])
                    }
                    "providerGrpId" -> {
                        intent.putExtra("providerGroupId", temp[1])
                    }
                }
            }
        }
        context.startActivity(intent)
    }

    /**
     * 매장주 - 라이더 메모 수정 화면으로 이동
     * @param context
     * @param currentString : 기존 설정된 문구가 있는 경우 화면으로 전달될 문자열
     */
    fun openRiderMemoSetting(context: Activity, currentString: String?) {
        // Click guard, then a skip while the memo screen is on top. The result comes back under
        // 3504.
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is MOSetRiderMemoActivity) {
            val intent = Intent(context, MOSetRiderMemoActivity::class.java)
            intent.putExtra("merchant_owner_rider_memo", currentString)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivityForResult(
                intent,
                3504
            )
        }
    }

    /**
     * 간편 충전 Normal (정액충전) 화면으로 이동
     * @param context
     * @param cardDetail : 교통카드 데이터
     * @param chargeLimitUserData : 자동 충전 가능 한도 정보
     */
    fun openSimpleRecharge(
        context: Activity,
        cardDetail: PrepaidCardLiteData,
        chargeLimitUserData: ChargeLimitUserData,
    ) {
        // No guards. CLEAR_TOP clears screens above an existing simple recharge screen.
        val intent = Intent(context, RechargeSimpleNormalActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_card_data", cardDetail)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - ID생성 화면으로 이동
     * @param context
     * @param userDataState : provider 데이터
     */
    fun openSignupCreateId(context: Activity, userDataState: CardRegistrationState?) {
        // Click-guarded. The result comes back under 1020.
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(context, SignupCreateIdActivity::class.java)
        intent.putExtra("membernew_data", userDataState)
        context.startActivityForResult(intent, 1020)
    }

    /**
     * 배달특례 - 특례 지원 가이드 화면으로 이동
     * @param context
     */
    fun openDeliveryPolicy(context: Activity) {
        // Click guard, then a skip while the policy guide is on top.
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is DeliveryPolicyActivity) {
            val intent = Intent(context, DeliveryPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 간편 충전 Op (교통포인트) 화면으로 이동
     * @param context
     * @param cardLiteData : 교통카드 데이터
     * @param pointBenefitInfosData : 교통 카드 베네핏 정보
     * @param chargeLimitUserData : 자동 충전 가능 한도 정보
     * @param rechargeFeeInfo : 수수료 정보
     */
    fun openSimpleRechargeOp(
        context: Activity,
        cardLiteData: PrepaidCardLiteData,
        pointBenefitInfosData: PointBenefitInfosData,
        chargeLimitUserData: ChargeLimitUserData,
        rechargeFeeInfo: RechargeFeeInfo
    ) {
        // No guards. CLEAR_TOP clears screens above an existing op recharge screen.
        val intent = Intent(context, RechargeSimpleOpActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_card_data", cardLiteData)
        intent.putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        intent.putExtra("RECHARGE_FEE_INFO", rechargeFeeInfo)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - 비밀번호 생성 화면으로 이동
     * @param context
     * @param phoneNumber : 전화번호
     * @param socialNo : 주민번호
     */
    fun openSignupCreatePassword(context: Activity, phoneNumber: String, socialNo: String) {
        // Click-guarded. The result comes back under 1055.
        if (isClickTooFast()) return
        val intent = Intent(context, SignupCreatePasswordActivity::class.java)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        context.startActivityForResult(intent, 1055)
    }

    /**
     * 교통카드 등록 화면으로 이동. 로그인 상태가 아니면 로그인 화면으로 이동
     * @param context
     * @param movePage : 등록 화면에서 이동할 페이지
     * @param reissueAddressData : 재발급 신청을 위한 주소 데이터
     * @param goToWallet : 교통 카드 등록 이후 교통카드 지갑으로 이동할지 여부
     * @param isEco : Eco 페이지 내 카드 그리기를 통해서 진입한 등록인 경우 Flag
     * @param isHome : Home 페이지 내 카드 그리기를 통해서 진입한 등록인 경우 Flag
     * @param requestCode : 등록 화면 요청 코드
     */
    fun startCardRegistration(
        context: Activity,
        movePage: Int? = null,
        reissueAddressData: ReissuanceDeliveryInfoData?,
        goToWallet: Boolean,
        isEco: Boolean = false,
        isHome: Boolean = false,
        requestCode: Int
    ) {
        // Logged out goes to startLogin. movePage may be null. The result comes back under the
        // caller's requestCode.
        if (KonaApplication.isStatusLogin()) {
            val intent = Intent(context, CardMainRegistrationActivity::class.java)
            val uploadCardData = UploadCardData()
            uploadCardData.movePage = movePage
            uploadCardData.choiceReissueDeliveryCard = reissueAddressData
            uploadCardData.goToWallet = goToWallet
            // Home 진입이 Eco 진입보다 우선
            uploadCardData.fromScreen = when {
                isHome -> HomeEntrySource.FROM_HOME
                isEco -> HomeEntrySource.FROM_ECO
                else -> HomeEntrySource.NONE
            }
            intent.putExtra("upload_card_data", uploadCardData)
            context.startActivityForResult(intent, requestCode)
        } else {
            startLogin(context)
        }
    }

    /**
     * 쿠폰북상점 쿠폰 리스트 화면으로 이동
     * @param context
     * @param isBookOrder : 바로가기로 진입한 경우 처리 하기 위해 파라미터 전달
     */
    fun openCouponShopList(context: Activity, isBookOrder: Boolean) {
        // No guards and no result.
        val intent = Intent(context, CouponShopListActivity::class.java)
        intent.putExtra("COUPONSHOP_IS_BOOK", isBookOrder)
        context.startActivity(intent)
    }

    /**
     * 배달특례 - 결제 카드 선택 화면으로 이동
     * @param context
     * @param paymentInfoData : 결제 정보 데이터
     * @param pickupOrderData : 주문 데이터
     */
    fun openDeliverySelectFavoriteCard(
        context: Activity,
        paymentInfoData: DeliveryPaymentInfoData?,
        pickupOrderData: DeliveryPickupOrderData?
    ) {
        // Click guard, then a skip while the card selection is on top. The result comes back under
        // 3203.
        if (isClickTooFast()) return
        if (isRunningActivityInstance(DeliverySelectFavoriteCardActivity::class.java)) return
        val intent = Intent(context, DeliverySelectFavoriteCardActivity::class.java)
        intent.putExtra("delivery_payment_info_data", paymentInfoData)
        intent.putExtra("delivery_payment_order_data", pickupOrderData)
        context.startActivityForResult(intent, 3203)
    }

    /**
     * 교통 정기권 - 교통카드 등록 화면으로 이동.
     * @param context
     * @param reissueAddressData : 재발급 신청을 위한 주소 데이터
     * @param isPostCancel : 후결 취소하고 재발급 신청하는 경우 Flag
     */
    fun openCardRegistrationForReissue(
        context: Activity,
        reissueAddressData: ReissuanceDeliveryInfoData?,
        isPostCancel: Boolean
    ) {
        // Registration without a move page and without eco or home entry. isPostCancel is passed
        // as goToWallet, and the result comes back under 4072.
        startCardRegistration(
            context,
            reissueAddressData = reissueAddressData,
            goToWallet = isPostCancel,
            requestCode = 4072
        )
    }

    /**
     * 쿠폰북상점 구매한 쿠폰 및 사용내역 보기 화면으로 이동
     * @param context
     * @param isBookOrder : 바로가기로 진입한 경우 처리 하기 위해 파라미터 전달
     */
    fun openCouponShopMyPage(context: Activity, isBookOrder: Boolean) {
        // No guards and no result.
        val intent = Intent(context, CouponShopMyPageActivity::class.java)
        intent.putExtra("COUPONSHOP_IS_BOOK", isBookOrder)
        context.startActivity(intent)
    }

    /**
     * 기부 상세 화면으로 이동
     * @param context
     * @param campaignId : 캠페인 ID
     * @param kaId : KA 아이디
     * @param campaignType : 캠페인 타입. 탄소, 걸음, 구매, 환경, 달리기 등등....
     * @param providerEntityData : Provider 정보
     */
    fun openDonateDetail(
        context: Activity,
        campaignId: String?,
        kaId: String?,
        campaignType: Int,
        providerEntityData: ProviderEntityData?,
    ) {
        // Skipped while the donation detail is on top. The result comes back under 4041.
        if (KonaApplication.getRunningActivity() !is DonateDetailActivity) {
            val intent = Intent(context, DonateDetailActivity::class.java)
            intent.putExtra("donate_campaign_id", campaignId)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("TYPE", campaignType)
            intent.putExtra("donate_provider_entity_data", providerEntityData)
            context.startActivityForResult(
                intent,
                4041,
            )
        }
    }

    /**
     * 1:1 문의 수정 화면으로 이동
     * @param context
     * @param inquiryData : 문의 항목 데이터
     */
    fun openInquiryModify(context: Activity, inquiryData: ConsultsInquiryData?) {
        // This checks the passed activity, not the running one. The result comes back under 4103,
        // a code openEcoDetail also uses.
        if (context !is InquiryModifyActivity) {
            val intent = Intent(context, InquiryModifyActivity::class.java)
            intent.putExtra("intent_inquiry_data", inquiryData)
            context.startActivityForResult(intent, 4103)
        }
    }

    /**
     * 연속 클릭이 아닌 경우에만 매장관리 팝업화면으로 이동
     * @param context
     * @param placeId : 업장 ID
     * @param placeName : 업장명
     * @param placeType : 분쟁지역인 경우 라이더 메모 전달하기 위해 필요
     * @param placePopup : true 매장정보를 받아와서 분쟁지역에 대한 rider memo를 받아와야 하는 경우
     */
    fun openMerchantStopPopupWithClickCheck(
        context: Activity,
        placeId: String,
        placeName: String,
        placeType: String?,
        placePopup: Boolean
    ) {
        // Click guard in front of openMerchantStopPopup.
        if (isClickTooFast()) return
        openMerchantStopPopup(context, placeId, placeName, placeType, placePopup)
    }

    /**
     * 매장관리 팝업화면 이동 1. 영업종료 매장 2. 라이더 분쟁지역
     * @param context
     * @param placeId : 업장 ID
     * @param placeName : 업장명
     * @param placeType : 분쟁지역인 경우 라이더 메모 전달하기 위해 필요
     * @param placePopup : true 매장정보를 받아와서 분쟁지역에 대한 rider memo를 받아와야 하는 경우
     */
    fun openMerchantStopPopup(
        context: Activity,
        placeId: String,
        placeName: String,
        placeType: String?,
        placePopup: Boolean
    ) {
        // Skipped while the popup is on top. The result comes back under 3510.
        if (KonaApplication.getRunningActivity() !is MOStopPopupActivity) {
            val intent = Intent(context, MOStopPopupActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.putExtra("delivery_place_name", placeName)
            intent.putExtra("delivery_place_type", placeType)
            intent.putExtra("delivery_place_popup", placePopup)
            context.startActivityForResult(
                intent,
                3510
            )
        }
    }

    /**
     * 오픈뱅킹 기본 가이드 화면으로 이동
     * @param activity
     */
    fun openDefaultBankGate(activity: Activity) {
        // The open banking policy list with gate type NONE.
        openOpenbankPolicyList(activity, OpenBankGateType.NONE)
    }

    /**
     * 걸음 리스트 화면으로 이동
     * @param context
     * @param type : 스템프 타입 (기프티콘 / 기부 / 시작 전) 어떤 타입으로 진입하는가에 따라 리스트 화면에 보여주는 타입이 다름.
     */
    fun openStampList(context: Activity, type: StampMileageType?) {
        // Click-guarded. type may be null.
        if (isClickTooFast()) return
        val intent = Intent(context, StampListActivity::class.java)
        intent.putExtra("stamp_type", type)
        context.startActivity(intent)
    }

    /**
     * kaId 로 provider 화면으로 이동하는 공통함수
     * @param context
     * @param kaId
     * @param type
     */
    fun openProviderByKaId(context: Activity, kaId: String, type: String?) {
        // Delegates to the startGate extension from app.walk.ext; type may be null.
        context.startGate(kaId, type)
    }

    /**
     * 기본 값으로 안내 화면으로 이동
     * @param context
     */
    fun openNotice(context: Activity) {
        // Same as openNoticeMain.
        openNoticeMain(context)
    }

    /**
     * 걸음 히스토리 화면으로 이동
     * @param context
     * @param policyId : 정책 ID
     * @param type : 스템프 타입 (기프티콘 / 기부 / 시작 전) 어떤 타입으로 진입하는가에 따라 리스트 화면에 보여주는 타입이 다름.
     */
    fun openStampHistory(context: Activity, policyId: String?, type: StampMileageType?) {
        // Click-guarded. Both the policy id and the type may be null.
        if (isClickTooFast()) return
        val intent = Intent(context, StampHistoryActivity::class.java)
        intent.putExtra("stamp_policy_id", policyId)
        intent.putExtra("stamp_type", type)
        context.startActivity(intent)
    }

    /**
     * 쿠폰북상점 결제 완료 화면으로 이동
     * @param context
     * @param availableCouponData : 쿠폰 데이터
     * @param buyCount : 구매수량
     */
    fun openCouponShopPaymentComplete(
        context: Activity,
        availableCouponData: AvailableCouponData,
        buyCount: Int
    ) {
        // No guards. The result comes back under 1203, shared with
        // openCouponShopSelectFavoriteCard.
        val intent = Intent(context, CouponShopPaymentCompleteActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", availableCouponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        context.startActivityForResult(
            intent,
            1203
        )
    }

    /**
     * 기부 상세 화면으로 이동. 걷기 자동 여부를 함께 전달
     * @param context
     * @param campaignId : 캠페인 ID
     * @param kaId : KA 아이디
     * @param campaignType : 캠페인 타입. 탄소, 걸음, 구매, 환경, 달리기 등등....
     * @param providerEntityData : Provider 정보
     * @param isAuto
     */
    fun openDonateDetailWithWalkAuto(
        context: Activity,
        campaignId: String?,
        kaId: String?,
        campaignType: Int,
        providerEntityData: ProviderEntityData?,
        isAuto: Boolean,
    ) {
        // Same as openDonateDetail, plus the donate_walk_auto flag.
        if (KonaApplication.getRunningActivity() !is DonateDetailActivity) {
            val intent = Intent(context, DonateDetailActivity::class.java)
            intent.putExtra("donate_campaign_id", campaignId)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("TYPE", campaignType)
            intent.putExtra("donate_provider_entity_data", providerEntityData)
            intent.putExtra("donate_walk_auto", isAuto)
            context.startActivityForResult(
                intent,
                4041,
            )
        }
    }

    /**
     * 1:1 문의하기 요청화면으로 이동.
     * @param activity
     */
    fun openInquiryRequest(activity: Activity) {
        // This checks the passed activity, not the running one. The result comes back under 4102,
        // a code openEcoMileageSwap also uses.
        if (activity !is InquiryRequestActivity) {
            val intent = Intent(activity, InquiryRequestActivity::class.java)
            activity.startActivityForResult(intent, 4102)
        }
    }

    /**
     * This checks the passed activity. No result comes back.
     */
    fun openInquiry(activity: Activity) {
        if (activity !is InquiryActivity) {
            val intent = Intent(activity, InquiryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * 간편 충전 완료 (교통포인트) 화면으로 이동
     * @param context
     * @param cardLiteData : 교통카드 데이터
     * @param rechargeKibnetResult : 결제 결과 데이터
     */
    fun openSimpleRechargeComplete(
        context: Activity,
        cardLiteData: PrepaidCardLiteData,
        rechargeKibnetResult: RechargeKibnetResult
    ) {
        // No guards and no result.
        val intent = Intent(context, RechargeSimpleOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardLiteData)
        intent.putExtra("RECHARGE_KIBNET_RESULT_DATA", rechargeKibnetResult)
        context.startActivity(intent)
    }

    /**
     * 비밀번호 재설정 화면으로 이동
     * @param context
     * @param phoneNumber : 전화번호
     * @param socialNo : 주민번호
     */
    fun openSignupCreatePasswordRepeat(context: Activity, phoneNumber: String, socialNo: String) {
        // Repeat entry of the signup password; the result comes back under 1056.
        val intent = Intent(context, SignupCreatePasswordActivity::class.java)
        intent.putExtra("REPEAT", true)
        intent.putExtra("NUMBER", phoneNumber)
        intent.putExtra("SOCIAL_NO", socialNo)
        context.startActivityForResult(
            intent,
            1056
        )
    }

    /**
     * 배달특례 - 배달특례 등급 혜택 보기 화면으로 이동
     * @param context
     * @param statisticsData : 배달특례 등급 데이터
     * @param userInfoData : 유저 데이터
     */
    fun openDeliveryTierBenefit(
        context: Activity,
        statisticsData: LopMyStatisticsData?,
        userInfoData: UserInfoData?
    ) {
        // Click-guarded. Both data objects may be null.
        if (isClickTooFast()) return
        val intent = Intent(context, DeliveryTierBenefitActivity::class.java)
        intent.putExtra("delivery_user_rank_data", statisticsData)
        intent.putExtra("delivery_user_info_data", userInfoData)
        context.startActivity(intent)
    }

    /**
     * 1:1 문의 상세 화면으로 이동
     * @param context
     * @param inquiryData : 문의 항목 데이터
     */
    fun openInquiryDetail(context: Activity, inquiryData: ConsultsInquiryData) {
        // This checks the passed activity. The result comes back under 4105.
        if (context !is InquiryDetailActivity) {
            val intent = Intent(context, InquiryDetailActivity::class.java)
            intent.putExtra("intent_inquiry_data", inquiryData)
            context.startActivityForResult(intent, 4105)
        }
    }

    /**
     * 추천 화면으로 이동
     * @param context
     */
    fun openRecommend(context: Activity) {
        // Click-guarded. CLEAR_TOP with SINGLE_TOP reuses an existing recommend screen.
        if (isClickTooFast()) return
        val intent = Intent(context, RecommendActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 회원가입 - 이용약관 동의 화면으로 이동.
     * @param context
     */
    fun openSignupPolicyList(context: Activity) {
        // Click-guarded. No result comes back.
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(context, SignupPolicyListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 자동충전 등록 완료 화면으로 이동
     * @param context
     * @param cardData : 교통카드 데이터
     * @param bankAccount :  오픈 뱅킹 정보
     * @param createBillingPlans : 자동 충전 정책 요청 파라미터
     * @param paymentPolicyData : 자동 충전 정책 데이터
     * @param isCardOk
     */
    fun openAutoRechargeOpComplete(
        context: Activity,
        cardData: PrepaidCardDetailInfoData,
        bankAccount: MultiBankAccountInfo,
        createBillingPlans: CreateBillingPlanData,
        paymentPolicyData: PaymentPolicyData,
        isCardOk: Boolean
    ) {
        // isCardOk travels as RECHARGE_IS_FIRM_BANK_ARS. The result comes back under 4042.
        val intent = Intent(context, AutoRechargeOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccount)
        intent.putExtra("RECHARGE_CREATE_BILLING_PLANS_DATA", createBillingPlans)
        intent.putExtra("RECHARGE_AUTO_PAYMENT_POLICY_DATA", paymentPolicyData)
        intent.putExtra("RECHARGE_IS_FIRM_BANK_ARS", isCardOk)
        context.startActivityForResult(intent, 4042)
    }

    /**
     * 자동충전 선택 화면으로 이동
     * @param context
     * @param cardData : 교통카드 데이터
     */
    fun openAutoRechargeSelect(context: Activity, cardData: PrepaidCardDetailInfoData) {
        // No guards. The result comes back under 4031.
        val intent = Intent(context, AutoRechargeSelectActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        context.startActivityForResult(
            intent,
            4031
        )
    }

    /**
     * 쿠폰북상점 쿠폰 구매 화면으로 이동
     * @param context
     * @param couponShopItemData : 쿠폰 구매를 위한 쿠폰 데이터
     */
    fun openCouponShopPurchaseDetail(
        context: Activity,
        couponShopItemData: CouponShopItemData
    ) {
        // No guards. The result comes back under 1101.
        val intent = Intent(context, CouponShopPurchaseDetailActivity::class.java)
        intent.putExtra(
            "INTENT_PARAM_COUPON_SHOP_ITEM_DATA",
            couponShopItemData
        )
        context.startActivityForResult(
            intent,
            1101
        )
    }

    /**
     * Click guard, then a skip while a BigImageActivity is on top. The cast picks the Parcelable
     * overload of putExtra.
     */
    fun openBigImage(activity: Activity, linkImage: LinkImage) {
        if (isClickTooFast())
            return
        if (KonaApplication.getRunningActivity() is BigImageActivity)
            return

        val intent = Intent(activity, BigImageActivity::class.java)
        intent.putExtra("link_image", linkImage as Parcelable)
        activity.startActivity(intent)
    }

    /**
     * The result comes back under 3300, the code startOpenBank's gate also uses.
     */
    fun openOpenbankPolicyList(activity: Activity, gateType: OpenBankGateType) {

        val intent = Intent(activity, OpenbankPolicyListActivity::class.java)
        intent.putExtra("open_bank_gate_type", gateType)
        activity.startActivityForResult(intent, 3300)
    }

    /**
     * Skipped while the picker is on top. Both values may be null, and no result comes back.
     */
    fun openSwitchCardPicker(
        activity: Activity,
        switchData: PrepaidCardDetailInfoData?,
        switchPolicy: RemittanceUnit?
    ) {
        if (KonaApplication.getRunningActivity() is SwitchCardPickerActivity)
            return
        val intent = Intent(activity, SwitchCardPickerActivity::class.java)
        intent.putExtra("switch_card", switchData)
        intent.putExtra("switch_policy", switchPolicy)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * Same picker, returning under the caller's requestCode.
     */
    fun openSwitchCardPickerForResult(
        activity: Activity,
        switchData: PrepaidCardDetailInfoData?,
        switchPolicy: RemittanceUnit?,
        requestCode: Int
    ) {
        if (KonaApplication.getRunningActivity() is SwitchCardPickerActivity)
            return
        val intent = Intent(activity, SwitchCardPickerActivity::class.java)
        intent.putExtra("switch_card", switchData)
        intent.putExtra("switch_policy", switchPolicy)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * No guards. The result comes back under 4054.
     */
    fun openSwitchCardSelect(activity: Activity, type: SwitchCardSelectActivity.MOVE_TYPE, switchType: String, isFromMenu: Boolean, isFromComound: Boolean, isIsHOME_ALARM: Boolean) {
        val intent = Intent(activity, SwitchCardSelectActivity::class.java)
        intent.putExtra("move_type", type)
        intent.putExtra("intent_switch_type", switchType)
        intent.putExtra("FROM_MENU", isFromMenu)
        intent.putExtra("FROM_COMPOUND", isFromComound)
        // 홈화면 알람
        intent.putExtra("IS_HOME_ALARM", isIsHOME_ALARM)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4054)
    }

    /**
     * Same screen, with a preselected card. The result comes back under 4054.
     */
    fun openSwitchCardSelectWithCard(activity: Activity, switchCardData: PrepaidCardData?, type: SwitchCardSelectActivity.MOVE_TYPE, switchType: String) {
        val intent = Intent(activity, SwitchCardSelectActivity::class.java)
        intent.putExtra("switch_card", switchCardData)
        intent.putExtra("move_type", type)
        intent.putExtra("intent_switch_type", switchType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4054)
    }

    /**
     * A given launcher receives the result; otherwise it comes back under 1005.
     */
    fun openBankList(activity: Activity, isRechargeable: Boolean, callback: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activity, BankListActivity::class.java)
        intent.putExtra("is_rechargeable", isRechargeable)
        if (callback != null)
            callback.launch(intent)
        else
            activity.startActivityForResult(intent, 1005)
    }

    /**
     * activity is dereferenced with !! before the start, so it must not be null. The result comes
     * back under 1005.
     */
    fun openBankListWithAccount(activity: Activity?, isRechargeable: Boolean, registrationAccountData: RegistrationAccountData?) {
        val intent = Intent(activity, BankListActivity::class.java)
        intent.putExtra("is_rechargeable", isRechargeable)
        intent.putExtra("registration_account_data", registrationAccountData)
        activity!!.startActivityForResult(intent, 1005)
    }

    /**
     * Address screen with no recommender id and no move page.
     */
    fun openOrderAddrWithCallback(activity: Activity, kaId: String, log_retry: Boolean, log_delivery_data_isHistory: Boolean, data: String, callback: ActivityResultLauncher<Intent>?) {
        openOrderAddr(activity, kaId, "", "", data, log_retry, log_delivery_data_isHistory, callback)
    }

    /**
     * The two strings s2 and s3 travel as NAME and NUMBER, and reissueComeType travels as
     * reissue_is_home_check. The result comes back under 4021.
     */
    fun openReissueRequest(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, s: String?, s1: String?, s2: String?, s3: String?, reissueType: ReissueRequestType?, reissueComeType: Boolean = false) {
        val intent = Intent(activity, ReissueRequestOpActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_service_name", s)
        intent.putExtra("cardloss_image_url", s1)
        intent.putExtra("NAME", s2)
        intent.putExtra("NUMBER", s3)
        intent.putExtra("reissue_come_type", reissueType)
        intent.putExtra("reissue_is_home_check", reissueComeType)
        activity.startActivityForResult(intent, 4021)
    }

    /**
     * Click-guarded twin of openReissueRequest for expired cards, with the same extras and result
     * 4021.
     */
    fun openReissueExpiredRequest(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, s: String?, s1: String?, s2: String?, s3: String?, reissueType: ReissueRequestType?, reissueComeType: Boolean = false) {
        if (isClickTooFast())
            return

        val intent = Intent(activity, ReissueExpiredRequestOpActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_service_name", s)
        intent.putExtra("cardloss_image_url", s1)
        intent.putExtra("NAME", s2)
        intent.putExtra("NUMBER", s3)
        intent.putExtra("reissue_come_type", reissueType)
        intent.putExtra("reissue_is_home_check", reissueComeType)
        activity.startActivityForResult(intent, 4021)
    }

    /**
     * Click-guarded. Each card loss extra is added only when non-null. The result comes back under
     * 4022.
     */
    fun openReissueChange(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, cardlossMywallet: Boolean) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueChangeActivity::class.java)
        if (cardLossData != null)
            intent.putExtra("cardloss_data", cardLossData)
        if (cardLossData1 != null)
            intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_mywallet", cardlossMywallet)
        activity.startActivityForResult(intent, 4022)
    }

    /**
     * Reissue change with the wallet flag false.
     */
    fun openReissueChangeDefault(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?) {
        openReissueChange(activity, cardLossData, cardLossData1, false)
    }

    fun openReissueAddressChange(activity: Activity, userInfo: UserInfoData, cardLossData: CardLossData) {
        // The user's home address is offered when there is one; otherwise the address fields are empty.
        val homeAddress = AddressForIssueCardData().apply {
            // Example: a null or empty home address gives isHomeAddress false and "" in all three
            // fields. A null detail with a present address becomes "".
            isHomeAddress = !userInfo.homeAddress.isNullOrEmpty()
            address = if (isHomeAddress) userInfo.homeAddress else ""
            detail = if (isHomeAddress) userInfo.homeDetailAddress.orEmpty() else ""
            zipCode = if (isHomeAddress) userInfo.homeZipcode else ""
        }
        openReissueChangeDefault(activity, cardLossData, homeAddress)
    }

    /**
     * Click-guarded. intent_personal_delivery is always true. The result comes back under 4023.
     */
    fun openReissueDeliveryRequest(activity: Activity, addressData: AddressForIssueCardData?, cardApplyDelivery: String?, isCnvgDelivery: Boolean, isApplyZalbenix: Boolean) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueDeliveryRequestOpActivity::class.java)
        intent.putExtra("intent_personal_delivery", true)
        intent.putExtra("cardloss_home_address_data", addressData)
        intent.putExtra("intent_cardapply_delivery", cardApplyDelivery)
        intent.putExtra("intent_cnvg_delivery", isCnvgDelivery)
        intent.putExtra("intent_apply_zalbenix", isApplyZalbenix)
        activity.startActivityForResult(intent, 4023)
    }

    /**
     * STT화면 이동
     */
    fun openKonaSpeechToText(activity: Activity) {
        // Skipped while the speech screen is on top. The result comes back under 6000.
        if (isRunningActivityInstance(KonaSpeechToTextActivity::class.java))
            return
        activity.startActivityForResult(
            Intent(activity, KonaSpeechToTextActivity::class.java),
            6000
        )
    }

    /**
     * Skipped while the pay screen is on top. PAY_BARCODE returns under 1063, and every other
     * PayType under 1204.
     */
    fun openIntegrationPay(activity: Activity, cardData: PrepaidCardDetailInfoData, isBasicCard: Boolean, checkPwd: Boolean, payType: PayType) {
        if (isRunningActivityInstance(IntegrationPayActivity::class.java)) {
            return
        }
        val intent = Intent(activity, IntegrationPayActivity::class.java)
        intent.putExtra("prepaidcard_data", cardData)
        intent.putExtra("intent_isbasiccard", isBasicCard)
        intent.putExtra("intent_check_pwd", checkPwd)
        intent.putExtra("intent_pay_type", payType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // 바코드 결제는 별도 요청 코드 사용
        val requestCode: Int = when(payType) {
            PayType.PAY_BARCODE -> 1063
            else -> 1204
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * No running-screen check. The result comes back under 3006.
     */
    fun openDonateHistory2(activity: Activity, kaId: String?) {
        val intent = Intent(activity, DonateHistoryActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        activity.startActivityForResult(intent, 3006)
    }

    fun openZenrovelAd(activity: Activity, userInfoData: UserInfoData?, affiliateListData: AffiliateListData?, activityResult: ActivityResultLauncher<Intent>?) {
        // While an ZenrovelAdActivity is running, nothing is launched and no 7000 result or launcher
        // callback follows.
        if (isRunningActivityInstance(ZenrovelAdActivity::class.java)) {
            return
        }
        val intent = Intent(activity, ZenrovelAdActivity::class.java)
        intent.putExtra("INTENT_AVATAR_AD_USER_INFO", userInfoData)
        intent.putExtra("INTENT_AVATAR_AD_POLICY_INFO", affiliateListData)

        if (activityResult != null)
            activityResult.launch(intent)
        else
            activity.startActivityForResult(intent, 7000)
    }

    /**
     * Same offerwall guard as openZenrovelAd; the service type also travels.
     */
    fun openZenrovelAdOp2(activity: Activity, userInfoData: UserInfoData?, zenrovelAdServiceType: ZenrovelAdServiceType, affiliateListData: AffiliateListData?, activityResult: ActivityResultLauncher<Intent>?) {
        if (isRunningActivityInstance(ZenrovelAdOp2Activity::class.java)) {
            return
        }
        val intent = Intent(activity, ZenrovelAdOp2Activity::class.java)
        intent.putExtra("INTENT_AVATAR_AD_USER_INFO", userInfoData)
        intent.putExtra("INTENT_AVATAR_AD_SERVICE_TYPE", zenrovelAdServiceType)
        intent.putExtra("INTENT_AVATAR_AD_POLICY_INFO", affiliateListData)

        // Without a launcher this uses startActivity, so no result comes back. openZenrovelAd
        // instead falls back to request code 7000.
        if (activityResult != null)
            activityResult.launch(intent)
        else
            activity.startActivity(intent)
    }

    /**
     * No guards. The result comes back under 5005.
     */
    fun openCardReissueExpiryNotice(activity: Activity, cardExpiredPar: String) {
        val intent = Intent(activity, CardReissueExpiryDateNoticeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("card_par", cardExpiredPar)
        activity.startActivityForResult(intent, 5005)
    }

    /**
     * Click-guarded. The result comes back under 4051.
     */
    fun openSwitchBasic(activity: Activity, data: PrepaidCardDetailInfoData, switchType: String) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, SwitchBasicActivity::class.java)
        intent.putExtra("prepaidcard_data", data)
        intent.putExtra("intent_switch_type", switchType)
        activity.startActivityForResult(intent, 4051)
    }

    /**
     * Login first, then a skip while the screen is on top. The result comes back under 4052.
     */
    fun openSwitchCheckMoney(activity: Activity, switchFromCardData: PrepaidCardDetailInfoData?, switchToCardData: PrepaidCardDetailInfoData?) {

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is SwitchCheckMoneyActivity)
                return
            val intent = Intent(activity, SwitchCheckMoneyActivity::class.java)
            intent.putExtra("switch_from_card", switchFromCardData)
            intent.putExtra("switch_to_card", switchToCardData)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 4052)
        } else {
            startLogin(activity)
        }
    }

    /**
     * No guards. The result comes back under 4106.
     */
    fun openMainOpWalletListEdit(activity: Activity, editMode: Boolean?, isFromUsage: Boolean?, usageData: MainOpUsageInitData?) {
        val intent = Intent(activity, MainOpWalletListEditActivity::class.java)
        intent.putExtra("intent_wallet_edit_mode", editMode)
        intent.putExtra("intent_wallet_edit_is_from_usage", isFromUsage)
        intent.putExtra("intent_wallet_edit_usage_data", usageData)
        activity.startActivityForResult(intent, 4106)
    }

    /**
     * 배송신청화면
     */
    fun openOrderAddr(activity: Activity, kaId: String, recId: String, movePage: String, data: String, retryFlag: Boolean, deliveryFlag: Boolean, callback: ActivityResultLauncher<Intent>? = null) {
        if (isClickTooFast())
            return
        if (KonaApplication.getRunningActivity() is OrderAddrActivity)
            return

        val intent = Intent(activity, OrderAddrActivity::class.java)
        intent.putExtra("delivery_data_kaid", kaId)
        intent.putExtra("delivery_data_retry", retryFlag)
        intent.putExtra("delivery_gate_data_rec", recId)
        intent.putExtra("delivery_gate_data_move_page", movePage)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_data_is", deliveryFlag)
        // A given launcher receives the result; otherwise it comes back under 5000.
        if (callback != null)
            callback.launch(intent)
        else
            activity.startActivityForResult(intent, 5000)
    }

    /**
     * Click-guarded. The result comes back under 4033.
     */
    fun openReissueRequestComplete(activity: Activity, cardLossData: CardLossData?) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueRequestCompleteActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        activity.startActivityForResult(intent, 4033)
    }

    /**
     * Address screen with no launcher, recommender or move page.
     */
    fun openOrderAddrSimple(activity: Activity, kaId: String, log_retry: Boolean, log_delivery_data_isHistory: Boolean, data: String) {
        openOrderAddr(activity, kaId, "", "", data, log_retry, log_delivery_data_isHistory)
    }

    /**
     * Address screen with only a move page, no data, and both flags false.
     */
    fun openOrderAddrWithMovePage(activity: Activity, kaId: String, movePage: String) {
        openOrderAddr(activity, kaId, "", movePage, "", false, false)
    }

    /**
     * Same as openMainLink but for a result under 3006.
     */
    fun openMainLink2(activity: Activity, jsonData: String?) {
        val intent = Intent(activity, MainLinkActivity::class.java)
        intent.putExtra("link_data", jsonData)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * The flag may be null. The result comes back under 4201.
     */
    fun openKaSelect(activity: Activity, isFromHomeUi: Boolean?) {
        val intent = Intent(activity, KaSelectActivity::class.java)
        intent.putExtra("select_ka_from_home", isFromHomeUi)
        activity.startActivityForResult(intent, 4201)
    }

    /**
     * The result comes back under 1043, shared with openPopup.
     */
    fun openMainKaPopup(activity: Activity, kaId: String, popup: DaCreativeData, aspInfoData: AspInfoData) {
        val intent = Intent(activity, MainKaPopupActivity::class.java)
        intent.putExtra("popup", popup)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("ASP_INFO_DATA", aspInfoData)
        activity.startActivityForResult(intent, 1043)
    }

    /**
     * The result comes back under 1077.
     */
    fun openCouponShopSelectCard(activity: Activity, couponData: AvailableCouponData, buyCount: Int) {
        val intent = Intent(activity, CouponShopSelectCardActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        activity.startActivityForResult(intent, 1077)
    }

    /**
     * The result comes back under 1203.
     */
    fun openCouponShopSelectFavoriteCard(activity: Activity, couponData: AvailableCouponData, buyCount: Int, activeCardCount: Int) {
        val intent = Intent(activity, CouponShopSelectFavoriteCardActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        intent.putExtra("intent_couponshop_activecardcount", activeCardCount)
        activity.startActivityForResult(intent, 1203)
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openCouponShopSettings(activity: Activity) {
        activity.startActivity(Intent(activity, CouponShopSettingActivity::class.java))
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openCouponShopPurchaseHistory(activity: Activity) {
        activity.startActivity(Intent(activity, CouponShopPurchaseHistoryActivity::class.java))
    }

    /**
     * CLEAR_TOP clears screens above an existing guide. No result comes back.
     */
    fun openEcoGuide(activity: Activity, serviceId: String?) {
        val intent = Intent(activity, EcoGuideActivity::class.java)
        intent.putExtra("eco_service_id", serviceId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * The result comes back under 4103.
     */
    fun openEcoDetail(activity: Activity, serviceId: String?, challengeId: String?) {
        val intent = Intent(activity, EcoDetailActivity::class.java)
        intent.putExtra("eco_service_id", serviceId)
        intent.putExtra("eco_challenge_id", challengeId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4103)
    }

    /**
     * The policy list comes first, then EcoGateActivity with CLEAR_TOP and the service id.
     * requestCode 0 means no result.
     */
    fun openEcoGate(activity: Activity, jsonData: String?) {
        val params: Bundle = Bundle()
        params.putString("eco_service_id", jsonData)
        openPolicyList(activity, activity.getString(R.string.point_history_title_eco), Policy.ActionType.UNKNOWN, ServiceCodeType.CLEAN_MILEAGE.type, EcoGateActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP, params, 0)
    }

    /**
     * The policy list comes first, then the donation list with CLEAR_TOP and SINGLE_TOP. The
     * result comes back under 4047.
     */
    fun openDonateList(activity: Activity, kaId: String?) {
        val extras: Bundle = Bundle()
        extras.putString("KA_ID", kaId)
        openPolicyList(
            activity,
            activity.getString(R.string.point_history_title_donate),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DONATION.type,
            DonateListActivity::class.java.name,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            extras,
            4047
        )
    }

    /**
     * Same as openDonateList, plus the ISMILEAGE flag.
     */
    fun openDonateListMileage(activity: Activity, kaId: String?, isMileage: Boolean) {
        val extras: Bundle = Bundle()
        extras.putString("KA_ID", kaId)
        extras.putBoolean("ISMILEAGE", isMileage)
        openPolicyList(
            activity,
            activity.getString(R.string.point_history_title_donate),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DONATION.type,
            DonateListActivity::class.java.name,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            extras,
            4047
        )
    }

    /**
     * No guards. The result comes back under 4044.
     */
    fun openDonateSelectCard(activity: Activity, cardList: ArrayList<*>?, cardId: String?) {

        val intent = Intent(activity, DonateSelectCardActivity::class.java)
        intent.putExtra("donate_card_list", cardList)
        intent.putExtra("CARD_ID", cardId)
        activity.startActivityForResult(intent, 4044)
    }

    /**
     * The cast picks the Serializable overload for the ASP info. The result comes back under 3602.
     */
    fun openIncentive(activity: Activity, pointBenefitInfosData: PointBenefitInfosData, kaId: String, kaName: String, aspInfoData: AspInfoData) {
        val intent = Intent(activity, MainOp2IncentiveActivity::class.java)

        intent.putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("KA_NAME", kaName)
        intent.putExtra("ASP_INFO_DATA", aspInfoData as Serializable)

        activity.startActivityForResult(intent,
            3602
        )
    }

    /**
     * The delivery policy list comes first, then OrderAddrActivity for kaId. The result comes back
     * under 5000.
     */
    fun openOrderAddress(activity: Activity, kaId: String) {
        val url = activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue())
        val code = ServiceCodeType.DELIVERY.type
        val bundle = Bundle().apply {
            putString("delivery_data_kaid", kaId)
            putBoolean("delivery_data_is", true)
        }
        openPolicyList(activity, url, Policy.ActionType.UNKNOWN,
            code, OrderAddrActivity::class.java.name, 0,
            bundle,
            5000)

    }

    /**
     * Click-guarded. The result comes back under 4033.
     */
    fun openReissueRequestComplete(
        activity: Activity, item: CardLossData?, shippingRouteType: ShippingRouteType,
        addressForIssueCardData: AddressForIssueCardData, itemShippingCost: Int, itemReissueCost: Int, cardDeliveryMethodListData: CardDeliveryMethodListData
    ) {
        if(isClickTooFast()) return
        val intent = Intent(activity, ReissueRequestCompleteOpActivity::class.java)
        intent.apply {
            putExtra("cardloss_data", item)
            putExtra("reissue_shipping_method", shippingRouteType)
            putExtra("cardloss_home_address_data", addressForIssueCardData)
            putExtra("reissue_shipping_cost", itemShippingCost)
            putExtra("reissue_cost", itemReissueCost)
            putExtra("reissue_expired_delivery_method", cardDeliveryMethodListData)
        }

        activity.startActivityForResult(intent, 4033)

    }

    /**
     * Skipped while the completion screen is on top. The result comes back under 4053.
     */
    fun openSwitchMoneyComplete(activity: Activity, collectresultinfodata: CollectResultInfoData?, cardPar: String?) {
        if (KonaApplication.getRunningActivity() is SwitchMoneyCompleteActivity) {

        } else {
            val intent = Intent(activity, SwitchMoneyCompleteActivity::class.java)
            intent.putExtra("collectresultinfodata", collectresultinfodata)
            intent.putExtra("card_par", cardPar)
            activity.startActivityForResult(
                intent, 4053
            )
        }
    }

    /**
     * Click guard, then a skip while the banner list is on top.
     */
    fun openBannerListForDda(activity: Activity, bannerData: ArrayList<*>) {
      if(isClickTooFast()) return
        if (KonaApplication.getRunningActivity() is BannerListForDdaActivity) {

        } else {
            val intent = Intent(activity, BannerListForDdaActivity::class.java)
            intent.putExtra("banner_data", bannerData)
            activity.startActivity(intent)
        }
    }

    /**
     * CLEAR_TOP clears screens above an existing install guide.
     */
    fun openEcoInstallGuide(activity: Activity, ecoServiceId: String?) {
        val intent = Intent(activity, EcoInstallGuideActivity::class.java)
        intent.apply {
            putExtra("eco_service_id", ecoServiceId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * Web view that always returns a result, under 1080.
     */
    fun openKonaWebView(activity: Activity, url: String, animationType: TransitionType, multiToolbar: Boolean) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.run {
            putExtra("URL", url)
            putExtra("IS_WEBVIEW_MULTI_TOOLBAR", multiToolbar)
            putExtra(
                    "animation_type",
                    animationType
            )
        }
        activity.startActivityForResult(intent, 1080)
    }

    /**
     * 검색 화면 오픈
     */
    fun openFenviRix(
        activity: Activity,
        kaListRoot: KaListRoot,
        searchKey: String,
        kaId: String,
        isEmpty: Boolean,
        searchResultLauncher: ActivityResultLauncher<Intent>
    ) {

        // Skipped while the search screen is on top. A null list root is left out of the intent.
        if (isRunningActivityInstance(MainOp2FenviRixActivity::class.java)) return

        val intent = Intent(activity, MainOp2FenviRixActivity::class.java)
        intent.putExtraIfNotNull("INTENT_MERCHANT_KA_LIST", kaListRoot)
        intent.putExtra("INTENT_MERCHANT_KA_ID", kaId)
        intent.putExtra("INTENT_MERCHANT_SEARCH_KEY", searchKey)
        intent.putExtra("INTENT_MERCHANT_IS_EMPTY", isEmpty)
        searchResultLauncher.launch(intent)
    }

    /**
     * Opens the transfer page with the card preselected.
     */
    fun openPrepaidCardDetailBySwitch(
        activity: Activity,
        prepaidCardData: PrepaidCardDetailInfoData?,
        switchType: String
    ) {
        openTransferWithCard(activity, prepaidCardData)
    }

    /**
     * Each optional extra is added only when present: the execution info and certification data
     * when non-null, the account id when non-empty.
     */
    fun openCdd(
        activity: Activity,
        fromScreen: StartScreenType,
        cddRetData: CddResultData?,
        id: String?,
        infoChange: Boolean,
        niceRegistrationData: NiceRegistrationData?,
        resultActivityLauncher: ActivityResultLauncher<Intent>?
    ) {
        val cddService = Intent(activity, CddActivity::class.java).apply {
            putExtra("intent_from_screen", fromScreen)
            cddRetData?.apply {
                putExtra("intent_aml_execution_info", cddRetData)
            }
            if(!id.isNullOrEmpty()) {
                putExtra("intent_cdd_account", id)
            }
            putExtra("intent_aml_change_user_info", infoChange)
            niceRegistrationData?.run {
                putExtra("intent_cdd_nice_registration_data", niceRegistrationData)
            }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // A given launcher receives the result; otherwise it comes back under 110000.
        if (resultActivityLauncher != null) {
            resultActivityLauncher.launch(cddService)
        } else {
            activity.startActivityForResult(cddService, 110000)
        }
    }

    /**
     * Skipped while the list is on top. The result goes to the launcher.
     */
    fun openRalveTroList(activity: Activity, resultActivityLauncher: ActivityResultLauncher<Intent>) {
        if(isRunningActivityInstance(RalveTroListActivity::class.java)) return
        val intent = Intent(activity, RalveTroListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        resultActivityLauncher.launch(intent)
    }

    /**
     * run's last call returns Unit, which is non-null, so the update dialog shows only when
     * ecoServiceId is null or not a CYCLING service.
     */
    fun openEcoMain(activity: Activity, ecoServiceId: String?) {
        ecoServiceId?.takeIf { EcoServiceType.getType(it) == EcoServiceType.CYCLING }
            ?.run {
                val intent = Intent(activity, EcoMainActivity::class.java)
                intent.apply {
                    putExtra("eco_service_id", ecoServiceId)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity.startActivity(intent)
            } ?: this.showUpdateDialog(activity)
    }

    /**
     * No guards. The result comes back under 3600.
     */
    fun openAutomaticUseAmount(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, isCnvg: Boolean) {
        val intent = Intent(activity, MainOpAutomaticUseAmountActivity::class.java).apply {
            putExtra(
                "prepaidcard_detail_info_data",
                prepaidCardData
            )
            putExtra(
                "IS_CNVG_CARD",
                isCnvg
            )
        }
        activity.startActivityForResult(intent,
            3600
        )
    }

    //1063
    fun openBarcodePayment(activity: Activity, par: String) {
        // Skipped while the barcode screen is on top. The result comes back under 1063.
        if (KonaApplication.getRunningActivity() is BarcodePaymentActivity) {

        } else {
            val intent = Intent(activity, BarcodePaymentActivity::class.java)
            intent.putExtra("card_par", par)
            activity.startActivityForResult(
                intent, 1063)
        }
    }

    /** DA 총 리스트 */
    fun openDaTotalList(activity: Activity, daKAId: String, inventoryId: DAInventoryId) {
        // Skipped while the list is on top. The inventory id travels as its raw id value.
        if(isRunningActivityInstance(DATotalListActivity::class.java)){
            return
        }
        val intent = Intent(activity, DATotalListActivity::class.java)

        intent.apply {
            putExtra("DA_KA_ID", daKAId)
            putExtra("DA_INVENTORY_ID", inventoryId.inventoryId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * No guards. The result comes back under 4101.
     */
    fun openEcoMileageCardSelect(
        activity: Activity, ecoServiceId: String?, ecoSwapAmount: String?,
        missionMileage: Long?, ecoMissionStep: Long?, ecoChallengeId: String?, ecoKaId: String?,
        ecoChallengeName: String?, challengeCardListData: ArrayList<*>
    ) {
        val intent = Intent(activity, EcoMileageCardSelectActivity::class.java).apply {
            putExtra("eco_service_id", ecoServiceId)
            putExtra("eco_swap_amount", ecoSwapAmount)
            putExtra("eco_mission_mileage", missionMileage)
            putExtra("eco_mission_step", ecoMissionStep)
            putExtra("eco_challenge_id", ecoChallengeId)
            putExtra("eco_ka_id", ecoKaId)
            putExtra("eco_challenge_name", ecoChallengeName)
            putExtra(
                "eco_challenge_card_list",
                challengeCardListData
            )
        }

        activity.startActivityForResult(intent, 4101)
    }

    /**
     * Example: extraData "123_abc" gives kaId "123". An empty extraData gives "", which
     * openPayableMerchantList leaves out of the intent. The tag is always N.
     */
    fun openPayableMerchantListFromLink(activity: Activity, extraData: String) {
        val kaId = FavoriteCardManager.getInstance().getKaIdAspYn()
        val tagAppLink = extraData.split("_").toTypedArray()
        val defaultId = if(tagAppLink.isNotEmpty()) tagAppLink[0] else kaId
        openPayableMerchantList(activity, defaultId, YnStatus.N.toString())
    }

    /**
     * Skipped while the completion screen is on top.
     */
    fun openCddComplete(activity: Activity, fromScreen: StartScreenType?, infoChange: Boolean) {
        if (KonaApplication.getRunningActivity() is CddCompleteActivity) {

        } else {
            activity.startActivity(Intent(activity, CddCompleteActivity::class.java).apply {
                putExtra("intent_from_screen", fromScreen)
                // FORWARD_RESULT passes the completion screen's result to whoever started the
                // caller for a result; Android refuses this flag together with
                // startActivityForResult, hence the plain start.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra("intent_aml_change_user_info", infoChange)
            })
        }
    }

    /**
     * Click guard, then a skip while the list is on top.
     */
    fun openDeliveryBannerList(activity: Activity, bannerData: ArrayList<*>, viewCase: String) {
      if(isClickTooFast()) return
        if (KonaApplication.getRunningActivity() is DeliveryBannerListActivity) {

        } else {
            val intent = Intent(activity, DeliveryBannerListActivity::class.java)
            intent.putExtra("delivery_banner_data", bannerData)
            intent.putExtra("delivery_banner_viewCase", viewCase)
            activity.startActivity(intent)
        }
    }

    /**
     * No guards. The result comes back under 4102.
     */
    fun openEcoMileageSwap(
        activity: Activity,
        ecoServiceId: String?,
        challengeInfoData: UserChallengeInfoData,
        ecoMissionStep: Long,
        cardList: ArrayList<*>
    ) {
        val intent = Intent(activity, EcoMileageSwapActivity::class.java).apply {
            putExtra("eco_service_id", ecoServiceId)
            putExtra("eco_challenge_data", challengeInfoData)
            putExtra("eco_mission_step", ecoMissionStep)
            putExtra(
                "eco_challenge_card_list",
                cardList
            )
        }

        activity.startActivityForResult(intent, 4102)
    }

    /**
     * No guards. The result comes back under 4109.
     */
    fun openMainOpChangePayment(activity: Activity, par: String) {
        val intent = Intent(activity, MainOpChangePaymentActivity::class.java)
        intent.putExtra("intent_change_payment_par", par)
        activity.startActivityForResult(intent, 4109)
    }

    /**
     * Click guard, then a skip while the list is on top. KA_ID is sent only for a non-empty kaId.
     */
    fun openPayableMerchantList(activity: Activity, kaId: String, appLinkSetTag: String) {
      if(isClickTooFast()) return
        if (KonaApplication.getRunningActivity() is PayableMerchantListActivity) {

        } else {
            val intent = Intent(activity, PayableMerchantListActivity::class.java).apply {
                if(kaId.isNotEmpty()) {
                    putExtra("KA_ID", kaId)
                }
                putExtra("payable_merchant_default_tag", appLinkSetTag)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Plain start with no extras and no result.
     */
    fun openBasicCardMain(activity: Activity) {
        val intent = Intent(activity, BasicCardMainActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * From ARS registration or user info change, this only sets RESULT_OK with the complete flag;
     * the caller still has to finish itself. Other entries open the completion screen.
     */
    fun openCddCompleteOrReturn(
            activity: Activity,
            fromScreen: StartScreenType,
            changeUserInfo: Boolean) {
        when (fromScreen) {
            StartScreenType.REGISTER_ACCOUNT_ARS,
            StartScreenType.USER_INFO_CHANGE -> {
                val retRecharIntent = Intent().also {
                    it.putExtra("intent_aml_complete", true)
                }
                activity.setResult(Activity.RESULT_OK, retRecharIntent)
            }
            else -> {
                openCddComplete(activity, fromScreen, changeUserInfo)
            }
        }
    }

    /**
     * Click guard, then a skip while the basket is on top. The result comes back under 3202.
     */
    fun openDeliveryBasket(activity: Activity, kaID: String?, isDelivery: Boolean?) {

      if(isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is DeliveryBasketActivity) {

        } else {
            val intent = Intent(activity, DeliveryBasketActivity::class.java)
            intent.putExtra("delivery_data_kaid", kaID)
            intent.putExtra("delivery_is_delivery", isDelivery)
            activity.startActivityForResult(
                intent, 3202)
        }
    }

    /**
     * CLEAR_TOP clears screens above an existing withdraw screen.
     */
    fun openEcoWithdraw(activity: Activity) {
        val intent = Intent(activity, EcoWithdrawActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * Click guard, then a skip while the map is on top. The category tag and the request data are
     * left out when null.
     */
    fun openMerchantMap(
        activity: Activity, latLng: LatLng, mapZoom: Float, siDoGunGuName: String,
        categoryTagData: PayableCategoryTagData, locationAgree: Boolean,
        showingPopup: Boolean, data: CouponAndStampReqData?
    ) {
      if(isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MainOpMerchantMapActivity) {

        } else {
            val intent = Intent(
                    activity,
                    MainOpMerchantMapActivity::class.java
            ).apply {
                putExtra("main_op_merchant_detail_lat",
                        latLng.latitude)
                putExtra("main_op_merchant_detail_lng",
                        latLng.longitude)
                putExtra("main_op_merchant_detail_zoom",
                        mapZoom)
                putExtra("main_op_merchant_detail_name",
                        siDoGunGuName)
                putExtraIfNotNull("main_op_merchant_detail_category_tag",
                        categoryTagData)
                putExtra("main_op_merchant_detail_location_terms_agree",
                        locationAgree)
                putExtra("main_op_merchant_detail_need_permission",
                        showingPopup)
                putExtraIfNotNull("main_op_merchant_detail_req_data",
                        data)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Click guard, then a skip while the map is on top. The result comes back under 4100.
     */
    fun openPayableMerchantMap(
            activity: Activity,
            historyData: PayableMerchantHistoryData,
            intentKaId: String,
            searchKey: Boolean,
            locationAgree: Boolean) {

      if(isClickTooFast()) return

      if (KonaApplication.getRunningActivity() is PayableMerchantMapActivity) {

        } else {
            val intent = Intent(
                    activity,
                    PayableMerchantMapActivity::class.java
            ).apply {
                putExtraIfNotNull("payable_merchant_history",
                        historyData)
                putExtra("payable_merchant_history_only",
                        searchKey)
                putExtra("payable_locator_terms_agree",
                        locationAgree)
                putExtra("KA_ID", intentKaId)
            }
            activity.startActivityForResult(
                intent,
                4100
            )
        }
    }

    /**
     * A given launcher receives the result; otherwise it comes back under 110015.
     */
    fun openCddExisting(
        activity: Activity,
        fromScreen: StartScreenType,
        cddRetData: CddResultData?,
        resultActivityLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(activity, CddExistingActivity::class.java).apply {
            putExtra("intent_from_screen", fromScreen)
            cddRetData?.run {
                putExtra("intent_aml_execution_info", cddRetData)
            }
        }.run {
            if (resultActivityLauncher != null) {
                resultActivityLauncher.launch(this)
            } else {
                activity.startActivityForResult(this, 110015)
            }
        }
    }

    /**
     * Click guard, then a skip while the folders are on top. Without a launcher no result comes
     * back.
     */
    fun openDeliveryBookMarkFolder(activity: Activity, resultActivityLauncher: ActivityResultLauncher<Intent>?) {
      if(isClickTooFast()) return

      if (KonaApplication.getRunningActivity() is DeliveryBookMarkFolderActivity) {

        } else {
            val intent = Intent(activity, DeliveryBookMarkFolderActivity::class.java)
            if (resultActivityLauncher != null) {
                resultActivityLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * setResult must come before finish for the result to reach the caller; the image URI travels
     * as a string.
     */
    fun returnEddOcrResult(
            activity: Activity,
            ocrFinish: Int,
            reqData: AmlsEddReqData?,
            imageUri: Uri) {
        val intent = Intent().also {
            it.putExtra("intent_edd_ocr_finish", ocrFinish)
            it.putExtra("intent_edd_aml_req_data", reqData)
            it.putExtra("intent_edd_aml_req_file_path", imageUri.toString())
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * The result comes back under 3601, the same code startTermsConsent uses.
     */
    fun openTermsConsent(
            activity: Activity,
            serviceCode: String?,
            serviceType: ContentType2,
            serviceUrl: String?,
            type: ServiceRequestType) {


        val intent = Intent(activity, MainOpTermsConsentActivity::class.java).apply {
            putExtra("INTENT_TERMS_CONSENT_TYPE", type)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_CODE", serviceCode)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_TYPE", serviceType)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_URL", serviceUrl)
        }

        activity.startActivityForResult(intent, 3601)
    }

    /** 카드 거래내역 */
    @JvmStatic
    fun openCardBalanceHistory(activity: Activity, cardList: Int) {
        // Opens the card balance history under 3006.
        openTransfer(activity, PageType.TRANSFER_HISTORY, PageSubType.CARD_BALANE, integer = 3006)
    }

    /**
     * Opens the transfer page with the card set as selectedData. With no request code, it starts
     * in a new task.
     */
    fun openTransferWithCard(activity: Activity, prepaidCardDetailInfoDataList: PrepaidCardDetailInfoData?) {
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { selectedData = prepaidCardDetailInfoDataList })
    }

    /**
     * The result goes to the launcher, or otherwise comes back under 111000.
     */
    fun startEdd(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, niceRegistrationData: NiceRegistrationData?, launcher: ActivityResultLauncher<Intent>?) {
        if (KonaApplication.getRunningActivity() is EddActivity) return // EddActivity중복생성 무시
        val intent = Intent(activity, EddActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
        niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, 111000)
        }
    }

    /**
     * 보험>약관동의 화면 이동
     * 마케팅/보험 약관 동의 페이지로 이동함
     *
     * @param activity
     */
    fun startTermsConsent(activity: Activity, serviceCode: String?, type: ServiceRequestType) {
        // Like openTermsConsent, without the service type and URL. The result comes back under
        // 3601.
        val intent = Intent(activity, MainOpTermsConsentActivity::class.java)
        intent.putExtra("INTENT_TERMS_CONSENT_TYPE", type)
        intent.putExtra("INTENT_TERMS_CONSENT_SERVICE_CODE", serviceCode)
        activity.startActivityForResult(intent, 3601)
    }

    fun startOnlinePaySelectCard(activity: Activity, rpgPurchaseData: RPGPurchaseData, par: String) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (ActivityUtil.isRunningActivityInstance(OnlinePaySelectCardActivity::class.java)) return // 이미 생성됨

        // CLEAR_TOP with SINGLE_TOP reuses an existing selection. The result comes back under
        // 1072.
        val intent = Intent(activity, OnlinePaySelectCardActivity::class.java)
        intent.putExtra("INTENT_ONLINE_PURCHASE_DATA", rpgPurchaseData)
        intent.putExtra("card_par", par)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 1072)
    }

    /** 카드 거래내역 */
    fun openCardBalanceHistoryDefault(activity: Activity) {
        // Opens the card balance history under 1095.
        openTransfer(activity, PageType.TRANSFER_HISTORY, PageSubType.CARD_BALANE, integer = 1095)
    }

    /**
     * Same as openTransferWithCard, but returning under code.
     */
    fun openTransferWithCardAndCode(activity: Activity, prepaidCardDetailInfoDataList: PrepaidCardDetailInfoData?, code: Int) {
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { selectedData = prepaidCardDetailInfoDataList }, integer = code)
    }

    fun openBenefitDetail(activity: Activity, discount_list_json: String?, position: Int, prefix: String?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        // 로그인 상태라면 네이티브 페이지로 이동하고, 아니면 로그인 화면으로 이동한다
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is BcBuyingAgentBenefitDetailActivity) return //이미 생성됨
            // Same extras as openBcBuyingAgentBenefitDetail, but for the older detail screen.
            val intent = Intent(activity, BcBuyingAgentBenefitDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("intent_benefit_discount_list_json", discount_list_json)
            intent.putExtra("intent_benefit_discount_list_position", position)
            intent.putExtra("intent_benefit_prefix", prefix)
            activity.startActivity(intent)
        }
        else {
            startLogin(activity)
        }
    }

    /**
     * CddNationalityActivity
     */
    fun startCddNationality(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        // The result goes to the launcher, or otherwise comes back under 3012.
        if (KonaApplication.getRunningActivity() is CddNationalityActivity) return // 중복생성 무시

        val intent = Intent(activity, CddNationalityActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, 3012)
        }
    }

    /**
     * FORWARD_RESULT hands the auth screen's result back past this caller. No guard.
     */
    fun startEddIdCardAuth(activity: Activity, fromScreen: StartScreenType, recogType: Int) {
        val intent = Intent(activity, EddIdCardAuthActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("recog_type", recogType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        activity.startActivity(intent)
    }

    /**
     * 메인>충전관리
     * 충전금액 설정 화면
     *
     * @param activity
     */
    fun startMainSetCash(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, launcher: ActivityResultLauncher<Intent>?) {
        // Without a launcher, no result comes back.
        if (KonaApplication.getRunningActivity() is MainSetCashActivity) return // 중복생성 무시
        val intent = Intent(activity, MainSetCashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * 약관 정책 보기
     *
     * @param activity
     */
    fun openPolicyWebView(activity: Activity, url: String, isSettingPolicyStatus: Boolean?, polData: PolicyData?, listAllPolicy: List<PolicyData>) {

        // listAllPolicy is copied into an ArrayList. The result comes back under 5006.
        val i = Intent(activity, PelibWebView::class.java)
        i.putExtra("URL", url)
        i.putExtra("intent_setting_policy_status", isSettingPolicyStatus)
        i.putExtra("POLICY_1", polData)
        i.putExtra("PHISHING_POLICY_LIST", ArrayList(listAllPolicy))

        activity.startActivityForResult(i, 5006)
    }

    /**
     * Gaps up to and including this many milliseconds count as too fast.
     */
    const val MIN_MILL_SEC_BETWEEN_ACTIONS = 900 // 모든 전송요청 최소 간격

    /**
     * Example: last 10_000 and now 10_500 gives a gap of 500, which is too fast, and
     * lastActionTime stays 10_000. At 10_901 the gap of 901 passes and is recorded. Rejected calls
     * never move the window.
     */
    fun isClickTooFast(): Boolean {
        val now = System.currentTimeMillis()
        // A clock set back below the stored time resets it to 0, so the next call passes.
        if (System.currentTimeMillis() < lastActionTime) lastActionTime = 0
        val tooFast = now - lastActionTime <= MIN_MILL_SEC_BETWEEN_ACTIONS
        // Only a call that passes records its time.
        if (!tooFast) lastActionTime = now

        return tooFast
    }

    /**
     * With a code, the screen starts for a result and CLEAR_TOP replaces other flags. Without one,
     * it starts in a new task with CLEAR_TOP. A null TransferData never reaches the intent.
     */
    fun openTransfer(
        activity: Activity,
        transferPageType: PageType,
        transferSubPageType: PageSubType = PageSubType.NONE,
        transferData: TransferData = TransferData(),
        integer: Int? = null,
    ) {
        if (integer != null) {
            val intent = Intent(activity, TransferActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("TRANSFER_PAGE_TYPE", transferPageType)
            intent.putExtra("TRANSFER_SUB_PAGE_TYPE", transferSubPageType)
            intent.putExtraIfNotNull("TRANSFER_DATA", transferData)
            activity.startActivityForResult(intent, integer)
        } else {
            val intent = Intent(activity, TransferActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("TRANSFER_PAGE_TYPE", transferPageType)
            intent.putExtra("TRANSFER_SUB_PAGE_TYPE", transferSubPageType)
            intent.putExtraIfNotNull("TRANSFER_DATA", transferData)
            activity.startActivity(intent)
        }
    }

    /**
     * CddRejectActivity
     *
     * CDD 거절 화면 이동
     */
    fun startCddReject(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, launcher: ActivityResultLauncher<Intent>?) {
        // The result goes to the launcher, or otherwise comes back under 110016.
        if (KonaApplication.getRunningActivity() is CddRejectActivity) return // 중복생성 무시

        val intent = Intent(activity, CddRejectActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivityForResult(intent, 110016)
        }
    }

    /** EDD OCR 촬영 */
    fun startEddOcr(activity: Activity, fromScreen: StartScreenType, recogType: Int, isGoHome: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        // isGoHome starts the screen with result forwarding; otherwise the launcher or code 111000
        // is used.
        if (KonaApplication.getRunningActivity() is EddOcrActivity) return // EddOcrActivity중복생성 무시

        val intent = Intent(activity, EddOcrActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("recog_type", recogType)

        if (isGoHome) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

            activity.startActivity(intent)
        } else {
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivityForResult(intent, 111000)
            }
        }
    }

    /**
     * 제휴>픽업존리스트>지도
     *
     * 픽업존 자세히 보기
     * @param activity : 액티비티
     * @param listMerchant : 매장보기 리스트
     */
    fun openPickUpMap(activity: Activity, listMerchant: List<*>?, resUrl: String?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            // Click guard, then a skip while the map is on top. The list is copied only when
            // non-null.
            return
        }
        if (KonaApplication.getRunningActivity() is PickUpMapActivity) {
            return // 이미 실행된 상태
        }

        val i = Intent(activity, PickUpMapActivity::class.java)
        listMerchant?.also { i.putExtra("delivery_data_merchant", ArrayList(it)) }
        i.putExtra("delivery_data_merchant_res_url", resUrl)
        activity.startActivity(i)
    }

    /**
     * selectedData is set to par only when par is non-empty. The result comes back under 1091.
     */
    fun openTransferWithParam(activity: Activity, par: String) {
        val transferData = if (par.isNotEmpty()) {
            TransferData().apply { selectedData = par }
        } else {
            TransferData()
        }
        openTransfer(activity, PageType.TRANSFER, transferData = transferData, integer = 1091)
    }

    /** 계좌/카드 이체하기 */
    fun openTransferWithFlag(activity: Activity, moreExpired: Boolean) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }

        // Click-guarded. The transfer page opens in a new task with isMoreExpired set.
        openTransfer(activity, PageType.TRANSFER, transferData = TransferData().apply { isMoreExpired = moreExpired })
    }

    /**
     * 상품>구매대행
     *
     * @param activity : 액티비티
     * @param product_id : 구매상품아이디
     * @return 화면을 열었으면 true
     */
    fun openBcBuyingAgent(activity: Activity, product_id: String?): Boolean {
        // Returns false for a null or empty id, and true once the screen starts under 3006.
        if (TextUtils.isEmpty(product_id)) {
            return false
        }

        val intent = Intent(activity, BcBuyingAgentActivity::class.java)
        intent.putExtra("product_id", product_id)
        activity.startActivityForResult(intent, 3006)
        return true
    }

    /**
     * CDD 거절 화면이 이미 실행 중이면 결과로 돌려주고, 아니면 화면을 연다
     * */
    fun returnOrStartCddReject(activity: Activity, fromScreen: StartScreenType, cddResultData: CddResultData?, isChangeUserInfo: Boolean, niceRegistrationData: NiceRegistrationData?) {
        // Skipped while CddRejectActivity is on top.
        if (KonaApplication.getRunningActivity() is CddRejectActivity) return // 중복생성 무시

        // While a reject flow runs, the data is only returned as RESULT_OK with the complete flag
        // false; the caller still has to finish itself.
        if (CddRejectActivity.isRejectRunning()) {
            val intent = Intent()
            intent.putExtra("intent_aml_complete", false)
            cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
            intent.putExtra("intent_aml_change_user_info", isChangeUserInfo)
            niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", niceRegistrationData) }
            activity.setResult(Activity.RESULT_OK, intent)
        } else {
            // Otherwise the reject screen opens with its result forwarded past this caller.
            val intent = Intent(activity, CddRejectActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("intent_from_screen", fromScreen)
            cddResultData?.also { intent.putExtra("intent_aml_execution_info", it) }
            intent.putExtra("intent_aml_change_user_info", isChangeUserInfo)
            niceRegistrationData?.also { intent.putExtra("intent_cdd_nice_registration_data", it) }
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
        }
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun openPinoAuthPw(activity: Activity, comType: AccountActionType) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, PinoAuthPwActivity::class.java)
        intent.putExtra("INTENT_PINO_COME_TYPE", comType)
        activity.startActivity(intent)
    }

    /**
     * DeviceUtil.useKgInicis picks KGInicisActivity or CertificationActivity. Either one returns
     * under 1003.
     */
    fun startCertification(activity: Activity, niceMode: NiceMode, isChangeDevice: Boolean?) {
        val intent: Intent
        if (DeviceUtil.useKgInicis()) {
            intent = Intent(activity, KGInicisActivity::class.java)
        } else {
            intent = Intent(activity, CertificationActivity::class.java)
        }
        intent.putExtra("PARAM_MODE", niceMode)
        intent.putExtra("INTENT_IS_CHANGE_DEVICE", isChangeDevice)
        activity.startActivityForResult(intent, 1003)
    }

    /** EDD OCR 인식 화면 */
    fun startEddOcrRecognize(activity: Activity, fromScreen: StartScreenType, recogType: Int, roi: Rect?) {
        // Result forwarding with CLEAR_TOP and SINGLE_TOP reuses an existing recognizer.
        if (KonaApplication.getRunningActivity() is EddOcrRecognizeActivity) return // EddOcrRecognizeActivity중복생성 무시

        val intent = Intent(activity, EddOcrRecognizeActivity::class.java)
        intent.putExtra("intent_from_screen", fromScreen)
        intent.putExtra("picture_roi", roi)
        intent.putExtra("recog_type", recogType)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * No guards and no result.
     */
    fun openPinoConsent(activity: Activity, pinoMemberData: PinoMemberData) {
        val intent = Intent(activity, PinoConsentActivity::class.java)
        intent.putExtra("INTENT_PINO_MEMBER_DARA", pinoMemberData)
        activity.startActivity(intent)
    }

    /**
     * Dismisses any splash through the caller's base type. Any other type, or null, does nothing.
     */
    fun runActivityCleanup(activity: Activity?) {
        if (activity is BaseActivity<*>) {
            activity.dismissSplashDialog()
        } else if (activity is BaseExActivity<*>) {
            activity.dismissSplashDialog()
        } else if (activity is BaseTracerActivity<*>) {
            activity.dismissSplashDialog()
        } else if (activity is BaseViewActivity) {
            activity.dismissSplashDialog()
        } else if (activity is PushBaseActivity) {
            activity.dismissSplash()
        }
    }

    /**
     * 개별 혜택 자세히
     *
     * @param activity : 액티비티
     * @param link_data : 혜택 전체
     */
    fun openBenefitDetailLink(activity: Activity, link_data: String?) {
        // Same screen as openBenefitDetail, but for a result under 3006.
        val intent = Intent(activity, BenefitDetailActivity::class.java)
        intent.putExtra("link_data", link_data)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * The result comes back under 1046.
     */
    fun openMarketingPolicy(activity: Activity, title: String, url: String) {
        val intent = Intent(activity, MarketingPolicyActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        activity.startActivityForResult(intent, 1046)
    }

    /**
     * 개인정보취급방침 변경 공지
     *
     * @param activity
     * @param isPolicyUpdate
     */
    fun openPinoPolicyUpdate(activity: Activity, isPolicyUpdate: Boolean) {
        // The result comes back under 6002.
        val intent = Intent(activity, PinoConsentActivity::class.java)
        intent.putExtra("INTENT_PINO_IS_POLICY_UPDATE", isPolicyUpdate)
        activity.startActivityForResult(intent, 6002)
    }

    /**
     * QR 원격결제
     *
     * @param activity
     */
    fun startRemotePay(activity: Activity, merchantData: RemotePayMerchantData, par: String, launcher: ActivityResultLauncher<Intent>?) {
        // Without a launcher, no result comes back.
        if (KonaApplication.getRunningActivity() is RemotePayActivity) return // 중복생성 무시

        val intent = Intent(activity, RemotePayActivity::class.java)
        intent.putExtra("remote_pay_merchant_data", merchantData)
        intent.putExtra("param_par", par)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (launcher != null) {
            launcher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * 기타 금액 입력
     *
     * @param activity
     */
    fun openTransferAmountOthers(activity: Activity, fromData: TransferData, resultLauncher: ActivityResultLauncher<Intent>) {
        // Skipped while the amount screen is on top. The result goes to the launcher.
        if (ActivityUtil.isRunningActivityInstance(TransferAmountOthersActivity::class.java)) return

        val intent = Intent(activity, TransferAmountOthersActivity::class.java)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_DATA", fromData)
        resultLauncher.launch(intent)
    }

    /**
     * 특별가 혜택 리스트 화면 이동
     *
     * @param activity
     * @param ka_id
     */
    fun openSpecialDiscountBenefitList(activity: Activity, ka_id: String, is_skip_category: Boolean) {

        // Click guard, then a skip while the list is on top.
        if (ActivityUtil.isClickTooFast()) {
            return
        }

        if (KonaApplication.getRunningActivity() is SpecialDiscountBenefitListActivity) return

        val intent = Intent(activity, SpecialDiscountBenefitListActivity::class.java)
        intent.putExtra("KA_ID", ka_id)
        intent.putExtra("IS_SKIP_CATEGORY", is_skip_category)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. Always opens CertificationActivity under 1003.
     */
    fun startCertificationDirect(activity: Activity, niceMode: NiceMode, isChangeDevice: Boolean?) {
        //중복요청 체크
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, CertificationActivity::class.java)
        intent.putExtra("PARAM_MODE", niceMode)
        intent.putExtra("INTENT_IS_CHANGE_DEVICE", isChangeDevice)
        activity.startActivityForResult(intent, 1003)
    }

    /**
     * No guards. The kaId may be null.
     */
    fun openPinoGate(activity: Activity, link_kaid: String?) {
        val intent = Intent(activity, PinoGateActivity::class.java)
        intent.putExtra("link_kaid", link_kaid)
        activity.startActivity(intent)
    }

    /**
     * QR온라인 결제 결과
     *
     * @param activity
     * @param mechantName
     * @param payData
     */
    fun openRemotePayComplete(activity: Activity, mechantName: String?, payData: PayResultData?) {
        // Skipped while the completion screen is on top.
        if (KonaApplication.getRunningActivity() is RemotePayCompleteActivity) return

        val intent = Intent(activity, RemotePayCompleteActivity::class.java)
        intent.putExtra("intent_emvqr_merchat_name", mechantName)
        intent.putExtra("intent_emvqr_result_data", payData)
        activity.startActivity(intent)
    }

    /**
     * 이체 주계좌 설정 & 금액입력
     *
     * @param activity
     */
    fun openTransferAmountSelf(activity: Activity, from_card: PrepaidCardDetailInfoData, to_card: PrepaidCardDetailInfoData) {

        // Click-guarded. The result comes back under 4058.
        if (ActivityUtil.isClickTooFast()) {
            return
        }

        val intent = Intent(activity, TransferAmountSelfActivity::class.java)
        intent.putExtra("switch_from_card", from_card)
        intent.putExtra("switch_to_card", to_card)
        activity.startActivityForResult(intent, 4058)
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun startLostCardSelector(activity: Activity, data: LostCardListData, productName: String?) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, LostCardSelectorActivity::class.java).also {
            it.putExtra("param_is_lost_card_list", data)
            it.putExtra("param_is_lost_card_product_name", productName)
        }
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun startReportLostMain(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, ReportLostMainActivity::class.java)
        activity.startActivity(it)
    }

    /**
     * Click-guarded. The result comes back under 4020.
     */
    fun startReportLostDetail(
        activity: Activity,
        cardLossData: CardLossData,
        comeType: ReissueRequestType?,
        isCnvgCardLoss: Boolean?
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, ReportLostDetailActivity::class.java).also {
            it.putExtra("cardloss_data", cardLossData)
            it.putExtra("reissue_come_type", comeType)
            it.putExtra("cnvg_cardloss", isCnvgCardLoss)
            activity.startActivityForResult(
                it,
                4020
            )
        }
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun startMyBenefits(activity: Activity, name: String) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, MyBenefitsActivity::class.java).let {
            it.putExtra("NAME", name)
            activity.startActivity(it)
        }
    }

    /**
     * Login first, then a skip while the screen is on top.
     */
    fun startBizCardInfo(activity: Activity, position: Int) {
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is BizCardInfoActivity) {
                val intent = Intent(activity, BizCardInfoActivity::class.java)
                intent.putExtra("biz_card_position", position)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing main screen.
     */
    fun startPinoMain(activity: Activity) {
        val intent = Intent(activity, PinoMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun startPinoMyInfo(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, PinoMyInfoActivity::class.java)
        activity.startActivity(it)
    }

    /**
     * Click-guarded. No result comes back.
     */
    fun startPinoRegister(activity: Activity, data: PinoMemberData?) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, PinoRegisterActivity::class.java).also {
            // The nullable cast keeps the Serializable overload even when data is null. In that case
            // the extra is stored as null.
            it.putExtra("INTENT_PINO_MEMBER_DARA", data as Serializable?)
        }
        activity.startActivity(it)
    }

    /**
     * Click-guarded. The result comes back under 6001.
     */
    fun startPinoPassword(activity: Activity, pinoDocumentData: PinoDocumentData) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, PinoPwActivity::class.java).also {
            it.putExtra("INTENT_PINO_DOC", pinoDocumentData as Serializable)
            activity.startActivityForResult(it, 6001)
        }
    }

    /**
     * Click guard, then login, then a skip while the detail is on top.
     */
    fun startIcrDiscountBenefitDetail(
        activity: Activity,
        dcAspNo: String?,
        mctPlayerId: String,
        placeNo: Int
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is IcrDiscountBenefitDetailActivity) {
                val intent = Intent(activity, IcrDiscountBenefitDetailActivity::class.java)
                intent.putExtra("dcAspNo", dcAspNo)
                intent.putExtra("mctPlayerId", mctPlayerId)
                intent.putExtra("placeNo", placeNo)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Login first. The result comes back under 4070.
     */
    fun startCheckCardRegistration(activity: Activity, uploadCardData: UploadCardData) {
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is CheckCardRegistrationActivity) {
                val intent = Intent(activity, CheckCardRegistrationActivity::class.java)
                intent.putExtra("upload_card_data", uploadCardData)
                activity.startActivityForResult(
                    intent,
                    4070
                )
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Click guard, then login. The result comes back under 1204.
     */
    fun startEmvQrResult(activity: Activity, code: String, cardData: PrepaidCardDetailInfoData, isCnvgAmlReject: Boolean) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is EmvQrResultActivity) {
                val intent = Intent(activity, EmvQrResultActivity::class.java)
                intent.putExtra("intent_emvqr_code", code)
                intent.putExtra(
                    "param_display_service_name",
                    cardData.displayServiceName
                )
                intent.putExtra("param_par", cardData.par)
                intent.putExtra("intent_is_cnvg_aml_reject", isCnvgAmlReject)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivityForResult(intent, 1204)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * No click guard. The result goes to the launcher.
     */
    fun startEmvQrResult(activity: Activity, code: String, prepaidCardData: PrepaidCardDetailInfoData, isCnvgAmlReject: Boolean, resultLauncher: ActivityResultLauncher<Intent>) {
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is EmvQrResultActivity) {
                val intent = Intent(activity, EmvQrResultActivity::class.java)
                intent.putExtra("intent_emvqr_code", code)
                intent.putExtra(
                    "param_display_service_name",
                    prepaidCardData.displayServiceName
                )
                intent.putExtra("param_par", prepaidCardData.par)
                intent.putExtra("intent_is_cnvg_aml_reject", isCnvgAmlReject)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                resultLauncher.launch(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Skipped while the completion screen is on top. The result comes back under 1204.
     */
    fun startEmvQrComplete(activity: Activity, merchantName: String, data: KonaPGTransactionResult) {
        if (KonaApplication.getRunningActivity() !is EmvQrCompleteActivity) {
            val intent = Intent(activity, EmvQrCompleteActivity::class.java)
            intent.putExtra("intent_emvqr_merchat_name", merchantName)
            intent.putExtra("intent_emvqr_result_data", data as Serializable)
            activity.startActivityForResult(intent, 1204)
        }
    }

    /**
     * Click-guarded. The result goes to the launcher.
     */
    fun launchTransferAmountSelfCash(
        activity: Activity,
        fromCard: PrepaidCardDetailInfoData,
        toCard: PrepaidCardDetailInfoData,
        resultLauncher: ActivityResultLauncher<Intent?>
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, TransferAmountSelfCashActivity::class.java)
        intent.putExtra("switch_from_card", fromCard as Serializable)
        intent.putExtra("switch_to_card", toCard as Serializable)
        resultLauncher.launch(intent)
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 3501.
     */
    fun startMoAlarmCycleInfo(activity: Activity, second: Int) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is MOAlarmCycleInfoActivity) {
            val intent = Intent(activity, MOAlarmCycleInfoActivity::class.java)
            intent.putExtra("merchant_owner_remind_cycle_time", second)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(
                intent,
                3501
            )
        }
    }

    /**
     * Click-guarded. The result comes back under 4110.
     */
    fun startMerchantMap(activity: Activity, requestData: MerchantHistoryData?, merchantData: BenefitMerchantData?, isSpecial:Boolean, isTermsAgree: Boolean) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, MerchantMapActivity::class.java)
        intent.putExtra("intent_merchant_req_data", requestData)
        intent.putExtra("intent_merchant_data", merchantData)
        intent.putExtra("intent_merchant_is_only", isSpecial)
        intent.putExtra("locator_terms_agree", isTermsAgree)
        activity.startActivityForResult(intent, 4110)
    }

    /**
     * No guards. The result comes back under 4091.
     */
    fun startTssMemberComplete(activity: Activity, data: TssKtMemberData?) {
        val intent = Intent(activity, TssMemberCompleteActivity::class.java)
        intent.putExtra("tss_kt_member_data", data)
        activity.startActivityForResult(
            intent,
            4091
        )
    }

    /**
     * CLEAR_TOP clears screens above an existing guide. The result comes back under 4090.
     */
    fun startTssMemberGuide(activity: Activity, data: TssKtMemberData?) {
        val intent = Intent(activity, TssMemberGuideActivity::class.java)
        intent.putExtra("tss_kt_member_data", data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4090
        )
    }

    /**
     * Skipped while the policy screen is on top.
     */
    fun startPolicy(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is PolicyActivity) {
            val intent = Intent(activity, PolicyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the screen is on top.
     */
    fun startBenefitViewCardBg(activity: Activity, promotionsJson: String?, couponJson: String?) {
        if (KonaApplication.getRunningActivity() !is BenefitViewCardBgActivity) {
            val intent = Intent(activity, BenefitViewCardBgActivity::class.java)
            intent.putExtra("intent_benefit_promotions_json", promotionsJson)
            intent.putExtra("intent_benefit_prefix", couponJson)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the screen is on top.
     */
    fun startBenefitViewCardBi(activity: Activity, promotionsJson: String?, couponJson: String?) {
        if (KonaApplication.getRunningActivity() !is BenefitViewCardBIActivity) {
            val intent = Intent(activity, BenefitViewCardBIActivity::class.java)
            intent.putExtra("intent_benefit_promotions_json", promotionsJson)
            intent.putExtra("intent_benefit_prefix", couponJson)
            activity.startActivity(intent)
        }
    }

    /**
     * Click-guarded. nouse_dialog is false. The result comes back under requestCode.
     */
    fun startAddressSearchForResult(activity: Activity, isCardApply: Boolean?, requestCode: Int) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, AddressSearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("nouse_dialog", false)
        intent.putExtra("address_is_card_apply", isCardApply)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Click-guarded.
     */
    fun startAddressSearchWithLauncher(
        activity: Activity,
        isNouseDialog: Boolean ,
        isCardApply: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?,
        requestCode: Int
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, AddressSearchActivity::class.java)
        intent.putExtra("nouse_dialog", isNouseDialog)
        intent.putExtra("address_is_card_apply", isCardApply)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Without a launcher, fall back to the request-code based start
        if (resultLauncher != null) {
            resultLauncher.launch(intent)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun startRequestTransportationCard(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is RequestTransportationCardActivity) {
            val intent = Intent(activity, RequestTransportationCardActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * The positive button opens the store details page for this package through the market scheme;
     * the negative button does nothing.
     */
    fun showUpdateDialog(activity: Activity) {
        CommonUtil.showDialogWithSubtitles(activity, activity.getString(R.string.alert_update_title), activity.getString(R.string.alert_update_message), activity.getString(
            R.string.alert_update_cancel_button), activity.getString(R.string.alert_update_button), true,object :
            DefaultDialog.OnDialogCallback {
            override fun onNegative() {
            }
            override fun onPositive() {
                val marketIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName))
                activity.startActivity(marketIntent)
            }
        }
        )
    }

    fun startDeliveryByKaId(activity: Activity, kaId: String?) {
        // App-link mode goes through the delivery gate; otherwise open the address step or the delivery main screen directly
        if(DeliveryPolicyRepository.getInstance(activity).getIsAppLink()){
            val intent = Intent(activity, DeliveryGateActivity::class.java)
            intent.putExtra("delivery_payment", true)
            intent.putExtra("delivery_gate_kaid", kaId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3204)
        }else{
            // kaId is dereferenced with !! here, so it must be non-null outside app-link mode.
            if(OrderAddrUtil.needsLocationRefresh(activity, kaId!!)){
                openOrderAddrSimple(activity, kaId, false, false, "")
            }else{
                openDeliveryMain2(activity, kaId, DeliveryMainActivity.TAB.HOME)
            }
        }
    }

    /**
     * Both lists are copied into ArrayLists. The result comes back under 3610.
     */
    fun startExtraServiceEdit(activity: Activity, data: List<*>, defaultData: List<*>, kaId: String) {
        val intent = Intent(activity, ExtraServiceEditActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("MAIN_EXTRA_SERVICE_SUPPLEMENT_DATA", ArrayList(data))
        intent.putExtra("MAIN_EXTRA_SERVICE_DEFAULT_SUPPLEMENT_DATA", ArrayList(defaultData))
        activity.startActivityForResult(intent, 3610)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing gate. The result comes back under 3006.
     */
    fun startDeliveryGate(activity: Activity, page: String?, data: String?, kaId: String?) {
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        intent.putExtra("delivery_gate_page", page)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * Opens the gate's list page. The result comes back under 3204.
     */
    fun startDeliveryGateList(activity: Activity, kaId: String?, isDeliveryPage: Boolean?) {
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        intent.putExtra("delivery_gate_page", "delivery_gate_list")
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.putExtra("delivery_is_delivery", isDeliveryPage)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3204)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing selection. The result comes back under 3006.
     */
    fun startMobileOnlineSelectFavoriteCard(activity: Activity, reference: String?) {
        val intent = Intent(activity, MobileOnlineSelectFavoriteCardActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", reference)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * Click guard, then a skip while the detail is on top. The result comes back under 3204.
     */
    fun startDeliveryHistoryDetail(activity: Activity, orderId: String, status: DeliveryOrderStatus?, kaId: String?) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is DeliveryHistoryDetailActivity) {
            val intent = Intent(activity, DeliveryHistoryDetailActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_order_status", status)
            intent.putExtra("delivery_data_kaid", kaId)
            activity.startActivityForResult(intent, 3204)
        }
    }

    /**
     * There is no click or running-activity guard, so every call starts a new JalleZaActivity.
     */
    fun startJalleZa(activity: Activity, par: String) {
        // The result comes back under 3420.
        val intent = Intent(activity, JalleZaActivity::class.java)
        intent.putExtra("card_par", par)
        activity.startActivityForResult(intent, 3420)
    }

    /**
     * Skipped while the screen is on top. The result is forwarded past the caller.
     */
    fun startTransferWriteMessage(activity: Activity, fromData: TransferData, amt: Long) {
        if (isRunningActivityInstance(TransferWriteMessageActivity::class.java)) {
            return
        }

        val intent = Intent(activity, TransferWriteMessageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_SUCCESS_DATA", fromData)
        intent.putExtra("TRANSFER_OTHERS_AMT", amt)
        activity.startActivity(intent)
    }

    /**
     * Click-guarded. The result comes back under 4058.
     */
    fun startTransferSuccessSelf(activity: Activity, data: CollectResultInfoData?, toCard: PrepaidCardDetailInfoData, totalAmount: Double) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, TransferSuccessSelfActivity::class.java)
        intent.putExtra("switch_to_card", toCard as Serializable)
        intent.putExtra("collectresultinfodata", data as Serializable?)
        intent.putExtra("transfer_total_amount", totalAmount)
        activity.startActivityForResult(intent, 4058)
    }

    /**
     * Class.isInstance(null) is false, so with no running activity this returns false.
     */
    fun isRunningActivityInstance(activity: Class<out Any?>): Boolean {
        return activity.isInstance(KonaApplication.getRunningActivity())
    }

    /**
     * Skipped while the screen is on top. The result is forwarded past the caller.
     */
    fun startTransferSuccessOthers(activity: Activity, fromData: TransferData, amt: Long) {
        if (isRunningActivityInstance(TransferSuccessOthersActivity::class.java)) {
            return
        }

        val intent = Intent(activity, TransferSuccessOthersActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_SUCCESS_DATA", fromData)
        intent.putExtra("TRANSFER_OTHERS_AMT", amt)
        activity.startActivity(intent)
    }

    fun startExitWithMessage(activity: Activity, message: String?) {
        if (activity.isFinishing) return
        val intent = Intent(activity, ExitActivity::class.java)
        // The task is cleared so the exit screen is the only one, and it is kept out of recents.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.putExtra("EXTRA_MESSAGE", message)
        activity.startActivity(intent)
    }

    /**
     * The result comes back under 1053.
     */
    fun startLoginChangeRedownload(activity: Activity, loginId: String, token: String) {
        val intent = Intent(activity, LoginChangeRedownloadActivity::class.java)
        intent.putExtra("LOGIN_ID", loginId)
        intent.putExtra("INTENT_LOGIN_TOKEN", token)
        activity.startActivityForResult(intent, 1053)
    }

    /**
     * Click-guarded. The certification data is added only when non-null.
     */
    fun startLoginMain(activity: Activity, data: NiceRegistrationData?, isReviewer: Boolean, loginId: String) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (data != null) {
            intent.putExtra("login_nice_registration_data", data)
        }
        intent.putExtra("INTENT_IS_REVIEWER", isReviewer)
        intent.putExtra("PARAM_LOGINID", loginId)
        activity.startActivity(intent)
    }

    // BrandDetail
    fun openBrandDetail2(activity: Activity, playerNo: String): Boolean {
        // Returns false for an empty playerNo, otherwise true after a start under 3006.
        if (TextUtils.isEmpty(playerNo)) {
            return false
        }
        val intent = Intent(activity, BrandDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("playerNo", playerNo)
        activity.startActivityForResult(intent, 3006)
        return true
    }

    // 사업소 알림 설정
    fun openMoAlarmInfo(activity: Activity, data: LopManagerAlarmData) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3511.
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MOAlarmInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOAlarmInfoActivity::class.java)
            intent.putExtra("merchant_owner_LopManagerConfigData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3511)
        }
    }

    // user cash 안내
    fun openUserCashGuide(activity: Activity) {
        // DeviceUtil.isDebugMode picks which of two guide pages opens.
        if (DeviceUtil.isDebugMode()) {
            openWebView(activity, "https://event.prepaidcard.example/app/ggcard/guide/userCashInfo.html?aspId=YOUR_ASP_ID&toolbar=false")
        } else {
            openWebView(activity, "https://ddv.prepaidcard.example/guide/usercash?aspId=YOUR_ASP_ID")
        }
    }

    /**
     * The result comes back under 4076, shared with openUploadKonaCard.
     */
    fun openUploadCard(activity: Activity, uploadCardData: UploadCardData) {
        val intent = Intent(activity, UploadCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("upload_card_data", uploadCardData)
        activity.startActivityForResult(intent, 4076)
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 4001.
     */
    fun openBreakdownComplete(activity: Activity, data: PrepaidCardDetailInfoData?, email: String?, date: String?, file: Boolean)
    {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownCompleteActivity) {

        } else {
            val intent = Intent(activity, BreakdownCompleteActivity::class.java)
            intent.putExtra("prepaidcard_data", data)
            intent.putExtra("email", email)
            intent.putExtra("date", date)
            intent.putExtra("file", file)
            activity.startActivityForResult(intent, 4001)
        }
    }

    fun openEzlIncompleteHistory(activity: Activity, ezlCardInfoData: EzlCardInfoData, launcher: ActivityResultLauncher<Intent>?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, EzlIncompleteHistoryActivity::class.java)
        intent.putExtra("INTENT_EZL_CARD_DATA", ezlCardInfoData)
        // launch returns Unit, so the fallback start runs only when the launcher is null.
        launcher?.launch(intent) ?: activity.startActivity(intent)
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 3507.
     */
    fun openMoCompleteDelivery(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MOCompleteDeliveryActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOCompleteDeliveryActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3507)
        }
    }

    /**
     * Login first, then a skip while my-info is on top.
     */
    fun openMyInfo(activity: Activity) {
        val loginStatus = KonaApplication.isStatusLogin()
        if (loginStatus) {
            val currentActivity = KonaApplication.getRunningActivity()
            if (currentActivity is MyinfoMainActivity) {

            } else {
                activity.startActivity(Intent(activity, MyinfoMainActivity::class.java))
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * This checks the passed activity. The result comes back under 1061.
     */
    fun openResetMobile(activity: Activity) {
        if (activity is ResetMobileActivity)
            return
        val loginStatus = KonaApplication.isStatusLogin()
        if (loginStatus) {
            val intent = Intent(activity, ResetMobileActivity::class.java)
            activity.startActivityForResult(intent, 1061)
        } else {
            startLogin(activity)
        }
    }

    /**
     * Click guard, then a skip while the screen is on top.
     */
    fun openAffiliateCard(activity: Activity) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardActivity) {

        } else {
            activity.startActivity(Intent(activity, AffiliateCardActivity::class.java))
        }
    }

    /**
     * Click guard, then a skip while the list is on top.
     */
    fun openBreakdownList(activity: Activity) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownListActivity) {

        } else {
            activity.startActivity(Intent(activity, BreakdownListActivity::class.java))
        }
    }

    /**
     * Login in a cleared task with a reset-password flag.
     */
    fun openLoginMain3(activity: Activity) {
        FeatureFlags.enabled = true
        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("intent_need_reset_pw", true)
        activity.startActivity(intent)
    }

    /**
     * Same as openMyInfo, plus MOVE_PAGE.
     */
    fun openMyInfoPage(activity: Activity, page: Int) {
        val loginStatus = KonaApplication.isStatusLogin()
        if (loginStatus) {
            val currentActivity = KonaApplication.getRunningActivity()
            if (currentActivity is MyinfoMainActivity) {

            } else {
                val intent = Intent(activity, MyinfoMainActivity::class.java)
                intent.putExtra("MOVE_PAGE", page)
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * The result comes back under 4076.
     */
    fun openUploadKonaCard(activity: Activity, uploadCardData: UploadCardData) {
        val intent = Intent(activity, UploadKonaCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("upload_card_data", uploadCardData)
        activity.startActivityForResult(intent, 4076)
    }

    /**
     * Click guard, then a skip while the detail is on top.
     */
    fun openAffiliateCardDetail(activity: Activity, card: PlccCard?) {
        if(isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardDetailActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardDetailActivity::class.java)
            intent.putExtra("affiliate_card_data", card)
            activity.startActivity(intent)
        }
    }

    /**
     * Click guard, then a skip while the screen is on top. The result comes back under 4000.
     */
    fun openBreakdownRequest(activity: Activity, data: PrepaidCardDetailInfoData?) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownRequestActivity) {

        } else {
            val intent = Intent(activity, BreakdownRequestActivity::class.java)
            intent.putExtra("prepaidcard_data", data)
            activity.startActivityForResult(intent, 4000)
        }
    }

    /**
     * Click-guarded. A null category list is left out. The result comes back under 3210.
     */
    fun openDeliveryList(activity: Activity, kaId: String?, searchData: String?, category: String?, categoryList: ArrayList<*>?, isDelivery: Boolean, newMerchantYn: YnStatus?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, DeliveryListActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("delivery_search_data", searchData)
        intent.putExtra("delivery_category", category)
        intent.putExtraIfNotNull("delivery_category_list", categoryList)
        intent.putExtra("delivery_is_delivery", isDelivery)
        intent.putExtra("delivery_new_merchant_yn", newMerchantYn)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3210)
    }

    /**
     * Click-guarded. Without a launcher, no result comes back.
     */
    fun openEzlNfcTag(activity: Activity, ezlTagData: EzlTagData, launcher: ActivityResultLauncher<Intent>?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, EzlNfcTagActivity::class.java)
        intent.putExtra("INTENT_EZL_TAG_DATA", ezlTagData)
        launcher?.launch(intent) ?: activity.startActivity(intent)
    }

    // 기부
    fun openNewDonateRequest(activity: Activity, kaId: String?, receiptYn: YnStatus?, campaignData: DonateCampaignData?, providerEntityData: ProviderEntityData?, donateMethod: Int, donateType: DonationMeansType?, donatePolicy: PointPolicyType?, donationCardInfo: DonationCardInfo?, donateTcInfo: DonateTcInfoData?, socialNumber: String?, name :String?) {
        // Click-guarded. The result comes back under 4046.
        if (isClickTooFast()) return
        val intent = Intent(activity, NewDonateRequestActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("donate_receipt_yn", receiptYn)
        intent.putExtra("donate_campaign_data", campaignData)
        intent.putExtra("donate_provider_entity_data", providerEntityData)
        intent.putExtra("donate_method", donateMethod)
        intent.putExtra("donate_type", donateType)
        intent.putExtra("donate_policy", donatePolicy)
        intent.putExtra("donate_card", donationCardInfo)
        intent.putExtra("donate_tc_info", donateTcInfo)
        intent.putExtra("donate_social_number", socialNumber)
        intent.putExtra("NAME", name)
        activity.startActivityForResult(intent, 4046)
    }

    /**
     * No guards. The result comes back under 1031.
     */
    fun openGiftCouponSend(activity: Activity, data: CouponBoxItemData?) {
        val intent = Intent(activity, GiftCouponSendActivity::class.java)
        intent.putExtra("mobile_couponbox_data", data)
        activity.startActivityForResult(intent, 1031)
    }

    // 제휴카드 전환
    fun openAffiliateCardSwitchCheck(activity: Activity, cardPar: String?) {
        // Login first, then a skip while the screen is on top. The result comes back under 4056.
        if (KonaApplication.isStatusLogin()) {
            val currentActivity = KonaApplication.getRunningActivity()
            if (currentActivity is AffiliateCardSwitchCheckActivity) {

            } else {
                val intent = Intent(activity, AffiliateCardSwitchCheckActivity::class.java)
                intent.putExtra("card_par", cardPar)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivityForResult(intent, 4056)
            }
        } else {
            startLogin(activity)
        }
    }

    // 기부
    fun openNewDonateType(activity: Activity, kaId: String?, receiptYn: YnStatus?, campaignData: DonateCampaignData?, providerEntityData: ProviderEntityData?, donateMethod: Int, donateTcInfo: DonateTcInfoData?, socialNumber: String?, name: String?) {
        // Click-guarded. The result comes back under 4040.
        if (isClickTooFast()) return
        val intent = Intent(activity, NewDonateTypeActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("donate_receipt_yn", receiptYn)
        intent.putExtra("donate_campaign_data", campaignData)
        intent.putExtra("donate_provider_entity_data", providerEntityData)
        intent.putExtra("donate_method", donateMethod)
        intent.putExtra("donate_tc_info", donateTcInfo)
        intent.putExtra("donate_social_number", socialNumber)
        intent.putExtra("NAME", name)
        activity.startActivityForResult(intent, 4040)
    }

    /**
     * Returns false for an empty url or a caught failure, and true once a start has been issued.
     */
    fun openExternalUrl(activity: Activity, url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // A "tel:" url dials and returns under 3006.
        if (url.startsWith("tel:")) {
            url.dialForResult(activity, 3006)
            return true
        }
        try {
            val intent: Intent = if (url.startsWith("tel:")) {
                Intent(Intent.ACTION_DIAL)
            } else {
                Intent(Intent.ACTION_VIEW)
            }

            var convertUrl = url
            if (!(url.startsWith("tel:") || url.startsWith("http://") || url.startsWith("https://"))) {
                convertUrl = "http://$convertUrl"
            }

            val key = "{userId}"
            if (convertUrl.contains(key)) {
                val userId = KonaPrePay.getInstance().account.userInformation.userId
                convertUrl = convertUrl.replace(Regex("\\{userId\\}"), userId)
            }
            intent.data = Uri.parse(convertUrl)
            // Starts the viewer under 3006.
            activity.startActivityForResult(intent, 3006)
            return true
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    /**
     * Skipped while the screen is on top. The result comes back under 4057.
     */
    fun openAffiliateCardSwitchComplete(activity: Activity, cardPar: String?) {
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardSwitchCompleteActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardSwitchCompleteActivity::class.java)
            intent.putExtra("card_par", cardPar)
            activity.startActivityForResult(intent, 4057)
        }
    }

    /**
     * bundle is dereferenced with !!. The task is cleared.
     */
    fun openMainOp22(activity: Activity, bundle: Bundle?) {
        val intent = Intent(activity, MainOp2Activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(bundle!!)
        if (!activity.isFinishing)
            activity.startActivity(intent)
    }

    // 배달 상세 - 원산지표기
    fun openDeliveryMadeInMemo(activity: Activity, madeInMemo: String) {
        // Click guard, then a skip while the screen is on top.
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is DeliveryMadeInMemoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, DeliveryMadeInMemoActivity::class.java)
            intent.putExtra("delivery_made_in_memo", madeInMemo)
            activity.startActivity(intent)
        }
    }

    // 사업소 거리 정보
    fun openMoDistanceInfo(activity: Activity, place: LopPlaceData?) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3502.
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MODistanceInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MODistanceInfoActivity::class.java)
            intent.putExtra("delivery_lopplacedata", place)
            activity.startActivityForResult(intent, 3502)
        }
    }

    // 정책 목록
    fun openPolicyList(activity: Activity, serviceName: String?, type: Policy.ActionType, viewPositionType: String?, nextClassName: String?, nextClassFlags: Int, bundle: Bundle?, requestCode: Int, isUserGrade: Boolean = false) {
        // Skipped while the policy list is on top. The optional extras are added only when
        // present.
        KonaLog.d(TAG, "startPolicyListActivity(), viewPositionType: $viewPositionType")
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is PolicyListActivity) {

        } else {
            val intent = Intent(activity, PolicyListActivity::class.java)
            if (!serviceName.isNullOrEmpty()) {
                intent.putExtra("INTENT_POLICY_SERVICE_NAME", serviceName)
            }
            intent.putExtra("INTENT_POLICY_ACTION_TYPE", type.code)
            intent.putExtra("INTENT_POLICY_VIEW_POSITION_TYPE", viewPositionType)
            if (!nextClassName.isNullOrEmpty()) {
                intent.putExtra("INTENT_NEXT_CLASS_NAME", nextClassName)
            }
            intent.putExtra("INTENT_NEXT_CLASS_FLAGS", nextClassFlags)
            if (bundle != null) {
                intent.putExtra("INTENT_NEXT_CLASS_BUNDLE", bundle)
            }
            intent.putExtra("INTENT_USER_GRADE_TYPE", isUserGrade)
            // A requestCode of 0 or below means a plain start with no result.
            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Click-guarded. Opens the wallet tab for par.
     */
    fun openMyWalletTab(activity: Activity, par: String, delayDuration: Int) {
        if (isClickTooFast()) return
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        data.par = par
        openMainTab(activity, data)
    }

    /**
     * Skipped while the picker is on top.
     */
    fun openAffiliateCardSwitchPicker(activity: Activity) {
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardSwitchPickerActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardSwitchPickerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * Click guard, then a skip while the screen is on top.
     */
    fun openCardApplyCheckInfo(activity: Activity, data: WelcomeCardData?) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is CardApplyCheckInfoActivity) {

        } else {
            val intent = Intent(activity, CardApplyCheckInfoActivity::class.java)
            intent.putExtra("welcomecard_data", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * Skipped while the gate is on top. The result comes back under 3015.
     */
    fun openCompoundGate(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData,
                         policyId: String, isMainUserCash: Boolean) {
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is CompoundGateActivity) {

        } else {
            val intent = Intent(activity, CompoundGateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
            intent.putExtra("intent_compound_policyId", policyId)
            intent.putExtra("intent_compound_isMain_userCash", isMainUserCash)
            activity.startActivityForResult(intent, 3015)
        }
    }

    // 배달 메인 화면
    fun openDeliveryMain(activity: Activity, kaId: String, tab: DeliveryMainActivity.TAB?) {
        // Opens the delivery main with empty data.
        openDeliveryMain(activity, kaId, tab, "")
    }

    // 매니저 정보
    fun openMoManagerInfo(activity: Activity, placeId: String) {
        // Click guard, then a skip while the screen is on top.
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MOManagerInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOManagerInfoActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * The result comes back under 3006.
     */
    fun openNoticeMain2(activity: Activity) {
        val intent = Intent(activity, NoticeMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    /**
     * The result comes back under 4055.
     */
    fun openAffiliateCardWebView(activity: Activity, type: String?, url: String) {
        val intent = Intent(activity, AffiliateCardWebViewActivity::class.java)
        intent.putExtra("TYPE", type)
        intent.putExtra("URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4055)
    }


    /**
     * KONA PAY 카드 신청 완료
     */
    fun openCardApplyComplete(activity: Activity, wcData: WelcomeCardData?) {
        // Click guard, then a skip while the screen is on top. The result comes back under 4062.
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() is CardApplyCompleteActivity) return

        val intent = Intent(activity, CardApplyCompleteActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4062
        )
    }

    /**
     * KONA Merchant 매니저 조회/추가
     */
    fun openMoManagerSearch(activity: Activity, placeId: String) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3503.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOManagerSearchActivity) return

        val intent = Intent(activity, MOManagerSearchActivity::class.java)
        intent.putExtra("delivery_place_id", placeId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3503)
    }

    /**
     * 설정
     */
    fun openSettingMain(activity: Activity) {
        // requestCode 0 means a plain start.
        openSettingMainForResult(activity, 0)
    }

    /**
     * 제휴포인트 카드 선택
     */
    fun openAffiliatePointCardSelect(activity: Activity, affiliateListData: AffiliateListData) {
        // The result comes back under 5003.
        val intent = Intent(activity, AffiliatePointCardSelectActivity::class.java)
        intent.putExtra("affiliate_point_list_data", affiliateListData)
        activity.startActivityForResult(
            intent,
            5003
        )
    }

    /**
     * KONA PAY 카드 신청
     */
    fun openCardApplyGate(activity: Activity, wcData: WelcomeCardData?) {
        // Click-guarded. No result comes back.
        if (isClickTooFast()) return

        val intent = Intent(activity, CardApplyGateActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        activity.startActivity(intent)
    }

    /**
     * 복합결제 사용
     */
    fun openCompoundUse(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, policyId: String) {
        // Result forwarding passes the result back past the caller.
        if (KonaApplication.getRunningActivity() is CompoundUseActivity) return

        val intent = Intent(activity, CompoundUseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        intent.putExtra("intent_compound_policyId", policyId)
        activity.startActivity(intent)
    }

    /**
     * KONA Delivery
     */
    fun openDeliveryMain2(activity: Activity, kaid: String?, tab: DeliveryMainActivity.TAB?) {
        // The result comes back under 3210.
        val intent = Intent(activity, DeliveryMainActivity::class.java)
        intent.putExtra("KA_ID", kaid)
        intent.putExtra("delivery_tab", tab)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3210)
    }

    /**
     * EZL 카드 사용 가이드
     */
    fun openEzlUseGuide(activity: Activity) {
        // Skipped while the guide is on top.
        if (!isRunningActivityInstance(EzlUseGuideActivity::class.java)) {
            val intent = Intent(activity, EzlUseGuideActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * KONA Merchant 더보기 > 공지사항
     */
    fun openMoMoreNotice(activity: Activity) {
        // Click guard, then a skip while the screen is on top.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOMoreNoticeActivity) return

        val intent = Intent(activity, MOMoreNoticeActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * OCR
     */
    @JvmOverloads
    fun openOcr(
        activity: Activity,
        recogType: Int,
        singleTop: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        // Skipped while the OCR screen is on top.
        if (KonaApplication.getRunningActivity() is OcrActivity) return

        val intent = Intent(activity, OcrActivity::class.java)
        intent.putExtra("recog_type", recogType)

        // singleTop forwards the result past the caller.
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            activity.startActivity(intent)
        } else {
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                activity.startActivityForResult(intent, 120000)
            }
        }
    }

    /**
     * 설정
     */
    fun openSettingMainForResult(activity: Activity, requestCode: Int) {
        // Login first, then a skip while settings are on top.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is SettingMainActivity) return

            val intent = Intent(activity, SettingMainActivity::class.java)
            if (requestCode == 0) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * 제휴포인트 이용이력
     */
    fun openAffiliatePointHistory(activity: Activity) {
        // Plain start with no result.
        val intent = Intent(activity, AffiliatePointHistoryActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * EUM카드 기관정보
     */
    fun openEumCardMagazine(activity: Activity) {
        // With an empty url, the path is loaded from the title slot.
        openWebView(activity, "", "/m/magazine/eumcard.asp", "")
    }

    /**
     * KONA DELIVERY 지도
     */
    fun openDeliveryMapDetail(
        activity: Activity,
        dlat: Double,
        dlng: Double,
        pinname: String?
    ) {
        // Click guard, then login, then a skip while the map is on top.
        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is DeliveryMapDetailActivity) return

            val intent = Intent(activity, DeliveryMapDetailActivity::class.java)
            intent.putExtra("latitude", dlat)
            intent.putExtra("longitude", dlng)
            intent.putExtra("pinname", pinname)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } else {
            startLogin(activity)
        }
    }

    /**
     * 선불카드개설 약관 동의 약관 목록 화면
     */
    fun openPolicyServiceDetailList(
        activity: Activity,
        consentServiceInfo: ConsentServiceInfo,
        launcher: ActivityResultLauncher<Intent?>
    ) {
        // This checks the passed activity. The result goes to the launcher.
        if (activity !is PolicyServiceDetailListActivity) {
            val intent = Intent(activity, PolicyServiceDetailListActivity::class.java)
            intent.putExtra("INTENT_SERVICE_POLICY_DATA", consentServiceInfo)
            launcher.launch(intent)
        }
    }

    /**
     * 설정 약관
     */
    fun openSettingPolicy(activity: Activity, url: String, title: String?, policy: Boolean?) {
        // Skipped while the screen is on top. The result comes back under 1071.
        if (KonaApplication.getRunningActivity() is SettingPolicyActivity) return

        val intent = Intent(activity, SettingPolicyActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        intent.putExtra("intent_setting_policy_status", policy)
        // The screen's button reads the type; settings open this for the marketing terms.
        intent.putExtra("intent_setting_policy_type", MessageCategory.MARKETING)
        activity.startActivityForResult(intent, 1071)
    }

    /**
     * 제휴포인트
     */
    fun openAffiliatePointMain(activity: Activity) {
        // Plain start with no result.
        val intent = Intent(activity, AffiliatePointMainActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * KONA PAY 신청 본인인증
     */
    fun openCardApplyOpCheckInfo(activity: Activity, wcData: WelcomeCardData?) {
        // Click guard, then a skip while the screen is on top. The result comes back under 4065.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is CardApplyOpCheckInfoActivity) return

        val intent = Intent(activity, CardApplyOpCheckInfoActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4065
        )
    }

    /**
     * 복합결제 사용 취소
     */
    fun openCompoundUseCancel(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData) {
        // Skipped while the screen is on top.
        if (KonaApplication.getRunningActivity() is CompoundUseCancelActivity) return

        val intent = Intent(activity, CompoundUseCancelActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
        activity.startActivity(intent)
    }

    /**
     * KONA Delivery 메뉴 상세
     */
    fun openDeliveryMenuDetail(
        activity: Activity,
        placeid: String?,
        menuid: String?,
        mIsDelivery: Boolean?,
        incomingCatId: String
    ) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3201.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is DeliveryMenuDetailActivity) return

        val intent = Intent(activity, DeliveryMenuDetailActivity::class.java)
        intent.putExtra("delivery_place_id", placeid)
        intent.putExtra("delivery_menu_id", menuid)
        intent.putExtra("delivery_is_delivery", mIsDelivery)
        intent.putExtra("delivery_incoming_cat_id", incomingCatId)
        activity.startActivityForResult(intent, 3201)
    }

    /**
     * KONA Merchant 설정 > 결제수단
     */
    fun openMoPaymentInfo(
        activity: Activity,
        owner_account: String?,
        is_receiveable: Boolean?,
        placeId: String
    ) {
        // Click guard, then a skip while the screen is on top.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOPaymentInfoActivity) return

        val intent = Intent(activity, MOPaymentInfoActivity::class.java)
        intent.putExtra("delivery_merchant_account", owner_account)
        intent.putExtra("delivery_merchant_open", is_receiveable)
        intent.putExtra("delivery_place_id", placeId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * OCR 결과
     */
    fun openOcrRecognize(activity: Activity, resultType: Int, roi: Rect?) {
        // Result forwarding with CLEAR_TOP and SINGLE_TOP reuses an existing recognizer.
        if (KonaApplication.getRunningActivity() is OcrRecognizeActivity) return

        val intent = Intent(activity, OcrRecognizeActivity::class.java)
        intent.putExtra("picture_roi", roi)
        intent.putExtra("recog_type", resultType)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * 팝업
     */
    fun openPopup(activity: Activity, popup: List<*>, itemType: Boolean, aspInfoData: AspInfoData) {
        // The list is copied into an ArrayList. The result comes back under 1043.
        val intent = Intent(activity, PopupActivity::class.java)
        intent.putExtra("popup", ArrayList(popup))
        intent.putExtra("TYPE", itemType)
        intent.putExtra("ASP_INFO_DATA", aspInfoData)
        activity.startActivityForResult(intent, 1043)
    }

    /**
     * Skipped while the screen is on top. The result comes back under 1071.
     */
    fun openSettingPolicyWithType(
        activity: Activity,
        url: String,
        title: String?,
        tcId: Long?,
        policy: Boolean?,
        type: MessageCategory?
    ) {
        if (KonaApplication.getRunningActivity() is SettingPolicyActivity) return

        val intent = Intent(activity, SettingPolicyActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        intent.putExtra("intent_setting_policy_status", policy)
        intent.putExtra(
            "intent_setting_policy_type", type
        )
        intent.putExtra("intent_setting_policy_tc_id", tcId)
        activity.startActivityForResult(intent, 1071)
    }

    /**
     * 결제하기
     */
    fun openMyWalletUsage(
        activity: Activity,
        par: String,
        usageFilterData: UsageFilterData?
    ) {
        // Without filter data, this opens the wallet usage pane.
        if (usageFilterData == null) {
            val itemData = MainTabReqData()
            itemData.tabType = TabType.MY_WALLET
            itemData.myCardTabType = CardOperationType.USAGE
            openMainTab(activity, itemData)
        } else {
            startUsageOpHistory(activity, par, usageFilterData.policyId, false)
        }
    }

    /**
     * 제휴포인트 정산 (포인트 이전)
     */
    fun openAffiliatePointTransfer(activity: Activity, affiliateListData: AffiliateListData) {
        // The result comes back under 5001.
        val intent = Intent(activity, AffiliatePointTransferActivity::class.java)
        intent.putExtra("affiliate_point_list_data", affiliateListData)
        activity.startActivityForResult(
            intent,
            5001
        )
    }

    /**
     * KONA PAY 신청 개설 카드 정보 확인
     */
    fun openCardApplyOpComplete(activity: Activity, wcData: WelcomeCardData?) {
        // Click guard, then a skip while the screen is on top. The result comes back under 4064.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is CardApplyOpCompleteActivity) return

        val intent = Intent(activity, CardApplyOpCompleteActivity::class.java)
        intent.putExtra("welcomecard_data", wcData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4064
        )
    }

    /**
     * KONA Delivery 가맹점 상세
     */
    fun openDeliveryMerchantDetail(
        activity: Activity,
        data: DeliveryMerchantListForUserData.DeliveryMerchantListForUser?,
        isDeliveryType: Boolean?,
        regId: String?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // Click guard, then login, then a skip while the detail is on top.
        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is DeliveryMerchantDetailActivity) return

            val intent = Intent(activity, DeliveryMerchantDetailActivity::class.java)
            intent.putExtra("intent_location_merchant", data)
            intent.putExtra("delivery_is_delivery", isDeliveryType)
            intent.putExtra("delivery_incoming_cat_id", regId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With a launcher, the only-like flag is added.
            if (launcher != null) {
                intent.putExtra("delivery_is_only_like", true)
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * KONA Merchant Search 검색 화면으로 이동
     *
     * @param activity parent activity
     * @param lopPlaceData LopPlaceData
     */
    fun openMoSearch(activity: Activity, lopPlaceData: LopPlaceData?) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3509.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOSearchActivity) return

        val intent = Intent(activity, MOSearchActivity::class.java)
        intent.putExtra("delivery_lopplacedata", lopPlaceData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3509)
    }

    /**
     * 계좌등록 화면으로 이동
     */
    fun openRegistrationAccount2(activity: Activity, registrationAccountData: RegistrationAccountData) {
        // The rechargeable bank list, with the account data attached.
        openBankListWithAccount(activity, true, registrationAccountData)
    }

    /**
     * 설정 - 회원탈퇴
     */
    fun openSettingWithdraw(activity: Activity) {
        // Click guard, then a skip while the screen is on top. The result comes back under 1085.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is SettingWithdrawActivity) return

        val intent = Intent(activity, SettingWithdrawActivity::class.java)
        activity.startActivityForResult(intent, 1085)
    }

    /**
     * 회원가입 화면으로 이동
     */
    fun openLoginIntro2(activity: Activity) {
        // The task is cleared.
        val intent = Intent(activity, LoginIntroActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * KONA PAY 카드 신청 KA 선택
     */
    fun openCardApplyKaSelect(activity: Activity, kaid: String?, from_card_apply: Boolean?) {
        // The result comes back under 4063.
        val intent = Intent(activity, CardApplyKASelectActivity::class.java)
        intent.putExtra("KA_ID", kaid)
        intent.putExtra("ka_select_from_card_apply", from_card_apply)
        activity.startActivityForResult(intent, 4063)
    }

    /**
     * KONA delivery 상세 페이지 바로 이동
     */
    fun openDeliveryMerchantDetailPage(
        activity: Activity,
        placeid: String?,
        mIsDelivery: Boolean?,
        page: String,
        category_id: String?
    ) {
        // Click guard, then login, then a skip while the detail is on top. The result comes back
        // under 3210.
        if (isClickTooFast()) return

        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() is DeliveryMerchantDetailActivity) return

            val intent = Intent(activity, DeliveryMerchantDetailActivity::class.java)
            intent.putExtra("placeid", placeid)
            intent.putExtra("delivery_is_delivery", mIsDelivery)
            intent.putExtra("delivery_move_page", page)
            intent.putExtra("delivery_incoming_cat_id", category_id)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(
                intent,
                3210
            )
        } else {
            startLogin(activity)
        }
    }

    /**
     * Android Security Setting 진입
     */
    fun openSecuritySettings(activity: Activity) {
        // Opens the system security settings. The result comes back under 1068.
        activity.startActivityForResult(
            Intent(Settings.ACTION_SECURITY_SETTINGS),
            1068
        )
    }

    /**
     * KONA Merchant 도착 시간 설정
     */
    fun openMoSetArrivalTime(activity: Activity, data: LopOrderInfo) {
        // Click guard, then a skip while the screen is on top. The result comes back under 3505.
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() is MOSetArrivalTimeActivity) return

        val intent = Intent(activity, MOSetArrivalTimeActivity::class.java)
        intent.putExtra("delivery_MORequestDeliveryData", data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3505)
    }

    /**
     * 충전 완료
     */
    fun openRechargeOpComplete(
        activity: Activity, cardData: PrepaidCardDetailInfoData,
        rechargeKibnetResult: RechargeKibnetResult,
        chargeLimitUserData: ChargeLimitUserData,
        rechargePolicyData: List<*>, bankAccountInfo: MultiBankAccountInfo,
        isWallet: Boolean, isBottomPopup: Boolean, fromPayTab: Boolean
    ) {
        // The policy list is copied into an ArrayList. The result comes back under 4034.
        val intent = Intent(activity, RechargeOpCompleteActivity::class.java)
        intent.putExtra("intent_card_data", cardData)
        intent.putExtra("RECHARGE_KIBNET_RESULT_DATA", rechargeKibnetResult)
        intent.putExtra("RECHARGE_CHARGE_LIMIT_USER_DATA", chargeLimitUserData)
        intent.putExtra(
            "RECHARGE_POLICY_DATA",
            ArrayList(rechargePolicyData)
        )
        intent.putExtra("RECHARGE_BANK_ACCOUNT_DATA", bankAccountInfo)
        intent.putExtra("RECHARGE_GO_TO_WALLET", isWallet)
        intent.putExtra("RECHARGE_IS_COMPLETE_NOTICE_POPUP", isBottomPopup)
        intent.putExtra("RECHARGE_FROM_PAYMENT", fromPayTab)
        activity.startActivityForResult(intent, 4034)
    }

    /**
     * 사이드 메뉴로 이동
     */
    fun openSideMenu(activity: Activity) {
        // Plain start with no result.
        activity.startActivity(Intent(activity, SideMenuActivity::class.java))
    }

    /**
     * 분실카드
     */
    fun openUsageLostCard(
        activity: Activity,
        par: String,
        data: LostCardData?,
        productName: String?
    ) {
        // Login first, then the click guard.
        if (KonaApplication.isStatusLogin()) {
            if (!ActivityUtil.isClickTooFast()) {
                val intent = Intent(activity, UsageOpLostCardActivity::class.java)
                intent.putExtra("param_par", par)
                intent.putExtra("param_is_lost_card", true)
                intent.putExtra("param_is_lost_card_data", data)
                intent.putExtra("param_is_lost_card_product_name", productName)

                activity.startActivity(intent)
            }
        } else {
            startLogin(activity)
        }
    }

    /**
     * Sent as the TYPE extra by openEmergencyPushGate.
     */
    enum class EMERGENCY_PUSH_GATE_TYPE {
        URL,
        EMGC
    }
}
