package com.zenrovel.pointhome.core.network

/**
 * Server environment the SDK talks to, chosen from the app's meta-data (LIVE when none is set).
 */
enum class BehaviorEnvironmentType {
    DEV,
    QA,
    STAGE,
    LIVE;

    companion object {
        /** The environment whose name matches the value, ignoring case, or null. */
        fun from(value: String): BehaviorEnvironmentType? =
            entries.find { it.name.equals(value, ignoreCase = true) }
    }
}
