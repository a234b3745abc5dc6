/*
 * Holds the header fields of one shipment as strings, each with a plain getter and setter and no
 * checks. Nothing here parses or converts a value, and a setter given null replaces the "" default
 * with null.
 */
package com.allaza.ivend_handheld.stockTransfer;

/**
 * Header of a stock transfer shipment that is open for receipt: Id is the from warehouse and Id1
 * the to warehouse. Strings start as "" because the screen searches on them.
 */
public class ShipmentBean {

    private String id = "";
    private String id1 = "";
    private String requestNumber = "";
    /**
     * Kept as text: no date parsing or formatting happens in this class, so its format is whatever
     * the caller set.
     */
    private String requestedDate = "";
    /**
     * StockTransferKey and StockTransferId are stored separately, and neither is derived from the
     * other here.
     */
    private String stockTransferKey = "";
    private String toInTransitWarehouseId = "";
    private String stockTransferId = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getStockTransferKey() {
        return stockTransferKey;
    }

    public void setStockTransferKey(String stockTransferKey) {
        this.stockTransferKey = stockTransferKey;
    }

    public String getToInTransitWarehouseId() {
        return toInTransitWarehouseId;
    }

    public void setToInTransitWarehouseId(String toInTransitWarehouseId) {
        this.toInTransitWarehouseId = toInTransitWarehouseId;
    }

    public String getStockTransferId() {
        return stockTransferId;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }
}
