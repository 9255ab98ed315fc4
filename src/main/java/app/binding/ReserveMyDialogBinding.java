/*
 * Gives typed, non-null references to the views of the dialog_reserve_my layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate builds the tree and passes it to bind,
 * which resolves thirteen children by id in a fixed order and constructs the binding only when all
 * are found. Several field names differ from the ids they are bound from, so searching the layout
 * XML by field name will not find them.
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

/**
 * Implements ViewBinding with getRoot narrowed to LinearLayout, so callers get the root's concrete
 * type without a cast.
 */
public final class ReserveMyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView accumulationImageView;

  /**
   * Bound from id cancelLabelPointTextView; this and the other CustomTextView fields except
   * orderPayText drop the trailing View of their ids.
   */
  @NonNull
  public final CustomTextView cancelLabelPointText;

  @NonNull
  public final CustomTextView cancelPointText;

  /**
   * The only LinearLayout among the children; its type must match the view under
   * holdLimitMsgLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout holdLimitMsgLayout;

  @NonNull
  public final CustomTextView holdLimitMsgText;

  @NonNull
  public final CustomTextView holdLimitText;

  /**
   * Bound from id orderPayTv, the one id here that does not follow the TextView suffix of its
   * neighbours.
   */
  @NonNull
  public final CustomTextView orderPayText;

  @NonNull
  public final CustomTextView positiveText;

  @NonNull
  public final CustomTextView prevMonthPointLabelText;

  @NonNull
  public final CustomTextView prevMonthPointText;

  @NonNull
  public final CustomTextView savePointLabelText;

  @NonNull
  public final CustomTextView savePointText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Stores the references as given, without null checks; bind is the path that ensures each is
   * present, and its lookup order matches this parameter list.
   */
  public ReserveMyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accumulationImageView, @NonNull CustomTextView cancelLabelPointText,
      @NonNull CustomTextView cancelPointText, @NonNull LinearLayout holdLimitMsgLayout,
      @NonNull CustomTextView holdLimitMsgText, @NonNull CustomTextView holdLimitText,
      @NonNull CustomTextView orderPayText, @NonNull CustomTextView positiveText,
      @NonNull CustomTextView prevMonthPointLabelText, @NonNull CustomTextView prevMonthPointText,
      @NonNull CustomTextView savePointLabelText, @NonNull CustomTextView savePointText,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.accumulationImageView = accumulationImageView;
    this.cancelLabelPointText = cancelLabelPointText;
    this.cancelPointText = cancelPointText;
    this.holdLimitMsgLayout = holdLimitMsgLayout;
    this.holdLimitMsgText = holdLimitMsgText;
    this.holdLimitText = holdLimitText;
    this.orderPayText = orderPayText;
    this.positiveText = positiveText;
    this.prevMonthPointLabelText = prevMonthPointLabelText;
    this.prevMonthPointText = prevMonthPointText;
    this.savePointLabelText = savePointLabelText;
    this.savePointText = savePointText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveMyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveMyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true requires a non-null parent,
    // since the attach step calls parent.addView.
    View root = inflater.inflate(R.layout.dialog_reserve_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveMyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block as a forward jump: a failed lookup breaks out with id still set to the missing
    // view's id, and otherwise the block is left only through the return.
    missingId: {
      id = R.id.accumulationImageView;
      ImageView accumulationImageView = ViewBindings.findChildViewById(rootView, id);
      if (accumulationImageView == null) {
        break missingId;
      }

      // Error messages use the id name, not the field name: a missing view here is reported as
      // cancelLabelPointTextView, though the field is cancelLabelPointText.
      id = R.id.cancelLabelPointTextView;
      CustomTextView cancelLabelPointText = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabelPointText == null) {
        break missingId;
      }

      id = R.id.cancelPointTextView;
      CustomTextView cancelPointText = ViewBindings.findChildViewById(rootView, id);
      if (cancelPointText == null) {
        break missingId;
      }

      id = R.id.holdLimitMsgLayout;
      LinearLayout holdLimitMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdLimitMsgLayout == null) {
        break missingId;
      }

      id = R.id.holdLimitMsgTextView;
      CustomTextView holdLimitMsgText = ViewBindings.findChildViewById(rootView, id);
      if (holdLimitMsgText == null) {
        break missingId;
      }

      id = R.id.holdLimitTextView;
      CustomTextView holdLimitText = ViewBindings.findChildViewById(rootView, id);
      if (holdLimitText == null) {
        break missingId;
      }

      id = R.id.orderPayTv;
      CustomTextView orderPayText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayText == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      CustomTextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.prevMonthPointLabelTextView;
      CustomTextView prevMonthPointLabelText = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthPointLabelText == null) {
        break missingId;
      }

      id = R.id.prevMonthPointTextView;
      CustomTextView prevMonthPointText = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthPointText == null) {
        break missingId;
      }

      id = R.id.savePointLabelTextView;
      CustomTextView savePointLabelText = ViewBindings.findChildViewById(rootView, id);
      if (savePointLabelText == null) {
        break missingId;
      }

      id = R.id.savePointTextView;
      CustomTextView savePointText = ViewBindings.findChildViewById(rootView, id);
      if (savePointText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout after all thirteen lookups succeed, so a layout whose
      // root has another type fails here with ClassCastException.
      return new ReserveMyDialogBinding((LinearLayout) rootView, accumulationImageView,
          cancelLabelPointText, cancelPointText, holdLimitMsgLayout, holdLimitMsgText, holdLimitText,
          orderPayText, positiveText, prevMonthPointLabelText, prevMonthPointText,
          savePointLabelText, savePointText, titleText);
    }
    // getResourceName yields package:type/entry; for example, a missing orderPayTv view gives a
    // message ending in :id/orderPayTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
