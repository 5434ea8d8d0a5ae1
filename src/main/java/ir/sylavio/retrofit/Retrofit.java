// Stand-in for the B4A Retrofit wrapper: GET/POST raising <event>_onnext / <event>_onerror on the main thread.
package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;
import com.tamic.novate.Exception.NovateException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.*;

/**
 * Sends GET or POST requests to paths relative to the builder's base URL. Each reply is posted to
 * BA.handler as an event named from the lowercased ev plus _onnext with an Amir_ResponseBody, or
 * plus _onerror with a message and a code.
 */
public class Retrofit {
    interface Api {
        @GET Call<ResponseBody> get(@Url String u, @QueryMap Map<String, String> q);
        @FormUrlEncoded @POST Call<ResponseBody> post(@Url String u, @FieldMap Map<String, String> f);
        @POST Call<ResponseBody> post0(@Url String u, @Body RequestBody b);
    }

    public Object Sender;
    BA ba;
    Api api;

    public void Initialize(BA ba, Builder b) {
        this.ba = ba;
        api = b.build().create(Api.class);
    }

    public void Get(String ev, String path, Map params) {
        send(ev, api.get(path, strings(params)));
    }

    public void Post(String ev, String path, Map params) {
        Map<String, String> f = strings(params);
        // retrofit rejects @FormUrlEncoded without fields
        send(ev, f.isEmpty() ? api.post0(path, RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), new byte[0])) : api.post(path, f));
    }

    /**
     * Converts keys and values with String.valueOf and keeps insertion order. A null map gives an
     * empty map, and null keys or values become "null".
     */
    static Map<String, String> strings(Map<?, ?> m) {
        Map<String, String> r = new LinkedHashMap<>();
        if (m != null) for (Map.Entry<?, ?> e : m.entrySet()) r.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        return r;
    }

    void send(String ev, Call<ResponseBody> call) {
        // Sender is captured when the request is sent, so changing it later does not alter the
        // events of calls already in flight.
        final Object s = Sender;
        // The name is lowercased with BA.cul; for example "Login" raises "login_onnext" or
        // "login_onerror".
        final String e = ev.toLowerCase(BA.cul);
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> r) {
                Amir_RetrofitResponse x = new Amir_RetrofitResponse();
                x.Import(r);
                // A non-2xx reply raises _onerror with "HTTP <code> <message>" and the code, for
                // example "HTTP 404 Not Found" and 404.
                if (r.isSuccessful()) raise(s, e + "_onnext", new Amir_ResponseBody(x.BodyResponse()));
                else raise(s, e + "_onerror", "HTTP " + r.code() + " " + r.message(), r.code());
            }
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                // Transport failures pass -1 as the code, so handlers can tell them apart from
                // HTTP errors.
                raise(s, e + "_onerror", NovateException.handleException(t).getMessage(), -1);
            }
        });
    }

    void raise(Object s, String e, Object... a) {
        // Posting to BA.handler delivers the event on that handler's looper, not on the thread
        // that runs the callback.
        BA.handler.post(() -> ba.raiseEvent(s, e, a));
    }
}
