/*
 * Binds the dialog_taxi_input_card_point layout, made of two ImageViews, a CustomAmtEditText, a
 * ConstraintLayout Group, four nested ConstraintLayouts and eight TextViews. Besides the
 * three-argument inflate, a one-argument overload inflates with no parent at all. bind resolves
 * all sixteen children in field order and constructs the binding only once each one is found, so
 * every field of a binding returned by bind is non-null.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/dialog_taxi_input_card_point.xml}
 * 택시 사용포인트 Dialog layout
 */
public final class TaxiCardPointDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * An ImageView, not a Button; bind's assignment requires that type under this id.
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * Typed as CustomAmtEditText; a plain EditText under this id would fail the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final CustomAmtEditText etUsePoint;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility
     * changes the visibility of the views it references in the layout XML.
     */
    @NonNull
    public final Group groupUsePoint;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ConstraintLayout layoutAll;

    @NonNull
    public final ConstraintLayout layoutAmount;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final ConstraintLayout layoutUsePoint;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEmptyUsePoint;

    @NonNull
    public final TextView tvPointAmount;

    @NonNull
    public final TextView tvPointAmountTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUseAll;

    @NonNull
    public final TextView tvUsePoint;

    @NonNull
    public final TextView tvUsePointNotice;

    /**
     * Seventeen references in a fixed order; the call in bind must keep this order, and because
     * many parameters share the TextView or ConstraintLayout type, a misordered argument would
     * compile but point a field at the wrong view.
     */
    public TaxiCardPointDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnClose,
            @NonNull CustomAmtEditText etUsePoint, @NonNull Group groupUsePoint,
            @NonNull ImageView ivDelete, @NonNull ConstraintLayout layoutAll,
            @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutTitle,
            @NonNull ConstraintLayout layoutUsePoint, @NonNull TextView tvConfirm,
            @NonNull TextView tvEmptyUsePoint, @NonNull TextView tvPointAmount,
            @NonNull TextView tvPointAmountTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUseAll, @NonNull TextView tvUsePoint,
            @NonNull TextView tvUsePointNotice) {
        this.root = root;
        this.btnClose = btnClose;
        this.etUsePoint = etUsePoint;
        this.groupUsePoint = groupUsePoint;
        this.ivDelete = ivDelete;
        this.layoutAll = layoutAll;
        this.layoutAmount = layoutAmount;
        this.layoutTitle = layoutTitle;
        this.layoutUsePoint = layoutUsePoint;
        this.tvConfirm = tvConfirm;
        this.tvEmptyUsePoint = tvEmptyUsePoint;
        this.tvPointAmount = tvPointAmount;
        this.tvPointAmountTitle = tvPointAmountTitle;
        this.tvTitle = tvTitle;
        this.tvUseAll = tvUseAll;
        this.tvUsePoint = tvUsePoint;
        this.tvUsePointNotice = tvUsePointNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no LayoutParams from a parent, so the
     * layout_ attributes on its XML root element are not applied, and nothing is attached.
     */
    @NonNull
    public static TaxiCardPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiCardPointDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attachment happens only through the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_taxi_input_card_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiCardPointDialogBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Checks follow the constructor's parameter order; a layout missing both ivDelete and
            // tvConfirm fails on ivDelete and never searches for tvConfirm.
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.etUsePoint;
            CustomAmtEditText etUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (etUsePoint == null) {
                break missingId;
            }

            id = R.id.groupUsePoint;
            // Group is a View subclass, so it is found by id like any other child.
            Group groupUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (groupUsePoint == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layoutAmount;
            ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layoutUsePoint;
            ConstraintLayout layoutUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutUsePoint == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvEmptyUsePoint;
            TextView tvEmptyUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyUsePoint == null) {
                break missingId;
            }

            id = R.id.tvPointAmount;
            TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmount == null) {
                break missingId;
            }

            id = R.id.tvPointAmountTitle;
            TextView tvPointAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmountTitle == null) {
                break missingId;
            }

            // The search covers every descendant of the root, not only direct children, so this id
            // may sit inside any of the nested ConstraintLayouts.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUseAll;
            TextView tvUseAll = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAll == null) {
                break missingId;
            }

            id = R.id.tvUsePoint;
            TextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePoint == null) {
                break missingId;
            }

            id = R.id.tvUsePointNotice;
            TextView tvUsePointNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePointNotice == null) {
                break missingId;
            }

            // Reached only after all sixteen checks pass; the root cast throws ClassCastException
            // if the top view is not a ConstraintLayout.
            return new TaxiCardPointDialogBinding((ConstraintLayout) rootView, btnClose,
                etUsePoint, groupUsePoint, ivDelete, layoutAll, layoutAmount, layoutTitle,
                layoutUsePoint, tvConfirm, tvEmptyUsePoint, tvPointAmount, tvPointAmountTitle,
                tvTitle, tvUseAll, tvUsePoint, tvUsePointNotice);
        }
        // id still holds the failed lookup here; getResourceName yields a package:type/name string
        // for the message and throws Resources.NotFoundException if the resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
