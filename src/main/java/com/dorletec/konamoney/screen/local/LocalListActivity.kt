/*
 * Shows a paged list of merchants for the place tag passed in the starting intent, plus the street
 * address of the current location. The activity sends each load request, with its stored location
 * and search word, to LocalListPresenter. The presenter fills the shared adapter and calls back to
 * show the empty view, enable load-more and end the refresh animation. Pull-to-refresh and the
 * search button restart from page one, and load-more asks the presenter for the next page. The
 * address lookup runs on a worker thread, and its result is posted back to the UI thread only
 * while the activity is alive.
 */
package com.dorletec.konamoney.screen.local

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ActivityLocalListBinding

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.jackson.item.HotPlaces
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.local.contract.LocalListContract
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.adapter.IcrPhoneOrderAdapter
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException
import java.util.Locale

class LocalListActivity : BaseExActivity<ActivityLocalListBinding>(), LocalListContract.View,
    GoogleLocationFinder.OnLocationFinderEvent {

    /**
     * The presenter gets this adapter both as its item model and as its adapter view, so the items
     * it edits are the ones bound to the RecyclerView. Because the adapter is lazy and first built
     * in initView, every property initializer has already run, so onLocalListener, declared
     * further down, is set when it is passed in.
     */
    private val localArroundMeListAdapter: IcrPhoneOrderAdapter by lazy { IcrPhoneOrderAdapter(onLocalListener, true) }

    /**
     * Latest fix from the location finder. It is null until the first callback, and refresh() sets
     * it back to null unless useCurrentLocation is true.
     */
    private var location: Location? = null

    /**
     * Read only by refresh(). While false, a pull-to-refresh loads without coordinates and skips
     * the address update.
     */
    private var useCurrentLocation = false

    // 검색에 사용하는 장소 태그
    private var searchWord: String = ""
    /**
     * Required intent extra. The !! throws on first access if the extra is missing, and that
     * access happens in initView during onCreate.
     */
    val hotPlaces: HotPlaces by lazy {
        intent.getSerializableExtraCompat("intent_location_hot_places", HotPlaces::class.java)!!
    }

    val presenter: LocalListContract.Presenter by lazy {
        LocalListPresenter(this, localArroundMeListAdapter, localArroundMeListAdapter)
    }

    companion object {
        val TAG = LocalListActivity::class.java.simpleName
    }

    override fun createBinding(): ActivityLocalListBinding {
        return ActivityLocalListBinding.inflate(layoutInflater)
    }

    /**
     * 초기화
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()

        // Loads the first page at once without coordinates rather than waiting for a location fix,
        // because the location field is still null here.
        onLocationUpdated(location = null)
    }

    private fun initView() {
        setTitle(hotPlaces.placeTagName)
        // The tag name is both the screen title and the search word sent to the presenter.
        searchWord = hotPlaces.placeTagName

        // 새로 고침
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        // 매장리스트
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = localArroundMeListAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun initListener() {
        binding.placeSearchButton.setOnClickListener { onRefreshClick(it) }
        binding.locationInfoButton.setOnClickListener { onSettingsClick(it) }
    }

    lateinit var address: String

    /**
     * 역지오코딩
     *
     * @param latitude  위도
     * @param longitude 경도
     */
    private fun updateAddressFromCoordinates(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.KOREAN)
        try {
            // A blocking geocoder call, which is why updateAddress runs this method off the UI
            // thread. Up to 10 matches are asked for, but only the first is used.
            val addresses = geocoder.getFromLocation(latitude, longitude, 10)
            if (addresses != null && addresses.isNotEmpty()) {
                val reverseGeocodedAddress: Address = addresses[0]
                val addressBuilder = StringBuilder()
                // maxAddressLineIndex is -1 when the address has no lines, so the loop is skipped
                // and address becomes empty. Each line is followed by a space, so two lines A and
                // B give "A B ".
                for (i in 0..reverseGeocodedAddress.maxAddressLineIndex) {
                    addressBuilder.append(reverseGeocodedAddress.getAddressLine(i)).append(" ")
                }
                address = addressBuilder.toString()
            } else {
                address = ""
            }
        } catch (e: IOException) {
            // On failure the address becomes empty, so the text view is cleared rather than left
            // showing an older address.
            address = ""
            KonaLog.e(e, "")
        }
    }

    override fun onCurrentLocationChanged(location: Location) {
        KonaLog.d(TAG, "onCurrentLocationChanged $location")

        // Only the first fix triggers a reload and an address lookup. Later fixes just replace the
        // stored location and are used by the next refresh or search click.
        if (this.location == null) {
            onLocationUpdated(location)
        }

        this.location = location
    }

    private fun getPlaceTagName(): String {
        return hotPlaces.placeTagName
    }

    private fun onLocationUpdated(location: Location?) {
        KonaLog.d(TAG, "onLocationChanged location : $location")

        presenter.refreshMerchantList(location?.latitude, location?.longitude, searchWord)
        if (location != null) updateAddress(location)
    }

    private fun onRefreshClick(view: View) {
        // Resets the search word to the tag name before reloading from page one with the stored
        // location.
        searchWord = getPlaceTagName()
        presenter.refreshMerchantList(location?.latitude, location?.longitude, searchWord)
        if (location != null) updateAddress(location)
    }

    private fun onSettingsClick(view: View) {
        val appSettings = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        // Opens this app's page in system settings, so the user can change permissions such as
        // location.
        startActivityForResult(appSettings, 100)
    }

    override fun onDestroy() {
        // Clears pending requests so their callbacks no longer reach this activity.
        presenter.detachView()

        KonaApplication.locationFinder().stopLocationUpdates()
        // Stops updates and removes this activity as the finder's listener, so the finder keeps no
        // reference to a destroyed screen.
        KonaApplication.locationFinder().setOnLocationFinderEvent(null)
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }

    override fun refresh() {
        location =
            if (useCurrentLocation) KonaApplication.locationFinder().getLastLocation() else null
        presenter.refreshMerchantList(
            location?.latitude,
            location?.longitude,
            getPlaceTagName()
        )
        if (location != null) updateAddress(location)
    }

    override fun onScrollTopTapped() {
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun enableLoadMore(enabled: Boolean) {
        KonaLog.d(TAG, "enableLoadMore $enabled")
        // Load-more is enabled only while the presenter reports that more items remain on the
        // server.
        binding.refreshLayout.setLoadEnable(enabled)
    }

    override fun loadingCompleted() {
        KonaLog.d(TAG, "loadingCompleted")
        binding.refreshLayout.finishRefresh(true)
        // Both are finished because the same callback ends either a pull-to-refresh or a
        // load-more.
        binding.refreshLayout.finishLoadMore(true)
    }

    fun updateAddress(location: Location?) {
        if (location != null) {
            Thread {
                updateAddressFromCoordinates(location.latitude, location.longitude)
                // Copied into a local before posting, so the UI runnable shows the value this
                // thread computed even if another lookup writes address meanwhile.
                val text = address
                // The isDestroyed check keeps a late lookup from touching the binding after the
                // activity is gone.
                runOnUiThread { if (!isDestroyed) binding.addressTextView.text = text }
            }.start()
        }
    }

    override fun setEmptyView(visible: Boolean) {
        KonaLog.d(TAG, "setEmptyView visible : $visible")
        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE

            // An empty search word shows the no-places message and logo. Otherwise the
            // no-search-results message and logo are shown.
            if (searchWord.isEmpty()) {
                binding.emptyView.setMessage(getString(R.string.place_empty_contents))
                binding.emptyView.setLogo(R.drawable.ic_empt_07)
            } else {
                binding.emptyView.setMessage(getString(R.string.phone_order_empty_data))
                binding.emptyView.setLogo(R.drawable.ic_noresult)
            }
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private var onLocalListener: IcrPhoneOrderAdapterContract.OnLocalListener =
        object : IcrPhoneOrderAdapterContract.OnLocalListener {
            override fun onItemClick(id: Int, merchant: Merchant) {}
            override fun onClicked(merchant: Merchant) {
                // Opens the discount detail screen for the tapped merchant, identified by its
                // three ids.
                ActivityUtil.startIcrDiscountBenefitDetail(
                    this@LocalListActivity,
                    merchant.aspNo,
                    merchant.mctPlayerId,
                    merchant.placeNo
                )
            }

            override fun onGpsUseClick() {
                KonaLog.d(TAG, "onGpsUseClick()")
                // Opens the system location settings so the user can turn on location.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                startActivity(intent)
            }
        }

    private var refreshListener: RefreshListener = object : RefreshListener {
        override fun onRefresh() {
            refresh()
        }

        override fun onLoadMore() {
            presenter.loadMore()
        }
    }

    override fun smoothScrollToPosition() {
        // Waits 500 ms on the main thread before scrolling.
        MainThreadHandler().postDelayed({ scrollListDown() }, 500)
    }


    private fun scrollListDown() {
        // Scrolls by a fixed pixel distance taken from a dimension resource, not to a list
        // position.
        binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
    }

}
