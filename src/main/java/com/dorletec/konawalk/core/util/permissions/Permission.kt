/*
 * Holds one permission name with its granted state and whether a rationale should be shown.
 */
package com.dorletec.konawalk.core.util.permissions

data class Permission(
    val permission: String,
    val isGranted: Boolean,
    val shouldShowRational: Boolean = false,
)
