package com.drarara.platform.idm.adapter.auditing;

import com.drarara.platform.idm.core.commons.AuditorAware;

import java.util.Objects;
import java.util.Optional;

/**
 * An implementation of {@link AuditorAware} encapsulating another implementation and using it as its primary source for the current auditor.
 * 
 * If the primary source does not provide an auditor, this implementation will return the value set with
 * {@link #setFallbackAuditor(String)}.
 * 
 * Note that the {@link #setFallbackAuditor(String)} value is currently stored in a thread-local variable.
 */
public class FallbackAuditorAware implements AuditorAware {

  /**
   * Per-thread value: a fallback set in one thread is never seen by another thread, and it stays
   * until cleared.
   */
  private static final ThreadLocal<String> FALLBACK_AUDITOR = new ThreadLocal<>();

  private final AuditorAware primary;

  public FallbackAuditorAware(final AuditorAware primary) {
    this.primary = Objects.requireNonNull(primary);
  }

  @Override
  public Optional<String> getCurrentAuditor() {
    // The primary is consulted first; the fallback is used only when it returns empty.
    return primary.getCurrentAuditor().isPresent() ? primary.getCurrentAuditor() : Optional.ofNullable(FALLBACK_AUDITOR.get());
  }

  /** Sets the fallback auditor name as a fallback source */
  public void setFallbackAuditor(String auditorName) {
    FALLBACK_AUDITOR.set(auditorName);
  }

  /** Clears the fallback auditor */
  public void clearFallbackAuditor() {
    // Must be called after use on pooled threads, otherwise a later task on the same thread sees
    // the stale auditor.
    FALLBACK_AUDITOR.remove();
  }

}
