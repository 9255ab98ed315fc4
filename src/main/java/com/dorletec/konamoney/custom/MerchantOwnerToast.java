/*
 * Shows a fixed toast layout, with no text set in code, stretched across the screen width 92 dp
 * below the top. showMessage inflates the layout and passes it with this toast to showToast.
 * showToast applies placement, duration and view, then shows it.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;

public class MerchantOwnerToast extends Toast {

    public Context context;

    public MerchantOwnerToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The gravity argument is handed to setDuration, so it sets how long the toast stays on
     * screen.
     */
    public final void showToast(Toast toast, View layout, int gravity) {
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.TOP, 0, CommonUtil.dpToPx(context,92f));
        toast.setDuration(gravity);
        toast.setView(layout);
        toast.show();
    }

    public void showMessage(int gravity) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.merchant_owner_layout_toast, null);

        showToast(this, layout, gravity);
    }
}
