/*
 * Shows a close-only guide screen made of four stacked custom image views. onCreate first sets up
 * all four views. Then, for each guide drawable in turn, it reads only the drawable's pixel size
 * with decodeImageBounds, passes that size to the view's scaleRootHeight, and only after that lets
 * ImageLoader load the drawable into the inner image view.
 */
package com.dorletec.konamoney.screen.frequenter;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.enums.ActionSide;
import com.dorletec.konamoney.enums.HeaderType;
import com.dorletec.konamoney.util.ImageLoader;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import base.BaseImageActivity;

import databinding.FrequenterGuideBinding;

public class FrequenterGuideActivity extends BaseImageActivity<FrequenterGuideBinding> {

    @Override
    public FrequenterGuideBinding createBinding() {
        return FrequenterGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActionSide getActionSide() {
        return ActionSide.RIGHT;
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.ONLY_CLOSE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All four views get the same width cap and have their logo turned off. imageview_1 to
        // imageview_4 show guide images 02 to 05 in that order.
        CustomBackgroundImageView imageView1 = findViewById(R.id.imageview_1);
        imageView1.setMaxWidth(maxImageWidth);
        imageView1.setVisibilityLogo(false);

        CustomBackgroundImageView imageView2 = findViewById(R.id.imageview_2);
        imageView2.setMaxWidth(maxImageWidth);
        imageView2.setVisibilityLogo(false);

        CustomBackgroundImageView imageView3 = findViewById(R.id.imageview_3);
        imageView3.setMaxWidth(maxImageWidth);
        imageView3.setVisibilityLogo(false);

        CustomBackgroundImageView imageView4 = findViewById(R.id.imageview_4);
        imageView4.setMaxWidth(maxImageWidth);
        imageView4.setVisibilityLogo(false);


        // A null result means the header couldn't be read or gave a zero size, so the fixed pair
        // 876 and 432 is passed instead and scaleRootHeight still gets dimensions. The size is
        // always set before the load call, for each of the four images.
        BitmapFactory.Options frequenter_02 = decodeImageBounds(R.drawable.frequenter_guide_02);
        if (frequenter_02 != null)
            imageView1.scaleRootHeight(frequenter_02.outWidth, frequenter_02.outHeight);
        else
            imageView1.scaleRootHeight(876, 432);
        ImageLoader.load(this, R.drawable.frequenter_guide_02, imageView1.getImageView());

        BitmapFactory.Options frequenter_03 = decodeImageBounds(R.drawable.frequenter_guide_03);
        if (frequenter_03 != null)
            imageView2.scaleRootHeight(frequenter_03.outWidth, frequenter_03.outHeight);
        else
            imageView2.scaleRootHeight(876, 432);
        ImageLoader.load(this, R.drawable.frequenter_guide_03, imageView2.getImageView());

        BitmapFactory.Options frequenter_04 = decodeImageBounds(R.drawable.frequenter_guide_04);
        if (frequenter_04 != null)
            imageView3.scaleRootHeight(frequenter_04.outWidth, frequenter_04.outHeight);
        else
            imageView3.scaleRootHeight(876, 432);
        ImageLoader.load(this, R.drawable.frequenter_guide_04, imageView3.getImageView());

        BitmapFactory.Options frequenter_05 = decodeImageBounds(R.drawable.frequenter_guide_05);
        if (frequenter_05 != null)
            imageView4.scaleRootHeight(frequenter_05.outWidth, frequenter_05.outHeight);
        else
            imageView4.scaleRootHeight(876, 432);
        ImageLoader.load(this, R.drawable.frequenter_guide_05, imageView4.getImageView());

    }

    /**
     * Uses inJustDecodeBounds, so BitmapFactory reads only the image header and allocates no pixel
     * memory (it returns no bitmap then; the size is in outWidth and outHeight). An unreadable
     * image or any exception ends in null, which callers treat as "use the fallback size".
     */
    public BitmapFactory.Options decodeImageBounds(int resID) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resID, options);
            // A width or height of 0 or less counts as unreadable. BitmapFactory sets -1 when it
            // can't decode, so that case also returns null.
            return options.outWidth > 0 && options.outHeight > 0 ? options : null;
        } catch (Exception e) {
            // The exception is logged with an empty message and then falls through to the null
            // return below.
            KonaLog.e(e,"");
        }
        return null;
    }

}
