/*
 * A SAX handler that builds one SiteBean per Table element of the site details DataSet XML. Each
 * recognised child column is copied into its field, and the closing Table appends the bean to the
 * list returned by getSearchTransactionsResponseList. Nothing before the first Table is read,
 * because the text buffer only exists from then on.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the store and site rows of the selected warehouse.
 */
public class SiteDetailsXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private ArrayList<SiteBean> siteList = new ArrayList<>();
    private SiteBean siteBean;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // The buffer is emptied at every element start, so a column's value is its own text and
        // characters between columns never reach a field.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            siteBean = new SiteBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            // A Table with no recognised columns still adds a bean, with every field null or
            // false.
            siteList.add(siteBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("SiteId")) {
                siteBean.setSiteId(sb.toString());
            } else if (localName.equalsIgnoreCase("IsLocationEnabled")) {
                siteBean.setLocationEnabled(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("WSubsidiaryKey")) {
                // Stored as text; SiteBean.isSubsidiaryEnabled treats "0" as meaning no
                // subsidiary.
                siteBean.setwSubsidiaryKey(sb.toString());
            } else if (localName.equalsIgnoreCase("CashCustomerKey")) {
                siteBean.setDefautCustomerKey(sb.toString());
            } else if (localName.equalsIgnoreCase("StoreKey")) {
                siteBean.setStoreKey(sb.toString());
            } else if (localName.equalsIgnoreCase("StoreId")) {
                siteBean.setStoreId(sb.toString());
            } else if (localName.equalsIgnoreCase("PurchaseTaxCode")) {
                siteBean.setPurchaseTaxCode(sb.toString());
            } else if (localName.equalsIgnoreCase("CustomerId")) {
                siteBean.setDefaultCustomerId(sb.toString());
            } else if (localName.equalsIgnoreCase("Name")) {
                // The Name column sets the default customer's name, alongside CustomerId above.
                siteBean.setDefaultCustomerName(sb.toString());
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            sb.append(ch, start, length);
        }
    }

    public List<SiteBean> getSearchTransactionsResponseList() {
        return siteList;
    }
}
