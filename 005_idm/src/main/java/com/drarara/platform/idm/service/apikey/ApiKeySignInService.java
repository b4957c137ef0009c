/*
 * Authenticates API-key sign-in requests and passes the bookkeeping that follows to a background
 * worker. signIn parses the raw token, then, inside a transaction, looks the key up by prefix
 * through a cache. It checks the secret, allowed origins and expiry, and builds an
 * ApiKeyAuthentication whose privileges are merged from the key's roles, which are also fetched
 * through a cache. After a successful check it queues one task per key prefix on a single-thread
 * executor; that task reloads the key in its own transaction, records the access when enabled and
 * re-encodes the stored hash when the key requires it. A newer sign-in for the same prefix removes
 * an older task still waiting in the queue, and stop shuts the executor down.
 */
package com.drarara.platform.idm.service.apikey;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.drarara.commons.util.lang.SystemProperties;
import com.drarara.commons.util.net.IpAddressMatcher;
import com.drarara.commons.util.time.CurrentDateProvider;
import com.drarara.platform.idm.core.apikey.ApiKey;
import com.drarara.platform.idm.core.apikey.ApiKeyEncoder;
import com.drarara.platform.idm.core.apikey.ApiKeyMatcher;
import com.drarara.platform.idm.core.apikey.ApiKeyRepository;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StringUtils;

public class ApiKeySignInService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final ApiKeyMatcher apiKeyMatcher;
    private final ApiKeyEncoder apiKeyEncoder;
    private final CurrentDateProvider currentDateProvider;
    private final PlatformTransactionManager transactionManager;
    private final ApiKeyRepository apiKeyRepository;

    /**
     * Looks a key up by prefix through the Guava cache built in the constructor; an empty Optional
     * means the repository had no key for that prefix, and that answer is cached as well.
     */
    private final Function<String, Optional<ApiKey>> apiKeyCacheFinder;
    /**
     * Maps role names to platform roles, also cached; the whole set is the cache key, so the sets
     * {a, b} and {a} are separate entries.
     */
    private final Function<Set<String>, Set<PlatformRole>> platformRolesFinder;
    /**
     * One worker thread with an unbounded queue, so access-log and upgrade tasks run one at a time
     * in submission order.
     */
    private final ThreadPoolExecutor threadPoolExecutor;
    /**
     * Latest update task submitted for each key prefix, used to pull a superseded task out of the
     * executor queue before it runs.
     */
    private final Map<String, Runnable> taskPool;
    /**
     * Read once at construction and true by default; when false, sign-ins are not logged, but hash
     * upgrades still happen.
     */
    private final boolean logAccess;

    public ApiKeySignInService(
            ApiKeyMatcher apiKeyMatcher,
            ApiKeyEncoder apiKeyEncoder,
            CurrentDateProvider currentDateProvider,
            PlatformTransactionManager transactionManager,
            ApiKeyRepository apiKeyRepository,
            PlatformRoleRepository platformRoleRepository
    ) {
        this.apiKeyMatcher = Preconditions.checkNotNull(apiKeyMatcher);
        this.apiKeyEncoder = Preconditions.checkNotNull(apiKeyEncoder);
        this.transactionManager = Preconditions.checkNotNull(transactionManager);
        this.currentDateProvider = Preconditions.checkNotNull(currentDateProvider);
        Preconditions.checkNotNull(platformRoleRepository);
        Preconditions.checkNotNull(apiKeyRepository);

        // The property holds either the literal "true", which selects the built-in settings below,
        // or a Guava CacheBuilderSpec string; any other value that is not a valid spec makes
        // CacheBuilder.from throw, and the service cannot be built.
        final String apiKeyCacheDefinition = SystemProperties.stringProp("xdm.idm.service.apiKey.signInService.cache", "true");
        this.logAccess = SystemProperties.booleanProp("com.drarara.xdm.logApiKeyAccess", true);

        CacheBuilder<Object, Object> cacheBuilder;
        if (apiKeyCacheDefinition.equals("true")) {
            // With these defaults an entry expires 3 minutes after being loaded and each cache
            // holds at most 100 entries, so a key changed or removed in the repository can still
            // be served from the cache for up to 3 minutes.
            cacheBuilder = CacheBuilder.newBuilder()
                    .expireAfterWrite(3, TimeUnit.MINUTES)
                    .maximumSize(100);
        } else {
            cacheBuilder = CacheBuilder.from(apiKeyCacheDefinition);
        }

        this.apiKeyRepository = Preconditions.checkNotNull(apiKeyRepository);
        // Both caches are built from the same builder and share one expiry and size setting. Guava
        // caches cannot hold null, so a missing key is stored as Optional.empty.
        LoadingCache<String, Optional<ApiKey>> apiKeyCache = cacheBuilder.build(
                new CacheLoader<String, Optional<ApiKey>>() {
                    @Override
                    public Optional<ApiKey> load(String prefix) {
                        ApiKey apiKey = apiKeyRepository.findApiKeyOfPrefix(prefix);
                        return Optional.ofNullable(apiKey);
                    }
                });
        // getUnchecked wraps a loader failure in an unchecked exception, so repository errors
        // surface from signIn as runtime exceptions.
        this.apiKeyCacheFinder = apiKeyCache::getUnchecked;


        LoadingCache<Set<String>, Set<PlatformRole>> roleCache = cacheBuilder.build(
                new CacheLoader<Set<String>, Set<PlatformRole>>() {
                    @Override
                    public Set<PlatformRole> load(Set<String> roleNames) {
                        return platformRoleRepository.findPlatformRoles(roleNames);
                    }
                });
        this.platformRolesFinder = roleCache::getUnchecked;

        // Core and maximum size are both 1; the single thread is created on the first execute
        // call.
        this.threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        // compute on a ConcurrentHashMap is atomic per key, so removing and replacing the task for
        // one prefix cannot interleave between request threads.
        this.taskPool = new ConcurrentHashMap<>();
    }

    /**
     * Returns the authenticated identity or throws ApiKeySignInException, using the
     * ApiKeyExpiredException subclass for an outdated key; a token that fails to parse is reported
     * as "Unexpected API Key", with the parse error as its cause.
     */
    public ApiKeyAuthentication signIn(ApiKeySignInCommand apiKeySignInCommand) throws ApiKeySignInException {
        Preconditions.checkNotNull(apiKeySignInCommand);

        ApiKeyToken apiKeyToken;
        try {
            apiKeyToken = ApiKeyToken.valueOf(apiKeySignInCommand.apiKeyToken());
        } catch (IllegalArgumentException e) {
            throw new ApiKeySignInException("Unexpected API Key", e);
        }

        // Only the key prefix is logged, not the full token.
        if (logger.isDebugEnabled()) {
            logger.debug("Sign-in with API key {}, from origin {} to resource {}", apiKeyToken.getKeyPrefix(), apiKeySignInCommand.requestOrigin(), apiKeySignInCommand.requestedUri());
        }
        // Lookup, checks and privilege resolution share one transaction; an exception in the
        // callback rolls it back and reaches the caller. requireNonNull covers execute being
        // declared to possibly return null, though this callback returns a value or throws.
        TransactionTemplate tx = new TransactionTemplate(this.transactionManager);
        return Objects.requireNonNull(tx.execute(t -> {
            ApiKey apiKey = this.authenticateApiKey(apiKeyToken, apiKeySignInCommand.requestOrigin());

            String apiKeyPrefix = apiKeyToken.getKeyPrefix();
            // A still-pending update task for the same key is superseded by the new one
            taskPool.compute(apiKeyPrefix, (prefix, previousUpdateApiTask) -> {
                // ThreadPoolExecutor.remove succeeds only while the older task is still queued; a
                // task already running finishes first. During a burst of sign-ins for one key,
                // only the last queued command's origin and URI are recorded.
                if (previousUpdateApiTask != null) {
                    threadPoolExecutor.remove(previousUpdateApiTask);
                }
                // The task captures the whole command, not the ApiKey loaded here, and re-reads
                // the key itself on the worker thread.
                final Runnable newUpdateApiTask = () -> logAccessAndUpgradeApiKey(apiKeySignInCommand);
                threadPoolExecutor.execute(newUpdateApiTask);
                return newUpdateApiTask;
            });
            // Roles come from the cached ApiKey, and their privileges are resolved through the
            // role cache.
            return ApiKeyAuthentication.from(apiKey.getGrantedUsername(), apiKey.getGrantedRoles(), getGrantedPrivileges(apiKey.getGrantedRoles()));
        }));
    }

    /**
     * Runs on the worker thread in its own transaction. It reloads the key from the repository
     * rather than the cache, so it changes and saves a current entity.
     */
    private void logAccessAndUpgradeApiKey(ApiKeySignInCommand apiKeySignInCommand) {
        TransactionTemplate tx = new TransactionTemplate(this.transactionManager);
        tx.executeWithoutResult(t -> {
            boolean saveKey = false;
            // The same string was already parsed successfully in signIn.
            ApiKeyToken apiKeyToken = ApiKeyToken.valueOf(apiKeySignInCommand.apiKeyToken());
            ApiKey apiKey = apiKeyRepository.findApiKeyOfPrefix(apiKeyToken.getKeyPrefix());
            // The key may have been deleted since signIn; throwing rolls the transaction back, so
            // nothing is saved, and the exception ends this task.
            if (apiKey == null) {
                throw new IllegalArgumentException("Unknown API Key");
            }
            if (logAccess) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Log API key usage");
                }
                apiKey.logSignIn(apiKeySignInCommand.requestOrigin(), apiKeySignInCommand.requestedUri(), this.currentDateProvider.getCurrentDate());
                // The key's own granted user name is recorded as the last updater of this change.
                apiKey.setLastUpdater(apiKey.getGrantedUsername());
                saveKey = true;
            }
            if (apiKey.requiresUpgrade()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Upgrade API key hash with latest encoding type");
                }
                // Re-encodes the stored hash from the plain token carried in the command, using
                // the configured encoder.
                apiKey.upgradeKey(apiKeyToken, apiKeyEncoder);
                saveKey = true;
            }
            // Both kinds of change share one save, and a key that needs neither is not written.
            if (saveKey) {
                apiKeyRepository.save(apiKey);
            }
        });
    }

    private boolean matches(String allowedList, String requestOrigin) {
        for (String allowed : StringUtils.tokenizeToStringArray(allowedList, ",")) {
            IpAddressMatcher matcher = new IpAddressMatcher(allowed);
            if (matcher.matches(requestOrigin)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the privileges of each role found, starting from NO_GRANTS; if the finder returns no
     * roles, the result stays NO_GRANTS.
     */
    private GrantedPrivileges getGrantedPrivileges(Set<String> roles) {
        GrantedPrivileges grantedPrivileges = GrantedPrivileges.NO_GRANTS;
        for (PlatformRole platformRole : platformRolesFinder.apply(roles)) {
            grantedPrivileges = grantedPrivileges.withGrantedPrivileges(platformRole.getGrantedPrivileges());
        }
        return grantedPrivileges;
    }

    /**
     * The checks run in a fixed order: existence, secret match, origin, then expiry. An expired
     * key presented with the wrong secret is therefore reported as a mismatch, not as expired. The
     * instance returned is the cached one.
     */
    private ApiKey authenticateApiKey(ApiKeyToken apiKeyToken, String requestOrigin) {
        Preconditions.checkNotNull(apiKeyToken);
        Preconditions.checkNotNull(requestOrigin);

        ApiKey apiKey = this.apiKeyCacheFinder.apply(apiKeyToken.getKeyPrefix()).orElse(null);
        if (apiKey == null) {
            throw new ApiKeySignInException("Unknown API Key");
        } else if (!this.apiKeyMatcher.matches(apiKeyToken, apiKey)) {
            throw new ApiKeySignInException("Provided API key doesn't match");
        } else if (!Strings.isNullOrEmpty(apiKey.getAllowedOriginIp()) && !matches(apiKey.getAllowedOriginIp(), requestOrigin)) {
            throw new ApiKeySignInException("Unauthorized Origin");
        } else if (apiKey.hasExpired(this.currentDateProvider)) {
            throw new ApiKeyExpiredException("API key has expired");
        }
        return apiKey;
    }

    /**
     * shutdown lets queued update tasks finish but accepts no new ones, so a later signIn fails
     * when it submits its task, because the default rejection policy throws
     * RejectedExecutionException inside the transaction.
     */
    public void stop() {
        threadPoolExecutor.shutdown();

    }
}
