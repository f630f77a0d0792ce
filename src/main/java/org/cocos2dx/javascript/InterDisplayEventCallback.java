/*
 * Adds nothing, so it logs AppsFlyer results as EventCallback does, under its own class name.
 */
package org.cocos2dx.javascript;

public class InterDisplayEventCallback extends EventCallback {
}
