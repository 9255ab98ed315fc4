/*
 * Pairs an overall PermissionStatus with the list of individual Permission entries.
 */
package com.dorletec.konawalk.core.util.permissions

data class PermissionsResult(val permissionStatus: PermissionStatus, val permissions: List<Permission>)
