/*
 * Stand-in for the organisation's server (test and demo use only). Serves the app's own URLs
 * (https://<org>.app-server.example/..., the www.google.com probe, the employee portal hosts) over
 * HTTPS on 127.0.0.1:443 from stubs/server/data.json. At start it makes, under its work folder and
 * with the JDK's keytool, a key store for those names, the trust store and the hosts file that the
 * JVM under test is given:
 *   -Djdk.net.hosts.file=<work>/hosts
 *   -Djavax.net.ssl.trustStore=<work>/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
 */
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public static final String PASSWORD = "changeit";
    public static final String HOSTS_FILE = "hosts";
    public static final String TRUST_STORE = "truststore.jks";
    private static final String KEY_STORE = "server.p12";
    private static final String CERT_FILE = "server.pem";
    private static final int PORT = 443;
    /** The loopback address it listens on and that the hosts file gives its names (-Dstubserver.address). */
    private static final String ADDRESS = System.getProperty("stubserver.address", "127.0.0.1");

    private final StubData mData;
    private final StubHandler mHandler;

    private StubServer(File workDir) throws IOException {
        mData = new StubData(new File("stubs/server/data.json"));
        mHandler = new StubHandler(mData);
        prepareFiles(workDir, hostNames(mData));
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ADDRESS, PORT), 0);
        SSLContext context = sslContext(new File(workDir, KEY_STORE));
        // Sets up the JDK's TLS classes now, with the JDK's own providers: a security provider
        // added later to the JVM (e.g. Conscrypt, by Robolectric) can't take part in them then.
        context.createSSLEngine();
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", mHandler);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server with stubs/server/data.json. */
    public static StubServer start(File workDir) throws IOException {
        return new StubServer(workDir);
    }

    /** What the server holds now: its data plus everything the app uploaded. */
    public StubData data() {
        return mData;
    }

    /** Forgets every access token, so the next v3 call answers 401 until the app asks for a new one. */
    public void revokeTokens() {
        mHandler.revokeTokens();
    }

    /** While set, the path (e.g. /rest/v3/visits/V-1003) answers 503, as if that part of the server were down. */
    public void setUnavailable(String path, boolean unavailable) {
        mHandler.setUnavailable(path, unavailable);
    }

    /** The organisation's host, e.g. demo.app-server.example. */
    public String host() {
        return mHandler.organisationHost();
    }

    /** Usage: StubServer [workDir]; runs until the process ends. */
    public static void main(String[] args) throws IOException {
        File workDir = new File(args.length > 0 ? args[0] : "target/stub-server");
        StubServer server = start(workDir);
        System.out.println("Stand-in server on https://" + server.host() + " (" + ADDRESS + ":" + PORT + ")");
        System.out.println("JVM options: -Djdk.net.hosts.file=" + new File(workDir, HOSTS_FILE).getAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + new File(workDir, TRUST_STORE).getAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
    }

    // ---- key store, trust store and hosts file ----

    private static Set<String> hostNames(StubData data) {
        Set<String> names = new LinkedHashSet<>();
        names.add(StubData.text(data.object("organisation"), "subdomain") + ".app-server.example");
        names.add("www.google.com");
        names.add("www.portal-service.example");
        names.add(URI.create(StubData.text(data.object("portal"), "serviceUrl")).getHost());
        return names;
    }

    /**
     * Writes the hosts file and, when it changed or a store is missing, makes a new key pair with
     * keytool and a trust store holding its certificate. localhost and this machine's name stay
     * resolvable, as the hosts file replaces the system's lookup for the whole JVM.
     */
    private static void prepareFiles(File workDir, Set<String> names) throws IOException {
        Files.createDirectories(workDir.toPath());
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        File hostname = new File("/etc/hostname");
        if (hostname.exists()) {
            String name = new String(Files.readAllBytes(hostname.toPath()), StandardCharsets.UTF_8).trim();
            if (!name.isEmpty()) {
                hosts.append("127.0.0.1 ").append(name).append('\n');
            }
        }
        for (String name : names) {
            hosts.append(ADDRESS).append(' ').append(name).append('\n');
        }
        File hostsFile = new File(workDir, HOSTS_FILE);
        File keyStore = new File(workDir, KEY_STORE);
        File trustStore = new File(workDir, TRUST_STORE);
        if (hostsFile.exists() && keyStore.exists() && trustStore.exists()
                && new String(Files.readAllBytes(hostsFile.toPath()), StandardCharsets.UTF_8).equals(hosts.toString())) {
            return;
        }
        File cert = new File(workDir, CERT_FILE);
        Files.deleteIfExists(keyStore.toPath());
        Files.deleteIfExists(trustStore.toPath());
        Files.deleteIfExists(cert.toPath());
        StringBuilder san = new StringBuilder("SAN=");
        for (String name : names) {
            san.append(san.length() > 4 ? ",dns:" : "dns:").append(name);
        }
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + names.iterator().next() + ", O=Stand-in server", "-ext", san.toString(),
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", keyStore.getPath(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(),
                "-keystore", trustStore.getPath(), "-storetype", "JKS", "-storepass", PASSWORD);
        Files.write(hostsFile.toPath(), hosts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static SSLContext sslContext(File keyStoreFile) throws IOException {
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
