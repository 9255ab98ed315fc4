/*
 * Binds the activity_bc_buying_agent_new_detail layout. bind checks five required children of the
 * root in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * inflate overloads inflate the layout and then call bind, so callers get either a full binding or
 * an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * The BC buying agent detail screen: title, close button, page counter and the detail pager.
 */
public final class BcBuyingAgentNewDetailBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CustomTextView toptitleTextview;
    public final ImageButton closeImagebutton;
    public final CustomTextView currentpageTextview;
    public final CustomTextView totalpageTextview;
    public final ViewPager bcdetailViewPager;

    /**
     * The three CustomTextView arguments are interchangeable to the compiler, so their order must
     * match the field order exactly.
     */
    public BcBuyingAgentNewDetailBinding(ConstraintLayout rootView, CustomTextView toptitleTextview, ImageButton closeImagebutton, CustomTextView currentpageTextview, CustomTextView totalpageTextview, ViewPager bcdetailViewPager) {
        this.rootView = rootView;
        this.toptitleTextview = toptitleTextview;
        this.closeImagebutton = closeImagebutton;
        this.currentpageTextview = currentpageTextview;
        this.totalpageTextview = totalpageTextview;
        this.bcdetailViewPager = bcdetailViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BcBuyingAgentNewDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup's declared type fixes the cast. A view that has the id but a different
            // type, such as a non-ViewPager at bcdetail_viewPager, throws ClassCastException
            // instead of being reported as missing.
            id = R.id.toptitle_textview;
            CustomTextView toptitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (toptitleTextview == null) {
                break missingId;
            }

            id = R.id.close_imagebutton;
            ImageButton closeImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (closeImagebutton == null) {
                break missingId;
            }

            id = R.id.currentpage_textview;
            CustomTextView currentpageTextview = ViewBindings.findChildViewById(rootView, id);
            if (currentpageTextview == null) {
                break missingId;
            }

            id = R.id.totalpage_textview;
            CustomTextView totalpageTextview = ViewBindings.findChildViewById(rootView, id);
            if (totalpageTextview == null) {
                break missingId;
            }

            id = R.id.bcdetail_viewPager;
            ViewPager bcdetailViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bcdetailViewPager == null) {
                break missingId;
            }

            // The cast of the root runs only after every child lookup has succeeded.
            return new BcBuyingAgentNewDetailBinding((ConstraintLayout) rootView, toptitleTextview, closeImagebutton, currentpageTextview, totalpageTextview, bcdetailViewPager);
        }
        // id still holds the failed lookup, so getResourceName yields its package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root gets no layout params from a container until it is added to one.
     */
    public static BcBuyingAgentNewDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BcBuyingAgentNewDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attaching is left
        // to the next step.
        View root = inflater.inflate(R.layout.activity_bc_buying_agent_new_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
