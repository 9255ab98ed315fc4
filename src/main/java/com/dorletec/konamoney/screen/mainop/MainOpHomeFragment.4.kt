package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.AlarmType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeContentsPagerAdapter
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData
import com.dorletec.konaprepaysdk.model.data.PointPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.StampCardPushData
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.FragmentMainOpHomeBinding
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import remittance.RemittanceFlags
import usage.UsageType

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {

    private val daIntegrationManager: DAIntegrationManager by lazy {
        DAIntegrationManager()
    }
    lateinit var mainView: MainOpContract.View
    private lateinit var contentsAdapter: Lazy<MainOpHomeContentsPagerAdapter>
    val contentsPagerAdapter get() = contentsAdapter.value
    private lateinit var cashBackManager: Lazy<MainOpHomeNoticePagerAdapter>

    val noticePagerAdapter get() = cashBackManager.value

    private lateinit var presenter: Lazy<MainOpHomeContract.Presenter>
    val pre get() = presenter.value


    lateinit var pushCardData: PrepaidCardDetailInfoData
    private var hasLoaded = false
    private var requestCode = 0

    private var cardJob: Job? = null
    private var userOnboarding: UserOnboardingData? = null

    private var cachedPar: String = ""
    private var cachedCardPar: String = ""

    companion object {
        fun newInstance(): MainOpHomeFragment {
            return MainOpHomeFragment()
        }
    }

    private fun alarmClick(alarmData: AlarmData): Boolean {
        val alarmTypeString = alarmData.title
        val deepLink = alarmData.deepLink
        val pushData = alarmData.notificationData

        val alarmType = AlarmType.getType(alarmTypeString)
        return when (alarmType) {
            AlarmType.CARD_ISSUE_STATUS -> {
                ActivityUtil.openCardIssueStatus(hostActivity)
                true
            }

            AlarmType.TRANSACTION_RESULT -> {
                if (pushCardData.prepaidType == PrepaidServiceType.BASIC) {
                    ActivityUtil.openUsageType(hostActivity, UsageType.BASIC)
                } else {
                    val par = alarmData.par
                    openMyWalletTab(par, pushCardData.par)
                }
                true
            }

            AlarmType.TRANSACTION_RESULT_MY_WALLET -> {
                pushData?.let {
                    ActivityUtil.openMainTab(
                        hostActivity, MainTabReqData().apply {
                            setTabType(TabType.MY_WALLET)
                            par = (it as TransactionResultPushData).par!!
                        }
                    )
                    true
                } ?: false
            }

            AlarmType.NO_APV_RESULT, AlarmType.AUTO_DEPOSIT, AlarmType.AUTO_RECHARGE -> {
                val par = alarmData.par
                openMyWalletTab(par, pushCardData.par)
                true
            }

            AlarmType.AUTO_RECHARGE_FAIL, AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT -> {
                ActivityUtil.openMainTab(
                    hostActivity, MainTabReqData().apply {
                        setTabType(TabType.MY_WALLET)
                        par = pushCardData.par
                    }
                )
                true
            }

            AlarmType.SYSTEM, AlarmType.EVENT -> {
                val par = alarmData.par
                if (startActivityForDeepLink(deepLink!!, par, alarmData)) {
                    return true
                }
                if ("EVENT_LINK_TYPE_LANDING_URL" == deepLink) {
                    var returnUrl = Ref.ObjectRef<String>()
                    returnUrl.element = par?: ""
                    if (returnUrl.element.contains("{userId}") && returnUrl.element.contains("{token}")) {
                        // The user id is filled in now, the token once the commerce login returns it
                        val intent = Intent(Intent.ACTION_VIEW)
                        returnUrl.element = returnUrl.element.replace("\\{userId\\}".toRegex(), RxAccountEx.instance.getUserId2())
                        val tokenPattern = "\\{token\\}"
                        pre.getCommerceLogin { token ->
                            returnUrl.element = returnUrl.element.replace(tokenPattern.toRegex(), token)
                            intent.data = Uri.parse(returnUrl.element)
                            startActivity(intent)
                        }
                        return true
                    }

                    return ActivityUtil.openExternalUrl(
                        hostActivity, par!!
                    )
                } else {
                    startActivityForEvent(deepLink, par)

                }
            }

            AlarmType.USER_NOTICE -> {
                pushData?.let {
                    val safe = it as UserNoticePushData
                    if ("SECURE_DOCUMENT_RECEIVED" == safe.action) {
                        ActivityUtil.openPinoGate(
                            hostActivity,
                            safe.kaId ?: ""
                        )
                    }
                    true
                } ?: false
            }

            AlarmType.REMITTANCE -> {
                ActivityUtil.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.GENERAL
                )
                true
            }

            AlarmType.REMITTANCE_POINT_USER -> {
                ActivityUtil.openCardBalanceHistory(
                    hostActivity,
                    RemittanceFlags.POINT_USER
                )
                true
            }

            AlarmType.KONA_COUPON -> {
                ActivityUtil.openCouponList2(hostActivity)
                true
            }

            AlarmType.KONA_COUPON_SHOP -> {
                ActivityUtil.openCouponList2(hostActivity)
                true
            }

            AlarmType.GIFT -> {
                ActivityUtil.openGiftCouponMain2(hostActivity)
                true
            }

            AlarmType.AUTO_RECHARGE_OPEN_BANK -> {
                pre.startOpenbankInfoActivity()
                true
            }

            AlarmType.AUTO_RECHARGE_CLOSE_ACCOUNT -> {
                pre.checkRechargeBankForCloseAccount()
                true
            }

            AlarmType.POLICY_MANAGEMENT, AlarmType.INCENTIVE_MANAGEMENT, AlarmType.CARD_POINT -> {
                pushData?.let {
                    val pointData = it as PointPushData
                    ActivityUtil.openUsageFilter(
                        hostActivity, pushCardData.par, UsageFilterData(
                            when (pointData.policyType) {
                                PointPolicyType.INCENTIVE -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE
                                PointPolicyType.GOV -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV
                                else -> UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT
                            }, pointData.policyId
                        )
                    )
                    true
                } ?: false
            }

            AlarmType.GOTO_WALLET -> {
                (mainView as MainOpContract.View).setTab(TabType.MY_WALLET)
                true
            }

            AlarmType.CARD_ISSUE_STATUS_TO_WALLET -> {
                refreshHome()
                true
            }

            AlarmType.INQUIRY_RESULT -> {
                ActivityUtil.openInquiry(hostActivity)
                true
            }

            AlarmType.DONATION -> {
                pushData?.let {
                    val donatePush = it as DonationPushData
                    if (donatePush.action != "NONE") {
                        pre.checkDonatePush(donatePush)
                    }
                    true
                } ?: false
            }

            AlarmType.MILEAGE_RESULT -> {
                pushData?.let {
                    ActivityUtil.openStampDetail(
                        hostActivity, (it as MileageCardPushData).policyId,
                        StampMileageType.MILEAGE
                    )
                    true
                } ?: false
            }

            AlarmType.STAMP_RESULT -> {
                pushData?.let {
                    ActivityUtil.openStampDetail(
                        hostActivity, (it as StampCardPushData).policyId,
                        StampMileageType.STAMP
                    )
                    true
                } ?: false
            }

            AlarmType.COST_PAYMENT -> {
                ActivityUtil.openUsageType(hostActivity, UsageType.BASIC)
                true
            }

            AlarmType.USER_CASH -> {
                ActivityUtil.openUsageType(hostActivity, UsageType.USERCASH)
                true
            }

            AlarmType.TRANSACTION_RESULT_TRANSFER -> {
                pushData?.let {
                    val data = it as TransactionResultPushData
                    // Only template 01010122 marks the request as an anywhere push
                    if ("01010122" == data.templateCode) {
                        ActivityUtil.openMainTab(
                            hostActivity, MainTabReqData().apply {
                                setTabType(TabType.MY_WALLET)
                                par = data.par!!
                                setAnywherePush(true)
                            }
                        )
                    }
                    else if ("01010123" == data.templateCode) {
                        ActivityUtil.openMainTab(
                            hostActivity, MainTabReqData().apply {
                                setTabType(TabType.MY_WALLET)
                                par = data.par!!
                            }
                        )
                    }
                    true
                } ?: false
            }

            AlarmType.LOP_COUPON_ACTION -> {
                pushData?.let {
                    val lopCa = it as CouponActionPushData
                    val kaId = when (lopCa.incomingKaId.isNullOrEmpty()) {
                        true -> lopCa.kaId
                        else -> lopCa.incomingKaId
                    }
                    ActivityUtil.startDeliveryGate(hostActivity,
                        "delivery_gate_main", "", kaId)
                    true
                } ?: false
            }

            AlarmType.LOP_CEO -> {
                pushData?.let {
                    showMerchantOwnerManager(it as LopPushData)
                    true
                } ?: false
            }

            AlarmType.LOP -> {
                pushData?.let {
                    val lopData = it as LopPushData

                    if(AlarmTypeUtil.TEMPLATE_CODE_DELIVERY_POLICY == lopData.templateCode) {
                        ActivityUtil.openDeliveryServicePolicy(hostActivity, lopData.orderId,
                            lopData.placeName , lopData.kaId, lopData.placeId)
                    } else {
                        val kaId = when (lopData.incomingKaId.isNullOrEmpty()) {
                            true -> lopData.kaId
                            else -> lopData.incomingKaId
                        }
                        if (AlarmTypeUtil.TEMPLATE_CODE_DELIVERY_MAIN == lopData.templateCode) {
                            ActivityUtil.openDeliveryPage(hostActivity, "delivery_gate_main", kaId!!)
                        }else {
                            ActivityUtil.startDeliveryGate(hostActivity,
                                "delivery_gate_history", lopData.orderId, kaId)
                        }
                    }
                    true
                } ?: false
            }

            AlarmType.LOP_CEO_PLATFORM_FEE -> {
                if (pushCardData.prepaidType == PrepaidServiceType.BASIC) {
                    mainView.showAlert(
                        getString(R.string.delivery_not_find_card_title),
                        getString(R.string.delivery_not_find_message)
                    )
                } else {
                    if (pushCardData.isPersonalRechargeable && pushCardData.displayCardStatus != CardStatus.EXPIRED) {
                        ActivityUtil.openCardDetail(hostActivity, pushCardData, fromPush = true)
                    } else {
                        mainView.showAlert(
                            getString(R.string.alert1_211_title),
                            getString(R.string.alert1_211_message)
                        ) {
                            refreshHome()
                        }
                    }
                }
                true
            }

            AlarmType.ENTRY_RESULT, AlarmType.ENTRY_RESULT_NOHISTORY -> {
                pushData?.let {
                    pre.startEntryResult(it as EntryResultPushData)
                    true
                } ?: false
            }

            else -> {
                KonaLog.d(MainOpActivity.TAG, "alarmClick, alarmType: $alarmType")
                false
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainOpHomeBinding {
        return FragmentMainOpHomeBinding.inflate(inflater, container,false)
    }

    fun isNoticeClosed(type: MainOpHomeNoticePagerAdapter.Type): Boolean {
        var flag = false
        val noShowList = SharedPrefsManager.getStringArrayPref(
            hostActivity,
            "name.main",
            "key.main.user.notice.close.no"
        ).toMutableList()

        val pastDate: String = noShowList.firstOrNull() ?: ""
        val currentDate = KonaDateUtil.getToday()

        if (pastDate.isNotEmpty() && pastDate == currentDate) {
            noShowList.forEachIndexed { index, cardPar ->
                if (index < noShowList.size - 1) {
                    if ((type.type).toString() == cardPar) {
                        flag = true
                    }
                }
            }
        }

        return flag
    }

    fun updateData() = pre.updateDataStep1()
}
