/*
 * Lets network callback code reach a BaseActivity's toast, progress and alert helpers without
 * keeping the activity alive. Each method reads the weak reference and forwards the call, or does
 * nothing once the activity has been collected.
 */
package com.allaza.ivend_handheld.base;

import java.lang.ref.WeakReference;

public class BaseRetrofitHandler {

    private WeakReference<BaseActivity> mWeakListener;

    public BaseRetrofitHandler(BaseActivity listener) {
        mWeakListener = new WeakReference<>(listener);
    }

    public void showToast(String msg) {
        BaseActivity baseActivity = mWeakListener.get();
        if (baseActivity != null) {
            baseActivity.showToast(msg);
        }
    }

    public void startProgressDialog(String message) {

        BaseActivity baseActivity = mWeakListener.get();
        if (baseActivity != null) {
            baseActivity.startProgressDialog(message);
        }
    }

    public void endProgressDialog() {
        BaseActivity baseActivity = mWeakListener.get();
        if (baseActivity != null) {
            baseActivity.endProgressDialog();
        }
    }

    public void showAlert(int tiltle, int message, String messageString) {
        BaseActivity baseActivity = mWeakListener.get();
        if (baseActivity != null) {
            baseActivity.showAlert(tiltle, message, messageString);
        }
    }

    public void showAlert(int tiltle, int message) {
        BaseActivity baseActivity = mWeakListener.get();
        if (baseActivity != null) {
            baseActivity.showAlert(tiltle, message);
        }
    }
}
