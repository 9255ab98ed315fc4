/*
 * Gives a typed, final reference to the single WebView in the activity_transaction_guide layout.
 * The inflate overloads inflate the layout and pass its root to bind, which finds the WebView by
 * ID or throws a NullPointerException naming the missing ID. The root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TransactionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView guideWebView;

  public TransactionGuideBinding(@NonNull ConstraintLayout root, @NonNull WebView guideWebView) {
    this.root = root;
    this.guideWebView = guideWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransactionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The parent only supplies layout params
    // before addView attaches it, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionGuideBinding bind(@NonNull View rootView) {
    // Looks up the required web view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideWebView;
      WebView guideWebView = ViewBindings.findChildViewById(rootView, id);
      if (guideWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TransactionGuideBinding((ConstraintLayout) rootView, guideWebView);
    }
    // id still holds the WebView's ID here, the only lookup, so the message ends in
    // id/guideWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
