/*
 * Shows the video layout and a long toast saying the feature is coming soon, with no other
 * behaviour.
 */
package com.melrolix.protectamoled;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class video extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Toast.makeText(this, "Soon...", Toast.LENGTH_LONG).show();
    }
}
