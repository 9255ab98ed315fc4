/*
 * Holds typed references to the dialog_recharge_simple_available_amount_notice layout: a
 * ConstraintLayout root and twenty-nine children, made up of five ImageViews, ten
 * ConstraintLayouts and fourteen TextViews. inflate creates the views and passes the root to bind.
 * bind looks up all twenty-nine ids in declaration order and calls the constructor only when none
 * is missing; the first absent id ends the search and is named in a NullPointerException. Names
 * repeat across fields, for example ivNoticeMessage1, layoutNoticeMessage1 and tvNoticeMessage1,
 * but each is an independent field with its own id, and the class sets no state on any of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogRechargeSimpleAvailableAmountNoticeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAspNotice;

  /**
   * The NoticeMessage fields come in three numbered sets of image, container and label; indexes 1,
   * 2 and 3 name separate views with their own ids, and each must exist in the layout.
   */
  @NonNull
  public final ImageView ivNoticeMessage1;

  @NonNull
  public final ImageView ivNoticeMessage2;

  @NonNull
  public final ImageView ivNoticeMessage3;

  /**
   * The UserLimitAspNotice image, container and label are distinct from the AspNotice ones and are
   * looked up by their own ids.
   */
  @NonNull
  public final ImageView ivUserLimitAspNotice;

  @NonNull
  public final ConstraintLayout layoutAspNotice;

  /**
   * Like the other containers, layoutContents is held only as a reference; this class neither
   * shows nor hides it.
   */
  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutLimit;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutNoticeMessage1;

  @NonNull
  public final ConstraintLayout layoutNoticeMessage2;

  @NonNull
  public final ConstraintLayout layoutNoticeMessage3;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout layoutUserLimit;

  @NonNull
  public final ConstraintLayout layoutUserLimitAspNotice;

  @NonNull
  public final TextView tvAspNotice;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvLimit, tvLimitAmount and tvLimitLabel are three separate labels, as are tvMaxLimit and
   * tvMaxLimitAmount; no text is written into any of them here.
   */
  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitAmount;

  @NonNull
  public final TextView tvLimitLabel;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMaxLimitAmount;

  @NonNull
  public final TextView tvNoticeMessage1;

  @NonNull
  public final TextView tvNoticeMessage2;

  @NonNull
  public final TextView tvNoticeMessage3;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserLimit;

  @NonNull
  public final TextView tvUserLimitAspNotice;

  /**
   * Thirty parameters, most sharing a type, so a swapped pair would still compile. bind passes
   * them in exactly this order, so a new view has to be added in step to the fields, this
   * parameter list, the assignments, the lookups in bind and the constructor call there.
   */
  public DialogRechargeSimpleAvailableAmountNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAspNotice, @NonNull ImageView ivNoticeMessage1,
      @NonNull ImageView ivNoticeMessage2, @NonNull ImageView ivNoticeMessage3,
      @NonNull ImageView ivUserLimitAspNotice, @NonNull ConstraintLayout layoutAspNotice,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutLimit,
      @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutNoticeMessage1,
      @NonNull ConstraintLayout layoutNoticeMessage2,
      @NonNull ConstraintLayout layoutNoticeMessage3, @NonNull ConstraintLayout layoutUser,
      @NonNull ConstraintLayout layoutUserLimit,
      @NonNull ConstraintLayout layoutUserLimitAspNotice, @NonNull TextView tvAspNotice,
      @NonNull TextView tvConfirm, @NonNull TextView tvLimit, @NonNull TextView tvLimitAmount,
      @NonNull TextView tvLimitLabel, @NonNull TextView tvMaxLimit,
      @NonNull TextView tvMaxLimitAmount, @NonNull TextView tvNoticeMessage1,
      @NonNull TextView tvNoticeMessage2, @NonNull TextView tvNoticeMessage3,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserLimit,
      @NonNull TextView tvUserLimitAspNotice) {
    this.rootView = rootView;
    this.ivAspNotice = ivAspNotice;
    this.ivNoticeMessage1 = ivNoticeMessage1;
    this.ivNoticeMessage2 = ivNoticeMessage2;
    this.ivNoticeMessage3 = ivNoticeMessage3;
    this.ivUserLimitAspNotice = ivUserLimitAspNotice;
    this.layoutAspNotice = layoutAspNotice;
    this.layoutContents = layoutContents;
    this.layoutLimit = layoutLimit;
    this.layoutNotice = layoutNotice;
    this.layoutNoticeMessage1 = layoutNoticeMessage1;
    this.layoutNoticeMessage2 = layoutNoticeMessage2;
    this.layoutNoticeMessage3 = layoutNoticeMessage3;
    this.layoutUser = layoutUser;
    this.layoutUserLimit = layoutUserLimit;
    this.layoutUserLimitAspNotice = layoutUserLimitAspNotice;
    this.tvAspNotice = tvAspNotice;
    this.tvConfirm = tvConfirm;
    this.tvLimit = tvLimit;
    this.tvLimitAmount = tvLimitAmount;
    this.tvLimitLabel = tvLimitLabel;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMaxLimitAmount = tvMaxLimitAmount;
    this.tvNoticeMessage1 = tvNoticeMessage1;
    this.tvNoticeMessage2 = tvNoticeMessage2;
    this.tvNoticeMessage3 = tvNoticeMessage3;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserLimit = tvUserLimit;
    this.tvUserLimitAspNotice = tvUserLimitAspNotice;
  }

  /**
   * Returns the root stored at construction, the same instance every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; without a parent, the root's XML layout attributes
   * are not turned into LayoutParams during inflation.
   */
  @NonNull
  public static DialogRechargeSimpleAvailableAmountNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSimpleAvailableAmountNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; with true, inflate would return
    // parent, and bind would then search and cast parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_recharge_simple_available_amount_notice, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent, since addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSimpleAvailableAmountNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Twenty-nine lookups share this block, and each null breaks to the throw after it. If only
    // tvMaxLimitAmount is missing, twenty-one lookups succeed first (five images, ten containers,
    // six labels), id is left at R.id.tvMaxLimitAmount, and the remaining seven views are never
    // searched.
    missingId: {
      id = R.id.ivAspNotice;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. Its result is cast to ImageView at this assignment, so a view of
      // another type under the id throws ClassCastException rather than the missing-view error.
      ImageView ivAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivAspNotice == null) {
        break missingId;
      }

      id = R.id.ivNoticeMessage1;
      ImageView ivNoticeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMessage1 == null) {
        break missingId;
      }

      id = R.id.ivNoticeMessage2;
      ImageView ivNoticeMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMessage2 == null) {
        break missingId;
      }

      id = R.id.ivNoticeMessage3;
      ImageView ivNoticeMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMessage3 == null) {
        break missingId;
      }

      id = R.id.ivUserLimitAspNotice;
      ImageView ivUserLimitAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLimitAspNotice == null) {
        break missingId;
      }

      id = R.id.layoutAspNotice;
      ConstraintLayout layoutAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAspNotice == null) {
        break missingId;
      }

      // layoutContents is only one of the ten containers; each of them is required the same way,
      // and a missing container stops the lookups just as a missing label does.
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutLimit;
      ConstraintLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutNoticeMessage1;
      ConstraintLayout layoutNoticeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeMessage1 == null) {
        break missingId;
      }

      id = R.id.layoutNoticeMessage2;
      ConstraintLayout layoutNoticeMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeMessage2 == null) {
        break missingId;
      }

      id = R.id.layoutNoticeMessage3;
      ConstraintLayout layoutNoticeMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeMessage3 == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layoutUserLimit;
      ConstraintLayout layoutUserLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLimit == null) {
        break missingId;
      }

      id = R.id.layoutUserLimitAspNotice;
      ConstraintLayout layoutUserLimitAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLimitAspNotice == null) {
        break missingId;
      }

      id = R.id.tvAspNotice;
      TextView tvAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAspNotice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitAmount;
      TextView tvLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAmount == null) {
        break missingId;
      }

      id = R.id.tvLimitLabel;
      TextView tvLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      TextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tvMaxLimitAmount;
      TextView tvMaxLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitAmount == null) {
        break missingId;
      }

      id = R.id.tvNoticeMessage1;
      TextView tvNoticeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessage1 == null) {
        break missingId;
      }

      id = R.id.tvNoticeMessage2;
      TextView tvNoticeMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessage2 == null) {
        break missingId;
      }

      id = R.id.tvNoticeMessage3;
      TextView tvNoticeMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessage3 == null) {
        break missingId;
      }

      // tvSubTitle and tvTitle are separate required labels; a layout that drops either fails here
      // even though every earlier view resolved.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLimit;
      TextView tvUserLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLimit == null) {
        break missingId;
      }

      id = R.id.tvUserLimitAspNotice;
      TextView tvUserLimitAspNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLimitAspNotice == null) {
        break missingId;
      }

      // Reached only when all twenty-nine locals are non-null; the root cast throws
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      return new DialogRechargeSimpleAvailableAmountNoticeBinding((ConstraintLayout) rootView, ivAspNotice,
          ivNoticeMessage1, ivNoticeMessage2, ivNoticeMessage3, ivUserLimitAspNotice,
          layoutAspNotice, layoutContents, layoutLimit, layoutNotice, layoutNoticeMessage1,
          layoutNoticeMessage2, layoutNoticeMessage3, layoutUser, layoutUserLimit,
          layoutUserLimitAspNotice, tvAspNotice, tvConfirm, tvLimit, tvLimitAmount, tvLimitLabel,
          tvMaxLimit, tvMaxLimitAmount, tvNoticeMessage1, tvNoticeMessage2, tvNoticeMessage3,
          tvSubTitle, tvTitle, tvUserLimit, tvUserLimitAspNotice);
    }
    // id still holds the resource id that failed, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: callers receive a complete binding or an exception,
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
