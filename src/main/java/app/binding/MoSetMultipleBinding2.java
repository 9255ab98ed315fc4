/*
 * Binds the layout R.layout.activity_mo_set_multiple, keeping its ConstraintLayout root, a
 * LinearLayout container and two TextViews for title and subtitle. Both inflate overloads end in
 * bind, which looks up the three children by id. bind returns a binding only when all three exist
 * and otherwise throws, naming the first id it did not find. Fields are final, so a binding never
 * changes which views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MoSetMultipleBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A LinearLayout found under R.id.layoutMerchant. It must be a LinearLayout, since the lookup
     * result is assigned to that type.
     */
    public final LinearLayout layoutMerchant;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public MoSetMultipleBinding2(ConstraintLayout rootView, LinearLayout layoutMerchant,
            TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.layoutMerchant = layoutMerchant;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. No parent layout params are applied,
     * and the view is left unattached.
     */
    public static MoSetMultipleBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoSetMultipleBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_mo_set_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoSetMultipleBinding2 bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Three lookups in field order. If layoutMerchant is present but tvSubTitle is absent, the
        // block breaks with id equal to R.id.tvSubTitle, and tvTitle is never checked.
        missingId: {
            id = R.id.layoutMerchant;
            LinearLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
            if (layoutMerchant == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. Argument order mirrors
            // the constructor, so tvSubTitle comes before tvTitle.
            return new MoSetMultipleBinding2((ConstraintLayout) rootView, layoutMerchant,
                    tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
