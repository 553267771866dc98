// Stand-in for the Mobile Ads initialization status: it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
