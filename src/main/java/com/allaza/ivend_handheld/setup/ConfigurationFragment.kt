/*
 * Builds a back-office service address from the Configuration screen's fields and test-connects
 * with it through InitializeHandheld. The address is stored only when that test reports success.
 * initViews wires the save button to checkConnection and fills the user name and current address
 * from AppPreferences. checkConnection composes the address with getServiceUrl, keeps it in
 * serviceUrl, and registers this fragment as the listener before calling CheckConnectionApi. The
 * callbacks then read that same serviceUrl, so it must be set before the call is made.
 */
package com.allaza.ivend_handheld.setup

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.allaza.ivend_handheld.R
import com.allaza.ivend_handheld.base.BaseActivity
import com.allaza.ivend_handheld.login.SecurityRight
import com.allaza.ivend_handheld.login.SiteBean
import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean
import com.allaza.ivend_handheld.utility.commonRetrofit.InitializeHandheld
import com.allaza.ivend_handheld.utils.AppPreferences
import com.allaza.ivend_handheld.utils.AppSharedPreferences

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Settings' Configuration tab: the back-office service's address and its user. Saving checks the
 * connection first; only a service that answers is kept.
 */
class ConfigurationFragment : Fragment(), InitializeHandheld.InitializationListener {

    /**
     * Holds the inflated layout; every lookup in initViews runs against it, so initViews must run
     * only after onCreateView has assigned it.
     */
    private var view1: View? = null
    private var ipEdTxt: EditText? = null
    private var serviceNameEdTxt: EditText? = null
    private var userNameEdTxt: EditText? = null
    private var passwordEdTxt: EditText? = null
    private var schemeGroup: RadioGroup? = null
    private var fullAddressGroup: RadioGroup? = null
    private var serviceNameLayout: LinearLayout? = null
    private var serverAddressTxt: TextView? = null
    /**
     * The address last sent for checking. onInitializeComplete saves this value rather than
     * rebuilding it, so field edits made while the check is running do not change what gets
     * stored.
     */
    private var serviceUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment manager attaches the returned view itself, hence attachToRoot is false.
        view1 = inflater.inflate(R.layout.fragment_configuration_fragemnt, container, false)
        initViews()
        return view1
    }

    private fun initViews() {
        view1?.findViewById<TextView>(R.id.toolbar_title_txt)?.text = resources.getString(R.string.Configuration_Setting)
        view1?.findViewById<ImageButton>(R.id.backButton)?.visibility = View.INVISIBLE
        val saveButton = view1?.findViewById<ImageButton>(R.id.saveButton)
        saveButton?.visibility = View.VISIBLE
        saveButton?.setOnClickListener { checkConnection() }

        ipEdTxt = view1?.findViewById(R.id.et_configIP)
        serviceNameEdTxt = view1?.findViewById(R.id.et_configServName)
        userNameEdTxt = view1?.findViewById(R.id.et_configUserName)
        passwordEdTxt = view1?.findViewById(R.id.et_configpwd)
        schemeGroup = view1?.findViewById(R.id.radioGroup)
        fullAddressGroup = view1?.findViewById(R.id.radio_group_full_address)
        serviceNameLayout = view1?.findViewById(R.id.service_name_layout)
        serverAddressTxt = view1?.findViewById(R.id.config_server_address)

        // A full address is typed whole in the address field, so the service name is not asked.
        fullAddressGroup?.setOnCheckedChangeListener { _, checkedId ->
            serviceNameLayout?.visibility = if (checkedId == R.id.radio_button_full_add_yes) View.GONE else View.VISIBLE
        }
        // Prefills the fields from what is already saved, so reopening the tab shows the current
        // user and address.
        userNameEdTxt?.setText(AppPreferences.getAuthUserName())
        serverAddressTxt?.text = AppPreferences.getBaseURL()
    }

    /**
     * The address as typed when it is a full one; else the chosen scheme (none for the third
     * choice), the host and the service name.
     */
    private fun getServiceUrl(): String {
        // With a full address this text is used as is and only gets a trailing slash at the end.
        var url = ipEdTxt?.text.toString().trim()
        if (fullAddressGroup?.checkedRadioButtonId != R.id.radio_button_full_add_yes) {
            val scheme = when (schemeGroup?.checkedRadioButtonId) {
                R.id.radioButton2 -> "https://"
                R.id.radioButton3 -> ""
                else -> "http://"
            }
            url = scheme + url + "/" + serviceNameEdTxt?.text.toString().trim()
        }
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun checkConnection() {
        // Stored in the field before the request so the success callback saves exactly the address
        // that was tested.
        serviceUrl = getServiceUrl()
        // The cast requires the hosting activity to be a BaseActivity.
        val initializeHandheld = InitializeHandheld(activity as BaseActivity)
        initializeHandheld.registerInitializationListener(this)
        // The user name is trimmed but the password is sent exactly as typed, spaces included.
        initializeHandheld.CheckConnectionApi(serviceUrl, userNameEdTxt?.text.toString().trim(), passwordEdTxt?.text.toString())
    }

    /**
     * The service answered: its address is kept and shown, and the alert's OK goes back to login.
     */
    override fun onInitializeComplete() {
        // The address is written under "BASEURL" only here, on a successful check.
        AppSharedPreferences.setString("BASEURL", serviceUrl)
        serverAddressTxt?.text = serviceUrl
        (activity as BaseActivity).showAlert(R.string.Configuration_Alert, R.string.Common_Updated, true)
    }

    /**
     * Nothing is saved on failure, so the previously stored address stays in effect, and the
     * service's message is passed to the alert.
     */
    override fun onServiceFailure(errorMessage: String?) {
        (activity as BaseActivity).showAlert(R.string.Configuration_Alert, R.string.Error_Network, errorMessage)
    }

    /**
     * Required by the listener interface; this screen only checks the connection, so warehouse,
     * site and security-right results are ignored.
     */
    override fun onWareHouseArrayReceived(warehouseArray: ArrayList<WareHouseBean>?) {
    }

    override fun onSiteDetailsArrayReceived(siteDetailsArray: List<SiteBean>?) {
    }

    override fun onSecurityRightReceived(allSecurityRightList: List<SecurityRight>?) {
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
