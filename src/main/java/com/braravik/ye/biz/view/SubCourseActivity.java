/*
 * Plays a course chapter. displayCourse flattens the server's course list into one sidebar list of
 * chapter headers, lessons and a closing exercise row, then resumes at the saved step.
 * currentStepIndex is the shared cursor: findNextItem advances it and handleNextStep acts on the
 * row there, skipping headers, playing videos or opening interactive pages. Video completion,
 * interactive-page results and sidebar clicks all re-enter through findNextItem, and each started
 * lesson reports progress whose reply raises the reachable maximum. videoPlay decides whether
 * resume paths may restart the player.
 */
package com.braravik.ye.biz.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.e.lib_base.MVPActivityImpl;
import com.e.lib_base.utils.CheckDoubleClick;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.gson.Gson;
import com.braravik.ye.R;
import com.braravik.ye.adapter.SubCourseAdapter;
import com.braravik.ye.base.InteractionActivity;
import com.braravik.ye.bean.CourseBean;
import com.braravik.ye.bean.ModuleJson;
import com.braravik.ye.bean.ReqUpdate;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.bean.SwitchVideoModel;
import com.braravik.ye.biz.contract.SubCourseContract;
import com.braravik.ye.biz.presenter.SubCoursePresenter;
import com.braravik.ye.event.EventInteractionPop;
import com.braravik.ye.widget.Direction;
import com.braravik.ye.widget.HmSampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sj.mblog.LL;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 课程大页！
 */
public class SubCourseActivity extends MVPActivityImpl<SubCoursePresenter> implements SubCourseContract.View {
    /**
     * Intent extra keys written by open and read back in initData.
     */
    public static final String TEACH_PLATFORM_ID = "teachPlatformId"; // 各 课程大页的ID
    public static final String USER_SUB_COURSE_ID = "userSubCourseId"; // 各 课程id
    /**
     * Request code for interactive lessons; onActivityResult advances to the next step only for
     * this code.
     */
    public static final int CODE_INTERACTION = 0x100; // 跳转至互动课程
    /**
     * Request code for the closing exercise page; onActivityResult takes no action for it.
     */
    public static final int CODE_INTERACTION_POP = 0x101; // 跳转至互动练习

    /**
     * Filled by SubCourseActivity_ViewBinding from the video_player view; every playback and pause
     * path goes through this field.
     */
    @BindView(R.id.video_player)
    HmSampleVideo videoPlayer;

    // 是否要播放视频：存在弹窗后，不要播放的对象
    private boolean videoPlay = false;
    // 章节PopupWindow
    private PopupWindow popupWindow;
    // 章节数据
    private List<SubCourseBean.ReturnObjectBean.SubsectionListBean> listBeans;
    // 章节适配器
    private SubCourseAdapter subCourseAdapter;
    // 左侧列表 RecyclerView
    RecyclerView rvSubCourse;
    // 已经完成的 baseStepSequence
    private int baseMaxStepSequence;
    // 章节完成的最大“进阶”数
    private int mCalculatedMaximum;

    // 接口返回的所有数据
    private SubCourseBean subCourseBean;

    // 第一个历史学习记录位置
    private int currentStepIndex;
    /**
     * Row the course resumes from; displayCourse resets it to null and then sets it to the first
     * row whose step sequence matches the saved one.
     */
    private SubCourseBean.ReturnObjectBean.SubsectionListBean currentBean;

    /**
     * Launch helper: both ids travel as string extras, and initData forwards them unchanged to the
     * presenter's getSubCourse.
     */
    public static void open(Context context, String teachPlatformId, String userSubCourseId) {
        Intent intent = new Intent(context, SubCourseActivity.class);
        intent.putExtra(TEACH_PLATFORM_ID, teachPlatformId);
        intent.putExtra(USER_SUB_COURSE_ID, userSubCourseId);
        context.startActivity(intent);
    }

    @Override
    protected SubCoursePresenter createPresenter() {
        return new SubCoursePresenter();
    }

    /**
     * Re-hides the status and navigation bars every time this window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            UltimateBar.Companion.with(this)
                    .applyNavigation(false)   //隐藏虚拟状态栏和导航栏 默认true
                    .create()
                    .hideBar();
        }
    }

    /**
     * Applies the immersive bar style once when the view is set up; the focus handler above then
     * keeps the bars hidden.
     */
    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(false)   // 默认true
                .create()
                .immersionBar();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        String teachPlatformId = intent.getStringExtra(TEACH_PLATFORM_ID);
        String userSubCourseId = intent.getStringExtra(USER_SUB_COURSE_ID);

        // Only starts loading; the sidebar list, popup and playback are all built later in
        // displayCourse.
        mPresenter.getSubCourse(teachPlatformId, userSubCourseId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_course;
    }

    /**
     * onEventInteractionPop can only fire while this activity is registered with the event bus.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void displayCourse(List<CourseBean> courseList, SubCourseBean subCourseBean) {
        // Empty or missing data leaves the screen without a sidebar or playback; subCourseBean is
        // stored only once both checks pass.
        if (null == courseList || courseList.isEmpty()) {
            return;
        }
        if (null == subCourseBean) {
            return;
        }
        this.subCourseBean = subCourseBean;
        listBeans = new ArrayList<>();
        // 这里处理一下 展示在侧边栏的列表
        // 首先把数据改成前段有用的格式
        // 需要做的工作：
        // [1] 在左侧列表上添加 ”课程名称“
        // [2] 在每一个ITEM上添加 ”课程名称“
        // [3] 在所有列表上添加 ”恭喜“界面
        for (CourseBean courseBean : courseList) {
            // 1.添加左侧列表的课程名称
            SubCourseBean.ReturnObjectBean.SubsectionListBean subsectionListBean
                    = new SubCourseBean.ReturnObjectBean.SubsectionListBean();
            // Header row for each course: segmentType "step" makes handleNextStep skip straight
            // past it.
            subsectionListBean.setStepName(courseBean.getParentBean().getStepName());
            subsectionListBean.setSegmentType("step");
            subsectionListBean.setItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.TOP);
            listBeans.add(subsectionListBean);


            List<SubCourseBean.ReturnObjectBean.SubsectionListBean> childBeanList
                    = courseBean.getChildBeanList(); //所有数据
            // Every child but the last is tagged CHILD and the last LAST; a one-lesson course gets
            // a single LAST row, and an empty child list adds only the header.
            final int size = childBeanList.size();
            for (int i = 0; i < size; i++) {
                SubCourseBean.ReturnObjectBean.SubsectionListBean bean = childBeanList.get(i);
                if (i == (size - 1)) {
                    bean.setItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.LAST); // 标记为：最后一小节 显示下面的竖线
                } else {
                    bean.setItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.CHILD); //普通布局
                }
                // 这里计算一下 最大id 是多少！
                findMaximum(bean);
                // Rows are appended in server order, so list positions are the cursor values that
                // findNextItem walks.
                listBeans.add(bean);
            }

        }
        // 最后：单独添加一个 ”恭喜“ 界面，
        // 添加通关界面
        SubCourseBean.ReturnObjectBean.SubsectionListBean subsectionListBean
                = new SubCourseBean.ReturnObjectBean.SubsectionListBean();
        // The closing row has no segmentType, so handleNextStep does nothing if the cursor reaches
        // it; it acts only through a sidebar click.
        subsectionListBean.setItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.HOMEWORK);
        listBeans.add(subsectionListBean);
        LL.d("_>>整理数据:" + new Gson().toJson(listBeans));
        // 这里获取已经完成的baseId 节点
        final int baseStepSequence = subCourseBean.getReturnObject().getBaseStepSequence();
        // Highest step the server says was reached; it caps sidebar clicks and, compared with
        // mCalculatedMaximum, unlocks the exercise page.
        baseMaxStepSequence = subCourseBean.getReturnObject().getBaseMaxStepSequence();
        LL.e("第一次：baseStepSequence :" + baseStepSequence);
        LL.e("第一次：当前 max baseStepSequence :" + baseMaxStepSequence);
        LL.e("第一次：章节中max mCalculatedMaximum :" + mCalculatedMaximum);
        // Builds the popup and adapter without showing them, so findNextItem has adapter data to
        // walk; the adapter receives currentStepIndex before the reset below, which is 0 on the
        // first load.
        initPopupWindow(Direction.RIGHT.ordinal(), false, baseMaxStepSequence);

        // 处理数据
        currentStepIndex = -1; //默认值
        currentBean = null;
        // Linear search; the first row whose step sequence equals the saved one wins.
        for (int i = 0; i < listBeans.size(); i++) {
            SubCourseBean.ReturnObjectBean.SubsectionListBean bean = listBeans.get(i);
            if (baseStepSequence == bean.getStepSequences()) {
                currentStepIndex = i;
                currentBean = bean;
                break;
            }
        }
        // Saved step not in the list: the cursor stays at -1, so findNextItem moves to row 0, a
        // header, and handleNextStep skips on to the first lesson.
        if (null == currentBean) {
            LL.e("找不到 " + baseStepSequence);
            // 执行-》下一步的操作
            findNextItem();
            return;
        }
        // 如果是互动的话 需要特殊操作
        // 这里先要检测是视频还是互动
        if ("interaction".equals(currentBean.getSegmentType())) {
            // 播放互动
            // 这里多加一条
            // 因为：baseStepSequence 发生变化 时，是完成本章节的步骤，这里做-1操作处理
            currentStepIndex = currentStepIndex - 1;
            // An interaction resumes one row earlier. Example: rows [header 0, video 1,
            // interaction 2] with the saved step at row 2 replay the video at row 1, whose
            // completion leads back to row 2; if the earlier row is a header, handleNextStep skips
            // forward into the interaction again.
            if (currentStepIndex >= 0)
                currentBean = listBeans.get(currentStepIndex);

        }

        // 这里需要自增，判断是 视频还是 互动
        handleNextStep(currentBean);
    }

    @Override
    public void saveStepSucceed(ReqUpdate reqUpdate) {

        // Ignored until the popup adapter exists; an empty returned max keeps the current value.
        if (null != reqUpdate && null != subCourseAdapter) {
            String baseMaxStepSequence = reqUpdate.getBaseMaxStepSequence();
            if (!TextUtils.isEmpty(baseMaxStepSequence)) {
                this.baseMaxStepSequence = Integer.parseInt(baseMaxStepSequence);
                // The field feeds later popups and the exercise check, and the adapter gets the
                // same value.
                subCourseAdapter.setMaxStep(this.baseMaxStepSequence);
            }
        }
    }

    /**
     * 播放视频
     *
     * @param title
     */
    private void playVideo(final String url, String title) {
        // Marks playback as wanted so onResume may restart it when the activity comes back.
        videoPlay = true;
        String SD = "https://oss.coursecdn.example/subProg/upload/teachPlatform/resources/video/"
                + url + "_sd.mp4";
        // Quality choices are built from the lesson's url key plus a fixed path prefix and offered
        // to the player as a list.
        SwitchVideoModel switchVideoModel = new SwitchVideoModel("标清", SD);
        String HD = "https://oss.coursecdn.example/subProg/upload/teachPlatform/resources/video/"
                + url + "_sd.mp4";
        SwitchVideoModel switchVideoModelHD = new SwitchVideoModel("高清", HD);
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(switchVideoModel);
        list.add(switchVideoModelHD);

        LL.e("video:" + SD);
        LL.e("video:" + HD);

        // Accurate seek is set on the shared GSYVideoManager, so it applies to every video started
        // afterwards, not only this one.
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);

        List<VideoOptionModel> optionModelList = new ArrayList<>();
        optionModelList.add(videoOptionModel);

        // 这里强制使用精确 seek，视频流 问题
        GSYVideoManager.instance().setOptionModelList(optionModelList);

        // Playback stays in this window: the fullscreen button is hidden and custom fullscreen is
        // turned off.
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.setUp(list, true, "" + title);
        videoPlayer.setIsTouchWiget(true);
        // Controls hide after 4000 ms without touch.
        videoPlayer.setDismissControlTime(4000); // 自动隐藏
        videoPlayer.setDisplayTop(false);  //关闭显示标题栏
        videoPlayer.setCustomFullscreen(false);

        // Starts with the screen locked, and the lock icon is swapped for the app's own image.
        videoPlayer.setLockCurScreen(true);
        ImageView lockScreenImageView = videoPlayer.getLockScreenImageView();
        if (null != lockScreenImageView) {
            lockScreenImageView.setImageResource(R.drawable.suo_suo_12); // 点击解锁图 textview
        }

        // 给视频添加 点击事件
        videoPlayer.setExpendClick(() -> {
            // Pauses first, then builds a fresh popup shown on screen with the current max; its
            // dismiss handling decides whether the video resumes.
            if (null != videoPlayer) {
                videoPlayer.onVideoPause();
            }
            initPopupWindow(Direction.RIGHT.ordinal(), true, baseMaxStepSequence);
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            // Finishing a video advances the cursor, so the next row plays or opens without user
            // action.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // 视频播放完成后，执行下一步
                findNextItem();
            }
        });
        // 绑定 点击事件
        videoPlayer.setOperationClick(() -> {
            // Rapid repeat taps are ignored; the exercise opens only when the reached max equals
            // the largest step sequence in the list, e.g. 12 and 12 opens it, 9 and 12 shows the
            // toast.
            if (CheckDoubleClick.isFastDoubleClick())
                return;
            // 打开练习页！
            if (baseMaxStepSequence == mCalculatedMaximum) {
                // The current time is appended so each launch loads a distinct page address.
                InteractionActivity.open(mContext, CODE_INTERACTION_POP, "https://www.coursesite.example/s/platform/mathJob/template/2019/jobWork/index.html?v=" + System.currentTimeMillis(), subCourseBean);
            } else {
                showToast("课程还没完成");
            }
        });
        videoPlayer.startPlayLogic();
    }

    /**
     * 点击 window ： 右侧划出过度
     */
    protected void initPopupWindow(int direction, boolean fromVideo, int max) {
        //设置contentView
        View contentView = getLayoutInflater().inflate(R.layout.course_chapter_layout, null);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // Each call builds a new focusable popup, content width and full height, plus a new
        // adapter, replacing both fields.
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.RightFade);
        popupWindow.setBackgroundDrawable(dw);
        //设置各个控件的点击响应
        if (fromVideo) {
            // Clearing videoPlay here means the dismiss listener resumes the paused video when the
            // popup closes without the exit row.
            videoPlay = false; // 暂时不播放了，打开弹窗了
            // Anchored at the right edge and shifted 500 px down.
            popupWindow.showAtLocation(videoPlayer, Gravity.RIGHT, 0, 500);
            // Dims the activity to half opacity; the dismiss listener restores full opacity.
            backgroundAlpha(0.5f);//透明度
        }
        popupWindow.setOnDismissListener(new PopupDismissListener());

        // 这里设置界面
        rvSubCourse = contentView.findViewById(R.id.rv_sub_course);
        // set onclick listener
        contentView.findViewById(R.id.iv_dismiss_pop)
                .setOnClickListener(v -> {
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    // The popup closes before videoPlay is set, so the listener still sees the
                    // earlier value; the resume call below runs either way.
                    if (null != popupWindow)
                        popupWindow.dismiss();

                    videoPlay = true; // 是否继续播放
                    if (null != videoPlayer) {
                        // 这里继续播放
                        LL.e("popupWindow.dismiss onVideoResume " + videoPlay);
                        videoPlayer.onVideoResume();
                    }
                });
        contentView.findViewById(R.id.ll_exit)
                .setOnClickListener(v -> {
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    // videoPlay is set before dismissing so the listener skips resuming a video
                    // the screen is about to leave.
                    videoPlay = true; // 是否继续播放
                    if (null != popupWindow)
                        popupWindow.dismiss();

                    // 退出
                    delayedFinish();
                });
        // 设置适配器
        subCourseAdapter = new SubCourseAdapter(currentStepIndex); //播放位置
        // The adapter gets the max passed in; saveStepSucceed raises it later on this same
        // adapter.
        subCourseAdapter.setMaxStep(max);
        rvSubCourse.setLayoutManager(new LinearLayoutManager(this));
        rvSubCourse.setAdapter(subCourseAdapter);
        subCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick())
                return;
            if (null == subCourseBean)
                return;
            SubCourseBean.ReturnObjectBean.SubsectionListBean bean = subCourseAdapter.getData().get(position);
            // Rows beyond the max given when this popup was built are ignored; this handler keeps
            // that captured value even after saveStepSucceed updates the field.
            if (bean.getStepSequences() > max) {
                // 越界处理
                // 练习界面不能 退到 课程部分
                LL.e("超越进度 " + bean.getStepSequences() + ", " + max);
                return;
            }
            // The closing exercise row never moves the cursor; it opens the exercise page or shows
            // a toast and leaves the popup open.
            if (SubCourseBean.ReturnObjectBean.SubsectionListBean.HOMEWORK == bean.getItemType()) {
                // 课程结束！
                // 打开练习执行网页
                if (max == mCalculatedMaximum) {
                    // 直接打开网页，默认编程
                    InteractionActivity.open(mContext, CODE_INTERACTION_POP, "https://www.coursesite.example/s/platform/mathJob/template/2019/jobWork/index.html?v=" + System.currentTimeMillis(), subCourseBean);
                } else {
                    showToast("课程还没完成");
                }
                return;
            }
            if (null != popupWindow) {
                popupWindow.dismiss();
            }

            // Tapping a header row lands the cursor on it, and handleNextStep then skips to that
            // chapter's first lesson.
            videoPlay = false;
            // 减一，由 findNextItem 自增回到点击的位置
            currentStepIndex = position - 1;
            // 继续执行下一步
            findNextItem();
        });
        // 这里获得数据，添加到界面上
        subCourseAdapter.setNewData(listBeans);


        // Scrolls only when a cursor exists; the offset call puts that row at the top of the list
        // rather than just into view.
        if (currentStepIndex != -1) {
            // 这里滚动到 播放的位置
            rvSubCourse.scrollToPosition(currentStepIndex);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvSubCourse.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(currentStepIndex, 0);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha 0.5 dims the whole activity behind the popup; 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Inner class so it can read videoPlay and the player of the enclosing activity.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

            // Resumes only when no path has claimed playback, e.g. closing a popup opened from the
            // video, where videoPlay was cleared, restarts the paused video.
            if (!videoPlay) {
                if (null != videoPlayer) {
                    videoPlayer.onVideoResume();
                }
            }
        }
    }

    /**
     * 查找下一节，播放当前位置的哪一个节点
     */
    private void findNextItem() {
        // 首先需要自增（单位+1）
        selfIncreasing();
        LL.e("step currentStepIndex: " + currentStepIndex);
        // Needs the adapter built by initPopupWindow, because the cursor indexes its data; without
        // it the cursor still moves but nothing plays.
        if (null != subCourseAdapter && null != subCourseAdapter.getData()) {
            if (currentStepIndex < subCourseAdapter.getData().size()) {
                SubCourseBean.ReturnObjectBean.SubsectionListBean nextBean = subCourseAdapter.getData().get(currentStepIndex);
                // 在这里判断是视频还是互动
                handleNextStep(nextBean);
            } else {
                // Past the end the cursor keeps its value and nothing plays; the closing row at
                // the last index also does nothing in handleNextStep.
                LL.e("已经越界");
            }
        }
    }

    /**
     * 处理下一个步骤
     * ========================================================================
     * segmentType：step-章节标题，继续下一个
     * segmentType：video-播放视频
     * segmentType：interaction-互动课程
     * segmentType：practice-暂不处理
     */
    private void handleNextStep(SubCourseBean.ReturnObjectBean.SubsectionListBean stepBean) {
        // segmentType 有 step 和 interaction 和 video
        String segmentType = stepBean.getSegmentType();
        LL.e("segmentType > " + segmentType + ":" + stepBean.getStepName());
        LL.d("下一步：" + (new Gson()).toJson(stepBean));
        // Headers recurse into findNextItem, so consecutive header rows are all skipped until a
        // playable row or the end.
        if ("step".equals(segmentType)) {
            // 继续下一个
            findNextItem();
            return;
        }
        if ("video".equals(segmentType)) {
            // The video starts and its progress is reported at once, before it has finished.
            playVideo(stepBean.getUrl(), stepBean.getStepName());
            updateCourseProgress(stepBean);
            return;
        }
        if ("interaction".equals(segmentType)) {
            // 执行跳转过程
            final String url = "https://www.coursesite.example/s/platform/interactive/common/interactiveTemplate/mainScratch/debug_index.html?module=";
            // 这里是 一个module的地址
            final String moduleDataJsonb = stepBean.getModuleDataJsonb();
            // moduleDataJsonb is parsed only for its src, which builds the page address; the raw
            // JSON is passed on to InteractionActivity as well.
            ModuleJson moduleJson = (new Gson()).fromJson(moduleDataJsonb, ModuleJson.class);
            // 一个调试地址，一个正常地址；这里使用正常地址
            final String debugUrl = url + moduleJson.getSrc() + "&mdVer=" + System.currentTimeMillis() + "&state=1&debug=2";
            final String normalUrl = url + moduleJson.getSrc() + "&mdVer=" + System.currentTimeMillis() + "&state=1";
            // Opened with CODE_INTERACTION so onActivityResult advances the cursor when the page
            // returns.
            InteractionActivity.open(mContext, CODE_INTERACTION, normalUrl, moduleDataJsonb);
            updateCourseProgress(stepBean);
            return;
        }
        // Practice rows, and rows with no segmentType, stop the automatic advance here.
        if ("practice".equals(segmentType)) {
            return;
        }
    }

    /**
     * 更新课程进度
     *
     * @param stepBean
     */
    private void updateCourseProgress(SubCourseBean.ReturnObjectBean.SubsectionListBean stepBean) {
        // Nothing is reported before displayCourse stores the server data.
        if (null == subCourseBean) {
            return;
        }
        SubCourseBean.ReturnObjectBean returnObjectBean = subCourseBean.getReturnObject();

        final int baseStepSequence = returnObjectBean.getBaseStepSequence();
        // 接口请求：告知服务器当前课程进度
        final int stepSequences = stepBean.getStepSequences();
        // Max progress never moves backwards: replaying step 3 after reaching 7 reports base 3 and
        // max 7.
        final int maxStepSequence = stepSequences > baseMaxStepSequence ? stepSequences : baseMaxStepSequence;
        // Expand fields are copied unchanged and play times sent as 0; only the base step and its
        // max move.
        ReqUpdate reqUpdate = new ReqUpdate();
        reqUpdate.setUserSubCourseId("" + returnObjectBean.getUserSubCourseId());
        reqUpdate.setBaseVideoPlayTime("0");
        reqUpdate.setExpandMaxStepSequence("" + returnObjectBean.getExpandMaxStepSequence());
        reqUpdate.setExtendVideoPlayTime("0");
        reqUpdate.setExpandStepSequence("" + returnObjectBean.getExpandStepSequence());
        // 这里进入 最后一步！ // 赋值为 baseId
        reqUpdate.setBaseStepSequence("" + stepSequences);
        reqUpdate.setBaseMaxStepSequence("" + maxStepSequence);
        // A successful reply comes back through saveStepSucceed.
        mPresenter.httpUpdateCourseProgress(reqUpdate);
    }

    /**
     * 自增（ 单位+1 ）
     */
    private void selfIncreasing() {
        // Only findNextItem calls this, which is why clicks and the interaction rewind set the
        // cursor one below their target.
        currentStepIndex++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 区分互动课程和互动练习！
        // code_interaction 0x100 互动课程
        // code_interaction_pop 0x101 互动练习
        LL.e("requestCode " + requestCode);
        LL.e("resultCode " + resultCode);
        // Any result code advances; the exercise request code is not handled here.
        if (requestCode == CODE_INTERACTION) {
            LL.e("onActivityResult code_interaction");
            // 代表是来自 互动课程，了解过课程内容，并且掌握课程内容
            // 这里完成课程后，继续学习视频 并且 继续下一步
            findNextItem();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing videoPlay means onResume restarts video only if something sets it again first,
        // e.g. onActivityResult after an interactive page leads into playVideo.
        videoPlay = false;
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 这里做防止播放出错 处理
        if (videoPlay) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player instances held by GSYVideoManager.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (null == videoPlayer) {
            super.onBackPressed();
            return;
        }
        // Removing the callback keeps a completion event from advancing to the next row while the
        // screen closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * 查找 max 总节点
     *
     * @param subsectionListBean
     */
    private void findMaximum(SubCourseBean.ReturnObjectBean.SubsectionListBean subsectionListBean) {
        // 这里查找 章节中 最大的 stepSequences
        final int stepSequences = subsectionListBean.getStepSequences();
        // Keeps the largest step sequence seen across all lesson rows; equal values change
        // nothing. Example: 3, 7, 5 leaves 7.
        if (stepSequences >= mCalculatedMaximum)
            mCalculatedMaximum = stepSequences;
    }

    /**
     * 通关！
     *
     * @param eventInteractionPop
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInteractionPop(EventInteractionPop eventInteractionPop) {
        // Any EventInteractionPop posted on the bus closes this screen on the main thread.
        finish();
    }

}
