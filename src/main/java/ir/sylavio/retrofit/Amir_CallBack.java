package ir.sylavio.retrofit;

import anywheresoftware.b4a.BA;

import com.tamic.novate.Exception.NovateException;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@BA.ShortName("Amir_CallBack")
public class Amir_CallBack {
    /**
     * Null until Initialize is called, so every other method needs Initialize first.
     */
    Call call;

    /**
     * Initializes the call.
     */
    public void Initialize(Call call) {
        this.call = call;
    }

    /**
     * Replaces the wrapped call with a new, identical copy of it.
     */
    public void Clone() {
        // A Retrofit call runs only once, so Clone gives a fresh call to execute or enqueue again.
        call = call.clone();
    }

    /**
     * Returns the body of the request of this call.
     */
    public RequestBody getRequestBody() {
        return call.request().body();
    }

    /**
     * Returns the values of the request headers with the given name.
     */
    public List<String> RequestHeaders(String name) {
        return call.request().headers(name);
    }

    /**
     * Returns the request headers names.
     */
    public Object[] getRequestHeadersNames() {
        return call.request().headers().names().toArray();
    }

    /**
     * Returns the request method.
     */
    public String getRequestMethod() {
        return call.request().method();
    }

    /**
     * Invokes the request immediately, and blocks until the response can be processed or is in
     * error.
     */
    public Amir_RetrofitResponse Execute() throws IOException {
        // This throws if the call was already executed or enqueued, and throws IOException when
        // the request fails.
        Amir_RetrofitResponse response=new Amir_RetrofitResponse();
        response.Import(call.execute());
        return response;
    }

    /**
     * Sends the request asynchronously and raises the eventName_onFailure or
     * eventName_onResponse event on Sender, if the event sub exists.
     */
    public void Enqueue(final BA ba, String eventName, final Object Sender) {

        // Both the prefix and the suffix are lowercased so that the whole sub name is lowercase.
        final String EV = eventName.toLowerCase(BA.cul);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Without a matching sub the failure is dropped, and no wrapper is built.
                if (ba.subExists(EV + "_onFailure".toLowerCase(BA.cul))) {
                    Throwable error = NovateException.handleException(throwable);
                    Amir_CallBack cb=new Amir_CallBack();
                    cb.Initialize(call);
                    // This passes the raw message first, then the message from
                    // NovateException.handleException.
                    ba.raiseEvent(Sender,EV + "_onFailure".toLowerCase(BA.cul),cb,
                            throwable.getMessage(),error.getMessage());
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (ba.subExists(EV + "_onResponse".toLowerCase(BA.cul))) {
                    // This wraps the call handed to the callback, so the handler can clone or
                    // inspect that call.
                    Amir_CallBack cb=new Amir_CallBack();
                    cb.Initialize(call);

                    Amir_RetrofitResponse resObj=new Amir_RetrofitResponse();
                    resObj.Import(response);

                    ba.raiseEvent(Sender,EV + "_onResponse".toLowerCase(BA.cul),cb,
                            resObj,resObj.BodyResponse());
                }
            }
        });


    }

    /**
     * Cancels the request, if possible.
     */
    public void Cancel() {
        call.cancel();
    }

    /**
     * Returns true if this call has been canceled.
     */
    public boolean isCanceled() {
        return call.isCanceled();
    }

    /**
     * Returns true if this call has been either executed or enqueued.
     */
    public boolean isExecuted() {
        return call.isExecuted();
    }

}
