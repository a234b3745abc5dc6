/*
 * Progress-dialog contract shared by BaseActivity, BaseFragment and CXSProgressDialogHandler.
 */
package com.allaza.ivend_handheld.base;

import android.app.ProgressDialog;

public interface ProgressDialogListener {

    void startProgressDialog(String message);

    void endProgressDialog();

    void setProgressDialog(ProgressDialog progressDialog);
}
