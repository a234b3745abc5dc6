/*
 * SAX handler that captures the text of a CultureInfo element once a Table element has started.
 * getCultureInfo returns the last value seen, or null if there was none.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class CultureInfoXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private String cultureInfo;

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes atts) {
        // The buffer is reset at each start tag, so a closing CultureInfo sees only its own text.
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
            if (localName.equalsIgnoreCase("CultureInfo")) {
                cultureInfo = sb.toString();
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Text before the first Table start is ignored because no buffer exists yet.
        if (sb == null) {
            return;
        }
        for (int i = start; i < start + length; i++) {
            sb.append(ch[i]);
        }
    }
    public  String getCultureInfo(){
        return  cultureInfo;
    }
}
