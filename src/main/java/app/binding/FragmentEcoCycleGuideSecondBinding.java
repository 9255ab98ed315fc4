/*
 * Binds the second eco-cycle guide page layout: a top image, two content text views and a title
 * inside a ConstraintLayout root. It offers only the three-argument inflate, which creates the
 * tree, optionally attaches it and calls bind. bind checks the four children in order and throws
 * on the first absent one.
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

public final class FragmentEcoCycleGuideSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  public FragmentEcoCycleGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent-free overload exists here, so every caller supplies a parent and the attach flag.
   * Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentEcoCycleGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in this call, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_eco_cycle_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcoCycleGuideSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // Example: if tvContent2 is absent, ivTopImage and tvContent1 pass, id becomes
    // R.id.tvContent2, and the break skips the tvTitle check.
    missingId: {
      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEcoCycleGuideSecondBinding((ConstraintLayout) rootView, ivTopImage,
          tvContent1, tvContent2, tvTitle);
    }
    // The numeric id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
