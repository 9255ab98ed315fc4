/*
 * Shows a camera QR scanner using a zxing-android-embedded CaptureManager and passes the text of
 * each decoded code to a StringActionListener. onCreateView binds the views, swaps in a notice
 * layout when camera permission is missing and starts capture. The lifecycle callbacks then
 * forward pause, resume, save and destroy to the same CaptureManager, and each resume re-arms a
 * single decode.
 */
package com.dorletec.konamoney.screen.pay.payqr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.listener.StringActionListener;

public class PayQrScannerFragment extends Fragment implements BarcodeCallback {
    public CaptureManager captureManager;
    public DecoratedBarcodeView barcodeView;
    public ViewfinderView viewfinderView;
    public StringActionListener listener;

    private void initViews(View view) {
        barcodeView = view.findViewById(R.id.barcode_layout);
        viewfinderView = barcodeView.getViewFinder();

        RelativeLayout availableLayout = view.findViewById(R.id.available_layout);
        RelativeLayout unavailableLayout = view.findViewById(R.id.unavailable_layout);

        // Permission only switches which layout is visible; capture is still started afterwards
        // either way.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        availableLayout.setVisibility(hasCameraPermission ? View.VISIBLE : View.GONE);
        unavailableLayout.setVisibility(hasCameraPermission ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pay_qr_scanner, container, false);
        initViews(rootView);

        // Must follow initViews, since startCapture uses barcodeView and setLaserVisible uses
        // viewfinderView.
        startCapture(savedInstanceState);
        setLaserVisible(false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // captureManager exists only after onCreateView, so these forwards assume the view was
        // created.
        captureManager.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
        // decodeSingle stops after one result, so it is armed again on every resume to scan the
        // next code.
        barcodeView.decodeSingle(result -> handleScanResult(result));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    public void setLaserVisible(boolean visible) {
        viewfinderView.setLaserVisibility(visible);
    }

    // handle scan result
    public final void handleScanResult(BarcodeResult result) {
        String rawStr = result.getText();
        // listener is not null-checked, so setListener must be called before the first code is
        // read.
        listener.onStringAction(rawStr);
    }

    public final void startCapture(Bundle savedInstanceState) {
        captureManager = new CaptureManager(getActivity(), barcodeView);
        captureManager.initializeFromIntent(getActivity().getIntent(), savedInstanceState);
        // The library's own missing-permission dialog is turned off; the fragment shows
        // unavailable_layout instead.
        captureManager.setShowMissingCameraPermissionDialog(false);
        captureManager.decode();
        barcodeView.decodeSingle(result -> handleScanResult(result));
    }

    public void setListener(StringActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // 스캔 결과는 CaptureManager 콜백에서 처리
    }
}
