/*
 * Shows the user's prepaid cards in a list that switches between a view mode and an edit mode,
 * where cards are reordered by drag and the top card counts as the favorite. On create it reads
 * the launch mode from the intent and asks the presenter for cards. prepaidCardInfoData then wires
 * the RecyclerView, adapter, spacing and ItemTouchHelper, and applies the current mode. The drag
 * callback swaps neighbouring items in adapter.cardItems, keeps a non-active card out of the top
 * slot, and shares the dropBlocked flag between canDropOver and onChildDraw. Saving writes the
 * favorite and the full order, then either returns to view mode or finishes.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import app.binding.ActivityMainOpWalletListEditBinding
import app.binding.ItemWalletListEditBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.mainop.adapter.MainOpWalletListEditAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpWalletListEditContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import decoration.SpacingItemDecoration
import java.util.Collections

class MainOpWalletListEditActivity : BaseActivity<ActivityMainOpWalletListEditBinding>(), MainOpWalletListEditContract.View {

    companion object Companion {

    }

    /**
     * Created lazily with this activity as its view; onDestroy detaches it.
     */
    private val presenter: MainOpWalletListEditContract.Presenter by lazy { MainOpWalletListEditPresenter(this) }

    private var cardList: List<PrepaidCardDetailInfoData> = ArrayList()

    private val fromUsage by lazy {
        intent.getBooleanExtra("intent_wallet_edit_is_from_usage", false)
    }

    /**
     * Read only on first access, which happens in onClickCard and only when fromUsage is true; if
     * the extra is absent there, the !! throws NullPointerException.
     */
    private val usageData by lazy {
        intent?.getSerializableExtraCompat("intent_wallet_edit_usage_data", MainOpUsageInitData::class.java)!!
    }

    /**
     * Kept so the spacing decoration is added to the RecyclerView at most once, even if card data
     * arrives more than once.
     */
    private var itemDecoration: SpacingItemDecoration? = null

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun createBinding(): ActivityMainOpWalletListEditBinding {
        return ActivityMainOpWalletListEditBinding.inflate(layoutInflater)
    }

    private val listener = object : MainOpWalletListEditContract.Listener {
        // Opens the main tab on the wallet tab for the clicked card. The operation type is USAGE
        // when the screen was opened from usage and SET_CARD otherwise. isCnvg is true when the
        // card's par appears in the stored national list.
        override fun onClickCard(par: String) {
            var type: CardOperationType = CardOperationType.SET_CARD
            if (fromUsage) {
                type = CardOperationType.USAGE
            }

            val nationalList = SharedPrefsManager.getStringList(this@MainOpWalletListEditActivity, "name.card", "key.national.list")
            val initData = MainTabReqData().apply {
                tabType = TabType.MY_WALLET
                this.par = par
                this.myCardTabType = type
                if (fromUsage) this.usageInitData = usageData
                isCnvg = nationalList.contains(par)
            }
            ActivityUtil.openMainTab(this@MainOpWalletListEditActivity, initData)
        }

        // Makes the card at position the favorite and moves it to the top. For position 3, the
        // item is removed from index 3 and inserted at 0, and the items formerly at 0 to 2 shift
        // to 1 to 3 before the whole list is redrawn.
        override fun onFavorite(position: Int, par: String) {
            adapter.setFavoriteCard(par)
            val item = adapter.cardItems[position]
            adapter.cardItems.removeAt(position)
            adapter.cardItems.add(0, item)
            adapter.notifyDataAll()
        }

    }

    /**
     * editMode is the current mode. initialEditMode remembers the mode the screen was launched in,
     * which decides whether saving finishes the activity.
     */
    private var editMode = false
    private var initialEditMode = false
    /**
     * Lazy, so the adapter is built on first use after construction. By then itemTouchHelper below
     * has been initialized, even though it is declared later.
     */
    private val adapter: MainOpWalletListEditAdapter by lazy { MainOpWalletListEditAdapter(itemTouchHelper, listener) }
    /**
     * Allows vertical drags only and no swipe directions, so onSwiped does nothing.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // Only moves between neighbouring positions are accepted; a jump such as 3 to 5
            // returns false.
            if (Math.abs(fromPosition - toPosition) != 1) return false
            val fromHolder = viewHolder as BaseViewHolder
            val toHolder = target as BaseViewHolder
            val fromLayoutParams = fromHolder.itemView.layoutParams as RecyclerView.LayoutParams
            val toLayoutParams = toHolder.itemView.layoutParams as RecyclerView.LayoutParams

            // The card in the top slot is the favorite card; only active cards may take that slot
            if (toPosition == 0) {
                // Dragging the second card up into the top slot makes it the favorite if it is
                // active, and the two bookmark icons are swapped to match. If it is not active,
                // the move is refused.
                if (fromPosition == 1 &&
                    (adapter.cardItems[fromPosition] as PrepaidCardDetailInfoData).displayCardStatus == CardStatus.ACTIVE
                ) {
                    adapter.setFavoriteCard((adapter.cardItems[fromPosition] as PrepaidCardDetailInfoData).par)
                    (fromHolder.binding as ItemWalletListEditBinding).bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_ser)
                    fromHolder.itemView.layoutParams = fromLayoutParams
                    (toHolder.binding as ItemWalletListEditBinding).bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_nor)
                    toHolder.itemView.layoutParams = toLayoutParams
                } else if (fromPosition == 1 &&
                    (adapter.cardItems[fromPosition] as PrepaidCardDetailInfoData).displayCardStatus != CardStatus.ACTIVE
                ) {
                    return false
                }
            } else if (toPosition == 1) {
                // Dragging the top card down would lift the second card into the top slot. That
                // card becomes the favorite when it is active; otherwise the move is refused.
                if (fromPosition == 0 &&
                    (adapter.cardItems[toPosition] as PrepaidCardDetailInfoData).displayCardStatus == CardStatus.ACTIVE
                ) {
                    adapter.setFavoriteCard((adapter.cardItems[toPosition] as PrepaidCardDetailInfoData).par)
                    (fromHolder.binding as ItemWalletListEditBinding).bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_nor)
                    fromHolder.itemView.layoutParams = fromLayoutParams
                    (toHolder.binding as ItemWalletListEditBinding).bookmarkIcon.setBackgroundResource(R.drawable.ic_bookmark_ser)
                    toHolder.itemView.layoutParams = toLayoutParams
                } else if (fromPosition == 0 &&
                    (adapter.cardItems[toPosition] as PrepaidCardDetailInfoData).displayCardStatus != CardStatus.ACTIVE
                ) {
                    return false
                }
            }

            // The backing list is swapped first so the positions passed to notifyItemMoved match
            // adapter.cardItems.
            Collections.swap(adapter.cardItems, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        // Refuses a drop whenever a non-active second card would end up in the top slot, either
        // because the target is the top slot or because the dragged card is the top one. A target
        // distinct from the dragged holder means at least two items exist, so index 1 is present.
        // The outcome is also stored in dropBlocked for onChildDraw.
        override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return when {
                target.adapterPosition == 0 && (adapter.cardItems[1] as PrepaidCardDetailInfoData).displayCardStatus != CardStatus.ACTIVE -> {
                    dropBlocked = true
                    false
                }

                current.adapterPosition == 0 && (adapter.cardItems[1] as PrepaidCardDetailInfoData).displayCardStatus != CardStatus.ACTIVE -> {
                    dropBlocked = true
                    false
                }

                else -> {
                    dropBlocked = false
                    true
                }
            }
        }

        override fun interpolateOutOfBoundsScroll(
            recyclerView: RecyclerView,
            viewSize: Int,
            viewSizeOutOfBounds: Int,
            totalSize: Int,
            msSinceStartScroll: Long
        ): Int {
            // Auto-scroll speed is fixed at 10 pixels per call in the direction of the overflow,
            // whatever the overflow size or elapsed time. An overflow of -37 gives signum -1.0, so
            // -10; zero overflow gives 0.
            return (Math.signum(viewSizeOutOfBounds.toDouble()) * 10).toInt()
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        // Long press does not start a drag, so drags start only through explicit startDrag calls;
        // the helper is handed to the adapter's constructor.
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            // Clamps the drawn vertical offset so the item never leaves the list. Take a view at
            // top 200 with height 100 in a 600-pixel list. dY 350 gives bottom 650, so the offset
            // becomes 600 - 100 - 200 = 300. dY -250 gives top -50, so the offset becomes -200 and
            // the item sits at 0.
            val top = viewHolder.itemView.top + dY
            val bottom = top + viewHolder.itemView.height

            // Keep the dragged item inside the list bounds
            val extraDY = when {
                // This offset pins the item's top at 0, whether or not a drop is blocked.
                top < 0 -> if (dropBlocked) {
                    -viewHolder.itemView.top.toFloat()
                } else {
                    -viewHolder.itemView.top.toFloat()
                }

                bottom > recyclerView.height -> (recyclerView.height - viewHolder.itemView.height - viewHolder.itemView.top).toFloat()

                else -> dY
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, extraDY, actionState, isCurrentlyActive)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // After a drop the whole list is rebound, but only when the RecyclerView is idle and
            // not computing layout. Notifying the adapter during a layout pass makes RecyclerView
            // throw IllegalStateException.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
                adapter.notifyDataAll()
            }
        }
    })
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_f0f4f8)
        // setupEditMode must run before anything that reads editMode; it also starts the card
        // load.
        setupEditMode()
        setupWindow()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view under the name that matches the current mode.
        if (!editMode) {
            FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_ALL")
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_EDIT")
        }
    }

    private fun setupEditMode() {
        editMode = intent.getBooleanExtra("intent_wallet_edit_mode", false)
        initialEditMode = editMode
        if (!editMode) {
            binding.btnClose.hide()
        }
        // Starts the card load; the list itself is built in prepaidCardInfoData, the View
        // callback.
        presenter.getPrepaidCardList()
    }

    private var dropBlocked = false

    private fun initListener() {
        binding.btnClose.setClickListener {
            finish()
        }
        // Switches to edit mode with an animated layout change.
        binding.btnAction1.setClickListener {
            FirebaseAnalyticsUtil.logEvent("Change_Card_Order")

            editMode = true
            applyMode(editMode, true)
            if (editMode) {
                FirebaseAnalyticsUtil.logEventScreenView("WALLET_LIST_EDIT")
            }
        }
        // Save marks home and wallet as updated, stores the new order and favorite, and reports
        // RESULT_OK. A screen launched in view mode goes back to view mode; one launched directly
        // in edit mode closes.
        binding.btnAction2.setClickListener {
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            saveFavoriteCards()
            setResult(Activity.RESULT_OK)
            if (!initialEditMode) {
                editMode = false
                applyMode(editMode, true)
            } else {
                finish()
            }
        }
    }

    private fun setupWindow() {
        setCancelable2(true)
    }

    private fun saveFavoriteCards() {
        // The stored order is the list of par values exactly as shown, and the favorite is
        // whatever card is first.
        val sortedCards = adapter.cardItems.mapTo(ArrayList()) { it.par }
        val favoriteCard = adapter.cardItems.first()
        presenter.saveFavoriteCard(favoriteCard.par)

        // The preview id and key color follow the favorite's ownerKa when that id is in
        // FavoriteCardManager's id list. Otherwise both fall back to the value from
        // getKaIdAspYn().
        if (!FavoriteCardManager.getInstance().getKaIdList().contains(favoriteCard.ownerKa)) {
            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
        } else {
            FavoriteCardManager.getInstance().setPreviewKaId(favoriteCard.ownerKa)
            FavoriteCardManager.getInstance().applyKeyColor(favoriteCard.ownerKa)
        }
        FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
        FavoriteCardManager.getInstance().setSortedCardList(sortedCards)
    }

    override fun prepaidCardInfoData(data: List<PrepaidCardDetailInfoData>, isAmlReject: Boolean) {
        cardList = data

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@MainOpWalletListEditActivity)
            recyclerView.adapter = adapter
            if (itemDecoration == null) {
                // 88 dp spacing, converted to pixels.
                itemDecoration = SpacingItemDecoration(88.dpToPxInt())
                itemDecoration?.let { recyclerView.addItemDecoration(it) }
            }
            adapter.addCardItems(data)
            adapter.updateAml(isAmlReject)
            // Applies the launch mode without a transition, then attaches the drag helper once the
            // adapter is in place.
            applyMode(editMode, false)
            itemTouchHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * View mode shows only btnAction1; edit mode shows btnClose and btnAction2. The adapter then
     * receives the mode and is fully rebound.
     */
    private fun applyMode(editMode: Boolean, changePosition: Boolean) {
        if (changePosition) {
            // beginDelayedTransition must run before the visibility changes below so it captures
            // the starting layout and animates to the new one.
            TransitionManager.beginDelayedTransition(binding.root)
        }

        if (!editMode) {
            binding.btnClose.hide()
            binding.btnAction1.show()
            binding.btnAction2.hide()
        } else if (editMode) {
            binding.btnClose.show()
            binding.btnAction1.hide()
            binding.btnAction2.show()
        }
        adapter.setMode(editMode)
        adapter.notifyDataAll()
    }
}
