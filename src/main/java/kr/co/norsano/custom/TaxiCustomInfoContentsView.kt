/*
 * Displays an optional header image above HTML-formatted contents, configured from XML attributes
 * or through the two public setters. A null contents string hides the whole view, while a null
 * image hides only the header.
 */
package kr.co.norsano.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.TaxiInfoContentsBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.MoneyDateFormatter

class TaxiCustomInfoContentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    private val bindingLazy by lazy {
        TaxiInfoContentsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        readAttributes(context, attrs)
    }

    /**
     * Runs the setters only when attributes exist; with no attrs, the layout is inflated later, on
     * the first access of binding. Any exception while reading is swallowed, and the TypedArray is
     * recycled in finally either way.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            var typedArray: TypedArray? = null
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaxiCustomInfoContentsView)

                setHeaderImage(typedArray.getDrawable(R.styleable.TaxiCustomInfoContentsView_taxi_headerImage))
                // When the XML has no contents attribute, getString returns null and the view ends
                // up GONE.
                setContentsData(typedArray.getString(R.styleable.TaxiCustomInfoContentsView_taxi_contents))

            } catch (e : Exception){

            }finally {
                typedArray?.recycle()
            }
        }
    }

    val binding get() = bindingLazy

    fun setContentsData(contents: String?){
        try{
            contents?.let {
                // The view is set back to VISIBLE here, so a later non-null call undoes an earlier
                // null one.
                visibility = View.VISIBLE
                binding.tvContents.visibility = View.VISIBLE
                MoneyDateFormatter.setHtmlText(binding.tvContents, contents)
            } ?: run {
                visibility = View.GONE
            }
        }catch (e: Exception){}
    }

    fun setHeaderImage(headerImage: Drawable?){
        try{
            headerImage?.let {
                binding.ivHeader.visibility = View.VISIBLE
                binding.ivHeader.setImageDrawable(it)
            } ?: run {
                binding.ivHeader.visibility = View.GONE
            }
        }catch (e: Exception){

        }
    }

}
