/*
 * Collects the views of the eco mileage list item layout into one object with final fields.
 * inflate builds the layout and forwards its root to bind; bind can also be called on a root
 * inflated elsewhere. bind checks the required children one by one, and the first absent id ends
 * the search with an exception naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * rootContainer and root refer to the same ConstraintLayout instance.
 */
public final class EcoMileageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clSwap;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Group groupBottomGuide;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvStepReward;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvSwapBtn;

  @NonNull
  public final TextView tvTag;

  public EcoMileageItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSwap, @NonNull ConstraintLayout rootContainer,
      @NonNull Group groupBottomGuide, @NonNull ImageView ivAlert, @NonNull ImageView ivStep,
      @NonNull TextView tvGuide, @NonNull TextView tvStepReward, @NonNull TextView tvStepTitle,
      @NonNull TextView tvSwapBtn, @NonNull TextView tvTag) {
    this.root = root;
    this.clSwap = clSwap;
    this.rootContainer = rootContainer;
    this.groupBottomGuide = groupBottomGuide;
    this.ivAlert = ivAlert;
    this.ivStep = ivStep;
    this.tvGuide = tvGuide;
    this.tvStepReward = tvStepReward;
    this.tvStepTitle = tvStepTitle;
    this.tvSwapBtn = tvSwapBtn;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EcoMileageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added through parent.addView.
    View root = inflater.inflate(R.layout.item_eco_mileage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoMileageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup that failed when the block is left early. For example,
    // a missing tvGuide leaves id at R.id.tvGuide after clSwap, groupBottomGuide, ivAlert and
    // ivStep were found.
    missingId: {
      id = R.id.clSwap;
      ConstraintLayout clSwap = ViewBindings.findChildViewById(rootView, id);
      if (clSwap == null) {
        break missingId;
      }

      // This cast runs after clSwap is found, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.groupBottomGuide;
      // A ConstraintLayout Group is a view in the hierarchy, so it is found by id like the other
      // children.
      Group groupBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomGuide == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvStepReward;
      TextView tvStepReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStepReward == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tvSwapBtn;
      TextView tvSwapBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapBtn == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new EcoMileageItemBinding((ConstraintLayout) rootView, clSwap, rootContainer,
          groupBottomGuide, ivAlert, ivStep, tvGuide, tvStepReward, tvStepTitle, tvSwapBtn, tvTag);
    }
    // Only a break reaches here. The message carries the package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
