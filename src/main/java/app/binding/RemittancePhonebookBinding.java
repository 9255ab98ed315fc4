/*
 * Binds the item_remittance_phonebook layout, a LinearLayout root with three required children, to
 * typed fields. inflate builds the layout against a required parent, adds it only when asked, and
 * hands the root to bind. bind resolves phoneNumberLayout, phonenNumberTextView and
 * selectIconImageView in that order and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RemittancePhonebookBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers get the root without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextView phonenNumberTextView;

  @NonNull
  public final ImageView selectIconImageView;

  public RemittancePhonebookBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout phoneNumberLayout, @NonNull TextView phonenNumberTextView,
      @NonNull ImageView selectIconImageView) {
    this.rootView = rootView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phonenNumberTextView = phonenNumberTextView;
    this.selectIconImageView = selectIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittancePhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remittance_phonebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittancePhonebookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // Searched among all descendants of the root, so this view may sit inside phoneNumberLayout
      // or beside it.
      id = R.id.phonenNumberTextView;
      TextView phonenNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phonenNumberTextView == null) {
        break missingId;
      }

      id = R.id.selectIconImageView;
      ImageView selectIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectIconImageView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here and no binding is built.
      return new RemittancePhonebookBinding((LinearLayout) rootView, phoneNumberLayout,
          phonenNumberTextView, selectIconImageView);
    }
    // Names the id held at the break, for example selectIconImageView when the first two were
    // found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
