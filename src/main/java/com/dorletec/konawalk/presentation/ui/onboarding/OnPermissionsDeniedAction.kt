/*
 * Adapts WalkOnboardingActivity.onPermissionsDenied into a one-argument callback, passing each
 * PermissionsResult to it unchanged.
 */
package com.dorletec.konawalk.presentation.ui.onboarding

import com.dorletec.konawalk.core.util.permissions.PermissionsResult

private class OnPermissionsDeniedAction(
    private val activity: WalkOnboardingActivity
) : Function1<PermissionsResult, Unit> {

    override fun invoke(result: PermissionsResult) {
        activity.onPermissionsDenied(result)
    }
}
