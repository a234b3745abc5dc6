/*
 * A SAX handler that turns each "Table" element into one GRPO4GoodsReturnBean. It fills the bean's
 * Id, GoodsReceiptKey, ReceiptDate and GoodsReceiptNumber from child element text. A text buffer
 * is created at the first Table, cleared at each element start, filled by characters and read at
 * each end tag. The list keeps growing within one handler, so use a new handler per parse.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import com.allaza.ivend_handheld.goodsReturn.GRPO4GoodsReturnBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Xml Handler class for goods receipts of purchase orders
 */
public class GrpoXMLHandler extends DefaultHandler {
    private ArrayList<GRPO4GoodsReturnBean> grpo4GoodsReturnList;
    private GRPO4GoodsReturnBean grpo4GoodsReturnBean;
    private StringBuilder sb;

    public GrpoXMLHandler() {
        grpo4GoodsReturnList = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing at every start tag ensures each field sees only its own text.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        // Tag names are matched on localName, ignoring case.
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            grpo4GoodsReturnBean = new GRPO4GoodsReturnBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            grpo4GoodsReturnList.add(grpo4GoodsReturnBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                grpo4GoodsReturnBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("GoodsReceiptKey")) {
                grpo4GoodsReturnBean.setGoodsReceiptKey(sb.toString());
            } else if (localName.equalsIgnoreCase("ReceiptDate")) {
                grpo4GoodsReturnBean.setReceiptDate(sb.toString());
            } else if (localName.equalsIgnoreCase("GoodsReceiptNumber")) {
                grpo4GoodsReturnBean.setGoodsReceiptNumber(sb.toString());
            }
        }
    }

    @Override
    public void characters(char ch[], int start, int length) {
        // Characters are appended because the parser may deliver one element's text in several
        // chunks.
        if (sb != null)
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);
            }
    }

    public ArrayList<GRPO4GoodsReturnBean> getSearchTransactionsResponseList() {
        return grpo4GoodsReturnList;
    }


}
