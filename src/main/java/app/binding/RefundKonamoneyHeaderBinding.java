/*
 * Resolves the five children of the item_refund_konamoney_header layout into typed fields, so
 * callers can set the amounts without their own lookups. inflate builds the tree from that layout
 * and passes its root to bind. bind finds each child in a fixed order and, at the first one that
 * is absent, throws with that view's resource name instead of returning. Every field of a returned
 * binding is therefore non-null, and the root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Header of the refund list: refundable amount, amount waiting for deposit, basic card balance and the two info rows.
 */
public final class RefundKonamoneyHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout refudinfoLayout;
    public final CustomTextView amountTextView;
    public final ConstraintLayout waitingTitleLayout;
    public final CustomTextView waitingAmountTextview;
    public final CustomTextView tvBasicCardBalance;

    /**
     * Takes the views as already found and checks nothing; bind is what guarantees they belong to
     * the layout.
     */
    public RefundKonamoneyHeaderBinding(ConstraintLayout rootView, ConstraintLayout refudinfoLayout, CustomTextView amountTextView, ConstraintLayout waitingTitleLayout, CustomTextView waitingAmountTextview, CustomTextView tvBasicCardBalance) {
        this.rootView = rootView;
        this.refudinfoLayout = refudinfoLayout;
        this.amountTextView = amountTextView;
        this.waitingTitleLayout = waitingTitleLayout;
        this.waitingAmountTextview = waitingAmountTextview;
        this.tvBasicCardBalance = tvBasicCardBalance;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefundKonamoneyHeaderBinding bind(View rootView) {
        int id;
        // The lookups sit inside a labeled block so any failure can break out to the single throw
        // below, with id still holding the id that failed.
        missingId:
        {
            id = R.id.refudinfo_layout;
            ConstraintLayout refudinfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (refudinfoLayout == null) {
                break missingId;
            }

            id = R.id.amount_textView;
            CustomTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.waiting_title_layout;
            ConstraintLayout waitingTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (waitingTitleLayout == null) {
                break missingId;
            }

            id = R.id.waiting_amount_textview;
            CustomTextView waitingAmountTextview = ViewBindings.findChildViewById(rootView, id);
            if (waitingAmountTextview == null) {
                break missingId;
            }

            id = R.id.tvBasicCardBalance;
            CustomTextView tvBasicCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicCardBalance == null) {
                break missingId;
            }

            return new RefundKonamoneyHeaderBinding((ConstraintLayout) rootView, refudinfoLayout, amountTextView, waitingTitleLayout, waitingAmountTextview, tvBasicCardBalance);
        }
        // For example, if waiting_amount_textview is absent, the first three lookups succeed, the
        // fourth breaks out, and the message names ':id/waiting_amount_textview'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefundKonamoneyHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefundKonamoneyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the new root, not the parent, before
        // bind runs on it.
        View root = inflater.inflate(R.layout.item_refund_konamoney_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
