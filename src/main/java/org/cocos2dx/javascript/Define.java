/*
 * Shared constants: the notification channel and id, the SharedPreferences keys read by the
 * notification scheduling code, and the package name.
 */
package org.cocos2dx.javascript;

public class Define {
    public static String NOTIFY_CHANNEL_ID = "Block Puzzle Games: Cube Blast Notification";
    /**
     * A fixed id, so each new notification replaces the previous one.
     */
    public static int NOTIFY_ID = 29;
    public static String FIRST_TIME_START_GAME = "firstTimeStartGame";
    public static String LAST_TIME_PLAY_GAME = "lastTimePlayGame";
    public static String COUNT_DAY_PLAY_GAME = "countDayPlayGame";
    public static String COUNT_NOTIFY_ID = "countNotifyId";
    public static String NEW_USER = "newUser";

    public static String PACKAGE_NAME = "com.block.puzzle.cube.blast.games";

}
