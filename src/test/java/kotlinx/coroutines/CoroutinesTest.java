/*
 * Drives coroutine helpers from Java: runBlocking must wait for a launched child and return a
 * value computed on the IO dispatcher, a GlobalScope launch must start within five seconds, and
 * cancelling a parent job must reach its child but not a standalone job.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutinesTest {
    @Test
    public void buildersRunLaunchAndSwitchContext() throws Exception {
        int[] child = {0};
        // Bitmask 1 leaves the context at its default; the returned value is the block's result.
        Object value = Builders.runBlocking$default(null, (scope, continuation) -> {
            Builders.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                child[0] = 1;
                return Unit.INSTANCE;
            });
            return Builders.withContext(Dispatchers.getIO(), (s, c) -> Thread.currentThread().getName(), (Continuation) continuation);
        }, 1, null);
        // runBlocking waits for children launched in its scope, so child[0] is already 1.
        assertEquals(1, child[0]);
        assertTrue(((String) value).startsWith("DefaultDispatcher-worker"));

        CountDownLatch started = new CountDownLatch(1);
        // Bitmask 3 defaults both the context and the start mode; the latch shows the block ran.
        Builders.launch$default(GlobalScope.INSTANCE, null, null, (s, c) -> {
            started.countDown();
            return Unit.INSTANCE;
        }, 3, null);
        assertTrue(started.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void jobHelpersFollowTheParent() {
        CompletableJob parent = Jobs.getJobState$default(null, 1, null);
        CompletableJob child = Jobs.getJobState(parent);
        // Bitmask 1 makes the first argument take its default, so parent is not used and orphan
        // has no parent.
        CompletableJob orphan = Jobs.getJobState$default(parent, 1, null);
        boolean[] disposed = {false};
        Jobs.attachChild(child, () -> disposed[0] = true);

        Jobs.cancelJob(parent);
        assertTrue(child.isCancelled());
        assertTrue(disposed[0]);
        assertFalse(orphan.isCancelled());

        Jobs.ensureActive(orphan);
        Jobs.cancelScope(orphan, null);
        // After cancelScope the orphan is cancelled, so ensureActive now throws where it passed
        // just before.
        assertThrows(CancellationException.class, () -> Jobs.ensureActive(orphan));
    }
}
