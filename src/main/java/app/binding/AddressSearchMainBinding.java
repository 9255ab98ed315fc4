/*
 * Binds the address-search screen layout to typed view references. Either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind looks up four required
 * child views by id in a fixed order and builds an instance holding them together with the root. A
 * missing view raises a NullPointerException naming its resource id. All fields are final and set
 * once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

public final class AddressSearchMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addrSearchLayout;

    @NonNull
    public final CustomTab customTab;

    @NonNull
    public final ConstraintLayout layoutTab;

    @NonNull
    public final TextView tvTitle;

    public AddressSearchMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addrSearchLayout, @NonNull CustomTab customTab,
            @NonNull ConstraintLayout layoutTab, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addrSearchLayout = addrSearchLayout;
        this.customTab = customTab;
        this.layoutTab = layoutTab;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attachment, so the inflated root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressSearchMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters
        // without adding the view. Attaching is done separately just below so that root stays the
        // inflated layout itself, which bind needs as its root view.
        View root = inflater.inflate(R.layout.activity_addresssearch_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressSearchMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves id naming the view that was not
        // found. For example, if customTab is absent, id still equals R.id.customTab when the
        // block exits, and the message names that resource.
        missingId: {
            id = R.id.addrSearchLayout;
            LinearLayout addrSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (addrSearchLayout == null) {
                break missingId;
            }

            id = R.id.customTab;
            CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
            if (customTab == null) {
                break missingId;
            }

            id = R.id.layoutTab;
            ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must itself be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new AddressSearchMainBinding((ConstraintLayout) rootView, addrSearchLayout,
                    customTab, layoutTab, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
