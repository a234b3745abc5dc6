/*
 * Reads vendor rows from an XML query reply into VendorBean objects, one per Table, taking Id,
 * CompanyName and VendorKey. It also reads a ShowProductListByVendor flag that may appear before,
 * among or after the rows. Both results are read after parsing, through
 * getSearchTransactionsResponseList and isShowProductByVendor.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.VendorBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class VendorXMLHandler extends DefaultHandler {

    private StringBuilder sb;
    private ArrayList<VendorBean> vendorList = new ArrayList<>();
    private VendorBean vendorBean;
    /**
     * Stays false unless a ShowProductListByVendor element is seen; the last such element decides,
     * and only text true in any case sets it.
     */
    private boolean showProductByVendor ;

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            vendorBean = new VendorBean();
        } else if (sb == null && localName.equalsIgnoreCase("ShowProductListByVendor")) {
            sb = new StringBuilder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            vendorList.add(vendorBean);
        } else if (localName.equalsIgnoreCase("ShowProductListByVendor")) {
            // Tested before the buffer check, because its start tag already made sure a buffer
            // exists.
            showProductByVendor = Boolean.parseBoolean(sb.toString());
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                vendorBean.setVendorId(sb.toString());
            } else if (localName.equalsIgnoreCase("CompanyName")) {
                vendorBean.setCompanyName(sb.toString());
            } else if (localName.equalsIgnoreCase("VendorKey")) {
                vendorBean.setVendorKey(sb.toString());
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
        }
    }

    public ArrayList<VendorBean> getSearchTransactionsResponseList() {
        return vendorList;
    }

    public boolean isShowProductByVendor() {
        return showProductByVendor;
    }
}
