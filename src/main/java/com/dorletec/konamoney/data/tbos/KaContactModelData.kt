/*
 * Holds CEO and customer contact strings for one kaId and kaName, all defaulting to empty.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class KaContactModelData(
    val ceoContact: String = "",
    val customerContact: String = "",
    val kaId: String = "",
    val kaName: String = "",
) : Serializable
