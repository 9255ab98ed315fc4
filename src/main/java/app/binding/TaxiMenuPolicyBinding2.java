/*
 * Wraps the R.layout.activity_taxi_menu_policy tree. The inflate overloads inflate it without
 * letting the inflater attach it, then pass the root to bind, which finds four views by ID and
 * casts the root to ConstraintLayout. A returned instance has no null field; a missing view yields
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiMenuPolicyBinding2 implements ViewBinding {
    public final ImageView btnBack;
    public final ImageView ivLine;
    public final ConstraintLayout layoutTitle;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public TaxiMenuPolicyBinding2(
            ConstraintLayout rootView,
            ImageView btnBack,
            ImageView ivLine,
            ConstraintLayout layoutTitle,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivLine = ivLine;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TaxiMenuPolicyBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaxiMenuPolicyBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind gets the layout root; a true flag with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.activity_taxi_menu_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a lookup returns null the throw below reports that
     * view's ID.
     */
    public static TaxiMenuPolicyBinding2 bind(View rootView) {
        int id;
        id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.ivLine;
            ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine != null) {
                id = R.id.layoutTitle;
                ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutTitle != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // btnBack and ivLine are both ImageViews, so the compiler does not check
                        // their argument order.
                        return new TaxiMenuPolicyBinding2((ConstraintLayout) rootView, btnBack, ivLine, layoutTitle, recyclerView);
                    }
                }
            }
        }
        // Example: with recyclerView missing, the three earlier lookups succeed and the message
        // ends with the full name of R.id.recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
