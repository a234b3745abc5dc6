/*
 * Turns item rows of an XML query reply into ItemCodeBean objects, one bean per Table element,
 * copying each recognized child element's text into a bean field and ignoring other elements. Text
 * is gathered in a buffer that every start tag clears, and each bean joins the list when its Table
 * closes. The list is read with getSearchTransactionsResponseList after parsing. Numeric fields
 * are converted during the parse, so one malformed number aborts the whole parse.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.ItemCodeBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ItemCodeXMLHandler extends DefaultHandler {
    /**
     * Null until the first Table starts, so any text before the first row is not collected.
     */
    private StringBuilder sb;
    private ArrayList<ItemCodeBean> itemCodeList = new ArrayList<>();
    private ItemCodeBean itemCodeBean;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            itemCodeBean = new ItemCodeBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Example: <Table><Id>A1</Id><Quantity>2.5</Quantity></Table> adds one bean with id A1 and
        // quantity 2.5; fields absent from the row are never set.
        if (localName.equalsIgnoreCase("Table")) {
            itemCodeList.add(itemCodeBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                itemCodeBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Description")) {
                itemCodeBean.setDescription(sb.toString());
            } else if (localName.equalsIgnoreCase("ItemManage")) {
                // Integer.parseInt and the Double.parseDouble calls below throw
                // NumberFormatException on empty or non-numeric text, which ends the parse and
                // reaches its caller. Double.parseDouble accepts surrounding whitespace;
                // Integer.parseInt does not.
                itemCodeBean.setItemMange(Integer.parseInt(sb.toString()));
            } else if (localName.equalsIgnoreCase("BasePrice")) {
                itemCodeBean.setBaseprice(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("UOMGroupKey")) {
                itemCodeBean.setUomGroupk(sb.toString());
            } else if (localName.equalsIgnoreCase("UOMId")) {
                itemCodeBean.setUomid(sb.toString());
            } else if (localName.equalsIgnoreCase("AllowFractionalQuantity")) {
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, including empty, gives false.
                itemCodeBean.setAllowFractinalQuantity(Boolean.parseBoolean(sb.toString()));
            } else if (localName.equalsIgnoreCase("PurchaseOrderDetailKey")) {
                itemCodeBean.setPurchaseOrderDetailKey(sb.toString());
            } else if (localName.equalsIgnoreCase("Quantity")) {
                itemCodeBean.setQty(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("UOMKey")) {
                // Writes the same field as UOMId, so if a row carries both elements, the one that
                // closes later wins.
                itemCodeBean.setUomid(sb.toString());
            } else if (localName.equalsIgnoreCase("ItemsPerUnit")) {
                itemCodeBean.setItemsPerunit(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("UOMQuantity")) {
                itemCodeBean.setUomQuantity(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("StockTransferDetailKey")) {
                itemCodeBean.setStockTransferDetailKey(sb.toString());
            } else if (localName.equalsIgnoreCase("SourceKey")) {
                itemCodeBean.setSourceKey(sb.toString());
            } else if (localName.equalsIgnoreCase("QuantityReceived")) {
                itemCodeBean.setuOMQuantityReceived(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("UOMQuantityReceived")) {
                itemCodeBean.setQuantityReceived(Double.parseDouble(sb.toString()));
            } else if (localName.equalsIgnoreCase("GoodsReceiptDetailKey")) {
                itemCodeBean.setGoodsReceiptDetailKey(sb.toString());
            } else if (localName.equalsIgnoreCase("InStockQuantity")) {
                itemCodeBean.setInStockQuantity(sb.toString());
            } else if (localName.equalsIgnoreCase("PickingDetailKey")) {
                itemCodeBean.setStorePickDetailKey(sb.toString());
            } else if (localName.equalsIgnoreCase("UOMGroupDetailKey")) {
                itemCodeBean.setUomGroupDetailKey(sb.toString());
            } else if (localName.equalsIgnoreCase("PurchaseTaxCodeId")) {
                itemCodeBean.setPurchaseTaxCodeId(sb.toString());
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

    public ArrayList<ItemCodeBean> getSearchTransactionsResponseList() {
        return itemCodeList;
    }
}
