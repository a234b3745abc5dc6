/*
 * Parses the query result with SAX. Each Table start tag makes a new bean and text buffer, text is
 * collected into the buffer, and each field's end tag copies the buffer into the bean. The bean is
 * appended to the list when Table closes.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Xml Handler class for the purchase orders open for receiving: one PoInvoiceBean per Table row.
 */
public class PoInvoiceXMLHandler extends DefaultHandler {
    private ArrayList<PoInvoiceBean> poInvoiceList;
    private PoInvoiceBean poInvoiceBean;
    private StringBuilder sb;

    public PoInvoiceXMLHandler() {
        poInvoiceList = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Emptied at every start tag, so each field keeps only its own text.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            poInvoiceBean = new PoInvoiceBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            poInvoiceList.add(poInvoiceBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                poInvoiceBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("PurchaseOrderKey")) {
                poInvoiceBean.setPurchaseOrderKey(sb.toString());
            } else if (localName.equalsIgnoreCase("PurchaseOrderId")) {
                poInvoiceBean.setPurchaseOrderId(sb.toString());
            }
        }
    }

    @Override
    public void characters(char ch[], int start, int length) {
        // Text before the first Table is ignored because the buffer does not exist yet.
        if (sb != null)
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
    }

    /**
     * The same list the parse filled, so read it only after Xml.parse returns.
     */
    public ArrayList<PoInvoiceBean> getSearchTransactionsResponseList() {
        return poInvoiceList;
    }
}
