/*
 * Lifecycle observer that collects Rx disposables for an activity and clears them on stop and on
 * destroy; on destroy it also removes itself as an observer. Nothing in this class registers it,
 * so the caller must add it to the activity's lifecycle.
 */
package com.dorletec.konawalk.presentation.util.lifecycle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * OnDestroy 에 자동으로 정리하고, OnStop 에서도 설정에 따라 정리할 수 있도록 한다.
 *
 * @param lifecycleOwner AppCompatActivity
 * @param retainOnStop 백그라운드일때 호출 여부
 * @param compositeDisposable Disposable 기본값 입력
 */
class AutoClearedDisposable(
    val lifecycleOwner: AppCompatActivity,
    val retainOnStop: Boolean = true,
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        disposeAndUnregister()
    }

    fun addDisposable(disposable: Disposable) {
        // This throws IllegalStateException only when the state is DESTROYED, since every other
        // state is at least INITIALIZED.
        check(
            lifecycleOwner.lifecycle.currentState.isAtLeast(
                Lifecycle.State.INITIALIZED
            )
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Lets callers write disposables += d.
     */
    operator fun plusAssign(disposable: Disposable) = addDisposable(disposable)

    override fun onStop(owner: LifecycleOwner) {
        clearOnStop()
    }

    fun clearOnStop() {
        // The condition reduces to retainOnStop || isFinishing. With the default true it clears on
        // every stop; with false it clears only when the activity is finishing.
        if (!(!retainOnStop && !lifecycleOwner.isFinishing)) {
            compositeDisposable.clear()
        }
    }

    fun disposeAndUnregister() {
        // clear disposes the held items but keeps the composite usable for later adds.
        compositeDisposable.clear()
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
