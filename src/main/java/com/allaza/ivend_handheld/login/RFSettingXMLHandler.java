/*
 * A SAX handler that turns DataSet XML rows into RFSetting objects. Each Table element starts a
 * new object, each known child column fills one field from the text collected since that column
 * began, and the closing Table adds the object to the list returned by
 * getSearchTransactionsResponseList. Column names match in any letter case; unknown columns are
 * ignored.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the enterprise settings rows.
 */
public class RFSettingXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private ArrayList<RFSetting> rfSettingList = new ArrayList<>();
    private RFSetting rfSetting;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // The buffer is cleared at every element start, so it holds only the current column's
        // text, not whitespace or text from earlier elements.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            // sb stays null until the first Table, so any elements and text before the first row
            // are skipped.
            sb = new StringBuilder();
            rfSetting = new RFSetting();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            rfSettingList.add(rfSetting);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("AllowOverReceivingInGRPO")) {
                rfSetting.setAllowOverReceivingInGRPO(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("ShowProductListByVendor")) {
                rfSetting.setShowProductListByVendor(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("AllowOverReceivingInStockTransfer")) {
                rfSetting.setAllowOverReceivingInStockTransfer(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("AllowAddItemInGoodReturnForGRPO")) {
                rfSetting.setAllowAddItemInGoodReturnForGRPO(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("PurchaseTaxCode")) {
                rfSetting.setPurchaseTaxCode(sb.toString());
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            sb.append(ch, start, length);
        }
    }

    public List<RFSetting> getSearchTransactionsResponseList() {
        return rfSettingList;
    }
}
