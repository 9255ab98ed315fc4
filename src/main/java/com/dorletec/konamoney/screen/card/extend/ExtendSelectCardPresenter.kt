/*
 * Holds the card list and the set of checked positions for the card selection screen, indexed by
 * each card's place in the list. The view calls init first; the other methods read or change that
 * state. getCheckCardList turns the positions back into cards.
 */
package com.dorletec.konamoney.screen.card.extend

import android.os.Bundle
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.screen.card.extend.contract.ExtendSelectCardContract
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import io.reactivex.disposables.CompositeDisposable

class ExtendSelectCardPresenter(private val view: ExtendSelectCardContract.View) : ExtendSelectCardContract.Presenter {

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private var expandableCards: MutableList<ExpandableCardData> = mutableListOf()
    /**
     * Indices into expandableCards; because this is a set, checking the same index twice keeps one
     * entry.
     */
    private val checkedPositions = mutableSetOf<Int>()
    private var cardChanged: Boolean = false

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getCheckCardList(): List<ExpandableCardData> {
        val list: MutableList<ExpandableCardData> = mutableListOf()
        // Walks the cards in list order, so the result follows that order whatever the check
        // order. For example, checked {2, 0} gives [card 0, card 2]. Indices past the end match
        // nothing.
        expandableCards.forEachIndexed { index, data ->
            checkedPositions.forEach {
                if (index == it) {
                    list.add(data)
                }
            }
        }
        return list
    }

    override fun getCheckData(): Set<Int> {
        // The live set is returned, so a caller holding it sees later changes.
        return checkedPositions
    }

    override fun getExpandableCardList(): List<ExpandableCardData> {
        return expandableCards
    }

    override fun getExtendableCardCount(): Int {
        return expandableCards.size
    }

    override fun init(args: Bundle?) {
        // Throws if args is null or has no card list. The card-change flag defaults to false.
        expandableCards = args?.getSerializableCompat("CARD_EXTEND_DATA", ArrayList::class.java)!! as ArrayList<ExpandableCardData>
        cardChanged = args.getBoolean("CARD_EXTEND_IS_CARD_CHANGE", false)
    }

    override fun isCardChange(): Boolean {
        return cardChanged
    }

    override fun isCheck(): Boolean {
        return checkedPositions.isNotEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("CARD_EXTEND_DATA", ArrayList(expandableCards))
        outState.putBoolean("CARD_EXTEND_IS_CARD_CHANGE", cardChanged)
    }

    override fun setAllCheck(check: Boolean) {
        if (check) {
            expandableCards.indices.forEach {
                checkedPositions.add(it)
            }
        } else {
            checkedPositions.clear()
        }
    }

    override fun setCheck(check: Boolean, id: Int) {
        if (check) {
            checkedPositions.add(id)
        } else {
            checkedPositions.remove(id)
        }
    }

    override fun setExpandableCardList(data: List<ExpandableCardData>) {
        // Checks are cleared because old indices would point at different cards in the new list.
        checkedPositions.clear()
        this.expandableCards.clear()
        this.expandableCards.addAll(data)
    }
}
