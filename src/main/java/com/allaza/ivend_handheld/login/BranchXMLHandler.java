/*
 * SAX handler that parses the text of a ColumnCount element once a Table element has started.
 * getColumnCount returns the last value parsed, or 0 if none appeared.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class BranchXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private int columnCount;


    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes atts) {
        // Clearing the buffer at every start tag leaves only the current element's own text when
        // it ends.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (sb != null) {
            if (localName.equalsIgnoreCase("ColumnCount")) {
                // Text such as "12" gives 12, while non-numeric or space-padded text throws
                // NumberFormatException.
                columnCount = Integer.parseInt(sb.toString());
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb == null) {
            return;
        }
        for (int i = start; i < start + length; i++) {
            sb.append(ch[i]);
        }
    }

    public int getColumnCount() {
        return this.columnCount;
    }
}
