/*
 * Runs a card's composite-point redemption screen. The user types an amount per point policy, the
 * screen checks each amount against that policy's minimum and balance, sends the non-zero amounts
 * through the presenter, and marks the rows that fail. The presenter's initData call starts the
 * load and eventually calls successAvailableCardPoint, which rebuilds the list in init;
 * userPointPolicy must have stored the user group before that call for the user row, its settings
 * check and its border to appear. The adapter listener writes each typed amount into
 * amountByPolicyId, userAmounts and the row data, and keeps totalAmount as their running sum,
 * which the confirm button reads. checkDclCoupon, called on the view, then uses the coupon's
 * remaining time to decide whether to ask about the reserved coupon before opening the cancel
 * screen and finishing.
 */
package com.dorletec.konamoney.screen.compound

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.compound.contract.CompoundUseAdapterContract
import com.dorletec.konamoney.screen.compound.contract.CompoundUseContract
import com.dorletec.konamoney.screen.compound.dialog.CompoundInfoDialog
import com.dorletec.konamoney.screen.compound.viewholder.CompoundCardCashViewHolder
import com.dorletec.konamoney.screen.compound.viewholder.CompoundUserCashViewHolder
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.binding.CompoundCashItemBinding
import app.binding.CompoundUseBinding
import listadapter.CompoundUseAdapter
import app.point.model.PayPointInfo2Data

class CompoundUseActivity :
    BaseExActivity<CompoundUseBinding>(),
    CompoundUseContract.View {
    /**
     * Lazy, so it is first built inside init; by then onCompoundUseListener, declared further
     * down, has already been initialised, so the adapter never receives a null listener.
     */
    private val adapter: CompoundUseAdapter by lazy {
        CompoundUseAdapter(onCompoundUseListener)
    }

    /**
     * The presenter keeps this activity as its view and calls back into the overrides below.
     */
    private val presenter: CompoundUseContract.Presenter by lazy {
        CompoundUsePresenter(this)
    }

    /**
     * Set only by the confirm-button checks; the redeem request is sent only while it stays false.
     */
    private var hasRedeemError: Boolean = false
    /**
     * Running sum of the values in amountByPolicyId, kept in step by onSavePoint; zero makes the
     * confirm button show an alert instead of sending.
     */
    private var totalAmount: Long = 0L
    /**
     * Assigned in onCreate from the intent before any other use; setPrepaidCardData replaces it
     * when the presenter sends newer data.
     */
    private lateinit var prepaidCardDetailInfoData: PrepaidCardDetailInfoData
    /**
     * Rows whose pointInfo type is RATE; filled by initPolicyMaps and rebuilt on every init.
     */
    private var rateList: MutableList<PayPointInfo2Data> = mutableListOf()
    /**
     * All other rows, including those with no pointInfo type, so every row from payPointInfos
     * lands in exactly one of the two lists.
     */
    private var fixedList: MutableList<PayPointInfo2Data> = mutableListOf()
    /**
     * Both values are copied in from checkDclCoupon each time it runs.
     */
    private var couponRemainTime: Long = 0L
    private var multiDcntCoupon: Boolean = false
    /**
     * Last list received from the presenter; initPolicyMaps casts it back to a MutableList.
     */
    private var payPointInfos: List<PayPointInfo2Data>? = mutableListOf()
    /**
     * Insertion-ordered, so validation and the redeem request follow rate rows, then fixed rows,
     * then any key added later by onSavePoint, such as the user group's policy. Every rate and
     * fixed policy starts at 0.
     */
    private val amountByPolicyId: LinkedHashMap<String, Long> = linkedMapOf()
    /**
     * Lets only the first setFieldAlert after a confirm click scroll the page; the click handler
     * resets it at its end.
     */
    private var fieldAlertShowing: Boolean = false
    /**
     * Makes checkCardBorder return true only once per init, so at most one card row gets the
     * FORMULAR border.
     */
    private var formularBorderShown: Boolean = false
    /**
     * Last amount typed into a rate-policy row.
     */
    private var lastSavedAmount: Long = 0L
    /**
     * User-owned point group with its own policy and totalPoint balance; null when the presenter
     * sends none, in which case no user row is added.
     */
    private var userPointGroup: UserPointGroupData? = null

    /**
     * Becomes true once the settings screen returns RESULT_OK; onBackPressed then passes RESULT_OK
     * on to this screen's caller.
     */
    private var resultOk: Boolean = false
    /**
     * Registered in the property initializer because Activity Result API launchers must be
     * registered before the activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // This is recorded here and passed back to the caller in onBackPressed, and the list
                // is reloaded with the new settings.
                resultOk = true
                // Cleared so that the reload does not scroll back to the row named in the
                // launching intent.
                compoundPolicyId = ""
                presenter.initData(prepaidCardDetailInfoData.par)
            }
        }
    /**
     * Lowest adapter position scrolled to in the current pass. Each confirm click resets it to
     * 1000, and any error row below that position lowers it; the redeem callback fetches the
     * coupon only when it is still 1000.
     */
    private var scrollTarget: Int = 1000
    /**
     * Non-zero amounts typed into fixed-list policies only; a policy is removed when its amount
     * goes back to 0. hasMultiplePolicies reads this map.
     */
    private var userAmounts: MutableMap<String, Long> = hashMapOf()

    /**
     * Policy id whose row init scrolls to after loading; taken from the intent and cleared after a
     * settings or other non-4054 result.
     */
    private var compoundPolicyId: String = ""

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun createBinding(): CompoundUseBinding = CompoundUseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // Missing extra falls back to an empty id.
        compoundPolicyId = intent?.getStringExtra("intent_compound_policyId") ?: ""
        // The !! throws if the launching intent lacks the card extra, so every caller must supply
        // it.
        prepaidCardDetailInfoData =
            intent.getSerializableExtraCompat(
                "prepaidcard_detail_info_data",
                PrepaidCardDetailInfoData::class.java,
            )!!
        // Starts the load; the list is built later, when the presenter calls
        // successAvailableCardPoint.
        presenter.initData(prepaidCardDetailInfoData.par)
        initListener()
        showConfirmButton()
    }

    override fun setPrepaidCardData(prepaidCardData: PrepaidCardDetailInfoData) {
        prepaidCardDetailInfoData = prepaidCardData
    }

    override fun successAvailableCardPoint(payPointInfoData: List<PayPointInfo2Data>) {
        // Requires the presenter to hand over a list that is really mutable; init then rebuilds
        // every row from it.
        payPointInfos = payPointInfoData as MutableList<PayPointInfo2Data>
        init()
    }

    override fun userPointPolicy(userPointGroupData: UserPointGroupData?) {
        this.userPointGroup = userPointGroupData
    }

    /**
     * 화면 초기화
     */
    private fun init() {
        // Reset so the first FORMULAR card row bound after this rebuild gets the border again.
        formularBorderShown = false // reset flag
        binding.tvTitle.applyText(getString(R.string.compound_use_title))

        // wallet card data
        val walletCardData = WalletDisplayCardData(prepaidCardDetailInfoData, true)
        // Both maps are cleared before initPolicyMaps re-seeds them, so amounts typed for an
        // earlier card or earlier settings do not leak into totalAmount or hasMultiplePolicies.
        amountByPolicyId.clear()
        userAmounts.clear()
        // 초기화 정책 맵 (먼저 초기화)
        initPolicyMaps()

        // 설정 버튼 초기화
        binding.tvSetting.hideView()

        // 카드 이름 및 토큰
        binding.tvCardName.text = walletCardData.displayServiceName
        binding.tvCardNumber.text = prepaidCardDetailInfoData.displayTokenFour

        // 이미지 및 로고
        binding.ivZalbenix.visibility =
            if (KonaCardUtil.hasZalbenixAttribute(prepaidCardDetailInfoData)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        GlideUtil.displayImageBlurredWithFallback(
            this,
            KonaCardUtil.getServiceImageUrl2(prepaidCardDetailInfoData),
            binding.ivCard,
            90f,
            CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600,
        )

        // 카드 변경 버튼 클릭 리스너
        binding.tvCardChange.setOnSingleClick {
            ActivityUtil.openSwitchCardSelect(
                this,
                SwitchCardSelectActivity.MOVE_TYPE.COMPOUND_USE,
                "UNKNOWN",
                false,
                true,
                false,
            )
        }

        // 설정 버튼 표시 여부 결정
        for (info in prepaidCardDetailInfoData.pointInfos) {
            // The settings link stays hidden unless some point info is both custom-enabled and
            // held, or the user group's customYn is Y.
            if (info.isEnableCustomUsed && info.isHaveGot) {
                binding.tvSetting.showView()
            }
        }
        if (userPointGroup?.pointInfoData?.customYn == YnStatus.Y) {
            binding.tvSetting.showView()
        }

        // 총 합계 및 버튼 초기화
        totalAmount = 0
        // The label restarts at zero because the maps and totalAmount were just cleared.
        binding.btnConfirm.text = getString(R.string.compound_use_action, MoneyDateFormatter.formatWonString("0"))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list sits inside scrollview, which does all the scrolling; the scroll offsets below
        // are therefore computed in scrollview coordinates.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        // Row order is rate rows, then fixed rows, then the user-group rows; the scroll loops
        // below depend on walking them in that order.
        adapter.clear()
        adapter.addItems(rateList, fixedList)
        userPointGroup?.let { adapter.addUserCashItems(it) }
        adapter.notifyDataSetChanged()
        // Starts at the list's top inside the scroll content and grows by each row height passed,
        // giving the y of the current row.
        var rvY = binding.recyclerView.y
        // Posted so that the rows are laid out and their heights are known before they are
        // measured.
        binding.recyclerView.post {
            for (position in 0 until binding.recyclerView.childCount) {
                when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)) {
                    is CompoundCardCashViewHolder -> {
                        val binding = viewHolder.binding as CompoundCashItemBinding
                        // Each row's layoutItem tag holds its policy id; on a match the page
                        // scrolls to that row's top and the loop stops.
                        if (compoundPolicyId == binding.layoutItem.tag) {
                            this.binding.scrollview.smoothScrollTo(0, rvY.toInt())
                            break
                        }
                        // A row whose view is visible counts common_size_144 extra. For example,
                        // with the list at y 100, a first row 300 px high and view hidden, a match
                        // on the second row scrolls to 400.
                        rvY +=
                            if (binding.view.visibility == View.VISIBLE) {
                                binding.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                            } else {
                                binding.root.height
                            }
                    }

                    is CompoundUserCashViewHolder -> {
                        val binding = viewHolder.binding as CompoundCashItemBinding
                        if (compoundPolicyId == binding.layoutItem.tag) {
                            this.binding.scrollview.smoothScrollTo(0, rvY.toInt())
                            break
                        }
                        rvY +=
                            if (binding.view.visibility == View.VISIBLE) {
                                binding.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                            } else {
                                binding.root.height
                            }
                    }
                }
            }
        }

        // 하단 안내 텍스트
        binding.tvContents2.setContentsData(getString(R.string.compound_use_info03))
    }

    /**
     * 합성포인트 확인버튼 보이기
     */
    private fun showConfirmButton() {
        // Gives the confirm button its default alpha background and lets the screen be cancelled.
        binding.btnConfirm.setBackgroundAlphaDefault()
        setCancelable2(true)
    }

    /**
     * 에러나면 에러가난 위치까지 스크롤을 이동시킴
     */
    private fun scrollToPosition(index: Int) {
        // Assumes every row is common_size_528 high. When the user group is FORMULAR or there are
        // fixed rows, the index is shifted by rateList.size: index 2 with three rate rows scrolls
        // to 5 × common_size_528.
        if (userPointGroup?.userPointPolicyData?.compositePayType == CompositePayType.FORMULAR || fixedList.size != 0) {
            binding.scrollview.smoothScrollTo(
                0,
                resources.getDimensionPixelOffset(R.dimen.common_size_528) * (index + rateList.size),
            )
        } else {
            binding.scrollview.smoothScrollTo(0, resources.getDimensionPixelOffset(R.dimen.common_size_528) * index)
        }
        CommonUtil.hideKeyboard(this)
    }

    /**
     * 이벤트 리스너 초기화
     */
    private fun initListener() {
        // Routes the toolbar back button through onBackPressed so that resultOk is reported.
        baseBinding.baseBackBtn.setOnClickListener { onBackPressed() }

        // 합성포인트 비율/고정 설정화면으로 이동
        binding.tvSetting.setOnSingleClick {
            // The settings screen is opened through resultLauncher; a RESULT_OK there reloads the
            // list.
            ActivityUtil.startMainSetCash(
                this,
                prepaidCardDetailInfoData,
                resultLauncher,
            )
        }

        // 합성포인트사용 onclick
        binding.btnConfirm.setOnSingleClick {
            // Keyboard is closed first so that the rows show their final amounts before they are
            // checked.
            CommonUtil.hideKeyboard(this)
            // 입력 금액이 정책의 최소 사용 포인트와 잔액 범위를 벗어나는지 검사
            hasRedeemError = false
            // Each entry is checked against the rate rows, then the fixed rows, then the user
            // group. Once one entry fails, the remaining entries are not checked. Zero amounts are
            // not sent, so they are not checked.
            amountByPolicyId.entries.toList().filter { it.value != 0L }.forEach {
                if (!hasRedeemError) {
                    // Rate-row rule: an error if the row has no card policy, or if the amount is
                    // outside minRedeemPoint (0 when absent) to pointInfo.balance, both ends
                    // inclusive. With a minimum of 1000 and a balance of 5000, amounts 1000 and
                    // 5000 pass, while 999 and 5001 fail.
                    val item = rateList.filter { filter -> filter.pointInfo?.policyId.equals(it.key) }
                    if (item.isNotEmpty()) {
                        if (item.first().cardPolicy == null) {
                            hasRedeemError = true
                        } else if (it.value >= (item.first().cardPolicy?.minRedeemPoint ?: 0L) && it.value <= item.first().pointInfo!!.balance) {
                        } else {
                            hasRedeemError = true
                        }
                        item.first().cardPolicy
                    }
                }
                if (!hasRedeemError) {
                    // Fixed rows follow the same rule as rate rows.
                    val item = fixedList.filter { filter -> filter.pointInfo?.policyId.equals(it.key) }
                    if (item.isNotEmpty()) {
                        if (item.first().cardPolicy == null) {
                            hasRedeemError = true
                        } else if (it.value >= (item.first().cardPolicy?.minRedeemPoint ?: 0L) && it.value <= item.first().pointInfo!!.balance) {
                        } else {
                            hasRedeemError = true
                        }
                        item.first().cardPolicy
                    }
                }
                if (!hasRedeemError) {
                    // The user group is bounded by its policy's minRedeemPoint and by
                    // pointInfoData.totalPoint; a null group id never equals a key, so the check
                    // is skipped.
                    val item = userPointGroup?.pointInfoData?.policyId.equals(it.key)
                    if (item) {
                        if (it.value >= (userPointGroup?.userPointPolicyData?.minRedeemPoint ?: 0L) && it.value <= userPointGroup?.pointInfoData!!.totalPoint) {
                        } else {
                            hasRedeemError = true
                        }
                    }
                }
            }
            // An empty total only alerts. Otherwise the rows are rebound, and the request goes out
            // only when every checked amount passed.
            if (totalAmount == 0L) {
                showAlert(
                    getString(R.string.alert1_194_title),
                    getString(R.string.alert1_194_message),
                )
            } else {
                adapter.notifyDataSetChanged()
                if (!hasRedeemError) moveCompoundUseCancel()
            }
            // Reset before this click looks for the first row that shows an error.
            scrollTarget = 1000
            var rvY = binding.recyclerView.y
            // After the rebind, the page scrolls to the first row whose bottom message is visible
            // and whose layoutItem is enabled, summing row heights the same way init does; the
            // first such row ends the loop.
            binding.recyclerView.post {
                for (position in 0 until binding.recyclerView.childCount) {
                    when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)) {
                        is CompoundUserCashViewHolder -> {
                            val binding = viewHolder.binding as CompoundCashItemBinding
                            if (binding.tvBottomContent.visibility == View.VISIBLE && binding.layoutItem.isEnabled) {
                                if (position < scrollTarget) {
                                    this.binding.scrollview.smoothScrollTo(0, rvY.toInt())
                                    scrollTarget = position
                                }
                                break
                            }
                            rvY +=
                                if (binding.view.visibility == View.VISIBLE) {
                                    binding.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                                } else {
                                    binding.root.height
                                }
                        }

                        is CompoundCardCashViewHolder -> {
                            val binding = viewHolder.binding as CompoundCashItemBinding
                            if (binding.tvBottomContent.visibility == View.VISIBLE && binding.layoutItem.isEnabled) {
                                if (position < scrollTarget) {
                                    this.binding.scrollview.smoothScrollTo(0, rvY.toInt())
                                    scrollTarget = position
                                }
                                break
                            }
                            rvY +=
                                if (binding.view.visibility == View.VISIBLE) {
                                    binding.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                                } else {
                                    binding.root.height
                                }
                        }
                    }
                }
            }
            // Cleared so that a later setFieldAlert may scroll once again.
            fieldAlertShowing = false
        }
    }

    /**
     * 비율형 고정형 정책맵 초기화
     */
    private fun initPolicyMaps() {
        // payPointInfos must be non-null and mutable here, because the cast replaces the empty
        // list just created.
        var list: MutableList<PayPointInfo2Data> = ArrayList()
        list = payPointInfos as MutableList<PayPointInfo2Data>

        rateList.clear()
        fixedList.clear()
        for (item in list) {
            // Any row whose type is not RATE, including a null type, goes to fixedList.
            if (item.pointInfo?.compositePayTypeEnum == CompositePayType.RATE) {
                rateList.add(item)
            } else {
                fixedList.add(item)
            }
        }

        // rateList 정책별 금액 0으로 초기화
        rateList.forEach {
            // Every row needs a pointInfo here because of the !!; rows that share a policy id
            // collapse into one map key.
            val policyId = it.pointInfo!!.policyId
            amountByPolicyId[policyId] = 0
        }

        // fixedList 정책별 금액 0으로 초기화
        fixedList.forEach {
            val policyId = it.pointInfo!!.policyId
            amountByPolicyId[policyId] = 0
        }
    }

    /**
     * True when more than one fixed policy has an amount, or when the single one is not the whole
     * total. With userAmounts {A: 3000}, a total of 3000 gives false and a total of 5000 gives
     * true.
     */
    private fun hasMultiplePolicies(): Boolean {
        return userAmounts.size > 1 || (userAmounts.isNotEmpty() && userAmounts.values.single() != totalAmount)
    }

    /**
     * 합성포인트사용 request
     */
    private fun moveCompoundUseCancel() {
        // Sends only the non-zero amounts, in the map's insertion order, each as a PointReqData
        // built from its policy id and amount; the associate call keeps the keys unique.
        presenter.setRedeemCardPoint(
            amountByPolicyId.entries.toList()
                .filter { it.value != 0L }
                .associate { it.toPair() }
                .map {
                    PointReqData().also { reqData ->
                        reqData.setPolicyId(it.key)
                        reqData.setPointAmount(it.value)
                    }
                },
            prepaidCardDetailInfoData,
            {
                // Full success without mixed fixed amounts fetches the coupon, but only if the
                // confirm pass found no error row to scroll to. Anything else marks the rows after
                // layout.
                if (it.failedList.size == 0 && !hasMultiplePolicies()) {
                    if (scrollTarget == 1000) presenter.getRedeemCoupon()
                } else {
                    // rvY is the running row top; failedScrollSize collects the heights of the
                    // rows that sit above the scroll target.
                    var rvY = binding.recyclerView.y
                    var failedScrollSize = 0f
                    binding.recyclerView.post {
                        for (position in 0 until binding.recyclerView.childCount) {
                            when (val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)) {
                                is CompoundCardCashViewHolder -> {
                                    // For each card row, every failed point is compared with the
                                    // row's tag. A match shows the message and the red border;
                                    // each mismatch adds the row's height once, so the later
                                    // division by the number of failures averages it back. For
                                    // example, with two failures and a 300 px row that matches
                                    // neither, 600 is added and 300 is used.
                                    val failedList = it.failedList!!
                                    failedList.forEach { failedPoint ->
                                        val bindingCard = viewHolder.binding as CompoundCashItemBinding
                                        if (bindingCard.layoutItem.tag == failedPoint.policyId) {
                                            bindingCard.tvBottomContent.showView()
                                            if (position < scrollTarget) {
                                                rvY += failedScrollSize / failedList.size
                                                binding.scrollview.smoothScrollTo(0, rvY.toInt())
                                                scrollTarget = position
                                            }
                                            // The server error code picks the message; any code
                                            // not listed falls back to fieldAlert_12_month.
                                            when (failedPoint.errorCode) {
                                                "56_2005_001" -> {
                                                    bindingCard.tvBottomContent.text = getText(R.string.fieldAlert_11)
                                                }
                                                "56_2005_002" -> {
                                                    bindingCard.tvBottomContent.text = getText(R.string.fieldAlert_13)
                                                }
                                                "56_2005_003" -> {
                                                    bindingCard.tvBottomContent.text = getText(R.string.fieldAlert_12)
                                                }
                                                else -> {
                                                    bindingCard.tvBottomContent.text = getText(R.string.fieldAlert_12_month)
                                                }
                                            }
                                            bindingCard.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                                        } else {
                                            failedScrollSize +=
                                                if (bindingCard.view.visibility == View.VISIBLE) {
                                                    bindingCard.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                                                } else {
                                                    bindingCard.root.height
                                                }
                                        }
                                    }
                                    // When fixed amounts are mixed with others, each card row
                                    // holding a userAmounts key gets fieldAlert_16 and the red
                                    // border, and the reserved redeem time is cancelled. maxOf
                                    // keeps the divisor at 1 when nothing failed.
                                    if (hasMultiplePolicies()) {
                                        val bindingCard = viewHolder.binding as CompoundCashItemBinding
                                        if (userAmounts.containsKey(bindingCard.layoutItem.tag)) {
                                            bindingCard.tvBottomContent.showView()
                                            bindingCard.tvBottomContent.text = getText(R.string.fieldAlert_16)
                                            if (position < scrollTarget) {
                                                binding.scrollview.smoothScrollTo(0, (rvY + failedScrollSize / maxOf(failedList.size, 1)).toInt())
                                                scrollTarget = position
                                            }
                                            bindingCard.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                                            presenter.cancelRedeemTime()
                                        } else if (failedList.isEmpty()) {
                                            failedScrollSize +=
                                                if (bindingCard.view.visibility == View.VISIBLE) {
                                                    bindingCard.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                                                } else {
                                                    bindingCard.root.height
                                                }
                                        }
                                    }
                                }
                                is CompoundUserCashViewHolder -> {
                                    // User rows mark failures the same way, but they advance rvY
                                    // directly for each failed point that does not match.
                                    val failedList = it.failedList!!
                                    failedList.forEach { failedPoint ->
                                        val bindingUser = viewHolder.binding as CompoundCashItemBinding
                                        if (bindingUser.layoutItem.tag == failedPoint.policyId) {
                                            bindingUser.tvBottomContent.showView()
                                            if (position < scrollTarget) {
                                                binding.scrollview.smoothScrollTo(0, rvY.toInt())
                                                scrollTarget = position
                                            }
                                            when (failedPoint.errorCode) {
                                                "56_2005_001" -> {
                                                    bindingUser.tvBottomContent.text = getText(R.string.fieldAlert_11)
                                                }
                                                "56_2005_002" -> {
                                                    bindingUser.tvBottomContent.text = getText(R.string.fieldAlert_13)
                                                }
                                                "56_2005_003" -> {
                                                    bindingUser.tvBottomContent.text = getText(R.string.fieldAlert_12)
                                                }
                                                else -> {
                                                    bindingUser.tvBottomContent.text = getText(R.string.fieldAlert_12_month)
                                                }
                                            }
                                            bindingUser.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                                        } else {
                                            rvY +=
                                                if (bindingUser.view.visibility == View.VISIBLE) {
                                                    bindingUser.root.height + resources.getDimensionPixelOffset(R.dimen.common_size_144)
                                                } else {
                                                    bindingUser.root.height
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * 합성포인트 쿠폰 체크
     */
    override fun checkDclCoupon(
        couponRemainTime: Long,
        multiDcntCoupon: Boolean,
    ) {
        // Stored for later reads before deciding which dialog, if any, to show.
        this.couponRemainTime = couponRemainTime
        this.multiDcntCoupon = multiDcntCoupon
        // The user group counts as selected only when it is FORMULAR and its policy already has a
        // key in amountByPolicyId, which onSavePoint adds even for an amount of 0.
        val myPointSelected =
            userPointGroup?.userPointPolicyData?.compositePayType == CompositePayType.FORMULAR &&
                amountByPolicyId.containsKey(userPointGroup?.pointInfoData?.policyId)
        val pointSelected = userAmounts.isNotEmpty() || myPointSelected
        // With time left on a coupon, the dialog depends on multiDcntCoupon and the selection;
        // with no time left, the cancel screen opens at once and this screen finishes.
        if (couponRemainTime > 0L) {
            // Cancel releases the reserved redeem time; confirm opens the cancel screen without
            // touching the coupon.
            if (multiDcntCoupon && !pointSelected) {
                showAlert(
                    getString(R.string.alert2_246_title),
                    getString(R.string.alert2_246_message),
                    getString(R.string.cancel),
                    getString(R.string.text_confirm),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            presenter.cancelRedeemTime()
                        }

                        override fun onPositive() {
                            ActivityUtil.openCompoundUseCancel(this@CompoundUseActivity, prepaidCardDetailInfoData)
                            finish()
                        }
                    },
                )
            } else {
                // Confirm first cancels the reserved coupon; on success the cancel screen opens,
                // and on failure the same card is reloaded.
                showAlert(
                    getString(R.string.alert2_84_title),
                    getString(R.string.alert2_84_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            presenter.cancelRedeemTime()
                        }

                        override fun onPositive() {
                            presenter.cancelReservedCoupon { it ->
                                if (it) {
                                    ActivityUtil.openCompoundUseCancel(this@CompoundUseActivity, prepaidCardDetailInfoData)
                                    finish()
                                } else {
                                    presenter.initData(prepaidCardDetailInfoData.par)
                                }
                            }
                        }
                    },
                )
            }
        } else {
            ActivityUtil.openCompoundUseCancel(this, prepaidCardDetailInfoData)
            finish()
        }
    }

    /**
     * Loads the points available for whichever card this screen currently holds.
     */
    override fun getCardPointPolicy() {
        presenter.getAvailableCardPoint(prepaidCardDetailInfoData)
    }

    /**
     * 결과 수신
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A 4054 result must carry the card extra because of the !!. It reloads that card
                // by its par and does not assign prepaidCardDetailInfoData itself.
                4054 -> {
                    val cardData =
                        data?.getSerializableExtraCompat(
                            "intent_card_data",
                            PrepaidCardDetailInfoData::class.java,
                        )!!
                    presenter.initData(cardData.par)
                }
                else -> {
                    // Any other OK result reloads the current card without scrolling to the
                    // intent's row.
                    compoundPolicyId = ""
                    presenter.initData(prepaidCardDetailInfoData.par)
                }
            }
        }
    }

    /**
     * Reports RESULT_OK only if the settings screen returned OK at least once during this visit.
     */
    override fun onBackPressed() {
        if (resultOk) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * 합성포인트 입력 항목 리스너
     */
    private val onCompoundUseListener =
        object : CompoundUseAdapterContract.OnCompoundUseListener {
            override fun setPolicyIdPosition(
                myPolicyId: String,
                position: Int,
                myCompositePayType: CompositePayType,
            ) {}

            // Writes the amount into the matching rate row, fixed row or user group, then moves
            // the total by the difference. For example, with a total of 5000 and this policy going
            // from 2000 to 3500, the total becomes 6500; an unknown policy is simply added.
            override fun onSavePoint(
                policyId: String,
                currentAmount: Long,
            ) {
                val rate = rateList.filter { it.pointInfo?.policyId == policyId }
                if (rate.isNotEmpty()) {
                    rate.first().amount = currentAmount
                    lastSavedAmount = currentAmount
                }
                val fix = fixedList.filter { it.pointInfo?.policyId == policyId }
                if (fix.isNotEmpty()) {
                    fix.first().amount = currentAmount
                    // Only fixed policies are tracked here, and a zero amount removes the entry,
                    // so hasMultiplePolicies sees non-zero fixed amounts only.
                    userAmounts[policyId] = currentAmount
                    if (currentAmount == 0L) userAmounts.remove(policyId)
                }
                userPointGroup?.pointInfoData?.let {
                    if (it.policyId == policyId) {
                        userPointGroup?.currentAmt = currentAmount
                    }
                }
                if (amountByPolicyId.containsKey(policyId)) {
                    val oldValue = amountByPolicyId[policyId]!!
                    totalAmount = totalAmount - oldValue + currentAmount
                } else {
                    totalAmount += currentAmount
                }
                amountByPolicyId[policyId] = currentAmount
                binding.btnConfirm.text = getString(R.string.compound_use_action, MoneyDateFormatter.formatWonLong(totalAmount))
            }

            // Returns true for the first FORMULAR card row after each init and false for every
            // later row.
            override fun checkCardBorder(pointData: PayPointInfo2Data): Boolean {
                if (!formularBorderShown) {
                    if (pointData.cardPolicy?.compositePayType == CompositePayType.FORMULAR) {
                        formularBorderShown = true
                        return true
                    }
                }
                return false
            }

            // Returns true whenever the user group is FORMULAR, and also blocks any later card row
            // from taking the border.
            override fun checkUserBorder(): Boolean {
                if ((userPointGroup?.userPointPolicyData?.compositePayType ?: "") == CompositePayType.FORMULAR) {
                    formularBorderShown = true
                    return true
                }
                return false
            }

            // Only the first call after a confirm click scrolls; later calls just keep the flag
            // set.
            override fun setFieldAlert(position: Int) {
                if (!fieldAlertShowing) {
                    scrollToPosition(position)
                }
                fieldAlertShowing = true
            }

            override fun onClickCardToolTip(
                position: Int,
                userPointPolicyData: CardPointPolicyData,
            ) {
                // The first argument is false for card policies and true for the user policy in
                // onClickUserToolTip.
                val infoDialog = CompoundInfoDialog.newInstance(false, userPointPolicyData)
                infoDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }

            override fun onClickUserToolTip(
                position: Int,
                userPointPolicyData: UserPointPolicyData,
            ) {
                val infoDialog = CompoundInfoDialog.newInstance(true, userPointPolicyData)
                infoDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
}
