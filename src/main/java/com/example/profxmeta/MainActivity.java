/*
 * Shows a splash state (progress bar and one image) and, about one second later, checks for a
 * network. If one is connected or connecting, it opens Second and finishes; otherwise it swaps to
 * a retry button and a second image, and tapping the button repeats the check. Resume, pause and
 * ConnectionReceiver callbacks also run checkConnection. Destroy clears the delayed task.
 */
package com.example.profxmeta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements ConnectionReceiver.ReceiverListener {
    public Button Btn;
    public ImageView Iv2,Iv4;
    public ProgressBar pg;



    /**
     * Delay in milliseconds before the first check, so 1000 keeps the splash up for about one
     * second.
     */
    private static int SPLASH_SCREEN_TIME_OUT = 1000;
    /**
     * Created on the main thread, so the delayed Runnable runs there and may change views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        Btn = findViewById(R.id.button);
        Iv2 = findViewById(R.id.imageView2);
        Iv4 = findViewById(R.id.imageView4);
        pg = findViewById(R.id.progressBar2);

        // Starting layout: splash views shown and retry views hidden; the delayed task reverses
        // this when offline.
        Btn.setVisibility(View.GONE);
        Iv2.setVisibility(View.GONE);
        pg.setVisibility(View.VISIBLE);
        Iv4.setVisibility(View.VISIBLE);


        Btn.setBackgroundColor(Color.parseColor("#354739"));
        Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callscrn();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(checkConnection()){
                    Intent i = new Intent(MainActivity.this,Second.class);
                    startActivity(i);
                    // Finishing drops this activity, so Back from Second does not return to the
                    // splash.
                    finish();
                }else {
                    Btn.setVisibility(View.VISIBLE);
                    Iv2.setVisibility(View.VISIBLE);
                    pg.setVisibility(View.GONE);
                    Iv4.setVisibility(View.GONE);
                }
            }
        },SPLASH_SCREEN_TIME_OUT);

    }

    /**
     * A null active network yields false. Each call also registers a new ConnectionReceiver and
     * points its static Listener at this activity, which routes onNetworkChange back here.
     */
    private boolean checkConnection() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.new.conn.CONNECTIVITY_CHANGE");
        registerReceiver(new ConnectionReceiver(), intentFilter);
        ConnectionReceiver.Listener = this;

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();


    }


    /**
     * Navigates only when online; otherwise nothing changes and the retry views stay shown.
     */
    public void callscrn()  {
     if(checkConnection()) {
         Intent i = new Intent(MainActivity.this, Second.class);
         startActivity(i);
         finish();
     }
    }


    @Override
    public void onNetworkChange(boolean isConnected) {
    // isConnected is ignored, and this call neither navigates nor updates views.
    checkConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkConnection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        checkConnection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending splash task so it cannot start Second or touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
