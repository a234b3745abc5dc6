/*
 * Routes barcode input from two scanner sources into one activity, and handles the camera
 * permission that camera scanning needs. onCreate builds a MotorolaScannerHandler and a
 * SocketScannerHandler, each with this activity as both context and listener. onResume registers
 * them and onPause unregisters them, so registration lasts from resume to pause. The two data
 * callbacks do nothing here and are the hooks a subclass overrides.
 */
package com.allaza.ivend_handheld.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.allaza.ivend_handheld.socketScanner.OnSocketDataArrivalListener;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utils.CommonUtils;

public class ScanBaseActivity extends BaseActivity implements MotorolaScannerHandler.DataReceivedListener,
        OnSocketDataArrivalListener {
    private MotorolaScannerHandler motorolaScannerHandler;
    private SocketScannerHandler socketScannerHandler;
    private static final int CAMERA_PERMISSION_GROUP = 1004;
    private String[] cameraPermissionGroup = new String[] {
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both handlers must exist before onResume runs, because onResume and onPause use them
        // without a null check.
        motorolaScannerHandler = new MotorolaScannerHandler(this, this);
        socketScannerHandler = new SocketScannerHandler(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        motorolaScannerHandler.unregisterMotorolaScanner();
        socketScannerHandler.unregisterSocketScanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        motorolaScannerHandler.registerMotorolaScanner();
        socketScannerHandler.registerSocketScanner();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDataArrived(char[] scannerData) {
    }

    @Override
    public void onDataReceived(char[] scannerData) {
    }

    /**
     * Always asks the system, even when the permission is already granted. The outcome arrives in
     * onRequestPermissionsResult under CAMERA_PERMISSION_GROUP.
     */
    public void checkCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermissionGroup, CAMERA_PERMISSION_GROUP);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSION_GROUP: {
                // An empty grantResults counts as a denial. On a grant the capture screen opens
                // from here, so callers of checkCameraPermission do not open it themselves.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.startCaptureActivityForScan(ScanBaseActivity.this);
                } else {
                    // The dialog's positive action repeats the same request, which comes back into
                    // this method. When no rationale is due, or on the negative action, the denial
                    // ends with no further step.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Utility.showPermissionDialog(this, "", (dialog, which) -> {
                            ActivityCompat.requestPermissions(ScanBaseActivity.this, cameraPermissionGroup, CAMERA_PERMISSION_GROUP);
                        }, (dialog, which) -> {});
                    }
                }
                break;
            }
        }
    }
}
