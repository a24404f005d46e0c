/*
 * Drives SubCourseActivity under Robolectric against the server behind KidsAppTestBase, checking
 * the order in which a lesson's steps open, how progress is saved and resumed, and when the
 * chapter list and the practice button let the child move on. Before each test a login supplies
 * the token, and ShadowMediaPlayer is given a fixed media length, so idling the main looper past
 * that length ends a video. Each test opens the lesson through openLesson, acts on it, and then
 * calls waitForProgress until the server's saved pair and the activity's own maximum agree. The
 * fields token, controller and lesson are shared by the helpers, and openLesson replaces
 * controller and lesson each time it is called.
 */
package com.braravik.ye.biz.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.R;
import com.braravik.ye.adapter.SubCourseAdapter;
import com.braravik.ye.base.InteractionActivity;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.event.EventInteractionPop;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubCourseActivityTest extends KidsAppTestBase {

    /**
     * Session token from the login; getPrivate and saveProgress send it with each request.
     */
    private String token;
    private SubCourseActivity lesson;
    private ActivityController<SubCourseActivity> controller;

    @Before
    public void logIn() throws Exception {
        token = logIn("kid001", "abc123").get("token").getAsString();
        // The default length is 60 s, long enough that the ordinary idling in a test does not end
        // a video unless the test shortens it first.
        playVideosFor(60_000);
    }

    private void playVideosFor(int millis) {
        // Every source reports this duration and no preparation delay, so a video ends once the
        // looper has idled for millis.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** Opens the lesson, after leaving the one open before as a user would. */
    private void openLesson() {
        // The earlier activity is taken down first so that results, popups and started intents
        // come only from the new lesson.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Ids 11 and 501 match the query in savedProgress and the userSubCourseId written by
        // saveProgress.
        Intent intent = new Intent().putExtra(SubCourseActivity.TEACH_PLATFORM_ID, "11")
                .putExtra(SubCourseActivity.USER_SUB_COURSE_ID, "501");
        controller = Robolectric.buildActivity(SubCourseActivity.class, intent).setup();
        lesson = controller.get();
    }

    private JsonObject savedProgress() throws Exception {
        return getPrivate("teachPlatform/querySubCourseTeachPlatFormInfoNew?teachPlatformId=11&userSubCourseId=501", token)
                .getAsJsonObject("returnObject");
    }

    /** Waits until the server holds this progress and the lesson has had the server's answer. */
    private void waitForProgress(int base, int max) throws Exception {
        // The activity's private maximum is read by reflection, so the wait covers the activity
        // having taken the server's answer and not only the server having stored it.
        Field reached = SubCourseActivity.class.getDeclaredField("baseMaxStepSequence");
        reached.setAccessible(true);
        waitFor(() -> {
            try {
                JsonObject saved = savedProgress();
                // All three must match; for example, waitForProgress(2, 6) passes only once the
                // server holds step 2 with maximum 6 and the activity's field is also 6.
                return saved.get("baseStepSequence").getAsInt() == base
                        && saved.get("baseMaxStepSequence").getAsInt() == max && reached.getInt(lesson) == max;
            } catch (Exception e) {
                // The query and the reflective read throw checked exceptions, so they are rethrown
                // as an AssertionError to fail the test.
                throw new AssertionError(e);
            }
        });
    }

    private void saveProgress(int base, int max) throws Exception {
        JsonObject update = new JsonObject();
        update.addProperty("userSubCourseId", "501");
        // The values go as strings, so 6 is sent as "6".
        update.addProperty("baseStepSequence", "" + base);
        update.addProperty("baseMaxStepSequence", "" + max);
        Request request = new Request.Builder().url(serverUrl + "subProgStudentApi/private/saveVideoPlayTime")
                .header("token", token)
                .patch(RequestBody.create(MediaType.get("application/json"), update.toString())).build();
        // The response is closed without being checked, so a save that the server refuses shows up
        // only in a later waitForProgress.
        new OkHttpClient().newCall(request).execute().close();
    }

    private List<SubCourseBean.ReturnObjectBean.SubsectionListBean> chapterRows() {
        return ((SubCourseAdapter) lesson.rvSubCourse.getAdapter()).getData();
    }

    private PopupWindow openChapters() {
        click(lesson, R.id.tv_video_expend);
        PopupWindow chapters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chapters.isShowing());
        return chapters;
    }

    private void clickRow(int position) {
        // A fixed 480 by 2000 measure and layout makes the RecyclerView create its row holders;
        // without a layout, findViewHolderForAdapterPosition gives null.
        lesson.rvSubCourse.measure(0, 0);
        lesson.rvSubCourse.layout(0, 0, 480, 2000);
        click(lesson.rvSubCourse.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void lessonPlaysItsStepsInOrderAndSavesProgress() throws Exception {
        playVideosFor(1000);
        openLesson();
        // Row positions and step numbers differ: clicking row 1 saves step 2, clicking row 4 saves
        // step 6, and the interactions in rows 2 and 5 save steps 3 and 7.
        waitForProgress(2, 2);

        // Chapters with their steps and a closing row; the extension video is left out.
        List<SubCourseBean.ReturnObjectBean.SubsectionListBean> rows = chapterRows();
        // The closing row has no step name, so null is expected in its place.
        String[] names = {"第一章 角色登场", "角色是什么", "拖动角色", "第二章 角色说话", "对话气泡", "让角色说你好", null};
        // 1 marks a chapter title, 2 a video, 3 an interaction and 4 the closing row, as the later
        // clicks and started intents show.
        int[] types = {1, 2, 3, 1, 2, 3, 4};
        assertEquals(names.length, rows.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], rows.get(i).getStepName());
            assertEquals(types[i], rows.get(i).getItemType());
        }

        // The video's end opens the interaction step.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.IntentForResult interaction = shadowOf(lesson).getNextStartedActivityForResult();
        assertEquals(SubCourseActivity.CODE_INTERACTION, interaction.requestCode);
        // The trailing & keeps a longer module name that starts the same way from matching.
        assertTrue(interaction.intent.getStringExtra(InteractionActivity.EXTRA_URL).contains("module=m11_3&"));
        waitForProgress(3, 3);

        // Its result goes on past the next chapter's title to its video.
        playVideosFor(60_000);
        shadowOf(lesson).receiveResult(interaction.intent, Activity.RESULT_OK, null);
        // From step 3 the lesson passes the chapter title and lands on the video at step 6.
        waitForProgress(6, 6);

        // Replaying an earlier step keeps the maximum reached in this sitting, and the later step still opens.
        openChapters();
        clickRow(1);
        // The current step drops to 2 while the maximum stays at 6.
        waitForProgress(2, 6);
        openChapters();
        clickRow(4);
        waitForProgress(6, 6);
        // Idling 61 s, past the 60 s length, ends the video in row 4 and opens its interaction.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        interaction = shadowOf(lesson).getNextStartedActivityForResult();
        assertTrue(interaction.intent.getStringExtra(InteractionActivity.EXTRA_URL).contains("module=m11_7&"));
        waitForProgress(7, 7);

        // A reload resumes at the saved interaction by way of the video before it.
        playVideosFor(1000);
        openLesson();
        // Saved progress is 7/7, yet the reload starts at step 6, the video before the
        // interaction, and keeps the maximum at 7.
        waitForProgress(6, 7);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        interaction = shadowOf(lesson).getNextStartedActivityForResult();
        assertTrue(interaction.intent.getStringExtra(InteractionActivity.EXTRA_URL).contains("module=m11_7&"));
        waitForProgress(7, 7);
    }

    @Test
    public void chapterListJumpsOnlyToReachedStepsAndNeverLowersTheMaximum() throws Exception {
        // Saving before opening makes the lesson start from 6/6 instead of its first step.
        saveProgress(6, 6);
        openLesson();
        waitFor(() -> lesson.rvSubCourse != null);
        waitForProgress(6, 6);

        PopupWindow chapters = openChapters();
        // Row 5 is step 7, beyond the maximum of 6, so the popup stays open and nothing is
        // started.
        clickRow(5);
        assertTrue("a step past progress is refused", chapters.isShowing());
        assertNull(shadowOf(lesson).getNextStartedActivityForResult());

        clickRow(1);
        assertFalse(chapters.isShowing());
        waitForProgress(2, 6);

        // Exit is a view inside the popup's own content; the lesson is only checked after 1 s of
        // idling.
        click(openChapters().getContentView().findViewById(R.id.ll_exit));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void practiceOpensOnlyWhenEveryStepIsDone() throws Exception {
        saveProgress(6, 6);
        openLesson();
        waitForProgress(6, 6);
        // With the maximum at 6 of 7 steps, both the practice button and the closing row give the
        // same toast.
        click(lesson, R.id.tv_video_operation);
        assertEquals("课程还没完成", ShadowToast.getTextOfLatestToast());
        openChapters();
        clickRow(6);
        assertEquals("课程还没完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lesson).getNextStartedActivityForResult());

        saveProgress(7, 7);
        openLesson();
        waitForProgress(6, 7);
        click(lesson, R.id.tv_video_operation);
        // With the maximum at 7 the button starts practice under CODE_INTERACTION_POP, carrying
        // the parsed lesson as a parcelable whose jobUuid is job-11.
        ShadowActivity.IntentForResult practice = shadowOf(lesson).getNextStartedActivityForResult();
        assertEquals(SubCourseActivity.CODE_INTERACTION_POP, practice.requestCode);
        SubCourseBean bean = practice.intent.getParcelableExtra("extra_data");
        assertEquals("job-11", bean.getReturnObject().getJobUuid());

        // The check comes right after the post, so the lesson has to receive the event on the
        // posting thread.
        EventBus.getDefault().post(new EventInteractionPop());
        assertTrue(lesson.isFinishing());
    }
}
