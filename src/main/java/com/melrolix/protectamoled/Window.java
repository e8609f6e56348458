/*
 * Shows two full-width overlay strips above other apps, one at the bottom of the screen and one at
 * the top, each inflated from its own layout with its own close button. The constructor prepares
 * the window parameters and both views, and wires each close button to its own close method.
 * open() attaches whichever strip is not attached yet. close() or close2() detaches one strip and
 * posts open() five seconds later, so the closed strip comes back while the other stays as it is.
 */
package com.melrolix.protectamoled;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Window extends AppCompatActivity {

    private View mView;
    private View mView2;
    private WindowManager.LayoutParams mParams;
    private WindowManager.LayoutParams mParams2;
    private WindowManager mWindowManager;
    private WindowManager mWindowManager2;
    private LayoutInflater layoutInflater;
    private LayoutInflater layoutInflater2;


        /**
         * Both inflaters and window managers come from the given Context; the strips are only
         * built here and are not shown until open() is called.
         */
        public Window(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // MATCH_PARENT width with WRAP_CONTENT height makes a strip as wide as the screen and
            // as tall as its layout; FLAG_NOT_FOCUSABLE keeps key input going to the window
            // beneath.
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        }
            layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no root, so the view has no parent until addView attaches it, which is
            // the state open() tests for.
            mView = layoutInflater.inflate(R.layout.popup_window, null);
            mView.findViewById(R.id.window_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });
            mParams.gravity = Gravity.BOTTOM;
            mWindowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams2 = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            }
            layoutInflater2 = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            mView2 = layoutInflater2.inflate(R.layout.popup_window_up, null);
            mView2.findViewById(R.id.window_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close2();
                }
            });
            mParams2.gravity = Gravity.TOP;
            mWindowManager2 = (WindowManager) context.getSystemService(WINDOW_SERVICE);

    }

    public void open() {
            try {
                // A view counts as detached only when it has neither a window token nor a parent;
                // adding an attached view again would make WindowManager throw, so repeated open()
                // calls leave it alone.
                if ( mView.getWindowToken() == null &&  mView.getParent() == null) {
                    mWindowManager.addView(mView, mParams);
                }
                if ( mView2.getWindowToken() == null &&  mView2.getParent() == null) {
                    mWindowManager2.addView(mView2, mParams2);
                }
            } catch (Exception e) {
                Log.d("Error1",e.toString());
            }
    }

    public void close() {


            try {
                mWindowManager.removeView(mView);

                mView.invalidate();
                ViewGroup group = (ViewGroup) mView.getParent();
                group.removeAllViews();
            } catch(Exception e) {
                Log.d("Error2",e.toString());
            }



        // show the overlays again after 5 seconds
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                open();
            }
        }, 5000);

    }

    public void close2() {


            try {
                mWindowManager2.removeView(mView2);

                mView2.invalidate();
                ViewGroup group = (ViewGroup) mView2.getParent();
                group.removeAllViews();
            } catch(Exception e) {
                Log.d("Error2",e.toString());
            }



        // The shared open() re-adds only views that are detached, so the bottom strip is left as
        // it is.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                open();
            }
        }, 5000);

    }



}
