/*
 * A camera overlay for ID-card capture that dims everything outside a centred guide rectangle,
 * draws corner and centre guide bitmaps, and outlines the card edges that were detected. The base
 * class reports edge detection to mFoundEdgeCallBackListener, which setup registers. The listener
 * stores the result and calls updateEdgeDrawing. updateEdgeDrawing rebuilds the outline path,
 * picks its colour, sets the guide text and reports the outcome through PreviewErrorCallback.
 * setRecogSuccess feeds recognition results back into the same state. onDrawOverlayView paints the
 * outline and the guide frame on every redraw and stores the guide bounds in mGuideRect.
 */
package com.dorletec.konamoney.screen.aml.edd.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect

import com.inzisoft.mobile.view.overlay.CameraOverlayView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class IDCardTypeOverlayView(context: Context) : CameraOverlayView(context) {

    constructor(context: Context, isSdkMain: Boolean) : this(context) {
        setup(context)
    }

    /**
     * The callback is assigned after init has already run setup, so it only hears about results
     * that arrive after construction.
     */
    constructor(context: Context, isSdkMain: Boolean, previewErrorCallback: PreviewErrorCallback?) : this(
        context
    ) {
        this.previewErrorCallback = previewErrorCallback
    }

    /**
     * reflection fires when no edge points exist, recogFailed when edges are found without
     * recognition success, and findEdgeFailed when points exist but no edge was found.
     * getGuideText receives the current guide text, which is empty after success.
     */
    interface PreviewErrorCallback {
        fun reflection()
        fun recogFailed()
        fun getGuideText(guideString: String?)
        fun findEdgeFailed()
    }

    /**
     * Set by setup. The lazy bitmaps and the dpToPx calls read it with !!, so setup must have run
     * first.
     */
    private var context: Context? = null

    private var edgeFound = false
    private var edgePoints: Array<Point?>? = null
    /**
     * Changed only by setRecogSuccess and cleared when edges are lost. It decides whether a found
     * edge gives empty guide text or the recognition prompt.
     */
    private var recogSuccess = false

    private val guideRatio = 0.66f

    private lateinit var maskPaint: Paint
    private lateinit var bitmapPaint: Paint
    var mEdgePaint: Paint? = null
    var mEdgePath: Path? = null
    var mEdgeStrokeWidth = 0

    private var guideText = ""
    private var previewErrorCallback: PreviewErrorCallback? = null

    /**
     * Decoded on first draw, by which point setup has set context. The bitmap is then kept for the
     * life of the view.
     */
    private val topLeftGuide: Bitmap? by lazy {
        BitmapFactory.decodeResource(this.context!!.resources, R.drawable.img_frame_ocr_t_l_32)
    }

    private val topRightGuide: Bitmap? by lazy {
        BitmapFactory.decodeResource(this.context!!.resources, R.drawable.img_frame_ocr_t_r_32)
    }

    private val bottomLeftGuide: Bitmap? by lazy {
        BitmapFactory.decodeResource(this.context!!.resources, R.drawable.img_frame_ocr_b_l_32)
    }

    private val bottomRightGuide: Bitmap? by lazy {
        BitmapFactory.decodeResource(this.context!!.resources, R.drawable.img_frame_ocr_b_r_32)
    }

    private val centerGuide: Bitmap? by lazy {
        BitmapFactory.decodeResource(this.context!!.resources, R.drawable.img_frame_ocr_center_32)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this listener
     * exists before the init block below passes it to the base class. Every edge report redraws
     * the view through invalidate.
     */
    var mFoundEdgeCallBackListener: CameraOverlayView.FoundEdgeCallbackListener =
        CameraOverlayView.FoundEdgeCallbackListener { edgeFound: Boolean, points: Array<Point?>? ->
            this.edgeFound = edgeFound
            edgePoints = points
            updateEdgeDrawing()
            invalidate()
        }

    init {
        setup(context)
    }

    /**
     * For four corners this gives moveTo p0, lineTo p1, p2, p3, then lineTo p0, which is a closed
     * quadrilateral. Null entries are skipped.
     */
    private fun setPointsToPath(points: Array<Point?>) {
        var first: Point? = null
        for ((i, point) in points.withIndex()) {
            point ?: continue
            if (i == 0) {
                first = point
                mEdgePath!!.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                mEdgePath!!.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        if (first != null) {
            // close the outline back to the first point
            mEdgePath!!.lineTo(first.x.toFloat(), first.y.toFloat())
        }
    }

    /**
     * Must run before any callback or draw, because it creates the path and paints that other
     * methods dereference with !!.
     */
    fun setup(context: Context?) {
        this.context = context
        super.setFoundEdgeCallbackListener(mFoundEdgeCallBackListener)

        initPaints()
    }

    fun initPaints() {
        mEdgeStrokeWidth = 5
        mEdgePath = Path()
        mEdgePaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mEdgeStrokeWidth.toFloat()
            color = Color.YELLOW
        }
        bitmapPaint = Paint()
        maskPaint = Paint()
    }

    /**
     * Cases are checked in this order: no points, edge found, then points without an edge. Each
     * case resets the path first, so only the latest outline is drawn.
     */
    fun updateEdgeDrawing() {
        when {
            edgePoints == null -> {
                mEdgePath!!.reset()
                showEdgeFailure()

                if (previewErrorCallback != null) {
                    KonaLog.i("view", "mleader REFLECTION FAILED!!!")
                    previewErrorCallback!!.reflection()
                } else {
                    KonaLog.e("view", "mleader fail reflection callback null!")
                }
            }
            edgeFound -> {
                mEdgePath!!.reset()
                // A found edge is drawn in blue and a failed detection in red.
                mEdgePaint!!.color = Color.BLUE
                setPointsToPath(edgePoints!!)

                if (recogSuccess) {
                    guideText = ""

                    if (previewErrorCallback != null) {
                        previewErrorCallback!!.getGuideText(guideText)
                    }
                } else {
                    guideText = resources.getString(R.string.str_recog)

                    if (previewErrorCallback != null) {
                        previewErrorCallback!!.getGuideText(guideText)
                        KonaLog.i("view", "mleader RECOG FAILED!!!")
                        previewErrorCallback!!.recogFailed()
                    } else {
                        KonaLog.e("view", "mleader fail callback null!")
                    }
                }
            }
            else -> {
                mEdgePath!!.reset()
                mEdgePaint!!.color = Color.RED
                setPointsToPath(edgePoints!!)
                // Cleared so that the next found edge prompts for recognition again until
                // setRecogSuccess(true) arrives.
                recogSuccess = false
                guideText = resources.getString(R.string.str_foundedge_fail)

                if (previewErrorCallback != null) {
                    previewErrorCallback!!.getGuideText(guideText)
                    KonaLog.i("view", "mleader FIND EDGE FAILED!!!")
                    previewErrorCallback!!.findEdgeFailed()
                } else {
                    KonaLog.e("view", "mleader  fail findEdgeFailed callback null!")
                }
            }
        }
    }

    fun showEdgeFailure() {
        guideText = resources.getString(R.string.str_foundedge_fail)

        if (previewErrorCallback != null) {
            previewErrorCallback!!.getGuideText(guideText)
        }

        // postInvalidate can be called from threads other than the UI thread.
        postInvalidate()
    }

    override fun onDrawOverlayView(canvas: Canvas) {
        val w = width
        val h = height
        canvas.drawPath(mEdgePath!!, mEdgePaint!!)
        // Example with w=1000 and h=2000: guideWidth is 820 and guideHeight is 541 (541.2
        // truncated). That gives x=500-410=90 and y=1000-270=730.
        val guideWidth = (w * 8.2f / 10.0f).roundToInt()
        val guideHeight = (guideWidth * guideRatio).toInt()
        val x = w / 2 - guideWidth / 2
        val y = h / 2 - guideHeight / 2

        mGuideRect = Rect(x, y, x + guideWidth, y + guideHeight)

        // dim the area around the guide frame
        maskPaint.color = Color.argb(166, 0, 0, 0)

        // The left and right strips run the full height, while the top and bottom strips span only
        // the guide width, so the four strips cover the outside area without overlapping.
        val l = Rect(0, 0, x, h)
        val r = Rect(x + guideWidth, 0, w, h)
        val t = Rect(x, 0, x + guideWidth, y)
        val b = Rect(x, y + guideHeight, x + guideWidth, h)

        canvas.drawRect(l, maskPaint)
        canvas.drawRect(r, maskPaint)
        canvas.drawRect(t, maskPaint)
        canvas.drawRect(b, maskPaint)

        canvas.drawBitmap(
            topLeftGuide!!,
            x.toFloat(),
            y.toFloat(),
            bitmapPaint
        )
        // The bottom and right bitmaps are moved 32dp in from the guide's far edges. The centre
        // bitmap, further below, is moved 16dp from the guide's centre on each axis.
        canvas.drawBitmap(
            bottomLeftGuide!!,
            x.toFloat(),
            (y + guideHeight - CommonUtil.dpToPx(context, 32F)).toFloat(),
            bitmapPaint
        )
        canvas.drawBitmap(
            topRightGuide!!,
            (x + guideWidth - CommonUtil.dpToPx(context, 32F)).toFloat(),
            (y + 0).toFloat(),
            bitmapPaint
        )
        canvas.drawBitmap(
            bottomRightGuide!!,
            (x + guideWidth - CommonUtil.dpToPx(context, 32F)).toFloat(),
            (y + guideHeight - CommonUtil.dpToPx(context, 32F)).toFloat(),
            bitmapPaint
        )
        canvas.drawBitmap(
            centerGuide!!, x.toFloat() + guideWidth / 2 - CommonUtil.dpToPx(
                context, 32F / 2
            ),
            y.toFloat() + guideHeight / 2 - CommonUtil.dpToPx(
                context, 32F / 2
            ),
            bitmapPaint
        )
    }

    /**
     * true re-runs updateEdgeDrawing on the stored edge state, which clears the guide text when an
     * edge is present. false shows the edge-failure text.
     */
    fun setRecogSuccess(succ: Boolean) {
        recogSuccess = succ

        when {
            recogSuccess -> {
                updateEdgeDrawing()
            }
            else -> {
                showEdgeFailure()
            }
        }

        postInvalidate()
    }

}
