/*
 * Binds the item_main_op2_merchant_detail layout, a tree rooted at a ConstraintLayout, to final
 * fields for thirty-one of its descendants. These are nested ConstraintLayouts, the Flow, Group
 * and Barrier helpers, a HorizontalScrollView, image and text views and one plain View. inflate
 * creates the tree and hands it to bind. bind resolves every ID in a fixed order and either builds
 * the object or throws with the first ID it could not find, so a binding it returns has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainOp2MerchantDetailBinding
        implements
        ViewBinding {
    /**
     * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bizInfo;

    @NonNull
    public final ConstraintLayout contents;

    @NonNull
    public final ConstraintLayout holidayContents;

    @NonNull
    public final ConstraintLayout merchantInfo;

    @NonNull
    public final ConstraintLayout tag;

    @NonNull
    public final ConstraintLayout timeContents;

    /**
     * A ConstraintLayout helper; it sits in the hierarchy as a real view, so it is held and found
     * by ID like the content views.
     */
    @NonNull
    public final Flow flow;

    /**
     * A ConstraintLayout helper whose visibility changes apply to the views it references; the
     * referenced IDs come from the layout, not from this class.
     */
    @NonNull
    public final Group introduceGroup;

    @NonNull
    public final HorizontalScrollView merchantImage;

    @NonNull
    public final ImageView bizIcon;

    @NonNull
    public final ImageView call;

    @NonNull
    public final ImageView search;

    /**
     * A ConstraintLayout helper that positions itself against the views it references; kept here
     * so code can reach it like any other child.
     */
    @NonNull
    public final Barrier keyBarrier;

    @NonNull
    public final LinearLayout imageList;

    @NonNull
    public final LinearLayout introduceLayout;

    @NonNull
    public final TextView bizName;

    @NonNull
    public final TextView distanceOrAddrTitle;

    @NonNull
    public final TextView distanceOrAddrValue;

    @NonNull
    public final TextView holidayExtraValue;

    @NonNull
    public final TextView holidayTitle;

    @NonNull
    public final TextView holidayValue;

    @NonNull
    public final TextView introduceText;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView payment;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final TextView phoneValue;

    @NonNull
    public final TextView searchMap;

    @NonNull
    public final TextView timeExtraValue;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView timeValue;

    /**
     * Declared as plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View border;

    public MainOp2MerchantDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout bizInfo,
            @NonNull ConstraintLayout contents,
            @NonNull ConstraintLayout holidayContents,
            @NonNull ConstraintLayout merchantInfo,
            @NonNull ConstraintLayout tag,
            @NonNull ConstraintLayout timeContents,
            @NonNull Flow flow,
            @NonNull Group introduceGroup,
            @NonNull HorizontalScrollView merchantImage,
            @NonNull ImageView bizIcon,
            @NonNull ImageView call,
            @NonNull ImageView search,
            @NonNull Barrier keyBarrier,
            @NonNull LinearLayout imageList,
            @NonNull LinearLayout introduceLayout,
            @NonNull TextView bizName,
            @NonNull TextView distanceOrAddrTitle,
            @NonNull TextView distanceOrAddrValue,
            @NonNull TextView holidayExtraValue,
            @NonNull TextView holidayTitle,
            @NonNull TextView holidayValue,
            @NonNull TextView introduceText,
            @NonNull TextView merchantName,
            @NonNull TextView payment,
            @NonNull TextView phoneTitle,
            @NonNull TextView phoneValue,
            @NonNull TextView searchMap,
            @NonNull TextView timeExtraValue,
            @NonNull TextView timeTitle,
            @NonNull TextView timeValue,
            @NonNull View border
    ) {
        this.root = root;
        this.bizInfo = bizInfo;
        this.contents = contents;
        this.holidayContents = holidayContents;
        this.merchantInfo = merchantInfo;
        this.tag = tag;
        this.timeContents = timeContents;
        this.flow = flow;
        this.introduceGroup = introduceGroup;
        this.merchantImage = merchantImage;
        this.bizIcon = bizIcon;
        this.call = call;
        this.search = search;
        this.keyBarrier = keyBarrier;
        this.imageList = imageList;
        this.introduceLayout = introduceLayout;
        this.bizName = bizName;
        this.distanceOrAddrTitle = distanceOrAddrTitle;
        this.distanceOrAddrValue = distanceOrAddrValue;
        this.holidayExtraValue = holidayExtraValue;
        this.holidayTitle = holidayTitle;
        this.holidayValue = holidayValue;
        this.introduceText = introduceText;
        this.merchantName = merchantName;
        this.payment = payment;
        this.phoneTitle = phoneTitle;
        this.phoneValue = phoneValue;
        this.searchMap = searchMap;
        this.timeExtraValue = timeExtraValue;
        this.timeTitle = timeTitle;
        this.timeValue = timeValue;
        this.border = border;
    }

    /**
     * Required by ViewBinding; returns the top-level view that a caller adds to a hierarchy or
     * uses as an item view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The only inflate overload in this class, so callers always pass a parent, which may be null,
     * and the attach flag.
     */
    @NonNull
    public static MainOp2MerchantDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the new root itself rather than the parent, and
        // a non-null parent still sets its layout params; bind needs that root.
        View root = inflater.inflate(R.layout.item_main_op2_merchant_detail, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing-view exception from bind comes after any attach above has already happened.
        return bind(root);
    }

    /**
     * Works on any already inflated tree; IDs are searched only among rootView's descendants, so
     * an ID on rootView itself would not match.
     */
    @NonNull
    public static MainOp2MerchantDetailBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed;
        // only a full pass reaches the return inside it.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first checked
            // is reported; with both clTag and vBorder absent, the error names clTag.
            id = R.id.clBizInfo;
            // The result is cast to the variable's type on assignment, so a view with this ID but
            // of another class throws ClassCastException instead of being reported missing.
            ConstraintLayout bizInfo = ViewBindings.findChildViewById(rootView, id);
            if (bizInfo == null) {
                break missingId;
            }

            id = R.id.clContents;
            ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
                break missingId;
            }

            id = R.id.clHolidayContents;
            ConstraintLayout holidayContents = ViewBindings.findChildViewById(rootView, id);
            if (holidayContents == null) {
                break missingId;
            }

            id = R.id.clMerchantInfo;
            ConstraintLayout merchantInfo = ViewBindings.findChildViewById(rootView, id);
            if (merchantInfo == null) {
                break missingId;
            }

            id = R.id.clTag;
            ConstraintLayout tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.clTimeContents;
            ConstraintLayout timeContents = ViewBindings.findChildViewById(rootView, id);
            if (timeContents == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.groupIntroduce;
            Group introduceGroup = ViewBindings.findChildViewById(rootView, id);
            if (introduceGroup == null) {
                break missingId;
            }

            id = R.id.hsMerchantImage;
            HorizontalScrollView merchantImage = ViewBindings.findChildViewById(rootView, id);
            if (merchantImage == null) {
                break missingId;
            }

            id = R.id.ivBizIcon;
            ImageView bizIcon = ViewBindings.findChildViewById(rootView, id);
            if (bizIcon == null) {
                break missingId;
            }

            id = R.id.ivCall;
            ImageView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.keyBarrier;
            Barrier keyBarrier = ViewBindings.findChildViewById(rootView, id);
            if (keyBarrier == null) {
                break missingId;
            }

            id = R.id.llImageList;
            LinearLayout imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.llIntroduce;
            LinearLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (introduceLayout == null) {
                break missingId;
            }

            // IDs such as tvBizNm come from the layout and differ from the Java field names, so
            // renaming a field here leaves the XML untouched.
            id = R.id.tvBizNm;
            TextView bizName = ViewBindings.findChildViewById(rootView, id);
            if (bizName == null) {
                break missingId;
            }

            id = R.id.tvDistanceOrAddrTitle;
            TextView distanceOrAddrTitle = ViewBindings.findChildViewById(rootView, id);
            if (distanceOrAddrTitle == null) {
                break missingId;
            }

            id = R.id.tvDistanceOrAddrValue;
            TextView distanceOrAddrValue = ViewBindings.findChildViewById(rootView, id);
            if (distanceOrAddrValue == null) {
                break missingId;
            }

            id = R.id.tvHolidayExtraValue;
            TextView holidayExtraValue = ViewBindings.findChildViewById(rootView, id);
            if (holidayExtraValue == null) {
                break missingId;
            }

            id = R.id.tvHolidayTitle;
            TextView holidayTitle = ViewBindings.findChildViewById(rootView, id);
            if (holidayTitle == null) {
                break missingId;
            }

            id = R.id.tvHolidayValue;
            TextView holidayValue = ViewBindings.findChildViewById(rootView, id);
            if (holidayValue == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView introduceText = ViewBindings.findChildViewById(rootView, id);
            if (introduceText == null) {
                break missingId;
            }

            id = R.id.tvMerchantNm;
            TextView merchantName = ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.tvPhoneTitle;
            TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneValue;
            TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }

            id = R.id.tvSearchMap;
            TextView searchMap = ViewBindings.findChildViewById(rootView, id);
            if (searchMap == null) {
                break missingId;
            }

            id = R.id.tvTimeExtraValue;
            TextView timeExtraValue = ViewBindings.findChildViewById(rootView, id);
            if (timeExtraValue == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.tvTimeValue;
            TextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            // Last lookup; getting past it means all thirty-one children were found.
            id = R.id.vBorder;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast runs only
            // after every child was found and throws ClassCastException if the tree is not rooted
            // at a ConstraintLayout.
            return new MainOp2MerchantDetailBinding((ConstraintLayout) rootView, bizInfo, contents,
                    holidayContents, merchantInfo, tag, timeContents, flow, introduceGroup,
                    merchantImage, bizIcon, call, search, keyBarrier, imageList, introduceLayout,
                    bizName, distanceOrAddrTitle, distanceOrAddrValue, holidayExtraValue,
                    holidayTitle, holidayValue, introduceText, merchantName, payment, phoneTitle,
                    phoneValue, searchMap, timeExtraValue, timeTitle, timeValue, border);
        }
        // getResourceName turns the int ID into a readable package:id/entry name, for example
        // <package>:id/tvPhoneValue when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so callers that catch only resource or
        // cast errors will not see this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
