/*
 * Binds the item_delivery_introduce_list_holder layout, exposing its constraint-layout root a
 * second time as layout, alongside three custom text views. inflate builds the layout and passes
 * the root to bind. bind casts the root first, then looks up the three text views in order, and
 * either throws with the first missing id or returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryIntroduceListHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the one root to the constructor twice.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomTextView jumText;

  @NonNull
  public final CustomTextView tvIntroduce;

  @NonNull
  public final CustomTextView tvSubject;

  /**
   * The introduce and subject parameters are stored in tvIntroduce and tvSubject.
   */
  public DeliveryIntroduceListHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomTextView jumText,
      @NonNull CustomTextView introduce, @NonNull CustomTextView subject) {
    this.rootView = rootView;
    this.layout = layout;
    this.jumText = jumText;
    this.tvIntroduce = introduce;
    this.tvSubject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryIntroduceListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching follows attachToParent alone; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_introduce_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryIntroduceListHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before the root cast, so it already names the first child to be searched.
      id = R.id.jum;
      // The root cast happens before any child lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, and the missing-view message is never produced.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The view with id R.id.jum is stored as jumText.
      CustomTextView jumText = ViewBindings.findChildViewById(rootView, id);
      if (jumText == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      CustomTextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      CustomTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new DeliveryIntroduceListHolderBinding((ConstraintLayout) rootView, layout, jumText,
          introduce, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
