/*
 * Full-screen image browser that reads a list of image URLs and the selected URL from the
 * launching Intent, shows them in a ViewPager through ImageBrowserAdapter, and keeps an "n/total"
 * label in step with paging. onCreate calls initStatus, initView, then initData, and initData
 * depends on the views that initView finds. The adapter's callbacks either open a save popup,
 * which saves the tapped view through FileUtils, or close the screen as if Back were pressed.
 */
package com.dalvotix.Images.imagespickers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvotix.Images.imagespickers.widget.ImageBrowserAdapter;
import com.dalvotix.Images.utils.FileUtils;
import com.dalvotix.Images.utils.SavePop;

import java.util.ArrayList;

/**
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 * _/
 * _/   描述：查看图片
 * _/
 * _/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/_/
 */
public class ImageViewActivity extends Activity {
    private ViewPager vpImageBrowser;
    private TextView tvImageIndex;//显示当前图片索引
    private ImageBrowserAdapter adapter;
    private ArrayList<String> imgUrls;
    private String url;
    /**
     * Holds this activity for the anonymous listeners below, where a bare this would refer to the
     * listener.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_from_web);
        activity = this;
        initStatus();
        initView();
        initData();
    }

    private void initView() {
        vpImageBrowser = (ViewPager) findViewById(R.id.vp_image_browser);
        tvImageIndex = (TextView) findViewById(R.id.tv_image_index);
    }

    private void initData() {
        imgUrls = getIntent().getStringArrayListExtra(Constant.IMAGE_URL_ALL);
        url = getIntent().getStringExtra(Constant.IMAGE_URL);
        // indexOf returns the first match, so if the list holds the same URL twice, browsing
        // starts at the first copy.
        int position = imgUrls.indexOf(url);
        // Declared final so the page listener can capture it; the label and the modulo below both
        // use it.
        final int size = imgUrls.size();
        adapter = new ImageBrowserAdapter(this, imgUrls, new ImageBrowserAdapter.ImageLisenter() {
            @Override
            public void onshow(final View view) {
                new SavePop(activity, "保存图片", new SavePop.ButtonLisenter() {
                    @Override
                    public void btnClick() {
                        FileUtils.saveImage(activity, view);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void finish() {
                // Goes through the normal Back handling, which finishes this activity.
                ImageViewActivity.this.onBackPressed();
            }
        });
        vpImageBrowser.setAdapter(adapter);

        vpImageBrowser.setCurrentItem(position);
        // A single image has no index to show, so the label is hidden entirely.
        if (size > 1) {
            tvImageIndex.setVisibility(View.VISIBLE);
            tvImageIndex.setText((position + 1) + "/" + size);
        } else {
            tvImageIndex.setVisibility(View.GONE);
        }

        vpImageBrowser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is reduced modulo the list size: with 3 images, position 4 gives
                // index 1 and the label "2/3", while positions below the size pass through
                // unchanged.
                int index = position % size;
                tvImageIndex.setText((index + 1) + "/" + size);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initStatus() {
        // From API 21 the layout extends behind a fully transparent status bar; older versions
        // fall back to the translucent-status window flag.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // ORing with the current flags adds translucency without clearing any flag the window
            // already has.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    localLayoutParams.flags);
        }
    }
}
