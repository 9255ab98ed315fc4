/*
 * Adds card-related fields on top of PushObject for push payload subclasses.
 */
package com.dorletec.konaprepaysdk.model.data

open class PushBaseData : PushObject() {
    var cardId: String? = null
    val par: String? = null
    var isBasic: Boolean? = false
}
