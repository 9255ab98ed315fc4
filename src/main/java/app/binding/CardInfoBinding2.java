/*
 * Keeps direct references to the views of one inflated item layout, so callers can update them
 * without repeated lookups. inflate creates the view tree from the layout resource, optionally
 * adds it to a parent, and then hands the root to bind. bind finds 26 child views by id in a fixed
 * order and passes them, with the root, to the constructor. Every reference is final, so one
 * instance stays tied to the single view tree it was built from. A layout that lacks any of these
 * ids makes bind throw instead of returning a partly filled binding.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCnvgToggleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardInfoBinding2 implements ViewBinding {
  /**
   * The layout's top view, cast by bind. getRoot returns this same object, so callers that attach,
   * measure or remove the whole item should use it rather than any of the children below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final TextView btnAction3;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind. Callers that need
   * a subclass API must cast it themselves.
   */
  @NonNull
  public final View btnNationalCardToggleTipClose;

  /**
   * Custom view type. The lookup result is cast to it on assignment in bind, so a view of another
   * class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomCnvgToggleView cnvgToggle;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivInActiveTagArrow;

  @NonNull
  public final ImageView ivNationalCardToggleTipArrow;

  @NonNull
  public final ConstraintLayout layoutAvailableAmount;

  @NonNull
  public final ConstraintLayout layoutBalanceAndInActiveTag;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutInActiveTag;

  @NonNull
  public final ConstraintLayout layoutNationalCardToggle;

  @NonNull
  public final ConstraintLayout layoutNationalCardToggleTip;

  @NonNull
  public final ConstraintLayout layoutNationalCardToggleTipText;

  /**
   * Plain View, like spaceBtnRight, so its lookup can fail only when the id is absent, never
   * because of the view's class.
   */
  @NonNull
  public final View spaceBtnLeft;

  @NonNull
  public final View spaceBtnRight;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceWon;

  @NonNull
  public final TextView tvCardStateTag;

  @NonNull
  public final TextView tvInActiveTag;

  @NonNull
  public final TextView tvNationalCardToggleTip;

  public CardInfoBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction1,
      @NonNull TextView btnAction2, @NonNull TextView btnAction3,
      @NonNull View btnNationalCardToggleTipClose, @NonNull CustomCnvgToggleView cnvgToggle,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull ImageView ivInActiveTagArrow,
      @NonNull ImageView ivNationalCardToggleTipArrow,
      @NonNull ConstraintLayout layoutAvailableAmount,
      @NonNull ConstraintLayout layoutBalanceAndInActiveTag, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutInActiveTag,
      @NonNull ConstraintLayout layoutNationalCardToggle,
      @NonNull ConstraintLayout layoutNationalCardToggleTip,
      @NonNull ConstraintLayout layoutNationalCardToggleTipText, @NonNull View spaceBtnLeft,
      @NonNull View spaceBtnRight, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvAvailableAmountLabel, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceWon, @NonNull TextView tvCardStateTag,
      @NonNull TextView tvInActiveTag, @NonNull TextView tvNationalCardToggleTip) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnNationalCardToggleTipClose = btnNationalCardToggleTipClose;
    this.cnvgToggle = cnvgToggle;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivInActiveTagArrow = ivInActiveTagArrow;
    this.ivNationalCardToggleTipArrow = ivNationalCardToggleTipArrow;
    this.layoutAvailableAmount = layoutAvailableAmount;
    this.layoutBalanceAndInActiveTag = layoutBalanceAndInActiveTag;
    this.layoutCard = layoutCard;
    this.layoutContents = layoutContents;
    this.layoutInActiveTag = layoutInActiveTag;
    this.layoutNationalCardToggle = layoutNationalCardToggle;
    this.layoutNationalCardToggleTip = layoutNationalCardToggleTip;
    this.layoutNationalCardToggleTipText = layoutNationalCardToggleTipText;
    this.spaceBtnLeft = spaceBtnLeft;
    this.spaceBtnRight = spaceBtnRight;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountLabel = tvAvailableAmountLabel;
    this.tvBalance = tvBalance;
    this.tvBalanceWon = tvBalanceWon;
    this.tvCardStateTag = tvCardStateTag;
    this.tvInActiveTag = tvInActiveTag;
    this.tvNationalCardToggleTip = tvNationalCardToggleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object held in rootView, with no new lookup.
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent with false yields a detached root that has no layout params taken from
   * a parent.
   */
  @NonNull
  public static CardInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params. It also makes
    // inflate return the item's own root rather than the parent, and that root is what bind needs
    // to cast.
    View root = inflater.inflate(R.layout.item_main_op_home_contents_card_info, parent, false);
    if (attachToParent) {
      // The view is added here, before bind runs, so if bind then throws, the view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one from inflate. Lookups run in field order and
   * the first absent id ends the block. If btnAction1 and tvBalance are both absent, id still
   * holds btnAction1's id when the break runs, so only that name appears in the exception;
   * tvBalance is reported on a later run, once btnAction1 is present.
   */
  @NonNull
  public static CardInfoBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break must come after an assignment to id. Java's definite-assignment rule for a
    // labeled block rejects the later getResourceName(id) if any break could be reached with id
    // unset.
    missingId: {
      id = R.id.btnAction1;
      // A null result means no view with this id was found. The generic result is cast to TextView
      // on assignment, so a view of another class under this id throws ClassCastException here
      // instead.
      TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      TextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btnAction3;
      TextView btnAction3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction3 == null) {
        break missingId;
      }

      id = R.id.btnNationalCardToggleTipClose;
      View btnNationalCardToggleTipClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNationalCardToggleTipClose == null) {
        break missingId;
      }

      id = R.id.cnvgToggle;
      CustomCnvgToggleView cnvgToggle = ViewBindings.findChildViewById(rootView, id);
      if (cnvgToggle == null) {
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

      id = R.id.ivInActiveTagArrow;
      ImageView ivInActiveTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInActiveTagArrow == null) {
        break missingId;
      }

      id = R.id.ivNationalCardToggleTipArrow;
      ImageView ivNationalCardToggleTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalCardToggleTipArrow == null) {
        break missingId;
      }

      id = R.id.layoutAvailableAmount;
      ConstraintLayout layoutAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutBalanceAndInActiveTag;
      ConstraintLayout layoutBalanceAndInActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceAndInActiveTag == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutInActiveTag;
      ConstraintLayout layoutInActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutInActiveTag == null) {
        break missingId;
      }

      id = R.id.layoutNationalCardToggle;
      ConstraintLayout layoutNationalCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCardToggle == null) {
        break missingId;
      }

      id = R.id.layoutNationalCardToggleTip;
      ConstraintLayout layoutNationalCardToggleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCardToggleTip == null) {
        break missingId;
      }

      id = R.id.layoutNationalCardToggleTipText;
      ConstraintLayout layoutNationalCardToggleTipText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalCardToggleTipText == null) {
        break missingId;
      }

      id = R.id.spaceBtnLeft;
      View spaceBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtnLeft == null) {
        break missingId;
      }

      id = R.id.spaceBtnRight;
      View spaceBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtnRight == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmountLabel;
      TextView tvAvailableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceWon;
      TextView tvBalanceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceWon == null) {
        break missingId;
      }

      id = R.id.tvCardStateTag;
      TextView tvCardStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStateTag == null) {
        break missingId;
      }

      id = R.id.tvInActiveTag;
      TextView tvInActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInActiveTag == null) {
        break missingId;
      }

      id = R.id.tvNationalCardToggleTip;
      TextView tvNationalCardToggleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCardToggleTip == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. This cast throws ClassCastException if
      // the root is not a ConstraintLayout, and that failure does not go through the missing-id
      // path below.
      return new CardInfoBinding2((ConstraintLayout) rootView, btnAction1, btnAction2, btnAction3,
          btnNationalCardToggleTipClose, cnvgToggle, ivCard, ivZalbenix, ivInActiveTagArrow,
          ivNationalCardToggleTipArrow, layoutAvailableAmount, layoutBalanceAndInActiveTag,
          layoutCard, layoutContents, layoutInActiveTag, layoutNationalCardToggle,
          layoutNationalCardToggleTip, layoutNationalCardToggleTipText, spaceBtnLeft, spaceBtnRight,
          tvAvailableAmount, tvAvailableAmountLabel, tvBalance, tvBalanceWon, tvCardStateTag,
          tvInActiveTag, tvNationalCardToggleTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name and is thrown in place of returning anything, so
    // callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
