package com.dorletec.konamoney.data

import java.io.Serializable

/**
 * A contact picked as a transfer or gift receiver: the name it has in the phone book, the
 * receiver's real name when the server returned it, the phone number, and whether it is
 * selected in the list.
 */
class PhoneBookData(
    var isSelected: Boolean = false,
    var name: String = "",
    var realName: String = "",
    var phoneNumber: String = ""
) : Serializable {

    constructor(isSelected: Boolean, name: String, phoneNumber: String) : this(isSelected, name, "", phoneNumber)

    /** The phone-book name, or the real name when there is none. */
    fun getDisplayName(): String = name.ifEmpty { realName }
}
