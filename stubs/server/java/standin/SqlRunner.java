/*
 * Stand-in for the back-office service's database side: an in-memory H2 database in MS SQL
 * Server mode, loaded from schema.sql and seed.sql, that runs the app's SQL text as it comes.
 * H2 has no T-SQL control-of-flow, so a small batch layer runs "IF [NOT] EXISTS (q) a ELSE b"
 * (evaluates the condition, runs the chosen branch unchanged) and "EXEC GetUserRights 'u','s'"
 * (a procedure implemented here with its own SQL). Results are rendered as ADO.NET DataSet XML.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SqlRunner {

    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern EXEC = Pattern.compile("(?is)EXEC(?:UTE)?\\s+(?:dbo\\.)?(\\w+)\\s*(.*?)\\s*;?");

    final Connection connection;

    SqlRunner(Path dataDir) throws Exception {
        // the driver directly, not through DriverManager, so a test's class loader makes no difference
        connection = new org.h2.Driver().connect("jdbc:h2:mem:standin" + DATABASES.incrementAndGet()
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
        runScript(dataDir.resolve("schema.sql"));
        runScript(dataDir.resolve("seed.sql"));
    }

    /** Statements end with ";" at the end of a line; lines starting with "--" are comments. */
    private void runScript(Path file) throws Exception {
        StringBuilder statement = new StringBuilder();
        try (Statement st = connection.createStatement()) {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.trim().startsWith("--")) continue;
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    st.execute(statement.toString());
                    statement.setLength(0);
                }
            }
        }
    }

    /** One SQL text, through the batch layer; the DataSet XML of its result. */
    synchronized String query(String sql, List<String> parameters) throws SQLException {
        String trimmed = sql.trim();
        if (parameters.isEmpty() && startsWithWord(trimmed, "IF")) {
            return runIf(trimmed);
        }
        Matcher exec = EXEC.matcher(trimmed);
        if (parameters.isEmpty() && exec.matches()) {
            return runProcedure(exec.group(1), literals(exec.group(2)));
        }
        try (PreparedStatement st = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.size(); i++) {
                st.setString(i + 1, parameters.get(i));
            }
            return st.execute() ? render(st.getResultSet()) : "<NewDataSet />";
        }
    }

    /** IF [NOT] EXISTS (condition) first ELSE second: the chosen branch runs unchanged. */
    private String runIf(String sql) throws SQLException {
        String rest = sql.substring(2).trim();
        boolean not = startsWithWord(rest, "NOT");
        if (not) rest = rest.substring(3).trim();
        if (!startsWithWord(rest, "EXISTS")) throw new SQLException("Only IF [NOT] EXISTS (...) is supported");
        rest = rest.substring(6).trim();
        int close = matchingParenthesis(rest);
        String condition = rest.substring(0, close + 1);
        String branches = rest.substring(close + 1);
        int elseAt = topLevelElse(branches);
        String first = elseAt < 0 ? branches : branches.substring(0, elseAt);
        String second = elseAt < 0 ? "" : branches.substring(elseAt + 4);
        boolean exists;
        try (Statement st = connection.createStatement();
             ResultSet rs = st.executeQuery("SELECT CASE WHEN EXISTS " + condition + " THEN 1 ELSE 0 END")) {
            rs.next();
            exists = rs.getInt(1) == 1;
        }
        String chosen = exists != not ? first : second;
        return chosen.isBlank() ? "<NewDataSet />" : query(chosen, List.of());
    }

    private static int matchingParenthesis(String s) throws SQLException {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') quoted = !quoted;
            else if (!quoted && c == '(') depth++;
            else if (!quoted && c == ')' && --depth == 0) return i;
        }
        throw new SQLException("Unbalanced parentheses in IF condition");
    }

    /** The ELSE outside parentheses, quotes and CASE ... END, or -1. */
    private static int topLevelElse(String s) {
        int depth = 0, cases = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'') quoted = !quoted;
            if (quoted) continue;
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (depth == 0 && isWordAt(s, i, "CASE")) cases++;
            else if (depth == 0 && isWordAt(s, i, "END")) cases--;
            else if (depth == 0 && cases == 0 && isWordAt(s, i, "ELSE")) return i;
        }
        return -1;
    }

    private static boolean isWordAt(String s, int i, String word) {
        return s.regionMatches(true, i, word, 0, word.length())
                && (i == 0 || !Character.isLetterOrDigit(s.charAt(i - 1)))
                && (i + word.length() == s.length() || !Character.isLetterOrDigit(s.charAt(i + word.length())));
    }

    private static boolean startsWithWord(String s, String word) {
        return isWordAt(s, 0, word);
    }

    /** T-SQL literal arguments: 'text' (with '' for a quote), N'text' or numbers, comma separated. */
    private static List<String> literals(String args) {
        List<String> values = new ArrayList<>();
        Matcher m = Pattern.compile("\\s*(?:N?'((?:[^']|'')*)'|([^,\\s]+))\\s*(?:,|$)").matcher(args);
        while (m.find() && m.end() > m.start()) {
            values.add(m.group(1) != null ? m.group(1).replace("''", "'") : m.group(2));
        }
        return values;
    }

    private String runProcedure(String name, List<String> args) throws SQLException {
        if (name.equalsIgnoreCase("GetUserRights") && args.size() == 2) {
            // The user's level for each function at the site.
            return query("SELECT SecuritySubFunctionKey, AccessLevel FROM SecUserRight"
                    + " WHERE SecurityUserKey = CAST(? AS BIGINT) AND SiteId = CAST(? AS INT)"
                    + " ORDER BY SecuritySubFunctionKey", args);
        }
        throw new SQLException("Could not find stored procedure '" + name + "'");
    }

    /** One Table element per row; NULL columns left out; a repeated column label gets 1, 2, ... */
    static String render(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        String[] labels = new String[meta.getColumnCount()];
        Set<String> taken = new HashSet<>();
        for (int i = 0; i < labels.length; i++) {
            String label = meta.getColumnLabel(i + 1);
            String name = label;
            for (int n = 1; taken.contains(name.toLowerCase(Locale.ROOT)); n++) name = label + n;
            taken.add(name.toLowerCase(Locale.ROOT));
            labels[i] = name;
        }
        StringBuilder xml = new StringBuilder("<NewDataSet>");
        boolean any = false;
        while (rs.next()) {
            any = true;
            xml.append("<Table>");
            for (int i = 0; i < labels.length; i++) {
                String value = text(rs, i + 1, meta.getColumnType(i + 1));
                if (value != null) {
                    xml.append('<').append(labels[i]).append('>').append(escape(value))
                            .append("</").append(labels[i]).append('>');
                }
            }
            xml.append("</Table>");
        }
        return any ? xml.append("</NewDataSet>").toString() : "<NewDataSet />";
    }

    private static String text(ResultSet rs, int column, int type) throws SQLException {
        switch (type) {
            case Types.BOOLEAN:
            case Types.BIT:
                boolean b = rs.getBoolean(column);
                return rs.wasNull() ? null : String.valueOf(b);
            case Types.TIMESTAMP:
            case Types.DATE:
                LocalDateTime t = rs.getObject(column, LocalDateTime.class);
                return t == null ? null : DATE_TIME.format(t) + "+00:00";
            case Types.DECIMAL:
            case Types.NUMERIC:
                java.math.BigDecimal d = rs.getBigDecimal(column);
                return d == null ? null : d.toPlainString();
            default:
                return rs.getString(column);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
