/*
 * Reports multi-process support only when the parent check passes and ViewFinder reports the
 * MULTI_PROCESS flag; it then asks the provider factory's statics whether multi-process is
 * enabled.
 */
package webkit;

import compat.CompatInit;

import proxy.ViewFinder;

public final class MultiProcessFeature extends FeatureFlag {
	@Override
	public boolean isSupported() {
		if (!super.isSupported()) return false;
		if (ViewFinder.hasFlag("MULTI_PROCESS")) {
			// The value read here is not used.
			int ignored = CompatInit.token;
			// Throws FeatureChecker's unsupported exception instead of returning false.
			if (!FeatureChecker.multiProcess.isSupported()) throw FeatureChecker.unsupported();
			return WebViewProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
		}
		return false;
	}

	public MultiProcessFeature(int code, String name, String featureName) {
		super(code, name, featureName);
	}
}
