/*
 * Binds the taxi usage history layout, activity_taxi_history, to typed fields: a back button, a
 * history list, separate content and empty-state containers, a title container and texts. inflate
 * builds the tree and delegates to bind. bind resolves eight required children by id in order and
 * builds the binding only when each is present. Otherwise it throws with the resource name of the
 * first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * 택시 사용 내역 ActivityBinding
 */
public final class TaxiHistoryBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView emptyImage;
    /**
     * layoutContents and layoutEmpty are two separate containers, and both must exist in the
     * layout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutContents;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final RecyclerView historyList;
    /**
     * Typed as CustomTextView, so the layout must declare that class at R.id.tvEmptyContent,
     * unlike noticeText, which is a plain TextView.
     */
    @NonNull
    public final CustomTextView emptyContentText;
    @NonNull
    public final TextView noticeText;

    /**
     * Assigns each view to its field unchanged. The order follows the lookups in bind, which
     * places the two empty-state views before the containers and the list.
     */
    public TaxiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ImageView emptyImage, @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout titleLayout, @NonNull RecyclerView historyList, @NonNull CustomTextView emptyContentText, @NonNull TextView noticeText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.layoutContents = layoutContents;
        this.layoutEmpty = layoutEmpty;
        this.titleLayout = titleLayout;
        this.historyList = historyList;
        this.emptyContentText = emptyContentText;
        this.noticeText = noticeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TaxiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent itself when attachToParent is
        // true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_taxi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names differ from ids here: backButton comes from btnBack, emptyImage from
     * ivEmptyContent, titleLayout from layoutTitle and historyList from rvHistory. The root must
     * be a ConstraintLayout.
     */
    @NonNull
    public static TaxiHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and its id is reported.
        int id;
        missingId:
        {
            // btnBack is checked first, so if several ids are missing the back button is the one
            // reported.
            id = R.id.btnBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivEmptyContent;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.tvEmptyContent;
            CustomTextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
            if (emptyContentText == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException for
            // a non-ConstraintLayout root.
            return new TaxiHistoryBinding((ConstraintLayout) rootView, backButton, emptyImage,
                    layoutContents, layoutEmpty, titleLayout, historyList, emptyContentText,
                    noticeText);
        }
        // Builds the message from the resource name of the id that ended the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
