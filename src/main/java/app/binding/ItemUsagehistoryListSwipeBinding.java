/*
 * Holds the two views of the item_usagehistory_list_swipe layout, a CustomTextView and a
 * LinearLayout, under a FrameLayout root. inflate builds the tree and passes it to bind. bind
 * looks up both children and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemUsagehistoryListSwipeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CustomTextView hideTextView;

  @NonNull
  public final LinearLayout menuLayout;

  public ItemUsagehistoryListSwipeBinding(@NonNull FrameLayout root,
      @NonNull CustomTextView hideTextView, @NonNull LinearLayout menuLayout) {
    this.root = root;
    this.hideTextView = hideTextView;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUsagehistoryListSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usagehistory_list_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsagehistoryListSwipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The ids use snake-case forms, so a missing view is reported as hide_textView or
      // menu_layout rather than by the field name.
      id = R.id.hide_textView;
      CustomTextView hideTextView = ViewBindings.findChildViewById(rootView, id);
      if (hideTextView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new ItemUsagehistoryListSwipeBinding((FrameLayout) rootView, hideTextView, menuLayout);
    }
    // Resolves the missing view's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
