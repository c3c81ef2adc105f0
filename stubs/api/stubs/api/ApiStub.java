// Stand-in for the app's API server: serves data files from stubs/api/data.
// Run: java stubs/api/stubs/api/ApiStub.java [port]   (from the project root)
package stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStub {
    private static final Path DATA = Path.of("stubs/api/data").toAbsolutePath().normalize();
    private static final Pattern VALUE = Pattern.compile("(:\\s*\")/");
    private static final Pattern AUDIO = Pattern.compile("/audio/([\\w-]+)\\.wav");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");
    private static final int RATE = 8000;

    private ApiStub() {
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiStub::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "Method not allowed\n");
                return;
            }
            String p = ex.getRequestURI().getPath();
            if (p == null || p.contains("..") || !p.startsWith("/")) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found\n");
                return;
            }
            Matcher audio = AUDIO.matcher(p);
            Path json = file(p + ".json");
            Path raw = file(p);
            if (p.equals("/event") && json != null) {
                String body = rewrite(ex, Files.readString(json)).replaceAll("[\r\n]+", "");
                send(ex, 200, "text/event-stream", "data: " + body + "\n\n");
            } else if (audio.matches()) {
                wav(ex, audio.group(1));
            } else if (json != null) {
                send(ex, 200, "application/json; charset=utf-8", rewrite(ex, Files.readString(json)));
            } else if (raw != null) {
                byte[] b = Files.readAllBytes(raw);
                ex.getResponseHeaders().set("Content-Type", type(p));
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found\n");
            }
        } finally {
            ex.close();
        }
    }

    private static Path file(String p) {
        Path f = DATA.resolve(p.substring(1)).normalize();
        return f.startsWith(DATA) && Files.isRegularFile(f) ? f : null;
    }

    private static String rewrite(HttpExchange ex, String s) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return VALUE.matcher(s).replaceAll("$1" + Matcher.quoteReplacement("http://" + host + "/"));
    }

    private static String type(String p) {
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private static void wav(HttpExchange ex, String name) throws IOException {
        Path cfg = file("/audio.json");
        Matcher m = cfg == null ? null : Pattern.compile("\"" + name
                + "\"\\s*:\\s*\\{\\s*\"seconds\"\\s*:\\s*(\\d+)\\s*,\\s*\"hz\"\\s*:\\s*(\\d+(?:\\.\\d+)?)")
                .matcher(Files.readString(cfg));
        if (m == null || !m.find()) {
            send(ex, 404, "text/plain; charset=utf-8", "No such audio\n");
            return;
        }
        long samples = Long.parseLong(m.group(1)) * RATE;
        double hz = Double.parseDouble(m.group(2));
        long total = 44 + samples * 2;
        long start = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher r = range == null ? null : RANGE.matcher(range.trim());
        boolean partial = r != null && r.matches();
        if (partial) {
            start = Long.parseLong(r.group(1));
            if (start >= total) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (total - 1) + "/" + total);
        }
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(partial ? 206 : 200, total - start);
        OutputStream out = ex.getResponseBody();
        byte[] head = header(samples * 2);
        if (start < 44) {
            out.write(head, (int) start, 44 - (int) start);
        }
        int chunk = RATE;
        byte[] buf = new byte[chunk * 2];
        for (long i = Math.max(0, (start - 44) / 2); i < samples; i += chunk) {
            int n = (int) Math.min(chunk, samples - i);
            for (int k = 0; k < n; k++) {
                short v = (short) (Math.sin(2 * Math.PI * hz * (i + k) / RATE) * 8000);
                buf[2 * k] = (byte) v;
                buf[2 * k + 1] = (byte) (v >> 8);
            }
            long pos = 44 + i * 2;
            int skip = (int) Math.max(0, start - pos);
            out.write(buf, skip, n * 2 - skip);
        }
    }

    private static byte[] header(long dataLen) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataLen));
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1);
        b.putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataLen);
        return b.array();
    }
}
