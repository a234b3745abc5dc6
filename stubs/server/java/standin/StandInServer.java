/*
 * Stand-in for the app's back-office web service (which can't be had here): the endpoints of
 * retrofit.ApiInterface over HTTP on 127.0.0.1, with HTTP Basic auth by the service user and
 * password it is started with. The endpoint is the last segment of the path, so any service name
 * in front of it is accepted. Data lives in an in-memory H2 database (SqlRunner); documents are
 * stored by Documents.
 *
 * In a test: StandInServer server = StandInServer.start(0, "svc", "secret"); ... server.port() ...
 * server.stop(). Alone: main with the arguments <port> <user> <password>.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves HTTP requests on one root context: handle compares the Authorization header with the
 * precomputed Basic value, splits the query string and form body with parameters, and route
 * dispatches on the last path segment, passing any endpoint Documents reports it handles on to
 * Documents. Replies go through reply, which sends -1 as the length (no body) for empty text, and
 * an exception escaping route becomes a 500 with its message before the exchange is closed. The
 * login, pickings, product and price helpers read sql.connection with prepared statements while
 * holding a lock on the shared SqlRunner. A missing parameter reaches them as an empty string
 * through first.
 */
public class StandInServer {

    private final HttpServer http;
    private final SqlRunner sql;
    private final Documents documents;
    private final String authorization;

    private StandInServer(int port, String user, String password) throws Exception {
        sql = new SqlRunner(Path.of(System.getProperty("standin.data", "stubs/server")));
        documents = new Documents(sql);
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with its own fresh database; port 0 takes a free port. */
    public static StandInServer start(int port, String user, String password) throws Exception {
        return new StandInServer(port, user, password);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            sql.connection.close();
        } catch (SQLException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"stand-in\"");
                reply(exchange, 401, "text/plain", "Unauthorized");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            Map<String, List<String>> query = parameters(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            route(exchange, endpoint, query, body);
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String endpoint, Map<String, List<String>> query, String body) throws Exception {
        switch (endpoint) {
            case "HealthCheck":
                reply(exchange, 200, "text/plain", "OK");
                return;
            case "Login":
                Map<String, List<String>> form = parameters(body);
                boolean known = login(first(form, "userName"), first(form, "password"));
                reply(exchange, known ? 200 : 401, "text/plain", known ? "OK" : "Unknown user or wrong password");
                return;
            case "GetQueryResult":
                queryReply(exchange, first(query, "query"), query.getOrDefault("parameter", List.of()));
                return;
            case "ExecuteQueries":
                String result = "<NewDataSet />";
                try {
                    for (JsonElement statement : JsonParser.parseString(body).getAsJsonArray()) {
                        result = sql.query(statement.getAsString(), List.of());
                    }
                } catch (SQLException e) {
                    reply(exchange, 500, "text/plain", e.getMessage());
                    return;
                }
                reply(exchange, 200, "text/xml; charset=utf-8", Boolean.parseBoolean(first(query, "returnResult")) ? result : "");
                return;
            case "StorePickings":
                reply(exchange, 200, "application/json; charset=utf-8", storePickings(first(query, "warehouseId")).toString());
                return;
            case "Product":
                JsonObject product = product(first(query, "productId"));
                reply(exchange, product == null ? 404 : 200, "application/json; charset=utf-8",
                        product == null ? "{\"Message\":\"Unknown product\"}" : product.toString());
                return;
            case "ItemSalesPrice":
                JsonObject price = new JsonObject();
                price.addProperty("ItemPrice", itemPrice(first(query, "productId"), first(query, "customerId"),
                        first(query, "storeId"), first(query, "uomId")));
                reply(exchange, 200, "application/json; charset=utf-8", price.toString());
                return;
            case "PrintLabels":
                reply(exchange, 200, "text/plain", documents.printLabels(first(query, "itemCode"), first(query, "quantity")));
                return;
            default:
                if (!documents.handles(endpoint)) {
                    reply(exchange, 404, "text/plain", "No such endpoint: " + endpoint);
                    return;
                }
                JsonObject document;
                try {
                    document = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    reply(exchange, 400, "text/plain", "Not a JSON document");
                    return;
                }
                reply(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(documents.post(endpoint, document)));
        }
    }

    private void queryReply(HttpExchange exchange, String text, List<String> parameters) throws IOException {
        try {
            reply(exchange, 200, "text/xml; charset=utf-8", sql.query(text, parameters));
        } catch (SQLException e) {
            reply(exchange, 500, "text/plain", e.getMessage());
        }
    }

    private boolean login(String user, String password) throws SQLException {
        synchronized (sql) {
            try (PreparedStatement st = sql.connection.prepareStatement(
                    "SELECT 1 FROM SecSecurityUser WHERE Id = ? AND Password = ? AND IsDeleted = 0")) {
                st.setString(1, user);
                st.setString(2, password);
                try (ResultSet rs = st.executeQuery()) {
                    return rs.next();
                }
            }
        }
    }

    /** The open pickings of the warehouse, oldest first, each with all its lines. */
    private JsonArray storePickings(String warehouseId) throws SQLException {
        JsonArray pickings = new JsonArray();
        Map<Long, JsonArray> details = new LinkedHashMap<>();
        synchronized (sql) {
            try (PreparedStatement st = sql.connection.prepareStatement(
                    "SELECT K.PickingKey, K.Id, K.PickingDate, K.AssignedPickerId FROM InvPicking K"
                            + " INNER JOIN InvWarehouse W ON K.WarehouseKey = W.WarehouseKey"
                            + " WHERE W.Id = ? AND K.Status = 0 ORDER BY K.PickingDate, K.Id")) {
                st.setString(1, warehouseId);
                try (ResultSet rs = st.executeQuery()) {
                    while (rs.next()) {
                        JsonObject picking = new JsonObject();
                        picking.addProperty("Key", rs.getString(1));
                        picking.addProperty("Id", rs.getString(2));
                        long millis = rs.getObject(3, java.time.LocalDateTime.class).toInstant(ZoneOffset.UTC).toEpochMilli();
                        picking.addProperty("PickingDate", "/Date(" + millis + "+0000)/");
                        picking.addProperty("AssignedPickerId", rs.getString(4));
                        JsonArray lines = new JsonArray();
                        picking.add("Details", lines);
                        details.put(rs.getLong(1), lines);
                        pickings.add(picking);
                    }
                }
            }
            try (PreparedStatement st = sql.connection.prepareStatement(
                    "SELECT D.PickingDetailKey, P.Id, D.SerialNumber, D.BatchNumber, D.IsSaleItem, L.Id FROM InvPickingDetail D"
                            + " INNER JOIN InvProduct P ON D.ProductKey = P.ProductKey"
                            + " LEFT OUTER JOIN InvLocation L ON D.LocationKey = L.LocationKey"
                            + " WHERE D.PickingKey = ? ORDER BY D.PickingDetailKey")) {
                for (Map.Entry<Long, JsonArray> picking : details.entrySet()) {
                    st.setLong(1, picking.getKey());
                    try (ResultSet rs = st.executeQuery()) {
                        while (rs.next()) {
                            JsonObject line = new JsonObject();
                            line.addProperty("Key", rs.getString(1));
                            line.addProperty("ProductId", rs.getString(2));
                            line.addProperty("SerialNumber", rs.getString(3));
                            line.addProperty("BatchNumber", rs.getString(4));
                            line.addProperty("IsSaleItem", rs.getBoolean(5));
                            line.addProperty("LocationId", rs.getString(6));
                            picking.getValue().add(line);
                        }
                    }
                }
            }
        }
        return pickings;
    }

    /** Id, Description and per warehouse its Id, Price and OnHand; null for an unknown product. */
    private JsonObject product(String productId) throws SQLException {
        synchronized (sql) {
            try (PreparedStatement st = sql.connection.prepareStatement(
                    "SELECT P.Id, P.Description, W.Id, I.Price, I.OnHand FROM InvProduct P"
                            + " LEFT OUTER JOIN InvProductInventory I ON I.ProductKey = P.ProductKey"
                            + " LEFT OUTER JOIN InvWarehouse W ON I.WarehouseKey = W.WarehouseKey"
                            + " WHERE P.Id = ? AND P.IsDeleted = 0 ORDER BY W.Id")) {
                st.setString(1, productId);
                try (ResultSet rs = st.executeQuery()) {
                    JsonObject product = null;
                    JsonArray inventory = new JsonArray();
                    while (rs.next()) {
                        if (product == null) {
                            product = new JsonObject();
                            product.addProperty("Id", rs.getString(1));
                            product.addProperty("Description", rs.getString(2));
                            product.add("ProductInventoryList", inventory);
                        }
                        if (rs.getString(3) != null) {
                            JsonObject row = new JsonObject();
                            row.addProperty("WarehouseId", rs.getString(3));
                            row.addProperty("Price", rs.getBigDecimal(4));
                            row.addProperty("OnHand", rs.getBigDecimal(5));
                            inventory.add(row);
                        }
                    }
                    return product;
                }
            }
        }
    }

    /**
     * The customer's special price for the product, else its price in the store's warehouse, else
     * its base price; times the unit's base quantity. 0 for an unknown product.
     */
    private BigDecimal itemPrice(String productId, String customerId, String storeId, String uomId) throws SQLException {
        synchronized (sql) {
            try (PreparedStatement st = sql.connection.prepareStatement(
                    "SELECT COALESCE(S.Price, I.Price, P.BasePrice) * ISNULL(G.BaseQty, 1) FROM InvProduct P"
                            + " LEFT OUTER JOIN CusCustomer C ON C.Id = ? AND C.IsDeleted = 0"
                            + " LEFT OUTER JOIN CusSpecialPrice S ON S.CustomerKey = C.CustomerKey AND S.ProductKey = P.ProductKey"
                            + " LEFT OUTER JOIN RtlStore R ON R.Id = ?"
                            + " LEFT OUTER JOIN InvProductInventory I ON I.ProductKey = P.ProductKey AND I.WarehouseKey = R.WarehouseKey"
                            + " LEFT OUTER JOIN InvUOM U ON U.Id = ?"
                            + " LEFT OUTER JOIN InvUOMGroupDetail G ON G.UOMGroupKey = P.UOMGroupKey AND G.UOMKey = U.UOMKey"
                            + " WHERE P.Id = ?")) {
                st.setString(1, customerId);
                st.setString(2, storeId);
                st.setString(3, uomId);
                st.setString(4, productId);
                try (ResultSet rs = st.executeQuery()) {
                    return rs.next() ? rs.getBigDecimal(1).stripTrailingZeros() : BigDecimal.ZERO;
                }
            }
        }
    }

    private static Map<String, List<String>> parameters(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return values;
    }

    private static String first(Map<String, List<String>> values, String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    private static void reply(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
