/*
 * Wraps an inflated gift-confirm dialog layout in a holder with a LinearLayout root, one image and
 * four CustomTextView fields. inflate inflates the layout resource and passes its root to bind,
 * which finds all five children by ID and only then builds the holder. If any child is absent,
 * bind throws a NullPointerException naming that ID, so a returned holder never has null fields.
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

public final class GiftConfirmDialogBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots used by the other dialog layouts, this root is a
   * LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRound;

  /**
   * All four text fields are CustomTextView rather than plain TextView, so each lookup below is
   * cast to CustomTextView.
   */
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvContents;

  @NonNull
  public final CustomTextView tvName;

  public GiftConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRound,
      @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvConfirm,
      @NonNull CustomTextView tvContents, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContents = tvContents;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching, when
    // asked for, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftConfirmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the child that was not
    // found, and the constructor call is skipped.
    missingId: {
      id = R.id.ivRound;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The unchecked cast in findChildViewById means a plain TextView at this ID throws
      // ClassCastException here instead of being reported as missing.
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents;
      CustomTextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all five children were found.
      return new GiftConfirmDialogBinding((LinearLayout) rootView, ivRound, tvCancel, tvConfirm,
          tvContents, tvName);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the
    // message, and throws Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
