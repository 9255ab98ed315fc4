/*
 * Binds item_merchant_list, whose LinearLayout root holds an arrow image and a CustomTextView
 * label. inflate builds the row under an optional parent. bind then resolves the two children and
 * throws with the missing child's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MerchantListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the layout id imageview_Arrow, which differs from this field's name; search for
   * that id, not the field name, when editing the layout.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView textView;

  public MerchantListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_merchant_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListItemBinding bind(@NonNull View rootView) {
    int id;
    // If imageview_Arrow is missing, the break leaves id on it and the label is never looked up.
    // If only the label is missing, id becomes R.id.textView.
    missingId: {
      id = R.id.imageview_Arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new MerchantListItemBinding((LinearLayout) rootView, arrowImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
