/*
 * Shows the main list of handheld functions and sends each tap to one of three places: a screen
 * that gets the tapped label as its "Title" extra, logout, or a sub-menu dialog. One click
 * listener class serves both the main list and the dialog list. It tells them apart by the parent
 * view id. For dialog taps it relies on selectedPosition, recorded just before the dialog opened,
 * to know which sub-menu is showing. Dialog rows are enabled or greyed out from integer values in
 * AppSharedPreferences, and rows that are not enabled cannot be clicked.
 */
package com.allaza.ivend_handheld.utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GoodsReceiptPOActivity;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnActivity;
import com.allaza.ivend_handheld.itemLookUp.ItemLookupActivity;
import com.allaza.ivend_handheld.login.LoginActivity;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderActivity;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueActivity;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptActivity;
import com.allaza.ivend_handheld.stockManagement.LocationTransferActivity;
import com.allaza.ivend_handheld.stockTake.StockTakeActivity;
import com.allaza.ivend_handheld.stockTransfer.StockTransferActivity;
import com.allaza.ivend_handheld.storePick.StorePickActivity;
import com.allaza.ivend_handheld.utility.commonAdapter.MenuSelectionAdapter;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;

/**
 * 
 * Menu screen listing the handheld functions.
 *
 */

public class MenuActivity extends BaseActivity {
	/**
	 * Main-list position (2 or 3) whose sub-menu dialog is open. It is written before showDialog
	 * so the shared listener can decode dialog taps, and no other tap changes it.
	 */
	private int selectedPosition;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonMethods.forceRTLIfSupported(this);
		setContentView(R.layout.menuscreen);
		
		
		// The order of menuTypeArray must match the position switch in
		// OnItemClickListenerListViewItem: position 0 opens purchase orders, 8 logs out, and any
		// position past 8 does nothing.
		ListView lv              = (ListView)findViewById(R.id.menuList);
		String[] MenuTypeValues  = getResources().getStringArray(R.array.menuTypeArray);
		MenuSelectionAdapter msa = new MenuSelectionAdapter(this,MenuTypeValues, false);
		lv.setAdapter(msa);
		lv.setOnItemClickListener(new com.allaza.ivend_handheld.utility.MenuActivity.OnItemClickListenerListViewItem());
		initToolbar();
	}

	/**
	 * Sets up the shared toolbar layout with the app name as its title and the save and back
	 * buttons hidden; INVISIBLE keeps their space, so the title does not shift.
	 */
	private void initToolbar(){
		Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
		TextView toolbarTitle = (TextView)findViewById(R.id.toolbar_title_txt);
		toolbarTitle.setText(getString(R.string.app_name));
		ImageButton saveButton = (ImageButton)findViewById(R.id.saveButton);
		saveButton.setVisibility(View.INVISIBLE);
		ImageButton backButton = (ImageButton)findViewById(R.id.backButton);
		backButton.setVisibility(View.INVISIBLE);
		setSupportActionBar(toolbar);

		// Must come after setSupportActionBar. Turning off the action bar's own title and home/up
		// leaves only the custom title text visible.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(false);


	}

	/**
	 * Opens a sub-menu of the viewSTL labels in a custom dialog whose rows use the same click
	 * listener as the main list. isFromST picks which preference keys gate each row:
	 * stock-transfer keys when true, stock-management keys when false.
	 */
	private void showDialog(String title, String[] viewSTL , final boolean isFromST) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.listview_dialog,null);
		builder.setView(dialogLayout);

		dialogLayout.findViewById(R.id.dummyToolbarBackButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissCustomAlert();
			}
		});

		TextView textView = (TextView)dialogLayout.findViewById(R.id.toolbar_title_txt);
		textView.setText(title);

		ListView listView = (ListView)dialogLayout.findViewById(R.id.listView1);
		// Clicks here reach the shared listener with a parent id other than menuList, so it routes
		// them by selectedPosition.
		listView.setOnItemClickListener(new OnItemClickListenerListViewItem());

		ArrayAdapter<String> arrayAdapter =  new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, viewSTL) {
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				TextView textView = (TextView) view;

				// Items the user has no permission for are shown greyed out
				if (checkEnabled(position)) {
					textView.setTextColor(getResources().getColor(R.color.black));
				} else {
					textView.setTextColor(getResources().getColor(R.color.grey));
				}
				return view;
			}
			// Rows reported as not enabled ignore taps, so the listener never receives a click for
			// a greyed-out row.
			@Override
			public boolean isEnabled(int position) {
				return  checkEnabled(position);
			}

			// A row is enabled only when its preference value is 3 or 4; a missing key reads as 0
			// and disables the row. Row 3 is always enabled, and rows past it never are. Example:
			// with isFromST true and key "804" stored as 3, row 1 is black and clickable.
			private boolean checkEnabled(int position){
				if(isFromST){
					switch (position){
						case 0:
							return AppSharedPreferences.getInt("1207", 0) == 4 || AppSharedPreferences.getInt("1207", 0) == 3;
						case 1:
							return AppSharedPreferences.getInt("804", 0) == 4 || AppSharedPreferences.getInt("804", 0) == 3;
						case 2:
							return AppSharedPreferences.getInt("805", 0) == 4 || AppSharedPreferences.getInt("805", 0) == 3;
						case 3:
							return true;
						default:
							return false;
					}
				}else {
					switch (position){
						case 0:
							return AppSharedPreferences.getInt("806", 0) == 4 || AppSharedPreferences.getInt("806", 0) == 3;
						case 1:
							return AppSharedPreferences.getInt("803", 0) == 4 || AppSharedPreferences.getInt("803", 0) == 3;
						case 2:
							return AppSharedPreferences.getInt("812", 0) == 4 || AppSharedPreferences.getInt("812", 0) == 3;
						case 3:
							return true;
						default:
							return false;
					}
				}
			}
		};

		listView.setAdapter(arrayAdapter);

		// builder.show() creates and displays the dialog, which is then handed to setAlertDialog
		// in BaseActivity; the back button and the item handlers close it through
		// dismissCustomAlert.
		AlertDialog alertDialog = builder.show();
		setAlertDialog(alertDialog);

	}


	private class OnItemClickListenerListViewItem implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
			// The row label becomes the Title extra of the screen that gets launched.
			String listValue = parent.getItemAtPosition(position).toString();
			if(parent.getId() == R.id.menuList){
				switch (position) {

					case 0:
						startingActivity(PurchaseOrderActivity.class, listValue);
						break;

					case 1:
						startingActivity(GoodsReceiptPOActivity.class, listValue);
						break;

					case 2:
						// Recorded before the dialog opens because the dialog's clicks are decoded
						// from it later.
						selectedPosition = position;
						showDialog(getResources().getString(R.string.StockTransfer), getResources().getStringArray(R.array.StockTransferMenuArray), true);
						break;

					case 3:
						selectedPosition = position;						
						showDialog(getResources().getString(R.string.StockManagement), getResources().getStringArray(R.array.StockManagementMenuArray), false);
						break;

					case 4:
						startingActivity(GoodsReturnActivity.class,listValue);
						break;

					case 5:
						startingActivity(ItemLookupActivity.class, listValue);
						break;

					case 6:
						startingActivity(StockTakeActivity.class, listValue);
						break;

					case 7:
						startingActivity(StorePickActivity.class, listValue);
						break;
					case 8:
						logout();
						break;

					default:
						break;
				}
			} else {
				// Dialog tap: the sub-menu is identified from selectedPosition, not from the
				// dialog itself.
				if (selectedPosition == 2) {
					switch (position) {

						case 0:
							// The dialog is dismissed before launching, so it is not still open
							// over the menu when the user comes back.
							dismissCustomAlert();
							// Each stock-transfer row passes its own STType code (1003, 1004,
							// 1005) to StockTransferActivity; row 3 only closes the dialog.
							initiateStockTransferActivity(listValue, 1003);
							break;

						case 1:
							dismissCustomAlert();
							initiateStockTransferActivity(listValue, 1004);
							break;

						case 2:
							dismissCustomAlert();
							initiateStockTransferActivity(listValue, 1005);
							break;
						case 3:
							dismissCustomAlert();
							break;

					}
				} else if (selectedPosition == 3) {
					switch (position) {

						case 0:
							dismissCustomAlert();
							startingActivity(GoodsIssueActivity.class, listValue);
							break;

						case 1:
							dismissCustomAlert();
							startingActivity(GoodsReceiptActivity.class, listValue);
							break;

						case 2:
							dismissCustomAlert();
							// Location transfer opens only when AppPreferences reports locations
							// as enabled; otherwise an alert is shown and no screen opens.
							if(AppPreferences.isLocationEnabled()){
								startingActivity(LocationTransferActivity.class, listValue);
							}else{
								showAlert(R.string.Location_Alert, R.string.Location_ErrorNotEnabled);
							}
							break;

						case 3:
							dismissCustomAlert();
							break;

					}
				}

			}

		}

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	private void startingActivity(Class<?> childActivity, String title){
		Intent intent = new Intent(this,childActivity);
		intent.putExtra("Title", title);
		startActivity(intent);
	}

	private void initiateStockTransferActivity(String title, int selection) {
		Intent intent = new Intent(this, StockTransferActivity.class);
		intent.putExtra("Title", title);
		intent.putExtra("STType", selection);
		startActivity(intent);
	}

	/**
	 * Finishing this activity after starting login removes the menu from the back stack, so going
	 * back from login does not return here.
	 */
	private void logout() {
		Intent intent = new Intent(this,LoginActivity.class);
		startActivity(intent);
		finish();
	}
}
