/*
 * Binds the taxi challenge board layout to seventeen required view fields plus its root. Either
 * inflate overload creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. Bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. A null lookup exits the labeled block, and the shared id variable then names
 * the missing view in a thrown NullPointerException. Instances hold only final references and do
 * no work after construction.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiChallengeBoardBinding implements ViewBinding {
  /**
   * Bind casts the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutBottomNotice;

  @NonNull
  public final ConstraintLayout layoutChallenge;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutRewardNotice;

  @NonNull
  public final ConstraintLayout layoutStamp;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final NestedScrollView scrollView;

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

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTip;

  /**
   * Only assigns fields and checks nothing, so direct callers must pass seventeen non-null views
   * in exactly this order, which matches the field declarations and the call in bind.
   */
  public TaxiChallengeBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutBottomNotice, @NonNull ConstraintLayout layoutChallenge,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutRewardNotice,
      @NonNull ConstraintLayout layoutStamp, @NonNull ConstraintLayout layoutTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvDescription, @NonNull TextView tvNotice, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvNotice3, @NonNull TextView tvReward,
      @NonNull TextView tvRewardTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivImage = ivImage;
    this.layoutBottomNotice = layoutBottomNotice;
    this.layoutChallenge = layoutChallenge;
    this.layoutContents = layoutContents;
    this.layoutRewardNotice = layoutRewardNotice;
    this.layoutStamp = layoutStamp;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvNotice = tvNotice;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static TaxiChallengeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflater ignores layout attributes on
    // the root element and the caller adds the view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiChallengeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; the inflater is told not to attach,
    // so attachment stays under the flag below.
    View root = inflater.inflate(R.layout.activity_taxi_challenge_board, parent, false);
    // If the flag is true and the parent is null, addView is called on null and throws before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static TaxiChallengeBoardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on an early exit it is the id of the first missing
    // view.
    int id;
    // Breaking out of this block is the only route to the error path; reaching the end of the
    // block always returns a binding.
    missingId: {
      // Ids are checked in field order, so if both btnBack and tvRewardTip are absent the message
      // names btnBack.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutBottomNotice;
      ConstraintLayout layoutBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNotice == null) {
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

      id = R.id.layoutRewardNotice;
      ConstraintLayout layoutRewardNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardNotice == null) {
        break missingId;
      }

      id = R.id.layoutStamp;
      ConstraintLayout layoutStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // tvNotice1 to tvNotice3 are looked up separately from tvNotice, so each must exist under
      // its own id.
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

      id = R.id.tvNotice3;
      TextView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new TaxiChallengeBoardBinding((ConstraintLayout) rootView, btnBack, ivImage,
          layoutBottomNotice, layoutChallenge, layoutContents, layoutRewardNotice, layoutStamp,
          layoutTitle, scrollView, tvContent, tvDescription, tvNotice, tvNotice1, tvNotice2,
          tvNotice3, tvReward, tvRewardTip);
    }
    // getResourceName maps the int id back to its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so bind never returns null, consistent with
    // its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
