/*
 * Robolectric tests of the notification broadcast: each case stores a day count and a notification
 * id, moves the default time zone so the local clock shows the wanted hour, sends
 * NotificationBroadcast and takes the first posted notification, or null. Before each test the
 * game is not in the foreground and was first and last played three days ago.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void playedThreeDaysAgoAndNowInTheBackground() {
        setRunning(Collections.emptyList());
        Utils.getInst().saveDataLong(app, Define.FIRST_TIME_START_GAME, System.currentTimeMillis() - 3 * DAY);
        Utils.getInst().saveDataLong(app, Define.LAST_TIME_PLAY_GAME, System.currentTimeMillis() - 3 * DAY);
    }

    private void setRunning(List<ActivityManager.RunningAppProcessInfo> processes) {
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    // The device's time zone is set so that its clock shows this hour now.
    private Notification alarmAt(int hour, int storedDay, int storedId) {
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // Offset = ((hour − utcHour + 12) mod 24) − 12, kept within −12..+11 hours. Example: hour
        // 22 at 09 UTC gives ((22 − 9 + 12) mod 24) − 12 = 1 − 12 = −11, and 09 − 11 shows 22 on
        // the local clock.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utcHour + 12, 24) - 12)));
        Utils.getInst().saveDataInt(app, Define.COUNT_DAY_PLAY_GAME, storedDay);
        Utils.getInst().saveDataInt(app, Define.COUNT_NOTIFY_ID, storedId);
        app.sendBroadcast(new Intent(app, NotificationBroadcast.class));
        AppTest.idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Null means nothing has been posted at all.
        return posted.isEmpty() ? null : posted.get(0);
    }

    @Test
    public void postsTheNotificationForItsIdThatOpensTheGame() {
        // Stored day 7 and id 2 at 22 o'clock: the notification carries the next id, 3, in the
        // intent that opens NotificationOpen.
        Notification notification = alarmAt(22, 7, 2);
        assertEquals("Staying Calm, Confident, and Productive", shadowOf(notification).getContentTitle());
        assertEquals("Sometimes the most productive thing you can do is relax", shadowOf(notification).getContentText());
        assertEquals(Define.NOTIFY_CHANNEL_ID, notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationOpen.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra(Define.COUNT_NOTIFY_ID, 0));
        assertEquals("Overcoming Stress in the Modern World", shadowOf(alarmAt(22, 0, 10)).getContentTitle());
    }

    @Test
    public void rulesHoldTheNotificationBack() {
        // Each of these blocks one rule: noon instead of 22 o'clock, stored day counts 1, 3 and 5,
        // and a last play half a day ago even on day 7.
        assertNull(alarmAt(12, 0, 0));
        assertNull(alarmAt(22, 1, 0));
        assertNull(alarmAt(22, 3, 0));
        assertNull(alarmAt(22, 5, 0));
        Utils.getInst().saveDataLong(app, Define.LAST_TIME_PLAY_GAME, System.currentTimeMillis() - DAY / 2);
        assertNull(alarmAt(22, 7, 0));

        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo();
        game.processName = Define.PACKAGE_NAME;
        game.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        setRunning(Collections.singletonList(game));
        // A foreground process named after the package blocks the post, as Utils.isAppRunning
        // detects.
        assertNull(alarmAt(22, 0, 0));
        setRunning(Collections.emptyList());
        // A first start just now, with the game out of the foreground, blocks it too.
        Utils.getInst().saveDataLong(app, Define.FIRST_TIME_START_GAME, System.currentTimeMillis());
        assertNull(alarmAt(22, 0, 0));
    }

    @Test
    public void openedFromTheNotificationLogsItsIdFiveSecondsLater() {
        Intent intent = new Intent(app, NotificationOpen.class).putExtra(Define.COUNT_NOTIFY_ID, 3);
        Robolectric.buildActivity(NotificationOpen.class, intent).setup();
        // The open is logged only when the 5 s delay has fully passed: not at 4.9 s, but at 5.0 s.
        AppTest.idleFor(4900);
        assertFalse(AppTest.logged("Firebase", "open_notify_3"));
        AppTest.idleFor(100);
        assertTrue(AppTest.logged("Firebase", "open_notify_3"));
    }
}
