/*
 * Fragment version of BaseActivity's helpers for progress dialogs, toasts and alerts, with its own
 * weakly bound Handler. It uses the host activity as the dialog context, keeps a single alert
 * slot, and closes its dialogs in onStop rather than onDestroy.
 */
package com.allaza.ivend_handheld.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allaza.ivend_handheld.listener.DialogEndListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utils.AlertUtils;

import java.lang.ref.WeakReference;

public class BaseFragment extends Fragment implements ProgressDialogListener, DialogEndListener {

    /**
     * Uses BaseActivity's class name, so this fragment's logs appear under that tag.
     */
    private static final String TAG = BaseActivity.class.getName();
    private MyHandler sHandlerInstance;
    private CXSProgressDialogHandler mDialogHandler;
    private Dialog mAlertHandle;

    private static class MyHandler extends Handler {
        private final WeakReference<BaseFragment> fragmentWeakReference;

        MyHandler(BaseFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                fragment.handleMessageInUI(msg);
            }
        }
    }

    @Override
    public void dialogHasEnded() {

    }

    public void handleMessageInUI(Message msg) {

    }

    public Handler getBaseHandler() {
        if (sHandlerInstance == null) {
            Mylog.i(TAG, "getBaseHandler created " + getClass().getName());
            sHandlerInstance = new MyHandler(this);
        }
        return sHandlerInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getActivity() is read once here, so the dialog handler keeps the host activity from
        // onCreate onward.
        mDialogHandler = new CXSProgressDialogHandler(getActivity());
    }

    public void endProgressDialogInUI() {
        mDialogHandler.endProgressDialogInUI(getActivity());
    }

    public void startProgressDialog(String message) {

        mDialogHandler.startProgressDialog(message);
    }

    public void endProgressDialog() {
        mDialogHandler.endProgressDialog();
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(int tiltle, int message, String messageString) {
        // As in BaseActivity, each call replaces the previous alert with one that is not
        // cancellable.
        dismissAlert();
        if (mAlertHandle == null) {
            mAlertHandle = AlertUtils.showAlert(getActivity(), tiltle, message, messageString,
                    this, false);
        }
    }

    public void showAlert(int tiltle, int message) {
        showAlert(tiltle, message, null);
    }

    public void dismissAlert() {
        if (mAlertHandle != null) {
            mAlertHandle.dismiss();
            mAlertHandle = null;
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
    public void onStop() {
        // Closes the progress dialog and alert every time the fragment stops, so neither is still
        // showing when it becomes visible again.
        mDialogHandler.endProgressDialog();
        dismissAlert();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
