/*
 * Ties the views of the activity_cardpoint_guide layout to typed fields. The two inflate methods
 * build that layout and hand its root to bind. bind finds four required children, fails fast if
 * any is absent, and wraps them with the RelativeLayout root in an immutable holder whose fields
 * callers read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardPointGuideBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
     * any other type fails with ClassCastException.
     */
    public final RelativeLayout rootView;

    public final LinearLayout layoutBottomContents;
    public final LinearLayout layoutServerContents;
    public final CustomTextView tvPointName;
    public final View viewDistance;

    public CardPointGuideBinding(
            RelativeLayout rootView,
            LinearLayout layoutBottomContents,
            LinearLayout layoutServerContents,
            CustomTextView tvPointName,
            View viewDistance
    ) {
        this.rootView = rootView;
        this.layoutBottomContents = layoutBottomContents;
        this.layoutServerContents = layoutServerContents;
        this.tvPointName = tvPointName;
        this.viewDistance = viewDistance;
    }

    @Override
    public RelativeLayout getRoot() { return rootView; }

    public static CardPointGuideBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflateAndAttach(inflater, null, false);
    }

    public static CardPointGuideBinding inflateAndAttach(LayoutInflater inflater, ViewGroup vg, boolean attach) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. A non-null vg only supplies layout params, and attaching happens in the
        // addView call below.
        View root = inflater.inflate(R.layout.activity_cardpoint_guide,vg, false);

        // The view is added to vg before bind runs, so a missing child still leaves the view
        // attached when the exception is thrown.
        if (attach) vg.addView(root);
        return bind(root);
    }

    public static CardPointGuideBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception message names the exact resource
        // being searched for. The checks run in field order, and the first missing view stops
        // binding.
        int id;
        id = R.id.layoutBottomContents;
        LinearLayout layoutBottomContents = ViewBindings.findChildViewById(rootView, id);
        if (layoutBottomContents == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.layoutServerContents;
        LinearLayout layoutServerContents = ViewBindings.findChildViewById(rootView, id);
        if (layoutServerContents == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvPointName;
        CustomTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
        if ( tvPointName == null ) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.viewDistance;
        View viewDistance = ViewBindings.findChildViewById(rootView, id);
        if ( viewDistance == null ) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        return new CardPointGuideBinding((RelativeLayout) rootView, layoutBottomContents, layoutServerContents, tvPointName, viewDistance);
    }
}
