/*
 * Drives each of the ten player screens from the menu and checks their track, seek bar, Play and
 * Pause, link buttons, back, lifecycle handling and ad logging. open and follow click a view, take
 * the intent it started and build that activity with Robolectric. Before each test every track
 * gets a 60000 ms length, and idle moves time forward by idling the main looper. player reads the
 * screen's own field named "player" by reflection, so all of these tests depend on that field.
 */
package fenretix.shabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * Track length in milliseconds (60 s); a screen's seek bar must take this as its maximum.
     */
    static final int DURATION = 60000;

    @Before
    public void decodeTracks() {
        // Robolectric's player decodes nothing: give each track a length, as a device would find.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    /** Starts the screen that the given screen's n-th view asked for, as Android would. */
    static ActivityController<? extends Activity> follow(Activity from, int n) throws Exception {
        BdaaaaiatActivityTest.child(from, n).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // asSubclass throws if the named class is not an Activity, so a click that starts
        // something else fails here.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The captured intent is passed on so the screen sees whatever it carries, and setup takes
        // the activity through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens screen n from the menu. */
    static ActivityController<? extends Activity> open(int n) throws Exception {
        // A fresh menu is built on each call; menu views count from zero, so screen n is view n-1.
        return follow(Robolectric.buildActivity(BdaaaaiatActivity.class).setup().get(), n - 1);
    }

    static MediaPlayer player(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so a renamed field or one
        // declared in a superclass makes the lookup fail.
        return (MediaPlayer) screen.getClass().getDeclaredField("player").get(screen);
    }

    static void idle(int seconds) {
        // Runs every message posted to the main looper that falls due within the span, which is
        // how the seek bar's ticks move forward.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void eachScreenPlaysItsOwnTrack() throws Exception {
        int[] tracks = {R.raw.sh1, R.raw.sh2, R.raw.sh3, R.raw.sh4, R.raw.sh5,
                R.raw.sh6, R.raw.sh7, R.raw.sh8, R.raw.sh9, R.raw.sh10};
        for (int n = 1; n <= 10; n++) {
            // getSourceResId gives the raw resource the screen gave the player, so screen n must
            // use track n.
            assertEquals("screen " + n, tracks[n - 1], shadowOf(player(open(n).get())).getSourceResId());
        }
    }

    @Test
    public void seekBarFollowsThePlayingTrack() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Activity screen = open(n).get();
            MediaPlayer player = player(screen);
            SeekBar bar = screen.findViewById(R.id.seekbar);
            assertTrue("screen " + n, player.isPlaying());
            assertEquals(DURATION, bar.getMax());
            idle(5);
            // Both values are compared in whole seconds, so a tick and the player position that
            // differ by less than a second still match. After 5 s, for example, any progress from
            // 5000 to 5999 reads 5.
            assertEquals("screen " + n, player.getCurrentPosition() / 1000, bar.getProgress() / 1000);
            assertEquals(5, bar.getProgress() / 1000);
        }
    }

    @Test
    public void pauseHoldsTheTrackAndPlayMovesItOn() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Activity screen = open(n).get();
            SeekBar bar = screen.findViewById(R.id.seekbar);
            idle(2);
            BdaaaaiatActivityTest.child(screen, 2).performClick(); // Pause
            idle(3);
            // Two seconds played, then three seconds paused, must leave progress at 2. Three more
            // seconds after Play bring it to 2 + 3 = 5.
            assertEquals("screen " + n, 2, bar.getProgress() / 1000);
            BdaaaaiatActivityTest.child(screen, 1).performClick(); // Play
            idle(3);
            assertEquals("screen " + n, 5, bar.getProgress() / 1000);
        }
    }

    @Test
    public void linkButtonsOpenTheNeighbours() throws Exception {
        // Row n-1 lists the screens opened by view 3 and view 4 of screen n. For example, screen 1
        // opens 2 and 10, and screen 10 opens 1 and 9.
        int[][] links = {{2, 10}, {1, 3}, {2, 4}, {3, 5}, {4, 6}, {5, 7}, {6, 8}, {7, 9}, {8, 10}, {1, 9}};
        for (int n = 1; n <= 10; n++) {
            Activity screen = open(n).get();
            for (int k = 0; k < 2; k++) {
                assertEquals("screen " + n, BdaaaaiatActivityTest.SCREENS[links[n - 1][k] - 1],
                        follow(screen, 3 + k) /* the link buttons */.get().getClass());
            }
        }
    }

    @Test
    public void backOpensTheMenuAndClosesTheScreen() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Activity screen = open(n).get();
            // Back must start the menu and also finish the screen, so the screen does not stay on
            // the stack.
            screen.onBackPressed();
            assertEquals(BdaaaaiatActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue("screen " + n, screen.isFinishing());
        }
    }

    @Test
    public void leavingHaltsThePlayerAndPlayResumesItOnReturn() throws Exception {
        for (int n = 1; n <= 10; n++) {
            ActivityController<? extends Activity> screen = open(n);
            MediaPlayer player = player(screen.get());
            // Fail a call in the wrong state, as a device does.
            shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // Pausing the activity must stop the player. Resuming alone is not checked to restart
            // it; only the Play click is expected to do that.
            screen.pause();
            assertFalse("screen " + n, player.isPlaying());
            screen.resume();
            BdaaaaiatActivityTest.child(screen.get(), 1).performClick(); // Play
            assertTrue("screen " + n, player.isPlaying());
        }
    }

    @Test
    public void closingReleasesThePlayerAndEndsTheTicks() throws Exception {
        for (int n = 1; n <= 10; n++) {
            ActivityController<? extends Activity> screen = open(n);
            MediaPlayer player = player(screen.get());
            // Fail a call in the wrong state, as a device does.
            shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // The controller needs these lifecycle steps in this order. State END shows that the
            // player was released.
            screen.pause().stop().destroy();
            assertEquals("screen " + n, ShadowMediaPlayer.State.END, shadowOf(player).getState());
            idle(2); // a tick left behind would read the released player
        }
    }

    static boolean logged(String message) {
        // Matched by prefix because the interstitial message has the ad unit id appended after its
        // text.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void interstitialShowsOnceLoadedAndEachScreenRequestsItsBanner() throws Exception {
        Activity menu = Robolectric.buildActivity(BdaaaaiatActivity.class).setup().get();
        // The interstitial is expected to have been shown by the time the menu's setup returns.
        assertTrue(logged("interstitial shown"));
        for (int n = 1; n <= 10; n++) {
            // Clearing the log on each pass means the checks see only the messages from opening
            // this screen.
            ShadowLog.clear();
            follow(menu, n - 1);
            assertTrue("screen " + n, logged("banner requested"));
            // Opening screens 2, 5, 8 and 10 must log an interstitial, and opening any other
            // screen must not.
            assertEquals("screen " + n, Arrays.asList(2, 5, 8, 10).contains(n), logged("interstitial shown"));
        }
    }
}
