/*
 * Binds the item_alarm_list row layout to a holder of its nine child views: three
 * ConstraintLayouts, five TextViews and one plain View. inflate creates the tree detached,
 * optionally adds it to the parent, then calls bind. bind resolves each child by ID in a fixed
 * order and returns the holder only if every lookup succeeds. Otherwise it throws, naming the
 * first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemAlarmListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout arrowLayout;
    public final TextView dateTv;
    public final ConstraintLayout dayLayout;
    public final View dayLine;
    public final TextView dayTv;
    public final TextView descriptionTv;
    public final ConstraintLayout messageLayout;
    public final TextView monthTv;
    public final TextView titleTv;

    public ItemAlarmListBinding(ConstraintLayout rootView, ConstraintLayout arrowLayout, TextView dateTv,
            ConstraintLayout dayLayout, View dayLine, TextView dayTv, TextView descriptionTv,
            ConstraintLayout messageLayout, TextView monthTv, TextView titleTv) {
        this.rootView = rootView;
        this.arrowLayout = arrowLayout;
        this.dateTv = dateTv;
        this.dayLayout = dayLayout;
        this.dayLine = dayLine;
        this.dayTv = dayTv;
        this.descriptionTv = descriptionTv;
        this.messageLayout = messageLayout;
        this.monthTv = monthTv;
        this.titleTv = titleTv;
    }

    public static ItemAlarmListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so its root gets layout params
        // suited to that parent. Adding it is a separate step that runs only on request, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlarmListBinding bind(View rootView) {
        int id;
        // Each lookup below first stores its ID in id, and every failure breaks out of this block.
        // The code after the block can therefore report exactly which ID failed without a separate
        // variable per view.
        missingId: {
            // Lookups run in declaration order. If several views are missing, only the first in
            // this order is reported; for example, a layout lacking both dateTv and titleTv fails
            // naming dateTv.
            id = R.id.arrowLayout;
            ConstraintLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
            if (arrowLayout == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.dayLayout;
            ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
            if (dayLayout == null) {
                break missingId;
            }

            id = R.id.dayLine;
            // dayLine is typed as a plain View, so any view class with this ID satisfies the
            // lookup.
            View dayLine = ViewBindings.findChildViewById(rootView, id);
            if (dayLine == null) {
                break missingId;
            }

            id = R.id.dayTv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.messageLayout;
            ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.monthTv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a ConstraintLayout fails here
            // with ClassCastException instead of the missing-ID message.
            return new ItemAlarmListBinding((ConstraintLayout) rootView, arrowLayout, dateTv,
                    dayLayout, dayLine, dayTv, descriptionTv, messageLayout, monthTv, titleTv);
        }
        // Reached only through a break. The numeric ID is converted to its resource name for the
        // message, and the failure surfaces as a NullPointerException that callers would need to
        // catch under that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
