/*
 * Binds the views of the fragment_eco_guide_third layout to typed final fields, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first absent one.
 * Otherwise bind builds the holder, whose getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Each field is set once by the constructor. When the holder is built through bind, no field is
 * null.
 */
public final class EcoGuideThirdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivTextLine;

  public final ImageView ivTopImage;

  public final ConstraintLayout layoutShare;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final TextView tvShare;

  public final TextView tvTitle;

  public EcoGuideThirdBinding(ConstraintLayout rootView, ImageView ivTextLine,
      ImageView ivTopImage, ConstraintLayout layoutShare,
      TextView tvContent1, TextView tvContent2, TextView tvShare,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivTextLine = ivTextLine;
    this.ivTopImage = ivTopImage;
    this.layoutShare = layoutShare;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EcoGuideThirdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so it takes layout params from parent
    // without adding the view. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eco_guide_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EcoGuideThirdBinding bind(View rootView) {
    // Looks up every child view in order; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and falls to the throw. At that point id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.ivTextLine;
      ImageView ivTextLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLine == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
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

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new EcoGuideThirdBinding((ConstraintLayout) rootView, ivTextLine, ivTopImage,
          layoutShare, tvContent1, tvContent2, tvShare, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For an id
    // the resources do not know, it throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
