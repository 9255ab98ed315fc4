/*
 * Binds the item_tss_prepaid_card layout to an ImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind finds the
 * three children in turn and throws at the first missing one with its resource name, so a returned
 * binding holds no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * The settlement card of the TSS member complete screen: card image, name and balance.
 */
public final class TssPrepaidCardItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivCard;
    public final TextView tvCardName;
    public final TextView tvBalance;

    public TssPrepaidCardItemBinding(ConstraintLayout rootView, ImageView ivCard, TextView tvCardName, TextView tvBalance) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.tvCardName = tvCardName;
        this.tvBalance = tvBalance;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TssPrepaidCardItemBinding bind(View rootView) {
        int id;
        // Each lookup breaks out of this block on null, leaving id set to the id that was not
        // found.
        missingId:
        {
            // The result is cast to ImageView through the local's type; a view with this id of
            // another class fails with ClassCastException.
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            return new TssPrepaidCardItemBinding((ConstraintLayout) rootView, ivCard, tvCardName, tvBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TssPrepaidCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TssPrepaidCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind searches the new root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_tss_prepaid_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
