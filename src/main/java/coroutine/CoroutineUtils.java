package coroutine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineUtils {
    /**
     * Resumes the continuation with a failure, then rethrows th unchecked, so the caller never
     * returns normally.
     */
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(th));
            throw th;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Resumes the intercepted continuation with Unit; a failure while resuming is reported to
     * continuation2, not to continuation.
     */
    public static final void resumeWithUnit(Continuation continuation, Continuation continuation2) {
        try {
            Continuation c = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(c, Unit.INSTANCE, null);
        } catch (Throwable error) {
            resumeWithException(continuation2, error);
        }
    }

    /**
     * Builds a coroutine from function2 with receiver as its receiver, intercepts it and resumes
     * it with Unit.
     */
    public static final void startCoroutine(Function2 function2, Object receiver, Continuation continuation) {
        try {
            Continuation c = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(c, Unit.INSTANCE, null);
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
