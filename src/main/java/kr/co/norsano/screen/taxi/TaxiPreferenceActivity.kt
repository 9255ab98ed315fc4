/*
 * Lets the user pick up to three preferred drivers from a list and submit them. On create it asks
 * the presenter for the user info, and only once setUserInfo stores it does it request the
 * preference list, because marking rows as already selected compares each row's status with the
 * user id. Taps from the adapter go through onPreferredListener, which keeps selectionMap, each
 * row's isSelectedItem and selectedCount in step before redrawing the list and the confirm button.
 * Confirming sends the selected ids, and the completion dialog closes the screen.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.TaxiPreferenceBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.mas.PreferenceDrivingData
import kr.co.norsano.data.mas.PreferenceDrivingListData
import kr.co.norsano.screen.taxi.adapter.TaxiPreferenceAdapter
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog

/**
 * 선호 기사 등록 화면
 */
class TaxiPreferenceActivity : BaseActivity<TaxiPreferenceBinding>(), TaxiPreferenceContract.View {

    /**
     * Upper limit on selections, also shown in the title and used to switch the confirm button
     * text.
     */
    private val maxCount = 3
    /**
     * Number of true entries in selectionMap, kept by hand rather than counted, so every change to
     * the map must adjust it too.
     */
    private var selectedCount = 0
    private var preferenceList: MutableList<PreferenceDrivingData> = mutableListOf()
    /**
     * Keyed by preferenceId, true when chosen; confirm sends only the true keys.
     */
    private var selectionMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Default until setUserInfo replaces it with the loaded user.
     */
    private var userInfo = UserInfoData()

    private val presenter by lazy { TaxiPreferencePresenter(this) }

    /**
     * Lazy so that onPreferredListener, declared further down, is already initialized when
     * setupRecyclerView first builds the adapter.
     */
    private val adapter: TaxiPreferenceAdapter by lazy { TaxiPreferenceAdapter(onPreferredListener) }

    override fun createBinding(): TaxiPreferenceBinding = TaxiPreferenceBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()
        initListener()

        // Starts the load chain: user info first, then the preference list requested from
        // setUserInfo.
        presenter.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending requests so their callbacks no longer run against a finished activity.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun initListener() {
        binding.apply {
            btnBack.setOnClickListener { finish() }
            tvConfirm.setOnClick {
                // Keeps only the ids whose value is true, e.g. {5=true, 7=false, 9=true} gives [5,
                // 9].
                val selected = selectionMap.filter { it.value }.map { it.key }
                presenter.updateDrivingPreference(selected)
            }
        }
    }

    /**
     * Called after every selection change to refresh the count title and the button state.
     */
    private fun updateConfirmButton() {
        binding.apply {
            tvTitle.text = getString(R.string.taxi_preference_content, selectedCount.toString(), maxCount.toString())

            // With nothing selected the button is unclickable and styled as disabled; from one
            // upward it is enabled, and at exactly maxCount its text switches to the max message.
            if (selectedCount == 0) {
                tvConfirm.isClickable = false
                tvConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                tvConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
            } else {
                tvConfirm.isClickable = true
                tvConfirm.setTextStyle(R.style.f_taxi_on_primary_14R)
                tvConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)

                if (selectedCount == maxCount) {
                    tvConfirm.text = getString(R.string.taxi_preference_max)
                } else {
                    tvConfirm.text = getString(R.string.text_confirm)
                }
            }
        }
    }

    // MARK: - TaxiPreferenceContract.View
    override fun setDrivingPreference(preferenceDrivingListData: PreferenceDrivingListData) {
        preferenceList = preferenceDrivingListData.preferenceDrivingListData.toMutableList()

        // A row counts as already chosen when its status equals the loaded user's id, so userInfo
        // must be set before this runs.
        preferenceList.forEach {
            if (it.status == userInfo.userId) {
                selectedCount++
                selectionMap[it.preferenceId] = true
                it.isSelectedItem = true
            } else {
                selectionMap[it.preferenceId] = false
                it.isSelectedItem = false
            }
        }

        // Replaces the adapter's contents with the new list and redraws every row.
        adapter.clearItem()
        adapter.addItems(preferenceList)
        adapter.notifyDataAll()

        updateConfirmButton()
    }

    override fun setUserInfo(data: UserInfoData) {
        userInfo = data

        presenter.getDrivingPreference()
    }

    override fun completeDialog() {
        TaxiAlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_taxi_preference_title))
            .setMessage(getString(R.string.dialog_taxi_preference_sub_title))
            .setSingleAction(true)
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }


    // MARK: - TaxiPreferenceAdapterContract.OnPreferredListener
    private val onPreferredListener = object : TaxiPreferenceAdapterContract.OnPreferredListener {
        override fun onPreferenceSelect(position: Int) {

            // Ids missing from the map are treated as unselected.
            var selected = selectionMap[preferenceList[position].preferenceId] ?: false

            // 3명이 선택되어있는데 한명더 선택할 경우
            if (!selected && selectedCount == maxCount) {
                // Selecting another row while three are chosen changes nothing; it only shows the
                // snackbar and hides it 3000 ms later.
                runOnUiThread {
                    binding.tvSnackbar.show()

                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvSnackbar.hide()
                    }, 3000)
                }
            } else {
                // Deselecting lowers the count and selecting raises it, so the count stays equal
                // to the true entries in the map.
                if (selected) {
                    selectedCount--
                } else {
                    selectedCount++
                }

                // Map and row flag are both flipped so the submitted ids and the drawn selection
                // agree.
                selectionMap[preferenceList[position].preferenceId] = !selected
                preferenceList[position].isSelectedItem = !selected

                adapter.notifyDataAll()
                updateConfirmButton()
            }
        }
    }

}
