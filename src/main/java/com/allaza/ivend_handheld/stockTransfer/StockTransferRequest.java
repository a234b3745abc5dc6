/*
 * Holds one stock-transfer request as Gson maps it to and from JSON. Each field's @SerializedName
 * fixes its JSON key, so fields and accessors can be renamed without changing the wire format.
 * StockTransferRetrofitHandler.sendSTRequestData sends an instance and gets another back from the
 * response body, whose Message decides between the success and error callbacks. Line items live in
 * the inner StockTransferRequestDetail list, and name/value pairs live in UserFieldsList, a type
 * that both the header and each detail line use. No field is checked or derived here; every
 * accessor reads or writes its field unchanged.
 */
package com.allaza.ivend_handheld.stockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTransferRequest {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Read from the server's response: the handler passes it to StringUtils.isSuccess. On a
     * non-success value it hands this text unchanged to onSTReqErrorReceived, so it is what the
     * screen receives as the error message.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    @SerializedName("EnterpriseName")
    @Expose
    private String enterpriseName;
    /**
     * Starts as null rather than an empty list. A request built in code sends no UserFieldsList
     * key until a list is set, and a response without the key leaves it null, so callers must
     * check for null before iterating.
     */
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList = null;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("FromWarehouseId")
    @Expose
    private String fromWarehouseId;
    @SerializedName("ToWarehouseId")
    @Expose
    private String toWarehouseId;
    /**
     * Dates are kept as plain strings and never parsed here, so their format is whatever the
     * caller or server supplies; nothing checks it.
     */
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    @SerializedName("RequestNumber")
    @Expose
    private String requestNumber;
    @SerializedName("RequestedDate")
    @Expose
    private String requestedDate;
    @SerializedName("ReferenceNumber1")
    @Expose
    private String referenceNumber1;
    @SerializedName("ReferenceNumber2")
    @Expose
    private String referenceNumber2;
    /**
     * Status, SourceType and AcceptanceStatus are numeric codes passed through unchanged; this
     * class neither defines nor checks their values.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    @SerializedName("Comment")
    @Expose
    private String comment;
    /**
     * Has the same null default as userFieldsList, so a new request has no lines until
     * setStockTransferRequestDetails is called.
     */
    @SerializedName("StockTransferRequestDetails")
    @Expose
    private List<StockTransferRequestDetail> stockTransferRequestDetails = null;
    @SerializedName("ReasonCodeId")
    @Expose
    private String reasonCodeId;
    @SerializedName("ToLocationId")
    @Expose
    private String toLocationId;
    @SerializedName("AcceptanceStatus")
    @Expose
    private Integer acceptanceStatus;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getGenerateIntegrationEvent() {
        return generateIntegrationEvent;
    }

    public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
        this.generateIntegrationEvent = generateIntegrationEvent;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this request
     * directly. The same holds for getStockTransferRequestDetails.
     */
    public List<UserFieldsList> getUserFieldsList() {
        return userFieldsList;
    }

    public void setUserFieldsList(List<UserFieldsList> userFieldsList) {
        this.userFieldsList = userFieldsList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFromWarehouseId() {
        return fromWarehouseId;
    }

    public void setFromWarehouseId(String fromWarehouseId) {
        this.fromWarehouseId = fromWarehouseId;
    }

    public String getToWarehouseId() {
        return toWarehouseId;
    }

    public void setToWarehouseId(String toWarehouseId) {
        this.toWarehouseId = toWarehouseId;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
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

    public String getReferenceNumber1() {
        return referenceNumber1;
    }

    public void setReferenceNumber1(String referenceNumber1) {
        this.referenceNumber1 = referenceNumber1;
    }

    public String getReferenceNumber2() {
        return referenceNumber2;
    }

    public void setReferenceNumber2(String referenceNumber2) {
        this.referenceNumber2 = referenceNumber2;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<StockTransferRequestDetail> getStockTransferRequestDetails() {
        return stockTransferRequestDetails;
    }

    public void setStockTransferRequestDetails(List<StockTransferRequestDetail> stockTransferRequestDetails) {
        this.stockTransferRequestDetails = stockTransferRequestDetails;
    }

    public String getReasonCodeId() {
        return reasonCodeId;
    }

    public void setReasonCodeId(String reasonCodeId) {
        this.reasonCodeId = reasonCodeId;
    }

    public String getToLocationId() {
        return toLocationId;
    }

    public void setToLocationId(String toLocationId) {
        this.toLocationId = toLocationId;
    }

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public String getDocumentUserId() {
        return documentUserId;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    /**
     * Name/value/type triple with package-private visibility, shared by the request header and
     * each detail line. As a non-static inner class, creating one in code needs an enclosing
     * StockTransferRequest, as in request.new UserFieldsList().
     */
    class UserFieldsList {

        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        /**
         * FieldValue is always held as a string; FieldType is a separate integer code, and nothing
         * here converts the value according to that type.
         */
        @SerializedName("FieldType")
        @Expose
        private Integer fieldType;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public Integer getFieldType() {
            return fieldType;
        }

        public void setFieldType(Integer fieldType) {
            this.fieldType = fieldType;
        }

    }

    /**
     * One line of the request. As a non-static inner class, it can only be created in code through
     * an existing request, as in request.new StockTransferRequestDetail(). Its Message,
     * GenerateIntegrationEvent, EnterpriseName, UserFieldsList and Key repeat the header's keys at
     * line level. ReasonCodeId and ToLocationId are separate fields, so a line can carry values
     * that differ from the header's.
     */
    public class StockTransferRequestDetail {
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("GenerateIntegrationEvent")
        @Expose
        private Boolean generateIntegrationEvent;
        @SerializedName("EnterpriseName")
        @Expose
        private String enterpriseName;
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;
        @SerializedName("Key")
        @Expose
        private String key;
        /**
         * LineNumber is an integer position, while UniqueLineNumber is a separate string; nothing
         * here keeps the two consistent or unique.
         */
        @SerializedName("LineNumber")
        @Expose
        private Integer lineNumber;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Quantity, QuantityOpen, QuantityShipped and UOMQuantity are independent Doubles that
         * allow fractions and stay null when absent. No code here derives QuantityOpen from the
         * others, so a caller that changes one must set the rest itself.
         */
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        @SerializedName("QuantityOpen")
        @Expose
        private Double quantityOpen;
        @SerializedName("QuantityShipped")
        @Expose
        private Double quantityShipped;
        @SerializedName("Status")
        @Expose
        private Integer status;
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("UOMQuantity")
        @Expose
        private Double uOMQuantity;
        @SerializedName("UniqueLineNumber")
        @Expose
        private String uniqueLineNumber;
        @SerializedName("ReasonCodeId")
        @Expose
        private String reasonCodeId;
        /**
         * ParentProductId and VariantCode are plain strings stored beside ProductId; no link
         * between them is checked here.
         */
        @SerializedName("ParentProductId")
        @Expose
        private String parentProductId;
        @SerializedName("ToLocationId")
        @Expose
        private String toLocationId;
        @SerializedName("VariantCode")
        @Expose
        private String variantCode;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Boolean getGenerateIntegrationEvent() {
            return generateIntegrationEvent;
        }

        public void setGenerateIntegrationEvent(Boolean generateIntegrationEvent) {
            this.generateIntegrationEvent = generateIntegrationEvent;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public List<UserFieldsList> getUserFieldsList() {
            return userFieldsList;
        }

        public void setUserFieldsList(List<UserFieldsList> userFieldsList) {
            this.userFieldsList = userFieldsList;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Integer getLineNumber() {
            return lineNumber;
        }

        public void setLineNumber(Integer lineNumber) {
            this.lineNumber = lineNumber;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public Double getQuantityOpen() {
            return quantityOpen;
        }

        public void setQuantityOpen(Double quantityOpen) {
            this.quantityOpen = quantityOpen;
        }

        public Double getQuantityShipped() {
            return quantityShipped;
        }

        public void setQuantityShipped(Double quantityShipped) {
            this.quantityShipped = quantityShipped;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUOMId() {
            return uOMId;
        }

        public void setUOMId(String uOMId) {
            this.uOMId = uOMId;
        }

        public Double getUOMQuantity() {
            return uOMQuantity;
        }

        public void setUOMQuantity(Double uOMQuantity) {
            this.uOMQuantity = uOMQuantity;
        }

        public String getUniqueLineNumber() {
            return uniqueLineNumber;
        }

        public void setUniqueLineNumber(String uniqueLineNumber) {
            this.uniqueLineNumber = uniqueLineNumber;
        }

        public String getReasonCodeId() {
            return reasonCodeId;
        }

        public void setReasonCodeId(String reasonCodeId) {
            this.reasonCodeId = reasonCodeId;
        }

        public String getParentProductId() {
            return parentProductId;
        }

        public void setParentProductId(String parentProductId) {
            this.parentProductId = parentProductId;
        }

        public String getToLocationId() {
            return toLocationId;
        }

        public void setToLocationId(String toLocationId) {
            this.toLocationId = toLocationId;
        }

        public String getVariantCode() {
            return variantCode;
        }

        public void setVariantCode(String variantCode) {
            this.variantCode = variantCode;
        }

    }
}
