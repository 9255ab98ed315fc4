/*
 * Gives typed access to the views of the activity_giftcouponmobile_main layout, whose root is a
 * LinearLayout. The inflate overloads read that layout and hand its root to bind, which must find
 * ten child views before it builds the binding. A missing view stops the process with an exception
 * naming its id. The fields are final and set once, so each binding stays tied to the one view
 * tree passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.NoSwipViewPager;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCouponMobileBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind takes it by casting its argument to LinearLayout, so a layout
     * whose root is another type fails with ClassCastException after all child lookups pass.
     */
    public final LinearLayout rootView;

    public final CustomRefreshLayout refreshLayout;

    /**
     * tvContents01 and tvContents02 share the CustomInfoContentsView type and are told apart only
     * by their ids, so swapping those ids in the layout swaps the fields without any error.
     */
    public final CustomInfoContentsView tvContents01;

    public final CustomInfoContentsView tvContents02;

    public final CustomTextView tvCount;

    public final TextView tvCountTitle;

    public final TextView tvTabReceive;

    public final TextView tvTabSend;

    public final CustomTextView tvTopWaiting;

    public final NoSwipViewPager viewPager;

    public final LinearLayout waitingCouponLinear;

    /**
     * Takes views in field order, which differs from the order bind checks them; arguments are
     * stored without null checks.
     */
    public GiftCouponMobileBinding(
            LinearLayout rootView,
            CustomRefreshLayout refreshLayout,
            CustomInfoContentsView tvContents01,
            CustomInfoContentsView tvContents02,
            CustomTextView tvCount,
            TextView tvCountTitle,
            TextView tvTabReceive,
            TextView tvTabSend,
            CustomTextView tvTopWaiting,
            NoSwipViewPager viewPager,
            LinearLayout waitingCouponLinear) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.tvContents01 = tvContents01;
        this.tvContents02 = tvContents02;
        this.tvCount = tvCount;
        this.tvCountTitle = tvCountTitle;
        this.tvTabReceive = tvTabReceive;
        this.tvTabSend = tvTabSend;
        this.tvTopWaiting = tvTopWaiting;
        this.viewPager = viewPager;
        this.waitingCouponLinear = waitingCouponLinear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftCouponMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftCouponMobileBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns this layout's root; attaching to
        // parent, when asked, is done by addView just after, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_giftcouponmobile_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten child ids in order, and the first null aborts the rest. The root is cast to
     * LinearLayout only when all are present.
     */
    public static GiftCouponMobileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.tvContents01;
                CustomInfoContentsView tvContents01 = ViewBindings.findChildViewById(rootView, id);
                if (tvContents01 != null) {
                    id = R.id.tvContents02;
                    CustomInfoContentsView tvContents02 = ViewBindings.findChildViewById(rootView, id);
                    if (tvContents02 != null) {
                        id = R.id.tvCount;
                        CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvCount != null) {
                            id = R.id.tvTabReceive;
                            TextView tvTabReceive = ViewBindings.findChildViewById(rootView, id);
                            if (tvTabReceive != null) {
                                id = R.id.tvTabSend;
                                TextView tvTabSend = ViewBindings.findChildViewById(rootView, id);
                                if (tvTabSend != null) {
                                    // The resource id is R.id.tvTopWaitting while the field is
                                    // tvTopWaiting; the lookup follows the layout's id name, so
                                    // the two must be changed separately.
                                    id = R.id.tvTopWaitting;
                                    CustomTextView tvTopWaiting = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTopWaiting != null) {
                                        id = R.id.viewPager;
                                        NoSwipViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                        if (viewPager != null) {
                                            id = R.id.waitingCouponLinear;
                                            LinearLayout waitingCouponLinear = ViewBindings.findChildViewById(rootView, id);
                                            if (waitingCouponLinear != null) {
                                                // tvCountTitle is checked last although it is the
                                                // sixth constructor argument, so if it and
                                                // waitingCouponLinear are both missing, the
                                                // exception names waitingCouponLinear.
                                                id = R.id.tvCountTitle;
                                                TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCountTitle != null) {
                                                    // Argument order here must match the constructor,
                                                    // not the lookup order above; tvCountTitle moves
                                                    // from last found to sixth passed.
                                                    return new GiftCouponMobileBinding((LinearLayout) rootView, refreshLayout, tvContents01, tvContents02, tvCount, tvCountTitle, tvTabReceive, tvTabSend, tvTopWaiting, viewPager, waitingCouponLinear);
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

        // The message uses the id left in id by the failing step, expanded to its full resource
        // name through the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
