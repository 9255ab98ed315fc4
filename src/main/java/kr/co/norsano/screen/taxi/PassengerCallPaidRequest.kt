package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.network.RxMas

import org.reactivestreams.Publisher

internal object PassengerCallPaidRequest : (PassengerEntityData) -> Publisher<*> {
    /**
     * Maps each passenger to a call-paid request keyed by its call id.
     */
    override fun invoke(it: PassengerEntityData) = RxMas.get().requestCallPaid(it.callId)
}
