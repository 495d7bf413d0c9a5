package com.dralerex.quiz.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.Space;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.widgets.FlowLayoutParams;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterPlacesLayoutTest {
    @Test
    public void wrapsWordsAtSpacesAndCentresRows() {
        LetterPlacesLayout layout = new LetterPlacesLayout(RuntimeEnvironment.getApplication(), null);
        View[] v = new View[6];
        int[] kinds = {0, 5, 0, 2, 0, 0}; // "A B C D": a non-breaking and a plain space
        for (int i = 0; i < 6; i++)
            layout.addView(v[i] = new Space(layout.getContext()), new FlowLayoutParams(kinds[i] == 0 ? 100 : 20, 50, kinds[i]));
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());
        assertEquals(100, layout.getMeasuredHeight());
        assertEquals(40, v[0].getLeft());
        assertEquals(140, v[1].getLeft());
        assertEquals(0, v[3].getWidth());
        assertEquals(50, v[4].getLeft());
        assertEquals(50, v[4].getTop());
    }
}
