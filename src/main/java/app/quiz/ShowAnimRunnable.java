/*
 * Finishes a heart's loss animation. A non-zero kind scales the image back to 1.0 over 100 ms and
 * then runs again as kind 0, which swaps in the host's border drawable.
 */
package app.quiz;

import android.widget.ImageView;

public final class ShowAnimRunnable implements Runnable {
    public final int kind;
    public final QuizHostFragment owner;
    public final ImageView image;

    public ShowAnimRunnable(QuizHostFragment owner, ImageView image, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.image = image;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                image.setImageDrawable(owner.heartBorderDrawable);
                break;
            default:
                image.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).withEndAction(new ShowAnimRunnable(owner, image, 0));
                break;
        }
    }
}
