/*
 * Immutable Serializable walk options, all defaulted, so an instance can be built without
 * arguments.
 */
package app.walk.model

import java.io.Serializable

data class WalkAutoOptionInfo(
    val par: String = "",
    val serviceId: String = "",
    val isDonateEnabled: Boolean = false
) : Serializable
