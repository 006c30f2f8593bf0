package fenretix.shabi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    static final int DURATION = 60000;

    @Before
    public void decodeTracks() {
        // Robolectric's player decodes nothing: give each track a length, as a device would find.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    /** Opens screen n as the menu's button does. */
    static ActivityController<? extends Activity> open(int n) throws Exception {
        Activity menu = Robolectric.buildActivity(BdaaaaiatActivity.class).setup().get();
        BdaaaaiatActivityTest.child(menu, n - 1).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static MediaPlayer player(Activity screen) throws Exception {
        return (MediaPlayer) screen.getClass().getDeclaredField("player").get(screen);
    }

    @Test
    public void eachScreenPlaysItsOwnTrack() throws Exception {
        int[] tracks = {R.raw.sh1, R.raw.sh2, R.raw.sh3, R.raw.sh4, R.raw.sh5,
                R.raw.sh6, R.raw.sh7, R.raw.sh8, R.raw.sh9, R.raw.sh10};
        for (int n = 1; n <= 10; n++) {
            assertEquals("screen " + n, tracks[n - 1], shadowOf(player(open(n).get())).getSourceResId());
        }
    }
}
