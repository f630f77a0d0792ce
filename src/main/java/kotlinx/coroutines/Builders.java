/*
 * Static Java entry points to the coroutine builders launch, runBlocking and withContext, each
 * passing its arguments on unchanged to BuildersKt. The $default variants first swap any argument
 * whose mask bit is set for the library default, then make the same call.
 */
package kotlinx.coroutines;

public final class Builders {
   public static final Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
         kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block) {
      return BuildersKt.launch(scope, context, start, block);
   }

   /**
    * As Kotlin's launch$default: mask bit 1 takes the empty context, bit 2 the default start.
    */
   public static Job launch$default(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask, Object handler) {
      if ((mask & 1) != 0) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
      return BuildersKt.launch(scope, context, start, block);
   }

   public static final <T> T runBlocking(kotlin.coroutines.CoroutineContext context,
         kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block) throws InterruptedException {
      return BuildersKt.runBlocking(context, block);
   }

   /**
    * Only mask bit 1 applies here: when it is set, context becomes EmptyCoroutineContext, and
    * block is passed as given.
    */
   public static Object runBlocking$default(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask, Object handler) throws InterruptedException {
      if ((mask & 1) != 0) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      return BuildersKt.runBlocking(context, block);
   }

   /**
    * Returns Object rather than T because, as with any suspending function called from Java, the
    * result may be the coroutine-suspended marker; completion receives the value once block
    * finishes.
    */
   public static final <T> Object withContext(kotlin.coroutines.CoroutineContext context,
         kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, kotlin.coroutines.Continuation<? super T> completion) {
      return BuildersKt.withContext(context, block, completion);
   }
}
