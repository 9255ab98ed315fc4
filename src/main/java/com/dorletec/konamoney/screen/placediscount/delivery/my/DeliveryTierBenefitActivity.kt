/*
 * Shows the user's delivery tier page: the tier icon, name, monthly order count, progress toward
 * the next tier, and the coupons in the tier's coupon book. onCreate reads two serializable extras
 * and the policy from DeliveryPolicyRepository, then fills the views. When the tier has a coupon
 * book id, it asks the presenter for that book's coupons. The presenter answers through setData. A
 * tap on a coupon goes back to the presenter as a download request that reuses the stored
 * couponBookId.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import app.binding.DeliveryTierBenefitBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMyTierAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryBestLankDialog
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyTierContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopCouponBookData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import java.util.Calendar

/**
 * Implements the contract's View so the presenter can push coupon lists back through setData.
 */
class DeliveryTierBenefitActivity : BaseActivity<DeliveryTierBenefitBinding>(), DeliveryMyTierContract.View {
    override fun createBinding(): DeliveryTierBenefitBinding =
        DeliveryTierBenefitBinding.inflate(layoutInflater)

    // 계정별 "내 혜택" 등급정보
    private val myStatisticsData by lazy {
        // Both extras are required: the !! throws NullPointerException if the lookup returns null,
        // on first access inside bindTierBenefit during onCreate.
        intent.getSerializableExtraCompat("delivery_user_rank_data", LopMyStatisticsData::class.java)!!
    }

    // 계정별 "내 혜택" 개인정보
    private val userInfoData by lazy {
        intent.getSerializableExtraCompat("delivery_user_info_data", UserInfoData::class.java)!!
    }

    /**
     * Stays empty when the user's tier has no coupon book. bindTierBenefit uses that emptiness to
     * choose the empty layout, and coupon downloads send this value.
     */
    private var couponBookId: String = ""

    private val adapter by lazy {
        // Built lazily on first use in bindTierBenefit, after the listener field further down has
        // already been initialized during construction.
        DeliveryMyTierAdapter(listener)
    }

    private val presenter: DeliveryTierBenefitPresenter by lazy {
        DeliveryTierBenefitPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.delivery_my_benefit_by_tier))
        bindTierBenefit()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_rank")
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun initListener() {
        // 최대혜택 클릭
        binding.tvMaxBenefit.setOnClickListener {
            DeliveryBestLankDialog.Builder(this).show()
        }
    }

    /**
     * Calendar.MONTH is zero-based, so the month gets +1 (March gives 2 + 1 = "3"). Both first{}
     * lookups use the same level match, so they return the same entry, and either throws
     * NoSuchElementException if no class has the user's level. couponBookId must be set before the
     * empty/list choice at the end.
     */
    private fun bindTierBenefit() {
        // 나의 등급 정보
        val myLevel = myStatisticsData.userRankGet.currentLevel
        // 현재 "월" 확인
        val currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        // 등급 정책
        val policyData = DeliveryPolicyRepository.getInstance(this).userPolicy

        // 나의 등급에 따른 데이터 출력
        val myTierInfo = policyData.classList.first { myLevel == it.level }
        // 나의 등급 별 아이콘 출력
        GlideUtil.displayImage(this, myTierInfo.detailImageUrl, binding.ivTierIcon)

        // 나의 등급의 쿠폰북 정보
        val nextTierInfo = policyData.classList.first { myLevel == it.level }
        // 쿠폰북 아이디
        if (nextTierInfo.couponBookId != null) {
            // Only a non-null coupon book id replaces the empty default.
            couponBookId = nextTierInfo.couponBookId
        }

        //LOP의 최대혜택
        binding.tvMaxBenefit.setFormattedText(resources.getString(R.string.delivery_my_benefit_by_tier_user_max_benefit))
        //나의 이름
        binding.tvName.text = resources.getString(R.string.delivery_my_name, userInfoData.realName)
        //나의 등급
        binding.tvMonthTier.text =
            resources.getString(
                R.string.delivery_my_benefit_by_tier_month,
                myStatisticsData.userRankGet.currentLevelName
            )
        binding.tvThresholdAmount.text = getString(
            R.string.delivery_my_threshold_amount,
            MoneyDateFormatter.formatWonInt(policyData.thresholdAmount)
        )

        //이번달 x회 달성
        binding.tvMonthOrderCount.text = getString(
            R.string.delivery_my_month_total_count,
            currentMonth,
            myStatisticsData.userRankGet.currentOrderCount.toString()
        )

        // 최고단계 관련
        var highLevelCnt = 0
        // Finds the largest thresholdCount; for example, thresholds 3, 8 and 15 give 15. An empty
        // class list leaves 0, so any order count takes the max branch below.
        policyData.classList.forEach {
            if (it.thresholdCount > highLevelCnt) {
                highLevelCnt = it.thresholdCount
            }
        }
        // 가장 낮은 level 값을 가진 등급의 이름
        var nextHighLevelLevel = 20
        var nextHighLevelName = ""
        policyData.classList.forEach {
            if (it.level < nextHighLevelLevel) {
                nextHighLevelLevel = it.level
                nextHighLevelName = it.name
            }
        }
        //최고혜택 구간
        if (myStatisticsData.userRankGet.currentOrderCount >= highLevelCnt) {
            //최고 기준 횟수 이상 값
            binding.tvMonthCount.setFormattedText(getString(R.string.delivery_my_cnt_and_title_split_1_max))
            // Once the order count reaches the largest threshold, the max texts replace next-level
            // progress, and the name found above goes in the second line.
            binding.tvNextMonthTier.setStyledText(
                getString(R.string.delivery_my_cnt_and_title_split_2_max, nextHighLevelName)
            )
        } else {
            // Below the largest threshold, the server's nextLevelOrderCount and nextLevelName are
            // shown; for example, 5 orders with thresholds 3, 8 and 15 land here.
            binding.tvMonthCount.setFormattedText(
                getString(
                    R.string.delivery_my_cnt_and_title_split_1,
                    myStatisticsData.userRankGet.nextLevelOrderCount
                )
            )
            binding.tvNextMonthTier.setStyledText(
                getString(
                    R.string.delivery_my_cnt_and_title_split_2,
                    myStatisticsData.userRankGet.nextLevelName
                )
            )
        }

        // couponbook없는 경우 empty 뷰 처리
        when (couponBookId.isEmpty()) {
            // empty view
            true -> {
                binding.recyclerView.hide()
                binding.emptyLayout.show()
                binding.ivCouponBook.setBackgroundResource(R.drawable.img_tit_cpinfo)
            }

            // 할당 등급 쿠폰 리스트
            false -> {
                // 정상 화면
                presenter.couponBookList(couponBookId)
                // The coupon request is sent before the list is attached. Results arrive later
                // through setData, which can still switch to the empty layout when the book has no
                // coupons.
                binding.recyclerView.show()
                binding.emptyLayout.hide()
                binding.ivCouponBook.setBackgroundResource(R.drawable.img_tit_cp)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Receives the coupon book result from the presenter. An empty list shows the same empty
     * layout and title image as a missing coupon book id.
     */
    override fun setData(list: List<Any>) {
        if (list.isEmpty()) {
            binding.emptyLayout.show()
            binding.recyclerView.hide()
            binding.ivCouponBook.setBackgroundResource(R.drawable.img_tit_cpinfo)
        } else {
            binding.emptyLayout.hide()
            binding.recyclerView.show()
            binding.ivCouponBook.setBackgroundResource(R.drawable.img_tit_cp)
            // Hands the list to the adapter, then refreshes every row.
            adapter.addItems(list)
            adapter.notifyDataAll()
        }
    }

    /**
     * Initialized at construction, before onCreate runs, so the lazy adapter above receives a
     * non-null listener.
     */
    private val listener: DeliveryMyTierContract.Listener =
        object : DeliveryMyTierContract.Listener {
            override fun onItemClickCoupon(data: LopCouponBookData) {
                // Sends the tapped coupon's id together with the couponBookId set in
                // bindTierBenefit.
                presenter.downloadCoupon(data.couponId, couponBookId)
            }
        }
}
