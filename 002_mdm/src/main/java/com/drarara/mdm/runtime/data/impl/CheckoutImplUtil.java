package com.drarara.mdm.runtime.data.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOTransition;

public final class CheckoutImplUtil {

	private CheckoutImplUtil() {
		// No instance
	}

	/**
	 * Golden records can be checked out into a load for the entities whose source records carry
	 * the golden ID, that is not for the fuzzy matched ones.
	 *
	 * @param pBOEntity
	 *            the business object entity the rows are checked out from
	 * @param pTransition
	 *            the transition the rows are checked out into, or {@code null} for the root
	 */
	public static boolean isGoldenCheckoutSupported(IBOEntity pBOEntity, IBOTransition pTransition) {
		final IBOEntity target = pTransition == null ? pBOEntity : pTransition.getTargetBOEntity();
		return !target.getEntity().isFuzzy();
	}
}
