// Stand-in for the app's web server, https://media.example/comiclibrary/, which can't be had here:
// HTTPS on 127.0.0.1:443 serving stubs/media. The test JVM's hosts file (stubs/hosts) points
// media.example at this machine; the certificate is made by keytool at build time.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaServer {
    private static final Path DATA = Paths.get("stubs/media").toAbsolutePath();
    private static JSONArray series;

    /** Starts the server, once per JVM. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("media.server.started") != null) {
            return;
        }
        series = new JSONArray(Files.readString(DATA.resolve("series.json")));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // Under Robolectric "TLS" is Conscrypt's; a SunJSSE context would break TLS for the JVM.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
        System.setProperty("media.server.started", "true");
    }

    private static void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/comiclibrary/book_cover.php")) {
            JSONArray covers = new JSONArray();
            for (int i = 0; i < series.length(); i++) {
                JSONObject cover = new JSONObject(series.getJSONObject(i).toString());
                cover.remove("books");
                covers.put(cover);
            }
            body = covers.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/comiclibrary/list.php") && exchange.getRequestMethod().equals("POST")) {
            String link = formParameter(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "link");
            JSONArray books = new JSONArray();
            for (int i = 0; i < series.length(); i++) {
                if (series.getJSONObject(i).getString("link").equals(link)) {
                    books = series.getJSONObject(i).getJSONArray("books");
                }
            }
            body = books.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            Path file = DATA.resolve(path.substring(1)).normalize();
            if (!file.startsWith(DATA) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formParameter(String form, String name) {
        for (String pair : form.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            if (nameAndValue.length == 2 && URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
