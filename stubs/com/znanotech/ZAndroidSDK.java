// Stands in for an ad/analytics SDK that is not served here. It shows no ads and calls nothing
// outside, so the app goes on as if the SDK had started.
package com.znanotech;

import android.app.Activity;

public class ZAndroidSDK {

    public static void init(Activity activity) {
    }
}
