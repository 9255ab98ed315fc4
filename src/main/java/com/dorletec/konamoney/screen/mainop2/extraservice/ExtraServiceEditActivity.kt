/*
 * Lets the user pick up to five favourite services for the account `kaId` from a grid grouped by
 * tab, reorder them by dragging in a horizontal strip, and save that order to a preference.
 * `onCreate` prepares the strip and listeners, then asks the presenter for the link data. The
 * presenter answers through `setSupplementMainLink`, which builds the grid, seeds `favoriteList`
 * and `initialList`, sets the cap and calls `refreshUi`. Clicks, deletes and drags change
 * `favoriteList` and clear `isDefaultState`, and `refreshUi` redraws from that list. Saving writes
 * either an empty value or the joined id order.
 */
package com.dorletec.konamoney.screen.mainop2.extraservice

import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.data.tbos.SupplementMainLinkData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.screenWidth
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setSafeText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.mainop2.extraservice.adapter.ExtraServiceEditFavoriteAdapter
import com.dorletec.konamoney.screen.mainop2.extraservice.contract.ExtraServiceEditContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import app.binding.ExtraServiceEditBinding
import app.binding.ExtraServiceEditBinding2
import app.binding.ItemExtraServiceEditTitleBinding
import java.util.Collections

class ExtraServiceEditActivity :
    BaseActivity<ExtraServiceEditBinding>(),
    ExtraServiceEditContract.View {
    private val presenter: ExtraServiceEditContract.Presenter by lazy {
        ExtraServiceEditPresenter(this)
    }

    /**
     * Falls back to an empty string when the extra is absent, and the preference key is then built
     * with that empty suffix.
     */
    private val kaId: String by lazy {
        intent?.getStringExtra("KA_ID") ?: ""
    }

    /**
     * Entries with an empty `dtlSppsId` are dropped here, while `defaultList` keeps all of its
     * entries.
     */
    private val homeList: List<SupplementData> by lazy {
        getSupplementExtra("MAIN_EXTRA_SERVICE_SUPPLEMENT_DATA").filter { it.dtlSppsId.isNotEmpty() }
    }

    private val defaultList: ArrayList<SupplementData> by lazy {
        getSupplementExtra("MAIN_EXTRA_SERVICE_DEFAULT_SUPPLEMENT_DATA")
    }

    /**
     * When true, saving stores an empty string instead of an id order. Any add, remove or drag
     * sets it to false, and the negative button sets it back to true.
     */
    private var isDefaultState: Boolean = true

    private var totalServiceCount = 0
    private var maxFavoriteCount = 0
    /**
     * Holds the favourites in display order, with new picks inserted at index 0. `initialList` is
     * the snapshot that the negative button restores.
     */
    private val favoriteList = arrayListOf<SupplementData>()
    private val initialList = arrayListOf<SupplementData>()

    /**
     * The listener is declared below, but this property is lazy, so `favoriteListener` is already
     * set by the time the adapter is first used.
     */
    private val adapter: ExtraServiceEditFavoriteAdapter by lazy {
        ExtraServiceEditFavoriteAdapter(favoriteListener)
    }
    private val favoriteListener = object : ExtraServiceEditFavoriteAdapter.OnFavoriteListener {
        override fun onDelete(data: SupplementData) {
            removeFavorite(data)
            refreshUi()
        }
    }

    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            // Written by `canDropOver` and read by `onChildDraw` to decide how far a blocked drag
            // may move left.
            private var overDrag = false

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Both lists are swapped at the same indices because adapter slot i holds
                // `favoriteList[i]` for each filled slot, so they must stay aligned for saving to
                // match what is shown.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                Collections.swap(adapter.items, from, to)
                Collections.swap(favoriteList, from, to)
                adapter.notifyItemMoved(from, to)

                isDefaultState = false

                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // Rebinds every slot after a drop. It is skipped while scrolling or during layout,
                // because notifying the adapter mid-layout makes RecyclerView throw.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Placeholder slots, whose id is empty, get no drag flags, so only real favourites
                // can be picked up.
                val dragFlags = if (adapter.items[viewHolder.adapterPosition].dtlSppsId.isNotEmpty()) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Uses `getOrNull` so that a stale or NO_POSITION index yields null instead of
                // throwing. A null or empty id on either side refuses the drop and marks it as an
                // over-drag.
                val targetId = adapter.items.getOrNull(target.adapterPosition)?.dtlSppsId
                val sequenceId = adapter.items.getOrNull(current.adapterPosition)?.dtlSppsId
                overDrag = targetId.isNullOrEmpty() || sequenceId.isNullOrEmpty()
                return !overDrag
            }

            override fun interpolateOutOfBoundsScroll(
                recyclerView: RecyclerView,
                viewSize: Int,
                viewSizeOutOfBounds: Int,
                totalSize: Int,
                msSinceStartScroll: Long
            ): Int {
                // Auto-scrolls a fixed 10 px per call in the direction of the overflow. For
                // example, -37 px out of bounds gives signum -1, which gives -10, and 0 gives 0.
                return (10 * Math.signum(viewSizeOutOfBounds.toFloat())).toInt()
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Keeps the dragged item inside the strip. With left 200 and dX -250, the item
                // would go past the left edge: an over-drag pins it at x 0 (dX -200), otherwise it
                // stays put (0). With width 1000, item width 300, left 600 and dX 200, the right
                // edge would reach 1100, so dX is cut to 100.
                val clampedDX = when {
                    viewHolder.itemView.left + dX < 0 -> if (overDrag) -viewHolder.itemView.left.toFloat() else 0f
                    viewHolder.itemView.left + dX + viewHolder.itemView.width > recyclerView.width -> (recyclerView.width - viewHolder.itemView.width - viewHolder.itemView.left).toFloat()
                    else -> dX
                }
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    clampedDX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
    )

    /**
     * Uses the typed overload on API 33 and above and the untyped one before that. `!!` throws if
     * the extra is missing or is not an ArrayList. The element type is not checked here, so a
     * wrong element type fails later when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSupplementExtra(key: String): ArrayList<SupplementData> {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(key, ArrayList::class.java)
        } else {
            intent?.getSerializableExtra(key) as? ArrayList<*>
        }
        return extra!! as ArrayList<SupplementData>
    }

    private fun setupRecycler() = binding.run {
        //기본화면 순서 그대로 preference에 있는지 확인
        isDefaultState = (getPreferenceValue("name.main", "key_main_extra_service_list_kaid_$kaId", "") as String).isEmpty()
        // The strip scrolls horizontally, which matches the LEFT/RIGHT-only drag flags.
        recyclerFavorite.layoutManager = LinearLayoutManager(this@ExtraServiceEditActivity, LinearLayoutManager.HORIZONTAL, false)
        itemTouchHelper.attachToRecyclerView(recyclerFavorite)
    }

    private fun initListener() = binding.run {
        btnBack.setOnSingleClickListener {
            finish()
        }

        // Restores the default favourites and marks the state as default, so a later save writes
        // the empty value.
        btnNegative.setOnSingleClickListener {
            isDefaultState = true
            favoriteList.clear()
            favoriteList.addAll(initialList)
            refreshUi()
        }

        btnPositive.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent("ES_Save_2")
            if (isDefaultState) {
                //preference에 빈 값 저장
                putPreferenceValue("name.main", "key_main_extra_service_list_kaid_$kaId", "")
            } else {
                //현재 드래그 순서 preference에 저장
                favoriteList.filter { it.dtlSppsId.isNotEmpty() }
                    .joinToString(",") { it.dtlSppsId }
                    .also {
                        // The leading underscore keeps a non-default value from ever being empty,
                        // even when no ids remain. For example, ids A1 and B2 are stored as
                        // "_A1,B2", and an empty list is stored as "_".
                        putPreferenceValue("name.main", "key_main_extra_service_list_kaid_$kaId", "_$it")
                    }
            }
            // Reports RESULT_OK only on save. The back button finishes without setting a result.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun fadeInPositiveButton() = binding.run {
        setCancelable2(true)
        btnPositive.setBackgroundAlphaDefault()
    }

    /**
     * Toggles a service by id. A service that is already a favourite is removed. When the list is
     * full, the last entry is removed and the new one is inserted at the front. For example, with
     * a cap of 5, clicking F on [E,D,C,B,A] gives [F,E,D,C,B]. Analytics are logged only on the
     * adding paths.
     */
    private fun onServiceClicked(supplementData: SupplementData, view: View) {
        if (favoriteList.any { it.dtlSppsId == supplementData.dtlSppsId }) {
            removeFavorite(supplementData)
            refreshUi()
        } else if (favoriteList.size == maxFavoriteCount) {
            FirebaseAnalyticsUtil.logEvent("ES_Btn_2", "Click_Btn", supplementData.dtlSppsNm)
            // The list is full: drop the oldest entry before adding the new one at the front
            removeFavorite(favoriteList.last())
            addFavorite(supplementData)
            refreshUi()
        } else {
            FirebaseAnalyticsUtil.logEvent("ES_Btn_2", "Click_Btn", supplementData.dtlSppsNm)
            addFavorite(supplementData)
            refreshUi()
        }
    }

    /**
     * Does no duplicate check. `onServiceClicked` checks by id before it calls this.
     */
    fun addFavorite(data: SupplementData) {
        isDefaultState = false
        favoriteList.add(0, data)
    }

    fun removeFavorite(data: SupplementData) {
        isDefaultState = false
        // Matches by `dtlSppsId`, not by object identity, so every entry with that id is removed.
        favoriteList.removeAll { it.dtlSppsId == data.dtlSppsId }
    }

    override fun createBinding(): ExtraServiceEditBinding = ExtraServiceEditBinding.inflate(layoutInflater)

    private fun refreshUi() = binding.run {
        layoutFavorite.show()
        layoutSubTitle.show()
        // The account name is shown only when more than one account id is known, and it is empty
        // if `kaId` is not in the map.
        if (FavoriteCardManager.getInstance().getKaIdList().size > 1) {
            tvSubTitle2.show()
            tvSubTitle2.text = FavoriteCardManager.getInstance().getKaIdMap()[kaId]?.kaName ?: ""
        }
        val countText = getString(
            R.string.extra_service_edit_total_count,
            favoriteList.size.toString(),
            maxFavoriteCount.toString()
        )
        tvFavoriteCount.setSafeText(countText)

        if (favoriteList.isNotEmpty()) {
            layoutFavoriteEmpty.hide()
            recyclerFavorite.show()

            // Pads the strip to exactly `maxFavoriteCount` slots, using empty `SupplementData` as
            // placeholders. With a cap of 5 and 2 favourites this gives 2 real items and 3
            // placeholders. Favourites beyond the cap are not shown.
            adapter.setList(ArrayList<SupplementData>().apply {
                repeat(maxFavoriteCount) {
                    favoriteList.getOrNull(it)?.let { supplementData ->
                        add(supplementData)
                    } ?: run {
                        add(SupplementData())
                    }
                }
            })
            recyclerFavorite.adapter = adapter
        } else {
            layoutFavoriteEmpty.show()
            recyclerFavorite.hide()
            adapter.clearItems()
        }

        // Only the GridLayout children hold service cells, so the safe cast skips the title rows.
        // Each cell's tag is the `dtlSppsId` set in `setSupplementMainLink`, and it decides
        // between the filled and the outline pin.
        layoutList.children.forEach { tabView ->
            (tabView as? GridLayout)?.children?.forEach { serviceView ->
                ExtraServiceEditBinding2.bind(serviceView).run {
                    if (favoriteList.any { it.dtlSppsId == root.tag }) {
                        favoriteIcon.setBackgroundResource(R.drawable.ic_service_pin_s_16)
                    } else {
                        favoriteIcon.setBackgroundResource(R.drawable.ic_service_pin_16)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsUtil.logEventScreenView("Edit_Service_2")
        // Runs before any data arrives: the preference check and the touch helper must be in place
        // before `refreshUi` fills the strip.
        setupRecycler()
        fadeInPositiveButton()
        initListener()
        // Runs last. The grid and favourites are built only when the presenter calls back
        // `setSupplementMainLink`.
        presenter.getSupplementMainLink(kaId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter's view reference when the activity is destroyed.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun setSupplementMainLink(data: List<SupplementMainLinkData>) = binding.run {
        btnNegative.show()
        btnPositive.show()

        // Seeds favourites from `homeList` in its own order, keeping only services that appear in
        // some link's `mainSppsAll`. It adds directly rather than through `addFavorite`, so
        // `isDefaultState` is left as `setupRecycler` set it.
        homeList.forEach {
            if (data.any { link ->
                    link.mainSppsAll.any { sub -> sub.dtlSppsId == it.dtlSppsId }
                }
            ) {
                favoriteList.add(it)
            }
        }

        // Builds the reset snapshot from `defaultList` with the same membership test.
        defaultList.forEach {
            if (data.any { link ->
                    link.mainSppsAll.any { sub -> sub.dtlSppsId == it.dtlSppsId }
                }
            ) {
                initialList.add(it)
            }
        }

        // Rebuilds the whole grid: for each link, a title row followed by a two-column GridLayout
        // of its services.
        layoutList.removeAllViews()
        totalServiceCount = 0

        data.forEachIndexed { index, supplement ->
            ItemExtraServiceEditTitleBinding.inflate(
                LayoutInflater.from(this@ExtraServiceEditActivity), null, false
            ).run {
                // Only the first title gets the top spacing.
                if (index == 0) {
                    spaceTop.show()
                }

                // A code outside DisplayTabCodeType maps to null. The else branch covers it and
                // other enum constants.
                tvTitle.text = when (runCatching { DisplayTabCodeType.valueOf(supplement.displayTabCd) }.getOrNull()) {
                    // The title is the tab label, a space and `sppsCnt`, for example the home
                    // label followed by " 4".
                    DisplayTabCodeType.HOME -> getString(R.string.main_op2_tab_home) + " " + supplement.sppsCnt
                    DisplayTabCodeType.SHOP -> getString(R.string.main_op2_tab_merchant) + " " + supplement.sppsCnt
                    DisplayTabCodeType.LIFE -> getString(R.string.main_op2_tab_life) + " " + supplement.sppsCnt
                    DisplayTabCodeType.FUND -> getString(R.string.main_op2_tab_benefit) + " " + supplement.sppsCnt
                    DisplayTabCodeType.TALK -> getString(R.string.main_op2_tab_participant) + " " + supplement.sppsCnt
                    else -> ""
                }

                layoutList.addView(root)
            }

            GridLayout(this@ExtraServiceEditActivity).apply {
                columnCount = 2
            }.apply {
                val size = supplement.mainSppsAll.size
                // Adds up the services in every tab. The total sets the favourite cap below.
                totalServiceCount += size
                repeat(size) {
                    ExtraServiceEditBinding2.inflate(
                        LayoutInflater.from(this@ExtraServiceEditActivity), null, false
                    ).apply {
                        supplement.mainSppsAll.getOrNull(it)?.let { main ->
                            GlideUtil.loadImage(
                                this@ExtraServiceEditActivity,
                                main.icnImgFileUrl,
                                icon
                            )
                            nameText.text = main.dtlSppsNm
                            // "NEW" shows the new badge and "EVENT" shows the tag text with its
                            // arrow. Any other code leaves the cell without a badge.
                            when (main.tgOptCd) {
                                "NEW" -> {
                                    newIcon.show()
                                }
                                "EVENT" -> {
                                    tagText.show()
                                    tagArrowIcon.show()
                                }
                            }

                            root.setOnClickListener { view ->
                                onServiceClicked(main, view)
                            }
                            // `refreshUi` reads this tag to match cells against `favoriteList`.
                            root.tag = main.dtlSppsId
                        }
                    }.also { binding ->
                        addView(binding.root, LinearLayout.LayoutParams(screenWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                }
            }.also {
                layoutList.addView(it)
            }
        }

        // Caps favourites at five. For example, a total of 3 gives 3 and a total of 12 gives 5.
        // The cap stays 0 until this runs, so it must be set before `refreshUi` pads the strip.
        maxFavoriteCount = if (totalServiceCount > 5) {
            5
        } else {
            totalServiceCount
        }

        refreshUi()
    }

    companion object {
        /** The result of target for obj (the body of ExtraServiceEditPredicate.test). */
        @JvmStatic
        fun testPredicate(target: Function1<Any?, Boolean>, obj: Any?): Boolean = target(obj)
    }
}
