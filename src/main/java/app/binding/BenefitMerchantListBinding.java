package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for activity_benefit_merchant_list, whose only required child is rvContents.
 */
public final class BenefitMerchantListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvContents;

    public BenefitMerchantListBinding(ConstraintLayout root, RecyclerView rvContents) {
        this.root = root;
        this.rvContents = rvContents;
    }

    /**
     * With a null parent, the root gets no LayoutParams built from its own layout attributes, and
     * it is never attached.
     */
    public static BenefitMerchantListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link BenefitMerchantListBinding} from its layout.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
     *               true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     * @return The newly created binding instance.
     */
    public static BenefitMerchantListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root;

        // attachToRoot is false even when attaching, so the layout root is returned rather than
        // parent.
        root = inflater.inflate(R.layout.activity_benefit_merchant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return the root view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds resources within a view.
     *
     * @param rootView The view which will be bound. This view hierarchy must include
     *     all bound child views.
     * @return The newly bound binding instance.
     */
    public static BenefitMerchantListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new BenefitMerchantListBinding((ConstraintLayout) rootView, rvContents);
        }
        // With a single lookup, this message can only ever name rvContents.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
