/*
 * Lets the user tick saved recent taxi addresses and delete them. On create it reads the list as
 * JSON from preferences and seeds a per-index check map with false. Row taps come back through the
 * adapter listener, which updates the map, restyles the delete and select-all buttons, and pushes
 * the map to the adapter. Deleting keeps the unticked entries, writes them to preferences and the
 * repository, returns RESULT_OK and closes. Check state is keyed by list position, so it only
 * matches rows while recentList stays unchanged.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseActivity

import app.binding.TaxiRecentAddressEditBinding2

import java.util.HashMap

import kr.co.norsano.data.taxi.TaxiRecentAddressData
import kr.co.norsano.databases.repository.TaxiRepository
import kr.co.norsano.screen.taxi.adapter.TaxiRecentAddressEditAdapter
import kr.co.norsano.util.PrefUtils

class TaxiRecentAddressEditActivity : BaseActivity<TaxiRecentAddressEditBinding2>() {
    private var recentList: MutableList<TaxiRecentAddressData> = mutableListOf()
    /**
     * Maps a list index to its ticked flag; every index is seeded false before the list reaches
     * the adapter.
     */
    private var checkStates = HashMap<Int, Boolean>()
    /**
     * Drives the select-all toggle; it is recomputed from the counts after every change, not just
     * flipped.
     */
    private var allChecked = false

    private val onTaxiRecentAddressEditListener: TaxiRecentAddressEditAdapter.OnTaxiRecentAddressEditListener =
        object : TaxiRecentAddressEditAdapter.OnTaxiRecentAddressEditListener {
            override fun onCheck(position: Int, isCheck: Boolean) {
                // Stores the inverse of the flag the adapter reports for this row.
                checkStates[position] = !isCheck
                updateDeleteButton()
                updateCheckAllButton()

                // The map is pushed before the row is refreshed, so the redraw reads the new
                // state.
                _adapter.setSelections(checkStates)
                _adapter.notifyItemChanged(position)
            }
        }

    /**
     * Lazy creation lets the adapter take the listener field declared above.
     */
    private val _adapter: TaxiRecentAddressEditAdapter by lazy {
        TaxiRecentAddressEditAdapter(onTaxiRecentAddressEditListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        initListener()
    }

    override fun createBinding() = TaxiRecentAddressEditBinding2.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    private fun setupRecyclerView() {
        recentList = getAllRecentAddress()

        // 체크 상태 초기화
        recentList.forEachIndexed { index, _ ->
            checkStates[index] = false
        }

        _adapter.addItems(recentList)
        // After attaching, change animations are switched off so per-row notifyItemChanged calls
        // redraw in place without a cross-fade.
        binding.recyclerView.adapter = _adapter

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Returns an empty list in three cases: the stored string is empty, getString2 returns null
     * (the !! throws and is caught), or parsing fails, since every exception is swallowed.
     */
    private fun getAllRecentAddress(): MutableList<TaxiRecentAddressData> {
        var recentList = mutableListOf<TaxiRecentAddressData>()
        try {
            val jsonData = PrefUtils.getString2(this, "pref.taxi", "key.recent.address.data.v4")!!
            if (jsonData.isNotEmpty()) {
                // The TypeToken keeps the generic element type, so Gson builds
                // TaxiRecentAddressData objects rather than plain maps.
                val type = object : TypeToken<MutableList<TaxiRecentAddressData>>() {}.type
                recentList = Gson().fromJson<Any>(jsonData, type) as MutableList<TaxiRecentAddressData>
            }
        } catch (exception: Exception) {
        }

        return recentList
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.tvAllCheck.setOnClickListener { onToggleAllClick(it) }
        binding.btnDelete.setOnClick {
            //삭제 버튼 클릭
            if (getCheckedCount() > 0) {
                // Keeps only rows whose state is exactly false. For example, with three rows and
                // index 1 ticked, rows 0 and 2 remain.
                val remainList = mutableListOf<TaxiRecentAddressData>()
                recentList.forEachIndexed { index, item ->
                    if (checkStates[index] == false) {
                        remainList.add(item)
                    }
                }

                // Writes under the same preference key getAllRecentAddress reads, and also to the
                // repository.
                saveRecentList(remainList)

                // This is reached only when at least one row was ticked. With nothing ticked, the
                // button does nothing and the screen stays open.
                setResult(Activity.RESULT_OK)

                finish()
            }
        }
    }

    /**
     * Only changes the button's look; the delete click handler checks the count on its own.
     */
    private fun updateDeleteButton() {
        if (getCheckedCount() > 0) {
            binding.btnDelete.setTextStyle(R.style.f_taxi_on_primary_14R)
            binding.btnDelete.setBackgroundResource(R.drawable.taxi_btn_enable)
        } else {
            binding.btnDelete.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
            binding.btnDelete.setBackgroundResource(R.drawable.taxi_btn_disable)
        }
    }

    private fun updateCheckAllButton() {
        // An empty list matches a count of 0, so allChecked becomes true and the label offers
        // "uncheck". With 3 rows and 2 ticked, the label offers "check".
        if (recentList.size == getCheckedCount()) {
            allChecked = true
            binding.tvAllCheck.text = context.getString(R.string.taxi_recent_address_edit_all_uncheck)
        } else {
            allChecked = false
            binding.tvAllCheck.text = context.getString(R.string.taxi_recent_address_edit_all_check)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onToggleAllClick(view: View) {
        // Flips the flag and applies it to every index, so a partial selection becomes all-ticked
        // when allChecked was false.
        allChecked = !allChecked
        recentList.forEachIndexed { index, _ ->
            checkStates[index] = allChecked
        }

        updateDeleteButton()
        updateCheckAllButton()

        _adapter.setSelections(checkStates)
        // Every row may have changed, so the whole list is refreshed rather than a single item.
        _adapter.notifyDataSetChanged()
    }

    /**
     * Walks the list indices, so any map key at or beyond recentList.size is never counted.
     */
    fun getCheckedCount() = recentList.withIndex().count { checkStates[it.index] == true }

    /**
     * The parameter shadows the field; it saves the given remaining list, and the field stays as
     * loaded.
     */
    private fun saveRecentList(recentList: MutableList<TaxiRecentAddressData>) {
        val json = Gson().toJson(recentList)
        PrefUtils.putString(this, "pref.taxi", "key.recent.address.data.v4", json)
        TaxiRepository.getInstance().insertAllRecentData(recentList)
    }
}
