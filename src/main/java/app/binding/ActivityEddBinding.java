/*
 * Holds typed references to the views of the activity_edd layout, so callers can reach its button,
 * text inputs, spinners, scroll container and labels without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each of the 21 required
 * children by id in a fixed order and passes them all to the constructor. If any child is absent,
 * bind stops at the first missing one and throws a NullPointerException naming that id, so a
 * returned binding has every field set. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCddClearEditText;
import com.dorletec.konamoney.custom.CustomCddJobsSpinner;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so the references
 * stay valid for as long as the inflated view tree is in use.
 */
public final class ActivityEddBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the child views below are all descendants of
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout clEddIdCardAuth;

    @NonNull
    public final CustomCddClearEditText etEddSourceOfFundInput;

    @NonNull
    public final CustomCddClearEditText etEddTransactionPurposeInput;

    @NonNull
    public final FrameLayout flEddIdCardAuth;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final ImageView ivEddIdCardComplete;

    @NonNull
    public final LinearLayout llEddIdCardDone;

    @NonNull
    public final LinearLayout llEddTransactionPurpose;

    @NonNull
    public final NestedScrollView nsvContents;

    @NonNull
    public final CustomCddJobsSpinner spnEddSourceOfFund;

    @NonNull
    public final CustomCddJobsSpinner spnEddTransactionPurpose;

    @NonNull
    public final CustomTextView tvEddIdCardAuth;

    @NonNull
    public final CustomTextView tvEddIdCardAuthTitle;

    @NonNull
    public final CustomTextView tvEddIdCardGuide;

    @NonNull
    public final CustomTextView tvEddSourceOfFundTitle;

    @NonNull
    public final CustomTextView tvEddTitle;

    @NonNull
    public final CustomTextView tvEddTransactionPurposeTitle;

    @NonNull
    public final CustomTextView tvHelpEdd;

    @NonNull
    public final CustomTextView tvSpnEddTransactionPurpose;

    @NonNull
    public final CustomTextView tvSpnSourceOfFund;

    /**
     * Stores the given views as they are, with no lookup or check of its own; bind is the path
     * that guarantees each argument was found and is non-null.
     */
    public ActivityEddBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnNext,
        @NonNull ConstraintLayout clEddIdCardAuth,
        @NonNull CustomCddClearEditText etEddSourceOfFundInput,
        @NonNull CustomCddClearEditText etEddTransactionPurposeInput,
        @NonNull FrameLayout flEddIdCardAuth,
        @NonNull ImageView ivAlert,
        @NonNull ImageView ivEddIdCardComplete,
        @NonNull LinearLayout llEddIdCardDone,
        @NonNull LinearLayout llEddTransactionPurpose,
        @NonNull NestedScrollView nsvContents,
        @NonNull CustomCddJobsSpinner spnEddSourceOfFund,
        @NonNull CustomCddJobsSpinner spnEddTransactionPurpose,
        @NonNull CustomTextView tvEddIdCardAuth,
        @NonNull CustomTextView tvEddIdCardAuthTitle,
        @NonNull CustomTextView tvEddIdCardGuide,
        @NonNull CustomTextView tvEddSourceOfFundTitle,
        @NonNull CustomTextView tvEddTitle,
        @NonNull CustomTextView tvEddTransactionPurposeTitle,
        @NonNull CustomTextView tvHelpEdd,
        @NonNull CustomTextView tvSpnEddTransactionPurpose,
        @NonNull CustomTextView tvSpnSourceOfFund
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clEddIdCardAuth = clEddIdCardAuth;
        this.etEddSourceOfFundInput = etEddSourceOfFundInput;
        this.etEddTransactionPurposeInput = etEddTransactionPurposeInput;
        this.flEddIdCardAuth = flEddIdCardAuth;
        this.ivAlert = ivAlert;
        this.ivEddIdCardComplete = ivEddIdCardComplete;
        this.llEddIdCardDone = llEddIdCardDone;
        this.llEddTransactionPurpose = llEddTransactionPurpose;
        this.nsvContents = nsvContents;
        this.spnEddSourceOfFund = spnEddSourceOfFund;
        this.spnEddTransactionPurpose = spnEddTransactionPurpose;
        this.tvEddIdCardAuth = tvEddIdCardAuth;
        this.tvEddIdCardAuthTitle = tvEddIdCardAuthTitle;
        this.tvEddIdCardGuide = tvEddIdCardGuide;
        this.tvEddSourceOfFundTitle = tvEddSourceOfFundTitle;
        this.tvEddTitle = tvEddTitle;
        this.tvEddTransactionPurposeTitle = tvEddTransactionPurposeTitle;
        this.tvHelpEdd = tvHelpEdd;
        this.tvSpnEddTransactionPurpose = tvSpnEddTransactionPurpose;
        this.tvSpnSourceOfFund = tvSpnSourceOfFund;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can pass the
     * result straight to setContentView or addView without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a standalone tree: no parent is given and nothing is attached, so
     * the caller decides where the root goes, for example an activity's setContentView.
     */
    @NonNull
    public static ActivityEddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEddBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent still
        // lets LayoutInflater build layout params for the root, while the manual add below keeps
        // control over attaching, so the same root is returned either way.
        View root = inflater.inflate(R.layout.activity_edd, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated view, for example one from setContentView or a fragment, and
     * searches its subtree for every required id. Each lookup is cheap on its own, but the whole
     * walk runs once per call, so callers keep the returned binding instead of calling bind again.
     */
    @NonNull
    public static ActivityEddBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a failed lookup breaks out of the block,
        // it still names the view that was not found, and the code below reports that id.
        int id;
        // Labeled block used as an early exit: any failed lookup jumps past the constructor call
        // to the error path, so no half-filled binding can be created.
        missingId:
        {
            id = R.id.btnNext;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when the id is absent or the root is not a ViewGroup.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.clEddIdCardAuth;
            ConstraintLayout clEddIdCardAuth = ViewBindings.findChildViewById(rootView, id);
            if (clEddIdCardAuth == null) {
                break missingId;
            }

            id = R.id.etEddSourceOfFundInput;
            CustomCddClearEditText etEddSourceOfFundInput = ViewBindings.findChildViewById(rootView, id);
            if (etEddSourceOfFundInput == null) {
                break missingId;
            }

            id = R.id.etEddTransactionPurposeInput;
            CustomCddClearEditText etEddTransactionPurposeInput = ViewBindings.findChildViewById(rootView, id);
            if (etEddTransactionPurposeInput == null) {
                break missingId;
            }

            id = R.id.flEddIdCardAuth;
            FrameLayout flEddIdCardAuth = ViewBindings.findChildViewById(rootView, id);
            if (flEddIdCardAuth == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivEddIdCardComplete;
            ImageView ivEddIdCardComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivEddIdCardComplete == null) {
                break missingId;
            }

            id = R.id.llEddIdCardDone;
            LinearLayout llEddIdCardDone = ViewBindings.findChildViewById(rootView, id);
            if (llEddIdCardDone == null) {
                break missingId;
            }

            id = R.id.llEddTransactionPurpose;
            LinearLayout llEddTransactionPurpose = ViewBindings.findChildViewById(rootView, id);
            if (llEddTransactionPurpose == null) {
                break missingId;
            }

            id = R.id.nsvContents;
            NestedScrollView nsvContents = ViewBindings.findChildViewById(rootView, id);
            if (nsvContents == null) {
                break missingId;
            }

            id = R.id.spnEddSourceOfFund;
            CustomCddJobsSpinner spnEddSourceOfFund = ViewBindings.findChildViewById(rootView, id);
            if (spnEddSourceOfFund == null) {
                break missingId;
            }

            id = R.id.spnEddTransactionPurpose;
            CustomCddJobsSpinner spnEddTransactionPurpose = ViewBindings.findChildViewById(rootView, id);
            if (spnEddTransactionPurpose == null) {
                break missingId;
            }

            id = R.id.tvEddIdCardAuth;
            CustomTextView tvEddIdCardAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvEddIdCardAuth == null) {
                break missingId;
            }

            id = R.id.tvEddIdCardAuthTitle;
            CustomTextView tvEddIdCardAuthTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEddIdCardAuthTitle == null) {
                break missingId;
            }

            id = R.id.tvEddIdCardGuide;
            CustomTextView tvEddIdCardGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvEddIdCardGuide == null) {
                break missingId;
            }

            id = R.id.tvEddSourceOfFundTitle;
            CustomTextView tvEddSourceOfFundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEddSourceOfFundTitle == null) {
                break missingId;
            }

            id = R.id.tvEddTitle;
            CustomTextView tvEddTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEddTitle == null) {
                break missingId;
            }

            id = R.id.tvEddTransactionPurposeTitle;
            CustomTextView tvEddTransactionPurposeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEddTransactionPurposeTitle == null) {
                break missingId;
            }

            id = R.id.tvHelpEdd;
            CustomTextView tvHelpEdd = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpEdd == null) {
                break missingId;
            }

            id = R.id.tvSpnEddTransactionPurpose;
            CustomTextView tvSpnEddTransactionPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvSpnEddTransactionPurpose == null) {
                break missingId;
            }

            id = R.id.tvSpnSourceOfFund;
            CustomTextView tvSpnSourceOfFund = ViewBindings.findChildViewById(rootView, id);
            if (tvSpnSourceOfFund == null) {
                break missingId;
            }

            // Runs only once all 21 lookups have succeeded. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout, which is a different failure from the
            // missing-id path.
            return new ActivityEddBinding((ConstraintLayout) rootView, btnNext, clEddIdCardAuth,
                    etEddSourceOfFundInput, etEddTransactionPurposeInput, flEddIdCardAuth, ivAlert,
                    ivEddIdCardComplete, llEddIdCardDone, llEddTransactionPurpose, nsvContents,
                    spnEddSourceOfFund, spnEddTransactionPurpose, tvEddIdCardAuth,
                    tvEddIdCardAuthTitle, tvEddIdCardGuide, tvEddSourceOfFundTitle, tvEddTitle,
                    tvEddTransactionPurposeTitle, tvHelpEdd, tvSpnEddTransactionPurpose,
                    tvSpnSourceOfFund);
        }
        // Turns the numeric id left in id into its full resource name (package, type and entry),
        // so the message shows which view was missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure here means the layout lacks one of the required ids, for instance after a view
        // was removed or renamed in one layout variant; only the first missing id in the lookup
        // order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
