/*
 * Binds a layout that holds two included sub-layouts and exposes them as nested bindings instead
 * of raw views. inflate builds the tree and calls bind. bind finds each include's root by ID and
 * passes it to that type's own bind: ShippingStatusBinding2 for includePersonal and
 * CountPopupBinding for includePostal. If an include's root is missing, control breaks to a single
 * throw that names the ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainOpHomeNoticeShippingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding, so callers reach the included views through this object's fields
     * rather than through findViewById on the root.
     */
    @NonNull
    public final ShippingStatusBinding2 includePersonal;
    @NonNull
    public final CountPopupBinding includePostal;


    public MainOpHomeNoticeShippingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShippingStatusBinding2 includePersonal,
            @NonNull CountPopupBinding includePostal) {
        this.rootView = rootView;
        this.includePersonal = includePersonal;
        this.includePostal = includePostal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainOpHomeNoticeShippingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false at inflation keeps parent for layout params only; attachment
        // happens below when requested.
        View root = inflater.inflate(R.layout.item_main_op_home_notice_shipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainOpHomeNoticeShippingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.includePersonal;
            // The lookup only needs a plain View, because the include's root is handed to the
            // nested bind, which applies its own typing.
            View includePersonal = ViewBindings.findChildViewById(rootView, id);
            if (includePersonal == null) {
                break missingId;
            }
            // The personal binding is built before the postal include is searched for, so a
            // missing includePostal throws after this nested bind has already run, and its result
            // is discarded.
            ShippingStatusBinding2 bindingPersonal = ShippingStatusBinding2.bind(includePersonal);

            id = R.id.includePostal;
            View includePostal = ViewBindings.findChildViewById(rootView, id);
            if (includePostal == null) {
                break missingId;
            }
            // The nested bind runs only once includePostal is known to be non-null, so it never
            // receives null from this method.
            CountPopupBinding bindingPostal = CountPopupBinding.bind(includePostal);

            return new MainOpHomeNoticeShippingBinding(
                    (ConstraintLayout) rootView,
                    bindingPersonal,
                    bindingPostal);
        }
        // id holds whichever include ID was being looked up when the break fired, which is the one
        // named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
