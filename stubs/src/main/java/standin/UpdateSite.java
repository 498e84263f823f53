// Stand-in for Spigot's update API (legacy update.php), which cannot be reached here: serves set versions on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/** Usage: java -cp bukkit-standin-1.0.jar standin.UpdateSite &lt;port&gt; &lt;resourceId&gt;=&lt;version&gt;... */
public class UpdateSite {

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] idAndVersion = args[i].split("=", 2);
            versions.put(idAndVersion[0], idAndVersion[1]);
        }
        HttpServer site = start(Integer.parseInt(args[0]), versions);
        System.out.println("Update site on http://127.0.0.1:" + site.getAddress().getPort() + "/legacy/update.php?resource=");
    }

    /** A GET whose query holds resource=&lt;id&gt; gets that resource's version as plain text; an unknown id gets 404. */
    public static HttpServer start(int port, Map<String, String> versions) throws IOException {
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        site.createContext("/", exchange -> {
            String version = null;
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                if (pair.startsWith("resource=")) {
                    version = versions.get(pair.substring("resource=".length()));
                }
            }
            byte[] body = (version == null ? "Unknown resource" : version).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();
        return site;
    }
}
