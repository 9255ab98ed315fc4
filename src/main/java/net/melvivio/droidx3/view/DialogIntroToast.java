package net.melvivio.droidx3.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/** The DroidX intro shown as a long toast with the host app's intro layout. */
public class DialogIntroToast extends Toast {

    @SuppressWarnings("deprecation")
    public DialogIntroToast(Context context, View view) {
        super(context);
        setView(view);
        setDuration(Toast.LENGTH_LONG);
        setGravity(Gravity.CENTER, 0, 0);
    }
}
