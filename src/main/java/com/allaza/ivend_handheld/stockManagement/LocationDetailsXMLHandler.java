/*
 * SAX handler that turns a result of Table elements into a list of LocationDetailsBean.
 * startElement opens a new bean and text buffer for each Table, and characters collects element
 * text. endElement copies the Id, Description, LocationKey and IsDefault text into the current
 * bean and adds the bean to the list when its Table closes. Content before the first Table is
 * ignored because the buffer is still null.
 */
package com.allaza.ivend_handheld.stockManagement;

import com.allaza.ivend_handheld.utility.commonDataModel.LocationDetailsBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class LocationDetailsXMLHandler extends DefaultHandler {

    private ArrayList<LocationDetailsBean> locationDetailList;
    private LocationDetailsBean locationDetail;
    private StringBuilder sb;


    public LocationDetailsXMLHandler() {
        locationDetailList = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        // Clearing the buffer at every start tag makes each child field's text start empty, so one
        // value does not run into the next.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            locationDetail = new LocationDetailsBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            locationDetailList.add(locationDetail);
        } else if (sb != null) {
            if (localName.equalsIgnoreCase("Id")) {
                locationDetail.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Description")) {
                locationDetail.setDescription(sb.toString());
            } else if (localName.equalsIgnoreCase("LocationKey")) {
                locationDetail.setLocationKey(sb.toString());
            } else if(localName.equalsIgnoreCase("IsDefault")){
                // Boolean.parseBoolean gives true only for the text true in any letter case. Any
                // other value, such as 1, yields false.
                locationDetail.setDefualt(Boolean.parseBoolean(sb.toString()));
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (sb != null) {
            for (int i = start; i < start + length; i++) {
                sb.append(ch[i]);    //append data in between start and end tag to string builder
            }
        }
    }

    public ArrayList<LocationDetailsBean> getLocationList() {
        return locationDetailList;
    }
}
