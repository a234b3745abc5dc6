/*
 * Runs the handheld's startup exchanges with the back-end service over Retrofit and reports the
 * results to a listener the caller registers. A connection check with a service address and
 * credentials comes first and stores those credentials on HTTP 200. Login then starts a chain in
 * which each step's success launches the next: the user key lookup, the enterprise receiving
 * settings, and finally the warehouse list, which is handed to the listener. Site details and
 * security rights are separate public requests that run a query supplied by the caller; site
 * details also fires branch-setup and culture lookups. Results persist in AppSharedPreferences,
 * where later steps and other screens read them.
 */
package com.allaza.ivend_handheld.utility.commonRetrofit;

import android.util.Xml;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.base.BaseRetrofitHandler;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.login.BranchXMLHandler;
import com.allaza.ivend_handheld.login.CultureInfoXMLHandler;
import com.allaza.ivend_handheld.login.LoggedInUserXMLHandler;
import com.allaza.ivend_handheld.login.RFSetting;
import com.allaza.ivend_handheld.login.RFSettingXMLHandler;
import com.allaza.ivend_handheld.login.SecurityRight;
import com.allaza.ivend_handheld.login.SecurityRightsXMLHandler;
import com.allaza.ivend_handheld.login.SiteBean;
import com.allaza.ivend_handheld.login.SiteDetailsXMLHandler;
import com.allaza.ivend_handheld.retrofit.ApiClient;
import com.allaza.ivend_handheld.retrofit.ApiInterface;
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonXmlParser.WareHouseXMLHandler;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.NetworkUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request method builds a Retrofit interface, enqueues one call and handles the answer in its
 * callbacks. Public methods therefore return before any result exists, and everything the caller
 * learns arrives later through the listener or through stored preferences.
 */
public class InitializeHandheld extends BaseRetrofitHandler {
    private final static String TAG = InitializeHandheld.class.getName();
    /**
     * Held weakly so a pending request does not keep the listener alive. Each reporting callback
     * re-reads it and drops the result when it has been cleared. It must be registered before any
     * request that reports, because the callbacks dereference this field without a null check.
     */
    private WeakReference<InitializationListener> mWeeakListener;
    /**
     * Reassigned by every request. Calls already enqueued hold their own Call object, so replacing
     * this field does not affect requests in flight.
     */
    private ApiInterface apiInterface;

    /**
     * The caller implements this to receive the outcome of each request. Success arrives through
     * the typed methods and errors through onServiceFailure.
     */
    public interface InitializationListener {
        void onInitializeComplete();

        /**
         * Receives either the HTTP reason phrase, a throwable's message, or a localized resource
         * string, depending on which step failed.
         */
        void onServiceFailure(String errorMessage);

        /**
         * Last step of the login chain. It receives the parsed list even when that list is empty.
         */
        void onWareHouseArrayReceived(ArrayList<WareHouseBean> warehouseArray);

        /**
         * Only called with a non-empty list. An empty or null result goes to onServiceFailure
         * instead.
         */
        void onSiteDetailsArrayReceived(List<SiteBean> siteDetailsArray);

        /**
         * Receives null rather than an empty list when the server returns no rights.
         */
        void onSecurityRightReceived(List<SecurityRight> allSecurityRightList);

    }

    /**
     * The activity goes to BaseRetrofitHandler, which supplies the progress dialog used by the
     * request methods.
     */
    public InitializeHandheld(BaseActivity context) {
        super(context);
    }

    /**
     * Replaces any earlier listener. Only a weak reference is kept, so the caller must keep its
     * own strong reference for as long as it wants results.
     */
    public void registerInitializationListener(InitializationListener listener) {
        mWeeakListener = new WeakReference<InitializationListener>(listener);
    }


    /**
     * Verifies that a service address answers, using a client built from that address and the
     * given credentials. The credentials are saved only after a successful health check, so later
     * requests never run with credentials the server has not accepted.
     */
    public void CheckConnectionApi(final String SERVICE_URL, final String uName, final String pwd) {
        try {
            // This line can throw synchronously, for example on a malformed address, which is why
            // the whole method sits in the try block.
            apiInterface = ApiClient.getCheckConnection(SERVICE_URL, uName, pwd).create(ApiInterface.class);
            Call<String> call = apiInterface.getHealthCheckApi();
            Mylog.e(TAG, "CheckConnectionApi URL=" + call.request().url());
            // Closed in both callbacks. If no listener is present, the dialog still closes but
            // nothing else happens.
            startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    endProgressDialog();

                        // If the listener has gone, the response is discarded and the credentials
                        // are not stored either.
                        InitializationListener listener = mWeeakListener.get();
                        if (listener == null) {
                            return;
                        }
                        Mylog.e(TAG, "CheckConnectionApi onResponse=" + response.code());
                        // Only an exact 200 counts as success. A 204, for example, goes to
                        // onServiceFailure carrying its reason phrase.
                        if (response.code() == 200) {
                            // These are the values passed into this method, stored as given.
                            AppSharedPreferences.setString("AuthUserName", uName);
                            AppSharedPreferences.setString("AuthPwd", pwd);
                            listener.onInitializeComplete();
                        } else {
                            listener.onServiceFailure(response.message());
                        }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    endProgressDialog();
                    Mylog.e(TAG, "CheckConnectionApi onFailure=  " + t.getMessage());
                    InitializationListener listener = mWeeakListener.get();
                    if (listener == null) {
                        return;
                    }
                    // The throwable's own message is forwarded, which may be null for some
                    // transport errors.
                    listener.onServiceFailure(t.getMessage());

                }
            });
        } catch (Exception e) {
            // An address Retrofit can't take (no scheme) fails like an unreachable service.
            Mylog.e(TAG, "CheckConnectionApi Exception = " + e.getMessage());
            InitializationListener listener = mWeeakListener.get();
            if (listener != null) {
                listener.onServiceFailure(e.getMessage());
            }
        }


    }


    /**
     * First step of the login chain. The dialog opened here stays open through the user-key and
     * settings steps and is closed only by a failure callback or by getWareHouseData's callbacks.
     */
    public void Login(String username, String password, String CitixSiteCode, String deviceKey) {
        // Uses the default client, whereas every later query in the chain uses the XML client.
        apiInterface = ApiClient.getAPIClient();
        Call<String> call = apiInterface.doLogin(username, password, CitixSiteCode, deviceKey);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call1, Response<String> response) {

                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                Mylog.e(TAG, "Login onResponse=" + response.code());
                Mylog.e(TAG, "Login URL=" + call1.request().url());

                // The user code is saved before the next request, so it is already stored even if
                // a later step fails.
                if (response.code() == 200) {
                    AppSharedPreferences.setString("usercode", username);
                    getLoggedInUserKey(username);
                } else {
                    // The chain stops here, so the dialog must be closed on this path.
                    endProgressDialog();
                    listener.onServiceFailure(response.message());
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                listener.onServiceFailure(t.getMessage());
                Mylog.e(TAG, "Login onFailure = " + t.getMessage());

            }
        });

    }


    /**
     * Second step of the chain. It looks up the security key for the logged-in user code and
     * continues to the settings only when the key has parsed. This callback does not check the
     * listener before parsing; the listener is read only when a failure is reported.
     */
    private void getLoggedInUserKey(String userCode) {
        apiInterface = ApiClient.getXMLAPIClient();
        // single quotes are doubled so the user code cannot leave the SQL string literal
        String sql = "SELECT SecurityUserKey FROM SecSecurityUser WHERE Id='" + String.valueOf(userCode).replace("'", "''") + "'";
        Call<String> call = apiInterface.getQueryResult(sql);

        Mylog.e(TAG, "getLoggedInUserKey Query = " + sql);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Mylog.e(TAG, "getLoggedInUserKey onResponse = " + response.code());

                // Any non-200 code, a parse exception or a transport failure all end the chain
                // through notifySecurityKeyFailure.
                if (response.code() == 200) {
                    String serverResponse = response.body();
                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        LoggedInUserXMLHandler xmlHandler = new LoggedInUserXMLHandler();
                        Xml.parse(str, xmlHandler);
                        // Whatever the handler returns is stored, including an empty value if the
                        // response held no row.
                        AppSharedPreferences.setString("SecurityUserKey", xmlHandler.getSecurityUserKey());
                        // Called only after the key has been stored, so the settings step can rely
                        // on it.
                        getRFSettings();
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        notifySecurityKeyFailure();
                    }


                } else {
                    notifySecurityKeyFailure();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Mylog.e(TAG, "getRFSettings onFailure = " + t.getMessage());
                notifySecurityKeyFailure();
            }
        });
    }


    /**
     * Third step of the chain. It reads the enterprise-wide receiving options and purchase tax
     * code into preferences, then requests the warehouses.
     */
    private void getRFSettings() {
        apiInterface = ApiClient.getXMLAPIClient();
        // The LEFT OUTER JOIN keeps the enterprise row even when PurchaseTaxCodeKey matches no tax
        // code. The settings still arrive in that case, and only the tax code column is empty.
        String rfSettingsQuery = "SELECT AllowOverReceivingInGRPO, ShowProductListByVendor,AllowOverReceivingInStockTransfer,AllowAddItemInGoodReturnForGRPO, TaxTaxCode.Id PurchaseTaxCode FROM CfgEnterprise LEFT OUTER JOIN TaxTaxCode ON CfgEnterprise.PurchaseTaxCodeKey = TaxTaxCode.TaxCodeKey";
        Call<String> call = apiInterface.getQueryResult(rfSettingsQuery);

        Mylog.e(TAG, "RFSettings Query = " + rfSettingsQuery);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Checked before parsing. If the caller has gone, no settings are stored and the
                // chain stops here, leaving the dialog open.
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                Mylog.e(TAG, "getRFSettings onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();
                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        RFSettingXMLHandler xmlHandler = new RFSettingXMLHandler();
                        Xml.parse(str, xmlHandler);
                        ArrayList<RFSetting> rfSettingArrayList = (ArrayList<RFSetting>) xmlHandler.getSearchTransactionsResponseList();
                        // Only the first row is used. An empty list makes get(0) throw, and the
                        // catch below reports that as a failure.
                        AppSharedPreferences.setString("TaxCode", rfSettingArrayList.get(0).getPurchaseTaxCode());
                        AppSharedPreferences.setBoolean("AllowOverReceivingInGRPO", rfSettingArrayList.get(0).isAllowOverReceivingInGRPO());
                        AppSharedPreferences.setBoolean("allowOverReceivingInStockTransfer", rfSettingArrayList.get(0).isAllowOverReceivingInStockTransfer());
                        AppSharedPreferences.setBoolean("AllowAddItemInGoodReturnForGRPO", rfSettingArrayList.get(0).isAllowAddItemInGoodReturnForGRPO());
                        AppSharedPreferences.setBoolean("ShowProductListByVendor", rfSettingArrayList.get(0).isShowProductListByVendor());
                        // Called only after all five values have been stored.
                        getWareHouseData();

                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        endProgressDialog();
                        // This step reports the same security-key message as the previous step, so
                        // the user sees identical text whichever of the two failed.
                        listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityKey));
                    }

                } else {
                    endProgressDialog();
                    listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityKey));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                Mylog.e(TAG, "getRFSettings onFailure = " + t.getMessage());
                listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityKey));
            }
        });
    }


    /**
     * Final step of the chain. It hands the parsed warehouse list to the listener.
     */
    private void getWareHouseData() {
        apiInterface = ApiClient.getXMLAPIClient();
        // Branches on whether a site with SiteID 1 exists. If it does not, the query returns the
        // warehouses linked to a store whose site appears in CfgSiteInformation. If it does, the
        // query filters the warehouses themselves. The CASE accepts type 0 only when some
        // enterprise row has ERPSystemType 0; otherwise only type 1 passes. Ownership type 2 and
        // deleted rows are excluded, and the warehouse must belong to a store.
        String wareHouseQuery = "IF NOT Exists(SELECT SiteID FROM CfgSiteInformation WHERE SiteID = 1) " +
                "SELECT InvWarehouse.ID, InvWarehouse.Description, BranchCode,InventoryStoreGroupKey,InvWarehouse.WarehouseKey FROM InvWarehouse inner join RtlStore on InvWarehouse.WarehouseKey = RtlStore.WarehouseKey\n" +
                "  WHERE SiteID in ( SELECT SiteId FROM CfgSiteInformation) " +
                " ELSE  \n" +
                "  SELECT ID, Description, BranchCode, InventoryStoreGroupKey,InvWarehouse.WarehouseKey FROM InvWarehouse    \n" +
                "  WHERE (WarehouseType=1 OR WarehouseType = CASE WHEN EXISTS (SELECT * FROM CfgEnterprise WHERE ERPSystemType = 0) \n" +
                "  THEN 0 ELSE 1 END) AND NOT (OwnerShipType=2) And [IsDeleted]=0 AND InvWarehouse.WarehouseKey IN (SELECT WarehouseKey FROM RtlStore)";

        Call<String> call = apiInterface.getQueryResult(wareHouseQuery);
        Mylog.e(TAG, "getWareHouseData wareHouseQuery =" + wareHouseQuery);
        // Opens its own dialog, which both callbacks close.
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }

                Mylog.e(TAG, "getWareHouseData onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();

                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        WareHouseXMLHandler xmlHandler = new WareHouseXMLHandler();
                        Xml.parse(str, xmlHandler);

                        ArrayList<WareHouseBean> wareHouseArray = (ArrayList<WareHouseBean>) xmlHandler.getSearchTransactionsResponseList();

                        // A null list triggers no callback at all. An empty list is still
                        // delivered, with size 0.
                        if (wareHouseArray != null) {
                            Mylog.e(TAG, "getWareHouseData Warehouse list Size = " + wareHouseArray.size());
                            listener.onWareHouseArrayReceived(wareHouseArray);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        // A failure inside the listener's own callback also ends up here, because
                        // that call sits inside the try block.
                        listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchWarehouseData));
                    }

                } else {
                    listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchWarehouseData));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchWarehouseData));
                Mylog.e(TAG, "getWareHouseData onFailure = " + t.getMessage());
            }
        });

    }


    /**
     * Runs a site query supplied by the caller, despite the parameter name. The branch lookup
     * reads selectedWarehouseBranchCode from preferences, so that value must be stored before this
     * is called.
     */
    public void getSiteDetails(String wareHouseQuery) {
        apiInterface = ApiClient.getXMLAPIClient();

        Call<String> call = apiInterface.getQueryResult(wareHouseQuery);
        Mylog.e(TAG, "getSiteDetails Query =" + wareHouseQuery);
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }

                Mylog.e(TAG, "getSiteDetails onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();

                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        SiteDetailsXMLHandler xmlHandler = new SiteDetailsXMLHandler();
                        Xml.parse(str, xmlHandler);

                        ArrayList<SiteBean> siteDetailsArray = (ArrayList<SiteBean>) xmlHandler.getSearchTransactionsResponseList();
                        // An empty result counts as a failure, and the branch and culture lookups
                        // are then skipped.
                        if (CommonUtils.isListEmptyOrNull(siteDetailsArray)) {
                            listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSiteDetails));
                            return;
                        }
                        Mylog.e(TAG, "getSiteDetails Warehouse list Size=" + siteDetailsArray.size());
                        // This lookup and setCultureInfo are only enqueued here. The listener
                        // receives the sites before either one finishes, so HasBranchSetup and
                        // CultureInfo may still hold older values when onSiteDetailsArrayReceived
                        // runs.
                        hasBranchSetUp();
                        // Only the first site supplies the store key and subsidiary data.
                        setCultureInfo(siteDetailsArray.get(0).getStoreKey(), siteDetailsArray.get(0).isSubsidiaryEnabled(), siteDetailsArray.get(0).getwSubsidiaryKey());
                        listener.onSiteDetailsArrayReceived(siteDetailsArray);

                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());

                        listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSiteDetails));
                    }

                } else {
                    listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSiteDetails));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                Mylog.e(TAG, "getSiteDetails onFailure = " + t.getMessage());
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSiteDetails));
            }
        });
    }


    /**
     * Records whether the selected warehouse's branch code matches a non-deleted CfgBranchSetup
     * row. It reports to no listener, and its result appears only in the HasBranchSetup
     * preference.
     */
    public void hasBranchSetUp() {
        apiInterface = ApiClient.getXMLAPIClient();
        // If no branch code has been stored, the empty default makes the query compare against ''
        // and usually count zero. Single quotes are doubled here as in the user-key query.
        String sql = "SELECT Count(*) as ColumnCount  FROM CfgBranchSetup WITH (NOLOCK) WHERE BranchSetupKey= '" + String.valueOf(AppSharedPreferences.getString("selectedWarehouseBranchCode", "")).replace("'", "''") + "'" +
                "AND IsDeleted=0";
        Call<String> call = apiInterface.getQueryResult(sql);

        Mylog.e(TAG, " hasBranchSetUp query =" + sql);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                Mylog.e(TAG, "hasBranchSetUp onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();

                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        BranchXMLHandler xmlHandler = new BranchXMLHandler();
                        Xml.parse(str, xmlHandler);

                        // For example, a count of 1 stores true, and 0 stores false.
                        int count = xmlHandler.getColumnCount();
                        if (count > 0) {
                            AppSharedPreferences.setBoolean("HasBranchSetup", true);
                        } else {
                            AppSharedPreferences.setBoolean("HasBranchSetup", false);
                        }
                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                        // Every failure path stores false, so a true value left over from an
                        // earlier branch does not carry over.
                        AppSharedPreferences.setBoolean("HasBranchSetup", false);
                    }

                } else {
                    AppSharedPreferences.setBoolean("HasBranchSetup", false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                AppSharedPreferences.setBoolean("HasBranchSetup", false);
                Mylog.e(TAG, "hasBranchSetUp onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Stores the culture used for the current store. It reports to no listener and changes only
     * the CultureInfo preference.
     */
    public void setCultureInfo(String storeKey, boolean subsidiaryEnabled, String WSubsidiaryKey) {
        apiInterface = ApiClient.getXMLAPIClient();
        String sql = "";
        // With subsidiaries enabled, the subsidiary's culture is used. Otherwise the culture comes
        // from the store's base currency through the subquery.
        if (subsidiaryEnabled) {
            sql = "SELECT CultureInfo FROM RtlSubsidiary WHERE SubsidiaryKey = " + "'" + String.valueOf(WSubsidiaryKey).replace("'", "''") + "'";
        } else {
            sql = "Select CultureInfo from PmtCurrency where CurrencyKey = " +
                    "(Select BaseCurrencyKey FROM RtlStore where StoreKey = " + "'" + String.valueOf(storeKey).replace("'", "''") + "')";
        }
        Call<String> call = apiInterface.getQueryResult(sql);

        Mylog.e(TAG, " setCultureInfo query =" + sql);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                Mylog.e(TAG, "setCultureInfo onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();

                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        CultureInfoXMLHandler xmlHandler = new CultureInfoXMLHandler();
                        Xml.parse(str, xmlHandler);
                        String cultureInfo = xmlHandler.getCultureInfo();
                        // The stored value changes only when a non-empty culture is parsed. A
                        // failed or empty lookup leaves the previous CultureInfo in place.
                        if (!StringUtils.isNullOrEmptyKey(cultureInfo)) {
                            Mylog.e(TAG, "cultureInfo=" + cultureInfo);
                            AppSharedPreferences.setString("CultureInfo", cultureInfo);
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged, so the caller is never told that the
                        // culture lookup failed.
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {


                Mylog.e(TAG, "setCultureInfo onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Sends a single query supplied by the caller through the batch endpoint and delivers the
     * parsed rights.
     */
    public void getSecurityRights(String query) {
        apiInterface = ApiClient.getXMLAPIClient();
        List<String> queryList = new ArrayList<>();
        // The endpoint takes a list, so the one query is wrapped into a list with a single entry.
        queryList.add(query);
        Call<String> call = apiInterface.executeQueries(queryList, true);

        Mylog.e(TAG, "getSecurityRights Query =" + query);
        // The request body is built before enqueueing, so it can be logged ahead of sending.
        Mylog.e(TAG, "getSecurityRights Body =" + bodyToString(call.request().body()));
        startProgressDialog(AndroidUtils.getResourceString(R.string.Common_Loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                endProgressDialog();
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                Mylog.e(TAG, "getSecurityRights onResponse = " + response.code());
                if (response.code() == 200) {
                    String serverResponse = response.body();
                    try {
                        String str = CommonMethods.replaceTextForSAXParser(serverResponse);
                        SecurityRightsXMLHandler xmlHandler = new SecurityRightsXMLHandler();
                        Xml.parse(str, xmlHandler);

                        List<SecurityRight> allSecurityRightList = xmlHandler.getSecurityRightArrayList();
                        // No rights is reported as null rather than as a failure, so the listener
                        // must handle a null list.
                        if (CommonUtils.isListEmptyOrNull(allSecurityRightList)) {
                            listener.onSecurityRightReceived(null);
                        } else {
                            Mylog.e(TAG, "getSiteDetails Warehouse list Size=" + allSecurityRightList.size());
                            listener.onSecurityRightReceived(allSecurityRightList);
                        }


                    } catch (Exception e) {
                        Mylog.e(TAG, "Exception = " + e.getLocalizedMessage());

                        // This also fires if the listener's own onSecurityRightReceived throws,
                        // because that call is inside the try block.
                        listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityRights));
                    }

                } else {
                    Mylog.e(TAG, "getSecurityRights Exception = " + response.message());
                    listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityRights));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                endProgressDialog();

                Mylog.e(TAG, "getSiteDetails onFailure = " + t.getMessage());
                InitializationListener listener = mWeeakListener.get();
                if (listener == null) {
                    return;
                }
                listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityRights));
            }
        });
    }

    /**
     * Closes the dialog before looking up the listener, so it closes even when no one is left to
     * notify.
     */
    private void notifySecurityKeyFailure() {
        endProgressDialog();
        InitializationListener listener = mWeeakListener.get();
        if (listener != null) {
            listener.onServiceFailure(HandHeldApplication.getSingletonObject().getString(R.string.UnableToFetchSecurityKey));
        }
    }

    /**
     * Used only for logging the security-rights request body.
     */
    private String bodyToString(final RequestBody request) {
        return NetworkUtils.bodyToString(request);
    }
}
