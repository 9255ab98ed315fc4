/*
 * Binds one recent-remittance row layout to typed fields for its icon, name, phone number and line
 * views. inflate builds the row detached, adds it to the parent only when asked, and then passes
 * it to bind. bind looks up the four children in that order and throws on the first one it cannot
 * find. The resulting object only holds references fixed at construction.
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

/**
 * One recent remittance receiver row: icon, name, masked phone number and the divider shown under the last row.
 */
public final class ItemRemittanceRecentBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvPhoneNumber;
    public final View viewLIne;

    public ItemRemittanceRecentBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvName, TextView tvPhoneNumber, View viewLIne) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.viewLIne = viewLIne;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run inside the labelled block, and any null breaks out with id still set to that
     * child's id. The error therefore names the first absent view: a row lacking tvPhoneNumber
     * fails after ivIcon and tvName have resolved.
     */
    public static ItemRemittanceRecentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.viewLIne;
            View viewLIne = ViewBindings.findChildViewById(rootView, id);
            if (viewLIne == null) {
                break missingId;
            }

            // Reached only when all four children resolved; the cast requires the layout's top
            // view to be a ConstraintLayout.
            return new ItemRemittanceRecentBinding((ConstraintLayout) rootView, ivIcon, tvName, tvPhoneNumber, viewLIne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRemittanceRecentBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemRemittanceRecentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the row's own root for
        // bind. Calling with attachToParent true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_remittance_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
