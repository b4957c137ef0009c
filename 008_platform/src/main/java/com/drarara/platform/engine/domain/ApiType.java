package com.drarara.platform.engine.domain;

/**
 * The type of the API of an enricher plugin (the enricher type stored with a row transformer task). The types are
 * not known to this engine, which runs no plugin task.
 */
public enum ApiType {
}
