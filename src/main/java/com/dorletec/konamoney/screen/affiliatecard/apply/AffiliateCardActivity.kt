/*
 * Shows the list of affiliate cards. onCreate attaches the adapter to the RecyclerView and then
 * asks the presenter to load the cards. The presenter calls back setPlccCardsList with the result.
 * An empty result swaps the list layout for the empty view. Otherwise the cards are appended, this
 * activity is registered as the row click listener and the whole adapter is refreshed. Tapping a
 * row opens the detail screen for that card. The presenter's subscriptions are cleared in
 * onDestroy.
 */
package com.dorletec.konamoney.screen.affiliatecard.apply

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityAffiliateCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.listener.ObjectPositionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatecard.adapter.AffiliateCardAdapter
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardContract
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot.PlccCardsListData
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 제휴카드 목록 화면
 */
class AffiliateCardActivity : BaseActivity<ActivityAffiliateCardBinding>(), AffiliateCardContract.View, ObjectPositionListener {

    companion object {
        val TAG: String = AffiliateCardActivity::class.java.simpleName
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    /**
     * Built on first use in onCreate, and the presenter receives this activity both as its view
     * and as the Activity it casts that view to.
     */
    private val presenter: AffiliateCardContract.Presenter by lazy { AffiliateCardPresenter(this) }
    private val listAdapter: AffiliateCardAdapter by lazy { AffiliateCardAdapter() }

    override fun createBinding(): ActivityAffiliateCardBinding {
        return ActivityAffiliateCardBinding.inflate(layoutInflater)
    }

    /**
     * PlccCardViewHolder ClickListener
     *
     * 제휴 카드 상세 화면으로 이동 처리
     */
    override fun onObjectPosition(item: Any?, position: Int) {
        item?.let {
            // A non-null item that is not a PlccCard would throw ClassCastException here.
            val plccCard = it as PlccCard
            ActivityUtil.openAffiliateCardDetail(this, plccCard)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the load starts, so that the adapter is already attached when the
        // presenter delivers results.
        initViews()
        presenter.getPlccCardsList()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setPlccCardsList(data: PlccCardsListData) {
        val list = data.plccCardList

        if (list.isEmpty()) {
            binding.layoutList.hideView()
            binding.emptyView.showView()
            return
        }

        binding.layoutList.showView()
        binding.emptyView.hideView()
        listAdapter.run {
            addItems(list)
            // Set before notifyDataAll so that the holders created by that refresh receive this
            // activity as their click listener.
            setOnObjectItemClickListener(this@AffiliateCardActivity)
            notifyDataAll()
        }
    }

    private fun initViews() {
        val title = getString(R.string.affiliate_card_title)
        setTitle(title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
    }
}
