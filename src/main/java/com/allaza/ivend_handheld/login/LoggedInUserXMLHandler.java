/*
 * SAX handler that records the text of a SecurityUserKey element appearing after a Table element
 * starts. getSecurityUserKey gives the last value read, or null when none was found.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class LoggedInUserXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private String securityUserKey;


    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes atts) {
        if (sb != null) {
            // Emptying the buffer on every start tag means each end tag reads only the text since
            // its own opening.
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (!localName.equalsIgnoreCase("Table")) {
            if (sb != null) {
                if (localName.equalsIgnoreCase("SecurityUserKey")) {
                    securityUserKey = sb.toString();
                }
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Characters that arrive before the first Table start are dropped.
        if (sb == null) {
            return;
        }
        for (int i = start; i < start + length; i++) {
            sb.append(ch[i]);
        }
    }

    public String getSecurityUserKey() {
        return this.securityUserKey;
    }
}
