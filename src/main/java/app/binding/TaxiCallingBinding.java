/*
 * Holds direct references to the views of the activity_taxi_calling layout so callers reach them
 * without repeated id lookups. inflate builds the view tree from that resource, attaches it to a
 * parent when asked, and hands the root to bind. bind looks up each child by id in a fixed order
 * and wraps four included sub-layouts in their own binding objects before calling the constructor.
 * A missing view ends bind with a NullPointerException naming that view's resource id, so in a
 * binding that bind returns every directly looked-up view is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCouponBannerView;

public final class TaxiCallingBinding implements ViewBinding {
    /**
     * This is the layout's top element. bind casts the view it receives to ConstraintLayout, so
     * the root of the layout must be one or bind throws a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final TextView btnConnectFailCall;
    public final TextView btnConnectFailRetry;
    public final TextView btnConnectFailTitle;
    public final CoordinatorLayout includeBottomSheet;
    /**
     * Included sub-layouts are held as their own binding objects, not as plain views. bind builds
     * each one from the view it finds under the include's id.
     */
    public final TaxiCallingSheetBinding includeTaxiCalling;
    public final TaxiCallingFailBinding includeTaxiCallingFail;
    public final TaxiCallingFailBinding2 includeTaxiCallingFailQuick;
    public final TaxiCallingBottomSheetBinding includeTaxiCallingFailSurge;
    public final ImageView ivConnectFailCarIcon;
    public final ImageView ivStartMarker;
    public final ConstraintLayout layoutConnectFail;
    public final ConstraintLayout layoutConnectFailCallOptionContents;
    public final LinearLayout layoutConnectFailCallOptionList;
    public final ConstraintLayout layoutConnectFailContents;
    public final LinearLayout layoutMap;
    public final TextView tvConnectFailAreaNotice;
    public final TextView tvConnectFailAreaNotice2;
    public final TextView tvConnectFailCallOptionListTitle;
    public final TextView tvConnectFailTypeName;
    public final TaxiCouponBannerView viewTaxiCouponBanner;

    /**
     * Stores the references exactly as given, without checking them. bind is the path that ensures
     * each looked-up view exists before this runs.
     */
    public TaxiCallingBinding(
        ConstraintLayout rootView,
        TextView btnConnectFailCall,
        TextView btnConnectFailRetry,
        TextView btnConnectFailTitle,
        CoordinatorLayout includeBottomSheet,
        TaxiCallingSheetBinding includeTaxiCalling,
        TaxiCallingFailBinding includeTaxiCallingFail,
        TaxiCallingFailBinding2 includeTaxiCallingFailQuick,
        TaxiCallingBottomSheetBinding includeTaxiCallingFailSurge,
        ImageView ivConnectFailCarIcon,
        ImageView ivStartMarker,
        ConstraintLayout layoutConnectFail,
        ConstraintLayout layoutConnectFailCallOptionContents,
        LinearLayout layoutConnectFailCallOptionList,
        ConstraintLayout layoutConnectFailContents,
        LinearLayout layoutMap,
        TextView tvConnectFailAreaNotice,
        TextView tvConnectFailAreaNotice2,
        TextView tvConnectFailCallOptionListTitle,
        TextView tvConnectFailTypeName,
        TaxiCouponBannerView viewTaxiCouponBanner) {
        this.rootView = rootView;
        this.btnConnectFailCall = btnConnectFailCall;
        this.btnConnectFailRetry = btnConnectFailRetry;
        this.btnConnectFailTitle = btnConnectFailTitle;
        this.includeBottomSheet = includeBottomSheet;
        this.includeTaxiCalling = includeTaxiCalling;
        this.includeTaxiCallingFail = includeTaxiCallingFail;
        this.includeTaxiCallingFailQuick = includeTaxiCallingFailQuick;
        this.includeTaxiCallingFailSurge = includeTaxiCallingFailSurge;
        this.ivConnectFailCarIcon = ivConnectFailCarIcon;
        this.ivStartMarker = ivStartMarker;
        this.layoutConnectFail = layoutConnectFail;
        this.layoutConnectFailCallOptionContents = layoutConnectFailCallOptionContents;
        this.layoutConnectFailCallOptionList = layoutConnectFailCallOptionList;
        this.layoutConnectFailContents = layoutConnectFailContents;
        this.layoutMap = layoutMap;
        this.tvConnectFailAreaNotice = tvConnectFailAreaNotice;
        this.tvConnectFailAreaNotice2 = tvConnectFailAreaNotice2;
        this.tvConnectFailCallOptionListTitle = tvConnectFailCallOptionListTitle;
        this.tvConnectFailTypeName = tvConnectFailTypeName;
        this.viewTaxiCouponBanner = viewTaxiCouponBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not resolved against
     * any container and the view is attached nowhere. The caller must place getRoot() itself.
     */
    public static TaxiCallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static TaxiCallingBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent without attaching the view. Attachment, when requested, happens on the next
        // lines, before bind runs.
        View root = inflater.inflate(R.layout.activity_taxi_calling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in declaration order and stops at the first one that is missing, so only
     * that id is reported even if several are absent. findChildViewById searches below rootView's
     * children, so rootView itself never matches an id.
     */
    public static TaxiCallingBinding bind(View rootView) {
        // Any missing child view leaves the block and is reported by its id.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it still holds the id
            // that failed. For example, if only tvConnectFailAreaNotice2 is absent, the sixteen
            // lookups before it succeed and the message names that id.
            id = R.id.btnConnectFailCall;
            TextView btnConnectFailCall = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectFailCall == null) {
                break missingId;
            }

            id = R.id.btnConnectFailRetry;
            TextView btnConnectFailRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectFailRetry == null) {
                break missingId;
            }

            id = R.id.btnConnectFailTitle;
            TextView btnConnectFailTitle = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectFailTitle == null) {
                break missingId;
            }

            id = R.id.includeBottomSheet;
            CoordinatorLayout includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomSheet == null) {
                break missingId;
            }

            id = R.id.includeTaxiCalling;
            // The include is first found as a plain View. The nested bind runs only after the null
            // check, so a missing include is reported under this layout's own id.
            View includeTaxiCalling = ViewBindings.findChildViewById(rootView, id);
            if (includeTaxiCalling == null) {
                break missingId;
            }
            TaxiCallingSheetBinding binding_includeTaxiCalling = TaxiCallingSheetBinding.bind(includeTaxiCalling);

            id = R.id.includeTaxiCallingFail;
            View includeTaxiCallingFail = ViewBindings.findChildViewById(rootView, id);
            if (includeTaxiCallingFail == null) {
                break missingId;
            }
            TaxiCallingFailBinding binding_includeTaxiCallingFail = TaxiCallingFailBinding.bind(includeTaxiCallingFail);

            id = R.id.includeTaxiCallingFailQuick;
            View includeTaxiCallingFailQuick = ViewBindings.findChildViewById(rootView, id);
            if (includeTaxiCallingFailQuick == null) {
                break missingId;
            }
            // The quick-fail include is converted with TaxiCallingFailBinding2, a different
            // binding class from the one used for includeTaxiCallingFail just above.
            TaxiCallingFailBinding2 binding_includeTaxiCallingFailQuick = TaxiCallingFailBinding2.bind(includeTaxiCallingFailQuick);

            id = R.id.includeTaxiCallingFailSurge;
            View includeTaxiCallingFailSurge = ViewBindings.findChildViewById(rootView, id);
            if (includeTaxiCallingFailSurge == null) {
                break missingId;
            }
            // The field for this include is typed TaxiCallingBottomSheetBinding, so the view found
            // here must suit that binding's bind.
            TaxiCallingBottomSheetBinding binding_includeTaxiCallingFailSurge = TaxiCallingBottomSheetBinding.bind(includeTaxiCallingFailSurge);

            id = R.id.ivConnectFailCarIcon;
            ImageView ivConnectFailCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectFailCarIcon == null) {
                break missingId;
            }

            id = R.id.ivStartMarker;
            ImageView ivStartMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivStartMarker == null) {
                break missingId;
            }

            id = R.id.layoutConnectFail;
            ConstraintLayout layoutConnectFail = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectFail == null) {
                break missingId;
            }

            id = R.id.layoutConnectFailCallOptionContents;
            ConstraintLayout layoutConnectFailCallOptionContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectFailCallOptionContents == null) {
                break missingId;
            }

            id = R.id.layoutConnectFailCallOptionList;
            LinearLayout layoutConnectFailCallOptionList = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectFailCallOptionList == null) {
                break missingId;
            }

            id = R.id.layoutConnectFailContents;
            ConstraintLayout layoutConnectFailContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectFailContents == null) {
                break missingId;
            }

            id = R.id.layoutMap;
            LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.tvConnectFailAreaNotice;
            TextView tvConnectFailAreaNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectFailAreaNotice == null) {
                break missingId;
            }

            id = R.id.tvConnectFailAreaNotice2;
            TextView tvConnectFailAreaNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectFailAreaNotice2 == null) {
                break missingId;
            }

            id = R.id.tvConnectFailCallOptionListTitle;
            TextView tvConnectFailCallOptionListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectFailCallOptionListTitle == null) {
                break missingId;
            }

            id = R.id.tvConnectFailTypeName;
            TextView tvConnectFailTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectFailTypeName == null) {
                break missingId;
            }

            id = R.id.viewTaxiCouponBanner;
            TaxiCouponBannerView viewTaxiCouponBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewTaxiCouponBanner == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The root cast here is where a root of
            // another type fails with a ClassCastException.
            return new TaxiCallingBinding((ConstraintLayout) rootView, btnConnectFailCall,
                btnConnectFailRetry, btnConnectFailTitle, includeBottomSheet,
                binding_includeTaxiCalling, binding_includeTaxiCallingFail,
                binding_includeTaxiCallingFailQuick, binding_includeTaxiCallingFailSurge,
                ivConnectFailCarIcon, ivStartMarker, layoutConnectFail,
                layoutConnectFailCallOptionContents, layoutConnectFailCallOptionList,
                layoutConnectFailContents, layoutMap, tvConnectFailAreaNotice,
                tvConnectFailAreaNotice2, tvConnectFailCallOptionListTitle, tvConnectFailTypeName,
                viewTaxiCouponBanner);
        }
        // Reached only through a break. getResourceName turns the numeric id into its qualified
        // name for the message, and throws Resources.NotFoundException instead if these resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
