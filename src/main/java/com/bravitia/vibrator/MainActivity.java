/*
 * Drives the device vibrator with a repeating on/off pattern set by two seek bars, and plots a
 * sine curve built from the same two values. The Start/Stop button flips the running flag and
 * starts or cancels the vibration. Seek bar moves always store the new values, but only restart
 * the vibration and redraw the graph while running. The vibrator is fetched in onCreate, so
 * Vibrate and stop depend on onCreate having run first.
 */
package com.bravitia.vibrator;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

public class MainActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * True between a Start click and the next Stop click; the button handler and onProgressChanged
     * both read it.
     */
    private boolean running = false;
    private int time = 0, vibrate = 0;
    private Vibrator vibrator;
    private Button btn;
    private LineGraphSeries<DataPoint> series;
    private GraphView graph;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarTime:
                time = progress;
                break;
            case R.id.seekBarVibrate:
                vibrate = progress;
                break;
            default:
                break;
        }

        // While stopped, the values are only kept for the next Start.
        if (!running)
            return;

        // Cancelling first makes the new pattern replace the old repeating one instead of stacking
        // on it.
        stop();
        Vibrate();
        DrawSineFunction();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        btn = findViewById(R.id.btnStart);

        SeekBar seekbarTime = findViewById(R.id.seekBarTime);
        SeekBar seekbarVibrate = findViewById(R.id.seekBarVibrate);

        seekbarTime.setOnSeekBarChangeListener(MainActivity.this);
        seekbarVibrate.setOnSeekBarChangeListener(MainActivity.this);

        btn.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(running == false) {
                            btn.setText("Stop");
                            running = true;

                            // Start only plays the pattern; the graph is drawn only by a seek bar
                            // change while running.
                            Vibrate();
                        }
                        else {
                            stop();

                            btn.setText("Start");
                            running = false;
                        }
                    }
                }

        );

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        graph = findViewById(R.id.graph);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A repeating pattern keeps going until cancelled, so it is stopped when the activity goes
        // away.
        stop();
    }

    private void DrawSineFunction() {
        // Both values are divisors below, and integer division by zero would throw.
        if (time > 0 && vibrate > 0) {
            series = new LineGraphSeries<>();

            double x = 0;
            // Both the point count and the x step use integer division; for example, vibrate=100
            // and time=250 give 50 points at x=20, 40, … 1000.
            for (int i = 0; i < 5000 / vibrate; i++) {
                x += (5000 / time);

                double y = Math.sin(x);

                // The point limit equals the loop count, so no point is dropped.
                series.appendData(new DataPoint(x, y), true, 5000 / vibrate);
            }

            graph.removeAllSeries();
            graph.addSeries(series);
        }
    }

    private void Vibrate() {
        // In a Vibrator pattern the first entry is the wait before turning on and the second is
        // the on time, so vibrate=200 and time=100 mean 200 ms off, then 100 ms on.
        long pattern[] = {vibrate, time};
        // A repeat index of 0 loops the whole pattern until cancel is called.
        vibrator.vibrate(pattern, 0);
    }

    private void stop() {
        vibrator.cancel();
    }
}
