/*
 * Displays one DA creative as a feed card, showing either a video web view or a plain image.
 * onBind sets the margins and the date/tag/title header, then either loads the video page into
 * daWebview or blanks and hides it, and always loads the cover image through GlideUtil. Playback
 * is controlled by JavaScript calls into the web view from proceedAction, actionSeekTo and
 * actionReceiveWebviewLifecycle. Player state comes back through the listener installed in onBind,
 * which toggles the "more" highlight and forwards the state to the caller with the view's tag as
 * the position.
 */
package com.dorletec.konamoney.screen.da.custom.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.DaFeedItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.formatDateDot
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.da.enums.DAAction
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildDaWebUrl
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konamoney.screen.supplement.ext.setImageVisible
import com.dorletec.konamoney.screen.supplement.ext.setVideoAspectRatio
import com.dorletec.konamoney.screen.supplement.ext.toCreativeTagPair
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener

/**
 * DA 아이템 뷰 클래스
 */
class DAFeedViewHolder: ConstraintLayout {

    /**
     * Inflation is lazy and attaches the layout to this view the first time any method reads
     * binding.
     */
    private val bindingLazy = lazy { DaFeedItemBinding.inflate(LayoutInflater.from(context), this, true) }
    val binding get() = bindingLazy.value

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a default
     * style of 0, so the view can be created in code or inflated from XML.
     */
    constructor(context: Context): this(context,null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * DA 동영상 제어 함수
     *
     * @param action
     */
    fun proceedAction(action: DAAction) {
        with(binding) {
            commonView.apply {
                // ------------------------------------------------------------------------------------------
                // VIDEO 동작
                // ------------------------------------------------------------------------------------------
                if(action.name.contains("VIDEO_")) {
                    when(action) {
                        // DA 연동 (동영상)
                        DAAction.VIDEO_PLAY -> {
                            // onBind makes daWebview visible only for video creatives, so image
                            // ads ignore these commands.
                            if(daWebview!!.isVisible) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Hiding the cover image lets the video playing in the web
                                    // view show through.
                                    ivImage!!.isVisible = false
                                    daWebview.evaluateJavascript("requestPlayVideo();", null)
                                }
                            }
                        }
                        DAAction.VIDEO_PAUSE -> {
                            if(daWebview!!.isVisible) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Pausing brings the cover image back and drops the highlight
                                    // on the "more" row before the script pauses the video.
                                    ivImage!!.isVisible = true
                                    updateMoreLayout(false)
                                    daWebview.evaluateJavascript("requestPauseVideo()", null)
                                }
                            }
                        }
                        DAAction.VIDEO_STOP -> {
                            if(daWebview!!.isVisible) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    ivImage!!.isVisible = true
                                    updateMoreLayout(false)
                                    daWebview.evaluateJavascript("requestStopVideo();", null)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Binds one creative; because a feed can reuse this view, every branch resets the visibility
     * that an earlier bind may have changed.
     */
    fun onBind(
        daCreativeInfo: DaCreativeInfo,
        margin: Float,
        sizePx: Float,
        tagPair: Pair<String, String>,
        daListener: DaEventListener?,
        daPlayerListener: PlayerEventListener,
    ) {
        with(binding) {
            clContainer.apply {
                // The cast assumes the container sits in a ConstraintLayout, and reassigning
                // layoutParams makes the new margins take effect. For example, a margin of 16.7f
                // becomes 16 px through toInt truncation.
                val params = this.layoutParams as LayoutParams
                params.apply {
                    marginStart = margin.toInt()
                    marginEnd = margin.toInt()
                }
                this.layoutParams = params
            }

            // ------------------------------------------------------------------------------------------
            // 태그 및 제목 설정
            // ------------------------------------------------------------------------------------------
            // 생성일
            val creativeTag = daCreativeInfo.toCreativeTagPair()
            creativeTag.apply {
                tvDate!!.apply {
                    // The date shows only when uploadYyyymmdd is neither null nor empty, and
                    // orEmpty turns a null formatted date into an empty text.
                    this.isVisible = !daCreativeInfo.uploadYyyymmdd.isNullOrEmpty()

                    val date = daCreativeInfo.uploadYyyymmdd?.formatDateDot()
                    this.text = date.orEmpty()
                }

                tvTag!!.apply {
                    // In the tag pair, first holds the tag text and second holds the title, and
                    // each view is hidden when its text is empty.
                    this.isVisible = creativeTag.first.isNotEmpty()
                    this.text = creativeTag.first
                }

                tvTitle!!.apply {
                    this.isVisible = creativeTag.second.isNotEmpty()
                    this.text = creativeTag.second
                }
            }

            // The date/tag row shows if either of its views is visible, and the title block shows
            // if any of the three is, so a creative with no date, tag or title hides the whole
            // header.
            clDateTag.isVisible = tvDate!!.isVisible || tvTag!!.isVisible
            clTitle.isVisible = tvDate.isVisible || tvTag.isVisible || tvTitle.isVisible

            // ------------------------------------------------------------------------------------------
            // 동영상을 생성
            // ------------------------------------------------------------------------------------------
            with(commonView) {
                // A new listener is set on every bind, so player events always refer to the
                // current creative.
                daWebview!!.setDAPlayerListener( object : PlayerEventListener {
                    override fun onPlayerFullScreenStatus(isFullScreen: Boolean) {
                        daPlayerListener.onPlayerFullScreenStatus(isFullScreen)
                    }

                    // The inventory and position overloads do nothing here, and only the
                    // single-argument overload reacts.
                    override fun onPlayerStateChange(state: String, inventoryId: DAInventoryId) {
                    }

                    override fun onPlayerStateChange(state: String, position: Int) {

                    }

                    // [플레이어 상태값 수신]
                    override fun onPlayerStateChange(state: String) {
                        // The row is highlighted only while the state is exactly "PLAYING", and
                        // every other state clears the highlight.
                        updateMoreLayout((state == "PLAYING"))

                        // When the video ends, it is stopped and its cover image is shown again,
                        // so tapping the image can restart playback.
                        if(state == "ENDED") {
                            // DA 연동 (동영상)
                            proceedAction(DAAction.VIDEO_STOP)

                            CoroutineScope(Dispatchers.Main).launch {
                                ivImage!!.isVisible = true
                            }
                        }

                        // The state is forwarded with this view's tag cast to Int, so the caller
                        // must set an Int tag before player events arrive.
                        daPlayerListener.onPlayerStateChange(state, tag as Int)
                    }
                })


                // 동영상 처리
                if(daCreativeInfo.isVideoLink) {
                    daWebview!!.apply {
                        setVideoAspectRatio()
                        ivImage!!.setImageVisible(true)
                        isVisible = true

                        loadUrl(
                            daCreativeInfo.linkUrl.buildDaWebUrl(
                                daCreativeInfo.linkTypeEnum,
                            )
                        )
                    }

                    // The "more" row appears only when a landing URL exists, and its label falls
                    // back to the default string when no label is given.
                    clMore!!.isVisible = !daCreativeInfo.videoLandingUrl.isNullOrEmpty()
                    tvMore!!.text = if (!daCreativeInfo.videoLandingUrlLabel.isNullOrEmpty()) daCreativeInfo.videoLandingUrlLabel else getStringRes(R.string.da_feed_more_default)
                // 기존 이미지 그대로 출력
                } else {
                    // Loading about:blank clears any video page left from an earlier bind before
                    // the web view is hidden.
                    daWebview!!.loadUrl("about:blank")
                    daWebview.isVisible = false
                    clMore!!.isVisible = false
                }

                // ------------------------------------------------------------------------------------------
                // [클릭 영역 처리]
                // 이미지 그대로 출력
                // ------------------------------------------------------------------------------------------
                GlideUtil.loadImage(
                    context,
                    daCreativeInfo.imgUrl,
                    ivImage!!,
                )
                // Tapping the image starts playback for video creatives and reports an ad click
                // for image creatives.
                ivImage.setSafeClickListener {
                    if(daCreativeInfo.isVideoLink) {
                        // DA 연동 (동영상)
                        proceedAction(DAAction.VIDEO_PLAY)
                    // 이미지 광고
                    } else {
                        daListener?.onDAClick(daCreativeInfo)
                    }
                }

                // Tapping the "more" row reports a subject click for the bound creative.
                clMore!!.setSafeClickListener {
                    daListener?.onDAClickSubject(daCreativeInfo)
                }
            }
        }
    }

    /**
     * 웹뷰 라이프 사이클 전달 함수
     *
     * @param isAppear
     */
    fun actionReceiveWebviewLifecycle(isAppear: Boolean) {
        // Tells the page whether the card appeared or disappeared by passing a JSON object such as
        // {"isAppear":true} to receiveWebviewLifecycle, but only while the web view is visible.
        with (binding.commonView) {
            // ------------------------------------------------------------------------------------------
            // VIDEO 동작
            // ------------------------------------------------------------------------------------------
            daWebview!!.apply {
                if(isVisible) {
                    CoroutineScope(Dispatchers.Main).launch {
                        evaluateJavascript("receiveWebviewLifecycle(${JSONObject().apply {
                            put("isAppear", isAppear)
                        }});", null)
                    }
                }
            }
        }
    }

    /**
     * 동영상 재생 위치 이동 요청
     *
     * @param seekTo
     */
    fun actionSeekTo(seekTo: String) {
        // Unlike the other commands, the seek runs whether or not the web view is visible. The
        // value is placed inside single quotes, so "30" becomes requestSeekTo('30');.
        CoroutineScope(Dispatchers.Main).launch {
            binding.commonView.daWebview!!.evaluateJavascript("requestSeekTo('${seekTo}');", null)
        }
    }

    /**
     * 아래 글자 영역 하이라이트 컷
     *
     * @param isHighlight
     */
    fun updateMoreLayout(isHighlight: Boolean) {
        // The update is posted to the main dispatcher, so player callbacks can call it from any
        // thread. Highlighted means a dark background with white text and a white arrow, and the
        // other case reverses these colors.
        CoroutineScope(Dispatchers.Main).launch {
            binding.apply {
                if (isHighlight) {
                    clMore.setBackgroundResource(R.color.c_333333)
                    tvMore.setTextColor(getColor2(R.color.c_ffffff))
                    ivMore.setImageResource(R.drawable.ic_arr_r_w_12)

                } else {
                    clMore.setBackgroundResource(R.color.c_ffffff)
                    tvMore.setTextColor(getColor2(R.color.c_000000))
                    ivMore.setImageResource(R.drawable.ic_arr_r_12)

                }
            }
        }
    }
}
