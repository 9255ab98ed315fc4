/*
 * Shows a paged list of nearby merchants, filtered by the device location and an optional search
 * word. On create it asks for fine location permission. When permission is granted it subscribes
 * to the shared location finder: the first known location triggers a merchant query, and later
 * updates only refresh the reverse-geocoded address line. Without permission it shows a settings
 * hint and queries with null coordinates. The presenter fills the adapter and calls back here for
 * the empty state, load-more and refresh completion.
 */
package com.dorletec.konamoney.screen.local

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LocalAroundMeListBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.jackson.item.Merchant
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.local.contract.LocalArroundMeListContract
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.adapter.IcrPhoneOrderAdapter
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.io.IOException
import java.util.Locale

class LocalArroundMeListActivity : BaseExActivity<LocalAroundMeListBinding>(), LocalArroundMeListContract.View, GoogleLocationFinder.OnLocationFinderEvent {
    companion object {
        val TAG = LocalArroundMeListActivity::class.java.simpleName
    }

    /**
     * Location sent with queries. It stays null until permission is granted and a location is
     * known; refresh() replaces it with the finder's last location.
     */
    private var location: Location? = null
    /**
     * Written by updateAddressFromLocation on every path except an uncaught exception, and read
     * only after that call returns.
     */
    lateinit var address: String
    /**
     * Kept from the last permission result so refresh() asks the finder for a last location only
     * when permission was granted.
     */
    private var hasLocationPermission = false

    private val adapter: IcrPhoneOrderAdapter by lazy { IcrPhoneOrderAdapter(adapterListener, true) }
    /**
     * The adapter is passed twice, as the list model and as the view to notify, so presenter
     * updates and the RecyclerView share one data set.
     */
    private val presenter: LocalArroundMeListContract.Presenter by lazy { LocalArroundMeListPresenter(this, adapter, adapter) }

    /**
     * Also picks which empty-state message and logo setEmptyView shows; the presenter keeps its
     * own copy for paging.
     */
    private var searchWord = ""

    override fun createBinding() = LocalAroundMeListBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    override fun getTransitionType() = TransitionType.RIGHT

    private fun setupViews() {
        setTitle10(getString(R.string.local_list_01_toptitle))
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@LocalArroundMeListActivity)
            adapter = this@LocalArroundMeListActivity.adapter
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    override fun enableLoadMore(isEnable: Boolean) {
        KonaLog.d(TAG, "enableLoadMore $isEnable")
        binding.refreshLayout.setLoadEnable(isEnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()

        // Requested only after the views and listeners exist, because the result handler touches
        // layouts and the presenter.
        requestLocationPermission()
    }

    override fun onDestroy() {
        presenter.detachView()
        // Repeats the onStop cleanup. The finder is application-wide, so clearing its event
        // listener stops callbacks into this destroyed activity.
        KonaApplication.locationFinder().disconnect()
        KonaApplication.locationFinder().stopLocationUpdates()
        KonaApplication.locationFinder().setOnLocationFinderEvent(null)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Nothing in this class restarts updates on return; only a new permission result does, as
        // happens when the app-settings screen returns with code 100.
        KonaApplication.locationFinder().disconnect()
        KonaApplication.locationFinder().stopLocationUpdates()
        KonaApplication.locationFinder().setOnLocationFinderEvent(null)
    }

    private fun initListener() {
        binding.placeSearchButton.setOnClickListener {
            // The trimmed text is stored before the check, so an empty search also resets
            // searchWord, which changes the empty-view message even though no query is sent.
            searchWord = getSearchText()

            if (searchWord.isEmpty()) {
                val title = getString(R.string.alert1_52_title)
                val message = getString(R.string.alert1_52_message)
                showAlert(title,message)
            } else {
                // The query goes out even with null coordinates; the address line is refreshed
                // only when a location exists.
                presenter.refreshMerchantList(location?.latitude, location?.longitude, searchWord)
                if (location != null)
                    updateAddress(location!!)
            }
        }

        binding.locationInfoButton.setOnClickListener {
            // 앱 설정 화면으로 이동
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null))
            // Code 100 is matched in onActivityResult to request permission again once the user
            // comes back from app settings.
            startActivityForResult(intent, 100)
        }
    }

    override fun onScrollTopTapped() {
        if (binding.recyclerView != null) binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun onLocationPermissionResult(isGrant: Boolean) {
        hasLocationPermission = isGrant
        if (isGrant) {
            // Updates are started only if this direct check also passes, not just on isGrant.
            if (ContextCompat.checkSelfPermission(this@LocalArroundMeListActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // 허용
                KonaApplication.locationFinder().startLocationUpdates()
                KonaApplication.locationFinder().setOnLocationFinderEvent(this@LocalArroundMeListActivity)

                // Uses the finder's cached last location at once instead of waiting for an update;
                // if that is also null, the first query waits for onCurrentLocationChanged.
                if (location == null) {
                    location = KonaApplication.locationFinder().getLastLocation()
                    location?.let { updateLocation(it) }
                }

                binding.locationInfoLayout.visibility = View.GONE
                binding.topAddressLayout.visibility = View.VISIBLE
            }
        } else {
            binding.locationInfoLayout.visibility = View.VISIBLE
            binding.topAddressLayout.visibility = View.GONE
            binding.locationInfoTextView.setStyledText(getString(R.string.local_list_01_notgps_info))

            // Without permission the list is still loaded, with null latitude and longitude.
            updateLocation(null)
        }
    }

    private fun updateLocation(location: Location?) {
        KonaLog.d(TAG, "onLocationChanged location : $location")

        // Goes through refreshMerchantList, so the list restarts at page 1.
        presenter.refreshMerchantList(location?.latitude, location?.longitude, searchWord)
        location?.let { updateAddress(it) }
    }

    private fun requestLocationPermission() {
        KonaLog.d(TAG, "startCurrentLocation")
        requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)) { isGrant ->
            onLocationPermissionResult(isGrant)
        }
    }

    override fun onCurrentLocationChanged(location: Location) {
        KonaLog.d(TAG, "onCurrentLocationChanged $location")
        // Only the update that arrives while no location is stored triggers a query. Later updates
        // change the stored location and address text but leave the list until refresh or search.
        if (this.location == null) {
            // 초기 로딩
            updateLocation(location)
        }

        this.location = location
        updateAddress(location)
    }

    private fun updateAddress(location: Location) {
        // Geocoding runs on a new thread because Geocoder lookups can block. The result is copied
        // into a local so a later geocode cannot change the text this thread posts.
        Thread {
            updateAddressFromLocation(location.latitude, location.longitude)
            val text = address
            runOnUiThread { binding.addressTextView.text = text }
        }.start()
    }

    override fun refresh() {
        location = null
        location = if (hasLocationPermission) KonaApplication.locationFinder().getLastLocation() else null
        // The two-argument refresh reuses the search word the presenter stored from its last
        // request, not this class's field.
        presenter.refreshMerchantList(location?.latitude, location?.longitude)

        if (location != null)
            updateAddress(location!!)
    }

    override fun loadingCompleted() {
        KonaLog.d(TAG, "loadingCompleted")
        // Both indicators are finished because the same callback ends either a pull-to-refresh or
        // a load-more request.
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun setEmptyView(isVisible: Boolean) {
        KonaLog.d(TAG, "setEmptyView visible : $isVisible")
        if (isVisible) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            // An empty search word shows the nothing-nearby message; otherwise the
            // no-search-result one.
            if(searchWord.isEmpty()) {
                binding.emptyView.setMessage(getString(R.string.local_list_01_contents))
                binding.emptyView.setLogo(R.drawable.ic_empt_07)
            }
            else {
                binding.emptyView.setMessage(getString(R.string.phone_order_empty_data))
                binding.emptyView.setLogo(R.drawable.ic_noresult)
            }

        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun smoothScrollToPosition() {
        // Posted 500 ms later on the main thread, and scrolls by the common_size_196 dimension in
        // pixels rather than to an item position.
        MainThreadHandler().postDelayed({
            binding.recyclerView.smoothScrollBy(0, resources.getDimensionPixelOffset(R.dimen.common_size_196))
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        KonaLog.d(TAG, "onActivityResult requestCode $requestCode")
        KonaLog.d(TAG, "onActivityResult resultCode $resultCode")

        if (requestCode == 100) {
            requestLocationPermission()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * onItemClick is empty here; row taps arrive through onClicked and open the benefit detail
     * with the merchant's three identifiers. The GPS settings screen is started without a request
     * code, so returning from it does not re-request permission.
     */
    private val adapterListener = object : IcrPhoneOrderAdapterContract.OnLocalListener {
        override fun onItemClick(code: Int, merchant: Merchant) {

        }

        override fun onClicked(merchant: Merchant) {
            ActivityUtil.startIcrDiscountBenefitDetail(this@LocalArroundMeListActivity, merchant.aspNo, merchant.mctPlayerId, merchant.placeNo)
        }

        override fun onGpsUseClick() {
            // gps 사용
            KonaLog.d(TAG, "onGpsUseClick()")
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
        }
    }

    private val refreshListener = object : RefreshListener {
        override fun onRefresh() {
            refresh()
        }

        override fun onLoadMore() {
            // Requests the next page using the presenter's stored coordinates and search word.
            presenter.loadMore()
        }
    }

    private fun getSearchText() = binding.placeSearchEditText.text.toString().trim()

    private fun updateAddressFromLocation(latitude: Double, longitude: Double) {
        // Korean locale, so address lines come back in Korean where the geocoder has them.
        val geocoder = Geocoder(this@LocalArroundMeListActivity, Locale.KOREAN)

        try {
            // 위치 기반으로 주소 가져오기
            val addra = geocoder.getFromLocation(latitude, longitude, 10)
            if (addra != null && addra.isNotEmpty()) {
                val addr = addra[0]

                var buf = StringBuilder()
                // maxAddressLineIndex is -1 for an address with no lines, giving an empty range
                // and an empty string. Each line is followed by a space, so lines "A" and "B" give
                // "A B ".
                for (i in 0..addr.maxAddressLineIndex) {
                    buf.append(addr.getAddressLine(i)).append(" ")
                }
                address = buf.toString()
            } else {
                address = ""
            }
        } catch (e: IOException) {
            address = ""
            KonaLog.e(e, "")
        }
    }
}
