/*
 * Runs one launch of the app in Robolectric and leaves two results: a PNG of the first screen and
 * a printed line naming the fragment in bg_view. The cameras are registered first, then the
 * permission answer and a main-looper idle follow, and only then is the window drawn, so work
 * posted by those steps has run before the picture is taken.
 */
import static org.robolectric.Shadows.shadowOf;

import com.sytenia.note.s10camera.Phone;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric is this app's Android here. Gives the emulated phone a back and a front
 * camera, launches the manifest's launcher activity, taps Allow on the permission request, and
 * saves the screen to target/screen.png. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        // Registered before the activity is built, so any camera lookup during its setup finds
        // both cameras.
        Phone.addBothCameras();

        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its window has
        // a laid-out decor view.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();

        // Null when the activity asked for nothing; the answer step is then skipped.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads
            // as granted.
            int[] results = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The size comes from the qualifiers: 360dp x 760dp at xhdpi, which is 2 pixels per dp,
        // gives a 720 x 1520 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Fragment mode = activity.getFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("bg_view", "id", context.getPackageName()));
        System.out.println("screen: " + png);
        System.out.println("mode: " + (mode == null ? "none" : mode.getTag() + " (" + mode.getClass().getSimpleName() + ")"));
    }
}
