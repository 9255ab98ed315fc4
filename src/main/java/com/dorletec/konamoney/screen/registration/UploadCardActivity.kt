package com.dorletec.konamoney.screen.registration

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konamoney.R
import app.binding.UploadCardBinding
import app.binding.UploadCardPolicyBinding
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OptionTransferType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickListenerWithPreventDoubleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.dialog.ReissueCardSelectDialog
import com.dorletec.konamoney.screen.registration.contract.UploadCardContract
import com.dorletec.konamoney.screen.registration.dialog.MobileCardSelectDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.getDimensionOffset

//
//  class description : 카드 등록하기
//
class UploadCardActivity: BaseActivity<UploadCardBinding>(), UploadCardContract.View {

    // 재발급 등록 여부(true: 재발급 카드 등록 화면으로 접근)
    var renewal = false

    // 신규 발급 여부(true: 모바일 신규 발급 카드 등록 화면으로 접근)
    private var newCardRegistered = false

    // 화면 이동 코드값
    private var movePage = 0

    // intent data
    private val uploadCardData: UploadCardData by lazy{
        // The lazy value is first read in loadInitData during onCreate, so a missing
        // "upload_card_data" extra throws there and the screen never opens.
        intent.getSerializableExtraCompat("upload_card_data", UploadCardData::class.java)!!
    }

    // 카드 등록하기 Presenter
    private val presenter: UploadCardContract.Presenter by lazy {
        UploadCardPresenter(this)
    }

    /**
     * This stays empty until setIssuedCardData runs. A click before that skips the mobile card
     * dialog.
     */
    private var issuedCardList: List <PreIssuedCardData> = ArrayList()

    // 상품 약관 동의 리스트
    private var productPolicyList: List<ProductTcList> = ArrayList()

    // 약관 동의 리스트
    private var policyList: List<PolicyData> = ArrayList()

    // 등록된 카드의 par 값
    private var par = ""

    // 최초 진입 화면에서
    // 카드 정보 세팅이 정확히 정상 진행 되지 않았다면 등록하기 버튼 클릭 이벤트 막기
    var cardInfoLoaded: Boolean = true

    // 하단에서 상단으로 이동하는 애니메이션
    override fun getTransitionType(): TransitionType
        = TransitionType.BOTTOM

    // 닫기(x)표시 toolbar
    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.ONLY_CLOSE

    // 초기 데이터 요청
    private fun loadInitData() {
        // 화면이동 코드값 있으면 세팅
        movePage = uploadCardData.movePage ?: 0
        presenter.getInitData(uploadCardData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadInitData()
        setupViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("REGIST_03_1_1_N")
    }

    /**
     * 화면 초기화
     */
    private fun setupViews() {

        setCancelable2(true)

        // 전체 동의 체크 아이콘
        tintImageViewNormalAndSelected(binding.ivAllCheck)

        binding.tvRegisterCard.setBackgroundAlphaDefault()
    }

    override fun createBinding(): UploadCardBinding {
        return UploadCardBinding.inflate(layoutInflater)
    }

    /**
     * Registering a listener event
     */
    private fun initListener() {

        // 전체 체크
        binding.ivAllCheck.setOnClickListener {
            toggleAllCheck()
        }
        binding.tvAllCheck.setOnClickListener {
            toggleAllCheck()
        }

        // 카드 등록하기
        binding.tvRegisterCard.setOnClickListenerWithPreventDoubleClick {
            if(!cardInfoLoaded)
                return@setOnClickListenerWithPreventDoubleClick

            // 카드 약관을 이미 노출한 상태에서 미동의 시
            if(binding.layoutPolicy.visibility == View.VISIBLE && !(isAllProductChecked() && isAllPolicyAccepted()))
            {
                showToast(getString(R.string.toast_80))
                return@setOnClickListenerWithPreventDoubleClick
            }
            
            // 신규 카드의 약관 정보를 조회하지 못했으면 등록 할 수 없음
            if (presenter.getTalvaRixInquiryInfoResult()?.isTcYn == true && productPolicyList.isEmpty())
                return@setOnClickListenerWithPreventDoubleClick
            
            uploadCardData.choiceReissueDeliveryCard?.let {
                var isEqualService = false
                val serviceId = presenter.getTalvaRixInquiryInfoResult()?.serviceId
                val items = it.serviceGroupInfo?.items
                
                // serviceId가 같은지 확인
                if(!items.isNullOrEmpty()){
                    for(item in items){
                        if(item.serviceId == serviceId){
                            isEqualService = true
                        }
                    }
                } else {
                    if(it.serviceId == serviceId)
                        isEqualService = true
                }
                
                // 선택한 재발급 카드와 서비스가 같은 경우
                if(isEqualService){
                    val isNewCard = presenter.getTalvaRixInquiryInfoResult()?.isNewCard
                    if (isNewCard == null) {
                        // isNewCard 값이 없으면 등록 불가
                        showAlert(getString(R.string.alert_fail_title), getString(R.string.alert1_common_message)) {
                            registImpossible()
                        }
                        return@setOnClickListenerWithPreventDoubleClick
                    }
                    
                    if (!isNewCard) {
                        // 신규 카드가 아니면 알림 후 종료
                        showAlert(
                            getString(R.string.alert1_517_title),
                            getString(R.string.alert1_517_message)
                        ) {
                            // The selected reissue card matches, but this card is not new. The
                            // screen closes without going to movePage.
                            finish()
                        }
                        return@setOnClickListenerWithPreventDoubleClick
                    }

                    // This must be set before doConnect, because successDownloadComplete reads it
                    // to show the new-issue alert instead of the completion screen.
                    newCardRegistered = true
                    presenter.doConnect(
                        uploadCardData.choiceReissueDeliveryCard?.cardApplyNo,
                        false
                    )
                    
                } else{
                    showAlert(
                        resources.getString(R.string.alert1_345_title),
                        resources.getString(R.string.alert1_345_message)) {
                        // The service does not match the chosen reissue card, so the screen closes
                        // after the alert.
                        errorMoveCard()
                    }
                }
                
            } ?: run {
                
                val isNewCard = presenter.getTalvaRixInquiryInfoResult()?.isNewCard
                if (isNewCard == null) {
                    // isNewCard 값이 없으면 등록 불가
                    showAlert(getString(R.string.alert_fail_title), getString(R.string.alert1_common_message)) {
                        registImpossible()
                    }
                    return@setOnClickListenerWithPreventDoubleClick
                }

                // 신규 카드이고 모바일 신규 발급 카드가 있는 경우 신규 발급 카드 선택창 보여주기
                if (isNewCard && issuedCardList.isNotEmpty()) {
                    showMobileCardSelectDialog(issuedCardList)
                    return@setOnClickListenerWithPreventDoubleClick
                }

                presenter.getReissuableCardList { reissueCardList ->
                    // 재발급 카드가 있으면 선택창, 없으면 카드 종류에 따라 처리
                    if (reissueCardList.isNotEmpty()) {
                        showReissueCardSelectDialog(ArrayList(reissueCardList))
                    } else if (isNewCard) {
                        registImpossible()
                    } else {
                        presenter.doConnect(null, false)
                    }
                }
            }
        }
    }

    /**
     * 카드 상세 조회 API로 가져온 데이터 표시
     *
     * @param cardData Data to display in the card information layout
     */
    fun showCardInformation(cardData: TalvaRixInquiryInfoResultV3) {
        // Show card Image
        GlideUtil.displayImageBlurredWithFallback(
            this,
            cardData.serviceImg,
            binding.ivCard,
            90f,
            getDimensionOffset(R.dimen.card_image_small_radius)
            ,R.drawable.img_card_default_600
        )
        var isShowZalbenixLogo = KonaCardUtil.hasZalbenixAttribute(cardData)

        // Show ZALBENIX logo
        binding.ivZalbenix.isVisible = isShowZalbenixLogo

        // Show card name
        binding.tvCardName.text = cardData.displayServiceName

        // Show expiry date
        binding.tvCardDate.text = MoneyDateFormatter.formatCardExpiry(cardData.expDate)

        // Show total balance
        binding.tvCardTotalBalance.text =
            MoneyDateFormatter.formatWonAmount(KonaCardUtil.getTotalBalance(cardData))

        // Show ZALBENIX usage information
        if(isShowZalbenixLogo) {
            binding.layoutNoticeZalbenix.show()
            binding.layoutNotice.show()
            binding.tvNoticeZalbenix.text = getString(R.string.uploadcard_card_notice_zalbenix, EnvAccess.getEnvValue())
        }
    }

    /**
     * 기업 카드인 경우
     * -> 기업 카드 자동 차감 정보 수신동의 주의 사항을 보여주지 않는다.
     *
     * 그 외의 카드인 경우
     * -> 자동차감 동의 유무 정보에 따라 주의 사항을 달리한다.
     *
     * @param cardData TalvaRixInquiryInfoResultV3
     */
    fun showAutoDeduceNotice(cardData: TalvaRixInquiryInfoResultV3) {

        // For a corporation card only this notice is hidden. layoutNotice itself is left for
        // setIssuedCardData to decide.
        if(cardData.affiliateType == AffiliateTypeStatus.CORPORATION_CARD) {
            binding.layoutNoticeAutoDeduce.hide()
        }else {
            // The presenter's agreeAutoDeduction flag picks between message 1 (agreed) and message
            // 2 (not agreed).
            if (presenter.getAgreeAutoDeduction()) {
                // 자동 차감 동의한 경우
                binding.layoutNoticeAutoDeduce.show()
                binding.layoutNotice.show()
                binding.tvNoticeAutoDeduce.text = getString(R.string.uploadcard_card_notice_auto_deduce_message_1)
            } else {
                // 자동 차감 미동의인 경우
                binding.layoutNoticeAutoDeduce.show()
                binding.layoutNotice.show()
                binding.tvNoticeAutoDeduce.text = getString(R.string.uploadcard_card_notice_auto_deduce_message_2)
            }
        }
    }

    /**
     * 약관 데이터 요청
     * 카드 약관 미동의 여부에 따라 신규 약관 api or 등록약관 api 호출
     *
     * @param cardData The object containing card inquiry information
     */
    fun requestPolicyData(cardData: TalvaRixInquiryInfoResultV3) {

        // isTcYn true fetches the new product terms for this serviceId. Otherwise the registration
        // terms are fetched, and only those reach setCardRegistrationPolicyData.
        if(cardData.isTcYn){
            // 신규 약관 정보 요청하기
            presenter.getPolicyData(cardData.serviceId)
        } else{
            // 등록 약관 정보 요청하기
            presenter.getCardRegistrationPolicyData()
        }
    }

    override fun successCardInformation() {

        val data = presenter.getTalvaRixInquiryInfoResult()

        data?.let{

            cardInfoLoaded = true

            // 카드 정보 세팅
            showCardInformation(data as TalvaRixInquiryInfoResultV3)

            // 자동차감 관련 설명
            showAutoDeduceNotice(data as TalvaRixInquiryInfoResultV3)

            // 카드 약관 요청
            requestPolicyData(data as TalvaRixInquiryInfoResultV3)

        } ?: run {
            showLoadError()
        }
    }

    /**
     * Handles error when card info is not loaded properly
     */
    fun showLoadError() {
        // This blocks the register button. Until this runs the flag stays true, since it starts as
        // true.
        cardInfoLoaded = false
        showLoadingDialog(false)

        // 알림창 노출 후 화면 이동
        showAlert(getString(R.string.alert1_105_title), getString(R.string.alert1_105_message)) {
            // movePage is 0 when the intent gave none.
            ActivityUtil.openMovePage(
                activity = this,
                srtPage = movePage,
            )
            finish()
        }
    }

    override fun successDownloadComplete(par: String?,tradeSuccess: Boolean, isRegistCnvg: Boolean){
        // Only the first non-empty par is kept. A later success callback with a different par does
        // not replace it, and both the completion screen and the wallet tab use this stored value.
        this.par = this.par.ifEmpty { par.orEmpty() }

        // 스크린 화면별 이벤트 전송
        FirebaseAnalyticsUtil.logEvent(
            "card_reg",
            "card_name",
            presenter.getTalvaRixInquiryInfoResult()?.displayServiceName.orEmpty()
        )

        // 홈 화면에서 진입한 경우 바로 종료 처리
        if (uploadCardData.fromScreen == HomeEntrySource.FROM_HOME)
            finishWithResult()
        else {
            // The order of these checks matters. A home entry always finishes right away, even for
            // a new-issue connection or a renewal.
            if( newCardRegistered ) {
                // 신규발급 연결이라면 알럿 하나 띄워 준다.
                showAlert(getString(R.string.alert1_331_title), getString(R.string.alert1_331_message)){
                    finishWithResult()
                }
                return
            } else if(binding.layoutNoticeMobile.isVisible || renewal) {
                // Navigate to the upload card completion screen while keeping the current screen in the back stack
                ActivityUtil.openUploadCardComplete(
                    this,
                    UploadCardData().also { data ->
                        data.par = this.par
                        data.connectingCardType = OptionTransferType.MOBILE
                        data.renewalRegist = renewal
                    })

            } else { // 일반적인 카드 등록 여기
                // 등록 완료 토스트
                showToast(getString(R.string.toast_105))

                // An eco entry finishes right after the toast and skips the wallet navigation in
                // navigateAfterRegistration.
                if (uploadCardData.fromScreen == HomeEntrySource.FROM_ECO)
                    finishWithResult()
                else {
                    // 충전 가능 여부(isPersonalRechargeable) 확인 후 이동
                    navigateAfterRegistration()
                }
            }
        }
    }

    /**
     * 신규 카드인 경우
     *  - mobilePreIssueYn ( Y / N ) 에 따른 ui처리
     *  - 모바일 카드가 1개이상
     *   -> Y: 모바일 안내 표시, 총 잔액 숨김
     *   -> N: 총 잔액 표시, 모바일 안내 숨김
     * 
     * @param issuedCardListData List of card balance information for issued cards
     */
    override fun setIssuedCardData(issuedCardListData: List<PreIssuedCardData>) {
        issuedCardList = issuedCardListData

        presenter.getTalvaRixInquiryInfoResult()?.let {
            // The mobile notice replaces the total balance only when all three conditions hold:
            // the card is new, mobilePreIssueYn is Y, and at least one issued card exists.
            if (it.isNewCard == true && it.mobilePreIssueYn == YnStatus.Y && issuedCardList.isNotEmpty()) {
                binding.layoutTotalBalance.hide()
                binding.layoutNoticeMobile.show()
                binding.layoutNotice.show()
            }else {
                binding.layoutTotalBalance.show()
                binding.layoutNoticeMobile.hide()
            }
        } ?: run {
            binding.layoutTotalBalance.show()
            binding.layoutNoticeMobile.hide()
        }

        // 다른 layout 이 모두 안보이면
        if (
            !binding.layoutNoticeMobile.isVisible &&
            !binding.layoutNoticeZalbenix.isVisible &&
            !binding.layoutNoticeAutoDeduce.isVisible
        ) {
            binding.layoutNotice.hide()
        }else{
            binding.layoutNotice.show()
        }
    }

    /*
     *  약관이 2개 이상일 때 모두 선택 UI show
     */
    fun showAllCheckLayout(size: Int) {
        binding.layoutAllCheck.show()
        binding.viewPolicyDottedLine.show()

        binding.tvAllCheck.text = getString(
            R.string.uploadcard_card_policy_all_check, size
        )
    }
    /*
     * 약관이 1개 이하일 때 모두 선택 UI hide
     */
    fun hideAllCheckLayout(){
        binding.layoutAllCheck.hide()
        binding.viewPolicyDottedLine.hide()
    }

    override fun setPolicyData(policyPair: Pair<List<PolicyData>, List<ProductTcList>>) {

        binding.layoutPolicy.show()

        val list = policyPair.first
        val productList = policyPair.second

        // 2개 이상일 때만 전체 선택 보이고 1개 이하면 전체 선택 없애기
        if(list.size + productList.size > 1) {
            showAllCheckLayout(list.size + productList.size)
        }else{
            hideAllCheckLayout()
        }

        // 등록약관 약관 표시
        if (list.isNotEmpty()){
            // The stored list is replaced only when non-empty. Views are appended after any
            // existing children in the layout.
            policyList = list

            for (policy in list) {
                addPolicyView(policy)
            }
        }

        // 신규약관 약관 표시
        if(productList.isNotEmpty()) {
            productPolicyList = productList

            for (policy in productList) {
                addProductPolicyView(policy)
            }
        }

        // 신규 발급 카드 정보 확인
        presenter.getPreIssuedCardData()
    }

    /**
     * 등록 약관을 표시
     *
     * @param policyList List of [PolicyData] to be displayed as card registration policies
     */
    override fun setCardRegistrationPolicyData(policyList: List<PolicyData>) {

        // 약관 영역 표시
        binding.layoutPolicy.show()

        if (policyList.size > 1) {
            showAllCheckLayout(policyList.size)
        }else{
            hideAllCheckLayout()
        }

        if (policyList.isNotEmpty()) {
            this.policyList = policyList

            // 기존 약관 표시
            policyList.forEach { policy -> addPolicyView(policy) }
        }

        // 신규 발급 카드 정보 확인
        presenter.getPreIssuedCardData()
    }

    /**
     * Toggles the "선택" checkbox and updates the policy list accordingly.
     * If checked, all policies are accepted and their statuses are updated in the view and data model.
     * If unchecked, no policies are accepted, but their views are updated to reflect the state.
     */
    fun toggleAllCheck() {
        // Every item follows the current "all check" state, not each item's own state. One tap
        // either selects everything or clears everything.
        val newState = !binding.ivAllCheck.isSelected

        // 신규 약관 -> productPolicyList
        if (productPolicyList.isNotEmpty()) {

            // Each child is assumed to be a root inflated from UploadCardPolicyBinding by
            // addProductPolicyView.
            binding.layoutProductList.forEachIndexed { _, view ->
                val policyBinding = UploadCardPolicyBinding.bind(view)
                policyBinding.ivCheck.isSelected = newState
            }

            // Product terms are only changed locally. Unlike registration terms, they are not
            // reported to the presenter.
            productPolicyList.forEach { policy ->
                policy.setAccepted(newState)
            }
        }

        // 기존 약관 -> policyList
        if (policyList.isNotEmpty()) {

            binding.layoutPolicyList.forEachIndexed { _, view ->
                val policyBinding = UploadCardPolicyBinding.bind(view)
                policyBinding.ivCheck.isSelected = newState
            }

            policyList.forEach { policy ->
                policy.isAccepted = newState
                presenter.updateAcceptedPolicy(policy.tcId, policy.isAccepted)
            }
        }

        // The state is recomputed from the data rather than set to newState. When both lists are
        // empty, all{} is true and the icon ends up selected.
        updateAllCheckState()
    }

    /**
     * Shows the mobile card selection dialog for the given issued cards.
     */
    fun showMobileCardSelectDialog(mobileCardList: List<PreIssuedCardData>) {

        MobileCardSelectDialog.newInstance(
            mobileCardList,
            object : MobileCardSelectDialog.MobileCardSelectDialogCallback {

                // Callback invoked when "등록하기" button is clicked in the dialog
                override fun onConfirmClick(selectedCard: PreIssuedCardData) {
                    // Do connect and proceed with the selected card
                    renewal = false
                    presenter.doConnect(
                        cardApplyNo = selectedCard.cardApplyNo,
                        isNewCardRequest = true
                    )
                }

                override fun onCancelClick() {
                    // When user closes the dialog without any selection, check reissuable cards
                    presenter.getReissuableCardList { reissueCardList ->
                        if (reissueCardList.isNotEmpty()) {
                            showReissueCardSelectDialog(ArrayList(reissueCardList))
                        } else {
                            // Cancelling the mobile dialog never connects without an apply number.
                            // With no reissuable card the flow moves to movePage and closes.
                            registImpossible()
                        }
                    }
                }
            }).show(
            supportFragmentManager,
            CustomBottomSheetDialog.TAG
        )
    }

    /**
     * 재발급 카드 리스트 목록 다이얼로그를 표시합니다.
     *
     * @param reissueDeliveryStartCardList List of card items that can be reissued
     */
    fun showReissueCardSelectDialog(reissueDeliveryStartCardList: ArrayList<ReissuanceDeliveryInfoData>) {

        ReissueCardSelectDialog.newInstance(
            reissueDeliveryStartCardList,
            object : CustomBottomSheetDialog.OnDialogBaseStringCallback {

                // Callback invoked when "등록하기" button is tapped in the bottom sheet
                override fun onClick(pos: Int) {
                    val selectedCardDeliveryInfo = reissueDeliveryStartCardList[pos]

                    // Do connect and proceed with the selected card
                    renewal = true
                    presenter.doConnect(
                        cardApplyNo = selectedCardDeliveryInfo.cardApplyNo,
                        isNewCardRequest = false
                    )
                }
            }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 카드 등록 화면 종료
     */
    override fun errorMoveCard () {
        finish()
    }

    /**
     * 신규 발급 카드 선택이 불가능한 경우
     * 화면 이동 코드값으로 화면 이동 후 종료
     */
    override fun registImpossible () {

        ActivityUtil.openMovePage(
            activity = this,
            srtPage = movePage,
        )
        finish()
    }

    /**
     * 상품 약관 동의리스트를 표시
     *
     * @param policy The policy data to be displayed
     */
    fun addProductPolicyView(policy: ProductTcList) {

        val policyBinding = UploadCardPolicyBinding.inflate(LayoutInflater.from(this), null, false)

        tintImageViewNormalAndSelected(policyBinding.ivCheck)

        policyBinding.tvPolicyTitle.text = policy.contentTitle

        binding.layoutProductList.addView(policyBinding.root)

        // 약관 동의 선택
        policyBinding.ivCheck.setOnClickListener {
            val newState = !policyBinding.ivCheck.isSelected
            policyBinding.ivCheck.isSelected = newState

            policy.setAccepted(policyBinding.ivCheck.isSelected)

            // 전체 선택 UI 갱신
            updateAllCheckState()
        }

        policyBinding.tvPolicyTitle.setOnClickListener {
            // Tapping the title runs the same toggle, data update and all-check refresh as tapping
            // the icon.
            policyBinding.ivCheck.performClick()
        }

        policyBinding.layoutPolicyDetail.setOnClickListenerWithPreventDoubleClick {
            val policyUrl = policy.url
            ActivityUtil.startPolicyUrl(
                this,
                policyUrl,
                policy.contentTitle
            )
        }
    }

    /**
     * Dynamically adds a policy view for a given [PolicyData] to the layout.
     * Sets up all views inside the binding, including tint, toggle check state,
     * update policy status, and handle detail view click.
     *
     * @param policy The policy data to be displayed
     */
    fun addPolicyView(policy: PolicyData) {

        val policyBinding = UploadCardPolicyBinding.inflate(LayoutInflater.from(this), null, false)

        // Toggle checkbox
        tintImageViewNormalAndSelected(policyBinding.ivCheck)

        // 약관 제목
        policyBinding.tvPolicyTitle.apply {
            text = policy.title
        }

        // PY 약관은 굵게 처리
        policy.tcActionTypeEnum.let { actionType ->
            if (actionType == Policy.ActionType.PY) {
                // Passing null keeps the default family and only makes the title bold.
                policyBinding.tvPolicyTitle.setTypeface(null, Typeface.BOLD)
            }
        }

        binding.layoutPolicyList.addView(policyBinding.root)

        // 약관 동의 선택
        policyBinding.ivCheck.setOnClickListener {
            // The view state is flipped first, and the model and presenter then copy it, so the
            // two stay equal.
            policyBinding.ivCheck.isSelected = !policyBinding.ivCheck.isSelected

            policy.isAccepted = policyBinding.ivCheck.isSelected

            presenter.updateAcceptedPolicy(policy.tcId, policy.isAccepted)

            // 모두선택 UI 갱신
            updateAllCheckState()
        }

        policyBinding.tvPolicyTitle.setOnClickListener {
            policyBinding.ivCheck.performClick()
        }

        policyBinding.layoutPolicyDetail.setOnClickListenerWithPreventDoubleClick {
            val policyUrl = policy.url
            ActivityUtil.startPolicyUrl(
                this,
                policyUrl, policy.title)
        }
    }

    // 전체 약관 체크 유무
    fun isAllPolicyAccepted(): Boolean {
        return policyList.all { it.isAccepted }
    }

    // 상품 약관 체크 유무
    fun isAllProductChecked(): Boolean {
        // Product acceptance is read from the check icons, not from productPolicyList. With no
        // product rows this returns true.
        for (i in 0 until binding.layoutProductList.childCount) {
            val view = binding.layoutProductList.getChildAt(i)
            val check = view.findViewById<ImageView>(R.id.ivCheck)
            if (check?.isSelected != true) return false
        }
        return true
    }

    /**
     * Updates the state of the "모두선택" check box based on
     * whether all policies in the lists are accepted.
     */
    private fun updateAllCheckState() {
        val policyChecked = policyList.all { it.isAccepted }

        binding.ivAllCheck.isSelected = policyChecked && productPolicyList.all { it.isAccepted }
    }

    // Navigate to next screen after successful card registration
    private fun navigateAfterRegistration() {

        val data = presenter.getTalvaRixInquiryInfoResult()

        // 개인 충전 가능한 카드면 마이월렛으로 이동
        if (data?.isPersonalRechargeable == true) {
            // Open main screen with 마이월렛 tab
            val mainTabReqData = MainTabReqData()
            mainTabReqData.tabType = TabType.MY_WALLET
            mainTabReqData.par = par
            ActivityUtil.openMainTab(this, mainTabReqData)

            // 화면 종료
            finish()
        } else {
            // 현재 화면에서 Activity Data에 따른 처리 후 SetResult를 날려 화면 종료함
            finishWithResult()
        }
    }

    // 상황별 설정값 반영하여 화면 종료 처리
    private fun finishWithResult() {
        // 월렛 이동 요청이면 마이월렛 탭으로 이동
        if (uploadCardData.goToWallet == true) {
            // When a wallet move is requested, the main tab opens with par and RESULT_OK is not
            // set. The caller then sees the default result.
            val mainTabReqData = MainTabReqData().apply {
                tabType = TabType.MY_WALLET
                par = this@UploadCardActivity.par
            }
            ActivityUtil.openMainTab(this, mainTabReqData)
        } else {
            setResult(RESULT_OK)
        }

        // 화면 종료
        finish()
    }
}
