/*
 * Binds the item_pay_remote_merchant_empty layout, whose root is a ConstraintLayout, to an icon
 * and two text views. bind casts the root first and then finds the three children in order. It
 * stores the root in two fields that refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PayRemoteMerchantEmptyBinding
        implements
        ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root when built by bind, which passes its one cast reference to both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    /**
     * Keeps whatever it is given; only bind guarantees that root and rootAlias are identical.
     */
    public PayRemoteMerchantEmptyBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootAlias,
            @NonNull ImageView icon,
            @NonNull TextView info1,
            @NonNull TextView info2
    ) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.icon = icon;
        this.info1 = info1;
        this.info2 = info2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayRemoteMerchantEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Unattached inflation returns the new root itself; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_pay_remote_merchant_empty, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayRemoteMerchantEmptyBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // even when every child exists.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;

            // The first missing ID wins: with ivIcon and tvInfo2 both absent, the message names
            // ivIcon.
            id = R.id.ivIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvInfo1;
            TextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.tvInfo2;
            TextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            // rootAlias fills both the root and the rootAlias parameters.
            return new PayRemoteMerchantEmptyBinding(rootAlias, rootAlias, icon,
                    info1, info2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
