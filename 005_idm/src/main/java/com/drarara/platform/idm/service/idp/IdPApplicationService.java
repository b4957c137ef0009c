/*
 * Answers whether a named identity provider is enabled by reading the providers configuration
 * inside a read-only Spring transaction. The lookup and the unknown-name check both run inside the
 * transaction callback, so an UnknownIdPException raised there ends the transaction and propagates
 * to the caller of isIdPEnabled.
 */
package com.drarara.platform.idm.service.idp;

import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;

import java.util.Objects;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

public class IdPApplicationService {

	private final ProvidersConfigurationRepository providersConfigurationRepository;
	private final PlatformTransactionManager platformTransactionManager;

	public IdPApplicationService(ProvidersConfigurationRepository providersConfigurationRepository,
			PlatformTransactionManager platformTransactionManager) {
		this.providersConfigurationRepository = Objects.requireNonNull(providersConfigurationRepository);
		this.platformTransactionManager = Objects.requireNonNull(platformTransactionManager);
	}

	public boolean isIdPEnabled(String idpName) throws UnknownIdPException {
		DefaultTransactionDefinition readonlyDefinition = new DefaultTransactionDefinition();
		readonlyDefinition.setReadOnly(true);
		// Boolean.TRUE.equals turns a null result from execute into false instead of failing on
		// unboxing.
		return Boolean.TRUE.equals(new TransactionTemplate(platformTransactionManager, readonlyDefinition)
				.execute(status -> {
					IdentityProvider idp = providersConfigurationRepository.getProvidersConfiguration().getIdentityProviders().identityProviderOfName(new IdPName(idpName));
					// A name that matches no provider throws instead of being reported as
					// disabled.
					if (idp == null) {
						throw new UnknownIdPException("No idp with name '" + idpName + "' was found");
					} 
					return idp.isEnabled();
				}));
	}
}
