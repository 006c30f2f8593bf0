/*
 * Checks that the menu screen sends each of its first ten views to its own screen, in order. The
 * test builds the menu with Robolectric, clicks each view and compares the class named by the next
 * started intent against SCREENS. The child helper finds a view by its index and is shared with
 * PlayerScreensTest.
 */
package fenretix.shabi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BdaaaaiatActivityTest {
    /**
     * Entry n-1 is the screen that view n-1 of the menu opens; PlayerScreensTest also uses it to
     * turn a screen number into a class.
     */
    static final Class<?>[] SCREENS = {Sh1Activity.class, Sh2Activity.class, Sh3Activity.class,
            Sh4Activity.class, Sh5Activity.class, Sh6Activity.class, Sh7Activity.class,
            Sh8Activity.class, Sh9Activity.class, Sh10Activity.class};

    /** The n-th view of a layout's outermost group, as the screen shows it. */
    static android.view.View child(Activity activity, int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A ScrollView holds one child, which is the group that carries the buttons, so step one
        // level in; after that the index counts that inner group's views.
        if (root instanceof android.widget.ScrollView) {
            root = (ViewGroup) root.getChildAt(0);
        }
        return root.getChildAt(index);
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(BdaaaaiatActivity.class).setup().get();
        for (int n = 1; n <= 10; n++) {
            // For example, n = 1 clicks view 0 and expects Sh1Activity. getNextStartedActivity
            // takes the intent off the queue, so each pass reads only the start its own click
            // caused.
            child(menu, n - 1).performClick();
            assertEquals(SCREENS[n - 1].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
