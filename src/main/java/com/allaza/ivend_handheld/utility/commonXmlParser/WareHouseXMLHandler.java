/*
 * Converts warehouse rows of an XML query reply into WareHouseBean objects, one per Table element,
 * copying Id, Description, BranchCode, InventoryStoreGroupKey and WarehouseKey from child texts.
 * Each bean joins the list when its Table closes.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.WareHouseBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class WareHouseXMLHandler extends DefaultHandler {

    private StringBuilder sb;
    private ArrayList<WareHouseBean> wareHouseList = new ArrayList<>();
    private WareHouseBean wareHouseBean;

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        if (sb != null) {
            // Resetting at every start tag keeps one child's text from running into the next.
            // Until the first Table the buffer is null, so text is ignored.
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            wareHouseBean = new WareHouseBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            wareHouseList.add(wareHouseBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                wareHouseBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Description")) {
                wareHouseBean.setDescription(sb.toString());
            }

            // A separate chain from the one above, but the names differ, so at most one setter
            // runs for any element.
            if (localName.equalsIgnoreCase("BranchCode")) {
                wareHouseBean.setBranchCode(sb.toString());
            } else if (localName.equalsIgnoreCase("InventoryStoreGroupKey")) {
                wareHouseBean.setInventoryStoreGroupKey(sb.toString());
            } else if (localName.equalsIgnoreCase("WarehouseKey")) {
                wareHouseBean.setWarehouseKey(sb.toString());
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            // Text can be split across several characters calls, so each chunk is appended rather
            // than replacing the buffer.
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
        }
    }

    public ArrayList<WareHouseBean> getSearchTransactionsResponseList() {
        return wareHouseList;
    }
}
