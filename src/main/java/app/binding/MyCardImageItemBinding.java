/*
 * Binds the eight child views of R.layout.item_op_my_card_iamge, and its ConstraintLayout root, to
 * public final fields. inflate inflates that layout unattached, optionally adds it to parent, and
 * passes the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns has no null
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MyCardImageItemBinding implements ViewBinding {

    /**
     * Typed AppCompatImageView, narrower than the other image fields, so its id must resolve to
     * that class or a subclass or bind throws ClassCastException.
     */
    public final AppCompatImageView ivCardCurrentSlash;
    public final ImageView ivCard;
    public final ImageView ivZalbenix;
    public final TextView tvCardCurrent;
    public final TextView tvCardSum;
    public final TextView tvTag;
    public final ConstraintLayout layoutIndicatorDumy;
    public final ConstraintLayout layoutItem;
    public final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order, not field order. The two ImageView slots, two
     * ConstraintLayout slots and three TextView slots can be swapped without a compile error.
     */
    public MyCardImageItemBinding(ConstraintLayout rootView, ImageView ivCard, AppCompatImageView ivCardCurrentSlash, ImageView ivZalbenix, ConstraintLayout layoutIndicatorDumy, ConstraintLayout layoutItem, TextView tvCardCurrent, TextView tvCardSum, TextView tvTag) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivCardCurrentSlash = ivCardCurrentSlash;
        this.ivZalbenix = ivZalbenix;
        this.layoutIndicatorDumy = layoutIndicatorDumy;
        this.layoutItem = layoutItem;
        this.tvCardCurrent = tvCardCurrent;
        this.tvCardSum = tvCardSum;
        this.tvTag = tvTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MyCardImageItemBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching and breaks here on null, leaving id at the failed
        // lookup for the message below.
        missingId:
        {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivCardCurrentSlash;
            // The inferred type makes this an AppCompatImageView assignment, so a plain ImageView
            // under this id fails with ClassCastException rather than the missing-id error.
            AppCompatImageView ivCardCurrentSlash = ViewBindings.findChildViewById(rootView, id);
            if (ivCardCurrentSlash == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.layoutIndicatorDumy;
            ConstraintLayout layoutIndicatorDumy = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicatorDumy == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tvCardCurrent;
            TextView tvCardCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCurrent == null) {
                break missingId;
            }

            id = R.id.tvCardSum;
            TextView tvCardSum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSum == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root cast then throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new MyCardImageItemBinding((ConstraintLayout) rootView, ivCard, ivCardCurrentSlash, ivZalbenix,
                    layoutIndicatorDumy, layoutItem, tvCardCurrent, tvCardSum, tvTag);
        }
        // For example, an absent tvTag yields a message ending in id/tvTag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MyCardImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_op_my_card_iamge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
