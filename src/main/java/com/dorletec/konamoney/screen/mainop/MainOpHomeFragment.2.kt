package com.dorletec.konamoney.screen.mainop

import android.Manifest
import android.content.Intent
import android.view.View
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getFavoriteCardId
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {

    companion object {
        /**
         * 인스턴스 생성
         * @return 인스턴스
         */
        fun newInstance(): MainOpHomeFragment {
            return MainOpHomeFragment()
        }
    }

    private lateinit var mainView: MainOpContract.View
    private lateinit var aspInfoData: AspInfoData

    private var pointBenefitInfosData: PointBenefitInfosData? = null
    private var homeCashBackData: HomeCashBackData? = null
    private var cardDetailInfoData: PrepaidCardDetailInfoData? = null
    private var kaList: KaList? = null
    private var addressForIssueCardData: AddressForIssueCardData? = null
    private var deductionPolicyDialog: MainDeductionPolicyDialog? = null
    private var paymentDialog: MainPaymentDialog? = null

    private var userInfo: UserInfoData? = null
    private var userSummaryInfo: UserSummaryInfoData? = null
    private var userOnboardingData: UserOnboardingData? = null

    private var selectPar = ""
    private var selectKaId = ""

    private var pendingJob: Job? = null
    private var isLoading = false
    private var alertShowing = false
    private var autoScrollEnabled = false
    private var cardJob: Job? = null
    private var currentPage = 0
    private var isPopupChecked = false
    private var isHomeLoaded = false

    // Click handlers only react while this flag is set
    private var hasShownNotice = false

    private fun initListener() {
        binding.layoutMenu.setSafeClickListener(listener = {
            if (!hasShownNotice) return@setSafeClickListener
            FirebaseAnalyticsUtil.logEvent("Home_Menu")
            ActivityUtil.openSideMenu(hostActivity)
        })

        binding.btnCallCenter.setSafeClickListener(listener = {
            if (!hasShownNotice) return@setSafeClickListener
            FirebaseAnalyticsUtil.logEvent("Home_Search")
            openChatbotFaqAction()
        })

        binding.btnCheongjuRecycle.setSafeClickListener(listener = {
            if (!hasShownNotice) return@setSafeClickListener
            val url = "https://recycle-service.example?toolbar=false"
            ActivityUtil.openExternalWebPage(hostActivity, url)
        })

        binding.refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onLoadMore() {}

            // The badge and update marks are set, and the DA refresh flag is raised, before
            // updateData runs.
            override fun onRefresh() {
                binding.refreshLayout.isRefreshing = true
                MainTabUpdateManager.instance.apply {
                    this.markHomeAndWalletUpdated()
                    setTabBadge(TabType.HOME, true)
                }
                requestDaRefresh()
                updateData()
            }
        })

        binding.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private var hasScrolled = false
    private var loadJob: Job? = null

    private fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (hasScrolled.not()) {
            hasScrolled = true
        }

        // Any scroll cancels the pending load job. The card job is replaced on every scroll event,
        // so only the latest one survives.
        cancelLoadJob()

        cardJob?.cancel()
        cardJob = CoroutineScope(Dispatchers.Main).launch {
            autoScrollEnabled = false
            autoScrollEnabled = true
        }
    }

    private fun initDataStep(isUpdate: Boolean = true) {
        presenter.initDataStep6(isUpdate)
    }

    /**
     * The "key.pop.no" list keeps the hidden popup ids, followed by the date they were hidden as
     * the last entry. Returns true only when that date equals today and strId is one of the
     * earlier entries. For example, ["A", "B", today] gives true for "B" and false for "C", while
     * the same ids under yesterday's date give false. An empty or date-only list always gives
     * false.
     */
    private fun isPopupHiddenToday(strId: String) : Boolean {
        val list : MutableList<String> =
            SharedPrefsManager.getStringArrayPref(hostActivity, "key.pop.no").toMutableList()
        var result = false
        val mDate = list.lastOrNull() ?: ""
        val today = KonaDateUtil.today

        // The last entry holds the date; the entries before it are the hidden popup ids
        if (mDate.isNotEmpty() && mDate == today) {
            for ((i, str) in list.withIndex()) {
                // The last index is skipped, so an id that equals the stored date string never
                // counts as hidden.
                if (i < list.size -1) {
                    if (strId == str) {
                        result = true
                        break
                    }
                }
            }
        }

        return result
    }

    private fun refreshDaStatus() {
        // In DANGER status this returns before the badge is cleared and before the favorite card
        // id is stored.
        if (presenter.getDbStatusX9() == DbStatus.DANGER) {
            return
        } else if (MainTabUpdateManager.instance.getKaId(TabType.HOME) == getFavoriteCardId()
            && !MainTabUpdateManager.instance.isBadgeShown(TabType.HOME)) {
            refreshDACount()
        } else {
            daIntegrationManager.refreshStatus()
        }
        // The badge is cleared and the current favorite card is recorded, so the next call
        // compares against this card.
        MainTabUpdateManager.instance.setTabBadge(TabType.HOME, false)
        MainTabUpdateManager.instance.putKaId(TabType.HOME, getFavoriteCardId())
    }

    private fun openSessionLogout() {
        hostActivity.startActivity(Intent(hostActivity, SessionLogoutActivity::class.java).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    private fun requestDaRefresh() {
        daIntegrationManager.setIsRefresh(true)
    }

    private fun openOnboardingScreen(isOnboarding: Boolean = false) {
        ActivityUtil.openMainOp(hostActivity, false, false, false, isOnboarding)
    }

    private lateinit var selectCardLossData: CardLossData

    /**
     * selectCardLossData must be assigned before this call, because the result callback reads it
     * and a lateinit access would throw.
     */
    private fun requestCameraPermission() {
        requestPermission(Manifest.permission.CAMERA, ::onCameraPermissionResult)
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        ActivityUtil.openCardRegistrationForReissue(
            hostActivity,
            selectCardLossData.reissuanceDeliveryInfoData,
        )
    }

    private fun cancelLoadJob() {
        loadJob?.cancel()
    }

    private fun cancelPendingJob() {
        pendingJob?.cancel()
    }

    private fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean) {
        // A non-empty cloneCardPar opens the wallet tab at that PAR. An empty one falls back to
        // the application number.
        presenter.requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued) { cloneCardPar ->
            mainView.showToast(getStringRes(R.string.toast_105))
            if (cloneCardPar.isNotEmpty()) {
                hostActivity.run {
                    val reqData = MainTabReqData().apply {
                        setTabType(TabType.MY_WALLET)
                        setPar(cloneCardPar)
                    }
                    ActivityUtil.openMainTab(this, reqData)
                }
            } else {
                hostActivity.run {
                    val reqData = MainTabReqData().apply {
                        setTabType(TabType.MY_WALLET)
                        setCardApplyNo(cardApplyNo)
                    }
                    ActivityUtil.openMainTab(this, reqData)
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: reissuable flag, pending money operations, grace period,
     * then address. Each failing check shows its alert and returns without running the later
     * checks.
     */
    private fun requestReissue(
        cardData: PrepaidCardDetailInfoData,
        data: CardLossData,
        isExpired: Boolean,
    ) {
        // A null reissuableCardData, or a flag that is not true, stops the flow. Affiliate cards
        // always get the contact alert. Other cards get the card-magazine offer only when the
        // device is supported.
        if(data.reissuableCardData?.isReissuanceYn != true){
            if(data.isAffiliateCo || data.isAffiliateWf || data.isAffiliateAf){
                mainView.showAlert(
                    getString(R.string.alert1_327_title),
                    getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                )
            }else{
                when(DeviceUtil.isDeviceSupported()){
                    true -> {
                        mainView.showAlert(
                            getString(R.string.alert2_250_title),
                            getString(R.string.alert2_250_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                            getString(R.string.alert2_250_negative),
                            getString(R.string.alert2_250_positive),
                            object : DefaultDialog.OnDialogCallback{
                                override fun onPositive() {
                                    ActivityUtil.openEumCardMagazine(hostActivity)
                                }

                                override fun onNegative() {
                                }
                            }
                        )
                    }else -> {
                        mainView.showAlert(
                            getString(R.string.alert1_327_title),
                            getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), aspInfoData.contactNum),
                        )
                    }
                }
            }
            return
        }

        // A remittance in progress always blocks reissue. A recharge cancel in progress blocks it
        // only when the card is not expired.
        if (cardData.isRemittanceInProgress || (cardData.displayCardStatus != CardStatus.EXPIRED
                    && cardData.isRechargeCancelInProgress)
        ) {
            mainView.showAlert(
                getString(R.string.alert1_329_title),
                getString(R.string.alert1_329_message),
            )
            return
        }

        // The earlier check already returned when reissuableCardData is null, so the `!!` here
        // cannot fail. Reissue is blocked when a grace period applies and 7 or fewer days remain.
        // For example, 7 remaining days blocks and 8 lets the flow continue.
        if (data.reissuableCardData!!.conditionGracePeriod > 0
            && data.reissuableCardData?.remainingGraceDays != null
            && (data.reissuableCardData?.remainingGraceDays)!!.toInt() <= 7
        ) {
            val title = getString(R.string.alert1_328_title)
            val msg = getString(R.string.alert1_328_message)
            mainView.showAlert(title, msg)
            return
        }

        // The home address is read from fresh user info. Without it, the code screen opens
        // instead, and expired cards pass code 1305.
        presenter.getUserInfoData { userInfo ->
            setUserInfo(userInfo)
            if (userInfo.homeAddress.isNullOrEmpty().not()) {
                val addressData = AddressForIssueCardData().apply {
                    this.isHomeAddress = true
                    this.address = userInfo.homeAddress
                    // A missing detail address becomes an empty string, but the zip code is copied
                    // as it is.
                    this.detail = userInfo.homeDetailAddress ?: ""
                    this.zipCode = userInfo.homeZipcode
                }

                presenter.getSimpleServiceInfo(data) { serviceInfo ->
                    ActivityUtil.openCardReissue(hostActivity, data, addressData, userInfo, serviceInfo, isExpired)
                }
            } else {
                if (isExpired) {
                    ActivityUtil.openScreenWithCode(
                        hostActivity,
                        code = 1305,
                    )
                } else {
                    ActivityUtil.openScreenWithCode(
                        hostActivity,
                    )
                }
            }
        }
    }

}
