/*
 * Gives typed, non-null references to the views of the dialog_main_op_amount_dialog layout, so
 * callers can read and update them without their own id lookups. An instance comes from inflate,
 * which builds the view tree and passes it to bind, or from bind applied to a tree inflated
 * elsewhere. bind resolves twenty-four child views by id in one fixed order. It constructs the
 * binding only after every lookup has succeeded, so no field of a returned instance is ever null.
 * The root must itself be a ConstraintLayout, because bind casts it just before construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * All fields are public and final, so after construction the binding always points at the same
 * view objects; only the views' own state, such as text or visibility, can change.
 */
public final class OpAmountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTooltip3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardPrice;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivTipArr3;

  @NonNull
  public final ConstraintLayout layoutCardAmount;

  @NonNull
  public final ConstraintLayout layoutCardBalance;

  /**
   * Declared as LinearLayout while the other layout containers here are ConstraintLayout; if the
   * view type under this id changes in the XML, this field type must change with it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCardCash;

  @NonNull
  public final ConstraintLayout layoutCardPoint;

  @NonNull
  public final ConstraintLayout layoutCardPrice;

  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final ConstraintLayout layoutDepositAmount;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a plain View, so only View methods are available without a cast, and any view class
   * under this id satisfies bind.
   */
  @NonNull
  public final View spaceTop;

  /**
   * A ConstraintLayout Group is a helper that is not drawn itself; setting its visibility applies
   * to each view it references in the layout.
   */
  @NonNull
  public final Group toolTipGroup3;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardTotalBalance;

  @NonNull
  public final TextView tvCardTotalPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositBalance;

  @NonNull
  public final TextView tvMsg3;

  /**
   * Stores each reference as given, without any null check. bind is the path that guarantees
   * non-null arguments, so a direct caller takes on that duty and must follow this parameter
   * order, which matches the order of lookups in bind.
   */
  public OpAmountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTooltip3, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCardPrice, @NonNull ImageView ivCash, @NonNull ImageView ivTipArr3,
      @NonNull ConstraintLayout layoutCardAmount, @NonNull ConstraintLayout layoutCardBalance,
      @NonNull LinearLayout layoutCardCash, @NonNull ConstraintLayout layoutCardPoint,
      @NonNull ConstraintLayout layoutCardPrice, @NonNull ConstraintLayout layoutCash,
      @NonNull ConstraintLayout layoutDepositAmount, @NonNull ConstraintLayout layoutDialog,
      @NonNull NestedScrollView scrollView, @NonNull View spaceTop, @NonNull Group toolTipGroup3,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardPrice,
      @NonNull TextView tvCardTotalBalance, @NonNull TextView tvCardTotalPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositBalance, @NonNull TextView tvMsg3) {
    this.rootView = rootView;
    this.clTooltip3 = clTooltip3;
    this.ivArrow = ivArrow;
    this.ivCardPrice = ivCardPrice;
    this.ivCash = ivCash;
    this.ivTipArr3 = ivTipArr3;
    this.layoutCardAmount = layoutCardAmount;
    this.layoutCardBalance = layoutCardBalance;
    this.layoutCardCash = layoutCardCash;
    this.layoutCardPoint = layoutCardPoint;
    this.layoutCardPrice = layoutCardPrice;
    this.layoutCash = layoutCash;
    this.layoutDepositAmount = layoutDepositAmount;
    this.layoutDialog = layoutDialog;
    this.scrollView = scrollView;
    this.spaceTop = spaceTop;
    this.toolTipGroup3 = toolTipGroup3;
    this.tvCardBalance = tvCardBalance;
    this.tvCardPrice = tvCardPrice;
    this.tvCardTotalBalance = tvCardTotalBalance;
    this.tvCardTotalPrice = tvCardTotalPrice;
    this.tvConfirm = tvConfirm;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositBalance = tvDepositBalance;
    this.tvMsg3 = tvMsg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root have no container to be
   * resolved against, and the returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static OpAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater create layout parameters
    // suited to parent, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_main_op_amount_dialog, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present; there is no partial result, and
   * the first missing view ends the method with an exception.
   */
  @NonNull
  public static OpAmountDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error path turns into a readable name.
    int id;
    // The labeled block serves as a forward jump: each failed lookup breaks to the code after it,
    // and control leaves the block normally only through the return at its end.
    missingId: {
      id = R.id.clTooltip3;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException rather than taking the null branch.
      ConstraintLayout clTooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip3 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCardPrice;
      ImageView ivCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPrice == null) {
        break missingId;
      }

      // Order matters for the report: if ivCash and tvMsg3 are both absent, the break happens
      // here, so only the ivCash name reaches the message.
      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.ivTipArr3;
      ImageView ivTipArr3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr3 == null) {
        break missingId;
      }

      id = R.id.layoutCardAmount;
      ConstraintLayout layoutCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardAmount == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      ConstraintLayout layoutCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBalance == null) {
        break missingId;
      }

      id = R.id.layoutCardCash;
      LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCash == null) {
        break missingId;
      }

      id = R.id.layoutCardPoint;
      ConstraintLayout layoutCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPoint == null) {
        break missingId;
      }

      id = R.id.layoutCardPrice;
      ConstraintLayout layoutCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPrice == null) {
        break missingId;
      }

      id = R.id.layoutCash;
      ConstraintLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layoutDepositAmount;
      ConstraintLayout layoutDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositAmount == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.toolTipGroup3;
      Group toolTipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (toolTipGroup3 == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvCardTotalBalance;
      TextView tvCardTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvCardTotalPrice;
      TextView tvCardTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositBalance;
      TextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBalance == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ConstraintLayout throws ClassCastException
      // here, only after all twenty-four children have been found.
      return new OpAmountDialogBinding((ConstraintLayout) rootView, clTooltip3, ivArrow,
          ivCardPrice, ivCash, ivTipArr3, layoutCardAmount, layoutCardBalance, layoutCardCash,
          layoutCardPoint, layoutCardPrice, layoutCash, layoutDepositAmount, layoutDialog,
          scrollView, spaceTop, toolTipGroup3, tvCardBalance, tvCardPrice, tvCardTotalBalance,
          tvCardTotalPrice, tvConfirm, tvDepositAmount, tvDepositBalance, tvMsg3);
    }
    // getResourceName gives the package:type/entry form of id; it throws
    // Resources.NotFoundException if id has no name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent tvMsg3, for example, produces a message ending in :id/tvMsg3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
