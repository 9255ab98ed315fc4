/*
 * Hosts a three-tab order screen (wait, order, cancel) and swaps a new child fragment into the
 * tabBody container each time a tab is selected or reselected. Place data and the LopCeoSimpleData
 * list arrive as arguments built by newInstance, are read in onViewCreated, and are handed to each
 * child this fragment creates. waitListFragment and orderListFragment track whichever child is
 * current, so outside calls such as onPageLoaded, updateLists and reloadWaitList reach only that
 * child and do nothing when it is absent. The wait tab's count badge is fed both by
 * onOrderListener from the wait list child and by onPageLoaded.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.MoManagementFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.getValue
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderManagementContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

class MOOrderManagementFragment : BaseFragment<MoManagementFragmentBinding>(), MOOrderManagementContract.View {

    /**
     * Set in onAttach only when the host implements MOStartContract.View; otherwise it stays null
     * and the food mall visibility check in setupTabs is skipped.
     */
    private var startView: MOStartContract.View? = null

    /**
     * The wait tab, whose tvCntValue view is the badge written by updateTotalCount; being
     * lateinit, that method must not run before setupTabs has executed in onViewCreated.
     */
    lateinit var newTab: TabLayout.Tab

    /**
     * At most one of these two fields is non-null at a time: the wait tab sets only the first, the
     * order tab only the second, and the cancel tab clears both.
     */
    var waitListFragment: MOWaitListFragment? = null
    var orderListFragment: MOOrderListFragment? = null

    private var placeId: String = ""
    private var placeName: String = ""
    private var placeType: String = ""
    private var lopCeoSimpleData: List<LopCeoSimpleData> = mutableListOf()

    private val presenter: MerchantOwnerOrderPresenter by lazy {
        MerchantOwnerOrderPresenter(this, startView)
    }

    /**
     * Given to every MOWaitListFragment this class creates, so the count it reports lands on the
     * wait tab badge.
     */
    private val onOrderListener = object : MOOrderManagementContract.OnOrderListener {
        override fun onTotalCnt(cnt: Int) {
            updateTotalCount(cnt)
        }
    }

    private fun setupTabs() {
        startView?.let {
            // the food mall button is only shown for this place
            binding.ivFoodMall.visibility = if (SharedPrefsManager.getString(
                    it as Context,
                    "merchant.owner",
                    "place.kaid"
                ) == "410137830044000"
            ) View.VISIBLE else View.GONE
        }

        // Tabs are added in the order wait, order, cancel, so their positions 0, 1 and 2 match the
        // branches in setupTabListeners.
        newTab = binding.layoutTab.newTab().setCustomView(R.layout.merchant_owner_select_item)
        newTab.customView!!.findViewById<View>(R.id.tvCntValue)!!.hide()
        newTab.customView!!.findViewById<CustomTextView>(R.id.tag_textView)!!.apply {
            text = getString(R.string.merchant_owner_main_top_tab_wait)
        }
        binding.layoutTab.addTab(newTab)

        val orderTab = binding.layoutTab.newTab().setCustomView(R.layout.merchant_owner_select_item)
        orderTab.customView!!.findViewById<CustomTextView>(R.id.tag_textView)!!.apply {
            text = getString(R.string.merchant_owner_main_top_tab_order)
        }
        binding.layoutTab.addTab(orderTab)

        val cancelTab =
            binding.layoutTab.newTab().setCustomView(R.layout.merchant_owner_select_item)
        cancelTab.customView!!.findViewById<CustomTextView>(R.id.tag_textView)!!.apply {
            text = getString(R.string.merchant_owner_main_top_tab_cancel)
        }
        binding.layoutTab.addTab(cancelTab)

        // The first wait list is installed here with the argument place data because adding the
        // first tab selects it before setupTabListeners attaches the listener, so onTabSelected
        // never fires for that initial tab.
        val transaction = childFragmentManager.beginTransaction()
        waitListFragment = MOWaitListFragment().apply {
            setListener(onOrderListener)
            setPlaceData(placeId, placeName, placeType)
            setLopCeoSimpleData(lopCeoSimpleData)
            transaction.replace(R.id.tabBody, this)
        }

        transaction.commit()
    }

    private fun setupTabListeners() {
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selection builds a fresh child and replace removes the old one; the tracking
            // fields are reassigned inside apply, so they point at the new child right away even
            // though commit runs asynchronously.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val transaction = childFragmentManager.beginTransaction()
                when (tab.position) {
                    0 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOWaitListFragment().apply {
                                setListener(onOrderListener)
                                setPlaceData("", "", "")
                                setLopCeoSimpleData(lopCeoSimpleData)
                                waitListFragment = this
                                orderListFragment = null
                            }
                        )
                    }
                    1 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOOrderListFragment().apply {
                                setLopCeoSimpleData(lopCeoSimpleData)
                                orderListFragment = this
                                waitListFragment = null
                            }
                        )
                    }
                    2 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOCancelListFragment().apply {
                                setLopCeoSimpleData(lopCeoSimpleData)
                                orderListFragment = null
                                waitListFragment = null
                            }
                        )
                    }
                }
                transaction.commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting does the same as selecting, so tapping the current tab rebuilds its
            // child and reloads the list from scratch.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val transaction = childFragmentManager.beginTransaction()
                when (tab.position) {
                    0 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOWaitListFragment().apply {
                                setListener(onOrderListener)
                                setPlaceData("", "", "")
                                setLopCeoSimpleData(lopCeoSimpleData)
                                waitListFragment = this
                                orderListFragment = null
                            }
                        )
                    }
                    1 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOOrderListFragment().apply {
                                setLopCeoSimpleData(lopCeoSimpleData)
                                orderListFragment = this
                                waitListFragment = null
                            }
                        )
                    }
                    2 -> {
                        transaction.replace(
                            R.id.tabBody,
                            MOCancelListFragment().apply {
                                setLopCeoSimpleData(lopCeoSimpleData)
                                orderListFragment = null
                                waitListFragment = null
                            }
                        )
                    }
                }
                transaction.commit()
            }
        })

        binding.ivFoodMall.setOnClickListener {
            onFoodMallClick(it)
        }
    }

    private fun onFoodMallClick(view: View) {
        ActivityUtil.openOnlineShop(startView as Activity, "", "", "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoManagementFragmentBinding {
        return MoManagementFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * isOrderProcess is read before select(), which runs the tab listener and reassigns the
     * tracking fields, so the branch follows the child shown before the call while the update
     * reaches the child the selection created. For example, with the order tab showing and
     * position 0, isOrderProcess is true, the new wait list receives the data through updateLists,
     * and no order refresh happens because orderListFragment is now null.
     */
    fun onPageLoaded(position: Int, data: PageInfoData, resultCode: Int) {
        val isOrderProcess = waitListFragment == null && orderListFragment != null
        // Any position other than 99 selects that tab; 99 leaves the current tab as it is.
        if (position != 99) {
            binding.layoutTab.getTabAt(position)?.select()
        }

        // The badge is refreshed from totalElements on both branches.
        updateTotalCount(data.pageInfo.totalElements)

        if (!isOrderProcess) updateWaitList(data) else updateLists(data, resultCode = resultCode)
    }

    /**
     * Does nothing unless the wait tab is the current one.
     */
    fun reloadWaitList() {
        waitListFragment?.requestNoticePopup()
    }

    fun updateWaitList(data: PageInfoData, isPushSound: Boolean = false) {
        waitListFragment?.inquiryByPage(data, isPushSound)
    }

    /** update order, wait list */
    fun updateLists(data: PageInfoData, isPushSound: Boolean = false, resultCode: Int) {
        // A null waitListFragment makes this call a no-op, so only the order list refresh below
        // can run while the order tab is shown.
        waitListFragment?.inquiryByPage(data, isPushSound)

        // result code 3510 also refreshes the order list
        if (resultCode == 3510) orderListFragment?.onRefresh()
    }

    fun updateTotalCount(cnt: Int) {
        // Counts above 99 are capped in the label: 5 gives "5", 99 gives "99" and 120 gives "99+".
        val tabCount = if (cnt > 99) "99+" else cnt.toString()
        newTab
            .customView!!.findViewById<TextView>(R.id.tvCntValue)!!.text =
            tabCount
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MOStartContract.View) {
            startView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are null the fields keep their empty defaults; if arguments exist but a key
        // is missing, the !! throws. Keys and types must match what newInstance stores.
        arguments?.run {
            placeId = getValue("merchant_owner_place_id", String::class.java)!!
            placeName = getValue("merchant_owner_place_name", String::class.java)!!
            placeType = getValue("merchant_owner_type", String::class.java)!!
            // Unchecked cast that relies on newInstance storing an ArrayList of LopCeoSimpleData
            // under this key.
            lopCeoSimpleData =
                getValue("merchant_owner_lop_simple_data", ArrayList::class.java)!! as ArrayList<LopCeoSimpleData>
        }

        // setupTabs must run first so that the initial wait list is installed before the listener
        // exists.
        setupTabs()
        setupTabListeners()
    }

    /**
     * Only children created by later tab selections see the new list; the child already shown
     * keeps the list it was given.
     */
    override fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>) {
        this.lopCeoSimpleData = lopCeoSimpleData
    }

    /**
     * Values set here before onViewCreated are overwritten by the arguments. Afterwards they are
     * not passed to new children, since tab switches hand the wait list empty place data.
     */
    override fun setPlaceData(placeId: String, placeName: String, type: String) {
        this.placeId = placeId
        this.placeName = placeName
        this.placeType = type
    }

    companion object {
        /**
         * The list is copied into an ArrayList because putSerializable needs a Serializable value,
         * and onViewCreated casts the value back to ArrayList.
         */
        fun newInstance(
            placeId: String, placeName: String, type: String,
            lopCeoSimpleData: MutableList<LopCeoSimpleData>
        ): MOOrderManagementFragment {
            return MOOrderManagementFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("merchant_owner_place_id", placeId)
                    putSerializable("merchant_owner_place_name", placeName)
                    putSerializable("merchant_owner_type", type)
                    putSerializable(
                        "merchant_owner_lop_simple_data",
                        ArrayList(lopCeoSimpleData)
                    )
                }
            }
        }
    }
}
