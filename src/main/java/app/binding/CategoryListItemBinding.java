/*
 * Binds the item_category_list layout. inflate builds the tree and passes its root to bind, which
 * finds the category image and name views and stores them in final fields together with the root.
 * The container field is not looked up; it is the root view itself, so root and container always
 * refer to the same object.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/item_category_list.xml}
 * 카테고리 리스트 Item layout
 */
public final class CategoryListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivCategoryImg;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvCategoryNm;

    public CategoryListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCategoryImg,
            @NonNull ConstraintLayout container, @NonNull TextView tvCategoryNm) {
        this.root = root;
        this.ivCategoryImg = ivCategoryImg;
        this.container = container;
        this.tvCategoryNm = tvCategoryNm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the addView below controls attachment; a true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryListItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivCategoryImg;
            ImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryImg == null) {
                break missingId;
            }

            // Taken straight from rootView, so this step cannot fail a lookup and does not change
            // id. If the root is not a ConstraintLayout, this cast throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tvCategoryNm;
            TextView tvCategoryNm = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryNm == null) {
                break missingId;
            }

            return new CategoryListItemBinding((ConstraintLayout) rootView, ivCategoryImg, container,
                tvCategoryNm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
