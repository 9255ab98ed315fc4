/*
 * Abstract data-binding base holding typed references to a ConstraintLayout and an ImageView,
 * while the inflated root View and local field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notice2.CustomNoticeDetail;

public abstract class BaseBinding3 extends ViewDataBinding {

    public CustomNoticeDetail lifecycleOwner;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    public BaseBinding3(@Nullable Object bindingComponent,
                        @NonNull View root,
                        int localFieldCount,
                        @NonNull ConstraintLayout rootLayout,
                        @NonNull ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        // root takes rootLayout, not the root View passed to super; they need not be the same
        // object.
        this.root = rootLayout;
        this.image = imageView;
    }

}
