/*
 * Availability check for the share provider: the provider is available only when it has a
 * ready-check set and that check reports ready.
 */
package com.mivorio.dev111812.app542566;

final class ShareProviderAvailability implements AvailabilityCheck {
	final ShareActionProvider provider;

	private ShareProviderAvailability(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareProviderAvailability(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public boolean isAvailable() {
		// The && short-circuits, so a null readyCheck yields false without calling isReady.
		return this.provider.readyCheck != null && this.provider.readyCheck.isReady();
	}
}
