/*
 * Turns a runtime permission request into a cold Flow by hosting a headless PermissionFragment in
 * the caller's FragmentManager. Each collection attaches the fragment under a fixed tag, asks it
 * to request the permissions, suspends on its CompletableDeferred until the result arrives, emits
 * that result and then detaches the fragment. Lookup by tag lets repeated requests reuse one
 * instance. Because the fragment replaces its pendingResult on every request, the await has to
 * come after requestPermissions.
 */
package com.dorletec.konawalk.core.util.permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object PermissionFlow {
    private val FRAGMENT_TAG: String = PermissionFragment::class.java.simpleName

    /**
     * Reuses a fragment already registered under the tag, or else creates one. An instance that is
     * still added is removed and re-added in the same transaction. commitNow applies the
     * transaction synchronously, so the fragment is in the manager before requestPermissions is
     * called on it.
     */
    private fun FragmentManager.attachFragment(): PermissionFragment {
        var permissionFragment = findFragmentByTag(FRAGMENT_TAG) as PermissionFragment?
        if (null == permissionFragment) permissionFragment = PermissionFragment.newInstance()

        val fragmentTransaction = this.beginTransaction()

        if (permissionFragment.isAdded) {
            fragmentTransaction.remove(permissionFragment)
        }

        fragmentTransaction.add(permissionFragment, FRAGMENT_TAG).commitNow()

        return permissionFragment
    }

    private fun FragmentManager.detachFragment() {
        val fragment = findFragmentByTag(FRAGMENT_TAG) ?: return
        // Detaches rather than removes, so the instance stays findable by tag for the next
        // request. This commit is asynchronous, unlike the commitNow used when attaching.
        this.beginTransaction().detach(fragment).commit()
    }

    fun request(fragmentManager: FragmentManager, vararg permissionsToRequest: String): Flow<PermissionsResult> =
        flow {
            KonaLog.d("KonaWalk PermissionFlow request")

            // An empty request emits one GRANTED result with no permissions and never touches the
            // fragment manager.
            if (permissionsToRequest.isEmpty()) {
                emit(
                    PermissionsResult(
                        PermissionStatus.GRANTED,
                        listOf()
                    )
                )
                return@flow
            }

            permissionsToRequest.takeIf { it.isNotEmpty() }?.run {
                KonaLog.d("KonaWalk PermissionFlow takeIf > run")
                val fragment = fragmentManager.attachFragment()
                fragment.requestPermissions(*permissionsToRequest)
                // Suspends the collector until the launcher callback or the already-granted
                // shortcut completes pendingResult. If the fragment is destroyed first, the
                // deferred is cancelled and await throws CancellationException, so the detach
                // below does not run.
                emit(fragment.pendingResult.await())
                fragmentManager.detachFragment()
            }
        }

    // Emits each permission separately; an empty request emits a single granted result instead
    fun requestEach(fragmentManager: FragmentManager, vararg permissionsToRequest: String):
            Flow<Any> = flow {
        if (permissionsToRequest.isEmpty()) {
            emit(
                PermissionsResult(
                    PermissionStatus.GRANTED,
                    listOf()
                )
            )
            return@flow
        }

        permissionsToRequest.takeIf { it.isNotEmpty() }?.run {
            KonaLog.d("KonaWalk PermissionFlow takeIf > run")
            val fragment = fragmentManager.attachFragment()
            fragment.requestPermissions(*permissionsToRequest)
            // Awaits the whole result first, then emits its Permission objects one by one, so
            // nothing is emitted until every permission has an answer.
            fragment.pendingResult
                .await()
                .permissions.forEach { permission ->
                    emit(permission)
                }
            fragmentManager.detachFragment()
            return@flow
        }
    }

    fun requestFromFragment(
        fragment: Fragment,
        vararg permissionsToRequest: String
    ): Flow<PermissionsResult> {
        // The child manager scopes the helper fragment to this fragment, and the tag lookup only
        // sees this fragment's children.
        return request(fragment.childFragmentManager, *permissionsToRequest)
    }

    fun requestFromActivity(
        activity: FragmentActivity,
        vararg permissionsToRequest: String
    ): Flow<PermissionsResult> {
        // The activity's own manager hosts the helper fragment alongside the activity's other
        // fragments.
        return request(activity.supportFragmentManager, *permissionsToRequest)
    }
}
