/*
 * Defines the JSON body for a goods receipt as a tree of plain beans: a header, its detail lines,
 * batch and serial sub-entries under each line, surcharges at header and line level, and
 * name/value user fields at every level. Each field carries @SerializedName, so Gson reads and
 * writes the capitalised key in the annotation rather than the Java field name. Each field also
 * carries @Expose, which keeps it included when Gson is built to skip unannotated fields. No
 * method does more than read or store its own field, so there is no validation, defaulting,
 * copying or cross-field calculation, and setter order has no effect. The nested types are
 * non-static inner classes, so building them in code needs an enclosing instance of the type they
 * sit in.
 */
package com.allaza.ivend_handheld.goodsRecceiptPurchaseOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Every field is a reference type (String, Boolean, Integer, List), so null
 * means "not set". With Gson's default settings a null field is left out of the written JSON
 * instead of appearing as null, so an unset field and an absent key look the same to the receiver.
 */
public class GRPORequest {

    /**
     * Id and Key are separate strings with no link between them here; setting one leaves the other
     * unchanged.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Message sits on the root and on every nested type, and each level's value is independent;
     * nothing here copies it down to lines or surcharges.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so it can stay null; assigning an unset value to a primitive boolean throws
     * NullPointerException on unboxing.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    /**
     * EnterpriseName also appears on every nested type, and the class does not propagate it; a
     * caller who needs it on each level has to set it on each object.
     */
    @SerializedName("EnterpriseName")
    @Expose
    private String enterpriseName;
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList = null;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    /**
     * Stored as plain text; nothing here parses or checks it, so the date format is exactly what
     * the caller writes in.
     */
    @SerializedName("ReceiptDate")
    @Expose
    private String receiptDate;
    @SerializedName("GoodsReceiptNumber")
    @Expose
    private String goodsReceiptNumber;
    @SerializedName("Comment")
    @Expose
    private String comment;
    /**
     * Branch code is a free string; no lookup or format check happens in this class.
     */
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    @SerializedName("GoodsReceiptPODetailList")
    @Expose
    private List<GoodsReceiptPODetailList> goodsReceiptPODetailList = null;
    /**
     * Integer code passed through unchanged; this class defines no meaning or allowed range for
     * its values.
     */
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    /**
     * DocumentUserId and HandheldDeviceId are both opaque strings; the class neither fills them in
     * nor checks them against each other.
     */
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    /**
     * Boxed like the other flags, so null, true and false are three distinct states on the wire,
     * where null means the key is omitted.
     */
    @SerializedName("PrintLabels")
    @Expose
    private Boolean printLabels;
    @SerializedName("HandheldDeviceId")
    @Expose
    private String handheldDeviceId;
    /**
     * Header-level location. Detail lines have their own LocationId, and no fallback from line to
     * header exists in this class.
     */
    @SerializedName("LocationId")
    @Expose
    private String locationId;
    /**
     * Header reason code, also separate from the per-line ReasonCodeId; neither value is copied
     * into the other.
     */
    @SerializedName("ReasonCodeId")
    @Expose
    private String reasonCodeId;
    @SerializedName("Surcharges")
    @Expose
    private List<Surcharge> surcharges = null;
    /**
     * Integer code with no mapping here, stored and returned as given, including null.
     */
    @SerializedName("BusinessPartnerType")
    @Expose
    private Integer businessPartnerType;
    /**
     * Paired with BusinessPartnerType, but the two are not validated together.
     */
    @SerializedName("BusinessPartnerCode")
    @Expose
    private String businessPartnerCode;

    /**
     * Plain accessors from here on return the field as stored, with no default substituted for
     * null.
     */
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

    /**
     * Returns the boxed value; callers that unbox it must handle null first.
     */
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
     * Returns the stored list itself, not a copy, so adding to the result changes what this
     * request serializes; returns null if never set.
     */
    public List<UserFieldsList> getUserFieldsList() {
        return userFieldsList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list appear in
     * this request too.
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

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getGoodsReceiptNumber() {
        return goodsReceiptNumber;
    }

    public void setGoodsReceiptNumber(String goodsReceiptNumber) {
        this.goodsReceiptNumber = goodsReceiptNumber;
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
     * Same shared-reference behaviour as the other list getters: changes to the returned list are
     * changes to this request's lines.
     */
    public List<GoodsReceiptPODetailList> getGoodsReceiptPODetailList() {
        return goodsReceiptPODetailList;
    }

    /**
     * Replaces the whole line list; passing null removes the key from default Gson output.
     */
    public void setGoodsReceiptPODetailList(List<GoodsReceiptPODetailList> goodsReceiptPODetailList) {
        this.goodsReceiptPODetailList = goodsReceiptPODetailList;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getDocumentUserId() {
        return documentUserId;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    /**
     * May return null when the flag was never set or was absent in parsed JSON.
     */
    public Boolean getPrintLabels() {
        return printLabels;
    }

    public void setPrintLabels(Boolean printLabels) {
        this.printLabels = printLabels;
    }

    public String getHandheldDeviceId() {
        return handheldDeviceId;
    }

    public void setHandheldDeviceId(String handheldDeviceId) {
        this.handheldDeviceId = handheldDeviceId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getReasonCodeId() {
        return reasonCodeId;
    }

    public void setReasonCodeId(String reasonCodeId) {
        this.reasonCodeId = reasonCodeId;
    }

    /**
     * Returns the live header surcharge list or null; nothing here merges line-level surcharges
     * into it.
     */
    public List<Surcharge> getSurcharges() {
        return surcharges;
    }

    public void setSurcharges(List<Surcharge> surcharges) {
        this.surcharges = surcharges;
    }

    public Integer getBusinessPartnerType() {
        return businessPartnerType;
    }

    public void setBusinessPartnerType(Integer businessPartnerType) {
        this.businessPartnerType = businessPartnerType;
    }

    public String getBusinessPartnerCode() {
        return businessPartnerCode;
    }

    public void setBusinessPartnerCode(String businessPartnerCode) {
        this.businessPartnerCode = businessPartnerCode;
    }

    /**
     * Surcharge entry, used both for header surcharges and for each line's ItemSurcharges. As a
     * non-static inner class of the request, it is created with request.new Surcharge() even when
     * it will sit on a line.
     */
    public class Surcharge {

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
         * Its UserFieldsList type is the request's inner class, so entries are created from a
         * request instance.
         */
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;
        @SerializedName("Key")
        @Expose
        private String key;
        /**
         * Amount and AmountType are independent fields; nothing here reads the type code to decide
         * how the amount is used.
         */
        @SerializedName("Amount")
        @Expose
        private Double amount;
        @SerializedName("AmountType")
        @Expose
        private Integer amountType;
        @SerializedName("Comment")
        @Expose
        private String comment;
        /**
         * Boxed flag; null is distinct from false and is omitted from default output.
         */
        @SerializedName("IsBaseDocumentSurcharge")
        @Expose
        private Boolean isBaseDocumentSurcharge;
        /**
         * SubTotal, Tax, TaxRate and Total are not derived from each other here: Total is not
         * computed as SubTotal plus Tax, and TaxRate is never applied, so the caller must supply
         * consistent values, for example 100.0, 15.0 and 115.0 at a rate the caller chooses.
         */
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        /**
         * SurchargeId and TaxCodeId are opaque strings; the class does no lookup for them.
         */
        @SerializedName("SurchargeId")
        @Expose
        private String surchargeId;
        @SerializedName("Tax")
        @Expose
        private Double tax;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;
        @SerializedName("TaxRate")
        @Expose
        private Double taxRate;
        /**
         * Double rather than a decimal type, and stored exactly as given, with no rounding here.
         */
        @SerializedName("Total")
        @Expose
        private Double total;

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

        /**
         * Returns the boxed Double; unboxing a missing amount throws NullPointerException.
         */
        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Integer getAmountType() {
            return amountType;
        }

        public void setAmountType(Integer amountType) {
            this.amountType = amountType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Accessor names keep the "Is" prefix, so the property is reached through
         * getIsBaseDocumentSurcharge.
         */
        public Boolean getIsBaseDocumentSurcharge() {
            return isBaseDocumentSurcharge;
        }

        public void setIsBaseDocumentSurcharge(Boolean isBaseDocumentSurcharge) {
            this.isBaseDocumentSurcharge = isBaseDocumentSurcharge;
        }

        public Double getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(Double subTotal) {
            this.subTotal = subTotal;
        }

        public String getSurchargeId() {
            return surchargeId;
        }

        public void setSurchargeId(String surchargeId) {
            this.surchargeId = surchargeId;
        }

        public Double getTax() {
            return tax;
        }

        public void setTax(Double tax) {
            this.tax = tax;
        }

        public String getTaxCodeId() {
            return taxCodeId;
        }

        public void setTaxCodeId(String taxCodeId) {
            this.taxCodeId = taxCodeId;
        }

        public Double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(Double taxRate) {
            this.taxRate = taxRate;
        }

        /**
         * Returns whatever total was set; it is never recalculated when SubTotal or Tax change.
         */
        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }

    }

    /**
     * One received line. Besides its own scalars it owns serial and batch sub-lists and a per-line
     * surcharge list. It is created from a request instance, and its own inner classes need an
     * instance of this line.
     */
    public class GoodsReceiptPODetailList {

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
         * Line-level user fields, independent of the header's list and of those on batch or serial
         * entries.
         */
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;
        @SerializedName("Key")
        @Expose
        private String key;
        /**
         * Product reference by id; ProductDescription is a separate free string, and nothing keeps
         * the two in step.
         */
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("ProductDescription")
        @Expose
        private String productDescription;
        /**
         * QuantityReceived and UOMQuantityReceived are stored separately, and no unit conversion
         * links them here, so setting one leaves the other unchanged or null.
         */
        @SerializedName("QuantityReceived")
        @Expose
        private Double quantityReceived;

        /**
         * Serial and batch lists both start null. Nothing here checks that their entries add up to
         * QuantityReceived, or that only one of the two is used.
         */
        @SerializedName("GoodsReceiptPOSerialDetailList")
        @Expose
        private List<GoodsReceiptPOSerialDetailList> goodsReceiptPOSerialDetailList = null;
        @SerializedName("GoodsReceiptPOBatchDetailList")
        @Expose
        private List<GoodsReceiptPOBatchDetailList> goodsReceiptPOBatchDetailList = null;
        /**
         * The Java field is uOMId with a lowercase u, but the JSON key comes from the annotation,
         * so renaming the field leaves the JSON unchanged as long as the annotation stays; the
         * accessors are getUOMId and setUOMId.
         */
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("UOMQuantityReceived")
        @Expose
        private Double uOMQuantityReceived;
        /**
         * SourceKey, SourceDetailKey and SourceDetailUniqueLineNumber are opaque strings; nothing
         * here resolves them or checks that they point at an existing document line.
         */
        @SerializedName("SourceKey")
        @Expose
        private String sourceKey;
        @SerializedName("SourceDetailKey")
        @Expose
        private String sourceDetailKey;
        /**
         * Kept as a String, not a number, so no ordering or uniqueness across lines is enforced by
         * this class.
         */
        @SerializedName("UniqueLineNumber")
        @Expose
        private String uniqueLineNumber;
        @SerializedName("ReasonCodeId")
        @Expose
        private String reasonCodeId;
        /**
         * Line price, separate from the Price on each batch or serial entry; no aggregation
         * between them happens here.
         */
        @SerializedName("Price")
        @Expose
        private Double price;
        /**
         * Uses the request's Surcharge type, so each entry is created from the enclosing request,
         * for example request.new Surcharge(), not from this line.
         */
        @SerializedName("ItemSurcharges")
        @Expose
        private List<Surcharge> itemSurcharges = null;
        @SerializedName("LocationId")
        @Expose
        private String locationId;
        @SerializedName("SourceDetailUniqueLineNumber")
        @Expose
        private String sourceDetailUniqueLineNumber;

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

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        /**
         * Boxed Double; may be null if the quantity key was absent in parsed JSON.
         */
        public Double getQuantityReceived() {
            return quantityReceived;
        }

        public void setQuantityReceived(Double quantityReceived) {
            this.quantityReceived = quantityReceived;
        }

        /**
         * Live serial list or null, returned without copying.
         */
        public List<GoodsReceiptPOSerialDetailList> getGoodsReceiptPOSerialDetailList() {
            return goodsReceiptPOSerialDetailList;
        }

        public void setGoodsReceiptPOSerialDetailList(List<GoodsReceiptPOSerialDetailList> goodsReceiptPOSerialDetailList) {
            this.goodsReceiptPOSerialDetailList = goodsReceiptPOSerialDetailList;
        }

        /**
         * Live batch list or null, returned without copying.
         */
        public List<GoodsReceiptPOBatchDetailList> getGoodsReceiptPOBatchDetailList() {
            return goodsReceiptPOBatchDetailList;
        }

        public void setGoodsReceiptPOBatchDetailList(List<GoodsReceiptPOBatchDetailList> goodsReceiptPOBatchDetailList) {
            this.goodsReceiptPOBatchDetailList = goodsReceiptPOBatchDetailList;
        }

        public String getUOMId() {
            return uOMId;
        }

        public void setUOMId(String uOMId) {
            this.uOMId = uOMId;
        }

        public Double getUOMQuantityReceived() {
            return uOMQuantityReceived;
        }

        public void setUOMQuantityReceived(Double uOMQuantityReceived) {
            this.uOMQuantityReceived = uOMQuantityReceived;
        }

        public String getSourceKey() {
            return sourceKey;
        }

        public void setSourceKey(String sourceKey) {
            this.sourceKey = sourceKey;
        }

        public String getSourceDetailKey() {
            return sourceDetailKey;
        }

        public void setSourceDetailKey(String sourceDetailKey) {
            this.sourceDetailKey = sourceDetailKey;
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

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        /**
         * Returns the line's own surcharge list, which is separate from the request's Surcharges
         * list.
         */
        public List<Surcharge> getItemSurcharges() {
            return itemSurcharges;
        }

        public void setItemSurcharges(List<Surcharge> itemSurcharges) {
            this.itemSurcharges = itemSurcharges;
        }

        public String getLocationId() {
            return locationId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public String getSourceDetailUniqueLineNumber() {
            return sourceDetailUniqueLineNumber;
        }

        public void setSourceDetailUniqueLineNumber(String sourceDetailUniqueLineNumber) {
            this.sourceDetailUniqueLineNumber = sourceDetailUniqueLineNumber;
        }

        /**
         * Batch entry nested inside a detail line; as a non-static inner class it is created with
         * line.new GoodsReceiptPOBatchDetailList(). Its UserFieldsList type still resolves to the
         * request's inner class.
         */
        public class GoodsReceiptPOBatchDetailList {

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
             * Batch-level user fields start null and are omitted from output until set.
             */
            @SerializedName("UserFieldsList")
            @Expose
            private List<UserFieldsList> userFieldsList = null;
            @SerializedName("Key")
            @Expose
            private String key;
            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Quantity for this batch only; nothing here adds it to the line's QuantityReceived.
             */
            @SerializedName("QuantityReceived")
            @Expose
            private Double quantityReceived;
            /**
             * Admission, expiration and manufacturing dates are plain strings with no parsing, so
             * no ordering between them (for example manufacture before expiry) is checked.
             */
            @SerializedName("AdmissionDate")
            @Expose
            private String admissionDate;
            @SerializedName("ExpirationDate")
            @Expose
            private String expirationDate;
            @SerializedName("ManufacturingDate")
            @Expose
            private String manufacturingDate;
            /**
             * Per-batch price, independent of the line Price.
             */
            @SerializedName("Price")
            @Expose
            private Double price;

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

            /**
             * Returns the batch quantity as stored, possibly null.
             */
            public Double getQuantityReceived() {
                return quantityReceived;
            }

            public void setQuantityReceived(Double quantityReceived) {
                this.quantityReceived = quantityReceived;
            }

            public String getAdmissionDate() {
                return admissionDate;
            }

            public void setAdmissionDate(String admissionDate) {
                this.admissionDate = admissionDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getManufacturingDate() {
                return manufacturingDate;
            }

            public void setManufacturingDate(String manufacturingDate) {
                this.manufacturingDate = manufacturingDate;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

        }

        /**
         * Serial entry nested inside a detail line and created from a line instance. Unlike the
         * batch entry it has no quantity field, so the line quantity is the only quantity on this
         * path.
         */
        public class GoodsReceiptPOSerialDetailList {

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
             * Serial-level user fields, separate from those on the line and on batches.
             */
            @SerializedName("UserFieldsList")
            @Expose
            private List<UserFieldsList> userFieldsList = null;
            @SerializedName("Key")
            @Expose
            private String key;
            /**
             * Free string; no uniqueness across entries or lines is enforced here.
             */
            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;
            @SerializedName("AdmissionDate")
            @Expose
            private String admissionDate;
            @SerializedName("ExpirationDate")
            @Expose
            private String expirationDate;
            @SerializedName("ManufacturingDate")
            @Expose
            private String manufacturingDate;
            @SerializedName("Price")
            @Expose
            private Double price;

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

            /**
             * Returns the serial number exactly as set, with no trimming or normalising.
             */
            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getAdmissionDate() {
                return admissionDate;
            }

            public void setAdmissionDate(String admissionDate) {
                this.admissionDate = admissionDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getManufacturingDate() {
                return manufacturingDate;
            }

            public void setManufacturingDate(String manufacturingDate) {
                this.manufacturingDate = manufacturingDate;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

        }

    }

    /**
     * Each instance holds a single FieldName, FieldValue and FieldType entry, and the
     * List<UserFieldsList> fields on every level are collections of these.
     */
    public class UserFieldsList {

        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        /**
         * The value is always a String whatever FieldType says; nothing converts or validates it
         * against the type code.
         */
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        /**
         * Integer type code passed through as given; this class defines no mapping for it.
         */
        @SerializedName("FieldType")
        @Expose
        private Integer fieldType;

        /**
         * Returns the name as stored; no check for duplicates across entries in the same list.
         */
        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        /**
         * Stores the text unchanged, so a numeric or date value must already be formatted by the
         * caller.
         */
        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public Integer getFieldType() {
            return fieldType;
        }

        /**
         * Accepts null, which drops the key from default Gson output.
         */
        public void setFieldType(Integer fieldType) {
            this.fieldType = fieldType;
        }

    }


}
