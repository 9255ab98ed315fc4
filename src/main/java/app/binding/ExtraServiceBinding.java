/*
 * Binds the extra service item layout to six final child fields plus the root. inflate creates the
 * item unattached, optionally adds it to the parent, and then calls bind. bind resolves the
 * children one by one and either returns a fully populated binding or throws, naming the first
 * absent id.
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

public final class ExtraServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView extraServiceIcon;

  @NonNull
  public final ImageView extraServiceNewIcon;

  @NonNull
  public final ImageView extraServiceTagArrow;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView extraServiceText;

  @NonNull
  public final TextView extraServiceTagText;

  public ExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView extraServiceIcon, @NonNull ImageView extraServiceNewIcon,
      @NonNull ImageView extraServiceTagArrow, @NonNull View spaceTop,
      @NonNull TextView extraServiceText, @NonNull TextView extraServiceTagText) {
    this.rootView = rootView;
    this.extraServiceIcon = extraServiceIcon;
    this.extraServiceNewIcon = extraServiceNewIcon;
    this.extraServiceTagArrow = extraServiceTagArrow;
    this.spaceTop = spaceTop;
    this.extraServiceText = extraServiceText;
    this.extraServiceTagText = extraServiceTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the item root rather than the parent, so bind
    // receives the right tree. A true attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_main_op2_home_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in the constructor's argument order, and the first null breaks out of this block,
    // skipping every later lookup. The code after the block turns the value left in id into a
    // resource name for the error.
    missingId: {
      id = R.id.ivExtraService;
      ImageView extraServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceIcon == null) {
        break missingId;
      }

      // Both icons and the tag arrow are expected as ImageView; a view of another type under one
      // of these ids throws ClassCastException when the result is assigned.
      id = R.id.ivExtraServiceNew;
      ImageView extraServiceNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceNewIcon == null) {
        break missingId;
      }

      id = R.id.ivExtraServiceTagArrow;
      ImageView extraServiceTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTagArrow == null) {
        break missingId;
      }

      // spaceTop is bound from the spaceExtraServiceTop id and typed only as View, so any view
      // class in the layout satisfies it.
      id = R.id.spaceExtraServiceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvExtraService;
      TextView extraServiceText = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceText == null) {
        break missingId;
      }

      id = R.id.tvExtraServiceTag;
      TextView extraServiceTagText = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTagText == null) {
        break missingId;
      }

      // Every child is known to be non-null here, which is what lets all fields carry @NonNull.
      return new ExtraServiceBinding((ConstraintLayout) rootView, extraServiceIcon,
          extraServiceNewIcon, extraServiceTagArrow, spaceTop, extraServiceText,
          extraServiceTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
