/*
 * Binds the item_usage_history_card layout, a ConstraintLayout root with twenty-three required
 * children: nested layouts, two ConstraintLayout Groups, image views, text views and plain View
 * elements such as borders and a touch area. inflate creates the tree detached and optionally
 * attaches it. bind then finds each child by id in declaration order, stops at the first one
 * absent, and reports its resource name. The object keeps only the references it was given.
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

public final class UsageHistoryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnLayout;

  @NonNull
  public final ConstraintLayout clCardInfo;

  /**
   * Typed as plain View, so any view under this id passes the lookup's cast.
   */
  @NonNull
  public final View detailAmtTouchArea;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, though
   * the Group itself draws nothing.
   */
  @NonNull
  public final Group groupCardView;

  /**
   * A second Group, independent of groupCardView; bind requires both to be present.
   */
  @NonNull
  public final Group groupExpire;

  @NonNull
  public final ImageView ivBalanceDot;

  @NonNull
  public final ImageView ivCardArrow;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ConstraintLayout layoutTypeCard;

  @NonNull
  public final TextView tvAvailCardInfo;

  @NonNull
  public final TextView tvBenefitInfo;

  @NonNull
  public final TextView tvCardAmt;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardWon;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTag;

  @NonNull
  public final TextView tvExtensionTag;

  @NonNull
  public final TextView tvLostCard;

  @NonNull
  public final TextView tvOldHistory;

  @NonNull
  public final TextView tvTokenFour;

  /**
   * Plain View like vNameBorder below; no cast narrower than View is applied.
   */
  @NonNull
  public final View vExpireBorder;

  @NonNull
  public final View vNameBorder;

  /**
   * Stores all twenty-three children plus the root with no lookup or checks. bind is the path that
   * verifies each exists first.
   */
  public UsageHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnLayout, @NonNull ConstraintLayout clCardInfo,
      @NonNull View detailAmtTouchArea, @NonNull Group groupCardView, @NonNull Group groupExpire,
      @NonNull ImageView ivBalanceDot, @NonNull ImageView ivCardArrow,
      @NonNull ImageView ivCardImg, @NonNull ImageView ivZalbeNix,
      @NonNull ConstraintLayout layoutTypeCard, @NonNull TextView tvAvailCardInfo,
      @NonNull TextView tvBenefitInfo, @NonNull TextView tvCardAmt, @NonNull TextView tvCardName,
      @NonNull TextView tvCardWon, @NonNull TextView tvExpire, @NonNull TextView tvExpireTag,
      @NonNull TextView tvExtensionTag, @NonNull TextView tvLostCard,
      @NonNull TextView tvOldHistory, @NonNull TextView tvTokenFour, @NonNull View vExpireBorder,
      @NonNull View vNameBorder) {
    this.rootView = rootView;
    this.clBtnLayout = clBtnLayout;
    this.clCardInfo = clCardInfo;
    this.detailAmtTouchArea = detailAmtTouchArea;
    this.groupCardView = groupCardView;
    this.groupExpire = groupExpire;
    this.ivBalanceDot = ivBalanceDot;
    this.ivCardArrow = ivCardArrow;
    this.ivCardImg = ivCardImg;
    this.ivZalbeNix = ivZalbeNix;
    this.layoutTypeCard = layoutTypeCard;
    this.tvAvailCardInfo = tvAvailCardInfo;
    this.tvBenefitInfo = tvBenefitInfo;
    this.tvCardAmt = tvCardAmt;
    this.tvCardName = tvCardName;
    this.tvCardWon = tvCardWon;
    this.tvExpire = tvExpire;
    this.tvExpireTag = tvExpireTag;
    this.tvExtensionTag = tvExtensionTag;
    this.tvLostCard = tvLostCard;
    this.tvOldHistory = tvOldHistory;
    this.tvTokenFour = tvTokenFour;
    this.vExpireBorder = vExpireBorder;
    this.vNameBorder = vNameBorder;
  }

  /**
   * The outermost ConstraintLayout, which contains every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root instead of parent, while parent still
    // supplies layout params. Attaching happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_usage_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageHistoryCardBinding bind(@NonNull View rootView) {
    // The typed locals below vanish when a break leaves the labeled block; id alone carries the
    // failing lookup to the error path.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.clBtnLayout;
      ConstraintLayout clBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBtnLayout == null) {
        break missingId;
      }

      id = R.id.clCardInfo;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.detailAmtTouchArea;
      // Typed View, so only absence, never a type mismatch, can fail this step.
      View detailAmtTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (detailAmtTouchArea == null) {
        break missingId;
      }

      id = R.id.groupCardView;
      // A Group is a View in the hierarchy, so it is found by id like any other child.
      Group groupCardView = ViewBindings.findChildViewById(rootView, id);
      if (groupCardView == null) {
        break missingId;
      }

      id = R.id.groupExpire;
      Group groupExpire = ViewBindings.findChildViewById(rootView, id);
      if (groupExpire == null) {
        break missingId;
      }

      id = R.id.ivBalanceDot;
      ImageView ivBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceDot == null) {
        break missingId;
      }

      id = R.id.ivCardArrow;
      ImageView ivCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardArrow == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.layoutTypeCard;
      ConstraintLayout layoutTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCard == null) {
        break missingId;
      }

      id = R.id.tvAvailCardInfo;
      TextView tvAvailCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailCardInfo == null) {
        break missingId;
      }

      id = R.id.tvBenefitInfo;
      TextView tvBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tvCardAmt;
      TextView tvCardAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmt == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardWon;
      TextView tvCardWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCardWon == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpireTag;
      TextView tvExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTag == null) {
        break missingId;
      }

      id = R.id.tvExtensionTag;
      TextView tvExtensionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionTag == null) {
        break missingId;
      }

      id = R.id.tvLostCard;
      TextView tvLostCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLostCard == null) {
        break missingId;
      }

      id = R.id.tvOldHistory;
      TextView tvOldHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOldHistory == null) {
        break missingId;
      }

      id = R.id.tvTokenFour;
      TextView tvTokenFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenFour == null) {
        break missingId;
      }

      id = R.id.vExpireBorder;
      View vExpireBorder = ViewBindings.findChildViewById(rootView, id);
      if (vExpireBorder == null) {
        break missingId;
      }

      id = R.id.vNameBorder;
      View vNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (vNameBorder == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new UsageHistoryCardBinding((ConstraintLayout) rootView, clBtnLayout, clCardInfo,
          detailAmtTouchArea, groupCardView, groupExpire, ivBalanceDot, ivCardArrow, ivCardImg,
          ivZalbeNix, layoutTypeCard, tvAvailCardInfo, tvBenefitInfo, tvCardAmt, tvCardName,
          tvCardWon, tvExpire, tvExpireTag, tvExtensionTag, tvLostCard, tvOldHistory, tvTokenFour,
          vExpireBorder, vNameBorder);
    }
    // Example: a layout with every view except tvExpireTag throws after finding the sixteen before
    // it, naming tvExpireTag. tvExtensionTag through vNameBorder are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
