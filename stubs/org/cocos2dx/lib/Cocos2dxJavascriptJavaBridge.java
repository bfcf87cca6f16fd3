// Stand-in for the Cocos2d-x engine's script bridge: there is no script engine here, so it logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // No script runs, so cc.game.emit reaches no listener; the engine would evaluate it.
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
