/*
 * Lets the user pick the taxi start and destination by typed or spoken search, favorites, recent
 * places, the current location or the map, then opens the select screen with both. editTarget says
 * which bar is being edited: focus changes, voice results and chooseAddress move it, and each
 * choice is written into callAddress on that side. Typing restarts a 500 ms Timer whose task leads
 * to performSearch on the UI thread. The presenter answers through setSearch and setFavorites, and
 * results are fetched page by page while scrolling. Recent places are kept as a Gson JSON list in
 * preferences, and screens opened for a result refresh favorites or recents when they return.
 */
package kr.co.norsano.screen.taxi

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.visible
import app.binding.TaxiAddressSearchBinding
import java.util.Timer
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.adapter.TaxiAddressSearchAdapter
import kr.co.norsano.screen.taxi.contract.TaxiAddressSearchAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiAddressSearchContract
import kr.co.norsano.util.PrefUtils
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.eldalor.mapsdk.model.TMAPSearchPoiResponse

/**
 * kTaxi : start / destination search.
 * Address types (extra "taxi_address_type"): 0 start and 1 destination from the main screen,
 * 2 start and 3 destination from the select screen ("taxi_address_type_is_search" true).
 * A place is chosen from the search results, the favorites (home, business, others) or the recent
 * addresses; once start and destination are both set the select screen opens with them and this
 * screen returns RESULT_OK to its caller.
 */
class TaxiAddressSearchActivity : TaxiBaseActivity<TaxiAddressSearchBinding>(), TaxiAddressSearchContract.View {

    /**
     * Entry points for helper classes (timer tasks, favorite actions) that hold the activity and
     * need its private state.
     */
    companion object {
        private const val RECENT_PREF = "pref.taxi"
        /**
         * Preference key under which all recent places are stored as one JSON array.
         */
        private const val RECENT_KEY = "key.recent.address.data.v4"
        /**
         * Request codes for the voice recognizer and the point screen; onActivityResult tells
         * results apart by them.
         */
        private const val REQUEST_VOICE_START = 4076
        private const val REQUEST_VOICE_START_DETAIL = 4077
        private const val REQUEST_VOICE_END = 4078
        private const val REQUEST_ADDRESS_POINT = 4051

        /** Sets the chosen address into the bar being edited and moves on. */
        fun onAddressChosen(activity: TaxiAddressSearchActivity, data: TaxiAddressData) = activity.chooseAddress(data)

        /** 0 while the start bar is edited, 1 while the destination bar is. */
        fun getEditTarget(activity: TaxiAddressSearchActivity): Int = activity.editTarget

        fun getHomeFavorites(activity: TaxiAddressSearchActivity): FavoritesData = activity.homeFavorites

        fun getBusinessFavorites(activity: TaxiAddressSearchActivity): FavoritesData = activity.businessFavorites

        /** Called from the debounce timer's thread: the search runs on the UI thread. */
        fun triggerSearch(activity: TaxiAddressSearchActivity) = activity.runOnUiThread { activity.performSearch() }
    }

    private val isSearch: Boolean by lazy { intent.getBooleanExtra("taxi_address_type_is_search", false) }
    private val addressType: Int by lazy { intent.getIntExtra("taxi_address_type", 0) }
    /**
     * A new TaxiCallAddressData is used when the extra is missing; the screen then edits this
     * object in place.
     */
    private val callAddress: TaxiCallAddressData by lazy {
        intent.getSerializableExtraCompat("taxi_call_address", TaxiCallAddressData::class.java) ?: TaxiCallAddressData()
    }
    private val servicePolicy: ServicePolicyEntityData? by lazy {
        intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)
    }

    private val searchPresenter: TaxiAddressSearchContract.Presenter by lazy { TaxiAddressSearchPresenter(this) }

    /**
     * 0 = start bar, 1 = destination bar; every search and choice reads it to pick a side.
     */
    private var editTarget = 0
    private var homeFavorites = FavoritesData()
    private var businessFavorites = FavoritesData()
    private val favoriteList: MutableList<FavoritesData> = mutableListOf()

    /**
     * Replaced after each cancel, because a cancelled Timer can no longer schedule tasks.
     */
    private var searchTimer = Timer()
    private var searchKeyword = ""
    /**
     * 1-based page of the current keyword; setSearch increments it after each page it shows.
     */
    private var searchPage = 1
    private val pageSize = 10
    /**
     * True while the server reports more results than the list holds; only then does the scroll
     * listener load another page.
     */
    private var hasMore = false

    private val onAddressSearchListener = object : TaxiAddressSearchAdapterContract.OnTaxiAddressSearchListener {
        override fun onFavoritesAddressEditClick() = TaxiNavigator.openFavoritesList(this@TaxiAddressSearchActivity)

        override fun onRecentAddressEditClick() = TaxiNavigator.openRecentAddressEdit(this@TaxiAddressSearchActivity)

        // Keeps the keyboard from covering the point screen, which gets the address pair with only
        // the edited side replaced.
        override fun onAddressClick(position: Int, data: TaxiAddressData) {
            UiUtils.hideKeyboard(this@TaxiAddressSearchActivity)
            // The point screen confirms the place on the map and returns it under "taxi_address".
            TaxiNavigator.openAddressPoint(this@TaxiAddressSearchActivity, addressType, addressWith(data))
        }
    }

    private val searchAdapter by lazy { TaxiAddressSearchAdapter(onAddressSearchListener) }
    private val favoritesAdapter by lazy { TaxiAddressSearchAdapter(onAddressSearchListener) }
    private val recentAdapter by lazy { TaxiAddressSearchAdapter(onAddressSearchListener) }

    override fun createMapPresenter(): TaxiAddressSearchBinding = TaxiAddressSearchBinding.inflate(layoutInflater)

    override fun createMapSettings(): TransitionType = TransitionType.RIGHT

    override fun isReadyToInit(): Boolean = false

    override fun createServiceType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addressType 0 or 2 edits the start and 1 or 3 the destination; e.g. 3 gives editTarget
        // 1, and initViews focuses etEnd.
        editTarget = if (addressType == 0 || addressType == 2) 0 else 1
        initViews()
        initListener()
        // Favorites arrive later through setFavorites.
        searchPresenter.getFavorites()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling drops a pending debounce task so it cannot search on a destroyed screen.
        searchTimer.cancel()
        searchPresenter.detachView()
    }

    private fun initViews() {
        binding.etStart.setText(callAddress.startAddress.address)
        binding.etEnd.setText(callAddress.endAddress.address)
        binding.recyclerViewSearch.adapter = searchAdapter
        binding.recyclerViewFavorites.adapter = favoritesAdapter
        binding.recyclerViewRecent.adapter = recentAdapter
        binding.recyclerViewSearch.hide()
        gone(binding.layoutStartDetailBar)
        // The start detail bar opens only when the caller already carries a user-entered detail.
        if (callAddress.startAddress.addressDetailUser.isNotEmpty()) {
            visible(binding.layoutStartDetailBar)
            binding.etStartDetail.setText(callAddress.startAddress.addressDetailUser)
            gone(binding.btnAddStartDetail)
        }
        refreshRecent()
        focusBar(if (editTarget == 0) binding.etStart else binding.etEnd)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnMap.setOnClickListener {
            TaxiNavigator.openAddressPoint(this, addressType, callAddress)
        }
        binding.btnNowLocation.setOnClickListener {
            getCurrentLocation { location ->
                chooseAddress(TaxiAddressData(latitude = location.latitude, longitude = location.longitude, isNowLocation = true))
            }
        }
        // An unset home or business slot opens the registration list; a set one uses the place's
        // entrance point.
        binding.layoutHome.setOnClickListener { selectFavorite(homeFavorites, HomeFavoriteSelectAction(this)) }
        binding.layoutBusiness.setOnClickListener { selectFavorite(businessFavorites, BusinessFavoriteSelectAction(this)) }
        binding.tvFavoritesEdit.setOnClickListener { TaxiNavigator.openFavoritesList(this) }
        binding.tvRecentEdit.setOnClickListener { TaxiNavigator.openRecentAddressEdit(this) }

        // Focus alone switches the target, so touching a bar sends the next search and choice to
        // that side.
        binding.etStart.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) editTarget = 0 }
        binding.etEnd.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) editTarget = 1 }
        // Clearing a bar brings back the favorites and recent lists.
        binding.ivStartDelete.setOnClickListener { binding.etStart.setText(""); showHomeLists() }
        binding.ivEndDelete.setOnClickListener { binding.etEnd.setText(""); showHomeLists() }
        // A fresh task is built for every keystroke, because a TimerTask can be scheduled only
        // once.
        binding.etStart.addTextChangedListener(searchWatcher(binding.etStart) { TextChangeTimerTask(this) })
        binding.etEnd.addTextChangedListener(searchWatcher(binding.etEnd) { TextChangeTimerTaskTwo(this) })
        val searchAction = android.widget.TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyboard search cancels the pending debounce and searches at once, so the same
                // keyword is not sent twice.
                searchTimer.cancel()
                UiUtils.hideKeyboard(this)
                performSearch()
                true
            } else {
                false
            }
        }
        binding.etStart.setOnEditorActionListener(searchAction)
        binding.etEnd.setOnEditorActionListener(searchAction)

        binding.btnAddStartDetail.setOnClickListener {
            gone(binding.btnAddStartDetail)
            visible(binding.layoutStartDetailBar)
            visible(binding.etStartDetail)
            UiUtils.showKeyboardForView(binding.etStartDetail)
        }
        binding.btnStartDetailHide.setOnClickListener {
            // Hiding the detail bar also empties it, so openSelect then stores an empty detail.
            binding.etStartDetail.setText("")
            gone(binding.layoutStartDetailBar)
            visible(binding.btnAddStartDetail)
        }
        binding.btnStartVoice.setOnClickListener { showVoice(REQUEST_VOICE_START) }
        binding.btnStartDetailVoice.setOnClickListener { showVoice(REQUEST_VOICE_START_DETAIL) }
        binding.btnEndVoice.setOnClickListener { showVoice(REQUEST_VOICE_END) }

        binding.recyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Loads the next page when the last item is fully visible; hasMore is cleared
                // first, so further scroll events before the answer send no duplicate request.
                if (hasMore && layoutManager.findLastCompletelyVisibleItemPosition() == searchAdapter.itemCount - 1) {
                    hasMore = false
                    requestSearch()
                }
            }
        })
    }

    /** Each keystroke in the focused bar restarts the debounce; only the last one searches. */
    private fun searchWatcher(editText: EditText, task: () -> java.util.TimerTask) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only a focused bar reacts, so text set into an unfocused bar does not search; voice
            // results are set after focusBar and therefore do search.
            if (!editText.isFocused) return
            val empty = editText.text.isEmpty()
            if (editText === binding.etStart) {
                if (empty) binding.ivStartDelete.hide() else binding.ivStartDelete.show()
                if (empty) binding.btnStartVoice.show() else binding.btnStartVoice.hide()
            } else {
                if (empty) binding.ivEndDelete.hide() else binding.ivEndDelete.show()
                if (empty) binding.btnEndVoice.show() else binding.btnEndVoice.hide()
            }
            // Debounce: typing three letters within 500 ms cancels two tasks, and only the last
            // one runs.
            searchTimer.cancel()
            searchTimer = Timer()
            searchTimer.schedule(task(), 500)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun focusBar(editText: EditText) {
        editText.requestFocus()
        UiUtils.showImeWithInsets(editText, window)
    }

    private fun performSearch() {
        // Searches the trimmed text of the bar being edited; an empty or blank bar shows the
        // favorites and recents again.
        searchKeyword = (if (editTarget == 0) binding.etStart else binding.etEnd).text.toString().trim()
        if (searchKeyword.isEmpty()) {
            showHomeLists()
            return
        }
        // A new keyword restarts at page 1, and setSearch clears the list only for page 1.
        searchPage = 1
        requestSearch()
    }

    private fun requestSearch() {
        val base = if (editTarget == 0) callAddress.startAddress else callAddress.endAddress
        // Results are biased near the edited side's point, or near the start while that side is
        // unset (latitude 0.0); e.g. the first destination search uses the start's coordinates.
        val location = if (base.latitude != 0.0) base else callAddress.startAddress
        searchPresenter.getSearch(searchKeyword, location.latitude, location.longitude, searchPage, pageSize)
    }

    private fun showHomeLists() {
        binding.recyclerViewSearch.hide()
        binding.tvEmpty.hide()
        binding.layoutFavorites.show()
        binding.layoutRecent.show()
    }

    private fun selectFavorite(favorites: FavoritesData, action: (TaxiAddressData, List<kr.co.eldalor.mzwtaxifarelib.beans.Route.VertexArrayData>) -> Unit) {
        // An empty favoriteAddrId means this slot has no place yet.
        if (favorites.favoriteAddrId.isEmpty()) {
            // No home / business place yet: it is registered first.
            TaxiNavigator.openFavoritesList(this)
            return
        }
        // The entrance point is looked up first; its answer is posted to the UI thread before the
        // action touches views.
        getEntrancePoint(favorites.toFavoriteToAddressItem()) { data, vertex -> runOnUiThread { action(data, vertex) } }
    }

    /**
     * Only the edited side is replaced; the other keeps its current address.
     */
    private fun addressWith(data: TaxiAddressData): TaxiCallAddressData =
        if (editTarget == 0) TaxiCallAddressData(data, callAddress.endAddress)
        else TaxiCallAddressData(callAddress.startAddress, data)

    /**
     * Latitude 0.0 counts as not chosen, and the destination is checked first. A start chosen with
     * no destination moves focus to etEnd, a destination chosen with no start moves it to etStart,
     * and with both set the select screen opens.
     */
    private fun chooseAddress(data: TaxiAddressData) {
        // Every choice is recorded as a recent place before it is applied.
        saveRecent(data)
        if (editTarget == 0) {
            callAddress.startAddress = data
            binding.etStart.setText(data.address)
        } else {
            callAddress.endAddress = data
            binding.etEnd.setText(data.address)
        }
        when {
            callAddress.endAddress.latitude == 0.0 -> {
                editTarget = 1
                focusBar(binding.etEnd)
                showHomeLists()
            }
            callAddress.startAddress.latitude == 0.0 -> {
                editTarget = 0
                focusBar(binding.etStart)
                showHomeLists()
            }
            else -> openSelect()
        }
    }

    private fun openSelect() {
        // The detail text is copied in only now, so edits made after the start was chosen are
        // kept.
        callAddress.startAddress.addressDetailUser = binding.etStartDetail.text.toString()
        TaxiNavigator.openSelect(this, callAddress, servicePolicy, null)
        // The caller gets RESULT_OK as this screen closes behind the select screen.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Missing, empty or unreadable stored JSON all give an empty list, so a bad entry does not
     * stop the screen.
     */
    private fun getAllRecentAddress(): MutableList<TaxiRecentAddressData> = try {
        val json = PrefUtils.getString2(this, RECENT_PREF, RECENT_KEY)
        if (json.isNotEmpty()) Gson().fromJson(json, RecentAddressListType().type) else mutableListOf()
    } catch (e: Exception) {
        mutableListOf()
    }

    /** The chosen place goes to the top of the recent addresses, without a second copy. */
    private fun saveRecent(data: TaxiAddressData) {
        // Places without a full address are not stored.
        if (data.addressFull.isEmpty()) return
        val list = getAllRecentAddress()
        // A place equal by full address and building name is removed first, so choosing it again
        // moves it to the top instead of listing it twice.
        list.removeAll { it.addressFull == data.addressFull && it.addressBuildingName == data.addressBuildingName }
        list.add(0, TaxiRecentAddressData(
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
        ))
        // The whole list is rewritten under the one key each time.
        PrefUtils.putString(this, RECENT_PREF, RECENT_KEY, Gson().toJson(list))
    }

    private fun refreshRecent() {
        // Stored entries become display items marked isRecent, in stored order with the newest
        // first.
        val recent = getAllRecentAddress().map {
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
        }
        recentAdapter.clearItems()
        recentAdapter.addItems(recent)
        recentAdapter.notifyDataAll()
        // The recent group is hidden when nothing is stored.
        if (recent.isEmpty()) binding.groupRecentList.hide() else binding.groupRecentList.show()
    }

    private fun showVoice(requestCode: Int) {
        // Voice input needs the microphone permission; without it an alert is shown instead.
        requestPermission(Manifest.permission.RECORD_AUDIO) { granted ->
            if (granted) {
                TaxiNavigator.startSpeechToText(this, requestCode)
            } else {
                showAlert(getString(R.string.alert2_133_title), getString(R.string.permission_alert_02_message), VoicePermissionCallback(this))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK return from request 4061 still reloads favorites and one from 4052 still
        // reloads recents; any other cancelled request, such as the voice recognizer, changes
        // nothing.
        if (resultCode != RESULT_OK) {
            if (requestCode == 4061) searchPresenter.getFavorites()
            if (requestCode == 4052) refreshRecent()
            return
        }
        when (requestCode) {
            REQUEST_ADDRESS_POINT -> {
                // The point screen's confirmed address is applied like any other choice.
                data?.getSerializableExtraCompat("taxi_address", TaxiAddressData::class.java)?.let { chooseAddress(it) }
            }
            REQUEST_VOICE_START, REQUEST_VOICE_END, REQUEST_VOICE_START_DETAIL -> {
                // Only the recognizer's first result is used; a missing or empty list ends here.
                val text = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
                when (requestCode) {
                    // Focus moves before the text is set, so the watcher sees a focused bar and
                    // starts a search.
                    REQUEST_VOICE_START -> { editTarget = 0; focusBar(binding.etStart); binding.etStart.setText(text) }
                    REQUEST_VOICE_END -> { editTarget = 1; focusBar(binding.etEnd); binding.etEnd.setText(text) }
                    else -> binding.etStartDetail.setText(text)
                }
            }
            4061 -> searchPresenter.getFavorites()
            4052 -> refreshRecent()
        }
    }

    override fun setFavorites(data: List<FavoritesData>) {
        favoriteList.clear()
        // Both slots are reset before the loop, so a removed home or business place does not
        // linger; if the list holds two of one category, the later one wins.
        homeFavorites = FavoritesData()
        businessFavorites = FavoritesData()
        for (favorites in data) {
            when (favorites.category) {
                FavoritesType.HOME -> homeFavorites = favorites
                FavoritesType.OFFICE -> businessFavorites = favorites
                else -> favoriteList.add(favorites)
            }
        }
        // A slot without an address shows the empty-favorites text.
        binding.tvHome.text = homeFavorites.address.ifEmpty { getString(R.string.taxi_address_search_empty_favorites) }
        binding.tvBusiness.text = businessFavorites.address.ifEmpty { getString(R.string.taxi_address_search_empty_favorites) }
        favoritesAdapter.clearItems()
        favoritesAdapter.addItems(favoriteList.map { it.toFavoriteToAddressItem() })
        favoritesAdapter.notifyDataAll()
        if (favoriteList.isEmpty()) binding.groupFavoritesList.hide() else binding.groupFavoritesList.show()
    }

    override fun setSearch(data: TMAPSearchPoiResponse?) {
        val pois = data?.searchPoiInfo?.pois?.poi.orEmpty()
        // Page 1 replaces the list, and later pages append to it.
        if (searchPage == 1) searchAdapter.clearItems()
        // Only an empty first page shows the empty text; an empty later page adds nothing and just
        // recomputes hasMore.
        if (pois.isEmpty() && searchPage == 1) {
            binding.recyclerViewSearch.hide()
            binding.tvEmpty.show()
            binding.tvEmpty.text = getString(R.string.taxi_address_search_empty)
            hasMore = false
            return
        }
        binding.tvEmpty.hide()
        binding.layoutFavorites.hide()
        binding.layoutRecent.hide()
        binding.recyclerViewSearch.show()
        searchAdapter.addItems(pois.map { poi ->
            var bunji = poi.firstNo ?: ""
            if (!poi.secondNo.isNullOrEmpty()) bunji += "-" + poi.secondNo
            val upper = poi.upperAddrName ?: ""
            val middle = poi.middleAddrName ?: ""
            val lower = poi.lowerAddrName ?: ""
            val detail = poi.detailAddrName ?: ""
            // Without roadName, the full address joins the non-empty parts with spaces, e.g. "A B
            // C 12-3" when detail is empty. Coordinates prefer the front point, then the noor
            // point, else 0.0, which chooseAddress treats as not chosen.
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
        // With totalCount 23 and 10 per page, 10 and 20 items leave hasMore true and 23 sets it
        // false, leaving searchPage at 4.
        hasMore = (data?.searchPoiInfo?.totalCount ?: 0) > searchAdapter.itemCount
        searchPage++
    }
}
