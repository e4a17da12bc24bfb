/*
 * Starts the app's launcher activity under Robolectric and prints its visible view tree. launch()
 * asks the package manager for the launch intent and resolves its component to an Activity class.
 * It drives that class through setup() and hands the content root to print(), which walks the tree
 * depth first and indents each level by two more spaces.
 */
package com.alsalio.framesforphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric plays the host, starts the manifest's launcher activity and prints the
 * visible views of its screen. Run with mvn -B test -Dtest=LaunchHome.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHome {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and then the next line's getComponent() fails the test with a NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity, so a
        // bad manifest entry fails here, before anything is built.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started " + type.getName() + ": " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so returning here also
        // skips the whole hidden subtree.
        if (!view.isShown())
            return;
        // Views without an id print as "-"; the others print their resource entry name.
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
