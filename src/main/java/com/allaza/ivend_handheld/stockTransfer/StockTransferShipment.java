/*
 * Gson maps a stock-transfer shipment to and from JSON. Each field's JSON key comes from its
 * @SerializedName, so Java names can change freely but those strings must match the server's keys
 * exactly. The header holds warehouses, a business date, reference numbers and a list of detail
 * lines. Each line may in turn carry lists of serial and batch entries, and every level can carry
 * a list of user field name/value/type entries. The classes only hold state and do no checking,
 * copying or defaulting, so any field a caller never sets stays null.
 */
package com.allaza.ivend_handheld.stockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The nested classes are inner (non-static) classes. In Java code a detail line must therefore be
 * made from an existing shipment, as shipment.new StockTransferDetailList(), and serial and batch
 * entries from an existing line in the same way.
 */
public class StockTransferShipment {
    /**
     * Key, EnterpriseName, GenerateIntegrationEvent and Message recur with the same JSON keys on
     * the header, detail, serial and batch classes. Each copy is a separate field, so renaming a
     * key string in one class leaves the others unchanged.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("EnterpriseName")
    @Expose
    private String enterpriseName;
    /**
     * Boxed Boolean, so null means the key was absent or never set. Unboxing it into a primitive
     * boolean throws a NullPointerException when it is null.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * One user-defined field: a name, a value always held as a string, and an integer type code
     * that this class does not interpret. The same class serves the user field lists at all four
     * levels.
     */
    class UserFieldsList {
        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        /**
         * Integer, so null when absent; nothing ties its value to the form of fieldValue.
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
     * Starts null rather than empty. A shipment parsed from JSON without this key, or built in
     * code without the setter, returns null from the getter, so callers must test for null before
     * iterating.
     */
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList = null;
    @SerializedName("FromWarehouseId")
    @Expose
    private String fromWarehouseId;
    @SerializedName("ToWarehouseId")
    @Expose
    private String toWarehouseId;
    /**
     * ReferenceNumber2 is declared apart from ReferenceNumber1 further down. Where a field is
     * declared does not affect its JSON key, which comes only from the annotation.
     */
    @SerializedName("ReferenceNumber2")
    @Expose
    private String referenceNumber2;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;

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
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this
     * shipment and what Gson writes next.
     */
    public List<UserFieldsList> getUserFieldsList() {
        return userFieldsList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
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

    /**
     * Held as a String. No date parsing or format check happens here, so whatever text is set is
     * sent unchanged.
     */
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    @SerializedName("RequestNumber")
    @Expose
    private String requestNumber;
    @SerializedName("ReferenceNumber1")
    @Expose
    private String referenceNumber1;

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Null until set or parsed from a StockTransferDetailList key. An empty JSON array yields an
     * empty list instead, so null and empty are distinct cases for callers.
     */
    public List<StockTransferDetailList> getStockTransferDetailList() {
        return stockTransferDetailList;
    }

    public void setStockTransferDetailList(List<StockTransferDetailList> stockTransferDetailList) {
        this.stockTransferDetailList = stockTransferDetailList;
    }

    /**
     * One product line of the shipment: product, description, quantities and unit, plus optional
     * serial and batch lists. Its Status, ReasonCodeId and FromLocationId are separate from the
     * header's fields with the same JSON keys, so each line carries its own values.
     */
    public class StockTransferDetailList {
        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("EnterpriseName")
        @Expose
        private String enterpriseName;
        @SerializedName("GenerateIntegrationEvent")
        @Expose
        private Boolean generateIntegrationEvent;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Quantity and UOMQuantity are two independent Double fields. Nothing in this class
         * derives one from the other or from UOMId, so code that changes one must set the other
         * itself.
         */
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        /**
         * The field name starts with a lowercase u while its accessors are getUOMId and setUOMId.
         * Gson uses the field and its annotation, not the accessor names, so the JSON key stays
         * UOMId.
         */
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
        @SerializedName("FromLocationId")
        @Expose
        private String fromLocationId;
        /**
         * The source request number and source line number are plain strings; nothing here checks
         * that they match an existing request or line.
         */
        @SerializedName("SourceRequestNumber")
        @Expose
        private String sourceRequestNumber;
        @SerializedName("SourceDetailUniqueLineNumber")
        @Expose
        private String sourceDetailUniqueLineNumber;
        @SerializedName("ParentProductId")
        @Expose
        private String parentProductId;

        public String getVariantCode() {
            return variantCode;
        }

        public void setVariantCode(String variantCode) {
            this.variantCode = variantCode;
        }

        @SerializedName("VariantCode")
        @Expose
        private String variantCode;
        /**
         * Boxed Integer, so null when absent; this class gives no meaning to its values.
         */
        @SerializedName("Status")
        @Expose
        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Double getShortQuantityReceived() {
            return shortQuantityReceived;
        }

        public void setShortQuantityReceived(Double shortQuantityReceived) {
            this.shortQuantityReceived = shortQuantityReceived;
        }

        public Double getShortUOMQuantityReceived() {
            return shortUOMQuantityReceived;
        }

        public void setShortUOMQuantityReceived(Double shortUOMQuantityReceived) {
            this.shortUOMQuantityReceived = shortUOMQuantityReceived;
        }

        /**
         * Stored independently of Quantity and UOMQuantity. No check here keeps either short
         * amount within the line's quantities.
         */
        @SerializedName("ShortQuantityReceived")
        @Expose
        private Double shortQuantityReceived;
        @SerializedName("ShortUOMQuantityReceived")
        @Expose
        private Double shortUOMQuantityReceived;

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

        /**
         * One serial number entry of a line. Code must create it from a line instance, as line.new
         * StockTransferSerialDetailList(). Unlike the batch entry, it has no quantity field.
         */
        public class StockTransferSerialDetailList {
            public String getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                SerialNumber = serialNumber;
            }

            /**
             * The field name is capitalised, but the JSON key still comes from the annotation. The
             * setter assigns it without this because the parameter name differs in case.
             */
            @SerializedName("SerialNumber")
            @Expose
            private String SerialNumber;

            @SerializedName("Key")
            @Expose
            private String key;
            @SerializedName("EnterpriseName")
            @Expose
            private String enterpriseName;
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("GenerateIntegrationEvent")
            @Expose
            private Boolean generateIntegrationEvent;
            @SerializedName("UserFieldsList")
            @Expose
            private List<UserFieldsList> userFieldsList = null;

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

        }


        /**
         * One batch entry of a line, with its own Quantity. Nothing here sums batch quantities or
         * compares them with the line's Quantity.
         */
        public class StockTransferBatchDetailList {
            @SerializedName("Key")
            @Expose
            private String key;
            @SerializedName("EnterpriseName")
            @Expose
            private String enterpriseName;
            @SerializedName("Message")
            @Expose
            private String message;
            @SerializedName("GenerateIntegrationEvent")
            @Expose
            private Boolean generateIntegrationEvent;
            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * BatchKey is separate from Key; both are plain strings and neither is derived from
             * BatchNumber.
             */
            @SerializedName("BatchKey")
            @Expose
            private String batchKey;

            public String getBatchKey() {
                return batchKey;
            }

            public void setBatchKey(String batchKey) {
                this.batchKey = batchKey;
            }

            @SerializedName("Quantity")
            @Expose
            private Double quantity;
            @SerializedName("UserFieldsList")
            @Expose
            private List<UserFieldsList> userFieldsList = null;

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

            public String getBatchNumber() {
                return batchNumber;
            }

            public void setBatchNumber(String batchNumber) {
                this.batchNumber = batchNumber;
            }

            public Double getQuantity() {
                return quantity;
            }

            public void setQuantity(Double quantity) {
                this.quantity = quantity;
            }

        }

        /**
         * Both lists start null, like the user field lists. A line whose JSON has no serial or
         * batch key returns null from these getters, not an empty list.
         */
        @SerializedName("StockTransferSerialDetailList")
        @Expose
        private List<StockTransferSerialDetailList> stockTransferSerialDetailList = null;
        @SerializedName("StockTransferBatchDetailList")
        @Expose
        private List<StockTransferBatchDetailList> stockTransferBatchDetailList = null;

        /**
         * Returns the live list, so entries added through it become part of this line's JSON.
         */
        public List<StockTransferSerialDetailList> getStockTransferSerialDetailList() {
            return stockTransferSerialDetailList;
        }

        public void setStockTransferSerialDetailList(List<StockTransferSerialDetailList> stockTransferSerialDetailList) {
            this.stockTransferSerialDetailList = stockTransferSerialDetailList;
        }

        public List<StockTransferBatchDetailList> getStockTransferBatchDetailList() {
            return stockTransferBatchDetailList;
        }

        public void setStockTransferBatchDetailList(List<StockTransferBatchDetailList> stockTransferBatchDetailList) {
            this.stockTransferBatchDetailList = stockTransferBatchDetailList;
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

        public String getFromLocationId() {
            return fromLocationId;
        }

        public void setFromLocationId(String fromLocationId) {
            this.fromLocationId = fromLocationId;
        }

        public String getSourceRequestNumber() {
            return sourceRequestNumber;
        }

        public void setSourceRequestNumber(String sourceRequestNumber) {
            this.sourceRequestNumber = sourceRequestNumber;
        }

        public String getSourceDetailUniqueLineNumber() {
            return sourceDetailUniqueLineNumber;
        }

        public void setSourceDetailUniqueLineNumber(String sourceDetailUniqueLineNumber) {
            this.sourceDetailUniqueLineNumber = sourceDetailUniqueLineNumber;
        }

        public String getParentProductId() {
            return parentProductId;
        }

        public void setParentProductId(String parentProductId) {
            this.parentProductId = parentProductId;
        }

    }

    public String getFromLocationId() {
        return fromLocationId;
    }

    public void setFromLocationId(String fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    /**
     * Header-level FromLocationId, separate from the field of the same key on each detail line;
     * setting one leaves the other unchanged.
     */
    @SerializedName("FromLocationId")
    @Expose
    private String fromLocationId;

    /**
     * Declared here, after the nested class that it holds. Placement has no effect on Gson's key
     * mapping.
     */
    @SerializedName("StockTransferDetailList")
    @Expose
    private List<StockTransferDetailList> stockTransferDetailList = null;
    @SerializedName("ReasonCodeId")
    @Expose
    private String reasonCodeId;
    /**
     * Header status as a boxed Integer, null when the key is absent. It is independent of each
     * line's own Status field, and this class defines none of its code values.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;

    public String getReasonCodeId() {
        return reasonCodeId;
    }

    public void setReasonCodeId(String reasonCodeId) {
        this.reasonCodeId = reasonCodeId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDocumentUserId() {
        return documentUserId;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }
}
