/*
 * Parcelable holding seven strings, an optional Intent, an OverlayCallback, a finishOnClose flag
 * and an extras Bundle. The main constructor receives the callback as an IBinder and unwraps it.
 * The other constructors wrap a callback object so they can delegate to the main one, and
 * writeToParcel wraps it again for writing.
 */
package overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayInfoParcel extends i6.a_2 {
    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new i5.g_2(6);

    public final Bundle extras;

    public final String clickUrl;

    public final String contentText;

    public final String mimeType;

    public final String packageName;

    public final String title;

    public final String author;

    public final String sourceUrl;

    public final Intent intent;

    public final OverlayCallback callback;

    public final boolean finishOnClose;

    public OverlayInfoParcel(String clickUrl, String contentText, String mimeType, String packageName, String title, String author, String sourceUrl, Intent intent, IBinder callback, boolean finishOnClose, Bundle extras) {
        this.clickUrl = clickUrl;
        this.contentText = contentText;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.title = title;
        this.author = author;
        this.sourceUrl = sourceUrl;
        this.intent = intent;
        // The cast throws ClassCastException when the unwrapped object is not an OverlayCallback.
        this.callback = (OverlayCallback) n6.b_2.Q1(n6.b_2.X0(callback));
        this.finishOnClose = finishOnClose;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written with numbers 2 to 12, all before the closing x call that takes back
        // header, so new fields belong before that call.
        int header = m6.a_2.w(out, 20293);
        m6.a_2.p(out, 2, this.clickUrl);
        m6.a_2.p(out, 3, this.contentText);
        m6.a_2.p(out, 4, this.mimeType);
        m6.a_2.p(out, 5, this.packageName);
        m6.a_2.p(out, 6, this.title);
        m6.a_2.p(out, 7, this.author);
        m6.a_2.p(out, 8, this.sourceUrl);
        m6.a_2.o(out, 9, this.intent, flags);
        m6.a_2.n(out, 10, new n6.b_2(this.callback));
        // finishOnClose is written by hand as an int, 1 for true and 0 for false, after the u call
        // with 11 and 4.
        m6.a_2.u(out, 11, 4);
        out.writeInt(this.finishOnClose ? 1 : 0);
        m6.a_2.l(out, 12, this.extras);
        m6.a_2.x(out, header);
    }

    public OverlayInfoParcel(Intent intent2, OverlayCallback callback2) {
        // Leaves every string null, finishOnClose false and extras an empty Bundle; wrapping the
        // callback in n6.b_2 gives the main constructor an IBinder.
        this(null, null, null, null, null, null, null, intent2, new n6.b_2(callback2), false, new Bundle());
    }

    public OverlayInfoParcel(String clickUrl, String contentText, String mimeType, String packageName, String title, String author, String sourceUrl, OverlayCallback callbackObject) {
        // Same defaults as above, but with the strings set and no Intent.
        this(clickUrl, contentText, mimeType, packageName, title, author, sourceUrl, null, new n6.b_2(callbackObject), false, new Bundle());
    }
}
