/*
 * Relays a lifecycle owner's events to one view, either a DaView or a DaViewHost, held only
 * weakly. Each callback first passes the matching Lifecycle.Event to updateLifecycleState. Resume
 * then loads data or starts auto scroll, pause sends the pause action, and destroy detaches the
 * view. Once the view is collected, or if it is of another type, every callback does nothing.
 */
package com.dorletec.konamoney.screen.da.custom.observer

import ad.DaView
import ad.DaViewHost
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.enums.DAAction
import java.lang.ref.WeakReference

/**
 * ## 광고 화면 라이프 사이클 콜백 정의 Observer
 */
class DALifecycleObserver(view: Any): DefaultLifecycleObserver {
    /**
     * A weak reference, so this observer does not keep the view alive. Once the reference is
     * cleared, every callback is a no-op.
     */
    private val viewRef: WeakReference<Any> = WeakReference(view)

    override fun onCreate(owner: LifecycleOwner) {
        viewRef.get()?.run {
            // Dispatch by runtime type because the view is held as Any. Any other type is ignored.
            when(this) {
                is DaView -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_CREATE)
                }
                is DaViewHost -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_CREATE)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        viewRef.get()?.run {
            when(this) {
                is DaView -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_START)
                }
                is DaViewHost -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_START)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        viewRef.get()?.run {
            when(this) {
                is DaView -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_RESUME)
                    // Popup inventories start auto scroll on resume instead of loading. Every
                    // other DaView inventory reloads its data on each resume.
                    when(this.daInventoryId) {
                        DAInventoryId.ASP_POPUP, DAInventoryId.KA_POPUP -> {
                            this.proceedAction(DAAction.AUTO_SCROLL_START)
                        }
                        else -> {
                            this.loadData()
                        }
                    }
                }
                is DaViewHost -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_RESUME)
                    // Hosts reload on every resume, including each return from pause.
                    this.loadData()
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        viewRef.get()?.run {
            when(this) {
                is DaView -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
                    this.proceedAction(DAAction.LIFECYCLE_ONPAUSE)
                }
                is DaViewHost -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_PAUSE)
                    this.proceedAction(DAAction.LIFECYCLE_ONPAUSE)
                }
            }
        }
    }

    /**
     * Stop sends no state update or action, so the view's last reported state stays ON_PAUSE until
     * the next resume or destroy.
     */
    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewRef.get()?.run {
            when(this) {
                is DaView -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_DESTROY)
                    // The ON_DESTROY state is reported before detaching.
                    this.detachView()
                }
                is DaViewHost -> {
                    this.updateLifecycleState(Lifecycle.Event.ON_DESTROY)
                    this.detachView()
                }
            }
        }
    }

}
