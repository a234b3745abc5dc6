/*
 * Gson-mapped model of a goods return document, used both as the body that
 * GoodsReturnRetrofitHandler.saveGoodsReturnData sends and as the type of the reply it reads back,
 * where only Message is inspected before the whole object goes to the listener. The outer class
 * holds header fields and three lists. Each detail line holds its own serial and batch lists, and
 * the header and the lines both carry Surcharge and UserFieldsList lists. Every field is a
 * nullable reference type, and the class computes or validates nothing: values travel exactly as
 * set or as parsed.
 */
package com.allaza.ivend_handheld.goodsReturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Getters and setters read and write the fields directly with no copying or checks, so a list
 * returned by a getter is the very object stored here, and adding to or removing from it changes
 * this request.
 */
public class GoodsReturnRequest {

    /**
     * SerializedName fixes the JSON key, so renaming the Java field keeps the wire format but
     * changing the string changes it. Expose only takes effect when the Gson instance is built
     * with excludeFieldsWithoutExposeAnnotation; a plain new Gson() includes every field
     * regardless.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * On a reply, the handler passes this text to StringUtils.isSuccess to choose between calling
     * the listener and showing the text in an alert, so the server's wording here drives that
     * branch.
     */
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Boxed Boolean rather than boolean: left unset it stays null, and Gson by default omits null
     * fields when serializing, so the key is absent from the JSON rather than sent as false.
     */
    @SerializedName("GenerateIntegrationEvent")
    @Expose
    private Boolean generateIntegrationEvent;
    @SerializedName("EnterpriseName")
    @Expose
    private String enterpriseName;
    /**
     * Starts as null, not as an empty list. Callers that add entries must first set a list, and
     * readers must null-check, since a reply without this key also leaves it null.
     */
    @SerializedName("UserFieldsList")
    @Expose
    private List<UserFieldsList> userFieldsList = null;

    /**
     * Id and Key are separate fields under separate JSON keys; nothing here copies one into the
     * other.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;
    /**
     * BusinessDate, like ReturnDate, is kept as a plain string, so this class neither parses nor
     * formats it; whatever text is set is sent unchanged.
     */
    @SerializedName("BusinessDate")
    @Expose
    private String businessDate;
    @SerializedName("VendorId")
    @Expose
    private String vendorId;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    /**
     * Lines of the return. Each element is an inner-class instance whose own serial, batch and
     * surcharge lists nest one level further.
     */
    @SerializedName("GoodsReturnDetailList")
    @Expose
    private List<GoodsReturnDetailList> goodsReturnDetailList = null;
    /**
     * Integer codes such as SourceType and DiscountType pass through as numbers with no mapping in
     * this class; null leaves the key out of the JSON.
     */
    @SerializedName("SourceType")
    @Expose
    private Integer sourceType;
    @SerializedName("DocumentUserId")
    @Expose
    private String documentUserId;
    /**
     * The accessors for this field are getIsAgainstGRPOCancel and setIsAgainstGRPOCancel rather
     * than the isX form. The JSON key comes from SerializedName on the field, not from these
     * method names.
     */
    @SerializedName("IsAgainstGRPOCancel")
    @Expose
    private Boolean isAgainstGRPOCancel;
    @SerializedName("ReasonCodeId")
    @Expose
    private String reasonCodeId;
    /**
     * Header-level surcharges. Detail lines hold their own list under ItemSurcharges, and nothing
     * here merges or totals the two.
     */
    @SerializedName("Surcharges")
    @Expose
    private List<Surcharge> surcharges = null;
    @SerializedName("ReturnDate")
    @Expose
    private String returnDate;
    @SerializedName("LocationId")
    @Expose
    private String locationId;

    /**
     * Discount, DiscountPercentage and Tax are stored side by side with no arithmetic between
     * them. Setting one does not update the others, so the caller decides which ones are filled.
     */
    @SerializedName("DiscountType")
    @Expose
    private Integer discountType;
    /**
     * Amounts are Double, so a value such as 0.1 is held as a binary approximation, and Gson
     * writes whole values with a fraction: a discount set to 10 is sent as 10.0.
     */
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("DiscountPercentage")
    @Expose
    private Double discountPercentage;
    @SerializedName("TaxCodeId")
    @Expose
    private String taxCodeId;
    @SerializedName("Tax")
    @Expose
    private Double tax;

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
    public String getWarehouseId() {
        return warehouseId;
    }
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
    public String getBusinessDate() {
        return businessDate;
    }
    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }
    public String getVendorId() {
        return vendorId;
    }
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
    public String getReferenceNumber() {
        return referenceNumber;
    }
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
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
     * Returns null on a fresh object, so building a request means calling setGoodsReturnDetailList
     * with a list before adding lines.
     */
    public List<GoodsReturnDetailList> getGoodsReturnDetailList() {
        return goodsReturnDetailList;
    }
    public void setGoodsReturnDetailList(List<GoodsReturnDetailList> goodsReturnDetailList) {
        this.goodsReturnDetailList = goodsReturnDetailList;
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
    public Boolean getIsAgainstGRPOCancel() {
        return isAgainstGRPOCancel;
    }
    public void setIsAgainstGRPOCancel(Boolean isAgainstGRPOCancel) {
        this.isAgainstGRPOCancel = isAgainstGRPOCancel;
    }
    public String getReasonCodeId() {
        return reasonCodeId;
    }
    public void setReasonCodeId(String reasonCodeId) {
        this.reasonCodeId = reasonCodeId;
    }
    public List<Surcharge> getSurcharges() {
        return surcharges;
    }
    public void setSurcharges(List<Surcharge> surcharges) {
        this.surcharges = surcharges;
    }

    public String getReturnDate() {
        return returnDate;
    }
    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }
    public String getLocationId() {
        return locationId;
    }
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
    public Integer getDiscountType() {
        return discountType;
    }
    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }
    public Double getDiscount() {
        return discount;
    }
    public void setDiscount(Double discount) {
        this.discount = discount;
    }
    public Double getDiscountPercentage() {
        return discountPercentage;
    }
    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
    public String getTaxCodeId() {
        return taxCodeId;
    }
    public void setTaxCodeId(String taxCodeId) {
        this.taxCodeId = taxCodeId;
    }
    public Double getTax() {
        return tax;
    }
    public void setTax(Double tax) {
        this.tax = tax;
    }




    /**
     * This is an inner (non-static) class, so each instance holds an implicit reference to a
     * GoodsReturnRequest. Code outside an instance must create it as request.new
     * GoodsReturnDetailList(). Gson skips that synthetic outer reference when writing JSON.
     */
    public class GoodsReturnDetailList {

        /**
         * Message, GenerateIntegrationEvent, EnterpriseName, UserFieldsList and Key repeat the
         * header's common fields here and in every nested type. Each level's values are
         * independent, and nothing copies header values down to the lines.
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
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("ProductId")
        @Expose
        private String productId;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Quantity and UOMQuantity are separate numbers; this class performs no unit conversion
         * between them.
         */
        @SerializedName("Quantity")
        @Expose
        private Double quantity;
        /**
         * Serial entries for this line, each holding one SerialNumber. Nothing here checks that
         * their count matches Quantity.
         */
        @SerializedName("GoodsReturnSerialDetailList")
        @Expose
        private List<GoodsReturnSerialDetailList> goodsReturnSerialDetailList = null;
        /**
         * Batch entries each carry their own Quantity; this class does not require them to add up
         * to the line's Quantity.
         */
        @SerializedName("GoodsReturnBatchDetailList")
        @Expose
        private List<GoodsReturnBatchDetailList> goodsReturnBatchDetailList = null;
        /**
         * The field is spelled uOMId while the accessors are getUOMId and setUOMId. Gson maps by
         * field and SerializedName, so the JSON uses UOMId regardless.
         */
        @SerializedName("UOMId")
        @Expose
        private String uOMId;
        @SerializedName("UOMQuantity")
        @Expose
        private Double uOMQuantity;
        /**
         * SourceKey and SourceDetailKey are plain strings stored as given; no lookup or validation
         * happens here.
         */
        @SerializedName("SourceKey")
        @Expose
        private String sourceKey;
        @SerializedName("SourceDetailKey")
        @Expose
        private String sourceDetailKey;
        /**
         * UniqueLineNumber is a String, not a number, so any ordering or uniqueness across lines
         * is left to the code that fills it.
         */
        @SerializedName("UniqueLineNumber")
        @Expose
        private String uniqueLineNumber;
        @SerializedName("Comment")
        @Expose
        private String comment;
        @SerializedName("ReasonCodeId")
        @Expose
        private String reasonCodeId;
        /**
         * Line-level surcharges reuse the outer Surcharge type. Because Surcharge is an inner
         * class of GoodsReturnRequest, its instances are created through a request instance, not
         * through this line.
         */
        @SerializedName("ItemSurcharges")
        @Expose
        private List<Surcharge> itemSurcharges = null;
        @SerializedName("LocationId")
        @Expose
        private String locationId;
        /**
         * ParentProductId and VariantCode sit alongside ProductId with no rule here linking them.
         */
        @SerializedName("ParentProductId")
        @Expose
        private String parentProductId;
        @SerializedName("VariantCode")
        @Expose
        private String variantCode;

        @SerializedName("DiscountType")
        @Expose
        private Integer discountType;
        @SerializedName("Discount")
        @Expose
        private Double discount;

        /**
         * Price appears only on detail lines; the header has no price field. No line or document
         * total is computed in this file from Price, Quantity, Discount or Tax.
         */
        @SerializedName("Price")
        @Expose
        private Double price;

        @SerializedName("DiscountPercentage")
        @Expose
        private Double discountPercentage;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;
        @SerializedName("Tax")
        @Expose
        private Double tax;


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
        public List<GoodsReturnSerialDetailList> getGoodsReturnSerialDetailList() {
            return goodsReturnSerialDetailList;
        }
        public void setGoodsReturnSerialDetailList(List<GoodsReturnSerialDetailList> goodsReturnSerialDetailList) {
            this.goodsReturnSerialDetailList = goodsReturnSerialDetailList;
        }
        public List<GoodsReturnBatchDetailList> getGoodsReturnBatchDetailList() {
            return goodsReturnBatchDetailList;
        }
        public void setGoodsReturnBatchDetailList(List<GoodsReturnBatchDetailList> goodsReturnBatchDetailList) {
            this.goodsReturnBatchDetailList = goodsReturnBatchDetailList;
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
        public String getComment() {
            return comment;
        }
        public void setComment(String comment) {
            this.comment = comment;
        }
        public String getReasonCodeId() {
            return reasonCodeId;
        }
        public void setReasonCodeId(String reasonCodeId) {
            this.reasonCodeId = reasonCodeId;
        }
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
        public Integer getDiscountType() {
            return discountType;
        }
        public void setDiscountType(Integer discountType) {
            this.discountType = discountType;
        }
        public Double getDiscount() {
            return discount;
        }
        public void setDiscount(Double discount) {
            this.discount = discount;
        }
        public Double getPrice() {
            return price;
        }
        public void setPrice(Double price) {
            this.price = price;
        }
        public Double getDiscountPercentage() {
            return discountPercentage;
        }
        public void setDiscountPercentage(Double discountPercentage) {
            this.discountPercentage = discountPercentage;
        }
        public String getTaxCodeId() {
            return taxCodeId;
        }
        public void setTaxCodeId(String taxCodeId) {
            this.taxCodeId = taxCodeId;
        }
        public Double getTax() {
            return tax;
        }
        public void setTax(Double tax) {
            this.tax = tax;
        }





        /**
         * This class is nested inside another inner class, so creating one needs a line instance:
         * line.new GoodsReturnSerialDetailList().
         */
        public class GoodsReturnSerialDetailList {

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
             * This is the only field specific to a serial entry, and it has no quantity, unlike
             * the batch entry.
             */
            @SerializedName("SerialNumber")
            @Expose
            private String serialNumber;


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
        }
        /**
         * Also created through a line instance, as line.new GoodsReturnBatchDetailList().
         */
        public class GoodsReturnBatchDetailList {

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
            @SerializedName("BatchNumber")
            @Expose
            private String batchNumber;
            /**
             * Double, so fractional batch quantities such as 2.5 pass through unchanged apart from
             * binary rounding.
             */
            @SerializedName("Quantity")
            @Expose
            private Double quantity;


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
    }




    /**
     * Inner class of the outer request, used by both the header Surcharges list and each line's
     * ItemSurcharges; create instances with request.new Surcharge().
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
        @SerializedName("UserFieldsList")
        @Expose
        private List<UserFieldsList> userFieldsList = null;


        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("SurchargeId")
        @Expose
        private String surchargeId;
        /**
         * Amount, SubTotal, Tax, TaxRate and Total are independent stored values. For example,
         * SubTotal 100.0 with TaxRate 10.0 does not make Total 110.0 here, since this class
         * calculates nothing.
         */
        @SerializedName("Amount")
        @Expose
        private Double amount;
        /**
         * AmountType is an integer code passed through as is; nothing in this class decides how it
         * changes the meaning of Amount.
         */
        @SerializedName("AmountType")
        @Expose
        private Integer amountType;
        @SerializedName("Tax")
        @Expose
        private Double tax;
        @SerializedName("Total")
        @Expose
        private Double total;
        @SerializedName("Comment")
        @Expose
        private String comment;
        /**
         * Boxed Boolean, so three states can reach the JSON: true, false, or absent when left
         * null.
         */
        @SerializedName("IsBaseDocumentSurcharge")
        @Expose
        private Boolean isBaseDocumentSurcharge;
        @SerializedName("TaxRate")
        @Expose
        private Double taxRate;
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("TaxCodeId")
        @Expose
        private String taxCodeId;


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
     * Inner class holding one custom field, reused by the header, the lines, the serial and batch
     * entries and the surcharges. All three values are strings, so the caller must convert any
     * typed value to text.
     */
    public class UserFieldsList {


        @SerializedName("FieldName")
        @Expose
        private String fieldName;
        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        /**
         * FieldType is free text here; nothing checks that FieldValue matches it.
         */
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
