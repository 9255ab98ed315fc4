/*
 * Picks the next stream from the pair's Long value. For example, (x, 3) fetches coupons from
 * RxTaxiWallet, while (x, 0) or a negative count emits a single empty string.
 */
package kr.co.norsano.screen.taxi

import io.reactivex.Observable
import kr.co.norsano.screen.taxi.wallet.observable.RxTaxiWallet

internal object CancelExPayMapper : (Pair<*, Long>) -> Observable<*> {
    override fun invoke(pair: Pair<*, Long>): Observable<*> {
        return if (pair.second > 0) {
            RxTaxiWallet.getCoupons()
        } else {
            Observable.just("")
        }
    }
}
