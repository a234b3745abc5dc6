/*
 * Logs scanner and ScanAPI lifecycle broadcasts, shows error-message broadcasts as long toasts,
 * and reacts to Bluetooth adapter state changes. It has no state of its own; each action is
 * matched ignoring case and handled in its own branch.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.allaza.ivend_handheld.log.Mylog;

public class NewItemsReceiver extends BroadcastReceiver {
	private static final String TAG = "NewItemsReceiver";

	public NewItemsReceiver() {
	}

	@Override
    public void onReceive(Context context, Intent intent)  {
		// log the message, or display errors with a toast
        if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANNER_ARRIVAL))
		{
            Mylog.i(TAG, "NOTIFY_SCANNER_ARRIVAL");
		}else if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANAPI_INIT_COMPLETE)){
			Mylog.i(TAG, "NOTIFY_SCANAPI_INIT_COMPLETE");
		}
		else if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANNER_REMOVAL))
		{
			Mylog.i(TAG, "NOTIFY_SCANNER_REMOVAL");
		}
		else if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_ERROR_MESSAGE))
		{
			
			   // The text comes from EXTRA_ERROR_MESSAGE and uses LENGTH_LONG, unlike the short
			   // toasts shown by EZPairActivity for the same action.
			   Toast
		       .makeText(
		               context,
		               intent.getStringExtra(HandHeldApplication.EXTRA_ERROR_MESSAGE),Toast.LENGTH_LONG)
		       .show();
		       
			
		}

		else if(intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_CLOSE_ACTIVITY))
		{
			// Goes through Debug at trace level, so it is logged with Log.d under that class's
			// tag, in addition to the Mylog line below.
			Debug.MSG(Debug.kLevelTrace, "ScannerSettingsApplication is asking this view to close");
			Mylog.i(TAG, "NOTIFY_CLOSE_ACTIVITY");
		}
	    else if (intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED))
	    {
	    	// A missing EXTRA_STATE defaults to STATE_OFF, which matches neither branch below, so
	    	// nothing is logged.
	    	int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
	    	if (state == BluetoothAdapter.STATE_ON)
	    	{
				Mylog.i(TAG, "Blutooth is on");
	    	}
	    	else if(state == BluetoothAdapter.STATE_TURNING_OFF)
			{
				Debug.MSG(Debug.kLevelTrace, "Bluetoot is turning off then finish this Activity");
			}
	    }
		 	
	}
}
