/*
 * Maps a message's type string to an action; fromValue returns null when no value matches exactly.
 */
package com.zenrovel.pointhome.builder.websdk.types

internal enum class ActionType(val value: String) {
    REQUEST("request"),
    AUTH("auth"),
    OPEN("open");

    companion object {
        fun fromValue(value: String): ActionType? {
            return ActionType.entries.find { it.value == value }
        }
    }
}
