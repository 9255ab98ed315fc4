package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.formatWonSpacedUnitsString
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.screen.mainop.dialog.MainOpCashbackInfoDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.fintech.SessionManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import kotlinx.coroutines.Job

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {

    private var loadJob: Job? = null
    private var pointBenefitInfos: PointBenefitInfosData? = null

    private var cddResult: CddResultData?= null

    private var cardDetailInfo: PrepaidCardDetailInfoData? = null
    lateinit var selectCard: PrepaidCardDetailInfoData
    lateinit var selectCardLossData: CardLossData

    private lateinit var selectKaData: KaList

    lateinit var selectAddress: AddressForIssueCardData

    private var dataLoaded = false
    private lateinit var mainView: MainOpContract.View

    private var isLoading = false
    private var alertShowing = false
    private var hasLoaded = false
    private var hasShownNotice = false

    private var requestCode = 0

    // 서비스정보
    private lateinit var aspInfoData: AspInfoData

    private var autoScrollEnabled = false

    // 공제 정책 팝업
    private var deductionPolicyDialog: MainDeductionPolicyDialog? = null

    private var userOnboarding: UserOnboardingData? = null

    private var cachedPar = ""

    private var cachedCardPar = ""

    private var isFirstLoad = true

    var issuePopupIdx: Int = 0

    // 카드 리스트 정보
    var cardList: List<CardBasicModel> = ArrayList()

    // DA Integration
    private val daIntegrationManager by lazy { getDaIntegrationManager() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            110015,
            110016 -> {
                // Marks the next onResume as already handled, because this branch reloads by
                // itself.
                isFirstLoad = true
                presenter.initDataStep3()
            }


            4090 -> {
                isFirstLoad = true
                presenter.initDataStep5()
            }

            1303,
            1305 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras become empty strings instead of null, so the address object
                    // is always built.
                    val address = data?.getStringExtra("address_contents") ?: ""
                    val addressDetail = data?.getStringExtra("address_detail_contents") ?: ""
                    val zipCode = data?.getStringExtra("address_zipcode") ?: ""

                    val addressData = AddressForIssueCardData()
                    addressData.apply {
                        isHomeAddress = true
                        this.address = address
                        detail = addressDetail
                        this.zipCode = zipCode
                    }
                    presenter.getSimpleServiceInfo(selectCardLossData) {
                        // The original requestCode is passed on so the callback can tell 1303 from
                        // 1305.
                        onSimpleServiceInfo(requestCode, addressData)
                    }
                }
            }

            1304 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val address = data?.getStringExtra("address_contents") ?: ""
                    val addressDetail = data?.getStringExtra("address_detail_contents") ?: ""
                    val zipCode = data?.getStringExtra("address_zipcode") ?: ""
                    // Without reissuance delivery info, the apply number and try id are sent as
                    // empty strings.
                    val transCardApplyNo = selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: ""
                    val tryId = selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""

                    // 카드 수령/배송지 변경 기능
                    presenter.changeAddress(
                        address,
                        addressDetail,
                        zipCode,
                        selectAddress.isHomeAddress,
                        transCardApplyNo,
                        tryId
                    ) { }
                }
            }

            1203 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // selectCard is lateinit and must be set before the 1203 request starts.
                    ActivityUtil.openBarcodePayment(hostActivity, selectCard.getPar())
                }
            }


            1046 -> {
                isFirstLoad = true
                checkKaPopup()
            }

            1043 -> {
                // Returns before touching isFirstLoad, so if home data never loaded the next
                // onResume still runs its normal refresh.
                if (dataLoaded.not()) return
                isFirstLoad = true

                // Clearing hasLoaded makes a later onResume take the refreshHomeTab path instead
                // of only rechecking the popup.
                hasLoaded = false
                checkKaPopup()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // mainView is assigned only when the host implements MainOpContract.View; any later use of
        // it under another host throws because it is lateinit.
        if (context is MainOpContract.View) {
            mainView = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // DA Integration
        daIntegrationManager.detachView()
    }

    override fun onPause() {
        super.onPause()

        // The load job is cancelled only in auto-scroll mode, matching the restart in onResume.
        cancelPendingJob()
        if (autoScrollEnabled) {
            cancelLoadJob()
        }
    }

    override fun onResume() {
        super.onResume()

        SessionManager.getInstance().checkSessionTimeout {
            openSessionLogout(this)
        }

        // onActivityResult runs before onResume, so when a result handler has already started a
        // reload it sets isFirstLoad and this branch skips the resume refresh once, avoiding a
        // second load. The first resume after view creation is skipped the same way.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            // The resume refresh is suppressed while a dialog holds alertShowing. With no data yet
            // it does a full load; otherwise it only rechecks the popup or refreshes the tab,
            // depending on hasLoaded.
            if (alertShowing.not() && isLoading) {
                if (dataLoaded.not()) {
                    loadHomeData()
                } else {
                    if (hasLoaded) {
                        checkKaPopup()
                    } else {
                        refreshHomeTab()
                    }
                }
            }
        }

        checkChatbotSetting()

        if (autoScrollEnabled) {
            startAutoScrollNotice()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restoreScheme(savedInstanceState)
        initData()
        initListeners()
    }

    // region [Merchant Owner]
    fun startMODetailActivity(lopPushData: LopPushData) {
        // SharedPreference의 place.id가 MCC Manager LOP 리스트에 포함되어 있으면
        // 정상 케이스, 아닐 시 푸시의 placeId로 update
        presenter.getManagerInfoListByStaff { list ->
            val merchantSavedOwnerPlaceId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
            var containsPlace = false
            var containsSavedPlace = false
            var merchantName = ""
            // The loop does not stop at the first match, so when several entries share the push's
            // placeId the last placeName wins.
            list.forEach {
                if (it.placeId == lopPushData.placeId) {
                    containsPlace = true
                    merchantName = it.placeName ?: ""
                }

                if (it.placeId == merchantSavedOwnerPlaceId) {
                    containsSavedPlace = true
                }
            }
            if (containsPlace) {
                // The saved place id is replaced only when it is empty or no longer in the staff
                // list, so a still-valid saved place is kept.
                if (merchantSavedOwnerPlaceId!!.isEmpty() || !containsSavedPlace) {
                    SharedPrefsManager.saveString(context, "merchant.owner", "place.id", lopPushData.placeId)
                }
                showLopPush(lopPushData, merchantName)
            } else {
                // One specific kaId gets a separate customer-center number. A null kaId or any
                // other id uses the default number.
                val customerCenter: String = lopPushData.kaId?.let { kaId ->
                    if (kaId == "410137830044000") {
                        getString(R.string.merchant_owner_customer_center_number_seogu)
                    } else {
                        getString(R.string.merchant_owner_customer_center_number)
                    }
                } ?: getString(R.string.merchant_owner_customer_center_number)
                mainView.showAlert(
                    getString(R.string.alert1_672_title),
                    getString(R.string.alert1_672_message, customerCenter)
                ) {
                    // Home data is reloaded after the alert is dismissed.
                    loadHomeData()
                }
            }
        }
    }
    // endregion
    fun scrollTop() {
        // Scrolling is skipped until data has loaded.
        if (dataLoaded) {
            binding.scrollView.P(0, 0)
        }
    }


    // 서비스 정보 설정 [서비스정보]
    override fun setAspInfoData(data: AspInfoData) {
        // Data with an empty aspId is ignored, so aspInfoData keeps its previous value.
        // setCashBack reads it in the ended branch and throws if it was never set.
        if (data.aspId.isNotEmpty()) {
            aspInfoData = data

            mainView.setExtraServiceVisibility(data.displayLocalLife == YnStatus.Y)

            binding.cdvLocalHomeExtraService.setDisplayed(data.displayLocalLife == YnStatus.Y)
        }
    }

    // 카드 리스트 설정 [카드리스트]
    override fun setCardList(cardList: List<CardBasicModel>) {
        this.cardList = cardList
    }

    // 캐쉬백 설정 데이터 [CASHBACK]
    override fun setCashBack(data: HomeCashBackData?) {
        // The section is hidden first, so null data leaves it hidden. Views are reused across
        // calls.
        binding.layoutIncentive.hide()

        if (data == null) return

        binding.layoutIncentive.show()
        binding.tvIncentiveTagLabel.text = getString(R.string.main_op_home_cashback)
        binding.tvIncentiveTagDiscountRate.applyTextStyle(R.style.f_ffffff_13B)
        binding.tvIncentiveTagDiscountRate.text = data.cashbackRate
        // Optional views are reset to hidden before each branch, so state from an earlier call
        // does not leak into this one.
        binding.btnIncentiveRecharge.hide()
        binding.tvIncentive2.hide()
        binding.tvIncentive3.hide()
        binding.ivIncentiveSparkler.hide()
        // N means the cashback is not exhausted, so it is still active.
        if (data.exhaustYnEnum == YnStatus.N) {
            // 캐쉬백 사용중
            binding.tvIncentive1.applyTextStyle(R.style.f_000000_14R)
            binding.tvIncentive1.text = getString(R.string.main_op_home_cashback_ing_one)
            binding.tvIncentive2.show()
            binding.tvIncentive2.applyTextStyle(R.style.f_000000_16B)
            binding.tvIncentive2.text = data.cashbackLimit.formatWonSpacedUnitsString()
            binding.tvIncentive3.show()
            binding.tvIncentive3.text = getString(R.string.main_op_home_cashback_ing_two)
            binding.ivIncentiveSparkler.show()
            binding.ivIncentiveSparkler.setBackgroundResource(R.drawable.ic_info_16)
            binding.ivIncentiveSparkler.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("Home_Cash_Tooltip")
                // While this flag is set, onResume skips its refresh. The dialog's dismiss
                // callback clears it.
                alertShowing = true

                MainOpCashbackInfoDialog.newInstance(data) {
                    alertShowing = false
                }.show(
                    childFragmentManager,
                    CustomBottomSheetDialog.TAG
                )
            }

            // 가맹점으로 이동하는 버튼 표시
            binding.btnIncentiveRecharge.show()
            binding.btnIncentiveRecharge.text = getString(R.string.main_op_home_cashback_btn_merchant)
            binding.btnIncentiveRecharge.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("Home_Cash_Payment")
                mainView.setTab(TabType.MERCHANT)
            }
        } else {
            // 캐쉬백 종료
            binding.tvIncentive1.applyTextStyle(R.style.f_666666_14R)
            binding.tvIncentive1.setFormattedText(getString(R.string.main_op_home_cashback_end))
            // The benefit button appears only when the service allows it; otherwise it stays
            // hidden from the reset above.
            if (aspInfoData.bnfMcExpsYnState == YnStatus.Y) {
                binding.btnIncentiveRecharge.show()
                binding.btnIncentiveRecharge.text = getString(R.string.main_op_home_cashback_btn_benefit)
                binding.btnIncentiveRecharge.setOnSafeClick {
                    FirebaseAnalyticsUtil
                        .logEvent("Home_Cash_Benefit")
                    ActivityUtil.openSpecialDiscountBenefitList(hostActivity, selectKaData.kaId, true)
                }
            }
        }
    }


    // CDD 결과 데이터 설정
    override fun setCnvgCddResultData(data: CddResultData) {
        cddResult = data
    }

}
