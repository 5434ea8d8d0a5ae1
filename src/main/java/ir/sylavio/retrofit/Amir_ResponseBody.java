// Stand-in for the B4A Retrofit wrapper's response body: the reply text.
package ir.sylavio.retrofit;

public class Amir_ResponseBody {
    final String text;
    public Amir_ResponseBody(String s) { text = s; }
    public String getString() { return text; }
}
