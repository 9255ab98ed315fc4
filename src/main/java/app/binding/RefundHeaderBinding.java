/*
 * Holds typed references for a header layout with a LinearLayout root. The root contains three
 * LinearLayout groups, an ImageView and four custom text views. inflate builds the tree without
 * attaching it, adds it to the parent only on request, then calls bind. bind checks the eight
 * children in field order and throws a NullPointerException naming the first missing id. The
 * constructor stores the results unchanged, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RefundHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView amountText;

  /**
   * Declared as ImageView, so the view under info_imageButton may be an ImageView or any subclass
   * such as ImageButton.
   */
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout refundInfoLayout;

  @NonNull
  public final CustomTextView refundInfoText;

  @NonNull
  public final CustomTextView basicCardBalanceText;

  @NonNull
  public final CustomTextView waitingAmountText;

  @NonNull
  public final LinearLayout waitingTitleLayout;

  /**
   * Performs no checks. Four arguments are CustomTextView and three are LinearLayout, so the order
   * here must match bind's return statement; swapping two of one type would still compile.
   */
  public RefundHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView amountText, @NonNull ImageView infoButton,
      @NonNull LinearLayout moneyLayout, @NonNull LinearLayout refundInfoLayout,
      @NonNull CustomTextView refundInfoText, @NonNull CustomTextView basicCardBalanceText,
      @NonNull CustomTextView waitingAmountText, @NonNull LinearLayout waitingTitleLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.infoButton = infoButton;
    this.moneyLayout = moneyLayout;
    this.refundInfoLayout = refundInfoLayout;
    this.refundInfoText = refundInfoText;
    this.basicCardBalanceText = basicCardBalanceText;
    this.waitingAmountText = waitingAmountText;
    this.waitingTitleLayout = waitingTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the header root itself, with
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_refundkonamoney_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Eight lookups in field order; the first null breaks out with id naming that child.
    missingId: {
      id = R.id.amount_textView;
      // Generic return type: the result is cast to CustomTextView at this assignment, so a plain
      // TextView under this id throws ClassCastException.
      CustomTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.info_imageButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.konamoney_linearLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.refudinfo_layout;
      LinearLayout refundInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoLayout == null) {
        break missingId;
      }

      id = R.id.refundinfo_tv;
      CustomTextView refundInfoText = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoText == null) {
        break missingId;
      }

      id = R.id.tvBasicCardBalance;
      CustomTextView basicCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (basicCardBalanceText == null) {
        break missingId;
      }

      id = R.id.waiting_amount_textview;
      CustomTextView waitingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (waitingAmountText == null) {
        break missingId;
      }

      id = R.id.waiting_title_layout;
      LinearLayout waitingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children were found.
      return new RefundHeaderBinding((LinearLayout) rootView, amountText, infoButton,
          moneyLayout, refundInfoLayout, refundInfoText, basicCardBalanceText,
          waitingAmountText, waitingTitleLayout);
    }
    // Reached only by a break; the message names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
