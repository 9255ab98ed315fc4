/*
 * Gives typed access to the twelve required child views of the activity_localstore_detail layout,
 * whose top element is a LinearLayout. The inflate methods create the tree and hand its root to
 * bind. bind resolves the children in a fixed order: any absence throws a NullPointerException
 * naming the first missing id, and success yields one immutable instance whose fields point
 * straight at the views, so callers need no lookups or null checks afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * The instance holds references to the views only; the text, visibility and listeners stay on the
 * views themselves.
 */
public final class ActivityLocalstoreDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This and the other CustomTextView fields are typed by the lookup in bind, so the view under
     * each id must be that class or a subclass.
     */
    @NonNull
    public final CustomTextView addressTextview;

    /**
     * This is a NestedScrollView looked up under the root, so it is a descendant of the
     * LinearLayout root, not the root itself.
     */
    @NonNull
    public final NestedScrollView detailScrollview;

    /**
     * discountLayout and discountTextview are separate fields under separate ids, so changing one
     * does not touch the other unless the layout nests them.
     */
    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final CustomTextView discountTextview;

    @NonNull
    public final LinearLayout mapviewLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final CustomTextView phoneTextview;

    @NonNull
    public final LinearLayout placeDetail;

    @NonNull
    public final LinearLayout placeLink;

    @NonNull
    public final LinearLayout placeMap;

    @NonNull
    public final LinearLayout storeinfoLayout;

    @NonNull
    public final CustomTextView storenameTextview;

    public ActivityLocalstoreDetailBinding(@NonNull LinearLayout root,
                                           @NonNull CustomTextView addressTextview,
                                           @NonNull NestedScrollView detailScrollview,
                                           @NonNull LinearLayout discountLayout,
                                           @NonNull CustomTextView discountTextview,
                                           @NonNull LinearLayout mapviewLayout,
                                           @NonNull LinearLayout phoneLayout,
                                           @NonNull CustomTextView phoneTextview,
                                           @NonNull LinearLayout placeDetail,
                                           @NonNull LinearLayout placeLink,
                                           @NonNull LinearLayout placeMap,
                                           @NonNull LinearLayout storeinfoLayout,
                                           @NonNull CustomTextView storenameTextview) {
        this.root = root;
        this.addressTextview = addressTextview;
        this.detailScrollview = detailScrollview;
        this.discountLayout = discountLayout;
        this.discountTextview = discountTextview;
        this.mapviewLayout = mapviewLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTextview = phoneTextview;
        this.placeDetail = placeDetail;
        this.placeLink = placeLink;
        this.placeMap = placeMap;
        this.storeinfoLayout = storeinfoLayout;
        this.storenameTextview = storenameTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLocalstoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, so the root's layout_* attributes are ignored
        // until the root is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalstoreDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent; bind
        // needs that root to search beneath it.
        View root = inflater.inflate(R.layout.activity_localstore_detail, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalstoreDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so leaving this labeled block early always leaves id
        // set to the view that returned null.
        missingId: {
            id = R.id.address_textview;
            // findChildViewById returns null when nothing with this id exists under rootView,
            // which is the only condition that leaves the block.
            CustomTextView addressTextview = ViewBindings.findChildViewById(rootView, id);
            if (addressTextview == null) {
                break missingId;
            }

            id = R.id.detail_scrollview;
            NestedScrollView detailScrollview = ViewBindings.findChildViewById(rootView, id);
            if (detailScrollview == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_textview;
            CustomTextView discountTextview = ViewBindings.findChildViewById(rootView, id);
            if (discountTextview == null) {
                break missingId;
            }

            id = R.id.mapview_layout;
            LinearLayout mapviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapviewLayout == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phone_textview;
            CustomTextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextview == null) {
                break missingId;
            }

            id = R.id.place_detail;
            LinearLayout placeDetail = ViewBindings.findChildViewById(rootView, id);
            if (placeDetail == null) {
                break missingId;
            }

            id = R.id.place_link;
            LinearLayout placeLink = ViewBindings.findChildViewById(rootView, id);
            if (placeLink == null) {
                break missingId;
            }

            id = R.id.place_map;
            LinearLayout placeMap = ViewBindings.findChildViewById(rootView, id);
            if (placeMap == null) {
                break missingId;
            }

            id = R.id.storeinfo_layout;
            LinearLayout storeinfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeinfoLayout == null) {
                break missingId;
            }

            id = R.id.storename_textview;
            CustomTextView storenameTextview = ViewBindings.findChildViewById(rootView, id);
            if (storenameTextview == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; a different root class
            // fails here with ClassCastException. Argument order must match the constructor's
            // parameter order exactly, since several parameters share the LinearLayout type and a
            // swap would still compile.
            return new ActivityLocalstoreDetailBinding((LinearLayout) rootView, addressTextview,
                    detailScrollview, discountLayout, discountTextview, mapviewLayout, phoneLayout,
                    phoneTextview, placeDetail, placeLink, placeMap, storeinfoLayout,
                    storenameTextview);
        }
        // The numeric id is turned into its package:id/name text. For example, a layout lacking
        // phone_textview stops at that step with id = R.id.phone_textview, so the message names
        // phone_textview and the four lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
