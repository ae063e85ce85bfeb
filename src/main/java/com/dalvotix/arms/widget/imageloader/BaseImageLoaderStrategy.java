package com.dalvotix.arms.widget.imageloader;

import android.content.Context;

/**
 * 图片加载策略的顶级接口,你可以通过实现此接口来创建你想自定义的图片加载框架
 */

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * 加载图片
     *
     * @param ctx
     * @param config
     */
    void loadImage(Context ctx, T config);

    /**
     * 停止显示，释放图片，释放内存
     *
     * @param ctx
     * @param config
     */
    void clear(Context ctx, T config);

}
