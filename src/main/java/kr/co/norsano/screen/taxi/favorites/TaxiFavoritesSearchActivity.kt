/*
 * Searches places by keyword as the user types, loads further pages as the list scrolls, and falls
 * back to the recent-address list when the box is empty. Typing restarts a 500 ms Timer, while the
 * search button and the keyboard action cancel it and search at once; all three end in
 * performSearch, which resets to page 1 and asks the presenter. performSearch, the scroll listener
 * and setSearch share the paging state. setSearch clears the list on page 1, appends results,
 * recomputes hasMore and advances searchPage; the scroll listener requests searchPage only while
 * hasMore is true. Searches carry the current coordinates once getCurrentLocation reports them,
 * and send 0.0 and 0.0 until then.
 */
package kr.co.norsano.screen.taxi.favorites

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import app.binding.FavoritesSearchBinding
import java.util.Timer
import java.util.TimerTask
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.RecentAddressListType
import kr.co.norsano.screen.taxi.TaxiBaseActivity
import kr.co.norsano.screen.taxi.favorites.adapter.TaxiFavoritesSearchAdapter
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesSearchAdapterContract
import kr.co.norsano.screen.taxi.favorites.contract.TaxiFavoritesSearchContract
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

/**
 * kTaxi : place search for a favorite (TaxiNavigator.openFavoritesSearch, request code 4063).
 * Extras: "taxi_favorites_id" (empty for a new favorite) and "taxi_favorites_type".
 * A search result or recent address opens the point screen, which confirms the place on the map
 * and saves it; the map button opens the point screen at the current location. When the
 * favorite has been saved this screen returns RESULT_OK.
 */
class TaxiFavoritesSearchActivity : TaxiBaseActivity<FavoritesSearchBinding>(), TaxiFavoritesSearchContract.View {

    /**
     * A missing id leaves this empty, and it is passed on to the point screen unchanged.
     */
    private val favoritesId: String by lazy { intent.getStringExtra("taxi_favorites_id") ?: "" }
    private val favoritesType: FavoritesType by lazy {
        // A missing type counts as ETC, which keeps the title from the layout.
        intent.getSerializableExtraCompat("taxi_favorites_type", FavoritesType::class.java) ?: FavoritesType.ETC
    }

    private val searchPresenter: TaxiFavoritesSearchContract.Presenter by lazy { TaxiFavoritesSearchPresenter(this) }

    private var searchTimer = Timer()
    private var searchKeyword = ""
    private var searchPage = 1
    private val pageSize = 10
    /**
     * Starts false and only setSearch sets it true, so no paging happens before the first results
     * arrive.
     */
    private var hasMore = false
    /**
     * These stay 0.0 until getCurrentLocation reports a fix.
     */
    private var searchLatitude = 0.0
    private var searchLongitude = 0.0

    /**
     * Both lists share this listener, so a recent address and a search result open the point
     * screen in the same way.
     */
    private val onSearchListener = object : TaxiFavoritesSearchAdapterContract.OnTaxiAddressSearchListener {
        override fun onAddressClick(position: Int, data: TaxiAddressData) {
            UiUtils.hideKeyboard(this@TaxiFavoritesSearchActivity)
            TaxiNavigator.openFavoritesPoint(this@TaxiFavoritesSearchActivity, data, favoritesId, favoritesType)
        }

        override fun onRecentAddressEditClick() = TaxiNavigator.openRecentAddressEdit(this@TaxiFavoritesSearchActivity)
    }

    private val searchAdapter by lazy { TaxiFavoritesSearchAdapter(onSearchListener) }
    private val recentAdapter by lazy { TaxiFavoritesSearchAdapter(onSearchListener) }

    override fun createMapPresenter(): FavoritesSearchBinding = FavoritesSearchBinding.inflate(layoutInflater)

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = false

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home and office get their own title; any other type keeps the title from the layout.
        binding.tvTitle.text = when (favoritesType) {
            FavoritesType.HOME -> getString(R.string.taxi_favorites_list_home_hint)
            FavoritesType.OFFICE -> getString(R.string.taxi_favorites_list_business_hint)
            else -> binding.tvTitle.text
        }
        binding.recyclerViewSearch.adapter = searchAdapter
        binding.recyclerViewRecent.adapter = recentAdapter
        recentAdapter.selectedPosition = 1
        // The screen opens on recent addresses; search results and the empty message appear only
        // after a search.
        binding.recyclerViewSearch.hide()
        binding.tvEmpty.hide()
        refreshRecent()
        initListener()
        getCurrentLocation { location ->
            searchLatitude = location.latitude
            searchLongitude = location.longitude
        }
        // Opens the keyboard on the search box straight away.
        UiUtils.showImeWithInsets(binding.etSearch, window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps a pending debounced search from running after the screen is
        // gone.
        searchTimer.cancel()
        searchPresenter.detachView()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnMap.setOnClickListener { openPointAtCurrentLocation() }
        binding.btnNowLocation.setOnClickListener { openPointAtCurrentLocation() }
        binding.btnSearch.setOnClickListener {
            // Cancels any pending debounced search, so the same keyword is not searched twice.
            searchTimer.cancel()
            UiUtils.hideKeyboard(this)
            performSearch()
        }
        binding.tvRecentEdit.setOnClickListener { TaxiNavigator.openRecentAddressEdit(this) }
        binding.btnVoice.setOnClickListener {
            // Speech input needs the microphone permission; if it is refused, the user is offered
            // the app's settings page instead.
            requestPermission(Manifest.permission.RECORD_AUDIO) { granted ->
                if (granted) {
                    TaxiNavigator.startSpeechToText(this)
                } else {
                    showAlert(getString(R.string.alert2_133_title), getString(R.string.permission_alert_02_message), object : DefaultDialog.OnDialogCallback {
                        // Opens this app's system settings page, where the permission can be granted.
                        override fun onPositive() {
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                        }

                        override fun onNegative() {}
                    })
                }
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the last keystroke within 500 ms searches; a cancelled Timer cannot be
                // reused, so each keystroke gets a new one.
                searchTimer.cancel()
                searchTimer = Timer()
                searchTimer.schedule(object : TimerTask() {
                    // A TimerTask runs on the Timer's own thread, but performSearch reads the
                    // EditText and changes views, so it is posted to the UI thread.
                    override fun run() = runOnUiThread { performSearch() }
                }, 500)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTimer.cancel()
                UiUtils.hideKeyboard(this)
                performSearch()
                true
            } else {
                false
            }
        }
        binding.recyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a LinearLayoutManager can report the last fully visible row; with any other
                // manager the list never pages.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // hasMore is cleared before the request, so repeated scroll events at the bottom
                // send only one page request; setSearch sets it again from the total count.
                if (hasMore && layoutManager.findLastCompletelyVisibleItemPosition() == searchAdapter.itemCount - 1) {
                    hasMore = false
                    searchPresenter.getSearch(searchKeyword, searchLatitude, searchLongitude, searchPage, pageSize)
                }
            }
        })
    }

    private fun openPointAtCurrentLocation() {
        // The point screen gets only coordinates flagged as the current location, with no address
        // text.
        getCurrentLocation { location ->
            TaxiNavigator.openFavoritesPoint(
                this,
                TaxiAddressData(latitude = location.latitude, longitude = location.longitude, isNowLocation = true),
                favoritesId,
                favoritesType
            )
        }
    }

    private fun performSearch() {
        searchKeyword = binding.etSearch.text.toString().trim()
        // An empty keyword shows the recent list again but leaves earlier results in the adapter,
        // hidden.
        if (searchKeyword.isEmpty()) {
            binding.recyclerViewSearch.hide()
            binding.tvEmpty.hide()
            binding.layoutRecentList.show()
            return
        }
        // A new keyword always starts over at page 1, which tells setSearch to clear the old
        // results.
        searchPage = 1
        searchPresenter.getSearch(searchKeyword, searchLatitude, searchLongitude, searchPage, pageSize)
    }

    private fun refreshRecent() {
        // An empty preference or any parse error gives no recent addresses instead of a failure.
        val recent: List<TaxiRecentAddressData> = try {
            val json = PrefUtils.getString2(this, "pref.taxi", "key.recent.address.data.v4")
            if (json.isNotEmpty()) Gson().fromJson(json, RecentAddressListType().type) else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        recentAdapter.clearItems()
        // Each recent entry is copied field by field into the adapter's type and flagged isRecent.
        recentAdapter.addItems(recent.map {
            TaxiAddressData(
                addressFull = it.addressFull,
                addressBuildingName = it.addressBuildingName,
                latitude = it.latitude,
                longitude = it.longitude,
                entranceLatitude = it.entranceLatitude,
                entranceLongitude = it.entranceLongitude,
                addressUpper = it.addressUpper,
                addressMiddle = it.addressMiddle,
                addressLower = it.addressLower,
                addressDetail = it.addressDetail,
                addressBunji = it.addressBunji,
                addressAdminDong = it.addressAdminDong,
                isPoi = it.isPoi,
                isRecent = true,
            )
        })
        recentAdapter.notifyDataAll()
        // The whole recent section is hidden when there is nothing to show.
        if (recent.isEmpty()) binding.groupRecentList.hide() else binding.groupRecentList.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The point screen saved the favorite.
            4064 -> if (resultCode == Activity.RESULT_OK) successFavorites()
            // Recent addresses are reloaded from preferences whatever the result code.
            4052 -> refreshRecent()
            4075 -> if (resultCode == Activity.RESULT_OK) {
                // The first recognised phrase replaces the search text, which fires the
                // TextWatcher and so starts a debounced search; the cursor moves to the end.
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                    binding.etSearch.setText(it)
                    binding.etSearch.setSelection(it.length)
                }
            }
        }
    }

    override fun setSearch(data: TMAPSearchPoiResponse?) {
        // Any missing level of the response counts as no results.
        val pois = data?.searchPoiInfo?.pois?.poi.orEmpty()
        if (searchPage == 1) searchAdapter.clearItems()
        // Only an empty first page shows the empty message; an empty later page adds nothing and
        // recomputes hasMore.
        if (pois.isEmpty() && searchPage == 1) {
            searchAdapter.notifyDataAll()
            binding.recyclerViewSearch.hide()
            binding.layoutRecentList.hide()
            binding.tvEmpty.show()
            binding.tvEmpty.text = getString(R.string.taxi_address_search_empty)
            hasMore = false
            return
        }
        binding.tvEmpty.hide()
        binding.layoutRecentList.hide()
        binding.recyclerViewSearch.show()
        searchAdapter.addItems(pois.map { poi ->
            var bunji = poi.firstNo ?: ""
            // The lot number joins both parts with a hyphen when the second part exists: firstNo
            // 12 and secondNo 3 give 12-3, and no secondNo gives 12.
            if (!poi.secondNo.isNullOrEmpty()) bunji += "-" + poi.secondNo
            val upper = poi.upperAddrName ?: ""
            val middle = poi.middleAddrName ?: ""
            val lower = poi.lowerAddrName ?: ""
            val detail = poi.detailAddrName ?: ""
            // A missing road name falls back to the non-empty parts joined by spaces: upper A,
            // middle B, empty lower and detail, and lot 12 give A B 12. Coordinates take the front
            // point first, then noorLat and noorLon, then 0.0.
            TaxiAddressData(
                addressFull = poi.roadName ?: listOf(upper, middle, lower, detail, bunji).filter { it.isNotEmpty() }.joinToString(" "),
                addressBuildingName = poi.name ?: "",
                latitude = poi.frontLat ?: poi.noorLat ?: 0.0,
                longitude = poi.frontLon ?: poi.noorLon ?: 0.0,
                addressUpper = upper,
                addressMiddle = middle,
                addressLower = lower,
                addressDetail = detail,
                addressBunji = bunji,
                addressAdminDong = lower,
                keywordHighLight = searchKeyword,
                isPoi = true,
            )
        })
        searchAdapter.notifyDataAll()
        // Paging continues while the total exceeds what is loaded: with totalCount 25 and pages of
        // 10, loads of 10 and 20 keep hasMore true, and 25 ends it.
        hasMore = (data?.searchPoiInfo?.totalCount ?: 0) > searchAdapter.itemCount
        // searchPage now holds the next page for the scroll listener to request.
        searchPage++
    }

    override fun successFavorites() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
