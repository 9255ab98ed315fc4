/*
 * Shows the user's delivery rank, coupon badges, banners and a two-page pager with a yearly
 * total-benefit page and a month page. When the activity is created, setupDaManager configures the
 * DA manager, sets the initial arrow state and asks the presenter for statistics, the banner and
 * the recommend policy. After that, bindListeners wires the clicks. The overridden contract
 * methods apply results to the layout. setData keeps the statistics and user info for the
 * tier-benefit screen, and applyRankLevel keeps the coupon book id that onResume reuses after
 * returning from that screen.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.viewpager.widget.ViewPager
import app.binding.DeliveryMyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.my.adapter.DeliveryMonthFragmentAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class DeliveryMyFragment : BaseFragment<DeliveryMyBinding>(),
    DeliveryMyContract.View {

    /**
     * Falls back to an empty string when the fragment was not created through newInstance.
     */
    private val kaId by lazy { arguments?.getString("delivery_set_ka_id") ?: "" }
    /**
     * Stays null unless the host implements DeliveryMainContract.View.
     */
    private var mainView: DeliveryMainContract.View? = null
    private var userInfo: UserInfoData = UserInfoData()

    private val daIntegrationManager by lazy { DAIntegrationManager() }
    /**
     * Set before opening the tier-benefit screen, and consumed once in onResume.
     */
    private var pendingCouponRefresh = false

    /** LevelToBenefit 에서 인자로 전달함. **/
    private var statisticsData: LopMyStatisticsData? = null
    private var recommendUrl: String? = null
    /**
     * An empty value means the current level has no coupon book, so no remaining-coupon check is
     * made.
     */
    private var couponBookId = ""

    private var pageFragments = arrayListOf<Fragment>()

    companion object {
        val TAG: String = DeliveryMyFragment::class.java.simpleName

        fun newInstance(kaId: String) =
            DeliveryMyFragment().apply {
                arguments = bundleOf("delivery_set_ka_id" to kaId)
            }
    }

    /**
     * mainView is read only once, when the presenter is created. Its first use in setupDaManager
     * comes after onAttach, so the host is already captured.
     */
    val presenter: DeliveryMyPresenter by lazy { DeliveryMyPresenter(this, mainView) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryMyBinding {
        return DeliveryMyBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DeliveryMainContract.View) {
            mainView = context
        }
    }

    private fun bindListeners() {
        binding.run {
            layoutBack.setOnClickListener(::onBackClick)
            tvLevelToBenefit.setOnClickListener(::onStatisticsClick)
            layoutMyCoupon.setOnClickListener(::onCouponClick)

            btnRight.setOnClickListener(::onRightClick)
            btnLeft.setOnClickListener(::onLeftClick)
            layoutBanner.setOnClickListener(::onRecommendClick)
            myViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Only positions 0 and 1 exist because setupPager adds two pages, and any other
                // position leaves the arrows unchanged.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.btnLeft.hide()
                            binding.btnRight.show()
                        }
                        1 -> {
                            binding.btnLeft.show()
                            binding.btnRight.hide()
                        }
                    }
                }
            })
        }
    }

    /**
     * Casts the host to DeliveryMainActivity; a different host would throw ClassCastException.
     */
    private fun onBackClick(view: View) {
        (activity as DeliveryMainActivity).showFinishAlert()
    }

    private fun onStatisticsClick(view: View) {
        /** LevelToBenefit 쿠폰 변경 시 지급 후 상태 갱신 하여 onResume 에서 꼭 사용함. **/
        pendingCouponRefresh = true
        // statisticsData and userInfo hold defaults (null and an empty UserInfoData) until setData
        // has run.
        ActivityUtil.openDeliveryTierBenefit(activity as DeliveryMainActivity, statisticsData, userInfo)
    }

    private fun onCouponClick(view: View) {
        FirebaseAnalyticsUtil.logEvent("delivery_my_coupon")
        ActivityUtil.openCouponList(activity as DeliveryMainActivity)
    }

    private fun onRightClick(view: View) {
        binding.myViewPager.setCurrentItem(1, true)
    }

    private fun onLeftClick(view: View) {
        binding.myViewPager.setCurrentItem(0, true)
    }

    private fun onRecommendClick(view: View) {
        // Does nothing until setRecommendUrl has supplied a template.
        recommendUrl?.let {
            // Fills the placeholders. For example, "{userId}/{kaId}" with user id "u1" and kaId
            // "k9" becomes "u1/k9".
            val recommendUrl = it.replace("{userId}", MainDataRepository.getInstance().userInfoData.userId)
                .replace("{kaId}", kaId)
            ActivityUtil.openWebView(activity as DeliveryMainActivity, recommendUrl)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loads data and sets initial view state before the click handlers are bound.
        setupDaManager()
        bindListeners()
    }

    private fun setupDaManager() {
        daIntegrationManager.apply {
            setDetectView(binding.scrollView)
            setUserKaId(kaId)
            setAutoLoad(true)
            setOwnerView(this@DeliveryMyFragment)
        }

        // Matches page 0, which is the pager's starting page.
        binding.btnLeft.hide()
        binding.btnRight.show()
        // The summary and the empty view are visible only when the environment flag is set.
        binding.layoutUserSummary.isVisible = EnvAccess.isEnvFlagSet()
        binding.emptyView.isVisible = EnvAccess.isEnvFlagSet()

        presenter.myStatistics()
        presenter.loadBanner(kaId)
        presenter.checkDeliveryRecommendPolicy(kaId)
    }

    override fun setBanner(bannerData: List<*>?, daId: DAInventoryId, daKaId: String) {
        // A null list leaves the event layout as it is, and an empty list hides it with its
        // divider.
        bannerData?.run {
            if (isEmpty()) {
                binding.layoutEvent.hide()
                binding.ivLine3.hide()
            } else {
                binding.layoutEvent.show()
                binding.ivLine3.show()
                binding.layoutEvent.setOnClickListener {
                    onBannerClick(daKaId, daId, it)
                }
            }
        }
    }

    private fun onBannerClick(daKaId: String, daId: DAInventoryId, view: View) {
        // Passes an empty kaId when the user is not logged in.
        ActivityUtil.openDaTotalList(hostActivity, (if (DeviceUtil.isLoggedIn()) daKaId else ""), daId)
    }

    override fun setData(data: LopMyStatisticsData, userInfoData: UserInfoData) {
        statisticsData = data
        userInfo = userInfoData
        // This is null when the fragment has no context; then applyRankLevel is skipped and both
        // thresholds fall back below.
        val policyData = context?.run { DeliveryPolicyRepository.getInstance(this).userPolicy }

        binding.run {
            tvName.text = resources.getString(R.string.delivery_my_name, userInfoData.realName)
            tvLevel.text = resources.getString(R.string.delivery_my_level, data.userRankGet.currentLevelName)
            policyData?.run { applyRankLevel(data, this) }

            val classListData = policyData?.classList
            //최대 주문 건수
            val maxOrderCount =
                classListData?.filter { classList -> classList.thresholdCount >= 0 }?.map { classList -> classList.thresholdCount }?.maxOrNull()
                    ?: 0

            //최소 등급명
            val minLevelName = classListData?.filter { classList -> classList.level < 20 }?.minByOrNull { classList -> classList.level }?.name ?: ""
            // At or above the maximum count, the max-level text with minLevelName is shown. For
            // example, 25 orders against a maximum of 20 takes this branch. With no policy the
            // maximum is 0, so any count shows the max-level text.
            tvLevelTitle.setTextValue(if (data.userRankGet.currentOrderCount >= maxOrderCount) getString(
                R.string.delivery_my_cnt_and_title_max_level,
                minLevelName
            ) else
                getString(R.string.delivery_my_cnt_and_title, data.userRankGet.nextLevelOrderCount, data.userRankGet.nextLevelName))

            // The pager adapter is rebuilt on every setData call.
            setupPager(data)
        }
    }

    fun applyRankLevel(data: LopMyStatisticsData?, policyData: LopUserRankPolicyData) {
        // first throws NoSuchElementException when no class in the policy has the user's current
        // level.
        policyData.classList.first { it.level == data?.userRankGet?.currentLevel }.apply {
            GlideUtil.displayImage(context, detailImageUrl, binding.ivTierIcon)
            // A null coupon book id is stored as empty, which turns off the remaining-coupon
            // checks.
            this@DeliveryMyFragment.couponBookId = this.couponBookId ?: ""

            if (this@DeliveryMyFragment.couponBookId.isNotEmpty()) {
                presenter.checkRemainGroupCoupon(this@DeliveryMyFragment.couponBookId)
            }
        }
    }

    fun setupPager(data: LopMyStatisticsData?) {
        // Only the page on screen is moved to the resumed state.
        val adapter = DeliveryMonthFragmentAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // The add order fixes the page positions: year total is 0 and month is 1, which the arrow
        // buttons rely on.
        adapter.addFragment(DeliveryYearTotalBenefitFragment.newInstance(data))
        adapter.addFragment(DeliveryMyMonthFragment.newInstance())
        binding.myViewPager.adapter = adapter
    }

    override fun getCheckUserCouponList(isMyCoupon: Boolean) {
        // GONE instead of INVISIBLE, so the badge takes no space when it is hidden.
        binding.ivMyCouponYn.visibility = if (isMyCoupon) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()

        /** 쿠폰 변경 시 내정보 쿠폰 뱃지 변경. **/
        if (pendingCouponRefresh && couponBookId.isNotEmpty()) {
            // Resets the flag so the check runs only once per return from the tier-benefit screen.
            pendingCouponRefresh = !pendingCouponRefresh
            presenter.checkRemainGroupCoupon(couponBookId)
        }

        // Runs on every resume, including the first one.
        presenter.checkDeliveryCoupon()

        FirebaseAnalyticsUtil.logEventScreenView("scr_delivery_my")
    }

    override fun setRecommendUrl(url: String) {
        recommendUrl = url
    }


    override fun setRecommendPolicy(isRecommendPolicy: Boolean) {
        // Only shows the banner; a false result leaves it in its layout default.
        if (isRecommendPolicy) {
            binding.layoutBanner.show()
        }
    }

    override fun setRemainGroupCoupon(isRemain: Boolean) {
        // The "new" marker follows whether any coupon remains in the group.
        if (isRemain) binding.ivNoticeNew.show() else binding.ivNoticeNew.hide()
    }
}
