/*
 * Wraps an inflated layout and holds typed references to its root and five required children.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and either returns a fully populated binding or throws. The nested sheet view is wrapped
 * in its own TaxiCustomCallBottomSheetBinding, so callers reach its children through taxiGo. Every
 * field is final and set once in the constructor, so a binding never points at a different view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaxiGoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CoordinatorLayout bottomSheet;

    /**
     * Holds the binding built from the view with id includeTaxiGo, not the raw view; that view's
     * own children are reached through it.
     */
    public final TaxiCustomCallBottomSheetBinding taxiGo;

    public final ImageView ivOut;

    public final LinearLayout layoutMap;

    public final ConstraintLayout layoutTop;

    public ActivityTaxiGoBinding(
            ConstraintLayout root,
            CoordinatorLayout bottomSheet,
            TaxiCustomCallBottomSheetBinding taxiGo,
            ImageView ivOut,
            LinearLayout layoutMap,
            ConstraintLayout layoutTop
    ) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.taxiGo = taxiGo;
        this.ivOut = ivOut;
        this.layoutMap = layoutMap;
        this.layoutTop = layoutTop;
    }

    /**
     * Each lookup searches the view's descendants. The root itself is cast to ConstraintLayout
     * only when the binding is built, so a root of another type fails with ClassCastException even
     * when every child is present.
     */
    public static ActivityTaxiGoBinding bind(View view) {
        // id always holds the id last looked up, so after a failed lookup it names the missing view
        // in the exception.
        int id = R.id.includeBottomSheet;
        CoordinatorLayout bottomSheet = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
        if (bottomSheet != null) {
            id = R.id.includeTaxiGo;
            View taxiGoView = ViewBindings.findChildViewById(view, id);
            if (taxiGoView != null) {
                // The included view is bound right away, before ivOut is looked up.
                TaxiCustomCallBottomSheetBinding taxiGo = TaxiCustomCallBottomSheetBinding.bind(taxiGoView);
                id = R.id.ivOut;
                ImageView ivOut = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivOut != null) {
                    id = R.id.layoutMap;
                    LinearLayout layoutMap = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutMap != null) {
                        id = R.id.layoutTop;
                        ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutTop != null) {
                            return new ActivityTaxiGoBinding(
                                    (ConstraintLayout) view,
                                    bottomSheet,
                                    taxiGo,
                                    ivOut,
                                    layoutMap,
                                    layoutTop
                            );
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form. For example, a layout
        // without layoutTop passes four lookups, and the message ends in id/layoutTop.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTaxiGoBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityTaxiGoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. The add on the next line happens only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_taxi_go, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
