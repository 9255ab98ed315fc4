/*
 * Implements RxJava's Disposable by only setting a private flag, which stays set once dispose
 * runs.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public abstract class AbstractDisposable implements Disposable{
    private boolean isDisposed;

    @Override
    public void dispose() {
        isDisposed = true;
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }
}
