package base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.util.CommonUtil;

/**
 * BaseDonateActivity for screens made of full-width images: maxImageWidth is the screen width,
 * the width the screen's images are scaled to.
 */
public abstract class BaseImageActivity<T extends ViewBinding> extends BaseDonateActivity<T> {

    public int maxImageWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxImageWidth = CommonUtil.getScreenWidth(this);
    }
}
