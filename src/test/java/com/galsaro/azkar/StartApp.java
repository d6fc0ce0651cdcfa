/*
 * Drives the launch in a fixed order: the sheet server must be listening before the splash
 * activity starts, then the activity the splash launches is built from its intent. Output is
 * printed only after the home screen has finished loading and today's douaa has resolved.
 */
package com.galsaro.azkar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.galsaro.azkar.activities.MainActivity2;
import com.galsaro.azkar.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.URI;

import app.data.model.DailyDouaa;
import sheets.SheetServer;

/**
 * Starts the app as a user does (not part of the normal test run; see the README): the launcher,
 * then the home screen it opens, with the sample sheets served, and prints what the home screen shows.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The port is read from the sheets_url resource so the app's requests reach this local
        // server; a URL without an explicit port gives -1, which the socket address rejects.
        server = new SheetServer(URI.create(app().getString(R.string.sheets_url)).getPort(), new File("stubs/sheets/data"));
        server.start();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = nextStarted();
        // The class is taken from the started intent and the intent is passed on, so the home
        // screen receives its extras; the cast fails if the splash launches any other activity.
        MainActivity2 home = (MainActivity2) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> !home.progressDialog.isShowing());
        LiveData<DailyDouaa> today = home.viewModel.getDouaaById(home.dayOfMonth);
        // The empty observer makes the LiveData active, which a source that loads only on
        // activation needs before getValue() can become non-null.
        today.observe(home, douaa -> { });
        waitFor(() -> today.getValue() != null);

        System.out.println("Weekday:   " + home.dayTextView.getText());
        System.out.println("Hijri:     " + home.hijriDateTextView.getText().toString().trim());
        System.out.println("Gregorian: " + home.dateTextView.getText().toString().trim());
        // Visibility of the douaa layout decides which line prints.
        if (home.douaaLayout.getVisibility() == View.VISIBLE) {
            System.out.println("Douaa:     " + home.douaaTitleTextView.getText() + ": " + home.douaaContentTextView.getText());
        } else {
            System.out.println("Douaa:     (none today)");
        }
        System.out.println("Version:   " + ((TextView) home.findViewById(R.id.app_version)).getText());
    }
}
