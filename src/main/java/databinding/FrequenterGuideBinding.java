/*
 * Binds frequenter_guide, a ScrollView holding four guide images. bind looks up the images one
 * after another and stops at the first one that is absent, throwing with that view's resource
 * name. Only when all four are found does it build the binding, so a returned binding has every
 * field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;

/**
 * Binding for frequenter_guide: the four guide images of the frequenter discount guide.
 */
public final class FrequenterGuideBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CustomBackgroundImageView imageview1;

  @NonNull
  public final CustomBackgroundImageView imageview2;

  @NonNull
  public final CustomBackgroundImageView imageview3;

  @NonNull
  public final CustomBackgroundImageView imageview4;

  /**
   * The constructor is public and does no lookups, so a caller passing views directly skips the
   * checks bind performs.
   */
  public FrequenterGuideBinding(@NonNull ScrollView rootView,
      @NonNull CustomBackgroundImageView imageview1, @NonNull CustomBackgroundImageView imageview2,
      @NonNull CustomBackgroundImageView imageview3, @NonNull CustomBackgroundImageView imageview4) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
    this.imageview4 = imageview4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frequenter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * inflate ends here too, so a layout missing any of the four ids fails at inflation.
   */
  @NonNull
  public static FrequenterGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path below.
    missingId: {
      id = R.id.imageview_1;
      // findChildViewById searches the views below rootView, not rootView itself.
      CustomBackgroundImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview_2;
      CustomBackgroundImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview_3;
      CustomBackgroundImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.imageview_4;
      CustomBackgroundImageView imageview4 = ViewBindings.findChildViewById(rootView, id);
      if (imageview4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still requires the root to be a
      // ScrollView.
      return new FrequenterGuideBinding((ScrollView) rootView, imageview1, imageview2, imageview3,
          imageview4);
    }
    // For example, if imageview_3 is absent, the lookup of imageview_4 never runs and the message
    // names imageview_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
