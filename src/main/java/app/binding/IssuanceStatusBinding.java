/*
 * Holds typed references to the root and the 43 child views of the item_issuance_status layout, so
 * callers can use them without looking each one up again. A caller either calls inflate, which
 * builds the layout and passes its root to bind, or calls bind on a view tree that was already
 * inflated. bind looks up each required child by ID in a fixed order. It stops at the first lookup
 * that returns null and throws a NullPointerException naming that ID, and it builds an instance
 * only when every lookup succeeds. Every field is final and is set once in the constructor, so an
 * instance stays tied to the one view tree it was bound from.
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

/**
 * Implementing ViewBinding lets code that handles bindings in general reach this layout's root
 * through getRoot without knowing the concrete class.
 */
public final class IssuanceStatusBinding implements ViewBinding {
  /**
   * Top of the bound tree: bind casts the view it receives to ConstraintLayout and stores it here,
   * and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility is applied to every view it references in
   * the layout rather than to a view of its own.
   */
  @NonNull
  public final Group groupState;

  @NonNull
  public final TextView issuedLeftBtn;

  @NonNull
  public final TextView issuedRightBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivPinFirst;

  @NonNull
  public final ImageView ivPinFourth;

  @NonNull
  public final ImageView ivPinMain;

  @NonNull
  public final ImageView ivPinSecond;

  @NonNull
  public final ImageView ivPinThird;

  @NonNull
  public final ImageView ivPostalCard;

  /**
   * Typed as a plain View, unlike the other iv fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivPriceLabelAlert;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivStateArrow;

  @NonNull
  public final ImageView ivStateInfo;

  @NonNull
  public final ImageView ivTypeStateArrow;

  @NonNull
  public final ConstraintLayout layoutPostalCard;

  @NonNull
  public final ConstraintLayout layoutReceive;

  @NonNull
  public final ConstraintLayout layoutShippingProgress;

  @NonNull
  public final ConstraintLayout layoutState;

  @NonNull
  public final ConstraintLayout layoutTypeState;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvAddressLabel;

  @NonNull
  public final CustomTextView tvArrivedDate;

  @NonNull
  public final CustomTextView tvArrivedDateLabel;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentFourth;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThird;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateLabel;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final TextView tvPostalCard;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvPriceLabel;

  @NonNull
  public final CustomTextView tvReceiver;

  @NonNull
  public final CustomTextView tvReceiverLabel;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvStateLabel;

  @NonNull
  public final CustomTextView tvTypeLabel;

  @NonNull
  public final CustomTextView tvTypeState;

  /**
   * Stores each argument as given, with no null or type checks. bind is the path that ensures
   * every argument was found under the same root. A direct caller must pass the views in this
   * parameter order, which matches the order of the field declarations.
   */
  public IssuanceStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupState,
      @NonNull TextView issuedLeftBtn, @NonNull TextView issuedRightBtn,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ImageView ivLine2, @NonNull ImageView ivPinFirst, @NonNull ImageView ivPinFourth,
      @NonNull ImageView ivPinMain, @NonNull ImageView ivPinSecond, @NonNull ImageView ivPinThird,
      @NonNull ImageView ivPostalCard, @NonNull View ivPriceLabelAlert,
      @NonNull ImageView ivProgress, @NonNull ImageView ivStateArrow,
      @NonNull ImageView ivStateInfo, @NonNull ImageView ivTypeStateArrow,
      @NonNull ConstraintLayout layoutPostalCard, @NonNull ConstraintLayout layoutReceive,
      @NonNull ConstraintLayout layoutShippingProgress, @NonNull ConstraintLayout layoutState,
      @NonNull ConstraintLayout layoutTypeState, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvAddressLabel, @NonNull CustomTextView tvArrivedDate,
      @NonNull CustomTextView tvArrivedDateLabel, @NonNull TextView tvContentFirst,
      @NonNull TextView tvContentFourth, @NonNull TextView tvContentSecond,
      @NonNull TextView tvContentThird, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDateLabel, @NonNull CustomTextView tvName,
      @NonNull TextView tvPostalCard, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvPriceLabel, @NonNull CustomTextView tvReceiver,
      @NonNull CustomTextView tvReceiverLabel, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvStateLabel, @NonNull CustomTextView tvTypeLabel,
      @NonNull CustomTextView tvTypeState) {
    this.rootView = rootView;
    this.groupState = groupState;
    this.issuedLeftBtn = issuedLeftBtn;
    this.issuedRightBtn = issuedRightBtn;
    this.ivBackground = ivBackground;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivLine2 = ivLine2;
    this.ivPinFirst = ivPinFirst;
    this.ivPinFourth = ivPinFourth;
    this.ivPinMain = ivPinMain;
    this.ivPinSecond = ivPinSecond;
    this.ivPinThird = ivPinThird;
    this.ivPostalCard = ivPostalCard;
    this.ivPriceLabelAlert = ivPriceLabelAlert;
    this.ivProgress = ivProgress;
    this.ivStateArrow = ivStateArrow;
    this.ivStateInfo = ivStateInfo;
    this.ivTypeStateArrow = ivTypeStateArrow;
    this.layoutPostalCard = layoutPostalCard;
    this.layoutReceive = layoutReceive;
    this.layoutShippingProgress = layoutShippingProgress;
    this.layoutState = layoutState;
    this.layoutTypeState = layoutTypeState;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvArrivedDate = tvArrivedDate;
    this.tvArrivedDateLabel = tvArrivedDateLabel;
    this.tvContentFirst = tvContentFirst;
    this.tvContentFourth = tvContentFourth;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThird = tvContentThird;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvName = tvName;
    this.tvPostalCard = tvPostalCard;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReceiver = tvReceiver;
    this.tvReceiverLabel = tvReceiverLabel;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeState = tvTypeState;
  }

  /**
   * Returns the ConstraintLayout stored at construction, not a fresh lookup, so it is the exact
   * object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must not be
   * null, because addView is then called on it directly.
   */
  @NonNull
  public static IssuanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent is still used to
    // build the root's layout params when it is given. Attaching, if wanted, is done on the next
    // line.
    View root = inflater.inflate(R.layout.item_issuance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same lookup path as any other caller of bind, so a layout that
    // lacks a required ID fails here as well.
    return bind(root);
  }

  @NonNull
  public static IssuanceStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block has two exits. A successful pass ends in the return at its bottom, while
    // any break skips that return and falls through to the throw below it.
    missingId: {
      // Each step assigns id before its lookup, so after a break id names the view that was not
      // found. For example, if the first five lookups succeed and ivZalbenix is absent, id is left
      // at R.id.ivZalbenix.
      id = R.id.groupState;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The generic return type is cast to the declared local type, so a view with the right
      // ID but an incompatible class fails with a ClassCastException rather than taking the
      // missing-ID path.
      Group groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.issuedLeftBtn;
      TextView issuedLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (issuedLeftBtn == null) {
        break missingId;
      }

      id = R.id.issuedRightBtn;
      TextView issuedRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (issuedRightBtn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivPinFirst;
      ImageView ivPinFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivPinFirst == null) {
        break missingId;
      }

      id = R.id.ivPinFourth;
      ImageView ivPinFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivPinFourth == null) {
        break missingId;
      }

      id = R.id.ivPinMain;
      ImageView ivPinMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMain == null) {
        break missingId;
      }

      id = R.id.ivPinSecond;
      ImageView ivPinSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSecond == null) {
        break missingId;
      }

      id = R.id.ivPinThird;
      ImageView ivPinThird = ViewBindings.findChildViewById(rootView, id);
      if (ivPinThird == null) {
        break missingId;
      }

      id = R.id.ivPostalCard;
      ImageView ivPostalCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPostalCard == null) {
        break missingId;
      }

      id = R.id.ivPriceLabelAlert;
      // Declared as View to match the field type; whatever class the layout gives this ID, the
      // assignment succeeds.
      View ivPriceLabelAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceLabelAlert == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivStateArrow;
      ImageView ivStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStateArrow == null) {
        break missingId;
      }

      id = R.id.ivStateInfo;
      ImageView ivStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStateInfo == null) {
        break missingId;
      }

      id = R.id.ivTypeStateArrow;
      ImageView ivTypeStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeStateArrow == null) {
        break missingId;
      }

      id = R.id.layoutPostalCard;
      // The nested ConstraintLayouts are found by ID like leaf views. Their own children were
      // already resolved above through rootView, because the lookup searches the whole subtree and
      // not just direct children.
      ConstraintLayout layoutPostalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCard == null) {
        break missingId;
      }

      id = R.id.layoutReceive;
      ConstraintLayout layoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.layoutShippingProgress;
      ConstraintLayout layoutShippingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingProgress == null) {
        break missingId;
      }

      id = R.id.layoutState;
      ConstraintLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layoutTypeState;
      ConstraintLayout layoutTypeState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeState == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      CustomTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvArrivedDate;
      CustomTextView tvArrivedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedDate == null) {
        break missingId;
      }

      id = R.id.tvArrivedDateLabel;
      CustomTextView tvArrivedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedDateLabel == null) {
        break missingId;
      }

      id = R.id.tvContentFirst;
      // These four fields are plain TextViews while most tv fields are CustomTextViews. The
      // declared type has to match the layout, or the cast here fails.
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tvContentFourth;
      TextView tvContentFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFourth == null) {
        break missingId;
      }

      id = R.id.tvContentSecond;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tvContentThird;
      TextView tvContentThird = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThird == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      CustomTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostalCard;
      TextView tvPostalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCard == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      CustomTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      CustomTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverLabel;
      CustomTextView tvReceiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverLabel == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      CustomTextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      CustomTextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeState;
      // Last lookup; if it succeeds, every local is non-null when the constructor call below is
      // reached.
      CustomTextView tvTypeState = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeState == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all lookups. A root of any other
      // class throws a ClassCastException at this point instead of the missing-ID exception.
      return new IssuanceStatusBinding((ConstraintLayout) rootView, groupState, issuedLeftBtn,
          issuedRightBtn, ivBackground, ivCard, ivZalbenix, ivLine2, ivPinFirst, ivPinFourth,
          ivPinMain, ivPinSecond, ivPinThird, ivPostalCard, ivPriceLabelAlert, ivProgress,
          ivStateArrow, ivStateInfo, ivTypeStateArrow, layoutPostalCard, layoutReceive,
          layoutShippingProgress, layoutState, layoutTypeState, tvAddress, tvAddressLabel,
          tvArrivedDate, tvArrivedDateLabel, tvContentFirst, tvContentFourth, tvContentSecond,
          tvContentThird, tvDate, tvDateLabel, tvName, tvPostalCard, tvPrice, tvPriceLabel,
          tvReceiver, tvReceiverLabel, tvState, tvStateLabel, tvTypeLabel, tvTypeState);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message points
    // at the layout entry that is missing rather than at a bare integer. For example, a missing
    // tvName gives a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding whose @NonNull fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
