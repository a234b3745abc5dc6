/*
 * Gson data model for one stock-transfer goods receipt as exchanged in JSON: a header, a list of
 * received product lines, and header-level surcharges. Each received line can carry its own
 * surcharges and lists of serial and batch details. Each of these types, except the user-field
 * triple, begins with the same five properties: Message, GenerateIntegrationEvent, EnterpriseName,
 * UserFieldsList and Key. No method here checks, converts or computes anything. Gson fills and
 * reads the fields directly by their annotated JSON keys, and the getters and setters only pass
 * values through, so any validation has to happen in calling code.
 */
package com.allaza.ivend_handheld.stockTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object that Gson maps to and from the receipt JSON; every property is a boxed or reference
 * type, so a key that is missing from the JSON leaves the field null rather than zero or false.
 */
public class StockTransferReceipt {
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Message, GenerateIntegrationEvent, EnterpriseName, UserFieldsList and Key repeat with the
     * same keys in Surcharge, GoodsReceiptDetailList and both detail classes, so a change to one
     * of these keys has to be repeated in each type to keep them consistent.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed Boolean has three states: true, false, and null when the key is absent; when
     * serialized with Gson's default settings a null field is left out of the output entirely.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    @SerializedName("EnterpriseName")
    @Expose
    private String enterpriseName;
    /**
     * Explicit null is the same as Java's default; a receipt built with new and never given a
     * list, or read from JSON without this key, returns null from the getter, not an empty list.
     */
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList = null;
    /**
     * Plain string with no format enforced here; whatever text the JSON carries is kept as is.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    /**
     * Warehouse identifiers are opaque strings; nothing in this class checks that From and To
     * differ or refer to existing warehouses.
     */
    @SerializedName("FromWarehouseId")
    @Expose
    private String fromWarehouseId;
    @SerializedName("ToWarehouseId")
    @Expose
    private String toWarehouseId;
    /**
     * Dates stay as raw strings and are never parsed here, so their format is whatever the
     * producer of the JSON used, and comparing or sorting them needs parsing in calling code.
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
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    /**
     * Main body of the receipt: one GoodsReceiptDetailList element per received product line, each
     * of which may nest its own serial, batch and surcharge lists.
     */
    @SerializedName("GoodsReceiptDetailList")
    @Expose
    private List<GoodsReceiptDetailList> goodsReceiptDetailList = null;
    /**
     * ReferenceNumber1, ReferenceNumber2 and the separate ReferenceNumber further down are three
     * independent keys; filling one never fills the others.
     */
    @SerializedName("ReferenceNumber1")
    @Expose
    private String referenceNumber1;
    @SerializedName("ReferenceNumber2")
    @Expose
    private String referenceNumber2;
    /**
     * Integer code kept as received; this class defines no constants for its values, so any
     * meaning is assigned by calling code.
     */
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    /**
     * Third warehouse identifier beside From and To; it is stored independently and not derived
     * from them.
     */
    @SerializedName("InTransitWarehouseId")
    @Expose
    private String inTransitWarehouseId;
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    /**
     * Another numeric code with no constants in this file; null when the JSON omits it.
     */
    @SerializedName("BusinessPartnerType")
    @Expose
    private Integer businessPartnerType;
    @SerializedName("BusinessPartnerCode")
    @Expose
    private String businessPartnerCode;
    /**
     * Flag carried for the consumer of the receipt; nothing in this class acts on it.
     */
    @SerializedName("PrintLabels")
    @Expose
    private Boolean printLabels;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    /**
     * Header-level identifiers are stored as given; this class neither generates nor validates
     * them.
     */
    @SerializedName("HandheldDeviceId")
    @Expose
    private String handheldDeviceId;
    /**
     * Field is named isDeleted while its accessors are getIsDeleted/setIsDeleted; Gson reads the
     * field and its annotation, not the accessor names.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    /**
     * Header-level locations; GoodsReceiptDetailList has its own FromLocationId and ToLocationId,
     * stored separately and never copied from these.
     */
    @SerializedName("FromLocationId")
    @Expose
    private String fromLocationId;
    @SerializedName("ToLocationId")
    @Expose
    private String toLocationId;
    @SerializedName("ReasonCodeId")
    @Expose
    private String reasonCodeId;
    /**
     * Header-level surcharges use the same Surcharge type as each line's ItemSurcharges list.
     */
    @SerializedName("Surcharges")
    @Expose
    private List<Surcharge> surcharges = null;
    /**
     * Boolean flag only; this class never touches inventory, so whatever the flag triggers happens
     * outside it.
     */
    @SerializedName("NeedToUpdateInventory")
    @Expose
    private Boolean needToUpdateInventory;
    @SerializedName("PriceListId")
    @Expose
    private String priceListId;
    /**
     * Separate from ReferenceNumber1 and ReferenceNumber2 by key; all three can hold different
     * values at once.
     */
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;

    /**
     * Accessors below are plain pass-throughs with no defaults or validation, so each getter
     * returns null whenever the field was never set or the JSON lacked the key.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this receipt's data.
     */
    public List<UserFieldsList> getUserFieldsList() {
        return userFieldsList;
    }

    /**
     * Keeps the caller's list reference; later edits the caller makes to that list show through
     * this receipt, and passing null clears the field.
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
     * Live reference again, and null rather than empty when unset, so callers iterating the lines
     * need a null check before the loop.
     */
    public List<GoodsReceiptDetailList> getGoodsReceiptDetailList() {
        return goodsReceiptDetailList;
    }

    /**
     * Stores the given list as is; the element type is an inner class, so each element has to be
     * created from an existing receipt, for example receipt.new GoodsReceiptDetailList().
     */
    public void setGoodsReceiptDetailList(List<GoodsReceiptDetailList> goodsReceiptDetailList) {
        this.goodsReceiptDetailList = goodsReceiptDetailList;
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

    /**
     * Returns the boxed value; assigning it straight to an int throws NullPointerException when
     * the key was missing.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getInTransitWarehouseId() {
        return inTransitWarehouseId;
    }

    public void setInTransitWarehouseId(String inTransitWarehouseId) {
        this.inTransitWarehouseId = inTransitWarehouseId;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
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

    public Boolean getPrintLabels() {
        return printLabels;
    }

    public void setPrintLabels(Boolean printLabels) {
        this.printLabels = printLabels;
    }

    public String getDocumentUserId() {
        return documentUserId;
    }

    public void setDocumentUserId(String documentUserId) {
        this.documentUserId = documentUserId;
    }

    public String getHandheldDeviceId() {
        return handheldDeviceId;
    }

    public void setHandheldDeviceId(String handheldDeviceId) {
        this.handheldDeviceId = handheldDeviceId;
    }

    /**
     * Unboxing the result in a condition such as if (receipt.getIsDeleted()) throws
     * NullPointerException when the field is null; Boolean.TRUE.equals(...) avoids that.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getFromLocationId() {
        return fromLocationId;
    }

    public void setFromLocationId(String fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public String getToLocationId() {
        return toLocationId;
    }

    public void setToLocationId(String toLocationId) {
        this.toLocationId = toLocationId;
    }

    public String getReasonCodeId() {
        return reasonCodeId;
    }

    public void setReasonCodeId(String reasonCodeId) {
        this.reasonCodeId = reasonCodeId;
    }

    /**
     * Same list instance that Gson or setSurcharges stored, or null when unset.
     */
    public List<Surcharge> getSurcharges() {
        return surcharges;
    }

    /**
     * Surcharge has no access modifier, so code outside this package cannot name the element type
     * even though this setter is public.
     */
    public void setSurcharges(List<Surcharge> surcharges) {
        this.surcharges = surcharges;
    }

    public Boolean getNeedToUpdateInventory() {
        return needToUpdateInventory;
    }

    public void setNeedToUpdateInventory(Boolean needToUpdateInventory) {
        this.needToUpdateInventory = needToUpdateInventory;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Non-static, package-private inner class holding one charge line; creating one in code needs
     * an enclosing receipt, as in receipt.new Surcharge(). Its amount and tax fields are stored
     * independently, with nothing here tying them together.
     */
    class Surcharge {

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
         * Amount and AmountType are kept side by side as received; AmountType is a bare integer
         * code, and nothing here applies it to Amount.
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
        @SerializedName("IsBaseDocumentSurcharge")
        @Expose
        private Boolean isBaseDocumentSurcharge;
        /**
         * SubTotal, Tax and Total are separate stored doubles, and this class never recomputes one
         * from the others, so setting SubTotal leaves Total unchanged.
         */
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("SurchargeId")
        @Expose
        private String surchargeId;
        @SerializedName("Tax")
        @Expose
        private Double tax;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;
        /**
         * Stored rate only; no tax is ever computed from it here.
         */
        @SerializedName("TaxRate")
        @Expose
        private Double taxRate;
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
         * Boxed Double, null when absent; doubles also carry binary rounding, so a value such as
         * 0.1 is held only approximately.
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

        public Double getTotal() {
            return total;
        }

        public void setTotal(Double total) {
            this.total = total;
        }
    }

    /**
     * Public inner class for one received product line; because it is non-static, instances need
     * an enclosing receipt. It in turn owns the serial and batch detail types, whose instances
     * need an enclosing line.
     */
    public class GoodsReceiptDetailList {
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
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("ProductDescription")
        @Expose
        private String productDescription;
        /**
         * Quantity is a Double, so fractional amounts are kept, and null means the JSON did not
         * supply one.
         */
        @SerializedName("QuantityReceived")
        @Expose
        private Double quantityReceived;
        /**
         * Per-unit serial entries for this line; null unless set or present in the JSON.
         */
        @SerializedName("GoodsReceiptSerialDetailList")
        @Expose
        private List<GoodsReceiptSerialDetailList> goodsReceiptSerialDetailList = null;
        /**
         * Per-batch entries for this line; this list and the serial list are stored independently,
         * and either, both or neither may be present.
         */
        @SerializedName("GoodsReceiptBatchDetailList")
        @Expose
        private List<GoodsReceiptBatchDetailList> goodsReceiptBatchDetailList = null;
        /**
         * Carried as a Double, so a JSON value of 3 reads back as 3.0 and prints as "3.0".
         */
        @SerializedName("OriginalDocumentLineNumber")
        @Expose
        private Double originalDocumentLineNumber;
        /**
         * Java field uOMId maps to JSON key "UOMId" through the annotation, and the accessors are
         * named getUOMId/setUOMId, so none of the three spellings depends on the others.
         */
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        /**
         * Separate from QuantityReceived; neither value is converted into the other here.
         */
        @SerializedName("UOMQuantityReceived")
        @Expose
        private Double uOMQuantityReceived;
        /**
         * SourceKey and SourceDetailKey are free strings linking this line to other records; this
         * class neither resolves nor checks them.
         */
        @SerializedName("SourceKey")
        @Expose
        private String sourceKey;
        @SerializedName("SourceDetailKey")
        @Expose
        private String sourceDetailKey;
        /**
         * Line identifier held as a string, unlike OriginalDocumentLineNumber, which is a Double.
         */
        @SerializedName("UniqueLineNumber")
        @Expose
        private String uniqueLineNumber;
        @SerializedName("ReasonCodeId")
        @Expose
        private String reasonCodeId;
        @SerializedName("Price")
        @Expose
        private Double price;
        /**
         * Reuses the receipt's Surcharge inner class, so every surcharge element, wherever it is
         * used, belongs to a receipt instance.
         */
        @SerializedName("ItemSurcharges")
        @Expose
        private List<Surcharge> itemSurcharges = null;
        /**
         * Line-level locations are their own fields; they are not inherited from the receipt's
         * header locations when left null.
         */
        @SerializedName("FromLocationId")
        @Expose
        private String fromLocationId;
        @SerializedName("ToLocationId")
        @Expose
        private String toLocationId;
        @SerializedName("SourceDetailUniqueLineNumber")
        @Expose
        private String sourceDetailUniqueLineNumber;
        /**
         * ParentProductId and VariantCode are plain strings stored next to ProductId, with no
         * check that they agree with it.
         */
        @SerializedName("ParentProductId")
        @Expose
        private String parentProductId;
        @SerializedName("VariantCode")
        @Expose
        private String variantCode;
        /**
         * Line-level destination warehouse, separate from the header ToWarehouseId; the two may
         * differ or one may be null.
         */
        @SerializedName("ToWarehouseId")
        @Expose
        private String toWarehouseId;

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

        public Double getQuantityReceived() {
            return quantityReceived;
        }

        public void setQuantityReceived(Double quantityReceived) {
            this.quantityReceived = quantityReceived;
        }

        public List<GoodsReceiptSerialDetailList> getGoodsReceiptSerialDetailList() {
            return goodsReceiptSerialDetailList;
        }

        public void setGoodsReceiptSerialDetailList(List<GoodsReceiptSerialDetailList> goodsReceiptSerialDetailList) {
            this.goodsReceiptSerialDetailList = goodsReceiptSerialDetailList;
        }

        public List<GoodsReceiptBatchDetailList> getGoodsReceiptBatchDetailList() {
            return goodsReceiptBatchDetailList;
        }

        public void setGoodsReceiptBatchDetailList(List<GoodsReceiptBatchDetailList> goodsReceiptBatchDetailList) {
            this.goodsReceiptBatchDetailList = goodsReceiptBatchDetailList;
        }

        public Double getOriginalDocumentLineNumber() {
            return originalDocumentLineNumber;
        }

        public void setOriginalDocumentLineNumber(Double originalDocumentLineNumber) {
            this.originalDocumentLineNumber = originalDocumentLineNumber;
        }

        /**
         * Returns the value stored under JSON key "UOMId".
         */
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
         * Live list reference or null; changes made through it alter this line's surcharges.
         */
        public List<Surcharge> getItemSurcharges() {
            return itemSurcharges;
        }

        public void setItemSurcharges(List<Surcharge> itemSurcharges) {
            this.itemSurcharges = itemSurcharges;
        }

        public String getFromLocationId() {
            return fromLocationId;
        }

        public void setFromLocationId(String fromLocationId) {
            this.fromLocationId = fromLocationId;
        }

        public String getToLocationId() {
            return toLocationId;
        }

        public void setToLocationId(String toLocationId) {
            this.toLocationId = toLocationId;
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

        public String getVariantCode() {
            return variantCode;
        }

        public void setVariantCode(String variantCode) {
            this.variantCode = variantCode;
        }

        public String getToWarehouseId() {
            return toWarehouseId;
        }

        public void setToWarehouseId(String toWarehouseId) {
            this.toWarehouseId = toWarehouseId;
        }

        /**
         * Inner class of GoodsReceiptDetailList, so constructing one needs an existing line, as in
         * line.new GoodsReceiptBatchDetailList().
         */
        public class GoodsReceiptBatchDetailList {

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
             * Batch identifier kept as text, so leading zeros or letters survive unchanged.
             */
            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Quantity for this batch alone, stored independently of the parent line's
             * QuantityReceived; nothing here sums or compares the two.
             */
            @SerializedName("QuantityReceived")
            @Expose
            private Double quantityReceived;
            /**
             * Admission, expiration and manufacturing dates are raw strings with no parsing or
             * ordering check.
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
             * Per-batch price, separate from the line Price field; neither overrides the other
             * here.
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
         * Inner class of GoodsReceiptDetailList; instances need an enclosing line, as in line.new
         * GoodsReceiptSerialDetailList().
         */
        public class GoodsReceiptSerialDetailList {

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
             * Each element carries one serial number and, unlike the batch type, has no quantity
             * field.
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
     * Package-private, non-static inner class holding one name/value/type triple; it is used for
     * the UserFieldsList property of the receipt and of every other type that has one.
     */
    class UserFieldsList {

        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        /**
         * Value is always held as a String whatever FieldType says, so callers convert it
         * themselves.
         */
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        /**
         * Numeric type code for the value; no constants or conversion for it exist in this class.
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
}
