/*
 * Callback taking a long result code and an ISktScanObject.
 */
package com.allaza.ivend_handheld.socketScanner;

import com.socketmobile.scanapi.ISktScanObject;

interface ICommandContextCallback {
	void run(long result, ISktScanObject object);
}
