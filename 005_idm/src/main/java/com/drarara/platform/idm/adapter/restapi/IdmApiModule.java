/*
 * Jackson module that bundles the serialization setup of the IdM REST API. When it is registered,
 * it first lets the providers configuration module and the HAL module set up the same context. It
 * then adds a mix-in so that DbRoleData writes its user and role as "userName" and "role". The
 * module name is the simple class name, and no version is reported.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;
import com.drarara.commons.rest.hal.HalModule;
import com.drarara.platform.idm.adapter.persistence.json.ProvidersConfigurationModule;
import com.drarara.platform.idm.service.admin.data.DbRolesPreviewData;

/**
 * Jackson module configuring IdM's REST API representation serialization and deserialization.
 */
public class IdmApiModule extends Module {

    private final ProvidersConfigurationModule providersConfigurationModule = new ProvidersConfigurationModule();
    private final HalModule halModule = new HalModule();

    @Override
    public String getModuleName() {
        return getClass().getSimpleName();
    }

    @Override
    public Version version() {
        return Version.unknownVersion();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setupModule(final SetupContext context) {

        providersConfigurationModule.setupModule(context);
        halModule.setupModule(context);

        // The mix-in gives DbRoleData its JSON names without annotating that service-layer class.
        // The abstract overrides exist only to carry @JsonProperty.
        context.setMixInAnnotations(DbRolesPreviewData.DbRoleData.class, Mixins.DbRoleDataMixin.class);
    }

    private static class Mixins {
        @SuppressWarnings("unused")
        private abstract class DbRoleDataMixin extends DbRolesPreviewData.DbRoleData {
            @Override
            @JsonProperty("userName")
            public abstract String user();

            @Override
            @JsonProperty("role")
            public abstract String role();
        }
    }
}
