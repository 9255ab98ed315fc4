/*
 * Binds the item_faq_search row: a title area with icon, category tag, title text and expand
 * arrow, divider Views, and a layoutWeb container holding a WebView. The root ConstraintLayout is
 * exposed twice, as rootView and contentLayout. inflate builds the tree and defers to bind. bind
 * looks up nine children by ID in order and returns the holder only when every lookup succeeds,
 * otherwise it throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemFaqSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivMore;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout layoutTitle;
    public final ConstraintLayout layoutWeb;
    public final TextView tvCategoryTag;
    public final TextView tvIcon;
    public final CustomTextView tvTitle;
    public final View viewLine;
    public final View viewLine2;
    public final WebView webView;

    public ItemFaqSearchBinding(ConstraintLayout rootView, ImageView ivMore, ConstraintLayout contentLayout,
            ConstraintLayout layoutTitle, ConstraintLayout layoutWeb, TextView tvCategoryTag,
            TextView tvIcon, CustomTextView tvTitle, View viewLine, View viewLine2, WebView webView) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.contentLayout = contentLayout;
        this.layoutTitle = layoutTitle;
        this.layoutWeb = layoutWeb;
        this.tvCategoryTag = tvCategoryTag;
        this.tvIcon = tvIcon;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.webView = webView;
    }

    public static ItemFaqSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params to the inflated root, but the root is added to it only
        // when attachToParent is true. In that case, parent must be non-null.
        View root = inflater.inflate(R.layout.item_faq_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFaqSearchBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it identifies the first view
        // found missing.
        missingId: {
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // contentLayout is the root itself, obtained by cast, not by lookup. If the root is
            // not a ConstraintLayout, this throws ClassCastException even though ivMore was
            // already found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layoutWeb;
            ConstraintLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeb == null) {
                break missingId;
            }

            id = R.id.tvCategoryTag;
            TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTag == null) {
                break missingId;
            }

            id = R.id.tvIcon;
            TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // tvTitle is returned as CustomTextView. A plain TextView with this ID would fail with
            // ClassCastException instead of being reported as missing.
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.webView;
            // The WebView is one of the required views. Like the others, its absence aborts the
            // whole binding instead of leaving the field null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The same cast root fills both the rootView and contentLayout parameters, so both
            // fields point to one object.
            return new ItemFaqSearchBinding(contentLayout, ivMore, contentLayout, layoutTitle,
                    layoutWeb, tvCategoryTag, tvIcon, tvTitle, viewLine, viewLine2, webView);
        }
        // Only reached via a break. The resource name of the failing ID makes the exception text
        // readable, for example when viewLine2 is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
