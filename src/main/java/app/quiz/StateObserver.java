/*
 * Applies LiveData values from a coloring puzzle to the views of a ColoringFragment, with one
 * observer per kind. Kind 0 takes a completion flag and switches between the result and color
 * panels, and kind 1 enables the undo button. Kind 2 shows the selected color and its name, and
 * any other kind copies an array of colors onto the coloring view's shapes. Each branch does
 * nothing while the fragment's binding is null, and kind 2 also needs the view model.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ColoringView;

import app.databinding.ColoringBinding;
import app.widgets.ClipShape;

import java.util.ArrayList;

public final class StateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final ColoringFragment owner;

    public StateObserver(ColoringFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Boolean complete = (Boolean) value;
                final ColoringFragment owner = this.owner;
                if (owner.binding != null && complete != null) {
                    // The fade-in starts only when the panel is not yet visible, so repeated true
                    // values don't replay it.
                    if (complete && owner.binding.resultPanel.getVisibility() != View.VISIBLE) {
                        owner.binding.resultPanel.setAlpha(0.0F);
                        owner.binding.resultPanel.animate().alpha(1.0F);
                    }
                    ColoringBinding binding = owner.binding;
                    // The result panel is VISIBLE (0) when complete is true or the puzzle is
                    // completed, and INVISIBLE (4) otherwise. The color panel is the opposite.
                    binding.resultPanel.setVisibility(!complete && !owner.viewModel.doneFlag ? View.INVISIBLE : View.VISIBLE);
                    owner.binding.colorPanel.setVisibility(complete || owner.viewModel.doneFlag ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            case 1:
                Boolean canUndo = (Boolean) value;
                final ColoringFragment fragment = this.owner;
                if (fragment.binding != null && canUndo != null) {
                    fragment.binding.undoButton.setEnabled(canUndo);
                }
                return;
            case 2:
                Integer color = (Integer) value;
                final ColoringFragment target = this.owner;
                if (target.binding != null && target.viewModel != null) {
                    ColoringFragment.applyColor(target.binding.firstColorView, color);
                    ColoringFragment.applyColor(target.binding.secondColorView, color);
                    if (color != null) {
                        Drawable drawable = target.binding.colorDot.getDrawable();
                        if (drawable instanceof GradientDrawable) {
                            ((GradientDrawable) drawable).setColor(color);
                        }
                        target.binding.colorName.setText(getColorStringResource(color));
                    }
                    View view = target.binding.colorPanel;
                    // The panel shows only while a color is selected and the puzzle is neither
                    // done nor fully colored. A null color hides it but leaves the dot and the
                    // name as they were.
                    int visibility = (color != null && !target.viewModel.doneFlag && !target.viewModel.isAllColored()) ? View.VISIBLE : View.INVISIBLE;
                    view.setVisibility(visibility);
                }
                return;
            default:
                int[] colors = (int[]) value;
                ColoringBinding views = this.owner.binding;
                if (views != null) {

                    ColoringView coloringView = views.coloringView;

                    ArrayList hitShapes = coloringView.hitShapes;

                    if (colors != null) {
                        // Only indices valid in both lists are processed (avoids IndexOutOfBoundsException).
                        int limit = Math.min(colors.length, hitShapes.size());
                        boolean changed = false;
                        for (int i = 0; i < limit; i++) {
                            ClipShape shape = (ClipShape) hitShapes.get(i);
                            // Only shapes whose color differs are written, and the view is redrawn
                            // once at the end, only if something changed. Entries past the shorter
                            // of the two lists are left alone.
                            if (shape.color != colors[i]) {
                                shape.color = colors[i];
                                changed = true;
                            }
                        }
                        if (changed) {
                            views.coloringView.invalidate();
                        }
                    }
                }
                return;
        }
    }

    /** Classifies the color by hue, saturation and brightness and returns the string with its name. */
    private static int getColorStringResource(int color) {
        // Classifies in HSV space: very dark colors are black, pale bright colors are white, and
        // hue bands then pick red, orange, yellow, green or blue shades, with brightness and
        // saturation splitting the edges. Example: pure red has hue 0 and stays in class 3, red.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float hue = hsv[0];
        float saturation = hsv[1];
        float brightness = hsv[2];
        int colorClass = 3;
        if (!(brightness < 0.18F)) {
            if (!(saturation < 0.1F) || !(brightness > 0.85F)) {
                if (!(hue < 15.0F) && !(hue >= 330.0F)) {
                    // Orange covers hue 15 to 41, and up to 45 when saturation is above 0.95.
                    if (!(hue < 41.0F) && (!(hue < 45.0F) || !(saturation > 0.95))) {
                        // Yellow runs to hue 65. Green takes hue 65 to 170, and up to 178 when
                        // dark (brightness under 0.33, or under 0.45 at saturation above 0.99); it
                        // becomes dark green below brightness 0.47.
                        if (hue < 65.0F) {
                            colorClass = 5;
                        } else if (!(hue < 170.0F) && (!(hue < 178.0F) || !(brightness < 0.33))
                                && (!(hue < 178.0F) || !(saturation > 0.99) || !(brightness < 0.45))) {
                            // Hues 170 to 200 give dark blue below brightness 0.4, light blue
                            // above 0.75 and plain blue in between.
                            if (hue < 200.0F) {
                                if (!(brightness < 0.4F)) {
                                    colorClass = brightness > 0.75F ? 10 : 8;
                                } else {
                                    colorClass = 9;
                                }
                            } else if (!(hue < 260.0F)) {
                                // Hue 260 and up counts as blue, except from hue 300 with
                                // brightness above 0.7, which counts as red; magenta (hue 300,
                                // brightness 1) gives class 12, red.
                                colorClass = 11;
                                if (!(hue < 300.0F) && brightness > 0.7F) {
                                    colorClass = 12;
                                }
                            } else if (!(brightness < 0.5F)) {
                                // Hue 200 to 260 with brightness of at least 0.5 is light blue
                                // only above brightness 0.75 with hue under 210 or saturation
                                // under 0.9. Example: pure blue (hue 240, saturation 1, brightness
                                // 1) fails both and gives class 8, blue.
                                colorClass = brightness > 0.75F && (hue < 210.0F || saturation < 0.9) ? 10 : 8;
                            } else {
                                colorClass = 9;
                            }
                        } else {
                            colorClass = brightness < 0.47F ? 7 : 6;
                        }
                    } else {
                        colorClass = 4;
                    }
                }
            } else {
                colorClass = 2;
            }
        } else {
            colorClass = 1;
        }
        int res = R.string.color_blue;
        // Classes map to string resources offset by one; classes 8 and 11 keep the blue default,
        // and classes 3 and 12 both give red.
        switch (colorClass - 1) {
            case 0:
                res = R.string.color_black;
                break;
            case 1:
                res = R.string.color_white;
                break;
            case 2:
            case 11:
                res = R.string.color_red;
                break;
            case 3:
                res = R.string.color_orange;
                break;
            case 4:
                res = R.string.color_yellow;
                break;
            case 5:
                res = R.string.color_green;
                break;
            case 6:
                res = R.string.color_dark_green;
                break;
            case 7:
            case 10:
                break;
            case 8:
                res = R.string.color_dark_blue;
                break;
            case 9:
                res = R.string.color_light_blue;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }
}
