package com.drarara.commons.rest;

/**
 * How a relation is rendered: COLLECTION keeps a relation's links in an array even when there is
 * only one, or none.
 */
public enum RelSemantic {
    COLLECTION
}
