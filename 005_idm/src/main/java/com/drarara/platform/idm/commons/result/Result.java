package com.drarara.platform.idm.commons.result;

import static java.util.Objects.requireNonNull;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

/**
 * An instance of this object represents either a success or a failure.
 * 
 *
 * @param <T> the manipulated value on success
 */
public class Result<T> {

	/**
	 * The failure message (null if success)
	 */
	@Nullable
	private final String failureMessage;

	/**
	 * The result value on success.
	 */
	@Nullable
	private final T value;

	/**
	 * Creates a success {@link Result}
	 *
	 * @param value The success value
	 * @param <U>   The success value type
	 * @return the success
	 */
	public static <U> Result<U> success(@Nullable U value) {
		return new Result<>(value, null);
	}

	public static Result<Void> success() {
		return new Result<>(null, null);
	}

	/**
	 * Creates a failure {@link Result}
	 *
	 * @param message The failure message
	 * @param <U>     The success value type
	 * @return the failure
	 */
	public static <U> Result<U> failure(String message) {
		// Rejects a null message, since a null message would make this result read as a success.
		return new Result<>(null, requireNonNull(message));
	}

	/**
	 * Success or failure is decided only by failureMessage being null; a success may carry a null
	 * value.
	 */
	private Result(@Nullable T value, @Nullable String failureMessage) {
		super();
		this.failureMessage = failureMessage;
		this.value = value;
	}

	/**
	 * Indicates if this is a success result.
	 *
	 * @return {@code true} if it's a success, {@code false} if not success.
	 */
	public boolean isSuccess() {
		return failureMessage == null;
	}

	/**
	 * Return the success value.
	 *
	 * @return the success value.
	 * @throws IllegalStateException if not a success result
	 */
	@Nullable
	public T value() {
		if (!isSuccess()) {
			throw new IllegalStateException("not a success result");
		}
		return value;
	}

	/**
	 * Return the failure message.
	 *
	 * @return the failure message.
	 * @throws IllegalStateException if not a failure
	 */
	@Nullable
	public String failureMessage() {
		if (isSuccess()) {
			throw new IllegalStateException("not a failure result");
		}
		return failureMessage;
	}

	/**
	 * Runs the given action, only if this {@link Result} is a success.
	 *
	 * @param valueConsumer The action to perform on success.
	 */
	public void ifSuccess(Consumer<T> valueConsumer) {
		if (isSuccess()) {
			valueConsumer.accept(value);
		}
	}

	/**
	 * Runs the given action, only if this {@link Result} is a failure.
	 *
	 * @param failureMessageConsumer The action to perform on failure.
	 */
	public void ifFailure(Consumer<String> failureMessageConsumer) {
		if (!isSuccess()) {
			failureMessageConsumer.accept(failureMessage);
		}
	}

	/**
	 * Applies the given action on this value.
	 * <ul>
	 * <li>If this is a success => the action is applied and the result is returned</li>
	 * <li>If this is a failure => the action is not applied, the failure is returned</li>
	 * </ul>
	 *
	 * @param action          The action to apply on success
	 * @param <U>             The success value type
	 * @return the action result
	 */
	public <U> Result<U> onSuccess(Function<T, Result<U>> action) {
		if (!isSuccess()) {
			// Re-wraps the message so the failure can take the new value type U.
			return failure(requireNonNull(failureMessage));
		}
		return action.apply(value);
	}

	/**
	 * Allows to return a new value in case of failure for this result. The new value is wrapped in a
	 * success Result.
	 * <ul>
	 * <li>If this is a success => this result is returned</li>
	 * <li>If this is a failure => the action is executed and the new value is returned</li>
	 * </ul>
	 *
	 * @param action The action supplying the new value on failure
	 * @return this result on success, a new success result otherwise
	 */
	public Result<T> onFailure(Supplier<T> action) {
		if (isSuccess()) {
			return this;
		} else {
			// The supplied value may be null; the result is still a success.
			return success(action.get());
		}
	}

	/**
	 * Allows to change the exception type in case of failure for this result.
	 * 
	 * <ul>
	 * <li>If this is a failure => a exception will be thrown with the new exception type</li>
	 * <li>If this is a success => this result is returned</li>
	 * </ul>
	 *
	 * @param exceptionCreator The function creating the new exception from the failure message
	 * @return if success, the result instance
	 * @throws X the new exception in case of failure
	 */
	public <X extends Throwable> Result<T> onFailureThrow(
			Function<String, X> exceptionCreator) throws X {

		if (isSuccess()) {
			return this;
		} else {
			// Never returns on failure; the created exception is always thrown.
			throw exceptionCreator.apply(failureMessage);
		}
	}

}
