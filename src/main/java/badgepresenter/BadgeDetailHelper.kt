package badgepresenter

import badgedetail.BadgeDetailPresenter
import badgedetail.BadgeDetailView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas

/**
 * Asks the taxi server for the driver's badge summary and hands the list to the view.
 */
class BadgeDetailHelper(private val view: BadgeDetailView) : BadgeDetailPresenter {

    private val disposables = CompositeDisposable()

    /**
     * A missing badge list, or a failed request, shows as an empty list.
     */
    override fun loadBadges(driverId: String) {
        disposables.add(
            RxMas.get().requestDriver(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.showBadgeList(it.badgeList ?: emptyList<Any>()) },
                    { view.showBadgeList(emptyList<Any>()) }
                )
        )
    }

    override fun detachView() {
        disposables.clear()
    }
}
