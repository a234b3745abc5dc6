/*
 * A SAX handler that builds one SecurityRight per Table element of the DataSet XML. It fills the
 * key and access level from the matching child columns (any letter case) and adds the object to
 * the list when the Table closes.
 */
package com.allaza.ivend_handheld.login;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user's rights rows.
 */
public class SecurityRightsXMLHandler extends DefaultHandler {
    private StringBuilder sb;
    private List<SecurityRight> securityRightList = new ArrayList<>();
    private SecurityRight securityRight;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Each element start empties the buffer, so a column's value is only its own text.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            securityRight = new SecurityRight();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            securityRightList.add(securityRight);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("SecuritySubFunctionKey")) {
                securityRight.setSecuritySubFunctionKey(sb.toString());
            } else if (localName.equalsIgnoreCase("AccessLevel")) {
                // Integer.parseInt takes the text as it is: "3" gives 3, but " 3" or an empty
                // value throws NumberFormatException out of the parse.
                securityRight.setAccessLevel(Integer.parseInt(sb.toString()));
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            sb.append(ch, start, length);
        }
    }

    public List<SecurityRight> getSecurityRightArrayList() {
        return securityRightList;
    }
}
