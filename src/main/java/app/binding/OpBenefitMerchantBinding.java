/*
 * Binds one benefit-merchant card, whose root is a CardView rather than a ConstraintLayout.
 * inflate creates the card from its layout, optionally attaches it, and calls bind. bind looks up
 * eight children in a fixed order and casts the root to CardView only when building the holder. A
 * missing child stops the search with a NullPointerException naming that id, and a root of another
 * type fails with ClassCastException once all lookups pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpBenefitMerchantBinding implements ViewBinding {
    /**
     * Root of the card and the object getRoot returns; its type is CardView, so callers get
     * card-specific methods without a cast.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout clBackView;

    @NonNull
    public final ConstraintLayout clDiscount;

    @NonNull
    public final ConstraintLayout clTopContents;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivOnlyCategory;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvMerchantNm;

    /**
     * Stores the nine views unchecked; the positional order of the ConstraintLayout, ImageView and
     * TextView groups must match the fields.
     */
    public OpBenefitMerchantBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clBackView, @NonNull ConstraintLayout clDiscount,
            @NonNull ConstraintLayout clTopContents, @NonNull ImageView ivCategory,
            @NonNull ImageView ivOnlyCategory, @NonNull TextView tvDiscount,
            @NonNull TextView tvDistance, @NonNull TextView tvMerchantNm) {
        this.rootView = rootView;
        this.clBackView = clBackView;
        this.clDiscount = clDiscount;
        this.clTopContents = clTopContents;
        this.ivCategory = ivCategory;
        this.ivOnlyCategory = ivOnlyCategory;
        this.tvDiscount = tvDiscount;
        this.tvDistance = tvDistance;
        this.tvMerchantNm = tvMerchantNm;
    }

    /**
     * Covariant override of the ViewBinding root getter, returning the CardView stored at
     * construction.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with the parent used only for layout parameters; attachToParent true
     * requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static OpBenefitMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_op2_benefit_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpBenefitMerchantBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the first absent
        // view. For example, with ivCategory missing, the three ConstraintLayout lookups succeed
        // and ivCategory is reported.
        missingId: {
            id = R.id.clBackView;
            ConstraintLayout clBackView = ViewBindings.findChildViewById(rootView, id);
            if (clBackView == null) {
                break missingId;
            }

            id = R.id.clDiscount;
            ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
            if (clDiscount == null) {
                break missingId;
            }

            id = R.id.clTopContents;
            ConstraintLayout clTopContents = ViewBindings.findChildViewById(rootView, id);
            if (clTopContents == null) {
                break missingId;
            }

            id = R.id.ivCategory;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.ivOnlyCategory;
            ImageView ivOnlyCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlyCategory == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvMerchantNm;
            TextView tvMerchantNm = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantNm == null) {
                break missingId;
            }

            // All eight lookups succeeded; the CardView cast is the only check on the root's type.
            return new OpBenefitMerchantBinding((CardView) rootView, clBackView, clDiscount,
                    clTopContents, ivCategory, ivOnlyCategory, tvDiscount, tvDistance, tvMerchantNm);
        }
        // Converts the id left by the break into its package:type/entry resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
