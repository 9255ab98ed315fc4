/*
 * Shows a paged list of benefit merchants and, once the user has agreed to the location terms and
 * granted fine location, sorts it around the device position and shows the geocoded address.
 * onActivityCreated reads the arguments and wires up the list. It then either starts a permission
 * check or loads the list without coordinates. A granted permission leads to a location-settings
 * check (requestDeviceLocation, then onLocationSettingsComplete or the resolution dialog), which
 * ends in updateMerchantList; the presenter answers through getMerchantData, which fills the
 * adapter and toggles the empty view. hasLocationPermission, isLocatorTermsAgree, currentLocation
 * and address are shared across these callbacks. The application's location finder is started here
 * with this fragment as its event listener, and onStop and onDestroy stop it and clear that
 * listener.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentSpecialMerchantBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.setHtmlText
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.listener.MerchantActionListener
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.adapter.BenefitMerchantListAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialBenefitFragmentContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AuthUrls
import com.dorletec.konamoney.util.GoogleLocationFinder
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.io.IOException
import java.util.Locale

class SpeicalBenefitFragment : BaseFragment<FragmentSpecialMerchantBinding>(),
    SpecialBenefitFragmentContract.View, GoogleLocationFinder.OnLocationFinderEvent {

    /**
     * Built on first access with whatever `view` holds at that moment. The first access is in
     * onActivityCreated, which runs after onAttach has set `view`.
     */
    private val presenter: SpecialBenefitFragmentContract.Presenter by lazy {
        SpeicalBenefitPresenter(
            hostActivity,
            this,
            view
        )
    }
    /**
     * The host activity's list contract, set in onAttach when the activity implements it. It is
     * not the fragment's root view, and it stays null otherwise, so every call on it is null-safe.
     */
    private var view: SpecialDiscountBenefitListContract.View? = null

    /**
     * Controls whether the cashback notice shows under a non-empty list. newInstance does not put
     * this key, so fragments built there read false.
     */
    private val isBenefitTags: Boolean by lazy {
        arguments?.getBoolean("bundle_merchant_is_benefit_tags") ?: false
    }

    //권한 다시 체크하기 위해...
    var isOnlyPermission: Boolean = false
    /**
     * Set by permission results, by the settings-resolution result and by a failed settings check.
     * It decides whether the address bar or the location prompt is shown, and whether finder
     * coordinates are used.
     */
    private var hasLocationPermission = false

    /**
     * Assigned in initRecyclerView; loadMoreOnScroll throws UninitializedPropertyAccessException
     * if called before that.
     */
    private lateinit var infiniteScrollListener: InfiniteScrollListener

    private lateinit var listType: SpecialBenefitFragmentContract.LIST_TYPE

    /**
     * Lazy, so merchantListener, declared below, is already initialised when the adapter is first
     * built.
     */
    private val adapter: BenefitMerchantListAdapter by lazy {
        BenefitMerchantListAdapter(
            merchantListener
        )
    }

    @Suppress("DEPRECATION")
    val merchantListener = object : MerchantActionListener {
        override fun onMerchantDetailListener(position: Int) {
            onMerchantSelectListener(position)
        }

        override fun onMerchantSelectListener(position: Int) {
            // The position indexes the adapter's current items, so it must come from the rows
            // bound by replaceItems; a stale position past the end throws.
            val item = adapter.getItems()[position]

            SpecialMerchantDetailDialog.newInstance(
                hostActivity as BaseExActivity<*>,
                item.playerId,
                presenter.getChannelKaId(),
                item
            ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    /**
     * True only after a denial where no rationale would be shown; any grant or rationale-backed
     * denial resets it.
     */
    private var permissionDenied = false

    /**
     * Gates both the system permission prompt and the GPS resolution dialog. newInstance does not
     * put this key, so fragments built there read false, and a missing permission is then reported
     * as denied without prompting.
     */
    private val isFirst: Boolean by lazy {
        arguments?.getBoolean("bundle_merchant_is_frist") ?: false
    }

    var locationData: Location? = null
        private set
    /**
     * Assigned on every normal return of updateAddressFromLatLng, including "" on an empty result
     * or IOException; reading it earlier throws.
     */
    lateinit var address: String
    /**
     * Overwritten from the finder only while isLocatorTermsAgree is true; otherwise it keeps its
     * earlier value, which starts as null.
     */
    private var currentLocation: Location? = null
    var isLocatorTermsAgree: Boolean = false
    var isSkip: Boolean = false
        private set
    /**
     * Sent as the search filter with every list refresh.
     */
    private var searchText: String = ""

    /**
     * Set by checkAndRequestPermission and called later by onRequestPermissionsResult. A new
     * request replaces the callback of the previous one.
     */
    private lateinit var mOnRequestPermissionListener: PermissionListener

    /**
     * Used only from the app-details settings alert. Whatever the result, the permission is
     * checked again with code 2000, so no settings alert can follow.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //설정창에서 돌아 왔을때 체크 하기 위해
            requestLocationPermission(2000)
        }

    /**
     * Receives the outcome of the system dialog launched for
     * LocationSettingsStatusCodes.RESOLUTION_REQUIRED.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onResolutionResult(it)
        }

    /**
     * Code 2000 is used for automatic checks (startup, return from settings, activity result 100)
     * and 2001 for user taps; only 2001 offers the settings alert after a permanent denial. With
     * isOnlyGetAddr true, a grant only updates the prompt; no device location or list reload is
     * requested.
     */
    fun requestLocationPermission(reqCode: Int, isOnlyGetAddr: Boolean = false) {
        checkAndRequestPermission(reqCode, Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
            onLocationPermissionResult(isOnlyGetAddr, isGranted)
        }
    }

    private fun onLocationPermissionResult(isOnlyGetAddr: Boolean, isGranted: Boolean) {
        hasLocationPermission = isGranted
        if (isGranted) {
            permissionDenied = false

            // Nothing happens if the fragment is detached, because context is then null.
            context?.let { context ->
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 3. google map api를 통한 GPS가 켜져 있는 지 여부 확인

                    KonaApplication.locationFinder().startLocationUpdates()
                    KonaApplication.locationFinder().setOnLocationFinderEvent(this@SpeicalBenefitFragment)

                    if (!isOnlyGetAddr) {
                        // refreshData compares tvAround with this string to decide whether the
                        // device location or caller coordinates drive the list.
                        binding.tvAround.text = getString(R.string.merchant_around)
                        requestDeviceLocation()
                    } else {
                        // Shows the prompt with the "agree location" wording instead of fetching a
                        // position.
                        updateLocationView(false, true)
                    }
                }
            }
        } else {
            // On denial the list still loads, without coordinates, unless only the address was
            // requested.
            if (!isOnlyGetAddr) {
                updateMerchantList(null)
            }

            updateLocationView(false)
        }
    }

    /**
     * With permission already held, the listener gets true synchronously. Without it and isFirst
     * false, the listener gets false at once and nothing is shown. With isFirst true, the system
     * prompt is requested whether or not a rationale would be shown, and the answer arrives in
     * onRequestPermissionsResult.
     */
    fun checkAndRequestPermission(
        reqCode: Int,
        permission: String,
        listener: PermissionListener
    ) {
        this.mOnRequestPermissionListener = listener
        val checkPermission = ContextCompat.checkSelfPermission(hostActivity, permission)

        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            if (isFirst.not()) {
                mOnRequestPermissionListener.onPermissionGranted(false)
                permissionDenied = false
            } else {
                if (shouldShowRequestPermissionRationale(permission)) {
                    isOnlyPermission = true
                    this.requestPermissions(arrayOf(permission), reqCode)
                } else {
                    isOnlyPermission = true
                    this.requestPermissions(arrayOf(permission), reqCode)
                }
            }
        } else {
            mOnRequestPermissionListener.onPermissionGranted(true)
        }
    }

    /**
     * Runs the Geocoder on the calling thread; the lookup can do network I/O and throws
     * IOException when the service is unavailable. Up to 10 results are requested, but only the
     * first is used. Its address lines are joined, each followed by a space.
     */
    fun updateAddressFromLatLng(lat: Double, lng: Double) {
        val geocoder = Geocoder(hostActivity, Locale.KOREAN)

        try {
            val address: List<Address>? = geocoder.getFromLocation(lat, lng, 10)

            if (!address.isNullOrEmpty()) {
                val addr = address[0]

                val strAddr = StringBuilder()

                // maxAddressLineIndex is -1 when the address has no lines, so the range is empty
                // and the text stays "".
                for (idx in 0..addr.maxAddressLineIndex) {
                    strAddr.append("${addr.getAddressLine(idx)} ")
                }

                this.address = strAddr.toString()

                // If the delivery_addr_cut text is found, everything before the index 5 past its
                // start is dropped and the rest is trimmed. For example, with the marker at index
                // 3, the text from index 8 on is kept.
                if (this.address.indexOf(getString(R.string.delivery_addr_cut)) == -1) {
                    this.address = this.address
                } else {
                    this.address = this.address.substring(
                        this.address.indexOf(getString(R.string.delivery_addr_cut))
                            .plus(5),
                        this.address.length
                    ).trim()
                }

                binding.tvAddr.text = this.address
            } else {
                // On an empty result the label is not touched, so tvAddr keeps its earlier text.
                this.address = ""
            }
        } catch (e: IOException) {
            this.address = ""

            KonaLog.e(e, "")
        }
    }

    /**
     * A null location does nothing.
     */
    fun updateAddressFromLocation(location: Location?) {
        location?.let {
            updateAddressFromLatLng(location.latitude, location.longitude)

            // The callee has already cut at the marker, so this pass changes the text only if the
            // marker occurs again in what remains.
            if (this.address.indexOf(getString(R.string.delivery_addr_cut)) == -1) {
                this.address = this.address
            } else {
                this.address = this.address.substring(
                    this.address.indexOf(getString(R.string.delivery_addr_cut))
                        .plus(5),
                    this.address.length
                ).trim()
            }

            // Unlike the callee, this writes the label even when the lookup produced "", which
            // clears it.
            binding.tvAddr.text = this.address
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSpecialMerchantBinding {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSpecialMerchantBinding.inflate(inflater, container, false)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = this.adapter

        val linearLayoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.layoutManager = linearLayoutManager

        // The listener calls presenter.loadMore. It is not registered with the RecyclerView here;
        // loadMoreOnScroll drives it with scroll deltas from the host.
        infiniteScrollListener = InfiniteScrollListener(presenter::loadMore, linearLayoutManager)
    }

    private fun initListeners() {
        binding.tvCashBackInfo.setOnSingleClickListener {
            ActivityUtil.openWebView(hostActivity, AuthUrls.getCashbackNoticeUrl())
        }
        binding.tvEmptySearch.setOnClickListener { onSearchClick(it) }
        binding.locationInfoButton.setOnClickListener { onLocationClick(it) }
        binding.ivIcon.setOnClickListener { onPolicyClick(it) }
        binding.tvResetLocation.setOnSingleClickListener {
            // isResetLocation tells the presenter this reload drops the location; the prompt then
            // replaces the address bar.
            updateMerchantList(null, true)
            updateLocationView(false)
        }
    }

    private fun onSearchClick(view: View) {
        this.view?.showSearchMenu(true)
    }

    /**
     * If the terms are already agreed, the address view is updated and the permission is checked
     * with 2001. Otherwise the policies are fetched: the unaccepted ones go into PolicyListDialog,
     * and confirming them marks the terms agreed and continues the same way. If all are accepted,
     * the terms are marked agreed at once. An empty policy list leaves everything as it is.
     */
    private fun onLocationClick(view: View) {
        if (isLocatorTermsAgree) {
            updateLocationView(hasLocationPermission)
            requestLocationPermission(2001)
        } else {
            presenter.getPolicy {
                if (it.isNotEmpty()) {
                    if (it.any { !it.isAccepted }) {
                        val newList = it.filter { !it.isAccepted }
                        PolicyListDialog.newInstance(
                            policyList = newList,
                            callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                                override fun onClick(data: Any?) {
                                    // The dialog's payload is cast to the list of policies to
                                    // update; the agreement is recorded only after the presenter's
                                    // update callback runs.
                                    presenter.updatePolicy(data as MutableList<PolicyData>) {
                                        this@SpeicalBenefitFragment.view?.setLocatorTermsAgree(true)
                                        isLocatorTermsAgree = true
                                        updateLocationView(hasLocationPermission)
                                        requestLocationPermission(2001)
                                    }
                                }

                                override fun onCancel() {
                                    // With isSkip, onActivityCreated tapped this button instead of
                                    // loading the list, so a cancel must still trigger the first
                                    // load.
                                    if (isSkip) {
                                        updateMerchantList(null)
                                    }
                                }
                            }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    } else {
                        this@SpeicalBenefitFragment.view?.setLocatorTermsAgree(true)
                        isLocatorTermsAgree = true

                        updateLocationView(hasLocationPermission)
                        requestLocationPermission(2001)
                    }
                }
            }
        }
    }

    /**
     * Same policy flow as onLocationClick, except that the agreed path skips updateLocationView
     * and cancelling does nothing.
     */
    private fun onPolicyClick(view: View) {
        if (isLocatorTermsAgree) {
            requestLocationPermission(2001)
        } else {
            presenter.getPolicy {
                if (it.isNotEmpty()) {
                    if (it.any { !it.isAccepted }) {
                        val newList = it.filter { !it.isAccepted }
                        PolicyListDialog.newInstance(
                            policyList = newList,
                            callback = object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                                override fun onClick(data: Any?) {
                                    presenter.updatePolicy(data as MutableList<PolicyData>) {
                                        this@SpeicalBenefitFragment.view?.setLocatorTermsAgree(true)
                                        isLocatorTermsAgree = true
                                        updateLocationView(hasLocationPermission)
                                        requestLocationPermission(2001)
                                    }
                                }

                                override fun onCancel() {
                                }
                            }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
                    } else {
                        this@SpeicalBenefitFragment.view?.setLocatorTermsAgree(true)
                        isLocatorTermsAgree = true
                        updateLocationView(hasLocationPermission)
                        requestLocationPermission(2001)
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK means the user turned on the required location settings. The flag is set, updates
     * are started and a single fix is requested. Any other result reloads the list without
     * coordinates and shows toast_119.
     */
    private fun onResolutionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            hasLocationPermission = true
            setLoading(true)

            KonaApplication.locationFinder().startLocationUpdates()

            // The callback ignores its own location argument and reads the finder's current
            // location, and only when the terms are agreed. If that is null, no list reload
            // happens.
            KonaApplication.locationFinder().requestCurrentLocation { location ->
                setLoading(false)

                if (isLocatorTermsAgree) {
                    currentLocation = KonaApplication.locationFinder()?.getCurrentLocation()
                }

                currentLocation?.let {
                    val lat = it.latitude
                    val lng = it.longitude

                    updateMerchantList(it)
                    updateAddressFromLatLng(lat, lng)
                }
            }
        } else {
            hasLocationPermission = false

            updateMerchantList(null)
            view?.showToast(getString(R.string.toast_119))
        }

        // This runs right away, before the asynchronous fix above arrives.
        updateLocationView(hasLocationPermission)
    }

    /**
     * Asks the settings client whether the device settings satisfy a high-accuracy request. The
     * complete listener receives both success and failure and does the real handling. A failed
     * check also runs onLocationFailure, which clears hasLocationPermission, read later by
     * onLocationSettingsComplete.
     */
    private fun requestDeviceLocation() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val task = LocationServices.getSettingsClient(hostActivity)
            .checkLocationSettings(builder.build())


        task.addOnFailureListener { onLocationFailure(it) }
            .addOnCanceledListener { onLocationCanceled() }
            .addOnSuccessListener { task -> }
            .addOnCompleteListener { task ->
                onLocationSettingsComplete(
                    task
                )
            }
    }

    private fun onLocationFailure(exception: Exception) {
        hasLocationPermission = false
    }

    private fun onLocationCanceled() {
    }

    /**
     * getResult rethrows the task's ApiException. With RESOLUTION_REQUIRED and isFirst, the system
     * dialog is launched and the method returns, leaving the rest to onResolutionResult. A
     * success, any other status, or isFirst false falls through to the loading below.
     */
    private fun onLocationSettingsComplete(task: Task<LocationSettingsResponse>) {
        try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Cast to a resolvable exception.
                        if (isFirst) {
                            // Show the dialog; the result is handled by intentSenderLauncher.
                            val resolvable = exception as ResolvableApiException
                            val intentSender =
                                IntentSenderRequest.Builder(resolvable.resolution).build()

                            intentSenderLauncher.launch(intentSender)
                            return
                        }
                    } catch (exception: IntentSender.SendIntentException) {
                        // Ignore the error.
                    } catch (exception: ClassCastException) {
                        // Ignore, should be an impossible error.
                    }
                }
            }
        }

        // With the flag set, the finder's location (taken when the terms are agreed) is geocoded
        // and sent to the presenter; without one, the list loads without coordinates.
        if (hasLocationPermission) {
            if (isLocatorTermsAgree) {
                currentLocation = KonaApplication.locationFinder().getCurrentLocation()
            }

            currentLocation?.let {
                val lat = it.latitude
                val lng = it.longitude

                updateAddressFromLatLng(lat, lng)
            }

            if (currentLocation == null) {
                updateMerchantList(null)
            } else {
                updateMerchantList(currentLocation)
            }
        } else {
            updateMerchantList(null)
        }

        updateLocationView(hasLocationPermission)
    }

    /**
     * Splits the location into a nullable latitude and longitude pair, so null means an unsorted
     * list. After asking the presenter, it geocodes a non-null location for the address label.
     */
    fun updateMerchantList(location: Location?, isResetLocation: Boolean = false) {
        KonaLog.d(CLASS_NAME, "onLocationChanged location : " + location)

        var lat: Double? = null
        var lng: Double? = null

        if (location != null) {
            lat = location.latitude
            lng = location.longitude
        }

        // presenter에 변경된 데이터 전달
        this@SpeicalBenefitFragment.presenter.refreshMerchantList(lat, lng, searchText, isResetLocation)

        if (location != null) {
            updateAddressFromLocation(location)
        }
    }

    override fun setTotalCnt(totalCnt: Int) {
    }

    /**
     * Called by the presenter with a page of merchants and ad creatives. For page 1 with
     * merchants, an extra item carrying the DaCreativeInfo entries from data is inserted at index
     * min(size, 3). For example, 10 merchants put it at index 3, and 2 merchants put it at index
     * 2, the end. Later pages are passed unchanged.
     */
    override fun getMerchantData(page: Int, benefitMerchantRoot: BenefitMerchantRoot, data: List<*>?) {
        val getArrayList: List<BenefitMerchantData>? = if (page == 1) {
            view?.scrollToTop()

            if ((benefitMerchantRoot.benefitMcts ?: arrayListOf()).isNotEmpty()) {
                val randomPosition =
                    (if ((benefitMerchantRoot.benefitMcts?.size ?: 0) > 2) 3 else (benefitMerchantRoot.benefitMcts?.size
                        ?: 0))
                arrayListOf<BenefitMerchantData>().apply {
                    addAll(benefitMerchantRoot.benefitMcts ?: arrayListOf())
                    add(randomPosition, BenefitMerchantData().apply { creativesInfoList = data?.filterIsInstance<DaCreativeInfo>() })
                }
            } else {
                benefitMerchantRoot.benefitMcts
            }
        } else {
            benefitMerchantRoot.benefitMcts
        }

        adapter.replaceItems(page, benefitMerchantRoot.totalCount.toInt(), getArrayList ?: arrayListOf())
        // The empty view is chosen from the adapter after the replace. The map button needs at
        // least one row with both coordinates non-zero.
        val visible = adapter.getItems().size == 0
        val isMapVisibility = adapter.getItems().any {
            it.latitude != 0.0 && it.longitude != 0.0
        }

        setEmptyView(visible, isMapVisibility, data)

        // More pages are enabled while the presenter's total exceeds the adapter's row count.
        view?.enableLoadMore(
            0,
            presenter.getTotalCount() > adapter.itemCount
        )
    }

    /**
     * Without agreed terms, the prompt shows the terms wording and the address bar is hidden. With
     * agreed terms and isLocationVisible, the address bar is shown. Otherwise the prompt appears
     * with either the "agree location" or the general wording, unless tvAround shows
     * payable_merchant_list_location_else, in which case the views are left as they are.
     */
    fun updateLocationView(isLocationVisible: Boolean, isOnlyGetAddr: Boolean = false) {
        if (isLocatorTermsAgree.not()) {
            binding.locationInfoLayout.visibility = View.VISIBLE
            binding.topaddressLayout.visibility = View.GONE

            binding.locationInfoTextView.setHtmlText(getString(R.string.benefit_merchant_location_info_terms))
            binding.locationInfoButton.text =
                getString(R.string.benefit_merchant_using_location_info)
        } else {
            if (isLocationVisible) {
                binding.locationInfoLayout.visibility = View.GONE
                binding.topaddressLayout.visibility = View.VISIBLE
            } else {
                if (isLocationVisible.not() && binding.tvAround.text != getString(R.string.payable_merchant_list_location_else)) {
                    binding.locationInfoLayout.visibility = View.VISIBLE
                    binding.topaddressLayout.visibility = View.GONE

                    if (isOnlyGetAddr) {
                        binding.locationInfoTextView.setHtmlText(getString(R.string.benefit_merchant_location_info_agree_location))
                        binding.locationInfoButton.text =
                            getString(R.string.benefit_merchant_using_location_info_confirm)
                    } else {
                        binding.locationInfoTextView.setHtmlText(getString(R.string.benefit_merchant_location_info))
                        binding.locationInfoButton.text =
                            getString(R.string.benefit_merchant_using_location_info)
                    }
                }
            }
        }
    }

    /**
     * The arguments are read before any list request, so the presenter has the region name and
     * category when the first refresh is sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.setSggNm(arguments?.getString("SGG_NAME") ?: "")

        arguments?.let { isLocatorTermsAgree = it.getBoolean("bundle_merchant_is_locator_terms_agree") }
        arguments?.let { isSkip = it.getBoolean("bundle_merchant_is_skip") }
        arguments?.getSerializableCompat("bundle_merchant_category", DisplayCategories::class.java)
            ?.also { category ->
                presenter.setCategory(category.sclasCd)
            }

        // The recycler must be ready before the location flow below can deliver a page through
        // getMerchantData.
        initRecyclerView()
        initListeners()

        // Agreed terms start the permission flow with 2000. Otherwise the list loads without
        // coordinates, or, with isSkip, a tap on the location button is simulated to open the
        // policy flow.
        if (isLocatorTermsAgree) {
            requestLocationPermission(2000)
        } else {
            if (isSkip.not()) {
                updateMerchantList(null)
            } else {
                binding.locationInfoButton.performClick()
            }
            updateLocationView(false)
        }
    }

    /**
     * Request code 100 first re-runs the permission check with 2000, which can start the settings
     * check on its own. It then treats a held flag or RESULT_OK as granted and loads the list with
     * the finder's location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        KonaLog.d(CLASS_NAME, "onActivityResult requestCode " + requestCode)
        KonaLog.d(CLASS_NAME, "onActivityResult resultCode " + resultCode)

        if (requestCode == 100) {
            requestLocationPermission(2000)
        }

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                if (hasLocationPermission || resultCode == Activity.RESULT_OK) {
                    hasLocationPermission = true

                    if (isLocatorTermsAgree) {
                        currentLocation = KonaApplication.locationFinder().getCurrentLocation()
                    }

                    currentLocation?.let {
                        val lat = it.latitude
                        val lng = it.longitude

                        updateMerchantList(it, false)
                        updateAddressFromLatLng(lat, lng)
                    }
                } else {
                    hasLocationPermission = false

                    view?.showToast(getString(R.string.toast_119))
                }

                updateLocationView(hasLocationPermission)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SpecialDiscountBenefitListContract.View) {
            // An activity that does not implement the contract leaves `view` null, and every host
            // callback is skipped.
            this.view = context
        }
    }

    /**
     * Updates only the address label, not the list. Without agreed terms the fix is not adopted,
     * and an earlier currentLocation, if any, is geocoded again.
     */
    override fun onCurrentLocationChanged(location: Location) {
        KonaLog.d(CLASS_NAME, "onCurrentLocationChanged " + location)

        if (isLocatorTermsAgree) {
            currentLocation = location
        }

        currentLocation?.let {
            updateAddressFromLocation(it)
        }
    }

    /**
     * The application's finder is unregistered so it keeps no reference to this destroyed
     * fragment.
     */
    override fun onDestroy() {
        presenter.detachView()
        KonaApplication.locationFinder().stopCurrentLocationRequest()
        KonaApplication.locationFinder().stopLocationUpdates()
        KonaApplication.locationFinder().setOnLocationFinderEvent(null)
        super.onDestroy()
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    /**
     * mOnRequestPermissionListener was assigned by checkAndRequestPermission before the prompt. An
     * empty grantResults, from an interrupted request, counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            2000, 2001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mOnRequestPermissionListener.onPermissionGranted(true)
                    permissionDenied = false
                } else {
                    // A rationale-backed denial can be asked again later, so only a toast is
                    // shown.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        mOnRequestPermissionListener.onPermissionGranted(false)
                        permissionDenied = false

                        context?.let {
                            view?.showToast(it.getString(R.string.toast_119))
                        }
                    } else {
                        // No rationale after a denial means the prompt will not appear again; only
                        // a user tap (2001) offers the app details settings screen.
                        mOnRequestPermissionListener.onPermissionGranted(false)
                        permissionDenied = true

                        if (requestCode == 2001) {
                            view?.showAlert(
                                getString(R.string.alert2_182_title),
                                getString(R.string.alert2_182_message),
                                getString(R.string.cancel),
                                getString(R.string.payable_merchant_permission_confirm),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                .apply {
                                                    // The package URI opens this app's own details page;
                                                    // startActivityLauncher re-checks the permission on
                                                    // return.
                                                    data = Uri.fromParts(
                                                        "package",
                                                        context?.packageName,
                                                        null
                                                    )
                                                }

                                        startActivityLauncher.launch(intent)
                                    }

                                    override fun onNegative() {}
                                })
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Nothing in onResume restarts the finder; updates start again only when a later
     * requestLocationPermission is granted.
     */
    override fun onStop() {
        super.onStop()

        KonaApplication.locationFinder().stopCurrentLocationRequest()
        KonaApplication.locationFinder().stopLocationUpdates()
        KonaApplication.locationFinder().setOnLocationFinderEvent(null)
    }

    /**
     * The host forwards its scroll delta, together with the presenter's total, so the listener can
     * decide whether to fetch the next page.
     */
    fun loadMoreOnScroll(dy: Int) {
        infiniteScrollListener.loadMoreIfNeeded(dy, presenter.getTotalCount())
    }

    /**
     * Catches a permission granted outside this flow, such as in system settings. The flag flips
     * and the "agree location" prompt is shown without fetching a position.
     */
    fun refreshLocationPermission() {
        if (hasLocationPermission.not() && ContextCompat.checkSelfPermission(
                hostContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasLocationPermission = true

            updateLocationView(false, true)
        }
    }

    /**
     * When tvAround shows merchant_around, the caller's coordinates are ignored. currentLocation
     * is cleared first and refilled from the finder only with agreed terms and the permission
     * held, so a stale position is never reused.
     */
    override fun refreshData(latitude: Double?, longitude: Double?) {
        if (binding.tvAround.text == getString(R.string.merchant_around)) {
            currentLocation = null

            if (isLocatorTermsAgree) {
                currentLocation = if (hasLocationPermission) {
                    KonaApplication.locationFinder().getCurrentLocation()
                } else {
                    null
                }
            }

            currentLocation?.let {
                updateAddressFromLocation(it)
            }

            presenter.refreshMerchantList(currentLocation?.latitude, currentLocation?.longitude, searchText)
        } else {
            presenter.refreshMerchantList(latitude, longitude, searchText)
        }
    }

    override fun setLocationData(reqLocation: Location) {
        this.locationData = reqLocation
    }

    /** The same as setLocationData(Location) for a coordinate pair. */
    fun setLocationData(latitude: Double, longitude: Double) {
        setLocationData(Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        })
    }

    /** True while the host screen's second tab (the category tab) is selected. */
    var isSelectedTabCategory: Boolean = false
        private set

    /**
     * The flag is the negation: passing false marks the category tab as selected.
     */
    fun setFirstTabSelected(isFirstTab: Boolean) {
        isSelectedTabCategory = !isFirstTab
    }

    /** Whether the host asks for the segment to be shown again; the host clears it on resume. */
    var shouldShowSegment: Boolean = true
        private set

    fun setShouldShowSegment(isShow: Boolean) {
        shouldShowSegment = isShow
    }

    override fun setType(
        listType: SpecialBenefitFragmentContract.LIST_TYPE, mainView: SpecialDiscountBenefitListContract.View
    ) {
        this.listType = listType
    }

    fun setLoadingViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * visible means the adapter has no rows. The host's map button is shown only for a non-empty
     * list whose rows have coordinates.
     */
    fun setEmptyView(visible: Boolean, mapBtnVisible: Boolean, daData: List<*>?) {
        KonaLog.d(CLASS_NAME, "setEmptyView visible : $visible")

        view?.showMapBtn(!visible, mapBtnVisible)

        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.groupEmpty.visibility = View.VISIBLE
            binding.tvCashBackInfo.visibility = View.GONE

            // The empty-state banner is bound to this fragment as owner and gets the
            // DaCreativeInfo entries from the page data.
            daData?.also {
                binding.cdvEmptyBanner.setDetectView(binding.clEmptyView)
                binding.cdvEmptyBanner.bindOwner(this)
                binding.cdvEmptyBanner.addItems(it.filterIsInstance<DaCreativeInfo>())
            }
        } else {
            binding.groupEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // The cashback notice appears under a non-empty list only when isBenefitTags is true.
            binding.tvCashBackInfo.visibility = if (!isBenefitTags) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private val CLASS_NAME = SpeicalBenefitFragment::class.java.simpleName

        /**
         * Returns the simple class name, the same value used as the log tag here.
         */
        fun getTAG(): String {
            return CLASS_NAME
        }

        /**
         * Only the region name, the category and the search text are put into the bundle. The
         * terms-agreed, skip, first and benefit-tag keys read in this class are not set here and
         * default to false.
         */
        fun newInstance(
            sggNm: String,
            displayCategories: DisplayCategories,
            searchText: String,
        ): SpeicalBenefitFragment {
            return SpeicalBenefitFragment().apply {
                arguments = Bundle().apply {
                    putString("SGG_NAME", sggNm)
                    putSerializable("bundle_merchant_category", displayCategories)
                    putString("bundle_merchant_search", searchText)
                }
            }
        }
    }
}
