/*
 * Binds the twenty-four child views of the activity_firm_bank_ars layout to public final fields,
 * so screen code can read them without its own lookups. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order inside a labeled block. If every lookup
 * succeeds, bind casts the root to ConstraintLayout and builds the instance. The first lookup that
 * returns null breaks out and leads to a NullPointerException naming that id.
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

/**
 * 설명: activity_firm_bank_ars 레이아웃의 ViewBinding 이다.
 */
public final class FirmBankArsBinding implements ViewBinding {

    /**
     * The root of the inflated tree; getRoot returns it, and every other field is a view found
     * beneath it.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView ivAlert;
    @NonNull public final ImageView ivOpBankName;
    /**
     * The layout fields are ConstraintLayout containers; bind requires each id to resolve to that
     * type, or the assignment from findChildViewById throws ClassCastException.
     */
    @NonNull public final ConstraintLayout layoutBankAccount;
    @NonNull public final ConstraintLayout layoutContents;
    @NonNull public final ConstraintLayout layoutDefault;
    @NonNull public final ConstraintLayout layoutOpBankAccount;
    @NonNull public final ConstraintLayout layoutOpBankName;
    @NonNull public final ConstraintLayout layoutOpBankNumber;
    @NonNull public final ConstraintLayout layoutOpFirmBank;
    @NonNull public final ConstraintLayout layoutOpTitle;
    @NonNull public final ConstraintLayout layoutTitle;
    /**
     * The tv fields are TextViews found the same way; each must exist in the layout for bind to
     * return an instance.
     */
    @NonNull public final TextView tvAutoChargeInfo;
    @NonNull public final TextView tvBankName;
    @NonNull public final TextView tvBankNameTitle;
    @NonNull public final TextView tvBankNumber;
    @NonNull public final TextView tvBankNumberTitle;
    @NonNull public final TextView tvContents1;
    @NonNull public final TextView tvContents2;
    @NonNull public final TextView tvOpBankName;
    @NonNull public final TextView tvOpBankNumber;
    @NonNull public final TextView tvOpSubTitle;
    @NonNull public final TextView tvOpTitle;
    @NonNull public final TextView tvRequest;
    @NonNull public final TextView tvTitle;
    
    /**
     * Stores each argument as given and performs no lookup or null check, so a direct caller must
     * supply views from one tree; bind is the path that ensures every one of them is present.
     */
    public FirmBankArsBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ImageView ivAlert,
                               @NonNull ImageView ivOpBankName,
                               @NonNull ConstraintLayout layoutBankAccount,
                               @NonNull ConstraintLayout layoutContents,
                               @NonNull ConstraintLayout layoutDefault,
                               @NonNull ConstraintLayout layoutOpBankAccount,
                               @NonNull ConstraintLayout layoutOpBankName,
                               @NonNull ConstraintLayout layoutOpBankNumber,
                               @NonNull ConstraintLayout layoutOpFirmBank,
                               @NonNull ConstraintLayout layoutOpTitle,
                               @NonNull ConstraintLayout layoutTitle,
                               @NonNull TextView tvAutoChargeInfo,
                               @NonNull TextView tvBankName,
                               @NonNull TextView tvBankNameTitle,
                               @NonNull TextView tvBankNumber,
                               @NonNull TextView tvBankNumberTitle,
                               @NonNull TextView tvContents1,
                               @NonNull TextView tvContents2,
                               @NonNull TextView tvOpBankName,
                               @NonNull TextView tvOpBankNumber,
                               @NonNull TextView tvOpSubTitle,
                               @NonNull TextView tvOpTitle,
                               @NonNull TextView tvRequest,
                               @NonNull TextView tvTitle) {
        // Assignment follows parameter position, and many parameters share a type, so swapping two
        // ConstraintLayout or two TextView arguments in a call would compile and bind the wrong
        // views.
        this.rootLayout = rootLayout;
        this.ivAlert = ivAlert;
        this.ivOpBankName = ivOpBankName;
        this.layoutBankAccount = layoutBankAccount;
        this.layoutContents = layoutContents;
        this.layoutDefault = layoutDefault;
        this.layoutOpBankAccount = layoutOpBankAccount;
        this.layoutOpBankName = layoutOpBankName;
        this.layoutOpBankNumber = layoutOpBankNumber;
        this.layoutOpFirmBank = layoutOpFirmBank;
        this.layoutOpTitle = layoutOpTitle;
        this.layoutTitle = layoutTitle;
        this.tvAutoChargeInfo = tvAutoChargeInfo;
        this.tvBankName = tvBankName;
        this.tvBankNameTitle = tvBankNameTitle;
        this.tvBankNumber = tvBankNumber;
        this.tvBankNumberTitle = tvBankNumberTitle;
        this.tvContents1 = tvContents1;
        this.tvContents2 = tvContents2;
        this.tvOpBankName = tvOpBankName;
        this.tvOpBankNumber = tvOpBankNumber;
        this.tvOpSubTitle = tvOpSubTitle;
        this.tvOpTitle = tvOpTitle;
        this.tvRequest = tvRequest;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning rootLayout, which bind sets to the cast root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Overload with no parent: the inflated root gets no parent-derived layout parameters and is
     * not attached anywhere.
     */
    @NonNull
    public static FirmBankArsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirmBankArsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the inflater only uses parent for layout
        // parameters; attachment, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.activity_firm_bank_ars, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and needs parent to be non-null then, since
            // addView is called on it directly.
            parent.addView(root);
        }

        // bind is called after any attachment, so a failed lookup throws with the view already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FirmBankArsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the throw after the block reads it to name the
        // missing view.
        int id;
        
        // A labeled block rather than a loop: each break jumps straight to the throw, skipping
        // every later lookup and the constructor.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only the earliest
            // missing view is reported; if both ivAlert and tvTitle are absent, the message names
            // ivAlert.
            id = R.id.ivAlert;
            ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivOpBankName;
            ImageView ivOpBankName = ViewBindings.findChildViewById(rootView, id);
            if (ivOpBankName == null) {
                break missingId;
            }

            id = R.id.layoutBankAccount;
            // findChildViewById is generic, so the result is cast to ConstraintLayout at this
            // assignment; a view of another type under this id throws ClassCastException rather
            // than taking the missing-view path.
            ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankAccount == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutDefault;
            ConstraintLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefault == null) {
                break missingId;
            }

            id = R.id.layoutOpBankAccount;
            ConstraintLayout layoutOpBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpBankAccount == null) {
                break missingId;
            }

            id = R.id.layoutOpBankName;
            ConstraintLayout layoutOpBankName = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpBankName == null) {
                break missingId;
            }

            id = R.id.layoutOpBankNumber;
            ConstraintLayout layoutOpBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpBankNumber == null) {
                break missingId;
            }

            id = R.id.layoutOpFirmBank;
            ConstraintLayout layoutOpFirmBank = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpFirmBank == null) {
                break missingId;
            }

            id = R.id.layoutOpTitle;
            ConstraintLayout layoutOpTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpTitle == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tvAutoChargeInfo;
            TextView tvAutoChargeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoChargeInfo == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankNameTitle;
            TextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNameTitle == null) {
                break missingId;
            }

            id = R.id.tvBankNumber;
            TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNumber == null) {
                break missingId;
            }

            id = R.id.tvBankNumberTitle;
            TextView tvBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvContents1;
            TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents1 == null) {
                break missingId;
            }

            id = R.id.tvContents2;
            TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents2 == null) {
                break missingId;
            }

            id = R.id.tvOpBankName;
            TextView tvOpBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvOpBankName == null) {
                break missingId;
            }

            id = R.id.tvOpBankNumber;
            TextView tvOpBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOpBankNumber == null) {
                break missingId;
            }

            id = R.id.tvOpSubTitle;
            TextView tvOpSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpSubTitle == null) {
                break missingId;
            }

            id = R.id.tvOpTitle;
            TextView tvOpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpTitle == null) {
                break missingId;
            }

            id = R.id.tvRequest;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            // tvTitle is the last required view; passing this check means all twenty-four lookups
            // succeeded.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported before a wrong root type would be.
            return new FirmBankArsBinding((ConstraintLayout) rootView,
                    ivAlert,
                    ivOpBankName,
                    layoutBankAccount,
                    layoutContents,
                    layoutDefault,
                    layoutOpBankAccount,
                    layoutOpBankName,
                    layoutOpBankNumber,
                    layoutOpFirmBank,
                    layoutOpTitle,
                    layoutTitle,
                    tvAutoChargeInfo,
                    tvBankName,
                    tvBankNameTitle,
                    tvBankNumber,
                    tvBankNumberTitle,
                    tvContents1,
                    tvContents2,
                    tvOpBankName,
                    tvOpBankNumber,
                    tvOpSubTitle,
                    tvOpTitle,
                    tvRequest,
                    tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, giving a message ending in id/layoutOpTitle if that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
