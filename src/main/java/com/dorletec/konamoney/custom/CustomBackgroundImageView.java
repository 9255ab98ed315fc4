/*
 * A RelativeLayout whose root can carry a background colour and a logo image, with a separate
 * content ImageView exposed to callers. init reads both resources from XML attributes.
 * scaleRootHeight resizes the root to keep a given aspect ratio at the stored screen width.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;

public class CustomBackgroundImageView  extends RelativeLayout {

    public RelativeLayout rootLayout;
    public ImageView backgroundImageView;
    public ImageView contentImageView;
    /**
     * Width used by scaleRootHeight; set from the device screen in initView and replaceable
     * through setMaxWidth.
     */
    public int screenWidth;
    public int backgroundResId;
    public int backgroundColorResId;

    /**
     * This constructor skips init, so no background colour or logo is applied.
     */
    public CustomBackgroundImageView(Context context) {
        super(context);
        initView(context);
    }

    public CustomBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomBackgroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void initView(Context context) {
        LayoutInflater mInflater;

        screenWidth = CommonUtil.getScreenWidth(context);
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.custom_background_image_view, this, true);

        rootLayout = findViewById(R.id.custom_image_layout);
        backgroundImageView = findViewById(R.id.custom_background_imageView);
        contentImageView = findViewById(R.id.custom_imageView);
    }

    public final void init(Context context, AttributeSet attrs) {

        initView(context);

        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.BackgroundImageView, 0, 0);
        backgroundResId = typedArray.getResourceId(R.styleable.BackgroundImageView_customBackgroundRes, 0);
        // A missing logo attribute yields 0, which clears the image; a missing colour defaults to
        // the transparent colour resource.
        backgroundColorResId = typedArray.getResourceId(R.styleable.BackgroundImageView_customBackgroundColor, R.color.transparent);
        typedArray.recycle();
        rootLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResId));
        backgroundImageView.setImageResource(backgroundResId);
    }

    public void scaleRootHeight(int w, int h) {

        // Height keeps the w:h ratio at screenWidth: with screenWidth 1080, w 360 and h 200, the
        // ratio is 3.0 and the height is 600. A w of 0 gives an infinite ratio, which the int cast
        // turns into Integer.MAX_VALUE.
        float ratio = (float)screenWidth / (float)w;
        int height = (int)(((float)h * ratio));
        // The new params replace the old ones, so any margins or rules set on the root before are
        // lost.
        RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        rootLayout.setLayoutParams(ivLayoutParams);
    }


    /**
     * 루트와 로고 이미지의 배경색을 제거한다
     */
    public void clearBackgrounds() {
        // Colour 0 is fully transparent ARGB; this clears colours only and leaves the logo image.
        rootLayout.setBackgroundColor(0);
        backgroundImageView.setBackgroundColor(0);
    }

    public void clearImage() {
        // Clears the root colour and the logo image but keeps any background colour set on
        // backgroundImageView itself.
        rootLayout.setBackgroundColor(0);
        backgroundImageView.setImageResource(0);
    }


    public ImageView getImageView() { return contentImageView; }

    public void setMaxWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Takes a colour resource id and resolves it, unlike a raw colour int.
     */
    public void setRootBackgroundColor(int bgResId) {
        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), bgResId));
    }

    public void setVisibilityLogo(boolean isVisibility) {

        if (isVisibility) {
            backgroundImageView.setVisibility(VISIBLE);
        } else {
            backgroundImageView.setVisibility(GONE);
        }
    }
}
