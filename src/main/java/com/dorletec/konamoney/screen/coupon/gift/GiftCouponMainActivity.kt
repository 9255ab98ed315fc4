/*
 * Runs a two-tab screen for received and sent gift coupons. A ViewPager holds one list fragment
 * per tab, under a pull-to-refresh layout and a count header. onCreate sets the title, installs
 * the pager adapter and wires the listeners. A tab click goes to setCurrentTab, which restyles
 * both tabs, moves the pager to the tab's ordinal and asks that tab's fragment to load its list.
 * Refresh and load-more events from the layout go to the fragment of selectedTab, and the
 * fragments report back through the View contract methods at the bottom, which update the header,
 * the refresh indicator and the back-navigation result.
 */
package com.dorletec.konamoney.screen.coupon.gift

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.GiftCouponMobileBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainContract

class GiftCouponMainActivity : BaseActivity<GiftCouponMobileBinding>(), GiftCouponMainContract.View, RefreshListener {

    enum class TYPE { RECEIVE, SEND }

    /**
     * Only setCurrentTab writes this, and onLoadMore and onRefresh use it to choose which fragment
     * gets the event.
     */
    private var selectedTab = TYPE.RECEIVE

    /**
     * The pager adapter returns these same instances, so loadCouponList calls made here reach the
     * fragments that are on screen; each is created on first use.
     */
    private val receiveFragment by lazy { GiftCouponMainMeFragment(this, TYPE.RECEIVE) }
    private val sendFragment by lazy { GiftCouponMainMeFragment(this, TYPE.SEND) }

    private val presenter: GiftCouponMainContract.Presenter by lazy { GiftCouponMainPresenter(this) }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun createBinding(): GiftCouponMobileBinding {
        return GiftCouponMobileBinding.inflate(layoutInflater)
    }

    override fun enableLoadMore(loadmore: Boolean) {
        binding.refreshLayout.setLoadEnable(loadmore)
    }


    /**
     * Only marks the receive tab as selected and attaches the adapter; it does not call
     * setCurrentTab, so no texts are set or restyled here.
     */
    fun initTabs() {
        binding.tvTabReceive.isSelected = true
        binding.tvTabSend.isSelected = false

        binding.viewPager.adapter = GiftCouponMainPagerAdapter(supportFragmentManager)

    }

    fun setCurrentTab(currentTab: TYPE) {
        selectedTab = currentTab

        // Each branch swaps the header texts and gives the active tab the main colour with bold
        // white text, and the other tab the outlined box with regular black text.
        when (currentTab) {
            TYPE.RECEIVE -> {
                binding.tvCountTitle.text = getString(R.string.coupon_present_01_count_contents1)
                binding.tvContents01.setContentsData(getString(R.string.coupon_present_01_receive_topcontents1))
                binding.tvContents02.setContentsData(getString(R.string.coupon_present_01_receive_topcontents2))
                binding.tvTabReceive.setBackgroundResource(R.color.main_color)
                binding.tvTabReceive.setTextStyle(R.style.f_ffffff_15B)
                binding.tvTabSend.setBackgroundResource(R.drawable.rectangle_ffffff_cccccc_1)
                binding.tvTabSend.setTextStyle(R.style.f_000000_15R)
            }

            TYPE.SEND -> {
                binding.tvCountTitle.text = getString(R.string.coupon_present_01_count_contents1_2)
                binding.tvContents01.setContentsData(getString(R.string.coupon_present_01_send_topcontents1))
                binding.tvContents02.setContentsData(getString(R.string.coupon_present_01_send_topcontents2))
                binding.tvTabReceive.setBackgroundResource(R.drawable.rectangle_ffffff_cccccc_1)
                binding.tvTabReceive.setTextStyle(R.style.f_000000_15R)
                binding.tvTabSend.setBackgroundResource(R.color.main_color)
                binding.tvTabSend.setTextStyle(R.style.f_ffffff_15B)
            }
        }

        // Ordinals match the adapter positions: RECEIVE is page 0 and SEND is page 1.
        binding.viewPager.currentItem = currentTab.ordinal

        // The send fragment does not load on view creation, so selecting SEND is what first fills
        // its list; choosing either tab reloads that tab's list.
        if (currentTab == TYPE.RECEIVE) receiveFragment.loadCouponList() else sendFragment.loadCouponList()
    }

    fun initListener() {
        baseBinding.baseBackBtn.setOnClickListener(::onBackClick)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.tvTabReceive.setOnClickListener(::onReceiveTabClick)
        binding.tvTabSend.setOnClickListener(::onSendTabClick)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onReceiveTabClick(view: View) {
        // The guard skips restyling and reloading when the tab that is already active is tapped
        // again.
        if (selectedTab != TYPE.RECEIVE)
            setCurrentTab(TYPE.RECEIVE)
    }

    private fun onSendTabClick(view: View) {
        if (selectedTab != TYPE.SEND)
            setCurrentTab(TYPE.SEND)
    }


    override fun onBackPressed() {
        // report RESULT_OK to the caller once the gift list has been refreshed
        if (refreshData) {
            setResult(Activity.RESULT_OK)
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * Title, adapter and listeners are set in that order after the base class has set up the
     * bindings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.coupon_present_01_toptitle))
        initTabs()
        initListener()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's disposables so that its work stops when the screen is destroyed.
        presenter.detachView()
    }

    override fun onLoadMore() {
        if (selectedTab == TYPE.RECEIVE) receiveFragment.onLoadMore() else sendFragment.onLoadMore()
    }

    override fun onRefresh() {
        if (selectedTab == TYPE.RECEIVE) receiveFragment.onRefresh() else sendFragment.onRefresh()
        // Stops the refresh indicator as soon as the fragment's refresh call returns; setEmptyView
        // also stops it.
        binding.refreshLayout.finishRefresh(true)
    }


    inner class GiftCouponMainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Two pages, one for each TYPE value; any other position gets a blank Fragment.
         */
        val COUNT = 2
        override fun getCount(): Int {
            return COUNT
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                TYPE.RECEIVE.ordinal -> receiveFragment
                TYPE.SEND.ordinal -> sendFragment
                else -> Fragment()
            }
        }
    }

    /**
     * The count is not used here; the header count comes from setGiftListCount, and this only ends
     * the refresh animation.
     */
    override fun setEmptyView(totalcount: Int) {
        binding.refreshLayout.finishRefresh(true)
    }

    override fun setGiftListCount(count: Int) {
        // Appends the unit string to the number, so 3 becomes "3" followed by the count_unit text.
        binding.tvCount.text = count.toString() + getString(R.string.count_unit)
    }

    /**
     * The fragments' shown code only ever sets this to true, on refresh and after a successful
     * cancel or accept.
     */
    private var refreshData = false

    override fun setRefreshData(isRefresh: Boolean) {
        this.refreshData = isRefresh
    }
}
