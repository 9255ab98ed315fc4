/*
 * Holds typed references to the views of the view_da layout so callers can reach them without
 * their own lookups. The two inflate paths build the view tree and then hand its root to bind,
 * which is the only place each required view is looked up and checked. bind looks up 27 child
 * views by ID in a fixed order and stops at the first one it cannot find, reporting that ID in an
 * exception. The vSingleCommon entry is bound a second time through WebViewImageBinding, so its
 * views are reached through a nested binding object, not a single view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.screen.da.custom.ninepatchlike.NinePatchLikeView;

/**
 * Instances are immutable once built: every field is final and set once by the constructor. A
 * field being non-null only shows that bind found a view with that ID, not that the view is
 * visible or laid out.
 */
public final class DaBinding implements ViewBinding {
  /**
   * The same object bind received as its argument, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomIndicatorView civDA;

  @NonNull
  public final ConstraintLayout clI;

  @NonNull
  public final ConstraintLayout clIC;

  @NonNull
  public final ConstraintLayout clInteraction;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clPrevious;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final ConstraintLayout clSingleIndicator;

  @NonNull
  public final ConstraintLayout clSingleIndicatorArea;

  @NonNull
  public final CardView cvSingle;

  @NonNull
  public final ConstraintLayout cvSingleContainer;

  @NonNull
  public final AppCompatImageView ivICMore;

  @NonNull
  public final NinePatchLikeView ivInteraction;

  @NonNull
  public final AppCompatImageView ivIterationTooltip;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final RecyclerView rvDA;

  @NonNull
  public final AppCompatTextView tvDATitle;

  @NonNull
  public final AppCompatTextView tvICCount;

  @NonNull
  public final AppCompatTextView tvICCountLine;

  @NonNull
  public final AppCompatTextView tvICCountMax;

  @NonNull
  public final AppCompatTextView tvICount;

  @NonNull
  public final AppCompatTextView tvICountLine;

  @NonNull
  public final AppCompatTextView tvICountMax;

  @NonNull
  public final AppCompatTextView tvSingleTitle;

  @NonNull
  public final View vDivider;

  /**
   * Holds a nested binding rather than a view; its own getRoot is the view found under ID
   * vSingleCommon, and the included layout's views are read through it.
   */
  @NonNull
  public final WebViewImageBinding vSingleCommon;

  @NonNull
  public final ViewPager2 vpDA;

  public DaBinding(@NonNull ConstraintLayout rootView, @NonNull CustomIndicatorView civDA,
      @NonNull ConstraintLayout clI, @NonNull ConstraintLayout clIC,
      @NonNull ConstraintLayout clInteraction, @NonNull ConstraintLayout clNext,
      @NonNull ConstraintLayout clPrevious, @NonNull ConstraintLayout clSingle,
      @NonNull ConstraintLayout clSingleIndicator, @NonNull ConstraintLayout clSingleIndicatorArea,
      @NonNull CardView cvSingle, @NonNull ConstraintLayout cvSingleContainer,
      @NonNull AppCompatImageView ivICMore, @NonNull NinePatchLikeView ivInteraction,
      @NonNull AppCompatImageView ivIterationTooltip, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull RecyclerView rvDA,
      @NonNull AppCompatTextView tvDATitle, @NonNull AppCompatTextView tvICCount,
      @NonNull AppCompatTextView tvICCountLine, @NonNull AppCompatTextView tvICCountMax,
      @NonNull AppCompatTextView tvICount, @NonNull AppCompatTextView tvICountLine,
      @NonNull AppCompatTextView tvICountMax, @NonNull AppCompatTextView tvSingleTitle,
      @NonNull View vDivider, @NonNull WebViewImageBinding vSingleCommon, @NonNull ViewPager2 vpDA) {
    this.rootView = rootView;
    this.civDA = civDA;
    this.clI = clI;
    this.clIC = clIC;
    this.clInteraction = clInteraction;
    this.clNext = clNext;
    this.clPrevious = clPrevious;
    this.clSingle = clSingle;
    this.clSingleIndicator = clSingleIndicator;
    this.clSingleIndicatorArea = clSingleIndicatorArea;
    this.cvSingle = cvSingle;
    this.cvSingleContainer = cvSingleContainer;
    this.ivICMore = ivICMore;
    this.ivInteraction = ivInteraction;
    this.ivIterationTooltip = ivIterationTooltip;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rvDA = rvDA;
    this.tvDATitle = tvDATitle;
    this.tvICCount = tvICCount;
    this.tvICCountLine = tvICCountLine;
    this.tvICCountMax = tvICCountMax;
    this.tvICount = tvICount;
    this.tvICountLine = tvICountLine;
    this.tvICountMax = tvICountMax;
    this.tvSingleTitle = tvSingleTitle;
    this.vDivider = vDivider;
    this.vSingleCommon = vSingleCommon;
    this.vpDA = vpDA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing the plain View return type of the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.view_da, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a layout missing any required ID fails
    // here before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static DaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break jumps past the successful return to the error lines at the end; the only normal exit
    // from this block is the return at its end.
    missingId: {
      id = R.id.civDA;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; the result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than reaching the null check.
      CustomIndicatorView civDA = ViewBindings.findChildViewById(rootView, id);
      if (civDA == null) {
        break missingId;
      }

      id = R.id.clI;
      ConstraintLayout clI = ViewBindings.findChildViewById(rootView, id);
      if (clI == null) {
        break missingId;
      }

      id = R.id.clIC;
      ConstraintLayout clIC = ViewBindings.findChildViewById(rootView, id);
      if (clIC == null) {
        break missingId;
      }

      id = R.id.clInteraction;
      ConstraintLayout clInteraction = ViewBindings.findChildViewById(rootView, id);
      if (clInteraction == null) {
        break missingId;
      }

      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.clPrevious;
      ConstraintLayout clPrevious = ViewBindings.findChildViewById(rootView, id);
      if (clPrevious == null) {
        break missingId;
      }

      id = R.id.clSingle;
      ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
      if (clSingle == null) {
        break missingId;
      }

      id = R.id.clSingleIndicator;
      ConstraintLayout clSingleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clSingleIndicator == null) {
        break missingId;
      }

      id = R.id.clSingleIndicatorArea;
      ConstraintLayout clSingleIndicatorArea = ViewBindings.findChildViewById(rootView, id);
      if (clSingleIndicatorArea == null) {
        break missingId;
      }

      id = R.id.cvSingle;
      CardView cvSingle = ViewBindings.findChildViewById(rootView, id);
      if (cvSingle == null) {
        break missingId;
      }

      id = R.id.cvSingleContainer;
      ConstraintLayout cvSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSingleContainer == null) {
        break missingId;
      }

      id = R.id.ivICMore;
      AppCompatImageView ivICMore = ViewBindings.findChildViewById(rootView, id);
      if (ivICMore == null) {
        break missingId;
      }

      id = R.id.ivInteraction;
      NinePatchLikeView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.ivIterationTooltip;
      AppCompatImageView ivIterationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivIterationTooltip == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.rvDA;
      RecyclerView rvDA = ViewBindings.findChildViewById(rootView, id);
      if (rvDA == null) {
        break missingId;
      }

      id = R.id.tvDATitle;
      AppCompatTextView tvDATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDATitle == null) {
        break missingId;
      }

      id = R.id.tvICCount;
      AppCompatTextView tvICCount = ViewBindings.findChildViewById(rootView, id);
      if (tvICCount == null) {
        break missingId;
      }

      id = R.id.tvICCountLine;
      AppCompatTextView tvICCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvICCountLine == null) {
        break missingId;
      }

      id = R.id.tvICCountMax;
      AppCompatTextView tvICCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvICCountMax == null) {
        break missingId;
      }

      id = R.id.tvICount;
      AppCompatTextView tvICount = ViewBindings.findChildViewById(rootView, id);
      if (tvICount == null) {
        break missingId;
      }

      id = R.id.tvICountLine;
      AppCompatTextView tvICountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvICountLine == null) {
        break missingId;
      }

      id = R.id.tvICountMax;
      AppCompatTextView tvICountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvICountMax == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      AppCompatTextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSingleCommon;
      View vSingleCommon = ViewBindings.findChildViewById(rootView, id);
      if (vSingleCommon == null) {
        break missingId;
      }
      // The included root is found as a plain View and then handed to WebViewImageBinding.bind, only
      // after the null check. Any failure inside that call propagates from there instead of
      // producing the message below.
      WebViewImageBinding binding_vSingleCommon = WebViewImageBinding.bind(vSingleCommon);

      // This check runs after WebViewImageBinding.bind has already succeeded, so a missing vpDA
      // discards that nested binding and still reports vpDA.
      id = R.id.vpDA;
      ViewPager2 vpDA = ViewBindings.findChildViewById(rootView, id);
      if (vpDA == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as the ConstraintLayout and AppCompatTextView runs, so swapping two of them still
      // compiles but wires the wrong view. A root that is not a ConstraintLayout fails this cast.
      return new DaBinding((ConstraintLayout) rootView, civDA, clI, clIC, clInteraction, clNext,
          clPrevious, clSingle, clSingleIndicator, clSingleIndicatorArea, cvSingle,
          cvSingleContainer, ivICMore, ivInteraction, ivIterationTooltip, ivNext, ivPrevious, rvDA,
          tvDATitle, tvICCount, tvICCountLine, tvICCountMax, tvICount, tvICountLine, tvICountMax,
          tvSingleTitle, vDivider, binding_vSingleCommon, vpDA);
    }
    // Turns the numeric ID back into its full resource name, so if tvDATitle were absent the
    // message would end with the package-qualified name of the form package:id/tvDATitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
