/*
 * Shows a delivery order's merchant name and a list of review questions, collects one evaluation
 * per review type, and submits them for the order. The review policies come from the policy
 * repository's cache or, if that is empty, from the presenter, and both paths end in
 * showReviewPolicies. The adapter reports each rating to this activity through the listener
 * interface, and the complete button turns the collected ratings into a request. After submission
 * the screen may offer to add the place to a folder. Every exit path cancels the bubble timer
 * before finishing, and it returns either an activity result (an empty kaId) or opens a delivery
 * page (a non-empty kaId).
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryHistoryReviewBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.adapter.DeliveryHistoryReviewAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryReviewContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.enums.LopReviewEvaluation
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewData
import com.dorletec.konaprepaysdk.model.data.LopOrderReviewReqData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData

class DeliveryHistoryReviewActivity : BaseActivity<DeliveryHistoryReviewBinding>(), DeliveryHistoryReviewContract.View,
    DeliveryReviewListener {

    /**
     * Only set the first time the bubble is shown; each exit path cancels it so that onFinish does
     * not run after the screen closes.
     */
    var countDownTimer: CountDownTimer? = null

    private val presenter: DeliveryHistoryReviewContract.Presenter by lazy {
        DeliveryHistoryReviewPresenter(this)
    }

    private val listAdapter: DeliveryHistoryReviewAdapter by lazy {
        DeliveryHistoryReviewAdapter(this)
    }

    /**
     * Each intent extra falls back to an empty string, so a missing kaId is treated as the in-app
     * route rather than the push route.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("delivery_order_id") ?: ""}
    private val merchantName: String by lazy {
        intent.getStringExtra("delivery_merchant_name") ?: ""}
    private val kaId: String by lazy {
        intent.getStringExtra("delivery_data_kaid") ?: ""}
    private val placeId: String by lazy {
        intent.getStringExtra("delivery_place_id") ?: ""}

    private val displayKaId: String by lazy {
        DeliveryPolicyRepository.getInstance(this).getDisplayKaId() }
    /**
     * Sent as incomingKaId in both the review request's folder data and the remark request.
     */
    private val defaultKaId: String by lazy {
        FavoriteCardManager.getInstance().getKaIdAspYn()
    }

    /**
     * Keyed by review type, so a later rating for the same type overwrites the earlier one;
     * UNKNOWN values are kept here but filtered out on submit.
     */
    private val reviewEvaluations: HashMap<String, LopReviewEvaluation> = HashMap()

    override fun createBinding(): DeliveryHistoryReviewBinding =
        DeliveryHistoryReviewBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just on the first creation.
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_review")
    }

    /**
     * 저장된 리뷰 정책이 없으면 API로 조회
     */
    private fun initData() {
        binding.tvMerchantName.text = merchantName
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@DeliveryHistoryReviewActivity)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // The cached policy list is used directly, so the in-place sort in showReviewPolicies
        // reorders the repository's own list.
        val reviewPolicy = DeliveryPolicyRepository.getInstance(this).reviewPolicy
        if (!reviewPolicy.reviewPolicyList.isNullOrEmpty()) {
            showReviewPolicies(reviewPolicy)
        } else {
            presenter.getDeliveryReviewPolicy {
                showReviewPolicies(it)
            }
        }
    }

    private fun initListener() {
        binding.layoutBack.setOnClickListener {
            onBackPressed()
        }

        // Only entries rated something other than UNKNOWN are sent. For example, with {A: UNKNOWN,
        // B: another value}, one review of type B is sent, and with all UNKNOWN or no ratings at
        // all, an alert is shown and no request is made.
        binding.tvComplete.setOnClickListener {
            val reviews: ArrayList<LopOrderReviewData> = arrayListOf()
            for ((key, evaluation) in reviewEvaluations) {
                if (evaluation != LopReviewEvaluation.UNKNOWN) {
                    reviews.add(LopOrderReviewData().also {
                        it.type = key
                        it.evaluationEnum = evaluation
                    })
                }
            }

            if (reviews.isEmpty()) {
                showAlert(
                    getString(R.string.alert1_600_title),
                    getString(R.string.alert1_600_message)
                )
                return@setOnClickListener
            }

            val reviewPostData = LopOrderReviewReqData().also {
                it.orderReviewList = reviews
            }

            // The place and kaId travel with the review so that the folder step can be evaluated
            // for the same place.
            val remarkLopFolderData = LopFolderReqData().also {
                it.incomingKaId = defaultKaId
                it.placeId = placeId // 장소 아이디
            }

            presenter.reviewDeliveryOrder(
                orderId,
                remarkLopFolderData,
                reviewPostData
            ) {
                // Runs only when the presenter invokes the success callback.
                finishWithToast()
            }
        }
    }

    private fun finishWithToast() {
        // The route is "app" when kaId is empty and "push" otherwise, matching the branch in
        // onBackPressed.
        FirebaseAnalyticsUtil.logEvent("delivery_review",
            "route",
            if (kaId.isEmpty()) {
                "app"
            } else "push"
        )

        showToast(getString(R.string.toast_117))
        // Leaving through onBackPressed sets the result or opens the history page and cancels the
        // timer.
        onBackPressed()
    }

    override fun onBackPressed() {
        // 앱에서 접근했다면 결과만 전달하고 push로 접근했다면 delivery_gate 화면을 연다
        if(kaId.isEmpty()) {
            setResult(RESULT_OK)
        } else {
            ActivityUtil.openDeliveryPage(this@DeliveryHistoryReviewActivity, "delivery_gate_history", kaId)
        }

        // 닫힘 처리가 될 경우 타이머 중지 필요함
        countDownTimer?.cancel()
        finish()
    }

    /**
     * If the folder step is possible, the user is asked whether to add the place; otherwise the
     * screen closes as after a plain successful review.
     */
    override fun checkLopFolderPossible(isPossible: Boolean) {
        if (isPossible) {
            showAlert(
                getString(R.string.alert2_234_title),
                String.format(
                    getString(R.string.alert2_234_message),
                    EnvAccess.selectMerchantSuffix(
                        getString(R.string.eul),
                        getString(R.string.reul),
                        merchantName
                    )
                ),
                getString(R.string.close),
                getString(R.string.alert2_234_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        // Always targets folder "BASIC" with the REMARK action for this screen's
                        // place.
                        val remarkLopFolderData = LopFolderSetReqData().also {
                            it.setActionType(LopFolderActionType.REMARK) // 작업 유형
                            it.folderId = "BASIC" // 폴더 아이디
                            it.incomingKaId = defaultKaId
                            it.placeId = placeId // 장소 아이디
                        }

                        presenter.remarkLopFolder(remarkLopFolderData)
                    }

                    override fun onNegative() {
                        // Declining closes without the success toast or the review analytics
                        // event.
                        onBackPressed()
                    }
                }
            )
        } else {
            finishWithToast()
        }
    }

    override fun remarkLopFolder() {
        // In the in-app route, the placeId is returned in the result extra
        // "delivery_gate_history_data"; in the push route, the delivery gate is opened with that
        // place instead.
        if(kaId.isEmpty()) {
            val intent = Intent()
            intent.putExtra("delivery_gate_history_data", placeId)
            setResult(RESULT_OK, intent)
        } else { // push
            ActivityUtil.openDeliveryGate(this, "delivery_gate_history", placeId, kaId, "")
        }

        countDownTimer?.cancel()
        finish()
    }

    /**
     * Unlike onBackPressed, this path neither sets a result nor opens a delivery page; it cancels
     * the timer and finishes once the alert's callback runs.
     */
    override fun reviewError() {
        showAlert(
            getString(R.string.dv_alert1_01_title),
            getString(R.string.dv_alert1_01_message)
        ) {
            countDownTimer?.cancel()
            finish()
        }
    }

    override fun reviewFail() {
        onBackPressed()
    }

    override fun onReviewEvaluate(reviewType: String, evaluation: LopReviewEvaluation) {
        // Called by the adapter whenever a rating changes; nothing is sent until the complete
        // button is pressed.
        reviewEvaluations[reviewType] = evaluation
    }

    override fun onReviewConfirm(
        orderId: String,
        placeId: String,
        isDelivery: Boolean
    ) {
        onReviewSubmitted(orderId, placeId, isDelivery)
    }

    override fun onReviewSubmit(orderId: String, placeId: String, placeName: String) {
    }

    fun onReviewSubmitted(orderId: String, placeId: String, isDelivery: Boolean) {
    }

    fun onReviewCompleted(orderId: String, placeId: String, isDelivery: Boolean) {
    }

    override fun onOrderUpdate(orderId: String, placeId: String, isDelivery: Boolean) {
        onReviewCompleted(orderId, placeId, isDelivery)
    }

    override fun onDeliveryStatusChange(orderId: String, status: DeliveryOrderStatus) {
    }

    /**
     * Sorts policies by ascending priority, then shows only those with isUse set, so disabled
     * policies keep their place in the sorted source list but are not displayed.
     */
    fun showReviewPolicies(policies: LopPlaceReviewPolicyListData) {
        policies.reviewPolicyList.apply {
            if (this.size > 1) {
                this.sortBy { policy -> policy.priority }
            }

            // 사용 중인 정책만 표시
            val reviewList: ArrayList<LopPlaceReviewPolicyData> = arrayListOf()
            for(policy in this) {
                if(policy.isUse) {
                    reviewList.add(policy)
                }
            }
            listAdapter.setReviewList(reviewList)
            listAdapter.notifyDataAll()

            // The flag is saved as soon as the bubble is first shown, so it appears only on the
            // first visit even if the screen closes before the three seconds pass.
            if (SharedPrefsManager.getBoolean(this@DeliveryHistoryReviewActivity, "delivery.service", "review.page")) {
                hide(binding.groupBubble)
            } else {
                show(binding.groupBubble)
                SharedPrefsManager.saveBoolean(this@DeliveryHistoryReviewActivity, "delivery.service", "review.page", true)

                // 말풍선은 3초뒤 사라져야함
                countDownTimer = object : CountDownTimer(3000, 3000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        hide(binding.groupBubble)
                    }
                }.start()
            }
        }
    }
}
