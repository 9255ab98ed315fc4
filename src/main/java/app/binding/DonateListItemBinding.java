/*
 * Holds typed references to the views of an item_donate_list row: the root ConstraintLayout and
 * fourteen child views, exposed as public final fields. inflate builds the layout and passes it to
 * bind, and bind can also be called on a view that already exists. bind casts the root first, then
 * finds each child by id in a fixed order. It throws at the first absent child, so any binding it
 * returns has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDonateSeekbar;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DonateListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the resource id cvEndImage, not from an id matching the field name, so a layout
   * edit must keep that id.
   */
  @NonNull
  public final CardView cardEndImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutNotProgress;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRating;

  /**
   * Typed as CustomDonateSeekbar, so the view with the progressBar id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomDonateSeekbar progressBar;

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
  public final CustomTextView tvRaiseMoney2;

  @NonNull
  public final CustomTextView tvRaiseMoneyPercent;

  @NonNull
  public final CustomTextView tvReview;

  /**
   * Assigns the sixteen views without checks; only bind guarantees they are all present.
   */
  public DonateListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull CardView cardEndImage, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutNotProgress, @NonNull ConstraintLayout layoutProgress,
      @NonNull LinearLayout layoutRating, @NonNull CustomDonateSeekbar progressBar,
      @NonNull CustomTextView tvGoal, @NonNull CustomTextView tvLocation,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvPeriod,
      @NonNull CustomTextView tvRaiseMoney, @NonNull CustomTextView tvRaiseMoney2,
      @NonNull CustomTextView tvRaiseMoneyPercent, @NonNull CustomTextView tvReview) {
    this.rootView = rootView;
    this.root = root;
    this.cardEndImage = cardEndImage;
    this.ivImage = ivImage;
    this.layoutNotProgress = layoutNotProgress;
    this.layoutProgress = layoutProgress;
    this.layoutRating = layoutRating;
    this.progressBar = progressBar;
    this.tvGoal = tvGoal;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvPeriod = tvPeriod;
    this.tvRaiseMoney = tvRaiseMoney;
    this.tvRaiseMoney2 = tvRaiseMoney2;
    this.tvRaiseMoneyPercent = tvRaiseMoneyPercent;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can supply LayoutParams, and leaves attaching
    // to the flag below.
    View root = inflater.inflate(R.layout.item_donate_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // findChildViewById searches below the root only and returns null when nothing matches. Its
      // result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException.
      id = R.id.cvEndImage;
      CardView cardEndImage = ViewBindings.findChildViewById(rootView, id);
      if (cardEndImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutNotProgress;
      ConstraintLayout layoutNotProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotProgress == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomDonateSeekbar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvRaiseMoney2;
      CustomTextView tvRaiseMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoney2 == null) {
        break missingId;
      }

      id = R.id.tvRaiseMoneyPercent;
      CustomTextView tvRaiseMoneyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseMoneyPercent == null) {
        break missingId;
      }

      id = R.id.tvReview;
      CustomTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root goes in twice, as rootView and as
      // root.
      return new DonateListItemBinding((ConstraintLayout) rootView, root, cardEndImage, ivImage,
          layoutNotProgress, layoutProgress, layoutRating, progressBar, tvGoal, tvLocation,
          tvMessage, tvPeriod, tvRaiseMoney, tvRaiseMoney2, tvRaiseMoneyPercent, tvReview);
    }
    // Turns the last assigned id into its resource name for the message. For example, a layout
    // without tvPeriod reports that id, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
