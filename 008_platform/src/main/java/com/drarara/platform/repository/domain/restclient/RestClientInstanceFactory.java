/*
 * Declares lookup of a REST client instance by its name.
 */
package com.drarara.platform.repository.domain.restclient;

public interface RestClientInstanceFactory {

    public RestClientInstance getRestClientInstance(String name);

}
