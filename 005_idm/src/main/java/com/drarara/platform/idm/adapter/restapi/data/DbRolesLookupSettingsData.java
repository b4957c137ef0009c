/*
 * Describes where to find users' roles in a database: a data source, a table and the user and role
 * column names. Jackson creates it through create, which hands off to the generated
 * implementation.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;

@AutoValue
public abstract class DbRolesLookupSettingsData {

	  @JsonProperty("dataSourceDescriptor")
	  public abstract DataSourceDescriptor dataSourceDescriptor();

	  @JsonProperty("lookupTable")
	  public abstract String lookupTable();
	  
	  @JsonProperty("userColumn")
	  public abstract String userColumn();
	  
	  @JsonProperty("roleColumn")
	  public abstract String roleColumn();

	  /**
	   * With default Jackson settings an absent or null property arrives as null and the generated
	   * constructor throws NullPointerException.
	   */
	  @JsonCreator
	  public static DbRolesLookupSettingsData create(
	      @JsonProperty("dataSourceDescriptor")  DataSourceDescriptor dataSourceDescriptor,
	      @JsonProperty("lookupTable")  String lookupTable,
	      @JsonProperty("userColumn")  String userColumn,
	      @JsonProperty("roleColumn") String roleColumn) {
	    return new AutoValue_DbRolesLookupSettingsData(dataSourceDescriptor,lookupTable,userColumn,roleColumn);
	  }
	}
