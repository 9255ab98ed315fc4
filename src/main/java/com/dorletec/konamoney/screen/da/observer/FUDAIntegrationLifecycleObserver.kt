/*
 * Forwards the owning lifecycle's events to a single view object, held weakly, choosing the
 * handling by whether that object is a DaView, a DaViewHost or a LoadableView; an object of any
 * other type is ignored. Each handled event first records the state through updateLifecycleState
 * and then acts on it. On resume, content is loaded, except that popup inventories restart auto
 * scroll instead. On pause, LIFECYCLE_ONPAUSE is sent, and on destroy the view is detached. Once
 * the view has been collected, every callback does nothing.
 */
package com.dorletec.konamoney.screen.da.observer

import com.dorletec.konamoney.screen.da.enums.DAAction
import ad.DaView
import ad.DaViewHost
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.LoadableView
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import java.lang.ref.WeakReference

class FUDAIntegrationLifecycleObserver(view: Any) : DefaultLifecycleObserver {

    /**
     * Held weakly so that the lifecycle owner, which keeps this observer registered, does not keep
     * the view reachable; get() returns null after collection.
     */
    private val viewRef = WeakReference(view)


    // ON_CREATE
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The branches are checked in order, so an object matching several of these types gets
        // only the first matching branch, DaView before DaViewHost before LoadableView.
        viewRef.get()?.let { viewObj ->
            when (viewObj) {
                is DaView -> viewObj.updateLifecycleState(Lifecycle.Event.ON_CREATE)
                is DaViewHost -> viewObj.updateLifecycleState(Lifecycle.Event.ON_CREATE)
                is LoadableView -> viewObj.updateLifecycleState(Lifecycle.Event.ON_CREATE)
            }
        }
    }

    // ON_START
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewRef.get()?.let { viewObj ->
            when (viewObj) {
                is DaView -> viewObj.updateLifecycleState(Lifecycle.Event.ON_START)
                is DaViewHost -> viewObj.updateLifecycleState(Lifecycle.Event.ON_START)
                is LoadableView -> viewObj.updateLifecycleState(Lifecycle.Event.ON_START)
            }
        }
    }

    // ON_RESUME
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewRef.get()?.let { viewObj ->
            when (viewObj) {
                is DaView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_RESUME)
                    // Popup inventories are not reloaded on every resume; they only restart their
                    // auto scroll, while any other inventory id, NONE included, reloads its data.
                    when (viewObj.daInventoryId) {
                        DAInventoryId.ASP_POPUP,
                        DAInventoryId.KA_POPUP -> {
                            viewObj.proceedAction(DAAction.AUTO_SCROLL_START)
                        }

                        else -> viewObj.loadData()
                    }
                }

                is DaViewHost -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_RESUME)
                    viewObj.loadData()
                }

                is LoadableView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_RESUME)
                    viewObj.loadData()
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewRef.get()?.let { viewObj ->
            when (viewObj) {
                is DaView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
                    // The state is updated before the pause action, so the view already reports
                    // ON_PAUSE while handling LIFECYCLE_ONPAUSE.
                    viewObj.proceedAction(DAAction.LIFECYCLE_ONPAUSE)
                }

                is DaViewHost -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
                    viewObj.proceedAction(DAAction.LIFECYCLE_ONPAUSE)
                }

                is LoadableView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
                    viewObj.proceedAction(DAAction.LIFECYCLE_ONPAUSE)
                }
            }
        }
    }

    // ON_STOP
    override fun onStop(owner: LifecycleOwner) {
        // Nothing is forwarded here, so the view's recorded state goes straight from ON_PAUSE to
        // ON_RESUME or ON_DESTROY and never becomes ON_STOP.
        super.onStop(owner)
    }

    // ON_DESTROY
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewRef.get()?.let { viewObj ->
            when (viewObj) {
                is DaView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_DESTROY)
                    // Detaching comes last, after ON_DESTROY has been recorded.
                    viewObj.detachView()
                }

                is DaViewHost -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_DESTROY)
                    viewObj.detachView()
                }

                is LoadableView -> {
                    viewObj.updateLifecycleState(Lifecycle.Event.ON_DESTROY)
                    viewObj.detachView()
                }
            }
        }
    }


}
