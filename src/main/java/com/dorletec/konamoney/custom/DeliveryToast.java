/*
 * Shows a custom toast whose layout displays one string resource, fixed at construction, stretched
 * across the screen width near the top. showMessage inflates the layout and fills its text view.
 * It then hands the view to showToast, which sets placement, duration and view before showing.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;

public class DeliveryToast extends Toast {

    public Context context;
    public int messageResId;

    public DeliveryToast(Context context, int messageResId) {
        super(context);
        this.context = context;
        this.messageResId = messageResId;
    }

    /**
     * Places the toast 47 dp below the top edge. The gravity argument is passed to setDuration, so
     * it sets the toast duration.
     */
    public final void showToast(Toast toast, View layout, int gravity) {
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.TOP, 0, CommonUtil.dpToPx(context,47f));
        toast.setDuration(gravity);
        toast.setView(layout);
        toast.show();
    }

    public void showMessage(int gravity) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.delivery_layout_toast, null);

        TextView textView = layout.findViewById(R.id.toast_textView);
        textView.setText(context.getString(messageResId));

        showToast(this, layout, gravity);
    }
}
