/*
 * Binds the activity_compound_use_cancel layout to typed fields: a ConstraintLayout root and
 * twenty child views, two of them CustomInfoContentsView instances. inflate builds the view tree
 * detached, adds it to a parent only on request, and hands it to bind. bind looks up each child by
 * id in a fixed order and fails at the first absent one. The resulting object holds only the view
 * references it was given and creates no views of its own.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class CompoundUseCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout layoutCardCash;

  @NonNull
  public final ConstraintLayout layoutRequestBalance;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceContent;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvClose;

  /**
   * bind casts whatever sits under tvContents1 to CustomInfoContentsView, so a plain TextView
   * there throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final TextView tvRequestBalance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCancel;

  /**
   * Stores the references as given, with no lookup. bind is the path that confirms all twenty
   * children exist before calling this.
   */
  public CompoundUseCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbenix, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCard,
      @NonNull LinearLayout layoutCardCash, @NonNull ConstraintLayout layoutRequestBalance,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvAmount,
      @NonNull TextView tvBalanceContent, @NonNull TextView tvCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvClose,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull TextView tvRequestBalance, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUseCancel) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutCardCash = layoutCardCash;
    this.layoutRequestBalance = layoutRequestBalance;
    this.scrollview = scrollview;
    this.tvAmount = tvAmount;
    this.tvBalanceContent = tvBalanceContent;
    this.tvCard = tvCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvClose = tvClose;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvRequestBalance = tvRequestBalance;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseCancel = tvUseCancel;
  }

  /**
   * The outermost ConstraintLayout, which contains every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root takes no layout params from a parent and stays detached.
   */
  @NonNull
  public static CompoundUseCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundUseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated root itself while parent still supplies layout
    // params. addView happens separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compound_use_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundUseCancelBinding bind(@NonNull View rootView) {
    // Declared before the labeled block because the locals inside go out of scope at a break; only
    // id carries over to the error path.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.ivCard;
      // findChildViewById searches under rootView, and null means the inflated layout lacks this
      // id. The generic result is cast to ImageView on assignment, so a view of another type here
      // throws ClassCastException.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardCash;
      LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCash == null) {
        break missingId;
      }

      id = R.id.layoutRequestBalance;
      ConstraintLayout layoutRequestBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestBalance == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceContent;
      TextView tvBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceContent == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvRequestBalance;
      TextView tvRequestBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBalance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCancel;
      TextView tvUseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCancel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new CompoundUseCancelBinding((ConstraintLayout) rootView, ivCard, ivZalbenix,
          layoutAmount, layoutBottom, layoutCard, layoutCardCash, layoutRequestBalance, scrollview,
          tvAmount, tvBalanceContent, tvCard, tvCardName, tvCardNumber, tvClose, tvContents1,
          tvContents2, tvRequestBalance, tvTime, tvTitle, tvUseCancel);
    }
    // Example: if every lookup through tvCardNumber succeeds but tvClose is missing, id still
    // holds R.id.tvClose and the message ends with that id's resource name. tvContents1 and the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
