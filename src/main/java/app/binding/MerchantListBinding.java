/*
 * Binds a layout whose LinearLayout root holds a CustomTextView, a RecyclerView and a
 * CustomRefreshLayout, all required. inflate, with or without a parent, creates the tree and
 * passes it to bind. bind resolves the three children in order and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class MerchantListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTextView brandTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomRefreshLayout refreshLayout;

    public MerchantListBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView brandTextView, @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.brandTextView = brandTextView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MerchantListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its layout attributes until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true with
        // a null parent throws from addView below.
        View root = inflater.inflate(R.layout.activity_merchant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static MerchantListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The layout id is brand_textView while the field is brandTextView, so renaming the id
            // in the layout means changing this reference as well.
            id = R.id.brand_textView;
            CustomTextView brandTextView = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
            // Nested ifs stand in for early breaks. A null brandTextView falls off the end of the
            // block, and a null recyclerView or refreshLayout reaches the break below. Either way
            // id holds the failing lookup; e.g. refreshLayout when only it is missing.
            if (brandTextView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    CustomRefreshLayout refreshLayout = (CustomRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        // The LinearLayout cast runs last, so a wrong root class surfaces only
                        // after all three children are found.
                        return new MerchantListBinding((LinearLayout)rootView, brandTextView, recyclerView, refreshLayout);
                    }
                }
                break missingId;
            }
        }

        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
