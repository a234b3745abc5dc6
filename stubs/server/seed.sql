-- Stand-in for the back-office data: one site, two stores (WH01 with locations, WH02 without) and an
-- in-transit warehouse, two users, vendors, customers, products, stock, and open documents.
SET SCHEMA dbo;

INSERT INTO TaxTaxCode VALUES (1, 'VAT20', 'Purchase tax 20%');
-- over-receiving (GRPO and stock transfer) off, products not listed by vendor, items may be added to a return against a GRPO
INSERT INTO CfgEnterprise VALUES (1, 0, 0, 0, 1, 1, 0);
INSERT INTO CfgSiteInformation VALUES (1, 'Main site');
INSERT INTO CfgBranchSetup VALUES (1, 'BR1', 0);
INSERT INTO PmtCurrency VALUES (1, 'USD', 'en-US');

INSERT INTO InvWarehouse VALUES
 (1, 'WH01', 'Main store', 1, 1, 1, 0, 0, 1, 1, NULL, 9),
 (2, 'WH02', 'North store', 2, 1, 1, 0, 0, 1, 0, NULL, 9),
 (9, 'TRANSIT', 'Goods in transit', NULL, NULL, 2, 0, 0, 1, 0, NULL, NULL);
INSERT INTO RtlStore VALUES
 (1, 'ST01', 'Main store', 1, 1, 1, 1, 1),
 (2, 'ST02', 'North store', 2, 1, 1, 1, 1);

INSERT INTO CusCustomer VALUES
 (1, 'C001', 'Walk-in', 'Customer', 0),
 (2, 'C002', 'Anna', 'Berg', 0),
 (3, 'C003', 'Ben', 'Carter', 0);

INSERT INTO PurVendor VALUES
 (1, 'V001', 'Office Supply Co', 0),
 (2, 'V002', 'Fresh Foods Ltd', 0),
 (3, 'V003', 'Former Vendor Inc', 1);
INSERT INTO PurVendorBranch VALUES (1, 1, 0), (2, 1, 0);

INSERT INTO InvUOM VALUES (1, 'EA', 'Each'), (2, 'BOX', 'Box of 12'), (3, 'KG', 'Kilogram');
-- UOM group 1: EA and BOX
INSERT INTO InvUOMGroupDetail VALUES (1, 1, 1, 1), (2, 1, 2, 12);

-- Id, Description, WarehouseKey, IsDefault, IsActive, IsDeleted, Sales, Refund, Fulfilment, GoodsReceive,
-- StockTransfer, LocationTransfer, GoodsIssue, GoodsReturn
INSERT INTO InvLocation VALUES
 (11, 'A-01', 'Shop floor', 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1),
 (12, 'B-01', 'Back room', 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1),
 (13, 'R-01', 'Receiving bay', 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1);

-- Id, Description, ItemManage, UOMGroupKey, UOMKey, BasePrice, AllowFractionalQuantity, IsPurchasable, IsNonStock,
-- IsGiftCertificate, IsMatrixItem, PurchaseTaxCodeKey, IsDeleted
INSERT INTO InvProduct VALUES
 (1, 'P-1001', 'Blue pen', 1, 1, 1, 1.50, 0, 1, 0, 0, 0, 1, 0),
 (2, 'P-1002', 'Notebook A5', 1, NULL, NULL, 3.20, 0, 1, 0, 0, 0, NULL, 0),
 (3, 'P-2001', 'Handheld scanner', 2, NULL, NULL, 250.00, 0, 1, 0, 0, 0, 1, 0),
 (4, 'P-3001', 'Milk 1L', 3, NULL, NULL, 0.99, 0, 1, 0, 0, 0, NULL, 0),
 (5, 'P-4001', 'Display stand', 1, NULL, NULL, 45.00, 0, 0, 0, 0, 0, NULL, 0),
 (6, 'P-1003', 'Coffee beans', 1, NULL, 3, 12.50, 1, 1, 0, 0, 0, NULL, 0),
 (7, 'P-5001', 'Installation service', 1, NULL, NULL, 30.00, 0, 1, 1, 0, 0, NULL, 0);
INSERT INTO InvProductBarcode VALUES
 (1, 1, '4000000010011', 1), (2, 1, '4000000010028', 2), (3, 2, '4000000010035', NULL),
 (4, 3, '4000000020010', NULL), (5, 4, '4000000030019', NULL), (6, 5, '4000000040018', NULL),
 (7, 6, '4000000010042', NULL), (8, 7, '4000000050017', NULL);
INSERT INTO PurVendorProduct VALUES (1, 1), (1, 2), (1, 3), (1, 5), (2, 4), (2, 6);
INSERT INTO CusSpecialPrice VALUES (2, 1, 1.20);

-- stock in base units, and the warehouse's price
INSERT INTO InvProductInventory VALUES
 (1, 1, 500, 1.50), (2, 1, 80, 3.20), (3, 1, 5, 250.00), (4, 1, 40, 0.99), (5, 1, 3, 45.00), (6, 1, 25, 12.50),
 (1, 2, 200, 1.60), (2, 2, 30, 3.30), (3, 2, 2, 260.00), (4, 2, 20, 1.05), (6, 2, 10, 13.00),
 (1, 9, 12, 1.50), (2, 9, 4, 3.20);
INSERT INTO InvLocationInventory VALUES
 (1, 11, 300), (2, 11, 50), (3, 11, 3), (4, 11, 40), (5, 11, 3), (6, 11, 25),
 (1, 12, 200), (2, 12, 30), (3, 12, 2);

INSERT INTO SecSecurityUser VALUES (1, 'admin', 'admin123', 0), (2, 'clerk', 'clerk123', 0);
-- 801 PO, 802 GRPO, 803 goods receipt, 804 ST shipment, 805 ST receipt, 806 goods issue, 808 goods return,
-- 809 stock take, 812 location transfer, 905 store pick, 1207 ST request
INSERT INTO SecUserRight VALUES
 (1, 1, '801', 4), (1, 1, '802', 4), (1, 1, '803', 4), (1, 1, '804', 4), (1, 1, '805', 4), (1, 1, '806', 4),
 (1, 1, '808', 4), (1, 1, '809', 4), (1, 1, '812', 4), (1, 1, '905', 4), (1, 1, '1207', 4),
 (2, 1, '801', 2), (2, 1, '802', 3), (2, 1, '803', 3), (2, 1, '804', 3), (2, 1, '805', 3), (2, 1, '806', 3),
 (2, 1, '808', 1), (2, 1, '809', 4), (2, 1, '812', 2), (2, 1, '905', 3), (2, 1, '1207', 3);

-- PO-0001 is open; PO-0000 and PO-0002 were received in full by GR-0001 and GR-0002
INSERT INTO PurPurchaseOrder VALUES
 (1, 'PO-0001', 'PO-0001', 1, 1, '2024-05-10 00:00:00', 0, 'admin'),
 (2, 'PO-0000', 'PO-0000', 1, 1, '2024-04-15 00:00:00', 1, 'admin'),
 (3, 'PO-0002', 'PO-0002', 2, 1, '2024-04-18 00:00:00', 1, 'admin');
INSERT INTO PurPurchaseOrderDetail VALUES
 (1, 1, 1, 1, 1, 2, 24, 2, 0, 15.00, 1, 0),
 (2, 1, 2, 3, 1, NULL, 3, 3, 0, 240.00, 1, 0),
 (3, 1, 3, 4, 1, NULL, 10, 10, 0, 0.80, NULL, 0),
 (4, 2, 1, 1, 1, 1, 10, 10, 10, 1.40, 1, 1),
 (5, 2, 2, 2, 1, NULL, 5, 5, 5, 3.00, NULL, 1),
 (6, 3, 1, 4, 1, NULL, 20, 20, 20, 0.80, NULL, 1);
INSERT INTO InvGoodReceipt (GoodsReceiptKey, Id, GoodsReceiptNumber, ReceiptDate, SiteId, SourceType, WarehouseKey, DocumentUserId) VALUES
 (1, 'GR-0001', 'GR-0001', '2024-04-20 10:00:00', 1, 1, 1, 'admin'),
 (2, 'GR-0002', 'GR-0002', '2024-04-22 09:30:00', 1, 1, 1, 'admin');
INSERT INTO InvGoodReceiptDetail VALUES
 (1, 1, '01', 1, 1, 10, 10, 0, 2, 4, 11, 1.40),
 (2, 1, '11', 2, NULL, 5, 5, 0, 2, 5, 11, 3.00),
 (3, 2, '01', 4, NULL, 20, 20, 0, 3, 6, 11, 0.80);
INSERT INTO InvDocumentSerialBatch (DocumentType, DetailKey, BatchNumber, Quantity) VALUES ('GoodsReceiptPO', 3, 'B-MILK-01', 20);

-- a shipment from WH02 to WH01, in transit
INSERT INTO InvStockTransfer VALUES (1, 'ST-0001', 2, 1, 9, 'REQ-0001', 'REQ-0001', '2024-05-01 08:00:00', 0, 1, 'admin');
INSERT INTO InvStockTransferDetail VALUES (1, 1, '01', 2, NULL, 4, 4, 0, NULL), (2, 1, '11', 1, 2, 12, 1, 0, NULL);

-- store pickings: two for WH01, one for WH02
INSERT INTO InvPicking VALUES
 (1, 'PK-0001', 1, '2024-05-03 09:00:00', 'admin', 0),
 (2, 'PK-0002', 1, '2024-05-02 14:00:00', 'clerk', 0),
 (3, 'PK-0101', 2, '2024-05-03 10:00:00', 'clerk', 0);
INSERT INTO InvPickingDetail VALUES
 (1, 1, 1, 2, 24, 2, 0, 11, NULL, NULL, 1),
 (2, 1, 2, NULL, 2, 2, 0, NULL, NULL, NULL, 0),
 (3, 2, 3, NULL, 1, 1, 0, 12, 'SN-2001-0003', NULL, 1),
 (4, 2, 4, NULL, 2, 2, 0, 11, NULL, 'B-MILK-01', 1),
 (5, 3, 2, NULL, 5, 5, 0, NULL, NULL, NULL, 0);
