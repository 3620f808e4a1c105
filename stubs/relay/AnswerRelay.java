package relay;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * Stand-in for the relay server that takes answers to pushes: {@code POST
 * /v1/guest/{room}/answer} with {@code {"d": sealed}} over https on localhost. It opens the sealed
 * answer (URL-safe Base64 of an 8-byte key id, a 12-byte nonce and AES-GCM ciphertext) with the
 * key shared for that key id and the {@code dsh-push-answer-v1|{room}} binding, answers 202 when it
 * opens and 400 when it does not, and keeps each opened answer for the caller to read.
 *
 * <p>The certificate is made at start with the JDK's keytool, for localhost, and this process is
 * set to trust it, as a phone would after the certificate is installed on it.
 */
public final class AnswerRelay {
    private static final Pattern PATH = Pattern.compile("^/v1/guest/([^/]+)/answer$");

    public final Map<String, byte[]> keys = new HashMap<>();
    public final List<JSONObject> answers = new ArrayList<>();
    private final HttpsServer server;

    public AnswerRelay() throws Exception {
        SSLContext ssl = localContext();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
            int status = 404;
            if (path.matches() && exchange.getRequestMethod().equals("POST")) {
                try (InputStream in = exchange.getRequestBody()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    JSONObject answer = open(new JSONObject(body).getString("d"), path.group(1));
                    synchronized (answers) {
                        answers.add(answer);
                    }
                    status = 202;
                } catch (Exception e) {
                    status = 400;
                }
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /** The https base url answers are posted under. */
    public String url() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject open(String sealed, String room) throws Exception {
        byte[] raw = Base64.getUrlDecoder().decode(sealed);
        StringBuilder keyId = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            keyId.append(String.format("%02x", raw[i]));
        }
        byte[] key = keys.get(keyId.toString());
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, raw, 8, 12));
        cipher.updateAAD(("dsh-push-answer-v1|" + room).getBytes(StandardCharsets.UTF_8));
        byte[] plain = cipher.doFinal(Arrays.copyOfRange(raw, 20, raw.length));
        return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    }

    /** A certificate for localhost made with keytool; this process trusts it from now on. */
    private static SSLContext localContext() throws Exception {
        File dir = Files.createTempDirectory("relay").toFile();
        File store = new File(dir, "relay.p12");
        char[] password = "relay-pass".toCharArray();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "relay", "-keyalg", "EC",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(password))
                .redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return context;
    }
}
