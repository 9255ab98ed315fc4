/*
 * Shows a list of discount benefits passed in through the intent, opened at a given item. The list
 * arrives as a JSON string parsed with Gson, along with a start position and a prefix, each read
 * lazily on first use during onCreate. setupRecyclerView attaches the layout manager and adapter,
 * scrolls, then hands the items and prefix to the adapter; the close icon goes back.
 */
package com.dorletec.konamoney.screen.product

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BcBuyingAgentBenefitDetailBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.adapter.BcBenefitDetailAdapter
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konaprepaysdk.utility.KonaLog

class BcBuyingAgentBenefitDetailActivity : BaseActivity<BcBuyingAgentBenefitDetailBinding>() {
    companion object {
        val TAG: String = BcBuyingAgentBenefitDetailActivity::class.java.simpleName
    }

    /** 전달받은 할인리스트 */
    private val discountList: ArrayList<DiscountList> by lazy {
        // The extra must be present: Gson returns null for a null string, and the cast to a
        // non-null list then throws.
        Gson().fromJson<Any>(intent.getStringExtra("intent_benefit_discount_list_json"), object : TypeToken<java.util.ArrayList<DiscountList?>?>() {}.type) as ArrayList<DiscountList>
    }

    /** 전달받은 할인리스트 위치 */
    private val position: Int by lazy {
        // Defaults to 0, the top of the list, when no position was passed.
        intent.getIntExtra("intent_benefit_discount_list_position", 0)
    }

    /** 전달받은 prefix */
    private val prefix: String by lazy {
        // Falls back to an empty string when absent.
        intent.getStringExtra("intent_benefit_prefix") ?: ""
    }

    /** 혜택 상세화면 adapter */
    private val bcBenefitDetailListAdapter: BcBenefitDetailAdapter by lazy {
        BcBenefitDetailAdapter()
    }

    override fun createBinding(): BcBuyingAgentBenefitDetailBinding = BcBuyingAgentBenefitDetailBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()
        initListener()
    }

    /**
     * 화면에 recycler view 보여주기
     */
    private fun setupRecyclerView() {
        discountList.forEach {
            KonaLog.d(TAG, "init() discountList : $it")
        }

        KonaLog.d(TAG, "init() position : $position")

        val benefitRecyclerView: RecyclerView = binding.benefitRecyclerView
        benefitRecyclerView.layoutManager = LinearLayoutManager(this)
        benefitRecyclerView.adapter = bcBenefitDetailListAdapter
        // Scrolling is requested before the items are added; the layout manager keeps the pending
        // position and applies it on its next layout pass.
        benefitRecyclerView.scrollToPosition(position)
        bcBenefitDetailListAdapter.addItems(discountList, prefix)
    }

    /**
     * 클릭 이벤트 리스너 초기화
     */
    private fun initListener() {
        binding.closeImageView.setOnClickListener {
            onBackPressed()
        }
    }

}
