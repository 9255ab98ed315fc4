/*
 * Shows a brand's merchants in a RecyclerView and loads more pages as the user scrolls. Each
 * request is built from the card's first saved location and the brand's shop id, and the presenter
 * returns each page through getBrandList. refresh() re-reads the address, replaces the presenter
 * and clears the adapter. The scroll listener only fetches through the current presenter, so
 * refresh() must have run first, as onViewCreated makes sure. A merchant tap opens its detail
 * screen through detailLauncher, whose RESULT_OK result calls refresh() again.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentDeliveryBrandDetailListBinding
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.putValue
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBrandDetailListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandDetailListContract
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import org.json.JSONObject

/**
 * The brand's merchants, page by page, nearest the saved delivery address of the card.
 */
class DeliveryBrandDetailListFragment : BaseFragment<FragmentDeliveryBrandDetailListBinding>(), DeliveryBrandDetailListContract.View {
    companion object {
        /**
         * Simple class name, usable as a fragment or log tag.
         */
        val TAG: String = DeliveryBrandDetailListFragment::class.java.simpleName

        /**
         * Stores the three values under these keys with putValue; the lazy fields below read the
         * same keys through PayloadCache.getValue.
         */
        fun newInstance(kaId: String, brandData: BrandDetailInfoData?, categoryData: ArrayList<DeliveryCategory>): DeliveryBrandDetailListFragment {
            return DeliveryBrandDetailListFragment().apply {
                arguments = Bundle().apply {
                    putValue("delivery_brand_list_kaid", kaId)
                    putValue("delivery_brand_list_data", brandData)
                    putValue("delivery_brand_list_category", categoryData)
                }
            }
        }
    }

    /**
     * Set only in onAttach, when the host implements the contract; otherwise it stays null and
     * each new presenter is given null.
     */
    private var detailView: DeliveryBrandDetailContract.View? = null

    /**
     * Replaced on every refresh(); the old instance is detached first and again in onDestroy.
     */
    private var presenter: DeliveryBrandDetailListContract.Presenter? = null

    /**
     * Falls back to an empty string, so requests and the address lookup always get a non-null id.
     */
    private val kaId: String by lazy {
        PayloadCache.getValue<String>("delivery_brand_list_kaid") ?: ""
    }

    /**
     * May be null, and then the request is sent with a null brandCode.
     */
    private val brandData: BrandDetailInfoData? by lazy {
        PayloadCache.getValue<BrandDetailInfoData>("delivery_brand_list_data")
    }

    /**
     * An empty list when nothing was cached; it is read once, when the adapter is first created.
     */
    private val categoryData: ArrayList<DeliveryCategory> by lazy {
        PayloadCache.getValue<ArrayList<DeliveryCategory>>("delivery_brand_list_category") ?: arrayListOf()
    }

    /**
     * Assigned only in refresh(). getBrandList and buildRequest read it, so neither may run before
     * the first refresh().
     */
    private lateinit var address: DeliveryAddressData

    /**
     * isDetail is ignored: every tap opens the detail with true, null and detailLauncher, so the
     * result comes back to this fragment.
     */
    private val merchantSelectListener = object : DeliveryMerchantSelectListener {
        override fun selectMerchant(item: DeliveryMerchantListForUser, isDetail: Boolean) {
            ActivityUtil.openDeliveryMerchantDetail(hostActivity, item, true, null, detailLauncher)
        }
    }

    /**
     * Lazy, so the adapter is created on first use in onViewCreated.
     */
    private val brandListAdapter by lazy {
        DeliveryBrandDetailListAdapter(merchantSelectListener, categoryData)
    }

    /** A merchant screen that ends with RESULT_OK reloads the list. */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    /**
     * attachToRoot is false, because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryBrandDetailListBinding {
        return FragmentDeliveryBrandDetailListBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeliveryBrandDetailContract.View) {
            detailView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding.rvMerchantList.layoutManager = layoutManager
        binding.rvMerchantList.adapter = brandListAdapter
        // The callback receives the listener that must be completed, either through the
        // presenter's page request or directly.
        binding.rvMerchantList.addOnScrollListener(InfiniteScrollListener({ listener ->
            // Further pages are asked for only while the server reports more merchants.
            val current = presenter
            // With 20 rows loaded and a total of 35, the next page is requested; at 35 of 35, or
            // with no presenter, the listener is completed at once.
            if (current != null && brandListAdapter.itemCount < current.getTotalCnt()) {
                current.getBrandList(buildRequest(), listener)
            } else {
                listener.onCompleted()
            }
        }, layoutManager))

        // First load; it also initialises address before any request is built.
        refresh()
    }

    /**
     * Reloads from the first page: the saved address is read again and a new presenter starts
     * its page count over.
     */
    fun refresh() {
        // Only the first saved location is used; with none, a default DeliveryAddressData supplies
        // the coordinates.
        val locations = OrderAddrUtil.parseLocations(activity, kaId)
        address = if (locations.length() > 0) {
            // The first entry is turned into a string and parsed again as a JSONObject before
            // OrderAddrUtil reads it.
            OrderAddrUtil.parseAddress(JSONObject(locations.get(0).toString()))
        } else {
            DeliveryAddressData()
        }

        presenter?.detachView()
        presenter = DeliveryBrandDetailListPresenter(this, detailView).also {
            // The adapter is emptied before the first page is requested, so the count the scroll
            // listener compares starts again from zero.
            brandListAdapter.setItems(emptyList(), true)
            // The first page is requested without a scroll listener, unlike later pages.
            it.getBrandList(buildRequest())
        }
    }

    /**
     * Built from the current address, so a refresh() after the saved address changes sends the new
     * coordinates.
     */
    private fun buildRequest(): DeliveryMerchantListForUserReqData =
        DeliveryMerchantListForUserReqData(
            kaId = kaId,
            latitude = address.latitude,
            longitude = address.longitude,
            siGunGuName = OrderAddrUtil.getEmptyAddress(hostActivity, kaId),
            brandCode = brandData?.brandShopId
        )

    /**
     * Presenter callback for each page. isNew is passed on to setItems, and the header is
     * refreshed on every page with the resource URL and the address coordinates.
     */
    override fun getBrandList(listData: DeliveryMerchantListForUserData, isNew: Boolean) {
        brandListAdapter.updateHeader(listData.resourceUrl, true, LatLng(address.latitude, address.longitude), false)
        brandListAdapter.setItems(listData.orderMcts, isNew)

        // Checked after the update: an empty result shows emptyView and hides the list, and
        // otherwise the reverse.
        binding.emptyView.visibility = if (brandListAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.rvMerchantList.visibility = if (brandListAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Detaches the presenter before the fragment is destroyed.
        presenter?.detachView()
        super.onDestroy()
    }
}
