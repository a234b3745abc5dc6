/*
 * Gives typed access to the views of the fragment_configuration_fragemnt layout, whose
 * LinearLayout root holds a TextView, four EditText fields, five RadioButtons, two RadioGroups and
 * a nested LinearLayout. Both inflate overloads end in bind, which resolves the thirteen children
 * in field declaration order and builds the object only when all are present, so no public field
 * is ever null. The first missing child stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class FragmentConfigurationFragemntBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView configServerAddress;

    /**
     * Looked up by R.id.et_configIP; like every public field here it is assigned once in the
     * constructor and cannot be reassigned.
     */
    @NonNull
    public final EditText etConfigIP;

    @NonNull
    public final EditText etConfigServName;

    @NonNull
    public final EditText etConfigUserName;

    @NonNull
    public final EditText etConfigpwd;

    /**
     * The three numbered buttons and the two full-address buttons are separate fields; bind checks
     * all five before either RadioGroup.
     */
    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButtonFullAddNo;

    @NonNull
    public final RadioButton radioButtonFullAddYes;

    /**
     * Resolved after all five RadioButtons, so if a button and this group are both absent the
     * error names the button.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupFullAddress;

    /**
     * Last child checked by bind; its ID appears in the exception only when the other twelve
     * lookups have all succeeded.
     */
    @NonNull
    public final LinearLayout serviceNameLayout;

    /**
     * Private, so instances come only from bind, and each one arrives with the root plus all
     * thirteen children already checked non-null.
     */
    private FragmentConfigurationFragemntBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView configServerAddress, @NonNull EditText etConfigIP,
                                                 @NonNull EditText etConfigServName, @NonNull EditText etConfigUserName,
                                                 @NonNull EditText etConfigpwd, @NonNull RadioButton radioButton,
                                                 @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
                                                 @NonNull RadioButton radioButtonFullAddNo,
                                                 @NonNull RadioButton radioButtonFullAddYes, @NonNull RadioGroup radioGroup,
                                                 @NonNull RadioGroup radioGroupFullAddress,
                                                 @NonNull LinearLayout serviceNameLayout) {
        this.rootView = rootView;
        this.configServerAddress = configServerAddress;
        this.etConfigIP = etConfigIP;
        this.etConfigServName = etConfigServName;
        this.etConfigUserName = etConfigUserName;
        this.etConfigpwd = etConfigpwd;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButtonFullAddNo = radioButtonFullAddNo;
        this.radioButtonFullAddYes = radioButtonFullAddYes;
        this.radioGroup = radioGroup;
        this.radioGroupFullAddress = radioGroupFullAddress;
        this.serviceNameLayout = serviceNameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConfigurationFragemntBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: detached inflation with no parent, leaving the caller to add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfigurationFragemntBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; a true value instead triggers addView
        // below, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_configuration_fragemnt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfigurationFragemntBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the ID that was not found.
        int id;
        // Labeled block: each step stores the next ID in id before looking it up, so a break
        // leaves id pointing at the child that failed.
        missingId: {
            id = R.id.config_server_address;
            TextView configServerAddress = ViewBindings.findChildViewById(rootView, id);
            if (configServerAddress == null) {
                break missingId;
            }

            id = R.id.et_configIP;
            EditText etConfigIP = ViewBindings.findChildViewById(rootView, id);
            if (etConfigIP == null) {
                break missingId;
            }

            id = R.id.et_configServName;
            EditText etConfigServName = ViewBindings.findChildViewById(rootView, id);
            if (etConfigServName == null) {
                break missingId;
            }

            id = R.id.et_configUserName;
            EditText etConfigUserName = ViewBindings.findChildViewById(rootView, id);
            if (etConfigUserName == null) {
                break missingId;
            }

            id = R.id.et_configpwd;
            EditText etConfigpwd = ViewBindings.findChildViewById(rootView, id);
            if (etConfigpwd == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioButton3;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.radio_button_full_add_no;
            RadioButton radioButtonFullAddNo = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFullAddNo == null) {
                break missingId;
            }

            id = R.id.radio_button_full_add_yes;
            RadioButton radioButtonFullAddYes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFullAddYes == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_group_full_address;
            RadioGroup radioGroupFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFullAddress == null) {
                break missingId;
            }

            id = R.id.service_name_layout;
            LinearLayout serviceNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameLayout == null) {
                break missingId;
            }

            // Only reached when all thirteen lookups succeeded; the cast throws ClassCastException
            // if the root view is not a LinearLayout.
            return new FragmentConfigurationFragemntBinding((LinearLayout) rootView,
                    configServerAddress, etConfigIP, etConfigServName, etConfigUserName, etConfigpwd,
                    radioButton, radioButton2, radioButton3, radioButtonFullAddNo, radioButtonFullAddYes,
                    radioGroup, radioGroupFullAddress, serviceNameLayout);
        }
        // Example: with config_server_address through radio_group_full_address present but
        // service_name_layout absent, id equals R.id.service_name_layout and the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
