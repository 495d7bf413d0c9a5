/*
 * Plays short game sounds through one SoundPool, which is only created when the volume is first
 * set above zero. setVolume builds the pool, loads each resource id in sampleIds and records the
 * sample id each one got, and playback looks up that sample id. Loading is asynchronous, so a play
 * request for a sample still loading is remembered and fired at rate 1 by the load-complete
 * listener. Each playback path returns 0 and plays nothing while volume is not above zero or the
 * pool does not exist.
 */
package app.main;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

public final class SoundManager {
    public static SoundManager instance;

    /**
     * Maps a resource id to the sample id returned by SoundPool.load; a lookup default of -1 means
     * the resource was never loaded.
     */
    public final SparseIntArray idByResource = new SparseIntArray();
    /**
     * Keyed by sample id; holds 1 once the load-complete callback has run for that sample.
     */
    public final SparseIntArray loadedFlags = new SparseIntArray();
    /**
     * Keyed by sample id; holds 1 when a play was asked for before loading finished, so several
     * early requests collapse into one.
     */
    public final SparseIntArray pendingPlays = new SparseIntArray();

    public SoundPool soundPool;
    /**
     * Resource ids to load when the pool is created; they must be set before the first positive
     * setVolume, since loading happens only then.
     */
    public int[] sampleIds;
    /**
     * Kept between 0 and 1 by setVolume and used for both the left and right channel.
     */
    public float volume = 0;

    public static SoundManager getInstance() {
        if(instance == null)
            instance = new SoundManager();
        return instance;
    }

    public static void playSound(int sound) {
        getInstance().playIfLoaded(sound, 1f);
    }

    public final int playIfLoaded(int resId, float rate) {
        if(!(volume > 0) || soundPool == null)
            return 0;

        int sound = idByResource.get(resId, -1);
        if(sound == -1)
            return 0;

        // A request made during loading is queued and returns 0, and the later replay uses rate 1
        // rather than the requested rate.
        if(loadedFlags.get(sound, 0) == 0)
            pendingPlays.put(sound, 1);
        else
            return playStream(sound, rate);
        return 0;
    }

    public final int playStream(int sound, float rate) {
        if(!(volume > 0) || soundPool == null)
            return 0;
        // Clamps to SoundPool's playback rate range, so 3 becomes 2 and 0.25 becomes 0.5.
        rate = Math.max(0.5f, Math.min(rate, 2f));
        // Priority 1 and loop 0 play the sound once; the result is the stream id from SoundPool,
        // or 0 if playback fails.
        return soundPool.play(sound, volume, volume, 1, 0, rate);
    }

    public final boolean setVolume(Context activity, float volume) {
        // The check uses the unclamped argument, so asking for 1.5 while volume is already 1 still
        // returns true though nothing changes.
        if(volume == this.volume)
            return false;

        this.volume = Math.max(0, Math.min(1, volume));
        // Dropping the volume to 0 keeps an existing pool; only the first positive volume builds
        // it.
        if(this.volume > 0 && soundPool == null) {
            Context context = activity.getApplicationContext();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(3)
                    .setAudioAttributes(audioAttributes)
                    .build();
            // The maps are emptied before any load starts, so they hold entries only for this
            // pool.
            idByResource.clear();
            loadedFlags.clear();
            pendingPlays.clear();
            // plays sounds that were requested before their loading finished
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    loadedFlags.put(sampleId, 1);
                    if(pendingPlays.get(sampleId, 0) != 0) {
                        pendingPlays.delete(sampleId);
                        playStream(sampleId, 1f);
                    }
                }
            });
            // The listener is registered before these loads, so no completion goes unheard.
            if(sampleIds != null)
                for(int sound: sampleIds)
                    idByResource.put(sound, soundPool.load(context, sound, 1));
        }
        return true;
    }
}
