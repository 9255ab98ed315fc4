/*
 * Shows a merchant owner's review summary: the selected place, its rank badge and per-category
 * review counts. initView reads the stored place id, sets up the list and asks the presenter for
 * delivery staff info. The presenter then drives the screen through the View callbacks
 * setMerchantList, setMerchantData, setReviewData and setActive. Picking a place, from the spinner
 * or the single-place path, either reloads data for the stored place or stores the new place and
 * reloads alarm settings. placeId and rankPolicy are shared state: callbacks write them, and later
 * selections and the tooltip dialog read them.
 */
package com.dorletec.konamoney.screen.merchantowner.review

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import app.binding.FragmentMoReviewBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.show
import model.ListPageState
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.review.adapter.MOReviewAdapter
import com.dorletec.konamoney.screen.merchantowner.review.contract.MOReviewContract
import com.dorletec.konamoney.screen.merchantowner.review.dialog.MOMerchantPolicyDialog
import com.dorletec.konamoney.tdelivery.DeliverySoundMedia
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyClassData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData

class MOReviewFragment : BaseFragment<FragmentMoReviewBinding>(), MOReviewContract.View {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMoReviewBinding {
        return FragmentMoReviewBinding.inflate(inflater, container, false)
    }

    /**
     * Set in onAttach only when the host implements MOStartContract.View, otherwise it stays null.
     * The presenter receives whatever value it holds when the presenter is first created.
     */
    private var contractView: MOStartContract.View? = null
    /**
     * Index of the current place in the spinner list. It stays at its previous value, initially 0,
     * when no entry matches placeId.
     */
    private var selectedPosition = 0
    /**
     * Built on first access, which is the initView call after onAttach, so contractView is already
     * set by then.
     */
    private val presenter: MOReviewContract.Presenter by lazy {
        MOReviewPresenter(this, contractView)
    }
    private val listAdapter : MOReviewAdapter by lazy { MOReviewAdapter() }
    /**
     * Starts empty, is filled from shared preferences in initView and is replaced on every
     * selectMerchant call. setActive uses it as a preference key.
     */
    private var placeId : String = ""
    /**
     * Holds the last policy from setMerchantData. A tooltip click before that call shows a
     * default-constructed policy.
     */
    private var rankPolicy : LopPlaceRankPolicyData = LopPlaceRankPolicyData()

    private fun initView() {
        // The cast requires the fragment to be attached to an Activity.
        placeId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "place.id")
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // Only starts the load; the screen's content arrives later through the View callbacks.
        presenter.getDeliveryStaffInfo()
    }

    private fun setupToolTip() {
        // A new non-cancelable dialog is built on each click, using the current rankPolicy.
        binding.btnToolTip.setOnClickListener {
            MOMerchantPolicyDialog.Builder(requireContext())
                .setCancelable(false)
                .setPolicyData(rankPolicy)
                .show()
        }
    }

    /**
     * pos must be a valid index into placeList.
     */
    fun selectMerchant(pos : Int, placeList : List<LopCeoSimpleData>) {
        placeId = placeList[pos].placeId
        binding.tvTitle.text = placeList[pos].placeName
        val mpId = placeList[pos].merchantPortalId
        // Example: with saved id "A", choosing "A" only reloads data. Choosing "B" first resolves
        // B's kaid, then saves id, kaid and portal id, then fetches B's alarm config.
        val savedId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
        if(placeId == savedId) presenter.getDataInfo(placeId)
        else {
            // A different place was chosen: look up its kaid and store the new selection before reloading the alarm settings
            presenter.getKaIdFromPlaceId(placeId) { kaid ->
                SharedPrefsManager.saveString(context, "merchant.owner", "place.id", placeId)
                SharedPrefsManager.saveString(context, "merchant.owner", "place.kaid", kaid)
                SharedPrefsManager.saveString(context, "merchant.owner", "portal.id", mpId)
                presenter.getAlarmConfig(placeId)
            }
        }
    }

    /**
     * Collects display names and finds the current place. For example, place ids [A, B, C] with
     * placeId B give selectedPosition 1.
     */
    fun bindMerchantSpinner(placeNameList : List<LopCeoSimpleData>) {
        val tmpList = arrayListOf<String>()
        for(index in placeNameList.indices) {
            tmpList.add(placeNameList[index].placeName)
            if(placeNameList[index].placeId == placeId) selectedPosition = index
        }
        val adapter = ArrayAdapter<String>(context as Context, R.layout.item_merchant_owner_review_spinner, tmpList)
        adapter.setDropDownViewResource(R.layout.item_merchant_owner_spinner_dropdown)
        binding.spnSelectMerchant.adapter = adapter
        // The initial selection is set before the listener is attached. Any later selection,
        // including the current entry, goes through selectMerchant.
        binding.spnSelectMerchant.setSelection(selectedPosition)
        binding.spnSelectMerchant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedPosition = position
                selectMerchant(position, placeNameList)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the binding exists, so initView can reach the recycler view.
        initView()
        setupToolTip()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MOStartContract.View) {
            contractView = context
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_review")
    }

    override fun setActive(useAlarm : Boolean, useRemindAlarm : Boolean, cycleTime : Int) {
        // The place id value itself is the key, so each place gets its own stored flag. The three
        // alarm settings are stored once, not per place.
        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", placeId, true)
        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", "use.alarm", useAlarm)
        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", "use.remind.alarm", useRemindAlarm)
        SharedPrefsManager.saveInt(context as Activity, "merchant.owner", "remind.alarm.interval", cycleTime)
        // When remind alarms are on, playback is stopped and reset before the service is launched.
        // When they are off, the service is only asked to stop.
        if(useRemindAlarm) {
            DeliverySoundMedia.getInstance().postStopAndReset()
            DeliverySoundService.getInstance().launchService()
        } else DeliverySoundService.getInstance().requestStop()
    }

    /**
     * Keeps the policy for the tooltip and collects classes whose level equals the place rank.
     * title always comes from the first class in the list, matched or not. For example, levels [1,
     * 2, 3] with rank 2 shows level 2's name and image and uses the "second" text with level 1's
     * name. Rank 1 uses the "first" text.
     */
    override fun setMerchantData(rankPolicy: LopPlaceRankPolicyData, placeData: LopPlaceData) {
        this.rankPolicy = rankPolicy
        var title = ""
        rankPolicy.classList?.let { levelList ->
            val merchantLevelList = arrayListOf<LopPlaceRankPolicyClassData>()
            levelList.forEach { level ->
                if(level.level == placeData.rank) merchantLevelList.add(level)
            }
            title = levelList.firstOrNull()?.name ?: title
            if(merchantLevelList.isNotEmpty()) {
                contractView?.setTitleColor(Color.parseColor("#feec37"))
                binding.layoutTop.setBackgroundColor(Color.parseColor("#feec37"))
                binding.btnToolTip.show()
                binding.tvLevel.show()
                binding.tvLevel.text = merchantLevelList[0].name
                binding.ivLevel.show()
                GlideUtil.displayImage(context, merchantLevelList[0].detailImageUrl, binding.ivLevel)
                binding.tvNoneTitle.hide()
                binding.tvContents.text = if(placeData.rank == 1) getString(R.string.merchant_review_contents_first, title)
                else getString(R.string.merchant_review_contents_second, title)
                // Returning here skips the fallback styling below.
                return
            }
        }
        // Reached when classList is null or no class matches the rank. title is empty in the null
        // case and the first class name otherwise.
        contractView?.setTitleColor(Color.parseColor("#dddddd"))
        binding.layoutTop.setBackgroundColor(Color.parseColor("#dddddd"))
        binding.btnToolTip.hide()
        binding.tvLevel.hide()
        binding.ivLevel.hide()
        binding.tvNoneTitle.show()
        binding.tvNoneTitle.text = getString(R.string.merchant_review_none_title, title)
        binding.tvContents.text = getString(R.string.merchant_review_none_contents, title)
    }

    override fun setMerchantList(placeNameList: List<LopCeoSimpleData>?) {
        // Null and empty lists hide both the title and the spinner, and no place is selected.
        if(placeNameList == null || placeNameList.isEmpty()) {
            binding.tvTitle.hide()
            binding.spnSelectMerchant.hide()
            return
        }
        // More than one place shows the spinner. Exactly one shows the plain title and selects
        // index 0 directly, without a spinner.
        if(placeNameList.size > 1) {
            binding.tvTitle.hide()
            binding.spnSelectMerchant.show()
            bindMerchantSpinner(placeNameList)
        } else {
            binding.tvTitle.show()
            binding.spnSelectMerchant.invisible()
            selectMerchant(0, placeNameList)
        }
    }

    override fun setReviewData(
            reviewPolicy: LopPlaceReviewPolicyListData,
            reviewData: LopPlaceReviewDetailListData
    ) {
        binding.tvReviewCount.text = getString(R.string.merchant_review_count, reviewData.count)
        // The date shown is today's date, not a value from the review data.
        binding.tvReviewDate.text = getString(R.string.merchant_review_date, KonaDateUtil.getNow("yyyy.MM.dd"))
        val tmpList = arrayListOf<ListPageState>()
        reviewPolicy.reviewPolicyList?.let { policyList ->
            for(index in policyList.indices) {
                val policyType = policyList[index]
                if(policyType.isUse) {
                    // Only the first detail whose type matches is used for the counts. When none
                    // matches, both counts are 0.
                    val reviewList = reviewData.reviewDetails.filter { it.type == policyType.type }
                    val pc = if(reviewList.isEmpty()) 0 else reviewList[0].positiveCount
                    val nc = if(reviewList.isEmpty()) 0 else reviewList[0].negativeCount
                    tmpList.add(ListPageState().apply {
                        label = policyType.type
                        message = policyType.name
                        buttonText = policyType.imageUrl
                        imageUrl = policyType.positiveKeyword
                        linkUrl = policyType.negativeKeyword
                        // pageSize carries the positive count and totalCount the negative count.
                        // The adapter reads these fields.
                        pageSize = pc
                        totalCount = nc
                    })
                }
            }
        }
        // Replaces the whole list and refreshes every row. A null reviewPolicyList leaves the list
        // empty.
        listAdapter.items = tmpList
        listAdapter.notifyDataAll()
    }
}
