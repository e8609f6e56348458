/*
 * Main screen: start shows the overlay strips when drawing over other apps is allowed, and
 * otherwise opens the system page to grant it; fix opens the video screen.
 */
package com.melrolix.protectamoled;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is built once per activity, so every start click reuses it; repeated clicks open
        // the strips only once.
        Window window = new Window(this);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            if (Settings.canDrawOverlays(this)) {
                window.open();
            } else {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            }
        });
        findViewById(R.id.btn_fix).setOnClickListener(v -> startActivity(new Intent(this, video.class)));
    }
}
