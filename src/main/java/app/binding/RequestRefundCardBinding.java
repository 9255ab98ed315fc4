/*
 * Binds the refund card request layout, activity_request_refund_card, to typed fields for an
 * empty-state view, back icon, list, request button and two texts. inflate creates the tree and
 * delegates to bind. bind looks up six required children by id in a fixed order and constructs the
 * binding only when all are found; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

/**
 * 환급 카드 신청 ActivityBinding
 */
public final class RequestRefundCardBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomEmptyView emptyView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button requestButton;
    @NonNull
    public final TextView tvGuide;
    /**
     * Holds the view found under R.id.tvTextTitle, not under an id named titleText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The parameter guideText is stored in the field tvGuide. The other parameters go to fields of
     * the same name.
     */
    public RequestRefundCardBinding(@NonNull LinearLayout rootView, @NonNull CustomEmptyView emptyView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull Button requestButton, @NonNull TextView guideText, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.requestButton = requestButton;
        this.tvGuide = guideText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RequestRefundCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestRefundCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout params. The root is added to
        // parent afterwards when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_request_refund_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestRefundCardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and its id is reported.
        int id;
        missingId:
        {
            // emptyView is checked first, so it is reported ahead of any other missing view.
            id = R.id.emptyView;
            CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Field names differ from ids: ivBack comes from R.id.ivBack, requestButton from
            // request_button, guideText from tvGuide and titleText from tvTextTitle.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.request_button;
            Button requestButton = ViewBindings.findChildViewById(rootView, id);
            if (requestButton == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            id = R.id.tvTextTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new RequestRefundCardBinding((LinearLayout) rootView, emptyView, ivBack,
                    recyclerView, requestButton, guideText, titleText);
        }
        // Resolves the failing id to its resource name so the exception message names the view
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
