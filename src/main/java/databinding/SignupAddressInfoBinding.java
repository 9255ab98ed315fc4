/*
 * Gives typed access to the sign-up address form in signup_address_info: the root LinearLayout,
 * the zip code and address texts, the change-address button, the detail input, the alert layout
 * and the next button. inflate creates the tree from the layout resource and hands it to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all six are
 * present. A missing child ends in a NullPointerException naming its resource id, so callers get
 * either a binding with no null fields or no binding at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeleteEditText;

/**
 * Binding for signup_address_info: the home address (zip code, address, detail input) asked for
 * at sign-up.
 */
public final class SignupAddressInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zipCodeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView btnChangeAddress;

  @NonNull
  public final CustomDeleteEditText detailInput;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final TextView nextButton;

  public SignupAddressInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView zipCodeText,
      @NonNull TextView addressText, @NonNull TextView btnChangeAddress,
      @NonNull CustomDeleteEditText detailInput, @NonNull LinearLayout layoutAlert,
      @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.zipCodeText = zipCodeText;
    this.addressText = addressText;
    this.btnChangeAddress = btnChangeAddress;
    this.detailInput = detailInput;
    this.layoutAlert = layoutAlert;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params to the root.
    // Attaching is done separately just after and needs a non-null parent; it also keeps bind
    // working on the form's own root rather than on the parent.
    View root = inflater.inflate(R.layout.signup_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAddressInfoBinding bind(@NonNull View rootView) {
    // Lookups are nested so each runs only if the one before found its view. id is overwritten
    // before each lookup, so on failure it names the first missing child. For example, if
    // detailInput is absent, the message names detailInput and layoutAlert and nextButton are
    // never searched.
    int id = R.id.zipCodeText;
    TextView zipCodeText = ViewBindings.findChildViewById(rootView, id);
    if (zipCodeText != null) {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText != null) {
        id = R.id.btnChangeAddress;
        TextView btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeAddress != null) {
          id = R.id.detailInput;
          CustomDeleteEditText detailInput = ViewBindings.findChildViewById(rootView, id);
          if (detailInput != null) {
            id = R.id.layoutAlert;
            LinearLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlert != null) {
              id = R.id.nextButton;
              TextView nextButton = ViewBindings.findChildViewById(rootView, id);
              if (nextButton != null) {
                // The root cast assumes the layout's root is a LinearLayout; any other root type
                // throws ClassCastException.
                return new SignupAddressInfoBinding((LinearLayout) rootView, zipCodeText,
                    addressText, btnChangeAddress, detailInput, layoutAlert, nextButton);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
