/*
 * Holds typed references to the views of the activity_local_list layout, so callers don't repeat
 * id lookups. Either inflate overload creates the view tree and passes it to bind. bind looks up
 * all twelve child views by id and builds the binding only when every one is found; otherwise it
 * throws an exception naming the first missing id. The root must be a LinearLayout, and every
 * field is final, so a binding always reflects the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomButton;
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the other fields are
 * the children that bind found.
 */
public final class ActivityLocalListBinding implements ViewBinding {

    public final CustomTextView addressTextView;

    public final CustomEmptyView emptyView;

    public final CustomButton locationInfoButton;

    public final LinearLayout locationInfoLayout;

    public final CustomTextView locationInfoTextView;

    /**
     * The inflated layout's root, returned by getRoot; bind fills it by casting the view it was
     * given to LinearLayout.
     */
    public final LinearLayout rootView;

    public final NestedScrollView nestedScrollView;

    public final ImageButton placeSearchButton;

    public final CustomEditText placeSearchEditText;

    public final RecyclerView recyclerView;

    public final CustomRefreshLayout refreshLayout;

    public final LinearLayout searchLayout;

    public final LinearLayout topAddressLayout;

    /**
     * Only stores the references and checks nothing, so any caller other than bind must pass
     * non-null views itself.
     */
    public ActivityLocalListBinding(LinearLayout rootView, CustomTextView addressTextView, CustomEmptyView emptyView, CustomButton locationInfoButton, LinearLayout locationInfoLayout, CustomTextView locationInfoTextView, NestedScrollView nestedScrollView, ImageButton placeSearchButton, CustomEditText placeSearchEditText, RecyclerView recyclerView, CustomRefreshLayout refreshLayout, LinearLayout searchLayout, LinearLayout topAddressLayout) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.emptyView = emptyView;
        this.locationInfoButton = locationInfoButton;
        this.locationInfoLayout = locationInfoLayout;
        this.locationInfoTextView = locationInfoTextView;
        this.nestedScrollView = nestedScrollView;
        this.placeSearchButton = placeSearchButton;
        this.placeSearchEditText = placeSearchEditText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.topAddressLayout = topAddressLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so no parent can supply layout params for the
     * root.
     */
    public static ActivityLocalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static ActivityLocalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false and a real parent, the parent builds layout params for the root
        // while the root stays detached. Attaching is then done by hand, so the returned view is
        // the layout root and not the parent, which inflate returns when it attaches itself.
        View root = inflater.inflate(R.layout.activity_local_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths go through bind, so a layout missing a required id fails here. If bind throws
        // after attaching, the root stays in parent.
        return bind(root);
    }

    public static ActivityLocalListBinding bind(View rootView) {
        // id always holds the id being looked up, so when a check fails the message below names
        // the first missing view. For example, if address_textview is found but emptyView is not,
        // id is R.id.emptyView when control falls out of the nested ifs.
        int id = R.id.address_textview;
        // findChildViewById searches only below rootView, so rootView's own id is never matched
        // here.
        CustomTextView addressTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (addressTextView != null) {
            id = R.id.emptyView;
            CustomEmptyView emptyView = (CustomEmptyView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = R.id.locationInfoButton;
                CustomButton locationInfoButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
                if (locationInfoButton != null) {
                    id = R.id.locationInfoLayout;
                    LinearLayout locationInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (locationInfoLayout != null) {
                        id = R.id.locationInfoTextView;
                        CustomTextView locationInfoTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (locationInfoTextView != null) {
                            id = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = R.id.place_searchbutton;
                                ImageButton placeSearchButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (placeSearchButton != null) {
                                    id = R.id.placesearch_editText;
                                    CustomEditText placeSearchEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (placeSearchEditText != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            id = R.id.refreshLayout;
                                            CustomRefreshLayout refreshLayout = (CustomRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (refreshLayout != null) {
                                                id = R.id.searchlayout;
                                                LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (searchLayout != null) {
                                                    id = R.id.topaddress_layout;
                                                    LinearLayout topAddressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (topAddressLayout != null) {
                                                        // The cast throws ClassCastException if the root of
                                                        // the bound tree is not a LinearLayout, even after
                                                        // every child was found.
                                                        return new ActivityLocalListBinding((LinearLayout) rootView, addressTextView, emptyView, locationInfoButton, locationInfoLayout, locationInfoTextView, nestedScrollView, placeSearchButton, placeSearchEditText, recyclerView, refreshLayout, searchLayout, topAddressLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with a NullPointerException; nothing partly built is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
