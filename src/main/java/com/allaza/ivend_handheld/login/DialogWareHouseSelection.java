/*
 * Lets the user choose a warehouse from a list sent in the launching intent, then loads that
 * warehouse's site settings and the user's security rights into shared preferences before closing.
 * Each spinner selection stores the chosen warehouse's fields and a login time. OK sends a
 * site-details query; that reply is saved before a rights query goes out, and the rights reply is
 * saved before the screen finishes with RESULT_OK. The toolbar back button finishes with
 * RESULT_CANCELED, while hardware back and touches outside do not close it.
 */
package com.allaza.ivend_handheld.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.InitializeHandheld;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener and as the InitializationListener for every InitializeHandheld
 * request it starts.
 */
public class DialogWareHouseSelection extends BaseActivity implements View.OnClickListener,


        InitializeHandheld.InitializationListener {
    /**
     * Parcelable list from the intent extra WareHouseList; it backs the spinner and is indexed by
     * spinner position when the choice is saved.
     */
    private ArrayList<WareHouseBean> wareHouseList;
    /**
     * Spinner position of the last selection, read by getDropDownView to colour that row.
     */
    private int mSelectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every API level except Android O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        CommonMethods.forceRTLIfSupported(this); // RTL support
        setContentView(R.layout.warehousedialog);

        // Get the transferred data from source activity.
        Intent intent = getIntent();
        if (intent != null) {
            wareHouseList = intent.getParcelableArrayListExtra("WareHouseList");
        }
        // UI setup runs after the list is read because the spinner adapter is built from it.
        initializeUIComponents();
        intiToolBarAndNavDrawer();
        // Together with the empty onBackPressed, this keeps the dialog open until OK or the
        // toolbar back button ends it.
        this.setFinishOnTouchOutside(false);

    }

    private void initializeUIComponents() {
        Spinner spWarehouse = (Spinner) findViewById(R.id.sp_warehouse);

        Button btnWarehouseOk = (Button) findViewById(R.id.btn_ok);
        btnWarehouseOk.setOnClickListener(this);

        // The overrides only recolour rows; each row's text comes from ArrayAdapter's default use
        // of the item's toString.
        ArrayAdapter<WareHouseBean> spinArrayAdapter = new ArrayAdapter<WareHouseBean>(getApplicationContext(), android.R.layout.simple_spinner_item, wareHouseList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The closed spinner always shows its current entry in blue.
                TextView v = (TextView) super.getView(position, convertView, parent);
                // Changing the color of first or selected item in spinner
                v.setTextColor(Color.BLUE);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                // Black is set first because dropdown rows are recycled and may still be blue from
                // an earlier position.
                v.setTextColor(Color.BLACK);
                if (position == mSelectedIndex) {
                    // Changing the color of selected item
                    v.setTextColor(Color.BLUE);
                }
                return v;
            }
        };
        spinArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spWarehouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Performing action onItemSelected and onNothing selected

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so getDropDownView can highlight this row the next time the list
                // opens.
                mSelectedIndex = position;
                String selectedItem = parent.getSelectedItem().toString();
                // The five warehouse fields come from the bean at the chosen position and
                // overwrite any earlier choice; picking position 2, for example, stores
                // wareHouseList.get(2)'s id, description, key, branch code and store group key.
                AppSharedPreferences.setString("selectedWarehouseId", wareHouseList.get(position).getId());
                AppSharedPreferences.setString("selectedWarehouseName", wareHouseList.get(position).getDescription());
                AppSharedPreferences.setString("selectedWarehouseKey", wareHouseList.get(position).getWarehouseKey());
                AppSharedPreferences.setString("selectedWarehouseBranchCode", wareHouseList.get(position).getBranchCode());
                AppSharedPreferences.setString("selectedWarehouseInvSGK", wareHouseList.get(position).getInventoryStoreGroupKey());
                Mylog.e("Login", "Seletced WH" + selectedItem + "Wh Id == " + wareHouseList.get(position).getId());

                //to track logging time
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentTime = sdf.format(new Date());
                AppSharedPreferences.setString("LoggedInTime", currentTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // The listener is attached before the adapter, so any selection reported once the adapter
        // is set is saved.
        spWarehouse.setAdapter(spinArrayAdapter);
        spinArrayAdapter.notifyDataSetChanged();

    }

    private void intiToolBarAndNavDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tvTitle = (TextView) findViewById(R.id.toolbar_title_txt);
        tvTitle.setText(getResources().getString(R.string.Warehouse_SelectWarehouse));
        ImageButton btnSave = (ImageButton) findViewById(R.id.saveButton);
        btnSave.setVisibility(View.INVISIBLE);
        btnSave.setOnClickListener(this);

        ImageButton btnGoBack = (ImageButton) toolbar.findViewById(R.id.backButton);
        btnGoBack.setOnClickListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Home/up is disabled, so the toolbar's own backButton is the only way back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false); // disable back button
        getSupportActionBar().setHomeButtonEnabled(false); // disable back button
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Starts the chain of site-details query, then security-rights query, then finish.
                getSiteDetailsList(AppPreferences.getSelectedWarehouseId());
                break;
            case R.id.backButton:
                onBackBtnClick();
                break;
        }
    }

    /**
     * Cancels the selection and closes the screen.
     */
    private void onBackBtnClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    // Doubles single quotes so a value cannot break out of a quoted SQL literal
    private static String escapeSqlLiteral(String value) {
        // For example, a'b becomes a''b; a null value stays null and is concatenated as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }

    private void getSiteDetailsList(String selectedWHString) {
        // Joins the store to its warehouse, with purchase tax code and cash customer optional, for
        // the warehouse whose ID matches. A missing subsidiary key reads as 0 and missing name
        // parts as empty, so Name is at least a single space.
        String getSiteDetailsQry = "SELECT SiteId, RtlStore.WarehouseKey, IsLocationEnabled, isnull(InvWarehouse.SubsidiaryKey,0) as WSubsidiaryKey," +
                " RtlStore.CashCustomerKey,RtlStore.StoreKey, RtlStore.Id as StoreId, TaxTaxCode.Id PurchaseTaxCode," +
                " CusCustomer.Id as CustomerId,(isnull(CusCustomer.FirstName, '') + ' ' + isnull(CusCustomer.LastName, '')) as Name" +
                " FROM dbo.RtlStore" +
                " inner join dbo.InvWarehouse on RtlStore.WarehouseKey = InvWarehouse.WarehouseKey" +
                " LEFT OUTER JOIN TaxTaxCode ON RtlStore.PurchaseTaxCodeKey = TaxTaxCode.TaxCodeKey" +
                " LEFT OUTER JOIN CusCustomer ON RtlStore.CashCustomerKey = CusCustomer.CustomerKey" +
                " WHERE InvWarehouse.ID ='" + escapeSqlLiteral(selectedWHString) + "'";

        Mylog.e("WareHoseDilogselction", " query =" + getSiteDetailsQry);
        // Each request uses a fresh InitializeHandheld with this activity registered, so its reply
        // arrives in the callbacks below.
        InitializeHandheld mInitializeHandheld = new InitializeHandheld(this);
        mInitializeHandheld.registerInitializationListener(this);
        mInitializeHandheld.getSiteDetails(getSiteDetailsQry);
    }

    @Override
    public void onInitializeComplete() {
        // Called from onSecurityRightReceived once rights are stored, and closes the screen with
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onWareHouseArrayReceived(ArrayList<WareHouseBean> wareHouseList) {

    }

    @Override
    public void onServiceFailure(String errorMessage) {
        // Shows the server's error text in an alert; no result is set here.
        showAlert(R.string.Login_Alert, R.string.Error_loginError, errorMessage);
    }

    @Override
    public void onSiteDetailsArrayReceived(List<SiteBean> siteBeanList) {


        // Order matters: saveSiteDetails stores SiteId, which getSecurityRights reads to build its
        // query.
        saveSiteDetails(siteBeanList);
        getSecurityRights();


    }

    @Override
    public void onSecurityRightReceived(List<SecurityRight> securityRightList) {

        // A null or empty list stores nothing but still completes below.
        if (!CommonUtils.isListEmptyOrNull(securityRightList)) {
            for (SecurityRight securityRight : securityRightList) {

                // Only these eleven sub-function keys are kept, each using its own key as the
                // preference name; key 805 with access level 2, for example, stores setInt("805",
                // 2), and unlisted keys are ignored.
                switch (securityRight.getSecuritySubFunctionKey()) {
                    case "805":
                        AppSharedPreferences.setInt("805", securityRight.getAccessLevel());
                        break;
                    case "905":
                        AppSharedPreferences.setInt("905", securityRight.getAccessLevel());
                        break;
                    case "812":
                        AppSharedPreferences.setInt("812", securityRight.getAccessLevel());
                        break;
                    case "804":
                        AppSharedPreferences.setInt("804", securityRight.getAccessLevel());
                        break;
                    case "809":
                        AppSharedPreferences.setInt("809", securityRight.getAccessLevel());
                        break;
                    case "1207":
                        AppSharedPreferences.setInt("1207", securityRight.getAccessLevel());
                        break;
                    case "801":
                        AppSharedPreferences.setInt("801", securityRight.getAccessLevel());
                        break;
                    case "803":
                        AppSharedPreferences.setInt("803", securityRight.getAccessLevel());
                        break;
                    case "806":
                        AppSharedPreferences.setInt("806", securityRight.getAccessLevel());
                        break;
                    case "802":
                        AppSharedPreferences.setInt("802", securityRight.getAccessLevel());
                        break;
                    case "808":
                        AppSharedPreferences.setInt("808", securityRight.getAccessLevel());
                        break;

                }


            }
        }
        // Finishing happens whether or not any right matched.
        onInitializeComplete();

    }

    private void getSecurityRights() {


        // Falls back to user key 1 when none is stored; SiteId was just saved by saveSiteDetails.
        String strUserKey = AppSharedPreferences.getString("SecurityUserKey", "1");
        String siteID = AppSharedPreferences.getString("SiteId");
        // Builds a call such as EXEC GetUserRights '1','7', with both values quote-escaped.
        String securityRightsQry = "EXEC GetUserRights '" + escapeSqlLiteral(strUserKey) + "','" + escapeSqlLiteral(siteID) + "'";
        InitializeHandheld mInitializeHandheld = new InitializeHandheld(this);
        mInitializeHandheld.registerInitializationListener(this);
        mInitializeHandheld.getSecurityRights(securityRightsQry);

    }

    private void saveSiteDetails(List<SiteBean> siteBeanList) {
        // Only the first row is used, and an empty list throws IndexOutOfBoundsException.
        SiteBean siteBean = siteBeanList.get(0);
        // The whole bean is also kept as JSON under siteDetails, alongside the individual keys
        // below.
        AppSharedPreferences.setString("siteDetails", new Gson().toJson(siteBean));

        String taxCode = siteBean.getPurchaseTaxCode();
        // A blank tax code or the text null leaves any previously stored TaxCode unchanged.
        if (!StringUtils.isNullOrEmptyKey(taxCode) && !taxCode.equalsIgnoreCase("null"))
            AppSharedPreferences.setString("TaxCode", siteBean.getPurchaseTaxCode());
        AppSharedPreferences.setBoolean("IsLocationEnabled", siteBean.isLocationEnabled());
        AppSharedPreferences.setBoolean("IsSubsidiaryEnabled", siteBean.isSubsidiaryEnabled());
        AppSharedPreferences.setString("SubsidiaryKey", siteBean.getwSubsidiaryKey());
        AppSharedPreferences.setString("CashCustomerKey", siteBean.getDefautCustomerKey());
        AppSharedPreferences.setString("CustomerId", siteBean.getDefaultCustomerId());
        AppSharedPreferences.setString("CustomerName", siteBean.getDefaultCustomerName());
        AppSharedPreferences.setString("SiteId", siteBean.getSiteId());
    }

    //disable back press from this screen
    @Override
    public void onBackPressed() {

    }
}
