// Stands in for the support library's AppCompatActivity, which no registry here serves
// (Google's repository only). The app needs nothing of AppCompat, so it is the framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * The library's class extends the support FragmentActivity instead.
 */
public class AppCompatActivity extends Activity {
}
