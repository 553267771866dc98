// Stand-in for the Mobile Ads banner: no ad service, so it shows nothing.
package com.google.android.gms.ads;

public class AdView extends android.view.View {

    public AdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
