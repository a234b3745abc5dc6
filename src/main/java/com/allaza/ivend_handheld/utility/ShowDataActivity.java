/*
 * Shows a list of scanned inventory lines passed in by the caller and lets the user edit, delete,
 * search and total them before posting them to the store server as one document. The integer extra
 * "DataActivityType" picks which of eleven list/adapter pairs is active, and every switch in the
 * class keys off that value. showData is the only place a list field is assigned, so only the
 * active type's list is ever filled. Saving turns the rows into the matching request object and
 * hands it to a Retrofit handler that calls back into this activity, where showAlert reports the
 * outcome and, on success, returns to MenuActivity. Cancel or back instead returns the current
 * list to the caller as the activity result.
 */
package com.allaza.ivend_handheld.utility;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORequest;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORequest.GoodsReceiptPODetailList;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPORetrofitHandler;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPurchaseOrderAdapter;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.GRPurchaseOrderBean;
import com.allaza.ivend_handheld.goodsReturn.GRPO4GoodsReturnBean;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnAdapter;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnBean;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnRequest;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnRequest.GoodsReturnDetailList;
import com.allaza.ivend_handheld.goodsReturn.GoodsReturnRetrofitHandler;
import com.allaza.ivend_handheld.listener.DataRecyclerViewClickListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderAdapter;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderBean;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderRequest;
import com.allaza.ivend_handheld.purchaseOrder.PurchaseOrderRetrofitHandler;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueAdapter;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueBean;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueRequest;
import com.allaza.ivend_handheld.stockManagement.GoodsIssueRequest.GoodsIssueDetailList;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptAdapter;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptBean;
import com.allaza.ivend_handheld.stockManagement.GoodsReceiptRequest;
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest;
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest.LocationStockTransferDetail;
import com.allaza.ivend_handheld.stockManagement.LocationRetrofitHandler;
import com.allaza.ivend_handheld.stockManagement.LocationTransferAdapter;
import com.allaza.ivend_handheld.stockManagement.LocationTransferBean;
import com.allaza.ivend_handheld.stockManagement.StockMgmtRetrofitHandler;
import com.allaza.ivend_handheld.stockTake.StkTakeAdapter;
import com.allaza.ivend_handheld.stockTake.StockTakeBean;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest.InventoryCountDetailList;
import com.allaza.ivend_handheld.stockTransfer.STReceipt;
import com.allaza.ivend_handheld.stockTransfer.STReceiptAdapter;
import com.allaza.ivend_handheld.stockTransfer.STRequest;
import com.allaza.ivend_handheld.stockTransfer.STRequestAdapter;
import com.allaza.ivend_handheld.stockTransfer.STShipment;
import com.allaza.ivend_handheld.stockTransfer.STShipmentAdapter;
import com.allaza.ivend_handheld.stockTransfer.ShipmentBean;
import com.allaza.ivend_handheld.stockTransfer.StockTransferReceipt;
import com.allaza.ivend_handheld.stockTransfer.StockTransferRequest;
import com.allaza.ivend_handheld.stockTransfer.StockTransferRequest.StockTransferRequestDetail;
import com.allaza.ivend_handheld.stockTransfer.StockTransferRetrofitHandler;
import com.allaza.ivend_handheld.stockTransfer.StockTransferShipment;
import com.allaza.ivend_handheld.stockTransfer.StockTransferShipment.StockTransferDetailList;
import com.allaza.ivend_handheld.storePick.StorePickBean;
import com.allaza.ivend_handheld.storePick.StorePickListAdapter;
import com.allaza.ivend_handheld.storePick.StorePickRequest;
import com.allaza.ivend_handheld.storePick.StorePickRetrofitHandler;
import com.allaza.ivend_handheld.storePick.StorePickings;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the click, recycler-row and several Retrofit listener interfaces so that each handler
 * created in the make* methods can report back here. Many interface methods at the end have empty
 * bodies because this screen only reacts to save results.
 */
public class ShowDataActivity extends BaseActivity implements View.OnClickListener,
		PurchaseOrderRetrofitHandler.PORetrofitListener,
		GRPORetrofitHandler.GRPORetrofitListener,
		StockTransferRetrofitHandler.STRetrofitListener,
		ProductRetrofitHandler.ProductRetrofitListener,
		StockMgmtRetrofitHandler.StockMgmtListener,
		LocationRetrofitHandler.LocationRetrofitListener,
		GoodsReturnRetrofitHandler.GRRetrofitListener,
		DataRecyclerViewClickListener, StorePickRetrofitHandler.SPRetrofitListener {

	/**
	 * Log tag used when a batch expiry string cannot be parsed in the GRPO and stock transfer
	 * receipt builders.
	 */
	private static final String TAG = ShowDataActivity.class.getName();

	/**
	 * Rows for type 1001. Like every list field below, it is assigned only by showData when its
	 * type is active and stays null otherwise. It is also handed to the adapter, and
	 * onItemEditResultReceived hands it over again through setData.
	 */
	private ArrayList<PurchaseOrderBean> poList;
	private ArrayList<GRPurchaseOrderBean> grpoList;
	private ArrayList<STRequest> stRequestList;
	private ArrayList<STShipment> stShipmentList;
	private ArrayList<STReceipt> stReceiptsList;
	private ArrayList<GoodsIssueBean> goodsIssueList;
	private ArrayList<GoodsReceiptBean> goodsReceiptList;
	private ArrayList<LocationTransferBean> locationTransferList;
	private ArrayList<GoodsReturnBean> goodsReturnList;
	private ArrayList<StockTakeBean> stockTakeList;
	private ArrayList<StorePickBean> storePickArrayList;
	/**
	 * Shows the active adapter; its display positions can differ from list indexes while a search
	 * filter is applied.
	 */
	private RecyclerView recyclerView;
	private TextView titleToolbar, quantityView, noItemAddedTxt;
	private Button saveBtn;
	/**
	 * Only the adapter matching dataActivityType is created; the others stay null, so every
	 * adapter access must sit in a case for the active type.
	 */
	private PurchaseOrderAdapter purchaseOrderAdapter;
	private GRPurchaseOrderAdapter grpoAdapter;
	private STRequestAdapter stRequestAdapter;
	private STShipmentAdapter stShipmentAdapter;
	private STReceiptAdapter stReceiptAdapter;
	private GoodsIssueAdapter goodsIssueAdapter;
	private GoodsReceiptAdapter goodsReceiptAdapter;
	private LocationTransferAdapter lTAdapter;
	private GoodsReturnAdapter goodsReturnAdapter;
	private StkTakeAdapter stkTakeAdapter;
	private StorePickListAdapter storePickListAdapter;
	/**
	 * The alert built by showAlert. dismissDialog closes and clears it, so at most one such alert
	 * is held at a time.
	 */
	private AlertDialog mAlertDialog;
	/**
	 * UTC calendar created once in initWidget and never advanced, so every "/Date(ms)/" value
	 * built from it carries the moment the screen was set up. Only makeGRPORequest reads a fresh
	 * Calendar instead.
	 */
	private Calendar cal;
	/**
	 * MM/dd/yyyy HH:mm:ss in the device's default zone; it formats the printed timestamp in
	 * makePoRequestCall and batch expiry dates in makeSTRecRequest.
	 */
	private DateFormat dateFormat;
	/**
	 * Set only in onCreateOptionsMenu. deleteItem touches it only when an adapter reports a
	 * filtered list, and in this class filtering is only started from that view's
	 * onQueryTextChange.
	 */
	private SearchView searchView;

	/* -------------------------------------------------------------------------------------------
	 * 1001 for Purchase Order;
	 * 1002 for GRPO;
	 * 1003 for Stock Transfer Request;
	 * 1004 for Stock Transfer Shipment;
	 * 1005 for Stock Transfer Receipt;
	 * 1006 for Goods Issue;
	 * 1007 for Goods Receipt;
	 * 1008 for Location Transfer;
	 * 1009 for Goods Return;
	 * 1011 for Stock Take;
	 * 1012 for Store Pick;
	-------------------------------------------------------------------------------------------- */
	private int dataActivityType;

	/**
	 * Registered in a field initializer, so registration happens during construction, before the
	 * activity starts, as the Activity Result API requires. Only RESULT_OK with a non-null Intent
	 * reaches onItemEditResultReceived; a cancelled edit leaves the list untouched.
	 */
	ActivityResultLauncher<Intent> itemEditActivityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					if (result.getResultCode() == RESULT_OK) {
						// There are no request codes
						Intent data = result.getData();
						if (data != null) {
							onItemEditResultReceived(data);
						}
					}
				}
			});

	/**
	 * Order matters here. The type must be read before showData and setTitle branch on it.
	 * initWidget must run before showData because showData writes to saveBtn and recyclerView.
	 * updateTotalQuantity runs last because it iterates the list that showData loaded. A missing
	 * extra yields type 0, which matches no case: no list, no adapter, an unchanged title and a
	 * total of "0.0".
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView so the layout direction is set before the layout is
		// inflated.
		CommonMethods.forceRTLIfSupported(ShowDataActivity.this);

		setContentView(R.layout.showdata);
		if (getIntent() != null){
			dataActivityType = getIntent().getIntExtra("DataActivityType", 0);
		}
		initWidget();
		showData();
		initToolbar();
		updateTotalQuantity();
	}

	/**
	 * Binds the bottom Save and Cancel buttons, the empty-state text and the total label, all
	 * routed through onClick, and gives the list a vertical LinearLayoutManager.
	 */
	private void initWidget() {
		// Both fields are created here, before showData or any send method can read them.
		dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

		recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
		saveBtn = (Button) findViewById(R.id.btn_save);
		Button cancelBtn = (Button) findViewById(R.id.btn_cancel);
		noItemAddedTxt = (TextView) findViewById(R.id.no_item_added_txt);
		quantityView = (TextView) findViewById(R.id.total_quantity_value);

		saveBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	/**
	 * Uses the custom title TextView rather than the action bar title, which is switched off
	 * below. setTitle runs here because titleToolbar is only bound on the line before it.
	 */
	private void initToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleToolbar = (TextView) findViewById(R.id.toolbar_title_txt);
		setTitle();
		ImageButton saveButton = (ImageButton) findViewById(R.id.saveButton);
		ImageButton backButton = (ImageButton) findViewById(R.id.backButton);
		// The toolbar save icon is hidden; saving goes through the bottom btn_save button handled
		// in onClick.
		saveButton.setVisibility(View.INVISIBLE);
		saveButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(false);
	}

	/**
	 * Picks the list title resource for the active type. An unknown type leaves the title text as
	 * inflated.
	 */
	private void setTitle() {
		switch (dataActivityType) {
			case 1001:
				titleToolbar.setText(getResources().getString(R.string.PO_List));
				break;
			case 1002:
				titleToolbar.setText(getResources().getString(R.string.GRPO_List));
				break;
			case 1003:
				titleToolbar.setText(getResources().getString(R.string.StockTransferRequest_List));
				break;
			case 1004:
				titleToolbar.setText(getResources().getString(R.string.StockTransferShipment_List));
				break;
			case 1005:
				titleToolbar.setText(getResources().getString(R.string.StockTransferReceipt_List));
				break;
			case 1006:
				titleToolbar.setText(getResources().getString(R.string.GoodsIssue_List));
				break;
			case 1007:
				titleToolbar.setText(getResources().getString(R.string.GoodsReceipt_List));
				break;
			case 1008:
				titleToolbar.setText(getResources().getString(R.string.LocationTransfer_List));
				break;
			case 1009:
				titleToolbar.setText(getResources().getString(R.string.GoodsReturn_List));
				break;
			case 1011:
				titleToolbar.setText(getResources().getString(R.string.StockTake_List));
				break;
			case 1012:
				titleToolbar.setText(getResources().getString(R.string.StorePick_List));
				break;
		}
	}

	/**
	 * Sums the quantity of every row in the active list and shows it through String.valueOf. Rows
	 * of 2, 1.5 and 4 show "7.5", and whole totals keep a trailing ".0", so 5 shows "5.0". It is
	 * called from onCreate, after an edit returns and after each delete, so the label tracks the
	 * list as it now stands.
	 */
	private void updateTotalQuantity() {
		double totalQuantity = 0;
		switch (dataActivityType) {
			case 1001:
				for (PurchaseOrderBean purchaseOrderBean : poList) {
					totalQuantity += purchaseOrderBean.getQuantity();
				}
				break;
			case 1002:
				for (GRPurchaseOrderBean grPurchaseOrderBean : grpoList) {
					totalQuantity += grPurchaseOrderBean.getQuantity();
				}
				break;
			case 1003:
				// Stock transfer request rows expose getQty rather than getQuantity.
				for (STRequest stRequest : stRequestList) {
					totalQuantity += stRequest.getQty();
				}
				break;
			case 1004:
				for (STShipment stShipment : stShipmentList) {
					totalQuantity += stShipment.getQuantity();
				}
				break;
			case 1005:
				for (STReceipt stReceipt : stReceiptsList) {
					totalQuantity += stReceipt.getQuantity();
				}
				break;
			case 1006:
				for (GoodsIssueBean goodsIssueBean : goodsIssueList) {
					totalQuantity += goodsIssueBean.getQuantity();
				}
				break;
			case 1007:
				for (GoodsReceiptBean goodsReceiptBean : goodsReceiptList) {
					totalQuantity += goodsReceiptBean.getQuantity();
				}
				break;
			case 1008:
				for (LocationTransferBean locationTransferBean : locationTransferList) {
					totalQuantity += locationTransferBean.getQuantity();
				}
				break;
			case 1009:
				for (GoodsReturnBean goodsReturnBean : goodsReturnList) {
					totalQuantity += goodsReturnBean.getQuantity();
				}
				break;
			case 1011:
				// For stock take, every recount also writes the whole list as JSON to preferences
				// under "StockTakeData". This keeps a draft that onStockTakeDataReceived empties
				// after a successful save.
				saveStockTakeData();
				for (StockTakeBean stockTakeBean : stockTakeList) {
					totalQuantity += stockTakeBean.getQuantity();
				}
				break;
			case 1012:
				for (StorePickBean storePickBean : storePickArrayList) {
					totalQuantity += storePickBean.getQuantity();
				}
				break;
		}
		quantityView.setText(String.valueOf(totalQuantity));
	}

	/**
	 * Reads the "data" parcelable list extra into the field for the active type, wraps it in that
	 * type's adapter with this activity as the row listener, attaches it, and relabels the save
	 * button. These are the only assignments of the list and adapter fields.
	 */
	private void showData() {
		switch (dataActivityType) {
			case 1001:
				saveBtn.setText(getResources().getString(R.string.PO_Save));
				poList = getIntent().getParcelableArrayListExtra("data");
				purchaseOrderAdapter = new PurchaseOrderAdapter(poList, this);
				recyclerView.setAdapter(purchaseOrderAdapter);
				break;
			case 1002:
				saveBtn.setText(getResources().getString(R.string.GRPO_Save));
				grpoList = getIntent().getParcelableArrayListExtra("data");
				grpoAdapter = new GRPurchaseOrderAdapter(grpoList, this);
				recyclerView.setAdapter(grpoAdapter);
				break;
			case 1003:
				saveBtn.setText(getResources().getString(R.string.StockTransferRequest_Save));
				stRequestList = getIntent().getParcelableArrayListExtra("data");
				stRequestAdapter = new STRequestAdapter(stRequestList, this);
				recyclerView.setAdapter(stRequestAdapter);
				break;
			case 1004:
				saveBtn.setText(getResources().getString(R.string.StockTransferShipment_Save));
				stShipmentList = getIntent().getParcelableArrayListExtra("data");
				stShipmentAdapter = new STShipmentAdapter(stShipmentList, this);
				recyclerView.setAdapter(stShipmentAdapter);
				break;
			case 1005:
				saveBtn.setText(getResources().getString(R.string.StockTransferReceipt_Save));
				stReceiptsList = getIntent().getParcelableArrayListExtra("data");
				stReceiptAdapter = new STReceiptAdapter(stReceiptsList, this);
				recyclerView.setAdapter(stReceiptAdapter);
				break;
			case 1006:
				saveBtn.setText(getResources().getString(R.string.GoodsIssue_Save));
				goodsIssueList = getIntent().getParcelableArrayListExtra("data");
				goodsIssueAdapter = new GoodsIssueAdapter(goodsIssueList, this);
				recyclerView.setAdapter(goodsIssueAdapter);
				break;
			case 1007:
				saveBtn.setText(getResources().getString(R.string.GoodsReceipt_Save));
				goodsReceiptList = getIntent().getParcelableArrayListExtra("data");
				goodsReceiptAdapter = new GoodsReceiptAdapter(goodsReceiptList, this);
				recyclerView.setAdapter(goodsReceiptAdapter);
				break;
			case 1008:
				saveBtn.setText(getResources().getString(R.string.LocationTransfer_Save));
				locationTransferList = getIntent().getParcelableArrayListExtra("data");
				lTAdapter = new LocationTransferAdapter(locationTransferList, this);
				recyclerView.setAdapter(lTAdapter);
				break;
			case 1009:
				saveBtn.setText(getResources().getString(R.string.GoodsReturn_Save));
				goodsReturnList = getIntent().getParcelableArrayListExtra("data");
				goodsReturnAdapter = new GoodsReturnAdapter(goodsReturnList, this);
				recyclerView.setAdapter(goodsReturnAdapter);
				break;
			case 1011:
				saveBtn.setText(getResources().getString(R.string.StockTake_Save));
				stockTakeList = getIntent().getParcelableArrayListExtra("data");
				stkTakeAdapter = new StkTakeAdapter(stockTakeList, this);
				recyclerView.setAdapter(stkTakeAdapter);
				break;
			case 1012:
				saveBtn.setText(getResources().getString(R.string.StorePick_Save));
				storePickArrayList = getIntent().getParcelableArrayListExtra("data");
				storePickListAdapter = new StorePickListAdapter(storePickArrayList, this);
				recyclerView.setAdapter(storePickListAdapter);
		}
	}

	/**
	 * Serializes the whole stock take list with Gson; a null list becomes the JSON text "null".
	 */
	private void saveStockTakeData() {
		Gson gson = new Gson();
		String jsonObject = gson.toJson(stockTakeList);
		AppSharedPreferences.setString("StockTakeData", jsonObject);
	}

	/**
	 * Returns the active list, including any edits and deletions, under "Array" with RESULT_OK, so
	 * the calling screen can carry on with it. Leaving through Cancel therefore also reports
	 * RESULT_OK.
	 */
	private void onBackBtnClick() {
		Intent intent = new Intent();
		switch (dataActivityType) {
			case 1001:
				intent.putParcelableArrayListExtra("Array", poList);
				break;
			case 1002:
				// GRPO results also carry isDeleted=false. They prefer the adapter's getGRPOArray
				// when the adapter exists and fall back to the list read from the intent
				// otherwise.
				intent.putExtra("isDeleted", false);
				if (grpoAdapter != null) {
					intent.putParcelableArrayListExtra("Array", grpoAdapter.getGRPOArray());
				} else {
					intent.putParcelableArrayListExtra("Array", grpoList);
				}
				break;
			case 1003:
				intent.putParcelableArrayListExtra("Array", stRequestList);
				break;
			case 1004:
				intent.putParcelableArrayListExtra("Array", stShipmentList);
				break;
			case 1005:
				intent.putParcelableArrayListExtra("Array", stReceiptsList);
				break;
			case 1006:
				intent.putParcelableArrayListExtra("Array", goodsIssueList);
				break;
			case 1007:
				intent.putParcelableArrayListExtra("Array", goodsReceiptList);
				break;
			case 1008:
				intent.putParcelableArrayListExtra("Array", locationTransferList);
				break;
			case 1009:
				intent.putParcelableArrayListExtra("Array", goodsReturnList);
				break;
			case 1011:
				intent.putParcelableArrayListExtra("Array", stockTakeList);
				break;
			case 1012:
				intent.putParcelableArrayListExtra("Array", storePickArrayList);
				break;
		}
		// setResult must come before finish, or the caller would not receive the list.
		setResult(RESULT_OK, intent);
		finish();
	}

	// trxType 2xx: server error messages, 3xx: successful saves
	public void showAlert(final String msg, final int trxType) {
		// Replaces any earlier alert: dismissDialog clears mAlertDialog, so the null check below
		// always passes and a new dialog with a single OK button is built. trxType only matters
		// when OK is tapped. Codes 201 and 203 may open the ID editor, 202 just closes, and 204
		// plus the 30x codes leave for MenuActivity.
		String button1String = getResources().getString(R.string.Common_OK);
		dismissDialog();
		if (mAlertDialog == null) {
			mAlertDialog = new AlertDialog.Builder(this).create();
			mAlertDialog.setMessage(msg);
			mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, button1String, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (trxType) {
						// Code 201 comes from onShowServerMessage. When the server text contains
						// the missing-PO-ID wording and row 0 has an empty PO ID, updatePOIdDialog
						// lets the user type one. The test is a plain substring match on that
						// exact wording.
						case 201:
							mAlertDialog.setTitle(getResources().getString(R.string.PO_Alert));
							if (msg.contains("Please provide PO ID or set Doc Number series for PO on Store server") && poList.get(0).getPoid().equals("")) {
								updatePOIdDialog(true, getString(R.string.PO_ID));
							}
							mAlertDialog.dismiss();
							break;
						case 202:
							mAlertDialog.setTitle(getResources().getString(R.string.GRPO_Alert));
							break;
						// Same check for stock transfer requests, fed by onSTReqErrorReceived. An
						// empty row-0 ID plus the server's missing-ID wording opens the editor in
						// stock-request mode.
						case 203:
							mAlertDialog.setTitle(getResources().getString(R.string.StockTransfer_Alert));
							if (msg.contains("Please provide Id/Code or set Doc Number series for Stock Request on Store server") && stRequestList.get(0).getId().equals("")) {
								updatePOIdDialog(false, getString(R.string.StockTransfer_Id));
							}
							mAlertDialog.dismiss();
							break;
						// Success codes send the user back to MenuActivity and finish this screen,
						// so the local lists are discarded.
						case 301:
							mAlertDialog.setTitle(getResources().getString(R.string.PO_Alert));
							startMainActivity();
							break;
						case 302:
							mAlertDialog.setTitle(getResources().getString(R.string.GRPO_Alert));
							startMainActivity();
							break;
						case 204:
						case 303:
						case 304:
							mAlertDialog.setTitle(getResources().getString(R.string.StockTransfer_Alert));
							startMainActivity();
							break;
						case 305:
							startMainActivity();
							break;
						case 306:
							mAlertDialog.setTitle(getResources().getString(R.string.GoodsIssue_Alert));
							startMainActivity();
							break;
						case 307:
						case 308:
							mAlertDialog.setTitle(getResources().getString(R.string.GoodsReceipt_Alert));
							startMainActivity();
							break;
						case 309:
							mAlertDialog.setTitle(getResources().getString(R.string.GoodsReturn_Alert));
							startMainActivity();
							break;
						case 310:
							mAlertDialog.setTitle(getResources().getString(R.string.StockTake_Alert));
							startMainActivity();
							break;
						case 311:
							mAlertDialog.setTitle(getResources().getString(R.string.StorePick_Alert));
							startMainActivity();
							break;
					}

				}
			});

			// Not cancelable, so the back key cannot close it; the user must tap OK, which
			// guarantees the trxType action runs.
			mAlertDialog.setCancelable(false);
			mAlertDialog.show();
		}
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing MenuActivity, so the
	 * flow restarts from the menu. NO_ANIMATION suppresses the transition, and finish closes this
	 * screen either way.
	 */
	private void startMainActivity() {
		Intent intent = new Intent(this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		finish();
	}

	//Edit Po Id
	private void updatePOIdDialog(final boolean isFromPO, String alertTitle) {
		// Shows a custom dialog with one text field. Update writes the trimmed text into the PO ID
		// of every PO row when isFromPO is true, or into the ID of every stock request row
		// otherwise, then asks the user by toast to save again. Nothing is resent from here, and
		// an empty entry is written as well. The shown dialog goes to setAlertDialog, and both the
		// back icon and Update close it through dismissCustomAlert.
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(ShowDataActivity.this);
		View dialogView = getLayoutInflater().inflate(R.layout.updatepoiddialog, null);
		//Alert dialog and dialog view related
		mBuilder.setView(dialogView);
		TextView alerTitleTxt = (TextView) dialogView.findViewById(R.id.tv_title);
		alerTitleTxt.setText(alertTitle);
		TextView toolbarTitile = (TextView) dialogView.findViewById(R.id.toolbar_title_txt);
		toolbarTitile.setText(alertTitle);

		ImageButton backButton = (ImageButton) dialogView.findViewById(R.id.dummyToolbarBackButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissCustomAlert();
			}
		});

		final EditText poEdTxt = (EditText) dialogView.findViewById(R.id.et_dilogpoid);
		Button poIdSaveBtn = (Button) dialogView.findViewById(R.id.btn_updatepoid);
		poIdSaveBtn.setText(getString(R.string.Common_Update));
		poIdSaveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read when Update is tapped, not when the dialog opens, so the text typed at that
				// moment is used.
				String poId = poEdTxt.getText().toString().trim();
				if (isFromPO) {
					for(int i = 0; i < poList.size(); i++) {
						poList.get(i).setPoid(poId);
					}
				}
				else {
					for(int i = 0; i < stRequestList.size(); i++) {
						stRequestList.get(i).setId(poId);
					}
				}
				showToast(AndroidUtils.getResourceString(R.string
						.Common_UpdatedSaveYourRequest));
				dismissCustomAlert();
			}
		});
		setAlertDialog(mBuilder.show());
	}

	/**
	 * The toolbar back arrow and Cancel share the return path. Only the bottom save button sends
	 * data to the server.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.backButton || id == R.id.btn_cancel) {
			onBackBtnClick();
		} else if (id == R.id.btn_save) {
			sendDataOnServer();
		}
	}

	private void sendDataOnServer() {
		// Connectivity is checked first. Empty lists then get a "no item to save" alert through
		// the showAlert overload that takes two resource ids, which differs from the
		// String/trxType variant in this class. Non-empty lists are turned into a request by the
		// matching make* method.
		if (NetworkUtils.isNetworkAvailable()) {
			switch (dataActivityType) {
				case 1001:
					if (!CommonUtils.isListEmptyOrNull(poList)) {
						makePoRequestCall();
					}
					else {
						showAlert(R.string.PO_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1002:
					if (!CommonUtils.isListEmptyOrNull(grpoList)) {
						// For GRPO, stock transfer receipt and goods receipt, the stored
						// "printable" setting decides label printing. "Yes" or "No", in any case,
						// sends at once. Anything else, including an unset value read as "", asks
						// the user through showPrintLabelAlert, whose buttons call the same
						// builder.
						if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("Yes"))
							makeGRPORequest(true);
						else if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("No"))
							makeGRPORequest(false);
						else
							showPrintLabelAlert();

					}
					else {
						showAlert(R.string.GRPO_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1003:
					if (!CommonUtils.isListEmptyOrNull(stRequestList)) {
						makeSTReqRequest();
					}
					else {
						showAlert(R.string.StockTransfer_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1004:
					if (!CommonUtils.isListEmptyOrNull(stShipmentList)) {
						makeSTShpmntRequest();
					}
					else {
						showAlert(R.string.StockTransfer_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1005:
					if (!CommonUtils.isListEmptyOrNull(stReceiptsList)) {
						if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("Yes"))
							makeSTRecRequest(true);
						else if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("No"))
							makeSTRecRequest(false);
						else
							showPrintLabelAlert();
					}
					else {
						showAlert(R.string.StockTransfer_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1006:
					if (!CommonUtils.isListEmptyOrNull(goodsIssueList)) {
						makeGoodsIssueRequest();
					}
					else {
						showAlert(R.string.GoodsIssue_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1007:
					if (!CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
						if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("Yes"))
							makeGoodsReceiptRequest(true);
						else if (AppSharedPreferences.getString("printable", "").equalsIgnoreCase("No"))
							makeGoodsReceiptRequest(false);
						else
							showPrintLabelAlert();
					}
					else {
						showAlert(R.string.GoodsReceipt_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1008:
					if (!CommonUtils.isListEmptyOrNull(locationTransferList)) {
						makeLocationTransferRequest();
					}
					else {
						showAlert(R.string.LocationTransfer_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1009:
					if (!CommonUtils.isListEmptyOrNull(goodsReturnList)) {
						makeGoodsReturnRequest();
					} else {
						showAlert(R.string.GoodsReturn_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1011:
					if (!CommonUtils.isListEmptyOrNull(stockTakeList)) {
						makeStkTaketRequest();
					} else {
						showAlert(R.string.StockTake_Alert, R.string.Error_NoItemToSave);
					}
					break;
				case 1012:
					if (!CommonUtils.isListEmptyOrNull(storePickArrayList)) {
						makeStorePickRequest();
					} else {
						showAlert(R.string.StorePick_Alert, R.string.Error_NoItemToSave);
					}
					break;
			}
		}
		else {
			// A missing network gets its own alert, and nothing is sent.
			showAlert(R.string.Common_NetworkAlert, R.string.Error_Network);
		}

	}

	private void makePoRequestCall() {
		Gson gson = new Gson();
		SiteBean siteBean = gson.fromJson(AppPreferences.getSiteDetails(), SiteBean.class);
		// Writes the formatted cal time to standard output; the request itself uses epoch
		// milliseconds.
		System.out.println("\n DEV " + dateFormat.format(cal.getTime()));
		PurchaseOrderRequest request = new PurchaseOrderRequest();
		request.setDocumentUserId(AppPreferences.getUserCode());
		request.setPurchaseOrderId(poList.get(0).getPoid());
		request.setVendorId(poList.get(0).getVendor());
		request.setStoreId(siteBean.getStoreId());
		// The date is sent in the "/Date(milliseconds)/" JSON form. Epoch milliseconds do not
		// depend on cal's UTC zone.
		request.setDeliveryDate("/Date(" + cal.getTimeInMillis() + ")/");
		request.setOrderStatus(0);
		request.setGenerateIntegrationEvent(true);

		ArrayList<PurchaseOrderRequest.PurchaseOrderDetail> purchaseOrderDetailList = new ArrayList<PurchaseOrderRequest.PurchaseOrderDetail>();
		for (int i = 0; i < poList.size(); i++) {
			PurchaseOrderRequest.PurchaseOrderDetail purchaseOrderDetail = request.new PurchaseOrderDetail();
			purchaseOrderDetail.setWarehouseId(AppPreferences.getSelectedWarehouseId());
			purchaseOrderDetail.setProductId(poList.get(i).getItemCode());
			// Fall back to the entered quantity when no UOM quantity is set
			if (poList.get(i).getUomQuantity() == 0)
				purchaseOrderDetail.setQuantity(poList.get(i).getQuantity());
			else
				purchaseOrderDetail.setQuantity(poList.get(i).getUomQuantity());

			// Together with the fallback above: an entered quantity of 2 with a UOM quantity of 24
			// sends Quantity 24 and UOMQuantity 2, while a UOM quantity of 0 sends 2 for both.
			purchaseOrderDetail.setUOMQuantity(poList.get(i).getQuantity());
			purchaseOrderDetail.setPrice(poList.get(i).getPrice());
			purchaseOrderDetail.setUOMId(poList.get(i).getUomId());
			// The row's purchase tax code wins unless StringUtils.isNullOrEmptyKey rejects it. In
			// that case the stored "TaxCode" preference is used, or "" when none is stored.
			if (!StringUtils.isNullOrEmptyKey(poList.get(i).getPurchaseTaxCodeId()))
				purchaseOrderDetail.setTaxCodeId(poList.get(i).getPurchaseTaxCodeId());
			else
				purchaseOrderDetail.setTaxCodeId(AppSharedPreferences.getString("TaxCode", ""));
			purchaseOrderDetail.setOrderStatus(0);
			purchaseOrderDetail.setLineNumber(i+1);
			purchaseOrderDetailList.add(purchaseOrderDetail);
		}
		request.setPurchaseOrderDetails(purchaseOrderDetailList);
		// The document Id repeats the PO ID already set as PurchaseOrderId.
		request.setId(poList.get(0).getPoid());

		// Success arrives in onPoResponseReceived. No progress dialog is started for this type.
		PurchaseOrderRetrofitHandler poHandler = new PurchaseOrderRetrofitHandler(ShowDataActivity.this);
		poHandler.registerInitializationListener(this);
		poHandler.sendPurchaseOrderData(request);
	}


	/**
	 * Builds a goods receipt against purchase orders. Branch, warehouse, user and device ID come
	 * from preferences, the comment comes from row 0, and each line carries its PO key and PO
	 * detail key as source keys. Unlike the other builders, it stamps the receipt with a fresh
	 * Calendar rather than cal and shows a progress dialog before sending.
	 */
	private void makeGRPORequest(boolean isPrintable) {

		GRPORequest request = new GRPORequest();
		request.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		request.setWarehouseId(AppPreferences.getSelectedWarehouseId());
		request.setReceiptDate("/Date(" + Calendar.getInstance().getTimeInMillis() + ")/");
		request.setSourceType(Utility.GoodReceiptSourceType.PURCHASEORDER.getValue());
		request.setGenerateIntegrationEvent(true);
		request.setPrintLabels(isPrintable);
		request.setDocumentUserId(AppPreferences.getUserCode());
		request.setHandheldDeviceId(AppSharedPreferences.getString("deviceId", ""));
		request.setComment(grpoList.get(0).getComments());
		List<GoodsReceiptPODetailList> grpoDList = new ArrayList<GoodsReceiptPODetailList>();

		for (int i = 0; i < grpoList.size(); i++) {
			GoodsReceiptPODetailList goodsReceiptPODetailList = request.new GoodsReceiptPODetailList();
			// UniqueLineNumber is the index joined to "1" as text, not added to it: rows 0, 1 and
			// 10 give "01", "11" and "101". The shipment, receipt, issue and return builders use
			// the same scheme.
			goodsReceiptPODetailList.setUniqueLineNumber(i + "1");
			goodsReceiptPODetailList.setSourceKey(grpoList.get(i).getPurchaseOrderKey());
			goodsReceiptPODetailList.setSourceDetailKey(grpoList.get(i).getPurchaseOrderDetailKey());
			goodsReceiptPODetailList.setProductId(grpoList.get(i).getItemCode());
			// Received and UOM-received quantities are both the entered quantity; no unit
			// conversion happens here.
			goodsReceiptPODetailList.setQuantityReceived(grpoList.get(i).getQuantity());
			goodsReceiptPODetailList.setUOMQuantityReceived(grpoList.get(i).getQuantity());
			goodsReceiptPODetailList.setUOMId(grpoList.get(i).getUomId());
			// The line location is sent only when locations are enabled in preferences.
			if (AppPreferences.isLocationEnabled())
				goodsReceiptPODetailList.setLocationId(grpoList.get(i).getLocation());
			// Rows with manage type 2 send their serial codes, and type 3 rows send batch codes
			// with quantities. A null or empty capture list still sets an empty list on the
			// detail. Any other type sets neither list. Every builder below repeats this split.
			if (grpoList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = grpoList.get(i).getGrpoSerialList();
				List<GoodsReceiptPODetailList.GoodsReceiptPOSerialDetailList> goodsReceiptPOSerialDetailLists = new
						ArrayList<GRPORequest.GoodsReceiptPODetailList.GoodsReceiptPOSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						GoodsReceiptPODetailList.GoodsReceiptPOSerialDetailList goodsReceiptPOSerialDetailList = goodsReceiptPODetailList.new GoodsReceiptPOSerialDetailList();
						goodsReceiptPOSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						goodsReceiptPOSerialDetailLists.add(goodsReceiptPOSerialDetailList);
					}
				}
				goodsReceiptPODetailList.setGoodsReceiptPOSerialDetailList(goodsReceiptPOSerialDetailLists);
			} else if (grpoList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = grpoList.get(i).getGrpoBatchList();
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
				List<GoodsReceiptPODetailList.GoodsReceiptPOBatchDetailList> goodsReceiptPOBatchDetailLists = new
						ArrayList<GRPORequest.GoodsReceiptPODetailList.GoodsReceiptPOBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						GoodsReceiptPODetailList.GoodsReceiptPOBatchDetailList goodsReceiptPOBatchDetailList = goodsReceiptPODetailList.new GoodsReceiptPOBatchDetailList();
						goodsReceiptPOBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						// The batch quantity comes from each batch entry, independent of the row's
						// total quantity.
						goodsReceiptPOBatchDetailList.setQuantityReceived(batchDataList.get(j).getQty());
						// The stored ddMMyyyy expiry is sent as MM/dd/yyyy HH:mm:ss. If parsing throws,
						// the error is logged and the batch is still added without an expiration date.
						if (batchDataList.get(j).getExp() != null && !batchDataList.get(j).getExp().equals("")) {
							try {
								// The parsed ddMMyyyy value has no time part, so the formatted
								// expiry always ends in 00:00:00.
								goodsReceiptPOBatchDetailList.setExpirationDate(simpleDateFormat.format(new SimpleDateFormat("ddMMyyyy").parse(batchDataList.get(j).getExp())));
							} catch (Exception e) {
								Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
							}
						}


						goodsReceiptPOBatchDetailLists.add(goodsReceiptPOBatchDetailList);
					}
				}
				goodsReceiptPODetailList.setGoodsReceiptPOBatchDetailList(goodsReceiptPOBatchDetailLists);
			}
			grpoDList.add(goodsReceiptPODetailList);
		}
		request.setGoodsReceiptPODetailList(grpoDList);
		// The document Id is row 0's id.
		request.setId(grpoList.get(0).getId());

		GRPORetrofitHandler grpoRetrofitHandler = new GRPORetrofitHandler(ShowDataActivity.this);
		grpoRetrofitHandler.registerInitializationListener(this);
		// The progress dialog opens just before the call and is not closed anywhere in this class.
		startProgressDialog(getResources().getString(R.string.Common_Loading));
		grpoRetrofitHandler.sendGrpoData(request);
	}

	/**
	 * Creates an open, manually sourced transfer request from the selected warehouse to row 0's
	 * destination warehouse, using row 0's requested number. Each line opens its full amount:
	 * Quantity, UOMQuantity and QuantityOpen all equal the row qty, and QuantityShipped starts at
	 * 0.0. A row of 5 is therefore sent as 5 open and 0 shipped.
	 */
	private void makeSTReqRequest() {
		StockTransferRequest stRequest = new StockTransferRequest();
		stRequest.setDocumentUserId(AppPreferences.getUserCode());
		stRequest.setFromWarehouseId(AppPreferences.getSelectedWarehouseId());
		stRequest.setToWarehouseId(stRequestList.get(0).getToWarehouse());
		// Business and requested dates share the same cal value.
		stRequest.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		stRequest.setRequestNumber(stRequestList.get(0).getRequestedNo());
		stRequest.setRequestedDate("/Date(" + cal.getTimeInMillis() + ")/");
		stRequest.setStatus(Utility.TransferRequestStatus.OPEN.getValue());
		stRequest.setSourceType(Utility.StockTransferRequestSourceType.MANUAL.getValue());
		stRequest.setGenerateIntegrationEvent(true);

		List<StockTransferRequestDetail> stockTransferRequestList = new ArrayList<StockTransferRequestDetail>();
		for (int i = 0; i < stRequestList.size(); i++) {
			StockTransferRequestDetail stockTransferRequestDetail = stRequest.new StockTransferRequestDetail();
			stockTransferRequestDetail.setProductId(stRequestList.get(i).getItemCode());
			stockTransferRequestDetail.setLineNumber(i + 1);
			stockTransferRequestDetail.setQuantity(stRequestList.get(i).getQty());
			stockTransferRequestDetail.setUOMQuantity(stRequestList.get(i).getQty());
			stockTransferRequestDetail.setUOMId(stRequestList.get(i).getUomId());
			stockTransferRequestDetail.setQuantityOpen(stRequestList.get(i).getQty());
			stockTransferRequestDetail.setQuantityShipped(0.0);
			stockTransferRequestDetail.setStatus(Utility.TransferRequestStatus.OPEN.getValue());
			stockTransferRequestList.add(stockTransferRequestDetail);
		}
		stRequest.setStockTransferRequestDetails(stockTransferRequestList);
		// Row 0's id is the value that updatePOIdDialog fills when the server asks for one.
		stRequest.setId(stRequestList.get(0).getId());

		StockTransferRetrofitHandler stHandler = new StockTransferRetrofitHandler(ShowDataActivity.this);
		stHandler.registerInitializationListener(this);
		stHandler.sendSTRequestData(stRequest);
	}

	/**
	 * Ships from the selected warehouse to row 0's destination. Row 0's reference number fills
	 * RequestNumber and, when it is not the empty string, ReferenceNumber1 too. Each line takes
	 * its location as the source location.
	 */
	private void makeSTShpmntRequest() {
		StockTransferShipment stShipment = new StockTransferShipment();
		stShipment.setDocumentUserId(AppPreferences.getUserCode());
		stShipment.setRequestNumber(stShipmentList.get(0).getReferenceNo());
		stShipment.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		stShipment.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		stShipment.setFromWarehouseId(AppPreferences.getSelectedWarehouseId());
		stShipment.setToWarehouseId(stShipmentList.get(0).getToWarehouse());
		stShipment.setGenerateIntegrationEvent(true);

		if (!stShipmentList.get(0).getReferenceNo().equals(""))
			stShipment.setReferenceNumber1(stShipmentList.get(0).getReferenceNo());

		List<StockTransferDetailList> stockTransferShipmentDetailList = new ArrayList<StockTransferDetailList>();
		for (int i = 0; i < stShipmentList.size(); i++) {
			StockTransferDetailList stockTransferShipmentDetail = stShipment.new StockTransferDetailList();
			stockTransferShipmentDetail.setUniqueLineNumber(i + "1");
			stockTransferShipmentDetail.setProductId(stShipmentList.get(i).getItemCode());
			stockTransferShipmentDetail.setQuantity(stShipmentList.get(i).getQuantity());
			stockTransferShipmentDetail.setUOMQuantity(stShipmentList.get(i).getQuantity());
			stockTransferShipmentDetail.setUOMId(stShipmentList.get(i).getUomid());
			// Location is the line's source location here, and is sent only when locations are
			// enabled.
			if (AppPreferences.isLocationEnabled())
				stockTransferShipmentDetail.setFromLocationId(stShipmentList.get(i).getLocation());

			if (stShipmentList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = stShipmentList.get(i).getGrpoSerialList();
				List<StockTransferDetailList.StockTransferSerialDetailList> stockTransferSerialDetailLists = new
						ArrayList<StockTransferDetailList.StockTransferSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						StockTransferDetailList.StockTransferSerialDetailList stockTransferSerialDetailList = stockTransferShipmentDetail.new StockTransferSerialDetailList();
						stockTransferSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						stockTransferSerialDetailLists.add(stockTransferSerialDetailList);
					}
				}
				stockTransferShipmentDetail.setStockTransferSerialDetailList(stockTransferSerialDetailLists);
			} else if (stShipmentList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = stShipmentList.get(i).getGrpoBatchList();
				List<StockTransferDetailList.StockTransferBatchDetailList> stockTransferBatchDetailLists = new
						ArrayList<StockTransferDetailList.StockTransferBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						StockTransferDetailList.StockTransferBatchDetailList stockTransferBatchDetailList = stockTransferShipmentDetail.new StockTransferBatchDetailList();
						stockTransferBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						stockTransferBatchDetailList.setQuantity(batchDataList.get(j).getQty());
						stockTransferBatchDetailLists.add(stockTransferBatchDetailList);
					}
				}
				stockTransferShipmentDetail.setStockTransferBatchDetailList(stockTransferBatchDetailLists);
			}
			stockTransferShipmentDetailList.add(stockTransferShipmentDetail);
		}
		stShipment.setStockTransferDetailList(stockTransferShipmentDetailList);
		stShipment.setId(stShipmentList.get(0).getId());
		StockTransferRetrofitHandler stHandler = new StockTransferRetrofitHandler(ShowDataActivity.this);
		stHandler.registerInitializationListener(this);
		stHandler.sendSTShipmentData(stShipment);
	}

	/**
	 * Receives a transfer into the selected warehouse. Source and in-transit warehouses come from
	 * row 0, an inventory update is requested, and each line keeps its transfer key and transfer
	 * detail key as source keys.
	 */
	private void makeSTRecRequest(boolean isPrintable) {
		StockTransferReceipt stReceipt = new StockTransferReceipt();
		stReceipt.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		stReceipt.setReceiptDate("/Date(" + cal.getTimeInMillis() + ")/");
		stReceipt.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		stReceipt.setFromWarehouseId(stReceiptsList.get(0).getFromWarehouseId());
		stReceipt.setToWarehouseId(AppPreferences.getSelectedWarehouseId());
		stReceipt.setInTransitWarehouseId(stReceiptsList.get(0).getToInTransitWarehouseid());
		stReceipt.setGenerateIntegrationEvent(true);
		stReceipt.setPrintLabels(isPrintable);
		stReceipt.setHandheldDeviceId(AppSharedPreferences.getString("deviceId", ""));
		stReceipt.setDocumentUserId(AppPreferences.getUserCode());
		stReceipt.setNeedToUpdateInventory(true);
		stReceipt.setSourceType(Utility.GoodReceiptSourceType.STOCKTRANSFER.getValue());

		List<StockTransferReceipt.GoodsReceiptDetailList> goodsReceiptDetailList = new ArrayList<StockTransferReceipt.GoodsReceiptDetailList>();
		for (int i = 0; i < stReceiptsList.size(); i++) {
			StockTransferReceipt.GoodsReceiptDetailList goodsReceiptDList = stReceipt.new GoodsReceiptDetailList();
			goodsReceiptDList.setUniqueLineNumber(i + "1");
			goodsReceiptDList.setSourceKey(stReceiptsList.get(i).getStockTransferKey());
			goodsReceiptDList.setSourceDetailKey(stReceiptsList.get(i).getStockTransferDetailKey());
			goodsReceiptDList.setProductId(stReceiptsList.get(i).getItemCode());
			goodsReceiptDList.setQuantityReceived(stReceiptsList.get(i).getQuantity());
			goodsReceiptDList.setUOMQuantityReceived(stReceiptsList.get(i).getQuantity());
			goodsReceiptDList.setUOMId(stReceiptsList.get(i).getUomid());
			// Location is the line's destination location here, and is sent only when locations
			// are enabled.
			if (AppPreferences.isLocationEnabled())
				goodsReceiptDList.setToLocationId(stReceiptsList.get(i).getLocation());

			if (stReceiptsList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = stReceiptsList.get(i).getGrpoSerialList();
				List<StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptSerialDetailList> goodsReceiptSerialDetailLists = new ArrayList<
						StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptSerialDetailList>();

				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptSerialDetailList goodsReceiptSerialDetailList = goodsReceiptDList.new GoodsReceiptSerialDetailList();
						goodsReceiptSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						goodsReceiptSerialDetailLists.add(goodsReceiptSerialDetailList);
					}
				}
				goodsReceiptDList.setGoodsReceiptSerialDetailList(goodsReceiptSerialDetailLists);
			} else if (stReceiptsList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = stReceiptsList.get(i).getGrpoBatchList();
				List<StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptBatchDetailList> goodsReceiptBatchDetailLists = new
						ArrayList<StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						StockTransferReceipt.GoodsReceiptDetailList.GoodsReceiptBatchDetailList goodsReceiptBatchDetailList = goodsReceiptDList.new GoodsReceiptBatchDetailList();
						goodsReceiptBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						goodsReceiptBatchDetailList.setQuantityReceived(batchDataList.get(j).getQty());
						if (batchDataList.get(j).getExp() != null && !batchDataList.get(j).getExp().equals("")) {
							try {
								// Uses the shared dateFormat, which has the same MM/dd/yyyy
								// HH:mm:ss pattern as the local formatter in makeGRPORequest.
								// Unparseable expiry text is logged, and the batch is still sent
								// without a date.
								goodsReceiptBatchDetailList.setExpirationDate(dateFormat.format(new SimpleDateFormat("ddMMyyyy").parse(batchDataList.get(j).getExp())));
							} catch (Exception e) {
								Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
							}
						}

						goodsReceiptBatchDetailLists.add(goodsReceiptBatchDetailList);
					}
				}
				goodsReceiptDList.setGoodsReceiptBatchDetailList(goodsReceiptBatchDetailLists);
			}
			goodsReceiptDetailList.add(goodsReceiptDList);
		}
		stReceipt.setGoodsReceiptDetailList(goodsReceiptDetailList);
		stReceipt.setId(stReceiptsList.get(0).getId());

		StockTransferRetrofitHandler stHandler = new StockTransferRetrofitHandler(ShowDataActivity.this);
		stHandler.registerInitializationListener(this);
		stHandler.sendSTReceiptData(stReceipt);
	}

	/**
	 * Builds an inventory count for the selected warehouse, counted by the current user, with the
	 * header Id from row 0. Each row sends its counted quantity and UOM. The line location is
	 * always set: the row's location when locations are enabled and present, otherwise the empty
	 * string. ProductRetrofitHandler reports success through onStockTakeDataReceived.
	 */
	private void makeStkTaketRequest() {
		StockTakeRequest stockTakeRequest = new StockTakeRequest();
		stockTakeRequest.setWarehouseId(AppPreferences.getSelectedWarehouseId());
		stockTakeRequest.setCountedBy(AppPreferences.getUserCode());
		stockTakeRequest.setGenerateIntegrationEvent(true);
		stockTakeRequest.setId(stockTakeList.get(0).getId());
		List<InventoryCountDetailList> inventoryCountDetailList = new ArrayList<StockTakeRequest.InventoryCountDetailList>();

		for (int i = 0; i < stockTakeList.size(); i++) {
			InventoryCountDetailList inventoryData = stockTakeRequest.new InventoryCountDetailList();
			inventoryData.setProductId(stockTakeList.get(i).getItemCode());
			inventoryData.setCountedQuantity(stockTakeList.get(i).getQuantity());
			if (AppPreferences.isLocationEnabled()) {
				if (stockTakeList.get(i).getLocation() != null)
					inventoryData.setLocationId(stockTakeList.get(i).getLocation());
				else
					inventoryData.setLocationId("");
			}
			else
				inventoryData.setLocationId("");
			// The integration flag is set on each line as well as on the header.
			inventoryData.setGenerateIntegrationEvent(true);
			if (stockTakeList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = stockTakeList.get(i).getGrpoSerialList();
				List<InventoryCountDetailList.InventoryCountSerialDetailList> inventoryCountSerialDetailLists =
						new ArrayList<StockTakeRequest.InventoryCountDetailList.InventoryCountSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						InventoryCountDetailList.InventoryCountSerialDetailList inventoryDataL = inventoryData.new InventoryCountSerialDetailList();
						inventoryDataL.setSerialNumber(serialDataList.get(k).getCode());
						inventoryCountSerialDetailLists.add(inventoryDataL);
					}
				}
				inventoryData.setInventoryCountSerialDetailList(inventoryCountSerialDetailLists);
			} else if (stockTakeList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = stockTakeList.get(i).getGrpoBatchList();
				List<InventoryCountDetailList.InventoryCountBatchDetailList> inventoryCountBatchDetailLists = new
						ArrayList<StockTakeRequest.InventoryCountDetailList.InventoryCountBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						InventoryCountDetailList.InventoryCountBatchDetailList inventoryDataL = inventoryData.new InventoryCountBatchDetailList();
						inventoryDataL.setBatchNumber(batchDataList.get(j).getCode());
						inventoryDataL.setQuantity(batchDataList.get(j).getQty());
						inventoryCountBatchDetailLists.add(inventoryDataL);
					}
				}
				inventoryData.setInventoryCountBatchDetailList(inventoryCountBatchDetailLists);
			}
			inventoryData.setUomId(stockTakeList.get(i).getUomid());
			inventoryCountDetailList.add(inventoryData);
		}
		stockTakeRequest.setInventoryCountDetailList(inventoryCountDetailList);

		ProductRetrofitHandler handler = new ProductRetrofitHandler(ShowDataActivity.this);
		handler.registerInitializationListener(this);
		handler.saveStockTakeData(stockTakeRequest);
	}

	/**
	 * Issues stock from the selected warehouse with source type 0. Business partner code,
	 * reference and comment come from row 0. Unlike GRPO, the line location is always sent,
	 * whatever the location setting.
	 */
	private void makeGoodsIssueRequest() {
		GoodsIssueRequest goodsIssueRequest = new GoodsIssueRequest();
		goodsIssueRequest.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		goodsIssueRequest.setWarehouseId(AppPreferences.getSelectedWarehouseId());
		goodsIssueRequest.setDocumentUserId(AppPreferences.getUserCode());
		goodsIssueRequest.setGenerateIntegrationEvent(true);
		goodsIssueRequest.setSourceType(0);
		goodsIssueRequest.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		// Partner types None and Vendor are passed through unchanged; any other value is sent as
		// Customer. Row 0's partner code is sent in all three branches.
		if (goodsIssueList.get(0).getBusinessPartnerType() == Utility.BusinessPartnerType.None.getValue()) {
			goodsIssueRequest.setBusinessPartnerCode(goodsIssueList.get(0).getbPCode());
			goodsIssueRequest.setBusinessPartnerType(Utility.BusinessPartnerType.None.getValue());
		}
		else if (goodsIssueList.get(0).getBusinessPartnerType() == Utility.BusinessPartnerType.Vendor.getValue()) {
			goodsIssueRequest.setBusinessPartnerCode(goodsIssueList.get(0).getbPCode());
			goodsIssueRequest.setBusinessPartnerType(Utility.BusinessPartnerType.Vendor.getValue());
		}
		else {
			goodsIssueRequest.setBusinessPartnerCode(goodsIssueList.get(0).getbPCode());
			goodsIssueRequest.setBusinessPartnerType(Utility.BusinessPartnerType.Customer.getValue());
		}
		goodsIssueRequest.setReferenceNumber(goodsIssueList.get(0).getReferenceNo());
		goodsIssueRequest.setComment(goodsIssueList.get(0).getComments());

		List<GoodsIssueDetailList> goodsIssueDetailList = new ArrayList<GoodsIssueDetailList>();

		for (int i = 0; i < goodsIssueList.size(); i++) {
			GoodsIssueDetailList goodsIssueDetailData = goodsIssueRequest.new GoodsIssueDetailList();
			// Same index-plus-"1" text as the GRPO builder, so the second row is "11".
			goodsIssueDetailData.setUniqueLineNumber(i + "1");
			goodsIssueDetailData.setProductId(goodsIssueList.get(i).getItemCode());
			goodsIssueDetailData.setQuantity(goodsIssueList.get(i).getQuantity());
			goodsIssueDetailData.setUOMQuantity(goodsIssueList.get(i).getQuantity());
			goodsIssueDetailData.setUOMId(goodsIssueList.get(i).getUomid());
			goodsIssueDetailData.setLocationId(goodsIssueList.get(i).getLocation());
			goodsIssueDetailData.setGenerateIntegrationEvent(true);

			if (goodsIssueList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = goodsIssueList.get(i).getGrpoSerialList();
				List<GoodsIssueDetailList.GoodsIssueSerialDetailList> goodsIssueSerialDetailLists = new
						ArrayList<GoodsIssueDetailList.GoodsIssueSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						GoodsIssueDetailList.GoodsIssueSerialDetailList goodsIssueDetailSerialData = goodsIssueDetailData.new GoodsIssueSerialDetailList();
						goodsIssueDetailSerialData.setSerialNumber(serialDataList.get(k).getCode());
						goodsIssueSerialDetailLists.add(goodsIssueDetailSerialData);
					}
				}
				goodsIssueDetailData.setGoodsIssueSerialDetailList(goodsIssueSerialDetailLists);
			} else if (goodsIssueList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = goodsIssueList.get(i).getGrpoBatchList();
				List<GoodsIssueDetailList.GoodsIssueBatchDetailList> goodsIssueBatchDetailLists = new
						ArrayList<GoodsIssueDetailList.GoodsIssueBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						GoodsIssueDetailList.GoodsIssueBatchDetailList goodsIssueDetailBatchData = goodsIssueDetailData.new
								GoodsIssueBatchDetailList();
						goodsIssueDetailBatchData.setBatchNumber(batchDataList.get(j).getCode());
						goodsIssueDetailBatchData.setQuantity(batchDataList.get(j).getQty());
						goodsIssueBatchDetailLists.add(goodsIssueDetailBatchData);
					}
				}
				goodsIssueDetailData.setGoodsIssueBatchDetailList(goodsIssueBatchDetailLists);
			}
			goodsIssueDetailList.add(goodsIssueDetailData);
		}
		goodsIssueRequest.setGoodsIssueDetailList(goodsIssueDetailList);
		goodsIssueRequest.setId(goodsIssueList.get(0).getId());

		StockMgmtRetrofitHandler stockMgmtRetrofitHandler = new StockMgmtRetrofitHandler(ShowDataActivity.this);
		stockMgmtRetrofitHandler.registerInitializationListener(this);
		stockMgmtRetrofitHandler.saveGoodsIssueData(goodsIssueRequest);
	}

	/**
	 * Builds a receipt not tied to a source document. From and to warehouse are both the selected
	 * warehouse, the in-transit warehouse is the empty string, and each line's source key and
	 * detail key are the literal "0". Lines also carry a price and always send their location.
	 */
	private void makeGoodsReceiptRequest(boolean isPrintable) {
		GoodsReceiptRequest goodsReceiptRequest = new GoodsReceiptRequest();
		goodsReceiptRequest.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		goodsReceiptRequest.setFromWarehouseId(AppPreferences.getSelectedWarehouseId());
		goodsReceiptRequest.setDocumentUserId(AppPreferences.getUserCode());
		goodsReceiptRequest.setToWarehouseId(AppPreferences.getSelectedWarehouseId());
		goodsReceiptRequest.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		goodsReceiptRequest.setReceiptDate("/Date(" + cal.getTimeInMillis() + ")/");
		goodsReceiptRequest.setPrintLabels(isPrintable);
		goodsReceiptRequest.setNeedToUpdateInventory(true);
		goodsReceiptRequest.setHandheldDeviceId(AppSharedPreferences.getString("deviceId", ""));
		goodsReceiptRequest.setComment(goodsReceiptList.get(0).getComments());
		goodsReceiptRequest.setSourceType(Utility.GoodReceiptSourceType.NONE.getValue());
		goodsReceiptRequest.setReferenceNumber1(goodsReceiptList.get(0).getReferenceNo());
		goodsReceiptRequest.setGenerateIntegrationEvent(true);
		goodsReceiptRequest.setInTransitWarehouseId("");
		// Same partner type mapping as the goods issue builder: None and Vendor pass through, and
		// anything else is sent as Customer.
		if (goodsReceiptList.get(0).getBusinessPartnerType() == Utility.BusinessPartnerType.None.getValue()) {
			goodsReceiptRequest.setBusinessPartnerCode(goodsReceiptList.get(0).getbPCode());
			goodsReceiptRequest.setBusinessPartnerType(Utility.BusinessPartnerType.None.getValue());
		}
		else if (goodsReceiptList.get(0).getBusinessPartnerType() == Utility.BusinessPartnerType.Vendor.getValue()) {
			goodsReceiptRequest.setBusinessPartnerType(Utility.BusinessPartnerType.Vendor.getValue());
			goodsReceiptRequest.setBusinessPartnerCode(goodsReceiptList.get(0).getbPCode());
		}
		else {
			goodsReceiptRequest.setBusinessPartnerType(Utility.BusinessPartnerType.Customer.getValue());
			goodsReceiptRequest.setBusinessPartnerCode(goodsReceiptList.get(0).getbPCode());
		}

		List<GoodsReceiptRequest.GoodsReceiptDetailList> goodsReceiptDetailList = new ArrayList<GoodsReceiptRequest.GoodsReceiptDetailList>();

		for (int i = 0; i < goodsReceiptList.size(); i++) {
			GoodsReceiptRequest.GoodsReceiptDetailList goodsReceiptDList = goodsReceiptRequest.new GoodsReceiptDetailList();
			goodsReceiptDList.setUniqueLineNumber(i + "1");
			goodsReceiptDList.setProductId(goodsReceiptList.get(i).getItemCode());
			goodsReceiptDList.setQuantityReceived(goodsReceiptList.get(i).getQuantity());
			goodsReceiptDList.setUOMQuantityReceived(goodsReceiptList.get(i).getQuantity());
			goodsReceiptDList.setUOMId(goodsReceiptList.get(i).getUomid());
			goodsReceiptDList.setToLocationId(goodsReceiptList.get(i).getLocation());
			goodsReceiptDList.setPrice(goodsReceiptList.get(i).getPrice());
			goodsReceiptDList.setSourceKey("0");
			goodsReceiptDList.setSourceDetailKey("0");

			if (goodsReceiptList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = goodsReceiptList.get(i).getGrpoSerialList();
				List<GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptSerialDetailList> goodsReceiptSerialDetailLists = new ArrayList<GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptSerialDetailList>();

				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptSerialDetailList goodsReceiptSerialDetailList = goodsReceiptDList.new GoodsReceiptSerialDetailList();
						goodsReceiptSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						goodsReceiptSerialDetailLists.add(goodsReceiptSerialDetailList);
					}
				}
				goodsReceiptDList.setGoodsReceiptSerialDetailList(goodsReceiptSerialDetailLists);
			} else if (goodsReceiptList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = goodsReceiptList.get(i).getGrpoBatchList();
				List<GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptBatchDetailList> goodsReceiptBatchDetailLists = new
						ArrayList<GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						GoodsReceiptRequest.GoodsReceiptDetailList.GoodsReceiptBatchDetailList goodsReceiptBatchDetailList = goodsReceiptDList.new GoodsReceiptBatchDetailList();
						goodsReceiptBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						goodsReceiptBatchDetailList.setQuantityReceived(batchDataList.get(j).getQty());
						goodsReceiptBatchDetailLists.add(goodsReceiptBatchDetailList);
					}
				}
				goodsReceiptDList.setGoodsReceiptBatchDetailList(goodsReceiptBatchDetailLists);
			}
			goodsReceiptDetailList.add(goodsReceiptDList);
		}
		goodsReceiptRequest.setGoodsReceiptDetailList(goodsReceiptDetailList);
		goodsReceiptRequest.setId(goodsReceiptList.get(0).getId());

		StockMgmtRetrofitHandler stockMgmtRetrofitHandler = new StockMgmtRetrofitHandler(ShowDataActivity.this);
		stockMgmtRetrofitHandler.registerInitializationListener(this);
		stockMgmtRetrofitHandler.saveGoodsReceiptData(goodsReceiptRequest);
	}

	/**
	 * Moves stock between locations inside the selected warehouse. The header from/to locations
	 * and reference come from row 0, while each line sends its own from and to locations, so lines
	 * may differ from the header.
	 */
	private void makeLocationTransferRequest() {
		LocTransferRequest locationTransferRequest = new LocTransferRequest();
		locationTransferRequest.setDocumentUserId(AppPreferences.getUserCode());
		locationTransferRequest.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		locationTransferRequest.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		locationTransferRequest.setWarehouseId(AppPreferences.getSelectedWarehouseId());
		locationTransferRequest.setFromLocationId(locationTransferList.get(0).getFromLocation());
		locationTransferRequest.setToLocationId(locationTransferList.get(0).getToLocation());
		locationTransferRequest.setGenerateIntegrationEvent(true);
		locationTransferRequest.setReferenceNumber1(locationTransferList.get(0).getRefNo());
		locationTransferRequest.setId(locationTransferList.get(0).getId());

		List<LocationStockTransferDetail> locationStockTransferDetailList = new ArrayList<LocationStockTransferDetail>();

		for (int i = 0; i < locationTransferList.size(); i++) {
			LocationStockTransferDetail locationTransfer = locationTransferRequest.new LocationStockTransferDetail();
			locationTransfer.setProductId(locationTransferList.get(i).getItemCode());
			locationTransfer.setQuantity(locationTransferList.get(i).getQuantity());
			locationTransfer.setUOMQuantity(locationTransferList.get(i).getQuantity());
			locationTransfer.setUOMId(locationTransferList.get(i).getUomid());
			locationTransfer.setFromLocationId(locationTransferList.get(i).getFromLocation());
			locationTransfer.setToLocationId(locationTransferList.get(i).getToLocation());

			if (locationTransferList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = locationTransferList.get(i).getGrpoSerialList();
				List<LocationStockTransferDetail.LocationStockTransferSerialDetailList> locationStockTransferSerialDetailLists =
						new ArrayList<LocationStockTransferDetail.LocationStockTransferSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						LocationStockTransferDetail.LocationStockTransferSerialDetailList locationStockTransferSerialDetailList =
								locationTransfer.new LocationStockTransferSerialDetailList();
						locationStockTransferSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						locationStockTransferSerialDetailLists.add(locationStockTransferSerialDetailList);
					}
				}
				locationTransfer.setLocationStockTransferSerialDetailList(locationStockTransferSerialDetailLists);
			} else if (locationTransferList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = locationTransferList.get(i).getGrpoBatchList();
				List<LocationStockTransferDetail.LocationStockTransferBatchDetailList> locationStockTransferBatchDetailLists
						= new ArrayList<LocationStockTransferDetail.LocationStockTransferBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						LocationStockTransferDetail.LocationStockTransferBatchDetailList locationStockTransferBatchDetailList
								= locationTransfer.new LocationStockTransferBatchDetailList();
						locationStockTransferBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						locationStockTransferBatchDetailList.setQuantity(batchDataList.get(j).getQty());
						locationStockTransferBatchDetailLists.add(locationStockTransferBatchDetailList);
					}
				}
				locationTransfer.setLocationStockTransferBatchDetailList(locationStockTransferBatchDetailLists);
			}
			locationStockTransferDetailList.add(locationTransfer);
		}
		locationTransferRequest.setLocationStockTransferDetail(locationStockTransferDetailList);

		LocationRetrofitHandler lRetrofitHandler = new LocationRetrofitHandler(ShowDataActivity.this);
		lRetrofitHandler.registerInitializationListener(this);
		lRetrofitHandler.saveLocationStockTransferData(locationTransferRequest);
	}

	/**
	 * Returns goods to row 0's vendor from the selected warehouse. Return and business dates share
	 * the same cal value, and every line sends its location.
	 */
	private void makeGoodsReturnRequest() {
		GoodsReturnRequest goodsReturnRequest = new GoodsReturnRequest();
		goodsReturnRequest.setBranchCode(AppPreferences.getSelectedWarehouseBranchCode());
		goodsReturnRequest.setBusinessDate("/Date(" + cal.getTimeInMillis() + ")/");
		goodsReturnRequest.setReturnDate("/Date(" + cal.getTimeInMillis() + ")/");
		goodsReturnRequest.setWarehouseId(AppPreferences.getSelectedWarehouseId());
		goodsReturnRequest.setVendorId(goodsReturnList.get(0).getVendorid());
		goodsReturnRequest.setGenerateIntegrationEvent(true);
		goodsReturnRequest.setDocumentUserId(AppPreferences.getUserCode());
		goodsReturnRequest.setSourceType(Utility.GoodReceiptSourceType.NONE.getValue());

		List<GoodsReturnDetailList> goodsReturnDetailList = new ArrayList<GoodsReturnDetailList>();

		for (int i = 0; i < goodsReturnList.size(); i++) {
			GoodsReturnDetailList goodsReturnDetailData = goodsReturnRequest.new GoodsReturnDetailList();
			goodsReturnDetailData.setUniqueLineNumber(i + "1");
			// Missing source keys are sent as "0"
			String sourceKey = goodsReturnList.get(i).getSourceKey();
			// StringUtils.isNullOrEmptyKey decides what counts as missing, for both the source key
			// and the source detail key.
			if (!StringUtils.isNullOrEmptyKey(sourceKey)) {
				goodsReturnDetailData.setSourceKey(sourceKey);
			} else {
				goodsReturnDetailData.setSourceKey("0");
			}
			String sourceDetailKey = goodsReturnList.get(i).getSourceDetailKey();
			if (!StringUtils.isNullOrEmptyKey(sourceDetailKey)) {
				goodsReturnDetailData.setSourceDetailKey(sourceDetailKey);
			} else {
				goodsReturnDetailData.setSourceDetailKey("0");
			}
			goodsReturnDetailData.setProductId(goodsReturnList.get(i).getItemCode());
			goodsReturnDetailData.setQuantity(goodsReturnList.get(i).getQuantity());
			goodsReturnDetailData.setUOMQuantity(goodsReturnList.get(i).getQuantity());
			goodsReturnDetailData.setUOMId(goodsReturnList.get(i).getUomid());
			goodsReturnDetailData.setLocationId(goodsReturnList.get(i).getLocation());
			goodsReturnDetailData.setGenerateIntegrationEvent(true);

			if (goodsReturnList.get(i).getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = goodsReturnList.get(i).getGrpoSerialList();
				List<GoodsReturnDetailList.GoodsReturnSerialDetailList> goodsReturnSerialDetailLists = new
						ArrayList<GoodsReturnDetailList.GoodsReturnSerialDetailList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						GoodsReturnDetailList.GoodsReturnSerialDetailList goodsReturnSerialDetailList = goodsReturnDetailData.new GoodsReturnSerialDetailList();
						goodsReturnSerialDetailList.setSerialNumber(serialDataList.get(k).getCode());
						goodsReturnSerialDetailLists.add(goodsReturnSerialDetailList);
					}
				}
				goodsReturnDetailData.setGoodsReturnSerialDetailList(goodsReturnSerialDetailLists);
			} else if (goodsReturnList.get(i).getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = goodsReturnList.get(i).getGrpoBatchList();
				List<GoodsReturnDetailList.GoodsReturnBatchDetailList> goodsReturnBatchDetailLists = new
						ArrayList<GoodsReturnRequest.GoodsReturnDetailList.GoodsReturnBatchDetailList>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						GoodsReturnDetailList.GoodsReturnBatchDetailList goodsReturnBatchDetailList = goodsReturnDetailData.new GoodsReturnBatchDetailList();
						goodsReturnBatchDetailList.setBatchNumber(batchDataList.get(j).getCode());
						goodsReturnBatchDetailList.setQuantity(batchDataList.get(j).getQty());
						goodsReturnBatchDetailLists.add(goodsReturnBatchDetailList);
					}
				}
				goodsReturnDetailData.setGoodsReturnBatchDetailList(goodsReturnBatchDetailLists);
			}
			goodsReturnDetailList.add(goodsReturnDetailData);
		}
		goodsReturnRequest.setGoodsReturnDetailList(goodsReturnDetailList);
		goodsReturnRequest.setId(goodsReturnList.get(0).getId());

		GoodsReturnRetrofitHandler goodsReturnHandler = new GoodsReturnRetrofitHandler(ShowDataActivity.this);
		goodsReturnHandler.registerInitializationListener(this);
		goodsReturnHandler.saveGoodsReturnData(goodsReturnRequest);
	}

	/**
	 * Completes a store pick. Pick key, assigned picker and pick ID come from row 0, and the
	 * warehouse comes from preferences. Each row becomes a detail keyed by its own key, pick key,
	 * picking location and UOM group detail key.
	 */
	private void makeStorePickRequest() {
		StorePickRequest storePickRequest = new StorePickRequest();
		storePickRequest.setGenerateIntegrationEvent(true);
		storePickRequest.setKey(storePickArrayList.get(0).getStorePickKey());
		storePickRequest.setAssignedPickerId(storePickArrayList.get(0).getAssignedPickerId());
		storePickRequest.setId(storePickArrayList.get(0).getStorePickId());
		storePickRequest.setWarehouseId(AppPreferences.getSelectedWarehouseId());

		List<StorePickRequest.Detail> detailList = new ArrayList<>();

		for (StorePickBean storePickBean: storePickArrayList) {
			StorePickRequest.Detail detail = storePickRequest.new Detail();
			detail.setGenerateIntegrationEvent(true);
			detail.setProductId(storePickBean.getItemCode());
			detail.setPickingKey(storePickBean.getStorePickKey());
			detail.setKey(storePickBean.getKey());
			// The quantities cross over: PickedQuantity takes getUomQty and UOMPickedQuantity
			// takes getQuantity. A row entered as 2 with a UOM quantity of 24 sends 24 picked and
			// 2 UOM-picked. Unlike the PO builder, there is no fallback when the UOM quantity is
			// 0.
			detail.setPickedQuantity(storePickBean.getUomQty());
			detail.setUOMPickedQuantity(storePickBean.getQuantity());
			detail.setPickingLocationId(storePickBean.getLocation());
			detail.setUOMGroupDetailKey(storePickBean.getUOMGroupDetailKey());

			if (storePickBean.getItemManageType() == 2) {
				ArrayList<GRPOItem> serialDataList = storePickBean.getGrpoSerialList();
				List<StorePickRequest.Detail.SerialList> stkTSerialDData = new ArrayList<StorePickRequest
						.Detail.SerialList>();
				if (serialDataList != null && serialDataList.size() > 0) {
					for (int k = 0; k < serialDataList.size(); k++) {
						StorePickRequest.Detail.SerialList spSData = detail.new SerialList();
						spSData.setSerialNumber(serialDataList.get(k).getCode());
						// Each serial number counts as a quantity of 1.
						spSData.setQuantity(1);
						stkTSerialDData.add(spSData);
					}
				}
				detail.setSerialList(stkTSerialDData);
			} else if (storePickBean.getItemManageType() == 3) {
				ArrayList<GRPOItem> batchDataList = storePickBean.getGrpoBatchList();
				List<StorePickRequest.Detail.BatchList> stkTBatchDData = new ArrayList<>();
				if (batchDataList != null && batchDataList.size() > 0) {
					for (int j = 0; j < batchDataList.size(); j++) {
						StorePickRequest.Detail.BatchList spBData = detail.new BatchList();
						spBData.setBatchNumber(batchDataList.get(j).getCode());
						spBData.setQuantity(batchDataList.get(j).getQty());
						stkTBatchDData.add(spBData);
					}
				}
				detail.setBatchList(stkTBatchDData);
			}
			detailList.add(detail);
		}
		storePickRequest.setDetails(detailList);

		StorePickRetrofitHandler spRetrofitHandler = new StorePickRetrofitHandler(ShowDataActivity.this);
		spRetrofitHandler.registerInitializationListener(this);
		spRetrofitHandler.saveStorePickRequest(storePickRequest);
	}

	//------------------------ PURCHASE ORDER Reponse Callback--------------------
	@Override
	public void onPoResponseReceived(PurchaseOrderRequest poRequest) {
		showAlert(getString(R.string.PO_SuccessMsg), 301);
	}

	@Override
	public void onStorePickResponseReceived(StorePickRequest spRequest) {
		showAlert(getString(R.string.StorePick_SuccessMsg), 311);
	}

	@Override
	public void onShowServerMessage(String message) {
		// The server text is shown as is with code 201, so its wording drives the PO ID check in
		// showAlert.
		showAlert(message, 201);
	}

	@Override
	public void onGRPoResponseReceived(GRPORequest grpoRequest) {
		showAlert(getString(R.string.GRPO_SuccessMsg), 302);
	}

	@Override
	public void onGRPoServerMessage(String message) {
		// Code 202 only closes the alert, leaving the list on screen for another try.
		showAlert(message, 202);
	}

	@Override
	public void onSTReqResponseReceived(StockTransferRequest stRequest) {
		showAlert(getString(R.string.ST_RequestSuccessMsg), 303);
	}

	@Override
	public void onSTReqErrorReceived(String message) {
		// Code 203 routes to the stock request ID check in showAlert.
		showAlert(message, 203);
	}

	@Override
	public void onSTReceiptResponseReceived(StockTransferReceipt stReceipt) {
		// Code 305 goes back to the menu without setting a title.
		showAlert(getString(R.string.ST_ReceiptSuccessMsg), 305);
	}

	@Override
	public void onSTShipmentResponseReceived(StockTransferShipment stReceipt) {
		showAlert(getString(R.string.ST_ShipmentSuccessMsg), 304);
	}

	@Override
	public void onStockTakeDataReceived(StockTakeRequest stockTakeRequest) {
		// Empties the draft written by saveStockTakeData before the success alert.
		AppSharedPreferences.setString("StockTakeData", "");
		showAlert(getString(R.string.StockTake_SuccessMsg), 310);
	}

	@Override
	public void onGoodsIssueDataReceived(GoodsIssueRequest goodsIssueRequest) {
		showAlert(getString(R.string.GI_SuccessMsg), 306);
	}

	@Override
	public void onGoodsReturnDataReceived(GoodsReturnRequest goodsReturnRequest) {
		showAlert(getString(R.string.GR_SuccessMsg), 309);
	}

	@Override
	public void onGoodsReceiptDataReceived(GoodsReceiptRequest goodsReceiptRequest) {
		showAlert(getString(R.string.GR_ReceiptSuccessMsg), 307);
	}

	@Override
	public void onLocationStkTransferResponse(LocTransferRequest locationTransferRequest) {
		showAlert(getString(R.string.LT_SuccessMsg), 308);
	}

	/**
	 * Asks whether to print labels when the preference gives no answer. Yes and No call the same
	 * builder as sendDataOnServer with true or false, and only types 1002, 1005 and 1007 act. The
	 * choice is not stored here, so the question repeats on every save while the preference stays
	 * unset. The dialog cannot be cancelled with back.
	 */
	public void showPrintLabelAlert() {
		String button1String = getResources().getString(R.string.Common_Yes);
		String button2String = getResources().getString(R.string.Common_No);

		final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(ShowDataActivity.this).create();
		alertDialog.setTitle(getResources().getString(R.string.Setup_PrintLabelAlert));
		alertDialog.setMessage(getResources().getString(R.string.Setup_PrintLabel));
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, button1String, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				switch (dataActivityType) {
					case 1002:
						makeGRPORequest(true);
						break;
					case 1005:
						makeSTRecRequest(true);
						break;
					case 1007:
						makeGoodsReceiptRequest(true);
						break;
				}
				alertDialog.dismiss();

			}
		});

		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, button2String, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				switch (dataActivityType) {
					case 1002:
						makeGRPORequest(false);
						break;
					case 1005:
						makeSTRecRequest(false);
						break;
					case 1007:
						makeGoodsReceiptRequest(false);
						break;
				}
				alertDialog.dismiss();
			}
		});
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Closing and nulling the field lets showAlert always build a fresh dialog and makes repeated
	 * calls harmless.
	 */
	private void dismissDialog() {
		if (mAlertDialog != null) {
			mAlertDialog.dismiss();
			mAlertDialog = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Closing the alert before destruction keeps its window from outliving the activity.
		dismissDialog();
		super.onDestroy();
	}

	@Override
	public void onRecyclerViewClicked(int position, int listType) {
		int actualItemPosition = -1;
		switch (dataActivityType) {
			case 1001:
				actualItemPosition = purchaseOrderAdapter.getActualItemPosition(position);
				break;
			case 1002:
				actualItemPosition = grpoAdapter.getActualItemPosition(position);
				break;
			case 1003:
				actualItemPosition = stRequestAdapter.getActualItemPosition(position);
				break;
			case 1004:
				actualItemPosition = stShipmentAdapter.getActualItemPosition(position);
				break;
			case 1005:
				actualItemPosition = stReceiptAdapter.getActualItemPosition(position);
				break;
			case 1006:
				actualItemPosition = goodsIssueAdapter.getActualItemPosition(position);
				break;
			case 1007:
				actualItemPosition = goodsReceiptAdapter.getActualItemPosition(position);
				break;
			case 1008:
				actualItemPosition = lTAdapter.getActualItemPosition(position);
				break;
			case 1009:
				actualItemPosition = goodsReturnAdapter.getActualItemPosition(position);
				break;
			case 1011:
				actualItemPosition = stkTakeAdapter.getActualItemPosition(position);
				break;
			case 1012:
				actualItemPosition = storePickListAdapter.getActualItemPosition(position);
				break;
		}
		Intent intent = new Intent(ShowDataActivity.this, ItemEditActivity.class);
		// getIntentData branches on the listType supplied by the adapter, while the lookup above
		// uses dataActivityType; the two must agree for the right list to be read.
		getIntentData(intent, actualItemPosition, position, listType);
		intent.putExtra("Position", position);
		intent.putExtra("ItemActualPosition", actualItemPosition);
		itemEditActivityResultLauncher.launch(intent);
	}

	@Override
	public void updateUIForNoItem() {
		recyclerView.setVisibility(View.GONE);
		noItemAddedTxt.setVisibility(View.VISIBLE);
	}

	/**
	 * Puts the selected full-list row under "ItemObject" and restates the type under
	 * "DataActivityType", which onItemEditResultReceived reads back from the result to choose the
	 * list to update. Returns the intent it was given.
	 */
	private Intent getIntentData(Intent intent, int actualItemPosition, int position, int listType) {
		switch (listType) {
			case 1001:
				intent.putExtra("ItemObject", poList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1001);
				break;
			case 1002:
				intent.putExtra("ItemObject", grpoList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1002);
				break;
			case 1003:
				intent.putExtra("ItemObject", stRequestList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1003);
				break;
			case 1004:
				intent.putExtra("ItemObject", stShipmentList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1004);
				break;
			case 1005:
				intent.putExtra("ItemObject", stReceiptsList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1005);
				break;
			case 1006:
				intent.putExtra("ItemObject", goodsIssueList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1006);
				break;
			case 1007:
				intent.putExtra("ItemObject", goodsReceiptList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1007);
				break;
			case 1008:
				intent.putExtra("ItemObject", locationTransferList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1008);
				break;
			case 1009:
				intent.putExtra("ItemObject", goodsReturnList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1009);
				break;
			case 1011:
				intent.putExtra("ItemObject", stockTakeList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1011);
				break;
			case 1012:
				intent.putExtra("ItemObject", storePickArrayList.get(actualItemPosition));
				intent.putExtra("DataActivityType", 1012);
				break;
		}
		return intent;
	}

	/**
	 * Reads the display position, the full-list index and the type back from the result; the local
	 * dataActivityType shadows the field. The edited row replaces the entry at the full-list
	 * index, setData passes the list to the adapter again, and updateDataOnIndex refreshes the row
	 * at the display position. The total is then recomputed, which for stock take also rewrites
	 * the stored draft.
	 */
	private void onItemEditResultReceived(Intent data) {
		int position = data.getIntExtra("Position", -1);
		int actualItemPosition = data.getIntExtra("ItemActualPosition", -1);
		int dataActivityType = data.getIntExtra("DataActivityType", 0);
		switch (dataActivityType) {
			case 1001:
				PurchaseOrderBean purchaseOrderBean = data.getParcelableExtra("ItemObject");
				poList.set(actualItemPosition, purchaseOrderBean);
				purchaseOrderAdapter.setData(poList);
				purchaseOrderAdapter.updateDataOnIndex(position, purchaseOrderBean);
				break;
			case 1002:
				GRPurchaseOrderBean grPurchaseOrderBean = data.getParcelableExtra("ItemObject");
				grpoList.set(actualItemPosition, grPurchaseOrderBean);
				grpoAdapter.setData(grpoList);
				grpoAdapter.updateDataOnIndex(position, grPurchaseOrderBean);
				break;
			case 1003:
				STRequest stRequest = data.getParcelableExtra("ItemObject");
				stRequestList.set(actualItemPosition, stRequest);
				stRequestAdapter.setData(stRequestList);
				stRequestAdapter.updateDataOnIndex(position, stRequest);
				break;
			case 1004:
				STShipment stShipment = data.getParcelableExtra("ItemObject");
				stShipmentList.set(actualItemPosition, stShipment);
				stShipmentAdapter.setData(stShipmentList);
				stShipmentAdapter.updateDataOnIndex(position, stShipment);
				break;
			case 1005:
				STReceipt stReceipt = data.getParcelableExtra("ItemObject");
				stReceiptsList.set(actualItemPosition, stReceipt);
				stReceiptAdapter.setData(stReceiptsList);
				stReceiptAdapter.updateDataOnIndex(position, stReceipt);
				break;
			case 1006:
				GoodsIssueBean goodsIssueBean = data.getParcelableExtra("ItemObject");
				goodsIssueList.set(actualItemPosition, goodsIssueBean);
				goodsIssueAdapter.setData(goodsIssueList);
				goodsIssueAdapter.updateDataOnIndex(position, goodsIssueBean);
				break;
			case 1007:
				GoodsReceiptBean goodsReceiptBean = data.getParcelableExtra("ItemObject");
				goodsReceiptList.set(actualItemPosition, goodsReceiptBean);
				goodsReceiptAdapter.setData(goodsReceiptList);
				goodsReceiptAdapter.updateDataOnIndex(position, goodsReceiptBean);
				break;
			case 1008:
				LocationTransferBean locationTransferBean = data.getParcelableExtra("ItemObject");
				locationTransferList.set(actualItemPosition, locationTransferBean);
				lTAdapter.setData(locationTransferList);
				lTAdapter.updateDataOnIndex(position, locationTransferBean);
				break;
			case 1009:
				GoodsReturnBean goodsReturnBean = data.getParcelableExtra("ItemObject");
				goodsReturnList.set(actualItemPosition, goodsReturnBean);
				goodsReturnAdapter.setData(goodsReturnList);
				goodsReturnAdapter.updateDataOnIndex(position, goodsReturnBean);
				break;
			case 1011:
				StockTakeBean stockTakeBean = data.getParcelableExtra("ItemObject");
				stockTakeList.set(actualItemPosition, stockTakeBean);
				stkTakeAdapter.setData(stockTakeList);
				stkTakeAdapter.updateDataOnIndex(position, stockTakeBean);
				break;
			case 1012:
				StorePickBean storePickBean = data.getParcelableExtra("ItemObject");
				storePickArrayList.set(actualItemPosition, storePickBean);
				storePickListAdapter.setData(storePickArrayList);
				storePickListAdapter.updateDataOnIndex(position, storePickBean);
				break;
		}
		updateTotalQuantity();
	}


	@Override
	public void deleteItem(int position, int listType) {
		switch (listType) {
			case 1001:
				// Declared in the first case and reused by later cases, which share the switch
				// block's scope; every case assigns it before use.
				int actualItemPosition = purchaseOrderAdapter.getActualItemPosition(position);
				poList.remove(actualItemPosition);
				purchaseOrderAdapter.notifyItemDeletion(position);
				if (purchaseOrderAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(poList)) {
					updateUIForNoItem();
				}
				break;
			case 1002:
				actualItemPosition = grpoAdapter.getActualItemPosition(position);
				grpoList.remove(actualItemPosition);
				grpoAdapter.notifyItemDeletion(position);
				if (grpoAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(grpoList)) {
					updateUIForNoItem();
				}
				break;
			case 1003:
				actualItemPosition = stRequestAdapter.getActualItemPosition(position);
				stRequestList.remove(actualItemPosition);
				stRequestAdapter.notifyItemDeletion(position);
				if (stRequestAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(stRequestList)) {
					updateUIForNoItem();
				}
				break;
			case 1004:
				actualItemPosition = stShipmentAdapter.getActualItemPosition(position);
				stShipmentList.remove(actualItemPosition);
				stShipmentAdapter.notifyItemDeletion(position);
				if (stShipmentAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(stShipmentList)) {
					updateUIForNoItem();
				}
				break;
			case 1005:
				actualItemPosition = stReceiptAdapter.getActualItemPosition(position);
				stReceiptsList.remove(actualItemPosition);
				stReceiptAdapter.notifyItemDeletion(position);
				if (stReceiptAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(stReceiptsList)) {
					updateUIForNoItem();
				}
				break;
			case 1006:
				actualItemPosition = goodsIssueAdapter.getActualItemPosition(position);
				goodsIssueList.remove(actualItemPosition);
				goodsIssueAdapter.notifyItemDeletion(position);
				if (goodsIssueAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(goodsIssueList)) {
					updateUIForNoItem();
				}
				break;
			case 1007:
				actualItemPosition = goodsReceiptAdapter.getActualItemPosition(position);
				goodsReceiptList.remove(actualItemPosition);
				goodsReceiptAdapter.notifyItemDeletion(position);
				if (goodsReceiptAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(goodsReceiptList)) {
					updateUIForNoItem();
				}
				break;
			case 1008:
				actualItemPosition = lTAdapter.getActualItemPosition(position);
				locationTransferList.remove(actualItemPosition);
				lTAdapter.notifyItemDeletion(position);
				if (lTAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(locationTransferList)) {
					updateUIForNoItem();
				}
				break;
			case 1009:
				actualItemPosition = goodsReturnAdapter.getActualItemPosition(position);
				goodsReturnList.remove(actualItemPosition);
				goodsReturnAdapter.notifyItemDeletion(position);
				if (goodsReturnAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(goodsReturnList)) {
					updateUIForNoItem();
				}
				break;
			case 1011:
				actualItemPosition = stkTakeAdapter.getActualItemPosition(position);
				stockTakeList.remove(actualItemPosition);
				stkTakeAdapter.notifyItemDeletion(position);
				if (stkTakeAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(stockTakeList)) {
					updateUIForNoItem();
				}
				break;
			case 1012:
				actualItemPosition = storePickListAdapter.getActualItemPosition(position);
				storePickArrayList.remove(actualItemPosition);
				storePickListAdapter.notifyItemDeletion(position);
				if (storePickListAdapter.isFilteredList()) {
					searchView.setQuery("", true);
				}
				if (CommonUtils.isListEmptyOrNull(storePickArrayList)) {
					updateUIForNoItem();
				}
				break;
		}
		updateTotalQuantity();
	}

	/**
	 * Inflates the search menu and keeps its SearchView in searchView, the only place that field
	 * is set. Each text change filters the active adapter. Submit does nothing extra, and both
	 * callbacks return false, leaving default SearchView handling in place.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_menu, menu);

		MenuItem searchViewItem = menu.findItem(R.id.action_search);
		searchView = (SearchView) searchViewItem.getActionView();

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
			@Override
			public boolean onQueryTextChange(String newText) {
				// filter recycler view when text is changed
				switch (dataActivityType) {
					case 1001:
						purchaseOrderAdapter.getFilter().filter(newText);
						break;
					case 1002:
						grpoAdapter.getFilter().filter(newText);
						break;
					case 1003:
						stRequestAdapter.getFilter().filter(newText);
						break;
					case 1004:
						stShipmentAdapter.getFilter().filter(newText);
						break;
					case 1005:
						stReceiptAdapter.getFilter().filter(newText);
						break;
					case 1006:
						goodsIssueAdapter.getFilter().filter(newText);
						break;
					case 1007:
						goodsReceiptAdapter.getFilter().filter(newText);
						break;
					case 1008:
						lTAdapter.getFilter().filter(newText);
						break;
					case 1009:
						goodsReturnAdapter.getFilter().filter(newText);
						break;
					case 1011:
						stkTakeAdapter.getFilter().filter(newText);
						break;
					case 1012:
						storePickListAdapter.getFilter().filter(newText);
						break;
				}
				return false;
			}
		});

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * These empty callbacks satisfy the listener interfaces. This screen does not use barcode,
	 * price, location, product, store pick list, shipment or warehouse lookups.
	 */
	@Override
	public void onBarcodeInfoReceived(ProductDetailsBean barcodeInfo, boolean barcodeFound) {

	}

	@Override
	public void onGRPO4GRDataReceived(ArrayList<GRPO4GoodsReturnBean> grpo4GoodsReturnBeanList) {

	}

	@Override
	public void onItemPriceReceived(ItemPrice itemPrice) {

	}

	@Override
	public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationDetailsBeans) {

	}

	@Override
	public void onProductReceived(ProductDetails details) {

	}

	@Override
	public void onSPResponseReceived(ArrayList<StorePickings> storePickList) {

	}

	@Override
	public void onShipmentArrayReceived(ArrayList<ShipmentBean> shipmentArray) {

	}

	@Override
	public void onWareHouseArrayReceived(List<WareHouseBean> wareHouseArray) {

	}

}
