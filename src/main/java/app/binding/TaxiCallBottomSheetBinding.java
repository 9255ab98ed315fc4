package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

/**
 * Only bind is offered here. Callers inflate the layout themselves and must pass a view whose root
 * is a ConstraintLayout. Every field is non-null once bind returns, since bind throws rather than
 * build with a missing view.
 */
public final class TaxiCallBottomSheetBinding implements ViewBinding {
    public final TextView btnCallCancel;
    /**
     * This field is a ConstraintLayout. Its type here, the cast in bind and the layout element
     * must all agree, or bind throws ClassCastException.
     */
    public final ConstraintLayout ivBottomLine;
    public final ImageView ivCarLine;
    public final ImageView ivCredit;
    public final ImageView ivLine;
    public final ImageView ivWallet;
    public final ConstraintLayout layoutBottomSheet;
    public final LinearLayout layoutButton;
    /**
     * The two location fields use custom view classes. The element for each id must be that class
     * or a subclass for the cast in bind to succeed.
     */
    public final TaxiCustomCallLocationMaxView layoutCallLocationMax;
    public final TaxiCustomCallLocationMinView layoutCallLocationMin;
    public final ConstraintLayout layoutComing;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutCredit;
    public final ConstraintLayout layoutDriver;
    public final ConstraintLayout rootLayout;
    public final TextView tvBadgeName;
    public final TextView tvCarName;
    public final TextView tvCarNumber;
    public final TextView tvComingTitle;
    public final TextView tvDriverName;
    public final TextView tvDrivingType;
    public final TextView tvExpectedFee;
    public final TextView tvPaymentMessage;
    public final TextView tvSnackbar;

    /**
     * Positional arguments follow alphabetical field-name order, not grouping by type. That is why
     * the btnCallCancel TextView sits before the ivBottomLine ConstraintLayout and the nine
     * remaining TextViews come last. Many neighbours share a type, so a swap still compiles and
     * must be kept in step with the call in bind.
     */
    public TaxiCallBottomSheetBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout3, LinearLayout linearLayout, TaxiCustomCallLocationMaxView taxiCustomCallLocationMaxView, TaxiCustomCallLocationMinView taxiCustomCallLocationMinView, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootLayout = constraintLayout;
        this.btnCallCancel = textView;
        this.ivBottomLine = constraintLayout2;
        this.ivCarLine = imageView;
        this.ivCredit = imageView2;
        this.ivLine = imageView3;
        this.ivWallet = imageView4;
        this.layoutBottomSheet = constraintLayout3;
        this.layoutButton = linearLayout;
        this.layoutCallLocationMax = taxiCustomCallLocationMaxView;
        this.layoutCallLocationMin = taxiCustomCallLocationMinView;
        this.layoutComing = constraintLayout4;
        this.layoutContents = constraintLayout5;
        this.layoutCredit = constraintLayout6;
        this.layoutDriver = constraintLayout7;
        this.tvBadgeName = textView2;
        this.tvCarName = textView3;
        this.tvCarNumber = textView4;
        this.tvComingTitle = textView5;
        this.tvDriverName = textView6;
        this.tvDrivingType = textView7;
        this.tvExpectedFee = textView8;
        this.tvPaymentMessage = textView9;
        this.tvSnackbar = textView10;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the whole root view passed to bind, which is a different view from the
        // layoutBottomSheet child.
        return this.rootLayout;
    }

    /**
     * Resolves 23 child views in a fixed order and stops at the first missing one. Only the root's
     * descendants are searched, so an id on the root itself is never found. Each cast must match
     * the element the layout declares for that id.
     */
    public static TaxiCallBottomSheetBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds exactly the id that was not
        // found.
        int id = R.id.btnCallCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.ivBottomLine;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.ivCarLine;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.ivCredit;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.ivLine;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.ivWallet;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.layoutBottomSheet;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout2 != null) {
                                    id = R.id.layoutButton;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.layoutCallLocationMax;
                                        TaxiCustomCallLocationMaxView taxiCustomCallLocationMaxView = (TaxiCustomCallLocationMaxView) ViewBindings.findChildViewById(view, id);
                                        if (taxiCustomCallLocationMaxView != null) {
                                            id = R.id.layoutCallLocationMin;
                                            TaxiCustomCallLocationMinView taxiCustomCallLocationMinView = (TaxiCustomCallLocationMinView) ViewBindings.findChildViewById(view, id);
                                            if (taxiCustomCallLocationMinView != null) {
                                                id = R.id.layoutComing;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout3 != null) {
                                                    id = R.id.layoutContents;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout4 != null) {
                                                        id = R.id.layoutCredit;
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout5 != null) {
                                                            id = R.id.layoutDriver;
                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout6 != null) {
                                                                id = R.id.tvBadgeName;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = R.id.tvCarName;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView3 != null) {
                                                                        id = R.id.tvCarNumber;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView4 != null) {
                                                                            id = R.id.tvComingTitle;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView5 != null) {
                                                                                id = R.id.tvDriverName;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.tvDrivingType;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView7 != null) {
                                                                                        id = R.id.tvExpectedFee;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView8 != null) {
                                                                                            id = R.id.tvPaymentMessage;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView9 != null) {
                                                                                                id = R.id.tvSnackbar;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView10 != null) {
                                                                                                    // Casting the root happens last, so a root of the
                                                                                                    // wrong type throws ClassCastException only after
                                                                                                    // all children were found.
                                                                                                    return new TaxiCallBottomSheetBinding((ConstraintLayout) view, textView, constraintLayout, imageView, imageView2, imageView3, imageView4, constraintLayout2, linearLayout, taxiCustomCallLocationMaxView, taxiCustomCallLocationMinView, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Reached only when a lookup returned null. The message names the first missing id, and
        // the ids after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
