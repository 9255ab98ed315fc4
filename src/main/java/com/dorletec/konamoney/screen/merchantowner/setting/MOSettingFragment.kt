/*
 * Drives a merchant owner's store settings screen: store status and pauses, operating and break
 * hours, holidays, pickup time, delivery radius, alarm options and order acceptance. User clicks
 * either open other screens through ActivityUtil or go through the presenter, and the overridden
 * view methods redraw the screen from whatever data they receive. The current store is shared
 * three ways: as placeId, as the placeData and alarmData snapshots, and as "merchant.owner"
 * entries in SharedPrefsManager that the click handlers read. onAttach must set startView before
 * the lazy presenter is first touched. onActivityCreated then reads the saved place id before any
 * click can fire.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOSettingContract
import com.dorletec.konamoney.screen.merchantowner.setting.dialog.MOSetPauseTimeDialog
import com.dorletec.konamoney.screen.merchantowner.setting.dialog.MOSetPauseTypeDialog
import com.dorletec.konamoney.tdelivery.DeliverySoundMedia
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter.convertDateFormat
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.enums.DeliveryPlaceTimeStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import app.binding.MoSettingBinding
import java.util.ArrayList

/**
 * Settings tab for a merchant owner; it implements the settings view contract and relays toasts
 * and alerts to the hosting start screen.
 */
class MOSettingFragment : BaseFragment<MoSettingBinding>(), MOSettingContract.View {

    /**
     * Set in onAttach only when the host activity implements MOStartContract.View; otherwise it
     * stays null and every startView?. call here does nothing.
     */
    var startView: MOStartContract.View? = null
    /**
     * Counts resumes so that only the second and later onResume calls reload store data;
     * updateAlarmText resets it to 0 so the next resume skips that reload.
     */
    var resumeCount = 0
    /**
     * Spinner position of the store being shown; it keeps its old value if no list entry matches
     * placeId.
     */
    var selectedIndex = 0
    /**
     * Built on first access with whatever startView holds at that moment, so touching it before
     * onAttach would bind a null host for the fragment's whole life.
     */
    private val presenter: MOSettingContract.Presenter by lazy {
        MOSettingPresenter(this, startView)
    }
    /**
     * Id of the store currently shown; the pause, portal and pickup handlers send it to the
     * presenter or into preference keys.
     */
    private var placeId = ""
    /**
     * Last store snapshot passed to setMerchantData; it stays an empty default until then, so
     * click handlers read its isOpen and deliveryType from that default at first.
     */
    private var placeData = LopPlaceData()
    /**
     * Alarm flags shown in tvAlarm and passed to the alarm screen; they are refilled from
     * preferences or from setActive.
     */
    private var alarmData = LopManagerAlarmData()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoSettingBinding = MoSettingBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MOStartContract.View) {
            startView = context
        }
    }

    /**
     * Both teardown callbacks detach the presenter from this view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onActivityCreated, which already starts loading, so only later
        // resumes, such as returning from a sub-screen, refetch merchant data and order
        // acceptance.
        if (resumeCount > 0) {
            presenter.getMerchantData(placeId)
            presenter.getOrderAcceptable()
        }
        resumeCount++
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_set")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the listeners are bound, because several handlers depend on placeId
        // being read from preferences.
        setupPlaceInfo()
        bindClickListeners()
    }

    private fun setupPlaceInfo() {
        // Restores the store chosen last time; selectMerchant overwrites this preference when the
        // user switches stores.
        placeId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "place.id")
        presenter.getDeliveryStaffInfo()

        val isCeo = SharedPrefsManager.getBoolean(context as Activity, "merchant.owner", "is.ceo")
        // Only a CEO account sees the manager-detail and settlement rows; for anyone else both
        // rows are gone and cannot be clicked.
        if (isCeo) {
            binding.layoutManager.visible()
            binding.layoutCalculate.visible()
        } else {
            binding.layoutManager.gone()
            binding.layoutCalculate.gone()
        }
    }

    private fun bindClickListeners() = with(binding) {
        btnToggleStop.setOnClickListener { onDeliveryToggleClick() }

        btnToggleStopTime.setOnClickListener { onPickupToggleClick() }

        layoutTime.setOnClickListener { onPortalPoClick() }

        layoutDate.setOnClickListener { onPortalPoForceClick() }

        layoutMenu.setOnClickListener { onPortalMeClick() }

        layoutPickUp.setOnClickListener { onPickupTimeClick() }

        layoutTip.setOnClickListener { onPortalTpClick() }

        layoutDeliverySetting.setOnClickListener { onDeliverySettingClick() }

        layoutAlarm.setOnClickListener { onAlarmClick() }

        layoutManager.setOnClickListener { onPlaceDetailClick() }

        layoutCalculate.setOnClickListener { onAccountClick() }

        btnStart.setOnClickListener { onDeliveryStaffClick() }

        // Unlike the other rows, this one uses the setOnClick extension and opens the
        // multiple-store order acceptance screen directly.
        layoutOrderAcceptance.setOnClick {
            ActivityUtil.openMOSetMultiple(context as Activity)
        }
    }

    /**
     * By the time the listener runs, the click has already flipped btnToggleStop, so isChecked is the
     * requested state. Every refusal path has to set it back by hand. A place that is not open can
     * never be paused. Also, only one of the two pause toggles may be on at a time.
     */
    private fun onDeliveryToggleClick() = with(binding) {
        // A closed store cannot be paused or resumed, so the flip is undone and a toast explains
        // why.
        if (!placeData.isOpen) {
            btnToggleStop.isChecked = false
            startView?.showToast(getString(R.string.toast_90))
        } else {
            // The timed pause is already on, so this indefinite toggle is set back off instead of
            // stacking a second pause.
            if (btnToggleStopTime.isChecked) {
                btnToggleStop.isChecked = false
                startView?.showToast(getString(R.string.toast_98))
                return@with
            }
            if (btnToggleStop.isChecked) {
                // A store that serves both delivery and pickup must first pick which service to
                // pause; other stores pause with ANY and skip the dialog.
                if (placeData.deliveryType === LopDeliveryType.ANY) {
                    MOSetPauseTypeDialog.Builder(context as Activity)
                            .setCancelable(false)
                            .setNegativeListener { _ -> btnToggleStop.isChecked = false }
                            .setPositiveListener { _, type ->
                                presenter.getPauseData(placeId) { data ->
                                    if (data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                            data.pickup.status == LopPlaceStatus.PAUSE) {
                                        // The server already shows a pause that this screen did
                                        // not reflect, so the toggle is reverted and the fresh
                                        // data is redrawn instead of sending a second pause.
                                        btnToggleStop.isChecked = false
                                        setMerchantData(data)
                                        return@getPauseData
                                    }

                                    // true asks for a pause using the service type picked in the
                                    // dialog.
                                    presenter.pauseService(data.placeId, true, type);
                                }
                            }
                            .show()
                } else {
                    // Re-reads the live pause state just before pausing, so a stale screen cannot
                    // send a duplicate pause.
                    presenter.getPauseData(placeId) { data ->
                        if (data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                data.pickup.status == LopPlaceStatus.PAUSE) {
                            btnToggleStop.isChecked = false
                            setMerchantData(data)
                            return@getPauseData
                        }

                        presenter.pauseService(data.placeId, true, LopDeliveryType.ANY);
                    }
                }
            } else {
                // Unchecked means the user wants to resume, which needs confirmation first;
                // cancelling puts the toggle back on.
                startView?.showAlert(getString(R.string.alert2_151_title), getString(R.string.alert2_151_message), object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        btnToggleStop.isChecked = true
                    }

                    override fun onPositive() {
                        presenter.getPauseData(placeId) { data ->
                            if (!(data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                            data.pickup.status == LopPlaceStatus.PAUSE)) {
                                // Nothing is paused on the server any more, so no resume is sent;
                                // setMerchantData then redraws both toggles from the fetched data.
                                btnToggleStop.isChecked = true
                                setMerchantData(data)
                                return@getPauseData
                            }

                            // The resume type comes from the data just fetched.
                            // Priority order: a whole pause gives ANY, then a delivery
                            // pause gives DELIVERY, then a pickup pause gives PICKUP, and anything
                            // else falls back to ANY.
                            val type = if (data.isPause) LopDeliveryType.ANY else if (data.delivery.status == LopPlaceStatus.PAUSE) LopDeliveryType.DELIVERY else if (data.pickup.status == LopPlaceStatus.PAUSE) LopDeliveryType.PICKUP else LopDeliveryType.ANY

                            // false asks for a resume of the service type chosen above.
                            presenter.pauseService(data.placeId, false, type)
                        }
                    }
                })
            }
        }
    }

    /**
     * Mirrors onDeliveryToggleClick for the timed pause, with an extra duration dialog before the
     * pause is sent.
     */
    private fun onPickupToggleClick() = with(binding) {
        if (!placeData.isOpen) {
            btnToggleStopTime.isChecked = false
            startView?.showToast(getString(R.string.toast_90))
        } else {
            // The indefinite pause is on, so the timed toggle is refused and reverted.
            if (btnToggleStop.isChecked) {
                btnToggleStopTime.isChecked = false
                startView?.showToast(getString(R.string.toast_98))
                return@with
            }

            if (btnToggleStopTime.isChecked) {
                if (placeData.deliveryType === LopDeliveryType.ANY) {
                    // Two dialogs in a row: first the service type, then the duration. Cancelling
                    // either one turns the toggle back off.
                    MOSetPauseTypeDialog.Builder(context as Activity)
                            .setIsTime(true)
                            .setCancelable(false)
                            .setNegativeListener { _ -> btnToggleStopTime.isChecked = false }
                            .setPositiveListener { _, type ->
                                MOSetPauseTimeDialog.Builder(context as Activity)
                                        .setCancelable(false)
                                        .setNegativeListener { _ -> btnToggleStopTime.isChecked = false }
                                        .setPositiveListener { _, time ->
                                            presenter.getPauseData(placeId) { data ->
                                                if (data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                                        data.pickup.status == LopPlaceStatus.PAUSE) {
                                                    btnToggleStopTime.isChecked = false
                                                    setMerchantData(data)
                                                    return@getPauseData
                                                }

                                                // The toggle stays on only for a positive duration;
                                                // with time 0 it is turned off, yet pauseService is
                                                // still called with 0.
                                                btnToggleStopTime.isChecked = (time > 0)
                                                presenter.pauseService(data.placeId, true, type, time)
                                            }
                                        }
                                        .show()
                            }
                            .show()
                } else {
                    // Stores that do not offer both services go straight to the duration dialog
                    // and pause with ANY.
                    MOSetPauseTimeDialog.Builder(context as Activity)
                            .setCancelable(false)
                            .setNegativeListener { _ -> btnToggleStopTime.isChecked = false }
                            .setPositiveListener { _, time ->
                                presenter.getPauseData(placeId) { data ->
                                    if (data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                            data.pickup.status == LopPlaceStatus.PAUSE) {
                                        btnToggleStopTime.isChecked = false
                                        setMerchantData(data)
                                        return@getPauseData
                                    }

                                    btnToggleStopTime.isChecked = (time > 0)
                                    presenter.pauseService(data.placeId, true, LopDeliveryType.ANY, time);
                                }
                            }
                            .show()
                }
            } else {
                // Resuming a timed pause uses the same confirmation alert as the indefinite
                // toggle; cancelling keeps the toggle on.
                startView?.showAlert(getString(R.string.alert2_151_title), getString(R.string.alert2_151_message), object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        btnToggleStopTime.isChecked = true
                    }

                    override fun onPositive() {
                        presenter.getPauseData(placeId) { data ->
                            if (!(data.isPause || data.delivery.status == LopPlaceStatus.PAUSE ||
                                            data.pickup.status == LopPlaceStatus.PAUSE)) {
                                // The server shows no pause, so no resume is sent; the redraw from
                                // fetched data settles the toggle state.
                                btnToggleStopTime.isChecked = true
                                setMerchantData(data)
                                return@getPauseData
                            }

                            // Uses the same priority as the indefinite toggle: isPause, then
                            // delivery, then pickup, else ANY. It also reads the data just fetched.
                            val type = if (data.isPause) LopDeliveryType.ANY else if (data.delivery.status == LopPlaceStatus.PAUSE) LopDeliveryType.DELIVERY else if (data.pickup.status == LopPlaceStatus.PAUSE) LopDeliveryType.PICKUP else LopDeliveryType.ANY

                            // Resumes the service type derived above, just as the indefinite
                            // toggle does.
                            presenter.pauseService(data.placeId, false, type)
                        }
                    }
                })
            }
        }
    }

    private fun onPortalPoClick() {
        // Every portal row reads the portal id saved by selectMerchant and hands it to the
        // presenter with a code for its section.
        val kaId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "portal.id")
        presenter.checkPortalUrl(kaId, "PO")
    }

    private fun onPortalPoForceClick() {
        val kaId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "portal.id")
        // Same as the PO row, plus a true third argument to checkPortalUrl.
        presenter.checkPortalUrl(kaId, "PO", true)
    }

    private fun onPortalMeClick() {
        val kaId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "portal.id")
        presenter.checkPortalUrl(kaId, "ME")
    }

    private fun onPortalTpClick() {
        val kaId = SharedPrefsManager.getString(context as Activity, "merchant.owner", "portal.id")
        presenter.checkPortalUrl(kaId, "TP")
    }

    private fun onDeliverySettingClick() {
        // Passes the current placeData snapshot, so the distance screen sees whatever
        // setMerchantData stored last.
        ActivityUtil.openMoDistanceInfo(context as Activity, placeData)
    }

    private fun onAlarmClick() {
        // Passes alarmData as last filled by selectMerchant, setActive or updateAlarmText.
        ActivityUtil.openMoAlarmInfo(context as Activity, alarmData)
    }

    private fun onPlaceDetailClick() {
        ActivityUtil.openMoManagerInfo(context as Activity, placeId)
    }

    private fun onAccountClick() {
        // Stays empty when masking yields nothing; otherwise it becomes bank name, a non-breaking
        // space and the masked number.
        var accountBank = ""
        if (!MaskingUtil.maskBankAccount(placeData.clearing.accountNumber).isNullOrEmpty()) {
            accountBank = placeData.clearing.bankName + getString(R.string.nbsp) + MaskingUtil.maskBankAccount(placeData.clearing.accountNumber)
        }
        // The open flag is passed along with the account text and place id.
        ActivityUtil.openMoPaymentInfo(context as Activity, accountBank, placeData.isOpen, placeId)
    }

    private fun onDeliveryStaffClick() = with(binding) {
        // This compares the shown text with the no-data string. It works because setMerchantData
        // writes that exact string into tvTimeContents and tvDateContents when the place has no
        // entries.
        if (tvTimeContents.text == getString(R.string.merchant_owner_set_no_data)) { //영업 시간
            startView?.showAlert(getString(R.string.alert1_492_title), getString(R.string.alert1_492_message))
        } else if (tvDateContents.text == getString(R.string.merchant_owner_set_no_data)) { //휴무일
            startView?.showAlert(getString(R.string.alert1_493_title), getString(R.string.alert1_493_message))
        } else {
            // Reached only when both operating hours and holidays have real entries.
            presenter.openDeliveryServiceByStaff(placeData)
        }
    }

    private fun onPickupTimeClick() {
        // The pickup choice is stored per store under a key made of the place id followed by
        // "pickup.time"; setMerchantData reads the same key.
        val pickupTimeNum = SharedPrefsManager.getInt(context as Activity, "merchant.owner", "${placeId}pickup.time")
        ActivityUtil.openMOSetPickupTime(context as Activity, placeId, pickupTimeNum)
    }

    override fun showPortal(url: String) {
        // Called with the URL resolved by the presenter; ActivityUtil either opens it as a link or
        // dials it.
        ActivityUtil.openLinkOrDial(context as Activity, url)
    }

    override fun setMerchantList(list: List<LopCeoSimpleData>?) {
        if (!list.isNullOrEmpty()) {
            // Several stores get a spinner for switching; a single store is shown as a plain title
            // and selected at once; no stores hides both controls.
            if (list.size > 1) {
                binding.tvTitle.gone()
                binding.spnSelectMerchant.visible()
                setupMerchantSpinner(list)
            } else {
                binding.tvTitle.visible()
                // invisible rather than gone, so the hidden spinner still keeps its layout space
                // while the title is shown.
                binding.spnSelectMerchant.invisible()
                selectMerchant(0, list)
            }
        } else {
            binding.tvTitle.gone()
            binding.spnSelectMerchant.gone()
        }

        // 오더 수신 설정 작업
        if (!list.isNullOrEmpty()) setOrderAcceptable(list.toList())
    }

    private fun setupMerchantSpinner(list: List<LopCeoSimpleData>) {
        val merchantList = ArrayList<String>()
        for (i in list.indices) {
            // Spinner labels follow list order, so a spinner position indexes straight back into
            // list.
            merchantList.add(list[i].placeName)
            if (list[i].placeId == placeId) selectedIndex = i
        }

        val adapter = ArrayAdapter(context as Context, R.layout.item_merchant_owner_spinner, merchantList)
        adapter.setDropDownViewResource(R.layout.item_merchant_owner_spinner_dropdown)
        binding.spnSelectMerchant.adapter = adapter
        // Preselects the store saved in placeId before the listener is attached.
        binding.spnSelectMerchant.setSelection(selectedIndex)
        binding.spnSelectMerchant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Records the new position so later screens can read which store is selected.
                selectedIndex = position
                selectMerchant(position, list)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun selectMerchant(position: Int, list: List<LopCeoSimpleData>) {
        // placeId switches right away, but the saved "place.id" preference changes only in the
        // else branch below, inside the presenter callback.
        placeId = list[position].placeId
        binding.tvTitle.text = list[position].placeName

        // The chosen store's portal id is captured now and saved once the callback arrives.
        val kaId = list[position].merchantPortalId
        val lastPlaceId = SharedPrefsManager.getString(context, "merchant.owner", "place.id")
        // 현재 가게와 동일한 가게일 때
        if (placeId == lastPlaceId) {
            // Same store as saved: alarm flags come back from preferences and only the store data
            // is refetched.
            alarmData = LopManagerAlarmData()
            alarmData.isUseAlarm = SharedPrefsManager.getBoolean(context as Activity, "merchant.owner", "use.alarm")
            alarmData.isUseRemindAlarm = SharedPrefsManager.getBoolean(context as Activity, "merchant.owner", "use.remind.alarm")
            presenter.getMerchantData(placeId)
        } else {
            // Different store: the presenter resolves its id first; only then are place id, that
            // result and portal id saved, and the alarm config is fetched for the new store.
            presenter.getKaIdFromPlaceId(placeId) { it ->
                SharedPrefsManager.saveString(context, "merchant.owner", "place.id", placeId)
                SharedPrefsManager.saveString(context, "merchant.owner", "place.kaid", it)
                SharedPrefsManager.saveString(context, "merchant.owner", "portal.id", kaId)
                presenter.getAlarmConfig(placeId)
            }
        }
    }

    override fun setActive(data: LopManagerAlarmData, cycleTime: Int) {
        alarmData = data
        // Marks this store as set up, using the bare place id as a boolean preference key.
        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", placeId, true)

        // Alarm flags and the remind interval are saved under global keys, not per store, so they
        // reflect whichever store called setActive last.
        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", "use.alarm", data.isUseAlarm)

        SharedPrefsManager.saveBoolean(context as Activity, "merchant.owner", "use.remind.alarm", data.isUseRemindAlarm)
        SharedPrefsManager.saveInt(context as Activity, "merchant.owner", "remind.alarm.interval", cycleTime)
        // With remind alarms on, pending playback is stopped and reset before the sound service is
        // launched; with them off, the service is asked to stop.
        if (data.isUseRemindAlarm) {
            DeliverySoundMedia.getInstance().postStopAndReset()
            DeliverySoundService.getInstance().launchService()
        } else {
            DeliverySoundService.getInstance().requestStop()
        }
    }

    fun updateAlarmText() {
        // Zeroing the counter makes the next onResume skip its reload.
        resumeCount = 0
        alarmData = LopManagerAlarmData()
        alarmData.isUseAlarm = SharedPrefsManager.getBoolean(context as Activity, "merchant.owner", "use.alarm")
        alarmData.isUseRemindAlarm = SharedPrefsManager.getBoolean(context as Activity, "merchant.owner", "use.remind.alarm")

        // Builds "<order label> <on/off> / <remind label> <on/off>", the same format
        // setMerchantData writes at its end.
        binding.tvAlarm.text = getString(R.string.merchant_owner_set_alarm_order) + " " + getAlarmStatusText(alarmData.isUseAlarm) + " / " + getString(R.string.merchant_owner_set_alarm_remind) + " " + getAlarmStatusText(alarmData.isUseRemindAlarm)
    }

    fun getAlarmStatusText(use: Boolean) = if (use) getString(R.string.merchant_owner_set_alarm_on) else getString(R.string.merchant_owner_set_alarm_off)

    /**
     * Public hook that lets a caller outside this fragment reload delivery staff info.
     */
    fun refreshDeliveryStaff() {
        presenter.getDeliveryStaffInfo()
    }

    override fun openMerchant() {
        // Confirms the store was opened, then refreshes order acceptance, since opening can change
        // it.
        startView?.showAlert(getString(R.string.alert1_494_title), getString(R.string.alert1_494_message))
        presenter.getOrderAcceptable()
    }

    override fun setMerchantData(data: LopPlaceData) {
        // Stored first, because the toggle and row handlers decide from placeData.
        placeData = data
        // The sub-status badge starts hidden; only an OPEN store with a delivery or pickup pause
        // shows it.
        binding.tvStatusSub.gone()

        if (data.isOpen) {
            when (data.placeStatus) {
                LopPlaceStatus.OPEN -> {
                    binding.tvStatus.apply {
                        this.text = getString(R.string.merchant_owner_set_status_open)
                        applyTextStyle(R.style.fc18)
                        setBackgroundResource(R.drawable.rectangle_3dc597_all_1)
                    }
                    // The delivery check comes first, so when both services are paused the badge
                    // shows only the delivery stop.
                    if (data.delivery.status == LopPlaceStatus.PAUSE) {
                        binding.tvStatusSub.visible()
                        binding.tvStatusSub.apply {
                            this.text = getString(R.string.merchant_owner_set_status_delivery_stop)
                            applyTextStyle(R.style.fc18)
                            setBackgroundResource(R.drawable.rectangle_ff364b_all_1)
                        }
                    } else if (data.pickup.status == LopPlaceStatus.PAUSE) {
                        binding.tvStatusSub.visible()
                        binding.tvStatusSub.apply {
                            this.text = getString(R.string.merchant_owner_set_status_pickup_stop)
                            applyTextStyle(R.style.fc18)
                            setBackgroundResource(R.drawable.rectangle_ff364b_all_1)
                        }
                    }
                }
                LopPlaceStatus.PREPARATION -> {
                    binding.tvStatus.apply {
                        this.text = getString(R.string.merchant_owner_set_status_breaktime)
                        applyTextStyle(R.style.f_000000_14R)
                        setBackgroundResource(R.drawable.rectangle_dddddd_all_1)
                    }
                }
                LopPlaceStatus.PAUSE -> {
                    binding.tvStatus.apply {
                        this.text = getString(R.string.merchant_owner_set_status_stop)
                        applyTextStyle(R.style.fc18)
                        setBackgroundResource(R.drawable.rectangle_ff364b_all_1)
                    }
                }
                LopPlaceStatus.HOLIDAY -> {
                    binding.tvStatus.apply {
                        this.text = getString(R.string.merchant_owner_set_status_holiday)
                        applyTextStyle(R.style.f_000000_14R)
                        setBackgroundResource(R.drawable.rectangle_dddddd_all_1)
                    }
                }
                else -> {
                    binding.tvStatus.apply {
                        this.text = getString(R.string.merchant_owner_set_status_closed)
                        applyTextStyle(R.style.f_000000_14R)
                        setBackgroundResource(R.drawable.rectangle_dddddd_all_1)
                    }
                }
            }
            // An open store shows its status badge; a store that is not open shows the start
            // button instead.
            binding.btnStart.gone()
            binding.tvStatus.visible()
        } else {
            binding.btnStart.visible()
            binding.tvStatus.gone()
        }

        // Both toggles and their captions are reset before the pause state is applied, so a check
        // left from earlier data cannot survive a redraw.
        binding.btnToggleStop.isChecked = false
        binding.tvStopContents.text = getString(R.string.merchant_owner_set_stop_contents)
        binding.tvStopContents.applyTextStyle(R.style.f_999999_13R)
        binding.btnToggleStopTime.isChecked = false
        binding.tvStopTimeContents.text = getString(R.string.merchant_owner_set_stop_time_contents)
        binding.tvStopTimeContents.applyTextStyle(R.style.f_999999_13R)

        // Caption for a whole-store pause, based on the store's service type: DELIVERY, PICKUP, or
        // all for anything else.
        val stopType = when (data.deliveryType) {
            LopDeliveryType.DELIVERY -> getString(R.string.merchant_owner_set_stop_delivery)
            LopDeliveryType.PICKUP -> getString(R.string.merchant_owner_set_stop_pickup)
            else -> getString(R.string.merchant_owner_set_stop_all)
        }

        val time1 = data.pauseStartAt
        val time2 = data.pauseEndAt
        // Without both a start and an end time, the pause is indefinite and drives btnToggleStop.
        // With both, it is a timed pause and drives btnToggleStopTime.
        if (time1.isNullOrEmpty() || time2.isNullOrEmpty()) {
            binding.tvStopTimeInfo.gone()
            // With no time window, the store-wide flag wins, then a delivery pause, then a pickup
            // pause; if none applies, the toggle stays off.
            if (data.isPause) {
                binding.btnToggleStop.isChecked = true
                binding.tvStopContents.text = stopType
                binding.tvStopContents.applyTextStyle(R.style.f_ff364b_13R)
            } else if (data.delivery.status == LopPlaceStatus.PAUSE) {
                binding.btnToggleStop.isChecked = true
                binding.tvStopContents.text = getString(R.string.merchant_owner_set_stop_delivery)
                binding.tvStopContents.applyTextStyle(R.style.f_ff364b_13R)
            } else if (data.pickup.status == LopPlaceStatus.PAUSE) {
                binding.btnToggleStop.isChecked = true
                binding.tvStopContents.text = getString(R.string.merchant_owner_set_stop_pickup)
                binding.tvStopContents.applyTextStyle(R.style.f_ff364b_13R)
            }
        } else {
            // Compares only month and day. Example: a pause from 13:00 to 15:00 on the same day
            // shows "(13:00 ~ 15:00)"; a pause crossing midnight shows both ends as "MM-dd HH:mm".
            if (convertDateFormat(data.pauseStartAt, "yyyyMMddHHmmss", "MMdd") == convertDateFormat(data.pauseEndAt, "yyyyMMddHHmmss", "MMdd")) {
                binding.tvStopTimeInfo.visible()
                binding.btnToggleStopTime.isChecked = true
                // Same priority as the indefinite case, except that stopType is also the fallback
                // when no pause flag is set.
                binding.tvStopTimeContents.text = if (data.isPause) stopType else if (data.delivery.status == LopPlaceStatus.PAUSE) getString(R.string.merchant_owner_set_stop_delivery) else if (data.pickup.status == LopPlaceStatus.PAUSE) getString(R.string.merchant_owner_set_stop_pickup) else stopType
                binding.tvStopTimeContents.applyTextStyle(R.style.f_ff364b_13R)
                binding.tvStopTimeInfo.text = "(" + convertDateFormat(data.pauseStartAt, "yyyyMMddHHmmss", "HH:mm") + " ~ " + convertDateFormat(data.pauseEndAt, "yyyyMMddHHmmss", "HH:mm") + ")"
            } else {
                binding.tvStopTimeInfo.visible()
                binding.btnToggleStopTime.isChecked = true
                binding.tvStopTimeContents.text = if (data.isPause) stopType else if (data.delivery.status == LopPlaceStatus.PAUSE) getString(R.string.merchant_owner_set_stop_delivery) else if (data.pickup.status == LopPlaceStatus.PAUSE) getString(R.string.merchant_owner_set_stop_pickup) else stopType
                binding.tvStopTimeContents.applyTextStyle(R.style.f_ff364b_13R)
                binding.tvStopTimeInfo.text = "(" + convertDateFormat(data.pauseStartAt, "yyyyMMddHHmmss", "MM-dd HH:mm") + " ~ " + convertDateFormat(data.pauseEndAt, "yyyyMMddHHmmss", "MM-dd HH:mm") + ")"
            }
        }

        // Reset first; it is overwritten below with the break-time text or the empty placeholder.
        binding.tvBreakTimeContents.text = getString(R.string.merchant_owner_set_empty)
        var operationList = ""
        var preparationList = ""
        // Entries are sorted by day, so the lines below come out in day order.
        val sortTime = KonaDateUtil.sortPlaceTimesByDay(data.timeDataList)
        if (sortTime != null && sortTime.isNotEmpty()) {
            for (item in sortTime) {
                when (item.name) {
                    DeliveryPlaceTimeStatus.OPERATION -> {
                        // Each entry becomes one line ending in a newline; the last newline is
                        // trimmed when the text is set.
                        operationList += KonaDateUtil.buildOperatingTimeText(requireContext(), item.dayType, item.fromTime, item.toTime, true) + "\n"
                    }
                    DeliveryPlaceTimeStatus.PREPARATION -> {
                        preparationList += KonaDateUtil.buildOperatingTimeText(requireContext(), item.dayType, item.fromTime, item.toTime, true) + "\n"
                    }
                }
            }
        }

        // 영업 시간
        if (data.timeDataList.filter { it.name == DeliveryPlaceTimeStatus.OPERATION }.isEmpty())
            // No OPERATION entry at all: the no-data string replaces the text, and
            // onDeliveryStaffClick compares against it.
            operationList = getString(R.string.merchant_owner_set_no_data) + "\n"

        // 휴식 시간
        if (data.timeDataList.filter { it.name == DeliveryPlaceTimeStatus.PREPARATION }.isEmpty())
            // No PREPARATION entry: the break time shows the empty placeholder.
            preparationList = getString(R.string.merchant_owner_set_empty) + "\n"

        // Drops the final newline, so a list of three entries shows three lines with no blank line
        // after them.
        binding.tvTimeContents.text = operationList.substring(0, operationList.length - 1)
        binding.tvBreakTimeContents.text = preparationList.substring(0, preparationList.length - 1)

        // 휴무일
        if (data.holiday == null || data.holiday.isEmpty()) binding.tvDateContents.text = getString(R.string.merchant_owner_set_no_data)
        else binding.tvDateContents.text = DeliveryTimeUtil.buildRestDayText(context as Activity, data.holiday)

        // 임시 휴무일
        if (data.specialHoliday?.fromDay.isNullOrEmpty() || data.specialHoliday?.toDay.isNullOrEmpty()) binding.groupSpecialDate.gone()
        else {
            // Shown only when both ends of the temporary holiday exist; yyyyMMdd values are shown
            // as yyyy-MM-dd.
            binding.groupSpecialDate.visible()
            binding.tvSpecialDate.text = convertDateFormat(data.specialHoliday.fromDay, "yyyyMMdd", "yyyy-MM-dd") + " ~ " + convertDateFormat(data.specialHoliday.toDay, "yyyyMMdd", "yyyy-MM-dd")
        }

        // The pickup-time row appears only for stores that are not pickup-only and whose delivery
        // method is AGENCY or BAROGO.
        if (data.deliveryType !== LopDeliveryType.PICKUP
                && (data.deliveryMethodType == DeliveryMethodType.AGENCY || data.deliveryMethodType == DeliveryMethodType.BAROGO)) {
            binding.layoutPickUp.visible()
            // A stored index below 0 shows the default caption; any other value selects that entry
            // of the delivery_request_time array.
            val idx = SharedPrefsManager.getInt(context as Activity, "merchant.owner", "${data.placeId}pickup.time")
            val timeList = resources.getStringArray(R.array.delivery_request_time).toList()

            if (idx < 0) binding.tvPickUpContents.text = getString(R.string.merchant_owner_set_pickup_contents)
            else binding.tvPickUpContents.text = timeList[idx]
        } else {
            // layoutPickUp is gone here, so its click handler cannot fire for these stores.
            binding.layoutPickUp.gone()
        }

        // 스토어/대행 공통
        binding.layoutTip.visibility = if (data.deliveryType === LopDeliveryType.PICKUP) View.GONE else View.VISIBLE

        // The value is divided by 1000 and labelled km, and a trailing ".0" is removed: 1500 shows
        // "1.5km", 2000 shows "2km".
        binding.tvDistanceContents.text = (placeData.orderableDiameter / 1000.0).toString().removeSuffix(".0") + "km"

        // Uses the alarm flags already held in alarmData, not the store data just received.
        binding.tvAlarm.text = getString(R.string.merchant_owner_set_alarm_order) + " " + getAlarmStatusText(alarmData.isUseAlarm) + " / " + getString(R.string.merchant_owner_set_alarm_remind) + " " + getAlarmStatusText(alarmData.isUseRemindAlarm)
    }

    override fun setOrderAcceptable(lopCeoSimpleData: List<LopCeoSimpleData>) {
        // Branches on how many stores accept orders.
        when (lopCeoSimpleData.filter { it.isOrderAcceptableYn }.size) {
            0 -> {
                // No store accepts orders: the name is hidden and the info line uses the
                // highlighted style.
                binding.tvOrderAcceptanceMerchantName.gone()
                // empty
                binding.tvOrderAcceptanceInfo.text = getString(R.string.merchant_owner_sett_order_acceptance_info_3)
                binding.tvOrderAcceptanceInfo.setTextStyle(R.style.f_ff364b_13R)
            }

            1 -> {
                binding.tvOrderAcceptanceMerchantName.visible()
                // Exactly one store accepts orders: its name is shown with the single-store info
                // text.
                binding.tvOrderAcceptanceMerchantName.text = lopCeoSimpleData.first { it.isOrderAcceptableYn }.placeName
                binding.tvOrderAcceptanceInfo.text = getString(R.string.merchant_owner_sett_order_acceptance_info_2)
                binding.tvOrderAcceptanceInfo.setTextStyle(R.style.f_999999_13R)
            }

            else -> {
                binding.tvOrderAcceptanceMerchantName.visible()
                binding.tvOrderAcceptanceMerchantName.text = lopCeoSimpleData.first { it.isOrderAcceptableYn }.placeName
                // The format argument counts the other accepting stores; with three accepting, the
                // first one's name is shown and 2 is passed.
                binding.tvOrderAcceptanceInfo.text = getString(R.string.merchant_owner_sett_order_acceptance_info_1, lopCeoSimpleData.filter { it.isOrderAcceptableYn }.size - 1)
                binding.tvOrderAcceptanceInfo.setTextStyle(R.style.f_999999_13R)
            }
        }
    }
}
