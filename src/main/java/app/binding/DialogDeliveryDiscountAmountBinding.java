/*
 * Holds typed references to the views of the dialog_delivery_discount_amount layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which finds all 22 required descendants by id and hands them to the constructor. A
 * caller may also call bind directly on a tree it inflated itself. Every reference is final and
 * set once, so a binding reflects the tree it was bound to and is not refreshed if views are later
 * replaced. A missing view makes bind throw, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing the
 * concrete layout.
 */
public final class DialogDeliveryDiscountAmountBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; bind therefore requires the
     * layout root to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogText1;

    @NonNull
    public final TextView dialogText2;

    /**
     * A ConstraintLayout Group, whose visibility changes apply to every view it references; which
     * views those are is set in the layout, not here.
     */
    @NonNull
    public final Group grCash;

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine2;

    @NonNull
    public final ImageView ivLine3;

    @NonNull
    public final ImageView ivOval01;

    @NonNull
    public final ImageView ivOval02;

    @NonNull
    public final ImageView ivOval03;

    @NonNull
    public final ImageView ivOval04;

    @NonNull
    public final ImageView ivTopLine;

    /**
     * Five ConstraintLayout containers are bound (layout1, layoutItem1 to layoutItem4,
     * layoutMain); all are found among the descendants of rootView, not the root itself.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layoutItem1;

    @NonNull
    public final ConstraintLayout layoutItem2;

    @NonNull
    public final ConstraintLayout layoutItem3;

    @NonNull
    public final ConstraintLayout layoutItem4;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCouponDiscount;

    @NonNull
    public final TextView tvPlaceDiscount;

    @NonNull
    public final TextView tvToGoDiscount;

    @NonNull
    public final TextView tvUserCash;

    public DialogDeliveryDiscountAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogText1,
            @NonNull TextView dialogText2, @NonNull Group grCash, @NonNull ImageView ivLine1,
            @NonNull ImageView ivLine2, @NonNull ImageView ivLine3, @NonNull ImageView ivOval01,
            @NonNull ImageView ivOval02, @NonNull ImageView ivOval03, @NonNull ImageView ivOval04,
            @NonNull ImageView ivTopLine, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
            @NonNull ConstraintLayout layoutItem3, @NonNull ConstraintLayout layoutItem4,
            @NonNull ConstraintLayout layoutMain, @NonNull TextView tvConfirm,
            @NonNull TextView tvCouponDiscount, @NonNull TextView tvPlaceDiscount,
            @NonNull TextView tvToGoDiscount, @NonNull TextView tvUserCash) {
        this.rootView = rootView;
        this.dialogText1 = dialogText1;
        this.dialogText2 = dialogText2;
        this.grCash = grCash;
        this.ivLine1 = ivLine1;
        this.ivLine2 = ivLine2;
        this.ivLine3 = ivLine3;
        this.ivOval01 = ivOval01;
        this.ivOval02 = ivOval02;
        this.ivOval03 = ivOval03;
        this.ivOval04 = ivOval04;
        this.ivTopLine = ivTopLine;
        this.layout1 = layout1;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.layoutItem4 = layoutItem4;
        this.layoutMain = layoutMain;
        this.tvConfirm = tvConfirm;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvPlaceDiscount = tvPlaceDiscount;
        this.tvToGoDiscount = tvToGoDiscount;
        this.tvUserCash = tvUserCash;
    }

    /**
     * Returns the stored root, the same object bind received, so no lookup happens here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not turned
     * into layout params until something adds it to a container.
     */
    @NonNull
    public static DialogDeliveryDiscountAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView fails
     * with a NullPointerException.
     */
    @NonNull
    public static DialogDeliveryDiscountAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params suited to
        // that parent while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.dialog_delivery_discount_amount, parent, false);
        // Attaching here rather than through the inflater keeps root pointing at the inflated
        // layout itself; with attach true the inflater would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and that holds every required id;
     * nothing is inflated here.
     */
    @NonNull
    public static DialogDeliveryDiscountAmountBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: any failed lookup breaks out past the return, so control only reaches the
        // code after the block when a view is missing.
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the id that failed;
            // checks run in field order, so if both dialogText1 and tvUserCash are absent the
            // error names dialogText1 only.
            id = R.id.dialogText1;
            // The lookup is generic and its result is assigned to a TextView, so a view with this
            // id but another type fails with ClassCastException rather than the missing-view
            // message.
            TextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogText1 == null) {
                break missingId;
            }

            id = R.id.dialogText2;
            TextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogText2 == null) {
                break missingId;
            }

            id = R.id.grCash;
            Group grCash = ViewBindings.findChildViewById(rootView, id);
            if (grCash == null) {
                break missingId;
            }

            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.ivLine2;
            ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.ivLine3;
            ImageView ivLine3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLine3 == null) {
                break missingId;
            }

            id = R.id.ivOval01;
            ImageView ivOval01 = ViewBindings.findChildViewById(rootView, id);
            if (ivOval01 == null) {
                break missingId;
            }

            id = R.id.ivOval02;
            ImageView ivOval02 = ViewBindings.findChildViewById(rootView, id);
            if (ivOval02 == null) {
                break missingId;
            }

            id = R.id.ivOval03;
            ImageView ivOval03 = ViewBindings.findChildViewById(rootView, id);
            if (ivOval03 == null) {
                break missingId;
            }

            id = R.id.ivOval04;
            ImageView ivOval04 = ViewBindings.findChildViewById(rootView, id);
            if (ivOval04 == null) {
                break missingId;
            }

            id = R.id.ivTopLine;
            ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLine == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutItem1;
            ConstraintLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem1 == null) {
                break missingId;
            }

            id = R.id.layoutItem2;
            ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem2 == null) {
                break missingId;
            }

            id = R.id.layoutItem3;
            ConstraintLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem3 == null) {
                break missingId;
            }

            id = R.id.layoutItem4;
            ConstraintLayout layoutItem4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem4 == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvCouponDiscount;
            TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscount == null) {
                break missingId;
            }

            id = R.id.tvPlaceDiscount;
            TextView tvPlaceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceDiscount == null) {
                break missingId;
            }

            id = R.id.tvToGoDiscount;
            TextView tvToGoDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvToGoDiscount == null) {
                break missingId;
            }

            id = R.id.tvUserCash;
            TextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCash == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeed; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogDeliveryDiscountAmountBinding((ConstraintLayout) rootView, dialogText1,
                    dialogText2, grCash, ivLine1, ivLine2, ivLine3, ivOval01, ivOval02, ivOval03,
                    ivOval04, ivTopLine, layout1, layoutItem1, layoutItem2, layoutItem3, layoutItem4,
                    layoutMain, tvConfirm, tvCouponDiscount, tvPlaceDiscount, tvToGoDiscount,
                    tvUserCash);
        }
        // Runs only after a break and uses the id of the failed lookup; getResourceName gives the
        // full package, type and entry name, so the message identifies the exact missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching it see the same type a null
        // dereference would raise, and no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
