/*
 * Only logs, under Rating.TAG, that the in-app review flow finished; nothing else happens.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.play.core.tasks.OnSuccessListener;

public class ReviewSuccessListener implements OnSuccessListener<Void> {
    @Override
    public void onSuccess(Void result) {
        Log.i(Rating.TAG, "In App Review finished");
    }
}
