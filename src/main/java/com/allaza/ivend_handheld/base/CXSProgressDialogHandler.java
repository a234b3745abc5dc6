/*
 * Manages a single ProgressDialog for one context. Starting shows a dialog only when none is
 * tracked, ending dismisses it and clears the field, and setProgressDialog swaps in a dialog built
 * elsewhere after closing the current one.
 */
package com.allaza.ivend_handheld.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class CXSProgressDialogHandler implements ProgressDialogListener {

    private ProgressDialog mProgressDialog;
    private Context mContext;

    public CXSProgressDialogHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public void startProgressDialog(String message) {

        if (mProgressDialog == null) {
            // The title is empty. A second start while a dialog is showing keeps the first dialog
            // and its message.
            mProgressDialog = ProgressDialog.show(mContext, "", message);
        }
    }

    @Override
    public void endProgressDialog() {

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;

        }
    }

    /**
     * Runs endProgressDialog on the activity's UI thread.
     */
    public void endProgressDialogInUI(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                endProgressDialog();
            }
        });
    }

    @Override
    public void setProgressDialog(ProgressDialog progressDialog) {
        // The current dialog is dismissed first, so the one being replaced is not left on screen.
        endProgressDialog();
        this.mProgressDialog = progressDialog;
    }


}
