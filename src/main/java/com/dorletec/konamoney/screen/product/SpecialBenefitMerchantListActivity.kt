/*
 * Lists the merchants where one benefit applies; the presenter fetches them page by page, and the
 * user can filter them by a search keyword. setupViews starts the first load. A scroll listener
 * asks for the next page once the last row is fully visible. The adapter's search callback stores
 * the keyword and reloads from the start, and searchKeyword is shared with the scroll listener, so
 * later pages keep the same filter. The presenter delivers results through getBenefitMerchant,
 * which keeps one header row at the top and adds an empty-state row when a fresh load finds
 * nothing.
 */
package com.dorletec.konamoney.screen.product

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BenefitMerchantListBinding
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchant
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchantRoot
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.product.adapter.SpecialBenefitMerchantListAdapter
import com.dorletec.konamoney.screen.product.contract.SpecialBenefitMerchantListContract

class SpecialBenefitMerchantListActivity : BaseActivity<BenefitMerchantListBinding>(), SpecialBenefitMerchantListContract.View {

    companion object {
        val TAG: String = SpecialBenefitMerchantListActivity::class.java.simpleName
    }

    /**
     * Null when the caller passes no BenefitItem. The title parts then fall back to empty strings,
     * and the discount number sent to the presenter is null.
     */
    val benefitItem: BenefitItem? by lazy {
        intent.getSerializableExtraCompat("intent_benefit_discount_list", BenefitItem::class.java)
    }

    private val kaId: String by lazy {
        intent.getStringExtra("intent_benefit_discount_list_ka_id") ?: ""
    }

    /**
     * Lazy because onSearch is declared further down. Property initializers run in declaration
     * order, so an eager initializer here would pass onSearch before it is assigned. The lazy form
     * defers creation to the first use in setupViews.
     */
    val adapter: SpecialBenefitMerchantListAdapter by lazy {
        SpecialBenefitMerchantListAdapter(onSearch, binding.rvContents)
    }

    val presenter: SpecialBenefitMerchantListContract.Presenter by lazy {
        SpecialBenefitMerchantListPresenter(this@SpecialBenefitMerchantListActivity)
    }

    private var searchKeyword = ""

    override fun createBinding(): BenefitMerchantListBinding {
        return BenefitMerchantListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        setupViews()
        initListener()
    }

    private fun setupViews() {
        // finish() only schedules closing the screen and does not return from this method, so the
        // setup below still runs.
        if (kaId.isNotEmpty() && benefitItem == null) {
            this@SpecialBenefitMerchantListActivity.finish()
        }

        val merchantName = benefitItem?.productDiscountPolicy?.displayMerchantName ?: ""
        val discountName = benefitItem?.productDiscountPolicy?.displayDiscountName ?: ""
        setTitle10("$merchantName $discountName")

        binding.rvContents.layoutManager = LinearLayoutManager(this@SpecialBenefitMerchantListActivity)
        binding.rvContents.adapter = adapter
        binding.rvContents.itemAnimator = DefaultItemAnimator()
        binding.rvContents.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 rows, lastItemPosition is 19, so a load-more request goes out
                // when row 19 is fully visible. The search keyword is sent along, so the next page
                // stays filtered.
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                val lastItemPosition = (recyclerView.adapter?.itemCount ?: 0)-1
                
                lastVisibleItemPosition?.let {
                    if(lastVisibleItemPosition==lastItemPosition) {
                        presenter.getBenefitMerchant(kaId, benefitItem?.discountNo, searchKeyword, true)
                    }
                }
            }
        })

        // The first page call passes no keyword argument, so the presenter's default value for
        // that parameter applies.
        presenter.getBenefitMerchant(kaId, benefitItem?.discountNo, isLoadMore = false)
    }

    private fun initData() {

    }

    private fun initListener() {

    }

    private val onSearch = object: SpecialBenefitMerchantListContract.OnSearch {
        override fun onSearchEvent(searchKey: String) {
            searchKeyword = searchKey
            presenter.getBenefitMerchant(kaId, benefitItem?.discountNo, searchKeyword, false)
        }
    }

    override fun getBenefitMerchant(isNew: Boolean, rootData: SpecialBenefitMerchantRoot) {
        // The current header row is looked up so that a fresh load reuses that same object rather
        // than creating a new one. A new header is created only when none exists yet.
        val header = adapter.items.firstOrNull { it.type == SpecialBenefitMerchant.ListType.HEADER }
        adapter.updateData(isNew, ArrayList<SpecialBenefitMerchant>().apply {
            // A null payableMcts is treated as an empty list. For a fresh load with 0 merchants,
            // the list becomes the header plus an EMPTY row. For a fresh load with 3 merchants, it
            // becomes the header plus those 3. For a load-more call, the list holds only the new
            // merchants, with no header.
            if(isNew && (rootData.payableMcts ?: arrayListOf()).isEmpty()) {
                if(header == null) {
                    add(SpecialBenefitMerchant(type = SpecialBenefitMerchant.ListType.HEADER, playerId = "HEADER"))
                } else {
                    add(header)
                }
                add(SpecialBenefitMerchant(type = SpecialBenefitMerchant.ListType.EMPTY, playerId = "EMPTY"))
            } else {
                if(isNew) {
                    if(header == null) {
                        add(SpecialBenefitMerchant(type = SpecialBenefitMerchant.ListType.HEADER, playerId = "HEADER"))
                    } else {
                        add(header)
                    }
                }
                addAll((rootData.payableMcts ?: arrayListOf()).toMutableList())
            }
        })
    }

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT
}
