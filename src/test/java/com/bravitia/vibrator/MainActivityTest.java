/*
 * Robolectric tests that drive the vibrator screen through its start button and its two sliders.
 * They check the pattern that reaches the shadow vibrator and the series on the graph. Each test
 * gets a fresh activity from the field initializers.
 */
package com.bravitia.vibrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.Button;
import android.widget.SeekBar;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so these fields build a separate set-up
     * activity for every test.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Button btn = activity.findViewById(R.id.btnStart);
    private final SeekBar time = activity.findViewById(R.id.seekBarTime);
    private final SeekBar vibrate = activity.findViewById(R.id.seekBarVibrate);
    private final ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));

    @Test
    public void slidersRestartPatternAndGraphWhileRunning() {
        btn.performClick();
        assertEquals("Stop", btn.getText());
        time.setProgress(300);
        // The pattern reads as {vibrate slider, time slider}, and repeat index 0 loops the whole
        // pattern from its start.
        assertArrayEquals(new long[] {0, 300}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        GraphView graph = activity.findViewById(R.id.graph);
        assertTrue(graph.getSeries().isEmpty());

        vibrate.setProgress(100);
        assertArrayEquals(new long[] {100, 300}, vibrator.getPattern());
        assertEquals(1, graph.getSeries().size());
        assertEquals(800, graph.getSeries().get(0).getHighestValueX(), 0);

        btn.performClick();
        assertEquals("Start", btn.getText());
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void startRunsSlidersMovedWhileStopped() {
        // The sliders move while stopped, so the start click must read their current values rather
        // than rely on earlier change events.
        time.setProgress(300);
        vibrate.setProgress(100);
        assertFalse(vibrator.isVibrating());
        btn.performClick();
        assertArrayEquals(new long[] {100, 300}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
    }
}
