// Stand-in for B4A's Regex keyword, on java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

    public MatcherWrapper Matcher2(String pattern, int options, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern, options).matcher(text));
        return m;
    }

    public String[] Split(String pattern, String text) {
        return text.length() == 0 ? new String[0] : text.split(pattern);
    }

    public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
    }
}
