package app.dialog;

import android.content.DialogInterface;

import com.dralerex.flags.R;
import com.google.android.gms.internal.consent_sdk.a3_2;

import app.billing.BillingManager;
import app.main.SoundManager;
import consent.ConsentManager;

public final class ConsentClickListener implements DialogInterface.OnClickListener {

	public final StoreDialogFragment owner;

	public final boolean askConsent;

	public ConsentClickListener(StoreDialogFragment storeDialogFragment, boolean askConsent) {
		this.owner = storeDialogFragment;
		this.askConsent = askConsent;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		if (this.askConsent) {
			a3_2 information = ConsentManager.getInstance().information;
			// Consent is requested only when the stored consent_status is 0 (or the information is
			// unavailable) and product flag 1 is not held. The sound plays in every case.
			if ((information.d() ? information.a.b.getInt("consent_status", 0) : 0) == 0 && !BillingManager.getInstance().hasProductFlag(1)) {
				ConsentManager.getInstance().requestConsent(this.owner.getGameEntry());
			}
		}
		SoundManager.playSound(R.raw.button);
	}
}
