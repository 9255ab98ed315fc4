/*
 * Turns the item_mo_more_notice layout into one object that holds its views. inflate builds the
 * hierarchy, adds it to a parent if asked, then hands the root to bind. bind looks up each of nine
 * required child views by id. It either returns a binding whose fields hold those views or throws,
 * naming the first id it could not find. The binding keeps only view references and no other
 * state, and bind can also be called on a hierarchy built elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MoreNoticeItemBinding implements ViewBinding {
    /**
     * Top of the hierarchy. bind casts the root view to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    public final LinearLayout root;
    public final ImageView ivNoticeBold;
    public final ImageView ivNoticeMore;
    public final ImageView ivNoticeNew;
    public final LinearLayout layoutWeb;
    public final CustomTextView tvNoticeDate;
    public final CustomTextView tvNoticeTitle;
    public final View viewDottedLine;
    public final View viewTopMargin;
    public final WebView webView;

    /**
     * Stores the given references without checking them; only bind guarantees that none is null.
     */
    public MoreNoticeItemBinding(LinearLayout root, ImageView ivNoticeBold, ImageView ivNoticeMore,
            ImageView ivNoticeNew, LinearLayout layoutWeb, CustomTextView tvNoticeDate,
            CustomTextView tvNoticeTitle, View viewDottedLine, View viewTopMargin, WebView webView) {
        this.root = root;
        this.ivNoticeBold = ivNoticeBold;
        this.ivNoticeMore = ivNoticeMore;
        this.ivNoticeNew = ivNoticeNew;
        this.layoutWeb = layoutWeb;
        this.tvNoticeDate = tvNoticeDate;
        this.tvNoticeTitle = tvNoticeTitle;
        this.viewDottedLine = viewDottedLine;
        this.viewTopMargin = viewTopMargin;
        this.webView = webView;
    }

    public static MoreNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root with the parent's
        // layout params, while the decision to attach is left to the next step.
        View root = inflater.inflate(R.layout.item_mo_more_notice, parent, false);
        // When attaching, parent must be non-null or addView throws NullPointerException; with
        // attachToParent false a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MoreNoticeItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before every lookup. When a lookup returns null and the break leaves the
            // block, id still holds the id that was not found.
            id = R.id.ivNoticeBold;
            ImageView ivNoticeBold = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeBold == null) {
                break missingId;
            }

            id = R.id.ivNoticeMore;
            ImageView ivNoticeMore = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeMore == null) {
                break missingId;
            }

            id = R.id.ivNoticeNew;
            ImageView ivNoticeNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeNew == null) {
                break missingId;
            }

            id = R.id.layoutWeb;
            LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeb == null) {
                break missingId;
            }

            id = R.id.tvNoticeDate;
            CustomTextView tvNoticeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeDate == null) {
                break missingId;
            }

            id = R.id.tvNoticeTitle;
            CustomTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            id = R.id.viewDottedLine;
            View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDottedLine == null) {
                break missingId;
            }

            id = R.id.viewTopMargin;
            View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewTopMargin == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new MoreNoticeItemBinding((LinearLayout) rootView, ivNoticeBold, ivNoticeMore,
                    ivNoticeNew, layoutWeb, tvNoticeDate, tvNoticeTitle, viewDottedLine,
                    viewTopMargin, webView);
        }
        // Holds the first missing id, because later lookups never run after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
