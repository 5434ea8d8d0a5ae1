// Stand-in for B4A's VideoView: an android.widget.VideoView.
package anywheresoftware.b4a.objects;

/**
 * Lacks newView, so Initialize throws, unlike B4A's.
 */
public class VideoViewWrapper extends ViewWrapper<android.widget.VideoView> {
    public void LoadVideoUri(String uri) {
        getObject().setVideoURI(android.net.Uri.parse(uri));
    }

    public void Play() {
        getObject().start();
    }
}
