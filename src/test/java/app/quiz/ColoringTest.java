/*
 * Colours the Flags1_Coloring page by touch. paint selects the colour's swatch and sends a down
 * and up touch at a point that hits the wanted area, and check presses the action button. The
 * tests show three things. Painting the solution completes the question with no life lost. One
 * wrong area costs a life. Undo sets an area back to colour 0 in both the view model and the view.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dralerex.quiz.views.ColoringView;

import java.util.Objects;

import org.junit.Before;
import org.junit.Test;

import app.AppRun;
import app.geodata.QuizSession;
import app.widgets.ColorSwatchView;

/** The colouring page as the menu opens "Flags1_Coloring"; taps on the flag paint its areas. */
public class ColoringTest extends AppRun {
    QuizSession mode;
    ColoringFragment page;

    @Before
    public void start() {
        mode = start("Flags1_Coloring");
        page = (ColoringFragment) host.getChildQuizFragment();
    }

    /** Picks the colour's swatch and taps a point of the area. */
    void paint(int area, int color) {
        for (ColorSwatchView swatch : page.palette) {
            // Objects.equals is used because the selection is compared as an object and may be
            // null before any pick.
            if (swatch.getColor() == color && !Objects.equals(page.viewModel.selected, color)) swatch.performClick();
        }
        ColoringView view = page.binding.coloringView;
        Rect bounds = view.hitShapes.get(area).clipRegion.getBounds();
        // Scans the area's bounding box on a 4-pixel grid for a point whose hitTest returns this
        // area, since the box also covers parts of other areas. It fails if no grid point hits the
        // area.
        for (int y = bounds.top; y < bounds.bottom; y += 4) {
            for (int x = bounds.left; x < bounds.right; x += 4) {
                if (view.hitTest(x, y) == area) {
                    long time = SystemClock.uptimeMillis();
                    // The up event follows the down by 10 ms at the same point, making a tap
                    // rather than a drag.
                    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
                    idle();
                    return;
                }
            }
        }
        fail("area " + area + " cannot be tapped");
    }

    void check() {
        assertTrue(page.binding.actionButton.performClick());
        idle();
    }

    @Test
    public void everyAreaInItsColourIsRight() {
        int lives = mode.lives;
        int[] solution = page.viewModel.solution;
        for (int i = 0; i < solution.length; i++) paint(i, solution[i]);
        // Check is pressed twice, and only after the second press does progress read 1.
        check();
        check();
        assertEquals(1, mode.progress);
        assertEquals(lives, mode.lives);
    }

    @Test
    public void aWrongColourCostsALife() {
        int lives = mode.lives;
        int[] solution = page.viewModel.solution;
        // Takes the first palette colour unless it is area 0's answer, in which case it takes the
        // second, so area 0 gets a colour other than its answer.
        int wrong = page.viewModel.palette.get(0) != solution[0] ? page.viewModel.palette.get(0) : page.viewModel.palette.get(1);
        paint(0, wrong);
        for (int i = 1; i < solution.length; i++) paint(i, solution[i]);
        check();
        assertEquals(lives - 1, mode.lives);
    }

    @Test
    public void undoRestoresTheArea() {
        int[] solution = page.viewModel.solution;
        paint(0, solution[0]);
        assertEquals(solution[0], page.binding.coloringView.hitShapes.get(0).color);
        assertTrue(page.binding.undoButton.performClick());
        idle();
        // Undo sets area 0 back to 0 in the view model's colours and in the view's shape.
        assertEquals(0, page.viewModel.colors[0]);
        assertEquals(0, page.binding.coloringView.hitShapes.get(0).color);
    }
}
