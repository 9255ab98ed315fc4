/*
 * Lets a merchant owner look up a user by number and add them as a manager of the place whose id
 * arrives in the launching Intent. A search action hands the trimmed text to the presenter. The
 * View callbacks setData and showEmptyView then switch between the results list and the empty
 * view, and enable or disable the add button. Pressing add sends the stored user with a config for
 * this place that has both alarms off. completeAddManager confirms with an alert, then returns
 * RESULT_OK to the caller. The presenter is detached in onDestroy.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSearchView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.adapter.MOManagerSearchAdapter
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOManagerSearchContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import app.binding.MoManagerSearchBinding

class MOManagerSearchActivity : MORxBusBaseActivity<MoManagerSearchBinding>(),
    MOManagerSearchContract.View {
    private val listAdapter: MOManagerSearchAdapter by lazy { MOManagerSearchAdapter() }
    private val presenter: MOManagerSearchContract.Presenter by lazy {
        MOManagerSearchPresenter(this)
    }
    /**
     * Read once, on first use. A missing extra yields an empty string rather than null.
     */
    private val placeId : String by lazy {
        intent.getStringExtra("delivery_place_id").orEmpty()
    }
    /**
     * Trimmed, so input made only of spaces counts as empty in onActionSearch.
     */
    private val searchText : String get() = binding.searchView.searchTextString.trim()
    /**
     * The user to add. It holds a blank instance until setData stores the first search result, and
     * the add button stays disabled until then.
     */
    var userInformation : UserInformationData = UserInformationData()

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding() = MoManagerSearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle10(getString(R.string.merchant_owner_sett_manager_add_title))
        setupViews()
        initListener()
        listenRxBus()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so pending presenter requests are dropped before the
        // Activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupViews() {
        binding.run {
            // Both hint lines fill their resource string with EnvAccess.getEnvValue() as the
            // format argument.
            hintText.setContentsData(getString(R.string.merchant_owner_sett_manager_add_contents1, EnvAccess.getEnvValue()))
            secondaryHintText.setContentsData(getString(R.string.merchant_owner_sett_manager_add_contents2, EnvAccess.getEnvValue()))
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@MOManagerSearchActivity)
                adapter = listAdapter
                itemAnimator = DefaultItemAnimator()
            }
            // Starts disabled, so submitManagerConfig cannot run with the blank default
            // userInformation until a search returns a user.
            addButton.isEnabled = false
        }
    }

    private fun resetSearch() {
        binding.searchView.setSearchEnd()
    }

    private fun initListener() {
        binding.searchView.run {
            bindListeners()
            setHint(
                getString(R.string.merchant_owner_sett_manager_add_search_hint)
            )
            setFocus(R.drawable.rectangle_ffffff_mo_color_1_3)
            // Limits input to numbers of at most 11 characters.
            setInputType("number")
            setMaxLength(11)
            setonEditTextListener(object : CustomSearchView.OnEditTextListener {
                override fun onValueChanged(v: CustomSearchView) {
                }
                override fun onActionSearch(v: CustomSearchView) {
                    // An empty or whitespace-only query shows the empty view without sending any
                    // request.
                    if(searchText.isEmpty()) showEmptyView()
                    else presenter.getManagerSearchList(searchText)
                }
                override fun onImeActionNext(v: CustomSearchView) {
                }
                override fun onOptionClick(v: CustomSearchView, data: Any?) {
                }
            })
        }
        resetSearch()
        binding.addButton.setOnClickListener { submitManagerConfig() }
    }

    private fun submitManagerConfig() {
        val requestData = LopManagerConfigData()
        // One false value drives both alarm flags, so a newly added manager starts with both the
        // alarm and the remind alarm off.
        val resultValue = false
        requestData.run {
            setPlaceId(this@MOManagerSearchActivity.placeId)
            setUseAlarm(resultValue)
            setUseRemindAlarm(resultValue)
        }
        // Sends the user stored by the last setData call together with this config.
        presenter.setManagerConfig(userInformation, requestData)
    }

    override fun setData(userData: List<UserInformationData>) {
        // Only the first user becomes the one to add. An empty list would throw here, so callers
        // must pass at least one entry.
        userInformation = userData[0]
        binding.run {
            grayView.show()
            recyclerView.show()
            emptyView.hide()
            addButton.run {
                isEnabled = true
                // The enabled button gets the colored background; showEmptyView switches it back
                // to the gray one and disables it.
                setBackgroundResource(R.drawable.rectangle_mo_color_3dp)
            }
            listAdapter.run {
                setUserData(userData)
                notifyDataAll()
            }
        }
    }

    override fun showEmptyView() {
        binding.run {
            grayView.show()
            recyclerView.hide()
            emptyView.show()
            addButton.run {
                isEnabled = false
                setBackgroundResource(R.drawable.rectangle_cccccc_all_3)
            }
        }
        listAdapter.notifyDataAll()
    }

    override fun completeAddManager() {
        showAlert(getString(R.string.alert1_500_title),
            getString(R.string.alert1_500_message),
            DefaultDialog.OnDialogSingleCallback {
                // RESULT_OK is set only from the alert's callback, and only then does the screen
                // close.
                setResult(RESULT_OK)
                finish()
            }
        )
    }

}
