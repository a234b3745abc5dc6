/*
 * Builds ProductDetailsBean objects from the Table rows of an XML query reply. Recognized child
 * texts are copied into fields as each child closes, and the bean is added to the list when its
 * Table closes. Flags arrive as text: IsPurchasable and AllowFractionalQuantity become booleans,
 * while IsNonStock, IsGiftCertificate and IsMatrixItem are stored as 1 or 0. The list is read
 * through getSearchTransactionsResponseList after parsing.
 */
package com.allaza.ivend_handheld.utility.commonXmlParser;

import com.allaza.ivend_handheld.utility.commonDataModel.ProductDetailsBean;
import com.allaza.ivend_handheld.utils.StringUtils;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ProductDetailsXMLHandler extends DefaultHandler {

    private StringBuilder sb;
    /**
     * Returned as is by getSearchTransactionsResponseList, so the caller holds the handler's own
     * list.
     */
    private ArrayList<ProductDetailsBean> productDetails = new ArrayList<>();
    private ProductDetailsBean productDetailsBean;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing here keeps only the text since the current start tag. Before the first Table
        // the buffer is null, so that text is dropped.
        if (sb != null) {
            sb.delete(0, sb.length());
        }
        if (localName.equalsIgnoreCase("Table")) {
            sb = new StringBuilder();
            productDetailsBean = new ProductDetailsBean();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (localName.equalsIgnoreCase("Table")) {
            productDetails.add(productDetailsBean);
        } else if (sb != null) {
            // Names are compared ignoring case, so ID and Id both match.
            if (localName.equalsIgnoreCase("ID")) {
                productDetailsBean.setId(sb.toString());
            } else if (localName.equalsIgnoreCase("Description")) {
                productDetailsBean.setDescription(sb.toString());
            } else if (localName.equalsIgnoreCase("ItemManage")) {
                // Empty or non-numeric ItemManage text throws NumberFormatException out of the
                // parse.
                productDetailsBean.setItemManageType(Integer.parseInt(sb.toString()));
            } else if (localName.equalsIgnoreCase("UOMGroupKey")) {
                productDetailsBean.setUomGroupkey(sb.toString());
            } else if (localName.equalsIgnoreCase("UOMId")) {
                productDetailsBean.setUomId(sb.toString());
            }else if (localName.equalsIgnoreCase("IsPurchasable")) {
                // Boolean.parseBoolean yields true only for "true" ignoring case, so empty text
                // reads as false.
                productDetailsBean.setPurchasable(Boolean.parseBoolean(sb.toString()));
            }else if (localName.equalsIgnoreCase("AllowFractionalQuantity")) {
                productDetailsBean.setAllowFractionalQuantity(Boolean.parseBoolean(sb.toString()));
            }else if (localName.equalsIgnoreCase("PurchaseTaxCodeId")) {
                productDetailsBean.setPurchaseTaxCodeId(sb.toString());
            } else if (localName.equalsIgnoreCase("IsNonStock")) {
                // Example: text True gives 1, while 1, false or an empty element give 0.
                if (!StringUtils.isNullOrEmpty(sb.toString()) && sb.toString().equalsIgnoreCase("true")) {
                    productDetailsBean.setIsNonStock(1);
                }else {
                    productDetailsBean.setIsNonStock(0);
                }
            } else if (localName.equalsIgnoreCase("IsGiftCertificate")) {
                if (!StringUtils.isNullOrEmpty(sb.toString()) && sb.toString().equalsIgnoreCase("true")) {
                    productDetailsBean.setIsGiftCertificate(1);
                }else {
                    productDetailsBean.setIsGiftCertificate(0);
                }
            } else if (localName.equalsIgnoreCase("IsMatrixItem")) {
                if (!StringUtils.isNullOrEmpty(sb.toString()) && sb.toString().equalsIgnoreCase("true")) {
                    productDetailsBean.setIsMatrixItem(1);
                }else {
                    productDetailsBean.setIsMatrixItem(0);
                }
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

    public ArrayList<ProductDetailsBean> getSearchTransactionsResponseList() {
        return productDetails;
    }
}
