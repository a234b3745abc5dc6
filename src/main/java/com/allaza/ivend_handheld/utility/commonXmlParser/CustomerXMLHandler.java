/*
 * Collects customer rows from an XML query reply into CustomerBean objects, one per Table element,
 * copying the Id and Name child texts. The SAX parser drives startElement, characters and
 * endElement, and getSearchTransactionsResponseList returns the list once parsing ends.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.CustomerBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class CustomerXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private ArrayList<CustomerBean> customerList = new ArrayList<>();
    private CustomerBean customerBean;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Reset at each start tag so a child's text holds only what follows its own start tag, not
        // earlier siblings or whitespace.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            customerBean = new CustomerBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            // A Table with no Id or Name child still adds a bean, with those fields left unset.
            customerList.add(customerBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                customerBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Name")) {
                customerBean.setName(sb.toString());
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

    public ArrayList<CustomerBean> getSearchTransactionsResponseList() {
        return customerList;
    }
}
