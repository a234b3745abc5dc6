/*
 * Callbacks that hand back refreshed lists of GRPOItem entries, one for serial numbers and one for
 * batches.
 */
package com.allaza.ivend_handheld.listener;

import com.allaza.ivend_handheld.utility.commonDataModel.GRPOItem;

import java.util.ArrayList;

public interface SerialBatchListener
{
    void updateSerialArrayList(ArrayList<GRPOItem> strArrayList);
    void updateBatchArrayList(ArrayList<GRPOItem> batchArrList);
}
