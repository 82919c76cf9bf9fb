/*
 * Stand-in for the organisation's server (test and demo use only): answers the app's calls.
 * v2: form body request=<JSON envelope>, header authorization: Bearer base64(user:pin), answer
 * {code, result, description, data, serverTimestamp}. OAuth: /rest/oauth/token (grant_type=pin).
 * v3: authorization: Bearer <access token>, lists as {results, start, limit}, POST answers
 * {location}, 401 on a bad token. Also the icons and pictures, the www.google.com probe and the
 * employee portal (SOAP GetCustomerServiceUrl and VersionedMobileApi/V1).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class StubHandler implements HttpHandler {

    private static final String V2_PREFIX = "/psMobileRestServerService/";
    private static final String V3_PREFIX = "/rest/v3/";
    private static final String SOAP_HOST = "www.portal-service.example";
    /** v3 resources served straight from a collection of the data. */
    private static final Map<String, String> COLLECTIONS = Map.of(
            "customers", "customers", "activity_definitions", "activityDefinitions", "activities", "activities",
            "activity_codes", "activityCodes", "medicines", "medicines", "medication_levels", "medicationLevels",
            "dispense_from", "dispenseFrom", "workplans", "workplans", "news", "news");
    /** Fields the device keeps for itself; they are not taken from uploads. */
    private static final List<String> LOCAL_FIELDS = List.of("id", "_id", "addressId", "synchronized", "isSynchronized",
            "customer", "assignee", "address", "customerCase", "validActivityIds_db", "taskInformationId", "parentElementId", "caseId");
    private static final List<String> ASSIGNEE_FIELDS = List.of("id", "tenantId", "firstName", "lastName", "nameInitials",
            "fullName", "username", "role", "branchId", "branchName", "isActive", "isShared", "tenantCarerId");

    private final StubData mData;
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();
    private final Set<String> mUnavailable = ConcurrentHashMap.newKeySet();

    StubHandler(StubData data) {
        mData = data;
    }

    String organisationHost() {
        return StubData.text(mData.object("organisation"), "subdomain") + ".app-server.example";
    }

    private String portalUrl() {
        return StubData.text(mData.object("portal"), "serviceUrl");
    }

    void revokeTokens() {
        mTokens.clear();
    }

    void setUnavailable(String path, boolean unavailable) {
        if (unavailable) {
            mUnavailable.add(path);
        } else {
            mUnavailable.remove(path);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (mData) {
                route(exchange, host, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, error("server_error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String host, String path, String body) throws IOException {
        if (host.equals("www.google.com")) {
            send(exchange, 200, "text/html", "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (host.equals(SOAP_HOST)) {
            soap(exchange);
        } else if (host.equals(URI.create(portalUrl()).getHost())) {
            portal(exchange, body);
        } else if (!host.equals(organisationHost())) {
            sendJson(exchange, 404, error("not_found", "Unknown host " + host));
        } else if (mUnavailable.contains(path)) {
            sendJson(exchange, 503, error("unavailable", path));
        } else if (path.equals("/rest/oauth/token")) {
            token(exchange, form(body));
        } else if (path.startsWith(V2_PREFIX)) {
            v2(exchange, path.substring(V2_PREFIX.length()), body);
        } else if (path.startsWith(V3_PREFIX)) {
            v3(exchange, path.substring(V3_PREFIX.length()), body);
        } else {
            sendJson(exchange, 404, error("not_found", path));
        }
    }

    // ---- OAuth ----

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject carer = mData.carer(form.get("username"), form.get("pin"));
        if (carer == null) {
            sendJson(exchange, 401, error("invalid_grant", "Bad credentials"));
            return;
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, StubData.text(carer, "username"));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        sendJson(exchange, 200, answer);
    }

    // ---- v2 ----

    private void v2(HttpExchange exchange, String call, String body) throws IOException {
        JsonObject request = JsonParser.parseString(form(body).get("request")).getAsJsonObject();
        JsonObject carer = basicCarer(exchange.getRequestHeaders().getFirst("authorization"));
        if (carer == null) {
            sendJson(exchange, 200, envelope("0", "Failed", "Failed Authentication", JsonNull.INSTANCE));
            return;
        }
        long after = request.has("updatedAfterTimestamp") ? request.get("updatedAfterTimestamp").getAsLong() : 0;
        JsonElement data = request.has("data") ? StubData.convertDates(request.get("data"), false) : JsonNull.INSTANCE;
        JsonElement answer;
        switch (call) {
            case "v2/authenticateuser":
                answer = login(exchange, carer);
                break;
            case "v2/gettenantpreferences":
                answer = updatedSince(mData.object("tenantPreferences"), after) ? mData.object("tenantPreferences").deepCopy() : new JsonObject();
                break;
            case "v2/gettasks":
                answer = tasks(carer, after);
                break;
            case "v2/upserttasks":
                upsertTasks(carer, data);
                answer = JsonNull.INSTANCE;
                break;
            case "gettasktypes":
                answer = updatedItems("taskTypes", after);
                break;
            case "v2/getforms":
                answer = updatedItems("forms", after);
                break;
            case "v2/getservices":
                answer = updatedItems("services", after);
                break;
            case "v2/getcustomers":
                answer = customers(carer, data, after);
                break;
            case "v2/upsertcases":
                upsertCases(carer, data);
                answer = JsonNull.INSTANCE;
                break;
            case "v2/getcaseupdates":
                answer = caseUpdates(data, after);
                break;
            case "getcase":
                JsonObject found = data.isJsonObject() ? mData.item("cases", "tenantCaseId", StubData.text(data.getAsJsonObject(), "tenantCaseId")) : null;
                answer = found == null ? JsonNull.INSTANCE : found.deepCopy();
                break;
            case "v2/findcases":
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                answer = findCases(data.isJsonPrimitive() ? data.getAsString() : "", integer(query.get("start"), 0), integer(query.get("limit"), 20));
                break;
            default:
                sendJson(exchange, 404, error("not_found", call));
                return;
        }
        sendJson(exchange, 200, StubData.convertDates(envelope("200", "success", "OK", answer), true));
    }

    private JsonObject envelope(String code, String result, String description, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("result", result);
        envelope.addProperty("description", description);
        envelope.add("data", data);
        envelope.addProperty("serverTimestamp", System.currentTimeMillis());
        return envelope;
    }

    private JsonObject basicCarer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(7).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? null : mData.carer(pair.substring(0, colon), pair.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The carer as the app's Assignee, and a record of the login (its device). */
    private JsonElement login(HttpExchange exchange, JsonObject carer) {
        JsonObject login = new JsonObject();
        login.addProperty("deviceUuid", decode(exchange.getRequestHeaders().getFirst("device-uuid")));
        mData.items("logins").add(login);
        JsonObject assignee = carer.deepCopy();
        assignee.remove("pin");
        return assignee;
    }

    private JsonArray tasks(JsonObject carer, long after) {
        JsonArray tasks = new JsonArray();
        for (JsonElement item : mData.items("visits")) {
            JsonObject visit = item.getAsJsonObject();
            if (StubData.text(carer, "tenantCarerId").equals(StubData.text(visit, "tenantCarerId")) && updatedSince(visit, after)) {
                tasks.add(task(visit));
            }
        }
        return tasks;
    }

    /** A visit as v2/gettasks gives it: the customer's address in flat fields. */
    private JsonObject task(JsonObject visit) {
        JsonObject task = visit.deepCopy();
        JsonObject customer = mData.item("customers", "tenantCustomerId", StubData.text(visit, "tenantCustomerId"));
        if (customer != null && customer.has("address")) {
            JsonObject address = customer.getAsJsonObject("address");
            String[][] names = {{"firstLine", "addressLineOne"}, {"secondLine", "addressLineTwo"}, {"city", "addressCity"},
                    {"postcode", "addressPostcode"}, {"state", "addressCounty"}, {"country", "addressCountry"},
                    {"latitude", "addressLatitude"}, {"longitude", "addressLongitude"}};
            for (String[] name : names) {
                if (address.has(name[0])) {
                    task.add(name[1], address.get(name[0]));
                }
            }
        }
        task.addProperty("numberOfConcurrentTasks", concurrentVisits(visit));
        task.add("validActivityIds", activityIds(visit));
        return task;
    }

    /** A visit as /rest/v3/visits gives it: its server id, customer, assignee and address as objects. */
    private JsonObject visit(JsonObject stored) {
        JsonObject visit = stored.deepCopy();
        JsonArray visits = mData.items("visits");
        for (int i = 0; i < visits.size(); i++) {
            if (visits.get(i) == stored) {
                visit.addProperty("id", 800000 + i);
            }
        }
        JsonObject customer = mData.item("customers", "tenantCustomerId", StubData.text(stored, "tenantCustomerId"));
        if (customer != null) {
            visit.add("customer", customer.deepCopy());
            if (customer.has("address")) {
                visit.add("address", customer.get("address").deepCopy());
            }
        }
        JsonObject carer = mData.item("carers", "tenantCarerId", StubData.text(stored, "tenantCarerId"));
        if (carer != null) {
            JsonObject assignee = new JsonObject();
            for (String field : ASSIGNEE_FIELDS) {
                if (carer.has(field)) {
                    assignee.add(field, carer.get(field));
                }
            }
            // The app shows an assignee's mobile number from field1.
            assignee.add("field1", carer.get("primaryTelephone"));
            visit.add("assignee", assignee);
        }
        visit.addProperty("numberOfConcurrentVisits", concurrentVisits(stored));
        visit.add("validActivityIds", activityIds(stored));
        return visit;
    }

    /** Other visits, not cancelled, of the same customer at the same start and end. */
    private int concurrentVisits(JsonObject visit) {
        int count = 0;
        for (JsonElement item : mData.items("visits")) {
            JsonObject other = item.getAsJsonObject();
            if (other != visit && !"Cancelled".equalsIgnoreCase(StubData.text(other, "status"))
                    && String.valueOf(StubData.text(visit, "tenantCustomerId")).equals(StubData.text(other, "tenantCustomerId"))
                    && sameInstant(visit, other, "startDateTime") && sameInstant(visit, other, "endDateTime")) {
                count++;
            }
        }
        return count;
    }

    private static boolean sameInstant(JsonObject a, JsonObject b, String key) {
        Instant first = StubData.instant(StubData.text(a, key));
        return first != null && first.equals(StubData.instant(StubData.text(b, key)));
    }

    private JsonArray activityIds(JsonObject visit) {
        JsonArray ids = new JsonArray();
        for (JsonElement item : mData.items("activities")) {
            JsonObject activity = item.getAsJsonObject();
            if (String.valueOf(StubData.text(visit, "tenantTaskId")).equalsIgnoreCase(StubData.text(activity, "tenantVisitId"))
                    && !Boolean.parseBoolean(StubData.text(activity, "isDeleted"))) {
                ids.add(activity.get("id"));
            }
        }
        return ids;
    }

    /** Visits changed or made on the device: matched on tenantTaskId, new ones added. */
    private void upsertTasks(JsonObject carer, JsonElement data) {
        if (!data.isJsonArray()) {
            return;
        }
        for (JsonElement item : data.getAsJsonArray()) {
            JsonObject task = withoutLocalFields(item.getAsJsonObject());
            task.remove("numberOfConcurrentTasks");
            for (String key : List.of("addressLineOne", "addressLineTwo", "addressCity", "addressPostcode",
                    "addressCounty", "addressCountry", "addressLatitude", "addressLongitude")) {
                task.remove(key);
            }
            for (String key : List.of("taskSubmittedInformationElements", "taskBackgroundInformationElements")) {
                if (task.has(key) && task.get(key).isJsonArray()) {
                    elementsWithServerIds(task.getAsJsonArray(key));
                }
            }
            JsonObject stored = mData.item("visits", "tenantTaskId", StubData.text(task, "tenantTaskId"));
            if (stored == null) {
                stored = new JsonObject();
                stored.addProperty("tenantCarerId", StubData.text(carer, "tenantCarerId"));
                stored.addProperty("createdDateTime", StubData.now());
                stored.addProperty("createdByTenantCarerId", StubData.text(carer, "tenantCarerId"));
                mData.items("visits").add(stored);
            }
            for (Map.Entry<String, JsonElement> entry : task.entrySet()) {
                if (!stored.has(entry.getKey()) || !entry.getKey().equals("tenantTaskId")) {
                    stored.add(entry.getKey(), entry.getValue());
                }
            }
            stored.addProperty("updatedDateTime", StubData.now());
            stored.addProperty("updatedByTenantCarerId", StubData.text(carer, "tenantCarerId"));
        }
    }

    /** The items of a collection changed since the time (all of them for 0). */
    private JsonArray updatedItems(String collection, long after) {
        JsonArray items = new JsonArray();
        for (JsonElement item : mData.items(collection)) {
            if (updatedSince(item.getAsJsonObject(), after)) {
                items.add(item.deepCopy());
            }
        }
        return items;
    }

    /** Customers of the carer's visits and of the cases asked for. */
    private JsonArray customers(JsonObject carer, JsonElement data, long after) {
        Set<String> ids = new HashSet<>();
        for (JsonElement item : mData.items("visits")) {
            if (StubData.text(carer, "tenantCarerId").equals(StubData.text(item.getAsJsonObject(), "tenantCarerId"))) {
                ids.add(StubData.text(item.getAsJsonObject(), "tenantCustomerId"));
            }
        }
        if (data.isJsonObject() && data.getAsJsonObject().has("tenantCaseIds")) {
            for (JsonElement caseId : data.getAsJsonObject().getAsJsonArray("tenantCaseIds")) {
                JsonObject found = mData.item("cases", "tenantCaseId", caseId.getAsString());
                if (found != null) {
                    ids.add(StubData.text(found, "tenantCustomerId"));
                }
            }
        }
        JsonArray customers = new JsonArray();
        for (JsonElement item : mData.items("customers")) {
            if (ids.contains(StubData.text(item.getAsJsonObject(), "tenantCustomerId")) && updatedSince(item.getAsJsonObject(), after)) {
                customers.add(item.deepCopy());
            }
        }
        return customers;
    }

    private JsonObject caseUpdates(JsonElement data, long after) {
        JsonArray updated = new JsonArray();
        JsonArray deleted = new JsonArray();
        if (data.isJsonArray()) {
            for (JsonElement caseId : data.getAsJsonArray()) {
                JsonObject found = mData.item("cases", "tenantCaseId", caseId.getAsString());
                if (found == null) {
                    deleted.add(caseId.getAsString());
                } else if (updatedSince(found, after)) {
                    updated.add(found.deepCopy());
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("createdCases", new JsonArray());
        answer.add("updatedCases", updated);
        answer.add("deletedCases", deleted);
        return answer;
    }

    private JsonArray findCases(String text, int start, int limit) {
        String search = text.trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement item : mData.items("cases")) {
            JsonObject stored = item.getAsJsonObject();
            JsonObject customer = mData.item("customers", "tenantCustomerId", StubData.text(stored, "tenantCustomerId"));
            String name = customer == null ? "" : StubData.text(customer, "firstName") + " " + StubData.text(customer, "lastName");
            if (Boolean.parseBoolean(StubData.text(stored, "archived"))
                    || !(name.toLowerCase().contains(search) || String.valueOf(StubData.text(stored, "tenantCaseId")).toLowerCase().contains(search))) {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("tenantCaseId", StubData.text(stored, "tenantCaseId"));
            result.addProperty("tenantCustomerId", StubData.text(stored, "tenantCustomerId"));
            result.addProperty("customerName", name);
            result.addProperty("serviceName", StubData.text(stored, "serviceName"));
            result.addProperty("updatedBy", StubData.text(stored, "updatedBy"));
            result.addProperty("lastUpdatedDateTime", StubData.text(stored, "updatedDateTime"));
            found.add(result);
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    /**
     * Case changes from the device: new, changed and deleted case data groups and elements, and
     * changed case fields. New ones get server ids.
     */
    private void upsertCases(JsonObject carer, JsonElement data) {
        if (!data.isJsonArray()) {
            return;
        }
        for (JsonElement item : data.getAsJsonArray()) {
            JsonObject upload = item.getAsJsonObject();
            JsonObject stored = mData.item("cases", "tenantCaseId", StubData.text(upload, "tenantCaseId"));
            if (stored == null) {
                continue;
            }
            JsonObject groups = changes(upload, "caseDataGroups");
            merge(section(stored, "caseDataGroups"), groups);
            JsonObject elements = changes(upload, "elements");
            elementsWithServerIds(elements.getAsJsonArray("created"));
            merge(section(stored, "elements"), elements);
            if (upload.has("caseFields") && upload.get("caseFields").isJsonArray()) {
                JsonArray fields = stored.has("caseFields") ? stored.getAsJsonArray("caseFields") : new JsonArray();
                stored.add("caseFields", fields);
                for (JsonElement field : upload.getAsJsonArray("caseFields")) {
                    JsonObject changed = withoutLocalFields(field.getAsJsonObject());
                    JsonObject old = byKey(fields, "serverId", StubData.text(changed, "serverId"));
                    old = old != null ? old : byKey(fields, "componentId", StubData.text(changed, "componentId"));
                    if (old == null) {
                        old = new JsonObject();
                        old.addProperty("serverId", mData.nextId());
                        fields.add(old);
                    }
                    for (Map.Entry<String, JsonElement> entry : changed.entrySet()) {
                        if (!entry.getKey().equals("serverId") || !entry.getValue().isJsonNull()) {
                            old.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            stored.addProperty("updatedDateTime", StubData.now());
            stored.addProperty("updatedBy", StubData.text(carer, "fullName"));
        }
    }

    private JsonObject changes(JsonObject upload, String key) {
        JsonObject changes = upload.has(key) && upload.get(key).isJsonObject() ? upload.getAsJsonObject(key) : new JsonObject();
        for (String part : List.of("created", "updated", "deleted")) {
            JsonArray list = new JsonArray();
            if (changes.has(part) && changes.get(part).isJsonArray()) {
                for (JsonElement element : changes.getAsJsonArray(part)) {
                    JsonObject object = withoutLocalFields(element.getAsJsonObject());
                    if (!object.has("serverId") || object.get("serverId").isJsonNull()) {
                        object.addProperty("serverId", mData.nextId());
                    }
                    list.add(object);
                }
            }
            changes.add(part, list);
        }
        return changes;
    }

    private static JsonObject section(JsonObject stored, String key) {
        if (!stored.has(key) || !stored.get(key).isJsonObject()) {
            stored.add(key, new JsonObject());
        }
        JsonObject section = stored.getAsJsonObject(key);
        for (String part : List.of("created", "updated", "deleted")) {
            if (!section.has(part)) {
                section.add(part, new JsonArray());
            }
        }
        return section;
    }

    /** Created and updated items go into those with the same serverId (or are added); deleted ones move to "deleted". */
    private static void merge(JsonObject stored, JsonObject changes) {
        JsonArray current = stored.getAsJsonArray("created");
        for (String part : List.of("created", "updated")) {
            for (JsonElement element : changes.getAsJsonArray(part)) {
                JsonObject old = byKey(current, "serverId", StubData.text(element.getAsJsonObject(), "serverId"));
                if (old == null) {
                    current.add(element);
                } else {
                    for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                        old.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        for (JsonElement element : changes.getAsJsonArray("deleted")) {
            JsonObject old = byKey(current, "serverId", StubData.text(element.getAsJsonObject(), "serverId"));
            if (old != null) {
                current.remove(old);
            }
            stored.getAsJsonArray("deleted").add(element);
        }
    }

    private JsonObject withoutLocalFields(JsonObject object) {
        JsonObject copy = object.deepCopy();
        for (String key : LOCAL_FIELDS) {
            copy.remove(key);
        }
        return copy;
    }

    /**
     * Elements (and their children) lose their device ids and get server ids where they have none.
     * A submitted form (an element with children) whose submitted form id the device made up (none,
     * or its own negative one) gets a new one, and its children share it.
     */
    private void elementsWithServerIds(JsonArray elements) {
        elementsWithServerIds(elements, 0);
    }

    private void elementsWithServerIds(JsonArray elements, long submittedFormId) {
        for (int i = 0; i < elements.size(); i++) {
            JsonObject element = withoutLocalFields(elements.get(i).getAsJsonObject());
            if (!element.has("serverId") || element.get("serverId").isJsonNull()) {
                element.addProperty("serverId", mData.nextId());
            }
            boolean form = element.has("childElements") && element.get("childElements").isJsonArray();
            long formId = submittedFormId;
            if (formId == 0 && form) {
                JsonElement given = element.get("submittedFormId");
                formId = given != null && !given.isJsonNull() && given.getAsLong() > 0 ? given.getAsLong() : mData.nextId();
            }
            if (formId != 0) {
                element.addProperty("submittedFormId", formId);
            }
            if (form) {
                elementsWithServerIds(element.getAsJsonArray("childElements"), formId);
            }
            elements.set(i, element);
        }
    }

    // ---- v3 ----

    private void v3(HttpExchange exchange, String path, String body) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        String username = authorization == null ? null : mTokens.get(authorization.replaceFirst("^Bearer ", "").trim());
        JsonObject carer = username == null ? null : mData.item("carers", "username", username);
        if (carer == null) {
            sendJson(exchange, 401, error("invalid_token", "Invalid access token"));
            return;
        }
        String[] parts = path.split("/");
        String method = exchange.getRequestMethod();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (method.equals("GET") && image(exchange, parts)) {
            return;
        }
        if (method.equals("GET") && parts[0].equals("visits") && parts.length > 1) {
            JsonObject stored = mData.item("visits", "tenantTaskId", parts[1]);
            if (stored == null) {
                sendJson(exchange, 404, error("not_found", path));
            } else {
                sendJson(exchange, 200, visit(stored));
            }
        } else if (method.equals("GET") && parts[0].equals("visits")) {
            List<JsonObject> visits = new ArrayList<>();
            for (JsonElement item : mData.items("visits")) {
                visits.add(visit(item.getAsJsonObject()));
            }
            sendJson(exchange, 200, page(visits, query));
        } else if (method.equals("GET") && parts[0].equals("services") && parts.length == 3 && parts[2].equals("service_preferences")) {
            List<JsonObject> preferences = new ArrayList<>();
            for (JsonElement item : mData.items("servicePreferences")) {
                if (parts[1].equals(StubData.text(item.getAsJsonObject(), "serviceId"))) {
                    preferences.add(item.getAsJsonObject().deepCopy());
                }
            }
            sendJson(exchange, 200, page(preferences, query));
        } else if (method.equals("GET") && parts.length <= 2 && COLLECTIONS.containsKey(parts[0])) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : mData.items(COLLECTIONS.get(parts[0]))) {
                items.add(parts[0].equals("activities") ? activity(item.getAsJsonObject()) : item.getAsJsonObject().deepCopy());
            }
            sendJson(exchange, 200, page(items, query));
        } else if (method.equals("POST") && parts.length == 1 && (parts[0].equals("activities") || parts[0].equals("mismatch_sync_data"))) {
            JsonObject posted = StubData.convertDates(JsonParser.parseString(body), false).getAsJsonObject();
            long id = mData.nextId();
            posted.addProperty("id", id);
            posted.addProperty("createdDateTime", StubData.now());
            posted.addProperty("updatedDateTime", StubData.now());
            posted.add("createdBy", createdBy(carer));
            if (parts[0].equals("activities")) {
                if (!posted.has("isDeleted") || posted.get("isDeleted").isJsonNull()) {
                    posted.addProperty("isDeleted", false);
                }
                if (!posted.has("isFlagged") || posted.get("isFlagged").isJsonNull()) {
                    posted.addProperty("isFlagged", false);
                }
                JsonObject customer = mData.item("customers", "id", StubData.text(posted, "customerId"));
                if (customer != null) {
                    posted.addProperty("tenantCustomerId", StubData.text(customer, "tenantCustomerId"));
                }
                mData.items("activities").add(posted);
            } else {
                mData.items("mismatches").add(posted);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("location", "https://" + organisationHost() + V3_PREFIX + parts[0] + "/" + id);
            sendJson(exchange, 201, answer);
        } else if (method.equals("PATCH") && parts.length == 2 && (parts[0].equals("activities") || parts[0].equals("mismatch_sync_data"))) {
            JsonObject stored = mData.item(parts[0].equals("activities") ? "activities" : "mismatches", "id", parts[1]);
            if (stored == null) {
                sendJson(exchange, 404, error("not_found", path));
                return;
            }
            JsonObject changes = StubData.convertDates(JsonParser.parseString(body), false).getAsJsonObject();
            if (changes.has("comments") && changes.get("comments").isJsonArray()) {
                addComments(stored, changes.getAsJsonArray("comments"), carer);
                changes.remove("comments");
            }
            for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
                stored.add(entry.getKey(), entry.getValue());
            }
            stored.addProperty("updatedDateTime", StubData.now());
            stored.add("updatedBy", createdBy(carer));
            sendJson(exchange, 200, new JsonObject());
        } else {
            sendJson(exchange, 404, error("not_found", method + " " + path));
        }
    }

    /** Filtered by mql, sorted by column and direction, cut to start and limit. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (StubData.matches(item, query.get("mql"))) {
                found.add(item);
            }
        }
        String column = query.getOrDefault("column", "id");
        Comparator<JsonObject> order = (a, b) -> {
            String first = StubData.text(a, column);
            String second = StubData.text(b, column);
            return first == null ? (second == null ? 0 : -1) : second == null ? 1 : StubData.compare(first, second);
        };
        found.sort("1".equals(query.get("direction")) ? order.reversed() : order);
        int start = integer(query.get("start"), 0);
        int limit = integer(query.get("limit"), 1000);
        JsonArray results = new JsonArray();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            results.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("start", start);
        answer.addProperty("limit", limit);
        return answer;
    }

    /** An activity with its customer, outcome code and completer as objects. */
    private JsonObject activity(JsonObject stored) {
        JsonObject activity = stored.deepCopy();
        JsonObject customer = mData.item("customers", "id", StubData.text(stored, "customerId"));
        if (customer != null) {
            JsonObject brief = new JsonObject();
            for (String field : List.of("id", "tenantCustomerId", "firstName", "lastName")) {
                brief.add(field, customer.get(field));
            }
            activity.add("customer", brief);
            activity.addProperty("tenantCustomerId", StubData.text(customer, "tenantCustomerId"));
        }
        JsonObject code = mData.item("activityCodes", "id", StubData.text(stored, "activityCodeId"));
        if (code != null) {
            activity.add("activityCode", code.deepCopy());
        }
        JsonObject completer = mData.item("carers", "id", StubData.text(stored, "completedById"));
        if (completer != null) {
            activity.add("completedBy", createdBy(completer));
        }
        return activity;
    }

    private void addComments(JsonObject activity, JsonArray comments, JsonObject carer) {
        JsonArray stored = activity.has("comments") && activity.get("comments").isJsonArray() ? activity.getAsJsonArray("comments") : new JsonArray();
        activity.add("comments", stored);
        for (JsonElement item : comments) {
            JsonObject comment = item.getAsJsonObject();
            boolean known = false;
            for (JsonElement old : stored) {
                known |= String.valueOf(StubData.text(comment, "content")).equals(StubData.text(old.getAsJsonObject(), "content"))
                        && String.valueOf(StubData.text(comment, "updatedDateTime")).equals(StubData.text(old.getAsJsonObject(), "updatedDateTime"));
            }
            if (!known) {
                JsonObject added = comment.deepCopy();
                added.addProperty("id", mData.nextId());
                added.add("activityId", activity.get("id"));
                added.addProperty("isSystemComment", false);
                added.addProperty("createdDateTime", StubData.text(comment, "updatedDateTime"));
                added.add("createdBy", createdBy(carer));
                added.add("updatedBy", createdBy(carer));
                stored.add(added);
            }
        }
    }

    /** A carer as the CreatedBy objects of v3 records. */
    private static JsonObject createdBy(JsonObject carer) {
        JsonObject createdBy = new JsonObject();
        for (String field : List.of("id", "firstName", "lastName", "username", "fullName", "role", "tenantId", "branchId",
                "branchName", "tenantCarerId")) {
            if (carer.has(field)) {
                createdBy.add(field, carer.get(field));
            }
        }
        return createdBy;
    }

    /** Icons as PNG; user pictures, medicine pictures and the tenant logo as {picture|logo: base64 PNG}. */
    private boolean image(HttpExchange exchange, String[] parts) throws IOException {
        if (parts.length == 3 && parts[0].equals("icons") && parts[2].equals("_content")) {
            send(exchange, 200, "image/png", png(parts[1]));
            return true;
        }
        String key = parts.length >= 3 && (parts[0].equals("users") || parts[0].equals("medicines")) && parts[2].equals("picture") ? "picture"
                : parts.length >= 3 && parts[0].equals("tenants") && parts[2].equals("logo") ? "logo" : null;
        if (key == null) {
            return false;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty(key, "data:image/png;base64," + Base64.getEncoder().encodeToString(png(parts[0] + parts[1])));
        sendJson(exchange, 200, answer);
        return true;
    }

    /** A 16x16 PNG in one colour picked from the name. */
    static byte[] png(String name) throws IOException {
        int colour = name.hashCode();
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 16; y++) {
                deflater.write(0);
                for (int x = 0; x < 16; x++) {
                    deflater.write(new byte[]{(byte) (colour >> 16), (byte) (colour >> 8), (byte) colour});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    // ---- employee portal ----

    /** GetCustomerServiceUrl: the portal address for any client id (the portal itself checks the id). */
    private void soap(HttpExchange exchange) throws IOException {
        String answer = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<GetCustomerServiceUrlResponse xmlns=\"http://tempuri.org/\"><GetCustomerServiceUrlResult>" + portalUrl()
                + "</GetCustomerServiceUrlResult></GetCustomerServiceUrlResponse></soap:Body></soap:Envelope>";
        send(exchange, 200, "text/xml; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** VersionedMobileApi/V1 checks client id, surname and portal PIN. */
    private void portal(HttpExchange exchange, String body) throws IOException {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject carer = mData.item("carers", "externalId", StubData.text(request, "ClientId"));
        JsonObject answer = new JsonObject();
        boolean loginCorrect = carer != null && String.valueOf(StubData.text(carer, "lastName")).equalsIgnoreCase(StubData.text(request, "Surname"))
                && String.valueOf(StubData.text(carer, "externalPin")).equals(StubData.text(request, "Pin"));
        answer.addProperty("ClientIdMismatch", carer == null);
        answer.addProperty("LoginIncorrect", carer != null && !loginCorrect);
        answer.addProperty("EmployeeTerminated", carer != null && !Boolean.parseBoolean(String.valueOf(StubData.text(carer, "isActive"))));
        answer.addProperty("Successful", loginCorrect);
        answer.addProperty("Response", loginCorrect ? portalUrl() + "/employee/" + StubData.text(carer, "externalId") : "");
        sendJson(exchange, 200, answer);
    }

    // ---- helpers ----

    private static boolean updatedSince(JsonObject item, long after) {
        return after <= 0 || StubData.compare(String.valueOf(StubData.text(item, "updatedDateTime")), StubData.ISO.format(Instant.ofEpochMilli(after))) >= 0;
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (value != null && value.equals(StubData.text(item.getAsJsonObject(), key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String decode(String base64) {
        try {
            return base64 == null ? null : new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }

    private static int integer(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject error(String error, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("error_description", description);
        return answer;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
