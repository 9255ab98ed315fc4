/*
 * Gives typed access to the views of the dialog_taxi_coupon_register layout. inflate builds the
 * view tree from the layout and passes its root to bind. bind resolves ten required descendants by
 * id in a fixed order and throws on the first one that is absent. Otherwise it returns an instance
 * whose fields and getRoot expose those views for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogTaxiCouponRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etCode;

  /**
   * A ConstraintLayout Group is itself a View, so it is looked up by id like the others, and its
   * absence fails bind in the same way.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutCouponCode;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEmptyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views without checking them; bind calls it only after every one has been found, so
   * the non-null annotations hold on that path.
   */
  public DialogTaxiCouponRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnRegister, @NonNull EditText etCode,
      @NonNull Group groupCode, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout layoutCouponCode, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvCode, @NonNull TextView tvEmptyCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.groupCode = groupCode;
    this.ivDelete = ivDelete;
    this.layoutCouponCode = layoutCouponCode;
    this.layoutTitle = layoutTitle;
    this.tvCode = tvCode;
    this.tvEmptyCode = tvEmptyCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiCouponRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiCouponRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the parent only shapes its layout params, and the
    // flag below decides whether it is added.
    View root = inflater.inflate(R.layout.dialog_taxi_coupon_register, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiCouponRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id naming the
    // failed lookup.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      // btnRegister is typed as a TextView, so the element with this id must be a TextView or a
      // subclass; any other type fails with ClassCastException at this assignment, not with the
      // missing-view message.
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.groupCode;
      Group groupCode = ViewBindings.findChildViewById(rootView, id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layoutCouponCode;
      ConstraintLayout layoutCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponCode == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEmptyCode;
      TextView tvEmptyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogTaxiCouponRegisterBinding((ConstraintLayout) rootView, btnClose, btnRegister,
          etCode, groupCode, ivDelete, layoutCouponCode, layoutTitle, tvCode, tvEmptyCode, tvTitle);
    }
    // Example: with only etCode absent, btnClose and btnRegister are found, the third lookup
    // breaks out with id set to R.id.etCode, and the exception text names id/etCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
