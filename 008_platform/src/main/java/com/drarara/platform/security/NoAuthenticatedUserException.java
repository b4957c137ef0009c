package com.drarara.platform.security;

/**
 * Thrown when a platform user is requested in a context without an
 * authenticated user.
 */
public class NoAuthenticatedUserException extends RuntimeException {

}
