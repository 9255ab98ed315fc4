/*
 * Binds the inquiry edit screen layout, R.layout.activity_inquiry_modify, to fifteen child views
 * under a ConstraintLayout root. These are text fields, labels, two image views, two spinners, a
 * nested scroll view with its content layout, a separator view and a button text. The one-argument
 * inflate delegates to the three-argument one, which inflates the tree and passes it to bind. bind
 * resolves every child by id in a fixed order and returns a binding only when all fifteen exist.
 * Otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class InquiryModifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CustomTextView doContentLengthTextView;

    public final EditText etContent;

    /**
     * Typed as TextView, not EditText, so only TextView methods are available on it without a
     * cast; the same holds for etItemSub.
     */
    public final TextView etItem;

    public final TextView etItemSub;

    public final ImageView ivItem;

    public final ImageView ivItemSub;

    public final ConstraintLayout layoutInquiryRequest;

    public final ConstraintLayout layoutScrollContent;

    public final NestedScrollView scrollViewContent;

    public final Spinner spItem;

    public final Spinner spItemSub;

    /**
     * Held as a plain View, so only View members are available without a cast.
     */
    public final View topViewLine;

    public final TextView tvBtn;

    public final TextView tvContent;

    public final TextView tvItem;

    /**
     * Parameters follow the field order. Several share a type (TextView, ImageView, Spinner,
     * ConstraintLayout), so a swapped argument would compile but bind the wrong view.
     */
    public InquiryModifyBinding(ConstraintLayout rootView, CustomTextView doContentLengthTextView,
            EditText etContent, TextView etItem, TextView etItemSub, ImageView ivItem,
            ImageView ivItemSub, ConstraintLayout layoutInquiryRequest,
            ConstraintLayout layoutScrollContent, NestedScrollView scrollViewContent,
            Spinner spItem, Spinner spItemSub, View topViewLine, TextView tvBtn, TextView tvContent,
            TextView tvItem) {
        this.rootView = rootView;
        this.doContentLengthTextView = doContentLengthTextView;
        this.etContent = etContent;
        this.etItem = etItem;
        this.etItemSub = etItemSub;
        this.ivItem = ivItem;
        this.ivItemSub = ivItemSub;
        this.layoutInquiryRequest = layoutInquiryRequest;
        this.layoutScrollContent = layoutScrollContent;
        this.scrollViewContent = scrollViewContent;
        this.spItem = spItem;
        this.spItemSub = spItemSub;
        this.topViewLine = topViewLine;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvItem = tvItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false. The root then gets no parent layout params
     * and is not attached, and the null parent is never touched because addView is skipped.
     */
    public static InquiryModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InquiryModifyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the attach step in one place. Parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_inquiry_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InquiryModifyBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Fifteen lookups run in field order. For example, if only spItemSub is absent, the first
        // ten succeed and the eleventh breaks out, so the exception names spItemSub.
        missingId: {
            id = R.id.doContentLengthTextView;
            CustomTextView doContentLengthTextView = ViewBindings.findChildViewById(rootView, id);
            if (doContentLengthTextView == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.etItem;
            TextView etItem = ViewBindings.findChildViewById(rootView, id);
            if (etItem == null) {
                break missingId;
            }

            id = R.id.etItemSub;
            TextView etItemSub = ViewBindings.findChildViewById(rootView, id);
            if (etItemSub == null) {
                break missingId;
            }

            id = R.id.ivItem;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.ivItemSub;
            ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSub == null) {
                break missingId;
            }

            id = R.id.layoutInquiryRequest;
            ConstraintLayout layoutInquiryRequest = ViewBindings.findChildViewById(rootView, id);
            if (layoutInquiryRequest == null) {
                break missingId;
            }

            id = R.id.layoutScrollContent;
            ConstraintLayout layoutScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollContent == null) {
                break missingId;
            }

            id = R.id.scrollViewContent;
            NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContent == null) {
                break missingId;
            }

            id = R.id.spItem;
            Spinner spItem = ViewBindings.findChildViewById(rootView, id);
            if (spItem == null) {
                break missingId;
            }

            id = R.id.spItemSub;
            Spinner spItemSub = ViewBindings.findChildViewById(rootView, id);
            if (spItemSub == null) {
                break missingId;
            }

            id = R.id.topViewLine;
            View topViewLine = ViewBindings.findChildViewById(rootView, id);
            if (topViewLine == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvItem;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // Arguments must stay in constructor order. The same-typed neighbours, such as etItem
            // and etItemSub or spItem and spItemSub, would silently trade places if reordered.
            return new InquiryModifyBinding((ConstraintLayout) rootView, doContentLengthTextView,
                    etContent, etItem, etItemSub, ivItem, ivItemSub, layoutInquiryRequest,
                    layoutScrollContent, scrollViewContent, spItem, spItemSub, topViewLine, tvBtn,
                    tvContent, tvItem);
        }
        // id always holds one of the R.id values set above, so getResourceName can resolve it to a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
