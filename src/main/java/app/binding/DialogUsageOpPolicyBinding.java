/*
 * Gives typed access to the views of the dialog_usage_op_policy layout through one final field per
 * required child plus the root. The inflate methods build the tree from that layout, attach it to
 * a parent only on request, and hand the root to bind, which can also be called on a tree built
 * elsewhere. bind looks up all sixteen children by id and calls the constructor only when every
 * one is found; the first id that comes back null ends the lookup with a NullPointerException
 * naming it. An instance holds nothing but these references, and none of them changes after
 * construction.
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

public final class DialogUsageOpPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final ConstraintLayout btnPolicyAllArrow;

  @NonNull
  public final ConstraintLayout btnPolicyOneArrow;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView checkPolicyAll;

  @NonNull
  public final ImageView checkPolicyOne;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPolicyAllArrow;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyAll;

  @NonNull
  public final LinearLayout layoutPolicyItem;

  @NonNull
  public final ConstraintLayout layoutPolicyMulti;

  @NonNull
  public final ConstraintLayout layoutPolicyOne;

  @NonNull
  public final TextView tvPolicyAll;

  @NonNull
  public final TextView tvPolicyOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing, so a direct caller must pass views from one
   * tree in exactly this order; neighbouring slots of the same type, such as checkPolicyAll and
   * checkPolicyOne, would still compile if swapped.
   */
  public DialogUsageOpPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull ConstraintLayout btnPolicyAllArrow,
      @NonNull ConstraintLayout btnPolicyOneArrow, @NonNull TextView btnPositive,
      @NonNull ImageView checkPolicyAll, @NonNull ImageView checkPolicyOne,
      @NonNull ImageView ivLine, @NonNull ImageView ivPolicyAllArrow,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyAll,
      @NonNull LinearLayout layoutPolicyItem, @NonNull ConstraintLayout layoutPolicyMulti,
      @NonNull ConstraintLayout layoutPolicyOne, @NonNull TextView tvPolicyAll,
      @NonNull TextView tvPolicyOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPolicyAllArrow = btnPolicyAllArrow;
    this.btnPolicyOneArrow = btnPolicyOneArrow;
    this.btnPositive = btnPositive;
    this.checkPolicyAll = checkPolicyAll;
    this.checkPolicyOne = checkPolicyOne;
    this.ivLine = ivLine;
    this.ivPolicyAllArrow = ivPolicyAllArrow;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyAll = layoutPolicyAll;
    this.layoutPolicyItem = layoutPolicyItem;
    this.layoutPolicyMulti = layoutPolicyMulti;
    this.layoutPolicyOne = layoutPolicyOne;
    this.tvPolicyAll = tvPolicyAll;
    this.tvPolicyOne = tvPolicyOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor, so callers get the narrowed type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogUsageOpPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot into a dialog or
    // container itself; with no parent the inflater has nothing to build the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageOpPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches by hand below, because inflating with
    // attach true would return the parent rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_usage_op_policy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUsageOpPolicyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; the return inside is
    // reached only when all sixteen lookups succeed.
    missingId: {
      // Lookups run in the order written here, alphabetical by id, and stop at the first null, so
      // if both ivLine and tvTitle were absent the error would name ivLine alone.
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPolicyAllArrow;
      ConstraintLayout btnPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyAllArrow == null) {
        break missingId;
      }

      id = R.id.btnPolicyOneArrow;
      ConstraintLayout btnPolicyOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyOneArrow == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.checkPolicyAll;
      ImageView checkPolicyAll = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyAll == null) {
        break missingId;
      }

      id = R.id.checkPolicyOne;
      ImageView checkPolicyOne = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyOne == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivPolicyAllArrow;
      ImageView ivPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyAllArrow == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAll;
      ConstraintLayout layoutPolicyAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyAll == null) {
        break missingId;
      }

      id = R.id.layoutPolicyItem;
      LinearLayout layoutPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyItem == null) {
        break missingId;
      }

      id = R.id.layoutPolicyMulti;
      ConstraintLayout layoutPolicyMulti = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyMulti == null) {
        break missingId;
      }

      id = R.id.layoutPolicyOne;
      ConstraintLayout layoutPolicyOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyOne == null) {
        break missingId;
      }

      id = R.id.tvPolicyAll;
      TextView tvPolicyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAll == null) {
        break missingId;
      }

      id = R.id.tvPolicyOne;
      TextView tvPolicyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException even though every child was found.
      return new DialogUsageOpPolicyBinding((ConstraintLayout) rootView, btnNegative,
          btnPolicyAllArrow, btnPolicyOneArrow, btnPositive, checkPolicyAll, checkPolicyOne, ivLine,
          ivPolicyAllArrow, layoutPolicy, layoutPolicyAll, layoutPolicyItem, layoutPolicyMulti,
          layoutPolicyOne, tvPolicyAll, tvPolicyOne, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnPositive is
    // reported with a name ending in id/btnPositive; an id unknown to the resources throws
    // Resources.NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
