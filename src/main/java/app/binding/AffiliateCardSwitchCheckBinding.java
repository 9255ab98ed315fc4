/*
 * Gives typed, final references to the views of R.layout.activity_affiliate_card_switch_check so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up fourteen child views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * id it could not resolve. An instance holds only these references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class AffiliateCardSwitchCheckBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and the value getRoot hands
   * back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View actionbar;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group helper: its visibility is applied to the views it references, so
   * hiding it hides those views together.
   */
  @NonNull
  public final Group groupDeduction;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivDeductionNotice;

  @NonNull
  public final ImageView ivToCard;

  @NonNull
  public final CustomTextView tvAvailableAmount;

  @NonNull
  public final CustomTextView tvAvailableTitle;

  @NonNull
  public final CustomTextView tvCheckMoneyTitle;

  @NonNull
  public final TextView tvDeductionNotice;

  @NonNull
  public final CustomTextView tvToCardName;

  @NonNull
  public final View viewAvailableAmount;

  @NonNull
  public final View viewDeductionNotice;

  public AffiliateCardSwitchCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionbar, @NonNull Button btnNext, @NonNull Group groupDeduction,
      @NonNull ImageView ivArrow, @NonNull ImageButton ivBack,
      @NonNull ImageView ivDeductionNotice, @NonNull ImageView ivToCard,
      @NonNull CustomTextView tvAvailableAmount,
      @NonNull CustomTextView tvAvailableTitle, @NonNull CustomTextView tvCheckMoneyTitle,
      @NonNull TextView tvDeductionNotice, @NonNull CustomTextView tvToCardName,
      @NonNull View viewAvailableAmount, @NonNull View viewDeductionNotice) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnNext = btnNext;
    this.groupDeduction = groupDeduction;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDeductionNotice = ivDeductionNotice;
    this.ivToCard = ivToCard;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvCheckMoneyTitle = tvCheckMoneyTitle;
    this.tvDeductionNotice = tvDeductionNotice;
    this.tvToCardName = tvToCardName;
    this.viewAvailableAmount = viewAvailableAmount;
    this.viewDeductionNotice = viewDeductionNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateCardSwitchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateCardSwitchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_affiliate_card_switch_check, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateCardSwitchCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both btnNext and ivBack are absent, id
      // stops at btnNext and that is the id reported.
      id = R.id.actionbar;
      // findChildViewById searches each child of the root and that child's descendants, not the
      // root itself, and returns null when no view has the id. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupDeduction;
      Group groupDeduction = ViewBindings.findChildViewById(rootView, id);
      if (groupDeduction == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeductionNotice;
      ImageView ivDeductionNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeductionNotice == null) {
        break missingId;
      }

      id = R.id.ivToCard;
      ImageView ivToCard = ViewBindings.findChildViewById(rootView, id);
      if (ivToCard == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      CustomTextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableTitle;
      CustomTextView tvAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckMoneyTitle;
      CustomTextView tvCheckMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvDeductionNotice;
      TextView tvDeductionNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionNotice == null) {
        break missingId;
      }

      id = R.id.tvToCardName;
      CustomTextView tvToCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvToCardName == null) {
        break missingId;
      }

      id = R.id.viewAvailableAmount;
      View viewAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableAmount == null) {
        break missingId;
      }

      id = R.id.viewDeductionNotice;
      View viewDeductionNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewDeductionNotice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself is cast here, so a root
      // that is not a ConstraintLayout fails with ClassCastException even though every child was
      // found.
      return new AffiliateCardSwitchCheckBinding((ConstraintLayout) rootView, actionbar, btnNext,
          groupDeduction, ivArrow, ivBack, ivDeductionNotice, ivToCard, tvAvailableAmount,
          tvAvailableTitle, tvCheckMoneyTitle, tvDeductionNotice, tvToCardName, viewAvailableAmount,
          viewDeductionNotice);
    }
    // Reached only by a break, with id holding the first unresolved id; getResourceName turns the
    // integer into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
