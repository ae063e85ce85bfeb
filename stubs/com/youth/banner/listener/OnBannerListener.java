// Stand-in for the Banner library's (com.youth.banner 1.4.10) OnBannerListener: told the 0-based position of a clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
