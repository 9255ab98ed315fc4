/*
 * Gives typed, final references to the views of the activity_auto_recharge_op layout that this
 * class requires, so callers reach them by field instead of repeated lookups. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds each
 * required view by id in a fixed order and builds an instance only once all 30 are present. If any
 * view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding. Every field is set once in the constructor, so a binding
 * stays tied to the one view tree it was made from.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot; each public
 * field is one view found beneath that root.
 */
public final class AutoRechargeOpBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's outermost element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  /**
   * Typed as the app's CustomTextView, so the view carrying this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final ConstraintLayout btnPolicyAllArrow;

  @NonNull
  public final ConstraintLayout btnPolicyOneArrow;

  @NonNull
  public final ImageView checkPolicyAll;

  @NonNull
  public final ImageView checkPolicyOne;

  @NonNull
  public final CustomTab customTab;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivLowerOrMonthlyArrow;

  @NonNull
  public final ImageView ivPolicyAllArrow;

  @NonNull
  public final ImageView ivReloadAmountArrow;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutLowerOrMonthly;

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
  public final ConstraintLayout layoutReloadAmount;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvAccountNotice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLowerOrMonthly;

  @NonNull
  public final TextView tvLowerOrMonthlyLabel;

  @NonNull
  public final TextView tvPolicyAll;

  /**
   * Typed as ImageView, not TextView; the layout view carrying this id must be an ImageView for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvPolicyLine;

  @NonNull
  public final TextView tvPolicyOne;

  @NonNull
  public final TextView tvReloadAmount;

  @NonNull
  public final TextView tvReloadAmountLabel;

  public AutoRechargeOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull CustomTextView btnConfirm,
      @NonNull ConstraintLayout btnInfo, @NonNull ConstraintLayout btnPolicyAllArrow,
      @NonNull ConstraintLayout btnPolicyOneArrow, @NonNull ImageView checkPolicyAll,
      @NonNull ImageView checkPolicyOne, @NonNull CustomTab customTab,
      @NonNull ImageView ivInfoIcon, @NonNull ImageView ivLowerOrMonthlyArrow,
      @NonNull ImageView ivPolicyAllArrow, @NonNull ImageView ivReloadAmountArrow,
      @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutLowerOrMonthly,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyAll,
      @NonNull LinearLayout layoutPolicyItem, @NonNull ConstraintLayout layoutPolicyMulti,
      @NonNull ConstraintLayout layoutPolicyOne, @NonNull ConstraintLayout layoutReloadAmount,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvAccountNotice,
      @NonNull TextView tvInfo, @NonNull TextView tvLowerOrMonthly,
      @NonNull TextView tvLowerOrMonthlyLabel, @NonNull TextView tvPolicyAll,
      @NonNull ImageView tvPolicyLine, @NonNull TextView tvPolicyOne,
      @NonNull TextView tvReloadAmount, @NonNull TextView tvReloadAmountLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnInfo = btnInfo;
    this.btnPolicyAllArrow = btnPolicyAllArrow;
    this.btnPolicyOneArrow = btnPolicyOneArrow;
    this.checkPolicyAll = checkPolicyAll;
    this.checkPolicyOne = checkPolicyOne;
    this.customTab = customTab;
    this.ivInfoIcon = ivInfoIcon;
    this.ivLowerOrMonthlyArrow = ivLowerOrMonthlyArrow;
    this.ivPolicyAllArrow = ivPolicyAllArrow;
    this.ivReloadAmountArrow = ivReloadAmountArrow;
    this.layoutAccount = layoutAccount;
    this.layoutLowerOrMonthly = layoutLowerOrMonthly;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyAll = layoutPolicyAll;
    this.layoutPolicyItem = layoutPolicyItem;
    this.layoutPolicyMulti = layoutPolicyMulti;
    this.layoutPolicyOne = layoutPolicyOne;
    this.layoutReloadAmount = layoutReloadAmount;
    this.layoutTitle = layoutTitle;
    this.tvAccountNotice = tvAccountNotice;
    this.tvInfo = tvInfo;
    this.tvLowerOrMonthly = tvLowerOrMonthly;
    this.tvLowerOrMonthlyLabel = tvLowerOrMonthlyLabel;
    this.tvPolicyAll = tvPolicyAll;
    this.tvPolicyLine = tvPolicyLine;
    this.tvPolicyOne = tvPolicyOne;
    this.tvReloadAmount = tvReloadAmount;
    this.tvReloadAmountLabel = tvReloadAmountLabel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree that every field
   * lives under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes such as its width and height are not
   * turned into layout params; use the three-argument form when a parent's params matter.
   */
  @NonNull
  public static AutoRechargeOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root, but attaching is done by
   * addView here rather than by the inflater. Because of that order, if bind then throws, the root
   * is already added to parent.
   */
  @NonNull
  public static AutoRechargeOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auto_recharge_op, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since parent.addView is called
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in field order and returns a new binding only
   * when every lookup succeeds. Works on any view whose tree holds these ids, not only on roots
   * made by inflate.
   */
  @NonNull
  public static AutoRechargeOpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    // Each step sets id before its lookup, and a null result breaks out past the return, so
    // control reaches the throw only when some view is missing. Example: with btnBack and btnInfo
    // both absent, id is R.id.btnBack at the break and only btnBack is reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // variable's type, so a view with the right id but another class throws ClassCastException
      // rather than breaking out.
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ConstraintLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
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

      id = R.id.customTab;
      CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivLowerOrMonthlyArrow;
      ImageView ivLowerOrMonthlyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLowerOrMonthlyArrow == null) {
        break missingId;
      }

      id = R.id.ivPolicyAllArrow;
      ImageView ivPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyAllArrow == null) {
        break missingId;
      }

      id = R.id.ivReloadAmountArrow;
      ImageView ivReloadAmountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReloadAmountArrow == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layoutLowerOrMonthly;
      ConstraintLayout layoutLowerOrMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowerOrMonthly == null) {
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

      id = R.id.layoutReloadAmount;
      ConstraintLayout layoutReloadAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutReloadAmount == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountNotice;
      TextView tvAccountNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNotice == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLowerOrMonthly;
      TextView tvLowerOrMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerOrMonthly == null) {
        break missingId;
      }

      id = R.id.tvLowerOrMonthlyLabel;
      TextView tvLowerOrMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerOrMonthlyLabel == null) {
        break missingId;
      }

      id = R.id.tvPolicyAll;
      TextView tvPolicyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAll == null) {
        break missingId;
      }

      id = R.id.tvPolicyLine;
      ImageView tvPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyLine == null) {
        break missingId;
      }

      id = R.id.tvPolicyOne;
      TextView tvPolicyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyOne == null) {
        break missingId;
      }

      id = R.id.tvReloadAmount;
      TextView tvReloadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadAmount == null) {
        break missingId;
      }

      id = R.id.tvReloadAmountLabel;
      TextView tvReloadAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadAmountLabel == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed; the cast of the root to ConstraintLayout is
      // checked only now, after every child lookup.
      return new AutoRechargeOpBinding((ConstraintLayout) rootView, btnBack, btnConfirm, btnInfo,
          btnPolicyAllArrow, btnPolicyOneArrow, checkPolicyAll, checkPolicyOne, customTab,
          ivInfoIcon, ivLowerOrMonthlyArrow, ivPolicyAllArrow, ivReloadAmountArrow, layoutAccount,
          layoutLowerOrMonthly, layoutPolicy, layoutPolicyAll, layoutPolicyItem, layoutPolicyMulti,
          layoutPolicyOne, layoutReloadAmount, layoutTitle, tvAccountNotice, tvInfo,
          tvLowerOrMonthly, tvLowerOrMonthlyLabel, tvPolicyAll, tvPolicyLine, tvPolicyOne,
          tvReloadAmount, tvReloadAmountLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, e.g. ending in id/btnBack
    // when the first lookup fails, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
