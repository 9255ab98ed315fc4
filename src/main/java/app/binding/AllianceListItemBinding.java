/*
 * Binds the item_alliance_list layout. Both inflate overloads inflate the layout without attaching
 * it and pass its root to bind. bind looks up six children of that root by id and stops at the
 * first one it cannot find. An instance exists only when all six were found, and every field is
 * final, so a binding never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * One affiliate point history row: type icon, details, amount, merchant and approval date.
 */
public final class AllianceListItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout containerLayout;
    public final ImageView iconImageView;
    public final AppCompatTextView detailsTextView;
    public final AppCompatTextView amountTextView;
    public final AppCompatTextView merchantNameTextView;
    public final AppCompatTextView approvalDateTextView;

    /**
     * Arguments are positional, and four of them are AppCompatTextView. Swapping two of those
     * still compiles but binds each field to the wrong view, and nothing here checks the values.
     */
    public AllianceListItemBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, ImageView iconImageView, AppCompatTextView detailsTextView, AppCompatTextView amountTextView, AppCompatTextView merchantNameTextView, AppCompatTextView approvalDateTextView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.iconImageView = iconImageView;
        this.detailsTextView = detailsTextView;
        this.amountTextView = amountTextView;
        this.merchantNameTextView = merchantNameTextView;
        this.approvalDateTextView = approvalDateTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AllianceListItemBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id of the child that was
        // missing.
        int id;
        // Breaking out of this block skips the return and reaches the throw below. The label can
        // share its name with the later String because labels have their own namespace.
        missingId:
        {
            id = R.id.containerLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.detailsTextView;
            AppCompatTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.merchantNameTextView;
            AppCompatTextView merchantNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (merchantNameTextView == null) {
                break missingId;
            }

            id = R.id.approvalDateTextView;
            AppCompatTextView approvalDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (approvalDateTextView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is cast last, so a root that is
            // not a ConstraintLayout throws ClassCastException rather than reporting a missing
            // view.
            return new AllianceListItemBinding((ConstraintLayout) rootView, containerLayout, iconImageView, detailsTextView, amountTextView, merchantNameTextView, approvalDateTextView);
        }
        // Turns the failed id into its package:id/entry name so the exception message names the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AllianceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException. The
     * root is added before bind runs, so if bind throws, the view stays in the parent.
     */
    public static AllianceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_alliance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
