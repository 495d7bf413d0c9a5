/*
 * Dialog button listener that always plays the click sound and, when built with askConsent, may
 * first ask the consent singleton to request consent for the owner's activity.
 */
package app.dialog;

import android.content.DialogInterface;

import com.dralerex.flags.R;

import app.billing.BillingManager;
import app.main.SoundManager;
import ads.ConsentInformation;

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
			com.google.android.ump.ConsentInformation information = ConsentInformation.getInstance().consentInfo;
			// Consent is requested only when the consent status reads 0 and the billing manager
			// lacks product flag 1.
			if (information.getConsentStatus() == 0 && !BillingManager.getInstance().hasProductFlag(1)) {
				ConsentInformation.getInstance().requestConsent(this.owner.getActivity());
			}
		}
		SoundManager.playSound(R.raw.button);
	}
}
