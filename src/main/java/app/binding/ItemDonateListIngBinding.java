/*
 * Binds the item_donate_list_ing layout to typed fields. These are a ConstraintLayout root held
 * twice, plus thirteen children that include a CardView, a CustomDonateSeekbar, a plain View and
 * several CustomTextViews. inflate builds the tree and calls bind. bind looks up each child by id
 * in a fixed order, and throws an exception naming the first one missing or else returns the
 * constructed binding. Nothing is computed or cached beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDonateSeekbar;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemDonateListIngBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEndImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutGoal;

  @NonNull
  public final CustomDonateSeekbar progressBar;

  /**
   * This is the root itself, not a child. bind passes the same cast object here and as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDonationCount;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvPeriod;

  @NonNull
  public final CustomTextView tvRaiseMoney;

  @NonNull
  public final CustomTextView tvRaiseMoneyPercent;

  @NonNull
  public final TextView tvUsersCount;

  /**
   * rootContainer is the second parameter, though its field is declared after progressBar. Six
   * parameters are CustomTextViews in a row, so a swapped argument would still compile.
   */
  public ItemDonateListIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull CardView cvEndImage,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout layoutGoal,
      @NonNull CustomDonateSeekbar progressBar, @NonNull View space,
      @NonNull TextView tvDonationCount, @NonNull CustomTextView tvGoal,
      @NonNull CustomTextView tvLocation, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvPeriod, @NonNull CustomTextView tvRaiseMoney,
      @NonNull CustomTextView tvRaiseMoneyPercent, @NonNull TextView tvUsersCount) {
    this.rootView = rootView;
    this.cvEndImage = cvEndImage;
    this.ivImage = ivImage;
    this.layoutGoal = layoutGoal;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.space = space;
    this.tvDonationCount = tvDonationCount;
    this.tvGoal = tvGoal;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvPeriod = tvPeriod;
    this.tvRaiseMoney = tvRaiseMoney;
    this.tvRaiseMoneyPercent = tvRaiseMoneyPercent;
    this.tvUsersCount = tvUsersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonateListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_donate_list_ing, parent, false);
    // If attachToParent is true while parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonateListIngBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws a ClassCastException
      // before any child lookup.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.cvEndImage;
      CardView cvEndImage = ViewBindings.findChildViewById(rootView, id);
      if (cvEndImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutGoal;
      ConstraintLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup casts to CustomDonateSeekbar on assignment. A view of another class
      // under this id throws a ClassCastException rather than being reported as missing.
      CustomDonateSeekbar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDonationCount;
      TextView tvDonationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationCount == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      CustomTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRaiseMoney;
      CustomTextView tvRaiseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoney == null) {
        break missingId;
      }

      id = R.id.tvRaiseMoneyPercent;
      CustomTextView tvRaiseMoneyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoneyPercent == null) {
        break missingId;
      }

      id = R.id.tvUsersCount;
      TextView tvUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters, not the order of the lookups
      // above, so rootContainer comes right after rootView.
      return new ItemDonateListIngBinding((ConstraintLayout) rootView, rootContainer, cvEndImage,
          ivImage, layoutGoal, progressBar, space, tvDonationCount, tvGoal, tvLocation,
          tvMessage, tvPeriod, tvRaiseMoney, tvRaiseMoneyPercent, tvUsersCount);
    }
    // For example, with tvGoal and tvUsersCount both absent, the message names tvGoal, because the
    // lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
