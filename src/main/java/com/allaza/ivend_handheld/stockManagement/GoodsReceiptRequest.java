/*
 * Describes a goods receipt as a tree of plain objects that Gson maps to and from JSON. The tree
 * is a header, its receipt lines, each line's serial and batch entries, surcharges at header and
 * line level, and name-value user fields at every level. Each field's JSON key comes from its
 * SerializedName annotation, and Expose marks it for any Gson instance built to skip unannotated
 * fields. No method checks, computes or links a value, so every total, date text and identifier
 * goes out exactly as a caller set it. State lives only in the fields, setters store the caller's
 * objects by reference, and the order of setter calls has no effect.
 */
package com.allaza.ivend_handheld.stockManagement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Header of the receipt; GoodsReceiptDetailList and Surcharges hold the nested line and charge
 * objects. Fields of boxed types such as Boolean, Integer and Double start as null rather than
 * false or zero. A default Gson instance leaves null fields out of the JSON it writes, so an unset
 * flag is missing from the payload rather than sent as false.
 */
public class GoodsReceiptRequest {
    /**
     * The JSON key is the annotation string, not the Java field name, so renaming the field keeps
     * the wire format while editing the string changes it; the same holds for every annotated
     * field below.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Message, GenerateIntegrationEvent, EnterpriseName and UserFieldsList recur with the same
     * keys in Surcharge, GoodsReceiptDetailList and both classes nested in it, so keeping the
     * shapes alike means making the same change in all five types.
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
     * Elements are the inner UserFieldsList class declared at the end of this class, each one
     * holding a single name, value and type; the list field and its element class share one name.
     */
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList;
    /**
     * Key here, and the Key in each nested class, is a plain String that nothing in these classes
     * generates or checks for uniqueness.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    /**
     * From and to warehouse are independent strings here, and the line class has its own
     * ToWarehouseId; no code relates these values, so a caller sets each one it wants sent.
     */
    @SerializedName("FromWarehouseId")
    @Expose
    private String fromWarehouseId;
    @SerializedName("ToWarehouseId")
    @Expose
    private String toWarehouseId;
    /**
     * Dates are held as String, not a date type, so Gson copies the text unchanged; whatever
     * format the caller writes reaches the JSON. The same applies to BusinessDate and to the
     * serial and batch date fields.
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
     * Receipt lines; each element is a GoodsReceiptDetailList object, which in turn owns its own
     * serial, batch and surcharge lists.
     */
    @SerializedName("GoodsReceiptDetailList")
    @Expose
    private List<GoodsReceiptDetailList> goodsReceiptDetailList;
    @SerializedName("ReferenceNumber1")
    @Expose
    private String referenceNumber1;
    @SerializedName("ReferenceNumber2")
    @Expose
    private String referenceNumber2;
    /**
     * Integer rather than int lets the field stay null and be omitted; the code gives no meaning
     * to particular numbers, so callers supply the codes themselves.
     */
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    @SerializedName("InTransitWarehouseId")
    @Expose
    private String inTransitWarehouseId;
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    /**
     * BusinessPartnerType is an Integer code and BusinessPartnerCode a String, set separately;
     * nothing here checks that they belong together.
     */
    @SerializedName("BusinessPartnerType")
    @Expose
    private Integer businessPartnerType;
    @SerializedName("BusinessPartnerCode")
    @Expose
    private String businessPartnerCode;
    /**
     * PrintLabels, like the other Boolean fields, has three states: true, false and null, and only
     * the first two reach the JSON under default Gson settings.
     */
    @SerializedName("PrintLabels")
    @Expose
    private Boolean printLabels;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    @SerializedName("HandheldDeviceId")
    @Expose
    private String handheldDeviceId;
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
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
     * Header surcharges use the same Surcharge class as each line's ItemSurcharges list, so a
     * change to Surcharge affects both levels.
     */
    @SerializedName("Surcharges")
    @Expose
    private List<Surcharge> surcharges;
    @SerializedName("NeedToUpdateInventory")
    @Expose
    private Boolean needToUpdateInventory;
    @SerializedName("PriceListId")
    @Expose
    private String priceListId;
    /**
     * ReferenceNumber sits beside ReferenceNumber1 and ReferenceNumber2 as three separate keys;
     * none is derived from another.
     */
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;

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
     * Returns the stored list itself, so adding to the result changes what this object will
     * serialize; it is null until a list is set or read from JSON.
     */
    public List<UserFieldsList> getUserFieldsList() {
        return userFieldsList;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits the caller makes to that
     * list show up in this request.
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
     * Returns the live line list, or null if none was set; callers that loop over it need a null
     * check first.
     */
    public List<GoodsReceiptDetailList> getGoodsReceiptDetailList() {
        return goodsReceiptDetailList;
    }

    /**
     * Stores the list reference as given; an empty list is kept and written as an empty JSON
     * array, while null is left out of the output by default Gson settings.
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
     * Gson reads the isDeleted field, not this accessor, so the JSON key stays IsDeleted whatever
     * the getter is called.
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
     * Returns the stored surcharge list by reference, null until set.
     */
    public List<Surcharge> getSurcharges() {
        return surcharges;
    }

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
     * One charge entry; as a non-static inner class, code must create it through an enclosing
     * request, as in request.new Surcharge(). The amount fields are independent, so setting
     * SubTotal to 10.0 and Tax to 1.5 leaves Total null until setTotal(11.5) is called, because
     * nothing here adds them.
     */
    public class Surcharge {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("SurchargeId")
        @Expose
        private String surchargeId;
        /**
         * AmountType is an Integer code and Amount a separate Double; neither is used to derive
         * any other field.
         */
        @SerializedName("AmountType")
        @Expose
        private Integer amountType;
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("Tax")
        @Expose
        private Double tax;
        @SerializedName("Total")
        @Expose
        private Double total;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;
        /**
         * TaxRate is stored beside Tax with no arithmetic between them, so a rate of 0.15 on a
         * SubTotal of 10.0 leaves Tax unset; the caller fills in 1.5 itself.
         */
        @SerializedName("TaxRate")
        @Expose
        private Double taxRate;
        @SerializedName("Comment")
        @Expose
        private String comment;
        @SerializedName("Amount")
        @Expose
        private Double amount;
        @SerializedName("IsBaseDocumentSurcharge")
        @Expose
        private Boolean isBaseDocumentSurcharge;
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
        private List<UserFieldsList> userFieldsList;

        /**
         * These accessors play no part in the JSON mapping, since Gson reads and writes the
         * annotated fields directly.
         */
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
         * Returns a Double that is null when unset; assigning it to a primitive double unboxes it
         * and throws NullPointerException in that case, as with every numeric getter in these
         * classes.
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
     * One receipt line, though the name ends in List, holding a product, its quantities, optional
     * serial and batch entries and its own surcharges. The two classes nested here are also
     * non-static, so code builds them through a line instance, as in line.new
     * GoodsReceiptBatchDetailList().
     */
    public class GoodsReceiptDetailList {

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
         * QuantityReceived and UOMQuantityReceived are separate Doubles; setting one leaves the
         * other null, and no conversion runs between them.
         */
        @SerializedName("QuantityReceived")
        @Expose
        private Double quantityReceived;
        @SerializedName("GoodsReceiptSerialDetailList")
        @Expose
        private List<GoodsReceiptSerialDetailList> goodsReceiptSerialDetailList;
        @SerializedName("GoodsReceiptBatchDetailList")
        @Expose
        private List<GoodsReceiptBatchDetailList> goodsReceiptBatchDetailList;
        /**
         * OriginalDocumentLineNumber is a Double while UniqueLineNumber and
         * SourceDetailUniqueLineNumber are Strings, so Gson writes the first as a JSON number such
         * as 3.0 and the others as quoted text.
         */
        @SerializedName("OriginalDocumentLineNumber")
        @Expose
        private Double originalDocumentLineNumber;
        /**
         * The field is named uOMId and its accessors getUOMId and setUOMId, but the JSON key comes
         * from the annotation string, not from either name.
         */
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("UOMQuantityReceived")
        @Expose
        private Double uOMQuantityReceived;
        /**
         * SourceKey and SourceDetailKey are plain strings; nothing here looks them up or checks
         * them against another document.
         */
        @SerializedName("SourceKey")
        @Expose
        private String sourceKey;
        @SerializedName("SourceDetailKey")
        @Expose
        private String sourceDetailKey;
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
         * Per-line surcharges reuse the outer Surcharge type, which this class can name directly
         * because both are members of the same request class.
         */
        @SerializedName("ItemSurcharges")
        @Expose
        private List<Surcharge> itemSurcharges;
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
         * ParentProductId and VariantCode sit beside ProductId with no rule in this class tying
         * the three together.
         */
        @SerializedName("ParentProductId")
        @Expose
        private String parentProductId;
        @SerializedName("VariantCode")
        @Expose
        private String variantCode;
        /**
         * Line-level warehouse and location ids sit alongside the header's, and this class neither
         * copies from nor falls back to the header values.
         */
        @SerializedName("ToWarehouseId")
        @Expose
        private String toWarehouseId;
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
        private List<UserFieldsList> userFieldsList;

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
         * Returns null for a line whose quantity was never set, so summing lines with primitive
         * arithmetic needs a null check first.
         */
        public Double getQuantityReceived() {
            return quantityReceived;
        }

        public void setQuantityReceived(Double quantityReceived) {
            this.quantityReceived = quantityReceived;
        }

        /**
         * Returns the live serial list by reference; a line may carry a serial list, a batch list,
         * both or neither, since nothing here enforces a choice.
         */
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
         * One serial-number entry with no quantity field, unlike the batch class, which carries
         * QuantityReceived. Nothing compares the number of serial entries with the line's
         * QuantityReceived.
         */
        public class GoodsReceiptSerialDetailList {

            @SerializedName("Key")
            @Expose
            private String key;
            @SerializedName("ManufacturingDate")
            @Expose
            private String manufacturingDate;
            @SerializedName("ExpirationDate")
            @Expose
            private String expirationDate;
            @SerializedName("AdmissionDate")
            @Expose
            private String admissionDate;
            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;
            /**
             * This Price is separate from the line's Price; nothing sums or compares them.
             */
            @SerializedName("Price")
            @Expose
            private Double price;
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
            private List<UserFieldsList> userFieldsList;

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

        /**
         * One batch entry; batch quantities are not checked against the line, so two batches of
         * 4.0 and 6.0 under a line whose QuantityReceived is 12.0 are kept exactly as given.
         */
        public class GoodsReceiptBatchDetailList {

            @SerializedName("Key")
            @Expose
            private String key;
            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Shares the QuantityReceived key with the line class, but the two are distinct fields
             * because each JSON object maps to its own class.
             */
            @SerializedName("QuantityReceived")
            @Expose
            private Double quantityReceived;
            @SerializedName("ManufacturingDate")
            @Expose
            private String manufacturingDate;
            @SerializedName("ExpirationDate")
            @Expose
            private String expirationDate;
            @SerializedName("AdmissionDate")
            @Expose
            private String admissionDate;
            @SerializedName("Price")
            @Expose
            private Double price;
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
            private List<UserFieldsList> userFieldsList;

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
             * Returns null when unset; unboxing it to a primitive throws NullPointerException.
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
    }

    /**
     * A single name-value pair despite the List in its name, used at every level of the receipt.
     * FieldValue and FieldType are both Strings, so numbers or dates travel as text, and nothing
     * here checks a value against its declared type.
     */
    public class UserFieldsList {

        /**
         * FieldName is not checked for duplicates, so a list holding two entries with the same
         * name serializes both.
         */
        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        @SerializedName("FieldType")
        @Expose
        private String fieldType;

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

        public String getFieldType() {
            return fieldType;
        }

        public void setFieldType(String fieldType) {
            this.fieldType = fieldType;
        }
    }
}
