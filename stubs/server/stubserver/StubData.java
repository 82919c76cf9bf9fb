/*
 * Stand-in for the organisation's server (test and demo use only): the data it serves.
 * Loads stubs/server/data.json, turns its relative dates ("today+1 09:00", "now+30" minutes) into real ones, holds
 * everything in memory, keeps what the app uploads and filters lists by the MQL the app sends.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubData {

    /** Dates as the v3 calls give them, e.g. 2024-05-01T08:00:00.000+0000. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(ZoneOffset.UTC);
    /** Dates as the v2 calls give them: UTC wall-clock time, e.g. 2024-05-01 08:00:00. */
    static final DateTimeFormatter V2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO_READ = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 1, 3, true).optionalEnd().appendOffset("+HHMM", "Z").toFormatter();
    private static final DateTimeFormatter V2_READ = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 1, 3, true).optionalEnd().toFormatter();
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?( \\d{1,2}:\\d{2})?");
    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)?");
    private static final Pattern ISO_TEXT = Pattern.compile("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d(\\.\\d{1,3})?([+-]\\d{4}|Z)");
    private static final Pattern V2_TEXT = Pattern.compile("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d(\\.\\d{1,3})?");
    /** Keys whose text is what a user typed; dates in them are left as they are. */
    private static final List<String> USER_VALUES = List.of("value", "values", "defaultValues", "content", "description", "note");

    private final JsonObject mRoot;
    private long mNextId = 900000;

    StubData(File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        mRoot = JsonParser.parseString(text).getAsJsonObject();
        resolveDates(mRoot, LocalDate.now());
        String stamp = ISO.format(Instant.now().minusSeconds(60));
        for (Map.Entry<String, JsonElement> entry : mRoot.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    if (item.isJsonObject() && !item.getAsJsonObject().has("updatedDateTime")) {
                        item.getAsJsonObject().addProperty("updatedDateTime", stamp);
                    }
                }
            }
        }
    }

    // ---- for tests ----

    /** Copies of the items of a collection, e.g. "visits", "activities", "cases", "mismatches". */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : items(collection)) {
            items.add(item.getAsJsonObject().deepCopy());
        }
        return items;
    }

    /** A copy of the first item whose key has the given text (case ignored), or null. */
    public synchronized JsonObject find(String collection, String key, String value) {
        JsonObject item = item(collection, key, value);
        return item == null ? null : item.deepCopy();
    }

    /** Changes a carer's PIN, as an administrator would on the real server. */
    public synchronized void setPin(String username, String pin) {
        item("carers", "username", username).addProperty("pin", pin);
    }

    /** Changes a tenant preference, as an administrator would on the real server. */
    public synchronized void setTenantPreference(String name, String value) {
        object("tenantPreferences").addProperty(name, value);
        object("tenantPreferences").addProperty("updatedDateTime", now());
    }

    // ---- for the handler ----

    synchronized JsonObject object(String name) {
        return mRoot.has(name) ? mRoot.getAsJsonObject(name) : new JsonObject();
    }

    synchronized JsonArray items(String collection) {
        if (!mRoot.has(collection)) {
            mRoot.add(collection, new JsonArray());
        }
        return mRoot.getAsJsonArray(collection);
    }

    synchronized JsonObject item(String collection, String key, String value) {
        for (JsonElement item : items(collection)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (value != null && field != null && field.isJsonPrimitive() && field.getAsString().equalsIgnoreCase(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized long nextId() {
        return mNextId++;
    }

    /** The carer with this user name and PIN, or null. */
    synchronized JsonObject carer(String username, String pin) {
        JsonObject carer = item("carers", "username", username);
        if (carer == null || pin == null || !pin.equals(text(carer, "pin"))) {
            return null;
        }
        return carer;
    }

    // ---- dates ----

    static String now() {
        return ISO.format(Instant.now());
    }

    /** Reads an ISO or a v2 (UTC) date; null for anything else. */
    static Instant instant(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().replaceFirst(" (\\d{4})$", "+$1");
        try {
            if (ISO_TEXT.matcher(value).matches()) {
                return OffsetDateTime.parse(value, ISO_READ).toInstant();
            }
            if (V2_TEXT.matcher(value).matches()) {
                return LocalDateTime.parse(value, V2_READ).toInstant(ZoneOffset.UTC);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** "today+2 09:30" becomes that local time as an ISO date; "today-1" becomes yyyy-MM-dd; "now-5" five minutes ago. */
    private static void resolveDates(JsonElement element, LocalDate today) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement resolved = resolveDate(entry.getValue(), today);
                if (resolved != null) {
                    entry.setValue(resolved);
                } else {
                    resolveDates(entry.getValue(), today);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement resolved = resolveDate(array.get(i), today);
                if (resolved != null) {
                    array.set(i, resolved);
                } else {
                    resolveDates(array.get(i), today);
                }
            }
        }
    }

    private static JsonElement resolveDate(JsonElement element, LocalDate today) {
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            return null;
        }
        Matcher now = NOW.matcher(element.getAsString());
        if (now.matches()) {
            long minutes = now.group(1) == null ? 0 : Long.parseLong(now.group(1).replace("+", ""));
            return new JsonPrimitive(ISO.format(Instant.now().truncatedTo(ChronoUnit.MINUTES).plus(minutes, ChronoUnit.MINUTES)));
        }
        Matcher matcher = RELATIVE.matcher(element.getAsString());
        if (!matcher.matches()) {
            return null;
        }
        LocalDate day = matcher.group(1) == null ? today : today.plusDays(Long.parseLong(matcher.group(1).replace("+", "")));
        if (matcher.group(2) == null) {
            return new JsonPrimitive(day.toString());
        }
        LocalTime time = LocalTime.parse(matcher.group(2).trim(), DateTimeFormatter.ofPattern("H:mm"));
        return new JsonPrimitive(ISO.format(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant()));
    }

    /** Rewrites every date in the tree from one format to the other (toV2: ISO to v2, else v2 to ISO). */
    static JsonElement convertDates(JsonElement element, boolean toV2) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!USER_VALUES.contains(entry.getKey())) {
                    entry.setValue(convertDates(entry.getValue(), toV2));
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, convertDates(array.get(i), toV2));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            if (toV2 ? ISO_TEXT.matcher(text).matches() : V2_TEXT.matcher(text).matches()) {
                Instant instant = instant(text);
                if (instant != null) {
                    return new JsonPrimitive((toV2 ? V2 : ISO).format(instant));
                }
            }
        }
        return element;
    }

    // ---- MQL ----

    /**
     * Clauses joined by "," must all hold; alternatives joined by "||" need one. Each is
     * field=value, field=[a,b], field=null, or a comparison (!=, >=, <=, <, >). A field may be a
     * path ("customer.id") or a flat key with dots ("customerView.tenantCustomerId"). Comparisons
     * on a field the item lacks pass.
     */
    static boolean matches(JsonObject item, String mql) {
        if (mql == null || mql.trim().isEmpty()) {
            return true;
        }
        for (String clause : splitClauses(mql)) {
            boolean any = false;
            for (String alternative : clause.split("\\|\\|")) {
                if (matchesOne(item, alternative.trim())) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static List<String> splitClauses(String mql) {
        List<String> clauses = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < mql.length(); i++) {
            char c = mql.charAt(i);
            if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
            } else if (c == ',' && depth == 0) {
                clauses.add(mql.substring(start, i));
                start = i + 1;
            }
        }
        clauses.add(mql.substring(start));
        return clauses;
    }

    private static boolean matchesOne(JsonObject item, String condition) {
        Matcher matcher = Pattern.compile("([\\w.]+)\\s*(!=|>=|<=|=|<|>)(.*)").matcher(condition);
        if (!matcher.matches()) {
            return true;
        }
        String field = matcher.group(1);
        String op = matcher.group(2);
        String value = matcher.group(3).trim();
        JsonElement actual = lookup(item, field);
        boolean missing = actual == null || actual.isJsonNull();
        if (value.equals("null")) {
            return op.equals("=") == missing;
        }
        if (op.equals("=") || op.equals("!=")) {
            boolean equal = false;
            if (!missing) {
                String text = actual.isJsonPrimitive() ? actual.getAsString() : actual.toString();
                List<String> values = value.startsWith("[") && value.endsWith("]")
                        ? List.of(value.substring(1, value.length() - 1).split(",")) : List.of(value);
                for (String candidate : values) {
                    equal |= candidate.trim().equalsIgnoreCase(text);
                }
            }
            return op.equals("=") == equal;
        }
        if (missing || !actual.isJsonPrimitive()) {
            return true;
        }
        int order = compare(actual.getAsString(), value);
        switch (op) {
            case ">=": return order >= 0;
            case "<=": return order <= 0;
            case ">": return order > 0;
            default: return order < 0;
        }
    }

    /** Dates by instant, numbers by value, anything else as text. */
    static int compare(String a, String b) {
        Instant da = instant(a);
        Instant db = instant(b);
        if (da != null && db != null) {
            return da.compareTo(db);
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareToIgnoreCase(b);
        }
    }

    static JsonElement lookup(JsonObject item, String path) {
        if (item.has(path)) {
            return item.get(path);
        }
        int dot = path.indexOf('.');
        if (dot > 0 && item.has(path.substring(0, dot)) && item.get(path.substring(0, dot)).isJsonObject()) {
            return lookup(item.getAsJsonObject(path.substring(0, dot)), path.substring(dot + 1));
        }
        for (String key : item.keySet()) {
            if (key.startsWith(path + ".") && !item.get(key).isJsonNull()) {
                return item.get(key);
            }
        }
        return null;
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
