/*
 * Records itself in a static field on creation, starts the hwVideo singleton, and lets reward()
 * emit a 'reward' game event through the script bridge on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.huaWeiAD.hwVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until onCreate runs, so calling reward() before then throws NullPointerException.
     */
    public static AppActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        hwVideo.getInstance().init();
    }

    public static void reward() {
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('reward')");
            }
        });
    }
}
