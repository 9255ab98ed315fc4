/*
 * View binding for the dialog_ars_auth_number_renwal layout. inflate builds the view tree, bind
 * looks up one icon and five text views beneath the root, and the constructor stores them with the
 * root in public final fields. Both inflate overloads end in bind, so an instance is only created
 * once all six children have been found. The root must be a ConstraintLayout, because bind casts
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogArsAuthNumberRenewalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAuthNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final TextView tvRequest;

  public DialogArsAuthNumberRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAuthNumber, @NonNull TextView tvCancel,
      @NonNull TextView tvContents1, @NonNull TextView tvContents2, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAuthNumber = tvAuthNumber;
    this.tvCancel = tvCancel;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArsAuthNumberRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArsAuthNumberRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the tree detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_ars_auth_number_renwal, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArsAuthNumberRenewalBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if ivIcon is found but tvAuthNumber is not, the message below names
    // tvAuthNumber.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthNumber;
      TextView tvAuthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNumber == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      return new DialogArsAuthNumberRenewalBinding((ConstraintLayout) rootView, ivIcon,
          tvAuthNumber, tvCancel, tvContents1, tvContents2, tvRequest);
    }
    // Reached only after a break. The ID is turned into its full resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
