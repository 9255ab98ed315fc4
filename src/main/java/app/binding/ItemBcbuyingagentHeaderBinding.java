/*
 * Binds a layout with a LinearLayout root and two text views: inflate inflates the root detached,
 * adds it to the parent only when asked, and passes it to bind, which finds both views by id and
 * builds the holder or throws NullPointerException naming the id that was missing.
 */
package app.binding;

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

public final class ItemBcbuyingagentHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  public ItemBcbuyingagentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardInfo, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBcbuyingagentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bcbuyingagent_header, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBcbuyingagentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failed lookup's id: tvCardInfo if it was absent, otherwise
    // tvCardName, because the first failure stops the search.
    missingId: {
      id = R.id.tvCardInfo;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ItemBcbuyingagentHeaderBinding((LinearLayout) rootView, tvCardInfo, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
