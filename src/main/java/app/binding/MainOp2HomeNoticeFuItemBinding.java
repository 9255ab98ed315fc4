/*
 * Binds the home notice row layout item_main_op2_home_notice_fu, whose single required child is an
 * FUView. Both inflate variants end in bind, which resolves that child or throws with its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.fu.FUView;

/**
 * The home notice row holding one FU view.
 */
public final class MainOp2HomeNoticeFuItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FUView fvHomeTop1;

    public MainOp2HomeNoticeFuItemBinding(ConstraintLayout rootView, FUView fvHomeTop1) {
        this.rootView = rootView;
        this.fvHomeTop1 = fvHomeTop1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With only one lookup, the error path is reached only when no view with id fvHomeTop1 exists
     * below the root. A view of another class with that id fails the cast to FUView instead.
     */
    public static MainOp2HomeNoticeFuItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.fvHomeTop1;
            FUView fvHomeTop1 = ViewBindings.findChildViewById(rootView, id);
            if (fvHomeTop1 == null) {
                break missingId;
            }

            return new MainOp2HomeNoticeFuItemBinding((ConstraintLayout) rootView, fvHomeTop1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MainOp2HomeNoticeFuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainOp2HomeNoticeFuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the row root; parent, when given, only
        // supplies layout params until addView.
        View root = inflater.inflate(R.layout.item_main_op2_home_notice_fu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
