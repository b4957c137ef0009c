package com.drarara.platform.repository.application;

/**
 * An exception thrown when an attempt to a create a new named object was rejected because the name
 * already exists.
 */
public class DuplicateNameException extends RuntimeException {

  private final String duplicateName;

  public DuplicateNameException(final String name) {
    super("Name '" + name + "' already exists");
    this.duplicateName = name;
  }

  public String getDuplicateName() {
    return this.duplicateName;
  }

}
