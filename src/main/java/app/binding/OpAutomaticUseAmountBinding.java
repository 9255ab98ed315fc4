/*
 * Binds one row of the automatic-use amount list to typed fields. inflate creates the row from its
 * layout, optionally adds it to a parent, and hands it to bind. bind finds four children in order
 * and builds the holder with the root cast to ConstraintLayout, throwing a NullPointerException
 * that names the first missing id.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpAutomaticUseAmountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPointAmountArrow;

    @NonNull
    public final TextView tvPointAmount;

    @NonNull
    public final TextView tvPointAmountUse;

    @NonNull
    public final TextView tvPointName;

    /**
     * Assigns each argument to its field unchecked; the three TextView parameters are positional,
     * so swapping them compiles but mislabels the fields.
     */
    public OpAutomaticUseAmountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPointAmountArrow, @NonNull TextView tvPointAmount,
            @NonNull TextView tvPointAmountUse, @NonNull TextView tvPointName) {
        this.rootView = rootView;
        this.ivPointAmountArrow = ivPointAmountArrow;
        this.tvPointAmount = tvPointAmount;
        this.tvPointAmountUse = tvPointAmountUse;
        this.tvPointName = tvPointName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the returned view is the row itself; the parent only shapes
     * layout parameters and must be non-null when attachToParent is true.
     */
    @NonNull
    public static OpAutomaticUseAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_op_automatic_use_amount_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpAutomaticUseAmountBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Order determines the reported id. If tvPointAmountUse and tvPointName are both missing,
        // the first two lookups succeed, id stays at R.id.tvPointAmountUse, and tvPointName is
        // never searched.
        missingId: {
            id = R.id.ivPointAmountArrow;
            ImageView ivPointAmountArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPointAmountArrow == null) {
                break missingId;
            }

            id = R.id.tvPointAmount;
            TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmount == null) {
                break missingId;
            }

            id = R.id.tvPointAmountUse;
            TextView tvPointAmountUse = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmountUse == null) {
                break missingId;
            }

            id = R.id.tvPointName;
            TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
            if (tvPointName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new OpAutomaticUseAmountBinding((ConstraintLayout) rootView, ivPointAmountArrow,
                    tvPointAmount, tvPointAmountUse, tvPointName);
        }
        // Resolves the id held after the break into its package:type/entry name, so the error
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
