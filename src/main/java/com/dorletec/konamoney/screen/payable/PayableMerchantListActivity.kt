/*
 * Shows the merchants where the chosen KA can pay, filtered from a side drawer and loaded page by
 * page through a presenter. The presenter calls back into getKaList, getCategory, getSiGunGu,
 * getEupMyunDong, getAppTag and getPayableMerchantList. Each filter choice is kept as the isSelect
 * flag on a SearchDetailAdapter item, or as a tag view's isSelected, and buildSearchParams reads
 * them back at each reload. Startup runs as a chain: onCreate asks for the KA list, getKaList asks
 * for categories and SiGunGu, and a lone SiGunGu fetches its EupMyunDong list. With location
 * permission and locator terms agreed, reloads send the last known coordinates; otherwise they
 * send 0.0/0.0. Position 0 of the merchant list is a header row built from customData, so merchant
 * rows are shifted by one.
 */
package com.dorletec.konamoney.screen.payable

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.ActivityPayableMerchantListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.data.PayableMerchantDetailCustomData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.data.payable.PayableMerchantKaRoot
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.payable.adapter.PayableMerchantListAdapter
import com.dorletec.konamoney.screen.payable.adapter.SearchDetailAdapter
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE
import com.dorletec.konamoney.screen.payable.dialog.PayableMerchantSelectDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AuthUrls
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import data.search.PayableMerchantHistoryData
import data.search.SearchDetailData
import data.search.SearchReqData
import java.util.Locale

/**
 * List of the merchants where the selected KA's cards can pay, with a filter drawer (KA, region,
 * category, tags) and an optional search around the device location once the locator terms are
 * agreed.
 */
class PayableMerchantListActivity : BaseActivity<ActivityPayableMerchantListBinding>(), PayableMerchantListContract.View {

    companion object {
        val TAG: String = PayableMerchantListActivity::class.java.simpleName
    }

    /**
     * Created on first access; onDestroy detaches the view from it.
     */
    val presenter: PayableMerchantListContract.Presenter by lazy { PayableMerchantListPresenter(this, false) }

    /**
     * The KA from the intent; without one, the favourite card's KA.
     */
    private val intentKaId: String by lazy { intent.getStringExtra("KA_ID") ?: FavoriteCardManager.getInstance().getActiveKaId() }

    // Header data shown above the list; empty until the first result arrives.
    val customData: MutableList<PayableMerchantDetailCustomData> = ArrayList()

    /**
     * Reset to false in onCreate and public so other classes can set it; reloadMerchants sends
     * coordinates only when this is true and currentLocation is set.
     */
    var isLocatorTermsAgreed: Boolean = false
    /**
     * Set only by readLocation when the fused provider returns a non-null last location; later
     * failed reads leave the earlier value in place.
     */
    var currentLocation: Location? = null
    /**
     * True when the adapter holds no merchants after a result has been applied.
     */
    var isEmptyVisible: Boolean = false
    /**
     * Set from each list response, with null read as 0, and exposed through getTotalCount.
     */
    private var totalCount: Int = 0
    /**
     * KA whose categories and regions are loaded. It starts as intentKaId, a KA pick changes it,
     * and buildSearchParams overwrites it with the selected KA unless keepKaList is set.
     */
    private var currentKaId: String = ""
    /**
     * Trimmed text from the header search view; both resets clear it.
     */
    private var searchKeyword: String = ""
    /**
     * Rebuilt by getAppTag. Each view's tag holds its AppTagData, and the view's isSelected flag
     * is the only record of whether that tag is chosen.
     */
    private val tagViews = ArrayList<TextView>()
    /**
     * The last picker shown; any pick or dismiss from a list closes it.
     */
    private var selectDialog: PayableMerchantSelectDialog? = null

    /**
     * All four lists share onSearchDetailListener, and the TYPE given here tells the listener
     * which list a click came from.
     */
    private val kaListAdapter: SearchDetailAdapter by lazy { SearchDetailAdapter(TYPE.KaList, onSearchDetailListener) }
    private val siGunGuAdapter: SearchDetailAdapter by lazy { SearchDetailAdapter(TYPE.SiGunGu, onSearchDetailListener) }
    private val eupMyunDongAdapter: SearchDetailAdapter by lazy { SearchDetailAdapter(TYPE.EupMyunDong, onSearchDetailListener) }
    private val categoryAdapter: SearchDetailAdapter by lazy { SearchDetailAdapter(TYPE.Category, onSearchDetailListener) }

    private val onSelectListener: PayableMerchantListContract.OnSelectListener = object : PayableMerchantListContract.OnSelectListener {
        // A merchant row with coordinates opens the map on that merchant.
        override fun setOnMapItemClickListener(position: Int) {
            // Position 0 is the header, so valid merchant rows run from 1 to size. For example,
            // with 3 merchants, positions 1..3 map to items 0..2, and anything else is ignored.
            if (position < 1 || position > merchantAdapter.items.size) return
            openMap(merchantAdapter.items[position - 1])
        }

        override fun setOnItemClickListener(position: Int, merchantData: Any?) { }
    }

    private val onHeaderClickListener: PayableMerchantListContract.OnHeaderClickListener = object : PayableMerchantListContract.OnHeaderClickListener {
        override fun locationCtl() {
            // Same terms check as chkLocationGrant, but the handler gets false instead of true.
            checkLocatorTermsWrapper()
        }

        override fun showMenu() {
            binding.drawerRoot.openDrawer(GravityCompat.END)
        }

        override fun chkLocationGrant() {
            presenter.getTermsList { PayableMerchantListActivityChkLocatorTermsHandler(true, this@PayableMerchantListActivity).invoke(it.toMutableList()) }
        }

        override fun setSearchKey(v: CustomRenewalSearchView) {
            // The new keyword takes effect at once through a reload with the current filters.
            searchKeyword = v.searchTextString.trim().toString()
            reloadMerchants()
        }

        // Unlike the drawer's reset button, this also clears the keyword and reloads. The SiGunGu
        // reset also resets EupMyunDong through its recursive call.
        override fun resetClick() {
            searchKeyword = ""
            refreshFilterSection(TYPE.KaList)
            refreshFilterSection(TYPE.SiGunGu)
            refreshFilterSection(TYPE.Category)
            for (view in tagViews) view.isSelected = false
            updateFilterUi()
            reloadMerchants()
        }

        override fun startCashBackWebView() {
            ActivityUtil.openWebView(this@PayableMerchantListActivity, AuthUrls.getCashbackNoticeUrl(), TransitionType.RIGHT)
        }
    }

    private val onSearchDetailListener: PayableMerchantListContract.OnSearchDetailListener = object : PayableMerchantListContract.OnSearchDetailListener {
        override fun setOnItemClickListener(type: TYPE?, position: Int, onlyDismiss: Boolean) {
            // The picker is closed on every click. onlyDismiss only closes it and leaves the
            // selection as it was.
            selectDialog?.dismiss()
            if (!onlyDismiss) {
                when (type) {
                    TYPE.KaList -> {
                        // selectOnly returns null for a position outside the list, and in that
                        // case every KA is left unselected.
                        val data = selectOnly(kaListAdapter, position)
                        if (data != null) {
                            binding.merchantMenuView.tvKa.text = data.name
                            currentKaId = data.key
                            // The KA's categories and regions are fetched again, and their
                            // callbacks replace the region and category lists.
                            presenter.getCategoryANDSiGunGu(data.key, false)
                        }
                    }
                    TYPE.SiGunGu -> {
                        // The EupMyunDong label and list are cleared first, because those entries
                        // belong to the previous SiGunGu.
                        binding.merchantMenuView.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                        val data = selectOnly(siGunGuAdapter, position)
                        eupMyunDongAdapter.clearItem()
                        if (data != null) {
                            binding.merchantMenuView.tvSiGunGu.text = data.name
                            // The key is the SiGunGu name, as set in getSiGunGu. isSelect = true
                            // makes getEupMyunDong open the EupMyunDong picker when the list
                            // arrives.
                            presenter.getEupMyunDong(currentKaId, data.key, isSelect = true)
                        }
                    }
                    TYPE.EupMyunDong -> selectOnly(eupMyunDongAdapter, position)?.let { binding.merchantMenuView.tvEupMyeonDong.text = it.name }
                    TYPE.Category -> selectOnly(categoryAdapter, position)?.let { binding.merchantMenuView.tvCategory.text = it.name }
                    else -> {}
                }
            }
            // Runs even when only dismissing, so the bold labels and reset button always match the
            // current flags.
            updateFilterUi()
        }
    }

    val merchantAdapter: PayableMerchantListAdapter by lazy { PayableMerchantListAdapter(onSelectListener, onHeaderClickListener, true) }

    override fun createBinding(): ActivityPayableMerchantListBinding = ActivityPayableMerchantListBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * currentKaId must hold the intent KA before getKaList runs, because later callbacks and
     * resets compare against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLocatorTermsAgreed = false
        currentKaId = intentKaId

        // The scroll listener gets the same layout manager instance that the list uses.
        val layoutManager = PayableMerchantListActivityLayoutManager(this)
        binding.rvMerchantList.layoutManager = layoutManager
        binding.rvMerchantList.adapter = merchantAdapter
        binding.rvMerchantList.addOnScrollListener(PayableMerchantListActivityScrollListener(layoutManager, this))
        binding.drawerRoot.addDrawerListener(PayableMerchantListActivityDrawerListener())
        // Locked closed, the drawer cannot be swiped open; the openDrawer calls still open it
        // programmatically.
        binding.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        initListener()
        presenter.getKaList(currentKaId)
    }

    override fun onDestroy() {
        // The presenter is detached before the activity's own teardown.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initListener() {
        binding.ibBackBtn.setOnSingleClick { finish() }
        binding.ibSearchDetail.setOnSingleClick { binding.drawerRoot.openDrawer(GravityCompat.END) }
        binding.clScrollTop.setOnSingleClick { binding.rvMerchantList.scrollToPosition(0) }
        binding.clMap.setOnSingleClick { openMap(null) }
        binding.ivClose.setOnSingleClick { binding.clTooltip.visibility = View.GONE }
        binding.vBack.setOnSingleClick(PayableMerchantListActivityInitListenerClick)

        with(binding.merchantMenuView) {
            ivClose.setOnSingleClick { binding.drawerRoot.closeDrawer(GravityCompat.END) }
            tvKa.setOnSingleClick { showPayableDialog(TYPE.KaList, kaListAdapter) }
            tvSiGunGu.setOnSingleClick { showPayableDialog(TYPE.SiGunGu, siGunGuAdapter) }
            tvEupMyeonDong.setOnSingleClick { showPayableDialog(TYPE.EupMyunDong, eupMyunDongAdapter) }
            tvCategory.setOnSingleClick { showPayableDialog(TYPE.Category, categoryAdapter) }
            // Clears every drawer choice and refreshes the labels but neither reloads nor clears
            // the keyword; the list only changes when tvSearch is pressed.
            tvReset.setOnSingleClick {
                refreshFilterSection(TYPE.KaList)
                refreshFilterSection(TYPE.SiGunGu)
                refreshFilterSection(TYPE.Category)
                for (view in tagViews) view.isSelected = false
                updateFilterUi()
            }
            // The drawer closes first, and then the list is reloaded with the drawer's choices.
            tvSearch.setOnSingleClick {
                binding.drawerRoot.closeDrawer(GravityCompat.END)
                reloadMerchants()
            }
        }
    }

    private fun showPayableDialog(type: TYPE, adapter: SearchDetailAdapter) {
        // The dialog receives the same adapter, so picks made in it change the very items that
        // buildSearchParams reads.
        val dialog = PayableMerchantSelectDialog.newInstance(type, adapter, intentKaId, PayableMerchantListActivityShowPayableDialogCallback(type, this))
        // Kept so the pick listener can dismiss it.
        selectDialog = dialog
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Marks only the item at position as selected, clears every other flag and resubmits the list.
     * For 4 items and position 2, the flags become false, false, true, false. A position outside
     * the list, such as -1, clears all flags and returns null.
     */
    private fun selectOnly(adapter: SearchDetailAdapter, position: Int): SearchDetailData? {
        val items = ArrayList<SearchDetailData>()
        adapter.items.forEachIndexed { index, data ->
            data.isSelect = (index == position)
            items.add(data)
        }
        adapter.addItems(items)
        return items.getOrNull(position)
    }

    private fun openMap(merchant: PayableMerchant?) {
        // One merchant when a row was tapped; otherwise a copy of every merchant loaded so far.
        val merchants = if (merchant != null) arrayListOf(merchant) else ArrayList(merchantAdapter.items)
        val history = PayableMerchantHistoryData(kaId = getSelectedKaId(), payableMerchant = merchants)
        ActivityUtil.openPayableMerchantMap(this, history, intentKaId, false, isLocatorTermsAgreed)
    }

    /**
     * Key of the first selected KA, falling back to currentKaId while no KA item is selected, for
     * example before the KA list has arrived.
     */
    fun getSelectedKaId(): String = kaListAdapter.items.firstOrNull { it.isSelect }?.key ?: currentKaId

    fun getTotalCount(): Int = totalCount

    fun checkLocatorTermsWrapper() {
        presenter.getTermsList { PayableMerchantListActivityChkLocatorTermsHandler(false, this).invoke(it.toMutableList()) }
    }

    /**
     * The search request from the drawer's choices. keepKaList leaves the KA list as it is; the
     * KA itself is passed separately to the presenter.
     */
    fun buildSearchParams(keepKaList: Boolean = false): SearchReqData? {
        // A normal reload commits the drawer's KA pick as currentKaId.
        if (!keepKaList) currentKaId = getSelectedKaId()
        val category = categoryAdapter.items.firstOrNull { it.isSelect }?.key ?: ""
        val siGunGu = siGunGuAdapter.items.firstOrNull { it.isSelect }
        val eupMyunDong = eupMyunDongAdapter.items.firstOrNull { it.isSelect }?.key ?: ""
        // The dot marks a narrowed search: a category, an EupMyunDong, a SiGunGu chosen among more
        // than one, or any tag. A lone SiGunGu is selected automatically, so it does not count,
        // and neither does a KA change.
        binding.searchDetailDot.visibility =
            if (category.isNotEmpty() || eupMyunDong.isNotEmpty() || (siGunGuAdapter.items.size > 1 && siGunGu != null) || getSelectedTagIds().isNotEmpty()) View.VISIBLE
            else View.GONE
        // Argument order is keyword, category, EupMyunDong, SiGunGu key, tag ids, SiDoGunGu name;
        // any filter without a pick is sent as an empty string.
        return SearchReqData(searchKeyword, category, eupMyunDong, siGunGu?.key ?: "", getSelectedTagIds(), siGunGu?.siDoGunGuNm ?: "")
    }

    /**
     * Joins the tagIds of the selected views in view order, so with the first and third of three
     * tags selected, their two ids are joined by one comma. The cast relies on getAppTag having
     * set AppTagData as each view's tag.
     */
    private fun getSelectedTagIds(): String =
        tagViews.filter { it.isSelected }.joinToString(",") { (it.tag as AppTagData).tagId }

    /**
     * Without agreement or a location, 0.0/0.0 is sent; getPayableMerchantList treats that pair as
     * having no coordinates.
     */
    private fun reloadMerchants() {
        val location = currentLocation
        if (isLocatorTermsAgreed && location != null) {
            loadMerchants(location.latitude, location.longitude)
        } else {
            presenter.getPayableMerchantList(true, 0.0, 0.0, getSelectedKaId(), buildSearchParams())
        }
    }

    fun loadMerchants(latitude: Double, longitude: Double, isSubSi: Boolean = false) {
        // isSubSi is passed through as keepKaList, so such calls leave currentKaId as it is.
        val reqData = buildSearchParams(keepKaList = isSubSi)
        presenter.getPayableMerchantList(true, latitude, longitude, getSelectedKaId(), reqData)
    }

    /**
     * Shows the address of the position in the list header.
     */
    fun updateAddress(latitude: Double, longitude: Double) {
        val address = try {
            // Uses the first line of the first Korean-locale result; no result, a null list or any
            // exception leaves the address empty.
            Geocoder(this, Locale.KOREA).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            ""
        }
        // Creates the header if needed and redraws only row 0.
        headerData().address = address
        merchantAdapter.notifyItemChanged(0)
    }

    private fun headerData(): PayableMerchantDetailCustomData {
        // The header object is created once with defaults and then reused, so all header updates
        // change the same instance.
        if (customData.isEmpty()) customData.add(PayableMerchantListActivityCustomDataDefault())
        return customData.first()
    }

    /**
     * Copies the permission outcome and the terms state into the header and redraws it.
     */
    fun applyLocationStateHost(granted: Boolean) {
        val header = headerData()
        header.isLocationGrant = granted
        header.locatorTermsAgree = isLocatorTermsAgreed
        merchantAdapter.notifyItemChanged(0)
    }

    /**
     * Only fine location is checked; coarse-only permission counts as not granted.
     */
    fun isLocationGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun checkLocationPermission() {
        // Does nothing without permission. With it, the device settings are checked against a
        // high-accuracy request, and a successful response goes to
        // PayableMerchantListActivitySetDeviceLocationNoop.
        if (!isLocationGranted()) return
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
            .addOnSuccessListener { PayableMerchantListActivitySetDeviceLocationNoop(it) }
    }

    /**
     * Asks for the location permission with scrollState as the request code (2000 with the
     * drawer open, 2001 otherwise); with it granted, the location is read at once.
     */
    fun requestLocationPermission(scrollState: Int) {
        if (isLocationGranted()) {
            // Permission already held, so no dialog is shown and the location is read straight
            // away.
            readLocation()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), scrollState)
        }
    }

    private fun readLocation() {
        if (!isLocationGranted()) return
        // The loading dialog is hidden here on the null, failure and SecurityException paths. A
        // non-null location is passed on to PayableMerchantListActivityLocationResolution.
        showLoadingDialog(true)
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        currentLocation = location
                        PayableMerchantListActivityLocationResolution(this).invoke(location)
                    } else {
                        showLoadingDialog(false)
                        // No last location: the list reloads, and it still uses coordinates if an
                        // earlier read stored currentLocation.
                        reloadMerchants()
                    }
                }
                .addOnFailureListener {
                    showLoadingDialog(false)
                    reloadMerchants()
                }
        } catch (e: SecurityException) {
            // A SecurityException only hides the loading dialog; no reload follows.
            showLoadingDialog(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the two codes used by requestLocationPermission are handled.
        if (requestCode == 2000 || requestCode == 2001) {
            // An empty result, as when the request is cancelled, counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            // The header is updated either way; after that, a grant reads the location and a
            // denial reloads.
            applyLocationStateHost(granted)
            if (granted) readLocation() else reloadMerchants()
        }
    }

    fun fadeView(v: View, isFadeIn: Boolean) {
        // Nothing to animate when the view already is in the wanted state.
        if (isFadeIn == (v.visibility == View.VISIBLE)) return
        // A 200 ms alpha ramp. FadeViewAnimationListener receives the direction and the view.
        val animation: Animation = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = 200
        animation.setAnimationListener(FadeViewAnimationListener(isFadeIn, v))
        v.startAnimation(animation)
    }

    /**
     * Like fadeView; withListCheck keeps a fading-in view invisible while the list is showing.
     */
    fun fadeViewWrapper(v: View, isFadeIn: Boolean, withListCheck: Boolean) {
        if (isFadeIn == (v.visibility == View.VISIBLE)) return
        val animation: Animation = if (isFadeIn) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = 200
        animation.setAnimationListener(
            if (withListCheck) PayableMerchantListActivityFadeView1(isFadeIn, v, this) else FadeViewAnimationListener(isFadeIn, v)
        )
        // Unlike fadeView, a fading-in view is made visible before the animation starts, so the
        // ramp is drawn on screen.
        if (isFadeIn) v.visibility = View.VISIBLE
        v.startAnimation(animation)
    }

    /**
     * Clears the choice of one filter section; the KA goes back to the screen's KA.
     */
    fun refreshFilterSection(type: TYPE) {
        when (type) {
            TYPE.SiGunGu -> {
                binding.merchantMenuView.tvSiGunGu.text = getString(R.string.payable_merchant_menu_si_gun_gu)
                // A lone SiGunGu stays selected and keeps its name on the label, because
                // getSiGunGu hides its picker and selects it automatically.
                val single = siGunGuAdapter.items.size == 1
                siGunGuAdapter.items.forEach { it.isSelect = single }
                if (single) binding.merchantMenuView.tvSiGunGu.text = siGunGuAdapter.items.first().name
                // The list is resubmitted as a copy, so the adapter receives the changed flags.
                siGunGuAdapter.addItems(ArrayList(siGunGuAdapter.items))
                eupMyunDongAdapter.clearItem()
                // The EupMyunDong list is already empty here, so this call only resets its label.
                refreshFilterSection(TYPE.EupMyunDong)
            }
            TYPE.EupMyunDong -> {
                binding.merchantMenuView.tvEupMyeonDong.text = getString(R.string.payable_merchant_menu_eup_myon_dong)
                eupMyunDongAdapter.items.forEach { it.isSelect = false }
                eupMyunDongAdapter.addItems(ArrayList(eupMyunDongAdapter.items))
            }
            TYPE.Category -> {
                binding.merchantMenuView.tvCategory.text = getString(R.string.payable_merchant_menu_category_select)
                categoryAdapter.items.forEach { it.isSelect = false }
                categoryAdapter.addItems(ArrayList(categoryAdapter.items))
            }
            TYPE.KaList -> {
                var kaName = getString(R.string.payable_merchant_menu_ka)
                kaListAdapter.items.forEach {
                    // Reselects the screen's own KA. If no item has that key, none is selected and
                    // the label shows the default text.
                    it.isSelect = it.key == intentKaId
                    if (it.isSelect) kaName = it.name
                }
                kaListAdapter.addItems(ArrayList(kaListAdapter.items))
                binding.merchantMenuView.tvKa.text = kaName
                // Categories and regions are refetched only when the KA really changed. isReset =
                // true is passed along with that request.
                if (currentKaId != intentKaId) {
                    currentKaId = intentKaId
                    presenter.getCategoryANDSiGunGu(intentKaId, false, isReset = true)
                }
            }
            TYPE.Search -> searchKeyword = ""
        }
    }

    /**
     * Bold labels for the chosen filters, and the reset button only while something differs from
     * the default.
     */
    fun updateFilterUi() {
        // Each section's key is its last selected item's key, or empty. A SiGunGu list of exactly
        // one entry always gives an empty key, so its automatic selection never shows bold or the
        // reset button.
        val siGunGuKey = if (siGunGuAdapter.items.size != 1) siGunGuAdapter.items.lastOrNull { it.isSelect }?.key ?: "" else ""
        val eupMyunDongKey = eupMyunDongAdapter.items.lastOrNull { it.isSelect }?.key ?: ""
        val categoryKey = categoryAdapter.items.lastOrNull { it.isSelect }?.key ?: ""
        // True when the selected KA differs from the screen's KA. This only affects the reset
        // button; the KA label is never made bold.
        val isKaChanged = kaListAdapter.items.any { it.isSelect && it.key != intentKaId }
        with(binding.merchantMenuView) {
            tvSiGunGu.setTypeface(null, if (siGunGuKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
            tvEupMyeonDong.setTypeface(null, if (eupMyunDongKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
            tvCategory.setTypeface(null, if (categoryKey.isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
            tvReset.visibility =
                if (siGunGuKey.isEmpty() && eupMyunDongKey.isEmpty() && categoryKey.isEmpty() && !isKaChanged && tagViews.none { it.isSelected }) View.GONE
                else View.VISIBLE
        }
    }

    override fun getKaList(kaList: List<PayableMerchantKaRoot.MctKaInfoDtoList>?, kaId: String, historyData: PayableMerchantHistoryData?) {
        // A null or empty list stops here, so no category or region request is made.
        if (kaList.isNullOrEmpty()) return
        // A KA kept in the history wins over kaId, unless the history's KA is empty.
        val selectKey = historyData?.kaId?.takeIf { it.isNotEmpty() } ?: kaId
        var matched = false
        val items = ArrayList<SearchDetailData>()
        kaList.forEach {
            val isSelect = selectKey == it.kaId
            if (isSelect) {
                binding.merchantMenuView.tvKa.text = it.displayKaNm
                matched = true
            }
            items.add(SearchDetailData(it.displayKaNm, it.kaId, isSelect))
        }
        // currentKaId follows kaId even when the history selected a different KA.
        currentKaId = kaId
        kaListAdapter.addItems(items)
        // With a single KA there is nothing to choose, so the KA picker is hidden.
        binding.merchantMenuView.tvKa.visibility = if (kaList.size == 1) View.GONE else View.VISIBLE
        // Passes whether no list entry matched, together with the history and a follow-up action
        // built from it.
        presenter.getCategoryANDSiGunGu(kaId, !matched, historyData, func = PayableMerchantListActivityKaListAction(historyData, this))
    }

    override fun getSelectAllKa() {
        // Both region pickers are hidden and their lists emptied, so no region can be sent in a
        // search.
        binding.merchantMenuView.tvEupMyeonDong.visibility = View.GONE
        binding.merchantMenuView.tvSiGunGu.visibility = View.GONE
        siGunGuAdapter.clearItem()
        eupMyunDongAdapter.clearItem()
    }

    override fun getCategory(categoryData: PayableMerchantCategoryRoot.PayableMerchantCategory, isOnlyCategory: Boolean, historyData: PayableMerchantHistoryData?) {
        // An earlier category pick stays selected if its key is still in the new list; otherwise
        // no category is selected.
        val selected = categoryAdapter.items.firstOrNull { it.isSelect }?.key ?: ""
        val bizList = categoryData.bizList
        // A null or empty list leaves the previous category items as they were.
        if (!bizList.isNullOrEmpty()) {
            val items = ArrayList<SearchDetailData>()
            bizList.forEach {
                val isSelect = selected == it.bizType
                if (isSelect) binding.merchantMenuView.tvCategory.text = it.bizName
                items.add(SearchDetailData(it.bizName, it.bizType, isSelect))
            }
            categoryAdapter.addItems(items)
        }
        updateFilterUi()
    }

    override fun getSiGunGu(siGunGu: List<PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu.PayableMerchantSiGunGuData>, historyData: PayableMerchantHistoryData?) {
        // Clears the EupMyunDong choice first, since the SiGunGu list is about to change.
        refreshFilterSection(TYPE.EupMyunDong)
        if (siGunGu.isEmpty()) {
            binding.merchantMenuView.tvSiGunGu.visibility = View.GONE
            binding.merchantMenuView.tvEupMyeonDong.visibility = View.GONE
            siGunGuAdapter.clearItem()
        } else {
            val single = siGunGu.size == 1
            val selectKey = historyData?.siGunGu ?: ""
            val items = ArrayList<SearchDetailData>()
            siGunGu.forEach {
                // The only entry is always selected; otherwise the entry whose name matches the
                // history's SiGunGu is selected. For example, a history SiGunGu equal to the
                // second entry's name selects that entry and puts its name on the label.
                val isSelect = single || selectKey == it.siGunGuNm
                if (isSelect) binding.merchantMenuView.tvSiGunGu.text = it.siGunGuNm
                // The name serves as both label and key; siDoGunGuNm is kept on the item for the
                // search request.
                items.add(SearchDetailData(it.siGunGuNm, it.siGunGuNm, isSelect, it.siDoGunGuNm))
            }
            siGunGuAdapter.addItems(items)
            binding.merchantMenuView.tvSiGunGu.visibility = if (single) View.GONE else View.VISIBLE
            binding.merchantMenuView.tvEupMyeonDong.visibility = View.VISIBLE
            // With one SiGunGu there is no pick to wait for, so its EupMyunDong list is fetched at
            // once.
            if (single) presenter.getEupMyunDong(currentKaId, items.first().key, historyData)
        }
        updateFilterUi()
    }

    override fun getEupMyunDong(eupMyunDong: List<String>?, historyData: PayableMerchantHistoryData?, isSelect: Boolean) {
        // The picker appears only when there are entries and some SiGunGu is selected.
        val visible = !eupMyunDong.isNullOrEmpty() && siGunGuAdapter.items.any { it.isSelect }
        binding.merchantMenuView.tvEupMyeonDong.visibility = if (visible) View.VISIBLE else View.GONE
        if (!eupMyunDong.isNullOrEmpty()) {
            // Every entry starts unselected. A null or empty result keeps the old items, which a
            // SiGunGu pick has already cleared.
            eupMyunDongAdapter.addItems(eupMyunDong.map { SearchDetailData(it, it, false) })
        }
        updateFilterUi()
        // A list asked for by a SiGunGu pick opens its picker when it arrives.
        if (isSelect && visible) binding.merchantMenuView.tvEupMyeonDong.performClick()
    }

    override fun getAppTag(kaId: String, appTagRoot: AppTagRoot?, tagIds: String, isReset: Boolean) {
        val menu = binding.merchantMenuView
        // The cashback group appears only when at least one tag exists.
        menu.groupCashBack.visibility = if (appTagRoot?.tagInfos?.isNotEmpty() == true) View.VISIBLE else View.GONE
        menu.clTagLayout.removeAllViews()
        tagViews.clear()
        // The Flow helper lays out chips that are children of the same ConstraintLayout,
        // referenced by id. That is why each chip gets a generated id and is added both to the
        // layout and to the Flow.
        val flow = Flow(this).apply {
            id = View.generateViewId()
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            setHorizontalBias(0f)
            setVerticalGap(CommonUtil.dpToPx(context, 4f))
            setHorizontalGap(CommonUtil.dpToPx(context, 4f))
            setOrientation(Flow.HORIZONTAL)
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        menu.clTagLayout.addView(flow)
        // A reset preselects no chips; otherwise the comma-separated tagIds decide which chips
        // start selected, so "a,b" selects the chips whose tagId is a or b.
        val selectedIds = if (isReset) emptyList() else tagIds.split(",")
        appTagRoot?.tagInfos?.forEach { data ->
            val tagView = TextView(this).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                setBackgroundResource(R.drawable.rectangle_07000000_all_100)
                text = data.tagText
                tag = data
                isSelected = selectedIds.contains(data.tagId)
                // Toggling a chip only refreshes the reset button; the list changes at the next
                // search.
                setOnClickListener {
                    isSelected = !isSelected
                    updateFilterUi()
                }
            }
            tagViews.add(tagView)
            menu.clTagLayout.addView(tagView)
            flow.addView(tagView)
        }
        updateFilterUi()
    }

    override fun getPayableMerchantList(it: PayableMerchantRoot.PayableMerchantData, latitude: Double, longitude: Double, daData: List<Any>) {
        // A missing total counts as 0, and the Long total is narrowed to Int.
        totalCount = (it.totalCount ?: 0L).toInt()
        val list = it.payableMcts ?: emptyList()
        val header = headerData()
        header.isEmpty = list.isEmpty()
        // Any nonzero coordinate counts, so the 0.0/0.0 sent by reloadMerchants marks a search
        // without location.
        header.isLatLng = latitude != 0.0 || longitude != 0.0
        header.searchKey = searchKeyword
        header.locatorTermsAgree = isLocatorTermsAgreed
        header.isLocationGrant = isLocationGranted()
        // The first page replaces the list; later pages are appended.
        merchantAdapter.setMode(if (presenter.getPage() <= 1) 1 else 2)
        merchantAdapter.addItems(header, list, presenter.getPage() <= 1)

        // Read after the merge, so an empty later page does not show the empty view while earlier
        // rows remain.
        isEmptyVisible = merchantAdapter.items.isEmpty()
        binding.groupEmpty.visibility = if (isEmptyVisible) View.VISIBLE else View.GONE
        // The map button needs at least one loaded merchant with both coordinates non-null and
        // nonzero.
        val hasCoordinate = merchantAdapter.items.any { m -> m.latitude != null && m.latitude != 0.0 && m.longitude != null && m.longitude != 0.0 }
        binding.clMap.visibility = if (hasCoordinate) View.VISIBLE else View.GONE
        // The toast depends on the server total rather than on the rows received.
        if (totalCount == 0) showToast(getString(R.string.toast_118))
    }

    override fun setErrorView() {
        showAlert(getString(R.string.alert1_606_title), getString(R.string.alert1_606_message))
    }

    override fun setNetworkErrorView(isVisible: Boolean, message: String, listener: View.OnClickListener) {
        // Reuses the empty-state group for network errors, with the message shown and the given
        // listener on tvEmptySearch.
        binding.groupEmpty.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvEmptyHint.text = message
        binding.tvEmptySearch.setOnClickListener(listener)
    }

}
