/*
 * Gives typed access to every view of the item_benefit_detail_new layout, so callers do not have
 * to look views up again. inflate builds the layout from its resource, can attach it to a parent,
 * and passes the new view to bind. bind finds each required child by resource id in a fixed order.
 * It then passes those views to the constructor, with the root cast to ConstraintLayout. All
 * fields are final and set once, so a binding describes one inflated view tree. If any child is
 * absent, bind throws rather than return a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomMultiTimeView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot. bind creates an
 * instance only after all 26 child lookups have returned non-null. The public constructor itself
 * accepts whatever it is given.
 */
public final class BenefitDetailBinding2 implements ViewBinding {
    /**
     * Holds the inflated layout's own top view, which is not looked up by id. bind casts the view
     * it receives, so a layout whose root is not a ConstraintLayout fails there with
     * ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Filled from R.id.benefitavailablestore_textview. Despite that id's suffix, it is typed as
     * CustomInfoContentsView, as are guideView, noticeView and periodView, which come from the
     * benefitguide, benefitnotice and benefitperiod ids.
     */
    public final CustomInfoContentsView availableStoreView;
    /**
     * Filled from R.id.benefitcondition_linearLayout. conditionText on the next line is looked up
     * separately, from R.id.benefitcondition_textview.
     */
    public final LinearLayout conditionLayout;
    public final CustomTextView conditionText;
    public final CustomInfoContentsView guideView;
    public final CustomInfoContentsView noticeView;
    public final CustomInfoContentsView periodView;
    /**
     * Filled from R.id.clMain. Lookups search the root's children, so this is a nested
     * ConstraintLayout and never the root itself.
     */
    public final ConstraintLayout mainLayout;
    /**
     * Filled from R.id.discount_customTextView.
     */
    public final CustomTextView discountText;
    /**
     * Kept as a plain View from R.id.dotted_line; bind applies no cast to it, so any view type
     * under that id is accepted.
     */
    public final View dottedLine;
    public final LinearLayout endLayout;
    /**
     * Filled from R.id.flow. Flow is a ConstraintLayout helper, but bind finds and stores it like
     * any other child view.
     */
    public final Flow flow;
    /**
     * logoBackground and logoImage come from R.id.logo_background_imageView and
     * R.id.logo_imageView.
     */
    public final ImageView logoBackground;
    public final ImageView logoImage;
    public final CustomTextView minAmountText;
    /**
     * Filled from R.id.multiTimeView, the only CustomMultiTimeView in the layout.
     */
    public final CustomMultiTimeView multiTimeView;
    public final CustomTextView oneTimeText;
    /**
     * Filled from R.id.round_background_imageView.
     */
    public final ImageView roundBackground;
    public final CustomTextView titleText;
    /**
     * Filled from R.id.tvEndContents. The constructor parameter for it is named endContentsText,
     * and only the assignment order links the two.
     */
    public final CustomTextView tvEndContents;
    public final TextView tvNew;
    public final TextView tvOffline;
    /**
     * onOfflineText comes from R.id.tvOnOffline and onlineText from R.id.tvOnline. In this binding
     * they are the only text fields not using the tv prefix.
     */
    public final TextView onOfflineText;
    public final TextView onlineText;
    public final TextView tvPos;
    public final TextView tvTimeSale;
    /**
     * Filled from R.id.white_layout, the last id bind checks. A layout missing only this view
     * fails after all 25 other lookups succeed.
     */
    public final LinearLayout whiteLayout;

    /**
     * Stores the views exactly as given, with no null checks. Arguments are matched by position,
     * and several runs share a type: four CustomInfoContentsViews and six TextViews in a row. So
     * swapping two arguments in bind would still compile and silently exchange views.
     */
    public BenefitDetailBinding2(
            ConstraintLayout root,
            CustomInfoContentsView availableStoreView,
            LinearLayout conditionLayout,
            CustomTextView conditionText,
            CustomInfoContentsView guideView,
            CustomInfoContentsView noticeView,
            CustomInfoContentsView periodView,
            ConstraintLayout mainLayout,
            CustomTextView discountText,
            View dottedLine,
            LinearLayout endLayout,
            Flow flow,
            ImageView logoBackground,
            ImageView logoImage,
            CustomTextView minAmountText,
            CustomMultiTimeView multiTimeView,
            CustomTextView oneTimeText,
            ImageView roundBackground,
            CustomTextView titleText,
            CustomTextView endContentsText,
            TextView newText,
            TextView offlineText,
            TextView onOfflineText,
            TextView onlineText,
            TextView posText,
            TextView timeSaleText,
            LinearLayout whiteLayout) {

        this.root = root;
        this.availableStoreView = availableStoreView;
        this.conditionLayout = conditionLayout;
        this.conditionText = conditionText;
        this.guideView = guideView;
        this.noticeView = noticeView;
        this.periodView = periodView;
        this.mainLayout = mainLayout;
        this.discountText = discountText;
        this.dottedLine = dottedLine;
        this.endLayout = endLayout;
        this.flow = flow;
        this.logoBackground = logoBackground;
        this.logoImage = logoImage;
        this.minAmountText = minAmountText;
        this.multiTimeView = multiTimeView;
        this.oneTimeText = oneTimeText;
        this.roundBackground = roundBackground;
        this.titleText = titleText;
        // From here to the last TextView, the parameter names (endContentsText, newText,
        // offlineText, posText, timeSaleText) differ from the field names. Only this assignment
        // order pairs them.
        this.tvEndContents = endContentsText;
        this.tvNew = newText;
        this.tvOffline = offlineText;
        this.onOfflineText = onOfflineText;
        this.onlineText = onlineText;
        this.tvPos = posText;
        this.tvTimeSale = timeSaleText;
        this.whiteLayout = whiteLayout;
    }

    /**
     * Returns the same ConstraintLayout stored at construction, the top of the inflated tree,
     * which callers place on screen or in a list.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds a new view tree on every call. A binding is tied to the one tree made here, so
     * reusing one binding across several trees is not possible.
     */
    public static BenefitDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false so the inflater returns the layout's own root rather than
        // the parent. The parent, if non-null, still supplies layout parameters for the root.
        View view = inflater.inflate(R.layout.item_benefit_detail_new, parent, false);
        // Adds the view only when asked. With attachToParent true and a null parent, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) parent.addView(view);
        // bind runs after the optional addView. If a required child is missing, the exception is
        // thrown while the new view is already in the parent.
        return BenefitDetailBinding2.bind(view);
    }

    /**
     * Each lookup sits inside the previous lookup's null check, and id is set just before each
     * search. When a search returns null, control falls through every closing brace with id still
     * naming that view. For example, a layout lacking tvOnline ends with id equal to
     * R.id.tvOnline, and tvPos, tvTimeSale and white_layout are never searched.
     */
    public static BenefitDetailBinding2 bind(View view) {
        // Left unassigned here; it always receives an id before each lookup and before the failure
        // path reads it.
        int id;
        id = R.id.benefitavailablestore_textview;
        // A view found under this id but of another type fails with ClassCastException, not the
        // missing-view exception below. The same holds for every cast lookup in this method.
        CustomInfoContentsView benefitavailablestore_textview = (CustomInfoContentsView) ViewBindings.findChildViewById(view, id);
        if (benefitavailablestore_textview != null) {
            id = R.id.benefitcondition_linearLayout;
            LinearLayout benefitcondition_linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (benefitcondition_linearLayout != null) {
                id = R.id.benefitcondition_textview;
                CustomTextView benefitcondition_textview = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (benefitcondition_textview != null) {
                    id = R.id.benefitguide_textview;
                    CustomInfoContentsView benefitguide_textview = (CustomInfoContentsView) ViewBindings.findChildViewById(view, id);
                    if (benefitguide_textview != null) {
                        id = R.id.benefitnotice_textview;
                        CustomInfoContentsView benefitnotice_textview = (CustomInfoContentsView) ViewBindings.findChildViewById(view, id);
                        if (benefitnotice_textview != null) {
                            id = R.id.benefitperiod_textview;
                            CustomInfoContentsView benefitperiod_textview = (CustomInfoContentsView) ViewBindings.findChildViewById(view, id);
                            if (benefitperiod_textview != null) {
                                id = R.id.clMain;
                                ConstraintLayout cl_main = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (cl_main != null) {
                                    id = R.id.discount_customTextView;
                                    CustomTextView discount_customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                    if (discount_customTextView != null) {
                                        id = R.id.dotted_line;
                                        // No cast here, matching the plain View type of
                                        // dottedLine.
                                        View dotted_line = ViewBindings.findChildViewById(view, id);
                                        if (dotted_line != null) {
                                            id = R.id.end_layout;
                                            LinearLayout end_layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (end_layout != null) {
                                                id = R.id.flow;
                                                Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
                                                if (flow != null) {
                                                    id = R.id.logo_background_imageView;
                                                    ImageView logo_background_imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (logo_background_imageView != null) {
                                                        id = R.id.logo_imageView;
                                                        ImageView logo_imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (logo_imageView != null) {
                                                            id = R.id.minamount_textview;
                                                            CustomTextView minamount_textview = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                            if (minamount_textview != null) {
                                                                id = R.id.multiTimeView;
                                                                CustomMultiTimeView multiTimeView = (CustomMultiTimeView) ViewBindings.findChildViewById(view, id);
                                                                if (multiTimeView != null) {
                                                                    id = R.id.onetime_textview;
                                                                    CustomTextView onetime_textview = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (onetime_textview != null) {
                                                                        id = R.id.round_background_imageView;
                                                                        ImageView round_background_imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (round_background_imageView != null) {
                                                                            id = R.id.title_customTextView;
                                                                            CustomTextView title_customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (title_customTextView != null) {
                                                                                id = R.id.tvEndContents;
                                                                                CustomTextView tv_end_contents = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tv_end_contents != null) {
                                                                                    id = R.id.tvNew;
                                                                                    TextView tvNew = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvNew != null) {
                                                                                        id = R.id.tvOffline;
                                                                                        TextView tvOffline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvOffline != null) {
                                                                                            id = R.id.tvOnOffline;
                                                                                            TextView tvOnOffline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvOnOffline != null) {
                                                                                                id = R.id.tvOnline;
                                                                                                TextView tvOnline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvOnline != null) {
                                                                                                    id = R.id.tvPos;
                                                                                                    TextView tvPos = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvPos != null) {
                                                                                                        id = R.id.tvTimeSale;
                                                                                                        TextView tvTimeSale = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvTimeSale != null) {
                                                                                                            id = R.id.white_layout;
                                                                                                            LinearLayout white_layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (white_layout != null) {
                                                                                                                // Reached only after all 26 lookups succeed. The
                                                                                                                // root cast here is the only cast on the view passed
                                                                                                                // in, so a non-ConstraintLayout root fails only at
                                                                                                                // this point, after the children were found.
                                                                                                                return new BenefitDetailBinding2(
                                                                                                                        (ConstraintLayout) view,
                                                                                                                        benefitavailablestore_textview,
                                                                                                                        benefitcondition_linearLayout,
                                                                                                                        benefitcondition_textview,
                                                                                                                        benefitguide_textview,
                                                                                                                        benefitnotice_textview,
                                                                                                                        benefitperiod_textview,
                                                                                                                        cl_main,
                                                                                                                        discount_customTextView,
                                                                                                                        dotted_line,
                                                                                                                        end_layout,
                                                                                                                        flow,
                                                                                                                        logo_background_imageView,
                                                                                                                        logo_imageView,
                                                                                                                        minamount_textview,
                                                                                                                        multiTimeView,
                                                                                                                        onetime_textview,
                                                                                                                        round_background_imageView,
                                                                                                                        title_customTextView,
                                                                                                                        tv_end_contents,
                                                                                                                        tvNew,
                                                                                                                        tvOffline,
                                                                                                                        tvOnOffline,
                                                                                                                        tvOnline,
                                                                                                                        tvPos,
                                                                                                                        tvTimeSale,
                                                                                                                        white_layout
                                                                                                                );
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
            }
        }

        // Runs only when some lookup returned null. getResourceName turns the missing id into its
        // full resource name so the message identifies the view.
        String res = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need not declare it.
        // The message carries the first missing view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
