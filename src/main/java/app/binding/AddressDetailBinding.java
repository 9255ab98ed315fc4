/*
 * Holds typed references to the views of the address-detail dialog layout, so callers reach each
 * child without repeated id lookups. The inflate overloads build the view tree from the layout
 * resource, optionally attach it to a parent, and pass the root to bind. bind resolves each child
 * by id and builds the holder, whose fields are final and set once in the constructor. getRoot
 * exposes the top ConstraintLayout.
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
import com.dorletec.konamoney.custom.CustomDeleteEditText;

public final class AddressDetailBinding implements ViewBinding {
    /**
     * The same object that getRoot returns, and the view callers install as the dialog's content.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivAddressSearch;
    public final ImageView ivAlert;
    public final ConstraintLayout layoutAddress;
    public final CustomDeleteEditText layoutAddressDetail;
    public final ConstraintLayout layoutAlert;
    public final ConstraintLayout layoutContents;
    public final TextView tvAddress;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    public AddressDetailBinding(ConstraintLayout rootView, ImageView ivAddressSearch, ImageView ivAlert, ConstraintLayout layoutAddress, CustomDeleteEditText layoutAddressDetail, ConstraintLayout layoutAlert, ConstraintLayout layoutContents, TextView tvAddress, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        this.rootView = rootView;
        this.ivAddressSearch = ivAddressSearch;
        this.ivAlert = ivAlert;
        this.layoutAddress = layoutAddress;
        this.layoutAddressDetail = layoutAddressDetail;
        this.layoutAlert = layoutAlert;
        this.layoutContents = layoutContents;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddressDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached,
        // so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    public static AddressDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root rather than the parent; attachment happens by hand below. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_address_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every child view; throws naming the first one that is missing.
    public static AddressDetailBinding bind(View rootView) {
        // id always holds the most recently looked-up id, so when a nested check falls through it
        // names the view that came back null. For example, if tvCancel is absent, id still equals
        // R.id.tvCancel when control reaches the throw.
        int id = R.id.ivAddressSearch;
        ImageView ivAddressSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAddressSearch != null) {
            id = R.id.ivAlert;
            ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlert != null) {
                id = R.id.layoutAddress;
                ConstraintLayout layoutAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutAddress != null) {
                    id = R.id.layoutAddressDetail;
                    CustomDeleteEditText layoutAddressDetail = (CustomDeleteEditText) ViewBindings.findChildViewById(rootView, id);
                    if (layoutAddressDetail != null) {
                        id = R.id.layoutAlert;
                        ConstraintLayout layoutAlert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutAlert != null) {
                            id = R.id.layoutContents;
                            ConstraintLayout layoutContents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutContents != null) {
                                id = R.id.tvAddress;
                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAddress != null) {
                                    id = R.id.tvCancel;
                                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvCancel != null) {
                                        id = R.id.tvConfirm;
                                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvConfirm != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // The cast requires the inflated layout's root
                                                // element to be a ConstraintLayout; any other root
                                                // type throws ClassCastException here.
                                                return new AddressDetailBinding((ConstraintLayout) rootView, ivAddressSearch, ivAlert, layoutAddress, layoutAddressDetail, layoutAlert, layoutContents, tvAddress, tvCancel, tvConfirm, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message, so
        // a layout that lacks an expected view fails at bind time rather than later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
