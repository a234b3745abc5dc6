/*
 * Parses unit-of-measure rows from an XML query reply into UomBean objects, one per Table element,
 * setting Id, Description, UOMKey and BaseQty from child texts. Beans are listed as rows close and
 * read after parsing.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.UomBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class UOMXMLHandler extends DefaultHandler {

    private StringBuilder sb;
    private ArrayList<UomBean> uomList = new ArrayList<>();
    private UomBean uomBean;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared on every start tag so each child sees only its own text. Text before the first
        // Table is skipped because the buffer is still null.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            uomBean = new UomBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            uomList.add(uomBean);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                uomBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Description")) {
                uomBean.setDescription(sb.toString());
            } else if (localName.equalsIgnoreCase("UOMKey")) {
                uomBean.setuOMKey(sb.toString());
            }else if (localName.equalsIgnoreCase("BaseQty")) {
                // Example: 12 becomes 12.0; empty or non-numeric text throws NumberFormatException
                // and ends the parse.
                uomBean.setBaseQty(Double.parseDouble(sb.toString()));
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

    public ArrayList<UomBean> getSearchTransactionsResponseList() {
        return uomList;
    }
}
