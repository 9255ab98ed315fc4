/*
 * Lets the user pick a nationality from a searchable list. onCreate sets up the RecyclerView and
 * the adapter, makes the toolbar cancelable and wires the search view, then asks the presenter to
 * load the list. The presenter is built with this view and the same adapter instance. Every search
 * callback except onImeActionNext sends the trimmed text to the presenter. Tapping an item returns
 * it to the caller under "national_info_data" with RESULT_OK and closes the screen.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CddNationalityBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.CddNationalityAdapter
import com.dorletec.konamoney.custom.CustomCddSearchView
import com.dorletec.konamoney.custom.DrawableDividerDecoration
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideSoftKeyboard
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.cdd.contract.CddNationalityContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData

class CddNationalityActivity : BaseActivity<CddNationalityBinding>(), CddNationalityContract.View {
    companion object {
        val TAG = CddNationalityActivity::class.java.simpleName
    }

    /**
     * Lazy, so the first access also creates the adapter, and the presenter fills the same adapter
     * the RecyclerView shows.
     */
    private val presenter: CddNationalityContract.Presenter by lazy {
        CddNationalityPresenter(this, nationalityListAdapter)
    }
    private val nationalityListAdapter by lazy {
        CddNationalityAdapter().apply {
            // The keyboard is hidden on every tap. A null item does nothing further. A non-null
            // item must be an AmlGroupCodeData or the cast throws.
            setOnItemClickListener { item, position ->
                hideSoftKeyboard()
                item?.let {
                    val data = it as AmlGroupCodeData
                    val mIntent = Intent()
                    mIntent.putExtra("national_info_data", data)
                    setResult(Activity.RESULT_OK, mIntent)
                    finish()
                }
            }
        }
    }

    override fun createBinding(): CddNationalityBinding =
        CddNationalityBinding.inflate(layoutInflater)

    fun initViews() {
        setTitle(getString(R.string.cdd_nationality_select))

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(this@CddNationalityActivity)
            it.adapter = nationalityListAdapter
            it.itemAnimator = DefaultItemAnimator()
        }

        // The divider is 1dp tall, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(
            DrawableDividerDecoration(
                context = this@CddNationalityActivity,
                height = CommonUtil.dpToPx(this@CddNationalityActivity, 1F),
                drawableRes = R.drawable.divider_1a000000_1
            )
        )
    }

    fun enableBackButton() {
        setCancelable(true)
    }

    fun initListener() {
        binding.searchView.bindListeners()
        binding.searchView.setonEditTextListener(object :
            CustomCddSearchView.OnEditTextListener {

            override fun onOptionClick(searchView: CustomCddSearchView, data: Any?) {
                // trim { it <= ' ' } strips spaces and control characters from both ends before
                // the word goes to the presenter.
                presenter.updateSearchWord(searchView.searchTextString.trim { it <= ' ' }.toString())
            }

            override fun onImeActionNext(searchView: CustomCddSearchView) {
            }

            override fun onActionSearch(searchView: CustomCddSearchView) {
                val searchText = searchView.searchTextString.trim()
                // The empty-text alert does not return early, so the empty word is still passed to
                // the presenter below.
                if (searchText.isEmpty()) {
                    showAlert(
                        getString(R.string.alert1_52_title),
                        getString(R.string.alert1_52_message)
                    )
                }
                presenter.updateSearchWord(searchView.searchTextString.trim { it <= ' ' }.toString())
            }

            override fun onValueChanged(searchView: CustomCddSearchView) {
                presenter.updateSearchWord(searchView.searchTextString.trim { it <= ' ' }.toString())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The views and the adapter are set up before the listeners, and the list is loaded last.
        // This way the adapter is already attached to the RecyclerView when the presenter fills
        // it.
        initViews()
        enableBackButton()
        initListener()

        presenter.initListData()
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so its pending work is disposed while
        // the activity still exists.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * ------------------------------------------------------------------------
     * Override
     * ------------------------------------------------------------------------
     */
    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

}
