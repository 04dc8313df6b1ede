// 版本检测服务器替代件，用法见 README
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class VersionServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            byte[] body = {};
            for (String line : Files.readAllLines(Paths.get(args[1]))) {
                if (query.contains("&appid=" + line.split(" ")[0] + "&")) {
                    body = line.substring(line.indexOf(' ') + 1).getBytes("UTF-8");
                }
            }
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
