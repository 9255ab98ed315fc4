/*
 * Pairs each build setting with its string key; only one setting is defined.
 */
package com.zenrovel.pointhome.core.network

enum class BuildType(val value: String) {
    CONFIG_ENVIRONMENT("zenrovel.config.host")
}
