/*
 * Full-width activity that lists the vendors passed in through the launching intent and returns
 * the user's pick as an activity result. onCreate reads the "vendorList" parcelable extra and
 * binds it to a VendorListAdapter, which reports row taps back here through
 * RecyclerViewClickListener. A tap puts the tapped row index under "VendorId", sets the result and
 * finishes. The toolbar back button finishes without setting a result, while the system back key
 * and touches outside the window are ignored.
 */
package com.allaza.ivend_handheld.purchaseOrder;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.commonAdapter.VendorListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;

import java.util.List;

public class DialogVendorSelection extends AppCompatActivity implements View.OnClickListener, RecyclerViewClickListener
{

    private List<VendorBean> vendorList;
    private EditText searchEdTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Portrait is locked on every API level except 26, where the system decides the
        // orientation.
        if (Build.VERSION.SDK_INT != 26)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        CommonMethods.forceRTLIfSupported(this);
        setContentView(R.layout.vendor_list_recycler);
        // The window spans the screen width but is only as tall as its content, so it shows as a
        // dialog-sized panel.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // vendorList stays null when the extra is absent, and it is handed to the adapter as it
        // is; a later tap reads positions from this same list.
        if (getIntent() != null)
            vendorList = getIntent().getParcelableArrayListExtra("vendorList");

        initializeUIComponents();
        intiToolBarAndNavDrawer();
        // Together with the empty onBackPressed, this means the window can be left only through
        // the toolbar back button or a row tap.
        setFinishOnTouchOutside(false);

    }


    private void initializeUIComponents() {

        RecyclerView recyclerView = findViewById(R.id.lv_vendor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        VendorListAdapter mListAdapter = new VendorListAdapter(vendorList,DialogVendorSelection.this);
        recyclerView.setAdapter(mListAdapter);

        searchEdTxt = findViewById(R.id.et_search);
        // The filter runs when the field is clicked, not on each keystroke, and uses the field's
        // current text with outer spaces trimmed.
        searchEdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = searchEdTxt.getText().toString().trim();
                if(mListAdapter!=null)
                    mListAdapter.searchItem(searchText);
            }
        });

    }





    private void intiToolBarAndNavDrawer()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title_txt)).setText(getResources().getString(R.string.Vendor_SelectVendor));

        ImageButton imageButton = findViewById(R.id.saveButton);
        // The save button keeps its place in the layout but cannot be seen, and onClick acts only
        // on the back button id.
        imageButton.setVisibility(View.INVISIBLE);
        imageButton.setOnClickListener(this);


        ImageButton backBtn = toolbar.findViewById(R.id.backButton);
        backBtn.setOnClickListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
    }


    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.backButton)
        {
            onBackBtnClick();
        }
    }

    private void onBackBtnClick() {
        finish();
    }

    /**
     * Left empty so the system back key does not close the selection.
     */
    @Override
    public void onBackPressed() {

    }



    @Override
    public void recyclerViewListClicked(View v, int position) {
        vendorList.get(position).getVendorId();
        Intent intent = new Intent();
        // The extra "VendorId" carries the tapped row position, so the caller must index the same
        // vendor list to find the vendor; -1 passed to setResult is the value of
        // Activity.RESULT_OK.
        intent.putExtra("VendorId",position);
        setResult(-1, intent);
        finish();
    }
}
