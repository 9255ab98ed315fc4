/*
 * Holds typed references for an item layout with a ConstraintLayout root. The root contains a
 * radio button, a custom input view, two inner ConstraintLayouts and a text view. inflate creates
 * the tree unattached, adds it to the parent on request, and passes the root to bind. bind fetches
 * the five children in order and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCustomClearEditText;

public final class TaxiBoardingCancelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Typed as a custom class from another package, so the view under etInput must be that class.
   * Otherwise bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TaxiCustomClearEditText inputEditText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the views as given. inputLayout and normalLayout share a type, so swapping them in a
   * call compiles but binds each field to the other's view.
   */
  public TaxiBoardingCancelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TaxiCustomClearEditText inputEditText,
      @NonNull ConstraintLayout inputLayout, @NonNull ConstraintLayout normalLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.normalLayout = normalLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiBoardingCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the item root. A non-null parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.item_taxi_boarding_cancel, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiBoardingCancelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw with id still holding the lookup that
    // returned null.
    missingId: {
      id = R.id.btnRadio;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.etInput;
      TaxiCustomClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Same type as the layoutInput lookup just above; the ids alone keep the two fields apart.
      id = R.id.layoutNormal;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root class throws ClassCastException even
      // after every child was found.
      return new TaxiBoardingCancelItemBinding((ConstraintLayout) rootView, radioButton,
          inputEditText, inputLayout, normalLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
