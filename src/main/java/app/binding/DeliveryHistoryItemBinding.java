/*
 * Holds typed references to the views of one item_delivery_history_list row: the root
 * ConstraintLayout and 26 child views, all exposed as public final fields. An instance comes from
 * inflate, which builds the layout and hands it to bind, or from bind alone on a row view that
 * already exists. bind looks up each child by resource id in a fixed order and stops with an
 * exception at the first one it cannot find. A binding that is returned therefore has every field
 * filled, and its fields never change afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryHistoryItemBinding implements ViewBinding {
  /**
   * The row's top-level view, which getRoot returns; it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CustomTextView btnDetail;

  @NonNull
  public final TextView btnReOrder;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final TextView btnReviewDim;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * Not found by id: bind fills this by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references in the
   * layout, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupStatus;

  @NonNull
  public final Group groupStep3;

  @NonNull
  public final ImageView ivMerchantArrow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuOther;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvReviewContents;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDotted;

  @NonNull
  public final View vStep1;

  @NonNull
  public final View vStep2;

  @NonNull
  public final View vStep3;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view exactly as given and checks nothing; only bind guarantees that none is null,
   * so a direct caller must supply matching views itself.
   */
  public DeliveryHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull CustomTextView btnDetail, @NonNull TextView btnReOrder, @NonNull TextView btnReview,
      @NonNull TextView btnReviewDim, @NonNull ConstraintLayout clStatus,
      @NonNull ConstraintLayout rootLayout, @NonNull Group groupStatus, @NonNull Group groupStep3,
      @NonNull ImageView ivMerchantArrow, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMenu, @NonNull TextView tvMenuOther, @NonNull TextView tvMerchantName,
      @NonNull TextView tvReviewContents, @NonNull TextView tvStatus, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull View vDotted, @NonNull View vStep1, @NonNull View vStep2,
      @NonNull View vStep3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnDetail = btnDetail;
    this.btnReOrder = btnReOrder;
    this.btnReview = btnReview;
    this.btnReviewDim = btnReviewDim;
    this.clStatus = clStatus;
    this.rootLayout = rootLayout;
    this.groupStatus = groupStatus;
    this.groupStep3 = groupStep3;
    this.ivMerchantArrow = ivMerchantArrow;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
    this.tvMenuOther = tvMenuOther;
    this.tvMerchantName = tvMerchantName;
    this.tvReviewContents = tvReviewContents;
    this.tvStatus = tvStatus;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.vDotted = vDotted;
    this.vStep1 = vStep1;
    this.vStep2 = vStep2;
    this.vStep3 = vStep3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DeliveryHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root
    // while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.item_delivery_history_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // A freshly inflated row also goes through bind, so both entry points apply the same
    // required-view check.
    return bind(root);
  }

  @NonNull
  public static DeliveryHistoryItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, and it returns null when nothing matches. Each assignment also casts to the declared
    // type, so a view of the wrong class throws ClassCastException instead of taking the
    // missing-id path.
    missingId: {
      // The lookups run in this fixed order, which decides which id is reported when several views
      // are absent.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      CustomTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnReOrder;
      TextView btnReOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReOrder == null) {
        break missingId;
      }

      id = R.id.btnReview;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btnReviewDim;
      TextView btnReviewDim = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewDim == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly. This happens after the
      // first six lookups, so a root that is not a ConstraintLayout throws ClassCastException only
      // once those six views have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.groupStatus;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.groupStep3;
      Group groupStep3 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep3 == null) {
        break missingId;
      }

      id = R.id.ivMerchantArrow;
      ImageView ivMerchantArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantArrow == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuOther;
      TextView tvMenuOther = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOther == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvReviewContents;
      TextView tvReviewContents = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContents == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDotted;
      View vDotted = ViewBindings.findChildViewById(rootView, id);
      if (vDotted == null) {
        break missingId;
      }

      id = R.id.vStep1;
      View vStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vStep1 == null) {
        break missingId;
      }

      id = R.id.vStep2;
      View vStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2 == null) {
        break missingId;
      }

      id = R.id.vStep3;
      View vStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vStep3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root is passed twice, once as rootView and
      // once as rootLayout.
      return new DeliveryHistoryItemBinding((ConstraintLayout) rootView, bottomView, btnDetail,
          btnReOrder, btnReview, btnReviewDim, clStatus, rootLayout, groupStatus, groupStep3,
          ivMerchantArrow, tvAmount, tvDate, tvMenu, tvMenuOther, tvMerchantName, tvReviewContents,
          tvStatus, tvStep1, tvStep2, tvStep3, tvTag, tvTime, vDotted, vStep1, vStep2, vStep3,
          viewLine);
    }
    // Turns the numeric id into its full resource name. For example, a row without tvTag breaks
    // out with id set to R.id.tvTag, and the message names that entry. Lookups after the first
    // failure are never tried, so each call reports exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
