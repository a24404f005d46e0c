/*
 * Tests MainActivity after a real login against the CourseServer: the course list and its cards,
 * the guide video on first start, and the settings dialog with password change, agreement and
 * logout. launchMain builds the activity and returns only once the course list has items, so the
 * assertions see rows that are laid out. The card test draws a row at xxhdpi with native graphics
 * to check the card's own frame colour. The logout test ends by showing that the server no longer
 * accepts the old token.
 */
package com.braravik.ye.biz.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.R;
import com.braravik.ye.widget.CourseItemView;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends KidsAppTestBase {

    private MainActivity launchMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.rv_course);
        // The list is filled from a network reply, so waitFor turns the looper until the adapter
        // has items. The extra 100 ms then lets layout and other posted work run.
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void courseListShowsCardsPaddedToFiveAndOpensALesson() throws Exception {
        logIn("kid001", "abc123");
        // first_install keeps the guide video out of the started queue, so the next started
        // activity checked is the lesson.
        prefs().putBoolean("first_install", true);
        MainActivity main = launchMain();
        RecyclerView courses = main.findViewById(R.id.rv_course);
        assertEquals(2, courses.getAdapter().getItemCount());

        CourseItemView card = courses.getChildAt(0).findViewById(R.id.cv_course);
        // Every card is padded to five items; the items from index 2 to 4 show the locked label.
        assertEquals(5, card.getChildCount());
        assertEquals("认识角色", ((TextView) card.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        for (int i = 2; i < 5; i++) {
            assertEquals("未解锁", ((TextView) card.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The items spread across the card, each inside it.
        for (int i = 0; i < 5; i++) {
            View item = card.getChildAt(i);
            assertTrue(item.getLeft() >= 0 && item.getRight() <= card.getWidth());
        }
        // The fifth item starts more than half the card's width to the right of the first, which
        // shows the items are spread out rather than bunched together.
        assertTrue(card.getChildAt(4).getLeft() - card.getChildAt(0).getLeft() > card.getWidth() / 2);
        // The card draws its own yellow frame under the items.
        View row = courses.getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(drawn));
        // Samples a pixel at the card's horizontal centre, five pixels above its bottom edge, in
        // row coordinates, where only the frame should show.
        assertEquals(Color.parseColor("#F4D96D"), drawn.getPixel(card.getLeft() + card.getWidth() / 2, card.getBottom() - 5));

        // Tapping a locked item starts nothing. The second item opens SubCourseActivity, passing
        // its platform and sub-course ids as strings.
        click(card.getChildAt(4));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(card.getChildAt(1));
        Intent lesson = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("12", lesson.getStringExtra(SubCourseActivity.TEACH_PLATFORM_ID));
        assertEquals("502", lesson.getStringExtra(SubCourseActivity.USER_SUB_COURSE_ID));
    }

    @Test
    public void guideVideoOpensOnceAndClosesWhenItEnds() throws Exception {
        logIn("kid001", "abc123");
        MainActivity first = launchMain();
        // Without first_install, the first launch starts the guide video. The second launch starts
        // nothing, which shows the flag was saved after the first.
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(GuideVideoActivity.class.getName(), guide.getComponent().getClassName());
        MainActivity second = launchMain();
        assertNull(shadowOf(second).getNextStartedActivity());

        DataSource guideVideo = DataSource.toDataSource(context(),
                Uri.parse("android.resource://com.braravik.ye/" + R.raw.guide_video));
        // The guide resource gets a 2000 ms duration with no preparation delay. At 1.5 s the
        // player is still running, and another 2 s takes it past the end, so the activity has
        // finished.
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> source.equals(guideVideo) ? new ShadowMediaPlayer.MediaInfo(2000, 0) : null);
        GuideVideoActivity player = Robolectric.buildActivity(GuideVideoActivity.class, guide).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(player.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
    }

    @Test
    public void guideFinishButtonClosesIt() {
        GuideVideoActivity player = Robolectric.buildActivity(GuideVideoActivity.class).setup().get();
        click(player, R.id.iv_guide_finish);
        // The finish is checked after a second of idling, so work posted by the tap has run by
        // then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.isFinishing());
    }

    @Test
    public void settingsDialogChangesPasswordShowsAgreementAndLogsOut() throws Exception {
        String token = logIn("kid001", "abc123").get("token").getAsString();
        prefs().putBoolean("first_install", true);
        prefs().putBoolean("auto_login", true);
        MainActivity main = launchMain();

        click(main, R.id.iv_settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        click(settings.findViewById(R.id.cl_change_pwd));
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        // Cancel closes only the password dialog; the settings dialog stays open for the next
        // taps.
        click(password.findViewById(R.id.tv_cancel));
        assertFalse(password.isShowing());

        click(settings.findViewById(R.id.cl_switch));
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(settings.findViewById(R.id.iv_settings_close));
        assertFalse(settings.isShowing());

        click(main, R.id.iv_settings);
        View logout = ShadowDialog.getLatestDialog().findViewById(R.id.cl_logout);
        click(logout);
        // Logout goes through the network, so the start of LoginActivity has to be awaited.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getString("app_token"));
        assertFalse(prefs().getBoolean("auto_login"));
        // The token from before logout is sent straight to the server. The 403 reply shows that
        // the server ended the session, not just that the app cleared its own copy.
        JsonObject afterLogout = getPrivate("lkCourse/queryLkCourseList", token);
        assertEquals("403", afterLogout.get("errorCode").getAsString());
    }
}
