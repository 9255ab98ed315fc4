/*
 * Binds the item_main_op2_home_notice_default layout: a close ConstraintLayout, a right TextView
 * button, an icon, a message ConstraintLayout and four TextViews for counts, names, message and
 * title. inflate creates the tree detached, optionally adds it to parent, then calls bind. bind
 * requires all eight children and returns the holder or throws naming the first ID not found.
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

public final class ItemMainOp2HomeNoticeDefaultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout btnClose;
    public final TextView btnRight;
    public final ImageView ivIcon;
    public final ConstraintLayout layoutMessage;
    public final TextView tvGovMoneyCount;
    public final TextView tvGovMoneyName;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public ItemMainOp2HomeNoticeDefaultBinding(ConstraintLayout rootView, ConstraintLayout btnClose,
            TextView btnRight, ImageView ivIcon, ConstraintLayout layoutMessage, TextView tvGovMoneyCount,
            TextView tvGovMoneyName, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRight = btnRight;
        this.ivIcon = ivIcon;
        this.layoutMessage = layoutMessage;
        this.tvGovMoneyCount = tvGovMoneyCount;
        this.tvGovMoneyName = tvGovMoneyName;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static ItemMainOp2HomeNoticeDefaultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take that parent's layout
        // params. The separate addView step runs only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_main_op2_home_notice_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainOp2HomeNoticeDefaultBinding bind(View rootView) {
        int id;
        // The labeled block is the single exit for failed lookups. Every null result breaks here,
        // so the error path after it runs only for a missing view.
        missingId: {
            // The order of these lookups sets which ID is reported when several are missing. For
            // example, if btnRight and tvTitle are both absent, btnRight is named.
            id = R.id.btnClose;
            // btnClose is typed as a ConstraintLayout, so the view under this ID must be a
            // ConstraintLayout for the generic return to cast cleanly.
            ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRight;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutMessage;
            ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.tvGovMoneyCount;
            TextView tvGovMoneyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGovMoneyCount == null) {
                break missingId;
            }

            id = R.id.tvGovMoneyName;
            TextView tvGovMoneyName = ViewBindings.findChildViewById(rootView, id);
            if (tvGovMoneyName == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eight lookups pass. A root of
            // another type throws ClassCastException here.
            return new ItemMainOp2HomeNoticeDefaultBinding((ConstraintLayout) rootView, btnClose,
                    btnRight, ivIcon, layoutMessage, tvGovMoneyCount, tvGovMoneyName, tvMessage,
                    tvTitle);
        }
        // id holds the ID of the lookup that returned null. getResourceName turns it into its
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
