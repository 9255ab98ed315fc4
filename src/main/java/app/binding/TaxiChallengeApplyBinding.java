/*
 * Holds typed references to twenty-one named views of the activity_taxi_challenge_apply layout
 * under its ConstraintLayout root: back and confirm controls, two images, eight ConstraintLayout
 * sections, a RecyclerView, a NestedScrollView and seven text views. Both inflate overloads
 * inflate that layout and pass the result to bind, which is also the entry point for a view
 * inflated elsewhere. bind looks up every view by id in field order and returns an instance only
 * when all twenty-one are present; otherwise it throws, naming the first one missing. The
 * constructor only stores what it is given, and getRoot returns the root layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiChallengeApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Despite the btn prefix, btnBack is typed as an ImageView and btnConfirm as a TextView, so
     * callers get those types, not Button.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ConstraintLayout layoutApply;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutChallenge;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutLine;

    @NonNull
    public final ConstraintLayout layoutList;

    @NonNull
    public final ConstraintLayout layoutNotice;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvApplyDescription;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNotice1;

    @NonNull
    public final TextView tvNotice2;

    /**
     * Takes the root plus the twenty-one children in field order and stores them without checks;
     * bind is the path that guarantees each is non-null, so direct callers must do the same.
     */
    public TaxiChallengeApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnConfirm, @NonNull ImageView ivImage, @NonNull ImageView ivLine,
            @NonNull ConstraintLayout layoutApply, @NonNull ConstraintLayout layoutButton,
            @NonNull ConstraintLayout layoutChallenge, @NonNull ConstraintLayout layoutContents,
            @NonNull ConstraintLayout layoutLine, @NonNull ConstraintLayout layoutList,
            @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutTitle,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvApply, @NonNull TextView tvApplyDescription,
            @NonNull TextView tvContent, @NonNull TextView tvDescription,
            @NonNull TextView tvNotice, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.ivImage = ivImage;
        this.ivLine = ivLine;
        this.layoutApply = layoutApply;
        this.layoutButton = layoutButton;
        this.layoutChallenge = layoutChallenge;
        this.layoutContents = layoutContents;
        this.layoutLine = layoutLine;
        this.layoutList = layoutList;
        this.layoutNotice = layoutNotice;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvApply = tvApply;
        this.tvApplyDescription = tvApplyDescription;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvNotice = tvNotice;
        this.tvNotice1 = tvNotice1;
        this.tvNotice2 = tvNotice2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument, which is the inflated
        // layout root, not any parent it was added to.
        return rootView;
    }

    @NonNull
    public static TaxiChallengeApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiChallengeApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root rather than parent, so bind receives the
        // layout itself; parent is still passed so the root's layout params are built against it.
        View root = inflater.inflate(R.layout.activity_taxi_challenge_apply, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiChallengeApplyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below. id
        // always holds the id of the lookup just attempted, so after a break it names the missing
        // view. For example, if the first six views exist but layoutChallenge does not, id is
        // R.id.layoutChallenge when the block exits and the fourteen later lookups never run.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            // The result takes the declared type, so a view with this id that is not a TextView
            // throws ClassCastException here rather than taking the missing-view path.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layoutApply;
            ConstraintLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
            if (layoutApply == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutChallenge;
            ConstraintLayout layoutChallenge = ViewBindings.findChildViewById(rootView, id);
            if (layoutChallenge == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutLine;
            ConstraintLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutLine == null) {
                break missingId;
            }

            id = R.id.layoutList;
            ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvApplyDescription;
            TextView tvApplyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyDescription == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // tvNotice1 and tvNotice2 are ids separate from tvNotice, and each is required, so a
            // layout without either one makes bind throw.
            id = R.id.tvNotice1;
            TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice1 == null) {
                break missingId;
            }

            id = R.id.tvNotice2;
            TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice2 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed; rootView must itself be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new TaxiChallengeApplyBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
                    ivImage, ivLine, layoutApply, layoutButton, layoutChallenge, layoutContents,
                    layoutLine, layoutList, layoutNotice, layoutTitle, recyclerView, scrollView,
                    tvApply, tvApplyDescription, tvContent, tvDescription, tvNotice, tvNotice1,
                    tvNotice2);
        }
        // getResourceName turns the saved id into its full package, type and entry name for the
        // message; callers see a NullPointerException, not a dedicated exception type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
