/*
 * Shows the detail screen for one stamp or mileage reward policy, whose id and type come from
 * intent extras. On creation it asks the presenter for data matching the type, and the presenter
 * answers through setStampData or setMileageData. Both callbacks share the same order of steps.
 * They bind the common policy fields with bindPolicyData, switch between the stamp grid and the
 * mileage seek bar, fill the end date, choose the dim overlay from the card status, and build the
 * image pager. The pager reads the shared imageFile field, which is assigned just before each
 * adapter is created.
 */
package com.dorletec.konamoney.screen.stamp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.StampDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.GridSpacingDecoration
import com.dorletec.konamoney.data.jackson.StampImageFile
import com.dorletec.konamoney.data.jackson.StampPolicyDataRoot
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StampMileageType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.stamp.adapter.StampCountAdapter
import com.dorletec.konamoney.screen.stamp.contract.StampDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RewardCardDetailStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.MileageEventCardSpecificData
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData

class StampDetailActivity : BaseActivity<StampDetailBinding>(), StampDetailContract.View {
    /**
     * Created lazily with this activity as its view; its first use is the request in loadData
     * during onCreate.
     */
    val presenter: StampDetailContract.Presenter by lazy { StampDetailPresenter(this) }
    private lateinit var stampCountAdapter: StampCountAdapter
    /**
     * Assigned only inside the imageFile let blocks, right before a StampImageSliderAdapters is
     * built. The adapter reads it on every call, so it must never be constructed before this field
     * is set, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var imageFile: List<StampImageFile>

    private val policyId by lazy {
        // A missing extra becomes an empty string, which is passed on to the presenter and the
        // history screen unchanged.
        intent.getStringExtra("stamp_policy_id") ?: ""
    }
    val type: StampMileageType by lazy {
        // The non-null assertion throws if the extra is absent. This is first read in onCreate
        // through loadData, so the screen cannot start without a stamp_type extra.
        intent.getSerializableExtraCompat(
            "stamp_type",
            StampMileageType::class.java
        )!! as StampMileageType
    }

    override fun createBinding() = StampDetailBinding.inflate(layoutInflater)

    private fun loadData() {
        // Any type other than STAMP or MILEAGE requests nothing, so neither data callback runs and
        // the screen stays unfilled.
        when (type) {
            StampMileageType.STAMP -> presenter.getStampData(policyId)
            StampMileageType.MILEAGE -> presenter.getMileageData(policyId)
            else -> {}
        }
    }

    override fun setStampData(
        data: StampEventCardSpecificData,
        stampPolicyData: StampPolicyDataRoot.StampPolicyData,
    ) {
        // The scroll view is shown first, so the content appears as soon as either callback fires.
        showScrollView()

        /** Bind default info data */
        bindPolicyData(stampPolicyData)

        /** Set event text background */
        binding.tvEvent.background =
            binding.tvEvent.resources.getDrawable(R.drawable.rectangle_stamp_color_top_5)

        /** Set layout visibility */
        binding.recyclerView.visible()
        binding.dynamicSeekbar.gone()

        /** Set event text */
        val rewardNm = stampPolicyData.rewardNm
        // An empty or null reward name hides the event line. Otherwise the template is filled with
        // the target count and the reward name.
        if (rewardNm.isNullOrEmpty()) {
            binding.tvEvent.gone()
        } else {
            MoneyDateFormatter.setHtmlText(
                binding.tvEvent,
                getString(R.string.stamp_detail_event),
                data.targetCount,
                stampPolicyData.rewardNm
            )
        }

        val currentCount = data.currentCount
        val targetCount = data.targetCount

        /** Define constants */
        val itemPerRow = 5

        /** Setup adapter and layout manager */
        val hiddenStampNumber =
            if (MoneyDateFormatter.isNullOrEmpty(stampPolicyData.rewardNm)) false else true
        stampCountAdapter = StampCountAdapter(this, currentCount, targetCount, hiddenStampNumber)
        // A five-column grid, so for example a target of 12 lays out as rows of 5, 5 and 2 if the
        // adapter has one cell per target.
        val layoutManager = GridLayoutManager(this, itemPerRow)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = stampCountAdapter

        /** Add item decoration */
        val spaceDip = 1f
        val paddingPx = CommonUtil.dpToPx(this, spaceDip)
        // The decoration gets the target count, the column count and a 1dp gap converted to
        // pixels. The true flag is passed through unchanged.
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                targetCount,
                itemPerRow,
                paddingPx,
                true
            )
        )

        val endDatetime = stampPolicyData.endDatetime
        // Only the leading eight characters are formatted. A non-empty endDatetime shorter than
        // eight characters makes substring throw StringIndexOutOfBoundsException.
        if (!endDatetime.isNullOrEmpty()) {
            binding.tvDate.text =
                getString(
                    R.string.stamp_detail_accumulate_date,
                    KonaDateUtil.formatKoreanDate(endDatetime.substring(0, 8))
                )
        }

        // The group is shown first so that the status chain below can hide it again when there is
        // no stamp id.
        binding.grStampView.visible()

        /** Set dim layout by event status */
        if (data.stampId.isNullOrEmpty()) {
            binding.grStampView.gone()
        } else if (data.policyEnable == YnStatus.N) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_event_close_title)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.ACTIVE) {
            // An ACTIVE card whose count has reached the target gets the same title as
            // UNCOMPENSATED. Any other ACTIVE count clears the overlay.
            if (data.currentCount == data.targetCount) {
                binding.dimLayout.visible()
                binding.dimTitleText.text = getString(R.string.stamp_detail_dim_uncompensated_contents)
                binding.dimContentsText.gone()
            } else if (data.currentCount != data.targetCount) {
                binding.dimLayout.gone()
            }
        } else if (data.detailStatus == RewardCardDetailStatus.DONE) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_complete_title)
            binding.dimContentsText.text = getString(R.string.stamp_detail_dim_complete_contents)
        } else if (data.detailStatus == RewardCardDetailStatus.EXPIRED) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_event_close_title)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.TERMINATED) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_terminated_contents)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.EMPTY) {
            binding.dimLayout.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.UNCOMPENSATED) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_uncompensated_contents)
            binding.dimContentsText.gone()
        }

        /** Image file setup */
        stampPolicyData.imageFile?.let {
            imageFile = it
            // 0 is the FragmentPagerAdapter value for BEHAVIOR_SET_USER_VISIBLE_HINT.
            val adapter = StampImageSliderAdapters(supportFragmentManager, 0)
            binding.viewpager.adapter = adapter
        } ?: binding.viewpager.gone()
    }

    override fun setMileageData(
        data: MileageEventCardSpecificData,
        mileagePolicyData: StampPolicyDataRoot.StampPolicyData,
    ) {
        showScrollView()

        /** Bind default info data */
        bindPolicyData(mileagePolicyData)

        /** Set event text background */
        binding.tvEvent.background =
            binding.tvEvent.resources.getDrawable(R.drawable.rectangle_mileage_color_top_5)

        /** Set layout visibility */
        binding.recyclerView.gone()
        // This is the mirror of the stamp layout: the grid is hidden and the seek bar carries the
        // progress.
        binding.dynamicSeekbar.visible()

        /** Set event text */
        val rewardNm = mileagePolicyData.rewardNm

        if (rewardNm.isNullOrEmpty()) {
            binding.tvEvent.gone()
        } else {
            MoneyDateFormatter.setHtmlText(
                binding.tvEvent,
                getString(R.string.stamp_detail_event_2),
                MoneyDateFormatter.formatWonLong(data.targetAmount),
                mileagePolicyData.rewardNm
            )
        }

        /** Skip the seek bar when the target amount is zero */
        if (data.targetAmount != 0L) {
            // When the target is zero, the seek bar stays visible but setMileage is never called.
            // Long.toInt keeps only the low 32 bits, so amounts above Int.MAX_VALUE arrive
            // wrapped.
            binding.dynamicSeekbar.setMileage(
                this,
                data.currentAmount.toInt(),
                data.targetAmount.toInt()
            )
        }

        val endDatetime = mileagePolicyData.endDatetime
        if (!endDatetime.isNullOrEmpty()) {
            binding.tvDate.text =
                getString(
                    R.string.stamp_detail_accumulate_date,
                    KonaDateUtil.formatKoreanDate(endDatetime.substring(0, 8))
                )
        }

        binding.grStampView.visible()

        /** Set dim layout by event status */
        if (data.mileageId.isNullOrEmpty()) {
            binding.grStampView.gone()
        } else if (data.policyEnable == YnStatus.N) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_event_close_title)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.ACTIVE) {
            // A reached ACTIVE target hides the seek bar info text and sets the title, but leaves
            // dimContentsText as it is, unlike the stamp branch.
            if (data.currentAmount == data.targetAmount) {
                binding.dynamicSeekbar.setInfoTextGone(true)
                binding.dimLayout.visible()
                binding.dimTitleText.text = getString(R.string.stamp_detail_dim_uncompensated_contents)
            } else if (data.currentAmount != data.targetAmount) {
                binding.dimLayout.gone()
            }
        } else if (data.detailStatus == RewardCardDetailStatus.DONE) {
            // Unlike the stamp screen, a DONE mileage card shows no overlay.
            binding.dimLayout.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.EXPIRED) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_event_close_title)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.TERMINATED) {
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_terminated_contents)
            binding.dimContentsText.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.EMPTY) {
            binding.dimLayout.gone()
        } else if (data.detailStatus == RewardCardDetailStatus.UNCOMPENSATED) {
            // UNCOMPENSATED also hides the seek bar info text, the same as a reached ACTIVE
            // target.
            binding.dynamicSeekbar.setInfoTextGone(true)
            binding.dimLayout.visible()
            binding.dimTitleText.text = getString(R.string.stamp_detail_dim_uncompensated_contents)
            binding.dimContentsText.gone()
        }

        /** Image file setup */
        mileagePolicyData.imageFile?.let {
            imageFile = it
            val adapter = StampImageSliderAdapters(supportFragmentManager, 0)
            binding.viewpager.adapter = adapter
        } ?: binding.viewpager.gone()
    }

    /**
     * Both data callbacks call this with their policy object. The string template turns a null
     * displayName into the text "null" in the toolbar.
     */
    fun bindPolicyData(stampPolicyData: StampPolicyDataRoot.StampPolicyData) {
        /** Bind info data */
        setToolbarTitle("${stampPolicyData.displayName}")

        // Only visibility is decided here; the pager adapter itself is set later by the caller.
        if (stampPolicyData.imageFile.isNullOrEmpty()) {
            binding.viewpager.gone()
        } else {
            binding.viewpager.visible()
        }

        // The guide title, divider and body are shown or hidden as one unit. The same rule applies
        // to the notice section below.
        if (stampPolicyData.guide.isNullOrEmpty()) {
            binding.tvTitleGuide.gone()
            binding.dottedView.gone()
            binding.tvGuideDetail.gone()
        } else {
            binding.tvTitleGuide.visible()
            binding.dottedView.visible()
            binding.tvGuideDetail.visible()
            binding.tvGuideDetail.text = stampPolicyData.guide
        }

        // This block only hides the date rows and never shows them again. The caller fills tvDate
        // when a date exists.
        if (stampPolicyData.endDatetime.isNullOrEmpty()) {
            binding.tvTitleDate.gone()
            binding.tvDate.gone()
        }

        if (stampPolicyData.notice.isNullOrEmpty()) {
            binding.tvTitleContents.gone()
            binding.dottedView2.gone()
            binding.tvContents.gone()
        } else {
            binding.tvTitleContents.visible()
            binding.dottedView2.visible()
            binding.tvContents.visible()
            binding.tvContents.text = stampPolicyData.notice
        }

        // setOnClickListener replaces any earlier listener, so a repeated bind keeps only the
        // latest policy URLs.
        binding.earnLayout.setOnClickListener {
            /** Open accumulate store url */
            ActivityUtil.openWebView(this, stampPolicyData.accumStoreUrl)
        }

        binding.rewardLayout.setOnClickListener {
            /** Open reward store url */
            ActivityUtil.openWebView(this, stampPolicyData.rewardStoreUrl)
        }
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    private fun showScrollView() {
        binding.scrollView.visible()
    }

    /** Init methods */
    private fun initListener() {
        // The history screen gets the same policy id and type that came in the intent.
        binding.historyLayout.setOnClickListener {
            ActivityUtil.openStampHistory(this, policyId, type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadData runs once per creation. Its results arrive later through the presenter calling
        // back into setStampData or setMileageData.
        loadData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops the presenter from holding this destroyed view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, not only the first, and nothing is logged for
        // other types.
        when (type) {
            StampMileageType.STAMP -> FirebaseAnalyticsUtil.logEventScreenView("scr_stamp_info")
            StampMileageType.MILEAGE -> FirebaseAnalyticsUtil.logEventScreenView("scr_mileage_info")
            else -> {}
        }
    }


    /**
     * Builds one StampImageFragment per entry of imageFile, each given its index and the total
     * count.
     */
    inner class StampImageSliderAdapters(fa: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fa, behavior) {

        override fun getCount(): Int {
            // Reads the outer field at call time, so the page count always matches the list
            // assigned most recently.
            return imageFile.size
        }

        override fun getItem(position: Int): Fragment {
            return StampImageFragment(
                imageFile[position],
                position,
                imageFile.size
            )
        }
    }
}
