/*
 * Offers a shared singleton whose getVersion forwards one static call and returns its integer
 * unchanged.
 */
package ads;

import com.google.android.gms.internal.ads.v0;

public final class AdsVersionHolder {
	public static final AdsVersionHolder INSTANCE = new AdsVersionHolder();

	public int getVersion() {
		return v0.x();
	}
}
