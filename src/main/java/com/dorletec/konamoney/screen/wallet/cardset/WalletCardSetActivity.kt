/*
 * Lets the user reorder their prepaid cards and choose which one is the favorite, which is
 * whichever card sits first in the list. The presenter loads the cards and hands them back through
 * prepaidCardInfoData, which keeps the loaded order in cards and fills the adapter. Vertical drags
 * go through the ItemTouchHelper callback. It swaps entries in the adapter's list, treats moves
 * between rows 0 and 1 as a change of favorite, and lets only ACTIVE cards reach row 0. On
 * completion, or on a confirmed exit, the order in the adapter is saved through the presenter and
 * FavoriteCardManager.
 */
package com.dorletec.konamoney.screen.wallet.cardset

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.WalletCardSetBinding as ItemWalletCardSetBinding
import app.binding.WalletCardSetBinding2
import app.wallet.cardset.WalletCardSetAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.goneView
import com.dorletec.konamoney.ext.invisibleView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.wallet.cardset.contract.WalletCardSetContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import java.util.Collections

class WalletCardSetActivity : BaseActivity<WalletCardSetBinding2>(), WalletCardSetContract.View {

    override fun createBinding(): WalletCardSetBinding2 = WalletCardSetBinding2.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * The order of cards as loaded, kept so the back handlers can compare it by par with the
     * adapter's current order.
     */
    private var cards: List<PrepaidCardDetailInfoData> = ArrayList()
    /**
     * Set by canDropOver and read by onChildDraw. It is true exactly when a non-ACTIVE card at row
     * 1 is over row 0, which is the case where the drop is refused.
     */
    private var dropAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupHeader()
        initCompleteButton()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_cardedit")
    }

    private fun setupHeader() {
        setTitle(getString(R.string.wallet_card_set_title))
        val backBtn = baseBinding.baseBackBtn
        backBtn.contentDescription = getString(R.string.wallet_card_set_back_btn_voice)

        // Starts the load. The result comes back asynchronously through prepaidCardInfoData.
        presenter.getPrepaidCardList()
    }

    private fun initCompleteButton() {
        setCancelable(true)
        binding.tvComplete.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.tvComplete.setOnClickListener { onCompleteClicked(it) }
        baseBinding.baseBackBtn.setOnClickListener { onBackClicked(it) }
    }

    fun onCompleteClicked(view: View) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

        saveFavoriteCards()
        setResult(RESULT_OK)
        finish()

    }

    fun onBackClicked(view: View) {
        // The return inside this inline lambda leaves onBackClicked itself, so finish() is skipped
        // once the dialog is shown.
        cards.forEachIndexed { index, prepaidCardDetailInfoData ->
            if (prepaidCardDetailInfoData.par != adapter.getCardItems()[index].par) {
                showExitDialog()
                return
            }
        }
        finish()
    }

    /**
     * Expects at least one card, because first() throws on an empty list. Whatever card sits at
     * index 0 becomes the saved favorite.
     */
    private fun saveFavoriteCards() {
        val cardList = ArrayList<String>()
        adapter.getCardItems().forEach { cardList.add(it.par) }

        val favoriteCard = adapter.getCardItems().first()
        presenter.saveFavoriteCard(favoriteCard.par)

        // If the favorite's ownerKa is not in the manager's id list, the preview id and key colour
        // fall back to getKaIdAspYn() instead.
        if (!FavoriteCardManager.getInstance().getKaIdList().contains(favoriteCard.ownerKa)) {
            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
        } else {
            FavoriteCardManager.getInstance().setPreviewKaId(favoriteCard.ownerKa)
            FavoriteCardManager.getInstance().applyKeyColor(favoriteCard.ownerKa)
        }

        FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
        FavoriteCardManager.getInstance().setSortedCardList(cardList)
        showToast(getString(R.string.toast_170))
    }

    /**
     * Negative closes without saving. Positive saves like onCompleteClicked but does not call
     * markHomeAndWalletUpdated.
     */
    fun showExitDialog() {
        showAlert(getString(R.string.alert2_197_title), getString(R.string.alert2_197_message), getString(R.string.alert_bottom_no), getString(R.string.save), object :
            DefaultDialog.OnDialogCallback {
            override fun onNegative() {
                finish()
            }

            override fun onPositive() {
                saveFavoriteCards()
                setResult(RESULT_OK)
                finish()
            }

        })
    }

    /**
     * Same check as onBackClicked, so the system back key and the header back button behave the
     * same way.
     */
    override fun onBackPressed() {
        cards.forEachIndexed { index, prepaidCardDetailInfoData ->
            if (prepaidCardDetailInfoData.par != adapter.getCardItems()[index].par) {
                showExitDialog()
                return
            }
        }
        finish()
    }

    private val presenter: WalletCardSetContract.Presenter by lazy {
        WalletCardSetPresenter(this)
    }

    /**
     * The adapter and the touch helper are wired only here, after the data arrives, so dragging is
     * not possible until the list has loaded.
     */
    override fun prepaidCardInfoData(list: MutableList<PrepaidCardDetailInfoData>) {
        cards = list

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.addCardItems(list)

        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Lazy, so it is built after the itemTouchHelper and listener properties, which are set at
     * construction in declaration order, already exist.
     */
    private val adapter: WalletCardSetAdapter by lazy {
        WalletCardSetAdapter(itemTouchHelper, listener)
    }

    private val listener: WalletCardSetContract.Listener = object : WalletCardSetContract.Listener {
        // Moves the tapped card to the top, shifting the cards above it down by one. For example,
        // [A,B,C] with position 2 becomes [C,A,B]. The full rebind then refreshes every row's
        // bookmark styling.
        override fun onFavorite(position: Int, par: String) {
            adapter.setFavoriteCard(par)

            val data = adapter.getCardItems()[position]
            adapter.getCardItems().removeAt(position)
            adapter.getCardItems().add(0, data)
            adapter.notifyDataAll()
        }
    }

    /**
     * Drag directions are UP and DOWN only. The swipe directions are 0, so onSwiped is never
     * triggered.
     */
    private val itemTouchHelper = ItemTouchHelper(object : SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            target: ViewHolder
        ): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition

            val v0 = viewHolder as BaseViewHolder
            val v1 = target as BaseViewHolder

            val params0 = v0.itemView.layoutParams as RecyclerView.LayoutParams
            val params1 = v1.itemView.layoutParams as RecyclerView.LayoutParams

            // Rows 0 and 1 are special because row 0 is the favorite. Moving between them changes
            // the favorite, and only an ACTIVE card may take row 0. Other moves fall through to a
            // plain swap.
            if (to == 1) {
                // Dragging the favorite down to row 1 makes the card now at row 1 the favorite.
                // The dragged row takes the normal styling with its drag handle shown, and the
                // target row takes the favorite styling with its handle hidden.
                if (from == 0 && adapter.getCardItems()[to].displayCardStatus == CardStatus.ACTIVE) {
                    val par = adapter.getCardItems()[to].par
                    adapter.setFavoriteCard(par)

                    val binding0 = v0.binding as ItemWalletCardSetBinding

                    binding0.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_nor)
                    binding0.ivDrag.showView()
                    binding0.layoutDrag.showView()

                    v0.itemView.apply {
                        setBackgroundResource(R.color.c_ffffff)
                        layoutParams = params0
                    }

                    val binding1 = v1.binding as ItemWalletCardSetBinding
                    binding1.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_ser)
                    binding1.ivDrag.invisibleView()
                    binding1.layoutDrag.goneView()

                    v1.itemView.apply {
                        setBackgroundResource(R.color.c_f7fafc)
                        layoutParams = params1
                    }
                } else if (from == 0 && adapter.getCardItems()[to].displayCardStatus != CardStatus.ACTIVE) {
                    return false
                }
            } else if (to == 0) {
                // Dragging the row-1 card up makes it the favorite if it is ACTIVE. The visual
                // swap mirrors the branch above.
                if (from == 1 && adapter.getCardItems()[from].displayCardStatus == CardStatus.ACTIVE) {
                    val par = adapter.getCardItems()[from].par
                    adapter.setFavoriteCard(par)

                    val binding0 = v0.binding as ItemWalletCardSetBinding
                    binding0.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_ser)
                    binding0.ivDrag.invisibleView()
                    binding0.layoutDrag.goneView()

                    v0.itemView.apply {
                        setBackgroundResource(R.color.c_f7fafc)
                        layoutParams = params0
                    }

                    val binding1 = v1.binding as ItemWalletCardSetBinding
                    binding1.ivBookmark.setBackgroundResource(R.drawable.ic_bookmark_nor)
                    binding1.ivDrag.showView()
                    binding1.layoutDrag.showView()

                    v1.itemView.apply {
                        setBackgroundResource(R.color.c_ffffff)
                        layoutParams = params1
                    }

                } else if (from == 1 && adapter.getCardItems()[from].displayCardStatus != CardStatus.ACTIVE) {
                    return false
                }
            }

            // The backing list is swapped first so that the positions reported by notifyItemMoved
            // match the data.
            Collections.swap(adapter.getCardItems(), from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: ViewHolder,
            target: ViewHolder
        ): Boolean {

            // A drop is refused only for a non-ACTIVE card at row 1 over row 0. The result is
            // inverted on return, and dropAllowed records the refused case for onChildDraw.
            val canDrop = if (adapter.getCardItems()[current.adapterPosition].displayCardStatus != CardStatus.ACTIVE && current.adapterPosition == 1 && target.adapterPosition == 0) {
                dropAllowed = true
                true
            } else {
                dropAllowed = false
                false
            }

            return !canDrop
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        // Rebinds every row once the drag ends, so the styling changed during onMove matches the
        // final order. The call is skipped while scrolling or computing layout, since RecyclerView
        // throws if notified during layout.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout) {
                adapter.notifyDataAll()
            }
        }

        override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Clamps the drawn offset so the dragged row stays inside the list. For example, with
            // top=120 and dY=-150 the row would start at -30, so dY becomes -120 (drawn at 0) when
            // dropAllowed is true, or 0 otherwise.
            var dY = dY
            val itemView = viewHolder.itemView
            val dragItemTop = itemView.top + dY
            val dragItemBottom = dragItemTop + itemView.height
            if (dragItemTop < 0) {
                dY = if (dropAllowed) -viewHolder.itemView.top.toFloat() else 0f
            } else if (dragItemBottom > recyclerView.height) {
                dY = (recyclerView.height - viewHolder.itemView.height - viewHolder.itemView.top).toFloat()
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // Edge auto-scroll moves a fixed 10 px per call in the direction of the overflow, or 0
        // when nothing is out of bounds, regardless of elapsed time.
        override fun interpolateOutOfBoundsScroll(
            recyclerView: RecyclerView,
            viewSize: Int,
            viewSizeOutOfBounds: Int,
            totalSize: Int,
            msSinceStartScroll: Long
        ): Int =
            10 * Math.signum(viewSizeOutOfBounds.toDouble()).toInt()

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        }

        // With long-press dragging off, a drag starts only when startDrag is called on this
        // helper. The adapter is given the helper for this purpose.
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

    })
}
