/*
 * Administers platform roles: provisioning one role or replacing all of them, editing details,
 * removing roles and reading them. Every operation is guarded by the current caller's authorities.
 * Writes go through checkReadWriteRoleAccess, which needs the ROLE_MANAGEMENT read-write privilege
 * and current authorities greater than or equal to the role being touched. Reads accept either the
 * role-management or the user-management read-write privilege. Each operation builds its own
 * TransactionTemplate. An AccessDeniedException, InvalidRoleArgument or unknown-role
 * IllegalArgumentException thrown partway through therefore rolls back any saves or removals
 * already made in that call.
 */
package com.drarara.platform.idm.service.admin;

import com.google.common.collect.ImmutableMap;
import com.drarara.platform.idm.core.authority.Authorities;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.user.EmailAddress;
import com.drarara.platform.idm.core.user.UserRepository;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleDetails;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;
import com.drarara.platform.idm.service.admin.command.ChangePlatformRoleDetailsCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionAllPlatformRolesCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionPlatformRoleCommand;
import com.drarara.platform.idm.service.admin.command.RemovePlatformRolesCommand;
import com.drarara.platform.idm.service.admin.data.PlatformRoleProvisioningData;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class PlatformRoleApplicationService {
    /**
     * The two privilege thresholds are compared with isGreaterOrEqual against the caller's granted
     * privileges. They are shared by the write check and the read check.
     */
    private static final GrantedPrivileges ROLE_MANAGEMENT_PRIVILEGES =
            GrantedPrivileges.of(ImmutableMap.of(PrivilegeType.ROLE_MANAGEMENT, AccessMode.READ_WRITE));
    private static final GrantedPrivileges USER_MANAGEMENT_PRIVILEGES =
            GrantedPrivileges.of(ImmutableMap.of(PrivilegeType.USER_MANAGEMENT, AccessMode.READ_WRITE));

    private final PlatformTransactionManager platformTransactionManager;
    private final PlatformRoleRepository platformRoleRepository;
    private final AuthoritiesAware authoritiesAware;
    private final UserRepository userRepository;

    public PlatformRoleApplicationService(PlatformTransactionManager platformTransactionManager,
                                          PlatformRoleRepository platformRoleRepository, AuthoritiesAware authoritiesAware, UserRepository userRepository) {
        this.platformTransactionManager = Objects.requireNonNull(platformTransactionManager);
        this.platformRoleRepository = Objects.requireNonNull(platformRoleRepository);
        this.authoritiesAware = Objects.requireNonNull(authoritiesAware);
        this.userRepository = Objects.requireNonNull(userRepository);
    }


    /**
     * Builds the role from the command's fields through createPlatformRole, which validates the
     * input and checks write access before the save.
     */
    public void provisionPlatformRole(ProvisionPlatformRoleCommand command) {
        Objects.requireNonNull(command);
        new TransactionTemplate(platformTransactionManager).executeWithoutResult(
                status -> platformRoleRepository.savePlatformRole(
                        createPlatformRole(new PlatformRoleProvisioningData(command.roleName(),
                                command.roleLabel(),
                                command.roleDescription(),
                                command.roleEmails(),
                                command.rolePrivileges()))));
    }

    /**
     * The existing roles are all checked first, so a single role above the caller aborts the call
     * before anything is removed. Only then is every role removed and each new role created, with
     * createPlatformRole checking write access again for each one. A failure on any new role rolls
     * back the mass removal. Empty provisioning data leaves the repository with no roles.
     */
    public void provisionAllPlatformRoles(ProvisionAllPlatformRolesCommand command) {
        Objects.requireNonNull(command);
        new TransactionTemplate(platformTransactionManager).executeWithoutResult(
                status -> {
                    for (PlatformRole role : platformRoleRepository.findAllPlatformRoles()) {
                        checkReadWriteRoleAccess(role, () -> "Not enough privileges to remove this role: " + role.getName());
                    }
                    platformRoleRepository.removeAllPlatformRoles();
                    command.getPlatformRolesProvisioningData()
                            .forEach(data -> platformRoleRepository.savePlatformRole(createPlatformRole(data)));
                });
    }

    public void changePlatformRoleDetails(ChangePlatformRoleDetailsCommand command) {
        new TransactionTemplate(platformTransactionManager).executeWithoutResult(
                status -> {
                    PlatformRole platformRole = existingPlatformRole(command.roleName());

                    // The first check compares the caller with the role as currently stored. It
                    // stops edits to a role that already ranks above the caller.
                    checkReadWriteRoleAccess(platformRole, () -> "Not enough privileges to modify this role: "
                            + platformRole.getName());

                    try {
                        platformRole.changePlatformRoleDetails(new PlatformRoleDetails(
                                command.roleLabel(),
                                command.roleDescription(),
                                command.roleEmailAddresses().stream().map(EmailAddress::new).collect(Collectors.toSet()),
                                GrantedPrivileges.of(command.rolePrivileges())));
                    } catch (IllegalArgumentException e) {
                        // Validation failures from the domain are mapped to the admin exception
                        // type so callers see one error kind for bad input.
                        throw new PlatformRoleAdminException.InvalidRoleArgument(e.getMessage());
                    }

                    // The second check runs after the new details are applied. Because the check
                    // compares the caller against the updated role, it rejects a change that would
                    // lift the role's privileges above the caller's own. The exception rolls back
                    // the transaction, so the changed role is never saved.
                    checkReadWriteRoleAccess(platformRole,
                            () -> "Not enough privileges to modify privileges of this role: "
                                    + platformRole.getName());

                    platformRoleRepository.savePlatformRole(platformRole);
                }
        );
    }

    public void removePlatformRoles(RemovePlatformRolesCommand command) {
        Objects.requireNonNull(command);
        new TransactionTemplate(platformTransactionManager).executeWithoutResult(
                status -> {

                    // Copying into a HashSet drops duplicate names. An empty request returns
                    // before any lookup or authority check.
                    Set<String> rolesToDelete = new HashSet<>(command.roleNames());
                    if (rolesToDelete.isEmpty()) {
                        return;
                    }

                    // Every name is resolved and checked before the first removal. An unknown name
                    // or a denied role aborts with nothing removed.
                    for (PlatformRole platformRole : validateRolesToDeleteAndReturnPlatformRoles(rolesToDelete)) {
                        platformRoleRepository.removePlatformRole(platformRole);
                    }

                    // Runs in the same transaction after the roles are removed, so user
                    // assignments and effective roles naming the deleted roles are cleared
                    // together with the roles.
                    userRepository.deleteUserRoleAssignmentsAndEffectiveRolesByRoleNames(rolesToDelete);
                }
        );
    }

    private List<PlatformRole> validateRolesToDeleteAndReturnPlatformRoles(Set<String> roleNamesToRemove) {

        // existingPlatformRole throws for a name with no stored role. One bad name therefore fails
        // the whole batch.
        List<PlatformRole> rolesToDelete = roleNamesToRemove.stream()
                .map(this::existingPlatformRole)
                .toList();

        for (PlatformRole role : rolesToDelete) {
            checkReadWriteRoleAccess(role, () -> "Not enough privileges to remove this role: " + role.getName());
        }

        return rolesToDelete;
    }

    public Collection<PlatformRole> allPlatformRoles() {
        // The read check happens before the transaction starts. Denied callers never reach the
        // repository.
        checkReadOnlyRoleAccess();
        // requireNonNull is there because TransactionTemplate.execute is declared to possibly
        // return null.
        return Objects.requireNonNull(new TransactionTemplate(platformTransactionManager).execute(
                status -> platformRoleRepository.findAllPlatformRoles()));
    }


    public PlatformRole platformRole(String roleName) {
        checkReadOnlyRoleAccess();
        return Objects.requireNonNull(new TransactionTemplate(platformTransactionManager).execute(
                status -> existingPlatformRole(roleName)));
    }

    /**
     * Returns true when the current authorities are not greater than or equal to the role, meaning
     * the role ranks above the caller. No privilege check is made here.
     */
    public boolean hasHigherPrivileges(PlatformRole role) {
        return !authoritiesAware.requireCurrentAuthorities().isGreaterOrEqual(role);
    }

    private PlatformRole existingPlatformRole(String name) {
        PlatformRole platformRole = platformRoleRepository.findPlatformRole(name);
        if (platformRole == null) {
            throw new IllegalArgumentException("Unknown PlatformRole '" + name + "'");
        }
        return platformRole;
    }

    /**
     * Both conditions must hold: holding the role-management privilege without outranking the role
     * is still denied. The message supplier is only invoked when access is refused.
     */
    private void checkReadWriteRoleAccess(PlatformRole platformRole,
                                          Supplier<String> errorMessageSupplier) {
        Authorities currentAuthorities = authoritiesAware.requireCurrentAuthorities();

        if (!(currentAuthorities.getGrantedPrivileges().isGreaterOrEqual(ROLE_MANAGEMENT_PRIVILEGES)
                && currentAuthorities.isGreaterOrEqual(platformRole))) {
            throw new AccessDeniedException(errorMessageSupplier.get());
        }
    }

    private void checkReadOnlyRoleAccess() {
        Authorities currentAuthorities = authoritiesAware.requireCurrentAuthorities();

        // Either read-write management privilege grants read access. A caller with only user
        // management can list roles but cannot pass checkReadWriteRoleAccess.
        boolean readonlyAccess = currentAuthorities.getGrantedPrivileges().isGreaterOrEqual(ROLE_MANAGEMENT_PRIVILEGES)
                || currentAuthorities.getGrantedPrivileges().isGreaterOrEqual(USER_MANAGEMENT_PRIVILEGES);

        if (!readonlyAccess) {
            throw new AccessDeniedException("No role access");
        }
    }

    /**
     * The role is constructed before the access check because the check compares the caller with
     * the complete role, including its privileges. As a result, malformed input is reported as
     * InvalidRoleArgument even to a caller who would be denied.
     */
    private PlatformRole createPlatformRole(PlatformRoleProvisioningData data) throws PlatformRoleAdminException.InvalidRoleArgument {
        Objects.requireNonNull(data);
        PlatformRole platformRole;
        try {
            platformRole =  new PlatformRole(
                    data.getName(),
                    data.getLabel(),
                    data.getDescription(),
                    GrantedPrivileges.of(data.getPrivileges()),
                    data.getEmails().stream().map(EmailAddress::new)
                            .collect(Collectors.toSet())
            );
        }catch(IllegalArgumentException e){
            throw  new PlatformRoleAdminException.InvalidRoleArgument(e.getMessage());
        }

        checkReadWriteRoleAccess(platformRole, () -> "Not enough privileges to create this role: " +
                platformRole.getName());

        return platformRole;
    }
}
