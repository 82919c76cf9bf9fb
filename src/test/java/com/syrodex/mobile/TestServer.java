package com.syrodex.mobile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the organisation's server stand-in (stubs/server) once per test JVM and reads what it holds.
 * Robolectric loads the classes of each configuration in a sandbox class loader of its own, so the
 * server is loaded by the system class loader and kept in the system properties: every sandbox talks
 * to the one instance on port 443. Its data crosses the loaders as JSON text.
 */
public final class TestServer {

    private static final String KEY = "stubserver.instance";

    private TestServer() {
    }

    public static synchronized Object start() {
        Object server = System.getProperties().get(KEY);
        if (server == null) {
            try {
                Class<?> type = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer");
                server = type.getMethod("start", File.class).invoke(null, new File("target/stub-server"));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("stubs/server did not start", e);
            }
            System.getProperties().put(KEY, server);
        }
        return server;
    }

    /** Copies of the items the server holds in a collection (its data plus what the app uploaded). */
    public static List<JsonObject> list(String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (Object item : (List<?>) call(data(), "list", collection)) {
            items.add(JsonParser.parseString(item.toString()).getAsJsonObject());
        }
        return items;
    }

    /** A copy of the item whose key has the value (case ignored), or null. */
    public static JsonObject find(String collection, String key, String value) {
        Object item = call(data(), "find", collection, key, value);
        JsonElement json = item == null ? null : JsonParser.parseString(item.toString());
        return json == null || json.isJsonNull() ? null : json.getAsJsonObject();
    }

    /** Changes a carer's PIN on the server. */
    public static void setPin(String username, String pin) {
        call(data(), "setPin", username, pin);
    }

    /** Changes a tenant preference (e.g. "Case Follow Limit") on the server. */
    public static void setTenantPreference(String name, String value) {
        call(data(), "setTenantPreference", name, value);
    }

    /** Forgets every access token: the next v3 call answers 401. */
    public static void revokeTokens() {
        call(start(), "revokeTokens");
    }

    /** While set, the server answers 503 on the path (e.g. /rest/v3/visits/V-1003). */
    public static void setUnavailable(String path, boolean unavailable) {
        call(start(), "setUnavailable", path, unavailable);
    }

    private static Object data() {
        return call(start(), "data");
    }

    private static Object call(Object target, String name, Object... args) {
        try {
            for (java.lang.reflect.Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(target, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " failed on the stand-in server", e);
        }
        throw new IllegalArgumentException("no " + name + " on the stand-in server");
    }
}
