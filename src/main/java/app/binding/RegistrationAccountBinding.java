/*
 * Gives typed access to the account registration layout: two images, a custom edit field, three
 * ConstraintLayout sections and seven text views. inflate inflates the layout detached, optionally
 * attaches it to the given parent, and passes it to bind. bind resolves all thirteen children in
 * declaration order and constructs the instance only when every lookup succeeds. The constructor
 * takes its views positionally, so adding a child means adding a field, a parameter, a lookup
 * block and an argument, each in the matching position.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistrationAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Because the field is typed as CustomDeleteEditText, the XML element with this id must be that
   * class or a subclass. Otherwise the lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomDeleteEditText layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutBankSelect;

  @NonNull
  public final ConstraintLayout layoutInit;

  @NonNull
  public final ConstraintLayout layoutTextChange;

  @NonNull
  public final TextView requestArs;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  public RegistrationAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivArrow, @NonNull CustomDeleteEditText layoutBankAccount,
      @NonNull ConstraintLayout layoutBankSelect, @NonNull ConstraintLayout layoutInit,
      @NonNull ConstraintLayout layoutTextChange, @NonNull TextView requestArs,
      @NonNull TextView tvAlert, @NonNull TextView tvBankName, @NonNull TextView tvContents1,
      @NonNull TextView tvContents2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankSelect = layoutBankSelect;
    this.layoutInit = layoutInit;
    this.layoutTextChange = layoutTextChange;
    this.requestArs = requestArs;
    this.tvAlert = tvAlert;
    this.tvBankName = tvBankName;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): the view is inflated without a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the attach flag false so that the returned view is this layout's
    // root, the one bind expects to cast and search. The optional attach happens only after that.
    View root = inflater.inflate(R.layout.activity_registration_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each block sets id before it searches, so a break always leaves id naming the child that was
    // just not found. The value of id is read only after the labelled block exits.
    missingId: {
      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      // The result is cast to the custom type at this assignment. A view of another class with
      // this id throws ClassCastException instead of taking the missing-view path.
      CustomDeleteEditText layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layoutBankSelect;
      ConstraintLayout layoutBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankSelect == null) {
        break missingId;
      }

      id = R.id.layoutInit;
      ConstraintLayout layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }

      id = R.id.layoutTextChange;
      ConstraintLayout layoutTextChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextChange == null) {
        break missingId;
      }

      id = R.id.requestArs;
      TextView requestArs = ViewBindings.findChildViewById(rootView, id);
      if (requestArs == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are TextView,
      // so swapping two of those still compiles but binds each field to the wrong view.
      return new RegistrationAccountBinding((ConstraintLayout) rootView, ivAlert, ivArrow,
          layoutBankAccount, layoutBankSelect, layoutInit, layoutTextChange, requestArs, tvAlert,
          tvBankName, tvContents1, tvContents2, tvTitle1, tvTitle2);
    }
    // This is reached only through a break, because a full run of lookups returns above. The
    // missing child is reported as a NullPointerException whose message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
