/*
 * Tests Amir_CallBack against the local news server: a synchronous Execute, Clone to make an
 * executed call usable again, and Enqueue, which raises ev_onresponse or ev_onfailure through the
 * given BA. The handlers store the sender and their arguments in got, and the test waits until got
 * is set. A refused connection is checked on both the synchronous and the queued paths.
 */
package com.renvarel.alwelayah;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import ir.sylavio.retrofit.Amir_CallBack;
import ir.sylavio.retrofit.Amir_RetrofitResponse;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

@RunWith(RobolectricTestRunner.class)
public class CallBackTest {
    interface Api {
        @GET("api/article") Call<ResponseBody> list(@Query("start") int start, @Query("limit") int limit);
    }

    /**
     * Reset to null before each Enqueue; waitFor treats a non-null value as the reply having
     * arrived.
     */
    static volatile Object[] got;

    /**
     * Handler names follow the underscore, lowercased event prefix and event name pattern, so
     * loadHtSubs registers them for the "EV" event used below.
     */
    public static class TestHandlers {
        public static String _ev_onresponse(Amir_CallBack c, Amir_RetrofitResponse r, String body) {
            got = new Object[]{BA.senderHolder.get(), r.BodyResponse(), body};
            return "";
        }

        public static String _ev_onfailure(Amir_CallBack c, String message, String novate) {
            got = new Object[]{BA.senderHolder.get(), message, novate};
            return "";
        }
    }

    static Amir_CallBack call(String base) {
        Amir_CallBack c = new Amir_CallBack();
        // list(0, 2) asks for start=0 and limit=2, so the reply should hold two articles.
        c.Initialize(new retrofit2.Retrofit.Builder().baseUrl(base).build().create(Api.class).list(0, 2));
        return c;
    }

    static Object[] enqueue(Amir_CallBack c) throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvarel.alwelayah", "test");
        ba.loadHtSubs(TestHandlers.class);
        got = null;
        c.Enqueue(ba, "EV", "s1");
        App.waitFor(() -> got != null);
        return got;
    }

    @Test
    public void executeEnqueueAndClone() throws Exception {
        Amir_CallBack c = call(App.base());
        assertEquals("GET", c.getRequestMethod());
        assertFalse(c.isExecuted());
        String body = c.Execute().BodyResponse();
        // Splitting on "gid" gives three pieces only when it occurs twice, which means two items
        // were returned.
        assertTrue(body, body.startsWith("{\"news\":[{") && body.split("\"gid\"").length == 3);
        assertTrue(c.isExecuted());
        // Clone must reset isExecuted, which allows the second Execute to return the same body.
        c.Clone();
        assertFalse(c.isExecuted());
        assertEquals(body, c.Execute().BodyResponse());
        c.Clone();
        Object[] r = enqueue(c);
        // Expected: the sender "s1", then the response's body and the body string argument, both
        // equal to the synchronous body.
        assertArrayEquals(new Object[]{"s1", body, body}, r);
        // Port 1 on loopback is expected to refuse connections, which drives the failure paths.
        Amir_CallBack bad = call("http://127.0.0.1:1/");
        try {
            bad.Execute();
            fail();
        } catch (java.net.ConnectException e) {
        }
        bad.Clone();
        r = enqueue(bad);
        assertEquals("s1", r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("127.0.0.1:1"));
        // The third failure argument is the message with "Connection failed: " in front.
        assertEquals("Connection failed: " + r[1], r[2]);
    }
}
