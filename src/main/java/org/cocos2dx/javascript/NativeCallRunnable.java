/*
 * Calls a global JavaScript function by name, with no arguments, by evaluating the name followed
 * by () through the Cocos2d-x bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeCallRunnable implements Runnable {
    private final String name;

    public NativeCallRunnable(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(name + "()");
    }
}
