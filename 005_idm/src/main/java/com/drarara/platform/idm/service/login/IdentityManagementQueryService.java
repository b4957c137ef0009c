/*
 * Assembles the login-page authentication configuration and the branding from the providers
 * configuration, each read in its own transaction. Form-based and SSO providers go through
 * consumers that convert each one with mapFrom. A provider is added to the builder once if it is
 * enabled, and once more to the tested list if its IdP test is running. A provider that fails to
 * map is logged and left out, and the rest of the configuration is still built.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.idp.ActiveDirectoryIdP;
import com.drarara.platform.idm.core.config.idp.FormLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.config.idp.LdapIdP;
import com.drarara.platform.idm.core.config.idp.OidcIdP;
import com.drarara.platform.idm.core.config.idp.SamlIdP;
import com.drarara.platform.idm.core.config.idp.SsoLoginWaffleIdP;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;
import com.drarara.platform.idm.core.idptest.IdPTest;
import com.drarara.platform.idm.core.idptest.IdPTestRepository;
import com.drarara.platform.idm.service.login.data.AuthenticationConfigData;
import com.drarara.platform.idm.service.login.data.IdPSettingsData;
import com.drarara.platform.idm.service.login.data.InternalIdPSettingsData;

import java.util.Objects;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Builds the 'IdP settings' DTOs from the providers configuration and
 * returns them.
 */
public class IdentityManagementQueryService {
	
	/**
	 * Checked and private. It wraps both a mapper failure and an unsupported provider type, so the
	 * consumers need to catch only one exception type.
	 */
	private static  class IdPMappingException extends Exception {
		public IdPMappingException(String message, Throwable cause) {
			super(message, cause);
		}
		public IdPMappingException(String message) {
			super(message);
		}
		
	}
	
	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	private final PlatformTransactionManager transactionManager;
	private final ProvidersConfigurationRepository providersConfigurationRepository;
	private final IdPTestRepository idPTestRepository;
	
	public IdentityManagementQueryService(ProvidersConfigurationRepository providersConfigurationRepository, IdPTestRepository idpTestRepository, PlatformTransactionManager transactionManager) {
		this.transactionManager = Objects.requireNonNull(transactionManager);
		this.providersConfigurationRepository = Objects.requireNonNull(providersConfigurationRepository);
		this.idPTestRepository = Objects.requireNonNull(idpTestRepository);
	}
	
	/**
	 * @return the client settings
	 */
	public AuthenticationConfigData authenticationConfigData() {
		// The whole build runs in one transaction, so provider settings and test records are read
		// together. requireNonNull covers the nullable return of execute.
		return Objects.requireNonNull(new TransactionTemplate(transactionManager).execute(status -> {
			final IdentityProviders idps = identityProviders();
			final AuthenticationConfigData.Builder builder = new AuthenticationConfigData.Builder();
			idps.getFormBasedLoginIdPs().forEach(formBasedIdPConsumer(builder));
			idps.getSsoBasedLoginIdPs().forEach(buttonBasedIdPConsumer(builder));
			return builder.build();
		}));
	}
	
	/**
	 * Returns the configured branding provider; a null result throws NullPointerException.
	 */
	public LoginPageBranding loginPageBranding() {
		return Objects.requireNonNull(new TransactionTemplate(transactionManager).execute(status -> {
			return providersConfigurationRepository.getProvidersConfiguration().getLoginPageBrandingProvider();
		}));
	}
		
	/**
	 * Dispatches on runtime type, and the first matching instanceof check wins; each call creates
	 * a fresh mapper. Any exception from a mapper, such as NoSuchElementException for a missing
	 * serverUrl, is wrapped with its cause. A type that matches no branch falls through to the
	 * final throw.
	 */
	private IdPSettingsData mapFrom(IdentityProvider idp) throws IdPMappingException {
		try {
			if (idp instanceof InternalIdP) {
				return InternalIdPSettingsData.instance();
			} else if (idp instanceof OidcIdP) {
				return new OidcIdPSettingDataMapper().map((OidcIdP) idp);
			} else if (idp instanceof ActiveDirectoryIdP) {
				return new AdIdPSettingsDataMapper().map((ActiveDirectoryIdP) idp);
			} else if (idp instanceof SamlIdP) {
				return new SamlIdPSettingsDataMapper().map((SamlIdP) idp);
			} else if (idp instanceof LdapIdP) {
				return new LdapIdPSettingsDataMapper().map((LdapIdP) idp);
			} else if (idp instanceof FormLoginWaffleIdP) {
				return new FormLoginWaffleIdPSettingsDataMapper().map((FormLoginWaffleIdP) idp);
			} else if (idp instanceof SsoLoginWaffleIdP) {
				return new ButtonLoginWaffleIdPSettingsDataMapper().map((SsoLoginWaffleIdP) idp);
			}
		} catch (Exception e) {
			throw new IdPMappingException(String.format("Unmappable IdP %s", idp), e);
		}
		throw new IdPMappingException(String.format("Unsupported IdP type %s", idp));
	}

	/**
	 * The enabled check and the test check are independent. An enabled provider under test appears
	 * in both lists, a disabled provider under test appears only in the tested list, and a
	 * disabled provider with no running test is skipped.
	 */
	private Consumer<IdentityProvider> formBasedIdPConsumer(AuthenticationConfigData.Builder builder) {
		return idp -> {
			if(idp.isEnabled()) {
				try {
					builder.addFormBasedIdPSettingsData(idp.getIdPName().name(), mapFrom(idp));
				} catch (IdPMappingException e) {
					warnIdPOmitted(idp, e);
				}
			}
			// The test record is looked up for every provider, enabled or not.
			final IdPTest idPTest = idPTestRepository.findIdPTest(idp.getIdPName());
			if (idPTest != null && idPTest.isRunning()) {
				try {
					builder.addFormBasedTestedExternalIdPSettingsData(idp.getIdPName().name(), mapFrom(idp));
				} catch (IdPMappingException e) {
					warnIdPOmitted(idp, e);
				}
			}
		};
	};

	/**
	 * Same logic as the form-based consumer, but it fills the SSO and tested-SSO lists.
	 */
	private Consumer<IdentityProvider> buttonBasedIdPConsumer(AuthenticationConfigData.Builder builder) {
		return idp -> {
			if(idp.isEnabled()) {
				try {
					builder.addSsoBasedIdPSettingsData(idp.getIdPName().name(), mapFrom(idp));
				} catch (IdPMappingException e) {
					warnIdPOmitted(idp, e);
				}
			}
			final IdPTest idPTest = idPTestRepository.findIdPTest(idp.getIdPName());
			if (idPTest != null && idPTest.isRunning()) {
				try {
					builder.addSsoBasedTestedExternalIdPSettingsData(idp.getIdPName().name(), mapFrom(idp));
				} catch (IdPMappingException e) {
					warnIdPOmitted(idp, e);
				}
			}
		};
	};

	private void warnIdPOmitted(IdentityProvider idp, IdPMappingException e) {
		// The guard skips String.format when warnings are off.
		if (logger.isWarnEnabled()) {
			logger.warn(String.format("Unable to configure IdPSettingsData for enabled IdP '%s'. Omit this IdP from the authentication config", idp.getIdPName()), e);
		}
	}
	
	private IdentityProviders identityProviders() {
		return providersConfigurationRepository.getProvidersConfiguration().getIdentityProviders();
	}
}
