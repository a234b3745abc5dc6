/*
 * A settings screen fragment that shows the handheld's stored options and writes them back to
 * shared preferences when the save button is tapped. onCreateView first binds every view and wires
 * the toolbar, then fills the controls from preferences. saveData reads the controls, persists
 * each option and then either shows an alert (when opened from a transaction) or recreates the
 * activity if the language changed. The host activity must implement both listener interfaces;
 * language picking and socket scanner changes are passed to it through
 * OnConfigurationSettingListener.
 */
package com.allaza.ivend_handheld.setup

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.allaza.ivend_handheld.R
import com.allaza.ivend_handheld.base.BaseActivity
import com.allaza.ivend_handheld.log.Mylog
import com.allaza.ivend_handheld.socketScanner.HandHeldApplication
import com.allaza.ivend_handheld.socketScanner.OnConfigurationSettingListener
import com.allaza.ivend_handheld.utils.AppPreferences
import com.allaza.ivend_handheld.utils.AppSharedPreferences
import java.util.HashMap

/**
 * The fragment holds view references only between onCreateView and saveData; settings are
 * persisted in AppSharedPreferences, not kept in fields.
 */
class HardwareSetting : Fragment() {

    private var listener: OnFragmentInteractionListener? = null
    private var onConfigurationSettingListener: OnConfigurationSettingListener? = null
    private var myTag: String? = null
    private var view1: View? = null
    private var backButton: ImageButton? = null
    /**
     * Set from the "IsFromTransaction" argument in onAttach and decides whether saving shows an
     * alert or may recreate the activity.
     */
    private var isFromTrxScreen: Boolean = false
    private var titleToolbar: TextView? = null
    private var saveButton: ImageButton? = null
    private var decimalFormatGroup: RadioGroup? = null
    private var decimalFormat2Btn: RadioButton? = null
    private var decimalFormat3Btn: RadioButton? = null
    private var socketScannerSwitch: SwitchCompat? = null
    private var documentNumberSwitch: SwitchCompat? = null
    private var manualEntryDNS: SwitchCompat? = null
    private var enableLoggingSwitch: SwitchCompat? = null
    private var scanRequiredForItem: SwitchCompat? = null
    private var autoAddItemSwitch: SwitchCompat? = null
    private var toolbar: Toolbar? = null
    private var currencySymbolEdTxt: EditText? = null

    private var languageValTxt: TextView? = null

    fun getMyTag(): String? {
        return myTag
    }

    fun setMyTag(myTag: String?) {
        this.myTag = myTag
    }


    /**
     * The view is inflated before any lookup because initToolbar and setData both read their views
     * from view1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_hardware_setting, container, false) as View
        initToolbar()
        // Must run after initToolbar, since setData writes to the switches and radio buttons that
        // initToolbar looks up.
        setData()

        return view1
    }

    /**
     * Each lookup is cast to a non-null type, so a layout missing one of these ids throws while
     * the view is being created.
     */
    private fun initToolbar() {
        toolbar = view1?.findViewById<View>(R.id.customer_edit_toolbar) as Toolbar
        titleToolbar = view1?.findViewById<View>(R.id.toolbar_title_txt) as TextView
        titleToolbar?.text = resources.getString(R.string.Setup_GeneralSetting)
        saveButton = view1?.findViewById<View>(R.id.saveButton) as ImageButton
        backButton = view1?.findViewById<View>(R.id.backButton) as ImageButton
        decimalFormatGroup = view1?.findViewById<RadioGroup>(R.id.decimal_format_radio_group) as RadioGroup
        decimalFormat2Btn = view1?.findViewById<RadioButton>(R.id.decimal_format_2_btn) as RadioButton
        decimalFormat3Btn = view1?.findViewById<RadioButton>(R.id.decimal_format_3_btn) as RadioButton
        languageValTxt = view1?.findViewById<TextView>(R.id.language_value_txt) as TextView
        documentNumberSwitch = view1?.findViewById<SwitchCompat>(R.id.document_number_series_defined_switch) as SwitchCompat
        autoAddItemSwitch = view1?.findViewById<SwitchCompat>(R.id.auto_add_item_switch) as SwitchCompat
        socketScannerSwitch = view1?.findViewById<SwitchCompat>(R.id.socketscanner) as SwitchCompat
        manualEntryDNS = view1?.findViewById<SwitchCompat>(R.id.document_number_series_manual_switch) as SwitchCompat
        currencySymbolEdTxt = view1?.findViewById<EditText>(R.id.config_currency_symbol_ed_txt) as EditText
        enableLoggingSwitch = view1?.findViewById<SwitchCompat>(R.id.hardware_enable_logging_switch) as SwitchCompat
        scanRequiredForItem = view1?.findViewById<SwitchCompat>(R.id.hardware_scan_required_for_item_switch) as SwitchCompat

        // Only saving is offered from this toolbar; the back button is hidden but still takes up
        // its space.
        saveButton?.visibility = View.VISIBLE
        backButton?.visibility = View.INVISIBLE

        saveButton?.setOnClickListener {
            saveData()
        }

        val languageImg = view1?.findViewById<ImageView>(R.id.language_img_view)
        // The image and the text both hand the currently shown language name to the host, which
        // presents the selection.
        languageImg?.setOnClickListener {
            onConfigurationSettingListener?.onLanguageSelectionClick(languageValTxt?.text.toString())
        }
        languageValTxt?.setOnClickListener {
            onConfigurationSettingListener?.onLanguageSelectionClick(languageValTxt?.text.toString())
        }

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)

    }

    /**
     * Options are written one by one, and the old language code is read before the new one
     * overwrites it so the two can be compared at the end.
     */
    private fun saveData() {
        val languageCode = AppSharedPreferences.getString("LANGUAGE_CODE", "en")
        AppSharedPreferences.setBoolean("SwitchSocketMobileScanMode", socketScannerSwitch!!.isChecked)
        AppSharedPreferences.setBoolean("AutoAddItemScanning", autoAddItemSwitch!!.isChecked)
        AppSharedPreferences.setBoolean("DocumentNumberSeriesDefined", documentNumberSwitch!!.isChecked)

        val languageMap = getLanguageCode()
        // The visible language name is turned back into a code through getLanguageCode, so the
        // label must match one of that map's keys exactly.
        val languageCodeNew = languageMap?.get(languageValTxt?.text)
        AppSharedPreferences.setString("LANGUAGE_CODE", languageCodeNew)

        // Any selection other than the two-decimal button is stored as three decimals.
        val decimalFormatId = decimalFormatGroup?.checkedRadioButtonId as Int
        if (decimalFormatId == decimalFormat2Btn!!.id) {
            AppSharedPreferences.setString("DecimalFormat", "2DecimalFormat")
        } else {
            AppSharedPreferences.setString("DecimalFormat", "3DecimalFormat")
        }

        AppSharedPreferences.setBoolean("ManualEntryDocumentNumberSeries", manualEntryDNS!!.isChecked)
        AppSharedPreferences.setString("CurrencySymbol", currencySymbolEdTxt?.text.toString())
        // An empty currency symbol is still saved to preferences but is not pushed to the
        // application singleton, which keeps its previous symbol.
        if (AppSharedPreferences.getString("CurrencySymbol", "") != "") {
            HandHeldApplication.getSingletonObject().setCurrencySymbol(AppSharedPreferences.getString("CurrencySymbol", ""))
        }

        //Enable Logging
        Mylog.refreshIsLoggable(enableLoggingSwitch!!.isChecked)
        // The previous logging flag is read before it is overwritten two lines below, so
        // "Initialize Logging" is written only when logging goes from off to on; turning it off,
        // or saving while it stays on, writes nothing.
        if (!AppSharedPreferences.getBoolean("IsLoggingEnabled", false)) {
            if (enableLoggingSwitch!!.isChecked) {
                Mylog.i("Handheld App", "Initialize Logging")
            }
        }

        AppSharedPreferences.setBoolean("IsLoggingEnabled", enableLoggingSwitch!!.isChecked)
        //Scan Required for Item
        AppSharedPreferences.setBoolean("ScanRequiredForItem", scanRequiredForItem!!.isChecked)

        // When opened from a transaction the activity is never recreated here; an alert is shown
        // instead.
        if (isFromTrxScreen) {
            (activity as BaseActivity).showAlert(R.string.Configuration_Alert, R.string.Setting_Change_Message, true)
        } else {
            // Compared without regard to case, so for example "en" saved as "en" causes no
            // recreate, while switching from "English" to "German" ("de") does.
            if (!languageMap.get(languageValTxt?.text).equals(languageCode, ignoreCase = true)) {
                ActivityCompat.recreate(activity!!)
            }
        }
    }

    /**
     * Listeners are attached only after the socket scanner switch has been set from preferences,
     * so loading a stored true does not call onSocketMobileScannerCheckChanges.
     */
    private fun setData() {
        if (AppPreferences.isSwitchSocketMobileScanMode()) {
            socketScannerSwitch?.isChecked = true
        }

        if (AppPreferences.getAutoAddItemChecked()) {
            autoAddItemSwitch?.isChecked = true
        }
        if (AppSharedPreferences.getString("DecimalFormat", "2DecimalFormat") == "2DecimalFormat") {
            decimalFormatGroup?.check(decimalFormat2Btn!!.id)
        } else {
            decimalFormatGroup?.check(decimalFormat3Btn!!.id)
        }
        documentNumberSwitch?.isChecked = AppPreferences.getDocumentSeriesDefined()

        // Only turning the switch on notifies the host; turning it off is just saved on the next
        // save.
        socketScannerSwitch?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                onConfigurationSettingListener?.onSocketMobileScannerCheckChanges()
            }
        }

        // Manual entry may stay checked only while the document number switch is checked; turning
        // it on while that switch is off reverts it to unchecked.
        manualEntryDNS?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                manualEntryDNS!!.isChecked = documentNumberSwitch?.isChecked == true
            }
        }
        // A stored code missing from the map leaves the language label blank.
        val languageMap = getLanguageFromCode()
        languageValTxt?.text = languageMap?.get(AppSharedPreferences.getString("LANGUAGE_CODE", "en"))

        // This listener is already attached and the document number switch was set earlier, so a
        // stored true with document series off loads as unchecked.
        manualEntryDNS?.isChecked = AppSharedPreferences.getBoolean("ManualEntryDocumentNumberSeries")
        currencySymbolEdTxt?.setText(AppSharedPreferences.getString("CurrencySymbol", ""))

        enableLoggingSwitch?.isChecked = AppSharedPreferences.getBoolean("IsLoggingEnabled", false)
        scanRequiredForItem?.isChecked = AppSharedPreferences.getBoolean("ScanRequiredForItem", false)

    }

    /**
     * Lets the host set the socket scanner switch; checking it this way also fires the listener
     * attached in setData.
     */
    fun setSocketScannerSwitch(isCheck: Boolean) {
        socketScannerSwitch?.isChecked = isCheck
    }

    /**
     * The host context must implement OnFragmentInteractionListener or a RuntimeException is
     * thrown, and the cast to OnConfigurationSettingListener throws ClassCastException if it does
     * not implement that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        onConfigurationSettingListener = context as OnConfigurationSettingListener
        // getBoolean returns false when the key is absent, so a fragment from newInstance without
        // this key behaves as not opened from a transaction.
        arguments?.let {
            isFromTrxScreen = it.getBoolean("IsFromTransaction")
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {

        /**
         * Supplies an empty argument bundle; a caller can add "IsFromTransaction" to it before the
         * fragment is attached.
         */
        @JvmStatic
        fun newInstance(): HardwareSetting {
            val fragment = HardwareSetting()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The text set here is what saveData maps to a language code, so it should be one of the names
     * in getLanguageCode.
     */
    fun setLanguage(text: String?) {
        languageValTxt?.text = text
    }

    /**
     * Inverse of getLanguageFromCode; both maps must hold the same pairs or a language chosen and
     * saved would not show its name again when the screen is reloaded.
     */
    private fun getLanguageCode(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["English"] = "en"
        map["Latin American Spanish"] = "es"
        map["German"] = "de"
        map["French"] = "fr"
        map["Italian"] = "it"
        map["Arabic"] = "iw"
        map["Portuguese"] = "pt"
        map["Simplified Chinese"] = "zh"
        map["Swedish"] = "sv"
        map["Korean"] = "ko"
        map["Spanish (Spain)"] = "ca"
        map["Polish"] = "pl"
        map["Dutch"] = "nl"
        map["Russian"] = "ru"
        return map
    }

    /**
     * Used by setData to turn the stored code, defaulting to "en", into the label shown on screen.
     */
    private fun getLanguageFromCode(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["en"] = "English"
        map["es"] = "Latin American Spanish"
        map["de"] = "German"
        map["fr"] = "French"
        map["it"] = "Italian"
        map["iw"] = "Arabic"
        map["pt"] = "Portuguese"
        map["zh"] = "Simplified Chinese"
        map["sv"] = "Swedish"
        map["ko"] = "Korean"
        map["ca"] = "Spanish (Spain)"
        map["pl"] = "Polish"
        map["nl"] = "Dutch"
        map["ru"] = "Russian"
        return map
    }
}
