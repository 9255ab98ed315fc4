/*
 * Lists incomplete EZL mobile transactions for one card. onCreate first hands the presenter the
 * saved state or the intent extras, then builds the list, shows the loading dialog and starts SDK
 * init, and the presenter later calls updateList. Tapping a row opens the NFC tag screen in
 * incomplete mode through resultLauncher, and any return from it reloads the list. The system back
 * key and the toolbar back button both go through the same leave confirmation, and leaving opens
 * the recharge screen.
 */
package com.dorletec.konamoney.screen.ezl.incomplete

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.EzlHistoryTrData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ezl.incomplete.contact.EzlIncompleteHistoryContract
import com.dorletec.konamoney.util.ActivityUtil
import app.binding.ActivityEzlIncompleteHistoryBinding
import app.ezl.EzlTagData
import app.ezl.adapter.EzlIncompleteHistoryAdapter
import app.tag.TagMode
import com.dorletec.konamoney.screen.ezl.incomplete.viewholder.EzlHistoryListener

class EzlIncompleteHistoryActivity : BaseActivity<ActivityEzlIncompleteHistoryBinding>(), EzlIncompleteHistoryContract.View {

    override fun createBinding() = ActivityEzlIncompleteHistoryBinding.inflate(layoutInflater)

    private val listAdapter by lazy { EzlIncompleteHistoryAdapter() }
    private val presenter by lazy { EzlIncompleteHistoryPresenter(this) }

    /**
     * Owned by the activity: the adapter receives this same list object, and its size is sent to
     * the detail screen.
     */
    private var incompleteList = mutableListOf<EzlHistoryTrData>()

    private val historyClickListener = EzlHistoryListener { startDetail(it) }

    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { refreshOnResult(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is preferred over the extras, so the card data kept by the presenter
        // survives recreation.
        presenter.init(savedInstanceState ?: intent.extras)
        setupRecyclerView()
        showProgress()
        initListener()
        // SDK init runs last, so any list the presenter delivers finds the adapter and listener
        // already set up.
        initEzlSdk()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    private fun initEzlSdk() {
        presenter.iniEzlSdk()
    }

    private fun showProgress() {
        showLoadingDialog(true)
    }

    private fun setupRecyclerView() {
        setStatusBarColor(R.color.c_ffffff)
        setToolbarBackground(R.color.c_ffffff)
        setTitle(getString(R.string.ezl_incomplete_history_title))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EzlIncompleteHistoryActivity)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * The list is cleared and refilled, not replaced, so the object the adapter holds and the size
     * read in startDetail stay in step.
     */
    override fun updateList(ezlIncompleteList: List<EzlHistoryTrData>) {
        incompleteList.apply {
            clear()
            addAll(ezlIncompleteList)
        }

        listAdapter.apply {
            setItems(incompleteList)
            setListener(historyClickListener)
            notifyDataAll()
        }

        // An empty result, for example a reload after the last incomplete transaction was
        // finished, shows an alert whose only button leaves the screen.
        if (incompleteList.isEmpty()) {
            showAlert(
                getStringRes(R.string.alert1_942_title),
                getStringRes(R.string.alert1_942_message),
                DefaultDialog.OnDialogSingleCallback { leaveScreen() }
            )
        }
    }

    private fun startDetail(ezlHistoryTrData: EzlHistoryTrData) {
        val ezlTagData = EzlTagData().apply {
            pageMode = TagMode.TAG_MODE_INCOMPLETE
            cshbCrdno = ezlHistoryTrData.cshbCrdno
            mobTrNo = ezlHistoryTrData.mobTrNo
            // This is the count of the whole list when the row is tapped, so with 3 rows it is 3.
            inCompleteSize = incompleteList.size
        }

        ActivityUtil.openEzlNfcTag(this, ezlTagData, resultLauncher)
    }

    private fun refreshOnResult(activityResult: ActivityResult) {
        // The result code and data are ignored, so an OK and a cancel both trigger a fresh query.
        presenter.getMobTrStatus()
    }

    private fun initListener() {
        // The callback is enabled from the start, so the system back key never finishes this
        // activity directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })

        baseBinding.baseBackBtn.onClick {
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        showLeaveConfirmAlert()
    }

    private fun showLeaveConfirmAlert() {
        showAlert(
            getString(R.string.alert2_320_title),
            getString(R.string.alert2_320_message),
            getString(R.string.alert2_320_negative),
            getString(R.string.alert2_320_positive),
            object : DefaultDialog.OnDialogCallback {
                // The negative text is passed before the positive text, so the negative button
                // leaves and the positive one only closes the dialog.
                override fun onPositive() {
                }

                override fun onNegative() {
                    leaveScreen()
                }
            }
        )
    }

    private fun leaveScreen() {
        // Leaving opens the recharge screen with its refresh flags instead of calling finish.
        ActivityUtil.openEzlRecharge(this, is_refresh = true, isMain = true)
    }

}
