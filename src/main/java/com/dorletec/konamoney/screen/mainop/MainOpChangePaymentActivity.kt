/*
 * Shows one payment entry's point policies as a vertically draggable list, and lets the user save
 * a new payment order or reset it through the presenter. Loaded data enters through
 * setPointPriorityInfo, which fills the adapter, stores a snapshot in points and attaches the drag
 * helper. The drag callback reorders adapter.items in place and re-checks the buttons against that
 * snapshot. Save first checks that no INCENTIVE row sits after the CARD_BALANCE row, offering to
 * move such rows ahead; otherwise it submits numbered priorities. Refresh sends a reset request
 * with stlmPrityInitYn "Y".
 */
package com.dorletec.konamoney.screen.mainop

import android.graphics.Canvas
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChangePaymentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.mainop.adapter.MainOpChangePaymentAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpChangePaymentContract
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData
import com.dorletec.konaprepaysdk.model.data.PointStlmData
import com.dorletec.konaprepaysdk.model.data.PointStlmPrityData
import java.util.Collections
import kotlin.math.sign

class MainOpChangePaymentActivity() : BaseActivity<ChangePaymentBinding>(),
    MainOpChangePaymentContract.View {
    /**
     * Written by canDropOver and read by onChildDraw. It is true when the latest target refused
     * the drop, which decides whether a row dragged past the top is pinned to the top edge.
     */
    private var priorityChanged = false
    /**
     * Read on first access. A missing extra yields "", which both the load request and the save
     * request then receive unchanged.
     */
    private val paymentPar: String by lazy {
        intent.getStringExtra("intent_change_payment_par") ?: ""
    }

    /**
     * Baseline order from the last load. Dragging never changes it, and updateButtonStates
     * compares against it to decide whether Save is enabled.
     */
    val points: ArrayList<PointStlmData> = arrayListOf()

    private val presenter: MainOpChangePaymentContract.Presenter
        by lazy { MainOpChangePaymentPresenter(this) }

    /**
     * Lazy, because itemTouchHelper is declared below and must already be initialized when the
     * adapter is built with it.
     */
    private val adapter: MainOpChangePaymentAdapter
        by lazy { MainOpChangePaymentAdapter(itemTouchHelper) }

    /**
     * Allows dragging up and down only; the swipe flags are 0, so swiping is disabled. This
     * callback and the adapter share adapter.items as the single list being reordered.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        (ItemTouchHelper.UP or ItemTouchHelper.DOWN), 0
    ) {
        // With long-press dragging off, a drag starts only when startDrag is called on this
        // helper.
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.adapterPosition
            val toPos = target.adapterPosition
            // The backing list is swapped before notifyItemMoved, so the animation matches the
            // data. For example, [A, B, C] with from 2 and to 1 becomes [A, C, B].
            if (toPos < adapter.items.size) {
                Collections.swap(adapter.items, fromPos, toPos)
                adapter.notifyItemMoved(fromPos, toPos)
                // Runs after every swap, so Save turns on as soon as the order differs from points
                // and turns off again if the row is dragged back.
                updateButtonStates()
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // No-op: Not used for drag-and-drop functionality
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Rows whose paymentPriorityCustomYnEnum is N refuse drops, so the dragged row cannot
            // swap with them. The outcome is also stored in priorityChanged for onChildDraw.
            val index = target.adapterPosition
            if (adapter.items[index].paymentPriorityCustomYnEnum == YnStatus.N) { // drop 불가
                priorityChanged = true
                return false
            } else {
                priorityChanged = false
                return true
            }
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            // The position where the dragged row would be drawn: its layout top plus the drag
            // offset.
            val top = viewHolder.itemView.top + dY
            val bottom = top + viewHolder.itemView.height
            var newDY = dY

            if (top < 0) {
                // When the last target accepted the drop, the item is drawn flush with the top
                // edge. Otherwise it gets no vertical offset and stays where its row sits.
                newDY = if (!priorityChanged) {
                    // 맨 위에 둘 수 있는 상태에서만 좌표 변경
                    -viewHolder.itemView.top.toFloat() // 맨 위에 맞춤
                } else {
                    0f // 위로 넘어가지 않도록 고정
                }
            } else if (bottom > recyclerView.height) {
                // Keeps a row dragged below the list inside it. For example, with a list height of
                // 1000, a row height of 100 and a row top of 700, newDY is 200, so the row is
                // drawn at 900 to 1000.
                newDY =
                    ((recyclerView.height - viewHolder.itemView.height) - viewHolder.itemView.top).toFloat()
            }

            // Only the vertical offset is adjusted; dX passes through unchanged.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                newDY,
                actionState,
                isCurrentlyActive
            )
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Rebinds every row once the drag ends, but only while the list is idle and not
            // computing a layout, because RecyclerView throws IllegalStateException on
            // notifications during layout.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
                adapter.notifyDataAll()
            }
        }

        // Auto-scroll moves a fixed 10 pixels per step in the direction of the overflow, since
        // sign gives -1, 0 or 1. It ignores how far the row is out of bounds and how long
        // scrolling has run.
        override fun interpolateOutOfBoundsScroll(
            recyclerView: RecyclerView,
            viewSize: Int,
            viewSizeOutOfBounds: Int,
            totalSize: Int,
            msSinceStartScroll: Long
        ): Int = 10 * sign(viewSizeOutOfBounds.toDouble()).toInt()


    })

    private fun loadPointPriorityInfo() {
        presenter.getPointPriorityInfo(paymentPar)
    }

    private fun fadeSaveButton() {
        val binding = getBinding()
        binding.btnSave.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        val binding = getBinding()

        // Refresh asks for confirmation, then sends only par with stlmPrityInitYn "Y" and no
        // priority list.
        binding.btnRefresh.setSafeClickListener {
            showAlert(
                getString(R.string.alert2_315_title),
                getString(R.string.alert2_315_message),
                getString(R.string.alert2_315_negative),
                getString(R.string.alert2_315_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {

                        presenter.setPointPaymentPriority(
                            PointPaymentPrityReqData().also {
                                it.par = paymentPar
                                it.stlmPrityInitYn = "Y"
                            }
                        )
                    }

                    override fun onNegative() {
                        /* No-op */
                    }
                }
            )
        }

        binding.btnSave.setSafeClickListener {
            // Works on a copy, so adapter.items is replaced only if the alert callback runs.
            val pointListCopy = adapter.items.toMutableList()

            val cardBalanceIndex = pointListCopy.indexOfFirst {
                it.policyTypeEnum == PointPolicyType.CARD_BALANCE
            }

            // The first CARD_BALANCE is compared with the last INCENTIVE. If that INCENTIVE comes
            // later, at least one INCENTIVE is placed after CARD_BALANCE.
            val incentiveIndex = pointListCopy.indexOfLast {
                it.policyTypeEnum == PointPolicyType.INCENTIVE
            }

            // The alert names the last INCENTIVE. The value is "" when there is none, but then the
            // alert is not shown.
            val incentivePolicyName = if (incentiveIndex == -1) "" else
                adapter.items.get(incentiveIndex).policyName

            // The last INCENTIVE is compared. If there is no CARD_BALANCE (-1), there is nothing
            // to reorder and the alert does not show.
            val condition = cardBalanceIndex != -1 && incentiveIndex > cardBalanceIndex

            if (condition) {
                showAlert(
                    title = "",
                    message = getString(R.string.alert1_928_message, incentivePolicyName),
                    callback = {
                        if (cardBalanceIndex != -1) {
                            // Moves every INCENTIVE after CARD_BALANCE to just before it, keeping
                            // their order. For example, [C, I1, X, I2] with C at 0 gives [I1, I2]
                            // from the tail, leaves [C, X] after removal, and becomes [I1, I2, C,
                            // X]. Nothing is sent until Save is pressed again.
                            val incentiveList = pointListCopy.subList(
                                cardBalanceIndex + 1, pointListCopy.size
                            ).filter { pointStlmData ->
                                pointStlmData.policyTypeEnum == PointPolicyType.INCENTIVE
                            }

                            pointListCopy.removeAll(incentiveList)
                            pointListCopy.addAll(cardBalanceIndex, incentiveList)
                            adapter.items = pointListCopy
                            adapter.notifyDataAll()
                        }
                    }
                )
            } else {
                showAlert(
                    getString(R.string.alert2_316_title),
                    getString(R.string.alert2_316_message),
                    getString(R.string.alert2_316_negative),
                    getString(R.string.alert2_316_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {

                            // Priorities are 1-based strings in display order, so the top row gets
                            // "1" and the third row gets "3".
                            val pointList = adapter.items.mapIndexed { index, pointItem ->
                                PointStlmPrityData().apply {
                                    policyId = pointItem.policyId
                                    stlmPrity = (index + 1).toString()
                                }
                            }

                            presenter.setPointPaymentPriority(
                                PointPaymentPrityReqData().apply {
                                    par = paymentPar
                                    stlmPrityInitYn = "N"
                                    stlmPrityList = pointList
                                }
                            )
                        }

                        override fun onNegative() {
                            /* No-op */
                        }
                    }
                )
            }
        }
    }

    override fun createBinding(): ChangePaymentBinding {
        return ChangePaymentBinding.inflate(layoutInflater)
    }

    private fun setButtonEnabled(button: TextView, isEnabled: Boolean) {
        button.isEnabled = isEnabled // 버튼 활성화 / 비활성화
        // Disabled buttons are drawn at 40% opacity.
        button.alpha = if (isEnabled) 1.0f else 0.4f
    }

    private fun updateButtonStates() {
        val binding = getBinding()
        // Compares only the sequence of policyId values, so Save is enabled exactly when the
        // displayed order differs from the loaded one.
        val isChanged = points.map { it.policyId } != adapter.items.map { it.policyId }
        val isCardBalanceEnabled =
            // 카드 선투자 (충전)만 있는 상태에서 새로고침 버튼 비활성화
            !(points.size == 1 && points.any { it.policyTypeEnum == PointPolicyType.CARD_BALANCE })

        setButtonEnabled(binding.btnSave, isChanged)
        setButtonEnabled(binding.btnRefresh, isCardBalanceEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.change_payment_top_title))
        loadPointPriorityInfo()
        fadeSaveButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun setPointPriorityInfo(
        pointList: List<PointStlmData>,
        date: String
    ) {
        val binding = getBinding()
        // The layout manager and adapter are set here rather than in onCreate, so the list stays
        // empty until the first result arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.addPointItems(pointList)
        adapter.notifyDataAll()

        // Each load replaces the baseline, so Save starts disabled after every load.
        points.clear()
        points.addAll(pointList)

        updateButtonStates()

        // Dragging is enabled only once data is present. Calling this again on the same
        // RecyclerView returns early, so repeated loads do not attach twice.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // An empty date hides the label. Otherwise the date goes through KonaDateUtil.reformatDate
        // with the two patterns and is shown in the formatted string.
        if (date.isNotEmpty()) {
            binding.tvFinalDate.show()
            binding.tvFinalDate.text = getString(
                R.string.change_payment_final_date, KonaDateUtil.reformatDate(
                    date,
                    "yyyy/MM/dd",
                    "yyyy-MM-dd"
                )
            )

        } else {
            binding.tvFinalDate.hide()
        }
    }
}
