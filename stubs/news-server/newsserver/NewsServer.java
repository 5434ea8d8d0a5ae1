// Stands in for the publisher's news API: JDK HttpServer serving one JSON data file on 127.0.0.1.
package newsserver;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings("unchecked")
public class NewsServer {
  public static final List<String> log = Collections.synchronizedList(new ArrayList<>());
  static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

  public static void main(String[] a) throws IOException {
    start(a.length > 0 ? Integer.parseInt(a[0]) : 8765, a.length > 1 ? a[1] : "stubs/news-server/data.json");
  }

  public static HttpServer start(int port, String dataFile) throws IOException {
    Map<?, ?> d = (Map<?, ?>) new P(Files.readString(Path.of(dataFile), UTF_8)).v();
    for (String k : new String[] {"articles", "videos"}) ((List<Object>) d.get(k)).sort(Comparator.comparingLong(o -> -n(((Map<?, ?>) o).get("date_time"))));
    HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    h.createContext("/", x -> {
      try { serve(x, d); } catch (Exception e) { x.sendResponseHeaders(500, -1); } finally { x.close(); }
    });
    h.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
    h.start();
    return h;
  }

  static void serve(HttpExchange x, Map<?, ?> d) throws IOException {
    String p = x.getRequestURI().getPath();
    Map<String, String> q = form(x.getRequestURI().getRawQuery());
    if ("POST".equals(x.getRequestMethod())) q.putAll(form(new String(x.getRequestBody().readAllBytes(), UTF_8)));
    log.add(x.getRequestMethod() + " " + p + " " + new TreeMap<>(q));
    String k = null;
    List<Object> l = null;
    if (p.equals("/api/article")) {
      k = "news";
      l = new ArrayList<>();
      for (Object o : (List<?>) d.get("articles")) {
        Map<?, ?> m = (Map<?, ?>) o;
        if ((!q.containsKey("gid") || q.get("gid").equals(m.get("gid"))) && (!q.containsKey("search") || ((String) m.get("title")).contains(q.get("search")))) l.add(o);
      }
    } else if (p.equals("/api/video")) {
      k = "video";
      l = (List<Object>) d.get("videos");
    } else if (p.equals("/api/article/category")) {
      send(x, "application/json; charset=utf-8", w(new StringBuilder(), Map.of("article_group", d.get("categories"))).toString().getBytes(UTF_8));
      return;
    } else if (p.startsWith("/thumbs/") || p.startsWith("/medium/")) {
      // Every thumbnail or medium image path gets the same fixed image bytes, whatever file name
      // it asks for.
      send(x, "image/png", PNG);
      return;
    } else if (p.startsWith("/files/")) {
      // Every /files/ path streams 200000 zero bytes labelled as MP4, sent in flushed 8192-byte
      // chunks, not actual video content.
      x.getResponseHeaders().set("Content-Type", "video/mp4");
      x.sendResponseHeaders(200, 200000);
      OutputStream os = x.getResponseBody();
      byte[] b = new byte[8192];
      for (int i = 0; i < 200000; i += b.length) { os.write(b, 0, Math.min(b.length, 200000 - i)); os.flush(); }
      return;
    } else {
      x.sendResponseHeaders(404, -1);
      return;
    }
    int s = Math.min(l.size(), Integer.parseInt(q.getOrDefault("start", "0"))), e = Math.min(l.size(), s + Integer.parseInt(q.getOrDefault("limit", "10")));
    send(x, "application/json; charset=utf-8", w(new StringBuilder(), Map.of(k, l.subList(s, e))).toString().getBytes(UTF_8));
  }

  static void send(HttpExchange x, String type, byte[] b) throws IOException {
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(200, b.length);
    x.getResponseBody().write(b);
  }

  static Map<String, String> form(String s) {
    Map<String, String> m = new HashMap<>();
    if (s != null) for (String kv : s.split("&")) {
      int e = kv.indexOf('=');
      if (e > 0) m.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
    }
    return m;
  }

  static long n(Object o) { return o instanceof Number v ? v.longValue() : Long.parseLong(String.valueOf(o)); }

  static StringBuilder w(StringBuilder b, Object o) {
    if (o instanceof Map<?, ?> m) {
      String c = "{";
      for (Map.Entry<?, ?> e : m.entrySet()) { w(b.append(c), e.getKey()).append(':'); w(b, e.getValue()); c = ","; }
      return b.append(m.isEmpty() ? "{}" : "}");
    }
    if (o instanceof List<?> l) {
      String c = "[";
      for (Object v : l) { w(b.append(c), v); c = ","; }
      return b.append(l.isEmpty() ? "[]" : "]");
    }
    if (o instanceof String s) {
      b.append('"');
      for (char c : s.toCharArray()) {
        if (c == '"' || c == '\\') b.append('\\').append(c);
        else if (c < 32) b.append(String.format("\\u%04x", (int) c));
        else b.append(c);
      }
      return b.append('"');
    }
    return b.append(o instanceof Double v && v == Math.rint(v) ? (Object) v.longValue() : o);
  }

  static final class P {
    final String s;
    int i;
    P(String s) { this.s = s; }
    char c() { while (Character.isWhitespace(s.charAt(i))) i++; return s.charAt(i); }
    Object v() {
      char c = c();
      if (c == '{' || c == '[') {
        boolean o = c == '{';
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> l = new ArrayList<>();
        for (i++; c() != (o ? '}' : ']'); ) {
          if (o) { String k = (String) v(); c(); i++; m.put(k, v()); } else l.add(v());
          if (c() == ',') i++;
        }
        i++;
        return o ? m : l;
      }
      if (c == '"') {
        StringBuilder b = new StringBuilder();
        for (i++; (c = s.charAt(i++)) != '"'; b.append(c)) {
          if (c != '\\') continue;
          c = s.charAt(i++);
          int j = "nrtbf".indexOf(c);
          if (j >= 0) c = "\n\r\t\b\f".charAt(j);
          else if (c == 'u') { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
        }
        return b.toString();
      }
      for (String t : new String[] {"true", "false", "null"}) if (s.startsWith(t, i)) { i += t.length(); return t.charAt(0) == 'n' ? null : Boolean.valueOf(t); }
      int j = i;
      while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
      double v = Double.parseDouble(s.substring(j, i));
      return v == Math.rint(v) && Math.abs(v) < 1e15 ? (Object) (long) v : v;
    }
  }
}
