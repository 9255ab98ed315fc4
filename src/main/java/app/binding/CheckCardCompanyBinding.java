/*
 * Binds the item_check_card_company layout. inflate creates the view tree and can attach it to a
 * parent. bind then finds the three required children ivBI, layoutBI and tvBI, in that order, and
 * stores them with the root cast to ConstraintLayout.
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

public final class CheckCardCompanyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    /**
     * Filled from R.id.layoutBI through the constructor parameter named layout.
     */
    public final ConstraintLayout layoutBI;
    public final TextView text;

    public CheckCardCompanyBinding(
            ConstraintLayout root,
            ImageView icon,
            ConstraintLayout layout,
            TextView text) {

        this.root = root;
        this.icon = icon;
        this.layoutBI = layout;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CheckCardCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root; attaching
        // happens on the next line only when requested.
        View view = inflater.inflate(R.layout.item_check_card_company, parent, false);
        if (attachToParent) parent.addView(view);
        return CheckCardCompanyBinding.bind(view);
    }

    /**
     * Stops at the first null lookup. At that point id still holds the missing view's id.
     */
    public static CheckCardCompanyBinding bind(View view) {
        int id;
        id = R.id.ivBI;
        ImageView ivBI = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBI != null) {
            id = R.id.layoutBI;
            ConstraintLayout layoutBI = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutBI != null) {
                id = R.id.tvBI;
                TextView tvBI = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvBI != null) {
                    return new CheckCardCompanyBinding(
                            (ConstraintLayout) view,
                            ivBI,
                            layoutBI,
                            tvBI
                    );
                }
            }
        }

        // If layoutBI is missing, tvBI is never searched, and the message names layoutBI.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
