/*
 * Holds the card list for the extension result screen and fetches the current list of extendable
 * cards from the card service. The list is read from and written to a Bundle under
 * CARD_EXTEND_DATA. Each fetch runs on an IO thread, delivers its result on the main thread, and
 * is tracked in a disposable set that detachView clears.
 */
package com.dorletec.konamoney.screen.card.extend

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.card.extend.contract.ExtendCompleteCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class ExtendCompleteCardPresenter(private val view: ExtendCompleteCardContract.View) : ExtendCompleteCardContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }
    private var expandableCardList = ArrayList<ExpandableCardData>()

    override fun init(bundle: Bundle?) {
        // The bundle must hold a list under CARD_EXTEND_DATA; a null bundle or a missing entry
        // throws a NullPointerException from the non-null assertion.
        expandableCardList = (bundle?.getSerializableCompat("CARD_EXTEND_DATA", java.util.ArrayList::class.java) as ArrayList<ExpandableCardData>?)!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("CARD_EXTEND_DATA", ArrayList(expandableCardList))
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getExpandableCardList() = expandableCardList

    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        view.showLoadingDialog(true)
        RxCardServiceEx.instance
            .requestExpandableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ expandableCardList ->
                func(expandableCardList)
            }, { e ->
                // Service errors are handled with a retry of the same request
                if (e is ServiceException) handleNetworkError(Triple(requireActivity(), e, view)) {
                    // Each retry shows the loading dialog again and reuses the same func. Errors
                    // other than ServiceException call func with no cards left to extend.
                    getExpandableCardList(func)
                } else func(emptyList())
            })
            .apply { compositeDisposable.add(this) }
    }

    /**
     * The view must be an Activity, or this cast throws ClassCastException.
     */
    private fun requireActivity() = view as Activity
}
