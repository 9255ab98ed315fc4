/*
 * Shows KAs in a three-column grid, next to the user's favorite active cards, so the user can pick
 * one KA. In onCreate the presenter loads the KA list and the card list and hands them back
 * through setInitData, which fills the adapter. Taps come back through the listener. The
 * "ka_select_from_card_apply" extra decides whether the choice is returned to the caller as a
 * result or used to start card-apply selection directly. The optional "KA_ID" extra is passed on
 * to the adapter.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dorletec.konamoney.adapter.KaListAdapter
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyKASelectContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.CardApplyKaSelectBinding

/**
 * KA 선택 화면
 */
class CardApplyKASelectActivity : BaseActivity<CardApplyKaSelectBinding>(), CardApplyKASelectContract.View {

    /**
     * A missing extra becomes an empty string, so kaIdValue is never null.
     */
    private val kaIdLazy = lazy { intent.getStringExtra("KA_ID") ?: "" }

    private val fromCardApplyLazy = lazy { intent.getBooleanExtra("ka_select_from_card_apply", false) }

    private val getFromCardApply get() = fromCardApplyLazy.value

    private val kaIdValue get() = kaIdLazy.value

    private val adapterLazy = lazy { KaListAdapter(this, listener) }
    private val adapter get() = adapterLazy.value

    private val presenterLazy = lazy { CardApplyKASelectPresenter(this) }
    val presenter: CardApplyKASelectContract.Presenter by presenterLazy

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU
    override fun createBinding(): CardApplyKaSelectBinding = CardApplyKaSelectBinding.inflate(layoutInflater)

    /**
     * 즐겨찾기한 카드 필터링하여 리스트로 반환
     *
     * 1. 카드 리스트에서 ownerKa가 비어 있지 않은 카드만 필터링
     * 2. 저장된 KA ID 리스트에 포함된 카드만 필터링
     * 3. 활성(ACTIVE) 상태인 카드만 필터링
     * 4. 최종 필터링된 카드 리스트 반환
     *
     * @param cardList 필터링할 카드 리스트
     * @return 즐겨찾기한 카드 리스트
     */
    private fun filterFavoriteCards(cardList: List<PrepaidCardDetailInfoData>): List<PrepaidCardDetailInfoData> {
        val filteredList = mutableListOf<PrepaidCardDetailInfoData>()

        // Example: with saved KA IDs [A], the cards owned by A (ACTIVE), B (ACTIVE), no one, and A
        // (any other status) leave only the first. FavoriteCardManager's ID list is fetched again
        // for each card that passes the first filter.
        cardList
            .filter { !it.ownerKa.isNullOrEmpty() }
            .filter { FavoriteCardManager.getInstance().getKaIdList().contains(it.ownerKa) }
            .filter { it.displayCardStatus == CardStatus.ACTIVE }
            .also {
                filteredList.addAll(it.toMutableList())
            }

        return filteredList
    }

    private val listener = object : CardApplyKASelectContract.Listener {
        override fun onItemClick(kaData: KaList) {
            // When the screen was opened for a result, the chosen KaList is sent back under
            // "select_ka_data" with RESULT_OK. Otherwise a new WelcomeCardData holding only the
            // chosen kaId starts card-apply selection.
            if (getFromCardApply == true) {
                val intent = Intent().apply {
                    putExtra("select_ka_data", kaData)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ActivityUtil.startCardApplySelect(this@CardApplyKASelectActivity, WelcomeCardData().apply { kaId = kaData.kaId })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getKaList()
    }

    override fun onDestroy() {
        // The isInitialized check avoids building a presenter only to detach it, if it was never
        // used.
        if (presenterLazy.isInitialized()) presenter.detachView()
        super.onDestroy()
    }

    override fun setInitData(kaList: List<KaList>, cardList: List<PrepaidCardDetailInfoData>) {
        adapter.setKaList(kaList)
        // Only the favorite active cards reach the adapter. The KA list goes in as received,
        // because the presenter has already applied any gate-mode filtering.
        adapter.setCardList(filterFavoriteCards(cardList).toMutableList())
        if (kaIdValue != null) adapter.setKaId(kaIdValue)
        (binding as CardApplyKaSelectBinding).recyclerViewKaList.run {
            layoutManager = GridLayoutManager(applicationContext, 3)
            adapter = this@CardApplyKASelectActivity.adapter
            itemAnimator = DefaultItemAnimator()
        }
    }
}
