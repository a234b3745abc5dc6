/*
 * Runs the store-pick screen. It loads the pickings for the selected warehouse, then the items of
 * the chosen picking, then that item's UOMs and the sales locations, each through a retrofit
 * handler whose callback this class implements. Picked lines build up in
 * storePickDetailsArrayList, and after each change updateItemsList recomputes what is left per
 * detail key, so validation and the item dialog only offer remaining quantity. Every selection
 * dialog reports back through recyclerViewListClicked, which stores the choice in fields that
 * setData later reads. The picking list and item list must arrive before selection or adding,
 * because several methods loop over them without null checks.
 */
package com.allaza.ivend_handheld.storePick;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.allaza.ivend_handheld.R;
import com.allaza.ivend_handheld.base.BaseActivity;
import com.allaza.ivend_handheld.listener.RecyclerViewClickListener;
import com.allaza.ivend_handheld.stockManagement.LocTransferRequest;
import com.allaza.ivend_handheld.stockManagement.LocationRetrofitHandler;
import com.allaza.ivend_handheld.stockTake.StockTakeRequest;
import com.allaza.ivend_handheld.utility.CommonMethods;
import com.allaza.ivend_handheld.utility.Utility;
import com.allaza.ivend_handheld.utility.commonAdapter.LocationRecyclerAdapter;
import com.allaza.ivend_handheld.utility.commonAdapter.UOMListAdapter;
import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ItemPrice;
import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetails;
import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;
import com.allaza.ivend_handheld.utility.commonRetrofit.ItemCodeRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.ProductRetrofitHandler;
import com.allaza.ivend_handheld.utility.commonRetrofit.UomRetrofitHandler;
import com.allaza.ivend_handheld.utils.AlertUtils;
import com.allaza.ivend_handheld.utils.AndroidUtils;
import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.CommonUtils;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements several handler listener interfaces so that one object can receive every response;
 * callbacks that this screen does not use are left empty.
 */
public class StorePickLogic implements RecyclerViewClickListener, ItemCodeRetrofitHandler.ItemCodeRetrofitListener,
        ProductRetrofitHandler.ProductRetrofitListener, UomRetrofitHandler.UomRetrofitListener, StorePickRetrofitHandler.SPRetrofitListener, LocationRetrofitHandler.LocationRetrofitListener {
    /**
     * Position of the chosen entry in updatedItemsList; it is passed to the serial and batch
     * selection dialogs.
     */
    private int index;
    /**
     * Description of the currently selected item, copied into each new line by setData.
     */
    private String descriptionValue;
    private BaseActivity activity;
    /**
     * Lines picked so far. The same list object is handed to the UI listener and returned by
     * getStorePickDetails.
     */
    private ArrayList<StorePickBean> storePickDetailsArrayList;
    /**
     * Filled by onUomArrayReceived and null until then.
     */
    private List<UomBean> uomList;
    /**
     * Items of the selected picking with their full quantities; picked amounts are never
     * subtracted here.
     */
    private List<ItemCodeBean> itemCodeList;
    /**
     * Rebuilt by updateItemsList from itemCodeList minus picked quantities, and holding only items
     * with more than 0 left.
     */
    private List<ItemCodeBean> updatedItemsList;
    private StorePickUIListener storePickUIListener;
    /**
     * True when the selected item has a UOM group key. It makes a UOM mandatory in validation and
     * makes getMaxPickQty match on the UOM id.
     */
    private boolean iSUomIdAvailable;
    private String searchBarcode, pickerKey, pickDate, assignerPickerId, spDetailKey;
    private String pickingDetailKey, uomGroupDetailKey;
    /**
     * scanSource is -1 after a reset, 105 after setItemData, and 103 makes setData reopen the
     * scanner.
     */
    private int itemManageType, scanSource;
    /**
     * Forces setData to open the data activity even with auto-add on; cleared at the end of
     * setData.
     */
    private boolean isFromAddItem;
    private boolean isSaleItem;
    private ArrayList<LocationDetailsBean> locationList;
    private View.OnClickListener onClickListener;
    /**
     * Serial or batch entries chosen in a dialog, set through setItemData(ArrayList) and attached
     * by setData according to itemManageType.
     */
    private ArrayList<GRPOItem> grpoItemList;
    /**
     * Sorted by picking date, then id, in onSPResponseReceived.
     */
    private ArrayList<StorePickings> storePickingsArrayList;

    /**
     * Only the pick list starts non-null; the other lists stay null until their responses arrive.
     */
    public StorePickLogic(BaseActivity activity, StorePickUIListener storePickUIListener, View.OnClickListener clickListener) {
        this.activity = activity;
        this.storePickDetailsArrayList = new ArrayList<>();
        this.storePickUIListener = storePickUIListener;
        this.onClickListener = clickListener;
    }

    /**
     * Checks the entered quantity against the remaining quantity of the first item whose id
     * matches case-insensitively. Example: 10 ordered and 4 picked leaves 6, so 6 passes and 7
     * fails. An unknown item or a remaining quantity of 0 returns false.
     */
    public boolean isValidQtyEntered(String qty, String itemCode) {

        // Double.parseDouble throws on text that is not a number, so callers reject "" and "."
        // first.
        double qtyValue = Double.parseDouble(qty);

        if (CommonUtils.isListEmptyOrNull(updatedItemsList)) {
            return false;
        }

        for (ItemCodeBean itemCodeBean : updatedItemsList) {
            if (itemCodeBean != null && itemCodeBean.getId().equalsIgnoreCase(itemCode)) {
                double qtyToMatch = itemCodeBean.getQty();
                return qtyToMatch != 0 && qtyToMatch >= qtyValue;
            }
        }
        return false;
    }

    /**
     * Builds a line from the entered values plus the selection state held in fields. It merges the
     * line into a matching existing line or appends it, refreshes the remaining quantities, and
     * then picks the next screen.
     */
    public void setData(String storePickId, String itemCode, String qty, String uomId, String location) {
        StorePickBean storePickDetails = new StorePickBean();
        storePickDetails.setSearchBarcode(searchBarcode);
        storePickDetails.setStorePickId(storePickId);
        storePickDetails.setItemCode(itemCode);
        storePickDetails.setDescription(descriptionValue);

        // When the trimmed quantity is invalid, neither quantity nor UOM quantity is set, and both
        // keep the bean defaults.
        if (!StringUtils.isInvalidValue(qty.trim())) {
            double quantity = Double.parseDouble(qty);
            storePickDetails.setQuantity(quantity);
            if (!StringUtils.isNullOrEmptyKey(uomId)) {
                // Converts to the UOM quantity. Example: an item with qty 5 and UOM quantity 60
                // gives a factor of 12, so 2 entered gives a UOM quantity of 24.
                double uomQuantityBase = getUOMBaseQty(itemCode);
                storePickDetails.setUomQty(quantity * uomQuantityBase);
            } else {
                storePickDetails.setUomQty(quantity);
            }
        }

        storePickDetails.setAssignedPickerId(assignerPickerId);
        storePickDetails.setPickDate(pickDate);
        storePickDetails.setStorePickKey(pickerKey);
        storePickDetails.setStorePickDetailKey(spDetailKey);
        storePickDetails.setKey(pickingDetailKey);
        storePickDetails.setUomId(uomId);
        storePickDetails.setUOMGroupDetailKey(uomGroupDetailKey);
        storePickDetails.setItemManageType(itemManageType);
        storePickDetails.setLocation(location);
        storePickDetails.setFromSale(isSaleItem ? 1 : 0);
        // Max quantity allowed for the selected item and UOM
        storePickDetails.setMaxQtyAllowed(getMaxPickQty(itemCode, uomId));

        // 2 = serial managed, 3 = batch managed
        if (itemManageType == 2) {
            storePickDetails.setGrpoSerialList(grpoItemList);
        } else if (itemManageType == 3) {
            storePickDetails.setGrpoBatchList(grpoItemList);
        }

        // A match needs the same detail key, item code and UOM. With no UOM id, only the detail
        // key has to match.
        if (storePickDetailsArrayList.size() > 0) {
            StorePickBean pickBean = getExistedStorePick(spDetailKey, itemCode, uomId);
            if (pickBean != null) {
                // On a merge the quantity and the UOM quantity are added; the other fields of the
                // existing line stay as first recorded.
                pickBean.setQuantity(pickBean.getQuantity() + Double.parseDouble(qty));
                // Adds the UOM quantity computed above for the new entry rather than recomputing
                // it from the summed quantity.
                pickBean.setUomQty(pickBean.getUomQty() + storePickDetails.getUomQty());
                if (itemManageType == 2) {
                    // Builds a new list from the existing entries plus the newly chosen ones
                    // instead of adding to the bean's own list.
                    ArrayList<GRPOItem> serialItems = new ArrayList<>(pickBean.getGrpoSerialList());
                    serialItems.addAll(grpoItemList);
                    pickBean.setGrpoSerialList(serialItems);
                } else if (itemManageType == 3) {
                    ArrayList<GRPOItem> batchItems = new ArrayList<>(pickBean.getGrpoBatchList());
                    batchItems.addAll(grpoItemList);
                    pickBean.setGrpoBatchList(batchItems);
                }
            } else {
                storePickDetailsArrayList.add(storePickDetails);
            }
        } else {
            storePickDetailsArrayList.add(storePickDetails);
        }

        // Recomputes the remaining quantities, so the next validation and item dialog already
        // count this line.
        updateItemsList();

        // With auto-add off, or after the Add button, the data activity opens. With auto-add on,
        // scanSource -1 opens it too, 103 restarts scanning, and any other value, such as 105,
        // does nothing.
        if (!AppPreferences.getAutoAddItemChecked() || isFromAddItem) {
            storePickUIListener.initiateDataActivity(storePickDetailsArrayList);
        } else if (scanSource == -1) {
            storePickUIListener.initiateDataActivity(storePickDetailsArrayList);
        } else if (scanSource == 103) {
            CommonUtils.startCaptureActivityForScan(activity);
        }

        // Reset so that the next call routes only from the state set before it.
        isFromAddItem = false;
        scanSource = -1;
    }

    /**
     * Reads itemCodeList, so the limit is the full quantity and not what remains. Without UOMs the
     * first id match wins. With UOMs the UOM id must also match, and other rows with the same id
     * are checked. Returns 0 when nothing matches.
     */
    private double getMaxPickQty(String itemCode, String uomId) {
        for (ItemCodeBean itemCodeBean : itemCodeList) {
            if (itemCodeBean.getId().equalsIgnoreCase(itemCode)) {
                //Check if UOM is enabled in Setup
                if (!iSUomIdAvailable) {
                    return itemCodeBean.getQty();
                }
                //Compare UOM id from response with entered UOM key
                if (uomId.equalsIgnoreCase(itemCodeBean.getUomid())) {
                    //Max value for selected UOM
                    return itemCodeBean.getQty();
                }
            }
        }
        return 0;
    }

    /**
     * Uses an exact, case-sensitive id match, unlike the other lookups. Dividing doubles by a qty
     * of 0 gives Infinity or NaN instead of throwing.
     */
    private double getUOMBaseQty(String itemCode) {
        for (ItemCodeBean itemCodeBean : itemCodeList) {
            if (itemCodeBean.getId().equals(itemCode)) {
                double uomQtyValue = itemCodeBean.getUomQuantity();
                double qty = itemCodeBean.getQty();
                return uomQtyValue / qty;
            }
        }
        return 0;
    }

    /**
     * Plain items are saved at once through setData. Serial and batch items open a selection
     * dialog with the quantity and index instead. isFromAddItem is set first, so the next setData
     * call opens the data activity.
     */
    public void onAddBtnClicked(String storePickId, String itemCode, String qty, String uomId, String location) {
        if (isDataValidated(storePickId, itemCode, qty, uomId)) {
            isFromAddItem = true;
            if (itemManageType == 2) {
                String serialNumber = null;
                // For sale items, the serial already recorded on the matching picking detail is
                // passed to the dialog; otherwise null is passed.
                if (isSaleItem) {
                    serialNumber = getSerialBatchNumber(itemCode, true);
                }
                // Serial counts are whole numbers, so a fraction is dropped, and 2.7 becomes 2.
                int serialQuantity = (int) Double.parseDouble(qty);
                //Start serial selection dialog
                CommonMethods.startSerialSelectionDialog(activity, itemCode, serialQuantity, index, isSaleItem, serialNumber, null);
            } else if (itemManageType == 3) {
                String batchNumber = null;
                if (isSaleItem) {
                    batchNumber = getSerialBatchNumber(itemCode, false);
                }
                //Start batch selection dialog
                CommonMethods.startBatchSelectionDialog(activity, itemCode, Double.parseDouble(qty), index, isSaleItem, batchNumber);
            } else {
                setData(storePickId, itemCode, qty, uomId, location);
            }
        }
    }

    /**
     * Looks only in the picking that matches pickerKey, for the detail with the same product and a
     * key equal to pickingDetailKey. Returns null when none matches.
     */
    private String getSerialBatchNumber(String productId, boolean isSerial) {
        for (StorePickings pickData : storePickingsArrayList) {
            if (pickData.getKey().equals(pickerKey)) {
                List<StorePickings.Detail> details = pickData.getDetails();
                for (StorePickings.Detail detailData : details) {
                    if ((detailData.getProductId().equals(productId) && detailData.getKey().equalsIgnoreCase(pickingDetailKey))) {
                        return isSerial ? detailData.getSerialNumber() : detailData.getBatchNumber();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks run in order, and the first failure shows its alert and ends the checks. The empty
     * and "." checks must come before Double.parseDouble, which would throw on those inputs. "0.0"
     * reaches the zero check.
     */
    private boolean isDataValidated(String storePickId, String itemCode, String qty, String uomId) {
        boolean isDataValidatedFlag = true;
        if (storePickId.isEmpty()) {
            isDataValidatedFlag = false;
            activity.showAlert(R.string.StorePick_Alert, R.string.StorePick_BlankError);

        } else if (itemCode.isEmpty()) {
            activity.showAlert(R.string.StorePick_Alert, R.string.Common_ItemCodeBlankError);

            isDataValidatedFlag = false;
        } else if (qty.isEmpty()) {
            isDataValidatedFlag = false;
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_qty_po);

        } else if (qty.equals(".")) {
            isDataValidatedFlag = false;
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_qty_po);

        } else if (Double.parseDouble(qty) == 0) {
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_qty_po_0);

            isDataValidatedFlag = false;
        }else if (!isValidQtyEntered(qty, itemCode)) {
            isDataValidatedFlag = false;
            activity.showAlert(R.string.StorePick_Alert, R.string.GRPO_QtyMoreThanTransferredError);
        }else if (uomId.isEmpty() && iSUomIdAvailable) {
            isDataValidatedFlag = false;
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_uom);
        }

        return isDataValidatedFlag;
    }

    /**
     * With a UOM id, detail key, item code and UOM must all match case-insensitively. Without one,
     * the first line with the same detail key is returned whatever its item or UOM. Returns null
     * when nothing matches.
     */
    private StorePickBean getExistedStorePick(String spDetailKey, String itemCode, String uomId) {
        StorePickBean storePickBean = null;
        if (!StringUtils.isNullOrEmpty(uomId)) {
            for (int i = 0; i < storePickDetailsArrayList.size(); i++) {
                if (storePickDetailsArrayList.get(i).getStorePickDetailKey().equalsIgnoreCase(spDetailKey) && storePickDetailsArrayList.get(i).getItemCode().equalsIgnoreCase(itemCode) && storePickDetailsArrayList.get(i).getUomId().equalsIgnoreCase(uomId)) {
                    return storePickDetailsArrayList.get(i);
                }
            }
        } else {
            for (int i = 0; i < storePickDetailsArrayList.size(); i++) {
                if (storePickDetailsArrayList.get(i).getStorePickDetailKey().equalsIgnoreCase(spDetailKey)) {
                    storePickBean = storePickDetailsArrayList.get(i);
                    break;
                }
            }
        }
        return storePickBean;
    }

    /**
     * Does nothing until the picking's items have arrived. It refreshes the remaining list first,
     * so fully picked items are left out of the dialog.
     */
    public void onItemSearchBtnClick(String itemNameOrCode) {
        if (!CommonUtils.isListEmptyOrNull(itemCodeList)) {
            updateItemsList();
            if (!CommonUtils.isListEmptyOrNull(updatedItemsList)) {
                SPItemCodeAdapter itemCodeRecyclerAdapter = new SPItemCodeAdapter(updatedItemsList, this, itemNameOrCode);
                final AlertDialog itemSelectionAlert = AlertUtils.showItemSelectionAlert(activity, itemCodeRecyclerAdapter, onClickListener);
                activity.setAlertDialog(itemSelectionAlert);
            } else {
                activity.showAlert(R.string.StorePick_Alert, R.string.Error_NoItemLeftToAdd);
            }
        }
    }

    /**
     * Builds new beans so itemCodeList keeps its original quantities. Items with no picked lines
     * are copied as they are if their qty is above 0. Items already picked keep only the
     * remainder, and UOM quantity is scaled to match.
     */
    private void updateItemsList() {
        updatedItemsList = new ArrayList<>();
        for (int i = 0; i < itemCodeList.size(); i++) {
            ItemCodeBean itemCodeBean = itemCodeList.get(i);
            ItemCodeBean itemCodeForList = new ItemCodeBean();
            double spQuantity = getSPQtyForDetailKey(itemCodeBean.getStorePickDetailKey());
            // -1 means no line uses this detail key. A total of 0 still takes the subtraction
            // branch.
            if (spQuantity != -1) {
                double qty = itemCodeBean.getQty();
                if ((qty - spQuantity) > 0) {
                    itemCodeForList.setId(itemCodeBean.getId());
                    itemCodeForList.setDescription(itemCodeBean.getDescription());
                    itemCodeForList.setItemMange(itemCodeBean.getItemMange());
                    itemCodeForList.setStorePickDetailKey(itemCodeBean.getStorePickDetailKey());
                    itemCodeForList.setUomid(itemCodeBean.getUomid());
                    itemCodeForList.setUomGroupDetailKey(itemCodeBean.getUomGroupDetailKey());
                    itemCodeForList.setUomGroupk(itemCodeBean.getUomGroupk());
                    itemCodeForList.setItemsPerunit(itemCodeBean.getItemsPerunit());
                    itemCodeForList.setAllowFractinalQuantity(itemCodeBean.isAllowFractinalQuantity());
                    double perUnitQuantity = itemCodeBean.getUomQuantity();
                    // Example: qty 10 with UOM quantity 120 gives a base of 12; after picking 4,
                    // the remainder is qty 6 and UOM quantity 72.
                    double baseQty = perUnitQuantity / qty; // Qty * Base UOM Qty = UOM Qty
                    // Calculate UOM value
                    double uomQuantity = (qty - spQuantity) * baseQty;
                    // Set UOM Qty value
                    itemCodeForList.setUomQuantity(uomQuantity);
                    itemCodeForList.setQty(qty - spQuantity);
                    updatedItemsList.add(itemCodeForList);
                }
            } else {
                double qty = itemCodeBean.getQty();
                if (qty > 0) {
                    itemCodeForList.setId(itemCodeBean.getId());
                    itemCodeForList.setDescription(itemCodeBean.getDescription());
                    itemCodeForList.setItemMange(itemCodeBean.getItemMange());
                    itemCodeForList.setStorePickDetailKey(itemCodeBean.getStorePickDetailKey());
                    itemCodeForList.setUomid(itemCodeBean.getUomid());
                    itemCodeForList.setUomGroupDetailKey(itemCodeBean.getUomGroupDetailKey());
                    itemCodeForList.setUomGroupk(itemCodeBean.getUomGroupk());
                    itemCodeForList.setItemsPerunit(itemCodeBean.getItemsPerunit());
                    itemCodeForList.setUomQuantity(itemCodeBean.getUomQuantity());
                    itemCodeForList.setAllowFractinalQuantity(itemCodeBean.isAllowFractinalQuantity());
                    itemCodeForList.setQty(qty);
                    updatedItemsList.add(itemCodeForList);
                }
            }
        }
    }

    /**
     * Returns the total quantity of all picked lines with this detail key, or -1 when there is
     * none. Null entries and null keys are skipped.
     */
    private double getSPQtyForDetailKey(String spDetailKey) {
        double total = -1;
        if (!CommonUtils.isListEmptyOrNull(storePickDetailsArrayList)) {
            for (int i = 0; i < storePickDetailsArrayList.size(); i++) {
                if (storePickDetailsArrayList.get(i) != null && storePickDetailsArrayList.get(i).getStorePickDetailKey() != null && storePickDetailsArrayList.get(i).getStorePickDetailKey().equalsIgnoreCase(spDetailKey)) {
                    // Math.max turns the -1 start into 0 on the first match. Lines of 3 and 2 give
                    // -1, then 3, then 5.
                    total = Math.max(total, 0) + storePickDetailsArrayList.get(i).getQuantity();
                }
            }
        }
        return total;
    }

    /**
     * Shows the UOMs from the last onUomArrayReceived; a null or empty list shows Error_NoData.
     */
    public void onSearchUOMBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(uomList)) {
            UOMListAdapter uomListAdapter = new UOMListAdapter(uomList, this);
            final AlertDialog uomSelectionAlert = AlertUtils.showUOMSelectionAlert(activity, uomListAdapter, onClickListener);
            activity.setAlertDialog(uomSelectionAlert);
        } else {
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_NoData);
        }
    }

    public void onLocationSearchBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            LocationRecyclerAdapter recyclerAdapter = new LocationRecyclerAdapter(locationList, this);
            final AlertDialog itemSelectionAlert = AlertUtils.showLocationSelectionAlert(activity, recyclerAdapter, onClickListener);
            activity.setAlertDialog(itemSelectionAlert);
        } else {
            activity.showAlert(R.string.StorePick_Alert, R.string.Location_DataNotAvailable);
        }
    }

    /**
     * The pickings arrive in onSPResponseReceived.
     */
    public void getStorePickings() {
        StorePickRetrofitHandler retrofitHandler = new StorePickRetrofitHandler(activity);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getStorePickings(AppPreferences.getSelectedWarehouseId());
    }

    /**
     * Asks only for Sales-type locations; the result arrives in onLocationDetailsReceived.
     */
    public void getLocationList() {
        LocationRetrofitHandler retrofitHandler = new LocationRetrofitHandler(activity);
        retrofitHandler.registerInitializationListener(this);
        String locTypeSales = Utility.LocationType.Sales.name();
        retrofitHandler.getLocationData(locTypeSales);
    }

    /**
     * The product found for the barcode arrives in onBarcodeInfoReceived.
     */
    public void validateBarcode(String barCode) {
        ProductRetrofitHandler retrofitHandler = new ProductRetrofitHandler(activity);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getBarcodeInfo(barCode);
    }

    /**
     * The UOMs for the group key arrive in onUomArrayReceived.
     */
    public void getUomData(String gptGroupKey) {
        UomRetrofitHandler retrofitHandler = new UomRetrofitHandler(activity);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getUomData(gptGroupKey);
    }

    /**
     * The picking's items arrive in onItemCodeArrayReceived.
     */
    public void getItemCodeData(String pickerKey) {
        ItemCodeRetrofitHandler retrofitHandler = new ItemCodeRetrofitHandler(activity);
        retrofitHandler.registerInitializationListener(this);
        retrofitHandler.getStorePickItemCodeData(pickerKey);
    }

    /**
     * The picking dialog can only open once onSPResponseReceived has supplied the list.
     */
    public void onStorePickSearchBtnClick() {
        if (!CommonUtils.isListEmptyOrNull(storePickingsArrayList)) {
            StorePickRecyclerAdapter recyclerAdapter = new StorePickRecyclerAdapter(storePickingsArrayList, this);
            final AlertDialog itemSelectionAlert = AlertUtils.showStorePickAlert(activity, recyclerAdapter, onClickListener, AndroidUtils.getResourceString(R.string.StorePick_Select));
            activity.setAlertDialog(itemSelectionAlert);
        } else {
            activity.showAlert(R.string.StorePick_Alert, R.string.Error_NoData);
        }
    }

    @Override
    public void onLocationDetailsReceived(ArrayList<LocationDetailsBean> locationList) {
        this.locationList = locationList;
        if (!CommonUtils.isListEmptyOrNull(locationList)) {
            for (int i = 0; i < this.locationList.size(); i++) {
                if (this.locationList.get(i).isDefualt()) {
                    storePickUIListener.setLocation(this.locationList.get(i).getId());
                    break;
                }
            }
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        switch (v.getId()) {
            case R.id.UomContainer:
                onUOMRecyclerDataReceived(position);
                break;
            case R.id.ll_container:
                onItemRecyclerDataReceived(position);
                break;
            case R.id.ll_VendorListcontainer:
                onStorePickDataReceived(position);
                break;
            case R.id.locContainer:
                storePickUIListener.setLocation(locationList.get(position).getId());
                break;
        }
        activity.dismissCustomAlert();
    }

    private void onUOMRecyclerDataReceived(int position) {
        if (uomList != null) {
            UomBean uomBean = uomList.get(position);
            storePickUIListener.setUOM(uomBean.getId());
        }
    }

    /**
     * pickerKey is set before the item request, because later sale, serial, batch and location
     * lookups filter the pickings by it.
     */
    private void onStorePickDataReceived(int position) {
        StorePickings storePickBean = storePickingsArrayList.get(position);
        pickerKey = storePickBean.getKey();
        pickDate = storePickBean.getPickingDate().toString();
        assignerPickerId = storePickBean.getAssignedPickerId();
        getItemCodeData(pickerKey);
        storePickUIListener.onStorePickSelection(storePickBean.getId());
    }

    /**
     * The position indexes updatedItemsList, the remaining-items list shown in the dialog, and not
     * itemCodeList.
     */
    private void onItemRecyclerDataReceived(int position) {
        if (updatedItemsList != null) {
            index = position;
            ItemCodeBean itemCodeBean = updatedItemsList.get(index);
            setItemData(itemCodeBean);
        }
    }

    /**
     * Stores the chosen item's keys and manage type for setData, and requests UOMs only when a
     * group key exists. A picking location is looked up only when locations are enabled and the
     * item is a sale item.
     */
    private void setItemData(ItemCodeBean itemCodeBean) {
        scanSource = 105;
        descriptionValue = itemCodeBean.getDescription();
        spDetailKey = itemCodeBean.getStorePickDetailKey();
        pickingDetailKey = itemCodeBean.getStorePickDetailKey();
        uomGroupDetailKey = itemCodeBean.getUomGroupDetailKey();
        itemManageType = itemCodeBean.getItemMange();

        if (!StringUtils.isNullOrEmptyKey(itemCodeBean.getUomGroupk())) {
            iSUomIdAvailable = true;
            getUomData(itemCodeBean.getUomGroupk());
        } else {
            iSUomIdAvailable = false;
        }
        isSaleItem = getIsSaleItem(itemCodeBean.getId());
        String location = null;
        if (AppPreferences.isLocationEnabled() && isSaleItem) {
            location = getPickingLocation(itemCodeBean.getId(), pickingDetailKey);
        }
        storePickUIListener.setItemData(itemCodeBean, isSaleItem, location);
    }

    @Override
    public void onItemCodeArrayReceived(List<ItemCodeBean> itemCodeList) {
        this.itemCodeList = itemCodeList;
        updateItemsList();
    }

    @Override
    public void onBarcodeInfoReceived(ProductDetailsBean productDetailsBean, boolean isSessionActive) {
        if (isSessionActive) {
            ItemCodeBean itemCodeBean = getItemByCode(productDetailsBean.getId());
            if (itemCodeBean != null) {
                searchBarcode = productDetailsBean.getSearchBarcode();
                setItemData(itemCodeBean);
            } else {
                scanSource = -1;
                activity.showAlert(R.string.StorePick_Alert, R.string.StorePick_ItemNotValidPick);
            }
        } else {
            scanSource = -1;
            activity.showAlert(R.string.StorePick_Alert, R.string.StorePick_ItemNotValidPick);
        }
    }

    private ItemCodeBean getItemByCode(String itemCode) {
        if (!CommonUtils.isListEmptyOrNull(updatedItemsList)) {
            for (int i = 0; i < updatedItemsList.size(); i++) {
                if (updatedItemsList.get(i).getId().equalsIgnoreCase(itemCode)) {
                    return updatedItemsList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Takes the first detail of the selected picking with this product and ignores the detail key.
     * Returns false if none matches.
     */
    private boolean getIsSaleItem(String productId) {
        for (StorePickings pickData : storePickingsArrayList) {
            if (pickData.getKey().equals(pickerKey)) {
                List<StorePickings.Detail> details = pickData.getDetails();
                for (StorePickings.Detail detailData : details) {
                    if ((detailData.getProductId().equals(productId))) {
                        return detailData.isSaleItem();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Needs both product and detail key to match within the selected picking; returns null
     * otherwise.
     */
    private String getPickingLocation(String productId, String spDetailKey) {
        for (StorePickings pickData : storePickingsArrayList) {
            if (pickData.getKey().equals(pickerKey)) {
                List<StorePickings.Detail> details = pickData.getDetails();
                for (StorePickings.Detail detailData : details) {
                    if ((detailData.getProductId().equals(productId) && detailData.getKey().equalsIgnoreCase(spDetailKey))) {
                        return detailData.getLocationId();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onUomArrayReceived(List<UomBean> uomList) {
        this.uomList = uomList;
    }

    @Override
    public void onStorePickResponseReceived(StorePickRequest storePickRequest) {
        //Not needed here
    }

    @Override
    public void onSPResponseReceived(ArrayList<StorePickings> storePickingsArrayList) {
        this.storePickingsArrayList = storePickingsArrayList;
        Collections.sort(storePickingsArrayList, new Comparator<StorePickings>() {
            @Override
            public int compare(StorePickings storePickingsBean1, StorePickings storePickingsBean2) {
                int date = storePickingsBean1.getPickingDate().compareTo(storePickingsBean2.getPickingDate());
                if (date != 0) {
                    return date;
                } else {
                    return storePickingsBean1.getId().compareTo(storePickingsBean2.getId());
                }
            }
        });
        if (storePickUIListener != null) {
            storePickUIListener.enableSearchIcon();
        }
    }

    /**
     * Returns the live list, so the caller's changes affect merging and the remaining quantities.
     */
    public ArrayList<StorePickBean> getStorePickDetails() {
        return storePickDetailsArrayList;
    }

    /**
     * Holds the serial or batch entries for the next setData call; this is not the same as the
     * private setItemData(ItemCodeBean).
     */
    public void setItemData(ArrayList<GRPOItem> grpoItemList) {
        this.grpoItemList = grpoItemList;
    }

    /**
     * Replaces the pick list, but updatedItemsList is only recomputed on the next updateItemsList
     * call.
     */
    public void setStorePickDetails(ArrayList<StorePickBean> details) {
        this.storePickDetailsArrayList = details;
    }

    /**
     * Clears only the picking and detail keys; the other selection fields keep their values.
     */
    public void clearPickDetails() {
        pickingDetailKey = null;
        pickerKey = null;
        spDetailKey = null;
    }

    @Override
    public void onProductReceived(ProductDetails productDetails) {
        //Not needed here
    }

    @Override
    public void onItemPriceReceived(ItemPrice itemPrice) {
        //Item price not required here
    }

    /**
     * Lets the screen force the next setData to open the data activity.
     */
    public void setIsFromAddItem(boolean isFromAddItem) {
        this.isFromAddItem = isFromAddItem;
    }

    @Override
    public void onShowServerMessage(String noConnectionFound) {
        //Not needed here
    }

    @Override
    public void onStockTakeDataReceived(StockTakeRequest stockTakeRetrofitHandler) {
        //Not needed here
    }

    @Override
    public void onLocationStkTransferResponse(LocTransferRequest locTransferRequest) {
        //Not needed here
    }

    /**
     * Sets the source that setData checks when auto-add is on; setData resets it to -1 after use.
     */
    public void setScanSource(int scanSource) {
        this.scanSource = scanSource;
    }


    /**
     * Callbacks through which this logic sends selections, item data, picked lines and readiness
     * to the screen.
     */
    public interface StorePickUIListener {
        void onStorePickSelection(String storePickId);

        void setItemData(ItemCodeBean itemCodeBean, boolean isSaledItem, String location);

        void initiateDataActivity(ArrayList<StorePickBean> storePickDetailsArrayList);

        void enableSearchIcon();

        void setUOM(String uomId);

        void setLocation(String idDefault);
    }
}
