/*
 * Builds and shows the app's modal dialogs. There are plain OK alerts and Yes/No prompts whose
 * buttons report back through a DialogEndListener. There are also list pickers that inflate a
 * layout with a toolbar title, a back button and a RecyclerView bound to an adapter the caller
 * supplies. Each method shows its dialog before returning it, so the caller always gets a dialog
 * that is already on screen. Alert and prompt buttons dismiss their own dialog after calling the
 * listener. The picker back buttons and the comment update button only run the caller's handler,
 * so the caller closes those dialogs through the returned reference.
 */
package com.allaza.ivend_handheld.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder.PurchaseOrderRecyclerAdapter;
import com.allaza.ivend_handheld.listener.DialogEndListener;
import com.allaza.ivend_handheld.listener.OnCommentUpdateListener;
import com.allaza.ivend_handheld.log.Mylog;
import com.allaza.ivend_handheld.purchaseOrder.ItemRecyclerAdapter;

public class AlertUtils {

    /**
     * Tag for the Mylog calls made just before a button fires its listener callback.
     */
    private static final String TAG = AlertUtils.class.getCanonicalName();

    /**
     * Show Alert Dialog
     *
     * @param activity           current activity
     * @param title              dialog title
     * @param message            dialog message
     * @param resultMsg          message text used instead of the message resource when not null
     * @param dialogEndListener  dialog callback listener
     * @param isFromOKPressed    boolean to receive OK Button click (true)
     * @return Dialog
     */
    public static Dialog showAlert(final Activity activity, int title, int message, String resultMsg, final DialogEndListener dialogEndListener, final boolean isFromOKPressed) {

        String strTitle = null, strMsg = resultMsg, strOkButton = "";

        // A title id of 0 means no title; strTitle then stays null and is passed to setTitle as it
        // is.
        if (title != 0) {
            strTitle = activity.getResources().getString(title);
        }
        strOkButton = activity.getResources().getString(R.string.Common_OK);

        // A non-null resultMsg wins over the message id, even when it is empty. Only a null
        // resultMsg causes the resource lookup, and a message id of 0 then leaves the message
        // null.
        if (strMsg == null) {
            if (message != 0) {
                strMsg = activity.getResources().getString(message);
            }
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        // The single button picks its callback from isFromOKPressed: true calls onOKButtonClicked
        // and false calls dialogHasEnded. With a null listener the button only closes the dialog.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, strOkButton, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                if (isFromOKPressed) {
                    if (dialogEndListener != null) {
                        Mylog.e(TAG, "dialogHasEnded");
                        dialogEndListener.onOKButtonClicked();
                    }
                } else {
                    if (dialogEndListener != null) {
                        Mylog.e(TAG, "dialogHasEnded");
                        dialogEndListener.dialogHasEnded();
                    }
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                alertDialog.dismiss();
            }
        });

        // The alert is not cancelable, so back presses and outside taps do nothing and the button
        // is the only way to close it. A listener that was passed in is therefore always reached.
        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Show Yes and No Dialog
     *
     * @param activity           current activity
     * @param title              dialog title
     * @param message            dialog message
     * @param dialogEndListener  dialog callback listener
     * @return Dialog
     */
    public static Dialog showTransactionVoidAlert(final Activity activity, int title, int message, final DialogEndListener dialogEndListener) {

        String strTitle = null, strMsg = null, strYesButton = "", strNoButton = "";

        if (title != 0) {
            strTitle = activity.getResources().getString(title);
        }
        // Unlike showAlert there is no free-text override here: the message comes only from the
        // resource id, and an id of 0 leaves it null.
        if (message != 0) {
            strMsg = activity.getResources().getString(message);
        }
        strYesButton = activity.getResources().getString(R.string.Common_Yes);
        strNoButton = activity.getResources().getString(R.string.Common_No);

        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(strTitle);
        alertDialog.setMessage(strMsg);
        // Yes maps to onOKButtonClicked and No maps to onCancelButtonClicked, so one
        // DialogEndListener can tell the two answers apart. Both buttons dismiss the dialog after
        // their callback.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, strYesButton, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                if (dialogEndListener != null) {
                    Mylog.e(TAG, "dialogHasEnded");
                    dialogEndListener.onOKButtonClicked();
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, strNoButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (dialogEndListener != null) {
                    Mylog.e(TAG, "dialogHasEnded");
                    dialogEndListener.onCancelButtonClicked();
                }
                alertDialog.dismiss();
            }
        });

        // The prompt is not cancelable, so the user must answer Yes or No; a back press cannot
        // close it without a callback.
        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Show UOM Dialog
     *
     * @param activity           current activity
     * @param adapter            adapter which contains uom list
     * @param cancelClickListener dialog cancel button click listener
     * @return Dialog
     */
    public static AlertDialog showUOMSelectionAlert(Activity activity, RecyclerView.Adapter adapter, View.OnClickListener cancelClickListener) {
        // The builder is made non-cancelable, so the toolbar back button wired to
        // cancelClickListener is the only way out. That listener must dismiss the returned dialog
        // itself.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.uomlistdialog, null);
        TextView tvdialog = dialoglayout.findViewById(R.id.toolbar_title_txt);
        // The title text is read through AndroidUtils from the application context, not from the
        // activity's resources.
        tvdialog.setText(AndroidUtils.getResourceString(R.string.UoM_Select));
        mBuilder.setView(dialoglayout);
        mBuilder.setCancelable(false);

        RecyclerView lvUOM = dialoglayout.findViewById(R.id.lv_uom);
        ImageButton cancelBtn = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        cancelBtn.setOnClickListener(cancelClickListener);

        // The adapter gets a vertical LinearLayoutManager. Row clicks are handled entirely inside
        // the adapter, and this method never observes them.
        lvUOM.setLayoutManager(new LinearLayoutManager(activity));
        lvUOM.setAdapter(adapter);
        // Builder.show creates and displays the dialog in one step, so the returned dialog is
        // already visible.
        AlertDialog alertDialog = mBuilder.show();
        return alertDialog;
    }

    /**
     * Show Items Dialog
     *
     * @param activity           current activity
     * @param adapter            adapter which contains items list
     * @param cancelClickListener dialog cancel button click listener
     * @return Dialog
     */
    public static AlertDialog showItemSelectionAlert(Activity activity, final ItemRecyclerAdapter adapter, View.OnClickListener cancelClickListener) {
        // Same non-cancelable picker shape as the UOM dialog, with an item list that animates
        // changes through a DefaultItemAnimator.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.itemcodelistdialog, null);
        TextView tvdialog = dialoglayout.findViewById(R.id.toolbar_title_txt);
        tvdialog.setText(AndroidUtils.getResourceString(R.string.Item_Select));
        mBuilder.setView(dialoglayout);
        mBuilder.setCancelable(false);

        RecyclerView lv_multi = dialoglayout.findViewById(R.id.lv_multi);
        ImageButton cancelBtn = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        cancelBtn.setOnClickListener(cancelClickListener);
        lv_multi.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        lv_multi.setLayoutManager(mLayoutManager);
        lv_multi.setItemAnimator(new DefaultItemAnimator());
        AlertDialog alertDialog = mBuilder.show();

        // The search box is found after the dialog is shown. Filtering runs when the field is
        // clicked, not as the user types, and passes the trimmed text to the adapter's searchItem.
        final EditText searchEdTxt = dialoglayout.findViewById(R.id.et_search);
        searchEdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = searchEdTxt.getText().toString().trim();
                if (adapter != null)
                    adapter.searchItem(query);
            }
        });
        return alertDialog;
    }

    /**
     * Show Vendor Dialog
     *
     * @param activity           current activity
     * @param adapter            adapter which contains vendor list
     * @param cancelClickListener dialog cancel button click listener
     * @param Title              Dialog Title
     * @param showWarehouseName  boolean to show warehouse (true) or vendor (false)
     * @return Dialog
     */
    public static AlertDialog showVendorSelectionAlert(Activity activity, final PurchaseOrderRecyclerAdapter adapter, View.OnClickListener cancelClickListener, String Title, boolean showWarehouseName) {
        // There is no setCancelable call here, so unlike the UOM and item pickers this dialog
        // keeps the builder's default. It can be closed by a back press as well as by the toolbar
        // button.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.vendorlistdialog, null);
        mBuilder.setView(dialoglayout);
        RecyclerView lv_vendor = dialoglayout.findViewById(R.id.lv_vendor);
        TextView tvdialog = dialoglayout.findViewById(R.id.toolbar_title_txt);
        // The title comes from the caller as a plain string, not as a resource id.
        tvdialog.setText(Title);
        TextView name = dialoglayout.findViewById(R.id.name);
        // With showWarehouseName true, the second column heading is replaced by the warehouse
        // label. With false, the heading defined in vendorlistdialog is left untouched.
        if (showWarehouseName) {
            name.setText(activity.getResources().getText(R.string.Warehouse_Name));
        }

        View cancelBtn = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        cancelBtn.setOnClickListener(cancelClickListener);
        lv_vendor.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        lv_vendor.setLayoutManager(mLayoutManager);
        lv_vendor.setItemAnimator(new DefaultItemAnimator());
        AlertDialog alertDialog = mBuilder.show();

        // Search works as in the item picker: clicking the field passes its trimmed text to the
        // PurchaseOrderRecyclerAdapter's searchItem.
        final EditText searchEdTxt = dialoglayout.findViewById(R.id.et_search);
        searchEdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = searchEdTxt.getText().toString().trim();
                if (adapter != null)
                    adapter.searchItem(query);
            }
        });
        return alertDialog;
    }

    /**
     * Show StorePick Dialog
     *
     * @param activity           current activity
     * @param adapter            adapter which contains storepick list
     * @param cancelClickListener dialog cancel button click listener
     * @param Title              Dialog Title
     * @return Dialog
     */
    public static AlertDialog showStorePickAlert(Activity activity, RecyclerView.Adapter adapter, View.OnClickListener cancelClickListener, String Title) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        // Reuses the vendor list layout and relabels its two column headings: the id column
        // becomes the store pick id and the name column becomes the date.
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.vendorlistdialog, null);
        TextView id = dialoglayout.findViewById(R.id.id);
        TextView date = dialoglayout.findViewById(R.id.name);
        id.setText(activity.getResources().getString(R.string.StorePick_Id));
        date.setText(activity.getResources().getString(R.string.StorePick_Date));
        mBuilder.setView(dialoglayout);
        RecyclerView lv_vendor = dialoglayout.findViewById(R.id.lv_vendor);
        TextView tvdialog = dialoglayout.findViewById(R.id.toolbar_title_txt);
        tvdialog.setText(Title);
        View imageviewbacktoprevious = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        imageviewbacktoprevious.setOnClickListener(cancelClickListener);
        lv_vendor.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        lv_vendor.setLayoutManager(mLayoutManager);
        lv_vendor.setItemAnimator(new DefaultItemAnimator());
        // There is no search wiring and no setCancelable call, so this picker can be cancelled
        // with a back press and always lists the adapter's full contents.
        AlertDialog alertDialog = mBuilder.show();
        return alertDialog;
    }

    /**
     * Show Locations Dialog
     *
     * @param activity           current activity
     * @param adapter            adapter which contains location list
     * @param cancelClickListener dialog cancel button click listener
     * @return Dialog
     */
    public static AlertDialog showLocationSelectionAlert(Activity activity, RecyclerView.Adapter adapter, View.OnClickListener cancelClickListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        // The location picker uses its own layout. Like the vendor and store pick dialogs, it
        // stays cancelable by default and has no search.
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.locationlistdialog, null);
        mBuilder.setView(dialoglayout);
        View mImageviewbacktoprevious = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        mImageviewbacktoprevious.setOnClickListener(cancelClickListener);
        RecyclerView listView = dialoglayout.findViewById(R.id.locList);
        TextView tv = dialoglayout.findViewById(R.id.toolbar_title_txt);
        tv.setText(AndroidUtils.getResourceString(R.string.Location_Select));
        listView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(mLayoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());
        AlertDialog alertDialog = mBuilder.show();
        return alertDialog;
    }

    /**
     * Show Comment Dialog
     *
     * @param activity           current activity
     * @param comments           string to show comments
     * @param cancelClickListener dialog cancel button click listener
     * @param updateListener     callback to receive updated comments
     * @return Dialog
     */
    public static AlertDialog showCommentDialog(BaseActivity activity, String comments, View.OnClickListener cancelClickListener, final OnCommentUpdateListener updateListener) {
        // Lets the user edit a comment in a text field and hands the result to updateListener. The
        // dialog is cancelable by default, and closing it after an update is left to the caller.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View dialoglayout = activity.getLayoutInflater().inflate(R.layout.updatecmntsdialog, null);
        mBuilder.setView(dialoglayout);
        TextView header = dialoglayout.findViewById(R.id.toolbar_title_txt);
        header.setText(AndroidUtils.getResourceString(R.string.Common_UpdateComments));
        View mImageviewbacktoprevious = dialoglayout.findViewById(R.id.dummyToolbarBackButton);
        mImageviewbacktoprevious.setOnClickListener(cancelClickListener);
        final EditText itemComments = dialoglayout.findViewById(R.id.et_dilogpoid);
        // Null or empty comments are not written, so the field keeps whatever text the layout
        // defines.
        if (!StringUtils.isNullOrEmpty(comments))
            itemComments.setText(comments);
        Button updateComments = dialoglayout.findViewById(R.id.btn_updatepoid);
        updateComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before it is delivered, so whitespace-only input arrives as
                // an empty string. updateListener is called without a null check and must be
                // supplied, and the dialog stays open after the update.
                String sComments = itemComments.getText().toString().trim();
                updateListener.onUpdateComment(sComments);
            }
        });
        final AlertDialog alertDialog = mBuilder.show();
        return alertDialog;
    }
}
