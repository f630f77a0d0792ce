package kotlinx.coroutines;

public final class Builders {
   /**
    * Forwards unchanged; the receiver scope comes first, as an extension receiver would.
    */
   public static final va launch(N $this$launch, kotlin.c.h context, P start,
         kotlin.f.a.p<? super N, ? super kotlin.c.e_2<? super kotlin.A>, ? extends Object> block) {
      return j.a($this$launch, context, start, block);
   }

   /**
    * mask and handler go straight through to the matching overload, so keep the argument order
    * identical.
    */
   public static va launch$default(N scope, kotlin.c.h context, P start, kotlin.f.a.p block, int mask, Object handler) {
      return j.a(scope, context, start, block, mask, handler);
   }

   public static final <T> T runBlocking(kotlin.c.h context,
         kotlin.f.a.p<? super N, ? super kotlin.c.e_2<? super T>, ? extends Object> block) throws InterruptedException {
      return i.a(context, block);
   }

   public static Object runBlocking$default(kotlin.c.h context, kotlin.f.a.p block, int mask, Object handler) throws InterruptedException {
      return i.a(context, block, mask, handler);
   }

   /**
    * Takes the continuation last and returns Object, the shape of a suspending call.
    */
   public static final <T> Object withContext(kotlin.c.h context,
         kotlin.f.a.p<? super N, ? super kotlin.c.e_2<? super T>, ? extends Object> block, kotlin.c.e_2<? super T> $completion) {
      return j.a(context, block, $completion);
   }
}
