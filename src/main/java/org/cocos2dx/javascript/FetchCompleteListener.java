/*
 * When the given remote config task succeeds, copies two values into Firebase: ads_interval as a
 * double for the interstitial interval and resume_ads as the flag for ads on return. A failed task
 * leaves the earlier values in place.
 */
package org.cocos2dx.javascript;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FetchCompleteListener implements OnCompleteListener<Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public FetchCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if(!task.isSuccessful()) return;
        Firebase.setTimeShowAdsInter(remoteConfig.getDouble("ads_interval"));
        Firebase.setUseOpenAds(remoteConfig.getBoolean("resume_ads"));
    }
}
