/*
 * Wraps a mutable list of TMapNewAddressData under newAddress, empty by default.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapNewAddressListData(
    val newAddress : MutableList<TMapNewAddressData> = mutableListOf()
) : Serializable
