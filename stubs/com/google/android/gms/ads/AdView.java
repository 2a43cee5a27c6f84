// Stand-in for Google Mobile Ads' banner view: measures to its AdSize and, once loaded, draws a plain box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The ID is ignored in this stub, unlike the library, whose loadAd throws if the ad unit ID
     * was never set.
     */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {
        this.request = request;
        invalidate();
    }

    public void destroy() {
        request = null;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (request != null) canvas.drawColor(Color.rgb(0x1e, 0x88, 0xe5));
    }
}
