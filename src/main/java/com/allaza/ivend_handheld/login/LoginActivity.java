/*
 * The login button first checks that a service address is saved. It then records the device's
 * Android ID as deviceId and hands the user name, password, saved SiteId and device id to
 * InitializeHandheld, with this activity as its listener. When the service answers with the user's
 * warehouses, the list goes to DialogWareHouseSelection. Once that dialog returns RESULT_OK the
 * menu opens and this screen finishes. Login failures come back through onServiceFailure as an
 * alert, and the setup button opens Settings.
 */
package com.allaza.ivend_handheld.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.allaza.ivend_handheld.BuildConfig;
import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.setup.SettingsActivity;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.InitializeHandheld;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: log in with the service set up under Settings, then pick the warehouse and go
 * on to the menu.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        InitializeHandheld.InitializationListener {

    private EditText userNameEdTxt;
    private EditText passwordEdTxt;

    // The warehouse dialog returns RESULT_OK once site details and rights are saved.
    private final ActivityResultLauncher<Intent> wareHouseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                // Runs when DialogWareHouseSelection closes. The launcher is registered while the
                // activity is being constructed, because registerForActivityResult must be called
                // before the activity starts.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as backing out of the dialog, leaves the user on this
                    // screen to log in again.
                    if (result.getResultCode() == RESULT_OK) {
                        startActivity(new Intent(LoginActivity.this, MenuActivity.class));
                        // Finishing removes the login screen from the back stack, so Back from the
                        // menu does not return here.
                        finish();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.login);

        userNameEdTxt = findViewById(R.id.et_userName_LoginScreen);
        passwordEdTxt = findViewById(R.id.et_password_LoginScreen);
        Button loginBtn = findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(this);
        Button setupBtn = findViewById(R.id.btn_setup);
        setupBtn.setOnClickListener(this);
        TextView versionNameTxt = findViewById(R.id.versionName);
        versionNameTxt.setText(BuildConfig.VERSION_NAME);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_setup:
                // Settings opens on top of this screen, so Back returns here; login() reads the
                // saved address again on every tap.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
    }

    private void login() {
        // Nothing is sent before the service's address is saved under Settings > Configuration.
        if (StringUtils.isNullOrEmpty(AppPreferences.getBaseURL())) {
            showAlert(R.string.Login_Alert, R.string.Error_ServiceNotSetUp);
            return;
        }
        // ANDROID_ID is read on each login, saved under the preference key deviceId, and sent as
        // the device key.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppSharedPreferences.setString("deviceId", deviceId);
        InitializeHandheld initializeHandheld = new InitializeHandheld(this);
        initializeHandheld.registerInitializationListener(this);
        // The user name is trimmed but the password is sent exactly as typed, so leading or
        // trailing spaces in it count.
        initializeHandheld.Login(userNameEdTxt.getText().toString().trim(), passwordEdTxt.getText().toString(),
                AppSharedPreferences.getString("SiteId"), deviceId);
    }

    @Override
    public void onWareHouseArrayReceived(ArrayList<WareHouseBean> warehouseArray) {
        // The list goes to the dialog as a parcelable extra under the key WareHouseList, which the
        // dialog must read with that same key.
        Intent intent = new Intent(this, DialogWareHouseSelection.class);
        intent.putParcelableArrayListExtra("WareHouseList", warehouseArray);
        wareHouseLauncher.launch(intent);
    }

    @Override
    public void onServiceFailure(String errorMessage) {
        // The service's own message is shown after the generic login error text.
        showAlert(R.string.Login_Alert, R.string.Error_loginError, errorMessage);
    }

    /**
     * This callback and the next two are left empty: this screen acts only on the warehouse list
     * and on failures.
     */
    @Override
    public void onInitializeComplete() {

    }

    @Override
    public void onSiteDetailsArrayReceived(List<SiteBean> siteDetailsArray) {

    }

    @Override
    public void onSecurityRightReceived(List<SecurityRight> allSecurityRightList) {

    }
}
