package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the server behind ApiService, which can't be had here: the four login endpoints
 * (hnfsx4124, hnfsx4875, hnfsx4907, hnfsx5931) on 127.0.0.1, answering form-encoded POSTs with
 * the JSON keys that modele.User reads. Sending the SMS is a device's part: it prints the text.
 * Run alone: java stubs/api/ApiServer.java [port], then point the app at it with
 * -Dapi.base.url=http://127.0.0.1:PORT/
 */
public class ApiServer {
    static final String SEH_PHONE = "22000000";

    static class Account {
        String code, code2, id, sms;
        boolean active;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer();
        System.out.println("API stand-in on " + api.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts on the given port (0: any free one) and returns the base address for the app. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The text of the last SMS sent to the number, or null. */
    public synchronized String smsFor(String tel) {
        Account account = accounts.get(tel);
        return account == null ? null : account.sms;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String json = answer(path.substring(path.lastIndexOf('/') + 1), form);
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(json.equals("") ? 404 : 200, json.equals("") ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized String answer(String endpoint, Map<String, String> form) {
        String tel = form.getOrDefault("numtel", "");
        Account account = accounts.get(tel);
        String code = form.get("codeactivation");
        switch (endpoint) {
            case "hnfsx4124.php":
                if (!tel.matches("[234]\\d{7}")) {
                    return reply("ERROR4444", null, account);
                }
                if (account != null && !account.active) {
                    return reply("ERROR3247", null, account);
                }
                account = new Account();
                account.code = String.format("%06d", random.nextInt(1000000));
                account.code2 = Long.toHexString(random.nextLong());
                account.sms = "<#> Votre code de confirmation est " + account.code;
                accounts.put(tel, account);
                System.out.println("SMS to " + tel + ": " + account.sms);
                return reply("ERROR3298", null, account);
            case "hnfsx4875.php":
                if (account == null) {
                    return reply("ERROR4444", null, null);
                }
                if (!account.code.equals(code)) {
                    return reply("ERROR3247", null, null);
                }
                account.id = String.valueOf(++lastId);
                return reply("ERROR3298", account.id, null);
            case "hnfsx4907.php":
                if (account == null || !account.code.equals(code)) {
                    return reply("ERROR4444", null, null);
                }
                if (account.id == null) {
                    account.id = String.valueOf(++lastId);
                }
                account.active = true;
                return reply("ERROR3298", null, null);
            case "hnfsx5931.php":
                if (account != null && account.active && account.code2.equals(form.get("code2"))) {
                    return reply("ERROR8936", account.id, null);
                }
                return reply("ERROR3247", null, null);
            default:
                return "";
        }
    }

    private static String reply(String response, String id, Account pending) {
        String json = "{\"response\":\"" + response + "\"";
        if (id != null) {
            json += ",\"id\":\"" + id + "\"";
        }
        if (pending != null) {
            json += ",\"code2\":\"" + pending.code2 + "\",\"sehphone\":\"" + SEH_PHONE + "\"";
        }
        return json + "}";
    }
}
