/*
 * Wraps an inflated layout whose ConstraintLayout root holds two required TextViews, so callers
 * reach tvDays and tvTime as typed fields instead of looking them up again. inflate builds the
 * view tree and hands it to bind. bind resolves both children and throws at once if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CouponDownloadTimeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvTime;

    public CouponDownloadTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDays, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDays = tvDays;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CouponDownloadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, not the
        // parent. Attaching is done by hand below, so attachToParent true with a null parent
        // throws from addView.
        View root = inflater.inflate(R.layout.view_delivery_coupon_downlond_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CouponDownloadTimeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so the exception below names the first missing
        // child. For example, if tvDays exists but tvTime does not, the break leaves id at tvTime.
        // A null tvDays instead falls off the end of the block with id still at tvDays.
        missingId:
        {
            id = R.id.tvDays;
            TextView tvDays = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvDays != null) {
                id = R.id.tvTime;
                TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    return new CouponDownloadTimeBinding((ConstraintLayout)rootView, tvDays, tvTime);
                }
                break missingId;
            }
        }

        // getResourceName turns the numeric id into its resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
