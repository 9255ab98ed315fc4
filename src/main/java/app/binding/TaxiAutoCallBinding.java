/*
 * Binds the taxi auto-call screen: a bottom-sheet coordinator, a map container, a top bar, an exit
 * icon and an included sub-layout. inflate creates the view tree and passes its root to bind,
 * which finds each child by id. The included sub-layout is located as a plain View and handed to
 * TaxiAutoCallBinding2.bind, so it is stored as a nested binding rather than as a view. A missing
 * required view ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiAutoCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CoordinatorLayout includeBottomSheet;

    /**
     * Nested binding for the included layout, not a View. Reach the views inside the include
     * through this object.
     */
    @NonNull
    public final TaxiAutoCallBinding2 includeTaxiAutoCall;

    @NonNull
    public final ImageView ivOut;

    @NonNull
    public final LinearLayout layoutMap;

    @NonNull
    public final ConstraintLayout layoutTop;

    public TaxiAutoCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull CoordinatorLayout includeBottomSheet,
            @NonNull TaxiAutoCallBinding2 includeTaxiAutoCall, @NonNull ImageView ivOut,
            @NonNull LinearLayout layoutMap, @NonNull ConstraintLayout layoutTop) {
        this.rootView = rootView;
        this.includeBottomSheet = includeBottomSheet;
        this.includeTaxiAutoCall = includeTaxiAutoCall;
        this.ivOut = ivOut;
        this.layoutMap = layoutMap;
        this.layoutTop = layoutTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiAutoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiAutoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated layout; attaching, when
        // asked, happens right after with addView.
        View root = inflater.inflate(R.layout.activity_taxi_auto_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiAutoCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeBottomSheet;
            CoordinatorLayout includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomSheet == null) {
                break missingId;
            }

            id = R.id.includeTaxiAutoCall;
            // Looked up as a generic View because only the nested bind call needs it. The null
            // check must come before that call so that a missing include is reported by its own
            // id.
            View includeTaxiAutoCall = ViewBindings.findChildViewById(rootView, id);
            if (includeTaxiAutoCall == null) {
                break missingId;
            }
            // This runs before ivOut and the later views are checked. Anything thrown by the
            // nested bind surfaces first, and the remaining lookups never happen.
            TaxiAutoCallBinding2 binding2 = TaxiAutoCallBinding2.bind(includeTaxiAutoCall);

            id = R.id.ivOut;
            ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
            if (ivOut == null) {
                break missingId;
            }

            id = R.id.layoutMap;
            LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The nested binding, not the raw include view, is what the constructor takes. The
            // root must be a ConstraintLayout for the cast to succeed.
            return new TaxiAutoCallBinding((ConstraintLayout) rootView, includeBottomSheet, binding2,
                    ivOut, layoutMap, layoutTop);
        }
        // id here is the lookup that failed. For instance, it is R.id.layoutMap if the first three
        // lookups succeeded and the map container did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
