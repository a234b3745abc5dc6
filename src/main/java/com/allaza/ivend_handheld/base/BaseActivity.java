/*
 * Base activity with helpers for a progress dialog, toasts and alerts, plus a Handler that holds
 * the activity weakly. Progress work goes to a CXSProgressDialogHandler created in onCreate. The
 * activity tracks at most one standard alert and one custom dialog, and showing a new one
 * dismisses the one it replaces. onDestroy closes all three before calling super. Subclasses
 * override handleMessageInUI and the OK/Cancel callbacks to react.
 */
package com.allaza.ivend_handheld.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allaza.ivend_handheld.listener.DialogEndListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utils.AlertUtils;

import java.lang.ref.WeakReference;

public class BaseActivity extends AppCompatActivity implements ProgressDialogListener, DialogEndListener {

    private static final String TAG = BaseActivity.class.getName();
    private CXSProgressDialogHandler mDialogHandler;
    private Dialog mAlertHandle;
    private Dialog mCustomAlertHandle;
    /**
     * Created lazily per instance by getBaseHandler; despite the s prefix, this field is not
     * static.
     */
    private MyHandler sHandlerInstance;

    /**
     * Holds the activity through a weak reference, so queued messages do not keep it in memory.
     * Messages that arrive after the activity has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BaseActivity> activityWeakReference;

        MyHandler(BaseActivity baseActivity) {
            activityWeakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.handleMessageInUI(msg);
            }

        }
    }

    /**
     * The standard alert is always dismissed. The previous custom dialog is dismissed only if it
     * is a different object, so passing the same dialog again leaves it showing.
     */
    public void setAlertDialog(Dialog dialog) {
        dismissAlert();
        if (mCustomAlertHandle != dialog) {
            dismissCustomAlert();
        }
        mCustomAlertHandle = dialog;
    }

    @Override
    public void dialogHasEnded() {
        Mylog.e(TAG, "dialogHasEnded");
    }

    public void handleMessageInUI(Message msg) {

    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so the first call
     * decides which thread handleMessageInUI runs on.
     */
    public Handler getBaseHandler() {
        if (sHandlerInstance == null) {
            Mylog.i(TAG, "getBaseHandler created " + getClass().getName());
            sHandlerInstance = new MyHandler(this);
        }
        return sHandlerInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Progress helpers called before this point would hit a null mDialogHandler.
        mDialogHandler = new CXSProgressDialogHandler(this);
    }

    /**
     * Posts the dismissal to the UI thread, so background callbacks can call it.
     */
    public void endProgressDialogInUI() {
        mDialogHandler.endProgressDialogInUI(this);
    }

    public void startProgressDialog(String message) {

        mDialogHandler.startProgressDialog(message);
    }

    public void endProgressDialog() {
        mDialogHandler.endProgressDialog();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(int tiltle, int message, String messageString) {
        // dismissAlert always leaves mAlertHandle null, so the check below always passes. Each
        // call replaces the previous alert with a new one that is not cancellable.
        dismissAlert();
        if (mAlertHandle == null) {
            mAlertHandle = AlertUtils.showAlert(this, tiltle, message, messageString, this, false);
        }
    }

    public void showAlert(int tiltle, int message, boolean cancellable) {
        dismissAlert();
        if (mAlertHandle == null) {
            mAlertHandle = AlertUtils.showAlert(this, tiltle, message, null, this, cancellable);
        }
    }

    public void showAlert(int tiltle, int message) {
        // The null picks the String overload, so the alert has no extra message string and is not
        // cancellable.
        showAlert(tiltle, message, null);
    }

    public void showTransactionVoidAlert(int tiltle, int message) {
        dismissAlert();
        if (mAlertHandle == null) {
            mAlertHandle = AlertUtils.showTransactionVoidAlert(this, tiltle, message, this);
        }
    }

    public void dismissAlert() {
        if (mAlertHandle != null) {
            mAlertHandle.dismiss();
            mAlertHandle = null;
        }
    }

    public void dismissCustomAlert() {
        if (mCustomAlertHandle != null) {
            mCustomAlertHandle.dismiss();
            mCustomAlertHandle = null;
        }
    }

    @Override
    public void setProgressDialog(ProgressDialog progressDialog) {
        mDialogHandler.setProgressDialog(progressDialog);
    }

    @Override
    public void onOKButtonClicked() {

    }

    @Override
    public void onCancelButtonClicked() {

    }

    @Override
    protected void onPause() {
        Mylog.i(TAG, "onPause " + getClass().getName());
        super.onPause();
    }

    @Override
    protected void onStop() {
        Mylog.i(TAG, "onStop " + getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Mylog.i(TAG, "onDestroy " + getClass().getName());
        // The progress dialog and both alerts are dismissed before super.onDestroy, so no dialog
        // window outlives the activity.
        mDialogHandler.endProgressDialog();
        dismissAlert();
        dismissCustomAlert();
        super.onDestroy();
    }
}
