/*
 * Lets the user pick a KA from a two-column grid, ordered by preview, default-card, starred and
 * recently started KAs. setupView loads starred ids from shared preferences and asks the presenter
 * for data; setInitData stores KAs and cards, derives per-KA card facts and fills the adapter.
 * Star toggles re-run getSortedKaList before and after changing favoriteKaIds and report the move
 * to the adapter. Selecting a KA updates FavoriteCardManager, picks a favorite card and finishes
 * with RESULT_OK. When opened from home the screen cannot be closed without a selection.
 */
package com.dorletec.konamoney.screen.menu.kaselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.KaSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.kaselect.contract.KaSelectContract
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import ui.kaselect.KaSelectAdapter
import java.text.SimpleDateFormat
import java.util.Calendar

class KaSelectActivity : BaseActivity<KaSelectBinding>(), KaSelectContract.View {

    /**
     * When true, the close button is hidden and back presses are swallowed.
     */
    private val fromHome: Boolean by lazy {
        intent.getBooleanExtra("select_ka_from_home", false)
    }

    private val presenter: KaSelectContract.Presenter by lazy {
        KaSelectPresenter(this)
    }
    private val gridAdapter: KaSelectAdapter by lazy {
        KaSelectAdapter(onFavoriteIconListener, this)
    }

    private var favoriteKaId: String? = null
    private var defaultKaId: String? = null
    private var anim: Boolean = false
    /**
     * Persisted under "key.favorite.ka.list". New stars are inserted at index 0.
     */
    private var favoriteKaIds: MutableList<String> = mutableListOf()
    private var kaList: List<KaList> = mutableListOf()
    private var cardList: List<PrepaidCardDetailInfoData> = mutableListOf()
    private var nonFavoriteCards: List<PrepaidCardDetailInfoData> = mutableListOf()

    override fun createBinding(): KaSelectBinding {
        return KaSelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("scr_my_local")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }
    private fun setupView() = binding.run {
        // Loaded before presenter.getInitData() so the first sort already sees the starred ids.
        favoriteKaIds = SharedPrefsManager.getStringArrayPref(this@KaSelectActivity, "key.favorite.ka.list")

        layoutClose.isInvisible = fromHome

        tvTitle.text = getString(
            R.string.select_region_title,
            EnvAccess.getEnvValue(),
        )

        recyclerView.apply {
            layoutManager = GridLayoutManager(applicationContext, 2)
            adapter = gridAdapter
            itemAnimator = DefaultItemAnimator()
        }

        presenter.getInitData()
    }

    private fun initListener() = binding.run {
        // The callback is always enabled, so back presses never reach the default handler. From
        // home they do nothing at all.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!fromHome) {
                    finish()
                }
            }
        })

        layoutClose.setOnClick {
            finish()
        }
    }

    override fun setAnim(value: Boolean) {
        this.anim = value
    }

    override fun isAnim(): Boolean {
        return anim
    }

    override fun setInitData(
        kaList: List<KaList>,
        cardDetailInfoData: List<PrepaidCardDetailInfoData>,
    ) {
        // On fold devices, KAs with aspYn == Y are removed from the grid.
        this.kaList = if (DeviceUtil.isFold()) kaList.filter {
            it.aspYn != YnStatus.Y
        }.toList()
        else kaList
        this.cardList = cardDetailInfoData
        val aspCards = cardDetailInfoData.filter {
            !it.ownerKa.isNullOrEmpty()
        }
        // Cards that have an owner KA not in the manager's KA id list. For example, with a list of
        // [K1] and cards owned by K1 and K2, only the K2 card remains.
        this.nonFavoriteCards = aspCards.filter {
            !FavoriteCardManager.getInstance().getKaIdList().contains(it.ownerKa)
        }.toList()
        // Holds true only for KA ids in the manager's list that own at least one ACTIVE card.
        // Other ids are absent rather than false.
        val map = HashMap<String, Boolean>()
        cardDetailInfoData.filter {
            it.displayCardStatus == CardStatus.ACTIVE && FavoriteCardManager.getInstance().getKaIdList().contains(it.ownerKa)
        }.forEach {
            map[it.ownerKa] = true
        }
        val defaultKaSize = nonFavoriteCards.filter {
            it.displayCardStatus == CardStatus.ACTIVE
        }.size
        // True when the current favorite card (matched by par) is one of the non-favorite cards.
        val favoriteToDefaultKa = nonFavoriteCards.any {
            it.par == FavoriteCardManager
                .getInstance()
                .getFavoriteCardPar()
        }

        // This local shadows the favoriteKaId field. It is an empty string when no card matches
        // the favorite par.
        val favoriteKaId = cardList.find {
            it.par == FavoriteCardManager
                .getInstance()
                .getFavoriteCardPar()
        }?.ownerKa ?: ""

        gridAdapter.apply {
            addItems(getSortedKaList().toMutableList())
            this.setCardList(this@KaSelectActivity.cardList.toMutableList())
            this.setMapList(map)
            this.setDefaultKaSize(defaultKaSize)
            this.setFavoriteToDefaultKa(favoriteToDefaultKa)
            this.setFavoriteKaId(favoriteKaId)
            this.setFromHome(this@KaSelectActivity.fromHome)
        }

    }

    /**
     * The LinkedHashSet keeps first-insertion order and skips equal entries, so each KA stays at
     * its highest-priority slot. The order is: preview KA, default card's KA, starred KAs, KAs
     * started within 30 days, then the rest, with groups after the first two kept in kaList order.
     * Example: kaList [A,B,C,D], preview C, default card owned by registered A, starred [D], none
     * recent gives C, A, D, B. Also refreshes the favoriteKaId and defaultKaId fields.
     */
    private fun getSortedKaList(): List<KaList> {
        val result = LinkedHashSet<KaList>()
        favoriteKaId = FavoriteCardManager.getInstance().getPreviewKaId()
        defaultKaId = cardList.find {
            it.par == FavoriteCardManager
                .getInstance()
                .getFavoriteCardPar()
        }?.ownerKa.orEmpty()
        if (!favoriteKaId.isNullOrEmpty()) {
            kaList.find {
                it.kaId == favoriteKaId
            }?.let {
                result.add(it)
            }
        }

        if (!defaultKaId.isNullOrEmpty()) {
            // Prefer the default card's own KA when it is registered, otherwise fall back to the ASP KA
            var id = FavoriteCardManager.getInstance().getKaIdAspYn()
            if (FavoriteCardManager.getInstance().getKaIdList().contains(defaultKaId)) {
                id = defaultKaId.orEmpty()
            }
            kaList.find {
                it.kaId == id
            }?.let {
                result.add(it)
            }
        }

        if (favoriteKaIds.isNotEmpty()) {
            // Marks starred KAs so the flag matches favoriteKaIds on every re-sort.
            kaList.filter { it.kaId in favoriteKaIds }.onEach { it.isFavorite = true }
                .let { result.addAll(it) }
        }

        kaList.filter {
            // A future start date gives a negative count, so it also lands in this group.
            30 >= daysSince(it.displayStartDate)
        }.forEach {
            result.add(it)
        }

        kaList.forEach {
            result.add(it)
        }

        return result.toList()
    }

    private val onFavoriteIconListener = object : KaSelectContract.Listener {
        override fun onFavoriteClick(data: KaList) {
            data.isFavorite = true
            // The index is taken before and after the change to favoriteKaIds. Only a move
            // notification is sent; the adapter's items are not replaced here.
            val oldIdx = getSortedKaList().indexOf(data)

            favoriteKaIds.add(0, data.kaId)

            val newIdx = getSortedKaList().indexOf(data)

            SharedPrefsManager.saveDefaultStringList(this@KaSelectActivity, "key.favorite.ka.list", favoriteKaIds)
            gridAdapter.notifyItemMoved(oldIdx, newIdx)

            setAnim(false)
        }

        override fun onRemoveFavorite(data: KaList) {
            data.isFavorite = false
            val oldIdx = getSortedKaList().indexOf(data)

            // Only the first matching id is removed.
            favoriteKaIds.remove(data.kaId)

            val newIdx = getSortedKaList().indexOf(data)

            SharedPrefsManager.saveDefaultStringList(this@KaSelectActivity, "key.favorite.ka.list", favoriteKaIds)
            gridAdapter.notifyItemMoved(oldIdx, newIdx)

            setAnim(false)
        }

        // Marks all tabs for update and sets the preview KA and key color. For an ASP KA whose
        // first non-favorite card is ACTIVE (by displayCardStatus), that card becomes the
        // favorite. Otherwise the first card in basicCardNone order owned by the KA with
        // cardStatus ACTIVE is chosen. If there is none, the favorite card is left unchanged.
        override fun onKaSelect(data: KaList) {
            MainTabUpdateManager.getInstance().markAllTabsUpdated()
            FavoriteCardManager.getInstance().apply {
                setPreviewKaId(data.kaId)
                applyKeyColor(data.kaId)
                if (data.aspYn == YnStatus.Y && nonFavoriteCards.isNotEmpty() && nonFavoriteCards.first().displayCardStatus == CardStatus.ACTIVE) {
                   setFavoriteCard(nonFavoriteCards.first())
                } else {
                   CardInfoManager.getInstance()
                       .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardList)
                       .find {
                            it.ownerKa == data.kaId && it.cardStatus == CardStatus.ACTIVE
                        }?.let {
                       setFavoriteCard(it)
                   }
                }
            }
            showToast(getString(R.string.toast_141, EnvAccess.getEnvValue()))
            // Echoes fromHome back to the caller along with RESULT_OK.
            val intent = Intent().apply {
                putExtra("select_ka_from_home", fromHome)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    /**
     * Parses a yyyyMMdd date at midnight in the default time zone and returns whole elapsed days,
     * truncated by integer division. Example: a start of yesterday checked today at 15:00 is 39
     * hours, which gives 1. An unparseable string makes parse throw.
     */
    private fun daysSince(startDate: String): Long {
        val today = Calendar.getInstance()
        val format = SimpleDateFormat("yyyyMMdd")
        val date = format.parse(startDate)

        val diffMillis = today.time.time - date.time
        return diffMillis / (1000 * 60 * 60 * 24)
    }
}
