/*
 * Binds the item_search_brand layout, whose root is a RelativeLayout, to an ImageButton and a
 * TextView. bind finds both by id and throws, naming the first one missing. inflate creates the
 * tree and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemSearchBrandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton searchBrandNextButton;

  @NonNull
  public final TextView searchBrandText;

  public ItemSearchBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton searchBrandNextButton, @NonNull TextView searchBrandText) {
    this.rootView = rootView;
    this.searchBrandNextButton = searchBrandNextButton;
    this.searchBrandText = searchBrandText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflating; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    missingId: {
      // The resource id differs from the field name, so a missing-view message names
      // searchBrandNext_imageButton, not searchBrandNextButton.
      id = R.id.searchBrandNext_imageButton;
      ImageButton searchBrandNextButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBrandNextButton == null) {
        break missingId;
      }

      // Checked second, so it is reported only when the button was found.
      id = R.id.searchBrand_textView;
      TextView searchBrandText = ViewBindings.findChildViewById(rootView, id);
      if (searchBrandText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a different root class
      // throws ClassCastException.
      return new ItemSearchBrandBinding((RelativeLayout) rootView, searchBrandNextButton,
          searchBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
