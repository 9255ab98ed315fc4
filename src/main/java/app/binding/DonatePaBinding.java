/*
 * Holds typed references to the children of the view_donate_pa layout under one ConstraintLayout
 * root: a name label, an image, an amount label, an amount input inside its own container, and a
 * divider view. Callers either inflate the layout through inflate, which then calls bind, or pass
 * an already inflated view straight to bind. bind resolves each child by id in a fixed order. It
 * returns a binding only when all of them are found, and otherwise throws a NullPointerException
 * that names the first id it could not find. The object keeps no state beyond these final
 * references.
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
import com.dorletec.konamoney.custom.CustomAmtEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code view_donate_pa} layout.
 */
public final class DonatePaBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind passes the same view for this field and for
     * parentLayout, so both fields refer to one object.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final CustomAmtEditText etPrice;
    @NonNull public final ConstraintLayout layoutInput;
    @NonNull public final ConstraintLayout parentLayout;
    @NonNull public final TextView tvAmount;
    /**
     * Typed as ImageView, because bind casts the view found under this id to ImageView.
     */
    @NonNull public final ImageView tvInit;
    @NonNull public final TextView tvPaName;
    @NonNull public final View viewLine;

    public DonatePaBinding(
            @NonNull ConstraintLayout root,
            @NonNull CustomAmtEditText etPrice,
            @NonNull ConstraintLayout layoutInput,
            @NonNull ConstraintLayout parentLayout,
            @NonNull TextView tvAmount,
            @NonNull ImageView tvInit,
            @NonNull TextView tvPaName,
            @NonNull View viewLine) {
        this.root = root;
        this.etPrice = etPrice;
        this.layoutInput = layoutInput;
        this.parentLayout = parentLayout;
        this.tvAmount = tvAmount;
        this.tvInit = tvInit;
        this.tvPaName = tvPaName;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DonatePaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout parameters. The view is added to the parent by hand on the next step
        // when the caller asks for it.
        View view = inflater.inflate(R.layout.view_donate_pa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DonatePaBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null the nested checks
        // fall through to the throw with id still naming that view. For example, a layout without
        // tvAmount makes the message end with the resource name of tvAmount.
        int id = R.id.etPrice;
        CustomAmtEditText etPrice = (CustomAmtEditText) ViewBindings.findChildViewById(view, id);
        if (etPrice != null) {
            id = R.id.layoutInput;
            ConstraintLayout layoutInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutInput != null) {
                // The root is taken by casting view itself rather than by a lookup. A root that is
                // not a ConstraintLayout fails here with a ClassCastException, and only after
                // etPrice and layoutInput were found.
                ConstraintLayout parentLayout = (ConstraintLayout) view;
                id = R.id.tvAmount;
                TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAmount != null) {
                    id = R.id.tvInit;
                    ImageView tvInit = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (tvInit != null) {
                        id = R.id.tvPaName;
                        TextView tvPaName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvPaName != null) {
                            id = R.id.viewLine;
                            View viewLine = ViewBindings.findChildViewById(view, id);
                            if (viewLine != null) {
                                return new DonatePaBinding(
                                        parentLayout,
                                        etPrice,
                                        layoutInput,
                                        parentLayout,
                                        tvAmount,
                                        tvInit,
                                        tvPaName,
                                        viewLine);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
