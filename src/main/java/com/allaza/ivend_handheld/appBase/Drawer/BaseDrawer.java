/*
 * Builds the navigation drawer for a BaseActivity. setupDrawerContent inflates a header into the
 * NavigationView, hooks up the close cross and both sign-out views, styles the menu items, fills
 * the header with the logged-in user's code, login time and cost center, and registers a drawer
 * toggle and an item-selection listener. Menu picks and logout go to the DrawerListener when one
 * is supplied. Without one, the drawer starts MenuActivity or SettingsActivity itself. The header
 * field is assigned only in setupDrawerContent, so everything that reads it depends on that call
 * having run.
 */
package com.allaza.ivend_handheld.appBase.Drawer;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.login.LoginActivity;
import com.allaza.ivend_handheld.setup.SettingsActivity;
import com.allaza.ivend_handheld.utility.MenuActivity;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;
import com.allaza.ivend_handheld.utils.StringUtils;
import com.google.android.material.navigation.NavigationView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseDrawer {
    /**
     * These are menu positions, not item ids. applyFontToMenuItem compares them with the loop
     * index, so the settings item must come first in the menu and the transaction item second.
     */
    private static final int SETTINGS = 0;
    private static final int TRANSACTION = 1;

    private BaseActivity mActivity;
    private DrawerLayout mDrawer;
    private NavigationView mNavigationView;
    /**
     * Optional. When it is null, this class starts activities itself, and logout only opens
     * LoginActivity.
     */
    private DrawerListener mDawerListener;
    private View header;

    public BaseDrawer(NavigationView navigationView, DrawerLayout drawer, BaseActivity activity, DrawerListener listener) {
        this.mDrawer = drawer;
        this.mActivity = activity;
        this.mNavigationView = navigationView;
        mDawerListener = listener;
    }

    public void setupDrawerContent(final Toolbar toolbar) {

        // Inflated with no parent and then added as a header, so header child views are looked up
        // through this view.
        header = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.zy_trx_toolbar_header, null);
        mNavigationView.addHeaderView(header);

        ImageView cross = header.findViewById(R.id.drawerRedCrossImage);
        cross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mDrawer.closeDrawers();
            }
        });


        // These are looked up on the NavigationView, not the header. Tapping either the layout or
        // the button runs the same logout.
        RelativeLayout signOutLayout = mNavigationView.findViewById(R.id.signOutLayout);
        Button signOutButton = mNavigationView.findViewById(R.id.signOut);

        signOutLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onLogoutBtnClick();

            }
        });

        signOutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                onLogoutBtnClick();
            }
        });


        //Customize menu items with Font

        Menu navigationMenuItem = mNavigationView.getMenu();


        // The index i is passed as the position, so every item gets the typeface span, but only
        // items 0 and 1 also get an icon, the enabled state and white text.
        for (int i = 0; i < navigationMenuItem.size(); i++) {
            MenuItem mi = navigationMenuItem.getItem(i);
            applyFontToMenuItem(mi, i);

        }

        // The header is filled only when a user code is stored. An empty code leaves the inflated
        // header texts as they are.
        String loggedInUser = AppPreferences.getUserCode();
        if (!loggedInUser.equals("")) {
            // The avatar shows the first character of the user code, e.g. "JSMITH" gives "J".
            String loggedUser = "" + loggedInUser.charAt(0);
            // The default passed is the current time in yyyy-MM-dd HH:mm:ss form, used when no
            // login time is stored under "LoggedInTime".
            String strDate = AppSharedPreferences.getString("LoggedInTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()));

            // The warehouse id is the fallback label; a non-empty stored warehouse name replaces
            // it.
            String costCenter = AppPreferences.getSelectedWarehouseId();

            if (!StringUtils.isNullOrEmpty(AppSharedPreferences.getString("selectedWarehouseName"))) {
                costCenter = AppSharedPreferences.getString("selectedWarehouseName");
            }

            updateProfileUI(loggedInUser, loggedUser, strDate, costCenter);
        }

        // Ties the toolbar's navigation icon to the drawer's open and closed state; the two
        // overrides below only call super.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(mActivity, mDrawer, toolbar, R.string.Common_Open,
                R.string.Common_Close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };


        // Set the drawer toggle as the DrawerListener
        mDrawer.addDrawerListener(mDrawerToggle);

        // Returning true marks the item as handled. selectDrawerItem closes the drawer after every
        // pick.
        mNavigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        return true;
                    }
                });

        // A null tint list keeps each icon's own colours instead of the NavigationView's tint.
        mNavigationView.setItemIconTintList(null);
    }

    /**
     * The listener clears its state first. Then LoginActivity starts and this activity finishes,
     * so Back does not return to it.
     */
    private void onLogoutBtnClick() {

        if (mDawerListener != null) mDawerListener.clearOnLogout();

        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();

    }

    /**
     * loggedInUser fills the name field, loggedUser (the initial) the avatar, strDate the
     * designation field, and costCenter the compnyname field.
     */
    private void updateProfileUI(String loggedInUser, String loggedUser, String strDate, String costCenter) {

        TextView UserName = header.findViewById(R.id.userProfileName);
        TextView Designation = header.findViewById(R.id.userProfileDesignation);
        TextView UserNameProfile = header.findViewById(R.id.userProfileImageName);
        TextView costCenterId = header.findViewById(R.id.compnyname);

        Designation.setText(strDate);

        // user profile concept
        UserNameProfile.setText(loggedUser);
        // The limits are 20 characters for the cost center and 25 for the name. A 26-character
        // user code is drawn smaller; a 25-character one is not.
        setTextViewText(costCenterId, costCenter, 20);
        setTextViewText(UserName, loggedInUser, 25);
    }

    //To Adjust the Text size in the Settings Side Bar Menu
    private void setTextViewText(TextView textView, String Text, int TextNo) {
        // Only text strictly longer than TextNo gets a RelativeSizeSpan of 0.9 over its full
        // length; shorter text is set as plain text.
        if (Text.length() > TextNo) {
            SpannableString spannableString = new SpannableString(Text);
            spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, Text.length(), 0);
            textView.setText(spannableString);
        } else {
            textView.setText(Text);
        }
    }

    //Applying Font to MenuItem
    public void applyFontToMenuItem(MenuItem item, int itemPosition) {
        SpannableString spannableString =
                getSpannableString(item);
        // Any position other than 0 or 1 matches no case, so that item keeps only the typeface
        // span from getSpannableString.
        switch (itemPosition) {

            case TRANSACTION:
                item.setIcon(ContextCompat.getDrawable(mActivity, R.mipmap.hamburger_transaction_selection_icon));
                item.setEnabled(true);
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)),
                        0,
                        spannableString.length(),
                        0);
                break;
            case SETTINGS:
                item.setIcon(ContextCompat.getDrawable(mActivity, R.mipmap.zy_settings_hamburger));
                item.setEnabled(true);
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)),
                        0,
                        spannableString.length(),
                        0);
                break;

        }
        item.setTitle(spannableString);
    }


    // creating spannablestring and setting the font
    @NonNull
    protected SpannableString getSpannableString(MenuItem item) {
        // Wraps the item title and spans a TypefaceSpan, named by the font file string, over its
        // whole length. The caller may add further spans to the returned object before setting it
        // as the title.
        SpannableString spannableString =
                new SpannableString(item.getTitle());

        spannableString.setSpan(
                new TypefaceSpan("SF-UI-Text-Semibold.otf"),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // Used to handle the Side bar menu items(Settings and Transaction)
    private void selectDrawerItem(MenuItem menuItem) {

        // Unknown ids do nothing here, but the drawer is still closed below.
        switch (menuItem.getItemId()) {
            case R.id.transaction_selection:
                startTransactionSelectionScreen();
                break;
            case R.id.setting:
                startSettingActivity();
                break;
            default:

        }
        mDrawer.closeDrawers();
    }

    // To Start Transaction Selection Activity
    private void startTransactionSelectionScreen() {
        // With a listener, the host decides what to open. Without one, MenuActivity starts with
        // CLEAR_TOP and this activity finishes.
        if (mDawerListener != null) {
            mDawerListener.startTransactionSelectionScreen();
        } else {  //This is used for TransactionSelection Activity
            Intent intent = new Intent(mActivity, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            mActivity.startActivity(intent);
            mActivity.finish();

        }
    }

    //To Start Settings Activity
    private void startSettingActivity() {
        // Without a listener, SettingsActivity starts with IsFromTransaction set to true, and this
        // activity stays on the back stack.
        if (mDawerListener != null) {
            mDawerListener.startSettingScreen();
        } else {  //This is used for Settings Activity
            Intent intent = new Intent(mActivity, SettingsActivity.class);
            intent.putExtra("IsFromTransaction", true);
            mActivity.startActivity(intent);
        }
    }

    /**
     * A source-only annotation that limits annotated ints to SETTINGS or TRANSACTION.
     */
    @IntDef({SETTINGS, TRANSACTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawerMenuItem {

    }

    /**
     * Callbacks through which a host activity takes over logout and drawer navigation.
     */
    public interface DrawerListener {
        void clearOnLogout();

        void startSettingScreen();

        void startTransactionSelectionScreen();
    }
}
