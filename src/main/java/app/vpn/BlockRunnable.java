/*
 * Adapts a Kotlin Function0 to Runnable: run checks that the held block is non-null, throwing
 * NullPointerException otherwise, then invokes it and discards its result.
 */
package app.vpn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRunnable implements Runnable {

    public final Function0 block;

    public BlockRunnable(Function0 function0) {
        this.block = function0;
    }

    @Override
    public final void run() {
        Function0 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }
}
