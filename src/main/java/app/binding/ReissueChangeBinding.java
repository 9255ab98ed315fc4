/*
 * Gives typed access to the views of the R.layout.activity_reissue_change tree. Either inflate
 * overload inflates the layout and hands its root to bind, which can also wrap a tree inflated
 * elsewhere. bind finds sixteen views by ID, casts the root to ConstraintLayout and builds the
 * instance. A missing view ends the lookup chain with a NullPointerException naming its ID, so an
 * instance from bind has no null field. Instances hold only final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReissueChangeBinding implements ViewBinding {
    public final TextView btnNext;
    public final ImageView ivAddressCheck;
    public final ImageView ivCard;
    public final ImageView ivZalbeNix;
    /**
     * Typed as plain View: bind stores the lookup result without a cast, so any view class
     * carrying this ID is accepted.
     */
    public final View ivLine2;
    public final ConstraintLayout layoutInfo;
    public final ConstraintLayout layoutTop;
    /**
     * Returned by getRoot. bind casts the view it receives, so the layout's top element must be a
     * ConstraintLayout, or bind throws ClassCastException after all sixteen lookups.
     */
    public final ConstraintLayout rootView;
    public final TextView tvAddress;
    public final TextView tvAddressTag;
    public final TextView tvCardName;
    public final TextView tvChangeAddress;
    public final TextView tvCompleteReissue;
    public final TextView tvGuide;
    public final TextView tvGuideSub;
    public final TextView tvName;
    public final TextView tvPhone;

    /**
     * Assigns each reference unchecked; only bind guarantees non-null arguments. Ten of the
     * sixteen view parameters are TextViews, so reordering them still compiles but wires, say,
     * tvName to the view found for R.id.tvPhone.
     */
    public ReissueChangeBinding(
            ConstraintLayout rootView,
            TextView btnNext,
            ImageView ivAddressCheck,
            ImageView ivCard,
            ImageView ivZalbeNix,
            View ivLine2,
            ConstraintLayout layoutInfo,
            ConstraintLayout layoutTop,
            TextView tvAddress,
            TextView tvAddressTag,
            TextView tvCardName,
            TextView tvChangeAddress,
            TextView tvCompleteReissue,
            TextView tvGuide,
            TextView tvGuideSub,
            TextView tvName,
            TextView tvPhone
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivAddressCheck = ivAddressCheck;
        this.ivCard = ivCard;
        this.ivZalbeNix = ivZalbeNix;
        this.ivLine2 = ivLine2;
        this.layoutInfo = layoutInfo;
        this.layoutTop = layoutTop;
        this.tvAddress = tvAddress;
        this.tvAddressTag = tvAddressTag;
        this.tvCardName = tvCardName;
        this.tvChangeAddress = tvChangeAddress;
        this.tvCompleteReissue = tvCompleteReissue;
        this.tvGuide = tvGuide;
        this.tvGuideSub = tvGuideSub;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReissueChangeBinding inflate(LayoutInflater inflater) {
        // The null parent means no LayoutParams are generated for the root, and false keeps the
        // two-argument path away from addView.
        return inflate(inflater, null, false);
    }

    public static ReissueChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, so the inflater returns the layout's
        // own root for bind. Attaching, when asked, is done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_reissue_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root itself, whether or not it was just added to parent.
        return bind(root);
    }

    /**
     * Checks the views in declaration order, one nested if per view. id is updated before every
     * lookup, so when a check fails it still holds the ID of the view that was not found.
     */
    public static ReissueChangeBinding bind(View rootView) {
        int id;
        id = R.id.btnNext;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.ivAddressCheck;
            // Each cast assumes the layout's class for that ID; a mismatch throws
            // ClassCastException instead of the missing-view exception.
            ImageView ivAddressCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddressCheck != null) {
                id = R.id.ivCard;
                ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCard != null) {
                    id = R.id.ivZalbeNix;
                    ImageView ivZalbeNix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivZalbeNix != null) {
                        id = R.id.ivLine2;
                        // Without a cast, a missing ID is the only way this slot can fail.
                        View ivLine2 = ViewBindings.findChildViewById(rootView, id);
                        if (ivLine2 != null) {
                            id = R.id.layoutInfo;
                            ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutInfo != null) {
                                id = R.id.layoutTop;
                                ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutTop != null) {
                                    id = R.id.tvAddress;
                                    TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAddress != null) {
                                        id = R.id.tvAddressTag;
                                        TextView tvAddressTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAddressTag != null) {
                                            id = R.id.tvCardName;
                                            TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCardName != null) {
                                                id = R.id.tvChangeAddress;
                                                TextView tvChangeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvChangeAddress != null) {
                                                    id = R.id.tvCompleteReissue;
                                                    TextView tvCompleteReissue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCompleteReissue != null) {
                                                        id = R.id.tvGuide;
                                                        TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvGuide != null) {
                                                            id = R.id.tvGuideSub;
                                                            TextView tvGuideSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvGuideSub != null) {
                                                                id = R.id.tvName;
                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvName != null) {
                                                                    id = R.id.tvPhone;
                                                                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPhone != null) {
                                                                        // Argument order must track the constructor's
                                                                        // parameter list exactly; the compiler cannot catch
                                                                        // a swap among the TextView arguments.
                                                                        return new ReissueChangeBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                btnNext,
                                                                                ivAddressCheck,
                                                                                ivCard,
                                                                                ivZalbeNix,
                                                                                ivLine2,
                                                                                layoutInfo,
                                                                                layoutTop,
                                                                                tvAddress,
                                                                                tvAddressTag,
                                                                                tvCardName,
                                                                                tvChangeAddress,
                                                                                tvCompleteReissue,
                                                                                tvGuide,
                                                                                tvGuideSub,
                                                                                tvName,
                                                                                tvPhone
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
        // Example: with tvGuide missing, the twelve lookups before it succeed and id is
        // R.id.tvGuide when the nested ifs are left. The message is the fixed prefix followed by
        // that ID's package:type/entry name from getResourceName. Lookups after the failed one
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
