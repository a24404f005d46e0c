/*
 * Home screen that hides the system bars and lays out a horizontal gallery in a recycler view,
 * with a transform applied to items sliding off screen. It then opens the user center screen
 * straight away. It holds no presenter, and the star and gemstone views are bound but not filled
 * here.
 */
package com.braravik.ye.biz.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.e.lib_base.MVPActivityImpl;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.ye.R;
import com.braravik.ye.adapter.GalleryLayoutManager;
import com.braravik.ye.adapter.HomeAdapter;
import com.braravik.ye.adapter.HomeTransformer;
import com.braravik.ye.widget.HmRecyclerView;

public class HomeActivity extends MVPActivityImpl {

    @BindView(R.id.iv_home_star)
    ImageView ivHomeStar;
    @BindView(R.id.tv_star_num)
    TextView tvStarNum;
    @BindView(R.id.iv_home_gemstone)
    ImageView ivHomeGemstone;
    @BindView(R.id.tv_gemstone_num)
    TextView tvGemstoneNum;
    @BindView(R.id.rv_home)
    HmRecyclerView rvHome;
    private HomeAdapter mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again on every focus gain, with the same navigation setting as initView.
        if (hasFocus) {
            UltimateBar.Companion.with(this)
                    .applyNavigation(false)
                    .create()
                    .hideBar();
        }

    }

    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(false)
                .create()
                .hideBar();

        // The layout manager is attached to rvHome before the transformer and the adapter are set.
        GalleryLayoutManager manager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        manager.attach(rvHome, 0);
        //设置滑出屏幕的动画
        manager.setItemTransformer(new HomeTransformer());
        mAdapter = new HomeAdapter(this);
        rvHome.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new HomeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
            }
        });

        // The user center screen opens every time initView runs, right after the gallery is set
        // up.
        UserCenterActivity.open(this);
    }


    /**
     * Opens the same user center screen; the View argument is not used.
     */
    public void testUser(View view) {
        UserCenterActivity.open(this);
    }



    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is created, and this screen makes no network calls of its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

}
