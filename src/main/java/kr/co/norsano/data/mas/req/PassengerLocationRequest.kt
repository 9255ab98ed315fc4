/*
 * Serializable wrapper carrying a raw byte payload, which is null until assigned.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

class PassengerLocationRequest: Serializable
{
    var contents: ByteArray? = null
}
