/*
 * Maps the subject string of a web message to an entry; fromValue returns null unless a value
 * matches exactly.
 */
package com.zenrovel.pointhome.builder.websdk.types

internal enum class ActionSubject(val value: String) {
    ADID("adid"),
    TOKEN("token"),
    REQUEST("request"),
    EXPIRE("expire"),
    SETTING("setting");
    companion object {
        fun fromValue(value: String): ActionSubject? {
            return ActionSubject.entries.find { it.value == value }
        }
    }
}
