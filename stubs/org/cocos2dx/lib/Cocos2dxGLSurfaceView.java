// Stand-in for cocos2d-x's game view (the engine and its renderer are not part of this project): a
// black view. queueEvent runs each event at once, so events run in the order queued, as on the GL
// thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    private static Cocos2dxGLSurfaceView instance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    public void queueEvent(Runnable event) {
        event.run();
    }
}
