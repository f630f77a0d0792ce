package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/**
 * Each helper only forwards its receiver, plus any extra argument, to an overload of Aa.a or Aa.b.
 */
public final class Jobs {
   public static final u getJobState(va $this$state) {
      return Aa.a($this$state);
   }

   public static final void cancelJob(va $this$cancel) {
      Aa.b($this$cancel);
   }

   public static u getJobState$default(va job, int mask, Object handler) {
      return Aa.a(job, mask, handler);
   }

   public static final void cancelScope(kotlin.c.h $this$cancel, CancellationException cause) {
      Aa.a($this$cancel, cause);
   }

   public static final da attachChild(va $this$attachChild, da child) {
      return Aa.a($this$attachChild, child);
   }

   public static final void ensureActive(kotlin.c.h $this$ensureActive) {
      Aa.a($this$ensureActive);
   }
}
