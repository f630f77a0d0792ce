/*
 * Thin static wrappers over JobKt and Job whose names differ from what they call: getJobState
 * builds a new CompletableJob whose parent is job, and attachChild disposes the given handle when
 * job completes.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * Each helper forwards its receiver, plus any extra argument, to JobKt or to the job itself.
 */
public final class Jobs {
   public static final CompletableJob getJobState(Job job) {
      return JobKt.Job(job);
   }

   public static final void cancelJob(Job job) {
      // A null cause cancels with the library's default CancellationException.
      job.cancel(null);
   }

   public static CompletableJob getJobState$default(Job job, int mask, Object handler) {
      // Mask bit 1 drops the parent, so the new job has no parent.
      if ((mask & 1) != 0) job = null;
      return JobKt.Job(job);
   }

   public static final void cancelScope(kotlin.coroutines.CoroutineContext context, CancellationException cause) {
      JobKt.cancel(context, cause);
   }

   public static final DisposableHandle attachChild(Job job, DisposableHandle child) {
      return JobKt.disposeOnCompletion(job, child);
   }

   public static final void ensureActive(kotlin.coroutines.CoroutineContext context) {
      JobKt.ensureActive(context);
   }
}
