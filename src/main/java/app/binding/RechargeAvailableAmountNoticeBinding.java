package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Direct references to every view of the recharge available amount notice dialog layout, looked up
 * once. Every field is non-null when built through bind, because bind throws rather than build
 * with a missing view.
 */
public final class RechargeAvailableAmountNoticeBinding implements ViewBinding {
    public final ImageView ivAspNotice;
    public final ImageView ivNoticeMessage1;
    public final ImageView ivNoticeMessage2;
    public final ImageView ivNoticeMessage3;
    public final ImageView ivNoticeMessage4;
    public final ImageView ivUserLimitAspNotice;
    public final ConstraintLayout layoutAspNotice;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutLimit;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutNoticeMessage1;
    public final ConstraintLayout layoutNoticeMessage2;
    public final ConstraintLayout layoutNoticeMessage3;
    public final ConstraintLayout layoutNoticeMessage4;
    public final ConstraintLayout layoutUser;
    public final ConstraintLayout layoutUserLimit;
    public final ConstraintLayout layoutUserLimitAspNotice;
    public final ConstraintLayout rootLayout;
    public final TextView tvAspNotice;
    public final TextView tvConfirm;
    public final TextView tvLimit;
    public final TextView tvLimitAmount;
    public final TextView tvLimitLabel;
    public final TextView tvMaxLimit;
    public final TextView tvMaxLimitAmount;
    public final TextView tvNoticeMessage1;
    public final TextView tvNoticeMessage2;
    public final TextView tvNoticeMessage3;
    public final TextView tvNoticeMessage4;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvUserLimit;
    public final TextView tvUserLimitAspNotice;

    /**
     * Arguments are positional and many share a type, so a swapped pair still compiles and points
     * a field at the wrong view. The order must stay in step with the single call in bind: the
     * root first, then each type group in alphabetical field-name order.
     */
    public RechargeAvailableAmountNoticeBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        this.rootLayout = constraintLayout;
        this.ivAspNotice = imageView;
        this.ivNoticeMessage1 = imageView2;
        this.ivNoticeMessage2 = imageView3;
        this.ivNoticeMessage3 = imageView4;
        this.ivNoticeMessage4 = imageView5;
        this.ivUserLimitAspNotice = imageView6;
        this.layoutAspNotice = constraintLayout2;
        this.layoutContents = constraintLayout3;
        this.layoutLimit = constraintLayout4;
        this.layoutNotice = constraintLayout5;
        this.layoutNoticeMessage1 = constraintLayout6;
        this.layoutNoticeMessage2 = constraintLayout7;
        this.layoutNoticeMessage3 = constraintLayout8;
        this.layoutNoticeMessage4 = constraintLayout9;
        this.layoutUser = constraintLayout10;
        this.layoutUserLimit = constraintLayout11;
        this.layoutUserLimitAspNotice = constraintLayout12;
        this.tvAspNotice = textView;
        this.tvConfirm = textView2;
        this.tvLimit = textView3;
        this.tvLimitAmount = textView4;
        this.tvLimitLabel = textView5;
        this.tvMaxLimit = textView6;
        this.tvMaxLimitAmount = textView7;
        this.tvNoticeMessage1 = textView8;
        this.tvNoticeMessage2 = textView9;
        this.tvNoticeMessage3 = textView10;
        this.tvNoticeMessage4 = textView11;
        this.tvSubTitle = textView12;
        this.tvTitle = textView13;
        this.tvUserLimit = textView14;
        this.tvUserLimitAspNotice = textView15;
    }

    /**
     * The narrowed return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * With no parent, the inflater has no container to build layout params from. The layout_
     * attributes on the root are dropped until it is added to a parent.
     */
    public static RechargeAvailableAmountNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, or addView below throws
     * NullPointerException.
     */
    public static RechargeAvailableAmountNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent. Passing viewGroup still gives that root layout params built for this
        // parent. Attaching is then done by hand, so bind always receives the root.
        View inflate = layoutInflater.inflate(R.layout.dialog_recharge_available_amount_notice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind casts the root, so this dialog layout's root must stay a ConstraintLayout.
        return bind(inflate);
    }

    /**
     * Resolves all 32 child views by id in a fixed order and stops at the first one absent. Only
     * the root's descendants are searched, so an id placed on the root itself would not be found.
     * Each cast assumes the layout declares that id with the matching view class; a changed
     * element fails here with ClassCastException instead of later.
     */
    public static RechargeAvailableAmountNoticeBinding bind(View view) {
        // id is reassigned before every lookup. When a check fails it still holds the id that was
        // not found, so the exception below can name it.
        int id = R.id.ivAspNotice;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ivNoticeMessage1;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ivNoticeMessage2;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.ivNoticeMessage3;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        id = R.id.ivNoticeMessage4;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView5 != null) {
                            id = R.id.ivUserLimitAspNotice;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView6 != null) {
                                id = R.id.layoutAspNotice;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = R.id.layoutContents;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.layoutLimit;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout3 != null) {
                                            id = R.id.layoutNotice;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout4 != null) {
                                                id = R.id.layoutNoticeMessage1;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout5 != null) {
                                                    id = R.id.layoutNoticeMessage2;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout6 != null) {
                                                        id = R.id.layoutNoticeMessage3;
                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout7 != null) {
                                                            id = R.id.layoutNoticeMessage4;
                                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout8 != null) {
                                                                id = R.id.layoutUser;
                                                                ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (constraintLayout9 != null) {
                                                                    id = R.id.layoutUserLimit;
                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (constraintLayout10 != null) {
                                                                        id = R.id.layoutUserLimitAspNotice;
                                                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (constraintLayout11 != null) {
                                                                            id = R.id.tvAspNotice;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView != null) {
                                                                                id = R.id.tvConfirm;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.tvLimit;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.tvLimitAmount;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.tvLimitLabel;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.tvMaxLimit;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.tvMaxLimitAmount;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.tvNoticeMessage1;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.tvNoticeMessage2;
                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView9 != null) {
                                                                                                                id = R.id.tvNoticeMessage3;
                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView10 != null) {
                                                                                                                    id = R.id.tvNoticeMessage4;
                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView11 != null) {
                                                                                                                        id = R.id.tvSubTitle;
                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textView12 != null) {
                                                                                                                            id = R.id.tvTitle;
                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textView13 != null) {
                                                                                                                                id = R.id.tvUserLimit;
                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textView14 != null) {
                                                                                                                                    id = R.id.tvUserLimitAspNotice;
                                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView15 != null) {
                                                                                                                                        // The incoming view is cast for the root, so any
                                                                                                                                        // root other than a ConstraintLayout throws
                                                                                                                                        // ClassCastException here, after every child was
                                                                                                                                        // already found.
                                                                                                                                        return new RechargeAvailableAmountNoticeBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message names the first missing id in
        // lookup order, and the ids after it are never checked. getResourceName throws
        // Resources.NotFoundException if the id has no resource name in this view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
