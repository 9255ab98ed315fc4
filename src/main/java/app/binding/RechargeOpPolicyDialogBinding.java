/*
 * Wraps the recharge policy dialog's view tree and exposes sixteen children: a title, positive and
 * negative texts, check icons, texts, layouts and arrow layouts for the All and One entries, and
 * the containers around them. inflate builds the tree and passes it to bind, which finds each
 * child by id in a fixed order and throws on the first one absent, so no partly filled instance is
 * made. The root must be a ConstraintLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * View binding for `dialog_recharge_op_policy` layout.
 */
public final class RechargeOpPolicyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id btnNegative but typed as TextView, so the layout must declare a TextView or
   * subclass there.
   */
  @NonNull
  public final TextView negativeButton;

  /**
   * Bound to btnPolicyAllArrow; this arrow target is a ConstraintLayout, separate from the arrow
   * image in policyAllArrowIcon.
   */
  @NonNull
  public final ConstraintLayout policyAllArrowLayout;

  @NonNull
  public final ConstraintLayout policyOneArrowLayout;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ImageView checkPolicyAllIcon;

  @NonNull
  public final ImageView checkPolicyOneIcon;

  /**
   * Bound to id ivLine.
   */
  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView policyAllArrowIcon;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final ConstraintLayout policyAllLayout;

  /**
   * The only LinearLayout here, bound to layoutPolicyItem; a layout declaring another container
   * type at that id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout policyItemLayout;

  @NonNull
  public final ConstraintLayout policyMultiLayout;

  @NonNull
  public final ConstraintLayout policyOneLayout;

  /**
   * Bound to id tvPolicyAll.
   */
  @NonNull
  public final TextView policyAllText;

  @NonNull
  public final TextView policyOneText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows field order and must match the call in bind, since many neighbours
   * share a type and a swap would still compile.
   */
  public RechargeOpPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negativeButton, @NonNull ConstraintLayout policyAllArrowLayout,
      @NonNull ConstraintLayout policyOneArrowLayout, @NonNull TextView positiveButton,
      @NonNull ImageView checkPolicyAllIcon, @NonNull ImageView checkPolicyOneIcon,
      @NonNull ImageView lineIcon, @NonNull ImageView policyAllArrowIcon,
      @NonNull ConstraintLayout policyLayout, @NonNull ConstraintLayout policyAllLayout,
      @NonNull LinearLayout policyItemLayout, @NonNull ConstraintLayout policyMultiLayout,
      @NonNull ConstraintLayout policyOneLayout, @NonNull TextView policyAllText,
      @NonNull TextView policyOneText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.policyAllArrowLayout = policyAllArrowLayout;
    this.policyOneArrowLayout = policyOneArrowLayout;
    this.positiveButton = positiveButton;
    this.checkPolicyAllIcon = checkPolicyAllIcon;
    this.checkPolicyOneIcon = checkPolicyOneIcon;
    this.lineIcon = lineIcon;
    this.policyAllArrowIcon = policyAllArrowIcon;
    this.policyLayout = policyLayout;
    this.policyAllLayout = policyAllLayout;
    this.policyItemLayout = policyItemLayout;
    this.policyMultiLayout = policyMultiLayout;
    this.policyOneLayout = policyOneLayout;
    this.policyAllText = policyAllText;
    this.policyOneText = policyOneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOpPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOpPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflation can still use the parent for layout params;
    // attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_op_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a child is absent the exception leaves the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RechargeOpPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups in this order; each sets id first so a break reports the failing one.
    missingId: {
      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnPolicyAllArrow;
      ConstraintLayout policyAllArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllArrowLayout == null) {
        break missingId;
      }

      id = R.id.btnPolicyOneArrow;
      ConstraintLayout policyOneArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyOneArrowLayout == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.checkPolicyAll;
      ImageView checkPolicyAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyAllIcon == null) {
        break missingId;
      }

      id = R.id.checkPolicyOne;
      ImageView checkPolicyOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyOneIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.ivPolicyAllArrow;
      ImageView policyAllArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyAllArrowIcon == null) {
        break missingId;
      }

      // The policy containers are required too; absence of any one fails the whole bind.
      id = R.id.layoutPolicy;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAll;
      ConstraintLayout policyAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyItem;
      LinearLayout policyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyItemLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyMulti;
      ConstraintLayout policyMultiLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyMultiLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyOne;
      ConstraintLayout policyOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyOneLayout == null) {
        break missingId;
      }

      id = R.id.tvPolicyAll;
      TextView policyAllText = ViewBindings.findChildViewById(rootView, id);
      if (policyAllText == null) {
        break missingId;
      }

      id = R.id.tvPolicyOne;
      TextView policyOneText = ViewBindings.findChildViewById(rootView, id);
      if (policyOneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list; several neighbours are both
      // ImageView or both ConstraintLayout.
      return new RechargeOpPolicyDialogBinding((ConstraintLayout) rootView, negativeButton,
          policyAllArrowLayout, policyOneArrowLayout, positiveButton, checkPolicyAllIcon,
          checkPolicyOneIcon, lineIcon, policyAllArrowIcon, policyLayout, policyAllLayout,
          policyItemLayout, policyMultiLayout, policyOneLayout, policyAllText, policyOneText,
          titleText);
    }
    // Reached only via a break; the id's resource name makes the message, e.g. ending in
    // id/tvPolicyOne if only that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
