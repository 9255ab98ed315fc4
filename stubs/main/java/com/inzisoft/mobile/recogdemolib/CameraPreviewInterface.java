// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.inzisoft.mobile.view.overlay.CameraOverlayView;

/**
 * The ID-card camera screen's preview and capture. This stand-in opens no camera: when the
 * preview should start (onResume) it reports the camera as failed to start.
 */
public class CameraPreviewInterface {
    public interface StartCameraFailedListener {
        void onStartCameraFailed();
    }

    public interface MoveToRecognizeActivityListener {
        void onCameraStarted();

        void callback(Rect pictureROI, int resultCode);
    }

    private final Activity activity;
    private final MoveToRecognizeActivityListener moveListener;
    private StartCameraFailedListener startCameraFailedListener;
    private int pictureDesireResolution;
    private int recogType;
    private boolean autoCaptureEnable;
    private float autoCaptureThreshold;
    private int takePictureDelayTime;
    private int autoCaptureWaitTime;
    private View captureButton;
    private CameraOverlayView overlayView;
    private int previewContainerId;

    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener listener) {
        this.activity = activity;
        this.moveListener = listener;
    }

    public void setPictureDesireResolution(int pixels) {
        this.pictureDesireResolution = pixels;
    }

    public void setRecogType(int recogType) {
        this.recogType = recogType;
    }

    public void setAutoCaptureEnable(boolean enable) {
        this.autoCaptureEnable = enable;
    }

    public void setStartCameraFailedListener(StartCameraFailedListener listener) {
        this.startCameraFailedListener = listener;
    }

    public void setAutoCaptureThreshold(float threshold) {
        this.autoCaptureThreshold = threshold;
    }

    public void setTakePictureDelayTime(int millis) {
        this.takePictureDelayTime = millis;
    }

    public void setAutoCaptureWaitTime(int millis) {
        this.autoCaptureWaitTime = millis;
    }

    public void onCreate() {
    }

    public void initLayout(View captureButton, CameraOverlayView overlayView, int previewContainerId) {
        this.captureButton = captureButton;
        this.overlayView = overlayView;
        this.previewContainerId = previewContainerId;
    }

    public void onResume() {
        if (startCameraFailedListener != null) {
            startCameraFailedListener.onStartCameraFailed();
        }
    }

    public void onPause() {
    }

    public void release() {
    }
}
