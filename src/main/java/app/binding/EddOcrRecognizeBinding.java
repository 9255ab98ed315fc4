/*
 * Binds the activity_edd_ocr_recognize layout, whose root must be a RelativeLayout, to a single
 * required cardPointView; inflate builds the tree, and bind checks for that one child before
 * constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inzisoft.mobile.view.CardPointView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EddOcrRecognizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardPointView cardPointView;

  public EddOcrRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardPointView cardPointView) {
    this.rootView = rootView;
    this.cardPointView = cardPointView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddOcrRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EddOcrRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; the attach below is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edd_ocr_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddOcrRecognizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.cardPointView;
      // The child must be a CardPointView; a view of another class under this id throws
      // ClassCastException.
      CardPointView cardPointView = ViewBindings.findChildViewById(rootView, id);
      if (cardPointView == null) {
        break missingId;
      }

      return new EddOcrRecognizeBinding((RelativeLayout) rootView, cardPointView);
    }
    // Reached only when cardPointView is missing; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
