/*
 * Binds the dialog_da_end layout: two buttons, a CustomDAView and two ConstraintLayout containers
 * under a ConstraintLayout root. inflate creates the tree from R.layout.dialog_da_end, and bind
 * fills each field from it, throwing if one is absent. getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class DialogDaEndBinding implements ViewBinding {
    public final Button btnNegative;
    public final Button btnPositive;
    public final CustomDAView cdvEnd;
    public final ConstraintLayout clBtn;
    public final ConstraintLayout clCdv;
    public final ConstraintLayout root;

    public DialogDaEndBinding(ConstraintLayout rootView, Button btnNegative, Button btnPositive, CustomDAView cdvEnd, ConstraintLayout clBtn, ConstraintLayout clCdv) {
        this.root = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.cdvEnd = cdvEnd;
        this.clBtn = clBtn;
        this.clCdv = clCdv;
    }

    /**
     * Five views are checked in order. The first null stops the chain, and id names it in the
     * exception. rootView must be a ConstraintLayout.
     */
    public static DialogDaEndBinding bind(View rootView) {
        // The id searched is R.id.btnNagative while the field is btnNegative, so a missing view
        // here is reported under the btnNagative resource name.
        int id = R.id.btnNagative;
        Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNegative != null) {
            id = R.id.btnPositive;
            Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.cdvEnd;
                // The view at cdvEnd must be a CustomDAView or a subclass, otherwise this cast
                // throws ClassCastException.
                CustomDAView cdvEnd = (CustomDAView) ViewBindings.findChildViewById(rootView, id);
                if (cdvEnd != null) {
                    id = R.id.clBtn;
                    ConstraintLayout clBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clBtn != null) {
                        id = R.id.clCdv;
                        ConstraintLayout clCdv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clCdv != null) {
                            // Only reached when all five lookups were non-null.
                            return new DialogDaEndBinding((ConstraintLayout) rootView, btnNegative, btnPositive, cdvEnd,
                                    clBtn, clCdv);
                        }
                    }
                }
            }
        }
        // Example: with both buttons present but cdvEnd absent, id is R.id.cdvEnd and the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogDaEndBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static DialogDaEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_da_end, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
