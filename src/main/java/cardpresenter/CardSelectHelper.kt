/*
 * Gives the card choice screen its active prepaid cards. onCreate takes the list from the Bundle
 * if the list is there, and otherwise requests it. A loaded list is copied into cardList, and
 * onSaveInstanceState writes it back. release clears pending requests, so a later result never
 * reaches the view.
 */
package cardpresenter

import android.app.Activity
import android.os.Bundle
import cardselect.CardSelectPresenter
import cardselect.CardSelectView
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

/**
 * Loads the user's active prepaid cards for the card choice screen. The loaded list is kept in the
 * saved state, so a recreated screen shows it again without a new request.
 */
class CardSelectHelper(private val view: CardSelectView) : CardSelectPresenter {

    private val disposables = CompositeDisposable()

    private var cardList: ArrayList<PrepaidCardData>? = null

    override fun onCreate(state: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val saved = state?.getSerializableCompat(KEY_CARD_LIST, ArrayList::class.java) as ArrayList<PrepaidCardData>?
        if (saved != null) {
            cardList = saved
            view.showCardList(saved)
        } else {
            // With a null state or no saved list, a new request is made.
            loadCardList()
        }
    }

    private fun loadCardList() {
        val sortBy = if (EnvAccess.isEnvFlagU()) PrepaidCardListSortBy.basicCardAny else PrepaidCardListSortBy.basicCardNone
        view.showLoadingDialog(true)
        // doOnEach hides the dialog on every notification, success or error, before the subscriber
        // runs.
        disposables.add(
            RxCardServiceEx.getInstance().getPrepaidCardList(CardStatus.ACTIVE, sortBy)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The list is copied into an ArrayList so it can go into the Bundle as a
                    // Serializable.
                    cardList = ArrayList(it)
                    view.showCardList(it)
                }, {
                    // Only a ServiceException gets handled, with loadCardList as the retry. The
                    // view must also be an Activity for this cast.
                    if (it is ServiceException) {
                        Triple(view as Activity, it, view).handleNetworkError { loadCardList() }
                    }
                })
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the first load has not finished yet, nothing is saved, and a recreated screen
        // requests the list again.
        cardList?.let { outState.putSerializable(KEY_CARD_LIST, it) }
    }

    override fun release() {
        // clear, unlike dispose, still lets the container take requests added later.
        disposables.clear()
    }

    companion object {
        private const val KEY_CARD_LIST = "taxi_select_card_list"
    }
}
