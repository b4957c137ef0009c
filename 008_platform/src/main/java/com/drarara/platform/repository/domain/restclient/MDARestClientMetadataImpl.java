/*
 * Adapts a repository RestClient object to the RestClientMetadata interface, exposing its label,
 * its description and the names, labels and data types of its request inputs and response outputs.
 * It owns the work unit that the RestClient was read from. close() closes that work unit, so the
 * caller must close this metadata when finished and must not use it afterwards. Label and
 * description lookups for an unknown name return null, but data-type lookups throw.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.collect.Collections2;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.infra.restclient.RestClientMetadata;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.Collection;

public class MDARestClientMetadataImpl implements RestClientMetadata {

  private final RestClient restClient;
  private final IWorkUnit workUnit;

  public MDARestClientMetadataImpl(final RestClient restClient, final IWorkUnit workUnit) {
    this.restClient = restClient;
    this.workUnit = workUnit;
  }

  @Override
  public void close() {
    // Closes the work unit that the restClient object was read from; the views from
    // getRequestInputs and getResponseOutputs depend on that object, so they should be iterated
    // before this call.
    workUnit.close();
  }

  @Override
  public String getRequestInputLabel(final String name) {
    // An unknown input name yields null rather than an exception; the output label and description
    // methods follow the same rule.
    final RequestInput in = restClient.getRequestInput(name);
    if (in != null) {
      return in.getLabel();
    }
    return null;
  }

  @Override
  public String getResponseOutputLabel(final String name) {
    final ResponseOutput out = restClient.getResponseOutput(name);
    if (out != null) {
      return out.getLabel();
    }
    return null;
  }

  @Override
  public String getResponseOutputDescription(final String name) {
    final ResponseOutput out = restClient.getResponseOutput(name);
    if (out != null) {
      return out.getDescription();
    }
    return null;
  }

  @Override
  public String getLabel() {
    return restClient.getLabel();
  }

  @Override
  public String getDescription() {
    return restClient.getDescription();
  }

  @Override
  public boolean hasRequestInput(final String name) {
    final RequestInput in = restClient.getRequestInput(name);
    if (in != null) {
      return true;
    }
    return false;
  }

  @Override
  public boolean hasResponseOutput(final String name) {
    final ResponseOutput out = restClient.getResponseOutput(name);
    if (out != null) {
      return true;
    }
    return false;
  }

  @Override
  public Collection<String> getResponseOutputs() {
    // Collections2.transform returns a live view, not a copy, so each iteration reads the names
    // again from the RestClient's current outputs.
    return Collections2.transform(restClient.getResponseOutputs(), output -> output.getName());
  }

  @Override
  public Collection<String> getRequestInputs() {
    return Collections2.transform(restClient.getRequestInputs(), input -> input.getName());
  }

  @Override
  public DataType getResponseOutputDataType(final String name) {
    // Maps between two enums by constant name, so both must declare the same names or valueOf
    // throws IllegalArgumentException. An unknown output name makes getResponseOutput return null,
    // and the chained call then throws NullPointerException.
    return DataType.valueOf(restClient.getResponseOutput(name).getDataType().name());
  }

  @Override
  public DataType getRequestInputDataType(final String name) {
    return DataType.valueOf(restClient.getRequestInput(name).getDataType().name());
  }

}
