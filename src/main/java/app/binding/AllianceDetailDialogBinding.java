/*
 * Binds the views of the dialog_alliance_detail layout to typed, final fields, so callers can
 * reach an image, a container and three custom text views without repeated lookups. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also wrap a view tree
 * inflated elsewhere. bind checks each required child in a fixed order and throws on the first
 * absent one, so any binding it returns holds every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllianceDetailDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomTextView orderPayTv;

  @NonNull
  public final CustomTextView positiveTextView;

  @NonNull
  public final CustomTextView titleTextView;

  public AllianceDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImageView, @NonNull LinearLayout llData,
      @NonNull CustomTextView orderPayTv, @NonNull CustomTextView positiveTextView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.detailImageView = detailImageView;
    this.llData = llData;
    this.orderPayTv = orderPayTv;
    this.positiveTextView = positiveTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the attaching is
    // done below by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alliance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, so when several views are absent only the
    // earliest one in this order is named.
    missingId: {
      id = R.id.detailImageView;
      ImageView detailImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailImageView == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.orderPayTv;
      CustomTextView orderPayTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPayTv == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      CustomTextView positiveTextView =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other root type fails on this cast with a
      // ClassCastException instead of the named-id exception.
      return new AllianceDetailDialogBinding((LinearLayout) rootView, detailImageView, llData,
          orderPayTv, positiveTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
