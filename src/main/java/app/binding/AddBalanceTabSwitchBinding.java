/*
 * Builds the add-balance tab-switch view tree and keeps direct references to its four
 * CustomTextView children and its LinearLayout root. inflate creates the tree from
 * R.layout.view_add_balance_tab_switch and passes it to bind. bind looks up each child by id and
 * either returns a fully filled binding or throws. Because every field is final and set once in
 * the constructor, a binding always points at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class AddBalanceTabSwitchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomTextView tvPlus1000;

    public final CustomTextView tvPlus10000;

    public final CustomTextView tvPlus50000;

    public final CustomTextView tvPlusAll;

    public AddBalanceTabSwitchBinding(LinearLayout rootView, CustomTextView tvPlus1000,
            CustomTextView tvPlus10000, CustomTextView tvPlus50000, CustomTextView tvPlusAll) {
        this.rootView = rootView;
        this.tvPlus1000 = tvPlus1000;
        this.tvPlus10000 = tvPlus10000;
        this.tvPlus50000 = tvPlus50000;
        this.tvPlusAll = tvPlusAll;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddBalanceTabSwitchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent for layout params but told not to attach, and attaching
        // is done by addView below. When attachToParent is true, parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_add_balance_tab_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddBalanceTabSwitchBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in field order, and the first absent id ends the block. If tvPlus1000 exists
        // but tvPlus10000 does not, the message names tvPlus10000 only, even if tvPlus50000 and
        // tvPlusAll are also absent.
        missingId: {
            id = R.id.tvPlus1000;
            CustomTextView tvPlus1000 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus1000 == null) {
                break missingId;
            }

            id = R.id.tvPlus10000;
            CustomTextView tvPlus10000 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus10000 == null) {
                break missingId;
            }

            id = R.id.tvPlus50000;
            CustomTextView tvPlus50000 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus50000 == null) {
                break missingId;
            }

            id = R.id.tvPlusAll;
            CustomTextView tvPlusAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPlusAll == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with ClassCastException, after all four children were found.
            return new AddBalanceTabSwitchBinding((LinearLayout) rootView, tvPlus1000, tvPlus10000,
                    tvPlus50000, tvPlusAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
