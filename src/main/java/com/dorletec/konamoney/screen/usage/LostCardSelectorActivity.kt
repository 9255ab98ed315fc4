/*
 * Shows the lost-card list passed in by the previous screen and opens the chosen card's usage
 * screen. The list data and product name come from intent extras on first use and are rendered by
 * LostCardListAdapter. A RecyclerView touch listener tracks each press through two shared fields:
 * the pressed position and the binding of the highlighted row. A press highlights the row, a
 * release over the same row opens it, and any other release restores the plain border, while
 * onResume clears a highlight left on an opened row.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LostCardItemBinding
import app.binding.LostCardSelectorBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.adapter.LostCardListAdapter
import com.dorletec.konamoney.screen.usage.contract.LostCardListContract
import com.dorletec.konamoney.screen.usage.viewholder.LostCardListViewHolder
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.LostCardListData

class LostCardSelectorActivity : BaseActivity<LostCardSelectorBinding>(), LostCardListContract.View {

    companion object {
        val TAG: String = LostCardSelectorActivity::class.java.simpleName
    }

    /**
     * Read on first access; the non-null assertion throws if the lookup yields null, so the caller
     * must always supply this extra.
     */
    private val lostCardListData: LostCardListData by lazy {
        intent.getSerializableExtraCompat("param_is_lost_card_list", LostCardListData::class.java)!!
    }

    /**
     * Optional and passed through unchanged to the usage screen, so it may be null there.
     */
    private val cardName: String? by lazy {
        intent.getSerializableExtraCompat("param_is_lost_card_product_name", String::class.java)
    }
    /**
     * Adapter position of the row under the current press; null outside a press or when the press
     * began on empty space, in which case the release does nothing.
     */
    private var selectedPosition: Int? = null
    /**
     * Binding of the last highlighted row; kept after a row is opened so onResume can restore its
     * border, and replaced on the next press.
     */
    private var selectedItemBinding : LostCardItemBinding? = null

    private val adapter by lazy { LostCardListAdapter() }

    override fun createBinding(): LostCardSelectorBinding {
        return LostCardSelectorBinding.inflate(layoutInflater)
    }
    private fun setupRecyclerView() {
        binding.apply {
            topInfo1Text.setFormattedText(getString(R.string.usage_history_lost_card_info2))
            cardList.adapter = adapter
            cardList.layoutManager = LinearLayoutManager(this@LostCardSelectorActivity)
            adapter.submitList(lostCardListData.cardList.toList())

            // Highlights the pressed card and opens it when released over the same card
            cardList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val child = rv.findChildViewUnder(e.x, e.y)

                    // Only press and release are handled; other actions leave the highlight as it
                    // is.
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            selectedPosition = child?.let { rv.getChildAdapterPosition(it) }
                            selectedPosition?.run {
                                // Restores the border of any row still highlighted from an earlier
                                // press before the new row is marked.
                                selectedItemBinding?.rootContainer?.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
                                val viewHolder = rv.findViewHolderForAdapterPosition(this) as LostCardListViewHolder
                                val itemBinding = viewHolder.binding as LostCardItemBinding
                                itemBinding.rootContainer.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                                selectedItemBinding = itemBinding
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            selectedPosition?.run {
                                // Here this is the pressed position; e.g. pressing row 2 and
                                // releasing on row 2 opens card 2, while releasing on row 3 or
                                // between rows resets row 2.
                                if (child != null && this == rv.getChildAdapterPosition(child)) {
                                    val par = adapter.currentList.get(this).par
                                    val lostData = adapter.currentList.get(this)
                                    // The highlight stays on the opened row until onResume runs on
                                    // return.
                                    ActivityUtil.openUsageLostCard(
                                        this@LostCardSelectorActivity,
                                        par,
                                        lostData,
                                        cardName
                                    )
                                } else {
                                    val viewHolder =
                                        rv.findViewHolderForAdapterPosition(this) as? LostCardListViewHolder
                                    // Falls back to the stored binding when no holder is found at
                                    // the pressed position, such as after that row scrolled off.
                                    val itemBinding = (viewHolder?.binding as? LostCardItemBinding) ?: selectedItemBinding
                                    itemBinding?.rootContainer?.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
                                }
                            }
                            // Cleared after every release, so a release without a new press opens
                            // nothing.
                            selectedPosition = null
                        }
                    }

                    // Returning false never claims the gesture, so the RecyclerView still scrolls
                    // and its rows still receive their own touches.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        setupRecyclerView()
        initListener()
    }

    private fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the opened card screen and on every other resume, putting the last
        // highlighted row back to the plain border.
        selectedItemBinding?.rootContainer?.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }
}
