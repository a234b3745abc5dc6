/*
 * Callbacks for a dialog's OK and cancel buttons and for its end.
 */
package com.allaza.ivend_handheld.listener;

public interface DialogEndListener {

    void onOKButtonClicked();
    void onCancelButtonClicked();
    void dialogHasEnded();
}
