/*
 * Holds typed references to the twenty-two views of the fragment_hardware_setting layout under its
 * LinearLayout root: six SwitchCompat toggles, eleven TextViews, one EditText, two RadioButtons,
 * one RadioGroup and one ImageView. inflate creates the view tree and delegates to bind, and bind
 * can also wrap a tree inflated elsewhere. bind walks the IDs in field declaration order, which is
 * alphabetical by field name, and stops at the first missing one. Only a complete set produces an
 * instance, so code holding a binding may use every field without null checks.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class FragmentHardwareSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field, this one included, is final and set once from bind's lookups, so pointing it at
     * a different widget means binding again, not assigning.
     */
    @NonNull
    public final SwitchCompat autoAddItemSwitch;

    @NonNull
    public final TextView autoAddItemTxt;

    /**
     * The only EditText in this binding; found by R.id.config_currency_symbol_ed_txt and checked
     * just before the matching TextView.
     */
    @NonNull
    public final EditText configCurrencySymbolEdTxt;

    @NonNull
    public final TextView configCurrencySymbolTxt;

    /**
     * decimalFormat2Btn and decimalFormat3Btn are resolved before decimalFormatRadioGroup, so a
     * missing button is reported ahead of a missing group.
     */
    @NonNull
    public final RadioButton decimalFormat2Btn;

    @NonNull
    public final RadioButton decimalFormat3Btn;

    @NonNull
    public final RadioGroup decimalFormatRadioGroup;

    @NonNull
    public final TextView documentNumberSeriesDefined;

    /**
     * Two SwitchCompat fields share the document-number prefix; bind checks the defined text, then
     * this switch, then the manual switch and finally the manual text.
     */
    @NonNull
    public final SwitchCompat documentNumberSeriesDefinedSwitch;

    @NonNull
    public final SwitchCompat documentNumberSeriesManualSwitch;

    @NonNull
    public final TextView documentNumberSeriesManualTxt;

    @NonNull
    public final TextView generalSettingTxt;

    /**
     * A TextView, separate from hardwareEnableLoggingSwitch, which bind checks immediately after
     * it.
     */
    @NonNull
    public final TextView hardwareEnableLogging;

    @NonNull
    public final SwitchCompat hardwareEnableLoggingSwitch;

    /**
     * Checked before its TextView partner hardwareScanRequiredForItemText, so when both are absent
     * the exception names this switch.
     */
    @NonNull
    public final SwitchCompat hardwareScanRequiredForItemSwitch;

    @NonNull
    public final TextView hardwareScanRequiredForItemText;

    @NonNull
    public final TextView hardwareScannerTxt;

    @NonNull
    public final TextView hardwareSocketMobileScannerTxt;

    /**
     * The only ImageView here, resolved from R.id.language_img_view ahead of the two language
     * TextViews.
     */
    @NonNull
    public final ImageView languageImgView;

    @NonNull
    public final TextView languageTxt;

    @NonNull
    public final TextView languageValueTxt;

    /**
     * A SwitchCompat checked last of all; its ID shows up in the exception only when the
     * twenty-one earlier lookups succeed.
     */
    @NonNull
    public final SwitchCompat socketscanner;

    /**
     * Private; the only caller is bind, which passes the root plus twenty-two checked children in
     * the order declared here.
     */
    private FragmentHardwareSettingBinding(@NonNull LinearLayout rootView,
                                           @NonNull SwitchCompat autoAddItemSwitch, @NonNull TextView autoAddItemTxt,
                                           @NonNull EditText configCurrencySymbolEdTxt,
                                           @NonNull TextView configCurrencySymbolTxt, @NonNull RadioButton decimalFormat2Btn,
                                           @NonNull RadioButton decimalFormat3Btn,
                                           @NonNull RadioGroup decimalFormatRadioGroup,
                                           @NonNull TextView documentNumberSeriesDefined,
                                           @NonNull SwitchCompat documentNumberSeriesDefinedSwitch,
                                           @NonNull SwitchCompat documentNumberSeriesManualSwitch,
                                           @NonNull TextView documentNumberSeriesManualTxt,
                                           @NonNull TextView generalSettingTxt, @NonNull TextView hardwareEnableLogging,
                                           @NonNull SwitchCompat hardwareEnableLoggingSwitch,
                                           @NonNull SwitchCompat hardwareScanRequiredForItemSwitch,
                                           @NonNull TextView hardwareScanRequiredForItemText,
                                           @NonNull TextView hardwareScannerTxt,
                                           @NonNull TextView hardwareSocketMobileScannerTxt,
                                           @NonNull ImageView languageImgView, @NonNull TextView languageTxt,
                                           @NonNull TextView languageValueTxt, @NonNull SwitchCompat socketscanner) {
        this.rootView = rootView;
        this.autoAddItemSwitch = autoAddItemSwitch;
        this.autoAddItemTxt = autoAddItemTxt;
        this.configCurrencySymbolEdTxt = configCurrencySymbolEdTxt;
        this.configCurrencySymbolTxt = configCurrencySymbolTxt;
        this.decimalFormat2Btn = decimalFormat2Btn;
        this.decimalFormat3Btn = decimalFormat3Btn;
        this.decimalFormatRadioGroup = decimalFormatRadioGroup;
        this.documentNumberSeriesDefined = documentNumberSeriesDefined;
        this.documentNumberSeriesDefinedSwitch = documentNumberSeriesDefinedSwitch;
        this.documentNumberSeriesManualSwitch = documentNumberSeriesManualSwitch;
        this.documentNumberSeriesManualTxt = documentNumberSeriesManualTxt;
        this.generalSettingTxt = generalSettingTxt;
        this.hardwareEnableLogging = hardwareEnableLogging;
        this.hardwareEnableLoggingSwitch = hardwareEnableLoggingSwitch;
        this.hardwareScanRequiredForItemSwitch = hardwareScanRequiredForItemSwitch;
        this.hardwareScanRequiredForItemText = hardwareScanRequiredForItemText;
        this.hardwareScannerTxt = hardwareScannerTxt;
        this.hardwareSocketMobileScannerTxt = hardwareSocketMobileScannerTxt;
        this.languageImgView = languageImgView;
        this.languageTxt = languageTxt;
        this.languageValueTxt = languageValueTxt;
        this.socketscanner = socketscanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the view it was given, which a caller
        // typically places in a container or returns as a fragment's view.
        return rootView;
    }

    @NonNull
    public static FragmentHardwareSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is unattached and no container supplies layout
        // parameters during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHardwareSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false; attaching is done below by addView, so passing
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_hardware_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate path, so a layout lacking any of the twenty-two IDs fails
        // here at inflation time, not at first use of a field.
        return bind(root);
    }

    @NonNull
    public static FragmentHardwareSettingBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the ID that was not found.
        int id;
        // id is reassigned before every lookup; breaking out of the label leaves it at the ID that
        // came back null, which the code after the block turns into a name.
        missingId: {
            id = R.id.auto_add_item_switch;
            // findChildViewById yields null when no view with this ID exists under rootView; the
            // result is assigned straight to the field type, so a view of another class fails with
            // ClassCastException instead of reaching the null check.
            SwitchCompat autoAddItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoAddItemSwitch == null) {
                break missingId;
            }

            id = R.id.auto_add_item_txt;
            TextView autoAddItemTxt = ViewBindings.findChildViewById(rootView, id);
            if (autoAddItemTxt == null) {
                break missingId;
            }

            id = R.id.config_currency_symbol_ed_txt;
            EditText configCurrencySymbolEdTxt = ViewBindings.findChildViewById(rootView, id);
            if (configCurrencySymbolEdTxt == null) {
                break missingId;
            }

            id = R.id.config_currency_symbol_txt;
            TextView configCurrencySymbolTxt = ViewBindings.findChildViewById(rootView, id);
            if (configCurrencySymbolTxt == null) {
                break missingId;
            }

            id = R.id.decimal_format_2_btn;
            RadioButton decimalFormat2Btn = ViewBindings.findChildViewById(rootView, id);
            if (decimalFormat2Btn == null) {
                break missingId;
            }

            id = R.id.decimal_format_3_btn;
            RadioButton decimalFormat3Btn = ViewBindings.findChildViewById(rootView, id);
            if (decimalFormat3Btn == null) {
                break missingId;
            }

            // Example: if decimal_format_2_btn and decimal_format_3_btn exist but
            // decimal_format_radio_group does not, the block breaks here with id set to
            // R.id.decimal_format_radio_group.
            id = R.id.decimal_format_radio_group;
            RadioGroup decimalFormatRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (decimalFormatRadioGroup == null) {
                break missingId;
            }

            id = R.id.document_number_series_defined;
            TextView documentNumberSeriesDefined = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberSeriesDefined == null) {
                break missingId;
            }

            id = R.id.document_number_series_defined_switch;
            SwitchCompat documentNumberSeriesDefinedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberSeriesDefinedSwitch == null) {
                break missingId;
            }

            id = R.id.document_number_series_manual_switch;
            SwitchCompat documentNumberSeriesManualSwitch = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberSeriesManualSwitch == null) {
                break missingId;
            }

            id = R.id.document_number_series_manual_txt;
            TextView documentNumberSeriesManualTxt = ViewBindings.findChildViewById(rootView, id);
            if (documentNumberSeriesManualTxt == null) {
                break missingId;
            }

            id = R.id.general_setting_txt;
            TextView generalSettingTxt = ViewBindings.findChildViewById(rootView, id);
            if (generalSettingTxt == null) {
                break missingId;
            }

            id = R.id.hardware_enable_logging;
            TextView hardwareEnableLogging = ViewBindings.findChildViewById(rootView, id);
            if (hardwareEnableLogging == null) {
                break missingId;
            }

            id = R.id.hardware_enable_logging_switch;
            SwitchCompat hardwareEnableLoggingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (hardwareEnableLoggingSwitch == null) {
                break missingId;
            }

            id = R.id.hardware_scan_required_for_item_switch;
            SwitchCompat hardwareScanRequiredForItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (hardwareScanRequiredForItemSwitch == null) {
                break missingId;
            }

            id = R.id.hardware_scan_required_for_item_text;
            TextView hardwareScanRequiredForItemText = ViewBindings.findChildViewById(rootView, id);
            if (hardwareScanRequiredForItemText == null) {
                break missingId;
            }

            // Checked after both hardware_scan_required_for_item IDs, so its absence is reported
            // only when those two were found.
            id = R.id.hardware_scanner_txt;
            TextView hardwareScannerTxt = ViewBindings.findChildViewById(rootView, id);
            if (hardwareScannerTxt == null) {
                break missingId;
            }

            id = R.id.hardware_socket_mobile_scanner_txt;
            TextView hardwareSocketMobileScannerTxt = ViewBindings.findChildViewById(rootView, id);
            if (hardwareSocketMobileScannerTxt == null) {
                break missingId;
            }

            id = R.id.language_img_view;
            ImageView languageImgView = ViewBindings.findChildViewById(rootView, id);
            if (languageImgView == null) {
                break missingId;
            }

            id = R.id.language_txt;
            TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
            if (languageTxt == null) {
                break missingId;
            }

            id = R.id.language_value_txt;
            TextView languageValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (languageValueTxt == null) {
                break missingId;
            }

            id = R.id.socketscanner;
            SwitchCompat socketscanner = ViewBindings.findChildViewById(rootView, id);
            if (socketscanner == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast throws
            // ClassCastException if the root is not a LinearLayout, even though every child was
            // found.
            return new FragmentHardwareSettingBinding((LinearLayout) rootView, autoAddItemSwitch,
                    autoAddItemTxt, configCurrencySymbolEdTxt, configCurrencySymbolTxt, decimalFormat2Btn,
                    decimalFormat3Btn, decimalFormatRadioGroup, documentNumberSeriesDefined,
                    documentNumberSeriesDefinedSwitch, documentNumberSeriesManualSwitch,
                    documentNumberSeriesManualTxt, generalSettingTxt, hardwareEnableLogging,
                    hardwareEnableLoggingSwitch, hardwareScanRequiredForItemSwitch,
                    hardwareScanRequiredForItemText, hardwareScannerTxt, hardwareSocketMobileScannerTxt,
                    languageImgView, languageTxt, languageValueTxt, socketscanner);
        }
        // getResourceName returns the full name, for example
        // "com.allaza.ivend_handheld:id/socketscanner" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
