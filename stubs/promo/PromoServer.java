package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the cross-app promo server (an ad service, not rebuilt). Over HTTPS it answers the
 * app's PUT with the promo list of its folder (promos.json: "Return", a list of URL, Title and
 * Tag) and serves the folder's files, such as the placeholder PNGs that the list names.
 */
public class PromoServer {
    private final HttpsServer server;

    /**
     * Serves folder on port at the loopback address, with the certificate of the PKCS12 key store
     * (password "changeit").
     */
    public PromoServer(final File folder, int port, File keyStore) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            String name = exchange.getRequestMethod().equals("PUT") ? "promos.json" : exchange.getRequestURI().getPath().substring(1);
            File file = new File(folder, name);
            if (name.contains("/") || !file.isFile()) {
                answer(exchange, 404, new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : "image/png");
                answer(exchange, 200, Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
