// Stand-in for the B4A Retrofit wrapper's response: status and body text (error body when not 2xx).
package ir.sylavio.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class Amir_RetrofitResponse {
    Response<?> r;
    String body = "";

    public void Import(Response<?> r) {
        this.r = r;
        Object b = r.isSuccessful() ? r.body() : r.errorBody();
        try {
            body = b instanceof ResponseBody ? ((ResponseBody) b).string() : b == null ? "" : String.valueOf(b);
        } catch (Exception e) {
            body = "";
        }
    }

    public String BodyResponse() { return body; }
    public int getCode() { return r.code(); }
    public boolean isSuccessful() { return r.isSuccessful(); }
}
