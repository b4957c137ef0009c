/*
 * Manages stored API keys through repository work units. Each public method opens its own work
 * unit and closes it through try-with-resources, and the modifying methods call persist once all
 * changes are made. New keys get a token from the generator and are initialised with it and the
 * encoder. Replace operations instead copy a ready key prefix and hash from the command data. Keys
 * are looked up by their KeyPrefix property, and at most one key may match a prefix.
 */
package com.drarara.platform.repository.application;

import com.google.common.base.Preconditions;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.platform.idm.core.apikey.ApiKeyEncoder;
import com.drarara.platform.idm.core.apikey.ApiKeyToken;
import com.drarara.platform.repository.application.command.NewApiKeyCommand;
import com.drarara.platform.repository.application.command.RemoveApiKeyCommand;
import com.drarara.platform.repository.application.command.ReplaceApiKeysCommand;
import com.drarara.platform.repository.application.command.ReplaceApiKeysCommand.ApiKeyData;
import com.drarara.platform.repository.application.command.UpdateApiKeyCommand;
import com.drarara.platform.repository.application.command.UpdateApiKeyCommand.ApiKeyProperty;
import com.drarara.platform.repository.application.representation.ApiKeyGenerationResult;
import com.drarara.platform.repository.application.representation.ApiKeyRepresentation;
import com.drarara.platform.repository.domain.apikey.ApiKeyTokenGenerator;
import com.drarara.platform.repository.domain.repository.ApiKey;
import com.drarara.platform.repository.domain.repository.EncodingType;

import java.util.Collection;
import java.util.Date;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.Nullable;

public class ApiKeyManagementService extends MdaServiceSupport {

  /**
   * Used as the filter in replaceApiKeys, listApiKeys and listApiKeysNames; its value is null, so
   * getObjects receives no filter object.
   */
  @Nullable
  private static final AbstractFilter ALL_FILTER = null;
  /**
   * User name given to the work units of the list and lookup methods, which only read.
   */
  private static final String READONLY_WU = "READONLY";

  private final ApiKeyTokenGenerator keygen;
  private final ApiKeyEncoder keyenc;

  /**
   * checkNotNull returns its argument, so a null generator or encoder fails with a
   * NullPointerException here rather than at first use.
   */
  public ApiKeyManagementService(ApiKeyTokenGenerator keygen, ApiKeyEncoder keyenc) {
    this.keyenc = Preconditions.checkNotNull(keyenc);
    this.keygen = Preconditions.checkNotNull(keygen);
  }

  public ApiKeyGenerationResult generateNewApiKey(final NewApiKeyCommand command) {
    Preconditions.checkNotNull(command);
    checkSemAdminRole();
    try (IWorkUnit wu = createWorkUnit(command.creatorName())) {
      // The generator is given the open work unit, so the token is produced within the same unit
      // that the new key is stored in.
      final ApiKeyToken token = this.keygen.generateToken(wu);

      final ApiKey apikey = new ApiKey(wu.getObjMgr());
      apikey.setLabel(command.label());
      apikey.setDescription(command.description());
      apikey.setOriginIp(command.allowedOriginIps());
      apikey.setExpiryDate(command.expirationDate());
      apikey.setUserName(command.userName());
      apikey.setRoles(command.roles());
      // initKey runs after the plain properties are set and takes the token and the encoder; the
      // replace paths use the other initKey overload, with a prefix and hash that are already
      // known.
      apikey.initKey(token, this.keyenc);

      // Persisting before the result is built means the caller only gets the token string if
      // persist returned without an exception.
      wu.persist();

      return ApiKeyGenerationResult.from(token.getKeyPrefix(), token.toString());
    }
  }

  public void updateApiKey(final UpdateApiKeyCommand command) {
    Preconditions.checkNotNull(command);
    checkSemAdminRole();
    try (IWorkUnit wu = createWorkUnit(command.updaterName())) {
      // An unknown prefix fails with IllegalArgumentException before any value is applied.
      final ApiKey apikey = findApiKey(command.keyPrefix(), wu);
      if (apikey == null) {
        throw new IllegalArgumentException("No ApiKey found for command [" + command + "]");
      }
      // Each map value is cast to the type its property expects, so a value of the wrong type
      // throws ClassCastException, and a property with no case here throws at the default branch.
      // In both cases persist is skipped for the whole command: for example, LABEL may be applied
      // and then a bad EXPIRATION_DATE value aborts before persist.
      for (Entry<ApiKeyProperty, Object> property : command.newValues().entrySet()) {
        switch (property.getKey()) {
          case LABEL:
            apikey.setLabel((String) property.getValue());
            continue;
          case DESCRIPTION:
            apikey.setDescription((String) property.getValue());
            continue;
          case USER_NAME:
            apikey.setUserName((String) property.getValue());
            continue;
          case ROLES:
            apikey.setRoles((Set<String>) property.getValue());
            continue;
          case ALLOWED_ORIGINS:
            apikey.setOriginIp((String) property.getValue());
            continue;
          case EXPIRATION_DATE:
            apikey.setExpiryDate((Date) property.getValue());
            continue;
          default:
            throw new RuntimeException("Unsupported property '" + property.getKey() + "'");
        }
      }

      wu.persist();
    }
  }

  public void replaceApiKeys(final ReplaceApiKeysCommand command) {
    Preconditions.checkNotNull(command);
    checkSemAdminRole();
    try (IWorkUnit wu = createWorkUnit(command.replacerName())) {
      // Every key returned is removed first, then one new key is built per entry of the command,
      // and a single persist covers both steps; a command with no keys therefore only removes.
      for (final ApiKey key : wu.getObjects(ApiKey.class, ALL_FILTER)) {
        wu.getObjMgr().removeObject(key);
      }
      for (final ApiKeyData data : command.apiKeys()) {
        final ApiKey apikey = new ApiKey(wu.getObjMgr());
        doSetApiKeyProperties(apikey, data);
      }
      wu.persist();
    }
  }

  public void replaceSingleApiKey(final ReplaceApiKeysCommand command) {
    Preconditions.checkNotNull(command);
    checkSemAdminRole();
    // The size check comes before the empty check, so two keys is an argument error, while zero
    // keys returns without opening a work unit.
    Preconditions.checkArgument(command.apiKeys().size() <= 1,
        "A single ApiKey is supported by this method");

    if (command.apiKeys().isEmpty()) {
      return;
    }

    try (IWorkUnit wu = createWorkUnit(command.replacerName())) {
      final ApiKeyData data = command.apiKeys().asList().get(0);

      // Works as an upsert: a key with the same prefix is overwritten in place, otherwise a new
      // one is created. Either way, all properties come from the data.
      ApiKey apiKey = findApiKey(data.keyPrefix(), wu);
      if (apiKey == null) {
        apiKey = new ApiKey(wu.getObjMgr());
      }

      doSetApiKeyProperties(apiKey, data);

      wu.persist();
    }
  }

  public void removeApiKey(final RemoveApiKeyCommand command) {
    Preconditions.checkNotNull(command);
    checkSemAdminRole();

    // Deletes run under the fixed user name DELETE rather than a name from the command; a prefix
    // with no key is ignored, and persist still runs.
    try (IWorkUnit wu = createWorkUnit("DELETE")) {
      final ApiKey apiKey = findApiKey(command.keyPrefix(), wu);
      if (apiKey != null) {
        wu.getObjMgr().removeObject(apiKey);
      }
      wu.persist();
    }
  }

  public Collection<ApiKeyRepresentation> listApiKeys() {
    try (IWorkUnit wu = createWorkUnit(READONLY_WU)) {
      // The stream is collected into an immutable list inside the try block, so all mapping
      // happens while the work unit is still open.
      return wu.getObjects(ApiKey.class, ALL_FILTER).stream()
          .map(ApiKeyRepresentation::fromApiKey)
          .collect(GuavaCollectors.toImmutableList());
    }
  }

  public Collection<String> listApiKeysNames() {
    try (IWorkUnit wu = createWorkUnit(READONLY_WU)) {
      return wu.getObjects(ApiKey.class, ALL_FILTER).stream()
          .map(ApiKey::getKeyPrefix)
          .collect(GuavaCollectors.toImmutableList());
    }
  }

  @Nullable
  public ApiKeyRepresentation getApiKeyWithPrefix(String keyPrefix) {
    Preconditions.checkNotNull(keyPrefix);
    checkSemAdminRole();
    try (IWorkUnit wu = createWorkUnit(READONLY_WU)) {
      final ApiKey key = findApiKey(keyPrefix, wu);
      return key == null ? null : ApiKeyRepresentation.fromApiKey(key);
    }
  }

  private void doSetApiKeyProperties(final ApiKey apiKey, final ApiKeyData data) {
    Preconditions.checkNotNull(apiKey);
    Preconditions.checkNotNull(data);

    // The prefix and hash are copied as given, so the stored key matches one issued elsewhere
    // without a new token being generated.
    apiKey.initKey(data.keyPrefix(), data.keyHash());
    apiKey.setLabel(data.label());
    apiKey.setDescription(data.description());
    apiKey.setExpiryDate(data.expirationDate());
    apiKey.setRoles(data.roles());
    apiKey.setUserName(data.userName());
    apiKey.setOriginIp(data.allowedOriginIps());
    // A missing encoding type falls back to EncodingType.first(); otherwise the given name is
    // resolved with valueOf.
    if (data.encodingType() == null) {
      apiKey.setEncodingType(EncodingType.first());
    } else {
      apiKey.setEncodingType(EncodingType.valueOf(data.encodingType()));
    }
  }

  @Nullable
  private ApiKey findApiKey(final String keyPrefix, final IWorkUnit wu) {
    Preconditions.checkNotNull(keyPrefix);
    Preconditions.checkNotNull(wu);

    final Collection<ApiKey> keys = wu.getObjects(ApiKey.class,
        new PropFilter("KeyPrefix", keyPrefix));
    // Duplicate prefixes are treated as an error rather than one of them being picked; zero
    // matches give null, and one match gives that key.
    if (keys.size() > 1) {
      throw new RuntimeException("Several ApiKeys found with prefix '" + keyPrefix + "'");
    }
    return keys.isEmpty() ? null : keys.iterator().next();
  }

  private void checkSemAdminRole() {
    // currently performs no check
  }
}
