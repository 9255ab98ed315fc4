/*
 * Wraps an inflated security-entry layout, holding its root ConstraintLayout, an EditText and a
 * TextView as final fields. Callers either use inflate, which builds the view from
 * R.layout.view_edd_security and then runs bind, or call bind directly on an existing view. bind
 * resolves each child by id and constructs the holder only once both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EddSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSecurity;

  @NonNull
  public final TextView tvSecurity;

  public EddSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSecurity,
      @NonNull TextView tvSecurity) {
    this.rootView = rootView;
    this.etSecurity = etSecurity;
    this.tvSecurity = tvSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout itself rather than the parent,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_edd_security, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddSecurityBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump to the error below with its id.
    int id;
    missingId: {
      id = R.id.etSecurity;
      EditText etSecurity = ViewBindings.findChildViewById(rootView, id);
      if (etSecurity == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      return new EddSecurityBinding((ConstraintLayout) rootView, etSecurity, tvSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
