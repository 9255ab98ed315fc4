/*
 * Binds the item_inquiry_top layout. inflate builds the tree, can attach it to a parent, and
 * passes it to bind. bind finds eleven required children by id: three ImageViews, then six
 * ConstraintLayouts, then two TextViews. It builds the binding with the root cast to
 * ConstraintLayout. The first missing child stops the lookups, and its resource name is reported
 * in the thrown exception.
 */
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
 * getRoot returns the outer layout, while topLayout, midLayout and bottomLayout are separate
 * nested layouts found by id.
 */
public final class InquiryTopBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * csCenterIcon, faqIcon and puruIcon come from R.id.ivCsCenter, R.id.ivFaq and R.id.ivPuru.
     */
    public final ImageView csCenterIcon;
    public final ImageView faqIcon;
    public final ImageView puruIcon;
    /**
     * bottomLayout, chatLayout and faqLayout come from R.id.layoutBottom, R.id.layoutChat and
     * R.id.layoutFaq.
     */
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout chatLayout;
    public final ConstraintLayout faqLayout;
    /**
     * Filled from R.id.layoutMarginView.
     */
    public final ConstraintLayout marginLayout;
    /**
     * midLayout and topLayout come from R.id.layoutMid and R.id.layoutTop.
     */
    public final ConstraintLayout midLayout;
    public final ConstraintLayout topLayout;
    /**
     * chatText and faqText come from R.id.tvChat and R.id.tvFaq.
     */
    public final TextView chatText;
    public final TextView faqText;

    /**
     * Parameters are matched by position. Six ConstraintLayouts follow one another, so a
     * reordering in bind would compile yet assign views to the wrong fields.
     */
    public InquiryTopBinding(
            ConstraintLayout root,
            ImageView csCenterIcon,
            ImageView faqIcon,
            ImageView puruIcon,
            ConstraintLayout bottomLayout,
            ConstraintLayout chatLayout,
            ConstraintLayout faqLayout,
            ConstraintLayout marginLayout,
            ConstraintLayout midLayout,
            ConstraintLayout topLayout,
            TextView chatText,
            TextView faqText) {

        this.root = root;
        this.csCenterIcon = csCenterIcon;
        this.faqIcon = faqIcon;
        this.puruIcon = puruIcon;
        this.bottomLayout = bottomLayout;
        this.chatLayout = chatLayout;
        this.faqLayout = faqLayout;
        this.marginLayout = marginLayout;
        this.midLayout = midLayout;
        this.topLayout = topLayout;
        this.chatText = chatText;
        this.faqText = faqText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static InquiryTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; the next line adds it to the
        // parent only on request.
        View view = inflater.inflate(R.layout.item_inquiry_top, parent, false);
        if (attachToParent) parent.addView(view);
        return InquiryTopBinding.bind(view);
    }

    /**
     * Searches ivCsCenter first and tvFaq last. Each search is nested in the previous null check,
     * and id holds the id currently being searched.
     */
    public static InquiryTopBinding bind(View view) {
        int id;
        id = R.id.ivCsCenter;
        ImageView iv_cs_center = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iv_cs_center != null) {
            id = R.id.ivFaq;
            ImageView iv_faq = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iv_faq != null) {
                id = R.id.ivPuru;
                ImageView iv_puru = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iv_puru != null) {
                    id = R.id.layoutBottom;
                    ConstraintLayout layout_bottom = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (layout_bottom != null) {
                        id = R.id.layoutChat;
                        ConstraintLayout layout_chat = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (layout_chat != null) {
                            id = R.id.layoutFaq;
                            ConstraintLayout layout_faq = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (layout_faq != null) {
                                id = R.id.layoutMarginView;
                                ConstraintLayout layout_margin_view = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layout_margin_view != null) {
                                    id = R.id.layoutMid;
                                    ConstraintLayout layout_mid = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (layout_mid != null) {
                                        id = R.id.layoutTop;
                                        ConstraintLayout layout_top = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (layout_top != null) {
                                            id = R.id.tvChat;
                                            TextView tv_chat = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tv_chat != null) {
                                                id = R.id.tvFaq;
                                                TextView tv_faq = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tv_faq != null) {
                                                    // Passes the views in the constructor's declared
                                                    // order, with the outer view cast to
                                                    // ConstraintLayout as root.
                                                    return new InquiryTopBinding((ConstraintLayout) view, iv_cs_center, iv_faq, iv_puru, layout_bottom, layout_chat, layout_faq, layout_margin_view, layout_mid, layout_top, tv_chat, tv_faq);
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

        // For example, if layoutMid is missing, id is R.id.layoutMid, and layoutTop, tvChat and
        // tvFaq are never searched.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
