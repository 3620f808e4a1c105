package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the backend the floating bubble polls. It listens on localhost and answers
 * GET {@code /notifications}, {@code /bootstrap}, {@code /balance} and {@code /account-usage}
 * with the file of that name plus {@code .json} from the data folder the run gives; a path whose
 * file is missing answers 503. The app reads the address from its stored setting
 * {@code flutter.dsh_mr_server} in FlutterSharedPreferences.
 *
 * <p>Run: {@code java stubs/unnamed/BubbleBackend.java PORT DATA_DIR}
 */
public final class BubbleBackend {
    public final HttpServer server;
    public final Path data;

    public BubbleBackend(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String path : new String[] {"notifications", "bootstrap", "balance", "account-usage"}) {
            server.createContext("/" + path, exchange -> {
                Path file = data.resolve(path + ".json");
                byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(body.length > 0 ? 200 : 503, body.length > 0 ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
    }

    public String address() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BubbleBackend backend = new BubbleBackend(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("bubble backend at " + backend.address());
    }
}
