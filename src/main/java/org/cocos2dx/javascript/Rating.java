/*
 * Asks for an in-app Play review, and opens the Play Store page instead whenever the review flow
 * cannot be requested or launched. requestReviewFlow must run first, because it creates the
 * ReviewManager and, on success, stores the ReviewInfo that launchReviewFlow uses.
 */
package org.cocos2dx.javascript;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Rating {
    static String TAG = "Rating(Native)";
    private static ReviewManager reviewManager;
    private static ReviewInfo reviewInfo;

    public static void requestReviewFlow() {
        AppActivity.setIsShowIAP();
        reviewManager = ReviewManagerFactory.create(Cocos2dxActivity.getContext());
        // The request completes asynchronously; the listener then chooses between launching the
        // flow and opening the store.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                launchReviewFlow();
            } else {
                redirectToPlayStore(Cocos2dxActivity.getContext());
                Log.i(TAG, "In App ReviewFlow failed to start");
            }
        });
    }

    public static void launchReviewFlow() {
        // A null reviewInfo sends the user to the store instead; success or failure of the
        // launched flow goes to the two listeners.
        if(reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(AppActivity.inst, reviewInfo);
            flow.addOnSuccessListener(new ReviewSuccessListener());
            flow.addOnFailureListener(new ReviewFailureListener());
        } else {
            redirectToPlayStore(Cocos2dxActivity.getContext());
            Log.i(TAG, "In App Rating failed");
        }
    }

    public static void redirectToPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // Tries the market: URI first; if no app handles it, the ActivityNotFoundException
            // leads to the web page for the same package.
            AppActivity.inst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            AppActivity.inst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
