/*
 * Binds the item_remittance_history layout: a ConstraintLayout root and twenty required descendant
 * views, several of them nested ConstraintLayouts, exposed as final fields. inflate always
 * inflates without attaching, adds the root to parent only on request, and delegates to bind; bind
 * can also be used on a hierarchy built elsewhere. bind checks the ids in a fixed order and
 * remembers the current id. On the first null it jumps out of the labelled block to throw;
 * otherwise every field is set and non-null.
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

public final class RemittanceHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView acceptTv;
    /**
     * Container fields such as this one are looked up from the root just like the leaf views. The
     * search covers descendants at any depth, so moving a bound view into or out of one of these
     * containers does not affect bind.
     */
    public final ConstraintLayout actionLayout;
    public final TextView amountAlertTv;
    public final ConstraintLayout amountLayout;
    public final TextView amountTv;
    public final TextView cancelTv;
    public final TextView cardNameTv;
    public final TextView cardNumberTv;
    public final TextView dateTv;
    public final ConstraintLayout fromToLayout;
    public final TextView fromToTv;
    /**
     * Typed as plain View, so only View methods are available on it without a cast; the same holds
     * for newBadgeIv and the two line views.
     */
    public final View historyIv;
    public final ConstraintLayout historyLayout;
    public final TextView historyLogTv;
    public final TextView historyTv;
    public final View lineView1;
    public final View lineView2;
    public final TextView nameTv;
    public final View newBadgeIv;
    public final TextView phoneNumberTv;

    /**
     * Twenty-one parameters, assigned one to one. bind passes them in exactly this order. Many
     * adjacent parameters share a type, so reordering either side still compiles but binds the
     * wrong views.
     */
    public RemittanceHistoryItemBinding(ConstraintLayout root, TextView acceptTv, ConstraintLayout actionLayout,
            TextView amountAlertTv, ConstraintLayout amountLayout, TextView amountTv, TextView cancelTv,
            TextView cardNameTv, TextView cardNumberTv, TextView dateTv, ConstraintLayout fromToLayout,
            TextView fromToTv, View historyIv, ConstraintLayout historyLayout, TextView historyLogTv,
            TextView historyTv, View lineView1, View lineView2, TextView nameTv, View newBadgeIv,
            TextView phoneNumberTv) {
        this.root = root;
        this.acceptTv = acceptTv;
        this.actionLayout = actionLayout;
        this.amountAlertTv = amountAlertTv;
        this.amountLayout = amountLayout;
        this.amountTv = amountTv;
        this.cancelTv = cancelTv;
        this.cardNameTv = cardNameTv;
        this.cardNumberTv = cardNumberTv;
        this.dateTv = dateTv;
        this.fromToLayout = fromToLayout;
        this.fromToTv = fromToTv;
        this.historyIv = historyIv;
        this.historyLayout = historyLayout;
        this.historyLogTv = historyLogTv;
        this.historyTv = historyTv;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.nameTv = nameTv;
        this.newBadgeIv = newBadgeIv;
        this.phoneNumberTv = phoneNumberTv;
    }

    public static RemittanceHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;

        // attachToRoot is false, so the returned View is the layout's own root, which bind needs.
        // parent, if non-null, only supplies layout params here.
        root = inflater.inflate(R.layout.item_remittance_history, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was just attached stays in parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RemittanceHistoryItemBinding bind(View rootView) {
        // Written before each lookup and read only after a break, so its final value is the id of
        // the first missing view.
        int id;
        // Labelled block: a break skips the return and lands on the error path below. The label
        // shares its name with the later String local without conflict, because Java keeps labels
        // and variables in separate namespaces.
        missingId: {
            id = R.id.acceptTv;
            TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
            if (acceptTv == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.amountAlertTv;
            TextView amountAlertTv = ViewBindings.findChildViewById(rootView, id);
            if (amountAlertTv == null) {
                break missingId;
            }

            id = R.id.amountLayout;
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amountTv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.cancelTv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.cardNameTv;
            TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
            if (cardNameTv == null) {
                break missingId;
            }

            id = R.id.cardNumberTv;
            TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTv == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.fromToLayout;
            ConstraintLayout fromToLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromToLayout == null) {
                break missingId;
            }

            id = R.id.fromToTv;
            TextView fromToTv = ViewBindings.findChildViewById(rootView, id);
            if (fromToTv == null) {
                break missingId;
            }

            id = R.id.historyIv;
            View historyIv = ViewBindings.findChildViewById(rootView, id);
            if (historyIv == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.historyLogTv;
            TextView historyLogTv = ViewBindings.findChildViewById(rootView, id);
            if (historyLogTv == null) {
                break missingId;
            }

            id = R.id.historyTv;
            TextView historyTv = ViewBindings.findChildViewById(rootView, id);
            if (historyTv == null) {
                break missingId;
            }

            id = R.id.lineView1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.lineView2;
            View lineView2 = ViewBindings.findChildViewById(rootView, id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.newBadgeIv;
            View newBadgeIv = ViewBindings.findChildViewById(rootView, id);
            if (newBadgeIv == null) {
                break missingId;
            }

            // Last lookup; passing it means all twenty views were found.
            id = R.id.phoneNumberTv;
            TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new RemittanceHistoryItemBinding((ConstraintLayout) rootView, acceptTv,
                    actionLayout, amountAlertTv, amountLayout, amountTv, cancelTv, cardNameTv,
                    cardNumberTv, dateTv, fromToLayout, fromToTv, historyIv, historyLayout,
                    historyLogTv, historyTv, lineView1, lineView2, nameTv, newBadgeIv,
                    phoneNumberTv);
        }
        // Example: a layout missing both amountTv and nameTv stops at amountTv, the fifth check.
        // The message names amountTv's resource, and nameTv is never examined.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and callers
        // meet it only at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
