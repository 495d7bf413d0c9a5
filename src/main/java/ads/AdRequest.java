package ads;

import androidx.lifecycle.MutableLiveData;

/** A full-screen ad slot's current ad: the loaded ad (null until loaded and after it is shown), whether the load failed, and its state. */
public final class AdRequest {
    public Object ad;
    public boolean failed;
    public final MutableLiveData<AdLoadState> liveData = new MutableLiveData<>();
}
