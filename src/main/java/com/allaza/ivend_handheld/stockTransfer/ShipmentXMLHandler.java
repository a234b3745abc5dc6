/*
 * A SAX handler that builds a list of ShipmentBean objects from an XML response, one per Table
 * element. A single StringBuilder collects text. It is cleared at each element start, so at an
 * element's end it holds that element's text, which is copied into the matching bean field. Text
 * before the first Table is ignored because the builder is still null. Read the beans with
 * getSearchTransactionsResponseList after parsing has finished.
 */
package com.allaza.ivend_handheld.stockTransfer;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ShipmentXMLHandler extends DefaultHandler {

    private ArrayList<ShipmentBean> shipmentList = new ArrayList<ShipmentBean>();
    private ShipmentBean shipmentBean;
    private StringBuilder sb = null;

    // Event Handlers
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing here means a child element's text never includes text from an earlier sibling.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        // Each Table starts a fresh bean, which the following child elements fill in.
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            shipmentBean = new ShipmentBean();
        }
    }

    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            // The bean is added only when its Table element closes.
            shipmentList.add(shipmentBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                shipmentBean.setId(sb.toString());
            }else if (localName.equalsIgnoreCase("Id1")) {
                shipmentBean.setId1(sb.toString());
            }

            // RequestNumber is checked in its own if, separate from the chains before and after
            // it.
            if (localName.equalsIgnoreCase("RequestNumber")) {
                shipmentBean.setRequestNumber(sb.toString());
            }
            if (localName.equalsIgnoreCase("RequestedDate")) {
                shipmentBean.setRequestedDate(sb.toString());
            } else if (localName.equalsIgnoreCase("StockTransferKey")) {
                shipmentBean.setStockTransferKey(sb.toString());
            } else if (localName.equalsIgnoreCase("ToInTransitWarehouseId")) {
                shipmentBean.setToInTransitWarehouseId(sb.toString());
            } else if (localName.equalsIgnoreCase("StockTransferId")) {
                shipmentBean.setStockTransferId(sb.toString());
            }
        }
    }

    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            // The parser may deliver an element's text in several chunks, so each call appends
            // rather than replaces.
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
        }
    }

    public ArrayList<ShipmentBean> getSearchTransactionsResponseList(){
        return shipmentList;
    }

}
