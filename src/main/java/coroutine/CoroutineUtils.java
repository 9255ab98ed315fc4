package coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineUtils {
    /**
     * Resumes the continuation with a failure, then rethrows throwable unchecked, so the caller never
     * returns normally.
     */
    public static final void resumeWithException(Continuation continuation, Throwable throwable) {
        try {
            continuation.resumeWith(ResultKt.createFailure(throwable));
            throw throwable;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Resumes the intercepted continuation with Unit; a failure while resuming is reported to
     * fatalCompletion, not to continuation.
     */
    public static final void resumeWithUnit(Continuation continuation, Continuation fatalCompletion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable error) {
            resumeWithException(fatalCompletion, error);
        }
    }

    /**
     * Builds a coroutine from block with receiver as its receiver, intercepts it and resumes
     * it with Unit.
     */
    public static final void startCoroutine(Function2 block, Object receiver, Continuation continuation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable error) {
            // A failure during creation or the first resume is delivered to the same continuation
            // that would get the result.
            resumeWithException(continuation, error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(e)"; the declared return type only satisfies the
        // compiler, since this never returns.
        throw (T) thrown;
    }
}
