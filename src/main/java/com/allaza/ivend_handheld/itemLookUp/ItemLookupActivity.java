package com.allaza.ivend_handheld.itemLookUp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.appBase.Drawer.BaseDrawer;
import com.allaza.ivend_handheld.base.ScanBaseActivity;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.google.android.material.navigation.NavigationView;

/**
 * Item lookup: an item's description, price and stock in the user's warehouse.
 */
public class ItemLookupActivity extends ScanBaseActivity implements BaseDrawer.DrawerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.itemlookupnscreen);
        initToolbar();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.customer_edit_toolbar);
        TextView titleToolbar = findViewById(R.id.toolbar_title_txt);
        titleToolbar.setText(getIntent().getExtras().getString("Title"));
        ImageButton saveButton = findViewById(R.id.saveButton);
        saveButton.setVisibility(View.INVISIBLE);
        ImageButton backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nvView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.zy_hamburger_selector));
        BaseDrawer baseDrawer = new BaseDrawer(nvDrawer, drawerLayout, this, this);
        baseDrawer.setupDrawerContent(toolbar);
    }

    @Override
    public void clearOnLogout() {

    }

    @Override
    public void startSettingScreen() {
        CommonMethods.startSettingActivity(this);
    }

    @Override
    public void startTransactionSelectionScreen() {
        finish();
    }
}
