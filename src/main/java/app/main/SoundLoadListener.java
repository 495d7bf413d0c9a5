/*
 * Plays sound samples that were requested while still loading. SoundManager records such a request
 * in pendingPlays. When the pool reports a successful load, this listener marks the sample as
 * loaded and plays it once if the volume is above zero.
 */
package app.main;

import android.media.SoundPool;
import android.util.SparseIntArray;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundManager soundManager;

    public SoundLoadListener(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundManager soundManager = this.soundManager;
        SparseIntArray pendingPlays = soundManager.pendingPlays;
        // SoundPool reports status 0 for a successful load; other statuses leave the sample
        // unmarked.
        if(status == 0) {
            soundManager.loadedFlags.put(sampleId, 1);
            // Plays a sample that was requested before it finished loading
            if(soundManager.volume > 0.0F && pendingPlays.get(sampleId, 0) == 1) {
                // The pending flag is cleared before playing, so a second load callback cannot
                // replay it. At zero volume the flag is left set.
                pendingPlays.put(sampleId, 0);
                soundManager.playStream(sampleId, 1.0F);
            }
        }
    }
}
