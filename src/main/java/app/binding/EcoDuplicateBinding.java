/*
 * Binds the dialog_eco_duplicate layout to six typed view references, plus the root. inflate
 * creates the tree and always ends in bind, which resolves each required child in declaration
 * order. bind either returns a fully populated binding or throws a NullPointerException for the
 * first child it cannot find. The class only holds these references and shares no state.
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

public final class EcoDuplicateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrite;

  /**
   * Assigns the views without validating them, so callers other than bind must supply a matching,
   * non-null set themselves.
   */
  public EcoDuplicateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMainImage, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMainImage = ivMainImage;
    this.layoutTitle = layoutTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so that bind always receives
    // the layout root itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_eco_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoDuplicateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup, so after a break, id still
      // names the view that failed.
      id = R.id.ivClose;
      // The generic lookup casts at assignment; a view of the wrong class under this id fails with
      // ClassCastException rather than the NullPointerException below.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Every required child has been found at this point; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new EcoDuplicateBinding((ConstraintLayout) rootView, ivClose, ivMainImage, layoutTitle,
          tvSubTitle, tvTitle, tvWrite);
    }
    // Reached only by a break out of the labeled block, so id always holds a looked-up id that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
