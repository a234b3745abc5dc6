/*
 * Screen for pairing a scanner with a host. It lists the names of already bonded Bluetooth
 * devices, lets the user pick one, and shows a non-cancelable progress dialog whose start
 * broadcasts START_EZ_PAIR and whose stop broadcasts STOP_EZ_PAIR. Two receivers registered in
 * onCreate and unregistered in onDestroy feed results back. One handles ScanAPI init, arrival and
 * error messages. The other dismisses the dialog on error or completion and sets
 * isPairingCompleted. Leaving through the back button or key returns RESULT_OK only if completion
 * arrived, and RESULT_CANCELED otherwise.
 */
package com.allaza.ivend_handheld.socketScanner;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Set;

public class EZPairActivity extends BaseActivity {
	/**
	 * Each entry is "name\naddress", filled in the same loop as the name-only list, so index i in
	 * both lists is the same device.
	 */
	private ArrayList<String> bluetoothDeviceList;
	/**
	 * Names only; this list feeds SocketAdapter, so the adapter's selected position indexes
	 * straight into bluetoothDeviceList.
	 */
	private ArrayList<String> bluetoothDeviceListWithoutMac;
	private ListView socketListView;
	private SocketAdapter socketAdapter;
	private Progress progressDialog;
	/**
	 * Starts as "name\naddress" and is cut to the bare name in Progress.onStart before it is
	 * broadcast.
	 */
	private String _deviceSelectedToPairWith;
	private String _hostBluetoothAddress;
	private Toolbar toolbar;
	private ImageButton saveButton, backButton;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getIntent() != null) {
			// Null if the extra is absent; the check below then disables pairing.
			_hostBluetoothAddress = getIntent().getStringExtra("BluetoothMacAddress");
		}
		setContentView(R.layout.ezpair);
		initToolbar();
		bluetoothDeviceList = new ArrayList<String>();
		bluetoothDeviceListWithoutMac = new ArrayList<>();

		// This loading dialog stays up until NOTIFY_SCANAPI_INIT_COMPLETE reaches
		// _newItemsReceiver, which calls endProgressDialog.
		startProgressDialog(AndroidUtils.getResourceString(R.string.Socket_ScannerLoadingMsg));
		IntentFilter filter = new IntentFilter(HandHeldApplication.NOTIFY_SCANAPI_INIT_COMPLETE);
		registerReceiver(_newItemsReceiver, filter);

		filter = new IntentFilter(HandHeldApplication.NOTIFY_SCANNER_ARRIVAL);
		registerReceiver(_newItemsReceiver, filter);

		filter = new IntentFilter(HandHeldApplication.NOTIFY_SCANNER_REMOVAL);
		registerReceiver(_newItemsReceiver, filter);

		filter = new IntentFilter(HandHeldApplication.NOTIFY_ERROR_MESSAGE);
		registerReceiver(_newItemsReceiver, filter);

		filter = new IntentFilter(HandHeldApplication.NOTIFY_CLOSE_ACTIVITY);
		registerReceiver(_newItemsReceiver, filter);

		// Paired with decreaseViewCount in onDestroy, so each created screen is counted once and
		// uncounted once.
		HandHeldApplication.getSingletonObject().increaseViewCount();

		filter = new IntentFilter(HandHeldApplication.NOTIFY_ERROR_MESSAGE);
		// NOTIFY_ERROR_MESSAGE is registered on both receivers, so one error reaches both: one
		// shows a toast and the other also dismisses the pairing dialog.
		registerReceiver(_broadcastReveiver, filter);

		filter = new IntentFilter(HandHeldApplication.NOTIFY_EZ_PAIR_COMPLETED);
		registerReceiver(_broadcastReveiver, filter);

		Button startPairingButton = (Button) findViewById(R.id.buttonPairToScanner);
		if (startPairingButton != null) {
			startPairingButton.setOnClickListener(_onStartPairing);
		}

		socketListView = (ListView) findViewById(R.id.listViewScanners);

		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Pairing stays enabled only with a Bluetooth adapter and a non-empty host address
		// containing ':'. Otherwise the else branch greys out the button.
		if (adapter != null && _hostBluetoothAddress != null && !_hostBluetoothAddress.equalsIgnoreCase("")
				&& _hostBluetoothAddress.contains(":")) {

			Mylog.i("EZPAIR", "_hostBluetoothAddress=" + _hostBluetoothAddress);

			if (_hostBluetoothAddress.contains(":")) {
				// Colons are stripped before the address is sent, so a six-pair colon address
				// becomes 12 characters.
				_hostBluetoothAddress = _hostBluetoothAddress.replace(":", "");

			}

			// Get a set of currently paired devices
			Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
			// If there are paired devices, add each one to the device lists
			if (pairedDevices != null && pairedDevices.size() > 0) {
				Mylog.e("EZPairActivity", "PairedDevice Size=" + pairedDevices.size());
				for (BluetoothDevice device : pairedDevices) {
					if (device != null && device.getAddress() != null) {
						if (!device.getAddress().equalsIgnoreCase("")) {
							Mylog.e("EZPairActivity", "Address=" + device.getName() + "\n" + device.getAddress());
							// Entries with a null or empty address are skipped in both lists,
							// which keeps their indices aligned.
							bluetoothDeviceList.add(device.getName() + "\n" + device.getAddress());
							bluetoothDeviceListWithoutMac.add(device.getName());
						}
					}
				}
			} else {
				// No bonded devices means nothing to choose, so the button is disabled and faded.
				if (startPairingButton != null) {
					startPairingButton.setEnabled(false);
					startPairingButton.setBackgroundColor(
							getResources().getColor(R.color.header_strip_color_faded));
				}
			}
		} else {
			if (startPairingButton != null) {
				startPairingButton.setEnabled(false);
				startPairingButton
						.setBackgroundColor(ContextCompat.getColor(this,R.color.header_strip_color_faded));
			}

		}

		// The adapter is created only when there is at least one device, so socketAdapter stays
		// null on an empty list; _onStartPairing relies on the size check to avoid touching it
		// then.
		if (bluetoothDeviceListWithoutMac != null && bluetoothDeviceListWithoutMac.size() > 0) {
			socketAdapter = new SocketAdapter(this, bluetoothDeviceListWithoutMac);
			socketListView.setAdapter(socketAdapter);
		}


		setCustomText();
	}


	private void initToolbar() {
		toolbar = findViewById(R.id.toolbar1);
		title = findViewById(R.id.toolbar_title_txt);
		title.setText("Socket Scanner Connection");
		saveButton = findViewById(R.id.saveButton);
		saveButton.setVisibility(View.INVISIBLE);
		backButton = findViewById(R.id.backButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackBtnClick();
			}
		});
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(false);
	}

	private final BroadcastReceiver _newItemsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Actions are compared ignoring case; SCANNER_REMOVAL and CLOSE_ACTIVITY are
			// registered for this receiver but match no branch, so they do nothing here.
			if (intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANAPI_INIT_COMPLETE)) {
				endProgressDialog();
				Toast.makeText(context, "Scan API Initialized", Toast.LENGTH_SHORT).show();
			} else if (intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_SCANNER_ARRIVAL)) {
				Toast.makeText(context, intent.getStringExtra(HandHeldApplication.EXTRA_DEVICENAME), Toast.LENGTH_SHORT)
						.show();
			} else if (intent.getAction().equalsIgnoreCase(HandHeldApplication.NOTIFY_ERROR_MESSAGE)) {
				Toast.makeText(context, intent.getStringExtra(HandHeldApplication.EXTRA_ERROR_MESSAGE), Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (_broadcastReveiver != null) {
			unregisterReceiver(_broadcastReveiver);
		}

		if (_newItemsReceiver != null) {
			unregisterReceiver(_newItemsReceiver);
		}

		HandHeldApplication.getSingletonObject().decreaseViewCount();
	}

	/**
	 * Set only by the EZ_PAIR_COMPLETED broadcast and read by onBackBtnClick to pick the activity
	 * result.
	 */
	private boolean isPairingCompleted = false;
	private BroadcastReceiver _broadcastReveiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Dismissing the dialog runs Progress.onStop, which broadcasts STOP_EZ_PAIR; errors
			// and completion therefore both end the pairing request.
			if (intent.getAction().contains(HandHeldApplication.NOTIFY_ERROR_MESSAGE)) {
				if (progressDialog != null)
					progressDialog.dismiss();
				Toast.makeText(context, intent.getStringExtra(HandHeldApplication.EXTRA_ERROR_MESSAGE), Toast.LENGTH_SHORT)
						.show();
			} else if (intent.getAction().contains(HandHeldApplication.NOTIFY_EZ_PAIR_COMPLETED)) {
				if (progressDialog != null)
					progressDialog.dismiss();
				Toast.makeText(context, "Pairing Completed", Toast.LENGTH_SHORT).show();
				isPairingCompleted = true;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so that it always goes through onBackBtnClick and sets a result
		// before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackBtnClick();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void onBackBtnClick() {
		if (isPairingCompleted) {
			setResult(RESULT_OK, new Intent());
		} else {
			setResult(RESULT_CANCELED, new Intent());
		}
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private View.OnClickListener _onStartPairing = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (bluetoothDeviceList != null) {
				if (bluetoothDeviceList.size() > 0) {
					// A position of -1 is taken as no selection, and the click is then ignored.
					if (socketAdapter.getLvItemPosition() != -1) {
						_deviceSelectedToPairWith = bluetoothDeviceList.get(socketAdapter.getLvItemPosition());
						// show the progress dialog
						if (_deviceSelectedToPairWith != null) {
							progressDialog = new Progress(EZPairActivity.this);
							progressDialog.setTitle(AndroidUtils.getResourceString(R.string.Ezpair_to_Scanner_Alert));
							progressDialog.setMessage(AndroidUtils.getResourceString(R.string.Ezpair_to_Scanner_Loading_Msg));
							// Not cancelable, so only the error or completion broadcast, or the
							// activity going away, closes the dialog.
							progressDialog.setCancelable(false);
							progressDialog.show();
						}
					}
				}
			}
		}
	};

	/**
	 * Showing this dialog triggers the pairing request in onStart, and closing it triggers the
	 * stop request in onStop, so the dialog's lifetime brackets the pairing attempt.
	 */
	private class Progress extends ProgressDialog {

		public Progress(Context context) {
			super(context);
		}

		@Override
		public void onStart() {
			super.onStart();
			// request an ezpair
			Intent intent = new Intent(HandHeldApplication.START_EZ_PAIR);
			if (_deviceSelectedToPairWith != null) {

				// strip the "\n" and MAC address suffix, keeping only the device name
				if (_deviceSelectedToPairWith.length() > 18) {
					// 18 is the 17-character colon-separated address plus the newline. For
					// example, "S7\n" plus an address is 20 characters and cuts to "S7". An entry
					// of exactly 18 characters, which has an empty name, is sent unchanged.
					_deviceSelectedToPairWith = _deviceSelectedToPairWith.substring(0, _deviceSelectedToPairWith.length() - 18);
				}
				intent.putExtra(HandHeldApplication.EXTRA_EZ_PAIR_DEVICE, _deviceSelectedToPairWith);
				intent.putExtra(HandHeldApplication.EXTRA_EZ_PAIR_HOST_ADDRESS, _hostBluetoothAddress);
				sendBroadcast(intent);
			}
		}

		@Override
		protected void onStop() {
			super.onStop();

			// stop the Ez Pair
			Intent intent = new Intent(HandHeldApplication.STOP_EZ_PAIR);
			// Sent on every dialog stop, including after a completed pairing.
			sendBroadcast(intent);

		}

		@Override
		public void show() {
			super.show();
		}

	};

	private void setCustomText() {

		TextView scannerDescriptionTextView = (TextView) findViewById(R.id.ezpairScannerDes);
		Button pairToScannerButton = (Button) findViewById(R.id.buttonPairToScanner);

	}
}
