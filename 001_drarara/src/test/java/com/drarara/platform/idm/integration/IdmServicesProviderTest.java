/*
 * Exercises the identity-management services that IdmServicesProvider exposes, on one repository
 * that the platform install creates once, with each test signed in as the installed administrator
 * through the internal IdP. The tests run in @Order order and share that database, so later ones
 * build on earlier ones: order 5 configures the external IdP corp that order 6 logs in through,
 * and the auditor role of order 4 stays in the repository. Checks cover login and effective roles,
 * provisioning, optimistic locking, configuration revisions, API-key sign-in, role mapping, UI
 * preferences and the validation of identity-provider lists.
 */
package com.drarara.platform.idm.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.platform.idm.adapter.idp.IdPAuthentication;
import com.drarara.platform.idm.core.config.ProvidersConfiguration;
import com.drarara.platform.idm.core.config.RoleMappingConfiguration;
import com.drarara.platform.idm.core.config.idp.FormLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.config.idp.LoginButton;
import com.drarara.platform.idm.core.config.idp.OidcIdP;
import com.drarara.platform.idm.core.config.idp.OidcServiceSettings;
import com.drarara.platform.idm.core.config.idp.ProfilePropDef;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSettings;
import com.drarara.platform.idm.core.config.idp.ProfileSyncMode;
import com.drarara.platform.idm.core.config.idp.RoleMapping;
import com.drarara.platform.idm.core.config.idp.SsoLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.UserAccessMode;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;
import com.drarara.platform.idm.core.login.EffectiveRole.Origin;
import com.drarara.platform.idm.core.login.EffectiveRoles;
import com.drarara.platform.idm.core.login.LoginResult;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleDetails;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;
import com.drarara.platform.idm.service.admin.PlatformRoleApplicationService;
import com.drarara.platform.idm.service.admin.ProvidersConfigurationApplicationService;
import com.drarara.platform.idm.service.admin.UserApplicationService;
import com.drarara.platform.idm.service.admin.command.ChangePlatformRoleDetailsCommand;
import com.drarara.platform.idm.service.admin.command.ChangeProvidersConfigurationCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionPlatformRoleCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionUserCommand;
import com.drarara.platform.idm.service.admin.command.RemovePlatformRolesCommand;
import com.drarara.platform.idm.service.admin.command.RemoveUsersCommand;
import com.drarara.platform.idm.service.admin.command.UpdateUserInternalLoginAndAssignedRolesCommand;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;
import com.drarara.platform.idm.service.apikey.ApiKeyAuthentication;
import com.drarara.platform.idm.service.apikey.ApiKeySignInCommand;
import com.drarara.platform.idm.service.apikey.ApiKeySignInException;
import com.drarara.platform.idm.service.uiprefs.UIPrefsApplicationService;
import com.drarara.platform.setup.InstalledRepository;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The IDM services as IdmServicesProvider builds them, on the repository that the platform's install creates,
 * after the IDM install step that creates the administrator.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class IdmServicesProviderTest {

	/**
	 * Credentials the install step gives the administrator; signInAsAdmin and the login tests sign
	 * in with them.
	 */
	private static final String ADMIN = InstalledRepository.ADMIN;
	private static final String ADMIN_PASSWORD = InstalledRepository.ADMIN_PASSWORD;
	/**
	 * Name of the OIDC provider that order 5 adds to the configuration and order 6 logs in
	 * through; both use this one value, so the lookup by name at order 5 and the login at order 6
	 * hit the same provider.
	 */
	private static final IdPName CORP = new IdPName("corp");

	private static JdbcTemplate jdbc;
	private static IdmServicesProvider idm;

	@BeforeAll
	static void installRepository() {
		// Runs the platform install once for the whole class.
		final InstalledRepository repository = InstalledRepository.create();
		jdbc = new JdbcTemplate(repository.database.dataSource());
		idm = repository.idm;
	}

	/** Each test runs as the administrator, signed in through the internal IdP. */
	@BeforeEach
	void signInAsAdmin() {
		// as the login filter does: the login is audited as the user, who is not signed in yet
		idm.auditorAware().setFallbackAuditor(ADMIN);
		// Declared before the try so the user is still in scope after the finally block.
		final User admin;
		// The finally clears the fallback auditor even when the login throws, so it never outlives
		// the login it was set for.
		try {
			// A refused login comes back as an empty Optional; orElseThrow turns it into a failure
			// before the test body runs.
			admin = idm.internalIdPLoginService().loginUser(ADMIN, ADMIN_PASSWORD, Locale.US).orElseThrow();
		} finally {
			idm.auditorAware().clearFallbackAuditor();
		}
		// The roles come from the login just made, not only from the assigned roles: with the
		// install these are drararaAdmin as assigned plus drararaConnect as the IdP default, as
		// order 2 checks.
		final EffectiveRoles roles = admin.getLatestLoginResult().getEffectiveRoles();
		// Makes the administrator the signed-in identity, with its role names and the privileges
		// those roles grant in the platform-role repository, for the admin service calls of the
		// test.
		IdPAuthentication.signIn(ADMIN, InternalIdP.INTERNAL_IDP_NAME, roles.roleNames(), roles.getGrantedPrivileges(idm.platformRoleRepository()));
	}

	@Test
	@Order(1)
	void installCreatesTheAdministrator() {
		// The install assigns only the admin role, stores a password hash that isRobust accepts
		// and leaves the internal IdP enabled.
		final User admin = idm.userApplicationService().user(ADMIN);
		assertEquals(Set.of("drararaAdmin"), admin.getAssignedRoles());
		assertTrue(admin.getInternalIdpConfiguration().getPasswordHash().isRobust());
		assertTrue(idm.providersConfigurationApplicationService().providersConfiguration().getIdentityProviders().internalIdP().isEnabled());
	}

	@Test
	@Order(2)
	void internalLoginRecordsTheLatestLoginAndRefusesAWrongPassword() {
		// A second login, with another locale, replaces the latest login result that is read back
		// below.
		idm.internalIdPLoginService().loginUser(ADMIN, ADMIN_PASSWORD, Locale.FRANCE).orElseThrow();

		final LoginResult login = idm.userApplicationService().user(ADMIN).getLatestLoginResult();
		assertEquals("INTERNAL_IDP", login.getIdpName());
		// Effective roles are grouped by origin: the role assigned to the user and the internal
		// IdP's default role.
		assertEquals(Map.of(Origin.USER_ASSIGNED, Set.of("drararaAdmin"), Origin.IDP_DEFAULT, Set.of("drararaConnect")),
				login.getEffectiveRoles().toMap());
		// A wrong password yields an empty Optional rather than an exception.
		assertTrue(idm.internalIdPLoginService().loginUser(ADMIN, "Wrong-Horse-Battery-42!", Locale.FRANCE).isEmpty());
	}

	@Test
	@Order(3)
	void provisionUpdateAndRemoveAUserAndAPlatformRole() {
		final PlatformRoleApplicationService roles = idm.platformRoleApplicationService();
		final UserApplicationService users = idm.userApplicationService();
		// Creates the role with a label, no description, one e-mail address and read access to app
		// design; one change later its revision is 2.
		roles.provisionPlatformRole(ProvisionPlatformRoleCommand.create("steward", "Data steward", null,
				Set.of("stewards@example.com"), Map.of(PrivilegeType.APP_DESIGN, AccessMode.READ)));
		// The user gets the new role and an internal password flagged to be changed at next login,
		// both read back below.
		users.provisionUser(ProvisionUserCommand.builder().username("jane").firstName("Jane").lastName("Doe")
				.email("jane@example.com").assignedRoles(Set.of("steward"))
				.internalLogin(InternalLoginData.create("Red-Fox-Jumps-Over-73", true)).build());

		final User jane = users.user("jane");
		assertEquals("jane@example.com", jane.getProfile().getPersonalInformation().getEmailAddress().getAddress());
		assertTrue(jane.getInternalIdpConfiguration().isPasswordShouldBeChangedAtNextLogin());
		// Only the administrator and jane exist at this point, since jdoe is first created by
		// order 6, hence the exact sets.
		assertEquals(Set.of("jane"), usernames(users.allUsersWithAssignedRole("steward")));
		assertEquals(Set.of(ADMIN), usernames(users.allUsersWithoutAssignedRole("steward")));

		// Replaces every detail at once: new label and description, an empty e-mail list that
		// removes the address, and app design raised from READ to READ_WRITE.
		roles.changePlatformRoleDetails(ChangePlatformRoleDetailsCommand.create("steward", "Steward", "Looks after the data",
				List.of(), Map.of(PrivilegeType.APP_DESIGN, AccessMode.READ_WRITE)));
		final PlatformRole steward = roles.platformRole("steward");
		// Provisioning gave revision 1 and the single change one more.
		assertEquals(2, steward.getRevisionId());
		assertEquals(AccessMode.READ_WRITE, steward.getGrantedPrivileges().getPlatformPrivilegeAccessMode(PrivilegeType.APP_DESIGN));
		assertTrue(steward.getEmailAddresses().isEmpty());

		// One command clears the roles and disables internal login; both effects are checked
		// below.
		users.updateUserInternalLoginAndAssignedRoles(UpdateUserInternalLoginAndAssignedRolesCommand.builder().username("jane")
				.assignedRoles(Set.of()).internalAuthenticationEnabled(false).shouldChangePasswordAtNextLogin(false).build());
		assertFalse(users.user("jane").getInternalIdpConfiguration().isLoginEnabled());
		assertTrue(users.user("jane").getAssignedRoles().isEmpty());

		// Lookups of the removed role and user return null rather than throwing.
		roles.removePlatformRoles(RemovePlatformRolesCommand.create(Set.of("steward")));
		users.removeUsers(RemoveUsersCommand.create(Set.of("jane")));
		assertNull(idm.platformRoleRepository().findPlatformRole("steward"));
		assertNull(users.user("jane"));
	}

	@Test
	@Order(4)
	void aRoleChangedMeanwhileIsNotOverwritten() {
		// This role stays in the repository after the test.
		idm.platformRoleApplicationService().provisionPlatformRole(ProvisionPlatformRoleCommand.create("auditor", null, null, Set.of(), Map.of()));
		final PlatformRoleRepository repository = idm.platformRoleRepository();
		// Two separate copies loaded before any save, so both carry the same revision.
		final PlatformRole first = repository.findPlatformRole("auditor");
		final PlatformRole second = repository.findPlatformRole("auditor");

		first.changePlatformRoleDetails(new PlatformRoleDetails("Auditor", null, Set.of(), GrantedPrivileges.NO_GRANTS));
		// This save moves the stored revision on, which makes the second copy stale.
		repository.savePlatformRole(first);
		second.changePlatformRoleDetails(new PlatformRoleDetails("Inspector", null, Set.of(), GrantedPrivileges.NO_GRANTS));

		// Saving the stale copy is refused, and the stored label stays the one from the first
		// save.
		assertThrows(OptimisticLockingFailureException.class, () -> repository.savePlatformRole(second));
		assertEquals("Auditor", repository.findPlatformRole("auditor").getLabel());
	}

	@Test
	@Order(5)
	void providersConfigurationIsChangedWithANewRevision() {
		final ProvidersConfigurationApplicationService service = idm.providersConfigurationApplicationService();
		// Read before the change so the new revision can be checked as exactly one more.
		final long revision = service.providersConfigurationRevisionId();
		final ProvidersConfiguration configuration = service.providersConfiguration();
		// In ProfileProperty order, as the configuration is read back.
		final ProfileSettings profileSettings = new ProfileSettings(Stream.of(ProfileProperty.values())
				.map(property -> property == ProfileProperty.FIRST_NAME
						? new ProfilePropDef(property, ProfileSyncMode.EACH_LOGIN, UserAccessMode.READ, "given_name", null)
						: ProfilePropDef.defaultProfilePropDef(property))
				.collect(Collectors.toList()));
		// Compared by equality at the end, so its ProfileSettings follow ProfileProperty order;
		// FIRST_NAME is set to EACH_LOGIN sync read from given_name, which order 6 relies on. Its
		// default role is drararaConnect, and its mapping turns the IdP role sales into seller and
		// buyer.
		final OidcIdP corp = new OidcIdP(CORP, Set.of("drararaConnect"),
				new RoleMapping(List.of(new RoleMapping.MappingEntry("sales", "seller, buyer", false)), false),
				OidcServiceSettings.builder().issuerIdentifier("https://login.example.com").userNameClaim("email").build(),
				LoginButton.defaultLoginButton(CORP), profileSettings, true);

		// Keeps the existing form-based IdPs, DB roles provider and login branding, and replaces
		// the external IdPs with corp alone.
		final long newRevision = service.changeProvidersConfiguration(ChangeProvidersConfigurationCommand.create(
				IdentityProviders.of(configuration.getIdentityProviders().getFormBasedLoginIdPs(), List.of(corp)),
				configuration.getDbRolesProvider(), configuration.getLoginPageBrandingProvider()));

		// The change returns the new revision, and the service reports the same one afterwards.
		assertEquals(revision + 1, newRevision);
		assertEquals(newRevision, service.providersConfigurationRevisionId());
		assertEquals(corp, service.providersConfiguration().getIdentityProviders().externalIdpOfName(CORP));
	}

	@Test
	@Order(6)
	void externalLoginMapsTheIdPRolesAndSynchronizesTheProfile() {
		// jdoe does not exist before this call, so the login creates the user. Of the IdP roles,
		// sales maps to seller and buyer, staff has no mapping entry and adds nothing, and corp's
		// default role comes in under IDP_DEFAULT.
		idm.externalIdPLoginService().loginUser("jdoe", CORP, Set.of("sales", "staff"),
				Map.of(ProfileProperty.FIRST_NAME, "John"), Locale.US).orElseThrow();

		final User jdoe = idm.userApplicationService().user("jdoe");
		// John reaches the profile through the FIRST_NAME definition set in order 5.
		assertEquals("John", jdoe.getProfile().getPersonalInformation().getFirstName());
		assertEquals("corp", jdoe.getLatestLoginResult().getIdpName());
		assertEquals(Map.of(Origin.ROLE_MAPPING, Set.of("seller", "buyer"), Origin.IDP_DEFAULT, Set.of("drararaConnect")),
				jdoe.getLatestLoginResult().getEffectiveRoles().toMap());
		// Effective roles come from the latest login, so jdoe is found through a mapped role that
		// was never assigned to him.
		assertEquals(Set.of("jdoe"), usernames(idm.userApplicationService().allUsersWithEffectiveRole("seller")));
	}

	@Test
	@Order(7)
	void apiKeySignInGrantsTheKeyRolesAndLogsTheSignIn() throws InterruptedException {
		// Inserts a key row directly: prefix KEY1, a stored hash, owner admin and the role
		// drararaAdmin.
		jdbc.update("insert into MTA_API_KEY (UUID, CLASSNAME, KEY_PREFIX, KEY_HASH, ENCODING_TYPE, USER_NAME, ROLES)"
				+ " values (gen_random_uuid(), 'ApiKey', ?, ?, ?, ?, ?)",
				"KEY1", "ecd71870d1963316a97e3ac3408c9835ad8cf0f3c1bc703527c30265534f75ae", "SHA256", ADMIN, "drararaAdmin");

		// The token's part before the dot is the row's prefix KEY1; with test123 after it the
		// sign-in is accepted, and the USER_MANAGEMENT privilege checked below is the one the
		// key's drararaAdmin role grants.
		final ApiKeyAuthentication authentication = idm.apiKeySignInService().signIn(ApiKeySignInCommand.builder()
				.apiKeyToken("KEY1.test123").requestOrigin("10.0.0.1").requestedUri("/api/rest").build());
		assertEquals(ADMIN, authentication.getApiKeyUserName());
		assertEquals(AccessMode.READ_WRITE, authentication.getGrantedPrivileges().getPlatformPrivilegeAccessMode(PrivilegeType.USER_MANAGEMENT));
		// The same prefix with another secret is refused with an exception, not an empty result.
		assertThrows(ApiKeySignInException.class, () -> idm.apiKeySignInService().signIn(ApiKeySignInCommand.builder()
				.apiKeyToken("KEY1.test124").requestOrigin("10.0.0.1").requestedUri("/api/rest").build()));

		// Waits up to 50 times 100 ms, about 5 seconds, for the sign-in log to set LAST_ORIGIN_IP,
		// so the test does not assume it is written by the time signIn returns; queryForObject
		// needs exactly one row, which holds while this is the only key.
		for (int i = 0; i < 50 && jdbc.queryForObject("select LAST_ORIGIN_IP from MTA_API_KEY", String.class) == null; i++) {
			Thread.sleep(100);
		}
		// The URI requested by the accepted sign-in is stored as LAST_ENDPOINT.
		assertEquals("/api/rest", jdbc.queryForObject("select LAST_ENDPOINT from MTA_API_KEY where REVISION is not null", String.class));
	}

	@Test
	@Order(8)
	void roleMappingConfigurationIsSavedAndRead() {
		final RoleMappingConfiguration configuration = idm.roleMappingConfigurationApplicationService().getRoleMappingConfiguration();
		// Fully qualified because this RoleMapping from core.config clashes with the
		// identity-provider RoleMapping imported above. The entry maps names matching grp-(.*) to
		// the captured group, and drararaConnect fills the second set.
		configuration.changeConfiguration(new com.drarara.platform.idm.core.config.RoleMapping(
				Set.of(new com.drarara.platform.idm.core.config.RoleMapping.MappingEntry("grp-(.*)", "$1", true)), Set.of("drararaConnect")));
		idm.roleMappingConfigurationApplicationService().saveRoleMappingConfiguration(configuration);

		final RoleMappingConfiguration saved = idm.roleMappingConfigurationApplicationService().getRoleMappingConfiguration();
		// The saved mapping equals the changed one; revision 1 marks the first save of this
		// configuration, and a creator is expected to be recorded, the administrator being signed
		// in.
		assertEquals(configuration.getRoleMapping(), saved.getRoleMapping());
		assertEquals(1, saved.getRevisionId());
		assertNotNull(saved.getCreatedBy().orElse(null));
	}

	@Test
	@Order(9)
	void uiPreferencesAreInsertedThenUpdated() {
		final UIPrefsApplicationService preferences = idm.uiPrefsApplicationService();
		// A second save under the same user and key updates the stored value, and loading returns
		// the second one.
		preferences.savePreferences(ADMIN, "users-grid", "{\"columns\":1}");
		preferences.savePreferences(ADMIN, "users-grid", "{\"columns\":2}");
		assertEquals("{\"columns\":2}", preferences.loadPreferences(ADMIN, "users-grid"));
	}

	@Test
	@Order(10)
	void enablingInternalLoginWithTheStoredPasswordAndSendPasswordSetSucceeds() {
		// Enables internal login for the administrator, who already has a stored password, and
		// asks for the password to be sent; the call must not fail, and login stays enabled.
		idm.userApplicationService().updateUserInternalLoginAndAssignedRoles(UpdateUserInternalLoginAndAssignedRolesCommand.builder()
				.username(ADMIN).assignedRoles(Set.of("drararaAdmin")).internalAuthenticationEnabled(true)
				.shouldChangePasswordAtNextLogin(false).sendPassword(true).build());
		assertTrue(idm.userApplicationService().user(ADMIN).getInternalIdpConfiguration().isLoginEnabled());
	}

	@Test
	@Order(11)
	void aConfigurationWithoutLoginPageBrandingIsRead() {
		// Nulls the branding column directly; reading must then give the null branding rather than
		// fail. Order 12, the only later test, does not read the configuration.
		jdbc.update("update IDM_PROVIDERS_CONFIG set LOGIN_PAGE_PAYLOAD = null");
		assertEquals(LoginPageBranding.nullBranding(),
				idm.providersConfigurationApplicationService().providersConfiguration().getLoginPageBrandingProvider());
	}

	@Test
	@Order(12)
	void aConfigurationWithTwoWaffleProvidersOfOneKindIsRefused() {
		// Each list holds two waffle providers of one kind under different names;
		// IdentityProviders.of refuses both the form-based case and the SSO case.
		final ProfileSettings profileSettings = ProfileSettings.defaultProfileSettings();
		final List<IdentityProvider> formBased = List.of(new InternalIdP(),
				new FormLoginWaffleIdP(new IdPName("win1"), Set.of(), RoleMapping.emptyRoleMapping(), profileSettings, true),
				new FormLoginWaffleIdP(new IdPName("win2"), Set.of(), RoleMapping.emptyRoleMapping(), profileSettings, true));
		assertThrows(IllegalArgumentException.class, () -> IdentityProviders.of(formBased, List.of()));
		final List<IdentityProvider> ssoBased = Stream.of("win1", "win2").map(IdPName::new)
				.map(name -> (IdentityProvider) new SsoLoginWaffleIdP(name, Set.of(), RoleMapping.emptyRoleMapping(),
						LoginButton.defaultLoginButton(name), profileSettings, true))
				.collect(Collectors.toList());
		assertThrows(IllegalArgumentException.class, () -> IdentityProviders.of(List.of(new InternalIdP()), ssoBased));
	}

	/**
	 * Reduces users to a set of names, so comparisons ignore both order and the User objects' own
	 * equality.
	 */
	private static Set<String> usernames(java.util.Collection<User> users) {
		return users.stream().map(User::getUsername).collect(Collectors.toSet());
	}
}
