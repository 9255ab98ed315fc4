/*
 * Shows a scrollable list of benefit entries that the caller passes in as a JSON extra. The list
 * starts at a chosen entry, has a guide text, and has a close button that goes back. Each intent
 * extra is read lazily, once, on first use in setupViews.
 */
package com.dorletec.konamoney.screen.product

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BenefitDetailActivityBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.BcBenefitDetailListNewAdapter
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.utility.KonaLog

class BcBuyingAgentBenefitDetailNewActivity : BaseActivity<BenefitDetailActivityBinding>() {

    companion object {
        val TAG: String = BcBuyingAgentBenefitDetailNewActivity::class.java.simpleName
    }

    /**
     * Gson parses the JSON string extra into a list of BenefitItem. The anonymous TypeToken keeps
     * the element type at runtime; without it, erasure would leave Gson building generic maps
     * instead of BenefitItem objects.
     */
    val benefitItem: ArrayList<BenefitItem> by lazy {
        Gson().fromJson(
            intent.getStringExtra("intent_benefit_discount_list_json"),
            object : TypeToken<ArrayList<BenefitItem>>() {}.type
        )
    }
    /**
     * Index of the entry to bring into view first. It defaults to 0, the top of the list, when the
     * caller sets no extra.
     */
    private val position: Int by lazy {
        intent
            .getIntExtra("intent_benefit_discount_list_position", 0)
    }
    /**
     * Passed to the adapter together with the items. It is an empty string when the extra is
     * missing.
     */
    private val prefix: String by lazy {
        intent
            .getStringExtra("intent_benefit_prefix") ?: ""
    }

    val bcBenefitDetailListNewAdapter: BcBenefitDetailListNewAdapter by lazy {
        BcBenefitDetailListNewAdapter()
    }

    override fun createBinding(): BenefitDetailActivityBinding {
        return BenefitDetailActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetGuideMargin()
        setupViews()
        initListener()
    }

    private fun setupViews() {
        for (item in benefitItem) {
            KonaLog.d(TAG, "init() discountList : $item")
        }
        KonaLog.d(TAG, "init() position : $position")
        binding.benefitRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.benefitRecyclerView.adapter = bcBenefitDetailListNewAdapter
        binding.benefitRecyclerView.scrollToPosition(position)
        bcBenefitDetailListNewAdapter.addItems(benefitItem, prefix)
        // The guide string resource holds a format placeholder, which is filled with the value
        // returned by EnvAccess.getEnvValue().
        binding.tvContents.text =
            getString(R.string.benefit_detail_01_guide01).format(EnvAccess.getEnvValue())
    }

    private fun resetGuideMargin() {
        binding.guideLinearLayout.setBackgroundAlphaDefault()
    }


    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.RIGHT

    /**
     * The close icon calls onBackPressed, so a tap on it and the system back key leave the screen
     * by the same path.
     */
    private fun initListener() {
        binding.closeImageView.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View?) {
        onBackPressed()
    }
}
