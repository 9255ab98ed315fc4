/*
 * Shows the user's prepaid cards in a multi-select list and resets their error count after a
 * password check. Selection state lives in a SelectionTracker whose observer forwards each key
 * change to the presenter and toggles the cancel button, and the presenter and RecyclerView share
 * one adapter. Tapping the button launches the password screen, and a RESULT_OK return asks the
 * presenter to reset. The presenter answers through updateViewVisible and
 * proceedResetRalveTroCountComplete.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityRalveTroListBinding
import app.ralvetro.RalveTroListAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.selection.RalveTroListItemDetailsLookUp
import com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.selection.RalveTroListItemKeyProvider
import com.dorletec.konamoney.screen.card.cvcerrorlist.contract.RalveTroListContract
import com.dorletec.konamoney.screen.card.dialog.RalveTroResetCompleteDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import decoration.SpaceItemDecoration

class RalveTroListActivity : BaseActivity<ActivityRalveTroListBinding>(), RalveTroListContract.View {
    /**
     * Built with this view and the same adapter the RecyclerView shows, so the presenter and the
     * list act on one item set; it is first created when onCreate calls getPrepaidCardList.
     */
    private val presenter: RalveTroListContract.Presenter by lazy { RalveTroListPresenter(this, adapter) }

    /**
     * Built lazily because it needs binding.rvRalveTroList. The Builder also expects the
     * RecyclerView to have its adapter already, so first use must come after initViews.
     */
    private val selectionTracker: SelectionTracker<Long> by lazy {
        SelectionTracker.Builder(
            "CVC_ERROR_SELECTION",
            binding.rvRalveTroList,
            RalveTroListItemKeyProvider(binding.rvRalveTroList),
            RalveTroListItemDetailsLookUp(binding.rvRalveTroList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build().apply {
            this.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                // Each key is narrowed with toInt and passed as a card position, so key 3L reaches
                // the presenter as position 3 along with its new selected flag.
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    super.onItemStateChanged(key, selected)
                    presenter.updateSelectCardPosition(key.toInt(), selected)
                }

                // Runs after every change, so the cancel button is enabled exactly while at least
                // one card stays selected and is disabled again when the last one is cleared.
                override fun onSelectionChanged() {
                    val hasSelection = hasSelection()
                    setCancelButtonEnabled(hasSelection)
                }
            })
        }
    }

    private val adapter: RalveTroListAdapter by lazy { RalveTroListAdapter() }

    // Resets the CVC error count once the password check returns successfully
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only RESULT_OK triggers the reset; any other code, such as RESULT_CANCELED when the
            // password screen is left, falls into the empty branch and changes nothing.
            Activity.RESULT_OK -> {
                presenter.resetRalveTroCount()
            }

            else -> {
            }
        }
    }

    override fun createBinding(): ActivityRalveTroListBinding = ActivityRalveTroListBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    companion object {
        val TAG: String = RalveTroListActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initViews attaches the adapter before initListener first touches the lazy
        // selectionTracker, whose builder needs that adapter, and the card list is requested only
        // after the listeners exist.
        initViews()
        initCancelButton()
        initListener()
        presenter.getPrepaidCardList()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun initListener() {
        adapter.setSelectionTracker(selectionTracker)
        binding.tvRalveTroCancel.setOnSafeClickListener {
            // With nothing selected the tap is ignored; otherwise the password check opens through
            // resultLauncher, whose callback performs the reset.
            if (selectionTracker.hasSelection()) {
                ActivityUtil.startCheckPasswordWithLauncher(this@RalveTroListActivity, resultLauncher)
            }
        }
    }

    private fun initViews() {
        setTitle10("")
        binding.rvRalveTroList.apply {
            layoutManager = LinearLayoutManager(this@RalveTroListActivity)
            itemAnimator = null
            adapter = this@RalveTroListActivity.adapter
            addItemDecoration(SpaceItemDecoration(this@RalveTroListActivity, 16f))
        }

        binding.cicvContents00.setContentsData(getStringRes(R.string.cvc_error_list_info_des00_op2))

        // Starts at the 16dp empty-state margin; updateViewVisible later switches to 88dp once
        // cards are present.
        setListBottomMargin(16f)
    }

    private fun initCancelButton() {
        binding.tvRalveTroCancel.setBackgroundAlphaDefault()
    }

    fun setCancelButtonEnabled(enabled: Boolean) {
        binding.tvRalveTroCancel.apply {
            // Alpha 0.4 marks the disabled state visually, and 1 restores it.
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.4f
        }
    }

    override fun updateViewVisible() {
        // Contract callback: an empty list hides the cancel bar and the list and shows the empty
        // panel with a 16dp margin, otherwise the reverse with 88dp.
        val newMargin = if (presenter.isCardListEmpty()) {
            binding.cvRalveTroCancel.hide()
            binding.clEmpty.show()
            binding.clList.hide()
            16f
        } else {
            binding.cvRalveTroCancel.show()
            binding.clEmpty.hide()
            binding.clList.show()
            88f
        }
        setListBottomMargin(newMargin)
    }

    private fun setListBottomMargin(desBottomMargin: Float) {
        // Clones the current constraints of clDes and changes only the bottom margin of
        // cicvContents01, after converting dp to pixels with CommonUtil.dpToPx. It then applies
        // the set back, so every other cloned constraint is kept.
        val constraintSet = ConstraintSet().apply {
            clone(binding.clDes)
            setMargin(binding.cicvContents01.id, ConstraintSet.BOTTOM, CommonUtil.dpToPx(this@RalveTroListActivity, desBottomMargin))
        }
        constraintSet.applyTo(binding.clDes)
    }

    override fun proceedResetRalveTroCountComplete(cardInfoData: DisplayCardInfoData) {
        // The result is set before the dialog appears, so the caller sees RESULT_OK even if the
        // sheet is dismissed; only onComplete finishes the activity, while onCancel leaves it
        // open.
        setResult(Activity.RESULT_OK)
        RalveTroResetCompleteDialog.newInstance(cardInfoData, object : CustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                finish()
            }

            override fun onCancel() {
            }
        })
            .show(supportFragmentManager, RalveTroResetCompleteDialog.TAG)
    }
}
