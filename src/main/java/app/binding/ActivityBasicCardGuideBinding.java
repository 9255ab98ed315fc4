/*
 * Holds typed references to the activity_basic_card_guide layout: its ConstraintLayout root and a
 * single WebView. Both inflate overloads end in bind. bind looks up the WebView by id and either
 * builds the binding or throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBasicCardGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView basicCardGuideWebView;

  public ActivityBasicCardGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView basicCardGuideWebView) {
    this.rootView = rootView;
    this.basicCardGuideWebView = basicCardGuideWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicCardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater has no container from which to build
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching is done by the addView below. That call throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_basic_card_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicCardGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basicCardGuideWebView;
      WebView basicCardGuideWebView = ViewBindings.findChildViewById(rootView, id);
      if (basicCardGuideWebView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityBasicCardGuideBinding((ConstraintLayout) rootView,
          basicCardGuideWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
