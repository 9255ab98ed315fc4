/*
 * Renders one KaList row and turns taps into listener calls. bindItem stores the row and picks
 * which id gets the highlighted background, using FavoriteCardManager state and favoriteKaId. It
 * then sets the favorite group, background, name, NEW badge and tags, and attaches listeners last.
 * Marking a favorite goes through the ivLottie animation: the tap only starts it, and the
 * animation callbacks set the view's shared anim flag and commit the change when it ends. Removing
 * a favorite takes effect at once.
 */
package com.dorletec.konamoney.screen.menu.kaselect.viewholder

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.KaSelectBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.menu.kaselect.contract.KaSelectContract
import com.dorletec.konamoney.util.card.FavoriteCardManager
import java.text.SimpleDateFormat
import java.util.Calendar

class KaSelectViewHolder(viewGroup: ViewGroup,
                         val onFavoriteListener: KaSelectContract.Listener,
                         val view: KaSelectContract.View,
                         val kaCount: Int
) : BaseViewHolder(KaSelectBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Replaced on every bindItem; the click and animation callbacks read it when they fire, so
     * they act on the most recently bound row.
     */
    var item: KaList = KaList()

    private val kaSelectBinding
        get() = binding as KaSelectBinding2

    private fun initListeners() {
        kaSelectBinding.layoutMain.setOnSafeClickListener {
            onFavoriteListener.onKaSelect(item)
        }

        // This only starts the animation; the item becomes a favorite in onAnimationEnd.
        kaSelectBinding.layoutLottie.setOnClickListener {
            if (!view.isAnim()) {
                kaSelectBinding.ivLottie.playAnimation()
            }
        }

        // Unfavoriting skips the animation: the item is flipped, the animation area is reset and
        // shown again, and the listener is told at once.
        kaSelectBinding.layoutFavorite.setOnClickListener {
            if (!view.isAnim()) {
                view.setAnim(true)
                item.isFavorite = false

                hideFavorite()

                onFavoriteListener.onRemoveFavorite(item)
            }
        }

        kaSelectBinding.ivLottie.addAnimatorListener(animationListener)
    }

    val animationListener = object: Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.setAnim(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            item.isFavorite = true

            showFavorite()

            onFavoriteListener.onFavoriteClick(item)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Counts whole days from midnight of a yyyyMMdd date, in the default time zone, to now,
     * dividing by 86,400,000 ms and truncating: 36 hours ago gives 1. A future date gives zero or
     * a negative count, and an unparsable string makes parse throw.
     */
    private fun daysSince(dateString: String): Long {
        val today = Calendar.getInstance()
        val startDate = SimpleDateFormat("yyyyMMdd").parse(dateString)
        return (today.time.time - startDate.time) / (24 * 60 * 60 * 1000)
    }

    fun bindItem(`object`: Any, position: Int, mapList: HashMap<String, Boolean>, isFavorite: Boolean, hasSameKr: Boolean, favoriteKaId: String, hasGroupFavorite: Boolean) {
        super.bind(`object`, position)
        item = `object` as KaList

        // Uses the manager's active id when hasValidKaId holds; otherwise it is empty when the
        // active id is empty or already in getKaIdList, and the getKaIdAspYn value if not.
        val currentKaId = if (FavoriteCardManager.getInstance().hasValidKaId()) {
            FavoriteCardManager.getInstance().getActiveKaId()
        } else if (FavoriteCardManager.getInstance().getActiveKaId().isEmpty() ||
            FavoriteCardManager.getInstance().getKaIdList().contains(FavoriteCardManager.getInstance().getActiveKaId())) {
            ""
        } else { FavoriteCardManager.getInstance().getKaIdAspYn() }

        // favoriteKaId only fills in for an empty manager id: favorite "A" with current "" gives
        // "A", and with current "B" gives "B".
        val mKaId = if (favoriteKaId.isNotEmpty() && currentKaId.isEmpty()) favoriteKaId else currentKaId

        bindFavoriteGroup(hasGroupFavorite, favoriteKaId)
        bindBackground(mKaId, item.kaId)
        bindName()
        bindNewBadge()
        bindTags(favoriteKaId, mapList, isFavorite, hasSameKr)

        initListeners()
    }

    fun bindFavoriteGroup(hasGroupFavorite: Boolean, favoriteKaId: String) {
        // The favorite toggle shows only when there is no group favorite, there are at least 6
        // items, and the row is not favoriteKaId; with kaCount 5, every row hides it.
        if (!hasGroupFavorite && kaCount >= 6 && (favoriteKaId != item.kaId)) {
            if (favoriteKaId.isNotEmpty()) {
                // Exception: when favoriteKaId is absent from the manager's id list, the row
                // matching getKaIdAspYn also hides it.
                if (!FavoriteCardManager.getInstance().getKaIdList().contains(favoriteKaId) &&
                    (item.kaId == FavoriteCardManager.getInstance().getKaIdAspYn())) {
                    hideGroupFavorite()
                    return
                }
            }

            showGroupFavorite()
            bindFavoriteState(item)
        } else {
            hideGroupFavorite()
        }
    }

    fun bindBackground(kaid: String, key: String) {
        if (kaid == key) {
            kaSelectBinding.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_14)
            kaSelectBinding.layoutItem.setBackgroundStroke()
        } else {
            kaSelectBinding.layoutItem.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_14)
        }
    }

    fun bindName() {
        // Every space becomes a line break, so a multi-word name shows one word per line.
        kaSelectBinding.tvKaName.text = if (item.kaName.contains(" ")) item.kaName.replace(" ", "\n") else item.kaName
    }

    // Items whose display start date is at most 30 days ago get the NEW badge
    fun bindNewBadge() {
        if (daysSince(item.displayStartDate) <= 30) {
            show(kaSelectBinding.ivNew)
        } else {
            hide(kaSelectBinding.ivNew)
        }
    }

    fun bindTags(favoriteKaId: String, mapList: HashMap<String, Boolean>, isFavorite: Boolean, hasSameKr: Boolean) {
        // Shown first because only one branch below hides it, so a recycled row that hid it
        // earlier gets it back.
        show(kaSelectBinding.layoutTag)
        // A key missing from mapList counts as not true. The row matching favoriteKaId with a true
        // map entry, or any row when isFavorite and hasSameKr both hold, shows both tags.
        if (favoriteKaId == item.kaId && mapList[item.kaId] == true) {
            show(kaSelectBinding.ivFavoriteCard)
            show(kaSelectBinding.ivHaveCard)
        } else if (isFavorite && hasSameKr) {
            show(kaSelectBinding.ivFavoriteCard)
            show(kaSelectBinding.ivHaveCard)
        } else if (!isFavorite && mapList[item.kaId] != true) {
            if ((favoriteKaId != item.kaId) && !hasSameKr) {
                hide(kaSelectBinding.ivHaveCard)
                hide(kaSelectBinding.ivFavoriteCard)
                hide(kaSelectBinding.layoutTag)
            } else {
                show(kaSelectBinding.ivFavoriteCard)
                hide(kaSelectBinding.ivHaveCard)
            }
        } else {
            show(kaSelectBinding.ivHaveCard)
            hide(kaSelectBinding.ivFavoriteCard)
        }
    }

    fun bindFavoriteState(data: KaList) {
        if (data.isFavorite == true) {
            showFavorite()
        } else {
            hideFavorite()
        }
    }

    fun showGroupFavorite() {
        show(kaSelectBinding.groupFavorite)
    }

    fun hideGroupFavorite() {
        hide(kaSelectBinding.groupFavorite)
    }

    fun showFavorite() {
        show(kaSelectBinding.layoutFavorite)
        hide(kaSelectBinding.layoutLottie)
        kaSelectBinding.ivFavorite.isSelected = true
    }

    fun hideFavorite() {
        hide(kaSelectBinding.layoutFavorite)
        show(kaSelectBinding.layoutLottie)
        // Rewinds the animation to its first frame so the next tap replays it from the start.
        kaSelectBinding.ivLottie.setProgress(0f)
        kaSelectBinding.ivFavorite.isSelected = false
    }
}
