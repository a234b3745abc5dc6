/*
 * Null-safe list checks, case-insensitive search over ItemCodeBean lists, and lookup of a list
 * position by item code and optional unit of measure. It also launches a ZXing barcode scan in a
 * portrait capture screen, and the scan result comes back to the calling activity's
 * onActivityResult.
 */
package com.allaza.ivend_handheld.utils;

import android.app.Activity;

import com.allaza.ivend_handheld.utility.CaptureActivityPortrait;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    public static boolean isListEmptyOrNull(List list) {
        return (list == null || list.size() == 0);
    }

    public static int getCount(List list) {
        return (list != null) ? list.size() : 0;
    }

    /**
     * Filter arraylist for search text in dialog
     *
     * @param listTemp   items to filter
     * @param searchText text matched against item id and description
     * @return matching items, or all items when the search text is empty
     */
    public static final ArrayList<ItemCodeBean> getFilteredArray(List<ItemCodeBean> listTemp, String searchText) {
        // Each bean is added at most once, whether its id or its description matches. For the
        // search "ab", an id "AB-1" is kept, and so is a bean whose description is "Tab".
        ArrayList<ItemCodeBean> filteredArray = new ArrayList<>();
        if (!StringUtils.isNullOrEmpty(searchText)) {
            for (ItemCodeBean modelbean : listTemp) {
                if (((modelbean.getId()).toLowerCase()).contains(searchText.toLowerCase())) {
                    filteredArray.add(modelbean);
                } else if ((modelbean.getDescription().toLowerCase()).contains(searchText.toLowerCase())) {
                    filteredArray.add(modelbean);
                }
            }
        } else {
            // An empty or null search returns a new list holding every input item, so changing the
            // result does not touch listTemp.
            filteredArray = new ArrayList<>();
            filteredArray.addAll(listTemp);
        }
        return filteredArray;
    }

    /**
     * Returns the first matching index, or -1 if nothing matches. Item codes compare
     * case-sensitively and the UOM ignoring case; an empty uomId matches on the code alone.
     */
    public static int getItemPositionOnList(List<ItemCodeBean> listItemBean, String itemCode,String uomId) {
        int position = -1;
        for (int i = 0; i < listItemBean.size(); i++) {
            if(!StringUtils.isNullOrEmpty(uomId)) {
                if (listItemBean.get(i).getId().equals(itemCode)&&(listItemBean.get(i).getUomid().equalsIgnoreCase(uomId))) {
                    position = i;
                    break;
                }
            }else {
                if (listItemBean.get(i).getId().equals(itemCode)) {
                    position = i;
                    break;
                }
            }
        }
        return position;

    }

    /**
     * Camera 0 is fixed and orientation is unlocked. CaptureActivityPortrait replaces the
     * library's default capture screen.
     */
    public static void startCaptureActivityForScan(Activity fromActivity) {
        IntentIntegrator integrator = new IntentIntegrator(fromActivity);
        integrator.setOrientationLocked(false);
        integrator.setCameraId(0);  // Use a specific camera of the device or -1 (default value)
        integrator.setCaptureActivity(CaptureActivityPortrait.class);
        integrator.initiateScan();
    }
}
