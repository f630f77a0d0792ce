/*
 * If the review request fails, opens the Play Store page through Rating with the Cocos2d-x
 * context.
 */
package org.cocos2dx.javascript;

import com.google.android.play.core.tasks.OnFailureListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ReviewFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Rating.redirectToPlayStore(Cocos2dxActivity.getContext());
    }
}
