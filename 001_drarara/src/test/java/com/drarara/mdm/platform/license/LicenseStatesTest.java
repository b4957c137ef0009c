/*
 * Drives DefaultLicenseRepository over an in-memory licence DAO for one random instance UUID and
 * checks which licence state it reports. updateLicenseKey rejects keys with a typed
 * InvalidLicenseKeyContentException. Rows written straight into the DAO skip that check, which
 * lets the tests show how getLicenseState treats stored keys and deadlines that do not verify.
 * Each state the tests read is ActivationPeriodExpired.
 */
package com.drarara.mdm.platform.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.util.time.SystemCurrentDateProvider;
import com.drarara.mdm.platform.license.adl.ActivationDeadLine;
import com.drarara.mdm.platform.license.dao.InMemoryLicenseDao;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The licence states of an instance that has no valid licence key and no signed activation deadline (neither can be
 * made here: no signing key exists in this build).
 */
class LicenseStatesTest {

    private final UUID instance = UUID.randomUUID();
    private final InMemoryLicenseDao dao = new InMemoryLicenseDao(instance);
    private final DefaultLicenseRepository repository = new DefaultLicenseRepository(dao, SystemCurrentDateProvider.INSTANCE);

    /**
     * Calls updateLicenseKey expecting a rejection and returns only its type, so the tests compare
     * the reason.
     */
    private InvalidLicenseKeyContentException.Type rejection(String licenseKey) {
        return assertThrows(InvalidLicenseKeyContentException.class, () -> repository.updateLicenseKey(licenseKey)).getType();
    }

    @Test
    void withoutKeyNorDeadlineTheActivationPeriodIsExpired() {
        LicenseState state = repository.getLicenseState();
        assertInstanceOf(LicenseState.ActivationPeriodExpired.class, state);
        assertFalse(state.isValid());
    }

    @Test
    void aKeyThatDoesNotParseIsRejected() {
        assertEquals(InvalidLicenseKeyContentException.Type.PARSE_ERROR, rejection("not a licence key"));
        // A rejected key must leave no key stored in the licence record.
        assertNull(dao.queryLicenseRecord().getLicenseKey());
    }

    @Test
    void aKeyForAnotherInstanceIsRejected() {
        // The key parses but names a fresh random UUID. Its signature is the one rejected below as
        // invalid, yet the reason reported is NOT_FOR_THIS_INSTANCE.
        assertEquals(InvalidLicenseKeyContentException.Type.NOT_FOR_THIS_INSTANCE,
            rejection("{\"instanceUuid\":\"" + UUID.randomUUID() + "\",\"expiryInstant\":null,\"signature\":\"AAAA\"}"));
    }

    @Test
    void aKeyWithoutTheIssuerSignatureIsRejectedAndIgnoredWhenStored() {
        String unsigned = "{\"instanceUuid\":\"" + instance + "\",\"expiryInstant\":\"2999-01-01T00:00:00Z\",\"signature\":\"AAAA\"}";
        assertEquals(InvalidLicenseKeyContentException.Type.INVALID_SIGNATURE, rejection(unsigned));

        // Writing the same key straight into the DAO skips the repository check, and
        // getLicenseState must still disregard it.
        dao.updateLicenseKey(unsigned);
        LicenseState state = repository.getLicenseState();
        assertInstanceOf(LicenseState.ActivationPeriodExpired.class, state);
        assertFalse(state.isValid());
    }

    @Test
    void aTamperedDeadlineCountsAsExpired() {
        // The stored deadline is 30 days ahead, but its signature does not verify, so the reported
        // deadline lies before now instead.
        Instant later = Instant.now().plus(30, ChronoUnit.DAYS);
        dao.updateActivationDeadline(new ActivationDeadLine(instance, later, "AAAA").toJson());

        LicenseState state = repository.getLicenseState();
        LicenseState.ActivationPeriodExpired expired = assertInstanceOf(LicenseState.ActivationPeriodExpired.class, state);
        assertTrue(expired.getActivationDeadline().isBefore(Instant.now()));
    }

    @Test
    void aDeadlineForAnotherInstanceCountsAsExpired() {
        // A deadline one day ahead but for another random instance is treated like a tampered one.
        dao.updateActivationDeadline(new ActivationDeadLine(UUID.randomUUID(), Instant.now().plus(1, ChronoUnit.DAYS), "AAAA").toJson());
        assertInstanceOf(LicenseState.ActivationPeriodExpired.class, repository.getLicenseState());
    }

    @Test
    void noActivationPeriodCanBeStartedWithoutTheSigningKey() {
        // The reset must throw, and the two checks after it make sure the failure leaves no
        // deadline stored and the state unchanged.
        assertThrows(RuntimeException.class, repository::resetLicenseAndActivationDeadline);
        assertNull(dao.queryLicenseRecord().getActivationDeadline());
        assertInstanceOf(LicenseState.ActivationPeriodExpired.class, repository.getLicenseState());
    }
}
