/*
 * Hosts the settings screen: a tabbed ViewPager with configuration and general hardware pages,
 * plus a log page when the IsLoggingEnabled preference is true. It also acts as the listener for
 * its fragments. A language click opens LanguageSelection and passes the returned language to the
 * HardwareSetting page. A socket-scanner toggle reads the host Bluetooth address, makes sure
 * storage permission is granted, then opens EZPairActivity, whose result stores a preference and
 * sets the page's scanner switch. Results reach a fragment by looking up the tag
 * FragmentPagerAdapter gives the current page, so they only take effect while the HardwareSetting
 * page is showing.
 */
package com.allaza.ivend_handheld.setup

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.allaza.ivend_handheld.R
import com.allaza.ivend_handheld.base.BaseActivity
import com.allaza.ivend_handheld.login.LoginActivity
import com.allaza.ivend_handheld.socketScanner.EZPairActivity
import com.allaza.ivend_handheld.socketScanner.OnConfigurationSettingListener
import com.allaza.ivend_handheld.utility.CommonMethods
import com.allaza.ivend_handheld.utility.Utility
import com.allaza.ivend_handheld.utils.AppSharedPreferences
import com.google.android.material.tabs.TabLayout

class SettingsActivity : BaseActivity(), ConfigurationFragment.OnFragmentInteractionListener,
    HardwareSetting.OnFragmentInteractionListener, OnConfigurationSettingListener {

    /**
     * Public so that setCurrentItem and other callers can change the page; it is null until
     * onCreate inflates the layout.
     */
    var viewPager: ViewPager? = null

    private lateinit var hardwareSetting: HardwareSetting

    private var tabLayout: TabLayout? = null

    /**
     * Set by onSocketMobileScannerCheckChanges before permissionCheck runs, and read when building
     * the EZPairActivity intent as "BluetoothMacAddress".
     */
    var _hostBluetoothAddress: String? = null

    /**
     * Stays null until onCreate reads the extra, which defaults to false when it is absent;
     * setupViewPager reads it afterwards.
     */
    private var isFromTrxScreen: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonMethods.updateLanguage(this)
        CommonMethods.forceRTLIfSupported(this)
        if (intent != null) {
            isFromTrxScreen = intent.getBooleanExtra("IsFromTransaction", false)
        }

        setContentView(R.layout.activity_settings)

        viewPager = findViewById<View>(R.id.viewpager) as ViewPager
        // The adapter must be populated before setupWithViewPager, which builds one tab per page
        // from getPageTitle.
        setupViewPager(viewPager!!)

        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        tabLayout!!.setupWithViewPager(viewPager)

        // This runs after the tabs exist, so the strip it styles already holds every tab view.
        setDividerBtwTabs()
        // Index 1 is the general hardware page, because setupViewPager adds Configuration at 0 and
        // HardwareSetting at 1.
        if (isFromTrxScreen!!) {
            viewPager!!.setCurrentItem(1, true)
        }
    }

    private fun setDividerBtwTabs() {

        // TabLayout's first child is the strip that holds the tab views; the type check skips
        // styling if it is not a LinearLayout.
        val linearLayout = tabLayout?.getChildAt(0)
        if (linearLayout is LinearLayout) {
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.blue))
            // Gives a divider 2 pixels wide, drawn only between tabs because of
            // SHOW_DIVIDER_MIDDLE: one divider for two tabs, two dividers for three. It is inset
            // 10 pixels at each end.
            drawable.setSize(2, 1)
            linearLayout.dividerPadding = 10
            linearLayout.dividerDrawable = drawable
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        hardwareSetting = HardwareSetting()
        hardwareSetting.setMyTag("HardwareSetting")
        val bundel = Bundle()
        // The let only skips the put when isFromTrxScreen is null; after onCreate has read the
        // extra it holds true or false.
        isFromTrxScreen?.let { bundel.putBoolean("IsFromTransaction", it) }
        hardwareSetting.arguments = bundel

        // The order of addFragment calls fixes the page indices that onCreate's setCurrentItem(1)
        // and the tag lookups depend on: 0 Configuration, 1 general settings, 2 log when enabled.
        adapter.addFragment(
            ConfigurationFragment(),
            resources.getString(R.string.Configuration_Setting)
        )
        adapter.addFragment(hardwareSetting, resources.getString(R.string.Setup_GeneralSetting))
        if (AppSharedPreferences.getBoolean("IsLoggingEnabled", false))
            adapter.addFragment(LogFragment(), resources.getString(R.string.Setup_Log))

        viewPager.adapter = adapter
    }

    /**
     * Keeps fragments and titles in two parallel lists that share an index, so addFragment must be
     * the only place either list grows. FragmentPagerAdapter calls getItem only when the
     * FragmentManager holds no fragment tagged for that position. After recreation, the shown
     * fragments can therefore differ from the instances in this list, which is why results are
     * routed by tag.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Builds the tag "android:switcher:<viewpager id>:<position>" that
                // FragmentPagerAdapter gives each page. On page 1 it finds HardwareSetting; on any
                // other page the returned language is dropped. A missing extra passes null to
                // setLanguage.
                val hardwareSettingFragment = supportFragmentManager.findFragmentByTag(
                    "android:switcher:"
                            + R.id.viewpager + ":" + viewPager?.currentItem
                )
                if (hardwareSettingFragment is HardwareSetting)
                    hardwareSettingFragment.setLanguage(data?.getStringExtra("Language"))
            }
        }

    /**
     * LanguageSelection dereferences this extra with !!, so the language passed here must not be
     * null.
     */
    override fun onLanguageSelectionClick(language: String?) {
        val intent = Intent(this, LanguageSelection::class.java)
        intent.putExtra("Language", language)
        resultLauncher.launch(intent)
    }

    override fun onFragmentInteraction(uri: Uri) {

    }

    override fun onSocketMobileScannerCheckChanges() {
        val mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        // On API 22 and below the address comes from the adapter. On newer releases getAddress no
        // longer returns the real address, so the secure setting is read instead.
        if (Build.VERSION.SDK_INT <= 22) { // 22 -> 5.1
            _hostBluetoothAddress = mBtAdapter.address
        } else {
            _hostBluetoothAddress = Settings.Secure.getString(contentResolver, "bluetooth_address")
        }
        // Runs after the address is stored, because both launch paths put _hostBluetoothAddress
        // into the EZPairActivity intent.
        permissionCheck()

    }

    /**
     * Handles the EZPairActivity result. RESULT_OK stores SwitchSocketMobileScanMode as true and
     * checks the switch. Any other code, including a cancel, unchecks the switch without changing
     * the stored preference.
     */
    @SuppressLint("MissingPermission")
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            if (resultCode == RESULT_OK) {
                AppSharedPreferences.setBoolean(
                    "SwitchSocketMobileScanMode",
                    true
                )
                setHardwareSocketScannerSwitch(true)
            } else {
                setHardwareSocketScannerSwitch(false)
            }
        }

    /**
     * Sets the socket scanner switch on the current page, when that page is the hardware settings.
     */
    private fun setHardwareSocketScannerSwitch(isCheck: Boolean) {
        // Uses the same tag lookup as resultLauncher, so the switch only changes if the pager is
        // still on the HardwareSetting page.
        val hardwareSettingFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:"
                    + R.id.viewpager + ":" + viewPager?.currentItem
        )
        if (hardwareSettingFragment is HardwareSetting) hardwareSettingFragment.setSocketScannerSwitch(
            isCheck
        )
    }

    /**
     * Lets fragments move the pager; it does nothing before onCreate assigns viewPager.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        if (viewPager != null)
            viewPager!!.setCurrentItem(item, smoothScroll)
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise this storage request.
     */
    private val STORAGE_PERMISSION_GROUP: Int = 1005

    /**
     * WRITE_EXTERNAL_STORAGE comes first, so grantResults[0] in onRequestPermissionsResult reports
     * it. Only that permission decides the outcome.
     */
    private val storagePermissionGroup = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * here we check permission are enabled or not.
     * if permission are not enabled the user will be able to manually enable them by a dialog
     * if user click allow button then go to permission dialog and allow the all permission from there
     * otherwise the permission check runs again.
     */
    private fun permissionCheck() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //When permission is not granted by user, show them message why this permission is needed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The positive button requests both permissions. The negative button reruns this
                // check, which shows the dialog again for as long as a rationale is due.
                Utility.showPermissionDialog(
                    this,
                    "",
                    { _: DialogInterface, _: Int ->

                        ActivityCompat.requestPermissions(
                            this,
                            storagePermissionGroup,
                            STORAGE_PERMISSION_GROUP
                        )
                    },
                    { _, _ ->
                        permissionCheck()
                    })
            } else {
                // On a first request, and when no rationale is due, ask directly. A denial comes
                // back through onRequestPermissionsResult, which reruns this check only while a
                // rationale is due.
                ActivityCompat.requestPermissions(
                    this,
                    storagePermissionGroup,
                    STORAGE_PERMISSION_GROUP
                )
            }
        } else {
            // Permission is already granted, so pairing starts directly. A launch failure is only
            // printed, and the switch is left unchanged.
            try {
                val intent = Intent(
                    this,
                    EZPairActivity::class.java
                )
                intent.putExtra("BluetoothMacAddress", _hostBluetoothAddress)
                permissionResultLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_GROUP) {
            // grantResults is empty when the request is interrupted, so the size check comes
            // before reading index 0.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    val intent = Intent(
                        this,
                        EZPairActivity::class.java
                    )
                    intent.putExtra("BluetoothMacAddress", _hostBluetoothAddress)
                    permissionResultLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Denied, but a rationale is still due, so this reruns the check and shows the
                // explanation dialog.
                permissionCheck()
            } else {
                // Denied with no rationale due, such as after the user chose not to be asked
                // again, so the scanner switch is turned off.
                setHardwareSocketScannerSwitch(false)
            }
        }
    }

    /**
     * Opens LoginActivity and finishes this activity, so going back does not return to settings.
     */
    override fun onOKButtonClicked() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }


}
