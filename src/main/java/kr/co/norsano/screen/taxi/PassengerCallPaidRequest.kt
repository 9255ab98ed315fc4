/*
 * Maps a passenger entity to the paid-call request for its call id, giving one ObservableSource
 * per entity.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.network.RxMas

import io.reactivex.ObservableSource

internal object PassengerCallPaidRequest : (PassengerEntityData) -> ObservableSource<*> {
    override fun invoke(it: PassengerEntityData) = RxMas.get().requestCallPaid(it.callId)
}
