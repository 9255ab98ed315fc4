/*
 * Turns an Android view click into a call on a shared Listener, passing the fixed position given
 * at construction so one handler can tell several click sources apart.
 */
package com.dorletec.konamoney.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(position, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View v);
    }
}
