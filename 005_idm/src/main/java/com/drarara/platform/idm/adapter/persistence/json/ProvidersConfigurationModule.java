/*
 * Jackson module that teaches an ObjectMapper to read and write identity-provider and
 * database-roles configuration. setupModule first sets up Jdk8Module and SecretModule on the same
 * context, then attaches mixin annotations to the configuration classes, which supplies creators,
 * polymorphic type ids and unwrapping without changing those classes. Custom serializers write
 * LdapPasswordHashType as its name and ProfileSettings as one object keyed by ProfileProperty
 * names. Custom deserializers rebuild ProfileSettings, IdentityProviders and IdPName from trees,
 * and several settings types are filled in through their Builder classes by reflection. IdPName
 * gets its deserializer only through the annotation on its mixin, so that path also depends on the
 * mixin registration in setupModule.
 */
package com.drarara.platform.idm.adapter.persistence.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleSerializers;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;
import com.drarara.platform.idm.core.config.idp.ActiveDirectoryIdP;
import com.drarara.platform.idm.core.config.idp.AdServiceSettings;
import com.drarara.platform.idm.core.config.idp.ExternalIdP;
import com.drarara.platform.idm.core.config.idp.FormLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.config.idp.LdapIdP;
import com.drarara.platform.idm.core.config.idp.LdapPasswordHashType;
import com.drarara.platform.idm.core.config.idp.LdapServiceSettings;
import com.drarara.platform.idm.core.config.idp.LoginButton;
import com.drarara.platform.idm.core.config.idp.OidcIdP;
import com.drarara.platform.idm.core.config.idp.OidcServiceSettings;
import com.drarara.platform.idm.core.config.idp.ProfilePropDef;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSettings;
import com.drarara.platform.idm.core.config.idp.ProfileSyncMode;
import com.drarara.platform.idm.core.config.idp.RoleMapping;
import com.drarara.platform.idm.core.config.idp.RoleMapping.MappingEntry;
import com.drarara.platform.idm.core.config.idp.SamlIdP;
import com.drarara.platform.idm.core.config.idp.SamlServiceSettings;
import com.drarara.platform.idm.core.config.idp.SsoLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.UserAccessMode;
import com.drarara.platform.idm.core.config.idp.WaffleServiceSettings;
import com.drarara.platform.secrets.json.SecretModule;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Everything takes effect in setupModule, so the module does nothing until it is registered with
 * an ObjectMapper.
 */
public class ProvidersConfigurationModule extends Module {

    private static class Serializers {

        /**
         * The constructor is private, but the enclosing class can still create it, which
         * setupModule does.
         */
        static final class LdapPasswordHashTypeSerializer extends StdSerializer<LdapPasswordHashType> {

            private LdapPasswordHashTypeSerializer() {
                super(LdapPasswordHashType.class);
            }

            @Override
            public void serialize(final LdapPasswordHashType value, final JsonGenerator jgen, final SerializerProvider provider) throws IOException {
                // The value becomes a bare JSON string holding getName(), not an object with
                // fields.
                jgen.writeString(value.getName());
            }
        }

        static final class ProfileSettingsSerializer  extends StdSerializer<ProfileSettings> {

            public ProfileSettingsSerializer() {
                super(ProfileSettings.class);
            }

            @Override
            public void serialize(final ProfileSettings value
                                 ,final JsonGenerator gen
                                 ,final SerializerProvider provider) throws IOException {
                gen.writeStartObject();
                // Each ProfileProperty constant is written in enum declaration order, keyed by its
                // name(). The output therefore has one field per constant, whatever the settings
                // hold, and the deserializer below can map the keys back through valueOf.
                for(final ProfileProperty property : ProfileProperty.values()) {
                    gen.writeObjectField(property.name(), value.getPropertyDef(property));
                }
                gen.writeEndObject();
            }
        }

    }

    private static class Deserializers {

        static class ProfileSettingsDeserializer extends StdDeserializer<ProfileSettings> {

            public ProfileSettingsDeserializer() {
                super(ProfileSettings.class);
            }

            @Override
            public ProfileSettings deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
                // Definitions are collected first so that ProfileSettings can check them together
                // in one constructor call.
                final Collection<ProfilePropDef> definitions = new LinkedList<>();
                final JsonNode settingsNode = p.readValueAsTree();
                // The field names are copied into a list before the loop, so the loop no longer
                // reads from the node's live iterator.
                for (final String propertyName : ImmutableList.copyOf(settingsNode.fieldNames())) {
                    // Each property gets its own parser over that subtree, and try-with-resources
                    // closes it after the definition is built.
                    try (JsonParser sub = settingsNode.get(propertyName).traverse(p.getCodec())) {
                        final JsonNode propertyDefNode = sub.readValueAsTree();
                        final ProfilePropDef definition = createProfilePropDef(propertyDefNode, propertyName);
                        definitions.add(definition);
                    }
                }
                // ProfileSettings can reject the collected definitions with
                // IllegalArgumentException. That exception is wrapped so the caller sees an
                // IOException like any other read failure.
                try {
                    return new ProfileSettings(definitions);
                } catch (IllegalArgumentException e) {
                    throw new IOException("Unable to create ProfileSettings", e);
                }

            }

            /**
             * findValue searches this node and its descendants for the first field with the given
             * name. A name that is not a ProfileProperty constant makes valueOf throw
             * IllegalArgumentException. A missing synchronizationMode or userAccessMode gives null
             * from findValue, and the following asText then throws.
             */
            private ProfilePropDef createProfilePropDef(final JsonNode propDefNode, final String propertyName) {

                // The two optional fields map both a missing key and an explicit JSON null to
                // null. Any other value goes through asText, so a number 5 becomes the string "5".
                final JsonNode syncFromNode = propDefNode.findValue("synchronizedFrom");
                final JsonNode defValNode   = propDefNode.findValue("defaultValue");

                return new ProfilePropDef(ProfileProperty.valueOf(propertyName)
                                         ,ProfileSyncMode.valueOf(propDefNode.findValue("synchronizationMode").asText())
                                         ,UserAccessMode.valueOf(propDefNode.findValue("userAccessMode").asText())
                                         ,syncFromNode == null || syncFromNode.isNull() ? null : syncFromNode.asText()
                                         ,defValNode == null || defValNode.isNull() ? null : defValNode.asText()
                );
            }
        }

        /**
         * Expects an object with both "formBasedLoginIdPs" and "ssoBasedLoginIdPs" arrays. Each
         * element is read as an IdentityProvider, whose concrete class comes from its "type" field
         * through IdentityProviderMixin.
         */
        static class IdentityProvidersDeserializer extends StdDeserializer<IdentityProviders> {

            public IdentityProvidersDeserializer() {
                super(IdentityProviders.class);
            }

            @Override
            public IdentityProviders deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
                // The element type is given as a collection type so that each list element is read
                // as an IdentityProvider rather than as a plain map.
                final CollectionType idpListType = ctxt.getTypeFactory().constructCollectionType(List.class, IdentityProvider.class);
                final JsonNode node = p.readValueAsTree();
                final JsonParser formBasedLoginIdPsParser = node.get("formBasedLoginIdPs").traverse(p.getCodec());
                // A parser made by traverse starts with no current token. Advancing it to
                // START_ARRAY is what lets ctxt.readValue read the array from its first token. The
                // ssoBasedLoginIdPs parser two lines below needs the same step.
                formBasedLoginIdPsParser.nextToken();
                final JsonParser ssoBasedLoginIdPsParser = node.get("ssoBasedLoginIdPs").traverse(p.getCodec());
                ssoBasedLoginIdPsParser.nextToken();
                // The two lists keep the order of the JSON arrays and are passed to
                // IdentityProviders.of in the order form-based, then SSO.
                return IdentityProviders.of(ctxt.readValue(formBasedLoginIdPsParser, idpListType), ctxt.readValue(ssoBasedLoginIdPsParser, idpListType));
            }
        }

        /**
         * Reads a scalar node and builds the name from its text. Together with the unwrapped
         * getter and the "name" property on IdPNameMixin, external IdPs carry their name as a
         * plain top-level "name" string.
         */
        static class IdPNameDeserializer extends StdDeserializer<IdPName> {

            public IdPNameDeserializer() {
                super(IdPName.class);
            }

            @Override
            public IdPName deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
                final JsonNode node = p.readValueAsTree();
                return new IdPName(node.asText());
            }
        }

        /**
         * It introspects builder using reflection and call all builder methods
         * with their respective type found in json object.
         */
        static class BuilderBasedDeserializer extends StdDeserializer<Object> {

            /**
             * Used only to log JSON keys that have no matching field on the builder.
             */
            private static final Logger LOGGER = LoggerFactory.getLogger(BuilderBasedDeserializer.class);

            /**
             * The builder class must have a no-argument constructor and a declared field for each
             * JSON key. For each key it also needs a public one-argument method named after the
             * field that takes exactly the field's type, plus a public build method.
             */
            private final Class<?> builderType;

            /**
             * @param builderType Type of builder Class
             */
            public BuilderBasedDeserializer(final Class<?> builderType) {
                // The handled type is Object because one class serves several target types. The
                // map in setupModule decides which target class uses which builder.
                super(Object.class);
                this.builderType = Objects.requireNonNull(builderType);
            }

            @Override
            public Object deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
                final JsonNode node = p.readValueAsTree();
                final Object builder;
                try {
                    // Any failure here, such as a missing or inaccessible no-argument constructor,
                    // is wrapped in an IOException.
                    builder = builderType.getDeclaredConstructor().newInstance();
                } catch (final Exception e) {
                    throw new IOException("Unable to create builder instance", e);
                }
                for (final Map.Entry<String, JsonNode> field : ImmutableList.copyOf(node.fields())) {
                    final String propertyName = field.getKey();

                    try {
                        // getDeclaredField sees only fields declared on the builder class itself.
                        // Its type decides how the value is read: for a key k backed by an int
                        // field, the value is read as an int and passed to a public method k(int).
                        final Class<?> propertyType = builderType.getDeclaredField(propertyName).getType();
                        try(final JsonParser propParser = field.getValue().traverse(p.getCodec())) {
                            final Object propertyValue = propParser.readValueAs(propertyType);
                            // getMethod needs a public method whose parameter type matches the
                            // field type exactly. A missing method raises NoSuchMethodException,
                            // which falls to the general catch and fails the whole read.
                            builder.getClass().getMethod(propertyName, propertyType).invoke(builder, propertyValue);
                        }
                    } catch (final NoSuchFieldException e) {
                        // Only a missing field is tolerated. Such keys, including misspelled ones,
                        // are dropped with a debug log and the builder keeps its own value for
                        // them.
                        LOGGER.debug("Ignored unknown property '{}' for '{}'", propertyName, builderType.getName());
                    } catch (final Exception e) {
                        throw new IOException("Unable to set property '" + propertyName + "'", e);
                    }

                }
                try {
                    // The result of build is returned as the deserialized object. An exception
                    // thrown inside build arrives wrapped and is rethrown as an IOException.
                    return builderType.getMethod("build").invoke(builder);
                } catch (final Exception e) {
                    throw new IOException("Unable to invoke build method", e);
                }
            }
        }
    }

    /**
     * setupModule copies the annotations in these classes onto the matching configuration classes.
     * The creator constructors here bind JSON properties to a target constructor only when their
     * parameter types and order match it, and their empty bodies never run for the targets.
     */
    private static class Mixins {

        /**
         * Reading and writing use a "type" property whose value picks the class. For example,
         * {"type": "ldap", ...} is read as LdapIdP, and a "type" name not listed here fails the
         * read.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
        @JsonSubTypes({
                @JsonSubTypes.Type(value = InternalIdP.class,          name = "internal"),
                @JsonSubTypes.Type(value = OidcIdP.class,              name = "oidc"),
                @JsonSubTypes.Type(value = LdapIdP.class,              name = "ldap"),
                @JsonSubTypes.Type(value = ActiveDirectoryIdP.class,   name = "ad"),
                @JsonSubTypes.Type(value = SamlIdP.class,              name = "saml"),
                @JsonSubTypes.Type(value = SsoLoginWaffleIdP.class,    name = "waffle-bl"),
                @JsonSubTypes.Type(value = FormLoginWaffleIdP.class,   name = "waffle-fl")})
        interface IdentityProviderMixin { }

        /**
         * To make {@link ExternalIdP} serialization visible as root json object fields.
         */
        interface ExternalIdPMixin {
            /**
             * Unwrapping places the IdPName properties, its "name", directly on the IdP object
             * instead of inside a nested object.
             */
            @JsonUnwrapped
            IdPName getIdPName();
        }

        /**
         * A missing "enabled" key leaves the primitive boolean parameter at Jackson's default of
         * false. The same holds for every creator below.
         */
        abstract static class OidcIdPMixin {

            @JsonCreator
            OidcIdPMixin(@JsonProperty("name")            final IdPName            name
                        ,@JsonProperty("defaultRoles")    final Set<String>        defaultRoles
                        ,@JsonProperty("roleMapping")     final RoleMapping        roleMapping
                        ,@JsonProperty("serviceSettings") final OidcServiceSettings serviceSettings
                        ,@JsonProperty("loginButton")     final LoginButton        loginButton
                        ,@JsonProperty("userProfileSettings") final ProfileSettings userProfileSettings
                        ,@JsonProperty("enabled")         final boolean            enabled) { }

            /**
             * Fixing the concrete type makes Jackson pick the BuilderBasedDeserializer registered
             * for OidcServiceSettings. The other getter annotations in these mixins work the same
             * way for their settings classes.
             */
            @JsonDeserialize(as = OidcServiceSettings.class)
            public abstract OidcServiceSettings getServiceSettings();
        }

        /**
         * Applied to SsoLoginWaffleIdP. Its creator takes a login button but no service settings,
         * so "serviceSettings" is not one of the creator's parameters.
         */
        abstract static class ButtonLoginWaffleIdPMixin {

            @JsonCreator
            ButtonLoginWaffleIdPMixin(@JsonProperty("name")            final IdPName            name
                        ,@JsonProperty("defaultRoles")    final Set<String>        defaultRoles
                        ,@JsonProperty("roleMapping")     final RoleMapping        roleMapping
                        ,@JsonProperty("loginButton")     final LoginButton        loginButton
                        ,@JsonProperty("userProfileSettings") final ProfileSettings userProfileSettings
                        ,@JsonProperty("enabled")         final boolean            enabled) { }

            @JsonDeserialize(as = WaffleServiceSettings.class)
            public abstract WaffleServiceSettings getServiceSettings();
        }

        /**
         * Applied to FormLoginWaffleIdP. Its creator takes neither a login button nor service
         * settings.
         */
        abstract static class FormLoginWaffleIdPMixin {

            @JsonCreator
            FormLoginWaffleIdPMixin(@JsonProperty("name")              final IdPName            name
                        ,@JsonProperty("defaultRoles")      final Set<String>        defaultRoles
                        ,@JsonProperty("roleMapping")       final RoleMapping        roleMapping
                        ,@JsonProperty("userProfileSettings") final ProfileSettings  userProfileSettings
                        ,@JsonProperty("enabled")           final boolean            enabled) { }

            @JsonDeserialize(as = WaffleServiceSettings.class)
            public abstract WaffleServiceSettings getServiceSettings();
        }

        /**
         * Like the OIDC mixin, but without a login button and with AdServiceSettings as the
         * settings type.
         */
        abstract static class ActiveDirectoryIdPMixin {

            @JsonCreator
            ActiveDirectoryIdPMixin(@JsonProperty("name")             final IdPName            name
                        ,@JsonProperty("defaultRoles")     final Set<String>        defaultRoles
                        ,@JsonProperty("roleMapping")      final RoleMapping        roleMapping
                        ,@JsonProperty("serviceSettings")  final AdServiceSettings serviceSettings
                        ,@JsonProperty("userProfileSettings") final ProfileSettings userProfileSettings
                        ,@JsonProperty("enabled")          final boolean            enabled) { }

            @JsonDeserialize(as = AdServiceSettings.class)
            public abstract AdServiceSettings getServiceSettings();
        }

        /**
         * Like the AD mixin, with LdapServiceSettings as the settings type.
         */
        abstract static class LdapIdPMixin {

            @JsonCreator
            LdapIdPMixin(@JsonProperty("name")              final IdPName              name
                        ,@JsonProperty("defaultRoles")      final Set<String>          defaultRoles
                        ,@JsonProperty("roleMapping")       final RoleMapping          roleMapping
                        ,@JsonProperty("serviceSettings")   final LdapServiceSettings  serviceSettings
                        ,@JsonProperty("userProfileSettings") final ProfileSettings  userProfileSettings
                        ,@JsonProperty("enabled")           final boolean              enabled) { }

            @JsonDeserialize(as = LdapServiceSettings.class)
            public abstract LdapServiceSettings getServiceSettings();
        }

        /**
         * Takes the same parameters as the OIDC mixin, with SamlServiceSettings as the settings
         * type.
         */
        abstract static class SamlIdPMixin {

            @JsonCreator
            SamlIdPMixin(@JsonProperty("name")              final IdPName            name
                        ,@JsonProperty("defaultRoles")      final Set<String>        defaultRoles
                        ,@JsonProperty("roleMapping")       final RoleMapping        roleMapping
                        ,@JsonProperty("serviceSettings")   final SamlServiceSettings serviceSettings
                        ,@JsonProperty("loginButton")       final LoginButton        loginButton
                        ,@JsonProperty("userProfileSettings") final ProfileSettings  userProfileSettings
                        ,@JsonProperty("enabled")           final boolean            enabled) { }

            @JsonDeserialize(as = SamlServiceSettings.class)
            public abstract SamlServiceSettings getServiceSettings();
        }

        /**
         * On read, "name" and any unknown keys are ignored; allowGetters still writes "name" on
         * output. The creator has no name parameter, so the internal IdP's name never comes from
         * JSON.
         */
        @JsonIgnoreProperties(value = "name", ignoreUnknown = true, allowGetters = true)
        abstract static class InternalIdPMixin {

            @JsonCreator
            InternalIdPMixin( @JsonProperty("defaultRoles")  final Set<String>        defaultRoles
                            , @JsonProperty("userProfileSettings") final ProfileSettings  userProfileSettings
                            , @JsonProperty("enabled")        final boolean            enabled) { }

            /**
             * Unwrapped like ExternalIdPMixin's getter, so the internal IdP's "name" also appears
             * at the top level of its object.
             */
            @JsonUnwrapped
            public abstract IdPName getIdPName();
        }

        /**
         * The deserializer is chosen here rather than in the map in setupModule, so IdPName is
         * read only while this mixin is registered.
         */
        @JsonDeserialize(using = Deserializers.IdPNameDeserializer.class)
        abstract static class IdPNameMixin {

            @JsonProperty("name")
            public abstract String name();
        }

        /**
         * Binds the three LoginButton constructor arguments to "label", "color" and "iconUrl".
         */
        abstract static class LoginButtonMixin {

            @JsonCreator
            LoginButtonMixin(@JsonProperty("label") final String label
                           , @JsonProperty("color") final String color
                           , @JsonProperty("iconUrl") final String iconUrl) { }
        }

        /**
         * The annotated fields apply to RoleMapping fields of the same names, so those names must
         * match the real fields for them to be serialized.
         */
        abstract static class RoleMappingMixin {

            @JsonProperty("entries")
            private final Collection<MappingEntry> entries;

            @JsonProperty("shouldKeepIdPRoles")
            private final boolean shouldKeepIdPRoles;

            @JsonCreator
            RoleMappingMixin(@JsonProperty("entries") final Collection<MappingEntry> entries
                            ,@JsonProperty("shouldKeepIdPRoles") final boolean shouldKeepIdPRoles) {
                this.entries = entries;
                this.shouldKeepIdPRoles = shouldKeepIdPRoles;
            }
        }

        /**
         * Binds the constructor of RoleMapping.MappingEntry. A missing "regexMapping" reads as
         * false.
         */
        abstract static class MappingEntryMixin {

            @JsonCreator
            MappingEntryMixin(@JsonProperty("sourceRoleOrRegex")          final String sourceRoleOrRegex
                             ,@JsonProperty("targetRolesOrReplacementString") final String targetRolesOrReplacementString
                             ,@JsonProperty("regexMapping")               final boolean regexMapping) { }
        }

        /**
         * "profileProperty" is left out because ProfileSettingsSerializer already writes it as the
         * key of each definition.
         */
        @JsonIgnoreProperties("profileProperty")
        static class ProfilePropDefMixin { }

        /**
         * The "dataSourceDescriptor" value is read through the BuilderBasedDeserializer registered
         * for DataSourceDescriptor.
         */
        static class DbRolesProviderMixin {

            @JsonCreator
            public DbRolesProviderMixin(@JsonProperty("dataSourceDescriptor") final DataSourceDescriptor dataSourceDescriptor
                    ,@JsonProperty("lookupTableDescriptor") final LookupTableDescriptor lookupTableDescriptor
                    ,@JsonProperty("enabled") final boolean enabled) {
            }
        }

        /**
         * Binds the three LookupTableDescriptor constructor arguments to the table name and the
         * user and role column names.
         */
        static class LookupTableDescriptorMixin {
            @JsonCreator
            public LookupTableDescriptorMixin( @JsonProperty("tableName") final String tableName
                                             , @JsonProperty("userColumnName") final String userColumnName
                                             , @JsonProperty("roleColumnName") final String roleColumnName) {
            }
        }
    }

    @Override
    public String getModuleName() {
        return ProvidersConfigurationModule.class.getSimpleName();
    }

    @Override
    public Version version() {
        return Version.unknownVersion();
    }

    @Override
    public void setupModule(final SetupContext setupContext) {
        // The dependency modules are set up on this same context before the mappings below, so
        // registering this one module also brings their handling into the mapper.
        for(final Module dependency : requiredDependencies()) {
            dependency.setupModule(setupContext);
        }

        // Each call pairs a configuration class with the mixin whose annotations it should
        // receive.
        setupContext.setMixInAnnotations(IdPName.class,                 Mixins.IdPNameMixin.class);
        setupContext.setMixInAnnotations(IdentityProvider.class,        Mixins.IdentityProviderMixin.class);
        setupContext.setMixInAnnotations(InternalIdP.class,             Mixins.InternalIdPMixin.class);
        setupContext.setMixInAnnotations(ExternalIdP.class,             Mixins.ExternalIdPMixin.class);
        setupContext.setMixInAnnotations(OidcIdP.class,                 Mixins.OidcIdPMixin.class);
        setupContext.setMixInAnnotations(SsoLoginWaffleIdP.class,       Mixins.ButtonLoginWaffleIdPMixin.class);
        setupContext.setMixInAnnotations(FormLoginWaffleIdP.class,      Mixins.FormLoginWaffleIdPMixin.class);
        setupContext.setMixInAnnotations(ActiveDirectoryIdP.class,      Mixins.ActiveDirectoryIdPMixin.class);
        setupContext.setMixInAnnotations(LdapIdP.class,                 Mixins.LdapIdPMixin.class);
        setupContext.setMixInAnnotations(SamlIdP.class,                 Mixins.SamlIdPMixin.class);
        setupContext.setMixInAnnotations(RoleMapping.class,             Mixins.RoleMappingMixin.class);
        setupContext.setMixInAnnotations(RoleMapping.MappingEntry.class,Mixins.MappingEntryMixin.class);
        setupContext.setMixInAnnotations(ProfilePropDef.class, Mixins.ProfilePropDefMixin.class);
        setupContext.setMixInAnnotations(LoginButton.class, Mixins.LoginButtonMixin.class);
        setupContext.setMixInAnnotations(DbRolesProvider.class, Mixins.DbRolesProviderMixin.class);
        setupContext.setMixInAnnotations(LookupTableDescriptor.class, Mixins.LookupTableDescriptorMixin.class);

        // SimpleSerializers indexes each serializer by the type it handles, given in its
        // StdSerializer constructor.
        setupContext.addSerializers(new SimpleSerializers(ImmutableList.of(
                 new Serializers.LdapPasswordHashTypeSerializer()
                ,new Serializers.ProfileSettingsSerializer()
        )));

        // SimpleDeserializers matches these classes exactly. Each builder-based entry pairs a
        // settings class with its own Builder, and IdPName is absent because its mixin names its
        // deserializer.
        setupContext.addDeserializers(new SimpleDeserializers(ImmutableMap.<Class<?>, JsonDeserializer<?>>builder()
                .put(ProfileSettings.class,         new Deserializers.ProfileSettingsDeserializer())
                .put(OidcServiceSettings.class,     new Deserializers.BuilderBasedDeserializer(OidcServiceSettings.Builder.class))
                .put(AdServiceSettings.class,       new Deserializers.BuilderBasedDeserializer(AdServiceSettings.Builder.class))
                .put(LdapServiceSettings.class,     new Deserializers.BuilderBasedDeserializer(LdapServiceSettings.Builder.class))
                .put(SamlServiceSettings.class,     new Deserializers.BuilderBasedDeserializer(SamlServiceSettings.Builder.class))
                .put(IdentityProviders.class,       new Deserializers.IdentityProvidersDeserializer())
                .put(DataSourceDescriptor.class,    new Deserializers.BuilderBasedDeserializer(DataSourceDescriptor.Builder.class))
                .build()));
    }

    private Module[] requiredDependencies() {
        // Fresh instances are created on every call, so no module instance is shared between
        // setups.
        return new Module[] { new Jdk8Module()
                            , new SecretModule() };
    }
}
