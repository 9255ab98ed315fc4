/*
 * Gives typed access to the views of the cancel-reason layout: a root ConstraintLayout, six
 * CustomTextView children, a CustomEditText and a plain View. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view tree to bind. Both paths end
 * in bind, which looks up every child by ID and either returns a fully populated instance or
 * throws. All fields are final and set once in the constructor, so a binding always reflects the
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CancelReasonBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final CustomTextView btnArea;

    public final CustomTextView btnCustomer;

    public final CustomTextView btnElse;

    public final CustomTextView btnMaterial;

    public final CustomTextView btnNext;

    public final CustomTextView btnToo;

    public final CustomEditText etElseReason;

    public final View viewElseReason;

    /**
     * Stores the given references as they are, with no null checks; it is bind that makes sure
     * none of them is null before calling this.
     */
    public CancelReasonBinding(ConstraintLayout rootLayout, CustomTextView btnArea,
                                CustomTextView btnCustomer, CustomTextView btnElse, CustomTextView btnMaterial,
                                CustomTextView btnNext, CustomTextView btnToo, CustomEditText etElseReason,
                                View viewElseReason) {
        this.rootLayout = rootLayout;
        this.btnArea = btnArea;
        this.btnCustomer = btnCustomer;
        this.btnElse = btnElse;
        this.btnMaterial = btnMaterial;
        this.btnNext = btnNext;
        this.btnToo = btnToo;
        this.etElseReason = etElseReason;
        this.viewElseReason = viewElseReason;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the view is inflated detached, so the root gets no layout params from a
     * parent.
     */
    public static CancelReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CancelReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View view = inflater.inflate(R.layout.activity_mo_set_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each required child in a fixed order and writes its ID into id before each lookup.
     * The first null lookup breaks out of the labeled block with id still naming that view, so if
     * several are missing only the first one in this order is reported.
     */
    public static CancelReasonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnArea;
            CustomTextView btnArea = ViewBindings.findChildViewById(rootView, id);
            if (btnArea == null) {
                break missingId;
            }

            id = R.id.btnCustomer;
            CustomTextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomer == null) {
                break missingId;
            }

            id = R.id.btnElse;
            CustomTextView btnElse = ViewBindings.findChildViewById(rootView, id);
            if (btnElse == null) {
                break missingId;
            }

            id = R.id.btnMaterial;
            CustomTextView btnMaterial = ViewBindings.findChildViewById(rootView, id);
            if (btnMaterial == null) {
                break missingId;
            }

            id = R.id.btnNext;
            CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnToo;
            CustomTextView btnToo = ViewBindings.findChildViewById(rootView, id);
            if (btnToo == null) {
                break missingId;
            }

            id = R.id.etElseReason;
            CustomEditText etElseReason = ViewBindings.findChildViewById(rootView, id);
            if (etElseReason == null) {
                break missingId;
            }

            id = R.id.viewElseReason;
            View viewElseReason = ViewBindings.findChildViewById(rootView, id);
            if (viewElseReason == null) {
                break missingId;
            }

            // The root is cast rather than looked up by ID, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new CancelReasonBinding((ConstraintLayout) rootView, btnArea, btnCustomer,
                    btnElse, btnMaterial, btnNext, btnToo, etElseReason, viewElseReason);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so a missing etElseReason gives a message whose name ends in id/etElseReason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
