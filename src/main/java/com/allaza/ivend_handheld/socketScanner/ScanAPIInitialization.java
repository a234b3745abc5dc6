/*
 * Opens the ScanAPI on its own thread and hands the result code to the callback. The callback runs
 * on that worker thread, not the caller's.
 */
package com.allaza.ivend_handheld.socketScanner;

import com.socketmobile.scanapi.ISktScanApi;

/**
 * Scan API initialization
 *
 */
public class ScanAPIInitialization extends Thread {
	public interface ICallback {
		void completed(long result);
	}

	public ScanAPIInitialization(ISktScanApi scanAPI, ICallback callback) {
		_scanAPI = scanAPI;
		_callback = callback;
	}

	@Override
	public void run() {
		long result = _scanAPI.Open(null);
			
		_callback.completed(result);
	}

	private ISktScanApi _scanAPI = null;
	private ICallback _callback = null;


}
