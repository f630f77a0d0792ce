package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * Each helper forwards its receiver, plus any extra argument, to JobKt or to the job itself.
 */
public final class Jobs {
   public static final CompletableJob getJobState(Job $this$state) {
      return JobKt.Job($this$state);
   }

   public static final void cancelJob(Job $this$cancel) {
      $this$cancel.cancel((CancellationException) null);
   }

   public static CompletableJob getJobState$default(Job job, int mask, Object handler) {
      if ((mask & 1) != 0) job = null;
      return JobKt.Job(job);
   }

   public static final void cancelScope(kotlin.coroutines.CoroutineContext $this$cancel, CancellationException cause) {
      JobKt.cancel($this$cancel, cause);
   }

   public static final DisposableHandle attachChild(Job $this$attachChild, DisposableHandle child) {
      return JobKt.disposeOnCompletion($this$attachChild, child);
   }

   public static final void ensureActive(kotlin.coroutines.CoroutineContext $this$ensureActive) {
      JobKt.ensureActive($this$ensureActive);
   }
}
