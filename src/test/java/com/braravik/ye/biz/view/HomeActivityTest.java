/*
 * Tests the home flow: MainActivity's home button opening HomeActivity, the gallery's scaling and
 * its user-centre button, UserCenterActivity hiding the system bars once it has focus, and
 * CourseStateLayout's three stars. The activities are built by Robolectric. Activities they start
 * are read from the shadow's started queue rather than launched, and that queue is read oldest
 * first.
 */
package com.braravik.ye.biz.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.R;
import com.braravik.ye.widget.CourseStateLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends KidsAppTestBase {

    @Test
    public void mainScreenOpensTheHomeGallery() {
        // Setting first_install keeps the guide video out of the started queue, so the next
        // started activity is the one the button opens.
        prefs().putBoolean("first_install", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_home);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryScalesItemsByDistanceFromTheCentreAndOpensTheUserCentre() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity starts UserCenterActivity as soon as it is set up. Taking that start here
        // leaves the queue empty, so the later check sees only the start the button makes.
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView gallery = home.findViewById(R.id.rv_home);
        assertEquals(4, gallery.getAdapter().getItemCount());
        View centre = gallery.findViewHolderForAdapterPosition(0).itemView;
        View next = gallery.findViewHolderForAdapterPosition(1).itemView;
        // Item 0 sits in the gallery's centre, to within one pixel.
        assertEquals(gallery.getWidth() / 2f, (centre.getLeft() + centre.getRight()) / 2f, 1f);
        assertEquals(1f, centre.getScaleX(), 0.01f);
        // With item 0 centred, its neighbour is one item width away and scales to about two
        // thirds. After the half-width scroll below, each is half a width from the centre, so both
        // scale to about 0.833, halfway between 1 and 0.667.
        assertEquals(0.667f, next.getScaleX(), 0.01f);

        gallery.scrollBy(next.getWidth() / 2, 0);
        assertEquals(0.833f, centre.getScaleX(), 0.01f);
        assertEquals(0.833f, next.getScaleY(), 0.01f);

        click(home, R.id.tv_user_center);
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userCentreHidesTheBarsOnceItHasFocus() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops the start that HomeActivity makes by itself, so the next started activity is the
        // button's.
        shadowOf(home).clearNextStartedActivities();
        click(home, R.id.tv_user_center);
        ActivityController<UserCenterActivity> userCentre =
                Robolectric.buildActivity(UserCenterActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        View decor = userCentre.get().getWindow().getDecorView();
        // The fullscreen flag is clear before focus arrives, and windowFocusChanged(true) must set
        // it.
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        userCentre.windowFocusChanged(true);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Test
    public void courseStateShowsThreeStars() {
        CourseStateLayout state = new CourseStateLayout(context());
        assertEquals(3, ((android.view.ViewGroup) state.findViewById(R.id.rating_bar)).getChildCount());
    }
}
