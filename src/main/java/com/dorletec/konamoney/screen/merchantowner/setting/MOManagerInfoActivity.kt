/*
 * Shows the managers registered for one place in a list and lets the user add or delete them.
 * onCreate sets up the RecyclerView and asks the presenter for the list. The presenter answers
 * through setData, showEmptyView or clearAdapterItem, and add and delete taps come back through
 * ManagerActionListener. Adding is blocked once five managers are loaded; otherwise the search
 * screen opens, and a RESULT_OK return for request code 3503 reloads the list. Deleting asks for
 * confirmation before the presenter is called.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MoManagerInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.adapter.MOManagerInfoAdapter
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOManagerInfoContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.screen.merchantowner.setting.contract.ManagerActionListener
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData

class MOManagerInfoActivity : MORxBusBaseActivity<MoManagerInfoBinding>(), MOManagerInfoContract.View, ManagerActionListener {

    private val listAdapter by lazy { MOManagerInfoAdapter(this) }
    /**
     * Lazy, so the presenter is built on first use with this activity as its view.
     */
    private val presenter: MOManagerInfoContract.Presenter by lazy { MOManagerInfoPresenter(this) }
    /**
     * Read once from the intent. A missing extra becomes an empty string, which is still passed to
     * every presenter call and to the search screen.
     */
    private val placeId by lazy { intent.getStringExtra("delivery_place_id") ?: "" }

    /**
     * Only setData updates this, so it stays false until the first list arrives.
     */
    private var managerLimitReached = false

    // ================================================================================================
    // Override
    // ================================================================================================

    override fun createBinding(): MoManagerInfoBinding {
        return MoManagerInfoBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun setData(userData: ArrayList<LopManagerInfoData>) {
        // Five or more entries block adding. For example, 5 managers gives true and 4 gives false.
        managerLimitReached = userData.size >= 5

        binding.recyclerView.visible()
        binding.emptyView.gone()
        listAdapter.setUserData(userData)
        listAdapter.notifyDataAll()
    }

    override fun showEmptyView() {
        // The list stays visible alongside the empty view, and the adapter is refreshed with
        // whatever it currently holds.
        binding.recyclerView.visible()
        binding.emptyView.visible()
        listAdapter.notifyDataAll()
    }

    override fun clearAdapterItem() {
        listAdapter.removeAllItems()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Reloads from the server only when request code 3503 comes back with RESULT_OK; any other
        // code or a cancel leaves the list as it is.
        if (3503 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                presenter.getManagerList(placeId)
            }
        }

        // super is still called for every request code, including 3503.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title
        setTitle10(getString(R.string.merchant_owner_sett_manager_title))

        // The list and listeners are set up before the first load, so setData always has an
        // attached adapter to fill.
        setupRecyclerView()
        initListener()
        listenRxBus()

        presenter.getManagerList(placeId)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_manager")
    }

    override fun onDestroy() {
        // Lets the presenter drop its pending work before the activity is destroyed.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onManagerAddClick() {
        // The limit check uses the count from the last setData, not a fresh count from the server.
        if (managerLimitReached) {
            showAlert(getString(R.string.alert1_499_title), getString(R.string.alert1_499_message))
        } else {
            ActivityUtil.openMoManagerSearch(this, placeId)
        }
    }

    override fun onManagerDeleteClick(userId: String) {
        showAlert(
            getString(R.string.alert2_152_title),
            getString(R.string.alert2_152_message),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    // Deletion runs only on the positive button; the negative callback below does
                    // nothing.
                    presenter.deleteManager(placeId, userId)
                }

                override fun onNegative() {
                }

            })
    }

    // ================================================================================================
    // Set-Up
    // ================================================================================================

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // A vertical linear list that uses the shared adapter and the default add and remove
            // animations.
            layoutManager = LinearLayoutManager(this@MOManagerInfoActivity)
            adapter = listAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun initListener() {
    }
}
