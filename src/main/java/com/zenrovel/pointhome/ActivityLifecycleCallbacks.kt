/*
 * Logs each of the seven activity lifecycle callbacks and forwards three of them to the SDK's
 * observers. Each callback writes the tag, the activity's simple class name and the callback name
 * through LogTracer. Only resume, pause and destroy also notify observers, each with the matching
 * PointHomeSDK.LifecycleEvent. Create, start, stop and save-state are logged only.
 */
package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.zenrovel.pointhome.core.utils.LogTracer

internal class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private val TAG = "[ActivityLifecycleCallbacks]"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityCreated" }
    }

    override fun onActivityStarted(activity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityStarted" }
    }

    override fun onActivityResumed(activity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityResumed" }
        // The observer list is fetched from PointHomeSDK anew on every call and never cached, so
        // the observers in force for this activity at that moment receive the event.
        PointHomeSDK.getSdkObservers(activity).forEach {
            it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_RESUMED)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityPaused" }
        // Pause is sent to observers, but the stop that follows it is only logged.
        PointHomeSDK.getSdkObservers(activity).forEach {
            it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_PAUSED)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityStopped" }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivitySaveInstanceState" }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${activity.javaClass.simpleName} -> onActivityDestroyed" }
        // Destroy is the last event observers get for this activity.
        PointHomeSDK.getSdkObservers(activity).forEach {
            it.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_DESTROYED)
        }
    }
}
