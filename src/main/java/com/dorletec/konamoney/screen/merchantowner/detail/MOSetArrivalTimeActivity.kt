/*
 * Lets the user pick an estimated time for an order from eight buttons and asks the presenter to
 * accept the order with that many minutes. The order comes from the launching intent and sets both
 * the title and the button labels. The presenter calls back into goNext, finishActivity,
 * startFailedSound and the base dialogs. startFailedSound, onSoundLoaded, selectButton and onStop
 * share soundPool, streamId and savedVolume: the first raises the music volume and plays a sound,
 * a new selection stops it, and onStop releases the pool and restores the volume.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.widget.TextView
import com.dorletec.konamoney.R
import app.binding.MoSetArrivalTimeBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import app.lop.LopOrderInfo
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetArrivalTimeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.enums.LopDeliveryType

class MOSetArrivalTimeActivity : MORxBusBaseActivity<MoSetArrivalTimeBinding>(), MOSetArrivalTimeContract.View {

    /**
     * Built on first use with this activity as its view, so the presenter's Activity and Context
     * casts resolve to this screen.
     */
    val presenter: MOSetArrivalTimeContract.Presenter by lazy { MOSetArrivalTimePresenter(this) }

    /**
     * Read lazily from the intent; the !! makes a missing extra throw on first access, which is
     * updateButtonLabels during onCreate.
     */
    private val requestData by lazy { intent.getSerializableExtraCompat<LopOrderInfo>("delivery_MORequestDeliveryData", LopOrderInfo::class.java)!! }

    /**
     * Casts the base class binding to this screen's type so the eight buttons can be reached by
     * name.
     */
    private val arrivalBinding: MoSetArrivalTimeBinding
        get() = getBinding() as MoSetArrivalTimeBinding

    private var soundPool: SoundPool? = null
    /**
     * Id returned by SoundPool.play, kept so selectButton can stop the failure sound.
     */
    private var streamId : Int = 0
    /**
     * Music stream volume from before startFailedSound raised it; -1 means nothing is saved and
     * nothing needs restoring.
     */
    private var savedVolume: Int = -1

    override fun createBinding() = MoSetArrivalTimeBinding.inflate(layoutInflater)
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun updateButtonLabels(){
        // Only PICKUP gets the pickup title and labels; DELIVERY, any other type, or a null detail
        // or type all fall to the delivery set.
        val deliveryType = requestData.orderResultDetail?.deliveryType

        if (deliveryType == LopDeliveryType.PICKUP) {
            setTitle10(getString(R.string.merchant_owner_detail_pickup_extm_title))

            with(arrivalBinding) {
                btn1.text = getString(R.string.merchant_owner_detail_pick_5m)
                btn2.text = getString(R.string.merchant_owner_detail_pick_15m)
                btn3.text = getString(R.string.merchant_owner_detail_pick_20m)
                btn4.text = getString(R.string.merchant_owner_detail_pick_30m)
                btn5.text = getString(R.string.merchant_owner_detail_pick_40m)
                btn6.text = getString(R.string.merchant_owner_detail_pick_45m)
                btn7.text = getString(R.string.merchant_owner_detail_pick_50m)
                btn8.text = getString(R.string.merchant_owner_detail_pick_60m)
            }
        } else {
            setTitle10(getString(R.string.merchant_owner_detail_delivery_extm_title))

            // The delivery set starts at 20 and runs longer than the pickup set, but it uses the
            // same button slots and the same label parsing in selectButton.
            with(arrivalBinding) {
                btn1.text = getString(R.string.merchant_owner_detail_pick_20m)
                btn2.text = getString(R.string.merchant_owner_detail_pick_30m)
                btn3.text = getString(R.string.merchant_owner_detail_pick_40m)
                btn4.text = getString(R.string.merchant_owner_detail_pick_50m)
                btn5.text = getString(R.string.merchant_owner_detail_pick_55m)
                btn6.text = getString(R.string.merchant_owner_detail_pick_60m)
                btn7.text = getString(R.string.merchant_owner_detail_pick_70m)
                btn8.text = getString(R.string.merchant_owner_detail_pick_90m)
            }

        }

    }

    private fun initListener() {
        with(arrivalBinding) {
            btn1.setOnClickListener { selectButton(btn1) }
            btn2.setOnClickListener { selectButton(btn2) }
            btn3.setOnClickListener { selectButton(btn3) }
            btn4.setOnClickListener { selectButton(btn4) }
            btn5.setOnClickListener { selectButton(btn5) }
            btn6.setOnClickListener { selectButton(btn6) }
            btn7.setOnClickListener { selectButton(btn7) }
            btn8.setOnClickListener { selectButton(btn8) }
        }
    }

    /**
     * Sets all eight buttons back to the regular text style and shadow background, so only the
     * button styled next in selectButton looks selected.
     */
    private fun resetButtonStyles() {

        with(arrivalBinding) {
            applyTextStyle(btn1, R.style.f_000000_22R)
            applyTextStyle(btn2, R.style.f_000000_22R)
            applyTextStyle(btn3, R.style.f_000000_22R)
            applyTextStyle(btn4, R.style.f_000000_22R)
            applyTextStyle(btn5, R.style.f_000000_22R)
            applyTextStyle(btn6, R.style.f_000000_22R)
            applyTextStyle(btn7, R.style.f_000000_22R)
            applyTextStyle(btn8, R.style.f_000000_22R)

            btn1.setBackgroundResource(R.drawable.img_together_shadow)
            btn2.setBackgroundResource(R.drawable.img_together_shadow)
            btn3.setBackgroundResource(R.drawable.img_together_shadow)
            btn4.setBackgroundResource(R.drawable.img_together_shadow)
            btn5.setBackgroundResource(R.drawable.img_together_shadow)
            btn6.setBackgroundResource(R.drawable.img_together_shadow)
            btn7.setBackgroundResource(R.drawable.img_together_shadow)
            btn8.setBackgroundResource(R.drawable.img_together_shadow)
        }
    }

    /**
     * Highlights the tapped button, reads the minutes from its label and sends them to the
     * presenter; each tap sends a new request.
     */
    fun selectButton(selected: TextView) {
        resetButtonStyles()
        applyTextStyle(selected, R.style.f_000000_22B)
        selected.setBackgroundResource(R.drawable.rectangle_ffffff_mo_color_1_all_3)

        // The leading digits of the button label are the minutes
        val estTimeStr: String = selected.text.toString()
        // Takes two characters when the label is longer than two, else one: "30m" gives 30 and
        // "5m" gives 5.
        val extm = if(estTimeStr.length > 2) {
            estTimeStr.substring(0, 2)
        } else {
            estTimeStr.substring(0, 1)
        }
        // Stops a failure sound that may still be playing from an earlier attempt; with no pool it
        // does nothing.
        soundPool?.stop(streamId)
        // The order's note field is passed as the order id.
        presenter.acceptOrderByStaff(requestData.note, extm.toInt())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateButtonLabels()
        initListener()

        // Registers the base class event bus listening once the views are set up.
        listenRxBus()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // An OK result for request code 3507 closes this screen with OK too; other results for
            // that code leave the screen open.
            3507 -> {
                when(resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {

                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }
    /**
     * Called after a successful accept: a DELIVERY order with MANUAL or AGENCY_AUTO method opens
     * the complete-delivery screen, any other combination shows a toast and closes with OK.
     */
    override fun goNext() {
        if (requestData.orderResultDetail?.deliveryType == LopDeliveryType.DELIVERY
            && (requestData.deliveryMethod == DeliveryMethodType.MANUAL
                    || requestData.deliveryMethod == DeliveryMethodType.AGENCY_AUTO)){
            ActivityUtil.openMoCompleteDelivery(this,requestData)
        } else {
            showToast(getString(R.string.toast_87))
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Closes with OK and the "merchant_owner_scroll_up" extra, which is how the presenter's alert
     * paths close the screen.
     */
    override fun finishActivity() {
        val intent = Intent()
        intent.putExtra("merchant_owner_scroll_up", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Releasing and nulling the pool makes the next startFailedSound build a fresh one.
        soundPool?.release()
        soundPool = null
        // Puts back the volume saved by startFailedSound, then resets the sentinel so it is
        // restored only once.
        if (savedVolume != -1) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            savedVolume = -1
        }
    }

    override fun startFailedSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume is saved only when none is held, so repeated failures keep the user's own
        // level rather than the maximum.
        if (savedVolume == -1)
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            AudioManager.FLAG_PLAY_SOUND
        )
        if (soundPool == null) {
            // One stream at most, so a new play replaces any sound that is still running.
            soundPool = SoundPool.Builder().setMaxStreams(1).build()
        }
        val id = soundPool!!.load(this, R.raw.order_failed, 1)
        // The sample plays only after loading finishes; the listener is attached after load is
        // called.
        soundPool?.setOnLoadCompleteListener { pool, sampleId, status ->
            onSoundLoaded(id, pool, sampleId, status)
        }
    }

    private fun onSoundLoaded(
        id: Int, pool: SoundPool, sampleId: Int,
        status: Int
    ) {
        // Plays the id captured at load time at full volume, with no loop and normal rate, and
        // stores the stream id for stopping.
        streamId = soundPool!!.play(id, 1.0f, 1.0f, 0, 0, 1.0f)
    }
}
