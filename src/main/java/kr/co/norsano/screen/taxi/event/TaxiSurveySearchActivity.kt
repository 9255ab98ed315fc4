/*
 * Runs the taxi address search screen. It shows saved favorites and recent addresses first, then
 * replaces them with results as the user types into the start or end field. Each keystroke
 * restarts a debounce timer. When it fires, performSearch stages up to three local favorite
 * matches and three local recent matches in searchResults, then asks the presenter for remote
 * POIs. The presenter answers through setSearch, which appends remote results after the local ones
 * and keeps paging while the list is scrolled to its end. Tapping any row hands the address to
 * TaxiNavigator, and a successful result from that screen is returned to this activity's caller.
 */
package kr.co.norsano.screen.taxi.event

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.TaxiAddressSearchBinding as ActivityTaxiSurveySearchBinding
import app.logging.AppLogger
import java.util.Timer
import java.util.TimerTask
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.databases.repository.TaxiRepository
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.TaxiBaseActivity
import kr.co.norsano.screen.taxi.event.adapter.TaxiSurveySearchAdapter
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveySearchAdapterContract
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveySearchContract
import kr.co.norsano.util.KoreanChosungUtil
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

/**
 * Acts as the View for TaxiSurveySearchPresenter. The presenter delivers favorites through
 * setFavorites and search pages through setSearch, and this class owns all list and paging state.
 */
class TaxiSurveySearchActivity : TaxiBaseActivity<ActivityTaxiSurveySearchBinding>(), TaxiSurveySearchContract.View {
    /**
     * Set by setSearch when fewer rows are shown than local plus remote totals. The scroll
     * listener clears it before it requests the next page, so one scroll burst sends at most one
     * request.
     */
    private var hasMore: Boolean = false
    private var searchLatitude: Double = 0.0
    private var searchLongitude: Double = 0.0
    /**
     * Number of local favorite and recent rows at the top of the current search. setSearch adds it
     * to the remote total when deciding whether more pages exist.
     */
    private var localResultCount: Int = 0
    /**
     * Debounce delay in milliseconds between the last keystroke and the search. setupViews
     * replaces it with TaxiEnvHelper.getPrimaryString() when that string is non-empty.
     */
    private var debounceDelay: Long = 500
    private var favoriteList: MutableList<FavoritesData> = mutableListOf()
    /**
     * Next remote page to request. performSearch resets it to 1, and setSearch increments it after
     * each response it handles.
     */
    private var searchPage = 1
    private var pageSize = 10
    private var searchKeyword: String = ""
    /**
     * Replaced on every keystroke, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private var searchTimer: Timer = Timer()
    /**
     * Staging buffer for one page of rows. Local matches are added first, then remote POIs;
     * setSearch copies it into the adapter and clears it.
     */
    private var searchResults: MutableList<TaxiAddressData> = mutableListOf()

    // 2: start address, 3: end address
    @get:JvmName("getEnterAddressTypeProperty")
    private val enterAddressType: Int by lazy {
        // Defaults to 2, the start-address mode, when the caller sets no extra.
        intent.getIntExtra("taxi_address_type", 2)
    }
    @get:JvmName("getSearchAdapterProperty")
    private val searchAdapter: TaxiSurveySearchAdapter by lazy {
        // The search, favorites and recent adapters are separate instances that share one click
        // listener, so a tap in any list goes through openCallAddress.
        TaxiSurveySearchAdapter(onTaxiEventSurveySearchListener)
    }
    @get:JvmName("getFavoritesAdapterProperty")
    private val favoritesAdapter: TaxiSurveySearchAdapter by lazy {
        TaxiSurveySearchAdapter(onTaxiEventSurveySearchListener)
    }
    @get:JvmName("getRecentAdapterProperty")
    private val recentAdapter: TaxiSurveySearchAdapter by lazy {
        TaxiSurveySearchAdapter(onTaxiEventSurveySearchListener)
    }
    @get:JvmName("getSurveyPresenterProperty")
    private val surveyPresenter: TaxiSurveySearchContract.Presenter by lazy {
        TaxiSurveySearchPresenter(this)
    }
    private val onTaxiEventSurveySearchListener = object : TaxiSurveySearchAdapterContract.OnTaxiAddressSearchListener {
        override fun onAddressClick(position: Int, data: TaxiAddressData?) {
            // A null row is ignored instead of opening the next screen.
            openCallAddress(data ?: return)
        }
    }

    private fun setupViews() {
        if (TaxiEnvHelper.getPrimaryString().isNotEmpty()) {
            // A non-numeric value here would throw NumberFormatException during setup.
            debounceDelay = TaxiEnvHelper.getPrimaryString().toLong()
        }
        // Only the bar for the field being edited stays visible; any other type value leaves both
        // bars shown.
        when (getEnterAddressType()) {
            2 -> {
                binding.layoutEndBar.hide()
            }
            3 -> {
                binding.layoutStartBar.hide()
            }
        }
        binding.recyclerViewSearch.adapter = getSearchAdapter()
        binding.recyclerViewFavorites.adapter = getFavoritesAdapter()
        binding.recyclerViewRecent.adapter = getRecentAdapter()
        // Infinite scroll: the next remote page is requested once the last row is completely
        // visible and hasMore is set.
        binding.recyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasMore) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1) {
                        // Cleared first so that later onScrolled calls do not send duplicate
                        // requests while this page is loading.
                        hasMore = false
                        getSurveyPresenter().getSearch(
                            searchKeyword,
                            searchLatitude,
                            searchLongitude,
                            searchPage,
                            pageSize
                        )
                    }
                }
            }
        })
        // The favorites arrive asynchronously through setFavorites, which then draws the home
        // lists.
        getSurveyPresenter().getFavorites()
    }

    private fun searchFavoritesLocal(keyword: String): List<TaxiAddressData> {
        // Removes everything except Latin letters, digits, Hangul syllables and jamo. For example,
        // "강남 역!" becomes "강남역", and a keyword made only of symbols yields no results.
        val sanitizedKeyword = keyword.replace("""[^a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ]""".toRegex(), "")
        val filteredResults = mutableListOf<TaxiAddressData>()

        if (sanitizedKeyword.isNotEmpty()) {
            // Initial-consonant keywords cannot be matched by SQL LIKE. Every favorite is loaded
            // with "%" and filtered in memory by comparing the keyword with
            // KoreanChosungUtil.toChosung of the building name.
            if (KoreanChosungUtil.isChosungOnly(sanitizedKeyword)) {
                val entities =
                    TaxiRepository.getInstance()
                        .findByKeywordFromFavoritesData("%")
                entities.forEach { entity ->
                    val data = entity.favoritesData.toFavoriteToAddressItem()
                    val chosung = KoreanChosungUtil.toChosung(data.addressBuildingName)
                    if (chosung.contains(sanitizedKeyword.trim())) {
                        filteredResults.add(data)
                    }
                }
            } else {
                val entities =
                    TaxiRepository.getInstance()
                        .findByKeywordFromFavoritesData("%${sanitizedKeyword}%")
                entities.forEach { entity ->
                    val data = entity.favoritesData.toFavoriteToAddressItem()
                    filteredResults.add(data)
                }
            }
        }
        // At most three local matches are kept. With five matches, only the first three in
        // repository order are returned.
        return if (filteredResults.size > 3) {
            filteredResults.subList(0, 3)
        } else {
            filteredResults
        }
    }

    /**
     * Converts a remote POI response into TaxiAddressData rows appended to searchResults and
     * returns the response's totalCount. A null response adds nothing and returns 0.
     */
    private fun addRemoteResults(data: TMAPSearchPoiResponse?): Int {
        var totalCount = 0
        data?.let {
            // Any missing level of the response throws NullPointerException here rather than being
            // skipped.
            val pois = it.searchPoiInfo!!.pois!!.poi!!
            for (poi in pois) {
                val addressBuildingName = poi.name ?: ""
                // Prefers the front coordinates, then the noor coordinates, and falls back to 0.0.
                val latitude = poi.frontLat ?: poi.noorLat ?: 0.0
                val longitude = poi.frontLon ?: poi.noorLon ?: 0.0
                val addressUpper = poi.upperAddrName ?: ""
                val addressMiddle = poi.middleAddrName ?: ""
                val addressLower = poi.lowerAddrName ?: ""
                val addressDetail = poi.detailAddrName ?: ""
                // The lot number is joined with a dash when secondNo is present, so firstNo "123"
                // and secondNo "4" give "123-4".
                var bunjiAddress = poi.firstNo ?: ""
                if (!poi.secondNo.isNullOrEmpty()) {
                    bunjiAddress += "-" + poi.secondNo
                }
                var addressAdminDong = poi.addr ?: ""
                // When addr contains parentheses, only the text inside the first pair is kept, so
                // "A (B) C" becomes "B". Otherwise the lower address name is used.
                if (addressAdminDong.isNotEmpty() && addressAdminDong.contains("(") && addressAdminDong.contains(")")) {
                    val regex = Regex(""".*?\((.*?)\).*""")
                    addressAdminDong = regex.replace(addressAdminDong, "$1")
                } else {
                    addressAdminDong = addressLower
                }
                val addressLowerBizName = poi.lowerBizName ?: ""
                var distance = poi.radius ?: ""
                try {
                    // radius is read as kilometres. "0.35" becomes "350m", and "1.234" becomes
                    // "1.23km".
                    distance = distance.toDouble().let {
                        if (it < 1) {
                            String.format("%.0f", it * 1000) + "m"
                        } else {
                            String.format("%.2f", it) + "km"
                        }
                    }
                } catch (e: NumberFormatException) {
                    // If parsing fails, distance keeps the raw radius string and the row is still
                    // added.
                    AppLogger.logException(e, e.toString())
                } catch (e: NullPointerException) {
                    AppLogger.logException(e, e.toString())
                }

                // The road name is used when present. Otherwise a full address is built from
                // upper, middle, admin dong, detail and lot number, skipping empty parts.
                var addressFullName = poi.roadName
                if (addressFullName == null) {
                    addressFullName = "$addressUpper $addressMiddle"
                    if (addressAdminDong.isNotEmpty()) {
                        addressFullName += " $addressAdminDong"
                    }
                    if (addressDetail.isNotEmpty()) {
                        addressFullName += " $addressDetail"
                    }
                    if (bunjiAddress.isNotEmpty()) {
                        addressFullName += " $bunjiAddress"
                    }
                }
                // keywordHighLight carries the current keyword so the adapter can mark it, and
                // isPoi marks the row as a remote result.
                searchResults.add(
                    TaxiAddressData(
                        addressFull = addressFullName,
                        addressBuildingName = addressBuildingName,
                        latitude = latitude,
                        longitude = longitude,
                        addressUpper = addressUpper,
                        addressMiddle = addressMiddle,
                        addressLower = addressAdminDong,
                        addressDetail = addressDetail,
                        addressBunji = bunjiAddress,
                        addressAdminDong = addressLower,
                        keywordHighLight = searchKeyword,
                        isPoi = true,
                        bizName = addressLowerBizName,
                        radius = distance
                    )
                )
            }
            totalCount = it.searchPoiInfo!!.totalCount!!
        }

        return totalCount
    }

    /**
     * Same flow as searchFavoritesLocal, but it reads recent-address entities and returns them
     * unconverted, also capped at three.
     */
    private fun searchRecentLocal(keyword: String): List<TaxiRecentAddressData> {
        val sanitizedKeyword = keyword.replace("""[^a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ]""".toRegex(), "")
        val filteredResults = mutableListOf<TaxiRecentAddressData>()

        if (sanitizedKeyword.isNotEmpty()) {
            if (KoreanChosungUtil.isChosungOnly(sanitizedKeyword)) {
                val entities =
                    TaxiRepository.getInstance()
                        .findByKeywordFromRecentData("%")
                entities.forEach { entity ->
                    val data = entity.recentData
                    val chosung = KoreanChosungUtil.toChosung(data.addressBuildingName)
                    if (chosung.contains(sanitizedKeyword.trim())) {
                        filteredResults.add(data)
                    }
                }
            } else {
                val entities =
                    TaxiRepository.getInstance()
                        .findByKeywordFromRecentData("%${sanitizedKeyword}%")
                entities.forEach { entity ->
                    val data = entity.recentData
                    filteredResults.add(data)
                }
            }
        }
        return if (filteredResults.size > 3) {
            filteredResults.subList(0, 3)
        } else {
            filteredResults
        }
    }

    /**
     * Reads the recent-address list stored as JSON in preferences. A missing value or any parse or
     * cast failure yields an empty list.
     */
    private fun getAllRecentAddress(): List<TaxiRecentAddressData> {
        return try {
            val json =
                PrefUtils.getString2(
                    this,
                    "pref.taxi",
                    "key.recent.address.data.v4"
                )
            if (json.isNotEmpty()) {
                val type =
                    object : TypeToken<List<TaxiRecentAddressData>>() {}.type
                // Gson builds the list from the TypeToken; the cast lets the caller treat it as a
                // TaxiRecentAddressData list.
                Gson().fromJson<Any>(json, type) as MutableList<TaxiRecentAddressData>
            } else {
                mutableListOf()
            }
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun getEnterAddressType(): Int {
        return enterAddressType
    }

    /**
     * Focuses the field for the current mode and shows the keyboard for it; any other type value
     * opens neither.
     */
    private fun applyWindowInsets() {
        when (getEnterAddressType()) {
            2 -> {
                UiUtils.showImeWithInsets(binding.etStart, window)
            }
            3 -> {
                UiUtils.showImeWithInsets(binding.etEnd, window)
            }
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Gaining focus clears the field. Because the field is focused by then, the text watcher
        // still fires and schedules a search, which performSearch drops because the keyword is
        // empty.
        binding.etStart.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etStart.setText("")
                binding.ivStartDelete.visibility =
                    if (binding.etStart.length() > 0) View.VISIBLE else View.GONE
                binding.btnStartVoice.show()
            }
        }
        binding.ivStartDelete.setOnClickListener {
            binding.etStart.setText("")
            // Clearing the text returns to the favorites and recent lists instead of an empty
            // result list.
            showHomeLists()
        }
        binding.etEnd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etEnd.setText("")
                binding.ivEndDelete.visibility =
                    if (binding.etEnd.length() > 0) View.VISIBLE else View.GONE
                binding.btnEndVoice.show()
            }
        }
        binding.ivEndDelete.setOnClickListener {
            binding.etEnd.setText("")
            showHomeLists()
        }
        binding.etStart.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only typing in the focused field triggers a search, so text set while the field
                // is unfocused does not start one.
                if (binding.etStart.isFocused) {
                    binding.ivStartDelete.visibility =
                        if (binding.etStart.text.toString().length > 0) View.VISIBLE else View.GONE
                    binding.btnStartVoice.visibility =
                        if (binding.etStart.text.toString().length > 0) View.GONE else View.VISIBLE

                    // With the default 500 ms delay, typing "a", "b" and "c" 200 ms apart runs one
                    // search, 500 ms after "c".
                    searchTimer.cancel() // 이전 입력을 삭제하기 위해 기존 타이머 취소
                    searchTimer = Timer() // 새로운 타이머 생성
                    searchTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the Timer's own thread, so the search is posted
                            // back to the UI thread, where the views and adapters are touched.
                            runOnUiThread { performSearch() }
                        }
                    }, debounceDelay)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etEnd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etEnd.isFocused) {
                    binding.ivEndDelete.visibility =
                        if (binding.etEnd.text.toString().length > 0) View.VISIBLE else View.GONE
                    binding.btnEndVoice.visibility =
                        if (binding.etEnd.text.toString().length > 0) View.GONE else View.VISIBLE

                    searchTimer.cancel() // 이전 입력을 삭제하기 위해 기존 타이머 취소
                    searchTimer = Timer() // 새로운 타이머 생성
                    searchTimer.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread { performSearch() }
                        }
                    }, debounceDelay)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The keyboard search action skips the debounce. It cancels any pending timer so the
        // search does not run twice.
        binding.etStart.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTimer.cancel()
                UiUtils.hideKeyboard(this)
                performSearch()
                true
            } else {
                false
            }
        }
        binding.etEnd.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTimer.cancel()
                UiUtils.hideKeyboard(this)
                performSearch()
                true
            } else {
                false
            }
        }
        binding.btnStartVoice.setOnClickListener {
            // Each field uses its own request code, so the speech result can be matched to the
            // start or end field.
            showVoice(4076)
        }
        binding.btnEndVoice.setOnClickListener {
            showVoice(4078)
        }
    }

    /**
     * Draws the home state: favorites, then recent addresses, then the empty message if both are
     * empty. It never touches the search results list.
     */
    private fun refreshLists() {
        binding.groupFavoritesList.show()
        binding.groupRecentList.show()

        // ===== 즐겨찾기 =====
        if (favoriteList.isNotEmpty()) {
            // The favorites are written to the repository, which is where searchFavoritesLocal
            // later looks for local matches.
            saveFavorites(favoriteList)
            val addressDataList = favoriteList.map { it.toFavoriteToAddressItem() }.toMutableList()
            // Each adapter gets its own selected-position value: favorites 2, recent 1 and search
            // results 0.
            getFavoritesAdapter().setSelectedPosition(2)
            getFavoritesAdapter().clearItems()
            // The scroll is posted 30 ms later, after clear and add have been applied.
            MainThreadHandler().postDelayed({
                binding.recyclerViewFavorites.scrollToPosition(0)
            }, 30)
            getFavoritesAdapter().addItems(addressDataList)
            getFavoritesAdapter().notifyDataAll()
        } else {
            binding.groupFavoritesList.hide()
        }

        // ===== 최근주소 =====
        val recentAddresses = getAllRecentAddress()
        if (recentAddresses.isNotEmpty()) {
            // Recent addresses from preferences are copied into the repository so
            // searchRecentLocal can query them.
            saveRecentAddresses(recentAddresses)
            val addressDataList = recentAddresses.map { recent ->
                val distance = distanceBetween(
                    recent.latitude, recent.longitude,
                    recent.entranceLatitude, recent.entranceLongitude
                )
                TaxiAddressData(
                    addressFull = recent.addressFull,
                    addressBuildingName = recent.addressBuildingName,
                    latitude = recent.latitude,
                    longitude = recent.longitude,
                    entranceLatitude = recent.entranceLatitude,
                    entranceLongitude = recent.entranceLongitude,
                    addressUpper = recent.addressUpper,
                    addressMiddle = recent.addressMiddle,
                    addressLower = recent.addressLower,
                    addressDetail = recent.addressDetail,
                    addressBunji = recent.addressBunji,
                    addressAdminDong = recent.addressAdminDong,
                    isPossible = distance <= DISTANCE_AB,
                    distanceAB = distance,
                    isPoi = recent.isPoi
                )
            }.toMutableList()

            getRecentAdapter().setSelectedPosition(1)
            getRecentAdapter().clearItems()
            binding.recyclerViewRecent.scrollToPosition(0)
            getRecentAdapter().addItems(addressDataList)
            getRecentAdapter().notifyDataAll()
        } else {
            binding.groupRecentList.hide()
        }

        // ===== 빈 상태 =====
        if (favoriteList.isNotEmpty() || recentAddresses.isNotEmpty()) {
            binding.tvEmpty.hide()
        } else {
            binding.layoutFavorites.show()
            binding.tvEmpty.show()
            binding.tvEmpty.text = getString(R.string.taxi_address_search_empty_favorites)
        }
    }

    private fun saveFavorites(favoritesList: List<FavoritesData>) {
        TaxiRepository.getInstance().insertAllFavoritesData(favoritesList)
    }

    private fun showHomeLists() {
        binding.recyclerViewSearch.hide()
        refreshLists()
    }

    private fun saveRecentAddresses(recentList: List<TaxiRecentAddressData>) {
        TaxiRepository.getInstance().insertAllRecentData(recentList)
    }

    fun getFavoritesAdapter(): TaxiSurveySearchAdapter {
        return favoritesAdapter
    }

    fun getSurveyPresenter(): TaxiSurveySearchContract.Presenter {
        return surveyPresenter
    }

    fun getRecentAdapter(): TaxiSurveySearchAdapter {
        return recentAdapter
    }

    fun getSearchAdapter(): TaxiSurveySearchAdapter {
        return searchAdapter
    }

    override fun createMapPresenter(): ActivityTaxiSurveySearchBinding {
        return ActivityTaxiSurveySearchBinding.inflate(layoutInflater)
    }

    /**
     * Mode 2 fills the start address. Every other mode, including the default path, fills the end
     * address.
     */
    fun openCallAddress(data: TaxiAddressData) {
        val callAddress = when (getEnterAddressType()) {
            2 -> {
                TaxiCallAddressData(startAddress = data)
            }
            else -> {
                TaxiCallAddressData(endAddress = data)
            }
        }
        TaxiNavigator.openSurveyPoint(
            activity = this,
            addressType = getEnterAddressType(),
            callAddress = callAddress
        )
    }

    override fun onMapStatusChanged(status: Int) {

    }

    /**
     * Request code 4092 passes the address chosen on the next screen back to this activity's
     * caller. Other codes and cancelled results are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4092) {
            if (resultCode == RESULT_OK) {
                val addressData = if (data != null) {
                    data.getSerializableExtraCompat<TaxiAddressData>(
                        "taxi_address",
                        TaxiAddressData::class.java
                    )
                } else {
                    null
                }
                finishWithAddress(addressData!!)
            }
        }
    }

    /**
     * Returns the address under the "taxi_address" extra with RESULT_OK and closes this screen.
     */
    private fun finishWithAddress(data: TaxiAddressData) {
        val intent = Intent()
        intent.putExtra("taxi_address", data)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * setupViews must run before initListener, so that the debounce delay is final and the
     * adapters are attached before any text event arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initListener()
        applyWindowInsets()
    }

    /**
     * Cancelling the timer stops a pending debounced search from running against a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        setMapCallbackListener(null)
        getSurveyPresenter().detachView()
        searchTimer.cancel()
    }

    /**
     * Adds every favorite except HOME and OFFICE to favoriteList, then redraws the home lists.
     */
    override fun setFavorites(data: List<FavoritesData>) {
        for (favorites in data) {
            when (favorites.category) {
                FavoritesType.HOME -> {
                    continue
                }
                FavoritesType.OFFICE -> {
                    continue
                }
                else -> {
                    favoriteList.add(favorites)
                }
            }
        }
        refreshLists()
    }

    /**
     * Handles one page of remote results, merging them with any local rows already staged by
     * performSearch.
     */
    override fun setSearch(data: TMAPSearchPoiResponse?) {
        // A null response on a later page is dropped. The list stays as it is, and hasMore stays
        // false because the scroll listener already cleared it.
        if (data == null && searchPage > 1) return
        // A null response on the first page with no local matches shows the "no results" message
        // and hides all lists.
        if (data == null && searchResults.size == 0) {
            binding.tvEmpty.show()
            binding.tvEmpty.text = getString(R.string.taxi_address_search_empty)
            binding.groupFavoritesList.hide()
            binding.groupRecentList.hide()
            binding.recyclerViewSearch.hide()
            hasMore = false
            return
        }
        binding.groupFavoritesList.hide()
        binding.groupRecentList.hide()
        binding.tvEmpty.hide()
        binding.recyclerViewSearch.show()
        // If data is null but local matches exist, this adds nothing and returns 0, so only the
        // local rows are shown.
        val totalCount = addRemoteResults(data)
        getSearchAdapter().setSelectedPosition(0)
        // Only the first page replaces the list; later pages are appended.
        if (searchPage == 1) {
            getSearchAdapter().clearItems()
            binding.recyclerViewSearch.scrollToPosition(0)
        }
        getSearchAdapter().addItems(searchResults)
        getSearchAdapter().notifyDataAll()
        // With 25 remote hits, 2 local rows and 12 rows shown after page one, 27 ≠ 12, so paging
        // continues. With no remote hits and 2 local rows, 2 = 2 stops it.
        hasMore = (totalCount + localResultCount) != getSearchAdapter().itemCount
        searchPage++
        searchResults.clear()
    }

    override fun createMapSettings(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun isReadyToInit(): Boolean {
        return false
    }

    override fun createServiceType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * Reads the keyword from the active field, logs it, stages the local matches and requests page
     * 1 from the presenter.
     */
    private fun performSearch() {
        searchResults.clear()
        localResultCount = 0
        searchKeyword = if (getEnterAddressType() == 2) {
            binding.etStart.text.toString()
        } else {
            binding.etEnd.text.toString()
        }

        // An empty keyword only resets the staging state. Whatever the lists currently show stays
        // on screen.
        if (searchKeyword.isEmpty()) return

        if (getEnterAddressType() == 2) {
            FirebaseAnalyticsUtil.logEvent(
                "map_user_start_text_num",
                "input_text",
                searchKeyword
            )
        } else {
            FirebaseAnalyticsUtil.logEvent(
                "map_user_end_text_num",
                "input_text",
                searchKeyword
            )
        }
        // searchPage must be 1 before setSearch runs, so that the response replaces the old list
        // instead of appending to it.
        searchPage = 1
        addLocalFavoriteMatches()
        addLocalRecentMatches()
        getSurveyPresenter().getSearch(searchKeyword, searchLatitude, searchLongitude, searchPage, pageSize)
    }

    /**
     * Copies up to three favorite matches into searchResults, marked isFavorites, and counts them
     * in localResultCount.
     */
    private fun addLocalFavoriteMatches() {
        val filteredResults = searchFavoritesLocal(searchKeyword)
        if (filteredResults.isNotEmpty()) {
            for (data in filteredResults) {
                searchResults.add(
                    TaxiAddressData(
                        addressFull = data.addressFull,
                        addressBuildingName = data.addressBuildingName,
                        latitude = data.latitude,
                        longitude = data.longitude,
                        entranceLatitude = data.entranceLatitude,
                        entranceLongitude = data.entranceLongitude,
                        addressUpper = data.addressUpper,
                        addressMiddle = data.addressMiddle,
                        addressLower = data.addressLower,
                        addressDetail = data.addressDetail,
                        addressBunji = data.addressBunji,
                        addressAdminDong = data.addressAdminDong,
                        favoriteAddrName = data.favoriteAddrName,
                        isPoi = data.isPoi,
                        isFavorites = true
                    )
                )
            }
        }
        localResultCount += filteredResults.size
    }

    /**
     * Copies up to three recent-address matches into searchResults, marked isRecent, and counts
     * them in localResultCount.
     */
    private fun addLocalRecentMatches() {
        val filteredResults = searchRecentLocal(searchKeyword)
        if (filteredResults.isNotEmpty()) {
            for (data in filteredResults) {
                searchResults.add(
                    TaxiAddressData(
                        addressFull = data.addressFull,
                        addressBuildingName = data.addressBuildingName,
                        latitude = data.latitude,
                        longitude = data.longitude,
                        entranceLatitude = data.entranceLatitude,
                        entranceLongitude = data.entranceLongitude,
                        addressUpper = data.addressUpper,
                        addressMiddle = data.addressMiddle,
                        addressLower = data.addressLower,
                        addressDetail = data.addressDetail,
                        addressBunji = data.addressBunji,
                        addressAdminDong = data.addressAdminDong,
                        isPoi = data.isPoi,
                        isRecent = true
                    )
                )
            }
        }
        localResultCount += filteredResults.size
    }

    /**
     * Starts speech input only after the record-audio permission is granted. If it is refused, a
     * dialog offers to open this app's system settings page.
     */
    private fun showVoice(requestCode: Int) {
        requestPermission(Manifest.permission.RECORD_AUDIO) {
            if (it) {
                TaxiNavigator.startSpeechToText(this, requestCode)
            } else {
                showAlert(
                    getString(R.string.alert2_133_title),
                    getString(R.string.permission_alert_02_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Builds a "package:" URI for this app so the settings screen opens on
                            // its details page.
                            val appDetailSettigesUri = Uri.fromParts("package", packageName, null)
                            val appDetailSettingsIntent: Intent =
                                Intent(ACTION_APPLICATION_DETAILS_SETTINGS, appDetailSettigesUri)
                            startActivity(appDetailSettingsIntent)
                        }

                        override fun onNegative() {}
                    })
            }
        }
    }
}
