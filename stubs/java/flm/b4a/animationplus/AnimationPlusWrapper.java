// Stand-in for the AnimationPlus library: a translate animation that raises <event>_animationend.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private BA ba;
    private String eventName;
    private TranslateAnimation animation;

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_animationend";
        animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
    }

    public void setDuration(long duration) {
        animation.setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(animation);
        // A timer raises the end event after the set duration, even if the animation was
        // cancelled.
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.raiseEvent(AnimationPlusWrapper.this, eventName);
            }
        }, animation.getDuration());
    }
}
