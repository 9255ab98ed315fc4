/*
 * Presenter for a donation screen that loads a campaign's donation cards, a token and prepaid card
 * details from Rx services. Each request shows the view's loading dialog, runs on the IO scheduler
 * and switches to the main thread. The dialog is hidden on the first emitted event, then the
 * result goes to the view or a caller callback. ServiceException failures go to handleNetworkError
 * with a lambda that repeats the same call. All subscriptions share one CompositeDisposable that
 * detachView ends.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.donate.contract.NewDonateTypeContract
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class NewDonateTypePresenter(
        private var view: NewDonateTypeContract.View?,
        private var donateCampaignData: DonateCampaignData
): NewDonateTypeContract.Presenter {

    /**
     * Cast on each access, so the view must be an Activity whenever an error handler runs, or the
     * cast throws.
     */
    private val activity: Activity get() = view as Activity
    /**
     * Holds every request so detachView can cancel them together; once disposed, any later add is
     * disposed at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    override fun getDonateCardList(campaignId: String) {
        // The dialog is shown before subscribing and hidden in doOnEach, so it closes before
        // either the success or the error handler runs.
        view?.showLoadingDialog(true)
        disposables.add(
                RxDonateEx.instance.getDonationV2CardList(campaignId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach{ view?.showLoadingDialog(false) }
                        .subscribe({
                            // Only ServiceException errors reach handleNetworkError, whose retry
                            // lambda calls this method again with the same campaignId.
                            view?.setDonateCardList(it)
                        }, { if (it is ServiceException) handleNetworkError(Triple(activity, it, view)) { getDonateCardList(campaignId) } })
        )
    }

    /**
     * Same request as above, but the list goes to func instead of the view, and a retry passes
     * func along again.
     */
    override fun getDonateCardList(campaignId: String, func: (List<DonationCardInfo>) -> Unit) {
        view?.showLoadingDialog(true)
        disposables.add(
                RxDonateEx.instance.getDonationV2CardList(campaignId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach{ view?.showLoadingDialog(false) }
                        .subscribe({
                            func(it)
                        }, { if (it is ServiceException) handleNetworkError(Triple(activity, it, view)) { getDonateCardList(campaignId, func) }
                        })
        )
    }

    /**
     * The retry reuses the same par, so a repeat asks for the token of the same card.
     */
    override fun getTalvaRixToken(par: String) {
        view?.showLoadingDialog(true)
        disposables.add(
                RxTalvaRixEx.instance.getRealTalvaRixToken(par)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach{ view?.showLoadingDialog(false) }
                        .subscribe({
                            view?.setTalvaRixToken(it)
                        }, { if (it is ServiceException) handleNetworkError(Triple(activity, it, view)) { getTalvaRixToken(par) } }
                        )
        )
    }

    /**
     * The detail data is handed only to func; the view receives nothing but the loading dialog
     * toggles.
     */
    override fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        view?.showLoadingDialog(true)
        disposables.add(
                RxCardServiceEx.instance.getPrepaidCardDetailInfo(par)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach{ view?.showLoadingDialog(false) }
                        .subscribe({
                            func(it)
                        }, { if (it is ServiceException) handleNetworkError(Triple(activity, it, view)) { getPrepaidCardData(par, func) } }
                        )
        )
    }
}
