/*
 * Stand-in for the back-office service's document side: each posted document (the app's Gson
 * JSON) becomes rows in the stand-in database that later queries read, in one transaction, and
 * moves stock where the document does. Business Ids are resolved to keys. A quantity in a line's
 * unit (UOMId, or UOMGroupDetailKey on a store pick) times that unit's base quantity gives the
 * base quantity that is stored and moved; an order line's Quantity and a store pick line's
 * PickedQuantity are already in base units. A refused document is rolled back and answered with the reason in Message.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stores a posted document as rows and answers it. post locks the shared SqlRunner, turns
 * autocommit off and hands the JSON to the method for its endpoint. That method resolves business
 * Ids to keys through product, unit, warehouse and location, inserts a header row and then one row
 * per line, and updates source lines and stock through move. It returns the new key and Id, and
 * numbered makes up the Id when it was sent blank. A Refusal thrown at any depth ends up in post,
 * which rolls back the whole document. The JDBC helpers at the end all run on the one connection
 * c, inside that transaction.
 */
class Documents {

    /**
     * Group 1 holds the epoch milliseconds and may be negative; group 2 is an optional offset that
     * date() matches but ignores. For example "/Date(1000+0200)/" becomes 1970-01-01T00:00:01 UTC.
     */
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    /** A document the service refuses; its message goes back in Message. */
    static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    /**
     * id is the business Id, kept only for refusal messages. The unit keys are boxed and may be
     * null, and nonStock makes move and moveInLocation do nothing.
     */
    private record Product(long key, String id, Long uomGroupKey, Long uomKey, boolean nonStock) {
    }

    /**
     * uomKey may be null when the line names no unit and the product has none; baseQty is the
     * factor that turns a quantity in this unit into base units.
     */
    private record Unit(Long uomKey, BigDecimal baseQty) {
    }

    /**
     * This object is also the lock: post and printLabels synchronize on it.
     */
    private final SqlRunner sql;
    /**
     * The connection is shared with the SqlRunner, so the transaction mode that post sets applies
     * to every statement run on it.
     */
    private final Connection c;

    Documents(SqlRunner sql) {
        this.sql = sql;
        this.c = sql.connection;
    }

    /**
     * post sends any endpoint it does not name to storePick, so callers must check here first.
     */
    boolean handles(String endpoint) {
        return Set.of("PurchaseOrder", "GoodsReceiptPO", "GoodsReceipt", "GoodsIssue", "StockTransferRequest",
                "StockTransferShipment", "StockTransferReceipt", "LocationStockTransfer", "GoodsReturn",
                "InventoryCount", "StorePick").contains(endpoint);
    }

    /** Stores the document; answers it with Key, Id and Message "Success", or the refusal. */
    JsonObject post(String endpoint, JsonObject doc) throws SQLException {
        synchronized (sql) {
            // With autocommit off, the header, the lines, the source-line updates and the stock
            // moves of one document are committed or rolled back together.
            c.setAutoCommit(false);
            try {
                String[] keyAndId = switch (endpoint) {
                    case "PurchaseOrder" -> purchaseOrder(doc);
                    case "GoodsReceiptPO" -> goodsReceiptPO(doc);
                    case "GoodsReceipt" -> goodsReceipt(doc);
                    case "StockTransferReceipt" -> stockTransferReceipt(doc);
                    case "StockTransferRequest" -> stockTransferRequest(doc);
                    case "StockTransferShipment" -> stockTransferShipment(doc);
                    case "GoodsIssue" -> goodsIssue(doc);
                    case "GoodsReturn" -> goodsReturn(doc);
                    case "LocationStockTransfer" -> locationStockTransfer(doc);
                    case "InventoryCount" -> inventoryCount(doc);
                    // This case takes StorePick and any other endpoint as well.
                    default -> storePick(doc);
                };
                // The commit happens before the answer is built. The answer is the posted object
                // itself, so it echoes every field that was sent, plus Key, Id and Message.
                c.commit();
                doc.addProperty("Key", keyAndId[0]);
                doc.addProperty("Id", keyAndId[1]);
                doc.addProperty("Message", "Success");
            } catch (Refusal refusal) {
                c.rollback();
                doc.addProperty("Message", refusal.getMessage());
            } catch (SQLException | RuntimeException e) {
                c.rollback();
                throw e;
            } finally {
                // Restoring autocommit makes later statements on the shared connection, such as
                // printLabels, commit on their own again.
                c.setAutoCommit(true);
            }
            return doc;
        }
    }

    /**
     * The vendor must exist and must not be deleted. StoreId and each line's TaxCodeId are
     * resolved by subqueries inside the inserts, so an unknown one stores NULL instead of being
     * refused. An order moves no stock and starts open, with OrderStatus 0.
     */
    private String[] purchaseOrder(JsonObject doc) throws SQLException, Refusal {
        Long vendor = key("SELECT VendorKey FROM PurVendor WHERE Id = ? AND IsDeleted = 0", text(doc, "VendorId"));
        if (vendor == null) throw new Refusal("Unknown vendor '" + text(doc, "VendorId") + "'");
        long order = insert("INSERT INTO PurPurchaseOrder (Id, PurchaseOrderId, VendorKey, StoreKey, DeliveryDate, OrderStatus, DocumentUserId)"
                        + " VALUES (?, ?, ?, (SELECT StoreKey FROM RtlStore WHERE Id = ?), ?, 0, ?)",
                text(doc, "Id"), text(doc, "PurchaseOrderId"), vendor, text(doc, "StoreId"), date(doc, "DeliveryDate"),
                text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "PurchaseOrderDetails")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            // Without UOMQuantity this falls back to Quantity, and then to 0.
            BigDecimal quantity = quantity(line, "UOMQuantity", "Quantity");
            // An order line keeps the base quantity it is sent (Quantity); without one, its unit
            // quantity times the unit's base quantity.
            BigDecimal base = number(line, "Quantity");
            // For example, UOMQuantity 2 in a unit with BaseQty 12 and no Quantity stores 24 base
            // units; with Quantity 30 sent, 30 is stored and the 2 is kept as UOMQuantity.
            insert("INSERT INTO PurPurchaseOrderDetail (PurchaseOrderKey, LineNumber, ProductKey, WarehouseKey, UOMKey, Quantity,"
                            + " UOMQuantity, QuantityReceived, Price, TaxCodeKey, OrderStatus)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, (SELECT TaxCodeKey FROM TaxTaxCode WHERE Id = ?), 0)",
                    order, number(line, "LineNumber"), product.key, warehouse(text(line, "WarehouseId")), unit.uomKey,
                    base == null ? quantity.multiply(unit.baseQty) : base, quantity, number(line, "Price"), text(line, "TaxCodeId"));
        }
        // A blank Id becomes "PO-" followed by the new key.
        return numbered("PurPurchaseOrder", "PurchaseOrderKey", order, text(doc, "Id"), "PO");
    }

    private String[] goodsReceiptPO(JsonObject doc) throws SQLException, Refusal {
        long warehouse = warehouse(text(doc, "WarehouseId"));
        // No CfgEnterprise row, or a value that is not true, means over-receiving is refused.
        boolean overReceiving = flag("SELECT AllowOverReceivingInGRPO FROM CfgEnterprise");
        // SiteId is the lowest SiteId of any store on this warehouse, or NULL when there is none.
        // SourceType 1 is fixed for receipts against purchase orders.
        long receipt = insert("INSERT INTO InvGoodReceipt (Id, GoodsReceiptNumber, ReceiptDate, SiteId, SourceType, WarehouseKey,"
                        + " Comment, DocumentUserId, PrintLabels, HandheldDeviceId)"
                        + " VALUES (?, ?, ?, (SELECT MIN(SiteId) FROM RtlStore WHERE WarehouseKey = ?), 1, ?, ?, ?, ?, ?)",
                text(doc, "Id"), text(doc, "GoodsReceiptNumber"), date(doc, "ReceiptDate"), warehouse, warehouse,
                text(doc, "Comment"), text(doc, "DocumentUserId"), bool(doc, "PrintLabels"), text(doc, "HandheldDeviceId"));
        // The orders are collected here so that each one is checked for closing only once, after
        // all its lines are updated, in the order they were first met.
        Set<Long> orders = new LinkedHashSet<>();
        for (JsonObject line : lines(doc, "GoodsReceiptPODetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantityReceived", "QuantityReceived");
            BigDecimal base = quantity.multiply(unit.baseQty);
            // The location is null when the warehouse has no locations, and then move touches only
            // the warehouse total.
            Long location = location(warehouse, text(line, "LocationId"));
            // SourceKey is stored as sent and not checked; only SourceDetailKey is checked against
            // an order line.
            Long order = optionalKey(line, "SourceKey");
            Long orderLine = optionalKey(line, "SourceDetailKey");
            if (orderLine != null) {
                // The columns come back in this order: ordered base quantity, received so far,
                // product, order.
                Object[] open = row("SELECT Quantity, QuantityReceived, ProductKey, PurchaseOrderKey FROM PurPurchaseOrderDetail"
                        + " WHERE PurchaseOrderDetailKey = ?", orderLine);
                if (open == null || ((Number) open[2]).longValue() != product.key) {
                    throw new Refusal(product.id + " is not on that purchase order line");
                }
                // The check runs in base units. For example, an order line of 10 with 6 already
                // received, given 5 more, reaches 11, which is refused unless the enterprise
                // allows over-receiving.
                BigDecimal received = ((BigDecimal) open[1]).add(base);
                if (!overReceiving && received.compareTo((BigDecimal) open[0]) > 0) {
                    throw new Refusal("Over-receiving is not allowed: " + product.id + " is more than the open quantity of the purchase order");
                }
                // received is bound twice: once as the new total and once for the CASE. The line
                // turns to status 1 once it is fully received.
                execute("UPDATE PurPurchaseOrderDetail SET QuantityReceived = ?, OrderStatus = CASE WHEN ? >= Quantity THEN 1 ELSE 0 END"
                        + " WHERE PurchaseOrderDetailKey = ?", received, received, orderLine);
                orders.add(((Number) open[3]).longValue());
            }
            // QuantityOrdered holds the received base quantity. goodsReturn later caps returns
            // against it.
            long detail = insert("INSERT INTO InvGoodReceiptDetail (GoodsReceiptKey, UniqueLineNumber, ProductKey, UOMKey, QuantityOrdered,"
                            + " UOMQuantity, QuantityReturned, SourceKey, SourceDetailKey, LocationKey, Price) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?)",
                    receipt, text(line, "UniqueLineNumber"), product.key, unit.uomKey, base, quantity,
                    order, orderLine, location, number(line, "Price"));
            serialsAndBatches("GoodsReceiptPO", detail, line);
            move(product, warehouse, location, base);
        }
        // An order closes only when none of its lines is still short. The updates made above are
        // visible here because they belong to the same transaction.
        for (Long order : orders) {
            execute("UPDATE PurPurchaseOrder SET OrderStatus = 1 WHERE PurchaseOrderKey = ? AND NOT EXISTS"
                    + " (SELECT 1 FROM PurPurchaseOrderDetail D WHERE D.PurchaseOrderKey = ? AND D.QuantityReceived < D.Quantity)", order, order);
        }
        return numbered("InvGoodReceipt", "GoodsReceiptKey", receipt, text(doc, "Id"), "GRPO");
    }

    /**
     * This receipt has no source check: each line's quantity goes straight into ToWarehouse stock
     * and into the line's ToLocation.
     */
    private String[] goodsReceipt(JsonObject doc) throws SQLException, Refusal {
        long warehouse = warehouse(text(doc, "ToWarehouseId"));
        long receipt = receiptHeader(doc, warehouse, null, null);
        for (JsonObject line : lines(doc, "GoodsReceiptDetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantityReceived", "QuantityReceived");
            Long location = location(warehouse, text(line, "ToLocationId"));
            receiptLine(receipt, line, product, unit, quantity, location);
            move(product, warehouse, location, quantity.multiply(unit.baseQty));
        }
        return numbered("InvGoodReceipt", "GoodsReceiptKey", receipt, text(doc, "Id"), "GR");
    }

    private String[] stockTransferReceipt(JsonObject doc) throws SQLException, Refusal {
        long from = warehouse(text(doc, "FromWarehouseId"));
        long to = warehouse(text(doc, "ToWarehouseId"));
        // A blank InTransitWarehouseId takes the receiving warehouse's in-transit warehouse, and
        // inTransit refuses the document when there is none.
        long transit = text(doc, "InTransitWarehouseId").isEmpty() ? inTransit(to) : warehouse(text(doc, "InTransitWarehouseId"));
        boolean overReceiving = flag("SELECT AllowOverReceivingInStockTransfer FROM CfgEnterprise");
        long receipt = receiptHeader(doc, to, from, transit);
        Set<Long> transfers = new LinkedHashSet<>();
        for (JsonObject line : lines(doc, "GoodsReceiptDetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantityReceived", "QuantityReceived");
            BigDecimal base = quantity.multiply(unit.baseQty);
            // When a shipment line is named, the receipt is checked against what was shipped, in
            // base units, as goodsReceiptPO checks it against the order.
            Long transferLine = optionalKey(line, "SourceDetailKey");
            if (transferLine != null) {
                Object[] shipped = row("SELECT Quantity, QuantityReceived, ProductKey, StockTransferKey FROM InvStockTransferDetail"
                        + " WHERE StockTransferDetailKey = ?", transferLine);
                if (shipped == null || ((Number) shipped[2]).longValue() != product.key) {
                    throw new Refusal(product.id + " is not on that shipment line");
                }
                BigDecimal received = ((BigDecimal) shipped[1]).add(base);
                if (!overReceiving && received.compareTo((BigDecimal) shipped[0]) > 0) {
                    throw new Refusal("Over-receiving is not allowed: " + product.id + " is more than was shipped");
                }
                // Only the running total is kept on the shipment line. The shipment header's
                // Status is set in the loop after all the lines.
                execute("UPDATE InvStockTransferDetail SET QuantityReceived = ? WHERE StockTransferDetailKey = ?", received, transferLine);
                transfers.add(((Number) shipped[3]).longValue());
            }
            Long location = location(to, text(line, "ToLocationId"));
            receiptLine(receipt, line, product, unit, quantity, location);
            // This mirrors stockTransferShipment: the base quantity leaves the in-transit
            // warehouse, which has no location, and enters the receiving warehouse and location.
            move(product, transit, null, base.negate());
            move(product, to, location, base);
        }
        // A shipment turns to Status 1 once every one of its lines has QuantityReceived of at
        // least Quantity.
        for (Long transfer : transfers) {
            execute("UPDATE InvStockTransfer SET Status = 1 WHERE StockTransferKey = ? AND NOT EXISTS"
                    + " (SELECT 1 FROM InvStockTransferDetail D WHERE D.StockTransferKey = ? AND D.QuantityReceived < D.Quantity)", transfer, transfer);
        }
        return numbered("InvGoodReceipt", "GoodsReceiptKey", receipt, text(doc, "Id"), "GR");
    }

    /**
     * SourceType defaults to 0 when it is not sent. from and transit are null for a plain goods
     * receipt. The returned value is the generated GoodsReceiptKey.
     */
    private long receiptHeader(JsonObject doc, long warehouse, Long from, Long transit) throws SQLException {
        return insert("INSERT INTO InvGoodReceipt (Id, GoodsReceiptNumber, ReceiptDate, SiteId, SourceType, WarehouseKey, FromWarehouseKey,"
                        + " InTransitWarehouseKey, BusinessPartnerType, BusinessPartnerCode, ReferenceNumber1, Comment, DocumentUserId,"
                        + " PrintLabels, HandheldDeviceId)"
                        + " VALUES (?, ?, ?, (SELECT MIN(SiteId) FROM RtlStore WHERE WarehouseKey = ?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                text(doc, "Id"), text(doc, "GoodsReceiptNumber"), date(doc, "ReceiptDate"), warehouse,
                number(doc, "SourceType") == null ? BigDecimal.ZERO : number(doc, "SourceType"), warehouse, from, transit,
                number(doc, "BusinessPartnerType"), text(doc, "BusinessPartnerCode"), text(doc, "ReferenceNumber1"),
                text(doc, "Comment"), text(doc, "DocumentUserId"), bool(doc, "PrintLabels"), text(doc, "HandheldDeviceId"));
    }

    /**
     * QuantityOrdered holds quantity times the unit's BaseQty, while UOMQuantity keeps the
     * quantity as sent.
     */
    private void receiptLine(long receipt, JsonObject line, Product product, Unit unit, BigDecimal quantity, Long location)
            throws SQLException {
        long detail = insert("INSERT INTO InvGoodReceiptDetail (GoodsReceiptKey, UniqueLineNumber, ProductKey, UOMKey, QuantityOrdered,"
                        + " UOMQuantity, QuantityReturned, SourceKey, SourceDetailKey, LocationKey, Price) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?)",
                receipt, text(line, "UniqueLineNumber"), product.key, unit.uomKey, quantity.multiply(unit.baseQty), quantity,
                optionalKey(line, "SourceKey"), optionalKey(line, "SourceDetailKey"), location, number(line, "Price"));
        serialsAndBatches("GoodsReceipt", detail, line);
    }

    /**
     * A request moves no stock. Each line starts with QuantityOpen equal to its base quantity and
     * nothing shipped. For example, 3 of a unit with BaseQty 4 stores 12 for both Quantity and
     * QuantityOpen.
     */
    private String[] stockTransferRequest(JsonObject doc) throws SQLException, Refusal {
        long request = insert("INSERT INTO InvStockTransferRequest (Id, RequestNumber, FromWarehouseKey, ToWarehouseKey, BusinessDate,"
                        + " RequestedDate, Status, SourceType, DocumentUserId) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?)",
                text(doc, "Id"), text(doc, "RequestNumber"), warehouse(text(doc, "FromWarehouseId")), warehouse(text(doc, "ToWarehouseId")),
                date(doc, "BusinessDate"), date(doc, "RequestedDate"), number(doc, "SourceType"), text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "StockTransferRequestDetails")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantity", "Quantity");
            insert("INSERT INTO InvStockTransferRequestDetail (StockTransferRequestKey, LineNumber, ProductKey, UOMKey, Quantity,"
                            + " UOMQuantity, QuantityOpen, QuantityShipped, Status) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0)",
                    request, number(line, "LineNumber"), product.key, unit.uomKey, quantity.multiply(unit.baseQty), quantity,
                    quantity.multiply(unit.baseQty));
        }
        return numbered("InvStockTransferRequest", "StockTransferRequestKey", request, text(doc, "Id"), "STR");
    }

    /**
     * The in-transit warehouse is always the one of the receiving warehouse; the document cannot
     * name another. The header starts at Status 0 with SourceType 1, and BusinessDate is stored as
     * RequestedDate.
     */
    private String[] stockTransferShipment(JsonObject doc) throws SQLException, Refusal {
        long from = warehouse(text(doc, "FromWarehouseId"));
        long to = warehouse(text(doc, "ToWarehouseId"));
        long transit = inTransit(to);
        long transfer = insert("INSERT INTO InvStockTransfer (Id, FromWarehouseKey, ToWarehouseKey, InTransitWarehouseKey, RequestNumber,"
                        + " ReferenceNumber1, RequestedDate, Status, SourceType, DocumentUserId) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 1, ?)",
                text(doc, "Id"), from, to, transit, text(doc, "RequestNumber"), text(doc, "ReferenceNumber1"),
                date(doc, "BusinessDate"), text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "StockTransferDetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantity", "Quantity");
            BigDecimal base = quantity.multiply(unit.baseQty);
            Long location = location(from, text(line, "FromLocationId"));
            long detail = insert("INSERT INTO InvStockTransferDetail (StockTransferKey, UniqueLineNumber, ProductKey, UOMKey, Quantity,"
                            + " UOMQuantity, QuantityReceived, FromLocationKey) VALUES (?, ?, ?, ?, ?, ?, 0, ?)",
                    transfer, text(line, "UniqueLineNumber"), product.key, unit.uomKey, base, quantity, location);
            serialsAndBatches("StockTransferShipment", detail, line);
            // Stock leaves the source warehouse and its location and is parked in transit without
            // a location, where stockTransferReceipt takes it out again.
            move(product, from, location, base.negate());
            move(product, transit, null, base);
        }
        return numbered("InvStockTransfer", "StockTransferKey", transfer, text(doc, "Id"), "ST");
    }

    /**
     * Each line takes its base quantity out of the warehouse and the line's location, the default
     * location when LocationId is blank.
     */
    private String[] goodsIssue(JsonObject doc) throws SQLException, Refusal {
        long warehouse = warehouse(text(doc, "WarehouseId"));
        long issue = insert("INSERT INTO InvGoodsIssue (Id, WarehouseKey, BusinessDate, BusinessPartnerType, BusinessPartnerCode,"
                        + " ReferenceNumber, Comment, SourceType, DocumentUserId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                text(doc, "Id"), warehouse, date(doc, "BusinessDate"), number(doc, "BusinessPartnerType"), text(doc, "BusinessPartnerCode"),
                text(doc, "ReferenceNumber"), text(doc, "Comment"), number(doc, "SourceType"), text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "GoodsIssueDetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantity", "Quantity");
            Long location = location(warehouse, text(line, "LocationId"));
            long detail = insert("INSERT INTO InvGoodsIssueDetail (GoodsIssueKey, UniqueLineNumber, ProductKey, UOMKey, Quantity, UOMQuantity,"
                            + " LocationKey) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    issue, text(line, "UniqueLineNumber"), product.key, unit.uomKey, quantity.multiply(unit.baseQty), quantity, location);
            serialsAndBatches("GoodsIssue", detail, line);
            move(product, warehouse, location, quantity.multiply(unit.baseQty).negate());
        }
        return numbered("InvGoodsIssue", "GoodsIssueKey", issue, text(doc, "Id"), "GI");
    }

    /**
     * Returns are capped per goods receipt line, with no enterprise setting to allow more. A line
     * without SourceDetailKey is returned from stock without any cap.
     */
    private String[] goodsReturn(JsonObject doc) throws SQLException, Refusal {
        long warehouse = warehouse(text(doc, "WarehouseId"));
        Long vendor = key("SELECT VendorKey FROM PurVendor WHERE Id = ? AND IsDeleted = 0", text(doc, "VendorId"));
        if (vendor == null) throw new Refusal("Unknown vendor '" + text(doc, "VendorId") + "'");
        long goodsReturn = insert("INSERT INTO PurGoodsReturn (Id, VendorKey, WarehouseKey, BusinessDate, ReturnDate, SourceType, DocumentUserId)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?)",
                text(doc, "Id"), vendor, warehouse, date(doc, "BusinessDate"), date(doc, "ReturnDate"), number(doc, "SourceType"),
                text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "GoodsReturnDetailList")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal quantity = quantity(line, "UOMQuantity", "Quantity");
            BigDecimal base = quantity.multiply(unit.baseQty);
            Long receiptLine = optionalKey(line, "SourceDetailKey");
            if (receiptLine != null) {
                Object[] received = row("SELECT QuantityOrdered, QuantityReturned, ProductKey FROM InvGoodReceiptDetail"
                        + " WHERE GoodsReceiptDetailKey = ?", receiptLine);
                if (received == null || ((Number) received[2]).longValue() != product.key) {
                    throw new Refusal(product.id + " is not on that goods receipt line");
                }
                // For example, a receipt line that received 10 base units and already returned 4
                // refuses a return of 7, since 11 is more than 10.
                BigDecimal returned = ((BigDecimal) received[1]).add(base);
                if (returned.compareTo((BigDecimal) received[0]) > 0) {
                    throw new Refusal("Cannot return more of " + product.id + " than is left on the goods receipt");
                }
                execute("UPDATE InvGoodReceiptDetail SET QuantityReturned = ? WHERE GoodsReceiptDetailKey = ?", returned, receiptLine);
            }
            Long location = location(warehouse, text(line, "LocationId"));
            long detail = insert("INSERT INTO PurGoodsReturnDetail (GoodsReturnKey, UniqueLineNumber, ProductKey, UOMKey, Quantity, UOMQuantity,"
                            + " SourceKey, SourceDetailKey, LocationKey) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    goodsReturn, text(line, "UniqueLineNumber"), product.key, unit.uomKey, base, quantity,
                    optionalKey(line, "SourceKey"), receiptLine, location);
            serialsAndBatches("GoodsReturn", detail, line);
            move(product, warehouse, location, base.negate());
        }
        return numbered("PurGoodsReturn", "GoodsReturnKey", goodsReturn, text(doc, "Id"), "RET");
    }

    private String[] locationStockTransfer(JsonObject doc) throws SQLException, Refusal {
        String warehouseId = text(doc, "WarehouseId");
        long warehouse = warehouse(warehouseId);
        // The document is refused outright when the warehouse has no locations, since location()
        // would give null for every location there.
        if (!flag("SELECT IsLocationEnabled FROM InvWarehouse WHERE WarehouseKey = ?", warehouse)) {
            throw new Refusal("Locations are not enabled for warehouse " + warehouseId);
        }
        // The header locations go through location(), so a blank Id there stores the default
        // location. Each line, by contrast, must name existing locations through requiredLocation.
        long transfer = insert("INSERT INTO InvLocationStockTransfer (Id, WarehouseKey, FromLocationKey, ToLocationKey, BusinessDate,"
                        + " ReferenceNumber1, DocumentUserId) VALUES (?, ?, ?, ?, ?, ?, ?)",
                text(doc, "Id"), warehouse, location(warehouse, text(doc, "FromLocationId")), location(warehouse, text(doc, "ToLocationId")),
                date(doc, "BusinessDate"), text(doc, "ReferenceNumber1"), text(doc, "DocumentUserId"));
        for (JsonObject line : lines(doc, "LocationStockTransferDetail")) {
            Product product = product(line);
            Unit unit = unit(product, text(line, "UOMId"));
            BigDecimal base = quantity(line, "UOMQuantity", "Quantity").multiply(unit.baseQty);
            long from = requiredLocation(warehouse, text(line, "FromLocationId"));
            long to = requiredLocation(warehouse, text(line, "ToLocationId"));
            long detail = insert("INSERT INTO InvLocationStockTransferDetail (LocationStockTransferKey, ProductKey, UOMKey, Quantity,"
                            + " UOMQuantity, FromLocationKey, ToLocationKey) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    transfer, product.key, unit.uomKey, base, quantity(line, "UOMQuantity", "Quantity"), from, to);
            serialsAndBatches("LocationStockTransfer", detail, line);
            // Only the location stock changes: the warehouse total stays the same, since the goods
            // stay in the warehouse.
            moveInLocation(product, from, base.negate());
            moveInLocation(product, to, base);
        }
        return numbered("InvLocationStockTransfer", "LocationStockTransferKey", transfer, text(doc, "Id"), "LT");
    }

    /**
     * A count moves no stock, and its date is the time of posting, not a date from the document.
     */
    private String[] inventoryCount(JsonObject doc) throws SQLException, Refusal {
        long warehouse = warehouse(text(doc, "WarehouseId"));
        long count = insert("INSERT INTO InvInventoryCount (Id, WarehouseKey, CountedBy, CountDate) VALUES (?, ?, ?, ?)",
                text(doc, "Id"), warehouse, text(doc, "CountedBy"), LocalDateTime.now(ZoneOffset.UTC));
        for (JsonObject line : lines(doc, "InventoryCountDetailList")) {
            Product product = product(line);
            // CountedQuantity is stored as sent, in the line's unit, without being turned into
            // base units; a missing value gives 0.
            long detail = insert("INSERT INTO InvInventoryCountDetail (InventoryCountKey, ProductKey, UOMKey, CountedQuantity, LocationKey)"
                            + " VALUES (?, ?, ?, ?, ?)",
                    count, product.key, unit(product, text(line, "UOMId")).uomKey, quantity(line, "CountedQuantity", "CountedQuantity"),
                    location(warehouse, text(line, "LocationId")));
            serialsAndBatches("InventoryCount", detail, line);
        }
        return numbered("InvInventoryCount", "InventoryCountKey", count, text(doc, "Id"), "IC");
    }

    private String[] storePick(JsonObject doc) throws SQLException, Refusal {
        // The document's Key is the PickingKey as text, and it is compared as text. The picking
        // must still be open, with Status 0.
        Long picking = key("SELECT PickingKey FROM InvPicking WHERE CAST(PickingKey AS NVARCHAR(20)) = ? AND Status = 0", text(doc, "Key"));
        if (picking == null) throw new Refusal("Unknown or closed picking '" + text(doc, "Key") + "'");
        for (JsonObject line : lines(doc, "Details")) {
            Product product = product(line);
            // The line's Key must be a detail of this same picking, and the detail must carry the
            // line's product.
            Object[] open = row("SELECT Quantity, PickedQuantity, ProductKey FROM InvPickingDetail"
                    + " WHERE CAST(PickingDetailKey AS NVARCHAR(20)) = ? AND PickingKey = ?", text(line, "Key"), picking);
            if (open == null || ((Number) open[2]).longValue() != product.key) {
                throw new Refusal(product.id + " is not on that picking line");
            }
            Object[] unit = row("SELECT BaseQty FROM InvUOMGroupDetail WHERE CAST(UOMGroupDetailKey AS NVARCHAR(20)) = ?",
                    text(line, "UOMGroupDetailKey"));
            // PickedQuantity is in base units; without it, UOMPickedQuantity in the line's unit.
            BigDecimal base = number(line, "PickedQuantity");
            if (base == null) {
                // A missing group detail counts as a factor of 1. For example, UOMPickedQuantity 3
                // with BaseQty 6 adds 18 to PickedQuantity.
                base = quantity(line, "UOMPickedQuantity", "UOMPickedQuantity").multiply(unit == null ? BigDecimal.ONE : (BigDecimal) unit[0]);
            }
            BigDecimal picked = ((BigDecimal) open[1]).add(base);
            if (picked.compareTo((BigDecimal) open[0]) > 0) {
                throw new Refusal("Cannot pick more of " + product.id + " than is left on the picking");
            }
            execute("UPDATE InvPickingDetail SET PickedQuantity = ? WHERE CAST(PickingDetailKey AS NVARCHAR(20)) = ?", picked, text(line, "Key"));
            // The line's Key matched a PickingDetailKey cast to text, so it parses as a number
            // here; the picking detail key itself is the DetailKey of the serials and batches.
            serialsAndBatches("StorePick", Long.parseLong(text(line, "Key")), line);
        }
        // The picking closes once every line is fully picked. A store pick makes no new row, moves
        // no stock and returns the picking's existing Id.
        execute("UPDATE InvPicking SET Status = 1 WHERE PickingKey = ? AND NOT EXISTS"
                + " (SELECT 1 FROM InvPickingDetail D WHERE D.PickingKey = ? AND D.PickedQuantity < D.Quantity)", picking, picking);
        Object[] id = row("SELECT Id FROM InvPicking WHERE PickingKey = ?", picking);
        return new String[]{String.valueOf(picking), (String) id[0]};
    }

    /** Queues labels for a product: "Success", or the reason it was refused. */
    String printLabels(String itemCode, String quantity) throws SQLException {
        // This runs under the same lock but with autocommit on, so the insert commits on its own.
        // A blank quantity means 1, and text that is not a number throws NumberFormatException.
        synchronized (sql) {
            Long product = key("SELECT ProductKey FROM InvProduct WHERE Id = ? AND IsDeleted = 0", itemCode);
            if (product == null) return "Unknown product '" + itemCode + "'";
            execute("INSERT INTO InvPrintLabel (ProductKey, Quantity, RequestedDate) VALUES (?, ?, ?)",
                    product, new BigDecimal(quantity.isEmpty() ? "1" : quantity), LocalDateTime.now(ZoneOffset.UTC));
            return "Success";
        }
    }

    // ---- resolving Ids, units, locations and stock

    private Product product(JsonObject line) throws SQLException, Refusal {
        String id = text(line, "ProductId");
        Object[] p = row("SELECT ProductKey, UOMGroupKey, UOMKey, IsNonStock FROM InvProduct WHERE Id = ? AND IsDeleted = 0", id);
        if (p == null) throw new Refusal("Unknown product '" + id + "'");
        // The casts expect the driver to return key columns as Long and IsNonStock as Boolean. A
        // NULL IsNonStock would throw when it is unboxed into the record.
        return new Product(((Number) p[0]).longValue(), id, (Long) p[1], (Long) p[2], (Boolean) p[3]);
    }

    /** The unit by its Id in the product's UOM group (or the product's own unit); blank is the product's own. */
    private Unit unit(Product product, String uomId) throws SQLException, Refusal {
        if (uomId.isEmpty()) return new Unit(product.uomKey, BigDecimal.ONE);
        // The LEFT JOIN finds the unit by its Id even when it is not in the product's group;
        // BaseQty is then NULL.
        Object[] u = row("SELECT U.UOMKey, G.BaseQty FROM InvUOM U LEFT OUTER JOIN InvUOMGroupDetail G"
                + " ON G.UOMKey = U.UOMKey AND G.UOMGroupKey = ? WHERE U.Id = ?", product.uomGroupKey, uomId);
        // A unit in the product's group uses that group's BaseQty.
        if (u != null && u[1] != null) return new Unit((Long) u[0], (BigDecimal) u[1]);
        // A unit outside the group passes only when it is the product's own unit, with factor 1.
        // Any other unit, and any unknown Id, is refused.
        if (u != null && u[0].equals(product.uomKey)) return new Unit(product.uomKey, BigDecimal.ONE);
        throw new Refusal("Unknown unit '" + uomId + "' for " + product.id);
    }

    private long warehouse(String id) throws SQLException, Refusal {
        Long key = key("SELECT WarehouseKey FROM InvWarehouse WHERE Id = ? AND IsDeleted = 0", id);
        if (key == null) throw new Refusal("Unknown warehouse '" + id + "'");
        return key;
    }

    private long inTransit(long warehouse) throws SQLException, Refusal {
        // key() gives null both for a warehouse without this column set and for a warehouse key
        // with no row, and both are refused.
        Long key = key("SELECT InTransitWarehouseKey FROM InvWarehouse WHERE WarehouseKey = ?", warehouse);
        if (key == null) throw new Refusal("The receiving warehouse has no in-transit warehouse");
        return key;
    }

    /**
     * The location by its Id in the warehouse; blank is the default location of a warehouse with
     * locations, and no location for one without.
     */
    private Long location(long warehouse, String id) throws SQLException, Refusal {
        // For a warehouse without locations, any LocationId that is sent is ignored rather than
        // checked.
        if (!flag("SELECT IsLocationEnabled FROM InvWarehouse WHERE WarehouseKey = ?", warehouse)) return null;
        if (id.isEmpty()) {
            // MIN picks one location when several are marked default. When there is none, the
            // result is null, so only the warehouse stock moves.
            return key("SELECT MIN(LocationKey) FROM InvLocation WHERE WarehouseKey = ? AND IsDefault = 1 AND IsDeleted = 0", warehouse);
        }
        return requiredLocation(warehouse, id);
    }

    private long requiredLocation(long warehouse, String id) throws SQLException, Refusal {
        Long key = key("SELECT LocationKey FROM InvLocation WHERE WarehouseKey = ? AND Id = ? AND IsDeleted = 0", warehouse, id);
        if (key == null) throw new Refusal("Unknown location '" + id + "'");
        return key;
    }

    /** Adds the base quantity (negative to take it) to the warehouse's stock and the location's. */
    private void move(Product product, long warehouse, Long location, BigDecimal quantity) throws SQLException {
        if (product.nonStock) return;
        // The update runs first, and its count of 0 shows that the product has no row for this
        // warehouse yet. The first movement then creates the row, taking Price from the product's
        // BasePrice. No level is checked, so a take larger than OnHand leaves OnHand below zero.
        if (execute("UPDATE InvProductInventory SET OnHand = OnHand + ? WHERE ProductKey = ? AND WarehouseKey = ?",
                quantity, product.key, warehouse) == 0) {
            execute("INSERT INTO InvProductInventory (ProductKey, WarehouseKey, OnHand, Price)"
                    + " SELECT ProductKey, ?, ?, BasePrice FROM InvProduct WHERE ProductKey = ?", warehouse, quantity, product.key);
        }
        // With a null location, only the warehouse total changes.
        if (location != null) moveInLocation(product, location, quantity);
    }

    private void moveInLocation(Product product, long location, BigDecimal quantity) throws SQLException {
        if (product.nonStock) return;
        if (execute("UPDATE InvLocationInventory SET OnHand = OnHand + ? WHERE ProductKey = ? AND LocationKey = ?",
                quantity, product.key, location) == 0) {
            execute("INSERT INTO InvLocationInventory (ProductKey, LocationKey, OnHand) VALUES (?, ?, ?)", product.key, location, quantity);
        }
    }

    /** Each line list named *SerialDetailList / SerialList or *BatchDetailList / BatchList. */
    private void serialsAndBatches(String documentType, long detail, JsonObject line) throws SQLException {
        // The same line may carry both kinds of list under different names. Every item is stored
        // against this detail key and documentType, and no stock moves for them.
        for (Map.Entry<String, JsonElement> entry : line.entrySet()) {
            boolean serial = entry.getKey().endsWith("SerialDetailList") || entry.getKey().equals("SerialList");
            boolean batch = entry.getKey().endsWith("BatchDetailList") || entry.getKey().equals("BatchList");
            if (!(serial || batch) || !entry.getValue().isJsonArray()) continue;
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                // Every element must be a JSON object. Gson throws otherwise, and post then rolls
                // the document back and rethrows.
                JsonObject item = element.getAsJsonObject();
                // A serial always counts as 1. A batch takes Quantity, then QuantityReceived, then
                // 0.
                execute("INSERT INTO InvDocumentSerialBatch (DocumentType, DetailKey, SerialNumber, BatchNumber, Quantity, ExpirationDate)"
                                + " VALUES (?, ?, ?, ?, ?, ?)",
                        documentType, detail, serial ? text(item, "SerialNumber") : null, batch ? text(item, "BatchNumber") : null,
                        serial ? BigDecimal.ONE : quantity(item, "Quantity", "QuantityReceived"), expiry(item));
            }
        }
    }

    /** The document's own Id, or one made from the new key when it came blank. */
    private String[] numbered(String table, String keyColumn, long key, String id, String prefix) throws SQLException {
        // For example, a blank Id with key 42 and prefix "GI" becomes "GI-42", written back to the
        // header row that was just inserted. The table and column names are concatenated into the
        // SQL, so only the constants passed in this class belong here.
        if (id.isEmpty()) {
            id = prefix + "-" + key;
            execute("UPDATE " + table + " SET Id = ? WHERE " + keyColumn + " = ?", id, key);
        }
        return new String[]{String.valueOf(key), id};
    }

    // ---- JSON values

    private static List<JsonObject> lines(JsonObject o, String name) {
        List<JsonObject> lines = new ArrayList<>();
        JsonElement e = o.get(name);
        // A list that is missing or is not an array gives no lines, so the document stores only
        // its header.
        if (e != null && e.isJsonArray()) {
            for (JsonElement line : e.getAsJsonArray()) lines.add(line.getAsJsonObject());
        }
        return lines;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // A missing field and a JSON null both read as "", and values are trimmed. An object or
        // array value makes getAsString throw.
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static BigDecimal number(JsonObject o, String name) {
        String value = text(o, name);
        // Text that is not a number throws NumberFormatException, which post rolls back and
        // rethrows.
        return value.isEmpty() ? null : new BigDecimal(value);
    }

    private static Boolean bool(JsonObject o, String name) {
        String value = text(o, name);
        // parseBoolean reads only "true", in any case, as true; any other non-blank text is false.
        return value.isEmpty() ? null : Boolean.parseBoolean(value);
    }

    /** The first of the two fields that is present; 0 when neither is. */
    private static BigDecimal quantity(JsonObject o, String name, String otherName) {
        BigDecimal value = number(o, name);
        if (value == null) value = number(o, otherName);
        return value == null ? BigDecimal.ZERO : value;
    }

    /** A key the app sends as text; blank and "0" mean none. */
    private static Long optionalKey(JsonObject o, String name) {
        String value = text(o, name);
        // Text that is not a number throws NumberFormatException.
        return value.isEmpty() || value.equals("0") ? null : Long.valueOf(value);
    }

    /** "/Date(<epoch ms>[+-zzzz])/" as a UTC date; now when missing. */
    private static LocalDateTime date(JsonObject o, String name) {
        // Anything that does not match, including a blank field, gives the time of posting rather
        // than a refusal.
        Matcher m = JSON_DATE.matcher(text(o, name));
        return m.matches() ? LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(m.group(1))), ZoneOffset.UTC)
                : LocalDateTime.now(ZoneOffset.UTC);
    }

    /** A batch's "ExpirationDate" as the app sends it, MM/dd/yyyy HH:mm:ss; null when missing. */
    private static LocalDateTime expiry(JsonObject o) {
        String value = text(o, "ExpirationDate");
        // The text must match this pattern exactly; anything else throws DateTimeParseException.
        return value.isEmpty() ? null : LocalDateTime.parse(value, DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss"));
    }

    // ---- JDBC

    private PreparedStatement prepare(String statement, int keys, Object... args) throws SQLException {
        // The arguments are bound in order to placeholders 1, 2 and so on, so their count and
        // order must match the question marks in the statement.
        PreparedStatement st = c.prepareStatement(statement, keys);
        for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
        return st;
    }

    private int execute(String statement, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(statement, Statement.NO_GENERATED_KEYS, args)) {
            // move relies on this update count being 0 to know that no stock row exists yet.
            return st.executeUpdate();
        }
    }

    private long insert(String statement, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(statement, Statement.RETURN_GENERATED_KEYS, args)) {
            st.executeUpdate();
            try (ResultSet rs = st.getGeneratedKeys()) {
                // This reads the first column of the first generated key, so the statement must
                // generate exactly one key.
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    private Object[] row(String statement, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(statement, Statement.NO_GENERATED_KEYS, args); ResultSet rs = st.executeQuery()) {
            // Only the first row is read. The values come back in the order of the SELECT columns,
            // as the driver's objects.
            if (!rs.next()) return null;
            Object[] values = new Object[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < values.length; i++) values[i] = rs.getObject(i + 1);
            return values;
        }
    }

    private Long key(String statement, Object... args) throws SQLException {
        Object[] values = row(statement, args);
        // The result is null both for no row and for a NULL first column. MIN over no rows, for
        // example, gives NULL.
        return values == null || values[0] == null ? null : ((Number) values[0]).longValue();
    }

    private boolean flag(String statement, Object... args) throws SQLException {
        Object[] values = row(statement, args);
        // Only a Boolean TRUE in the first column counts; no row, or a NULL, reads as false.
        return values != null && Boolean.TRUE.equals(values[0]);
    }
}
