// Stand-in for the maker's redirect server, which can't be had: it serves what 002's client calls.
package com.obroro.redirectserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens on localhost and serves under /redirect/api/v1: modules, module?module=NAME and
 * info/disk (the file system it runs on). Arguments: the port, then the modules it knows as
 * name=url.
 */
public class JRedirectServer {

    private static final String BASE = "/redirect/api/v1";

    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        Map<String, String> modules = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] module = args[i].split("=", 2);
            modules.put(module[0], module[1]);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext(BASE + "/modules", exchange -> {
            List<Map<String, String>> list = new ArrayList<>();
            modules.forEach((name, url) -> list.add(module(name, url)));
            reply(exchange, 200, list);
        });
        server.createContext(BASE + "/module", exchange -> {
            String name = queryParameter(exchange, "module");
            if (modules.containsKey(name)) {
                reply(exchange, 200, module(name, modules.get(name)));
            } else {
                reply(exchange, 404, Map.of("error", "no module " + name));
            }
        });
        server.createContext(BASE + "/info/disk", exchange -> {
            File disk = new File(".");
            long total = disk.getTotalSpace();
            long free = disk.getFreeSpace();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("date", new Date());
            info.put("totalSpace", total);
            info.put("freeSpace", free);
            info.put("usedSpace", total - free);
            reply(exchange, 200, info);
        });
        server.start();
        System.out.println("Redirect stand-in on http://localhost:" + args[0] + BASE + " with " + modules.keySet());
    }

    private static Map<String, String> module(String name, String url) {
        Map<String, String> module = new LinkedHashMap<>();
        module.put("name", name);
        module.put("url", url);
        return module;
    }

    private static String queryParameter(HttpExchange exchange, String parameter) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals(parameter)) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
