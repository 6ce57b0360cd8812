/*
 * Stand-in for the app's API server, which can't be had here. It serves the four routes of
 * com.k.base.network.NetWorkApi on 127.0.0.1, decrypts `req` the way AESStringUtil encrypts it,
 * and answers a BaseResult computed from the request and the data files beside it
 * (users.tsv: users and their posts; loaddata.tsv: the start-up settings of each package).
 *
 * Run with the JDK alone:  java stubs/server/ApiServer.java [port]   (default 8080)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    private static final String KEY = "k9Ds2LqW7xZp4MvT";
    private static final String IV = "Qe3Rt6Yu1Io8Pa5S";
    private static final Pattern PAIR = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final List<String[]> users;
    private final List<String[]> settings;

    ApiServer(Path dir) throws IOException {
        users = readTsv(dir.resolve("users.tsv"));
        settings = readTsv(dir.resolve("loaddata.tsv"));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer api = new ApiServer(Path.of("stubs", "server"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        System.out.println("API server stand-in on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String body;
        Map<String, String> params = decrypt(queryParam(exchange.getRequestURI().getRawQuery(), "req"));
        if (params == null) {
            body = result(1003, "参数错误", null);
        } else if (path.equals("/v1/svc/v1/loadData") && method.equals("POST")) {
            body = loadData(params);
        } else if (path.equals("/v1/svc/circle") && method.equals("POST")) {
            body = page(params, true);
        } else if (path.equals("/v1/svc/user") && method.equals("POST")) {
            body = page(params, false);
        } else if (path.equals("/v1/svc/dy/user/check") && method.equals("GET")) {
            body = check(params);
        } else {
            send(exchange, 404, "{\"code\":404,\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, body);
    }

    private String loadData(Map<String, String> params) {
        for (String[] row : settings) {
            if (row[0].equals(params.get("packName"))) {
                return result(1000, "success", "{\"forceState\":" + Integer.parseInt(row[1])
                        + ",\"backFace\":" + quote(row[2]) + "}");
            }
        }
        return result(1004, "未找到应用配置", null);
    }

    private String check(Map<String, String> params) {
        for (String name : new String[]{"packName", "os", "appVersion"}) {
            if (params.get(name) == null || params.get(name).isEmpty()) {
                return result(1002, "缺少参数: " + name, null);
            }
        }
        return result(1000, "success", null);
    }

    /** Users (or their posts) of the asked sex (0: any), page by page; pages past the end wrap. */
    private String page(Map<String, String> params, boolean posts) {
        int size = Integer.parseInt(params.getOrDefault("size", "10"));
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        String sex = params.getOrDefault("sex", "0");
        List<String[]> matching = new ArrayList<>();
        for (String[] row : users) {
            if (sex.equals("0") || row[3].equals(sex)) {
                matching.add(row);
            }
        }
        StringBuilder list = new StringBuilder("[");
        if (!matching.isEmpty() && size > 0) {
            int pages = (matching.size() + size - 1) / size;
            int from = Math.floorMod(page, pages) * size;
            for (int i = from; i < Math.min(from + size, matching.size()); i++) {
                String[] u = matching.get(i);
                String user = "{\"userId\":" + u[0] + ",\"nick\":" + quote(u[1]) + ",\"face\":" + quote(u[2])
                        + ",\"sex\":" + u[3] + ",\"birth\":" + u[4] + ",\"age\":" + u[5] + ",\"height\":" + u[6]
                        + ",\"city\":" + quote(u[7]) + "}";
                list.append(list.length() > 1 ? "," : "")
                        .append(posts ? "{\"content\":" + quote(u[8]) + ",\"userVo\":" + user + "}" : user);
            }
        }
        return result(1000, "success", list.append("]").toString());
    }

    private static Map<String, String> decrypt(String req) {
        if (req == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            String json = new String(cipher.doFinal(Base64.getUrlDecoder().decode(req)), StandardCharsets.UTF_8);
            Map<String, String> map = new LinkedHashMap<>();
            Matcher m = PAIR.matcher(json);
            while (m.find()) {
                map.put(m.group(1), m.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static String result(int code, String message, String resultJson) {
        return "{\"code\":" + code + ",\"message\":" + quote(message) + ",\"result\":" + resultJson + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static List<String[]> readTsv(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
