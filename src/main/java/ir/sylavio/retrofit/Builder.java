// Stand-in for the B4A Retrofit builder wrapper: base URL, optional disk cache and in-memory cookies.
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.*;

/**
 * Holds settings set by the chained setters. Nothing is built until Retrofit.Initialize calls
 * build(), so changes made after that do not affect the client.
 */
public class Builder {
    String url;
    boolean cache, cookie;

    public void Initialize(BA ba) {}
    public Builder baseUrl(String u) { url = u; return this; }
    public Builder addCache(boolean b) { cache = b; return this; }
    public Builder addCookie(boolean b) { cookie = b; return this; }

    retrofit2.Retrofit build() {
        OkHttpClient.Builder o = new OkHttpClient.Builder();
        // 10 << 20 gives a 10 MiB disk cache in an "http" folder under the app cache directory.
        if (cache) o.cache(new Cache(new File(BA.applicationContext.getCacheDir(), "http"), 10 << 20));
        if (cookie) o.cookieJar(new CookieJar() {
            // Cookies are kept only in memory, for the life of this client.
            final List<Cookie> jar = new ArrayList<>();
            public synchronized void saveFromResponse(HttpUrl u, List<Cookie> l) {
                for (Cookie c : l) {
                    // A new cookie replaces any stored one with the same name, domain and path.
                    jar.removeIf(x -> x.name().equals(c.name()) && x.domain().equals(c.domain()) && x.path().equals(c.path()));
                    jar.add(c);
                }
            }
            public synchronized List<Cookie> loadForRequest(HttpUrl u) {
                long now = System.currentTimeMillis();
                // Expired cookies are dropped lazily, each time a request asks for cookies.
                jar.removeIf(c -> c.expiresAt() < now);
                List<Cookie> r = new ArrayList<>();
                for (Cookie c : jar) if (c.matches(u)) r.add(c);
                return r;
            }
        });
        // Retrofit requires a base URL that ends in a slash, so one is added when missing; for
        // example "…/api" becomes "…/api/".
        return new retrofit2.Retrofit.Builder().baseUrl(url.endsWith("/") ? url : url + "/").client(o.build()).build();
    }
}
